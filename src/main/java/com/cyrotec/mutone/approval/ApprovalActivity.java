/*
 * Hosts two approval lists, the not-approved list and the approvals-from-me list, as pages of a
 * ViewPager tied to a TabLayout. It also serves as their host for data, errors and navigation.
 * initFragment builds tabs from a string array, creates both fragments and injects the presenter
 * through a component whose module wraps the from-me fragment. It then wires the pager and
 * registers both fragments with EventBus; onDestroy unregisters the same two instances. Rows
 * tapped in a fragment come back through onTransition, which opens the given destination only for
 * type 0.
 */
package com.cyrotec.mutone.approval;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.approvalfromme.ApprovalFromMeFragment;
import com.cyrotec.mutone.approvalfromme.module.ApprovalFromMeModule;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMePresenter;
import com.cyrotec.mutone.approvaltome.notapproval.NotApprovalFragment;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.func.adapter.FuncTabPageAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ApprovalActivity extends BaseToolbarAppCompatActivity implements DataDelegate, DataErrDelegate,TransitionDelegate {

    @BindView(R.id.tab_approval)
    TabLayout mTabApproval;
    @BindView(R.id.vp_func)
    ViewPager mVpFunc;

    @Inject
    ApprovalFromMePresenter presenter;

    private NotApprovalFragment notApprovalFragment;
    private ApprovalFromMeFragment approvalFromMeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.approvaltome_activity;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("与我相关");
        List<Fragment> fragments = new ArrayList<>();
        // The same array also gives the pager adapter its titles.
        String[] tabNames = getResources().getStringArray(R.array.approval_tab1);
        for (int i = 0; i< tabNames.length; i++){
            // Only the first tab is added as selected.
            if (i == 0){
                mTabApproval.addTab(mTabApproval.newTab().setText(tabNames[i]),true);
            }else {
                mTabApproval.addTab(mTabApproval.newTab().setText(tabNames[i]),false);
            }
        }
        notApprovalFragment = NotApprovalFragment.newInstance();
        approvalFromMeFragment = ApprovalFromMeFragment.newInstance();

        fragments.add(notApprovalFragment);
        fragments.add(approvalFromMeFragment);

        // Create the presenter
        getApiServiceComponent()
                .approvalfrommeComponent(new ApprovalFromMeModule(approvalFromMeFragment))
                .inject(this);

        // Page order follows the fragments list: not-approved first, then from-me.
        FuncTabPageAdapter mAdapter = new FuncTabPageAdapter(
                mFragmentManager, fragments,tabNames);
        mVpFunc.setAdapter(mAdapter);
        mVpFunc.setCurrentItem(0, true);
        // With two pages, a limit of 1 keeps the page not shown alive, so neither fragment is torn
        // down when switching tabs.
        mVpFunc.setOffscreenPageLimit(1);
        // Links the pager and the tabs, so a swipe selects the tab and a tab tap changes the page.
        mTabApproval.setupWithViewPager(mVpFunc);

        mVpFunc.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
        });

        // Registration lets the fragments' @Subscribe methods receive posted events. EventBus
        // rejects registering the same subscriber twice, so this must stay paired with the
        // unregister calls in onDestroy.
        EventBus.getDefault().register(notApprovalFragment);
        EventBus.getDefault().register(approvalFromMeFragment);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(notApprovalFragment);
        EventBus.getDefault().unregister(approvalFromMeFragment);
    }

    @Override
    public void onError(int requestType, String errMsg) {
        // Errors that fragments report through DataErrDelegate end up as a snackbar tip.
        showSnackBarTip(requestType,errMsg);
    }

    @Override
    public void onData(int type, String data) {

    }

    @Override
    public void onTransition(int type, String strDestActivity, Bundle bundle) {
        // Type 0 is what ApprovalFromMeFragment sends with its deep-link strings; any other type
        // is dropped.
        switch (type){
            case 0:
                startOtherActivity(strDestActivity,bundle);
                break;
            default:
                break;
        }
    }
}
