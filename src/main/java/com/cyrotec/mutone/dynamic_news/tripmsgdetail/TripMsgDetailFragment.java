/*
 * Shows the details of one trip message as swipeable tabs. newInstance stores the trip code and
 * the go-or-back flag in the arguments. onLogicPresenter reads them, takes the authorization token
 * from shared preferences and asks the presenter for the detail. The presenter must be set through
 * setPresenter before that call, because it is used without a null check. showDetail then builds
 * one tab for each section the response contains, wires the pager to the tab strip and opens the
 * tab picked from the flag. The host context must implement TransitionDelegate.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.adapter.TripMsgDetailAdapter;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.adapter.TripPagerAdapter;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailBean;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 出差详情页面
 */

public class TripMsgDetailFragment extends BaseHttpFragment implements TripMsgDetailContract.TripMsgDetailView {
    public static final String TAG = TripMsgDetailFragment.class.getSimpleName();
    private TripMsgDetailContract.TripMsgDetailPresenter presenter;
    private TripMsgDetailAdapter adapter;
    private String abtCode;
    @BindView(R.id.trip_detail_tl)
    TabLayout trip_detail_tl;
    @BindView(R.id.trip_detail_vp)
    ViewPager trip_detail_vp;
    private LayoutInflater inflater;
    private List<String> titles;
    private List<Fragment> fragments;
    /**
     * showDetail reads this flag to choose the tab the pager opens on.
     */
    int goOrBack=0;//默认 0 不考虑 1 出差 2 回程
    private TransitionDelegate transitionDelegate;

    @Override
    public void setPresenter(@NonNull TripMsgDetailContract.TripMsgDetailPresenter presenter) {
        bindPresenter(presenter);
    }

    /**
     * The keys "abtCode" and "goOrBack" must match the ones onLogicPresenter reads back from the
     * arguments.
     */
    public static TripMsgDetailFragment newInstance(String abtCode,int goOrBack) {

        Bundle args = new Bundle();
        args.putString("abtCode",abtCode);
        args.putInt("goOrBack",goOrBack);
        TripMsgDetailFragment fragment = new TripMsgDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDetachView() {
        // The null check makes a repeated detach harmless, and a presenter must be bound again
        // before another fetch.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that is not a TransitionDelegate throws, so every host activity
        // must implement it.
        if (context instanceof TransitionDelegate){
            this.transitionDelegate = (TransitionDelegate) context;
        } else{
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tripdetail_layout;
    }

    @Override
    public void onLogicPresenter() {
        // titles and fragments start empty here and are only appended to in showDetail, which
        // therefore expects one result per fetch.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        inflater = LayoutInflater.from(getActivity());
        abtCode = getArguments().getString("abtCode");
        // If no token is stored, the default "0" is sent with the trip code.
        String authorization = (String) mApplication.getSharedPreferencesUtils().getValue("authorization","0");
        presenter.getTripMsgDetail(authorization,abtCode);
        goOrBack = getArguments().getInt("goOrBack",0);
    }

    @Override
    public void showDetail(TripMsgDetailBean tripMsgDetailBean) {
        //当成功之后，发送修改已读状态
        EventBus.getDefault().post("read");
        final ArrayList<TripMsgDetailBean.AbbBean> abb = tripMsgDetailBean.getAbb();
        final ArrayList<TripMsgDetailBean.ReabbBean> reabb = tripMsgDetailBean.getReabb();
        final ArrayList<TripMsgDetailBean.BusDomBean> busdombean = new ArrayList<TripMsgDetailBean.BusDomBean>();
        TripMsgDetailBean.AbtBean abtBean = tripMsgDetailBean.getAbt();
        // The index assumes the trip info tab is first and the departure booking tab comes next
        // only when abb is non-empty. For example, goOrBack 2 with bookings gives 2, the return
        // booking tab after info and departure. Without bookings it gives 1, and goOrBack 1 gives
        // 1 or 0 the same way.
        int position =0;
        if(goOrBack==1){
            if(abb == null || abb.size() <= 0){
                position =0;
            }else{
                position = 1;
            }
        }else if(goOrBack==2){
            if(abb == null || abb.size() <= 0){
                position =1;
            }else{
                position = 2;
            }
        }else{
            position =0;
        }
        //出差信息
        if(abtBean!=null) {
            titles.add("出差信息");
            fragments.add(TripMainFragment.newInstance(abtBean));
        }
        //出发订票信息
        if(abb!=null &&abb.size()>0) {
            titles.add("出发订票信息");
            fragments.add(TripRecycleFragment.newInstance(abb));
        }
        //回程订票信息
        if(reabb!=null &&reabb.size()>0){
            titles.add("回程订票信息");
            fragments.add(TripRecycleFragment.newInstance(reabb));
        }
        //到站派车信息
        if(tripMsgDetailBean.getBus()!=null){
            ArrayList<TripMsgDetailBean.BusDomBean> outboundCars = new ArrayList<TripMsgDetailBean.BusDomBean>();
            outboundCars.add(tripMsgDetailBean.getBus().setType(0));
            titles.add("到站派车安排");
            fragments.add(TripRecycleFragment.newInstance(outboundCars));
        }
        //到站住宿信息
        if(tripMsgDetailBean.getDom()!=null){
            ArrayList<TripMsgDetailBean.BusDomBean> outboundLodgings = new ArrayList<TripMsgDetailBean.BusDomBean>();
            outboundLodgings.add(tripMsgDetailBean.getDom().setType(1));
            titles.add("到站住宿安排");
            fragments.add(TripRecycleFragment.newInstance(outboundLodgings));
        }
        //回程派车信息
        if(tripMsgDetailBean.getRebus()!=null){
            ArrayList<TripMsgDetailBean.BusDomBean> returnCars = new ArrayList<TripMsgDetailBean.BusDomBean>();
            returnCars.add(tripMsgDetailBean.getRebus().setType(2));
            titles.add("回程派车安排");
            fragments.add(TripRecycleFragment.newInstance(returnCars));
        }
        //回程住宿信息
        if(tripMsgDetailBean.getRedom()!=null){
            ArrayList<TripMsgDetailBean.BusDomBean> returnLodgings = new ArrayList<TripMsgDetailBean.BusDomBean>();
            returnLodgings.add(tripMsgDetailBean.getRedom().setType(3));
            titles.add("回程住宿安排");
            fragments.add(TripRecycleFragment.newInstance(returnLodgings));
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        TripPagerAdapter pagerAdapter = new TripPagerAdapter(mChildFragmentManager, titles, fragments);
        trip_detail_vp.setAdapter(pagerAdapter);
        // setupWithViewPager takes the tab labels from the adapter, so it must come after
        // setAdapter. The current item is set last so the tab strip follows it.
        trip_detail_tl.setupWithViewPager(trip_detail_vp);
        trip_detail_vp.setCurrentItem(position);
    }





    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show("获取数据中...");
    }

    public void bindPresenter(@NonNull TripMsgDetailContract.TripMsgDetailPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Forwards the error code and message to the shared error delegate.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }


}
