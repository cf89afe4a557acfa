/*
 * Hosts the socket payment screen. initFragment sets the centered title, adds a SocketPayFragment
 * to the container, then builds a service component from a module wrapping that fragment and
 * injects the presenter into this activity. While the screen is in the foreground, the window
 * brightness is forced to full; on pause it is reset from the system brightness setting. The
 * fragment reports navigation and errors back through the transition and error callbacks.
 */
package com.cyrotec.mutone.socket_pay;

import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.socket_pay.dagger.ServiceModule;
import com.cyrotec.mutone.socket_pay.mvp.ServicePresenter;

import javax.inject.Inject;

public class SocketPayActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,TransitionDelegate{

    private SocketPayFragment mSocketPayFragment;

    public static final int REQUEST_CONTACT = 88;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getString(R.string.socket_pay_title));

        mSocketPayFragment = SocketPayFragment.newInstance();

        ActivityUtils.addFragmentToActivity(mFragmentManager,mSocketPayFragment,
                R.id.container,SocketPayFragment.TAG);

        // Injection runs only after the fragment exists, because the module is built from it.
        getApiServiceComponent().serviceComponent(new ServiceModule(mSocketPayFragment)).inject(this);
    }


    @Inject
    ServicePresenter mPresenter;

    @Override
    protected void onResume() {
        super.onResume();
        //设置app亮度一直最亮
        changeAppBrightness(255);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //还原app亮度
        changeAppBrightness(getBrightnessMode());
    }

    private int getBrightnessMode(){
        // This fallback of 100 is returned when the system brightness setting cannot be read.
        int scanBrightness = 100;
        try {
            //获取系统亮度值
            scanBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
        }
        return scanBrightness;
    }

    private void changeAppBrightness(int brightness)
    {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A value of -1 hands brightness back to the system instead of overriding it.
        if (brightness == -1)
        {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        }
        else
        {
            // Scales the 0–255 value to the window's 0–1 range and raises zero or below to 1; for
            // example, 255 gives 1.0, 100 gives about 0.39 and 0 gives 1/255.
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    @Override
    public void onTransition(int requesCode, String className, Bundle bundle) {
        // Code 0 starts the activity plainly, and code 1 starts it for a result under
        // REQUEST_CONTACT; any other code does nothing.
        switch (requesCode){
            case 0:
                //正常跳转
                startOtherActivity(className,bundle);
                break;
            case 1:
                //返回结果跳转
                startOtherActivityForResult(className,REQUEST_CONTACT,bundle);
                break;
        }
    }

    @Override
    public void onError(int errorCode, String errorTip) {

        // Error code -1001 closes the screen unless it is already finishing; any other code shows
        // its tip in a snackbar.
        if (errorCode == -1001){
            if (SocketPayActivity.this != null
                    && !isFinishing()){
                finish();
            }
        }else {
            showSnackBarTip(errorCode,errorTip);
        }

    }
}
