/*
 * Lets the user pick an approval type and an already-done status from two grids, then reports the
 * picks and closes. onLogicPresenter hooks up the submit button and starts loadFilters. The
 * loadFilters callback builds typeList and statusList, each headed by a selected 全部 entry with id
 * 0, and hands them to ApprovalAdapter. The click handler later reads the selection flags back
 * from those same lists and encodes the chosen ids into a string. It posts that string on the
 * default EventBus and finishes the activity.
 */
package com.cyrotec.mutone.approvaltome_select.alreadyapproval;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.approvaltome_select.adapter.ApprovalAdapter;
import com.cyrotec.mutone.approvaltome_select.api.ApprovalApi;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.homecard.cardActivation.mvp.EnumBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * @desc 已办状态
 */

public class AlreadyFragment extends BaseViewFragment implements View.OnClickListener{
    public static final String TAG = AlreadyFragment.class.getSimpleName();

    @BindView(R.id.btn_trip_submit)
    Button btn;

    @BindView(R.id.gridviewstatus)
    GridView gridViewStatus;

    @BindView(R.id.gridviewtyoe)
    GridView gridViewType;

    private List<EnumBean> statusList;
    private List<EnumBean> typeList;

    /**
     * Both ids stay "-1" when no item in the matching list is selected at submit time.
     */
    private String typeId= "-1";
    private String statusId="-1";
    /**
     * The arguments are an empty Bundle, and the fragment reads nothing from them in this code.
     */
    public static AlreadyFragment newInstance(){
        Bundle bundle = new Bundle();
        AlreadyFragment fragment = new AlreadyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.alread_select_fragment;
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        // The listener is set before loading starts, so the button can be tapped while the lists
        // are still null.
        btn.setOnClickListener(this);
        loadFilters();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_trip_submit:
                // If several items are selected, the last selected one in list order wins.
                // typeList and statusList are null until onData runs, so a tap before the filters
                // load does nothing.
                if (typeList == null || statusList == null) {
                    break;
                }
                for (int i=0;i<typeList.size();i++ ){
                    if (typeList.get(i).isSelected()){
                        typeId=""+typeList.get(i).getId();
                    }
                }
                for (int i=0;i<statusList.size();i++){
                    if (statusList.get(i).isSelected()){
                        statusId=""+statusList.get(i).getId();
                    }
                }
                // Example: with type id 3 and status entry 全部 (id 0) selected, the posted string
                // is "AlreadyMT-3@0". Because 全部 sits first in each list, any other selected item
                // in that list overrides it.
                String type= "AlreadyMT-"+typeId+"@"+statusId;
                EventBus.getDefault().post(type);
                // Finishing right after posting means the string reaches only subscribers
                // registered at that moment, since the post is not sticky.
                getActivity().finish();
                break;
        }
    }
    private void loadFilters(){
        // A fresh ApprovalApi is created from the application's shared Retrofit on every load.
        ApprovalApi approvalApi = FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit().create(ApprovalApi.class);
        List<String> list = new ArrayList<>();
        list.add("ApprovalType");
        list.add("AlreadyDoneStatusType");
        // Both enum groups are requested by name in one call, and onData then treats the whole
        // reply as a FilterBean.
        approvalApi.getFilterEnums(list)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    // On failure nothing is set, so the grids stay empty, the lists stay null and
                    // the submit tap is ignored.
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object object) {
                        FilterBean filterBean = (FilterBean) object;
                        // A "全部" entry with id 0 starts selected in each grid. Each list has its
                        // own object, so changing its selection in one grid leaves the other alone.
                        EnumBean enumBean= new EnumBean();
                        enumBean.setName("全部");
                        enumBean.setSelected(true);
                        enumBean.setId(0);
                        statusList = new ArrayList<EnumBean>();
                        statusList.add(enumBean);
                        // The status part may have been filled from either of the JSON keys that
                        // FilterBean accepts for it.
                        statusList.addAll(((FilterBean) object).getAlreadyDoneStatusType());
                        ApprovalAdapter statusAdapter = new ApprovalAdapter(getContext(), statusList);
                        gridViewStatus.setAdapter(statusAdapter);

                        typeList = new ArrayList<EnumBean>();
                        EnumBean typeAllBean= new EnumBean();
                        typeAllBean.setName("全部");
                        typeAllBean.setSelected(true);
                        typeAllBean.setId(0);
                        typeList.add(typeAllBean);
                        typeList.addAll(filterBean.getApprovalType());
                        ApprovalAdapter typeAdapter = new ApprovalAdapter(getContext(), typeList);
                        gridViewType.setAdapter(typeAdapter);

                    }
                });
    }
}
