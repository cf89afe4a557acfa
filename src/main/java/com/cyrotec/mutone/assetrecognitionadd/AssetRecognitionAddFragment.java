/*
 * Keeps an editable list of asset rows, each with name, code, model and an optional remark, shown
 * with an "add" footer. Adapter edit callbacks write each change into the shared dataList and
 * re-evaluate whether the footer button is enabled. Submitting checks every row through the
 * presenter and asks for confirmation. On confirm, only complete rows become AssetAddRequestBean
 * items for presenter.addAssets. On success, the fragment posts AddSuccessBusBean on EventBus and
 * closes the activity. EventBus registration happens in onLogicPresenter and is undone in
 * onDetachView.
 */
package com.cyrotec.mutone.assetrecognitionadd;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.assetrecognitionadd.adapter.AssetRecognitionAddAdapter;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AddSuccessBusBean;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetAddRequestBean;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddBean;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddContract;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 资产识别添加
 */
public class AssetRecognitionAddFragment extends BaseRefreshFragment<AssetRecognitionAddBean> implements View
    .OnClickListener, AssetRecognitionAddContract.AssetRecognitionAddView {
    public final static String TAG="CardActivationFragment";

    private AssetRecognitionAddAdapter adapter;

    private View footView;

    private LinearLayout addButton;
    private ImageView addIcon;
    private TextView addText;

    /**
     * The injected object must implement the contract's presenter interface, otherwise the cast
     * throws ClassCastException.
     */
    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((AssetRecognitionAddContract.AssetRecognitionAddPresenter) presenter);
    }

    public static AssetRecognitionAddFragment newInstance(){

        AssetRecognitionAddFragment fragment = new AssetRecognitionAddFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Pairs with onLogicPresenter: this drops the presenter binding and undoes the EventBus
     * registration made there.
     */
    @Override
    public void onDetachView() {
        if(presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // The adapter receives the fragment's own dataList, so the listener below mutates the same
        // beans the adapter renders.
        adapter = new AssetRecognitionAddAdapter(getActivity(), dataList, R.layout
                    .item_asset_recognition_add);

        adapter.setListener(new AssetRecognitionAddAdapter.ItemEditListener() {
            @Override
            public void onNameChanged(int position, String data) {
                // The position comes from the row's watcher and indexes straight into dataList.
                // Re-checking the button here lets one keystroke that completes the last required
                // field enable "add".
                dataList.get(position).setName(data);
                updateAddButton();
            }

            @Override
            public void onCodeChanged(int position, String data) {
                dataList.get(position).setCode(data);
                updateAddButton();
            }

            @Override
            public void onStyleCodeChanged(int position, String data) {
                dataList.get(position).setStyleCode(data);
                updateAddButton();
            }

            // The remark is optional and takes no part in the completeness check, so the add
            // button is not refreshed.
            @Override
            public void onRemarkChanged(int position, String data) {
                dataList.get(position).setRemark(data);
            }
        });

        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new
            OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        // Must run after the adapter is created, since initFootView calls adapter methods on it.
        initFootView();

    }

    /**
     * Reuses an already inflated footer. Existing footer views are cleared before this one is
     * added, so repeated calls do not stack footers.
     */
    private void initFootView() {
        if(footView == null){
            footView = LayoutInflater.from(getActivity()).inflate(R.layout
                .asset_recognition_add_foot,null);
        }
        footView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout
            .LayoutParams.WRAP_CONTENT));

        addButton=(LinearLayout)footView.findViewById(R.id.add);
        addIcon=(ImageView)footView.findViewById(R.id.add_iv);
        addText=(TextView)footView.findViewById(R.id.add_tv);

        addButton.setOnClickListener(this);
        adapter.clearFootView();
        adapter.addSingleFooterView(footView);
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    /**
     * The screen opens with one blank row. Because that row is empty, updateAddButton greys out
     * and disables "add" until name, code and model are filled.
     */
    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);
        addNewItem();
        onEnd();
    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public void onLoadView(int page) {

    }

    @Override
    public void showTip(String tip) {
        showSnackbarTip(tip);
    }

    @Override
    public void onTipContent(TipBean tip) {
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tip);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.add:
                addNewItem();
                break;
        }
    }

    /**
     * Appending an empty bean always leaves at least one incomplete row, so the button ends up
     * disabled. This relies on initFootView having already set addButton and its icon and text.
     */
    private void addNewItem() {
        dataList.add(new AssetRecognitionAddBean());
        adapter.setDataList(dataList);
        adapter.notifyDatas();
        onEnd();

        updateAddButton();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photosMessageEvent(Object message){

    }

    private AssetRecognitionAddContract.AssetRecognitionAddPresenter presenter;

    public void attachPresenter(@NonNull AssetRecognitionAddContract.AssetRecognitionAddPresenter presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }


    /**
     * The AddSuccessBusBean post lets other EventBus subscribers react to the new assets before
     * this screen finishes.
     */
    @Override
    public void onAddSuccess() {
        showToastTip("添加成功");
        EventBus.getDefault().post(new AddSuccessBusBean());
        getActivity().finish();
    }

    /**
     * The loop never resets allItemComplete to true, so one incomplete row fixes the result. For
     * example, row 1 is complete and row 2 lacks a code, giving false: the icon turns grey and the
     * button is disabled. On an empty list, the button is only made visible and its enabled state
     * is left as is.
     */
    private void updateAddButton(){
        addButton.setVisibility(View.VISIBLE);
        if(dataList.size()>0){
            boolean allItemComplete=true;
            for(AssetRecognitionAddBean bean:dataList){
                allItemComplete=(!TextUtils.isEmpty(bean.getName()))&&(!TextUtils.isEmpty(bean.getCode()))&&(!TextUtils
                    .isEmpty(bean.getStyleCode()))? allItemComplete:false;
            }
            if(allItemComplete){
                addIcon.setImageResource(R.mipmap.add_card);
                addText.setTextColor(Color.parseColor("#1b99FF"));
                addButton.setEnabled(true);
            }else{
                addIcon.setImageResource(R.mipmap.add_card_not);
                addText.setTextColor(Color.parseColor("#808080"));
                addButton.setEnabled(false);
            }

        }
    }

    private TwoButtonTipDialog dialog;
    /**
     * The &= operator still calls checkAsset for every row, with no short circuit. For example,
     * results of true, false and true give false, so the dialog warns that only complete rows will
     * be saved.
     */
    public void submitAssets() {
        boolean isComplete=true;
        for(AssetRecognitionAddBean bean:dataList){
            isComplete&=presenter.checkAsset(bean);
        }

        // The message depends only on isComplete. Both variants lead to the same onRightClick,
        // which filters the rows anyway.
        dialog=TwoButtonTipDialog.newInstance("",
            isComplete?"是否确认添加资产":"有未填写完整的信息，强制保存只会保存填写完整信息的资产","取消","确定");
        dialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
            @Override
            public void onLeftClick() {

            }

            // The completeness test here uses the same three fields as updateAddButton. If no row
            // qualifies, addAssets receives an empty list.
            @Override
            public void onRightClick() {
                ArrayList<AssetAddRequestBean> addRequestBeanList=new ArrayList<>();
                for(int i=0;i<dataList.size();i++) {
                    // A row is sent only if name, code and model are all set; rows missing any of
                    // them are dropped.
                    if(!(TextUtils.isEmpty(dataList.get(i).getName()))&&
                        !(TextUtils.isEmpty(dataList.get(i).getCode()))&&
                        !(TextUtils.isEmpty(dataList.get(i).getStyleCode()))) {
                        AssetAddRequestBean requestBean = new AssetAddRequestBean();
                        requestBean.setOriginalAssetCode(dataList.get(i).getCode());
                        requestBean.setAssetName(dataList.get(i).getName());
                        requestBean.setAssetModel(dataList.get(i).getStyleCode());
                        // The remark is set only when non-empty, so an empty remark is left unset
                        // in the request.
                        if (!TextUtils.isEmpty(dataList.get(i).getRemark())){
                            requestBean.setRemark(dataList.get(i).getRemark());
                        }
                        addRequestBeanList.add(requestBean);
                    }
                }
                presenter.addAssets(addRequestBeanList);
            }
        });

        if(!dialog.isAdded()){
            dialog.show(mChildFragmentManager,TwoButtonTipDialog.TAG);
        }

    }


    /**
     * Pairs with showLoading: dismiss closes the progress indicator that show opened.
     */
    @Override
    public void hideLoading() {
        onEnd();
        dismiss();
    }

    @Override
    public void showLoading() {
        show("数据处理中...");
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Load errors are passed on as an error code plus message rather than handled here.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }
}
