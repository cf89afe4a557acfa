/*
 * Shows a success message naming a friend who received a card or coupon and, for the relation
 * type, lets the user share a link through Umeng to WeChat or QQ. initFragment reads the intent,
 * builds the coloured message and, only for the relation type, asks the presenter to load share
 * data; every other type hides the share button. The presenter answers through showShareInfo or
 * updateShareInfo, which store the data in shareInfo, and shareTo does nothing until it has
 * arrived. onActivityResult and onDestroy pass through to UMShareAPI so share results are
 * delivered and its resources released.
 */
package com.cyrotec.mutone.specialcoupons.activitesuccess;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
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
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.ActiviteSuccessPresenter;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.ShareInfoView;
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

/**
 * 我已经激活成功啦
 */

public class ActiviteSuccessActivity
        extends BaseMvpActivity<ActiviteSuccessPresenter>
        implements DataErrDelegate, TransitionDelegate,ShareInfoView{
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_share)
    AppCompatButton btShare;

    String latestSpecialCard;
    /**
     * An intent extra under TYPE_KEY equal to RELATION_KEY selects the supplementary-card message
     * and the share flow.
     */
    public static final String TYPE_KEY="type";
    public static final String RELATION_KEY = "relation";
    /**
     * Null until the presenter delivers share data; shareTo checks it, so a share picked before
     * then sends nothing.
     */
    private TicketShareBean shareInfo;

    /**
     * Reports each share outcome to the user as a long toast; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(ActiviteSuccessActivity.this, "分享成功!", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(ActiviteSuccessActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(ActiviteSuccessActivity.this, "取消分享!", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Delegates to newPresenter, so a subclass can override that one method to supply another
     * presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activite;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("");
        latestSpecialCard = (String) mSharedPreferencesUtils.get("latest_specialcard","");

        // The name extra must be present, because friendName.length() sets the span end below.
        String friendName = getIntent().getStringExtra("name");
        String typeValue = getIntent().getStringExtra(TYPE_KEY);
        SpannableString message=null;
        // typeValue is checked for null before equals, so a missing type extra falls into the else
        // branch like any other value.
        if(typeValue!=null&&typeValue.equals(RELATION_KEY)){
            message = new SpannableString("您的亲友" + friendName + "已获得家园卡附属卡，快去告诉TA吧!");
            mvpPresenter.loadShareInfo();
        }else{
            btShare.setVisibility(View.GONE);
             // cardType defaults to 3 when absent. 3 and any unknown value give the relatives
             // coupon text, 4 the market coupon text and 5 the child annual card text.
             int cardType = getIntent().getIntExtra("cardType",3);
            if(cardType==3){
                message = new SpannableString("您的亲友" + friendName + "已获得专属亲友券，快去告诉TA吧!");
            }else if(cardType==4){
                message = new SpannableString("您的朋友" + friendName + "已获得专属市场券，快去告诉TA吧!");
            }else if(cardType==5){
                message = new SpannableString("您的朋友" + friendName + "已获得小童年卡，快去告诉TA吧!");
            }else{
                message = new SpannableString("您的亲友" + friendName + "已获得专属亲友券，快去告诉TA吧!");
            }

        }


        // Every message begins with a four-character prefix (您的亲友 or 您的朋友), so the span from 4 to
        // 4 plus the name length colours exactly the friend's name. For example, a two-character
        // name is coloured over characters 4 to 6.
        message.setSpan(new ForegroundColorSpan(Color.parseColor("#269fe4")), 4, friendName.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.setText(message);

        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog listener is set on each tap before showing, routing the WeChat and QQ
                // choices to shareTo.
                ShareDialog.getInstance().setShareListener(new ShareDialog.ShareDialogListener() {
                    @Override
                    public void onWechatClick() {
                        shareTo(SHARE_MEDIA.WEIXIN);
                    }

                    @Override
                    public void onQQClick() {
                        shareTo(SHARE_MEDIA.QQ);
                    }

                });
                ShareDialog.getInstance().show(ActiviteSuccessActivity.this, titleRight);
                // The window is dimmed to 0.7 while the dialog shows and set back to 1 when its
                // popup window is dismissed.
                ActiviteSuccessActivity.this.setWindowAlpha(0.7f);
                ShareDialog.getInstance().getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ActiviteSuccessActivity.this.setWindowAlpha(1f);
                    }
                });
            }
        });

    }
    /**
     * Changes the alpha of the whole window by reading its layout params, editing them and writing
     * them back; the change takes effect only through the setAttributes call.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.alpha = alpha;
        getWindow().setAttributes(wl);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //分享回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError(int errorId, String msg) {
        showSnackBarTip(errorId, msg);
    }

    @Override
    public void onTransition(int i, String s, Bundle bundle) {

    }

    protected ActiviteSuccessPresenter newPresenter() {
        return new ActiviteSuccessPresenter(this);
    }

    /**
     * Shows the error text as a short toast only when it is non-empty; a null or empty message is
     * ignored.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        if (!TextUtils.isEmpty(errorBean.getErrMessage())) {
            Toast.makeText(this, errorBean.getErrMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        UMShareAPI.get(this).release();

    }

    /**
     * Builds a web share from shareInfo (link, title, description and a thumbnail made from the
     * icon value) and sends it to the chosen platform, with shareListener reporting the outcome.
     */
    public void shareTo(SHARE_MEDIA wx) {
        if(shareInfo!=null){
            UMImage imagelocal = new UMImage(this, shareInfo.getShareIcon());
            UMWeb umWeb = new UMWeb(shareInfo.getShareURL());
            umWeb.setTitle(shareInfo.getShareTitle());
            umWeb.setThumb(imagelocal);
            umWeb.setDescription(shareInfo.getShareContent());
            new ShareAction(this).withMedia(umWeb)
                    .setPlatform(wx)

                    .setCallback(shareListener)//回调监听器
                    .share();
        }


    }
    /**
     * Opens an HTTP connection to the URL and decodes the response body as a bitmap on the calling
     * thread. It returns null when decoding fails or an IOException is caught and printed.
     */
    private Bitmap downloadBitmap(String avatarUrl) {
        Bitmap mBitmap = null;
        URL url = null;
        try {
            url = new URL(avatarUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) url
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            mBitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mBitmap;
    }

    /**
     * Both presenter callbacks simply replace shareInfo, so the most recently delivered data is
     * what shareTo uses.
     */
    @Override
    public void showShareInfo(TicketShareBean ticketShareBean) {
        shareInfo = ticketShareBean;
    }

    @Override
    public void updateShareInfo(TicketShareBean ticketShareBean) {
        shareInfo = ticketShareBean;
    }
}
