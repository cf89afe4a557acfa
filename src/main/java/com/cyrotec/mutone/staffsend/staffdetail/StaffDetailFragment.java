/*
 * Shows one staff dispatch approval and lets the signed-in user revoke it, approve or reject it,
 * or add an approver. onLogicPresenter reads the token and ids from shared preferences and asks
 * the presenter to load the detail; the presenter answers through showDetail, which inflates the
 * content stub and fills it in populateViews. Clicks set operationType and open a shared confirm
 * dialog, and confirming sends the matching presenter call. On success the fragment shows a toast,
 * posts an EventBus string and finishes the host. The host must implement DataDelegate and
 * TransitionDelegate.
 */
package com.cyrotec.mutone.staffsend.staffdetail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appleavedetail.adapter.StaffDetailAdapter;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.punchcard.PunchcardFragment;
import com.cyrotec.mutone.staffsend.staffdetail.adapter.ImageAdapter;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailBean;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailContract;

import org.greenrobot.eventbus.EventBus;

/**
 * @Desc 派遣流程的流程详情页
 */
public class StaffDetailFragment extends BaseLoadDataHttpFragment implements View.OnClickListener,StaffDetailContract.StaffDetailContractIView{

    public final static  String FRAGMENT_TAG = PunchcardFragment.class.getSimpleName();
    private NestedScrollView scrollView;
    private ImageView headImage;
    private TextView titleNameText;
    private TextView stateText;
    private LinearLayout notPlayLayout;
    private TextView codeNumText;

    private TextView oldCompanyText;
    private TextView newCompanyText;
    private TextView oldCenterText;
    private TextView oldDeptText;
    private TextView oldPositionText;
    private TextView newCenterText;
    private TextView newDeptText;
    private TextView newPositionText;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView daysText;
    private TextView reasonText;
    private TextView introText;
    private LinearLayout imgPathLayout;
    private RecyclerView imgList;
    private RadioButton radioButton;
    private ImageView smallHeadImage;
    private TextView fromText;
    private TextView createTimeText;
    private LinearLayout auditingLayout;
    private TextView agreeText;
    private TextView disagreeText;
    private LinearLayout resubmitLayout;
    private RecyclerView auditorList;

    /**
     * Shared by showConfirmDialog and onClick: the confirm and cancel buttons dismiss whichever
     * dialog was shown last.
     */
    private Dialog dialog ; //审批人需要操作时的dialog
    private StaffDetailAdapter auditorAdapter;

    /**
     * The host activity, set in onAttach; populateViews uses it to set the title and to show or
     * hide the revoke button.
     */
    DataDelegate dataDelegate;

    @BindView(R.id.img_no_net_id)
    ImageView mImgNoNetId;
    @BindView(R.id.net_btn)
    TextView mNetBtn;
    @BindView(R.id.tip_id)
    LinearLayout mTipId;
    /**
     * Set through setPresenter or bindPresenter and cleared in onDetachView; loading and every
     * confirm path call it.
     */
    private StaffDetailContract.StaffDetailPresenter presenter;

    /**
     * Every path that opens the confirm dialog sets this first, and the confirm handler reads it
     * to pick the request.
     */
    private int operationType = -1;         //0-撤销 1-同意 2-不同意

    /**
     * Belongs to the latest confirm dialog and is read only when operationType is 2.
     */
    private EditText reasonEdit;            //不同意原因
    /**
     * Filled from the fragment arguments in onLogicPresenter, so a request sent before that
     * carries null.
     */
    private String approvalId;              //审批ID
    private String userId;                  //用户ID
    private String employeeId;              //员工ID

    /**
     * Set in onAttach and passed to the auditor list adapter.
     */
    private TransitionDelegate transitionDelegate ;         //页面跳转代理



    @Override
    public void setPresenter(@NonNull Object presenter) {
        // Casts without checking, so an object that is not a StaffDetailPresenter throws
        // ClassCastException here.
        bindPresenter((StaffDetailContract.StaffDetailPresenter)presenter);
    }

    /**
     * 接受审批ID，获取实例
     */
    public static StaffDetailFragment newInstance(String apprvoalId){
        // Stored under the same "apprvoal_id" key that onLogicPresenter reads back.
        Bundle args = new Bundle();
        args.putString("apprvoal_id",apprvoalId);
        StaffDetailFragment fragment = new StaffDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_staff_detail;
    }

    @Override
    public void onAttach(Context context) {
        // Both interfaces are checked on attach, so a host missing either one fails at once rather
        // than at first use.
        super.onAttach(context);
        if (context instanceof DataDelegate) {
            dataDelegate = (DataDelegate) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement DataDelegate");
        }

        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onDetachView() {
        // Unbinds and drops the presenter; a second call finds null and does nothing.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {

        // Missing preference values fall back to the string "0". The token is read again for each
        // request rather than kept in a field.
        String authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        userId = (String)mApplication.getSharedPreferencesUtils().get("uliid", "0");

        // Read through mSharedPreferencesUtils, not through the application's preferences used for
        // the other two values.
        employeeId = (String) mSharedPreferencesUtils.get("ediid", "0");
        approvalId = getArguments().getString("apprvoal_id");
        // The retry button goes to onClick, which reloads with a freshly read token.
        mNetBtn.setOnClickListener(this);
        presenter.loadStaffDetail(authorization,approvalId);
    }

    @Override
    public void showSubmitting() {
        this.show("数据提交中...");
    }

    @Override
    public void hideLoadingAndUpdateNet() {
        if(mLoadingProgressBar != null){
            mLoadingProgressBar.hide();
        }
        // The no-network tip shows only while no detail has loaded; after a successful showDetail
        // this hides it.
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void closeDialog() {
        this.dismiss();
    }

    @Override
    public void showDetail(StaffDetailBean detailBean) {

        // Set before inflating so a later hideLoadingAndUpdateNet keeps the no-network tip hidden.
        isLoadSuccessData = true;

            // A ViewStub leaves the hierarchy once inflated, so this lookup expects showDetail to
            // run only once per view.
            View view = ((ViewStub)rootView.findViewById(R.id.stub_staff_detail)).inflate();

            scrollView  =(NestedScrollView)view.findViewById(R.id.scrollView1);
            headImage = (ImageView)view. findViewById(R.id.iv_bighead);
            titleNameText = (TextView)view. findViewById(R.id.tv_titlename);
            stateText = (TextView)view. findViewById(R.id.tv_titlestate);
            notPlayLayout = (LinearLayout)view.findViewById(R.id.layout_notpaly);
            codeNumText = (TextView)view. findViewById(R.id.tv_codenum);
            oldCompanyText = (TextView)view. findViewById(R.id.tv_oldCompany);
            newCompanyText = (TextView)view. findViewById(R.id.tv_newCompany);
            oldCenterText = (TextView)view. findViewById(R.id.tv_oldCenter);
            oldDeptText= (TextView)view. findViewById(R.id.tv_oldDept);
            oldPositionText = (TextView)view. findViewById(R.id.tv_oldPosition);
            newCenterText= (TextView)view. findViewById(R.id.tv_newCenter);
            newDeptText= (TextView)view. findViewById(R.id.tv_newDept);
            newPositionText= (TextView)view. findViewById(R.id.tv_newPostion);
            startTimeText= (TextView)view. findViewById(R.id.tv_startTime);
            endTimeText= (TextView)view. findViewById(R.id.tv_endTime);
            daysText= (TextView)view. findViewById(R.id.tv_days);
            reasonText= (TextView)view. findViewById(R.id.tv_reason);
            introText= (TextView)view. findViewById(R.id.tv_instro);
            imgPathLayout = (LinearLayout)view.findViewById(R.id.ll_imgPath);
            imgList = (RecyclerView)view. findViewById(R.id.rv_imgList);
            radioButton= (RadioButton)view. findViewById(R.id.radioButton2);
            smallHeadImage= (ImageView)view. findViewById(R.id.iv_smallhead);
            fromText= (TextView)view. findViewById(R.id.tv_fromme);
            createTimeText= (TextView)view. findViewById(R.id.tv_createtime);
            auditingLayout = (LinearLayout)view.findViewById(R.id.layout_auditing);
            agreeText = (TextView)view. findViewById(R.id.tv_agree);
            disagreeText= (TextView)view. findViewById(R.id.tv_disagree);
            resubmitLayout = (LinearLayout)view.findViewById(R.id.ll_Resubmit);
            auditorList = (RecyclerView)view. findViewById(R.id.Rv_auditorInfo);

            // Clicks on these views go to onClick, which tells them apart by id.
            agreeText.setOnClickListener(this);
            disagreeText.setOnClickListener(this);
            resubmitLayout.setOnClickListener(this);

            populateViews(detailBean);//填充视图


    }

    @Override
    public void onCancelSuccess(String message) {
        showToastTip(message);
        // Subscribers to the "apply_cancle" string are told before this screen closes.
        EventBus.getDefault().post("apply_cancle");
        getActivity().finish();
    }

    @Override
    public void onAgreeSuccess(String message) {
        showToastTip(message);
        // Lowers the stored count by one, so 3 becomes 2; with no stored value, the default 0
        // becomes -1.
        int data_count = (int) mSharedPreferencesUtils.get("data_count", 0);
        data_count = data_count - 1;
        mSharedPreferencesUtils.put("data_count", data_count);
        EventBus.getDefault().post("apprvoal_refresh");
        getActivity().finish();
    }

    @Override
    public void onDisagreeSuccess(String message) {
        // Same bookkeeping as onAgreeSuccess: count down by one, post "apprvoal_refresh", then
        // finish.
        showToastTip(message);
        int data_count = (int) mSharedPreferencesUtils.get("data_count", 0);
        data_count = data_count - 1;
        mSharedPreferencesUtils.put("data_count", data_count);
        EventBus.getDefault().post("apprvoal_refresh");
        getActivity().finish();
    }

    @Override
    public void onResubmitSuccess(String message) {
        // Same bookkeeping as onAgreeSuccess: count down by one, post "apprvoal_refresh", then
        // finish.
        showToastTip(message);
        int data_count = (int) mSharedPreferencesUtils.get("data_count", 0);
        data_count = data_count - 1;
        mSharedPreferencesUtils.put("data_count", data_count);
        EventBus.getDefault().post("apprvoal_refresh");
        getActivity().finish();
    }


    private void populateViews(StaffDetailBean detailBean) {
        // Glide shows user_photo while loading and on failure; the same applicant image is loaded
        // again into the small head further down.
        Glide.with(getActivity()).load(detailBean.getApplyerImgPath()).asBitmap().placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo).diskCacheStrategy(DiskCacheStrategy.ALL).into(headImage);

        titleNameText.setText(detailBean.getEeiName());                               //申请人

        // The title is the applicant's name plus a fixed suffix, and it is sent to the host rather
        // than set here.
        dataDelegate.onData(StaffDetailActivity.TYPE_SET_TITLE, detailBean.getEeiName()+"的调派申请");

        stateText.setText(detailBean.getStateDescribe());
        String applyerId = String.valueOf(detailBean.getEeiId());
        String selfId = (String)mApplication.getSharedPreferencesUtils().get("uliid", "0");
        // Compares the applicant's eeiId, as a string, with the stored "uliid", which is "0" when
        // nothing is stored. For example, eeiId 57 and uliid "57" take the applicant branch and
        // label the sender "我".
        if(applyerId.equals(selfId)){
            fromText.setText("我");
            auditingLayout.setVisibility(View.GONE);
            resubmitLayout.setVisibility(View.GONE);
            // canCancel values other than 0 and 1 leave the revoke button as it was.
            if(detailBean.getCanCancel() == 0){         //不允许撤销
                dataDelegate.onData(StaffDetailActivity.TYPE_HIDE_CANCLE , "0");
            } else if (detailBean.getCanCancel() == 1) {        //允许撤销
                dataDelegate.onData(StaffDetailActivity.TYPE_SHOW_CANCLE , "0");
            }
        }else{
            fromText.setText(detailBean.getEeiName());
            // For other users, auditingLayout keeps its layout visibility until the loop below.
            resubmitLayout.setVisibility(View.GONE);
        }

        // The loop only ever shows the approve and reject row. Any auditor entry whose user id
        // matches selfId with auditing state 2 makes it visible, even for the applicant, whose
        // branch hid it above. getAuditorList must be non-null here.
        for(int i = 0;i < detailBean.getAuditorList().size();i ++){            //判断登录人是否是审批人，若是显示动作确认控件（同意不同意）
            if(selfId.equals(String.valueOf(detailBean.getAuditorList().get(i).getAuditingUserid()))&& detailBean.getAuditorList().get(i).getAuditingState() == 2){
                auditingLayout.setVisibility(View.VISIBLE);
            }
        }
        createTimeText.setText(detailBean.getCreatetime());
        Glide.with(getActivity()).load(detailBean.getApplyerImgPath()).asBitmap().placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo).diskCacheStrategy(DiskCacheStrategy.ALL).into(smallHeadImage);

        // Concatenating with an empty string turns the id into its text form.
        codeNumText.setText("" + detailBean.getAaeId());
        oldCompanyText.setText(detailBean.getAaeSendcompany());
        oldCenterText.setText(detailBean.getAaeCentername());
        oldDeptText.setText(detailBean.getAaeDeptname());
        oldPositionText.setText(detailBean.getAaePost());
        newCompanyText.setText(detailBean.getAaeRececompany());
        newCenterText.setText(detailBean.getAaeNowcentername());
        newDeptText.setText(detailBean.getAaeNewdeptname());
        newPositionText.setText(detailBean.getAaeNewpost());
        startTimeText.setText(detailBean.getAaeStarttime());
        endTimeText.setText(detailBean.getAaeEndtime());
        daysText.setText(detailBean.getAaeDays());
        reasonText.setText(detailBean.getAaeContent());
        introText.setText(detailBean.getAaeSpeccontent());
        // A null list and an empty list both hide the image section.
        if(null != detailBean.getImgList() && detailBean.getImgList().size() > 0){                     //要求调派的图片是否有值，无值时隐藏
            imgPathLayout.setVisibility(View.VISIBLE);
            // Three columns laid out vertically; nested scrolling is off so the grid moves with
            // the outer NestedScrollView instead of scrolling by itself.
            GridLayoutManager manager = new GridLayoutManager(getActivity(),3);
            ImageAdapter imageAdapter = new ImageAdapter(detailBean.getImgList(),getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            imgList.setLayoutManager(manager);
            imgList.setNestedScrollingEnabled(false);
            imgList.setAdapter(imageAdapter);

        }else{
            imgPathLayout.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        auditorList.setLayoutManager(layoutManager);
        // Built anew on each populate from the same auditor list that decided the approve row's
        // visibility.
        auditorAdapter = new StaffDetailAdapter(detailBean.getAuditorList(),getActivity() , selfId , transitionDelegate, employeeId);
        auditorList.setAdapter(auditorAdapter);
        auditorList.setNestedScrollingEnabled(false);
    }

    /**
     * Binds presenter to the view.
     */
    public void bindPresenter(@NonNull StaffDetailContract.StaffDetailPresenter presenter) {
        // Stored only after Preconditions.checkNotNull, and onLogicPresenter and the click
        // handlers then use this instance.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Forwards the error's code and message to the base class's error delegate rather than
        // showing them here.
        this.mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onClick(View view) {
        // The detail views, the retry button and both confirm-dialog buttons share this handler,
        // so their ids must stay distinct.
        switch (view.getId()){
            case R.id.tv_disagree:
                operationType = 2;
                showConfirmDialog("您确定要驳回该申请吗？");
                break;
            case R.id.tv_agree:
                operationType = 1;
                showConfirmDialog("您确定要同意该申请吗？");
                break;
            case R.id.btn_cancel:
                // Dismisses the dialog from showConfirmDialog; the activity's add-approver dialog
                // sets its own listeners.
                dialog.dismiss();
                break;
            case R.id.btn_confirm:
                String authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
                // The text typed in reasonEdit is sent with a rejection.
                switch (operationType){
                    case 0:
                        presenter.cancelApply(authorization,approvalId);
                        break;
                    case 1:
                        presenter.agreeApply(authorization,approvalId);
                        break;
                    case 2:
                        presenter.disagreeApply(authorization,approvalId,reasonEdit.getText().toString());
                        break;
                }
                dialog.dismiss();
                break;
            case R.id.net_btn:
                // Re-reads the token and reloads the same approval.
                authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
                presenter.loadStaffDetail(authorization,approvalId);
                break;
        }
    }

    public void showRevokeDialog(){                     //撤销申请
        // Called from the host's revoke button; the revoke is sent only if the user confirms.
        operationType = 0;
        showConfirmDialog("您确定要撤销该申请吗？");
    }

    /**
     * approvalType comes from the host's contact pick ("0" or "1"), and eeiId is the picked
     * contact's id. approvalId must already be set by onLogicPresenter.
     */
    public void submitApproval(String approvalType, String eeiId){          //添加审批人


        String authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        presenter.addApprover(authorization,approvalId,approvalType,eeiId);

    }

    private void showConfirmDialog(String title){                           //确认Dialog

        // A new dialog is built each time and stored in dialog, replacing any earlier reference;
        // reasonEdit is rebound to this dialog's field.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_app_canelevent,null);

        builder.setView(view);
        dialog = builder.show();
        Button confirmBtn = (Button)view.findViewById(R.id.btn_confirm);
        Button cancelBtn = (Button)view.findViewById(R.id.btn_cancel);
        reasonEdit =(EditText) view.findViewById(R.id.disagree_reson);
        // The reason box appears only for a rejection, the only operation whose request carries a
        // reason.
        if(operationType == 2){
            reasonEdit.setVisibility(View.VISIBLE);
        }else{
            reasonEdit.setVisibility(View.GONE);
        }

        TextView titleText = (TextView) view.findViewById(R.id.tv_title);
        titleText.setText(title);
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
    }
}
