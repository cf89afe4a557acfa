/*
 * Shows the park and cost-item names for a no-limit payment and sends the entered amount to the
 * presenter. newInstance keeps the park id and cost name in static fields. onLogicPresenter uses
 * them to request the info, showLimitInfo fills the labels and wires the confirm button, and a
 * true showPaySuccess closes the activity. setPresenter must run before onLogicPresenter or
 * onDetach, since both dereference the presenter.
 */
package com.cyrotec.mutone.qc.no_limit;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.order_delivery.mvp.UpdateBalanceBean;
import com.cyrotec.mutone.qc.no_limit.mvp.LimitBean;
import com.cyrotec.mutone.qc.no_limit.mvp.NoLimitContract;
import com.cyrotec.mutone.utils.validation.AmountValidator;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

public class NoLimitFragment extends BaseViewFragment implements NoLimitContract.NoLimitView{

    public static final String TAG = NoLimitFragment.class.getSimpleName();


    private NoLimitContract.Presenter presenter;
    private Subscription clickSubscription;

    @BindView(R.id.limit_address_name)
    TextView mLimitAddressName;
    @BindView(R.id.limit_room_name)
    TextView mLimitRoomName;
    @BindView(R.id.limit_price)
    EditText mLimitPrice;
    @BindView(R.id.limit_confirm)
    Button mLimitConfirm;


    /**
     * Static, so every instance shares them, and a later newInstance call replaces the values read
     * by onLogicPresenter and the confirm handler.
     */
    private static String parkId;
    private static String costName;

    @Override
    public void setPresenter(@NonNull NoLimitContract.Presenter presenter) {
        bindPresenter(presenter);
    }

    public static NoLimitFragment newInstance(String id, String storeName){
        parkId = id;
        costName = storeName;

        Bundle bundle = new Bundle();
        NoLimitFragment fragment = new NoLimitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.unBindPresent();
        presenter = null;
        clickSubscription = null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.no_limit_layout;
    }

    @Override
    public void onLogicPresenter() {
        // The stored "authorization" value is sent with the park id and cost name, and it falls
        // back to the string "0" when absent.
        presenter.loadLimitInfo((String) mSharedPreferencesUtils.get("authorization", "0"),
                parkId, costName);
    }

    @Override
    public void showLoading() {
        show(getActivity().getString(R.string.loading_data));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLimitInfo(final LimitBean limitBean) {
        // A null or empty name leaves the label's layout text unchanged.
        if(!TextUtils.isEmpty(limitBean.getParkName())){
            mLimitAddressName.setText(limitBean.getParkName());
        }

        if(!TextUtils.isEmpty(limitBean.getCostCommname())){
            mLimitRoomName.setText(limitBean.getCostCommname());
        }

        // throttleFirst passes the first tap and drops further taps for three seconds. A tap at 0
        // s and another at 2 s send one payLimit, and a tap at 3.5 s is handled again.
        clickSubscription = RxView.clicks(mLimitConfirm).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Trimmed, so "  12.5 " is checked as "12.5". Blank input asks for an amount, and
                // text rejected by AmountValidator shows an invalid-input tip.
                String price = mLimitPrice.getText().toString().trim();
                if(TextUtils.isEmpty(price)){
                    showSnackbarTip("请输入支付金额");
                }else {
                    if(AmountValidator.isValidAmount(price)){
                        // Sends the cost name from the loaded bean, not the static costName, along
                        // with the trimmed amount string.
                        presenter.payLimit((String) mSharedPreferencesUtils.get("authorization", "0"), parkId,
                                limitBean.getCostCommname(), price);
                    }else {
                        showSnackbarTip("输入参数不合法");
                    }
                }
            }
        });
    }

    @Override
    public void showPaySuccess(Boolean isSuccess) {

        // Only a true result posts the balance-update event, shows the success toast and finishes
        // the host activity; false leaves the screen open.
        if(isSuccess){
            EventBus.getDefault().post(new UpdateBalanceBean("updateBalance"));
            Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    public void bindPresenter(@NonNull NoLimitContract.Presenter presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        showSnackbarTip(errorBean.getErrMessage());
    }
}
