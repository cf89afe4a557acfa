/*
 * Shows a document by loading the Office Online viewer page with the file URL from the intent as
 * its src parameter. JavaScript and wide viewport are enabled. Links clicked in the page load in
 * the same WebView.
 */
package com.cyrotec.mutone.zone.MeetingSummary;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;

public class OfficeActivity extends BaseToolbarAppCompatActivity {
    public static final String EXTRA_OFFICE_URL = "office_url";
    public static final String EXTRA_OFFICE_TITLE = "office_title";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_office;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra(EXTRA_OFFICE_URL);
        String title = getIntent().getStringExtra(EXTRA_OFFICE_TITLE);
        // A missing title extra gives a null title.
        setTitleCenter(title);
        WebView webView = (WebView) findViewById(R.id.office_wv);
        // 覆盖url打开行为
        webView.setWebViewClient(new OfficeWebViewClient());
        // 设置支持js
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置自适应屏幕
        webView.getSettings().setUseWideViewPort(true);

        // Uri.encode escapes the file URL so its own "?", "&" and "/" characters stay inside the
        // src value instead of splitting the viewer's query.
        webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url));
    }

    public class OfficeWebViewClient extends WebViewClient {

        /**
         * 拦截在webView中点击链接的行为，也就是使用自己的webView打开，不使用外部浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link here and returns true to tell the WebView the navigation was handled,
            // so no external browser opens.
            view.loadUrl(url);
            return true;
        }

        /**
         * Adds nothing beyond the default behaviour.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
