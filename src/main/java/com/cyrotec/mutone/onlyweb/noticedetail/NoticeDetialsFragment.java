/*
 * Shows one notice: a web view loads the page URL passed in the arguments, and an API call fetches
 * the same notice's attachment list into a RecyclerView. onLogicPresenter calls initWeb, which
 * builds the web view, starts the page load and the attachment request, and then calls event,
 * which replaces the web client and adds the download listener. A JavaScript bridge lets the page
 * show toasts or close the activity. onActivityResult returns file-chooser results to the
 * callbacks held by MyChromeClient, and onDestroy cancels pending requests and destroys the web
 * view.
 */
package com.cyrotec.mutone.onlyweb.noticedetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.onlyweb.MyChromeClient;
import com.cyrotec.mutone.sendnotice.api.NoticeDetailApiService;
import com.cyrotec.mutone.sendnotice.mvp.SendNoticeBean;
import com.cyrotec.mutone.ui.NoScrollWebView;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public class NoticeDetialsFragment extends BaseViewFragment {

    public static final String TAG = NoticeDetialsFragment.class.getSimpleName();

    public static final String WEB_CACHE = "/WebCache";

    @BindView(R.id.web_container)
    FrameLayout web_container;
    @BindView(R.id.no_net_id)
    RelativeLayout no_net;

    @BindView(R.id.notice_details_file)
    RecyclerView rvFiles;
    @BindView(R.id.gonggao)
    TextView tvNotice;
    @BindView(R.id.file_size)
    TextView tvFileSize;

    NoScrollWebView webView;

    MyChromeClient webChromeClient;

    /**
     * Kept so that reload can request the same page again after a load error.
     */
    String url;
    private CompositeSubscription mCompositeSubscription;

    private FileAdapter fileAdapter;
    /**
     * Compared with "festival" in onPageStarted to decide whether a loading dialog is shown.
     */
    String whereFrom;

    /**
     * 跳转代理类；
     */
    private TransitionDelegate mTransitionDelegate = new TransitionDelegate() {
        // Handed to FileAdapter; only request code 0 opens anything, and any other code is
        // ignored.
        @Override
        public void onTransition(int requstCode, String className, Bundle bundle) {
            switch (requstCode){
                case 0:
                    startOtherActivity(className, bundle);
                    break;
            }
        }
    };



    /**
     * The three arguments are read back in initWeb, where notice_id goes to getLevelList.
     */
    public static NoticeDetialsFragment newInstance(String url,String whereFrom,int notice_id){
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        bundle.putString("whereFrom",whereFrom);
        bundle.putInt("notice_id",notice_id);

        NoticeDetialsFragment fragment = new NoticeDetialsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutResId() {

        return R.layout.fragment_notice_details;
    }

    @Override
    public void onLogicPresenter() {

        // The order matters: event() dereferences webView, which initWeb creates.
        initWeb();
        event();
    }

    private void initWeb() {

        // The web view is built in code rather than taken from the layout, so this fragment owns
        // it and must destroy it in onDestroy.
        webView = new NoScrollWebView(getActivity());
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        settings.setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持通过JS打开新窗口
        settings.setDomStorageEnabled(true);
        //启用或禁止WebView访问文件数据
        settings.setAllowFileAccess(true);
        // Every load goes to the network instead of a stored copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDisplayZoomControls(false);

        webChromeClient = new MyChromeClient(getActivity());
        webView.setWebChromeClient(webChromeClient);
        // event() replaces this client as soon as initWeb returns, so its handlers are the ones
        // that apply to navigation.
        webView.setWebViewClient(new WebViewClient());  //防止打开其它浏览器
        web_container.addView(webView);
        url = getArguments().getString("url");
        Log.d("testttt", "url---" + url);
        whereFrom = getArguments().getString("whereFrom");

        webView.loadUrl(url);
        // Page scripts reach JsCallJava through a global object named android.
        webView.addJavascriptInterface(new JsCallJava(), "android");
        getLevelList(getArguments().getInt("notice_id"));

    }

    public class JsCallJava {

        @JavascriptInterface
        public String onCallback() {
            Toast.makeText(getActivity(), "JavaScript调用的java代码", Toast.LENGTH_SHORT).show();
            // The page's JavaScript receives this fixed string as the call's return value.
            return "66666";   //直接在javascript中可以接受到该返回值
        }

        @JavascriptInterface
        public void toast(String message) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void nativeGoBack() {
            // Lets the page close the whole host activity, not just this fragment.
            getActivity().finish();
        }
    }

    @OnClick(R.id.net_btn)
    void reload() {
        // onPageStarted will hide the no-network view and show the web view again.
        webView.loadUrl(url);
    }

    private void event() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Any URL containing backButtonClick closes the activity instead of navigating.
                // Returning true for every URL keeps all other navigation inside this web view.
                if (s.contains("backButtonClick")) {
                    getActivity().finish();
                } else {
                    webView.loadUrl(s);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                no_net.setVisibility(View.GONE);
                NoticeDetialsFragment.this.webView.setVisibility(View.VISIBLE);
                // Effectively true whenever whereFrom is not "festival": null or "" shows the
                // dialog, and "festival" skips it.
                if (TextUtils.isEmpty(whereFrom) || !"festival".equals(whereFrom)) {
                    NoticeDetialsFragment.this.show(getString(R.string.loading));
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // After each page finishes, injected script caps every img at the page width with
                // automatic height, so wide images shrink and keep their aspect ratio.
                webView.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img');" +
                        " for(var i=0;i<objs.length;i++) " +
                        " {" +
                        "var img = objs[i];       " +
                        "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                        "}" +
                        "})()");
                // Called even when onPageStarted showed no dialog, as for festival pages.
                NoticeDetialsFragment.this.dismiss();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Failures of sub-resources such as images are ignored. Only a main-frame error,
                // or one with a null request, swaps the page for the no-network view.
                if (webResourceRequest != null && !webResourceRequest.isForMainFrame()) {
                    return;
                }
                no_net.setVisibility(View.VISIBLE);
                NoticeDetialsFragment.this.webView.setVisibility(View.GONE);
            }


        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not saved here; the link goes to whatever app handles ACTION_VIEW
                // for that URI.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onDestroy() {
        // Unsubscribing first stops a late API result from reaching onData and touching views of a
        // destroyed fragment.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();

        if (webView != null) {
            // Passing true also deletes the cached files on disk, not only the in-memory cache.
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
        }

    }

    public WebView getWebView() {
        return webView;
    }

    //供Activity调用的JavaScript方法
    public void calljs() {
        // Runs a global wave() function that the loaded page must define.
        webView.loadUrl("javascript:wave()");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        /**
         * 获取选择的文件
         */
        if (requestCode == MyChromeClient.FILECHOOSER_RESULTCODE) {
            if (webChromeClient.mUploadMessage == null) {
                return;
            }
            // A cancel (resultCode RESULT_CANCELED) or a null intent sends null, which tells the
            // page that no file was chosen.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            webChromeClient.mUploadMessage.onReceiveValue(result);
            webChromeClient.mUploadMessage = null;
        } else if (requestCode == MyChromeClient.FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (webChromeClient.mUploadMessage5 == null) {
                return;
            }
            webChromeClient.mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            webChromeClient.mUploadMessage5 = null;
        } else {
            cancelFilePathCallback();
        }
    }

    /***
     * 释放传递给WebView 的Callback
     */
    private void cancelFilePathCallback() {
        // Answering with null frees the page to open the chooser again. Only one callback is
        // released per call, and the older one is checked first.
        if (webChromeClient.mUploadMessage != null) {
            webChromeClient.mUploadMessage.onReceiveValue(null);
            webChromeClient.mUploadMessage = null;
        } else if (webChromeClient.mUploadMessage5 != null) {
            webChromeClient.mUploadMessage5.onReceiveValue(null);
            webChromeClient.mUploadMessage5 = null;
        }
    }

    /**
     * 通知详情
     */
    public void getLevelList(int notice_id) {

        Subscription subscription = FTMutoneApplication.getInstance().getApiServiceComponent()
                .getRetrofit().create(NoticeDetailApiService.class)
                .getNoticeDetail(notice_id)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onError(ErrorBean s) {

                    }

                    @Override
                    public void onData(Object response) {
                        // The response is assumed to be a NoticeDetailsBean; the cast fails
                        // otherwise.
                        final List<SendNoticeBean.FileBean> annexList = ((NoticeDetailsBean) response).getAnnexList();

                        if (annexList != null && annexList.size() > 0) {
                            List<AFourDetailBean.AnnexBean> annexBeen = new ArrayList<>();
                            for (int i = 0; i < annexList.size(); i++) {
                                AFourDetailBean.AnnexBean bean = new AFourDetailBean.AnnexBean();
                                bean.setAnnexname(annexList.get(i).getAnnexName());
                                bean.setAnnexlink(annexList.get(i).getAnnexLink());
                                // Converts the boolean type to the integer code that AnnexBean
                                // expects: true becomes 1, false becomes 2.
                                bean.setAnnexType(annexList.get(i).getAnnexType() ? 1 : 2);
                                // The size is stored as its decimal text, for example 2048 becomes
                                // "2048".
                                bean.setAnnexSize(String.valueOf(annexList.get(i).getAnnexSize()));
                                annexBeen.add(bean);
                            }

                            tvNotice.setVisibility(View.VISIBLE);
                            fileAdapter = new FileAdapter(annexBeen, getActivity(), mTransitionDelegate);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvFiles.setLayoutManager(mLayoutManager);
                            rvFiles.setNestedScrollingEnabled(false);//设置RecycleView不可滚动;
                            rvFiles.setAdapter(fileAdapter);
                            tvFileSize.setVisibility(View.VISIBLE);
                            // Shows the attachment count; three attachments display "3".
                            tvFileSize.setText(annexList.size() + "");
                        }
                    }
                });

        // Created on first use, so every call adds its subscription to the same composite.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * Despite its name, className is parsed as a URI and opened with ACTION_VIEW, for example a
     * file link from the attachment list. The extras are attached only when a bundle is given.
     */
    public void startOtherActivity(String className, Bundle bundle) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(className);
        intent.setData(uri);

        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

    }
}
