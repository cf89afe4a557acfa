/*
 * Shows one leave application to an administrator and lets them approve or reject it. The host
 * must implement DataDelegate and TransitionDelegate and a presenter must be set, and then
 * onLogicPresenter reads the approval id and status from the arguments and requests the detail.
 * The success callback inflates the stub layout, looks up its views, and fillDetail fills them.
 * Agree and reject clicks store pendingAction and open a comment dialog whose confirm callback
 * calls adminApprove or adminReject. A successful decision posts an EventBus event and closes the
 * activity, while the retry button requests the detail again.
 */
package com.cyrotec.mutone.adminapprovaldetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adminapprovaldetail.adapter.LeavePictureAdapter;
import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailContract;
import com.cyrotec.mutone.appleavedetail.adapter.AuditorAdapter;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailBean;
import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailBean;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseApproveDetailsFragment;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailBean2;
import com.cyrotec.mutone.socket.dao.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AdminLeaverDetailFragment extends BaseApproveDetailsFragment implements View.OnClickListener, AdminApprovalDetailContract.IView {

    public static final String TAG = AdminLeaverDetailFragment.class.getSimpleName();

    /**
     * These three views are bound by AdminLeaverDetailFragment$$ViewBinder and form the no-network
     * tip with its retry button.
     */
    @BindView(R.id.img_no_net_id)
    ImageView mImgNoNetId;
    @BindView(R.id.net_btn)
    TextView mNetBtn;
    @BindView(R.id.tip_id)
    LinearLayout mTipId;

    private ImageView bigHeadImage;
    private TextView titleEeiName;
    private TextView titleState;
    private TextView leaveSaveButton;
    /**
     * 请假序号
     */
    private TextView aliId;
    private TextView ediName;
    /**
     * 请假类型
     */
    private TextView aliLeaveType;
    /**
     * 开始时间
     */
    private TextView aliBalanceStart;
    /**
     * 结束时间
     */
    private TextView aliBalanceEnd;
    /**
     * 请假时长
     */
    private TextView aliDays;
    private TextView leaveTotalTime;
    /**
     * 请假理由
     */
    private TextView aliLeaveContent;
    private LinearLayout imgPathLayout;
    private RecyclerView imgListView;
    private TextView eissueButton;
    private RadioButton radioButton;
    private ImageView smallHeadImage;
    private TextView eeiNameText;
    private TextView createTimeText;
    private RecyclerView auditorView;
    private LinearLayout auditingLayout;
    private TextView agreeText;
    private TextView disagreeText;
    private LinearLayout resubmitLayout;
    private TextView ediNameCompany;
    private TextView auditorTitle;

    LinearLayout jixiaoLayout;

    TextView totalJixiao;

    TextView jixiaoText;

    private LeavePictureAdapter pictureAdapter;
    /**
     * Read from shared preferences, with "0" when the key is absent, and passed to AuditorAdapter.
     */
    private String ediId;
    private String apprvoalId;

    /**
     * Only the value "10" makes the agree and reject bar visible in fillDetail.
     */
    private String status;

    private AdminApprovalDetailContract.Presenter presenter;

    DataDelegate dataDelegate;

    TransitionDelegate transitionDelegate;

    /**
     * The keys "apprvoal_id" and "statue" must match the ones onLogicPresenter reads back.
     */
    public static AdminLeaverDetailFragment newInstance(String data,String status) {

        Bundle args = new Bundle();
        args.putString("apprvoal_id",data);
        args.putString("statue",status);
        AdminLeaverDetailFragment fragment = new AdminLeaverDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // Any object that is not an AdminApprovalDetailContract.Presenter fails this cast with a
        // ClassCastException.
        attachPresenter((AdminApprovalDetailContract.Presenter) presenter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_appleavedetail_admin;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both delegates are taken from the host context, so attaching to a host that lacks either
        // one fails at once instead of at the first callback.
        if (!(context instanceof DataDelegate)) {
            throw new RuntimeException(context.toString()
                    + " must implement DataDelegate");
        }

        dataDelegate = (DataDelegate) context;

        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }

        transitionDelegate = (TransitionDelegate) context;
    }

    @Override
    public void onDetachView() {
        if (presenter != null)
        {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        // The presenter must already be attached, because the request at the end of this method
        // goes through it.
        ediId = (String) mSharedPreferencesUtils.get("ediid", "0");

        apprvoalId = getArguments().getString("apprvoal_id");
        status = getArguments().getString("statue");

        mNetBtn.setOnClickListener(this);
        //这里也是请求请假详情数据
        presenter.appLeaveDetailRefreshData(apprvoalId);
    }



    @Override
    public void appLeaveDetailRefreshDataSuccess(final AppLeaveDetailBean bean) {
        // Once this is true, hideLoading stops showing the no-network tip.
        isLoadSuccessData = true;

        // Inflating replaces the stub with its layout, so every view below is looked up in the
        // inflated layout and not in rootView.
        View view = ((ViewStub) rootView.findViewById(R.id.stub_appleavedetail)).inflate();
        jixiaoLayout = (LinearLayout)view.findViewById(R.id.ll_jixiao);
        jixiaoText = (TextView)view.findViewById(R.id.jixiao);
        totalJixiao = (TextView)view.findViewById(R.id.totalejixiao);
        bigHeadImage = (ImageView)view.findViewById(R.id.iv_bighead);
        titleEeiName = (TextView)view.findViewById(R.id.tv_title_eeiName);

        titleState = (TextView)view.findViewById(R.id.tv_titlestate);
        leaveSaveButton = (TextView)view.findViewById(R.id.leave_save_bt);
        aliId = (TextView)view.findViewById(R.id.tv_aliId);
        ediName = (TextView)view.findViewById(R.id.tv_ediName);

        aliLeaveType = (TextView)view.findViewById(R.id.tv_aliLeavetype);
        aliBalanceStart = (TextView)view.findViewById(R.id.tv_aliBalancestart);
        aliBalanceEnd = (TextView)view.findViewById(R.id.tv_aliBalanceend);

        aliDays = (TextView)view.findViewById(R.id.tv_aliDays);
        leaveTotalTime = (TextView)view.findViewById(R.id.tv_leaveTotalTime);

        aliLeaveContent = (TextView)view.findViewById(R.id.tv_aliLeavecontent);

        imgPathLayout = (LinearLayout)view.findViewById(R.id.ll_imgPath);
        imgListView = (RecyclerView)view.findViewById(R.id.rv_imgList);
        eissueButton = (TextView)view.findViewById(R.id.leave_eissue_bt);
        radioButton = (RadioButton)view.findViewById(R.id.radioButton2);
        smallHeadImage = (ImageView)view.findViewById(R.id.iv_smallhead);
        eeiNameText = (TextView)view.findViewById(R.id.tv_eeiName);
        ediNameCompany = (TextView)view.findViewById(R.id.tv_ediName_company);
        auditorTitle = (TextView)view.findViewById(R.id.textView6);
        createTimeText = (TextView)view.findViewById(R.id.tv_create_time_user);
        auditorView = (RecyclerView)view.findViewById(R.id.rv_auditorInfo);

        auditingLayout = (LinearLayout)view.findViewById(R.id.layout_auditing);
        agreeText = (TextView)view.findViewById(R.id.tv_agree);
        disagreeText = (TextView)view.findViewById(R.id.tv_disagree);
        resubmitLayout = (LinearLayout)view.findViewById(R.id.ll_Resubmit);

        // The eissue button and the resubmit layout are registered too, but onClick has no case
        // for them.
        agreeText.setOnClickListener(this);
        disagreeText.setOnClickListener(this);
        resubmitLayout.setOnClickListener(this);
        eissueButton.setOnClickListener(this);

        fillDetail(bean);

    }

    private void fillDetail(final AppLeaveDetailBean bean) {

        loadImage(bigHeadImage,bean.getApplyerImgPath());

        // For example, a name "A" with grade code "B" gives "A(B)".
        titleEeiName.setText(bean.getEeiName() + "("+bean.getGradeCode()+")");

        // Passes the heading text to the host along with the code 100.
        dataDelegate.onData(100,bean.getEeiName() + "的请假申请");

        titleState.setText(bean.getStateDescribe());

        if ("10".equals(status))
            auditingLayout.setVisibility(View.VISIBLE);
        else
            auditingLayout.setVisibility(View.GONE);

        createTimeText.setText(bean.getCreatetime());
        leaveSaveButton.setText(bean.getCreatetime());

        loadImage(smallHeadImage,bean.getApplyerImgPath());

        eeiNameText.setText(bean.getEeiName());

        // Concatenating with "" turns numeric fields into text, and a null object becomes the text
        // "null".
        aliId.setText(""+bean.getAliCodenum());
        ediName.setText(""+bean.getEdiName());
        aliLeaveType.setText(""+bean.getAliLeavetype());

        aliBalanceStart.setText(bean.getAliBalancestart());
        aliBalanceEnd.setText(bean.getAliBalanceend());
        aliDays.setText(""+bean.getAliDays());
        aliLeaveContent.setText(bean.getAliLeavecontent());
        leaveTotalTime.setText(""+bean.getLeaveTotalTime());

        // The picture grid is shown only when the list is non-null and holds at least one image;
        // otherwise the section is hidden.
        if (bean.getImgList()!=null&&bean.getImgList().size()>0){
            imgPathLayout.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),3);

            pictureAdapter = new LeavePictureAdapter(bean.getImgList(),getContext());

            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            imgListView.setLayoutManager(layoutManager);
            imgListView.setNestedScrollingEnabled(false);
            imgListView.setAdapter(pictureAdapter);

            pictureAdapter.setItemClickListener(new LeavePictureAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Every image, not only the tapped one, becomes a checked PhotoModel, so the
                    // pager opens on the tapped position and can page through all of them.
                    ArrayList list = new ArrayList<>();

                    for (int i = 0; i < bean.getImgList().size(); i++) {
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setChecked(true);
                        photoModel.setUrl(bean.getImgList().get(i));
                        list.add(photoModel);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list_photo",list);
                    bundle.putInt("position",position);

                    // The host routes the bundle to the photo pager screen.
                    transitionDelegate.onTransition(0,
                            "mutone://dl/view_page",bundle);
                }
            });

        }
        else
            imgPathLayout.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        auditorView.setLayoutManager(linearLayoutManager);
        // The auditor list is always filled, whatever the status value.
        AuditorAdapter auditorAdapter = new AuditorAdapter(bean.getAuditorList(),
                getActivity(),transitionDelegate,ediId);
        auditorView.setAdapter(auditorAdapter);
        auditorView.setNestedScrollingEnabled(false);

        // The deduction row appears only for a nonzero deduction: 0 hides it, and 2 shows "2"
        // beside the month total.
        if (bean.getDeductPerformance()!=0){
            jixiaoLayout.setVisibility(View.VISIBLE);
            jixiaoText.setText(""+bean.getDeductPerformance());
            totalJixiao.setText(""+bean.getMonthDeductPerformance());
        }else {
            jixiaoLayout.setVisibility(View.GONE);
        }

    }

    /**
     * -1 means no decision is pending, 1 means agree and 2 means reject; the dialog callback reads
     * this value to pick the request.
     */
    private int pendingAction = -1;

    /**
     * Only the agree, reject and retry views are handled here. Clicks on the other views registered
     * to this listener fall through and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tv_disagree:
                pendingAction = 2;
                showApproveDialog("您确定要驳回该申请吗？(30字内)","驳回");
                break;
            case R.id.tv_agree:
                pendingAction = 1;
                showApproveDialog("您确定要同意该申请吗？(30字内)","核准");
                break;
            case R.id.net_btn:
                // Retries the same detail request that onLogicPresenter made.
                presenter.appLeaveDetailRefreshData(apprvoalId);
                break;
        }
    }

    public void attachPresenter(@NonNull AdminApprovalDetailContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Forwards the server error code and message to the shared error delegate.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void showLoading() {
        // The progress dialog opened here is closed by hidePostLoading.
        show("数据提交中...");
    }

    @Override
    public void hideLoading() {
        if (mLoadingProgressBar!=null)
            mLoadingProgressBar.hide();

        // The no-network tip is shown only while no detail has loaded successfully.
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void hidePostLoading() {
        dismiss();
    }

    /**
     * This screen only shows leave details, so trip and punch-card results leave it unchanged.
     */
    @Override
    public void refreshSuccess(AppTripDetailBean bean) {

    }

    @Override
    public void getPunchcardSuccess(PunchcardDetailBean2 bean) {

    }

    @Override
    public void aggreeApplySuccess(String data) {
        showToastTip(data);
        // Posts the string "adminApproval" on the default bus so that subscribers can react before
        // this activity finishes.
        EventBus.getDefault().post("adminApproval");

        getActivity().finish();

    }

    private void showApproveDialog(String title,String btContent)
    {
        // The dialog returns the typed comment to confirm, and cancel does nothing.
        cancelDialog(getActivity(), title, btContent, 2, new DialogOnclick() {
            @Override
            public void confirm(String content) {
                // When pendingAction is still -1, neither case matches and confirm sends nothing.
                switch (pendingAction)
                {
                    case 1:
                        // An empty comment is replaced by the button label. A comment longer than
                        // 30 characters shows a toast and sends nothing, so 31 characters are
                        // refused and 30 are accepted.
                        if (StringUtils.isNullOrEmpty(content))
                            content = "核准";
                        else
                        {
                            if (content.length() > 30)
                            {
                                showToastTip("字数超过限制");
                                return;
                            }
                        }

                        // apprvoalId must hold a decimal integer here, or Integer.parseInt throws;
                        // the reject call below passes the string unchanged.
                        presenter.adminApprove(Integer.parseInt(apprvoalId), content);
                        break;
                    case 2:
                        if (StringUtils.isNullOrEmpty(content))
                            content = "驳回";
                        else
                        {
                            if (content.length() > 30)
                            {
                                showToastTip("字数超过限制");
                                return;
                            }
                        }
                        presenter.adminReject(apprvoalId, content);
                        break;
                }


            }

            @Override
            public void cancel() {

            }
        });
    }
}
