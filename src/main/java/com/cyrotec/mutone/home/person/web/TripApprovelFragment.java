/*
 * Shows a web page in an embedded X5WebView. newInstance packs a name and a URL into the fragment
 * arguments, onCreate unpacks them, and onLogicPresenter then configures the web view and loads
 * that URL. Links that start a download are handed to another app through a view intent, and pages
 * with certificate errors are not loaded.
 */
package com.cyrotec.mutone.home.person.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class TripApprovelFragment extends BaseViewFragment {

    @BindView(R.id.tripapprovel_webView)
    X5WebView webView;

    private WebSettings webSettings;
    public static final String TAG = TripApprovelFragment.class.getSimpleName();

    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_APK_URL = "apkUrl";

    private String name;
    private String url;//apk的下载地址

    public static TripApprovelFragment newInstance(String name, String apkUrl) {
        TripApprovelFragment tripApprovelFragment = new TripApprovelFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NAME, name);
        bundle.putString(EXTRA_APK_URL, apkUrl);
        tripApprovelFragment.setArguments(bundle);
        return tripApprovelFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, name and url stay null.
        if (getArguments() != null) {
            name = getArguments().getString(EXTRA_NAME);
            url = getArguments().getString(EXTRA_APK_URL);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tripapprovel;
    }

    @Override
    public void onLogicPresenter() {

        initWebView(url);

    }


    private void initWebView(String url) {

        // All settings and listeners are applied before loadUrl, so the first page load already
        // runs with JavaScript, DOM storage, zoom, and the download and SSL handlers in place.
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);//显示放大缩小
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new SecureWebViewClient());
        webView.setDownloadListener(new ExternalDownloadListener());
        webView.loadUrl(url);
    }

    /**
     * 跳转到系统级别的浏览器页面，下载APK
     * WebView中调用系统的浏览器下载文件
     */
    private class ExternalDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            // The download is not fetched inside the web view. The URL becomes an ACTION_VIEW
            // intent, so whichever app handles that link performs it. User agent, content
            // disposition, MIME type and length are all ignored.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * 证书出错时取消加载
     */
    public class SecureWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // Cancelling rejects the page on any certificate error instead of proceeding, so such
            // a page is not shown.
            handler.cancel();
        }
    }

}
