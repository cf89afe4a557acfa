/*
 * Shows the meeting-summary list and handles emailing and opening entries. onLogicPresenter
 * registers for EventBus, attaches the adapter and issues the first load, and onSummaryLoaded
 * replaces or appends rows. Sending asks for confirmation first, remembers the row in
 * sendEmailPosition, and onEmailSent marks that row sent. Opening remembers the row in
 * readPosition and the request in downloadParams, then goes to the PDF preview. A later
 * "WORD_OPEAN" event posts the read request, and onRead marks the row read. The scheduleId field
 * is shared and overwritten by onSend and onOpen.
 */
package com.cyrotec.mutone.zone.MeetingSummary;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.dialog.ConfirmDialog2;
import com.cyrotec.mutone.zone.MeetingSummary.adapter.MeetingSummaryAdpter;
import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryBean;
import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryContract;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description : 会议纪要列表页面
 * <p>
 */

public class MeetingSummaryFragment extends BaseRefreshFragment<MeetingSummaryBean.ZoneMeetingSummaryListBean> implements View.OnClickListener, MeetingSummaryAdpter.OnSummaryActionListener, MeetingSummaryContract.MeetingSummaryView {

    public static final String TAG = MeetingSummaryFragment.class.getSimpleName();

    private static final String ARG_PARENT_ID = "ParentId";
    private static final String ARG_SPACE_ID = "SpaceId";

    /**
     * Sent as "SpaceId" in every request.
     */
    private String parentId;
    /**
     * Starts as the SpaceId argument and is sent as "ScheduleId"; onSend and onOpen replace it
     * with the chosen row's schedule id.
     */
    private String scheduleId;

    private MeetingSummaryAdpter adapter;

    private MeetingSummaryContract.MeetingSummaryPresenter presenter;

    private TransitionDelegate transitionDelegate;

    /**
     * Refreshed only on a type-0 load that returns rows, and shown in the send confirmation
     * dialog.
     */
    private String employeeEmail = "";
    private HashMap requestParams;
    private HashMap downloadParams;
    ConfirmDialog2 confirmDialog;

    /**
     * Stays -1 until a send is confirmed; onEmailSent indexes the adapter data with it, so a
     * success callback before any confirmation would be out of range.
     */
    private int sendEmailPosition = -1;
    /**
     * Set by onOpen and used by onRead to mark which row is read; -1 until then.
     */
    private int readPosition = -1;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((MeetingSummaryContract.MeetingSummaryPresenter) presenter);
    }

    public static MeetingSummaryFragment newInstance(String parentId, String spaceId) {
        MeetingSummaryFragment fragment = new MeetingSummaryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARENT_ID, parentId);
        args.putString(ARG_SPACE_ID, spaceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast at attach time, so onOpen can later call the delegate without a type check.
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            parentId = getArguments().getString(ARG_PARENT_ID);
            scheduleId = getArguments().getString(ARG_SPACE_ID);
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        adapter = new MeetingSummaryAdpter(getContext(), dataList, R.layout.meeting_summary_item, this);
        adapter.setActionListener(this);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext()));

    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void onRefreshView() {
        // Reuses the map built in onLogicPresenter, so a refresh sends the schedule id from the
        // arguments even after onSend or onOpen changed the field.
        presenter.getMeetingSummary((String) mSharedPreferencesUtils.get("authorization", ""), requestParams);
    }

    @Override
    public void onLoadView(int curpage) {

    }

    @Override
    public void onDetachView() {

        // Pairs with the register call in onLogicPresenter; the presenter is unbound and dropped
        // so no late callback reaches a detached view.
        EventBus.getDefault().unregister(this);

        if (null != presenter) {
            presenter.unBindPresent();
            presenter = null;
        }
        transitionDelegate = null;
    }

    @Override
    public void onLogicPresenter() {

        EventBus.getDefault().register(this);

        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        // Built once here; values are copied into the map, so later changes to scheduleId do not
        // reach it.
        requestParams = new HashMap<>();
        requestParams.put("SpaceId", parentId);
        requestParams.put("ScheduleId", scheduleId);
        requestParams.put("GradeCode", (String) mSharedPreferencesUtils.get("login_id", ""));

        presenter.getMeetingSummary((String) mSharedPreferencesUtils.get("authorization", ""), requestParams);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.net_btn:
                // The retry button reads the "authorization" preference, like every other request
                // here.
                presenter.getMeetingSummary((String) mSharedPreferencesUtils.get("authorization", ""), requestParams);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    public void attachPresenter(@NonNull MeetingSummaryContract.MeetingSummaryPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

        // Error code -101 sets the no-network tip with a refresh prompt; every error, that one
        // included, is also passed to the data-error delegate.
        switch (errorBean.getErrCode()) {
            case -101:
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
            default:
                break;
        }

        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onSummaryLoaded(MeetingSummaryBean bean) {
        if (bean != null) {
            if (bean.getZoneMeetingSummaryList() != null && bean.getZoneMeetingSummaryList().size() > 0) {
                // When type is 0 the list is reset and the employee email replaced before adding;
                // otherwise the new rows are appended to the existing ones.
                if (type == 0) {

                    employeeEmail = bean.getEmployeeEmail();

                    dataList.clear();
                    adapter.clear();
                    adapter.notifyDatas();
                    adapter.setHasData(true);
                    ultraPullRefreshView.loadOver(false);
                }

                adapter.setLoadFooter(View.GONE);
                dataList.addAll(bean.getZoneMeetingSummaryList());
                adapter.addAllToLast(bean.getZoneMeetingSummaryList());
            } else {
                // An empty or missing list clears the adapter and shows the no-data tip; a null
                // bean leaves the screen unchanged.
                adapter.clear();
                adapter.notifyDatas();
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
            }
        }
    }

    @Override
    public void onEmailSent(String value) {
        showToastTip("发送邮件成功");
        ((MeetingSummaryBean.ZoneMeetingSummaryListBean) adapter.getDatas().get(sendEmailPosition)).setSendEmail(true);
        adapter.notifyDataSetChanged();


    }

    @Override
    public void onRead(String value) {
        ((MeetingSummaryBean.ZoneMeetingSummaryListBean) adapter.getDatas().get(readPosition)).setIsRead(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // The spinner appears only while the list is empty, so a refresh over existing rows shows
        // no overlay.
        if (dataList.size() == 0)
            load_progress.show();
    }

    @Override
    public void hideLoading() {
        load_progress.hide();
        onEnd();
    }

    @Override
    public void onSend(final MeetingSummaryBean.ZoneMeetingSummaryListBean bean, final int position) {

        // Created once and reused for later sends.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog2();
        }

        confirmDialog.showDialog(getContext(), employeeEmail, 1, new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Overwrites the shared scheduleId with this row's id before building the send
                // request; "EmailType" is always sent as "0".
                scheduleId = bean.getScheduleId() + "";
                confirmDialog.dismissDialog();
                sendEmailPosition = position;

                HashMap hashMap = new HashMap();
                hashMap.put("GradeCode", (String) mSharedPreferencesUtils.get("login_id", ""));
                hashMap.put("MeetingSummaryId", bean.getMeetingSummaryId());
                hashMap.put("SpaceId", parentId);
                hashMap.put("ScheduleId", scheduleId);
                hashMap.put("EmailType", "0");

                presenter.sendEmail((String) mSharedPreferencesUtils.get("authorization", ""), hashMap);
            }
        });

    }

    @Override
    public void showSendingProgress() {
        showProgressDialog("邮件发送中...");
    }

    @Override
    public void dismissSendingProgress() {
        dismiss();
    }

    @Override
    public void onOpen(MeetingSummaryBean.ZoneMeetingSummaryListBean bean, int position) {

        // The row and request parameters are kept for the EventBus callback, which sends the read
        // request after the preview opens.
        scheduleId = bean.getScheduleId() + "";
        readPosition = position;

        downloadParams = new HashMap();
        downloadParams.put("SpaceId", parentId);
        downloadParams.put("ScheduleId", scheduleId);
        downloadParams.put("GradeCode", (String) mSharedPreferencesUtils.get("login_id", ""));
        downloadParams.put("MeetingSummaryId", bean.getMeetingSummaryId());
        downloadParams.put("FromType", "0");

        Bundle bgImgBundle = new Bundle();
        bgImgBundle.putString("FilePath", bean.getFileUrl());
        bgImgBundle.putString("FileTitle", bean.getFloderName());
        bgImgBundle.putString("origName", bean.getOrigFileName());
        // Type 0 is the only transition the host activity acts on; it starts the activity for this
        // route with the file path, folder name and original name.
        transitionDelegate.onTransition(0, "mutone://dl/pdf_preview", bgImgBundle);


    }

    /**
     * Runs on whichever thread posts the String; any other tag is ignored, and the read request
     * uses the downloadParams from the most recent onOpen.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(String tag) {
        if (tag.equals("WORD_OPEAN")) {
            presenter.readMeetingSummary((String) mSharedPreferencesUtils.get("authorization", ""), downloadParams);
        }
    }

}
