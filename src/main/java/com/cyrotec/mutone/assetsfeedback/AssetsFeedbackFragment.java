/*
 * Collects a feedback text and sends it through the presenter. onLogicPresenter wires the submit
 * button to onClick, which trims the input, rejects empty text or text over 150 characters with a
 * snackbar, and otherwise calls submitFeedback. The presenter arrives through setPresenter and
 * attachPresenter and is released in onDetachView. The view callbacks show a loading dialog, toast
 * the success message and finish the activity, or forward failures to mDataErrDelegate.
 */
package com.cyrotec.mutone.assetsfeedback;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.assetsfeedback.mvp.AssetsFeedbackContract;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;

public class AssetsFeedbackFragment extends BaseHttpFragment implements View.OnClickListener,AssetsFeedbackContract.View2{

    public static final String TAG = AssetsFeedbackFragment.class.getSimpleName();

    @BindView(R.id.assets_feedback_submit) Button mAssetsFeedbackSubmit;
   @BindView(R.id.ed_assetsinfo_feedback) EditText mEdAssetsinfoFeedback;
    private String feedbackText;
    private AssetsFeedbackContract.Presenter presenter;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The cast throws ClassCastException if the object is not an
        // AssetsFeedbackContract.Presenter.
        attachPresenter((AssetsFeedbackContract.Presenter) presenter);
    }

    public static AssetsFeedbackFragment newInstance(){
        Bundle args = new Bundle();
        AssetsFeedbackFragment fragment = new AssetsFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetachView() {
        // The null check lets onDetachView run more than once; the presenter is unbound before the
        // reference is dropped.
        if (presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_assets_feedback;
    }

    @Override
    public void onLogicPresenter() {
        mAssetsFeedbackSubmit.setOnClickListener(this);

    }

    @Override
    public void showLoading() {
        show("数据提交中...");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onSubmitSuccess(String message) {
        showToastTip( message);
        // Closing the host activity ends the screen once the submission succeeds.
        getActivity().finish();
    }

    public void attachPresenter(@NonNull  AssetsFeedbackContract.Presenter assetsPresenter) {
        presenter = Preconditions.checkNotNull(assetsPresenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Passes the error code and message on, so the host activity can show them.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.assets_feedback_submit:
                // Trimming first means whitespace-only input counts as empty, and the length limit
                // applies to the trimmed text.
                feedbackText = mEdAssetsinfoFeedback.getText().toString().trim();
                // For example, "  abc  " becomes "abc" (length 3) and is submitted, while a
                // trimmed text of 151 characters takes the second branch.
                if(TextUtils.isEmpty(feedbackText))
                    Snackbar.make(getRootView(),"输入内容不能为空，请确认",Snackbar.LENGTH_SHORT).show();
                else if(feedbackText.length()>150) {
                    Snackbar.make(getRootView(),"输入内容不能超过150个字符，请调整",Snackbar.LENGTH_SHORT).show();
                }
                else {
                    presenter.submitFeedback(feedbackText);
                }

                break;
        }
    }
}
