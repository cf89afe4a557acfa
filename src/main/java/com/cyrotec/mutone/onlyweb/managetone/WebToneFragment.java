/*
 * Hosts a web page in an X5WebView inside this fragment and links it to native scanning and photo
 * screens. The URL comes either from the "url" argument or, when that is empty, from the
 * presenter's open-token request, whose template gets the token data and login id filled in. Both
 * paths then run initWeb followed by event: initWeb creates, attaches and loads the view and
 * exposes JsCallJava as "android", and event replaces the client to handle navigation, load errors
 * and downloads. Bridge calls start ScanQcWebActivity, and onActivityResult hands its results back
 * to the page through javascript: URLs. The webViewError flag is shared by the error callbacks,
 * onPageFinished and the retry button to decide when the error panel may be hidden.
 */
package com.cyrotec.mutone.onlyweb.managetone;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import cc.dagger.photopicker.PhotoPicker;
import cc.dagger.photopicker.picker.PhotoFilter;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.home.managetone.managetone.module.ManageToneModule;
import com.cyrotec.mutone.home.managetone.managetone.mvp.ManageContract;
import com.cyrotec.mutone.home.managetone.managetone.mvp.ManagePresenter;
import com.cyrotec.mutone.home.managetone.managetone.mvp.Managetonebean;
import com.cyrotec.mutone.home.managetone.managetone.mvp.OpenTokenBean;
import com.cyrotec.mutone.qc.forweb.ScanQcWebActivity;
import com.cyrotec.mutone.webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

import java.util.List;

import javax.inject.Inject;

public class WebToneFragment extends BaseViewFragment implements ManageContract.IView{

    public static final String TAG = WebToneFragment.class.getSimpleName();

    /**
     * Static, so one callback slot is shared by every instance of this fragment; both file chooser
     * callbacks overwrite it.
     */
    public static ValueCallback mFilePathCallback;

    /**
     * Request codes passed by the bridge to startActivityForResult; onActivityResult dispatches on
     * the result code instead.
     */
    public static final int QR_REQUEST = 1281;
    public static final int CAMERA_REQUEST = 1282;
    public static final String WEB_CACHE = "/WebCache";

    //是否请求失败
    private boolean webViewError = false;

    /**
     * Created only in initWeb, so it stays null until a URL is known; reloadManeage and onDestroy
     * check for that, the JavaScript callers do not.
     */
    X5WebView webView;

    @BindView(R.id.web_container)
    FrameLayout web_container;
    @BindView(R.id.no_address_id)
    RelativeLayout no_net;
    @BindView(R.id.title_center)
    TextView tvTitle;

    String whereFrom;

    /**
     * Read from shared preferences in onLogicPresenter, defaulting to "0" when absent; gradeCode
     * also fills the {1} slot of the page URL.
     */
    private String token;
    private String gradeCode;

    /**
     * Retry debounce: cleared on a tap and set back by a background thread 2000 ms later, so taps
     * in between are ignored.
     */
    private boolean canClick = true;    //按钮是否可以点击


    String url;//请求网络地址

    /**
     * A non-empty url is loaded directly; a null or empty url makes onLogicPresenter request an
     * open token first.
     */
    public static WebToneFragment newInstance(String url, String whereFrom){
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("whereFrom", whereFrom);
        WebToneFragment fragment = new WebToneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves "url" absent, so this instance always goes through the open-token request.
     */
    public static WebToneFragment newInstance(){
        Bundle args = new Bundle();
        WebToneFragment fragment = new WebToneFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Inject
    ManagePresenter managePresenter;

    private ManageContract.Presenter mvPresenter;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_web;
    }

    /**
     * Injection runs first so the module, built with this fragment as its view, is wired before a
     * token is requested.
     */
    @Override
    public void onLogicPresenter() {
        getApiServiceComponent().mangetoneComponent(new ManageToneModule(this))
                .inject(this);

        token = (String) mApplication.getSharedPreferencesUtils().get(
                "authorization", "0");
        gradeCode = (String) mSharedPreferencesUtils.get("login_id", "0");


        // TextUtils.isEmpty is true for null and "", so a missing argument also takes the token
        // path; its result arrives in getOpenTokenSuccess or onLoadFail.
        if (TextUtils.isEmpty(getArguments().getString("url"))){
            mvPresenter.getOpenToken(token,gradeCode);
        }else {
            url = getArguments().getString("url");
            initWeb();
            event();
        }



    }

    // 启动图库，单选
    private void pickPhoto() {
        PhotoPicker.load()
                .filter(PhotoFilter.build().showGif(false).minSize(10))
                .gridColumns(3)//每行的列数
                .showCamera(true)//是否显示拍照
                .single()//单选
                .start(this);
    }


    /**
     * webViewError is cleared first so the next onPageFinished may hide the error panel. A null
     * webView means no token ever succeeded, so the token is requested again instead of reloading.
     */
    @OnClick(R.id.net_maneage_btn)
    void reloadManeage(){

        if (canClick){
            webViewError=false;
            if(webView != null){
                webView.loadUrl(url);
            }else {
                mvPresenter.getOpenToken(token,gradeCode);
            }
            canClick = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                        canClick = true;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }


    }

    /**
     * webView exists only after initWeb ran, hence the null check before clearing its cache (true
     * includes disk files) and destroying it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(webView != null){
            webView.removeAllViews();
            webView.clearCache(true);
            webView.destroy();
        }
    }


    @Override
    public void setPresenter(@NonNull ManageContract.Presenter presenter) {
        // Every later open-token request goes through the presenter stored here.
        mvPresenter = Preconditions.checkNotNull(presenter);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(List<Managetonebean> managetonebeanList) {

    }

    /**
     * String.replace swaps every occurrence, e.g. template "page?t={0}&g={1}" with data "abc" and
     * gradeCode "42" gives "page?t=abc&g=42"; the view is then built and loaded.
     */
    @Override
    public void getOpenTokenSuccess(OpenTokenBean openTokenBean) {
        //加载网页
        url = openTokenBean.getUrl().replace("{0}", openTokenBean.getData()).replace("{1}", gradeCode);
        initWeb();
        event();

    }

    /**
     * Shows the no-network panel so the user can retry; the null check covers the panel not being
     * bound.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {

        if (no_net != null){
            no_net.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 把扫码结果传给页面的 cameraResult
     * @param str 扫码结果
     */
    public void calljs(String str){
        // JSONObject.quote adds surrounding quotes and escapes, so a result a"b becomes the valid
        // JavaScript literal "a\"b".
        webView.loadUrl("javascript:cameraResult(" + JSONObject.quote(str) + ")");
    }

    public void cameraPhotoResult(String str){

        // The raw base64 text is prefixed to form a data URL, e.g. "abc" becomes
        // "data:image/jpeg;base64,abc".
        String dataUrl = "data:image/jpeg;base64," + str;

        webView.loadUrl("javascript:cameraPhotoResult(\"" + dataUrl + "\")");
    }


    /**
     * Needs url already set, because it loads immediately, and web_container already bound,
     * because the view is added there.
     */
    private void initWeb() {
        webView = new X5WebView(getActivity());

        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列布局
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // 如果访问的页面中有Javascript，则webview必须设置支持Javascript
        settings.setJavaScriptEnabled(true);

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);//设置显示缩放按钮
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);//隐藏缩放工具

        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);

            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                //通过获取数据结果返回给H5
                mFilePathCallback = filePathCallback;
                //从相册获取图片
                pickPhoto();

                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
                Log.e(TAG, "--------调用openFileChooser");

                pickPhoto();


                mFilePathCallback = uploadFile;
            }

        });
        // A plain client for now; event() replaces it right after initWeb returns.
        webView.setWebViewClient(new WebViewClient());
        web_container.addView(webView);
        whereFrom = getArguments().getString("whereFrom");

        webView.loadUrl(url);

        // Pages reach the JsCallJava methods through the global object named "android".
        webView.addJavascriptInterface(new JsCallJava(),"android");
    }

    /**
     * Must run after initWeb, since it dereferences webView without a null check.
     */
    private void event(){
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL containing "backButtonClick" closes the host activity; every other URL is
                // loaded in this same view, and returning true keeps it from being handled
                // elsewhere.
                if (url.contains("backButtonClick")){
                    getActivity().finish();//关闭页面
                }else{
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);

            }

            @Override
            public void onPageFinished(WebView view, String s) {

                // The panel is hidden only if no error was reported since the last retry cleared
                // the flag.
                if (!webViewError){
                    no_net.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }

            // Older error callback: any failure counts, so it always shows the panel and resets
            // the title.
            @Override
            public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {

                //设置是否请求失败
                webViewError = true;
                no_net.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                tvTitle.setText("管理通");
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {

                // Sub-resource failures such as images or scripts are ignored; only a main-frame
                // failure, or a null request, switches to the error panel.
                if (webResourceRequest != null && !webResourceRequest.isForMainFrame()){
                    return;
                }
                webViewError = true;
                no_net.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                tvTitle.setText("管理通");
            }

        });

        //下载监听接口
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                // Downloads are not handled in the view; the URL is handed to another app through
                // an ACTION_VIEW intent.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });
    }


    // 供页面通过 "android" 对象调用的方法
    public class JsCallJava {

        @JavascriptInterface
        public void mutoneScanCode(){
            Intent intent = new Intent(getActivity(), ScanQcWebActivity.class);
            // The TAG boolean tells ScanQcWebActivity which mode to use: true for a code scan,
            // false for a photo.
            intent.putExtra(TAG, true);
            startActivityForResult(intent, QR_REQUEST);
        }

        @JavascriptInterface
        public void nativeGoBack(){
            getActivity().finish();
        }

        @JavascriptInterface
        public void mutonePhoto(){
            Intent intent = new Intent(getActivity(), ScanQcWebActivity.class);
            intent.putExtra(TAG, false);
            startActivityForResult(intent, CAMERA_REQUEST);
        }

        @JavascriptInterface
        public void showToast(String toast){
            Toast.makeText(getActivity(),toast,Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Only the result code is checked, not requestCode; a null data intent is ignored, so the page
     * is not notified.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan result goes to the page's cameraResult function through calljs.
        if (resultCode == ScanQcWebActivity.RESULT_QR_SCANNED){
            if (data != null){
                String dataresult = data.getStringExtra("qr_data");
                calljs(dataresult);
            }


        }else if (resultCode == ScanQcWebActivity.RESULT_PHOTO_PICKED){
            if (data != null){
                // A photo arrives as base64 text and reaches the page's cameraPhotoResult as a
                // JPEG data URL.
                String dataresult = data.getStringExtra("photo_data");
                cameraPhotoResult(dataresult);
            }



        }



    }

    /**
     * Returns null until initWeb has run.
     */
    public X5WebView getWebView() {
        return webView;
    }
}
