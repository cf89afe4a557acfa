/*
 * Hosts the ticket list screen. It adds a TicketListFragment to the container and injects a
 * TicketListPresenter through a component built from a module that wraps that fragment. Load
 * errors reported to it are shown as toasts. The fragment's item callbacks land here because the
 * fragment requires its host to implement ItemClickListener. A result code of 1 from a started
 * activity tells the fragment to reload its list.
 */
package com.cyrotec.mutone.specialcoupons.ticketlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.specialcoupons.ticketlist.module.TicketListModule;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.SpecalTicketBean;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListPresenter;

import javax.inject.Inject;

public class TicketListActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener,DataErrDelegate,
        TicketListFragment.ItemClickListener{

    private TicketListFragment ticketListFragment;

    @Inject
    TicketListPresenter presenter;

    private boolean isAutoRefresh = false;

    private int pendingCount = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_list_activate_card;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("乐游亲友券");

        ticketListFragment= TicketListFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,ticketListFragment,
                R.id.container,TicketListFragment.FRAGMENT_TAG);

        // Injection has to come after newInstance, because the module is built from the fragment
        // instance created just above.
        getApiServiceComponent().ticketListComponent(new TicketListModule(ticketListFragment)).inject(this);

    }

    @Override
    public void onTicketSelected(SpecalTicketBean dataBean) {

    }

    @Override
    public void onTicketAction(SpecalTicketBean dataBean, String theOpenId, String theOpenContent) {

    }

    @Override
    public void onError(int errCode, String errMessage) {
        showToastTip(errMessage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void setAutoRefresh(boolean enable) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, including RESULT_OK (-1), leaves the list as it is.
        if (resultCode == 1){
            ticketListFragment.reloadData();
        }
    }
}
