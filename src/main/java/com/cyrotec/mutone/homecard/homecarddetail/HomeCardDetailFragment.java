/*
 * Shows the details of one card, identified by a card code and a type number, inside a fragment
 * that works as the view half of a presenter contract. Startup reads the stored token and the
 * arguments, then asks the presenter for the card detail. The presenter calls back into
 * showCardDetail, onLoadFail or onLoadComplete. showCardDetail inflates the detail layout, binds
 * every widget and then asks for type-specific extra data. showCardRule depends on the widgets
 * that showCardDetail bound, so it must arrive after it. An EventBus subscription is opened at
 * startup and closed in onDetachView, and it reloads the detail whenever a login event arrives.
 */
package com.cyrotec.mutone.homecard.homecarddetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.zxing.WriterException;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.home.person.login.mvp.LoginBean;
import com.cyrotec.mutone.homecard.cardActivation.mvp.RelationShipBean;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailBean;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailContract.CardDetailPresenter;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailContract.CardDetailView;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardRuleResponseBean;
import com.cyrotec.mutone.ncalendar.utils.CalendarStrings;
import com.cyrotec.mutone.utils.img.QrCodeUtils;
import com.cyrotec.mutone.webview.X5WebView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeCardDetailFragment extends BaseLoadDataHttpFragment implements View.OnClickListener, CardDetailView {
    public static final String TAG = HomeCardDetailFragment.class.getSimpleName();

    /**
     * Implemented by the host context; onAttach casts the context to this type. It is notified
     * when a card with status 40 is shown and its type is not 1.
     */
    interface OnCardInvalidListener{
        void onCardInvalid();
    }

    private String token;
    private String welfareCardCode;
    private CardDetailPresenter presenter;
    private View detailView;
    /**
     * Stays -1 until onLogicPresenter reads the "card_type" argument. Only the values 1 and 2
     * choose a layout branch; any other value gets only the shared fields.
     */
    private int cardType = -1;

    private TextView nameText;
    private TextView certificateNumberText;
    private TextView phoneText;
    private TextView validityText;
    private TextView parkNameText;
    private ImageView headImage;

    private RelativeLayout ruleLayout;
    private LinearLayout ruleContainer;
    private ImageView expandIcon;
    private X5WebView ruleWebView;
    private TextView ruleText;
    private TextView cardStateText;
    private TextView downloadText;
    private ImageView barImage;

    private TextView tipText;
    private TextView cardNoText;

    private AlertDialog imageDialog;
    /**
     * Guards the one-time content setup in showImageDialog, so that later taps only re-show the
     * existing dialog.
     */
    private boolean dialogInitialized = false;

    private Animation animation;
    private ObjectAnimator expandAnimator;
    private ObjectAnimator collapseAnimator;

    private OnCardInvalidListener callback;

    private int widthPx;


    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((CardDetailPresenter) presenter);
    }

    /**
     * The bundle keys "welfareCardCode" and "card_type" must match the keys read back in
     * onLogicPresenter, or the fragment starts with a null code and type 0.
     */
    public static HomeCardDetailFragment newInstance(int cardType, String welftareCardCode) {
        HomeCardDetailFragment fragment = new HomeCardDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("welfareCardCode", welftareCardCode);
        bundle.putInt("card_type", cardType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_card_detail;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement OnCardInvalidListener, so every
        // host activity must implement it.
        callback = (OnCardInvalidListener) context;
    }

    @Override
    public void onLogicPresenter() {
        // Registration here is paired with the unregister in onDetachView; without that pairing, a
        // second registration of the same instance makes EventBus throw.
        EventBus.getDefault().register(this);
        // An empty token is used when none is stored; the request is still sent with it.
        token = (String) mSharedPreferencesUtils.get("authorization", "");
        welfareCardCode = getArguments().getString("welfareCardCode");
        cardType = getArguments().getInt("card_type");
        net_btn.setOnClickListener(this);
        // The presenter must already be bound through setPresenter/bindPresenter, because this
        // call dereferences it.
        presenter.loadCardDetail(token, welfareCardCode);
        widthPx = (int) CalendarStrings.dp2px(getContext(), 500);
    }

    @Override
    public void showCardDetail(final CardDetailBean bean) {
        // Read by onLoadComplete to decide whether the retry view stays visible.
        isLoadSuccessData = true;
        mLoadingProgressBar.hide();
        // A ViewStub can be inflated only once, so later calls (a retry or a reload after login)
        // reuse the inflated view instead of looking up the stub again.
        if (detailView == null) {
            detailView = ((ViewStub) rootView.findViewById(R.id.home_card_detail_vs)).inflate();
        }
        detailView.setVisibility(View.VISIBLE);
        if (bean.getWelfareStatus() == 40 && cardType != 1) {
            callback.onCardInvalid();
        }
        // Widgets are looked up again on each call, and the animators and click listeners are
        // rebuilt below, so repeated loads simply replace the earlier bindings.
        nameText = (TextView) detailView.findViewById(R.id.card_detail_name);
        certificateNumberText = (TextView) detailView.findViewById(R.id.home_card_detail_certificate_number);
        ruleText = (TextView) detailView.findViewById(R.id.rule);
        phoneText = (TextView) detailView.findViewById(R.id.home_card_detail_phone_number);
        validityText = (TextView) detailView.findViewById(R.id.home_card_detail_validity);
        parkNameText = (TextView) detailView.findViewById(R.id.home_card_detail_crop);
        headImage = (ImageView) detailView.findViewById(R.id.card_detail_head_iv);
        ruleLayout = (RelativeLayout) detailView.findViewById(R.id.home_card_detail_rule_re);
        ruleContainer = (LinearLayout) detailView.findViewById(R.id.home_detail_rule_ll);
        expandIcon = (ImageView) detailView.findViewById(R.id.home_card_detail_expand);
        ruleWebView = (X5WebView) detailView.findViewById(R.id.home_detail_rule_tv);
        cardStateText = (TextView) detailView.findViewById(R.id.card_detail_state);
        downloadText = (TextView) detailView.findViewById(R.id.card_detail_download_tv);

        barImage = (ImageView) detailView.findViewById(R.id.home_card_bar_iv);
        tipText = (TextView) detailView.findViewById(R.id.card_detail_tip_tv);
        cardNoText = (TextView) detailView.findViewById(R.id.home_detail_cardNo_tv);

        initAnimators();

        // These follow-up requests run only after the widgets exist; showCardRule writes into
        // ruleText and ruleWebView, which are bound just above.
        if (cardType == 1) {
            presenter.loadPersonalCardInfo();
        }else if (cardType == 2){
            presenter.loadRelatedCardInfo();
        }

        Glide.with(getActivity()).load(bean.getHeadImgUrl()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.user_photo).placeholder(R.mipmap.user_photo).into(headImage);
        if (cardType == 1) {//个人福利卡
            nameText.setText(bean.getName());
            parkNameText.setVisibility(View.VISIBLE);
            parkNameText.setText(bean.getParkNames());

            tipText.setVisibility(View.VISIBLE);

            try {
                // On a null bitmap or a WriterException, the barcode image and the formatted
                // number stay hidden and only a toast is shown.
                Bitmap bitmap = QrCodeUtils.createCodeBitmap(bean.getCardNo(),
                        1728,
                        350,
                        FTMutoneApplication.getInstance().getPix(), true);
                if (bitmap != null) {
                    barImage.setVisibility(View.VISIBLE);
                    barImage.setImageBitmap(bitmap);

                    cardNoText.setVisibility(View.VISIBLE);
                    // group the card number in blocks of four digits separated by "-"
                    StringBuilder sb = new StringBuilder(bean.getCardNo());
                    // A step of 5 rather than 4 accounts for the dash just inserted. For
                    // "1234567890123456", dashes go in at indexes 4, 9 and 14, giving
                    // "1234-5678-9012-3456". The loop then stops at 19, the new length. An 8-digit
                    // number becomes "1234-5678" with no trailing dash.
                    int start = 4;
                    int step = 5;
                    int index = start;
                    while (index < sb.length()){
                        sb.insert(index, "-");
                        index += step;
                    }
                    cardNoText.setText(sb);

                } else {
                    showToastTip("生成一维码失败");
                }
            } catch (WriterException e) {
                showToastTip("生成一维码失败");
            }


        } else if(cardType == 2){//关联卡

            downloadText.setVisibility(View.VISIBLE);

            // If the relationship is null or empty, only the name is shown; otherwise it is
            // appended in parentheses.
            if (bean.getRelationship() == null || bean.getRelationship().equals("")) {
                nameText.setText(bean.getName());
            } else {
                nameText.setText(bean.getName() + " (" + bean.getRelationship() + ")");
            }
        }


        cardStateText.setText(bean.getCardStateName());
        certificateNumberText.setText(getString(R.string.home_card_detail_certificate_number, bean.getIDCard()));
        phoneText.setText(getString(R.string.home_card_detail_phone_number, bean.getMobilephone()));
        // If either end of the validity range is null or empty, only the bare label is shown;
        // formatDate is called only when both are present.
        if (bean.getExpiryBeginDate() == null || bean.getExpiryEndDate() == null || bean.getExpiryBeginDate().equals("") || bean.getExpiryEndDate().equals("")) {
            validityText.setText("有效期：");
        } else {
            validityText.setText(getString(R.string.home_card_detail_validity, formatDate(bean.getExpiryBeginDate()), formatDate(bean.getExpiryEndDate())));
        }
        ruleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is both the toggle state and the result, and the icon rotation is
                // started alongside each switch.
                if (ruleContainer.getVisibility() == View.VISIBLE) {
                    collapseAnimator.start();
                    ruleContainer.setVisibility(View.GONE);
                } else {
                    expandAnimator.start();
                    ruleContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        downloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.example.parkapp"));
                // The resolveActivity check keeps startActivity from throwing
                // ActivityNotFoundException when no installed app handles the market URI; a toast
                // is shown instead.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                } else
                {
                    Toast.makeText(getContext(), "您的系统中没有安装应用市场!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is captured as final, so the dialog uses the image URL from the load that
                // set this listener.
                showImageDialog(bean.getHeadImgUrl());
            }
        });

        // Every successful load resets the rule section to collapsed, which matches the icon
        // starting at rotation 0.
        ruleContainer.setVisibility(View.GONE);
    }

    /**
     * Expand turns the icon from 0 to 180 degrees and collapse from 180 to 360. At 360 the icon
     * looks the same as at 0, so the next expand, which starts explicitly from 0, shows no jump.
     */
    private void initAnimators(){
        final float rotation = 180f;
        expandAnimator = ObjectAnimator.ofFloat(expandIcon, "rotation", 0, rotation);
        expandAnimator.setDuration(500);

        collapseAnimator = ObjectAnimator.ofFloat(expandIcon, "rotation", rotation, rotation * 2);
        collapseAnimator.setDuration(500);
    }

    /**
     * The result comes back through onDeleteSuccess, which finishes the host activity.
     */
    public void deleteCard(){
        presenter.deleteCard(token, welfareCardCode);
    }

    @Override
    public void showLoading() {
        mLoadingProgressBar.show();
        // Hides the network-error/retry view while a request is in flight.
        isNetShow(false);
    }

    @Override
    public void onDeleteSuccess() {
        showToastTip("删除成功");
        getActivity().finish();
    }

    @Override
    public void showRelationship(RelationShipBean bean) {
    }

    @Override
    public void showCardRule(CardRuleResponseBean bean) {
        // Keeps the layout's default title when the rule name is empty.
        if(!TextUtils.isEmpty(bean.getRulesName())) {
            ruleText.setText(bean.getRulesName());
        }
        // This reads the token from the application's preferences with a default of "0", unlike
        // the field token, which defaults to "".
        final String token = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        // The separator depends on whether a query string already exists. "rules" becomes
        // "rules?token=T" and "rules?a=1" becomes "rules?a=1&token=T".
        if (bean.getRulesUrl().contains("?")) {
            ruleWebView.loadUrl(bean.getRulesUrl() + "&token=" + token);
        } else {
            ruleWebView.loadUrl(bean.getRulesUrl() + "?token=" + token);
        }
    }

    private String formatDate(String dateLong) {
        // Only the part before the first space is parsed, so input shaped like "yyyy-MM-dd
        // HH:mm:ss" comes back as "yyyy/MM/dd".
        String date = dateLong.split(" ")[0];
        SimpleDateFormat formatBefore = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date dateBefore = null;
        try {
            dateBefore = formatBefore.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatAfter = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        return formatAfter.format(dateBefore);
    }


    @Override
    public void onLoadComplete() {
        mLoadingProgressBar.hide();
        // The retry view stays visible only if no successful detail arrived. isLoadSuccessData is
        // set true by showCardDetail and false by onLoadFail.
        isNetShow(!isLoadSuccessData);
    }

    public void bindPresenter(@NonNull CardDetailPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        isLoadSuccessData = false;

        // Code -3 also hides any earlier detail and shows the no-data state. Every code, -3
        // included, is then passed to the error delegate.
        switch (bean.getErrCode()) {
            case -3:
                if (detailView != null) {
                    detailView.setVisibility(View.GONE);
                }
                onNoData(bean.getErrMessage());
                break;
        }
        mDataErrDelegate.onError(bean.getErrCode(), bean.getErrMessage());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.net_btn:
                // A retry resends the detail request with the token held in the field, which
                // onEvent can update.
                presenter.loadCardDetail(token, welfareCardCode);
                break;
        }
    }

    private void expandView(View view, int position) {
        view.setVisibility(View.VISIBLE);
        ValueAnimator mAnimator = createHeightAnimator(view, 0, view.getHeight());
        mAnimator.start();
    }

    /**
     * The measured height is captured before animating down to 0. The view is set GONE only in
     * onAnimationEnd so that it stays visible while it shrinks.
     */
    private void collapseView(final View view) {
        final int finalHeight = view.getMeasuredHeight();
        ValueAnimator mAnimator = createHeightAnimator(view, finalHeight, 0);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        mAnimator.start();
    }

    /**
     * Each animation frame writes the current integer into the view's layout-params height and
     * reapplies the params, which triggers a relayout. The view must already have layout params.
     */
    private ValueAnimator createHeightAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }



    private void showImageDialog(String imgUrl) {
        // The dialog is created once and reused, so repeated taps do not stack dialogs.
        if(imageDialog == null) {
            imageDialog = new AlertDialog.Builder(getActivity(), R.style.person_dialog).create();
        }

        imageDialog.setCancelable(true);
        imageDialog.setCanceledOnTouchOutside(true);
        // The window content is set after show(), and only on the first call; later calls only
        // show the dialog again.
        imageDialog.show();

        if(!dialogInitialized) {
            Window window = imageDialog.getWindow();

            window.setContentView(R.layout.dialog_my_image);
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout daka = (RelativeLayout) window.findViewById(R.id.daka_dialog);

            final ImageView photoView = (ImageView) daka.findViewById(R.id.my_account_photo);


            Glide.with(getContext())
                    .load(imgUrl)
                    .asBitmap()
                    .listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Clears the view's background once the real bitmap arrives, so only
                            // the loaded photo is drawn.
                            photoView.setBackground(null);
                            return false;
                        }
                    })
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(photoView);

            // Tapping anywhere on the dialog layout closes it; this works together with
            // cancel-on-touch-outside above.
            daka.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageDialog.dismiss();
                }
            });
            dialogInitialized = true;
        }
    }

    @Override
    public void onDetachView() {
        // The null check keeps a second detach from failing. Clearing the field means that any
        // later presenter call from this fragment would throw.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Object event){
        // A LoginBean event reloads the detail using the newly stored token.
        if (event instanceof LoginBean){
            token = (String) mSharedPreferencesUtils.get("authorization", "");
            presenter.loadCardDetail(token,welfareCardCode);
        }
    }
}
