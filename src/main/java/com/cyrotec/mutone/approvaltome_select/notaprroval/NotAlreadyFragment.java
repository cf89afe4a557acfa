/*
 * Lets the user pick one pending status from a grid and reports it before closing.
 * onLogicPresenter hooks up the submit button and calls loadItems. The loadItems callback puts a
 * selected 全部 entry with id 0 in front of the fetched statuses and shows them through
 * ApprovalAdapter. The click handler reads the selection flags back from the same items list. It
 * then posts the chosen id as a string on the default EventBus and finishes the activity.
 */
package com.cyrotec.mutone.approvaltome_select.notaprroval;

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
 * @desc 未办 fragment
 */

public class NotAlreadyFragment extends BaseViewFragment implements View.OnClickListener{
    public static final String TAG= NotAlreadyFragment.class.getSimpleName();
    @BindView(R.id.btn_trip_submit)
    Button btn;

    @BindView(R.id.gridview)
    GridView gridView;
    private ApprovalAdapter adapter;
    private List<EnumBean> items;

    /**
     * Stays "-1" when no item is selected at submit time.
     */
    private String selectedId= "-1";
    public static NotAlreadyFragment newInstance(){
        Bundle bundle = new Bundle();
        NotAlreadyFragment fragment = new NotAlreadyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.not_alread_select_fragment;
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        btn.setOnClickListener(this);
        loadItems();
    }

    private void loadItems() {
        ApprovalApi apprivalApi = FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit().create(ApprovalApi.class);
        // A new ApprovalApi is built from the application's Retrofit for each load, and unlike the
        // already-done screen, no filter names are sent.
        apprivalApi.getPendingStatusEnums()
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
                    // On failure items stays null, so the grid is empty and the submit tap is
                    // ignored.
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object object) {
                        // The reply is cast straight to a list of EnumBean. Copying it into a new
                        // ArrayList means adding 全部 leaves the fetched list unchanged.
                        List<EnumBean> list = (List<EnumBean>) (object);
                        EnumBean typeAllBean = new EnumBean();
                        typeAllBean.setName("全部");
                        typeAllBean.setSelected(true);
                        typeAllBean.setId(0);
                        items= new ArrayList<EnumBean>();
                        items.add(typeAllBean);
                        items.addAll(list);
                        adapter = new ApprovalAdapter(getContext(), items);
                        gridView.setAdapter(adapter);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_trip_submit:
                // The last selected item wins. items is null until onData runs, so a tap before
                // loading does nothing.
                if (items == null) {
                    break;
                }
                for (int i=0;i<items.size();i++ ){
                    if (items.get(i).isSelected()){
                        selectedId=""+items.get(i).getId();
                    }
                }
                // Example: with status id 2 selected the posted string is "NOT-2@", and with only
                // 全部 selected it is "NOT-0@". The part after @ is empty here, where the
                // already-done screen puts a status id.
                String type= "NOT-"+selectedId+"@";
                EventBus.getDefault().post(type);
                getActivity().finish();
                break;
        }
    }
}
