/*
 * Hosts the leave screen as a single fragment inside the shared base layout and forwards errors,
 * screen transitions, activity results and back navigation to it. initFragment reads optional
 * extras from the launch intent, builds the fragment from them, adds it to the container and only
 * then injects the presenter through a module that wraps that fragment. Both the toolbar back
 * arrow and the hardware back key save the fragment's cache before the activity finishes.
 */
package com.cyrotec.mutone.appleave;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appleave.inject.AppleaveModule;
import com.cyrotec.mutone.appleave.mvp.AppleavePresent;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailBean;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

import javax.inject.Inject;

public class AppleaveActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,TransitionDelegate {

    @Inject
    AppleavePresent presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.title_center)
    TextView mTitleCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.image_right)
    ImageView mImageRight;

    private AppleaveFragment fragment;
    private AppLeaveDetailBean reSubmitBean;
    private String data;
    private String from;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment( Bundle savedInstanceState) {


        setTitleCenter("请假");
        // The extras under reSubmit, data and from are each optional; if any is absent, the
        // fragment is built with null for it.
        if (getIntent()!=null){
            reSubmitBean = getIntent().getParcelableExtra("reSubmit");
            data = getIntent().getStringExtra("data");
            from = getIntent().getStringExtra("from");

        }

        // The fragment must exist before injection because AppleaveModule is constructed with it,
        // so creation, adding and injecting have to stay in this order.
        fragment = AppleaveFragment.newInstance(reSubmitBean,from,data);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, AppleaveFragment.TAG);

        getApiServiceComponent().appleaveComponent(new AppleaveModule(fragment)).inject(this);
        // Uses the base class toolbar rather than mToolbar. The back arrow saves the fragment's
        // cache first so the entered state is kept before the activity closes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.saveCache();
                finish();
            }
        });
    }


    @Override
    public void onError(int actionId, String error) {
        showSnackBarTip(actionId,error);
    }

    @Override
    public void onTransition(int actionId, String transitionId, Bundle args) {
        // args must not be null because getInt is called before the switch. When no requestID key
        // is present, the value read is 0.
        int requestID = args.getInt("requestID");
        // Action 0 starts the target screen normally and action 1 starts it for a result with the
        // request id. Any other action id does nothing.
        switch(actionId) {
            case 0:
                startOtherActivity(transitionId,args);
                break;
            case 1:
                startOtherActivityForResult(transitionId,requestID,args);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the fragment explicitly so that it can handle the screens it
        // launched through onTransition.
        fragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the default back handling in super never runs.
        // The cache is saved first, exactly as on the toolbar arrow. All other keys go to super.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            fragment.saveCache();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
