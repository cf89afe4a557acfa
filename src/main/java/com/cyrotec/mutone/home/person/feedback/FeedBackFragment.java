/*
 * Lets the user type feedback, checks it locally and passes valid text to the presenter set
 * through setPresenter. The presenter reports back through the onSubmit callbacks. On success the
 * fragment shows a thank-you toast and closes its activity. Load failures go to the data error
 * delegate with the error's code and message.
 */
package com.cyrotec.mutone.home.person.feedback;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackContract;

/**
 * 描述： 意见反馈
 */
public class FeedBackFragment extends BaseHttpFragment implements FeedBackContract.FeedBackContractView {

    public static final String TAG = FeedBackFragment.class.getSimpleName();

    @BindView(R.id.edit_content)
    EditText edit_content;

    private FeedBackContract.FeedBackContractPresenter mPresenter;

    @Override
    public void setPresenter(@NonNull Object presenter) {

        // Casts the untyped presenter; an object of another type throws ClassCastException here.
        bindPresenter((FeedBackContract.FeedBackContractPresenter)presenter);
    }

    public static FeedBackFragment newInstance(){

        return new FeedBackFragment();
    }

    @Override
    public void onDetachView() {

        // The null check makes a second detach do nothing.
        if (mPresenter != null) {
            mPresenter.unBindPresent();
            mPresenter = null;
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onLogicPresenter() {

    }

    public void submitFeedback(){
        String content = edit_content.getText().toString().trim();

        // The text is trimmed first, so input made only of whitespace counts as empty. For
        // example, "  hi " becomes "hi" with length 2 and is submitted, while 201 characters left
        // after trimming are rejected.
        if (TextUtils.isEmpty(content)){
            showSnackbarTip("输入内容不能为空，请确认");
        }else if (content.length() > 200){
            showSnackbarTip("输入内容不能超过200个字符，请调整");
        }else {
            // Needs a presenter that is bound and not yet released by onDetachView. The stored
            // authorization (empty by default) and the current time in milliseconds are sent as
            // strings, together with a fixed title, the content and a JSON content type.
            mPresenter.submit("" + mSharedPreferencesUtils.get("authorization",""),
                    "" + System.currentTimeMillis(),
                    "意见反馈", content, "application/json");
        }
    }

    @Override
    public void onSubmitStart() {

    }

    @Override
    public void onSubmitEnd() {

    }

    @Override
    public void onSubmitError() {

    }

    @Override
    public void onSubmitSuccess(String content) {

        showToastTip("感谢您的反馈");

        // Finishing closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    public void bindPresenter(@NonNull FeedBackContract.FeedBackContractPresenter presenter) {

        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }
}
