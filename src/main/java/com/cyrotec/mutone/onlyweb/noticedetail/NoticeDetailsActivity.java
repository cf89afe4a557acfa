/*
 * Hosts a NoticeDetialsFragment in the container. The URL, title, festival flag, token option and
 * notice id are read from the launching intent and passed to it, and both activity results and
 * back presses go through the fragment's web view.
 */
package com.cyrotec.mutone.onlyweb.noticedetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseNoToolbarAppCompatActivity;

public class NoticeDetailsActivity extends BaseNoToolbarAppCompatActivity {

    LinearLayout toolbar_web;

    NoticeDetialsFragment webFragment;

    /**
     * Intent key for the notice id, which is passed to the fragment as 0 when absent.
     */
    public final static String Id = "notice_id";

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    /**
     * These key values also appear as literals where FileAdapter builds its preview intent.
     */
    public final static String WEB_URL = "web_url";
    public final static String WEB_TITLE = "web_title";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_guidance;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        toolbar_web = (LinearLayout)findViewById(R.id.toolbar_web);
        TextView tvTitle = (TextView)findViewById(R.id.title_center);
        tvTitle.setText(getIntent().getStringExtra(WEB_TITLE));

        String festivals = getIntent().getStringExtra("festival");
        // Only the exact value "festival" hides the toolbar; the same string is passed on to the
        // fragment either way.
        if (!TextUtils.isEmpty(festivals) && "festival".equals(festivals)){
            toolbar_web.setVisibility(View.GONE);
        }

        String webUrl = getIntent().getStringExtra(WEB_URL);

        if(getIntent().getBooleanExtra("needToken", false)){
            // The token comes from the "authorization" preference, or "0" if unset. The & expects
            // webUrl to carry a query already, so a?id=1 becomes a?id=1&token=0.
            String token = (String) mSharedPreferencesUtils.get("authorization", "0");
            webUrl += "&token=" + token;
        }

        webFragment = NoticeDetialsFragment.newInstance(webUrl, festivals, getIntent().getIntExtra(Id, 0));
        // The fragment is added under its TAG into R.id.container, and webFragment keeps the same
        // instance for the result and back-press handlers.
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, webFragment, R.id.container, NoticeDetialsFragment.TAG);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is also handed to the fragment, which relies on initFragment having set
        // webFragment first.
        webFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web view's history before it closes the activity.
        if(webFragment.getWebView() != null && webFragment.getWebView().canGoBack()){
            webFragment.getWebView().goBack();
        }else{
            super.onBackPressed();
        }
    }
}
