/*
 * Shows a WebFragment full screen, passing it the URL and flags from the Intent that started the
 * activity. initFragment reads the title and URL extras, may append a stored authorization value
 * to the URL, adds the fragment to the container, and hides the toolbar when the "festival" extra
 * equals "festival". Activity results are passed on to the fragment, and Back steps through web
 * history before the activity closes.
 */
package com.cyrotec.mutone.onlyweb;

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

public class WebActivity extends BaseNoToolbarAppCompatActivity {

    public static final String WEB_TITLE = "web_title";
    public static final String WEB_URL = "web_url";

    WebFragment webFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_guidance;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        toolbar_web = (LinearLayout) findViewById(R.id.toolbar_web);
        title = getIntent().getStringExtra(WEB_TITLE);
        ((TextView)findViewById(R.id.title_center)).setText(getIntent().getStringExtra(WEB_TITLE));

        String whereFrom = getIntent().getStringExtra("festival");
        // The stored "authorization" value, which defaults to "0", is appended only when the URL
        // is non-empty, does not contain "token" and needToken is true. For example, "a?t=" with a
        // stored "x" becomes "a?t=x", while "a?token=1" is passed on unchanged.
        webFragment = WebFragment.newInstance(
                (!TextUtils.isEmpty(getIntent().getStringExtra(WEB_URL)) &&
                        !getIntent().getStringExtra(WEB_URL).contains("token") &&
                        getIntent().getBooleanExtra("needToken",false)) ?
                        getIntent().getStringExtra(WEB_URL) + (String)mSharedPreferencesUtils.get("authorization","0")
                        :
                        getIntent().getStringExtra(WEB_URL),
                whereFrom,
                getIntent().getBooleanExtra("needGetData",false));
        ActivityUtils.addFragmentToActivity(
                mFragmentManager,
                webFragment,
                R.id.container,
                WebFragment.TAG
        );
        if (!TextUtils.isEmpty(whereFrom)){
            if ("festival".equals(whereFrom)){
                toolbar_web.setVisibility(View.GONE);
            }
        }
    }

    /**
     * initFragment overwrites this with the WEB_TITLE extra, which can be null; onBackPressed
     * checks it with TextUtils.isEmpty, which treats null as empty.
     */
    String title = "";
    LinearLayout toolbar_web;
    @OnClick(R.id.back)
    void back(){
        WebActivity.this.finish();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This relies on initFragment having already assigned webFragment.
        webFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When the title equals the file-preview title, Back skips the web history and leaves the
        // activity at once.
        if (!TextUtils.isEmpty(title) && title.equals("文件预览")){
            super.onBackPressed();
        }else {
            // For any other title, Back goes to the previous page first; the activity closes only
            // when there is no WebView or no history left.
            if (webFragment.getWebView() != null && webFragment.getWebView().canGoBack()) {

                webFragment.getWebView().goBack();

            } else {
                super.onBackPressed();
            }
        }
    }
}
