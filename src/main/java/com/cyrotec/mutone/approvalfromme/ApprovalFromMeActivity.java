/*
 * Shows the approvals-from-me list on its own screen, with a grid of filters above it.
 * initFragment puts the fragment into R.id.container, injects the presenter through a module built
 * from that fragment, and registers the fragment with EventBus; onDestroy unregisters it. The
 * fragment asks for filters and hands them back through setupFilterGrid. A tap in the grid sets
 * the fragment's form type, which reloads the list.
 */
package com.cyrotec.mutone.approvalfromme;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.approvalfromme.module.ApprovalFromMeModule;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMePresenter;
import com.cyrotec.mutone.approvaltome_select.adapter.ApprovalAdapter;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.homecard.cardActivation.mvp.EnumBean;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ApprovalFromMeActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener, DataDelegate, DataErrDelegate, TransitionDelegate {

    @Inject
    ApprovalFromMePresenter presenter;


    @BindView(R.id.gridview)
    GridView gridView;

    private ApprovalAdapter filterAdapter;

    private ApprovalFromMeFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.formme_layout;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        fragment = ApprovalFromMeFragment.newInstance();
        // The fragment's TAG is used as the transaction tag.
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, fragment, R.id.container,
                ApprovalFromMeFragment.TAG);

        setTitleCenter(getString(R.string.approvalfromme));
        // The module receives the fragment instance created just above, so the injected presenter
        // serves that same fragment.
        getApiServiceComponent()
                .approvalfrommeComponent(new ApprovalFromMeModule(fragment))
                .inject(this);

        // Must be balanced by the unregister in onDestroy; registering the same instance twice is
        // rejected by EventBus.
        EventBus.getDefault().register(fragment);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onError(int requestType, String errMsg) {
        showSnackBarTip(requestType,errMsg);
    }

    @Override
    public void onTransition(int type, String strDestActivity, Bundle bundle) {
        switch (type){
            case 0:
                startOtherActivity(strDestActivity,bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(fragment);
    }

    @Override
    public void onData(int requestType, String data) {
        switch (requestType){

        }
    }

    public void setupFilterGrid(List<EnumBean> filterDatas){
        // A new adapter replaces the old one each time filters arrive.
        filterAdapter = new ApprovalAdapter(this, filterDatas);
        gridView.setAdapter(filterAdapter);
        filterAdapter.setOnItemSelectListener(new ApprovalAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                // The grid position is used directly as the form type. Position 0 makes the
                // fragment load unfiltered approvals; any other position is sent to
                // loadApprovalsByType.
                fragment.setFormType(position);
            }
        });
    }
}
