/*
 * Hosts a single approval list chosen by the "type" extra: "1" shows the pending list and "2" the
 * already-approved list, each with a matching centered title. initFragment reads the extra, then
 * builds the tabs and pager with only that fragment, registers it on EventBus and wires the search
 * and select rows. The chosen list's tab index is kept in currentTab and sent as "isCheck" to the
 * search and select pages. Fragments open other pages through onTransition and report errors
 * through onError.
 */
package com.cyrotec.mutone.approvaltome;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.approvaltome.alreadyapproval.AlreadyApprovalFragment;
import com.cyrotec.mutone.approvaltome.notapproval.NotApprovalFragment;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.func.adapter.FuncTabPageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 待我审批/已审批页面
 */

public class ApprovalToMeActivity extends BaseToolbarAppCompatActivity
        implements ViewPager.OnPageChangeListener,View.OnClickListener
        ,DataErrDelegate,TransitionDelegate {


    @BindView(R.id.tab_approval)
    TabLayout mTabApproval;
    @BindView(R.id.vp_func)
    ViewPager mVpFunc;
    @BindView(R.id.layout_approval_search)
    LinearLayout mLinearLayoutSearch;
    @BindView(R.id.layout_approval_select)
    LinearLayout mLinearLayoutSelect;
    /**
     * 0 for the pending list and 1 for the approved list, the index into the approval_tab titles;
     * onPageSelected overwrites it with the pager position.
     */
    private int currentTab = 0;
    private AlreadyApprovalFragment alreadyApprovalFragment;
    private NotApprovalFragment notApprovalFragment;
    private String type;


    @Override
    public int getLayoutResId() {
        return R.layout.approvaltome_activity;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // The extra must be read before setupViewPager, which uses type to choose the fragment; a
        // value other than "1" or "2" leaves the title unset and puts no fragment in the pager.
        type = getIntent().getExtras().getString("type");

        if(!TextUtils.isEmpty(type)){
            if("1".equals(type)){
                this.setTitleCenter("待我审批");
            }else if("2".equals(type)){
                this.setTitleCenter("已审批");
            }
        }

        this.setupViewPager();

        mLinearLayoutSearch.setOnClickListener(this);
        mLinearLayoutSelect.setOnClickListener(this);

    }

    private void setupViewPager() {
        List<Fragment> mFragmentList = new ArrayList<>();
        String[] tabsTitle = getResources().getStringArray(R.array.approval_tab);

        // One tab per entry of the approval_tab array; only the first is added as selected.
        for(int i=0;i<tabsTitle.length;i++){
            if (i==0){
                mTabApproval.addTab(mTabApproval.newTab().setText(tabsTitle[i]),true);
            }else {
                mTabApproval.addTab(mTabApproval.newTab().setText(tabsTitle[i]),false);
            }
        }

        // Both fragments are kept in fields, though only the one that matches type is put in the
        // pager list below.
        alreadyApprovalFragment = AlreadyApprovalFragment.newInstance();
        notApprovalFragment = NotApprovalFragment.newInstance();
        //只显示传过来的待我审批和已审批
        if("1".equals(type)){
            mFragmentList.add(notApprovalFragment);
            currentTab = 0;
        }else if("2".equals(type)){

            mFragmentList.add(alreadyApprovalFragment);
            currentTab = 1;
        }


        // The adapter gets only the chosen tab's title; for example, type "2" gives currentTab 1
        // and so the second array entry.
        FuncTabPageAdapter adapter = new FuncTabPageAdapter(mFragmentManager,mFragmentList,tabsTitle[currentTab]);
        mVpFunc.setAdapter(adapter);
        // With a single page the pager shows index 0, whatever tab index currentTab holds.
        mVpFunc.setCurrentItem(0,true);
        mVpFunc.setOffscreenPageLimit(1);
        mTabApproval.setupWithViewPager(mVpFunc);
        mVpFunc.addOnPageChangeListener(this);

        // Only the fragment that is shown is registered on the event bus.
        for (Fragment fragment : mFragmentList) {
            EventBus.getDefault().register(fragment);
        }
    }

    @Override
    protected void onRestart() {
        // Every return to this activity, for example from a detail page, reloads the pending list;
        // the approved list is not reloaded here.
        super.onRestart();
        //刷新待我审批列表
        if("1".equals(type)){
            if(notApprovalFragment != null){

                notApprovalFragment.reload();
            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        currentTab = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(alreadyApprovalFragment);
        EventBus.getDefault().unregister(notApprovalFragment);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_approval_select:
                Bundle selectBundle = new Bundle();
                // currentTab is sent as a string under "isCheck", for example "1" for the approved
                // list; the search case below sends it the same way.
                selectBundle.putString("isCheck",String.valueOf(currentTab));
                startOtherActivity("mutone://dl/approval_select",selectBundle);
                break;
            case R.id.layout_approval_search:
                Bundle searchBundle = new Bundle();
                searchBundle.putString("isCheck",String.valueOf(currentTab));
                startOtherActivity("mutone://dl/approval_search",searchBundle);
                break;
        }
    }

    @Override
    public void onError(int errId, String err) {
        // Errors passed to this delegate are shown as a snackbar built from the error id and
        // message.
        showSnackBarTip(errId,err);
    }

    @Override
    public void onTransition(int type, String path, Bundle bundle) {
        // Only transition type 0 is handled; it opens the given deep-link path with the bundle,
        // and other types are ignored. The fragment's row clicks all use 0.
        switch (type){
            case 0:
                startOtherActivity(path,bundle);
                break;
        }
    }
}
