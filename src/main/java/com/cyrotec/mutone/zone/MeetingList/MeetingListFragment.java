/*
 * Shows the meeting files of one space and subject in a pull-to-refresh list with no paging.
 * onLogicPresenter registers for EventBus messages, attaches the adapter and sends the first load
 * with the login id, space id and subject id; refresh and the retry button resend the same
 * parameters. Row taps open details through the host's TransitionDelegate, the email action asks
 * for confirmation before requesting a mail, and the admin switch asks the presenter to change the
 * push status. Indexes recorded when an action starts (pptIndex, emailIndex, statusIndex) are read
 * later by the matching presenter callback or event to update that row.
 */
package com.cyrotec.mutone.zone.MeetingList;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.dialog.ConfirmDialog2;
import com.cyrotec.mutone.utils.json.JsonUtils;
import com.cyrotec.mutone.websocket.mvp.FlagBean;
import com.cyrotec.mutone.websocket.rj_websocket.RxWebSocketUtil;
import com.cyrotec.mutone.zone.MeetingList.adapter.MeetingListAdpter;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListBean;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListBean.ZonePPTListBean;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListContract;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 会议列表
 */

public class MeetingListFragment extends BaseRefreshFragment<ZonePPTListBean> implements View.OnClickListener, MeetingListAdpter.ItemActionListener, MeetingListContract.View {
    private TransitionDelegate transitionDelegate;
    private MeetingListContract.Presenter presenter;
    public static final String TAG = MeetingListFragment.class.getSimpleName();
    private MeetingListAdpter adapter;
    /**
     * Built in onLogicPresenter and reused by every later load, so refresh and retry send the same
     * keys.
     */
    private HashMap requestParams;
    /**
     * Taken from the last non-null load result and shown in the email confirmation dialog; null
     * until a load succeeds.
     */
    private String userEmail;
    private int emailIndex=-1;//按邮件索引
    private int pptIndex=-1;//打开详情索引
    private int statusIndex=-1;//全员推送索引
    /**
     * Created on the first email tap and reused for later ones.
     */
    private ConfirmDialog2 dialog;
    private boolean isStatusOn=false;//全员推送开关状态
    /**
     * Read from the arguments bundle in onAttach, so each instance keeps its own ids.
     */
    private String spaceId;
    private String subjectId;
    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((MeetingListContract.Presenter) presenter);
    }
    /**
     * parentId is stored under the spaceId key and eventId under subjectId; onAttach reads both
     * back.
     */
    public static MeetingListFragment newInstance(String parentId, String eventId) {
        MeetingListFragment proLinesListFragment = new MeetingListFragment();
        Bundle args = new Bundle();
        args.putString("spaceId",parentId);
        args.putString("subjectId",eventId);
        proLinesListFragment.setArguments(args);
        return proLinesListFragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        spaceId=getArguments().getString("spaceId");
        subjectId=getArguments().getString("subjectId");
        // The host must implement TransitionDelegate; otherwise attaching fails at once with a
        // RuntimeException instead of failing later on a tap.
        if (context instanceof TransitionDelegate){
            this.transitionDelegate = (TransitionDelegate) context;
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter is built on the same dataList that onLoadSuccess fills, and this fragment
        // serves as its click and action listener.
        adapter = new MeetingListAdpter(getContext(),dataList, R.layout.meetinglist_item,this);
        adapter.setClickListener(this);
        adapter.setActionListener(this);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object o, int position) {
                openPptDetails(viewHolder,view,(ZonePPTListBean)o,position);
            }

            public void openPptDetails(RecyclerView.ViewHolder viewHolder, View view, ZonePPTListBean item, int position) {
                // Taps on rows without a PPT do nothing, and pptIndex keeps its previous value.
                if (item.isExistPPT()){
                    pptIndex=position;
                    Bundle bundle=new Bundle();
                    bundle.putString("FloderPathId",item.getFileId()+"");
                    bundle.putString("MeetingDetailsTitle",item.getFloderName());
                    String OrigFileName = item.getOrigFileName();

                    if(OrigFileName != null) {
                        // The file type is the text after the last dot, so report.pdf gives pdf; a
                        // name without a dot gives lastIndexOf -1, and the whole name is used.
                        bundle.putString("fileType",OrigFileName.substring(OrigFileName.lastIndexOf(".")+1));
                    }

                    // Mode 0 makes the host start the activity matched to the meeting_details
                    // link.
                    transitionDelegate.onTransition(0,"mutone://dl/meeting_details",bundle);
                }
            }
        });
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
        // Uses requestParams from onLogicPresenter, so the first load must have run before a
        // refresh.
        presenter.loadMeetingList((String) mSharedPreferencesUtils.getDefault("authorization", ""),requestParams);
    }

    @Override
    public void onLoadView(int currentPageIndex) {


    }

    @Override
    public void onDetachView() {
        // Undoes the register call made in onLogicPresenter, then unbinds and clears the presenter
        // and drops the host reference.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
        transitionDelegate = null;
    }

    @Override
    public void onLogicPresenter() {
      // Registration happens here and the matching unregister happens in onDetachView, so the two
      // must stay paired.
      EventBus.getDefault().register(this);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        requestParams=new HashMap();
        requestParams.put("GradeCode",(String) mSharedPreferencesUtils.getDefault("login_id",""));
        requestParams.put("Spaceid",spaceId);
        requestParams.put("SubjectId",subjectId);
        presenter.loadMeetingList((String) mSharedPreferencesUtils.getDefault("authorization", ""),requestParams);
    }
    //会议纪要打开成功后标记为已读
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(String msg) {
        // Only this exact message marks the row opened last (pptIndex) as read; any other string
        // is ignored.
        if (msg.equals("Opean_Succese")){
                ((ZonePPTListBean) adapter.getDatas().get(pptIndex)).setRead(true);
                adapter.notifyDataSetChanged();
        }

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.net_btn:
                presenter.loadMeetingList((String) mSharedPreferencesUtils.getDefault("authorization", ""),requestParams);
                break;

        }
    }

    @Override
    public void onTipContent(TipBean tipContent) {
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipContent);

        adapter.notifyDatas();
    }

    public void bindPresenter(@NonNull MeetingListContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

        // Only -101 gets a no-network tip with a refresh prompt; every code, including -101, is
        // then passed on to the error delegate.
        switch (errorBean.getErrCode()) {
            case -101:

                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);

                break;
            default:

                break;
        }

        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onLoadSuccess(MeetingListBean result) {
        if (result!=null){
            // Stored even when the list is empty, so later email dialogs still show it.
            userEmail=result.getE_mail();
        }
        // A null result skips this and falls through to the empty-list branch below.
        if (result!=null&&result.isAdmin()){
            //管理员显示开关
            adapter.setShowSwitch(true);
        }
        if (result!=null&&result.getZonePPTList()!=null&&result.getZonePPTList().size()>0) {
            // type 0 marks a pull-to-refresh: the old rows are cleared before the new ones are
            // appended, so a refresh replaces the list instead of extending it.
            if (type == 0) {
                // 下拉刷新操作时,清空数据
                if (result.getZonePPTList()!=null&&result.getZonePPTList().size()>0) {
                    dataList.clear();
                    adapter.clear();
                    adapter.notifyDatas();
                    adapter.setHasData(true);
                    ultraPullRefreshView.loadOver(false);
                    ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
                }
            }
            adapter.setLoadFooter(View.GONE);
            // dataList and the adapter are filled together so both hold the same rows.
            dataList.addAll(result.getZonePPTList());
            adapter.addAllToLast(result.getZonePPTList());


        }
        else{
            // A null result, a null list and an empty list all end here: the rows are cleared and
            // a no-data tip is shown.
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }

    }

    @Override
    public void onSendEmailSuccess(String result) {
        //邮件
        showToastTip("邮件发送成功");
        ((ZonePPTListBean) adapter.getDatas().get(emailIndex)).setIsSendEmail(true);
        // emailIndex was set in the confirm handler of onFileClick, so this updates the row that
        // sent the mail.
        adapter.notifyItemChanged(emailIndex);
    }

    @Override
    public void onPushSuccess(String result) {
        //全员推送
        //发送一个websocket，推送所有人
        //先关闭其他所有开关,然后告诉服务器本次推送对象
        showToastTip(result);
        // Only one row may keep status 2, so every other row at 2 is reset to 0 and redrawn. With
        // rows 0 to 2 and row 1 at 2, switching row 2 on leaves row 1 at 0 and row 2 at 2.
        for (int i = 0; i <adapter.getDatas().size() ; i++) {
            if (i!=statusIndex&&((ZonePPTListBean) adapter.getDatas().get(i)).getStatusType()==2){
                ((ZonePPTListBean) adapter.getDatas().get(i)).setStatusType(0);
                adapter.notifyItemChanged(i);

            }

        }
        //开启还是关闭
        if (isStatusOn){
            ((ZonePPTListBean) adapter.getDatas().get(statusIndex)).setStatusType(2);
        }
        else{
            ((ZonePPTListBean) adapter.getDatas().get(statusIndex)).setStatusType(0);
        }
        int status;
        // Status 2 maps to flag 101 and any other status to 102; the flag is sent together with
        // the login id, the group id (default "0") and the platform name.
        if (((ZonePPTListBean) adapter.getDatas().get(statusIndex)).getStatusType()==2){
            status=101;
        }
        else{
            status=102;
        }
        String myCode =(String)mSharedPreferencesUtils.getDefault("login_id", "");
        String groupId =FTMutoneApplication.getInstance().getSharedPreferencesUtils().getDefault("GroupId","0")+"";

        String str= JsonUtils.toJson(new FlagBean(status,myCode,groupId,"android"));
        // Sent asynchronously through the shared websocket helper; this method does not wait for
        // the result.
        RxWebSocketUtil.getInstance().asyncSend("ws://203.0.113.10:9001",str);

    }

    @Override
    public void onPushFail(String result) {
        //PPT服务器状态切换
        showToastTip(result);
        // Rolls the row back to the opposite of the requested state: a failed switch-on leaves it
        // at 0, a failed switch-off leaves it at 2.
        if (isStatusOn){
            ((ZonePPTListBean) adapter.getDatas().get(statusIndex)).setStatusType(0);
        }else{
            ((ZonePPTListBean) adapter.getDatas().get(statusIndex)).setStatusType(2);

        }
        adapter.notifyItemChanged(statusIndex);
    }

    @Override
    public void onLoadStart() {
        // The progress view shows only while the list is empty, so it appears on the first load;
        // later loads with rows leave it hidden.
        if (dataList.size()==0){
            load_progress.show();}
    }

    @Override
    public void onLoadEnd() {
        load_progress.hide();
        // onEnd runs after the progress view is hidden, whether the load succeeded or failed.
        onEnd();

    }

    @Override
    public void onSendEmailStart() {
        showProgressDialog("邮件发送中...");
    }

    @Override
    public void onSendEmailEnd() {
        dismiss();
    }

    @Override
    public void onOperationStart() {
        showProgressDialog("加载中...");
    }

    @Override
    public void onOperationEnd() {
        dismiss();
    }

    @Override
    public void onFileClick(ZonePPTListBean data, int index) {
        //发邮件
        if (dialog == null) {
            dialog = new ConfirmDialog2();
        }
        dialog.show(getContext(), userEmail,  0, new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // The index is recorded only on confirm, so cancelling the dialog leaves
                // emailIndex unchanged.
                emailIndex=index;
                HashMap hashMap=new HashMap();
                hashMap.put("GradeCode",(String) mSharedPreferencesUtils.getDefault("login_id", ""));
                // MeetingSummaryId carries the file id, and ScheduleId carries the subject id.
                hashMap.put("MeetingSummaryId",data.getFileId());
                hashMap.put("SpaceId",spaceId);
                hashMap.put("ScheduleId",subjectId);
                hashMap.put("EmailType","1");
                presenter.sendEmail((String) mSharedPreferencesUtils.getDefault("authorization", ""),hashMap);
            }
        });
    }

    @Override
    public void onSwitchChecked(ZonePPTListBean data, int index, boolean isChecked) {
        //全员推送
        statusIndex=index;
        // The index and the requested state are stored before the request because onPushSuccess
        // and onPushFail read them to update the row.
        isStatusOn=isChecked;
        HashMap hashMap=new HashMap();
        hashMap.put("GradeCode",(String) mSharedPreferencesUtils.getDefault("login_id", ""));
        // OperationType is "1" when switching on and "0" when switching off.
        if (isChecked){
            hashMap.put("OperationType","1");
        }else{
            hashMap.put("OperationType","0");
        }
        hashMap.put("SpaceId",spaceId);
        hashMap.put("SubjectId",subjectId);
        hashMap.put("FileId",data.getFileId());
        presenter.switchPushStatus((String) mSharedPreferencesUtils.getDefault("authorization", ""),hashMap);
    }
}
