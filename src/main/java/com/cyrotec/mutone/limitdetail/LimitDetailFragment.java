/*
 * Shows the details of one application, identified by the approval id in its arguments, and lets
 * the user act on it. onAttach takes the host as DataDelegate and TransitionDelegate;
 * onLogicPresenter reads stored preferences and asks the attached presenter to load the detail.
 * showDetail inflates the detail layout from a ViewStub and bindDetail fills it, choosing which
 * buttons show from whether the user is the applicant or a pending auditor. Clicks set
 * pendingAction before opening a confirm dialog whose callback calls the matching presenter
 * request. Each success callback shows a message, posts an EventBus string and finishes the
 * activity; agree, reject and revert also decrement the stored "data_count".
 */
package com.cyrotec.mutone.limitdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseApproveDetailsFragment;
import com.cyrotec.mutone.limitdetail.adapter.LimitDetailAdapter;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailBean;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailContract;
import com.cyrotec.mutone.punchcard.PunchcardFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 授信申请详情页面
 */
public class LimitDetailFragment extends BaseApproveDetailsFragment
        implements View.OnClickListener,LimitDetailContract.LimitDetailView
{

    /**
     * Used by the host activity as the tag when adding this fragment.
     */
    public static final String TAG = PunchcardFragment.class.getSimpleName();

    /**
     * Set through setPresenter/attachPresenter and nulled in onDetachView; loadDetail and the
     * action calls need it set.
     */
    private LimitDetailContract.LimitDetailPresenterApi presenter;
    /**
     * Host activity, cast in onAttach; receives the title and toolbar-button codes.
     */
    DataDelegate dataDelegate;
    private TransitionDelegate transitionDelegate;

    /**
     * Kept after showDetail so the resubmit click can pass it on as a parcelable.
     */
    private LimitDetailBean bean;//当前界面数据源

    //数据绑定
    private ImageView bigHeadImage;
    private TextView titleNameText;
    private TextView titleStateText;
    private TextView codeNumText;
    private TextView ediNameText;
    private TextView aninoteText;
    private TextView startTimeText;
    private RadioButton myRequestRadio;
    private ImageView myRequestHeadImage;
    private TextView myRequestNameText;
    private TextView myRequestTimeText;
    private TextView disagreeButton;
    private TextView agreeButton;
    private LinearLayout auditingLayout;
    private TextView reSubmitButton;
    private View revertLine;
    private TextView revertButton;
    private LinearLayout reSubmitLayout;
    private RecyclerView auditorRecycler;

    private LimitDetailAdapter adapter;

    /**
     * Read from preferences under "ediid" (default "0") and handed to the auditor list adapter.
     */
    private String ediId;
    private String authorization;
    private String approvalId;
    private TextView timeText;

    // 0: 撤销 1: 同意 2: 驳回
    private int pendingAction = -1;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The cast throws ClassCastException if the object is not a LimitDetailPresenterApi.
        attachPresenter((LimitDetailContract.LimitDetailPresenterApi)presenter);
    }

    /**
     * The argument key must match the one onLogicPresenter reads back.
     */
    public static LimitDetailFragment newInstance(String approvalId) {

        Bundle args = new Bundle();
        args.putString("apprvoal_id", approvalId);
        LimitDetailFragment fragment = new LimitDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_limit_detail;
    }

    /**
     * These three views are filled and cleared by LimitDetailFragment$$ViewBinder, not by
     * showDetail.
     */
    @BindView(R.id.img_no_net_id)
    ImageView mImgNoNetId;
    @BindView(R.id.net_btn)
    TextView mNetBtn;
    @BindView(R.id.tip_id)
    LinearLayout mTipId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Failing here, at attach time, stops the fragment from running without the host callbacks
        // it later calls.
        if (!(context instanceof DataDelegate)) {
            throw new RuntimeException(
                    context.toString() + " must implement DataDelegate");

        }

        dataDelegate = (DataDelegate) context;

        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(
                    context.toString() + " must implement TransitionDelegate");

        }

        transitionDelegate = (TransitionDelegate) context;

    }

    @Override
    public void onDetachView() {
        // The null check lets a repeated detach pass without calling unBindPresent twice.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {

        //获取本地存储authorization
        authorization= (String) mApplication.getSharedPreferencesUtils().get("authorization","0");
        //获取本地存储ediId
        ediId = (String) mSharedPreferencesUtils.get("ediid", "0");

        // Arguments come from newInstance; the fragment assumes it was built that way.
        Bundle bundle = getArguments();
        approvalId = bundle.getString("apprvoal_id");

        mNetBtn.setOnClickListener(this);
        // The retry button reissues this same load through onClick.
        presenter.loadDetail(approvalId);

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadComplete() {
        if (mLoadingProgressBar!=null){
            mLoadingProgressBar.hide();
        }
        // isLoadSuccessData becomes true only in showDetail, so if no detail arrived the network
        // tip with its retry button stays visible.
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void showDetail(LimitDetailBean bean) {
        isLoadSuccessData = true;

        //view绑定
        ViewStub stubNoNet = (ViewStub) rootView.findViewById(R.id.stub_limit_detail);
        // The stub is replaced by the detail layout, and all detail views are looked up from the
        // inflated view.
        View detailView = stubNoNet.inflate();
        this.bean = bean;

        //数据绑定
        bigHeadImage = (ImageView) detailView.findViewById(R.id.iv_bighead);
        titleNameText = (TextView) detailView.findViewById(R.id.tv_titlename);
        titleStateText = (TextView) detailView.findViewById(R.id.tv_titlestate);
        codeNumText = (TextView) detailView.findViewById(R.id.tv_codenum);
        ediNameText = (TextView) detailView.findViewById(R.id.tv_ediname);
        aninoteText = (TextView) detailView.findViewById(R.id.tv_aninote);
        startTimeText = (TextView) detailView.findViewById(R.id.tv_starttime);
        myRequestRadio = (RadioButton) detailView.findViewById(R.id.myRequest_rb);
        myRequestHeadImage = (ImageView) detailView.findViewById(R.id.myRequest_head_iv);
        myRequestNameText = (TextView) detailView.findViewById(R.id.myRequest_name_tv);
        myRequestTimeText = (TextView) detailView.findViewById(R.id.myRequest_time_tv);
        auditingLayout = (LinearLayout) detailView.findViewById(R.id.layout_auditing);
        agreeButton = (TextView) detailView.findViewById(R.id.tv_agree);
        disagreeButton = (TextView) detailView.findViewById(R.id.tv_disagree);
        reSubmitButton = (TextView) detailView.findViewById(R.id.ll_Resubmit);
        revertLine = detailView.findViewById(R.id.revert_line);
        revertButton = (TextView) detailView.findViewById(R.id.revert);
        reSubmitLayout = (LinearLayout) detailView.findViewById(R.id.layout_ll_Resubmit);
        auditorRecycler = (RecyclerView) detailView.findViewById(R.id.rv_auditorInfo);
        timeText = (TextView) detailView.findViewById(R.id.tv_time);

        //监听
        agreeButton.setOnClickListener(this);
        disagreeButton.setOnClickListener(this);
        reSubmitButton.setOnClickListener(this);
        revertButton.setOnClickListener(this);
        bindDetail(bean);
    }

    /**
     * 撤销申请成功
     * @param info
     */
    @Override
    public void onCancelSuccess(String info) {
        Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
        // Subscribers receive the plain string "apply_cancle"; the activity is then closed.
        EventBus.getDefault().post("apply_cancle");
        getActivity().finish();
    }

    @Override
    public void onAgreeSuccess(String info) {
        showToastTip(info);
        //删除该条
        int data_count= (int) mSharedPreferencesUtils.get("data_count",0);
        data_count--;
        mSharedPreferencesUtils.put("data_count", data_count);
        EventBus.getDefault().post("apprvoal_refresh");
        getActivity().finish();
    }

    @Override
    public void onDisagreeSuccess(String info) {

        showToastTip(info);
        //删除该条
        int data_count= (int) mSharedPreferencesUtils.get("data_count",0);
        data_count--;
        mSharedPreferencesUtils.put("data_count", data_count);
        EventBus.getDefault().post("apprvoal_refresh");
        getActivity().finish();
    }

    @Override
    public void onRevertSuccess(String info) {
        showToastTip(info);
        //删除该条
        int data_count= (int) mSharedPreferencesUtils.get("data_count",0);
        data_count--;
        mSharedPreferencesUtils.put("data_count", data_count);
        EventBus.getDefault().post("apprvoal_refresh");
        getActivity().finish();
    }

    /**
     * msg is the type string "0" or "1" chosen by the activity's request code and id is the picked
     * contact's eei id; the current approvalId is added.
     */
    public void submitApproval(String msg,  String id){
        presenter.addAuditor(approvalId,msg,id);

    }

    /**
     * 绑定
     * @param bean
     */
    private void bindDetail(LimitDetailBean bean){

        //大图
        Glide.with(getActivity())
                .load(bean.getApplyerImgPath())
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(bigHeadImage);
        titleNameText.setText(bean.getEeiName());
        // The host receives the formatted title through TITLE_CENTER_CODE and centres it in the
        // toolbar.
        dataDelegate.onData(LimitDetailActivity.TITLE_CENTER_CODE, getString(R.string.de_limit_apply, bean.getEeiName()));
        titleStateText.setText(bean.getStateDescribe());


        String caiId1 = String.valueOf(bean.getEeiId());
        timeText.setText(bean.getCaiDate());

        // Applicant view: the audit buttons hide, resubmit shows, and the revert button and its
        // divider show only when getCanCancel is true.
        if (bean.isSelf()){
            myRequestNameText.setText("我");
            auditingLayout.setVisibility(View.GONE);
            reSubmitButton.setVisibility(View.VISIBLE);
            reSubmitLayout.setVisibility(View.VISIBLE);
            if (!bean.getCanCancel()){
                //不可撤销
                revertButton.setVisibility(View.GONE);
                revertLine.setVisibility(View.GONE);
            }else {
                //可撤销
                revertButton.setVisibility(View.VISIBLE);
                revertLine.setVisibility(View.VISIBLE);
            }
        }else {
            myRequestNameText.setText(bean.getEeiName());
            //重新提交布局gone掉
            reSubmitButton.setVisibility(View.GONE);
            reSubmitLayout.setVisibility(View.GONE);
        }

        //aditing 同意、驳回
        for (int i = 0; i < bean.getAuditorList().size(); i++) {
            if (bean.getAuditorList().get(i).isSelf()){
                if (bean.getAuditorList().get(i).getAuditingState()==0){
                    auditingLayout.setVisibility(View.VISIBLE);
                }
            }

        }
        //设置时间
        myRequestTimeText.setText(bean.getCaiDate());
        //设置头像
        Glide.with(getActivity()).load(bean.getApplyerImgPath()).asBitmap().placeholder(R.mipmap.user_photo).error(R.mipmap.user_photo).diskCacheStrategy(DiskCacheStrategy.ALL).into(myRequestHeadImage);
        //设置申请人编码
        codeNumText.setText(bean.getCaiCodenum() + "");
        //设置所属公司
        ediNameText.setText(bean.getEdiName());
        //设置想要申请金额
        aninoteText.setText(bean.getCaiCredit() + "");
        //原因
        startTimeText.setText(bean.getCaiiNotes());
        //审批列表
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        auditorRecycler.setLayoutManager(lm);
        // The adapter gets the transition delegate and the stored ediId along with the auditor
        // list.
        adapter = new LimitDetailAdapter(bean.getAuditorList(), getActivity(), transitionDelegate, ediId);
        auditorRecycler.setAdapter(adapter);
        // Turning off nested scrolling lets the auditor list move with its enclosing scroll
        // container.
        auditorRecycler.setNestedScrollingEnabled(false);
    }

    public void attachPresenter(@NonNull LimitDetailContract.LimitDetailPresenterApi presenter){
        this.presenter = Preconditions.checkNotNull(presenter);

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // The error code and message go to the data-error delegate, which in LimitDetailActivity
        // shows a snackbar.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_Resubmit:
                //重新提交申请
                Bundle bundleResubmit = new Bundle();
                bundleResubmit.putParcelable("reSubmit", bean);
                // Transition 0 starts the route directly, carrying the current bean under
                // "reSubmit".
                transitionDelegate.onTransition(0, "mutone://dl/limit_apply", bundleResubmit);
                break;
            case R.id.tv_disagree:
                //驳回
                pendingAction=2;
                // Rejection is confirmed through the dialog; pendingAction 2 makes the confirm
                // callback send rejectApply with the typed text.
                showConfirmDialog("您确定要驳回该申请吗？(30字内)", "驳回");
                break;
            case R.id.tv_agree:
                //同意
                pendingAction=1;
                String latestAuthorization = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
                presenter.agreeApply(approvalId);
                break;
            case R.id.revert:
                confirmRevert();
                break;
            case R.id.net_btn:
                // Retry from the no-network tip reloads the same approval id.
                presenter.loadDetail(approvalId);
                break;

        }
    }

    /**
     * Public so the activity's toolbar button can trigger the same revert confirmation.
     */
    public void confirmRevert() {
        pendingAction = 0;
        showConfirmDialog("您确定要撤销该申请吗？", "");
    }

    private void showConfirmDialog(String msg, String title) {
        // pendingAction is passed to the base dialog and read again inside confirm, so the request
        // sent matches the last button pressed.
        cancelDialog(getActivity(), msg, title, pendingAction, new DialogOnclick() {
            @Override
            public void confirm(String content) {
                //获取本地存储authorization
                String authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
                switch (pendingAction) {
                    case 0:
                        presenter.revertApply(approvalId);
                        break;
                    case 1:
                        //同意
                        presenter.agreeApply(approvalId);
                        break;
                    case 2:
                        //驳回
                        presenter.rejectApply(authorization, approvalId, content);
                        break;
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

}
