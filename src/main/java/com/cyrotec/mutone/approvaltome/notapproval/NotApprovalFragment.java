/*
 * Shows the paged list of pending approvals, fetched through an injected NotApprovalPresenter and
 * returned through the showApprovalList, loading and failure callbacks. Pull-to-refresh and
 * load-more set type to 0 or 1 and request a page; the result either replaces or extends dataList
 * and the adapter, then advances page. EventBus string tags trigger refreshes, set a filter that
 * narrows later requests, or arm autoJump so the first row's detail opens when the next result
 * arrives. Row taps and auto-jumps go through the host's TransitionDelegate, with a deep-link
 * route chosen by form type.
 */
package com.cyrotec.mutone.approvaltome.notapproval;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.approvaltome.notapproval.adapter.NotApprovalAdapter;
import com.cyrotec.mutone.approvaltome.notapproval.inject.NotApprovalModule;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalBean;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalContract;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalPresenter;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :未审批列表 Fragment
 */
public class NotApprovalFragment extends BaseRefreshFragment<NotApprovalBean.ItemsBean>
        implements View.OnClickListener, NotApprovalContract.View2 {
    /**
     * Only casts and forwards to bindPresenter; the presenter that requests actually use is the
     * field injected in initRecyclerView.
     */
    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((NotApprovalContract.Presenter) presenter);
    }

    public static final String TAG = NotApprovalFragment.class.getSimpleName();

    private static final int PAGE_SIZE = 20;

    private NotApprovalAdapter adapter;

    /**
     * Zero means no page requested yet; onLoadView treats it as 1, and the filter event starts at 1.
     */
    private int page = 0;

    /**
     * Set once any NOT filter tag arrives and never cleared here; requests use the filtered
     * overload only while filterId is also nonzero.
     */
    private boolean filtered = false;

    /**
     * Value -1 is rewritten to 0 on arrival, so 0 selects the unfiltered request, in refresh and
     * load as well.
     */
    private int filterId;

    /**
     * When true, the next list result clears it, and opens the first row's detail screen if it has one.
     */
    private boolean autoJump;

    /**授权码*/
    String authorization;

    /**
     * 创建实例
     * @return NotApprovalFragment
     */
    public static NotApprovalFragment newInstance() {
        return new NotApprovalFragment();
    }

    /**
     * 数据跳转delegate
     */
    TransitionDelegate transitionDelegate;

    /**
     * Unbinds and drops the injected presenter; the null check makes a second detach do nothing.
     */
    @Override
    public void onDetachView() {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TransitionDelegate, since every detail navigation goes
        // through it; otherwise attaching fails with a RuntimeException.
        if (!(context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }

        transitionDelegate = (TransitionDelegate)context;
    }

    @Inject
    NotApprovalPresenter presenter;
    /**
     * 初始化recycleview
     */
    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The stored authorization falls back to the string "0" when none is saved.
        authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization","0");
        // The adapter is built over dataList here, but it is attached to the RecyclerView only
        // later, in onLogicPresenter.
        adapter = new NotApprovalAdapter(getActivity(),
                dataList,
                R.layout.item_unapproved);

        // set item animator to ScaleInRightAnimator
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

        // Injection fills the presenter field, so it must run before onRefreshView or any event
        // handler calls loadApprovalList.
        getApiServiceComponent()
                .notApprovalComponent(new NotApprovalModule(this))
                .inject(this);
    }


    String loginId;
    @Override
    public void onLogicPresenter() {
        /**登录id*/
        loginId= mSharedPreferencesUtils.get("login_id","")+"";
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        // first refresh
        ultraPullRefreshView.enableAutoRefresh(true);

        // The fragment is registered as the adapter's click listener so that clicks on net_btn
        // reach onClick below.
        adapter.setClickListener(this);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View v, Object data, int pos) {
                // Form type picks the route: 1, 2, 3 and 6 open punch_card_detail,
                // appleave_detail, apptrip_detail and limit_apply_detail, keyed by the data id. 5
                // opens afour_detail with the item's code instead, and any other type does
                // nothing.
                int approvalType = dataList.get(pos).getFormType();
                if(approvalType==1){
                    Bundle bundle = new Bundle();
                    bundle.putString("apprvoal_id", String.valueOf(dataList.get(pos).getDataId()));
                    transitionDelegate.onTransition(0, "mutone://dl/punch_card_detail", bundle);
                }else if(approvalType==2){
                    Bundle bundle = new Bundle();
                    bundle.putString("apprvoal_id", String.valueOf(dataList.get(pos).getDataId()));
                    transitionDelegate.onTransition(0, "mutone://dl/appleave_detail", bundle);
                }else if(approvalType==3){
                    Bundle bundle = new Bundle();
                    bundle.putString("apprvoal_id", String.valueOf(dataList.get(pos).getDataId()));
                    transitionDelegate.onTransition(0, "mutone://dl/apptrip_detail", bundle);
                }else if(approvalType==6){
                    Bundle bundle = new Bundle();
                    bundle.putString("apprvoal_id", String.valueOf(dataList.get(pos).getDataId()));
                    transitionDelegate.onTransition(0, "mutone://dl/limit_apply_detail", bundle);
                }else if(approvalType==5){
                    Bundle bundle = new Bundle();
                    bundle.putString("apprvoal_id", String.valueOf(dataList.get(pos).getCode()));
                    transitionDelegate.onTransition(0, "mutone://dl/afour_detail", bundle);
                }

            }
        });

    }

    public void reload() {
        onRefreshView();
    }

    @Override
    public void onRefreshView() {
        // Refresh always asks for page 1 and sets type 0, so showApprovalList replaces the list
        // instead of appending.
        type = 0;
        page = 1;
        // The filtered overload is used only after a filter tag has arrived with a nonzero id; an
        // id of 0 behaves as no filter.
        if (filtered&&filterId!=0) {
            presenter.loadApprovalList(page, PAGE_SIZE, filterId, 1);
        } else {
            presenter.loadApprovalList(page, PAGE_SIZE, 1);
        }
    }

    @Override
    public void onLoadView(int i) {
        // Load-more reuses page, which showApprovalList has already advanced: after refresh
        // fetches page 1 the counter is 2, so this requests page 2.
        type = 1;
        if (page == 0)
            page = 1;
        if (filtered&&filterId!=0) {
            presenter.loadApprovalList(page, PAGE_SIZE, filterId, 1);
        } else {
            presenter.loadApprovalList(page, PAGE_SIZE, 1);
        }
        // The footer stays visible until showApprovalList hides it.
        adapter.setLoadFooter(View.VISIBLE);
    }

    /**
     * 是否启用加载
     *
     * @return 默认true(启用)
     */
    @Override
    public boolean enableLoadMore() {
        return true;
    }

    /**
     * 是否启用刷新
     *
     * @return 默认true(启用)
     */
    @Override
    public boolean enableRefresh() {
        return true;
    }


    /**
     * 审批消息回调
     * @param list
     */
    @Override
    public void showApprovalList(List<NotApprovalBean.ItemsBean> list) {
        // data_count stores the size of this page only, and approval_count_refresh is then posted;
        // a null list skips both.
        if(list!=null){
            if(list.size()>=0){
                mSharedPreferencesUtils.put("data_count",list.size());

                EventBus.getDefault().post("approval_count_refresh");
            }
        }

        adapter.setLoadFooter(View.GONE);
        // The page counter advances on every result, empty ones included.
        page++;

        // For a refresh (type 0), the old rows are dropped, loadOver is reset to false and the
        // list scrolls back to the top before the new rows are appended.
        if(type==0){
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }else {
            if(list==null||list.size()==0){
                Snackbar.make(getRootView(),"暂无更多数据",Snackbar.LENGTH_SHORT).show();
            }
        }

        dataList.addAll(list);
        adapter.addAllToLast(list);
        // An empty list after appending sets the no-data tip, marks loadOver true and cancels any
        // pending auto-jump.
        if(dataList.size()==0){
            autoJump = false;
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }else {
            // autoJump is consumed by the first nonempty result and opens row 0 with the tap
            // routes for form types 1, 2, 3 and 6.
            if(autoJump){
                autoJump = false;
                int approvalType = dataList.get(0).getFormType();
                if(approvalType==1){
                    Bundle bundle = new Bundle();
                    bundle.putString("apprvoal_id", String.valueOf(dataList.get(0).getDataId()));
                    transitionDelegate.onTransition(0, "mutone://dl/punch_card_detail", bundle);
                }else if(approvalType==2){
                    Bundle bundle = new Bundle();
                    bundle.putString("apprvoal_id", String.valueOf(dataList.get(0).getDataId()));
                    transitionDelegate.onTransition(0, "mutone://dl/appleave_detail", bundle);
                }else if(approvalType==3){
                    Bundle bundle = new Bundle();
                    bundle.putString("apprvoal_id", String.valueOf(dataList.get(0).getDataId()));
                    transitionDelegate.onTransition(0, "mutone://dl/apptrip_detail", bundle);
                }else if(approvalType==6){
                    Bundle bundle = new Bundle();
                    bundle.putString("apprvoal_id", String.valueOf(dataList.get(0).getDataId()));
                    transitionDelegate.onTransition(0, "mutone://dl/limit_apply_detail", bundle);
                }
            }
        }



    }

    public void bindPresenter(@NonNull NotApprovalContract.Presenter presenter) {

    }

    @Override
    public void hideLoading() {
        load_progress.hide();
        onEnd();
    }

    @Override
    public void showLoading() {
        // The progress indicator appears only over an empty list and only if it is not already
        // shown, so refreshing existing rows shows none.
        if ((dataList == null || dataList.size() == 0) && !load_progress.isShown())
            load_progress.show();
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        // Error code -101 sets the no-network tip with a click-to-refresh prompt; every error,
        // that one included, is then passed to mDataErrDelegate.
        switch (bean.getErrCode()) {
            case -101:
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
            default:
                break;
        }
        mDataErrDelegate.onError(bean.getErrCode(), bean.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // The tip view becomes the adapter's empty view before the tip content is set and the
        // adapter redrawn.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View v) {
        // net_btn retries with a full refresh; other ids are ignored.
        switch (v.getId()) {
            case R.id.net_btn:
                onRefreshView();
                break;
            default:
                break;
        }
    }


    /**
     * 首页审批数量事件
     *
     * @param tag 事件标识
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(String tag) {
        // Delivered on the main thread. apprvoal_refresh refreshes and arms autoJump;
        // apprvoal_refresh_notjump, refreshTokenSuccess and refreshToMeApproval refresh with it
        // disarmed.
        if (tag.equals("apprvoal_refresh")) {
            onRefreshView();
            autoJump=true;
        }else if(tag.equals("apprvoal_refresh_notjump")){
            onRefreshView();
            autoJump=false;
        }else if (tag.startsWith("NOT")) {

            // A filter tag starts with NOT and carries its id between the first '-' and the first
            // '@'. NOT-3@x gives 3, and NOT--1@x gives -1, which becomes 0 and means unfiltered. A
            // tag missing either sign makes substring throw, and a non-number makes parseInt
            // throw.
            filtered = true;
            String sub = tag.substring(tag.indexOf("-") + 1, tag.indexOf("@"));
            filterId = Integer.parseInt(sub);
            if (filterId == -1)
                filterId = 0;
            type = 0;
            // Resetting to 1 here means the filter request uses page 1, like refresh.
            page = 1;
            // The list is cleared and page 1 is requested directly, choosing the overload the same
            // way onRefreshView does, and autoJump is left unchanged.
            if (dataList != null) {
                dataList.clear();
                adapter.clear();
                adapter.notifyDatas();
                if(filterId==0){
                    presenter.loadApprovalList(page, PAGE_SIZE, 1);
                }else {
                    presenter.loadApprovalList(page, PAGE_SIZE, filterId, 1);
                }

            }

        }else if (tag.equals("refreshTokenSuccess")) {
            onRefreshView();
            autoJump=false;
        }else if (tag.equals("refreshToMeApproval")) {
            onRefreshView();
            autoJump=false;
        }
    }
}
