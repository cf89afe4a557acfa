/*
 * Shows a feedback thread in a fragment, with an input box and a send button below it.
 * initFragment adds FeedBackDetailFragment for the message id from the intent, then injects the
 * presenter through a module built around that fragment. Tapping send checks the text and passes
 * it to the fragment, and the fragment reports back through FeedBackCallback: after a send
 * succeeds, the activity clears the input and hides the keyboard. Load errors are shown as a
 * snackbar through DataErrDelegate.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.di.FeedBackDetailModule;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailPresenter;

import javax.inject.Inject;

public class FeedBackDetailActivity extends BaseToolbarAppCompatActivity
        implements DataErrDelegate,FeedBackDetailFragment.FeedBackCallback {

    @Inject
    FeedBackDetailPresenter presenter;

    /**
     * This is the same instance the module receives, so clickSend must not run before
     * initFragment.
     */
    FeedBackDetailFragment fragment;

    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.tv_send)
    TextView tv_send;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        Intent intent = getIntent();

        // The "messageId" extra becomes the fragment argument; a missing extra is passed on as
        // null.
        fragment = FeedBackDetailFragment.newInstance(intent.getStringExtra("messageId"));
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container,
                FeedBackDetailFragment.TAG);

        setTitleCenter(getString(R.string.feed_detail));

        // Injection has to come after the fragment exists, because FeedBackDetailModule is
        // constructed from it.
        getApiServiceComponent()
                .feedBackDeatailComponent(new FeedBackDetailModule(fragment))
                .inject(this);
    }

    @OnClick(R.id.tv_send)
    void clickSend() {

        // Trimming makes input that is only whitespace count as empty, which shows the
        // content_not_null toast instead of sending.
        String content = edit_content.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this,R.string.content_not_null, Toast.LENGTH_SHORT).show();
        }else {
            fragment.sendFeedback(content);
        }

    }

    @Override
    public void onError(int err_code, String errorInfo) {
        showSnackBarTip(err_code, errorInfo);
    }

    @Override
    public void onEmptyFeedback() {

    }

    @Override
    public void onFeedbackSent() {

        // Runs only after a successful send, so the typed text is kept when sending fails.
        edit_content.setText("");

        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hides the keyboard using the token of the input window.
        systemService.hideSoftInputFromWindow(edit_content.getWindowToken(), 0);

    }
}
