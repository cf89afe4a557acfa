/*
 * Shows a card-related agreement page: the web address and title arrive as intent extras under the
 * PROTOCOL and PRO_TITLE keys, and the web view loads that address once the layout is bound.
 */
package com.cyrotec.mutone.homecard.cardActivation.extra;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;

/**
 * @desc 卡相关协议
 */

public class ProtocolActivity extends BaseToolbarAppCompatActivity {
    public static String PROTOCOL = "protocol";
    public static String PRO_TITLE = "pro_title";
    @BindView(R.id.card_protocol_tv)
    WebView card_protocol_tv;
    @BindView(R.id.card_protocol_agree_tv)
    TextView card_protocol_agree_tv;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Either extra may be absent, in which case getStringExtra returns null.
        String url = getIntent().getStringExtra(PROTOCOL);
        String title = getIntent().getStringExtra(PRO_TITLE);
        setTitleCenter(title);
        card_protocol_tv.loadUrl(url);
    }
}
