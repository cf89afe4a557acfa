/*
 * Runs the personal-center tab: it shows the user's name, balance and avatar from shared
 * preferences, a menu list loaded by the presenter, feature rows turned on or off by switch beans,
 * red-point badges, and the logout and avatar-upload flows. onLogicPresenter does the setup once
 * the views are bound: it registers with EventBus, injects the presenter graph, and draws any menu
 * cached under "my_data" before requesting a fresh one. onMenuLoaded writes the new menu back to
 * that cache and redraws the list. All navigation goes through the host activity's
 * TransitionDelegate using route strings, so onAttach must succeed before any click. Avatar
 * changes flow from the pick dialog through TakePhoto into takeSuccess and presenter.uploadAvatar.
 */
package com.cyrotec.mutone.home.person;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.home.MainActivity;
import com.cyrotec.mutone.home.socket.AppSessionManager;
import com.cyrotec.mutone.home.func.adapter.AuditingAdapter;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;
import com.cyrotec.mutone.home.person.login.mvp.BaseInfoBean;
import com.cyrotec.mutone.home.person.person.module.PersonModule;
import com.cyrotec.mutone.home.person.person.mvp.PersonContract;
import com.cyrotec.mutone.home.person.person.mvp.PersonDataBean;
import com.cyrotec.mutone.home.person.person.mvp.PersonPresenter;
import com.cyrotec.mutone.homecard.homecardlist.HomeCardListActivity;
import com.cyrotec.mutone.order_delivery.view.MaxHeightListView;
import com.cyrotec.mutone.qc.ScanQcActivity;
import com.cyrotec.mutone.socket.Util.GsonUtils;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;
import com.cyrotec.mutone.specialcoupons.ticketlist.TicketListActivity;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.share.ShareHelper;
import com.cyrotec.mutone.utils.img.ImageUtils;
import com.cyrotec.mutone.utils.system.BadgeUtil;
import com.cyrotec.mutone.utils.system.NetworkUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonContentFragment extends BaseHttpFragment implements View.OnClickListener, PersonContract.PersonContractIView {

    public static final String TAG = PersonContentFragment.class.getSimpleName() ;

    /**
     * Routes the contract's setter to bindPresenter; apart from the reset in onDetachView, that is
     * the only place the presenter field is assigned.
     */
    @Override
    public void setPresenter(@NonNull PersonContract.Presenter presenter) {
        bindPresenter(presenter);
    }

    /**
     * These package-visible fields are filled by the view binder and set back to null on unbind,
     * so they are only usable between those two points.
     */
    @BindView(R.id.my_account_photo)
    ImageView iv_imagephoto ;

    @BindView(R.id.my_account_name_tv)
    TextView mAccountUserName ;

    @BindView(R.id.id_num)
    TextView mAccountID ;

    @BindView(R.id.my_account_view)
    FrameLayout mAccountView ;

    @BindView(R.id.query_history_view)
    RelativeLayout mOrderView ;

    @BindView(R.id.me_setting_view)
    RelativeLayout mIncomeView ;

    @BindView(R.id.me_exit_view)
    RelativeLayout mAgentManageview ;

    @BindView(R.id.park_fee_view)
    RelativeLayout mCarview ;


    @BindView(R.id.iv_qianjin)
    ImageView iv_qianjin ;

    @BindView(R.id.message_view)
    RelativeLayout rlMesssage;

    @BindView(R.id.feedback)
    RelativeLayout feedback ;

    @BindView(R.id.yearcard_view)
    RelativeLayout rlYearCard;

    @BindView(R.id.yearcard_text)
    TextView tvYearCard;

    @BindView(R.id.coupons_view)
    RelativeLayout rlSpecialTicket;

    @BindView(R.id.upgrade_redpoint)
    TextView upgrade_redpoint ;

    @BindView(R.id.upgrade_redpoint_null)
    ImageView upgrade_redpoint_null ;

    @BindView(R.id.message_point)
    TextView message_point ;

    @BindView(R.id.message_point_null)
    ImageView message_point_null ;

    @BindView(R.id.meeting_view)
    RelativeLayout meeting_view ;

    @BindView(R.id.meeting_title)
    TextView meeting_title ;

    @BindView(R.id.qr_login_iv)
    TextView qr_login_iv ;

    @BindView(R.id.park_notification_view)
    RelativeLayout park_notification_view ;

    @BindView(R.id.park_notification)
    TextView park_notification ;


    /**
     * The host activity, set in onAttach; every route string in this class is handed to it.
     */
    private TransitionDelegate transitionDelegate;

    private boolean isFirstLoad = true;
    private boolean isLoaded = false;
    /**
     * Taken from the "zone" switch in updateSwitches and sent as the fast_entrance extra when the
     * meeting row opens; it stays 0 until such a switch arrives.
     */
    private int zoneId;
    /**
     * Sent with the meeting route as hasCache; nothing in this class sets it to true.
     */
    private boolean hasCache = false;


    public static PersonContentFragment newInstance(){
        return new PersonContentFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_person_content;
    }


    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        // Registered here and unregistered in onDetachView; EventBus refuses a second registration
        // of the same subscriber, so this must run only once per attach.
        EventBus.getDefault().register(this) ;
        // net_btn is the retry button on the no-network layout; its click reaches onClick, which
        // reloads the menu.
        net_btn.setOnClickListener(this );
        refreshRedPoints();
        // Injection fills injectedPresenter and gives PersonModule this fragment as its view. The
        // separate presenter field used by most requests is only set through setPresenter.
        getApiServiceComponent()
                .personComponent(new PersonModule(this))
                .inject(this);

        imagePaths = new ArrayList<>();
        // takePhoto must be set here, before any pick-dialog button reaches onClick, because
        // onClick uses it without a null check.
        takePhoto = getTakePhoto();

        listView.setDivider(new ColorDrawable(Color.parseColor("#EDEDED")));
        listView.setDividerHeight(1);
        // The pattern keeps at least one integer digit and exactly two decimals, so a stored
        // balance of 0.0f prints as 0.00 and 12.5f prints as 12.50.
        DecimalFormat decimalFormat=new DecimalFormat("######0.00");
        // The formatted balance is passed as showUserInfo's accountId argument, which places it
        // inside the balance label.
        showUserInfo("" + mSharedPreferencesUtils.get("username", "") ,
                String.valueOf(decimalFormat.format(mSharedPreferencesUtils.get("total_balance", 0.0f))));

        boolean installStatus = (boolean) mSharedPreferencesUtils.get("IsShowAnnualMeetingHeadPhotoUploadUI",false);
        if (installStatus) {
            user_image_rl.setVisibility(View.GONE);
        } else {
            user_image_rl.setVisibility(View.GONE);
        }

        // A non-empty cache is drawn at once and then refreshed through loadPersonalMenu. With no
        // cache, the menu is requested only while the network is available; otherwise the
        // no-network layout is shown.
        String myDataCache = (String) mSharedPreferencesUtils.get("my_data","");
        if (!TextUtils.isEmpty(myDataCache)) {
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the generic List<AuditingItemBean> type, so Gson
            // builds item beans rather than generic maps.
            List<AuditingItemBean> itemsCaches = gson.fromJson(myDataCache,
                    new TypeToken<List<AuditingItemBean>>() {
                    }.getType());
            showAuditingItems(itemsCaches);
            loadPersonalMenu();
        } else {
            if (NetworkUtils.isNetworkAvailable(getActivity()))
                loadPersonalMenu();
            else {
                noNetLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Finds the application's app-menu entry whose unique code is "Personal" and asks the
     * presenter to load that menu by its id; the answer comes back through onMenuLoaded or
     * showEmptyMenu. A null or empty menu list shows the no-network layout. A list without a
     * "Personal" entry changes nothing, and each matching entry triggers its own load.
     */
    private void loadPersonalMenu() {
        List<BaseInfoBean.AppMenuBean> appMenuBeanList = FTMutoneApplication.getBaseInfo().getAppMenu();
        if (null != appMenuBeanList && appMenuBeanList.size() > 0) {
            for (BaseInfoBean.AppMenuBean menuBean : appMenuBeanList) {
                if (menuBean.getUniqueCode().equals("Personal")) {
                    noNetLayout.setVisibility(View.GONE);
                    if (presenter != null)
                        presenter.loadMenu(menuBean.getId());
                }
            }
        } else {
            noNetLayout.setVisibility(View.VISIBLE);
        }

    }

    private AuditingAdapter adapter;
    /**
     * The adapter and the click listener both read this same list instance, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<AuditingItemBean> auditingItems = new ArrayList<>();
    /**
     * Copies the beans into auditingItems, gives each item its red-point value, then installs a
     * new adapter and item click listener on every call.
     */
    private void showAuditingItems(List<AuditingItemBean> beanList){

        auditingItems.clear();
        auditingItems.addAll(beanList);
        noNetLayout.setVisibility(View.GONE);

        for (AuditingItemBean auditingItemBean : auditingItems) {
            if(TextUtils.equals("Message", auditingItemBean.getUniqueCode())){
                // A Message item carries the stored message count as its red-point value, so a
                // stored "3" gives 3; parseInt throws NumberFormatException if the stored count is
                // not numeric.
                auditingItemBean.setShowRedPoint(Integer.parseInt((String) mApplication.getSharedPreferencesUtils().get("msg_count","0")));
            }else if(TextUtils.equals("AboutMuTone", auditingItemBean.getUniqueCode())){
                // The About item gets 0 when the upgrade flag is set and -1 when it is not; every
                // item other than Message and About gets -1.
                auditingItemBean.setShowRedPoint((Boolean) mApplication.getSharedPreferencesUtils().get("RedPonitFlag",false)?0:-1);
            }else{
                auditingItemBean.setShowRedPoint(-1);
            }

        }

        adapter = new AuditingAdapter(getActivity(), auditingItems);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Keeps the click inside the current list, since the list can be refilled while
                // the adapter is still in use.
                if(position >= 0 && position < auditingItems.size()){

                    // Status 2 marks an item as disabled: the click only shows that item's disable
                    // tip and opens nothing.
                    if(auditingItems.get(position).getStatus() == 2){
                        showToastTip(auditingItems.get(position).getDisableTips());
                    }else{
                        Bundle bundle;
                        // Known codes map to fixed routes. The web-based codes and the default
                        // case all open the web detail route with an empty title, the "festival"
                        // extra and the item's own web URL.
                        switch (auditingItems.get(position).getUniqueCode()){
                            case "Message":
                                bundle = new Bundle();
                                bundle.putInt("type", 1);
                                // type 1 is the same value the message row in carPark sends, while
                                // the meeting row sends type 0 together with a zone id.
                                transitionDelegate.onTransition(0, "mutone://dl/news_zones", bundle);
                                break;
                            case "Setting":

                                transitionDelegate.onTransition(0, "mutone://dl/setting", null);
                                break;
                            case "Feedback":
                                transitionDelegate.onTransition(0, "mutone://dl/feedback", null);
                                break;
                            case "AboutMuTone":
                                // Opening About hides both upgrade badges; the null check covers a
                                // click that arrives after unbind has cleared the fields.
                                if (null != upgrade_redpoint) {
                                    upgrade_redpoint.setVisibility(View.GONE);
                                    upgrade_redpoint_null.setVisibility(View.GONE);
                                }
                                transitionDelegate.onTransition(0, "mutone://dl/about", null);
                                break;
                            case "FangTeTourism":
                                bundle = new Bundle();
                                bundle.putString("web_title", "");
                                bundle.putString("festival", "festival");
                                bundle.putString("web_url", auditingItems.get(position).getWebUrl());
                                transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
                                break;
                            case "ReceiptVoice":
                                bundle = new Bundle();
                                bundle.putString("web_title", "");
                                bundle.putString("festival", "festival");
                                bundle.putString("web_url", auditingItems.get(position).getWebUrl());
                                transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
                                break;
                            case "CardCoupon":

                                startActivity(new Intent(getActivity(), HomeCardListActivity.class));
                                break;
                            case "Parking":
                                bundle = new Bundle();
                                bundle.putString("web_title", "");
                                bundle.putString("festival", "festival");
                                bundle.putString("web_url", auditingItems.get(position).getWebUrl());
                                transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
                                break;
                            default:
                                bundle = new Bundle();
                                bundle.putString("web_title", "");
                                bundle.putString("festival", "festival");
                                bundle.putString("web_url", auditingItems.get(position).getWebUrl());
                                transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
                                break;
                        }
                    }
                }
            }
        });
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMenuLoaded(List<AuditingItemBean> data ) {

        if (null != data && data.size() > 0) {
            // A non-empty result is cached as JSON before it is drawn, so the next
            // onLogicPresenter can show it before the presenter answers. A null or empty result
            // shows the no-network layout and keeps the old cache.
            mSharedPreferencesUtils.put("my_data", GsonUtils.beanToJson(data));
            showAuditingItems(data);
        }else{
            noNetLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showEmptyMenu() {
        // Shows the no-network layout only when no menu is cached, so a cached menu that is
        // already on screen stays visible.
        String myDataCache = (String) mSharedPreferencesUtils.get("my_data","");
        if (TextUtils.isEmpty(myDataCache))
            noNetLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each bean's switch type selects one row. isShow 1 shows the row and, if the display name is
     * not empty, uses it as the label; any other value hides the row. Beans are applied in order,
     * so for a repeated type the last one wins. For example, a "zone" bean with isShow 1, an empty
     * display name and id 7 shows the meeting row with its layout text and stores 7 in zoneId.
     */
    @Override
    public void updateSwitches(List<PersonDataBean> beans) {
        if (null != beans && beans.size() > 0) {
            PersonDataBean personDataBean = null ;
            for (int j = 0; j < beans.size(); j++) {
                personDataBean =   beans.get(j) ;

                if (personDataBean.getSwitchType().equals("voucher")) {

                    if (personDataBean.getIsShow() == 1) {
                        rlSpecialTicket.setVisibility(View.GONE);
                    }else {
                        rlSpecialTicket.setVisibility(View.GONE);
                    }
                }else if (personDataBean.getSwitchType().equals("welfarecard")) {

                    if (personDataBean.getIsShow() == 1) {
                        rlYearCard.setVisibility(View.VISIBLE);
                        if(!TextUtils.isEmpty(personDataBean.getDisplayName()))
                        tvYearCard.setText(personDataBean.getDisplayName());
                    }else {
                        rlYearCard.setVisibility(View.GONE);
                    }
                }else if (personDataBean.getSwitchType().equals("zone")) {

                    if (personDataBean.getIsShow() == 1) {
                        if(!TextUtils.isEmpty(personDataBean.getDisplayName()))
                        meeting_title.setText(personDataBean.getDisplayName());
                        zoneId = personDataBean.getId() ;
                        meeting_view.setVisibility(View.VISIBLE);
                    }else {
                        meeting_view.setVisibility(View.GONE);
                    }
                } else if (personDataBean.getSwitchType().equals("ParkGatheringToNotice")) {

                    if (personDataBean.getIsShow() == 1) {
                        if(!TextUtils.isEmpty(personDataBean.getDisplayName()))
                            park_notification.setText(personDataBean.getDisplayName());
                        park_notification_view.setVisibility(View.VISIBLE);
                    } else {
                        park_notification_view.setVisibility(View.GONE);
                    }
                } else if (personDataBean.getSwitchType().equals("fangtefenxiang")) {

                    if (personDataBean.getIsShow() == 1) {
                        if(!TextUtils.isEmpty(personDataBean.getDisplayName()))
                            tvShare.setText(personDataBean.getDisplayName());
                        rlShare.setVisibility(View.VISIBLE);
                    }else {
                        rlShare.setVisibility(View.GONE);
                    }
                }
            }

        }
    }



    /**
     * Set through bindPresenter and cleared in onDetachView.
     */
    private PersonContract.Presenter presenter ;
    @Override
    public void onAttach(final Context activity) {
        super.onAttach(activity);

        // All navigation in this class goes through TransitionDelegate, so a host that does not
        // implement it fails at attach time with a RuntimeException instead of at the first click.
        if (!(activity instanceof TransitionDelegate)) {
            throw new RuntimeException(activity.toString()
                    + " must implement TransitionDelegate");
        }

        transitionDelegate = (TransitionDelegate) activity;

    }

    /**
     * Draws the badges from two preferences, the upgrade flag and the msg_count string. A count of
     * "0" clears the text and shows the empty-dot image. A positive count such as "5" shows 5 in
     * message_point. A negative count hides both. A count that is not numeric makes
     * Integer.valueOf throw NumberFormatException.
     */
    private void refreshRedPoints() {
        boolean flag = (boolean) mApplication.getSharedPreferencesUtils().get("RedPonitFlag", false);
        if (flag) {
            upgrade_redpoint.setVisibility(View.GONE);
            upgrade_redpoint_null.setVisibility(View.VISIBLE);
        } else {
            upgrade_redpoint.setVisibility(View.GONE);
            upgrade_redpoint_null.setVisibility(View.GONE);
        }
        String text = (String) mApplication.getSharedPreferencesUtils().get("msg_count", "0");
        if (Integer.valueOf(text) == 0 ) {
            if(null != message_point){
                message_point.setText("");
                message_point.setVisibility(View.GONE);
                message_point_null.setVisibility(View.VISIBLE);
            }
        }else if(Integer.valueOf(text) > 0){
            if(null != message_point){
                message_point.setText(text+"");
                message_point.setVisibility(View.VISIBLE);
                message_point_null.setVisibility(View.GONE);
            }
        }else{
            if(null != message_point){
                message_point.setVisibility(View.GONE);
                message_point_null.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches on the clicked view's id, and every id bound to this handler has a case. Cases
     * that only set url fall through to the single onTransition call at the end, which passes no
     * extras. Cases that need extras or start another activity do their own work and return early.
     */
    @OnClick({R.id.my_account_view, R.id.qr_login_iv, R.id.meeting_view,R.id.coupons_view,R.id.yearcard_view,R.id.park_notification_view,
            R.id.me_setting_view, R.id.feedback,
            R.id.vervison,R.id.user_image_rl,R.id.message_view,R.id.park_fee_view})
    public void carPark(View view) {
        String url = "" ;
        Bundle bundle ;
        switch (view.getId()) {
            case R.id.my_account_view:
                url = "mutone://dl/user";
                break;
            case R.id.qr_login_iv:
                Intent intent = new Intent(getActivity(),ScanQcActivity.class);
                // The qr_type extra tells ScanQcActivity that this scan is for logging in.
                intent.putExtra("qr_type", "login");
                startActivity(intent);
                return;
            case R.id.meeting_view:
                bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putBoolean("hasCache",hasCache);
                // zoneId is sent as a string, so before any zone switch arrives the extra is "0".
                bundle.putString("fast_entrance", zoneId+"");
                transitionDelegate.onTransition(0, "mutone://dl/news_zones", bundle);
                return;
            case R.id.coupons_view:
                //特权小票
                startActivity(new Intent(getActivity(), TicketListActivity.class));
                return;

            case R.id.yearcard_view:
                startActivity(new Intent(getActivity(), HomeCardListActivity.class));
                return;
            case R.id.park_notification_view:
                //停车通知
                bundle = new Bundle();
                String token = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("authorization", "0");
                bundle.putString("web_title", "" );
                bundle.putString("festival", "festival");
                bundle.putString("web_url", "https://checkout.example/app/index.html#/");
                transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
                return;
            case R.id.feedback:
                url = "mutone://dl/feedback";
                break;
            case R.id.me_setting_view:
                url = "mutone://dl/setting";
                break;
            case R.id.park_fee_view:
                url = "mutone://dl/carstop";
                break;
            case R.id.user_image_rl:
                //头像上传
                url = "mutone://dl/userupload";
                break;
            case R.id.message_view:
                bundle = new Bundle();
                bundle.putInt("type", 1);
                transitionDelegate.onTransition(0, "mutone://dl/news_zones", bundle);
                return;
            case R.id.vervison:
                url = "mutone://dl/about";
                // Like the About menu item, this hides both upgrade badges before navigating; the
                // null check guards against a click after unbind.
                if (null != upgrade_redpoint) {
                    upgrade_redpoint.setVisibility(View.GONE);
                    upgrade_redpoint_null.setVisibility(View.GONE);
                }
                break;
        }
        transitionDelegate.onTransition(0, url, null);
    }

    @OnClick(R.id.me_exit_view)
    public void exitLogin(View view) {
        showExitDialog();
    }

    @OnClick(R.id.me_exit_view_test)
    public void jumapActivity() {
        TicketShareBean ticketShareBean = new TicketShareBean();
        ticketShareBean.setShareURL("https://www.baidu.com/");
        ticketShareBean.setShareTitle("这就是标题");
        ticketShareBean.setShareContent("这是内容");
        ticketShareBean.setShareIcon("");
        ShareHelper.share(SHARE_MEDIA.WEIXIN_CIRCLE, ticketShareBean, getActivity());
    }

    @OnClick(R.id.my_account_photo)
    public void myAccountPhoto(View view){
        showAvatarDialog();

    }

    /**
     * 分享
     */
    @BindView(R.id.fangte_share)
    RelativeLayout rlShare;

    @BindView(R.id.tv_share)
    TextView tvShare;

    @OnClick(R.id.fangte_share)
    public void fangteShare() {
        Bundle bundle = new Bundle();
        bundle.putString("web_title", "");
        bundle.putString("festival", "festival");
        bundle.putString("web_url", "https://share.example/newdist/index.html#/share");
        transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
    }

    /**
     * Sets the name and balance text, then shows the avatar. An empty imagUrl preference asks the
     * presenter to fetch the avatar, whose answer arrives in showAvatar. Otherwise Glide loads the
     * stored URL, using the default photo as placeholder and error image. Several callers blank
     * imagUrl first so that this call fetches a fresh avatar.
     */
    public void showUserInfo(String userName, String accountId) {

        mAccountUserName.setText(userName);
        mAccountID.setText("园区账户:" + accountId + "元");

        if (TextUtils.isEmpty(mSharedPreferencesUtils.get("imagUrl", "") + "")) {
            presenter.loadAvatar();
        } else {
            Glide.with(getActivity())
                    .load(mSharedPreferencesUtils.get("imagUrl", "") + "")
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_imagephoto);
        }
    }

    private AlertDialog exitDialog;

    /**
     * Builds the dialog once and reuses it. The content view is set after show so that
     * AlertDialog's own setup during show does not replace the custom layout. The layout's exit
     * and cancel buttons route back to onClick as tv_exit and tv_cancel_exit.
     */
    private void showExitDialog() {
        if (exitDialog == null)
            exitDialog = new AlertDialog.Builder(getActivity(), R.style.exit_dialog).create();

        exitDialog.setCancelable(true);
        exitDialog.setCanceledOnTouchOutside(true);

        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setContentView(R.layout.popupwin_exit);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.datepicker_anim_style);

        TextView tv_exit = (TextView) window.findViewById(R.id.tv_exit);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel_exit);

        tv_cancel.setOnClickListener(this);
        tv_exit.setOnClickListener(this);
    }

    private AlertDialog tipDialog;

    private AlertDialog avatarDialog;

    /**
     * Shows the current avatar in a centred dialog; tapping anywhere on its root layout dismisses
     * it. The image comes from the same imagUrl preference as the header, but without the header's
     * disk-cache setting.
     */
    private void showAvatarDialog(){

        if(avatarDialog == null) avatarDialog = new AlertDialog.Builder(getActivity(), R.style.person_dialog).create();

        avatarDialog.setCancelable(true);
        avatarDialog.setCanceledOnTouchOutside(true);

        avatarDialog.show();
        Window window = avatarDialog.getWindow();

        window.setContentView(R.layout.dialog_my_image);
        window.setGravity(Gravity.CENTER);
        window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        RelativeLayout relativeLayout = (RelativeLayout) window.findViewById(R.id.daka_dialog );
        ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.my_account_photo);
        imageView.setBackground(null);
        Glide.with(getActivity())
                .load(mSharedPreferencesUtils.get("imagUrl", "") + "")
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .into(imageView );

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarDialog.dismiss();
            }
        });

    }

    /**
     * Redraws name, balance and avatar on every resume, so values that other screens store in
     * preferences appear when the tab comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        DecimalFormat decimalFormat=new DecimalFormat("######0.00");
        showUserInfo("" + mSharedPreferencesUtils.get("username", "") ,
                String.valueOf(decimalFormat.format(mSharedPreferencesUtils.get("total_balance", 0.0f))));
    }

    /**
     * Shared handler for the pick-dialog buttons, the exit-dialog buttons and the retry button.
     * Before the switch, every click prepares a new temp JPEG under external storage named with
     * the current time in milliseconds. It also sets up a 1:1 crop that does not use the library's
     * own crop tool, plus compression to at most 800x800 pixels and 100 * 1024 = 102400 bytes.
     */
    @Override
    public void onClick(View view) {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpeg");
        // Creates the temp directory on first use so the picker or camera has somewhere to write
        // the output file.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);

        CropOptions cropOptions =
                new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        TakePhotoOptions takePhotoOptions =
                new TakePhotoOptions.Builder().setWithOwnGallery(false).setCorrectImage(true).create();
        CompressConfig compressConfig =
                CompressConfig.ofLuban(new LubanOptions.Builder().setMaxHeight(800).setMaxWidth(
                        800).setMaxSize(100 * 1024).create());
        // With this set to false, the compressed file is kept without also keeping the raw image.
        compressConfig.enableReserveRaw(false);
        takePhoto.onEnableCompress(compressConfig, true);

        takePhoto.setTakePhotoOptions(takePhotoOptions);
        switch (view.getId()) {
            case R.id.tv_pic:
                // Only showPickDialog attaches this listener to tv_pic, tv_cancel and tv_camera,
                // so pickDialog is already set when these ids arrive.
                pickDialog.dismiss();
                takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
                break;
            case R.id.tv_cancel:
                pickDialog.dismiss();
                break;
            case R.id.tv_camera:
                pickDialog.dismiss();
                try {
                    takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.net_btn:
                loadPersonalMenu();
                break;
            case R.id.tv_exit:

                String token = (String) mSharedPreferencesUtils.get("authorization", "");
                String clientId = (String) mSharedPreferencesUtils.get("client_id", "");
                // Logout goes through injectedPresenter with the stored token and client id; on
                // success the presenter calls onLogout.
                injectedPresenter.logout(token, clientId);
                break;
            case R.id.tv_cancel_exit:
                exitDialog.dismiss();
                break;
        }
    }

    /**
     * Order matters: it clears the app badge, wipes the whole preference store (cached menu,
     * avatar URL, tokens), closes every activity, clears the session manager, and only then routes
     * to login.
     */
    @Override
    public void onLogout() {
        //同时移除角标数据
        BadgeUtil.setBadgeCount(getActivity(), 0);

        //退出登录，清除缓存数据
        mSharedPreferencesUtils.clear();
        //移除所有下的activity
        ActivityUtils.removeAllActivity() ;
        AppSessionManager.getInstance().clear();
        transitionDelegate.onTransition(0, "mutone://dl/logincom.cyrotec.mutone", null);
    }

    /**
     * Unbinds and drops the presenter, then unregisters from EventBus to match the registration in
     * onLogicPresenter.
     */
    @Override
    public void onDetachView() {
        if (presenter != null){
            presenter.unBindPresent() ;
            presenter = null ;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * onEvent and onCountEvent both take String, so every String posted on the bus reaches both,
     * and each ignores values it does not know. POSTING runs this on the poster's thread, and this
     * method updates views.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(String event) {
        if (event.equals("UPDATA_USER_IMAGE")) {
            // Blanking imagUrl makes showUserInfo ask the presenter for the new avatar instead of
            // reusing the old URL.
            mSharedPreferencesUtils.put("imagUrl", "");
            DecimalFormat decimalFormat=new DecimalFormat("######0.00");
            showUserInfo("" + mSharedPreferencesUtils.get("username", "") ,
                    String.valueOf(decimalFormat.format(mSharedPreferencesUtils.get("total_balance", 0.0f))));
        }else if (event.equals("UPDATA_USER_MONEY")) {
            DecimalFormat decimalFormat=new DecimalFormat("######0.00");
            showUserInfo("" + mSharedPreferencesUtils.get("username", "") ,
                    String.valueOf(decimalFormat.format(mSharedPreferencesUtils.get("total_balance", 0.0f))));
        }
    }

    /**
     * Runs on the main thread. "my_refresh" and "upgrade" always reload the menu, while "read"
     * reloads it only while MainActivity.currentTab equals 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(String event) {

        if (event.equals("my_refresh")) {
            loadPersonalMenu();
        } else if (event.equals("upgrade")) {
            loadPersonalMenu();
        }else if(event.equals("read")){
            if(MainActivity.currentTab == 4){
                loadPersonalMenu();
            }
        }

    }

    @Override
    public void showLoading() {
        show(getString(R.string.wait_str));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    /**
     * Stores the URL before loading it. An empty avatar stores an empty value and skips Glide, so
     * the image already shown stays in place.
     */
    @Override
    public void showAvatar(String avatar) {
        mSharedPreferencesUtils.put("imagUrl", avatar);
        if (!TextUtils.isEmpty(mSharedPreferencesUtils.get("imagUrl", "") + "")) {
            Glide.with(getActivity())
                    .load(mSharedPreferencesUtils.get("imagUrl", "") + "")
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_imagephoto);
        }
    }

    @Override
    public void onUploadFailed(String message) {

    }

    /**
     * The avatar argument is not used: the stored URL is blanked, so showUserInfo fetches the new
     * avatar through loadAvatar and showAvatar.
     */
    @Override
    public void onUploadSuccess(String avatar) {

        showSnackbarTip("头像上传成功");
        mSharedPreferencesUtils.put("imagUrl", "");
        DecimalFormat decimalFormat=new DecimalFormat("######0.00");
        showUserInfo("" + mSharedPreferencesUtils.get("username", "") ,
                String.valueOf(decimalFormat.format(mSharedPreferencesUtils.get("total_balance", 0.0f))));
    }

    private AlertDialog pickDialog;

    /**
     * Follows the same build-once, set-content-after-show pattern as the exit dialog; camera,
     * gallery and cancel all route back to onClick.
     */
    private void showPickDialog() {

        if (pickDialog == null) pickDialog = new AlertDialog.Builder(getActivity(), R.style.exit_dialog).create();

        pickDialog.setCancelable(true);
        pickDialog.setCanceledOnTouchOutside(true);

        pickDialog.show();
        Window window = pickDialog.getWindow();
        window.setContentView(R.layout.popupwin_updatehead);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.datepicker_anim_style);

        TextView tv_camera = (TextView) window.findViewById(R.id.tv_camera);
        TextView tv_pic = (TextView) window.findViewById(R.id.tv_pic);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(this);
        tv_camera.setOnClickListener(this);
        tv_pic.setOnClickListener(this);
    }

    /**
     * Set by openCamera to the file the capture intent writes to.
     */
    private Uri mPhotoUri;
    private String mCurrentPhotoPath ;
    private ArrayList<String> imagePaths;
    public static final int REQUEST_PICK_IMAGE = 1000;
    /**
     * Request code that openCamera passes with the capture intent.
     */
    public static final int REQUEST_CAPTURE_IMAGE = 1001;
    public static final int REQUEST_CROP_IMAGE = 1002;
    static final int CROP_SIZE = 250;

    private Camera camera;
    private TakePhoto takePhoto;
    private Bitmap photoBitmap;

    /**
     * Rotates by alpha degrees through a Matrix with filtering. If an OutOfMemoryError occurs, or
     * no bitmap is produced, the original is returned untouched. When a new bitmap is made the
     * original is recycled, so callers must use only the returned bitmap. createBitmap may return
     * the same instance for a 0 rotation, in which case nothing is recycled.
     */
    public static Bitmap rotateBitmap(Bitmap origin, int alpha) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(alpha);
        // 围绕原地进行旋转
        Bitmap newBM = null ;
        try {
            newBM = Bitmap
                    .createBitmap(origin, 0, 0, width, height, matrix, true);
        }catch (OutOfMemoryError error) {}
        if (newBM == null) {
            return origin;
        }
        if (origin != newBM) {
            origin.recycle();
        }
        return newBM;
    }

    private int dpToPx(Context context, float dp) {
        // Adding 0.5f rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private int pxToDp(Context context, float px) {
        // Adding 0.5f rounds to the nearest unit: 28 px at density 2.75 gives about 10.18 + 0.5,
        // which truncates to 10 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Opens the camera and releases it at once as a probe: Camera.open throws a RuntimeException
     * when access is refused, and the catch turns that into a permission toast. It then gets a
     * file from createImageFile, or a file in FileUtils.photoDir if creating the first one throws.
     * Finally it starts the system capture intent, which writes to mPhotoUri, with
     * REQUEST_CAPTURE_IMAGE.
     */
    protected void openCamera() throws IOException {
        try {
            // open是如果捕捉不到异常会报RuntimeException
            camera = Camera.open(); //打开摄像头,
            camera.release();//关闭
            camera = null;
            String fileName = String.valueOf(System.currentTimeMillis());
            File file = createImageFile(); //创建用来保存照片的文件
            if (!file.exists()) {
                try {
                    file.createNewFile(); //创建文件
                } catch (Exception e) {
                    try {
                        file = new File(FileUtils.photoDir, fileName + ".JPEG");
                    } catch (Exception ee) {
                        file = new File(Environment.getExternalStorageDirectory(), fileName + ".JPEG");//将要保存图片的路径
                    }
                }
            }
            mPhotoUri = Uri.fromFile(file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
            startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(),"请在权限管理里面先打开调用摄像头权限",Toast.LENGTH_SHORT).show();
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private File createImageFile() throws IOException {
        // Only builds the path, named with the current time in milliseconds; the file is not
        // created on disk here, and openCamera creates it itself.
        String imgFileName = System.currentTimeMillis() + ".JPEG";
        File image = new File(ImageUtils.getImageDir(), imgFileName);
        Log.e("--->mCurrentPhotoPath",image.getAbsolutePath() + "");
        return image;
    }

    /**
     * Compresses to JPEG at quality 40 and encodes with Base64.DEFAULT, which inserts line breaks
     * in the output; a null bitmap gives null.
     */
    public String encodeBitmap(Bitmap b) {
        if (b == null) {
            return null;
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            byte[] bytes = baos.toByteArray();
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        }
    }

    /**
     * Maps the EXIF orientation to 90, 180 or 270 degrees. Any other orientation, including the
     * mirrored ones, or a file that cannot be read, gives 0.
     */
    private int readImageRotation(String imagePath) {
        int rotation = 0;

        ExifInterface exif;
        try {
            exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * Replaces the shared FileUtils.cropUri with a new crop target, then launches the system crop
     * intent with a 1:1 aspect ratio and the given output size. If creating the target throws, the
     * previous cropUri is used. The cropped file is written to that URI rather than returned as
     * data, and the result comes back under result_code.
     */
    private void startCrop(Uri uri, int maxWidth, int maxHeight, int result_code) {
        try {
            FileUtils.cropUri = FileUtils.createCropUri(getActivity());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 裁剪图片的 Intent
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // 裁剪宽高比
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // 裁剪图片的宽高
        intent.putExtra("outputX", maxWidth);
        intent.putExtra("outputY", maxHeight);

        intent.putExtra("scale", false);
        //将剪切的图片保存到目标 Uri 中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.cropUri);
        intent.putExtra("return-data", false);
        // 以 jpg 格式输出图像
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        intent.putExtra("noFaceDetection", true); // no face detection

        // 调用系统的裁剪功能
        startActivityForResult(intent, result_code);
    }

    /**
     * Reads the DATA column for the uri and returns a non-empty path as it is. If the column is
     * empty, the image is decoded, written as a JPEG at quality 40 into the image directory, and
     * that new file's path is returned. No cursor, or no rows, gives an empty string. If writing
     * fails, the value read from the column is returned.
     */
    public String getPathFromUri(Uri uri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
        String photoPath = "";
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                photoPath = cursor.getString(columnIndex);
                if (photoPath == null || photoPath.equals("")) {
                    File imageFile = null;
                    FileOutputStream outputStream = null;
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                        String imgFileName = "Mouton_" + System.currentTimeMillis() + ".jpg";
                        imageFile = new File(ImageUtils.getImageDir(), imgFileName); //将要保存图片的路径
                        outputStream = new FileOutputStream(imageFile);
                        if (bitmap != null) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, outputStream);
                        }
                        photoPath = imageFile.getAbsolutePath();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                photoPath = "";
            }
            cursor.close();
        }
        return photoPath;
    }

    /**
     * The presenter to present ourselves to the Acitvity
     *
     * @param presenter The presenter from outside
     */
    public void bindPresenter(@NonNull PersonContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @BindView(R.id.listView)
    MaxHeightListView listView;

    @BindView(R.id.user_image_rl)
    RelativeLayout user_image_rl;


    @Override
    public void onLoadFail(ErrorBean errorBean) {
        dismiss();
        if (exitDialog != null) exitDialog.dismiss() ;
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }


    @BindView(R.id.no_net_id)
    RelativeLayout noNetLayout;

    @BindView(R.id.net_btn)
    AppCompatTextView net_btn;

    @BindView(R.id.default_layout)
    LinearLayout default_layout;

    /**
     * Filled by the component injection in onLogicPresenter; only the logout call uses it, while
     * the other requests go through presenter.
     */
    @Inject
    PersonPresenter injectedPresenter;


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        String path = result.getImages().get(0).getCompressPath();
        photoBitmap = ImageUtils.decodeBitmap(path);
        if(null != photoBitmap){
            int rotation = readImageRotation(path);
            photoBitmap = rotateBitmap(photoBitmap, rotation);
            presenter.uploadAvatar(
                    mSharedPreferencesUtils.get("authorization", "") + "",
                    System.currentTimeMillis() + "",
                    encodeBitmap(photoBitmap)
            );
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

}
