/*
 * Provides one editing form whose visible inputs, input rules, validation and preference keys are
 * all chosen by the title passed to newInstance. onCreate reads the title from the arguments, and
 * onLogicPresenter fills the inputs from shared preferences. A save click validates the input,
 * builds a parameter map and hands it to the presenter bound through setPresenter or
 * bindPresenter. On onSubmitSuccess the entered values are written back under the same keys and
 * the activity finishes with RESULT_OK. value and value2 are shared between checkEmail and
 * saveToPrefs, so the saved text is whatever the last submitted click read.
 */
package com.cyrotec.mutone.home.person.changeusermsg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.home.person.changeusermsg.contract.UserChangeContract;
import com.cyrotec.mutone.utils.validation.AmountValidator;

import java.util.HashMap;

/**
 * 用于输入信息
 */

public class UserChangeFragment extends BaseHttpFragment implements UserChangeContract.View2 {

    /**
     * The same title strings drive every branch in initViews, checkEmail and saveToPrefs. A title
     * matching none of them gives a blank single-field form whose save submits nothing.
     */
    private static final String TITLE_KEY = "title";
    public static final String TAG = UserChangeFragment.class.getSimpleName();
    @BindView(R.id.email_edit)
    EditText mEdit;
    @BindView(R.id.email_edit2)
    EditText mEdit2;
    @BindView(R.id.email_edit3)
    EditText mEdit3;
    @BindView(R.id.ly_phone)
    LinearLayout ly_phone;
    @BindView(R.id.save_email)
    Button mSavaBtn;
    @BindView(R.id.txte_title1)
    TextView txte_title1;
    @BindView(R.id.txte_title2)
    TextView txte_title2;

    /**
     * Null until bindPresenter runs and null again after onDetachView. checkEmail calls it with no
     * null check, so it must be bound before the user can save.
     */
    private UserChangeContract.Presenter presenter;
    private String title;
    /**
     * Filled by checkEmail from the trimmed inputs (value2 is also preloaded by initViews) and
     * persisted by saveToPrefs after a successful submit.
     */
    private String value;
    private String value2;

    /**
     * Rebuilt on every save click, so no key from an earlier attempt carries over into a new
     * request.
     */
    private HashMap<String, String> params;

    public static UserChangeFragment newInstance(String title) {
        UserChangeFragment fragment = new UserChangeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The cast throws ClassCastException if the object is not a UserChangeContract.Presenter.
        bindPresenter((UserChangeContract.Presenter) presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was not created through newInstance. In that
        // case title stays null and no branch anywhere matches.
        if (getArguments() != null) {
            title = getArguments().getString(TITLE_KEY);
        }
    }

    @Override
    public void onDetachView() {
        // Releases the presenter's link to this view and drops the reference. The guard makes a
        // repeated detach do nothing.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_userchange;
    }

    @Override
    public void onLogicPresenter() {
        initViews();
    }

    private void initViews() {
        String storedValue = null;
        if ("修改车牌号".equals(title)) {
            // Appending "" turns the returned Object into a String. A null result would become the
            // text "null", which nullToEmpty later maps back to empty.
            storedValue = mSharedPreferencesUtils.get("carNum", "") + "";
        } else if ("修改地址".equals(title)) {
            storedValue = mSharedPreferencesUtils.get("address", "") + "";
        } else if ("修改邮箱".equals(title)) {
            // Two-field layout: the single box is hidden and the ly_phone block is shown instead,
            // with mEdit2 holding the primary value and mEdit3 the secondary one.
            mEdit.setVisibility(View.GONE);
            ly_phone.setVisibility(View.VISIBLE);
            txte_title1.setText("邮箱1：");
            txte_title2.setText("邮箱2：");
            storedValue = mSharedPreferencesUtils.get("email", "") + "";
            value2 = mSharedPreferencesUtils.get("email2", "") + "";
            mEdit2.setText(storedValue);
            mEdit3.setText(value2);
        } else if ("修改手机号码".equals(title)) {
            mEdit.setVisibility(View.GONE);
            ly_phone.setVisibility(View.VISIBLE);
            txte_title1.setText("手机号码1：");
            txte_title2.setText("手机号码2：");
            // Digit-only input matches the numeric check in checkEmail. mEdit is restricted too,
            // although it is hidden here.
            mEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEdit2.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEdit3.setInputType(InputType.TYPE_CLASS_NUMBER);
            storedValue = mSharedPreferencesUtils.get("phone", "") + "";
            value2 = mSharedPreferencesUtils.get("phone2", "") + "";
            mEdit2.setText(storedValue);
            mEdit3.setText(value2);
        } else if ("修改公司电话号码".equals(title)) {
            mEdit.setVisibility(View.GONE);
            ly_phone.setVisibility(View.VISIBLE);
            txte_title1.setText("电话号码1：");
            txte_title2.setText("电话号码2：");
            // Limits typing to digits, hyphen, and both ASCII and full-width parentheses.
            // checkEmail checks only the length of these numbers, so this listener is the only
            // restriction on characters.
            mEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789-()（）"));
            mEdit2.setKeyListener(DigitsKeyListener.getInstance("0123456789-()（）"));
            mEdit3.setKeyListener(DigitsKeyListener.getInstance("0123456789-()（）"));
            storedValue = mSharedPreferencesUtils.get("companyPhone", "") + "";
            value2 = mSharedPreferencesUtils.get("companyPhone2", "") + "";
            mEdit2.setText(nullToEmpty(storedValue));
            mEdit3.setText(nullToEmpty(value2));
        }
        // This always runs. For the two-field screens it fills the hidden mEdit, which is
        // harmless; an unknown title leaves storedValue null, which becomes empty.
        mEdit.setText(nullToEmpty(storedValue));
    }

    /**
     * Returns the text form of any object, mapping both null and the literal text "null" to empty.
     * For example, null gives "", "null" gives "", and 42 gives "42".
     */
    public static String nullToEmpty(Object text) {
        String result = null;
        if (text != null) {
            if (!text.toString().equals("null")) {
                result = text.toString();
            } else {
                result = "";
            }
        } else {
            result = "";
        }
        return result;
    }

    @OnClick(R.id.save_email)
    public void checkEmail(View view) {
        params = new HashMap<>();

        // The authorization value is passed to submit separately, while the login id goes into
        // every request map as GradeCode.
        String authorization = mSharedPreferencesUtils.get("authorization", "") + "";
        String loginId = mSharedPreferencesUtils.get("login_id", "") + "";
        params.put("GradeCode", loginId);

        // The soft keyboard is dismissed on every click, whether or not validation then passes.
        InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);

        if ("修改车牌号".equals(title)) {
            value = mEdit.getText().toString().trim();
            // The trimmed plate must be 1 to 10 characters. For example, "AB123" (5 characters) is
            // sent as plateNumber, while an 11-character entry is rejected.
            if (value.isEmpty()) {
                showSnackbarTip("输入内容不能为空，请确认");
            } else {
                if (value.length() > 10) {
                    showSnackbarTip("输入内容不能超过10个字符，请调整");
                } else {
                    params.put("plateNumber", value);
                    presenter.submit(authorization, params);
                }
            }
        } else if ("修改地址".equals(title)) {
            value = mEdit.getText().toString().trim();

            if (value.isEmpty()) {
                showSnackbarTip("输入内容不能为空，请确认");
            } else {
                // An address that AmountValidator.isNumeric accepts, such as "12345", is rejected
                // as not an address. Any other text of up to 160 characters is submitted.
                if (AmountValidator.isNumeric(value)) {
                    showSnackbarTip("请输入正确的地址");
                } else {
                    if (value.length() > 160) {
                        showSnackbarTip("输入内容不能超过160个字符，请调整");
                    } else {
                        params.put("address", value);
                        presenter.submit(authorization, params);
                    }
                }
            }
        } else if ("修改邮箱".equals(title)) {
            value = mEdit2.getText().toString().trim();
            value2 = mEdit3.getText().toString().trim();

            if (value.isEmpty()) {
                showSnackbarTip("输入内容不能为空，请确认");
            } else {
                // Email 1 is required and must pass isEmail. Email 2 is optional: when it is empty
                // it is still sent, and later saved, as an empty string.
                if (AmountValidator.isEmail(value)) {
                    if (value2.length() > 0) {
                        if (!AmountValidator.isEmail(value2)) {
                            showSnackbarTip("邮箱2格式不正确，请调整");
                        } else {
                            params.put("email", value);
                            params.put("email2", value2);
                            presenter.submit(authorization, params);
                        }
                    } else {
                        params.put("email", value);
                        params.put("email2", value2);
                        presenter.submit(authorization, params);
                    }
                } else {
                    showSnackbarTip("邮箱1格式不正确，请调整");
                }
            }
        } else if ("修改手机号码".equals(title)) {
            value = mEdit2.getText().toString().trim();
            value2 = mEdit3.getText().toString().trim();

            if (value.isEmpty()) {
                showSnackbarTip("输入内容不能为空，请确认");
            } else {
                // Phone 1 must be numeric and exactly 11 characters long. For example,
                // "1381234567" (10 digits) gets the same message as a non-numeric entry. Phone 2
                // may be empty, but when present it must follow the same rule.
                if (!AmountValidator.isNumeric(value)) {
                    showSnackbarTip("请输入正确的11位电话号码1");
                } else {
                    if (value.length() != 11) {
                        showSnackbarTip("请输入正确的11位电话号码1");
                    } else {
                        if (value2.length() > 0) {
                            if (!AmountValidator.isNumeric(value2)) {
                                showSnackbarTip("请输入正确的11位电话号码2");
                            } else {
                                if (value2.length() != 11) {
                                    showSnackbarTip("请输入正确的11位电话号码2");
                                } else {
                                    params.put("mobilePhone", value);
                                    params.put("mobilePhone2", value2);
                                    presenter.submit(authorization, params);
                                }
                            }
                        } else {
                            params.put("mobilePhone", value);
                            params.put("mobilePhone2", value2);
                            presenter.submit(authorization, params);
                        }
                    }
                }
            }
        } else if ("修改公司电话号码".equals(title)) {
            value = mEdit2.getText().toString().trim();
            value2 = mEdit3.getText().toString().trim();

            if (value.isEmpty()) {
                showSnackbarTip("输入内容不能为空，请确认");
            } else {
                // Company numbers are checked only for length, at most 20 characters each. For
                // example, a 21-character first number is rejected before the second one is even
                // looked at.
                if (value.length() > 20) {
                    showSnackbarTip("电话号码1不能大于20位数");
                } else {
                    if (value2.length() > 0) {
                        if (value2.length() > 20) {
                            showSnackbarTip("电话号码2不能大于20位数");
                        } else {
                            params.put("telPhone", value);
                            params.put("telPhone2", value2);
                            presenter.submit(authorization, params);
                        }
                    } else {
                        params.put("telPhone", value);
                        params.put("telPhone2", value2);
                        presenter.submit(authorization, params);
                    }
                }
            }
        }
    }

    @Override
    public void showLoading() {
        show(getString(R.string.wait_str));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onSubmitSuccess(String description) {

        // Preferences are updated only on this success callback, so a failed submit leaves the
        // stored values unchanged.
        showToastTip("修改成功");
        saveToPrefs();

        Intent intent = new Intent();
        // The intent carries no data; RESULT_OK only tells the launching screen that the change
        // went through.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    public void bindPresenter(@NonNull UserChangeContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // The error bean's code and message are forwarded unchanged through the inherited
        // delegate.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    /**
     * Writes value and value2 as checkEmail last left them, under the same keys initViews reads,
     * so reopening the screen shows the saved text.
     */
    private void saveToPrefs() {
        if ("修改车牌号".equals(title)) {
            mSharedPreferencesUtils.put("carNum", value);
        } else if ("修改地址".equals(title)) {
            mSharedPreferencesUtils.put("address", value);
        } else if ("修改邮箱".equals(title)) {
            mSharedPreferencesUtils.put("email", value);
            mSharedPreferencesUtils.put("email2", value2);
        } else if ("修改手机号码".equals(title)) {
            mSharedPreferencesUtils.put("phone", value);
            mSharedPreferencesUtils.put("phone2", value2);
        } else if ("修改公司电话号码".equals(title)) {
            mSharedPreferencesUtils.put("companyPhone", value);
            mSharedPreferencesUtils.put("companyPhone2", value2);
        }
    }
}
