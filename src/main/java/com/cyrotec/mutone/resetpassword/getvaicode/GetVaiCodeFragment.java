/*
 * Shows the phone number for a password reset, lets the user request a verification code and type
 * it in, then hands the code on to the next step. onAttach requires the host to supply navigation
 * through TransitionDelegate, and a presenter arrives through setPresenter. Tapping the code link
 * asks the presenter for a code; startCountDown then runs a one-second RxJava timer whose ticks
 * reach the link through a Handler, disabling it and showing the remaining seconds until the timer
 * completes. onDetachView stops the timer and unbinds the presenter.
 */
package com.cyrotec.mutone.resetpassword.getvaicode;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordContract;
import com.cyrotec.mutone.resetpassword.mvp.VaiCodeBean;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class GetVaiCodeFragment extends BaseHttpFragment implements View.OnClickListener , ResetPasswordContract.GetVaiCodeView{

    public final static String TAG = GetVaiCodeFragment.class.getSimpleName();

    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.edit_garde_code)
    EditText mEditGradeCode;
    @BindView(R.id.tv_getvaicode)
    TextView mTvGetvaicode;
    @BindView(R.id.btn_next_step)
    Button mBtnNextStep;

    //手机号
    private String phoneNumber;
    private String gradeCode;
    private String companyCode;
    /**
     * Set in onAttach to the host; the next-step button uses it to open the following screen.
     */
    TransitionDelegate transitionDelegate;

    private ResetPasswordContract.Presenter presenter;

    public final static String VAI_CODE_KEY ="vaicode";

    /**
     * Created in onLogicPresenter, so startCountDown relies on that having run first.
     */
    private Handler handler;
    /**
     * Message codes for one countdown tick and for the end of the countdown; they only need to
     * differ from each other.
     */
    public final static int WHAT_COUNTDOWN = 1111111;
    public final static int WHAT_COUNTDOWN_END = 1111112;

    private Observable<Integer> countDown;

    /**
     * Running countdown, cancelled when a new one starts and in onDetachView.
     */
    private Subscription subscription;

    /**
     * Stores the three values in the arguments bundle under the same keys the activity reads from
     * its intent, so they are kept with the fragment when it is re-created.
     */
    public static GetVaiCodeFragment newInstance(String gradeCode, String phoneNumber, String companycode) {
        Bundle args = new Bundle();
        args.putString("phonenumber", phoneNumber);
        args.putString("gradecode", gradeCode);
        args.putString("companycode" ,companycode);
        GetVaiCodeFragment fragment = new GetVaiCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void setPresenter(@NonNull Object presenter) {
        this.bindPresenter((ResetPasswordContract.Presenter) presenter);
    }

    @Override
    public void onDetachView() {
        // Unsubscribing stops the timer from posting further countdown messages once the view is
        // detached.
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
            subscription = null;
        }

        if(presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host cannot navigate, since the next-step button depends on
        // transitionDelegate.
        if(!(context instanceof TransitionDelegate))
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");

        transitionDelegate = (TransitionDelegate) context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_getvaicode;
    }

    @Override
    public void onLogicPresenter() {
        phoneNumber = getArguments().getString("phonenumber");
        gradeCode = getArguments().getString("gradecode");
        companyCode = getArguments().getString("companycode");
        // An empty or missing number leaves the text view showing its layout default.
        if (!TextUtils.isEmpty(phoneNumber)){
            mTvPhoneNumber.setText(phoneNumber);
        }
        mTvGetvaicode.setOnClickListener(this);
        mBtnNextStep.setOnClickListener(this);
        // The no-argument Handler uses the looper of the thread running this method. A tick
        // message disables the code link and shows the remaining seconds, for example 59s, and the
        // end message re-enables it with the retry text.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == WHAT_COUNTDOWN){
                    mTvGetvaicode.setEnabled(false);
                    // msg.obj carries the Integer posted by sendCountMessage, and unboxing it
                    // assumes every tick message has one.
                    int remainTime = (int) msg.obj;
                    mTvGetvaicode.setText(remainTime + "s");
                }else if(msg.what == WHAT_COUNTDOWN_END){
                    mTvGetvaicode.setEnabled(true);
                    mTvGetvaicode.setText("重新获取验证码");
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_getvaicode://重新获取
               // The countdown is not started here; it begins only when startCountDown is called.
               presenter.getVaiCode(gradeCode,companyCode);
                break;
            case R.id.btn_next_step:
                // The input is trimmed, so a code of only spaces counts as empty and shows the
                // prompt instead of moving on.
                String vaiCode = mEditGradeCode.getText().toString().trim();
                if (TextUtils.isEmpty(vaiCode)){
                    showToastTip(getString(R.string.input_vailcode));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString(VAI_CODE_KEY ,vaiCode);
                bundle.putString("gradecode",gradeCode);
                bundle.putString("companycode",companyCode);
                // Type 0 asks the host for a plain start of the set-new-password route, with the
                // code, grade code and company code in the bundle.
                transitionDelegate.onTransition(0 , "mutone://dl/setnewpwd" ,bundle);
                break;
        }
    }

    @Override
    public void showLoading() {
        show("数据获取中...");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void startCountDown(VaiCodeBean bean) {
        // Each call stops any earlier timer, then starts a fresh 60-second timer and stores its
        // subscription.
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        // With 60 the timer emits 60, 59, ... 0, one value per second starting at once, and then
        // completes.
        countDown = countDown(60);
        subscription = countDown.doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
                // Completion comes after the tick for 0, and the end message then re-enables the
                // link with the retry text.
                mTvGetvaicode.setClickable(true);
                Message message = handler.obtainMessage(WHAT_COUNTDOWN_END);
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                // Each tick is posted to the handler instead of being applied to the view here.
                sendCountMessage((int) o);
            }

            public void sendCountMessage(Integer remainTime) {
                Message message = handler.obtainMessage(WHAT_COUNTDOWN, remainTime);
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public void onSubmitError(String message) {
    }

    public void bindPresenter(@NonNull ResetPasswordContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }


    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    /**
     * 倒计时
     */
    public Observable<Integer> countDown(int countTime) {
        // A negative count is raised to 0, so the timer then emits only 0 and completes.
        if (countTime < 0) countTime = 0;//保证计时器是从正数到0
        final int countTime_final = countTime;
        // interval emits 0, 1, 2, ... with the first value at once, and map turns tick i into
        // countTime - i. take keeps countTime + 1 values, so countTime 3 yields 3, 2, 1, 0 over
        // about three seconds and then completes.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        return countTime_final - increaseTime.intValue();
                    }
                })
                .take(countTime + 1);
    }
}
