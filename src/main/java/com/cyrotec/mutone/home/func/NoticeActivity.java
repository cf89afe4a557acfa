/*
 * Shows the notices screen. It adds a NoticeFragment to the shared container and then injects the
 * presenter through a FuncModule built from that fragment and the stored authorization token.
 * Errors become toasts and transitions start another activity by uri.
 */
package com.cyrotec.mutone.home.func;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.func.module.FuncModule;
import com.cyrotec.mutone.home.func.mvp.notice.NoticePresenter;

import javax.inject.Inject;

/**
 * 通知
 */
public class NoticeActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

    /**
     * Null until the inject call at the end of initFragment.
     */
    @Inject
    NoticePresenter noticePresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The title comes from a string resource rather than a literal.
        setTitleCenter(R.string.func_notice_str);
        // The "" prefix makes the preference value a String; "0" is the default when no
        // authorization is stored.
        String token = "" + mSharedPreferencesUtils.get("authorization", "0");
        NoticeFragment noticeFragment = NoticeFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, noticeFragment, R.id.container,NoticeFragment.TAG);
        // Only the notice fragment is attached to this activity. The auditing and knowledge
        // fragments passed alongside it are new instances that are never added.
        getApiServiceComponent().funcComponet(new FuncModule(
                noticeFragment,
                AuditingFragment.newInstance(),
                KnowledgeFragment.newInstance(),
                token
                )).inject(this);
    }

    @Override
    public void onError(int errortype, String errorMessage) {
        showToastTip(errorMessage);
    }

    @Override
    public void onTransition(int transitionType, String uri, Bundle bundle) {
        startOtherActivity(uri,bundle);
    }
}
