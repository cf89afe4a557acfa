/*
 * Base screen that caches the application, its SharedPreferencesUtils and the fragment manager for
 * subclasses. On destroy it undoes what onCreate set up: the view binding and the ActivityUtils
 * entry. It also owns one lazily built progress HUD shared by show and dismiss, turns link strings
 * into intents limited to this app, and shows errors and messages as a snackbar or toast.
 */
package com.cyrotec.mutone.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrotec.mutone.base.api.ApiServiceComponent;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Description: Activity 基类。onCreate sets the layout of getLayoutResId(), binds its views
 * through the screen's $$ViewBinder and registers the screen with ActivityUtils; the subclasses
 * (with or without toolbar) then call initFragment. Screens open each other by deep link
 * (mutone://dl/name) through startOtherActivity.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    protected FTMutoneApplication mApplication;

    protected SharedPreferencesUtils mSharedPreferencesUtils;

    protected FragmentManager mFragmentManager;

    protected KProgressHUD mKProgressHUD;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addActivity(this);

        // This cast throws ClassCastException unless the application object is an
        // FTMutoneApplication.
        mApplication = (FTMutoneApplication) getApplication();
        mSharedPreferencesUtils = mApplication.getSharedPreferencesUtils();
        mFragmentManager = getSupportFragmentManager();

        // The layout must be set before ButterKnife.bind, which looks the fields up in it;
        // required views missing from the layout make bind throw.
        setContentView(getLayoutResId());
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        dismiss();
        // The unbinder is cleared after use because a second unbind throws IllegalStateException.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        ActivityUtils.removeActivity(this);
        super.onDestroy();
    }

    public abstract int getLayoutResId();

    public abstract void initFragment(Bundle savedInstanceState);

    /**
     * 获取ApiService服务
     */
    protected ApiServiceComponent getApiServiceComponent() {
        return ((FTMutoneApplication) getApplication()).getApiServiceComponent();
    }

    /**
     * Opens the screen declared in the manifest for a link such as "mutone://dl/paycodesuccess".
     */
    public void startOtherActivity(String url) {
        startOtherActivity(url, null);
    }

    public void startOtherActivity(String url, Bundle bundle) {
        startActivity(linkIntent(url, bundle));
    }

    public void startOtherActivityForResult(String url, int requestCode) {
        startOtherActivityForResult(url, requestCode, null);
    }

    public void startOtherActivityForResult(String url, int requestCode, Bundle bundle) {
        startActivityForResult(linkIntent(url, bundle), requestCode);
    }

    private Intent linkIntent(String url, Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Limiting the intent to this app's own package means only this app's activities can match
        // the link. If none matches, startActivity throws ActivityNotFoundException.
        intent.setPackage(getPackageName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    protected void show(String tip) {
        // The first call builds a cancellable, dimmed spinner. Later calls reuse it, changing only
        // the label and showing it again.
        if (mKProgressHUD == null) {
            mKProgressHUD = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .setLabel(tip)
                    .show();
        } else {
            mKProgressHUD.setLabel(tip).show();
        }
    }

    protected void dismiss() {
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
            // The HUD is cleared here so the next show builds a new one.
            mKProgressHUD = null;
        }
    }

    public View getRootView() {
        // The first child of the content frame is the root of the layout set in onCreate.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * snackbar提示 a request's error: its message, or the code when the server sent none.
     */
    public void showSnackBarTip(int code, String msg) {
        // A blank or null message falls back to the code, so code 500 with msg "" shows "错误码：500".
        Snackbar.make(getRootView(), TextUtils.isEmpty(msg) ? "错误码：" + code : msg,
                Snackbar.LENGTH_SHORT).show();
    }

    public void showToastTip(final String msg) {
        // Posted through runOnUiThread so that callers on background threads can use it; on the UI
        // thread it runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseAppCompatActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
