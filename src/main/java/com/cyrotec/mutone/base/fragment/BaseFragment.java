/*
 * Root of the fragment hierarchy. On create it caches the application, its preferences helper and
 * the child fragment manager. After the activity is created, it hands control to the subclass
 * through onLogicPresenter. It owns one KProgressHUD that show and showNotCancellableDialog create
 * or relabel, and that dismiss closes and clears. Every show also queues a delayed message to
 * MyHandler, which closes the HUD after eight seconds. Snackbar helpers anchor on the activity's
 * root layout view.
 */
package com.cyrotec.mutone.base.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cyrotec.mutone.base.api.ApiServiceComponent;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.jph.takephoto.app.TakePhotoFragment;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.lang.ref.WeakReference;

/**
 * Description: 碎片基类，第一级别
 *
 */
public abstract class BaseFragment extends TakePhotoFragment {

    protected FTMutoneApplication mApplication;

    protected SharedPreferencesUtils mSharedPreferencesUtils;


    protected FragmentManager mChildFragmentManager;

    protected MyHandler handler;

    /**
     * Set by show or showNotCancellableDialog and reset to null by dismiss, so the next show
     * builds a fresh HUD.
     */
    protected KProgressHUD mKProgressHUD;

    @Override
    public void onDetach() {
        super.onDetach();

        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mApplication = FTMutoneApplication.getInstance();
        mSharedPreferencesUtils = mApplication.getSharedPreferencesUtils();
        mChildFragmentManager = getChildFragmentManager();

        // The handler is built here, so the progress helpers depend on onCreate having run.
        handler = new MyHandler(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subclass start-up logic runs only once the activity exists, with the fields from
        // onCreate already set.
        onLogicPresenter();
    }

    protected void showProgressDialog(String tip)
    {
        this.show(tip);
    }

    /**
     * 获取ApiService服务
     */
    protected ApiServiceComponent getApiServiceComponent()
    {
        return mApplication.getApiServiceComponent();
    }

    protected void dismiss()
    {
        // With no activity attached, nothing is dismissed and the field is left as it is.
        if(getActivity() != null) {
            if (mKProgressHUD != null) {
                mKProgressHUD.dismiss();
                mKProgressHUD = null;
            }
        }
    }
    protected void show(String tip)
    {
        if(getActivity() != null) {
            // An existing HUD is reused with the new label instead of creating a second one.
            if (mKProgressHUD == null) {
                mKProgressHUD = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .setLabel(tip)
                        .show();
                // Every call queues its own 8000 ms timeout; MyHandler ignores the message code,
                // so any pending timeout closes whatever HUD is current.
                handler.sendEmptyMessageDelayed(0x007b, 8000);
            } else {
                mKProgressHUD.setLabel(tip).show();
                handler.sendEmptyMessageDelayed(0x007b, 8000);
            }
        }
    }
    protected void showNotCancellableDialog(String tip)
    {
        if(getActivity() != null) {
            if (mKProgressHUD == null) {
                // Same as show, except the back key cannot cancel a newly created HUD; an HUD that
                // is already showing keeps its earlier cancellable setting.
                mKProgressHUD = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .setLabel(tip)
                        .show();
                handler.sendEmptyMessageDelayed(0x007b, 8000);
            } else {
                mKProgressHUD.setLabel(tip).show();
                handler.sendEmptyMessageDelayed(0x007b, 8000);
            }
        }
    }

    public View getRootView(){
        // This is the first child of the activity's content frame, that is, the root of the
        // activity's own layout; it needs an attached activity.
        return ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * snackbar提示跟随 内容为方法调用者
     *
     */
    public void showSnackbarTip(int resId) {
        Snackbar.make(getRootView(), resId, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * snackbar提示跟随 内容为方法调用者
     *
     */
    public void showSnackbarTip(String msg) {
        Snackbar.make(getRootView(), msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * toast提示 内容为方法调用者
     *
     */
    public void showToastTip(final String msg) {
        if(getActivity() != null) {
            // Posting to the UI thread lets worker threads call this; when the fragment is
            // detached, nothing is shown.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * snackbar提示 内容为方法调用者
     *
     */
    public void showToastTip(int resId) {
        // Despite its name, this overload shows a Snackbar with the resource string, anchored like
        // showSnackbarTip.
        Snackbar.make(getRootView(), getString(resId), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract void onLogicPresenter();

    protected static class MyHandler extends Handler
    {
        /**
         * A weak reference, so a pending eight-second message does not keep the fragment
         * reachable; if the fragment has been collected, the message is ignored.
         */
        WeakReference<BaseFragment> mFragmentReference;

        MyHandler(BaseFragment fragment)
        {
            mFragmentReference = new WeakReference<BaseFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseFragment baseFragment = mFragmentReference.get();

            if(baseFragment != null)
            {
                baseFragment.dismiss();
            }
        }
    }
}
