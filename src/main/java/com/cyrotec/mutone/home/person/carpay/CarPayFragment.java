/*
 * Shows one car payment (plate number, date, amount, and a label chosen by isMonth) and sends it
 * through a CarPayContractPresenter. The values arrive as fragment arguments from newInstance, are
 * read in onCreate, and are written to the views in onLogicPresenter. Tapping pay compares the
 * amount on screen with the stored paysetting_price limit. Within the limit it calls payCar at
 * once; otherwise it opens the password dialog, and the entered password goes to checkPayPassword,
 * whose result in onPasswordChecked pays on code 0. onPaySuccess sets RESULT_OK and finishes the
 * host activity.
 */
package com.cyrotec.mutone.home.person.carpay;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.home.person.carpay.presenter.CarPayContract.CarPayContractPresenter;
import com.cyrotec.mutone.home.person.carpay.presenter.CarPayContract.CarPayContractView;
import com.cyrotec.mutone.home.person.paysetting.PaySettingCallbacks;
import com.cyrotec.mutone.home.person.paysetting.PaySettingCallbacks.PaySettingCallback;

/**
 * @Description: 车缴费界面
 */
public class CarPayFragment extends BaseHttpFragment implements View.OnClickListener, CarPayContractView, PaySettingCallback
{

    /**
     * These argument keys use the same names as the intent extras CarPayActivity reads.
     */
    private static final String NUM_KEY = "num";
    private static final String COUNT_KEY = "count";
    private static final String DATE_KEY = "date";
    private static final String MONEY_KEY = "money";
    private static final String IS_MONTH_KEY = "isMonth";
    public static final String TAG = CarPayFragment.class.getSimpleName();
    @BindView(R.id.date_txt)
    TextView date_txt;
    @BindView(R.id.car_pay_txt)
    TextView car_pay_txt;
    @BindView(R.id.car_pay_btn)
    Button car_pay_btn;
    @BindView(R.id.car_num_txt)
    TextView car_num_txt;
    /**
     * Set by setPresenter or bindPresenter, and released and cleared in onDetachView.
     */
    CarPayContractPresenter presenter;
    /**
     * The "0" default lasts only when there are no arguments; otherwise onCreate replaces it with
     * the stored value, which may itself be null.
     */
    private String count = "0";
    private String num;
    private String date;
    private String money;
    private boolean isMonth;
    private PaySettingCallbacks payDialog;
    @BindView(R.id.textView1)
    TextView textView1;

    @Override
    public void setPresenter(@NonNull Object presenter)
    {
        bindPresenter((CarPayContractPresenter) presenter);
    }

    public static CarPayFragment newInstance(String num,String count,String date,String money,boolean isMonth)
    {
        CarPayFragment fragment = new CarPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString(NUM_KEY, num);
        bundle.putString(COUNT_KEY, count);
        bundle.putString(DATE_KEY,date);
        bundle.putString(MONEY_KEY, money);
        bundle.putBoolean(IS_MONTH_KEY,isMonth);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Arguments are present whenever the fragment came from newInstance, which is how
        // CarPayActivity creates it.
        if (getArguments() != null)
        {
            count = getArguments().getString(COUNT_KEY);
            num = getArguments().getString(NUM_KEY);
            date = getArguments().getString(DATE_KEY);
            money = getArguments().getString(MONEY_KEY);
            isMonth = getArguments().getBoolean(IS_MONTH_KEY);
        }
    }


    @Override
    public void onDetachView()
    {
        // The null check lets onDetachView run more than once without calling unBindPresent again.
        if (presenter != null)
        {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_carpay;
    }

    @Override
    public void onLogicPresenter()
    {
        car_pay_btn.setOnClickListener(this);
        car_num_txt.setText(num);
        date_txt.setText(date);
        car_pay_txt.setText(money);
        // isMonth picks which of two label texts describes the date row.
        if (isMonth)
            textView1.setText("使用时间");
        else
            textView1.setText("入场时间");
    }

    @Override
    public void onClick(View v)
    {

        switch (v.getId())
        {
            case R.id.car_pay_btn:


                // The stored limit is turned into text before parsing, so it parses the same
                // whether it was stored as a number or a string; with nothing stored it parses
                // "0".
                double price = Double.valueOf("" + mSharedPreferencesUtils.get("paysetting_price", "0"));
                // Example: with a limit of 100 and an amount of 80, payCar runs at once; with a
                // limit of 50, or a limit of 0, the same 80 opens the dialog instead.
                double paying = Double.valueOf(car_pay_txt.getText().toString().trim());

                // Without a stored price limit, or above it, the payment password is asked for first
                if (0.00 == price || price < paying)
                {
                    payDialog = PaySettingCallbacks.newInstance(null, null);
                    // The dialog is shown on the activity's framework FragmentManager. This
                    // fragment implements PaySettingCallback, whose onPasswordInput carries the
                    // flow on.
                    payDialog.show(getActivity()
                            .getFragmentManager(), "fragment");
                } else
                {
                    // Plate, amount and date are read back from the views; the current time in
                    // milliseconds is sent as a string.
                    presenter.payCar("application/json"
                            , FTMutoneApplication.getNewToken()
                            , ""+System.currentTimeMillis()
                            , car_num_txt.getText().toString().trim()
                            , car_pay_txt.getText().toString().trim()
                            , date_txt.getText().toString().trim()
                            , count);
                }
            break;
        }
    }

    @Override
    public void onPasswordInput(String paypassword)
    {
        // The outcome of this check comes back through onPasswordChecked.
        presenter.checkPayPassword("application/json"
                , "23"
                , ""
                , paypassword
                , "" + System.currentTimeMillis()
                , "" + FTMutoneApplication.getNewToken());
    }

    @Override
    public void showWaitDialog()
    {
        showNotCancellableDialog("请稍后");
    }

    @Override
    public void dismissWaitDialog()
    {
        dismiss();
    }

    @Override
    public void onPaySuccess(String title)
    {
        showToastTip("支付成功");
        // RESULT_OK is set before finish so that a caller waiting for a result sees success.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onPasswordChecked(Integer code)
    {

        // Code 0 pays with the same arguments as the direct path; 1 shows the wrong-password
        // toast, and any other code shows the timeout toast.
        if (code == 0)
        {
            presenter.payCar("application/json"
                    , FTMutoneApplication.getNewToken()
                    , ""+System.currentTimeMillis()
                    , car_num_txt.getText().toString().trim()
                    , car_pay_txt.getText().toString().trim()
                    , date_txt.getText().toString().trim()
                    , count);

        } else if (code == 1)
        {
            showToastTip("密码错误");
        } else
        {
            showToastTip("验证超时");
        }

    }

    public void bindPresenter(@NonNull CarPayContractPresenter presenter)
    {
        // The value returned by checkNotNull becomes the field, so the presenter is stored only
        // when that check passes.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean)
    {
        // The failure's code and message are handed to mDataErrDelegate's onError.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }
}
