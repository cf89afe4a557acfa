/*
 * Shows the user's asset groups and lets them confirm one group, confirm all, send feedback on a
 * group or transfer it to another person, passing each choice to the presenter. initRecyclerView
 * builds the adapter with header and footer and starts the first loadAssetData; the presenter
 * answers through showAssetData, showFeedBackList, onFeedBackSubmitted, onActionSuccess and
 * onAllConfirmed. Dialog callbacks leave selectedPosition, actionType, selectedFeedBack and
 * receiverId set before a submission, and the success callbacks read them to update dataList
 * states before reloading page 1. The transfer path runs feedback value 4 → contact picker for
 * request 10002 through the host → onActivityResult stores receiverId → confirmation dialog →
 * submit with the receiver. The host must implement TransitionDelegate and, for the button toggle,
 * be AssetRecognitionActivity.
 */
package com.cyrotec.mutone.assetrecognition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.assetrecognition.adapter.AssetRecognitionAdapter;
import com.cyrotec.mutone.assetrecognition.mvp.AssetChildResponseBean;
import com.cyrotec.mutone.assetrecognition.mvp.AssetDataResponseBean;
import com.cyrotec.mutone.assetrecognition.mvp.AssetFeedBackListResponseBean;
import com.cyrotec.mutone.assetrecognition.mvp.AssetFeedBackRequestBean;
import com.cyrotec.mutone.assetrecognition.mvp.AssetParentResponseBean;
import com.cyrotec.mutone.assetrecognition.mvp.AssetRecognitionContract;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AddSuccessBusBean;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.dialog.AssetFeedBackDialog;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 资产确认
 */

public class AssetRecognitionFragment extends BaseRefreshFragment<AssetParentResponseBean> implements View.OnClickListener,AssetRecognitionContract.AssetRecognitionView{


    /**
     * The host activity adds this fragment under this tag.
     */
    public static final String FRAGMENT_TAG = AssetRecognitionFragment.class.getSimpleName();

    private AssetRecognitionContract.AssetRecognitionPresenter presenter;
    private AssetRecognitionAdapter adapter;
    private AssetFeedBackDialog feedBackDialog;
    private TwoButtonTipDialog assetConfirmDialog;

    private TransitionDelegate transitionDelegate;

    private AssetFeedBackListResponseBean selectedFeedBack;
    @Override
    public void setPresenter(@NonNull Object presenter) {
        // A presenter of any other type fails this cast; the non-null check happens in
        // setPresenterImpl.
        setPresenterImpl((AssetRecognitionContract.AssetRecognitionPresenter) presenter);
    }

    public static AssetRecognitionFragment newInstance(){
        Bundle args = new Bundle();
        AssetRecognitionFragment fragment = new AssetRecognitionFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Paging state: every reload resets pageNum to 1, and showAssetData sets hasMore from whether
     * the last page returned any groups.
     */
    private int pageNum = 1;
    private boolean hasMore = true;

    private View headView;
    private View footView;
    private LinearLayout addView;

    //反馈成功后，列表position
    private int selectedPosition;
    //操作类型（0反馈，1单个确认，2全部确认，4转移）
    private int actionType = -1;
    /**
     * Fetched from the presenter on the first feedback click and then kept, so later clicks open
     * the dialog without a request.
     */
    private ArrayList<AssetFeedBackListResponseBean> feedBackList;
    //转移资产接收人
    private String receiverId;

    private TwoButtonTipDialog feedBackConfirmDialog;

    /**
     * Filled in initRecyclerView from the "uliid" preference (default "0") and compared with
     * picked contacts to block transferring to oneself.
     */
    private String ownEeiId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast on attach, since the add button and the transfer flow both navigate through
        // the host's TransitionDelegate.
        if (!(context instanceof  TransitionDelegate)) {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }

        this.transitionDelegate = (TransitionDelegate) context;


    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // The adapter receives dataList here, and showAssetData afterwards updates both dataList
        // and the adapter.
        adapter = new AssetRecognitionAdapter(getActivity(),dataList,R.layout.item_asset_recognition);
        adapter.setListener(new AssetRecognitionAdapter.OnItemActionListener() {
            @Override
            public void onFeedbackClick(int position) {

                selectedPosition = position;
                // With no cached options the presenter is asked for them, and showFeedBackList
                // opens the dialog once they arrive.
                if(feedBackList == null || feedBackList.size() == 0){
                    //获取反馈列表
                    presenter.getFeedBackList();
                }else{
                    showFeedBackDialog();
                }

            }

            @Override
            public void onConfirmClick(int position) {

                selectedPosition = position;

                // selectedPosition is set first because the dialog's confirm handler reads that
                // field rather than the position argument.
                showConfirmAssetDialog(false,position);

            }
        });
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        //添加头部，脚步
        addHeadView();
        addFootView();


        ownEeiId = (String) mApplication.getSharedPreferencesUtils().get("uliid", "0");

        // First load; type is not set here, so its value comes from the base class.
        presenter.loadAssetData();

    }

    private void showFeedBackDialog() {

        // A new dialog is built on each call from the cached options, and its listener records the
        // choice in selectedFeedBack.
        feedBackDialog = AssetFeedBackDialog.newInstance(feedBackList);
        feedBackDialog.setOnSelectListener(new AssetFeedBackDialog.OnFeedBackSelectListener() {
            @Override
            public void onSelect(AssetFeedBackListResponseBean bean) {
                selectedFeedBack = bean;
                // Value 4 starts the transfer: type 1 makes the host call
                // startOtherActivityForResult with requestID 10002, and the picked contacts return
                // in onActivityResult.
                if(selectedFeedBack.getValue() == 4){
                    actionType = 4;
                    String ediId = "" + mSharedPreferencesUtils.get("ediid", "0");

                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select",-1);
                    bundle.putString("id", ediId);
                    bundle.putInt("requestID",10002);
                    bundle.putBoolean("from_asset",true);
                    transitionDelegate.onTransition(1, "mutone://dl/select_contract_item",bundle);
                }else{
                    actionType = 0;
                    // Value 2 only changes the confirmation text to the already-confirmed wording;
                    // the status sent is still the selected value.
                    if(bean.getValue() == 2){
                        showFeedBackConfirmDialog(false,true);
                    }else{
                        showFeedBackConfirmDialog(false,false);
                    }

                }

            }
        });

        // The isAdded check keeps an instance already on screen from being shown a second time.
        if(!feedBackDialog.isAdded()){
            feedBackDialog.show(mChildFragmentManager,AssetFeedBackDialog.TAG);
        }

    }
    @Override
    public void showFeedBackList(ArrayList<AssetFeedBackListResponseBean> feedBackList) {
        this.feedBackList = feedBackList;
        showFeedBackDialog();
    }

    //确认资产
    public void showConfirmAssetDialog(final boolean confirmAll,final int position) {

        // The dialog instance is reused, but the callback is replaced on every call, so the
        // confirm button acts on the latest confirmAll choice.
        if(assetConfirmDialog == null){
            assetConfirmDialog = TwoButtonTipDialog.newInstance("","资产确认后不可手动更改，是否确认资产","取消","确认");
        }
        assetConfirmDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                List<Integer> list = new ArrayList<>();
                if(confirmAll){//全部确认
                    // actionType is not set on this branch; onAllConfirmed sets it to 2 when the
                    // server answers.
                    presenter.confirmAllAssets();
                }else{//单个确认
                    actionType = 1;
                    AssetFeedBackRequestBean bean = new AssetFeedBackRequestBean();
                    // Sends the ids of every child asset in the chosen group with status 1; a
                    // group whose child list is null produces an empty id list.
                    if(dataList.get(selectedPosition).getPersonalAssetsList() != null){
                        for(AssetChildResponseBean childResponseBean:dataList.get(selectedPosition).getPersonalAssetsList()){
                            list.add(childResponseBean.getId());
                        }
                    }
                    bean.setIds(list);
                    bean.setStatus(1);
                    presenter.submitFeedBack(bean);

                }


            }
        });


        if(!assetConfirmDialog.isAdded()){
            assetConfirmDialog.show(mChildFragmentManager,TwoButtonTipDialog.TAG);
        }



    }

    //提交反馈成功回调,刷新数据
    @Override
    public void onFeedBackSubmitted() {
        // actionType picks the local state change. For example, actionType 1 with selectedPosition
        // 3 sets dataList[3] to state 1, then type 0 reloads page 1, and that reload replaces the
        // list.
        if(actionType == 0){
            //添加反馈成功后要进行一次reFresh
            dataList.get(selectedPosition).setState(selectedFeedBack.getValue());
        }else if(actionType == 1){
            dataList.get(selectedPosition).setState(1);
        }else if(actionType == 2){
            // Only groups still in state 0 move to state 1; groups already carrying another state
            // keep it.
            for(int i=0;i<dataList.size();i++){
                if(dataList.get(i).getState() == 0){
                    dataList.get(i).setState(1);
                }
            }

        }else if(actionType == 4){
            dataList.get(selectedPosition).setState(4);

        }

        // type 0 makes showAssetData clear and replace the list instead of appending to it.
        type = 0;

        pageNum = 1;
        presenter.loadAssetData();


    }
    //全部确认成功
    @Override
    public void onAllConfirmed() {

        // Recording 2 lets a later onActionSuccess or onFeedBackSubmitted apply the same bulk
        // update again.
        actionType = 2;
        for(int i=0;i<dataList.size();i++){
            if(dataList.get(i).getState() == 0){
                dataList.get(i).setState(1);
            }
        }
        type = 0;
        pageNum = 1;
        presenter.loadAssetData();
    }

    private void addHeadView() {
        // The header is inflated once, and clearing first keeps repeated calls from stacking
        // duplicate headers.
        if(headView == null){
            headView = LayoutInflater.from(getActivity()).inflate(R.layout.asset_recognition_head,null);
        }
        adapter.clearHeadViews();
        adapter.addSingleHeadView(headView);
    }

    private void addFootView(){
        if(footView == null){
            footView = LayoutInflater.from(getActivity()).inflate(R.layout.asset_recognition_foot,null);
        }
        // The footer is inflated without a parent, so it is given full width here.
        footView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        addView = (LinearLayout) footView.findViewById(R.id.add);
        addView.setOnClickListener(this);


        adapter.clearFootView();
        adapter.addSingleFooterView(footView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add: {

                //跳入添加界面
                Bundle bundle = new Bundle();

                // Uses type 0, a plain start with no result; new entries trigger a reload through
                // the AddSuccessBusBean event.
                transitionDelegate.onTransition(0,"mutone://dl/assetrecognitionadd",bundle);

                break;
            }
        }
    }


    public void setPresenterImpl(@NonNull AssetRecognitionContract.AssetRecognitionPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading() {
        if(load_progress != null){
            load_progress.show();
        }
        // A missing or hidden load_progress falls back to the dialog.
        if(load_progress == null || !load_progress.isShown()){
            show("处理中...");
        }
    }

    @Override
    public void hideLoading() {
        if(load_progress != null && load_progress.isShown()){
            load_progress.hide();
        }
        onEnd();
        dismiss();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

        switch (errorBean.getErrCode()){
            // -101 becomes the NO_NET tip with a click-to-refresh hint; any other code shows its
            // message as a toast only when the message is non-empty.
            case -101:
                setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
            default:
                if(!TextUtils.isEmpty(errorBean.getErrMessage())){
                    showToastTip(errorBean.getErrMessage());
                }
                break;
        }

    }

    @Override
    public void onActionSuccess() {
        // Applies the same actionType-to-state mapping as onFeedBackSubmitted before reloading.
        if(actionType == 0){
            //添加反馈成功后要进行一次reFresh
            dataList.get(selectedPosition).setState(selectedFeedBack.getValue());
        }else if(actionType == 1){
            dataList.get(selectedPosition).setState(1);
        }else if(actionType == 2){
            for(int i=0;i<dataList.size();i++){
                if(dataList.get(i).getState() == 0){
                    dataList.get(i).setState(1);
                }
            }

        }else if(actionType == 4){
            dataList.get(selectedPosition).setState(4);

        }

        type = 0;

        pageNum = 1;
        presenter.loadAssetData();

    }

    @Override
    public void showMessage(String msg) {

        showSnackbarTip(msg);

    }

    @Override
    public void showAssetData(AssetDataResponseBean data) {

        // A response with a null group list changes nothing, not even the confirm button.
        if(data.getAssetGroupList() != null){
            adapter.setLoadFooter(View.GONE);
            // Refresh (type 0) clears both lists and scrolls to the top; load-more raises pageNum
            // instead, so after onLoadView set it to 2, an appended page makes it 3.
            if(type == 0) {
                dataList.clear();
                adapter.clear();
                adapter.notifyDatas();
                adapter.setHasData(true);
                ultraPullRefreshView.loadOver(false);
                ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
            }else{
                pageNum++;
            }

            hasMore = data.getAssetGroupList() != null && data.getAssetGroupList().size()>0;

            dataList.addAll(data.getAssetGroupList());
            adapter.addAllToLast(data.getAssetGroupList());
            // The check comes after the append, so the no-data tip appears only when the list is
            // still empty.
            if(dataList.size() == 0){
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.err_str),"", TipBean.DataStatus.NO_DATA);

            }

            // getActivity is null once the fragment is detached; the cast requires the host to be
            // AssetRecognitionActivity.
            if(getActivity() != null){
                ((AssetRecognitionActivity) getActivity()).setConfirmButtonVisible(data.isShowAllConfirm());
            }

        }
    }

    @Override
    public void onDetachView() {
        // Paired with the register in onLogicPresenter, so both event handlers stop receiving once
        // the view is detached.
        EventBus.getDefault().unregister(this);
        if (presenter!=null)
        {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRefreshView() {
        type = 0;
        pageNum = 1;
        presenter.loadAssetData();
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event){
        // A successful add elsewhere posts AddSuccessBusBean, and this reloads page 1 on the main
        // thread.
        if(event instanceof AddSuccessBusBean){
            type = 0;
            pageNum = 1;
            presenter.loadAssetData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message){
        // This compares with message.equals, so message must not be null.
        if(message.equals("updateAsset")){
            type = 0;
            pageNum = 1;
            presenter.loadAssetData();
        }
    }

    @Override
    public void onLoadView(int page) {
        type = 1;
        // The first load-more after a reload moves pageNum from 1 to 2, so the second page is
        // asked for.
        if(pageNum == 1){
            pageNum = 2;
        }
        if(hasMore){
            presenter.loadAssetData();
        }else{
            showSnackbarTip("没有更多数据");
        }


        // The loading footer is shown even when nothing more is requested; showAssetData hides it
        // again.
        adapter.setLoadFooter(View.VISIBLE);
    }

    @Override
    public void onTipContent(TipBean info) {
        // The tip view is set as the adapter's empty view before its content is set and the list
        // is refreshed.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(info);
        adapter.notifyDatas();
    }

    public void showFeedBackConfirmDialog(final boolean toReceiver,final boolean alreadyConfirmed){
        // A new dialog is built on each call, and alreadyConfirmed only chooses which text it
        // shows.
        feedBackConfirmDialog = TwoButtonTipDialog.newInstance("",alreadyConfirmed?"确认后信息不可更改，请自行将资产实物退回\"信息中心\"":"是否确认提交反馈 ，反馈后信息不可更改","取消","确认");
        feedBackConfirmDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

                List<Integer> list = new ArrayList<Integer>();
                AssetFeedBackRequestBean bean = new AssetFeedBackRequestBean();
                if(dataList.get(selectedPosition).getPersonalAssetsList() != null){
                    for(AssetChildResponseBean childResponseBean:dataList.get(selectedPosition).getPersonalAssetsList()){
                        list.add(childResponseBean.getId());
                    }
                }
                bean.setIds(list);
                // The status is the selected feedback value, and the receiver id is attached only
                // on the transfer path.
                bean.setStatus(selectedFeedBack.getValue());
                if(toReceiver){
                    bean.setReceiveUserId(receiverId);
                }
                presenter.submitFeedBack(bean);
            }
        });

        // The show is posted to the current thread's Handler, so it runs after the feedback-dialog
        // callback or activity-result handling that called this has returned.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(!feedBackConfirmDialog.isAdded()){
                    feedBackConfirmDialog.show(mChildFragmentManager,TwoButtonTipDialog.TAG);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        switch (requestCode){
            case 10002:
                if(resultCode == Activity.RESULT_OK){
                    ArrayList<ContactParcelable> list = data.getParcelableArrayListExtra("contact_select");
                    // If any picked contact has the user's own EEI id, a toast is shown and no
                    // transfer dialog opens.
                    for (ContactParcelable contactParcelable : list) {
                        //判断选中人EEI是否和自己EEI一致，不一致才能进行调拨
                        if (ownEeiId.equals(contactParcelable.getEeiId())) {
                            Toast.makeText(getActivity(), "自己不能调拨给自己", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // receiverId ends up as the last contact's id; an empty list leaves it
                    // unchanged, and the dialog still opens.
                    for (ContactParcelable contactParcelable : list) {
                        receiverId = contactParcelable.getEeiId();
                    }
                    showFeedBackConfirmDialog(true,false);
                }
                break;
        }

    }
}
