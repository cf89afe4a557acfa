/*
 * Container activity that reads "type", "hasCache" and "fast_entrance" from its intent and passes
 * them as arguments to a new DynamicFragment. In news mode (type 1) it adds a right-hand title
 * action that marks all news as read through the fragment. As the error and transition delegate,
 * it shows error messages as toasts and starts other activities on request.
 */
package com.cyrotec.mutone.home.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.recharge.recharge.RechargeFragment;
import com.cyrotec.mutone.utils.system.LogUtils;

/**
 * Description :消息容器类
 */

public class NewsAndZoneActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {
    /**
     * Request code used when a transition asks for a result (transition type 1).
     */
    public static final int TRANSITION_REQUEST_CODE = 88;

    DynamicFragment dynamicFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_newsandzone;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type", 1);
        boolean hasCache = getIntent().getBooleanExtra("hasCache", true);
        String fastEntrance = getIntent().getStringExtra("fast_entrance");
        if(type == 1){
            setTitleCenter("");
            setTitleRight("全部标记为已读");
            // In news mode the right-hand title calls refreshNews, which marks every news item
            // read if the fragment exists.
            titleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dynamicFragment != null){
                        dynamicFragment.refreshNews();
                    }
                }
            });
        }else {
            setTitleCenter("");
        }

        dynamicFragment = DynamicFragment.newInstance();
        // Arguments must be attached before the fragment is added, because DynamicFragment reads
        // them in onLogicPresenter.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("hasCache", hasCache);
        bundle.putString("fast_entrance", fastEntrance);
        dynamicFragment.setArguments(bundle);

        ActivityUtils.addFragmentToActivity(mFragmentManager, dynamicFragment,
                R.id.container, RechargeFragment.TAG);

    }

    @Override
    public void onError(int code, String msg) {
        // Errors are logged as "code->msg" and the message is shown as a toast.
        LogUtils.log(code + "->" + msg);
        showToastTip(msg);
    }

    @Override
    public void onTransition(int transitionType, String string, Bundle intent) {

        // Type 0 starts the named activity, type 1 starts it for a result with
        // TRANSITION_REQUEST_CODE, and any other type is ignored.
        switch (transitionType){
            case 0:
                startOtherActivity(string, intent);
                break;
            case 1:
                startOtherActivityForResult(string, TRANSITION_REQUEST_CODE, intent);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
