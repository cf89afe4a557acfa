/*
 * Hosts a web page inside a fragment. It builds an X5WebView at runtime, adds it to web_container,
 * and loads either the url argument or a help URL fetched from the server with the stored token
 * appended. When the main frame fails to load, it swaps in the no-network panel. Page script
 * reaches native code through JsCallJava, registered as "android"; that bridge hands out user data
 * and the token only while the current page's host matches the start url's host. onPageStarted
 * records pageUrl for that check, onResume pushes the notification status into the page, and
 * onActivityResult answers the file-chooser callbacks held by MyChromeClient and clears them.
 */
package com.cyrotec.mutone.onlyweb;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.home.pay.mvp.four.PayHelpBean;
import com.cyrotec.mutone.home.person.login.api.LoginApiService;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;
import com.cyrotec.mutone.utils.share.ShareHelper;
import com.cyrotec.mutone.utils.validation.AppUtils;
import com.cyrotec.mutone.webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * 网页
 */

public class WebFragment extends BaseViewFragment {

    public static final String TAG = WebFragment.class.getSimpleName();

    public static final String WEB_CACHE = "/WebCache";
    @BindView(R.id.web_container)
    FrameLayout web_container;

    @BindView(R.id.no_net_id)
    RelativeLayout no_net;

    /**
     * Null until onLogicPresenter runs initWeb, which is why onDestroy checks it before cleanup.
     */
    X5WebView webView;
    /**
     * Starting address, read from arguments and replaced by the help URL plus token when
     * needGetData is set; reload and isTrustedPage both read it.
     */
    String url;
    String whereFrom;
    private boolean needGetData;
    /**
     * Main-frame address of the page now loading, written in onPageStarted and read by the bridge
     * methods; it is volatile so those reads see the latest write across threads.
     */
    private volatile String pageUrl;

    /**
     * The three keys written here are read back by initWeb, so getArguments must come from this
     * factory; a whereFrom of "festival" suppresses the loading dialog in onPageStarted.
     */
    public static WebFragment newInstance(String url,String whereFrom,boolean needGetData) {
        Bundle args = new Bundle();
        args.putString("url",url);
        args.putString("whereFrom",whereFrom);
        args.putBoolean("needGetData",needGetData);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_web;
    }

    @Override
    public void onLogicPresenter() {
        // initWeb must run first, because event() calls methods on the webView that initWeb
        // creates.
        initWeb();
        event();
    }

    MyChromeClient webChromeClient;

    /**
     * Configures the view: JavaScript and DOM storage on, zoom allowed without on-screen controls,
     * no cache.
     */
    private void initWeb() {
        webView = new X5WebView(getActivity());
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setJavaScriptEnabled(true);

        //设置可以支持缩放
        webSettings.setSupportZoom(true);

        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);

        //设置SDK客户端访问网络时缓存使用策略
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setDomStorageEnabled(true);

        //关闭WebView中缩放按钮
        webSettings.setDisplayZoomControls(false);

        // Appends the app's versionName to the default agent, so "2.3.1" gives "<default>
        // Mutone/2.3.1"; if the lookup fails, the agent ends in "Mutone/".
        webSettings.setUserAgent(webSettings.getUserAgentString() + " Mutone/" + getVersionCode());

        webChromeClient = new MyChromeClient(getActivity());

        webView.setWebChromeClient(webChromeClient);

        // This plain client is replaced by the one event() installs right after initWeb returns.
        webView.setWebViewClient(new WebViewClient());

        web_container.addView(webView);

        // The view is already in the container here; the load below decides which address it
        // shows.
        url = getArguments().getString("url");
        needGetData = getArguments().getBoolean("needGetData");
        whereFrom = getArguments().getString("whereFrom");
        //设置通信
        webView.addJavascriptInterface(new JsCallJava(), "android");

        // With needGetData, the help URL is fetched first and loaded only in onData; otherwise the
        // argument url is loaded directly.
        if (needGetData){
            mApplication.getApiServiceComponent().getRetrofit().create(LoginApiService.class).getPayHelp()
            .compose(SchedulersCompat.applyIoSchedulers())
            .doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    // The dialog opened on subscribe is closed by doOnTerminate, which fires after
                    // both success and error.
                    WebFragment.this.show(getString(R.string.loading));
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(new Action0() {
                @Override
                public void call() {
                    WebFragment.this.dismiss();
                }
            })
            .subscribe(new ResultSubscriber<Object>() {
                @Override
                public void onError(ErrorBean errorBean) {
                    showToastTip(errorBean.getErrMessage());
                }

                @Override
                public void onData(Object data) {
                    // Assumes the payload is a PayHelpBean; any other type throws
                    // ClassCastException here.
                    final PayHelpBean bean = (PayHelpBean) data;

                    // loadUrl and the url field update are moved to the UI thread before touching
                    // the view.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String authorization = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("authorization","0");
                            // The token is joined with "&", so the helper URL is expected to carry
                            // a query already: "…/help?id=3" with token "abc" gives
                            // "…/help?id=3&token=abc", and "0" when no token is stored. This URL
                            // also becomes the base host for isTrustedPage.
                            url = bean.getHelperUrl() + "&token=" + authorization;
                            webView.loadUrl(url);
                        }
                    });
                }
            });


        }else {
            webView.loadUrl(url);
        }

    }

    /**
     * Returns the package versionName, or an empty string when the package lookup throws.
     */
    private String getVersionCode() {
        String version = "";
        try {
            version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    @OnClick(R.id.net_btn)
    void reload(){
        webView.loadUrl(url);

    }

    private void event() {
        webView.setWebViewClient(new WebViewClient() {
            //防止加载网页时调起系统浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing "backButtonClick" anywhere closes the host activity. Every
                // other URL is loaded in this same view, and returning true keeps the WebView from
                // handling it itself.
                if (url.contains("backButtonClick")){
                    //返回
                    getActivity().finish();
                }else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Every new navigation updates pageUrl, so the bridge's host check follows the
                // page the user is actually on.
                pageUrl = s;
                no_net.setVisibility(View.GONE);
                WebFragment.this.webView.setVisibility(View.VISIBLE);
                // The dialog shows for a null or empty whereFrom and for any value except
                // "festival".
                if (TextUtils.isEmpty(whereFrom)){
                    show(getString(R.string.loading));
                }
                else {
                    if (!"festival".equals(whereFrom)){
                        show(getString(R.string.loading));
                    }
                }

            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Closes the dialog opened by onPageStarted.
                dismiss();
            }

            //加载错误的时候
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images are ignored; only a main-frame failure,
                // or a null request, switches to the no-network panel.
                if (request != null && !request.isForMainFrame()){
                    return;
                }
                no_net.setVisibility(View.VISIBLE);
                WebFragment.this.webView.setVisibility(View.GONE);

            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not handled in the view; the URL is passed to the system as an
                // ACTION_VIEW intent.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache, detaches children and destroys the view so it is not reused after the
        // fragment ends.
        if (webView != null) {
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();

        }

    }

    public WebView getWebView(){
        return webView;
    }

    private boolean isTrustedPage() {
        String page = pageUrl;
        String start = url;
        if (page == null || start == null) {
            return false;
        }
        String host = Uri.parse(start).getHost();
        return host != null && host.equals(Uri.parse(page).getHost());
    }

    public class JsCallJava{
        @JavascriptInterface
        public void toast(String message){
            Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
        }

        /**
         * 返回
         */
        @JavascriptInterface
        public void nativeGoBack(){
            // Closes the whole host activity, not just this fragment.
            getActivity().finish();
        }

        /**
         * 获取用户信息
         */
        @JavascriptInterface
        public String getUserInfo(){
            JsonObject jsonObject = new JsonObject();
            // On a host mismatch the page gets an empty object "{}".
            if (!isTrustedPage()) {
                return jsonObject.toString();
            }

            // Each value defaults to an empty string when the key is absent, so the JSON always
            // carries all five fields.
            String gradeCode = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("login_id","");
            String userName = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("username","");
            String mobilePhone = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("phone","");
            String unitName = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("unitshortname","");
            String deptName = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("ediname","");
            jsonObject.addProperty("gradeCode",gradeCode);
            jsonObject.addProperty("userName",userName);
            jsonObject.addProperty("mobilePhone",mobilePhone);
            jsonObject.addProperty("unitName",unitName);
            jsonObject.addProperty("deptName",deptName);
            return jsonObject.toString();
        }

        @JavascriptInterface
        public void nativeShare(String sharingContent){
            String title = "";
            String description = "";
            String webPageUrl = "";
            String logoUrl = "";
            String platformType = "";
            try {
                // Expects a JSON object string. optString yields "" for missing fields, and
                // malformed JSON lands in the catch and shows a failure toast.
                JSONObject jsonObject = new JSONObject(sharingContent);
                title = jsonObject.optString("title");
                description = jsonObject.optString("description");
                webPageUrl = jsonObject.optString("webPageUrl");
                logoUrl = jsonObject.optString("logoUrl");
                platformType = jsonObject.optString("platformType");

                TicketShareBean ticketShareBean = new TicketShareBean();
                ticketShareBean.setShareIcon(logoUrl);
                ticketShareBean.setShareURL(webPageUrl);
                ticketShareBean.setShareTitle(title);
                ticketShareBean.setShareContent(description);

                // Only platformType "1", "2" and "4" map to a SHARE_MEDIA target; any other value,
                // including "", does nothing and gives no feedback.
                if (platformType.equals("1")){
                    ShareHelper.share(SHARE_MEDIA.WEIXIN,ticketShareBean, getActivity());
                }else if (platformType.equals("2")){
                    ShareHelper.share(SHARE_MEDIA.WEIXIN_CIRCLE,ticketShareBean, getActivity());
                }else if (platformType.equals("4")){
                    ShareHelper.share(SHARE_MEDIA.QQ,ticketShareBean, getActivity());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToastTip("分享失败");
            }
        }

        @JavascriptInterface
        public void setWindowStatusBarColor(final String colorStr){
            // Window changes must happen on the UI thread, while bridge calls arrive off it.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getActivity().getWindow();
                    // Dropping the translucent flag and adding the system-bar background flag are
                    // both needed for setStatusBarColor to take effect.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    // Color.parseColor takes forms like "#RRGGBB" or "#AARRGGBB"; an unparsable
                    // string throws, which the catch absorbs so the bar keeps its colour. Below
                    // Lollipop nothing happens.
                    window.setStatusBarColor(Color.parseColor(colorStr));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
                }
            });
        }

        /**
         * 用户token
         * @return
         */
        @JavascriptInterface
        public String getUserToken(){
            // Returns the same "0" the preference lookup uses when no token is stored, so the page
            // sees the "no token" value on a host mismatch.
            if (!isTrustedPage()) {
                return "0";
            }
            return (String) mSharedPreferencesUtils.get("authorization","0");
        }

        /**
         * 系统版本号
         * @return
         */
        @JavascriptInterface
        public String getSystemVersion(){
            return AppUtils.getSystemVersion();
        }

        @JavascriptInterface
        public void nativeSetStatusBarBackgroundColor(final String colorResId){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Window window = getActivity().getWindow();
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.setStatusBarColor(Color.parseColor(colorResId));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 通知是否开启，1为开启，0为关闭
         */
        @JavascriptInterface
        public int getNotifyStatus(){
            // Returns 1 when notifications are enabled for the app and 0 otherwise, matching what
            // onResume pushes.
            if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()){
                return 1;
            }else {
                return 0;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        int status;
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()){
            status = 1;
        }else {
            status = 0;
        }
        // Runs on every resume, so a change made in system settings reaches the page after
        // returning; the page must define a global setNotifyStatus that accepts 1 or 0.
        webView.loadUrl("javascript:setNotifyStatus(" + status + ")");
    }

    //调用js中的方法
    public void calljs() {
        // Invokes the page's global wave() function.
        webView.loadUrl("javascript:wave()");
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This path returns a single Uri, or null when the chooser was cancelled or returned no
        // data.
        if (requestCode == MyChromeClient.FILECHOOSER_RESULTCODE) {

            if (webChromeClient.mUploadMessage == null)
                return;
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null
                    : data.getData();
            webChromeClient.mUploadMessage.onReceiveValue(result);
            // Clearing the callback after answering keeps it from being answered twice.
            webChromeClient.mUploadMessage = null;
        } else if (requestCode == MyChromeClient.FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (webChromeClient.mUploadMessage5 != null) {
                // parseResult turns the result into a Uri array, or null on cancel.
                webChromeClient.mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                webChromeClient.mUploadMessage5 = null;
            }
        } else {
            // Any other request code answers a pending chooser with null.
            cancelFilePathCallback();
        }

    }

    /**
     * Answers at most one pending callback with null, the single-Uri one first, so the page is not
     * left waiting on a chooser that never returned.
     */
    private void cancelFilePathCallback() {
        if (webChromeClient.mUploadMessage != null) {
            webChromeClient.mUploadMessage.onReceiveValue(null);
            webChromeClient.mUploadMessage = null;
        } else if (webChromeClient.mUploadMessage5 != null) {
            webChromeClient.mUploadMessage5.onReceiveValue(null);
            webChromeClient.mUploadMessage5 = null;
        }
    }
}
