/*
 * Shows a full-screen badge: either a QR code drawn from text passed in the intent, or the user's
 * photo. initFragment reads EXTRA_TYPE and picks one of the two paths. The QR path encodes the
 * bitmap on an io thread, then hides the progress bar and shows the bitmap or a failure toast on
 * the main thread. The RxJava subscription is kept so onDestroy can cancel it. Tapping
 * badge_crop_layout closes the screen with no animation.
 */
package com.cyrotec.mutone.home.attendance.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.zxing.WriterException;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseNoToolbarAppCompatActivity;
import com.cyrotec.mutone.utils.img.QrCodeUtils;
import com.cyrotec.mutone.utils.transform.GlideRoundTransform;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BadgeQRActivity extends BaseNoToolbarAppCompatActivity {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_QRCODE = "qrcode";
    /**
     * getIntExtra defaults to 0 when EXTRA_TYPE is absent; 0 matches neither type, so nothing is
     * loaded and only the close listener is set.
     */
    public static final int TYPE_QRCODE = 0x0400;
    public static final int TYPE_IMAGE = 0x0401;       // 显示头像

    /**
     * Size in dp; dpToPx converts it to pixels before encoding, so the QR code keeps the same
     * physical size across screen densities.
     */
    private final static int QR_SIZE = 300;

    @BindView(R.id.badge_qr_iv)
    ImageView badge_qr_iv;
    @BindView(R.id.badge_pb)
    ProgressBar badge_pb;
    @BindView(R.id.badge_crop_layout)
    RelativeLayout badge_crop_layout;

    private Subscription subscription;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_badge;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null){
            switch (intent.getIntExtra(EXTRA_TYPE,0)){
                case TYPE_QRCODE:
                    generateQrCode(intent.getStringExtra(EXTRA_QRCODE));
                    break;
                case TYPE_IMAGE:
                    // The photo URL comes from the "imagUrl" preference. It is center-cropped,
                    // then rounded, and user_photo stands in while loading and if loading fails.
                    Glide.with(this).load(""+mSharedPreferencesUtils.get("imagUrl",""))
                            .transform(new CenterCrop(this),new GlideRoundTransform(this))
                            .placeholder(R.mipmap.user_photo)
                            .error(R.mipmap.user_photo)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(badge_qr_iv);
                    break;

            }
        }
        badge_crop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // The exit animation is suppressed here and also by the overridePendingTransition
                // override below.
                overridePendingTransition(0,0);
            }
        });

    }

    /**
     * 生成二维码
     */
    private void generateQrCode(String text) {
        // just emits on the main thread, the first observeOn moves encoding to an io thread, and
        // the second moves delivery back to the main thread, where the views may be touched.
        subscription = Observable.just(text)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String str) {
                        return encodeQrBitmap(str);
                    }

                    public Bitmap encodeQrBitmap(String text){
                        Bitmap mBitmap = null;
                        try {
                            // On WriterException the bitmap stays null, and the subscriber turns
                            // that into the failure toast.
                            mBitmap = QrCodeUtils.encode(text, dpToPx(BadgeQRActivity.this,QR_SIZE));
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        return mBitmap;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        showBitmap(bitmap);
                    }

                    public void showBitmap(Bitmap bitmap){
                        // The progress bar is hidden in both outcomes, success and failure.
                        badge_pb.setVisibility(View.GONE);
                        if (bitmap != null){
                            badge_qr_iv.setVisibility(View.VISIBLE);
                            badge_qr_iv.setImageBitmap(bitmap);
                        }else{
                            Toast.makeText(BadgeQRActivity.this,"二维码生成失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private int dpToPx(Context context, float dp){
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 300 dp at density 1.333 gives
        // 399.9, plus 0.5 is 400.4, cast to 400 instead of 399.
        return (int)(dp*density+0.5f);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(enterAnim, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscription is null unless the QR path ran. Unsubscribing stops a late bitmap from
        // reaching views of a destroyed activity.
        if (subscription != null){
            subscription.unsubscribe();
        }
    }
}
