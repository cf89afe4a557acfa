/*
 * Shows a splash sequence of up to four remote welcome pictures with a seconds label, then sends
 * the user to the main or login screen through deep-link URIs. Picture URLs and the per-picture
 * delay come from preferences. Glide starts loading every picture up front, while a Handler
 * holding the activity through a weak reference steps through MSG_SHOW_PIC, MSG_COUNTDOWN and
 * MSG_GO_MAIN. The sequence starts only after the runtime permission request reports back. The
 * skip button, the quick-jump path, the handler and onDestroy all share the jumped flag, so only
 * the first route taken launches a screen and finishes.
 */
package com.cyrotec.mutone.start;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseNoToolbarAppCompatActivity;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.utils.img.ImageUtils;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class WelcomeActivity extends BaseNoToolbarAppCompatActivity {

    /**
     * Message codes handled in WelcomeHandler.handleMessage; MSG_QUICK_JUMP is posted only when a
     * logged-in user launches with a nonzero quickmsg extra.
     */
    private static final int MSG_GO_MAIN = 100;
    private static final int MSG_SHOW_PIC = 101;
    private static final int MSG_COUNTDOWN = 102;//倒计时
    private static final int MSG_QUICK_JUMP = 103;

    ImageView welcomeImage;
    /**
     * Slots for the first four picture URLs, in order; neither loadImages nor showImage has a slot
     * for a fifth URL, so later URLs are never displayed.
     */
    ImageView welcomeImage1, welcomeImage2, welcomeImage3, welcomeImage4;
    TextView skipText, secondText;
    ImageView skipImage;
    LinearLayout bottomLayout;
    ImageView newBottomImage;

    String loPicUrl;

    @Inject
    SharedPreferencesUtils preferences;

    private WelcomeHandler handler;
    private Context context;

    /**
     * Per-picture display time in milliseconds; it is also the delay before the first picture and
     * the step between countdown values above 1.
     */
    private float splashDelayMs;

    private List<String> picUrls = new ArrayList<>();
    /**
     * Index of the next picture MSG_SHOW_PIC will reveal; once it passes the last URL, the handler
     * routes away.
     */
    private int picIndex = 0;
    /**
     * Replaced in initFragment by the number of picture URLs, then decremented on each
     * MSG_COUNTDOWN until it reaches 0.
     */
    private int countdown = 3;
    private boolean jumped = false; //为true的时候不再跳转

    /**
     * showImage(0) sets bottomShown and a finished load of any picture sets picReady; whichever
     * runs second makes bottomLayout visible.
     */
    boolean picReady = false;
    boolean bottomShown = false;

    private final int fixedValue = 123;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.log("WelcomeActivity onCreate1");
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initFragment(Bundle savedInstanceState) {

        LogUtils.log("WelcomeActivity onCreate2");

        welcomeImage = (ImageView) findViewById(R.id.wel_img);
        welcomeImage1 = (ImageView) findViewById(R.id.wel_img1);
        welcomeImage2 = (ImageView) findViewById(R.id.wel_img2);
        welcomeImage3 = (ImageView) findViewById(R.id.wel_img3);
        welcomeImage4 = (ImageView) findViewById(R.id.wel_img4);

        skipText = (TextView) findViewById(R.id.skip_text);
        secondText = (TextView) findViewById(R.id.second);
        skipImage = (ImageView) findViewById(R.id.skip_imageview);

        bottomLayout = (LinearLayout) findViewById(R.id.wecome_bottom);
        newBottomImage = (ImageView) findViewById(R.id.welcome_new_bottom);

        handler = new WelcomeHandler(this);
        context = this;
        // Injection fills preferences, so it has to run before any preference read below.
        getApiServiceComponent().welcomeComponent().inject(this);

        // A login_pass of "0", which is also the default when unset, counts as logged out and
        // hides the skip text.
        String is_login = preferences.getDefault("login_pass", "0") + "";
        if (TextUtils.equals("0", is_login)) {
            skipText.setVisibility(View.GONE);
        }

        // The stored value is in seconds, so the default 1.5 becomes 1500 ms.
        splashDelayMs = (float)preferences.getDefault("LoPicUrlAndroidTime", 1.5f);
        splashDelayMs = splashDelayMs * 1000;

        // A comma-separated URL list: "a,b" gives two pictures and a countdown of 2, while an
        // empty value gives none, so the first MSG_SHOW_PIC routes away at once.
        String picurls = preferences.getDefault("AndroidPictures","") + "";
        // When non-empty, this preference value is loaded as an image URL into newBottomImage.
        loPicUrl = preferences.getDefault("LO_PIC_SECONDS","") + "";
        if(!TextUtils.isEmpty(loPicUrl)){
            Glide.with(this).load(loPicUrl).into(newBottomImage);
            newBottomImage.setVisibility(View.VISIBLE);
        }

        if(!picurls.equals("")){
            if(picurls.contains(",")){
                String[] pics = picurls.split(",");
                for (int i = 0; i < pics.length; i++) {
                    picUrls.add(pics[i]);
                }
            }else{
                picUrls.add(picurls);
            }
        }
        countdown = picUrls.size();

        // Loading starts before any picture is revealed; a picture revealed before its load
        // finishes shows an empty view until setResource fills it.
        loadImages();

        // The sequence starts from the permission result whether or not the permissions were
        // granted; the first picture appears splashDelayMs later.
        RxPermissions.getInstance(this).request(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        handler.sendEmptyMessageDelayed(MSG_SHOW_PIC, (int)splashDelayMs);
                    }
                });
        skipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main screen is chosen only when both login_pass and the token differ from
                // "0"; otherwise the login screen opens.
                if(!jumped){
                    if (!TextUtils.equals("0", preferences.getDefault("login_pass", "0") + "")
                            && !TextUtils.equals("0", FTMutoneApplication.getNewToken())) {
                        LogUtils.log("welcomefinish");
                        startOtherActivity("mutone://dl/maincom.cyrotec.mutone");
                        jumped = true;
                        finish();
                    } else {
                        LogUtils.log("welcomefinish");
                        startOtherActivity("mutone://dl/logincom.cyrotec.mutone");
                        jumped = true;
                        finish();
                    }
                }
            }
        });

        // A logged-out launch only stores quickmsg in preferences and continues the normal splash;
        // a logged-in launch hides the skip text and jumps after 500 ms.
        if(getIntent() != null && getIntent().getIntExtra("quickmsg", 0) != 0){
            if(TextUtils.equals("0",is_login)){
                FTMutoneApplication.getInstance().getSharedPreferencesUtils()
                        .putDefault("quickmsg",getIntent().getIntExtra("quickmsg",0));
            }else {
                skipText.setVisibility(View.GONE);
                handler.sendEmptyMessageDelayed(MSG_QUICK_JUMP, 500);
            }
        }
    }

    /**
     * Starts one Glide load per URL into the matching slot; URLs past the fourth get no view and
     * are skipped.
     */
    private void loadImages() {
        if(picUrls.size() > 0){
            for (int i = 0; i < picUrls.size(); i++) {
                ImageView imageView = null;
                if(i == 0){
                    imageView = welcomeImage1;
                }else if(i == 1){
                    imageView = welcomeImage2;
                }else if(i == 2){
                    imageView = welcomeImage3;
                }else if(i == 3){
                    imageView = welcomeImage4;
                }
                if(imageView != null){
                    final ImageView tempImageView = imageView;
                    // Each stored entry is passed through ImageUtils.getImageUrl before loading;
                    // DiskCacheStrategy.ALL caches both the source and the resized result on disk.
                    Glide.with(context).load(ImageUtils.getImageUrl(picUrls.get(i))).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new SimpleTarget(){

                            @Override
                            public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                                // The raw SimpleTarget receives an Object, which is cast to the
                                // GlideDrawable a default Glide drawable load produces.
                                setResource((GlideDrawable) resource ,glideAnimation);
                            }

                            public void setResource(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation){
                                picReady = true;
                                tempImageView.setImageDrawable(resource);
                                if(bottomShown){
                                    bottomLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                }
            }
        }
    }

    /**
     * Runs on the UI thread, so callers such as the handler need not. Index 0 also shows the base
     * welcomeImage and may reveal bottomLayout; indexes above 3 change nothing.
     */
    public void showImage(final int index){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(index == 0){
                    if(welcomeImage1 != null){
                        welcomeImage1.setVisibility(View.VISIBLE);
                        welcomeImage.setVisibility(View.VISIBLE);
                        bottomShown = true;
                        if(picReady){
                            bottomLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }else if(index == 1){
                    if(welcomeImage2 != null){
                        welcomeImage2.setVisibility(View.VISIBLE);
                    }
                }else if(index == 2){
                    if(welcomeImage3 != null){
                        welcomeImage3.setVisibility(View.VISIBLE);
                    }
                }else if(index == 3){
                    if(welcomeImage4 != null){
                        welcomeImage4.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * The class is static and holds only a weak reference, so delayed messages do not keep a
     * finished activity alive.
     */
    private static class WelcomeHandler extends Handler{

        WeakReference<WelcomeActivity> activityRef;

        public WelcomeHandler(WelcomeActivity activity){
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WelcomeActivity activity = activityRef.get();
            // Drops every message once the activity is gone or a route has already been taken.
            if(activity == null || activity.jumped){
                return;
            }
            switch (msg.what) {
                case MSG_GO_MAIN:
                    if (!TextUtils.equals("0", activity.preferences.getDefault("login_pass", "0") + "") && !TextUtils.equals("0", FTMutoneApplication.getNewToken())) {
                        // A logged-in user goes to the target that getCurrentFlavor returns, not
                        // to the fixed main URI used by the skip button.
                        activity.startOtherActivity(activity.mApplication.getCurrentFlavor());
                        activity.jumped = true;
                        activity.finish();
                    } else {
                        activity.startOtherActivity("mutone://dl/logincom.cyrotec.mutone");
                        activity.jumped = true;
                        activity.finish();
                    }
                    break;
                case MSG_QUICK_JUMP:
                    Bundle bundle = new Bundle();
                    // Forwards the launch's quickmsg value to the main screen in the extras
                    // bundle.
                    bundle.putInt("quickmsg",activity.getIntent().getIntExtra("quickmsg",0));
                    activity.startOtherActivity("mutone://dl/maincom.cyrotec.mutone", bundle);
                    activity.jumped = true;
                    activity.finish();
                    break;
                // With two URLs and 1500 ms: picture 0 appears at 1500 ms after the permission
                // result, picture 1 at 3000 ms, and at 4500 ms the index is past the end, so
                // MSG_GO_MAIN follows 10 ms later.
                case MSG_SHOW_PIC: {
                    if(activity.picUrls.size() > 0){
                        if(activity.picIndex < activity.picUrls.size()){
                            activity.showImage(activity.picIndex);
                            if(activity.picIndex == 0){
                                // The countdown runs alongside the pictures and starts only with
                                // the first reveal.
                                sendEmptyMessageDelayed(MSG_COUNTDOWN, 10);
                            }
                            activity.picIndex = activity.picIndex + 1;
                            sendEmptyMessageDelayed(MSG_SHOW_PIC, (int)activity.splashDelayMs);
                        }else{
                            sendEmptyMessageDelayed(MSG_GO_MAIN, 10);
                        }
                    }else{
                        sendEmptyMessageDelayed(MSG_GO_MAIN, 10);
                    }
                }
                break;
                case MSG_COUNTDOWN:
                    // Starting from 2, the label shows "2秒" and waits splashDelayMs, then shows
                    // "1秒" and waits 500 ms; at 0 nothing is shown or rescheduled.
                    if(activity.countdown != 0){
                        if(activity.secondText != null){
                            activity.secondText.setVisibility(View.VISIBLE);
                            activity.secondText.setText(activity.countdown + "秒");
                        }
                        if(activity.countdown >= 1){
                            if(activity.countdown == 1){
                                sendEmptyMessageDelayed(MSG_COUNTDOWN, 500);
                            }else{
                                sendEmptyMessageDelayed(MSG_COUNTDOWN, (int)activity.splashDelayMs);
                            }
                        }
                        activity.countdown = activity.countdown - 1;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are removed, and jumped makes the handler ignore any posted later.
        jumped = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Clears the URL list so any code still holding the activity sees no pictures.
        picUrls.clear();
        LogUtils.log("WelcomeActivity onCreate onDestroy");
    }
}
