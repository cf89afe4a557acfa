/*
 * Hosts either the news-notification list or the zone space as a child fragment, chosen by the
 * "type" argument. In zone mode it runs a repeating like-burst animation on the host activity's
 * DivergeView. A Timer posts message 1 every five seconds to DynamicHandler, which starts a burst
 * with the next bitmap index. The heart button and the gift dialog send barrage messages over the
 * websocket. EventBus string events "HideNews" and "ShowNews" toggle the news tip and the zone's
 * pending-refresh flag. onLogicPresenter must run first, because it creates the children, the
 * handler and the EventBus registration that onDetach removes.
 */
package com.cyrotec.mutone.home.dynamic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.home.dynamic.module.DynamicModule;
import com.cyrotec.mutone.home.dynamic.mvp.news.DynamicNewsPresent;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicZonePresent;
import com.cyrotec.mutone.ui.DivergeView;
import com.cyrotec.mutone.utils.AppConfig;
import com.cyrotec.mutone.utils.json.JsonUtils;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.websocket.git.bean.ChatEmojiBean;
import com.cyrotec.mutone.websocket.git.bean.TypeBean;
import com.cyrotec.mutone.websocket.git.dialog.FragmentGiftDialog;
import com.cyrotec.mutone.websocket.git.face.GiftDialog;
import com.cyrotec.mutone.websocket.git.face.SendGiftListener;
import com.cyrotec.mutone.websocket.mvp.BarrageBean;
import com.cyrotec.mutone.websocket.rj_websocket.RxWebSocketUtil;
import com.cyrotec.mutone.zone.writingmessage.mvp.SpaceRefreshBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicFragment extends BaseViewFragment {

    public static final String TAG = DynamicFragment.class.getSimpleName();

    /**
     * Both children are created in onLogicPresenter, but only one is added to the container; the
     * other is still handed to DynamicModule for injection.
     */
    private ZoneFragment zoneFragment;
    private NewsNotificationFragment newsFragment;

    /**
     * Filled by the dynamicComponent injection in onLogicPresenter, which happens only after both
     * child fragments exist.
     */
    @Inject
    DynamicNewsPresent newsPresenter;
    @Inject
    DynamicZonePresent zonePresenter;

    public static DynamicFragment newInstance(){
        return new DynamicFragment();
    }

    @BindView(R.id.zone_write_message_tv)
    ImageView mWriteMessageTV;
    @BindView(R.id.zone_gift_tv)
    public ImageView mGiftTV;

    @BindView(R.id.news_tips_img)
    public TextView news_tips_img;

    GiftDialog giftDialog;
    private TypeBean typeBean;
    private FragmentGiftDialog giftFragmentDialog;

    @BindView(R.id.zone_love_iv)
    public ImageView zone_love_iv;
    private DivergeView divergeView;
    private ArrayList<Bitmap> bitmaps;
    private Timer timer;
    private DynamicHandler handler;
    /**
     * Next bitmap index for a burst, shared by the heart button's listener and DynamicHandler; it
     * wraps from 6 back to 0.
     */
    private int currentIndex = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dynamic;
    }

    /**
     * Enabling shows the heart button and schedules a task that posts message 1 after 1 second and
     * then every 5 seconds. Disabling hides the button, cancels and drops the timer so the next
     * enable builds a new one, and removes any queued burst messages.
     */
    public void setLoveAnimationEnabled(boolean enabled){
        if(enabled){
            zone_love_iv.setVisibility(View.VISIBLE);
            if(timer == null){
                timer = new Timer();
            }
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, so the burst is handed to the
                    // handler, whose handleMessage does the view work.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }, 1000, 5000);
        }else {
            zone_love_iv.setVisibility(View.GONE);
            if(timer != null){
                timer.purge();
                timer.cancel();
                timer = null;
            }
            if(handler!= null){
                handler.removeMessages(1);
            }
        }
    }

    /**
     * Stops the periodic bursts and unregisters from EventBus before the fragment leaves its
     * activity, so no further ticks or events reach it.
     */
    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        if(timer != null){
            timer.purge();
            timer.cancel();
            timer = null;
        }
        if(handler!= null){
            handler.removeMessages(1);
        }
        super.onDetach();
    }

    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);
        // Arguments must be present; NewsAndZoneActivity always sets them. When a key is missing,
        // "type" defaults to 1 (news mode) and "hasCache" defaults to true.
        int type = getArguments().getInt("type", 1);
        boolean hasCache = getArguments().getBoolean("hasCache", true);
        String fastEntrance = getArguments().getString("fast_entrance");
        newsFragment = NewsNotificationFragment.newInstance();

        zoneFragment = ZoneFragment.newInstance(fastEntrance, hasCache);

        // The DivergeView comes from the host activity's layout, not this fragment's, so the host
        // must contain R.id.divergeView.
        divergeView = (DivergeView) getActivity().findViewById(R.id.divergeView);
        // Type 1 shows the news list and hides the write, heart and burst views; every other value
        // shows the zone with those views visible.
        if(type == 1){
            mChildFragmentManager.beginTransaction().add(R.id.dynamic_container, newsFragment).commit();
            mWriteMessageTV.setVisibility(View.GONE);
            zone_love_iv.setVisibility(View.GONE);
            divergeView.setVisibility(View.GONE);
        }else {
            mChildFragmentManager.beginTransaction().add(R.id.dynamic_container, zoneFragment).commit();
            mWriteMessageTV.setVisibility(View.VISIBLE);
            zone_love_iv.setVisibility(View.VISIBLE);
            divergeView.setVisibility(View.VISIBLE);
            divergeView.post(new Runnable() {
                @Override
                public void run() {
                    divergeView.setEndPoint(new PointF(divergeView
                            .getMeasuredWidth() / 2, 0));

                    // 设置图片提供者
                    divergeView
                            .setDivergeViewProvider(new DynamicBitmapProvider());
                }
            });
            // Loads the same seven burst frames as the attendance screen, in order, so indexes 0
            // to 6 match them.
            bitmaps = new ArrayList<>();
            Bitmap dianzan1 = ((BitmapDrawable)ResourcesCompat.getDrawable(getResources(),R.mipmap.dianzan1,null)).getBitmap();
            Bitmap dianzan2 = ((BitmapDrawable)ResourcesCompat.getDrawable(getResources(),R.mipmap.dianzan2,null)).getBitmap();
            Bitmap dianzan3 = ((BitmapDrawable)ResourcesCompat.getDrawable(getResources(),R.mipmap.dianzan3,null)).getBitmap();
            Bitmap dianzan4 = ((BitmapDrawable)ResourcesCompat.getDrawable(getResources(),R.mipmap.dianzan4,null)).getBitmap();
            Bitmap dianzan5 = ((BitmapDrawable)ResourcesCompat.getDrawable(getResources(),R.mipmap.dianzan5,null)).getBitmap();
            Bitmap dianzan6 = ((BitmapDrawable)ResourcesCompat.getDrawable(getResources(),R.mipmap.dianzan6,null)).getBitmap();
            Bitmap dianzan7 = ((BitmapDrawable)ResourcesCompat.getDrawable(getResources(),R.mipmap.dianzan7,null)).getBitmap();
            bitmaps.add(dianzan1);
            bitmaps.add(dianzan2);
            bitmaps.add(dianzan3);
            bitmaps.add(dianzan4);
            bitmaps.add(dianzan5);
            bitmaps.add(dianzan6);
            bitmaps.add(dianzan7);
            handler = new DynamicHandler(this);
            if(timer == null){
                timer = new Timer();
            }
            // Same schedule as setLoveAnimationEnabled: first burst after 1 second, then every 5
            // seconds.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }, 1000, 5000);

            zone_love_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A heart tap sends a barrage of type 8 carrying the "[aixin]" tag and
                    // AppConfig.giftsPerTap, then plays one local burst. Login id and group id
                    // come from preferences and default to "0".
                    String loginId = (String) mSharedPreferencesUtils.getValue("login_id", "0");
                    // Concatenating with "" turns whatever value is stored under "GroupId" into a
                    // String.
                    String stringtype = "" + mSharedPreferencesUtils.getValue("GroupId", "0");
                    String message = JsonUtils.toJson(new BarrageBean(8,
                            "[aixin]",
                            AppConfig.giftsPerTap, loginId, stringtype, "android"));
                    RxWebSocketUtil.getInstance().asyncSend("", message);
                    LogUtils.log("dev__发送的礼物数据————" + message);

                    // Example: at index 6 the tap resets it to 0, bursts bitmap 0 and leaves the
                    // index at 1.
                    if (currentIndex == 6) {
                        currentIndex = 0;
                    }

                    divergeView.setDiverges(currentIndex);
                    divergeView.startDiverge();
                    currentIndex++;
                }
            });

        }
        // Both start hidden; the news tip becomes visible only on a "ShowNews" event.
        mGiftTV.setVisibility(View.GONE);
        news_tips_img.setVisibility(View.GONE);

        // Injection needs both child fragments, because DynamicModule is built from them.
        getApiServiceComponent().dynamicComponent(new DynamicModule(newsFragment, zoneFragment))
                .inject(this);
        initGiftDialog();
        mWriteMessageTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("writeMessage_001");
            }
        });

        news_tips_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpaceRefreshBean refreshBean = new SpaceRefreshBean(1);
                EventBus.getDefault().post(refreshBean);
            }
        });

    }

    public void refreshNews(){
        if(newsFragment != null){
            newsFragment.markAllRead();
        }
    }
    /**
     * Creates the gift dialog once. Its listener sends only when a gift is chosen and the
     * "IsSendGift" preference is true. Type 4 gifts go out as barrage type 6 and type 5 as barrage
     * type 8; other types send nothing.
     */
    private void initGiftDialog() {
        if (giftDialog == null) {
            giftDialog = GiftDialog.newInstance();
        }
        giftDialog.setmSendGiftListener(new SendGiftListener() {
            @Override
            public void sendGift(ChatEmojiBean giftBean) {
                if (giftBean != null && (Boolean) FTMutoneApplication.getInstance().getSharedPreferencesUtils().getValue("IsSendGift", false)) {
                    //礼物类型
                    if (4 == giftBean.getType()) {
                        String emoji;
                        String giftName = giftBean.getName();

                        if ("".equals(giftName)) {

                            emoji = "[MostImportant_youlun]";

                        } else if ("".equals(giftName)) {

                            emoji = "";

                        } else if ("".equals(giftName)) {

                            emoji = "[666]";

                        } else if ("".equals(giftName)) {

                            emoji = "[10086]";

                        }else {
                            // Names not caught above are wrapped in square brackets, so a gift
                            // named "rose" is sent as "[rose]".
                            emoji = "["+giftName+"]";
                        }
                        String loginId = (String) mSharedPreferencesUtils.getValue("login_id", "0");
                        String stringtype = "" + mSharedPreferencesUtils.getValue("GroupId", "0");
                        String message = JsonUtils.toJson(new BarrageBean(6,
                                emoji,
                                AppConfig.giftsPerTap, loginId, stringtype, "android"));
                        RxWebSocketUtil.getInstance().asyncSend("", message);
                        LogUtils.log("dev__发送的礼物数据————" + message);
                    } else if(5 == giftBean.getType()){
                        // The name is followed by a closing bracket to form the tag sent as
                        // barrage type 8.
                        String emoji = "" + giftBean.getName() + "]";

                        String loginId = (String) mSharedPreferencesUtils.getValue("login_id", "0");
                        String stringtype = "" + mSharedPreferencesUtils.getValue("GroupId", "0");
                        String message = JsonUtils.toJson(new BarrageBean(8,
                                emoji,
                                AppConfig.giftsPerTap, loginId, stringtype, "android"));
                        RxWebSocketUtil.getInstance().asyncSend("", message);
                        LogUtils.log("dev__发送的表情数据————" + message);

                    }
                }
            }
        });
        mGiftTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gift dialog opens only when the "IsLinkWebSocket" preference is true;
                // otherwise a toast is shown and the tap is ignored.
                if (!(Boolean) FTMutoneApplication.getInstance().getSharedPreferencesUtils().getValue("IsLinkWebSocket", false)) {
                    showToastTip("");
                    return;
                }

                if (giftDialog != null) {
                    giftDialog.show(getFragmentManager(), "dialog");
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(String event){
        if(event.equals("HideNews")){
            zoneFragment.setPendingRefresh(false);

            news_tips_img.setVisibility(View.GONE);

        }
        if(event.equals("ShowNews")){
            zoneFragment.setPendingRefresh(true);

            news_tips_img.setVisibility(View.VISIBLE);


        }
    }

    /**
     * The zone space says whether gifts may be sent; the gift button only works where they may.
     */
    public void setGiftEnabled(boolean enabled) {
        mGiftTV.setEnabled(enabled);
    }

    /**
     * Looks up a mipmap resource by name in this package; getIdentifier returns 0 when no resource
     * has that name.
     */
    private int getMipmapId(String name) {
        Context context = getActivity().getBaseContext();

        return getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    class DynamicBitmapProvider implements DivergeView.DivergeViewProvider {


        @Override
        public Bitmap getBitmap(Object indexFlag) {
            // indexFlag must unbox to an int within the list; once bitmaps is null the provider
            // returns null.
            return bitmaps == null ? null : bitmaps
                    .get((int) indexFlag);
        }
    }
    /**
     * Static with a weak reference, so queued burst messages do not keep a detached fragment
     * alive; message 1 mirrors a heart tap without sending anything.
     */
    private static class DynamicHandler extends Handler {

        WeakReference<DynamicFragment> fragmentRef;

        public DynamicHandler(DynamicFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DynamicFragment fragment = fragmentRef.get();
            if (fragment != null) {
                switch (msg.what) {
                    case 1:
                        if (fragment.currentIndex == 6) {
                            fragment.currentIndex = 0;
                        }

                        fragment.divergeView.setDiverges(fragment.currentIndex);
                        fragment.divergeView.startDiverge();
                        fragment.currentIndex++;
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
