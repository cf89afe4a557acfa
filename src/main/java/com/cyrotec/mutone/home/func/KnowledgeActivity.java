/*
 * Shows the knowledge base screen. It adds a KnowledgeFragment to the shared container and then
 * injects the presenter through a FuncModule built from that fragment and the stored authorization
 * token. Errors become toasts and transitions start another activity by uri.
 */
package com.cyrotec.mutone.home.func;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.func.module.FuncModule;
import com.cyrotec.mutone.home.func.mvp.knowledge.KnowledgePresenter;

import javax.inject.Inject;

/**
 * 知识库
 */
public class KnowledgeActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

    /**
     * Null until the inject call at the end of initFragment.
     */
    @Inject
    KnowledgePresenter knowledgePresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("知识库");
        // Concatenating with "" turns whatever the preferences return into a String; the default
        // "0" is used when no authorization value is stored.
        String token = "" + mSharedPreferencesUtils.get("authorization", "0");
        KnowledgeFragment knowledgeFragment = KnowledgeFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, knowledgeFragment, R.id.container,KnowledgeFragment.TAG);
        // Only the knowledge fragment is attached to this activity. The notice and auditing
        // fragments passed here are new instances that are never added, and injection happens
        // after the fragment is placed.
        getApiServiceComponent().funcComponet(new FuncModule(
                NoticeFragment.newInstance(),
                AuditingFragment.newInstance(),
                knowledgeFragment,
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
