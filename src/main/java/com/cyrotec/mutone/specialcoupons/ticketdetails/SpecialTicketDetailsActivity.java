/*
 * Shows a special ticket's holder details and usage rules, and lets the user share the ticket link
 * to WeChat or QQ. initFragment fills the form from the intent, picks a rule title by cardType,
 * and then asks the presenter for both the rules and the share data. The results arrive in
 * showRules, which loads the rules page with the stored token appended, and in showShare, which
 * keeps the share data and shows the share row only when a URL is present. A tap on the share row
 * opens ShareDialog, whose choices call shareToPlatform, and each share outcome is reported in a
 * toast.
 */
package com.cyrotec.mutone.specialcoupons.ticketdetails;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.v3base.BaseMvpActivity;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.dialog.ShareDialog;
import com.cyrotec.mutone.homecard.marketCardList.mvp.MarketListBean;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;
import com.cyrotec.mutone.specialcoupons.ticketdetails.mvp.ProtocolResponseBean;
import com.cyrotec.mutone.specialcoupons.ticketdetails.mvp.RuleResponseBean;
import com.cyrotec.mutone.specialcoupons.ticketdetails.mvp.TicketDetailsBean;
import com.cyrotec.mutone.specialcoupons.ticketdetails.mvp.TicketDetailsContractView;
import com.cyrotec.mutone.specialcoupons.ticketdetails.mvp.TicketDetailsPresenter;
import com.cyrotec.mutone.specialcoupons.ticketdetails.mvp.VoucherShowBean;
import com.cyrotec.mutone.webview.X5WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class SpecialTicketDetailsActivity extends BaseMvpActivity
        implements DataErrDelegate,
        TransitionDelegate,
        TicketDetailsContractView {

    /**
     * Views bound by id through the view binder and set back to null when it unbinds; ids and
     * field names here must stay in step with the binder.
     */
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.idcard)
    EditText idCard;
    @BindView(R.id.parkname)
    EditText parkName;
    @BindView(R.id.rules)
    LinearLayout cardView;
    @BindView(R.id.ticket_rules)
    LinearLayout llRules;
    @BindView(R.id.tv_rules)
    X5WebView tvRules;

    @BindView(R.id.downapp)
    TextView tvDown;
    @BindView(R.id.downapp_layout)
    LinearLayout downapp_layout;
    @BindView(R.id.rule_title)
    TextView rule_title;


    /**
     * Whether the rules web view is open; it starts false and each tap on cardView flips it.
     */
    private boolean rulesExpanded = false;
    /**
     * Last value passed to showShare; while it is null, shareToPlatform does nothing.
     */
    private TicketShareBean shareBean;  //分享对象

    //接收的第几种优惠卡类型
    private int cardType;

    //分享回调
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(SpecialTicketDetailsActivity.this, "分享成功!", Toast.LENGTH_LONG).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // If t.getMessage() returns null, string concatenation shows the text null after the
            // prefix.
            Toast.makeText(SpecialTicketDetailsActivity.this,"失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(SpecialTicketDetailsActivity.this,"取消分享",Toast.LENGTH_LONG).show();
        }
    };
    @Override
    protected BasePresenter createPresenter() {
        return createDetailsPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_specail_ticket;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        //从intent：cardName 、 MarketListBean 、 cardType 、
        String cardname = getIntent().getStringExtra("cardName");

        // A null or empty cardName falls back to the bare title; for example, a cardName of 亲友券
        // gives the title 亲友券详情.
        if (!TextUtils.isEmpty(cardname)){
            setTitleCenter(cardname+"详情");
        }else {
            setTitleCenter("详情");
        }

        // With no data extra, the form keeps the layout's contents, and parkName is only replaced
        // when the bean holds a non-empty name.
        MarketListBean data = getIntent().getParcelableExtra("data"); //MarketListBean
        if (data != null) {
            name.setText(data.getUserName());
            phone.setText(data.getMobilePhone());
            idCard.setText(data.getIdCard());
            if (!TextUtils.isEmpty(data.getParkName())){
                parkName.setText(data.getParkName());
            }
        }
        cardType = getIntent().getIntExtra("cardType",3);

        // Types other than 3, 4 and 5 keep the layout's title text, and showRules may later
        // replace any of these titles with the server's rule name.
        if (cardType == 3) {
            rule_title.setText("亲友券使用规则");
        }else if(cardType == 4){
            rule_title.setText("市场券使用规则");
        }else if(cardType == 5){
            rule_title.setText("小童年卡使用规则");
        }

        //请求使用规则
        ((TicketDetailsPresenter) mvpPresenter).loadRules(cardType);

        // Each tap flips rulesExpanded and shows or hides the rules web view, swapping the flag
        // icon between the open and closed images to match.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!rulesExpanded) {
                    rulesExpanded = true;
                    tvRules.setVisibility(View.VISIBLE);
                    flag.setImageResource(R.mipmap.goods_open);
                } else {
                    rulesExpanded = false;
                    flag.setImageResource(R.mipmap.goods_close);
                    tvRules.setVisibility(View.GONE);
                }
            }
        });

        downapp_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSharePopup();
            }
        });

        // The toolbar share icon is hidden here, so its image and click handler have no visible
        // effect while it stays hidden, and downapp_layout is the share entry point.
        imageRight.setVisibility(View.GONE);
        imageRight.setImageResource(R.mipmap.zhuanfa_new);
        imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharePopup();
            }
        });

        //请求分享数据
        ((TicketDetailsPresenter) mvpPresenter).loadShareInfo(cardType);

    }



    private void showSharePopup() {
        // ShareDialog is reached through getInstance, and this call sets a new listener each time
        // the popup opens, so its choices go to this activity's shareToPlatform.
        ShareDialog.getInstance().setShareListener(new ShareDialog.ShareDialogListener() {
            @Override
            public void onWeixinSelected() {
                shareToPlatform(SHARE_MEDIA.WEIXIN);//微信分享
            }

            @Override
            public void onQqSelected() {
                shareToPlatform(SHARE_MEDIA.QQ);//qq分享
            }
        });
        ShareDialog.getInstance().showPopup(this, titleRight);
        // Dims the window to 70% opacity while the popup is open; the dismiss listener below
        // restores it to 1.
        setWindowAlpha(0.7f);
        ShareDialog.getInstance().getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

    }

    @Override
    public void onError(int dateType, String errMsg) {
        showSnackBarTip(dateType, errMsg);
    }

    @Override
    public void onTransition(int transType, String fromWhere, Bundle bundle) {
    }

    protected TicketDetailsPresenter createDetailsPresenter() {
        return new TicketDetailsPresenter(this);
    }

    /**
     * 加载失败处理
     * @param errorData 错误对象
     */
    @Override
    public void onLoadFail(ErrorBean errorData) {
        // An empty or null error message shows no toast at all.
        if (!TextUtils.isEmpty(errorData.getErrMessage())) {
            showToastTip(errorData.getErrMessage());
        }
    }


    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show("加载中");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the share SDK's resources for this activity after the base class has run its
        // own teardown.
        UMShareAPI.get(this).release();//分享
    }


    @Override
    public void showTicketDetails(TicketDetailsBean data) {
        name.setText(data.getName());
        // Appending an empty string turns the value into text whatever its type, and a null value
        // becomes the text null.
        phone.setText(data.getMobilephone() + "");
        idCard.setText(data.getIDCard());
        // Like initFragment, this leaves the park name untouched when the value is empty.
        if (!TextUtils.isEmpty(data.getParkName())){
            parkName.setText(data.getParkName());
        }
    }

    @Override
    public void showVouchers(List<VoucherShowBean> list) {

    }

    @Override
    public void showProtocol(ProtocolResponseBean responseBean) {
    }

    /**
     * Arrow icon for the rules section; cardView's click handler switches it between open and
     * closed.
     */
    @BindView(R.id.flag)
    ImageView flag;
    @Override
    public void showRules(RuleResponseBean responseBean) {

        // A non-empty rule name from the server replaces the title chosen by cardType in
        // initFragment.
        if (!TextUtils.isEmpty(responseBean.getRulesName())){
            rule_title.setText(responseBean.getRulesName());
        }

        // The stored authorization token is read with a default of "0" when none has been saved,
        // so a value is always appended.
        String authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        // The token becomes an extra query parameter: for example, /rules?type=3 becomes
        // /rules?type=3&token=T, while /rules becomes /rules?token=T.
        if (responseBean.getRulesUrl().contains("?")){
            tvRules.loadUrl(responseBean.getRulesUrl() + "&token=" + authorization);
        }else {
            tvRules.loadUrl( responseBean.getRulesUrl() + "?token=" + authorization);
        }


    }

    @Override
    public void showShare(TicketShareBean data) {
        // The bean is stored even when it is null, so a later share attempt does nothing rather
        // than reusing old data.
        shareBean = data;

        // The share row is shown only when the data exists and has a non-empty share URL; in every
        // other case it is hidden.
        if (data == null){
            downapp_layout.setVisibility(View.GONE);
        }else {
            if (TextUtils.isEmpty(data.getShareURL())){
                downapp_layout.setVisibility(View.GONE);
            }else {
                downapp_layout.setVisibility(View.VISIBLE);
            }
        }

    }

    private void openAppMarket(){
        //跳转到应用市场中相应的应用页面
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.example.parkapp"));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "您的系统中没有安装应用市场!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Changes the alpha of the whole activity window, where 1.0 is fully opaque; it is set to 0.7
     * while the share popup is open and back to 1.0 when it closes.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each activity result on to the share SDK after the base class has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void shareToPlatform(SHARE_MEDIA platform){
        // Shares a web link card built from shareBean, with its URL, its title, its icon as the
        // thumbnail and its content as the description; shareListener reports the outcome.
        if (shareBean != null){
            UMImage image = new UMImage(this,shareBean.getShareIcon());

            UMWeb web = new UMWeb(shareBean.getShareURL());
            web.setTitle(shareBean.getShareTitle());//标题
            web.setThumb(image);  //缩略图
            web.setDescription(shareBean.getShareContent());//描述

            new ShareAction(this).withMedia(web)
                    .setPlatform(platform)
                    .setCallback(shareListener).share();
        }
    }

    //下载url图片
    private Bitmap downloadBitmap(String url) {
        URL myFileUrl = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
