/*
 * Hosts one fragment in the shared toolbar layout under a centered title, then injects the
 * presenter through a module built around that fragment. The fragment's error and navigation
 * callbacks are passed on to the base class snackbar and activity-start helpers. While the screen
 * is in the foreground, the window brightness is forced to full. On pause, the system brightness
 * setting is read and applied back to the window as an override.
 */
package com.cyrotec.mutone.home.pay.inner.benefitfood;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.pay.inner.benefitfood.module.BenefitFoodModule;
import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitFoodPresenter;

import javax.inject.Inject;

public class BenefitFoodActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,
        TransitionDelegate {

    /**
     * Request code used when a type-1 transition opens a screen for a result.
     */
    public static final int REQUEST_CODE = 88;

    private BenefitFoodFragment fragment;

    @Inject
    BenefitFoodPresenter presenter;

    @Override
    public void onError(int errType, String data) {
        showSnackBarTip(errType, data);
    }

    @Override
    public void onTransition(int animationType, String url, Bundle bundle) {
        // Type 0 starts the target plainly and type 1 starts it for a result with REQUEST_CODE;
        // any other value does nothing.
        switch (animationType){
            case 0:

                startOtherActivity(url,bundle);
                break;
            case 1:

                startOtherActivityForResult(url,REQUEST_CODE,bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A value of 255 becomes a window brightness of 255 / 255.0 = 1.0, the maximum.
        setScreenBrightness(255);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The system setting value becomes a window override rather than clearing it; for example,
        // a setting of 128 yields 128 / 255 ≈ 0.50.
        int brightness = getScreenBrightness();
        setScreenBrightness(brightness);
    }


    private int getScreenBrightness() {
        ContentResolver cr = getContentResolver();
        // Returned unchanged when the setting is missing, because the exception is swallowed
        // below.
        int brightness = 100;
        try {
            brightness = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
        }
        return brightness;
    }

    /***
     * 根据传入的亮度设置屏幕的亮度
     */
    private void setScreenBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // -1 removes the override so the window follows the system brightness again.
        if (brightness == -1) {
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Zero and negative values are raised to 1, so the override is at least 1/255 and
            // never zero or negative.
            if (brightness <= 0) {
                brightness = 1;
            }
            // Float division maps the 0–255 range onto 0.0–1.0, so 255 gives 1.0.
            params.screenBrightness = brightness / 255.0F;
        }
        window.setAttributes(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter("深圳餐厅");

        // The fragment must exist before injection, because the injection module is constructed
        // with it.
        fragment = BenefitFoodFragment.newInstance();
        ActivityUtils.addFragmentToActivity(this.mFragmentManager, fragment, R.id.container, BenefitFoodFragment.TAG);

        //注入
        getApiServiceComponent().benefitFoodComponent(new BenefitFoodModule(fragment))
                .inject(this);
    }
}
