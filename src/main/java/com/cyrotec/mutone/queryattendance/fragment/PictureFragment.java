/*
 * Shows the paged list of attendance picture records and opens a photo viewer when a picture is
 * tapped. onLogicPresenter builds the PictureAdapter over the base class's dataList, registers
 * with EventBus for date-range events and requests the first page. onRefreshView and onLoadView
 * set the base type field to 0 or 1, so that onDataLoaded replaces or appends the rows. A
 * presenter must be attached through setPresenter before onLogicPresenter runs, and the host must
 * implement TransitionDelegate. Every request sends record kind 3, the stored authorization value
 * and a page size of 15, with either the event's range or the activity's default dates.
 */
package com.cyrotec.mutone.queryattendance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.queryattendance.QueryAttendanceActivity;
import com.cyrotec.mutone.queryattendance.adapter.PictureAdapter;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePictureBean;
import com.cyrotec.mutone.queryattendance.mvp.AttendanceContract2;
import com.cyrotec.mutone.queryattendance.utils.EventBusBean;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.RecycleViewDivider;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PictureFragment extends BaseRefreshFragment<QueryAttendancePictureBean.ItemsBean> implements AttendanceContract2.AttendanceView {

    private AttendanceContract2.AttendancePresenter2 presenter;
    private PictureAdapter adapter;

    /**
     * Page to request next: 0 for a fresh list; load-more raises it to at least 1, and each
     * load-more result adds one.
     */
    private int pageIndex = 0;

    TransitionDelegate transitionDelegate;

    /**
     * Date range from the latest EventBus event; while both ends are empty, the activity's default
     * startDate and endDate are sent instead.
     */
    private String startTime;
    private String endTime;
    /**
     * Reused across taps: it is cleared and refilled with the tapped record's pictures before each
     * viewer launch.
     */
    private ArrayList<PhotoModel> photoModels;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((AttendanceContract2.AttendancePresenter2) presenter);
    }

    public PictureFragment() {
        // Required empty public constructor
    }


    public static PictureFragment newInstance() {
        Bundle args = new Bundle();
        PictureFragment fragment = new PictureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that lacks TransitionDelegate fails at once, so the picture click
        // handler can use transitionDelegate directly.
        if(!(context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString()+" must implement TransitionDelegate");
        }
        this.transitionDelegate = (TransitionDelegate) context;
    }

    @Override
    public void onRefreshView() {
        // Refresh starts over from page 0 in replace mode.
        type = 0;
        pageIndex = 0;
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {//当为空的时候，使用默认时间
            presenter.loadAttendance(3,(String) mSharedPreferencesUtils.get("authorization", "0"), QueryAttendanceActivity.startDate,QueryAttendanceActivity.endDate, pageIndex + "", 15 + "");
        }else {
            presenter.loadAttendance(3,(String) mSharedPreferencesUtils.get("authorization", "0"), startTime,endTime, pageIndex + "", 15 + "");
        }
    }

    @Override
    public void onLoadView(int lastVisibleItem) {
        //加载更多
        type = 1;
        // Worked paging: the first load sends page 0. The first load-more finds 0 and sends page
        // 1, and its result moves pageIndex to 2, so the next load-more sends page 2.
        if(pageIndex == 0){
            pageIndex = 1;
        }
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {//当为空的时候，使用默认时间
            presenter.loadAttendance(3,(String) mSharedPreferencesUtils.get("authorization", "0"), QueryAttendanceActivity.startDate,QueryAttendanceActivity.endDate, pageIndex + "", 15 + "");
        }else{
            presenter.loadAttendance(3,(String) mSharedPreferencesUtils.get("authorization", "0"), startTime,endTime, pageIndex + "", 15 + "");
        }
        // Shows the loading footer while the next page is fetched, and onDataLoaded hides it again
        // with View.GONE.
        adapter.setLoadFooter(View.VISIBLE);
    }

    @Override
    public void onDetachView() {
        // Releases the presenter and undoes the EventBus registration made in onLogicPresenter.
        if(null != presenter){
            presenter.unBindPresent();
            presenter = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLogicPresenter() {

        adapter = new PictureAdapter(getActivity(),dataList,R.layout.activity_query_photo_item);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        photoModels = new ArrayList<>();

        // Registration happens here, once the adapter exists, and is undone in onDetachView.
        EventBus.getDefault().register(this);

        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            presenter.loadAttendance(3,(String) mSharedPreferencesUtils.get("authorization", "0"), QueryAttendanceActivity.startDate,QueryAttendanceActivity.endDate, pageIndex + "", 15 + "");
        }else{
            presenter.loadAttendance(3,(String) mSharedPreferencesUtils.get("authorization", "0"), startTime,endTime, pageIndex + "", 15 + "");
        }

        adapter.setListener(new PictureAdapter.PictureClickListener() {
            @Override
            public void onPictureClick(QueryAttendancePictureBean.ItemsBean data, int clickPosition) {
                // Each picture's path becomes a checked PhotoModel in grid order, so clickPosition
                // points at the same picture in the list handed to the viewer.
                photoModels.clear();
                for (int i = 0;i < data.getPictures().size();i++){
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setChecked(true);
                    photoModel.setUrl(data.getPictures().get(i).getUfiPath());
                    photoModels.add(photoModel);
                }

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list_photo",photoModels);
                bundle.putInt("position",clickPosition);
                // The viewer is reached through the host's delegate, with the picture list and the
                // tapped index in the bundle.
                transitionDelegate.onTransition(0, "mutone://dl/view_page",bundle);
            }
        });

    }

    /**
     * Runs on the posting thread. A non-null event stores the new range, empties dataList and
     * resets paging, but a request is sent only while the activity's currentPage is 2; otherwise
     * the stored range is used by the next refresh or load.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleEvent(EventBusBean event){
        if (null != event){
            startTime = event.getStartTime();
            endTime = event.getEndTime();
            if(null != dataList){
                dataList.clear();
            }
            // type is reset to 0 here, so the result replaces the rows of the previous range.
            type = 0;
            pageIndex = 0;
            if(2 == QueryAttendanceActivity.currentPage){
                presenter.loadAttendance(3,(String) mSharedPreferencesUtils.get("authorization", "0"), event.getStartTime(),event.getEndTime(), pageIndex + "", 15 + "");
                return;
            }
        }
    }

    @Override
    public void showLoading() {
        if (null != load_progress) {
            load_progress.show();
        }
        // If the progress view is missing or did not become visible, a searching message from the
        // base class is shown instead.
        if(load_progress == null || !load_progress.isShown()){
            show(getString(R.string.searching));
        }
    }

    @Override
    public void hideLoading() {
        if (null != load_progress && load_progress.isShown()) {
            load_progress.hide();
        }

        this.onEnd();
        this.dismiss();
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Rows animate in with a scale-from-right effect using an overshoot tension of 1.
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        ultraPullRefreshView.getRecyclerView().addItemDecoration(new RecycleViewDivider(getActivity(), 0));
    }

    @Override
    public void onDataLoaded(Object object) {
        // The load footer is hidden first, for both refresh and page results.
        adapter.setLoadFooter(View.GONE);//foot view
        QueryAttendancePictureBean query = (QueryAttendancePictureBean) object;
        // type 0 wipes both dataList and the adapter's rows and re-enables load-more before the
        // new items are added.
        if(this.type == 0){
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }else{
            // Counts the page just received so the next load-more requests the following one; an
            // empty page marks paging over.
            pageIndex++;
            if(query.getItems().isEmpty()) ultraPullRefreshView.loadOver(true);
        }

        this.dataList.addAll(query.getItems());
        adapter.addAllToLast(query.getItems());

        // An empty total after adding, such as a refresh that returns zero items, marks the
        // adapter as having no data, stops paging and shows the no-data tip.
        if(dataList.size()==0){
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
    }

    public void attachPresenter(@NonNull AttendanceContract2.AttendancePresenter2 presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Failures are passed with their code and message to the base class's error delegate.
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // The tip view becomes the adapter's empty view before the tip content is set and the list
        // is redrawn.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }
}
