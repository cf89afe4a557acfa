/*
 * Login screen that reads a company code, login id and password, enables the login button only
 * while both id and password are non-empty, and on a click checks runtime permissions before
 * building a request map for the presenter. The presenter reports back through showLoading,
 * hideLoading, onLoginSuccess, onLoginV4Success and onLoadFail. The v4 path stores tokens and
 * loads base info before handing the results to the host activity. The host must implement
 * OnContentListener and TransitionDelegate, and onAttach checks this. Failed attempts are counted
 * and can trigger DeviceUtils.handleLoginFailure.
 */
package com.cyrotec.mutone.home.person.login;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.home.person.login.mvp.BaseInfoBean;
import com.cyrotec.mutone.home.person.login.mvp.LoginBean;
import com.cyrotec.mutone.home.person.login.mvp.LoginContract;
import com.cyrotec.mutone.home.person.login.mvp.LoginV4Bean;
import com.cyrotec.mutone.utils.request.BaseInfoLoader;
import com.cyrotec.mutone.utils.validation.AppUtils;
import com.cyrotec.mutone.utils.validation.DeviceUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class LoginFragment extends BaseHttpFragment implements LoginContract
        .LoginContractIView {

    public static final String TAG = LoginFragment.class.getSimpleName();

    /**
     * These bound views are filled by ButterKnife.bind in onCreateView and later nulled by the
     * unbinder; they stay package-private because the binder writes them directly.
     */
    @BindView(R.id.login_comp_id)
    EditText mLoginCompId;
    @BindView(R.id.login_user_id)
    EditText mLoginUserId;
    @BindView(R.id.login_pass_id)
    EditText mLoginPassId;
    @BindView(R.id.login_btn_id)
    Button mLoginBtn;
    @BindView(R.id.tv_forget_password)
    TextView mTvForgetPassword;
    @BindView(R.id.login_close)
    ImageView ivClose;

    /**
     * Set through setPresenter or attachPresenter and dropped in onDetachView; attemptLogin calls
     * it without checking.
     */
    private LoginContract.LoginPresenter mPresenter;
    /**
     * Created in onLogicPresenter and reused for every attempt. onLoginV4Success reads its
     * "uniquecode" entry, so it must still hold the last request's values when the response
     * arrives.
     */
    private HashMap<String,String> mParams;

    private OnContentListener mContentListener;
    private TransitionDelegate mTransitionDelegate;

    /**
     * Only ever incremented, in onLoadFail, so from the second failure on, every failure calls
     * handleLoginFailure.
     */
    private int mLoginFailCount = 0;

    private boolean mFromAccountLogin;


    /**
     * The cast throws ClassCastException for a presenter that is not a
     * LoginContract.LoginPresenter.
     */
    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((LoginContract.LoginPresenter) presenter);
    }

    /**
     * The flag is stored under "from_account_login" and read back in onLogicPresenter, which calls
     * getArguments() directly, so the fragment should be created through this factory.
     */
    public static LoginFragment newInstance(boolean fromAccountLogin){
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_account_login",fromAccountLogin);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Trimmed, so " ABC " is sent as "ABC"; an empty result makes attemptLogin send no request at
     * all.
     */
    public String getCompanyCode() {
        return mLoginCompId.getText().toString().trim();
    }

    private String getLoginId(){
        return mLoginUserId.getText().toString().trim();
    }

    private String getPassword(){
        return mLoginPassId.getText().toString().trim();
    }

    /**
     * Fails fast when the host lacks either interface; OnContentListener is checked first, so a
     * host missing both reports that one.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof OnContentListener){
            mContentListener = (OnContentListener) context;
        }else{
            throw new RuntimeException(context.toString()+" must implement OnContentListener");
        }
        if(context instanceof TransitionDelegate){
            mTransitionDelegate = (TransitionDelegate) context;
        }else{
            throw new RuntimeException(context.toString()+" must implement TransitionDelegate");
        }
    }

    /**
     * The params are cleared only when a presenter was attached; the presenter is unbound before
     * the reference is dropped.
     */
    @Override
    public void onDetachView() {
        if(mPresenter != null){
            mPresenter.unBindPresent();
            mPresenter = null;
            if(mParams != null){
                mParams.clear();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
    }

    /**
     * Restores the last login id and company from shared preferences. The button starts enabled
     * only when a saved id exists, and focus moves to the password when the id is already known.
     */
    @Override
    public void onLogicPresenter() {
        mParams = new HashMap<>();
        String lastLoginId = "" + mSharedPreferencesUtils.get("login_id", "");
        mLoginUserId.setText(lastLoginId);
        bindButtonState(!TextUtils.isEmpty(lastLoginId));

        // The company field is filled only when a non-empty value was saved; otherwise it keeps
        // its layout text.
        if(!TextUtils.isEmpty("" + mSharedPreferencesUtils.get("login_company", ""))){
            mLoginCompId.setText(
                    "" + mSharedPreferencesUtils.get("login_company", "")
            );
        }

        if(!TextUtils.isEmpty(lastLoginId)){
            mLoginPassId.requestFocus();
        }

        mTvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // getUserName returns the same trimmed text as getLoginId; it is sent as
                // "gradecode" next to the company code.
                String employeeCode = getUserName();
                String companyCode = getCompanyCode();
                bundle.putString("gradecode",employeeCode);
                bundle.putString("companycode",companyCode);
                mTransitionDelegate.onTransition(
                        0,
                        "mutone://dl/getphonenumber",
                        bundle
                );
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.exit();
            }
        });

        // Coming from account login, the company field cannot take focus, so the restored company
        // cannot be edited by typing.
        mFromAccountLogin = getArguments().getBoolean("from_account_login");
        if(mFromAccountLogin){
            mLoginCompId.setFocusable(false);
            mLoginCompId.setFocusableInTouchMode(false);
        }else{
            mLoginCompId.setFocusable(true);
            mLoginCompId.setFocusableInTouchMode(true);
        }
    }

    /**
     * Sets the initial enabled state, then wires the text streams. textChangeEvents emits the
     * current text on subscribe, and skip(1) drops that first emission. Because combineLatest
     * waits for both streams, the initial state holds until both fields have been edited. Example:
     * saved id "u1" gives an enabled button; typing "p" into the password emits from one stream
     * only, so nothing is combined and the button stays enabled.
     */
    private void bindButtonState(boolean enable) {
        RxView.enabled(mLoginBtn).call(enable);

        Observable<Boolean> isPasswordEmpty = RxTextView.textChangeEvents(mLoginPassId)
                .skip(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent event) {
                        return TextUtils.isEmpty(event.text());
                    }
                });

        Observable<Boolean> isLoginIdEmpty = RxTextView.textChangeEvents(mLoginUserId)
                .skip(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent event) {
                        return TextUtils.isEmpty(event.text());
                    }
                });

        Observable.combineLatest(isLoginIdEmpty, isPasswordEmpty, new Func2<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean isNameEmpty, Boolean isPasswordEmpty) {
                // The button is disabled when either field is empty: id "a" with password ""
                // yields true, so setEnabled(false).
                return isNameEmpty || isPasswordEmpty;
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isEmpty) {
                        RxView.enabled(mLoginBtn).call(!isEmpty);
                    }
                });

        // Taps within 50 ms collapse into the last one. debounce delivers on RxJava's computation
        // scheduler, which is why observeOn moves back to the main thread before any view or
        // permission call.
        RxView.clicks(mLoginBtn)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // On API 23 and up, READ_PHONE_STATE is checked before
                        // WRITE_EXTERNAL_STORAGE. If one is missing, it is requested and the click
                        // returns without logging in, so each tap asks for at most one permission
                        // and the user must tap again afterwards. Older releases skip these
                        // checks.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.READ_PHONE_STATE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                RxPermissions.getInstance(getActivity())
                                        .request(Manifest.permission.READ_PHONE_STATE)
                                        .subscribe(new Action1<Boolean>() {
                                            @Override
                                            public void call(Boolean aBoolean) {
                                                // result is ignored
                                            }
                                        });
                                return;
                            }
                            if (ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                RxPermissions.getInstance(getActivity())
                                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Action1<Boolean>() {
                                            @Override
                                            public void call(Boolean aBoolean) {
                                                // result is ignored
                                            }
                                        });
                                return;
                            }
                        }

                        attemptLogin();
                    }
                });
    }

    /**
     * An empty id is reported before an empty password, both with code -1001. An empty company
     * code silently sends nothing. Two cached preference entries are removed before each request.
     */
    private void attemptLogin() {
        if (TextUtils.equals(getLoginId(), "")) {
            mDataErrDelegate.onError(-1001,
                    getString(R.string.input_user_str));
        } else if (TextUtils.equals(getPassword(), "")) {
            mDataErrDelegate.onError(-1001,
                    getString(R.string.input_pass_str));
        } else {
            if(!TextUtils.equals(getCompanyCode(), "")){
                mSharedPreferencesUtils.remove("arousel_data");
                mSharedPreferencesUtils.remove("accord_bean");

                // Clearing first drops values left from an earlier attempt. Id and password are
                // each sent under two keys, and "rad" carries the current time in milliseconds, so
                // no two requests are identical.
                mParams.clear();
                mParams.put("companyCode",getCompanyCode());
                mParams.put("client", "1");
                mParams.put("type", "1");
                mParams.put("loginid", getLoginId());
                mParams.put("pwd", getPassword());
                mParams.put("employeeCode", getLoginId());
                mParams.put("password", getPassword());
                // This code is persisted by onLoginV4Success once the login succeeds.
                mParams.put("uniquecode", DeviceUtils.getUniqueCode(mApplication.getApplication()));
                mParams.put("rad",""+System.currentTimeMillis());
                mParams.put("mutoneversion",""+AppUtils.getAppVersion(mApplication.getApplication()));
                mPresenter.login(mParams);
            }

        }
    }

    @Override
    public void showLoading() {
        show(getString(R.string.logining_str));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    /**
     * Password and company are read from the fields when the callback runs, not when the request
     * was made.
     */
    @Override
    public void onLoginSuccess(final LoginBean loginBean) {
        mContentListener.onLoginReady(getPassword(),getCompanyCode(),loginBean);
    }

    /**
     * Saves both tokens and the device code, then shows loading again while base info loads. On
     * success the host gets the password, company and info; on error the flow goes through
     * onLoadFail and counts as a failed login.
     */
    @Override
    public void onLoginV4Success(final LoginV4Bean loginV4Bean) {
        mSharedPreferencesUtils.put("authorization",loginV4Bean.getAccess_token());
        mSharedPreferencesUtils.put("refresh_token",loginV4Bean.getRefresh_token());
        DeviceUtils.saveUniqueCode(mParams.get("uniquecode"));
        showLoading();
        BaseInfoLoader.load(new BaseInfoLoader.BaseInfoListener() {
            @Override
            public void getInfoSuccess(BaseInfoBean baseInfoBean) {
                hideLoading();
                mContentListener.onUserInfoReady(getPassword(),getCompanyCode(),baseInfoBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                hideLoading();
                onLoadFail(errorBean);
            }
        });
    }

    public void attachPresenter(@NonNull LoginContract.LoginPresenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Example: a first failure whose message contains either matched phrase leaves the count at 1
     * and calls nothing. A non-empty message without them calls handleLoginFailure at once, and
     * from the second failure on it is called again by the count check, so twice in one call.
     */
    @Override
    public void onLoadFail(ErrorBean bean) {
        hideLoading();
        mDataErrDelegate.onError(bean.getErrCode(), bean.getErrMessage());

        mLoginFailCount++;
        if(!TextUtils.isEmpty(bean.getErrMessage())
                && !bean.getErrMessage().contains("密码错误")
                && !bean.getErrMessage().contains("工号不正确")
                ){
            //只要不是 密码错误和工号不正确
            DeviceUtils.handleLoginFailure();
        }
        //登录失败达到两次
        if(mLoginFailCount >= 2){
            DeviceUtils.handleLoginFailure();
        }
    }

    /**
     * The bound fields can be used only after this bind, which runs on the view the base class
     * inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    public String getUserName() {
        return mLoginUserId.getText().toString().trim();
    }


    /**
     * Setting empty text also feeds the password stream in bindButtonState, which can disable the
     * login button once both streams have emitted.
     */
    public void clearPassword() {
        mLoginPassId.setText("");
        mLoginPassId.setFocusable(true);
        mLoginPassId.setFocusableInTouchMode(true);
        mLoginPassId.requestFocus();
    }


    /**
     * onLoginReady is called from onLoginSuccess; onUserInfoReady is called only after the v4
     * login's base info has loaded.
     */
    public interface OnContentListener{
        void onUserInfoReady(String password,String company,BaseInfoBean infoBean);
        void onLoginReady(String password,String company,LoginBean loginBean);
    }
}
