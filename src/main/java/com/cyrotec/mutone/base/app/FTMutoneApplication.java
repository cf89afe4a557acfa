package com.cyrotec.mutone.base.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.ApiServiceComponent;
import com.cyrotec.mutone.base.api.ApiServiceModule;
import com.cyrotec.mutone.base.api.DaggerApiServiceComponent;
import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.base.service.BackService;
import com.cyrotec.mutone.home.person.login.mvp.BaseInfoBean;
import com.cyrotec.mutone.utils.json.JsonUtils;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The application: builds the Dagger graph (AppModule + ApiServiceModule) against the server's base
 * URL, which is the setting {@link ServerInterceptor#SETTING} when it is given, else R.string.server_url;
 * and hands out what the login stored: the token, the base info and the user's ids.
 */
public class FTMutoneApplication extends Application {

    /**
     * This is set in onCreate. The static getters below throw a NullPointerException if they are
     * called before that.
     */
    private static FTMutoneApplication instance;

    /**
     * True while BackService is refreshing the token, so that only one refresh runs at a time.
     */
    public static boolean isRefreshToken = false;

    private ApiServiceComponent mApiServiceComponent;

    public static FTMutoneApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // This reads the same setting as ServerInterceptor, so the base URL and the rewritten
        // requests agree.
        String baseUrl = System.getProperty(ServerInterceptor.SETTING, getString(R.string.server_url));
        mApiServiceComponent = DaggerApiServiceComponent.builder()
                .appModule(new AppModule(this))
                .apiServiceModule(new ApiServiceModule(this, baseUrl))
                .build();
    }

    public ApiServiceComponent getApiServiceComponent() {
        return mApiServiceComponent;
    }

    public SharedPreferencesUtils getSharedPreferencesUtils() {
        return mApiServiceComponent.getSharedPreferencesUtils();
    }

    public Context getApplication() {
        return this;
    }

    /**
     * The access token the login stored, "0" when there is none.
     */
    public static String getNewToken() {
        // The concatenation turns whatever getDefault returns into a String; a null would become
        // "null".
        return "" + instance.getSharedPreferencesUtils().getDefault("authorization", "0");
    }

    /**
     * The base info the login stored (JSON under "base_infl"), null when there is none.
     */
    public static BaseInfoBean getBaseInfo() {
        // The key is spelled "base_infl" as stored. An empty value gives null without parsing.
        String json = "" + instance.getSharedPreferencesUtils().getDefault("base_infl", "");
        return TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(json, BaseInfoBean.class);
    }

    /**
     * The logged-in user's id. (Not getUserId: android.content.Context has an instance method of that name.)
     */
    public static String getLoginUserId() {
        // This is empty, not null, when no user id is stored.
        return "" + instance.getSharedPreferencesUtils().getDefault("uliid", "");
    }

    /**
     * The employee code the user logs in with.
     */
    public static String getGradeCode() {
        return "" + instance.getSharedPreferencesUtils().getDefault("login_id", "");
    }

    /**
     * The deep link of the main screen of this build.
     */
    public String getCurrentFlavor() {
        return "mutone://dl/main" + getPackageName();
    }

    /**
     * Hands an action (BackService.ACTION_*) and its extras to BackService.
     */
    public void startBackService(String action, Bundle bundle) {
        Intent intent = new Intent(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The intent is handed straight to the BackService instance, not sent through
        // startService.
        BackService.getInstance().onHandleIntent(intent);
    }

    /**
     * The stored login no longer works: the main screen asks the user to log in again.
     */
    public void loginFail() {
        // Subscribers match on this exact String value.
        EventBus.getDefault().post("exit_login_dialog");
    }

    public int getWindowWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Whether the screen is a big one (wider than 1000 and taller than 1900 pixels).
     */
    public boolean getPix() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Both bounds are strict and follow the current orientation. A 1080x1920 screen counts in
        // portrait; in landscape (1920x1080) it does not, and neither does a 1000x1920 screen.
        return metrics.widthPixels > 1000 && metrics.heightPixels > 1900;
    }
}
