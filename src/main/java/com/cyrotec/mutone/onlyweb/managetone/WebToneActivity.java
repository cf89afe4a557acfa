/*
 * Hosts a WebToneFragment that shows a web page. It reads the page address and a "festival" value
 * from the launching intent, hands both to the fragment, and adds the fragment to the container
 * view. The back button is routed into the web view's history before the screen closes.
 */
package com.cyrotec.mutone.onlyweb.managetone;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseNoToolbarAppCompatActivity;
import com.cyrotec.mutone.onlyweb.WebFragment;

public class WebToneActivity extends BaseNoToolbarAppCompatActivity {

    WebToneFragment webFragment;
    public static final String WEB_URL = "web_url";
    public static final String WEB_TITLE = "web_title";


    @Override
    public int getLayoutResId() {
        return R.layout.activity_no_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        String festival = getIntent().getStringExtra("festival");

        String live_url = getIntent().getStringExtra(WEB_URL);
        webFragment = WebToneFragment.newInstance(live_url, festival);
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                webFragment, R.id.container, WebFragment.TAG);

    }

    //处理返回按钮
    @Override
    public void onBackPressed(){
        // Back first steps through the web view's own history. The screen closes only when there
        // is no earlier page, or no web view yet.
        if(webFragment.getWebView() != null && webFragment.getWebView().canGoBack()){
            webFragment.getWebView().goBack();
        }else{
            super.onBackPressed();
        }
    }

}
