/*
 * Shows the attendance detail for the end date passed in the intent, and plays a "like" burst
 * animation on a DivergeView. initFragment loads seven bitmaps into a list.
 * AttendanceBitmapProvider hands them to the DivergeView by index, and both the start button and
 * AttendanceHandler cycle through that index to start bursts. The detail is fetched through
 * Retrofit and RxJava while a loading dialog is shown, then rendered as HTML in the content
 * TextView. Tapping the right image posts a "finish" event before closing the screen.
 */
package com.cyrotec.mutone.home.attendancedetail;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.ui.DivergeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class AttendanceDetailActivity extends BaseToolbarAppCompatActivity {

    private AttendanceDetailApi api;
    private TextView contentText;
    private ImageView rightImage;
    private Button startButton;
    private DivergeView divergeView;
    /**
     * Frames for the burst animation, looked up by index through AttendanceBitmapProvider;
     * onDestroy empties and nulls this list, after which the provider returns null.
     */
    private ArrayList<Bitmap> bitmaps;
    /**
     * Index of the next bitmap to burst, shared by the start button's listener and
     * AttendanceHandler; both reset it to 0 when it reaches 6, so the passed indexes cycle 0
     * through 5.
     */
    private int currentIndex = 0;
    private Timer timer;
    private AttendanceHandler handler;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_attendance_detail;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("");
        startButton = (Button) findViewById(R.id.start);
        divergeView = (DivergeView) findViewById(R.id.divergeView);
        // Deferred until after layout, because getMeasuredWidth() is still 0 before the view is
        // measured; the end point is the top centre of the view.
        divergeView.post(new Runnable() {
            @Override
            public void run() {
                divergeView.setEndPoint(new PointF(divergeView
                        .getMeasuredWidth() / 2, 0));
                // 设置图片提供者
                divergeView
                        .setDivergeViewProvider(new AttendanceBitmapProvider());
            }
        });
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
        // The button starts hidden, but its listener still advances the same shared index as the
        // handler.
        startButton.setVisibility(View.GONE);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: after index 5 has been shown, currentIndex is 6; the next tap resets it
                // to 0, so the tap bursts bitmap 0 and leaves the index at 1.
                if (currentIndex == 6) {
                    currentIndex = 0;
                }
                divergeView.setDiverges(currentIndex);
                divergeView.startDiverge();
                currentIndex++;
            }
        });

        // The handler holds only a weak reference, so queued messages do not keep this activity in
        // memory.
        handler = new AttendanceHandler(this);
        if (timer == null) {
            timer = new Timer();
        }
        rightImage = (ImageView) findViewById(R.id.image_right);
        rightImage.setImageResource(R.mipmap.attendance_detail_img);
        rightImage.setVisibility(View.VISIBLE);

        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting the plain string "finish" lets any EventBus subscriber that compares
                // string events close as well, before this screen finishes.
                EventBus.getDefault().post("finish");
                finish();
            }
        });
        contentText = (TextView) findViewById(R.id.content);
        // Retrofit builds the request interface from the application's shared API component.
        api = mApplication.getApiServiceComponent().getRetrofit().create(AttendanceDetailApi.class);

        String token = FTMutoneApplication.getNewToken();
        // Null when the "EndDate" extra is absent; it is passed to the request unchanged.
        String endDate = getIntent().getStringExtra("EndDate");


        // The request is switched to the IO schedulers. The subscribeOn(main thread) placed after
        // doOnSubscribe makes the loading dialog open on the main thread.
        api.getAttendanceDetail(token, endDate)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        show(getString(R.string.loading));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        dismiss();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        showToastTip(error.getErrMessage());
                    }

                    @Override
                    public void onData(Object data) {
                        // The payload is assumed to be a String; newlines are removed before the
                        // text is parsed as HTML.
                        String value = (String) data;
                        contentText.setText(Html.fromHtml(value.replace("", "").replace("\n","")));
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the list releases the bitmap references; later provider calls then return null
        // instead of indexing a stale list.
        if(bitmaps != null){
            bitmaps.clear();
            bitmaps = null;
        }
    }

    class AttendanceBitmapProvider implements DivergeView.DivergeViewProvider {


        @Override
        public Bitmap getBitmap(Object indexFlag) {
            return bitmaps == null ? null : bitmaps
                    .get((int) indexFlag);
        }
    }

    /**
     * Static with a weak reference, so a message still in the queue cannot hold a destroyed
     * activity; messages that arrive after the activity is gone are ignored.
     */
    private static class AttendanceHandler extends Handler {

        WeakReference<AttendanceDetailActivity> activityRef;

        public AttendanceHandler(AttendanceDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AttendanceDetailActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    // Message code 1 plays one burst, advancing the shared index exactly as a
                    // start button tap does.
                    case 1:
                        if (activity.currentIndex == 6) {
                            activity.currentIndex = 0;
                        }
                        activity.divergeView.setDiverges(activity.currentIndex);
                        activity.divergeView.startDiverge();
                        activity.currentIndex++;
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
