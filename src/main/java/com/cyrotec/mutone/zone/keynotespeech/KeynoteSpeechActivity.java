/*
 * Hosts KeynoteSpeechFragment inside the shared base layout and routes the fragment's navigation
 * and error callbacks. initFragment reads the space id from shared preferences and the subject id
 * and title from the launching intent, and shows the title. It then adds the fragment to the
 * container and only afterwards builds the keynote component around that fragment to inject the
 * presenter field. The fragment reaches this activity through DataErrDelegate and
 * TransitionDelegate.
 */
package com.cyrotec.mutone.zone.keynotespeech;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.zone.keynotespeech.module.KeynoteModule;
import com.cyrotec.mutone.zone.keynotespeech.mvp.KeynoteSpeechPresenter;

import javax.inject.Inject;

/**
 * @Description : 空间主题界面
 */

public class KeynoteSpeechActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,TransitionDelegate
{
    private static final int REQUEST_CODE = 100;
    @BindView(R.id.title_center)
    TextView mTitleCenter;

    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.image_right)
    ImageView mImageRight;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;

    @BindView(R.id.container)
    FrameLayout mContainer;


    // 用户选中的空间ID
    private String spaceId;
    // 用户选中的主题ID
    private String subjectId;

    @Inject
    KeynoteSpeechPresenter presenter;

    public KeynoteSpeechActivity()
    {
    }


    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState)
    {
        // Falls back to an empty string when no space has been stored; the fragment skips list
        // refreshes while this id is empty.
        spaceId = (String) mSharedPreferencesUtils.get("spaceId", "");
        subjectId = getIntent().getStringExtra("subjectID");
        String titleName = getIntent().getStringExtra("titleName");

        mTitleCenter.setText(titleName);

        KeynoteSpeechFragment keynoteSpeechFragment = KeynoteSpeechFragment.newInstance(spaceId, subjectId);

        ActivityUtils.addFragmentToActivity(mFragmentManager, keynoteSpeechFragment, R.id.container, KeynoteSpeechFragment.TAG);

        // The module is built with the fragment instance, so the fragment must be created before
        // injection runs.
        getApiServiceComponent().keynoteComponent(new KeynoteModule(keynoteSpeechFragment)).inject(this);

    }

    @Override
    public void onError(int code, String msg)
    {
        showSnackBarTip(code,msg);
    }

    @Override
    public void onTransition(int type, String pathOrName, Bundle bundle)
    {
        // Type 0 starts the target plainly, type 1 starts it for a result with request code 100,
        // and any other type does nothing.
        switch (type)
        {
            case 0:
                startOtherActivity(pathOrName,bundle);
                break;
            case 1:
                startOtherActivityForResult(pathOrName,REQUEST_CODE,bundle);
                break;
        }
    }
}
