/*
 * Shows one business-trip approval request and lets the current user act on it. onLogicPresenter
 * reads the stored user ids and the approval id, then asks the presenter to load the detail.
 * showDetail inflates the detail view stub for the first result, and bindDetail fills it, choosing
 * between the applicant's controls and the approver's agree/reject bar. Clicks call the presenter
 * directly, go through a confirmation dialog whose branch is picked by dialogAction, or ask the
 * host activity to open another page. Result callbacks show the message, and most then post an
 * EventBus string and finish the activity.
 */
package com.cyrotec.mutone.apptripdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.apptripdetail.adapter.AuditorAdapter;
import com.cyrotec.mutone.apptripdetail.adapter.PictureAdapter;
import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailBean;
import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailContract;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseApproveDetailsFragment;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.socket.dao.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * Describe：审批出差详情
 */

public class AppTripDetailFragment extends BaseApproveDetailsFragment implements View.OnClickListener, AppTripDetailContract.View {

    /**
     * Used as the fragment tag when the activity adds it, and sent as "whereFrom" when the ticket
     * page is opened.
     */
    public static final String TAG = AppTripDetailFragment.class.getSimpleName();

    /**
     * These three views form the no-network tip; the view binder assigns them, and the tip's
     * button reloads the detail.
     */
    @BindView(R.id.img_no_net_id)
    ImageView mImgNoNetId;
    @BindView(R.id.net_btn)
    TextView mNetBtn;
    @BindView(R.id.tip_id)
    LinearLayout mTipId;

    /**
     * Like the other detail views, this stays null until the first showDetail inflates the stub,
     * so bindDetail depends on that inflation having happened.
     */
    TextView tvCreateTime;

    /**
     * Set in onAttach from the host activity; it receives the screen title built in bindDetail.
     */
    DataDelegate dataDelegate;

    private ImageView ivBigHead;
    private TextView tvEeiName;
    private TextView tvTitleState;
    private TextView tvAddTickInfo;
    private TextView tvAbtId;
    private TextView tvEdiName;
    private TextView tvTripContent;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvAbtOuttype;
    private TextView tvAbtTriptype;
    private TextView tvVehicleName;
    private TextView tvAbtDayCount;
    private TextView tvAbtPeoplenames;
    private TextView tvAbtContent;
    private TextView tvAbtSpecContent;
    private LinearLayout llImgPath;
    private RecyclerView rvImgList;

    private ImageView myRequestHeadIv;
    private TextView myRequestNameTv;
    private TextView myRequestTimeTv;
    private RecyclerView rvAuditorInfo;
    private LinearLayout layoutAuditing;
    private TextView tvAgree;
    private TextView tvDisagree;
    private LinearLayout llResubmit;
    private TextView resubmitTv;
    private TextView cancelTv;

    /**
     * Set only in the first-load branch of showDetail. Resubmitting sends it as a parcelable to
     * the new-application page.
     */
    private AppTripDetailBean bean;
    /**
     * Set through setPresenter and attachPresenter and cleared in onDetachView; every load and
     * click handler calls it without a null check.
     */
    private AppTripDetailContract.Presenter presenter;

    private String approvalId;
    private String uliId;
    /**
     * Passed to AuditorAdapter on each bind together with the auditor list.
     */
    private String ediId;//审批员工信息员工ID

    private PictureAdapter pictureAdapter;
    /**
     * Created in onLogicPresenter and rebuilt on every picture click, so the photo viewer always
     * gets the full image list.
     */
    private ArrayList<PhotoModel> photoList;

    private AuditorAdapter auditorAdapter;

    /**
     * Host callback for navigation. Kind 0 is always used here: plain starts for the ticket,
     * resubmit and photo viewer pages.
     */
    private TransitionDelegate transitionDelegate;

    private boolean hasLoaded = false;

    // 首次加载数据
    private boolean firstLoad = true;

    /**
     * Only 0 and 2 lead to the confirmation dialog; agreeing (1) calls the presenter straight
     * away.
     */
    private int dialogAction = -1;//对话框的操作：0、撤销，1、同意，2、驳回

    /************************** 初始化数据 *********************************/

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // Casts the untyped argument to the contract presenter; attachPresenter then rejects null
        // through checkNotNull.
        attachPresenter((AppTripDetailContract.Presenter) presenter);
    }

    /**
     * Stores the id under "apprvoal_id", the same key that onLogicPresenter reads back from the
     * arguments.
     */
    public static AppTripDetailFragment newInstance(String approvalId){
        Bundle args = new Bundle();
        args.putString("apprvoal_id", approvalId);

        AppTripDetailFragment fragment = new AppTripDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_apptripdetail;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both DataDelegate and TransitionDelegate. Attaching to any other
        // context throws here rather than failing later at the first title or navigation call.
        if(!(context instanceof DataDelegate)){
            throw new RuntimeException(context.toString()+" must implement DataDelegate");
        }
        dataDelegate = (DataDelegate) context;

        if(!(context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString()+
                    " must implement TransitionDelegate");
        }
        transitionDelegate = (TransitionDelegate) context;
    }

    @Override
    public void onDetachView() {
        // Unbinds and nulls the reference, so a second call does nothing.
        if(presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        // The two ids are read through different preference holders, and each defaults to "0" when
        // absent; only ediId is used later, by the auditor adapter.
        uliId=(String)mApplication.getSharedPreferencesUtils().get("uliid","0");
        ediId = (String) mSharedPreferencesUtils.get("ediid","0");
        approvalId = getArguments().getString("apprvoal_id");

        mNetBtn.setOnClickListener(this);

        // The load is started before photoList is created; the list is only touched by picture
        // clicks, which need a detail already shown.
        presenter.loadDetail(approvalId);

        photoList = new ArrayList<>();
    }

    /***********************  数据提交Loadding **************************/

    @Override
    public void showSubmitProgress() {
        // Submission progress carries its own text and is separate from the spinner used for the
        // initial load.
        show("数据提交中");
    }

    @Override
    public void hideLoading() {
        if(mLoadingProgressBar != null){
            mLoadingProgressBar.hide();
        }
        // showDetail sets isLoadSuccessData to true, so the no-network tip appears only when
        // loading ends without any detail shown yet.
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void dismissLoading() {
        dismiss();
    }

    /******************* 展示和绑定出差申请详情 **************************/

    @Override
    public void showDetail(AppTripDetailBean appTripDetailBean) {
        // The stub inflation, the view lookups and the listener setup run only while firstLoad is
        // true. onApproveResult clears firstLoad before reloading, so a refresh goes straight to
        // bindDetail. bean and isLoadSuccessData are also set only in this branch.
        if(firstLoad){
            bean = appTripDetailBean;
            isLoadSuccessData = true;
            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.stub_apptripdetail);
            View inflaterView = viewStub.inflate();

            tvCreateTime = (TextView) inflaterView.findViewById(R.id.create_time);

            ivBigHead = (ImageView)inflaterView.findViewById( R.id.iv_bighead );
            tvEeiName = (TextView)inflaterView.findViewById( R.id.tv_title_eeiName );
            tvTitleState = (TextView)inflaterView.findViewById( R.id.tv_titlestate );
            tvAddTickInfo = (TextView)inflaterView.findViewById( R.id.tv_add_tick_info );
            tvAbtId = (TextView)inflaterView.findViewById( R.id.tv_abtId );
            tvEdiName = (TextView)inflaterView.findViewById( R.id.tv_ediName );
            tvTripContent = (TextView)inflaterView.findViewById( R.id.tv_trip_content );
            tvStartTime = (TextView)inflaterView.findViewById( R.id.tv_start_time );
            tvEndTime = (TextView)inflaterView.findViewById( R.id.tv_end_time );
            tvAbtOuttype = (TextView)inflaterView.findViewById( R.id.tv_abtOuttype );
            tvAbtTriptype = (TextView)inflaterView.findViewById( R.id.tv_abtTriptype );
            tvVehicleName = (TextView)inflaterView.findViewById( R.id.tv_vehicleName );
            tvAbtDayCount = (TextView)inflaterView.findViewById( R.id.tv_abtDayCount );
            tvAbtPeoplenames = (TextView)inflaterView.findViewById( R.id.tv_abtPeoplenames );
            tvAbtContent = (TextView)inflaterView.findViewById( R.id.tv_abtContent );
            tvAbtSpecContent = (TextView)inflaterView.findViewById( R.id.tv_abtSpeccontent );

            llImgPath = (LinearLayout) inflaterView.findViewById( R.id.ll_imgPath );
            rvImgList = (RecyclerView)inflaterView.findViewById( R.id.rv_imgList );


            //我的申请
            myRequestHeadIv = (ImageView) inflaterView.findViewById(R.id.myRequest_head_iv);
            myRequestNameTv = (TextView) inflaterView.findViewById(R.id.myRequest_name_tv);
            myRequestTimeTv = (TextView) inflaterView.findViewById(R.id.myRequest_time_tv);

            //审批情况
            rvAuditorInfo = (RecyclerView) inflaterView.findViewById(R.id.rv_auditorInfo);
            layoutAuditing = (LinearLayout) inflaterView.findViewById( R.id.layout_auditing );
            tvAgree = (TextView) inflaterView.findViewById(R.id.tv_agree);
            tvDisagree = (TextView) inflaterView.findViewById(R.id.tv_disagree);

            //再次申请
            llResubmit = (LinearLayout) inflaterView.findViewById( R.id.ll_Resubmit );
            resubmitTv = (TextView) inflaterView.findViewById( R.id.resubmit_tv );
            cancelTv = (TextView) inflaterView.findViewById( R.id.cancel_tv );

            tvAgree.setOnClickListener(this);
            tvDisagree.setOnClickListener(this);
            llResubmit.setOnClickListener(this);
            tvAddTickInfo.setOnClickListener(this);
            resubmitTv.setOnClickListener(this);
            cancelTv.setOnClickListener(this);

            bindDetail(appTripDetailBean);
        } else {
            bindDetail(appTripDetailBean);
        }
    }

    @Override
    public void onCancelSuccess(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        // The posted event is the plain String "apply_cancle" itself.
        EventBus.getDefault().post("apply_cancle");//发送撤销消息
        getActivity().finish();
    }

    @Override
    public void onApproveResult(String message,String isTransport) {
        showToastTip(message);
        //申请数量-1
        int dataCount = (int) mSharedPreferencesUtils.get("data_count", 0);
        mSharedPreferencesUtils.put("data_count", --dataCount);

        // "0" closes the page after telling the list to refresh. "1" keeps the page open and
        // reloads it, so the updated auditor list is rebound. These match the flags the activity
        // attaches to request codes 10002 and 10003.
        if("0".equals(isTransport)){
            EventBus.getDefault().post("apprvoal_refresh");//发送刷新消息
            getActivity().finish();
        } else if("1".equals(isTransport)) {
            firstLoad = false;
            presenter.loadDetail(approvalId);//刷新数据
        }
    }

    @Override
    public void onDisagreeResult(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        //申请数量-1
        int dataCount = (int) mSharedPreferencesUtils.get("data_count", 0);
        // Same count decrement as in onApproveResult.
        mSharedPreferencesUtils.put("data_count", --dataCount);
        EventBus.getDefault().post("apprvoal_refresh");//发送刷新消息
        getActivity().finish();
    }

    @Override
    public void onResubmitResult(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        //申请数量-1
        int dataCount = (int) mSharedPreferencesUtils.get("data_count", 0);
        // Same count decrement as in onApproveResult, then the same refresh event and finish.
        mSharedPreferencesUtils.put("data_count", --dataCount);
        EventBus.getDefault().post("apprvoal_refresh");//发送刷新消息
        getActivity().finish();
    }

    /**
     * Fills every detail view from the bean. It is called again on each reload, and it recreates
     * the auditor adapter, layout managers and picture adapter each time.
     */
    private void bindDetail(final AppTripDetailBean appTripDetailBean){
        Glide.with(getActivity()).load(appTripDetailBean.getApplyerImgPath()).asBitmap()
                .placeholder(R.mipmap.user_photo).error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivBigHead);//申请人头像

        tvEeiName.setText(appTripDetailBean.getEeiName());//申请人名字
        // Sends "<applicant name>的出差申请" to the activity under TITLE_CODE, which makes it the
        // toolbar title.
        dataDelegate.onData(AppTripDetailActivity.TITLE_CODE, appTripDetailBean.getEeiName()+"的出差申请");
        tvTitleState.setText(appTripDetailBean.getStateDescribe());

        // For the user's own request, the approver bar is hidden and the resubmit row is shown.
        // Cancel appears only when getCanCancel is true, and the ticket-info entry only at status
        // 20. For someone else's request, resubmit and ticket info are hidden.
        if(appTripDetailBean.isSelf()){//我的申请

            myRequestNameTv.setText("我");//申请人名字
            layoutAuditing.setVisibility(View.GONE);
            llResubmit.setVisibility(View.VISIBLE);
            if(appTripDetailBean.getCanCancel() == false){
                cancelTv.setVisibility(View.GONE);
            } else {
                cancelTv.setVisibility(View.VISIBLE);
            }
            if (appTripDetailBean.getStatus() == 20) {
                tvAddTickInfo.setVisibility(View.VISIBLE);
            }
        } else {
            myRequestNameTv.setText(appTripDetailBean.getEeiName());//申请人名字
            llResubmit.setVisibility( View.GONE );
            tvAddTickInfo.setVisibility( View.GONE );
        }

        // The auditing layout is reset to GONE on each bind and shown below only when the user
        // may act.
        tvCreateTime.setVisibility(View.VISIBLE);
        tvCreateTime.setText(appTripDetailBean.getCreatetime());

        //查询出待审批人信息，如果含有自己，并且状态为0就显示操作框
        layoutAuditing.setVisibility( View.GONE );
        // The bar becomes visible if any auditor entry is the current user with state 0. For
        // example, with two entries where the second is isSelf with state 0, the bar is shown; a
        // later non-matching entry never hides it again.
        for(int i = 0 ; i<appTripDetailBean.getAuditorList().size(); i++){
            //接着判断状态
            if( appTripDetailBean.getAuditorList().get(i).isSelf() ){
                if(appTripDetailBean.getAuditorList().get(i).getAuditingState() == 0 ){
                    layoutAuditing.setVisibility( View.VISIBLE );
                }
            }
        }


        myRequestTimeTv.setText(appTripDetailBean.getCreatetime());
        Glide.with(getActivity()).load(appTripDetailBean.getApplyerImgPath()).asBitmap()
                .placeholder(R.mipmap.user_photo).error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(myRequestHeadIv);

        // Adding "" makes setText receive a CharSequence whatever the getter returns, so a numeric
        // value is never taken as a resource id.
        tvAbtId.setText(appTripDetailBean.getAbtCodenum()+"");
        tvEdiName.setText(appTripDetailBean.getEdiName()+"");

        tvAbtOuttype.setText(appTripDetailBean.getAbtOuttype());
        tvAbtTriptype.setText(appTripDetailBean.getAbtTriptype());
        tvVehicleName.setText(appTripDetailBean.getVehicleName());
        tvAbtPeoplenames.setText(appTripDetailBean.getAbtPeoplenames());
        tvAbtDayCount.setText(appTripDetailBean.getAbtDays()+"");
        tvAbtContent.setText(appTripDetailBean.getAbtContent());
        tvAbtSpecContent.setText(appTripDetailBean.getAbtSpeccontent());

        tvTripContent.setText(appTripDetailBean.getAbtDesList());

        // The date and time arrive joined by "T", which is shown as a space. An empty or null
        // return time is written back into the bean as "" and displayed blank.
        tvStartTime.setText(appTripDetailBean.getAbtStTime().replace("T"," "));
        if(TextUtils.isEmpty(appTripDetailBean.getAbtReTime())){
            appTripDetailBean.setAbtReTime("");
            tvEndTime.setText("");
        } else {
            tvEndTime.setText(appTripDetailBean.getAbtReTime().replace("T"," "));
        }

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAuditorInfo.setLayoutManager(linearLayoutManager);
        // ediId lets the adapter recognise the current user's entries, and transitionDelegate lets
        // its rows open other pages.
        auditorAdapter = new AuditorAdapter(appTripDetailBean.getAuditorList(),getActivity(),transitionDelegate,ediId);
        rvAuditorInfo.setAdapter(auditorAdapter);
        rvAuditorInfo.setNestedScrollingEnabled(false);

        //图片
        if(appTripDetailBean.getImgList() != null && appTripDetailBean.getImgList().size()>0){//有图片路径才加载数据
            llImgPath.setVisibility( View.VISIBLE );

            // Three columns, so seven images, for example, fill rows of 3, 3 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
            pictureAdapter = new PictureAdapter(appTripDetailBean.getImgList(),getActivity());
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvImgList.setLayoutManager(gridLayoutManager);
            rvImgList.setNestedScrollingEnabled(false);
            rvImgList.setAdapter(pictureAdapter);


            //大图
            pictureAdapter.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // On every click, rebuilds photoList from all image paths, each marked
                    // checked, and opens the viewer at the clicked position.
                    photoList.clear();
                    //将图片地址放入列表
                    for(int i=0;i<appTripDetailBean.getImgList().size();i++){
                        PhotoModel photoModel = new PhotoModel();

                        photoModel.setChecked(true);
                        photoModel.setUrl(appTripDetailBean.getImgList().get(i));

                        photoList.add(photoModel);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list_photo", photoList);
                    bundle.putInt("position", position);
                    transitionDelegate.onTransition(0, "mutone://dl/view_page", bundle);
                }
            });
        } else {
            llImgPath.setVisibility(View.GONE);
        }
    }

    /************************  P层和M层处理相关 *****************************/

    public void attachPresenter(@NonNull AppTripDetailContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Passes the server's error code and message to the error delegate held by the base
        // fragment.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    /*********************** 按钮点击处理 ***************************/

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_disagree: {//驳回
                // dialogAction is set before the dialog opens because the confirm callback
                // branches on it.
                dialogAction = 2;
                showConfirmDialog("您确定要驳回该申请吗？(30字内)", "驳回");
            }break;
            case R.id.tv_agree: {//同意
                dialogAction = 1;
                // Agreeing calls the presenter immediately, with no confirmation dialog.
                presenter.agreeApply(approvalId);
            }break;
            case R.id.net_btn:{//点击无网络按钮的事件
                // The no-network retry button repeats the same detail load used at start-up.
                presenter.loadDetail(approvalId);
            }break;
            case  R.id.tv_add_tick_info:{
                Bundle bundle=new Bundle();
                bundle.putString("apprvoal_id",approvalId);
                bundle.putString("whereFrom",TAG);
                // The ticket page receives the approval id and this fragment's TAG as "whereFrom".
                transitionDelegate.onTransition(0, "mutone://dl/order_ticket",bundle);
            }break;
            case R.id.resubmit_tv :{//重新提交申请
                Bundle bundle = new Bundle();
                bundle.putParcelable("reSubmit", bean);
                transitionDelegate.onTransition(0, "mutone://dl/apptrip", bundle);
                // The activity finishes right after the new-application page starts with the
                // loaded bean, so this detail page is closed rather than returned to.
                getActivity().finish();
            }break;
            case R.id.cancel_tv :{//我的申请--撤销申请
                onCancelClick();
            }break;
        }
    }

    /**
     * 撤销申请按钮点击事件
     */
    public void onCancelClick() {
        // Marks the cancel branch for the confirm callback; the empty hint goes to the shared
        // base-fragment dialog.
        dialogAction = 0;
        showConfirmDialog("您确定要撤销该申请吗？", "");
    }

    /**
     * 提交审批人id
     * @param ids
     */
    public void submitAudit(final String isTransport,String ids)
    {
        // The flag comes from the activity's dialog ("0" or "1"); the presenter's result later
        // reaches onApproveResult, which branches on the same values.
        presenter.addAuditor(approvalId, isTransport, ids);
    }

    /**
     * 展示对话框
     */
    private void showConfirmDialog(String msg, final String hint) {
        // dialogAction is passed to the dialog and read again inside confirm, where it selects the
        // presenter call.
        cancelDialog(getActivity(), msg, hint, dialogAction, new DialogOnclick() {
            @Override
            public void confirm(String reason) {
                // There is no case 1, since agreeing never opens this dialog; any other value
                // makes confirm do nothing.
                switch (dialogAction) {
                    case 0: {//撤销申请
                        presenter.cancelApply(approvalId);
                    }break;
                    case 2: {//驳回--拒绝
                        // An empty reason is replaced by "驳回". A reason longer than 30 characters
                        // shows a toast and returns without calling the presenter; for example, 31
                        // characters are rejected and 30 are accepted.
                        if (StringUtils.isNullOrEmpty(reason)) {
                            reason = "驳回";
                        } else {
                            if (reason.length() > 30) {
                                showToastTip("字数超过限制");
                                return;
                            }
                        }
                        presenter.disagreeApply(approvalId, reason);
                    }break;
                }
            }

            @Override
            public void cancel() {
            }
        });
    }
}
