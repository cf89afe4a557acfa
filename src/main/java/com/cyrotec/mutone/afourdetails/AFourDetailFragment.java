/*
 * Shows one A4 approval request and lets the viewer agree, reject, revoke or resubmit it. onAttach
 * requires the host to supply both delegates, and setPresenter has to run before onLogicPresenter.
 * onLogicPresenter reads the ids, inflates the detail stub and asks the presenter for details, and
 * getAFourSuccess fills the views and wires the buttons when that result arrives. A button tap
 * sets pendingAction and opens a bottom dialog through showConfirmDialog. The dialog's confirm
 * button is then dispatched on that field to the presenter, whose success callbacks lower the
 * stored pending count, post a refresh event and close the activity.
 */
package com.cyrotec.mutone.afourdetails;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.afourdetails.adapter.AFourDetailAdapter;
import com.cyrotec.mutone.afourdetails.adapter.AFourHuiQianAdapter;
import com.cyrotec.mutone.afourdetails.adapter.PdfAdapter;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailBean;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailContract;
import com.cyrotec.mutone.apptripdetail.adapter.AuditorAdapter;
import com.cyrotec.mutone.apptripdetail.adapter.PictureAdapter;
import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailBean;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.socket.dao.StringUtils;
import com.cyrotec.mutone.utils.validation.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AFourDetailFragment extends BaseLoadDataHttpFragment implements View.OnClickListener, AFourDetailContract.IView {

    /**
     * Sent as the "whereFrom" value when opening the ticket screen, so that screen can tell where
     * it was opened from.
     */
    public static final String TAG = AFourDetailFragment.class.getSimpleName();

    @BindView(R.id.net_btn)
    TextView mNetBtn;
    @BindView(R.id.tip_id)
    LinearLayout mTipId;
    @BindView(R.id.img_no_net_id)
    ImageView mImgNoNetId;
    private boolean refreshing = false;
    /**
     * Gates getAFourSuccess. It starts true, becomes false once a detail result has been applied,
     * and is set true again only by addAuditorSuccess with result type "1".
     */
    private boolean firstLoad = true;


    private AFourDetailContract.Presenter presenter;
    private String approvalId;
    private String approvalCode;
    private String gradeCode;
    private String ediid;
    private ArrayList<PhotoModel> photoModels;

    private ImageView bigHeadImage;//头像
    private ImageView requestHeadImage;
    private TextView eeiNameText;//姓名
    private TextView requestNameText;
    private TextView stateText;//审批状态
    private TextView timeText;
    private TextView requestTimeText;
    private TextView abtIdText;

    private TextView ediNameText;
    private TextView tripContentText;
    private TextView startTimeText;
    private TextView endTimeText;
    private LinearLayout tipLayout;

    private TextView outTypeText;
    private LinearLayout extraLayout;
    private TextView remarkText;
    private LinearLayout timeLayout;
    private TextView amountText;

    private LinearLayout fieldLayout;
    private LinearLayout infoLayout;
    private RadioButton radioButton;
    private TextView typeText;
    private TextView startDate;
    private TextView endDate;
    private TextView lineText;

    private TextView resubmitButton;//驳回纠改
    private View revertLine;//撤销部分的间隔线
    private TextView revertButton;//撤销
    private TextView agreeButton;//同意
    private TextView disagreeButton;//不同意
    private LinearLayout resubmitLayout;
    private LinearLayout auditingLayout;

    private TextView ediNameValue;
    private TextView peopleNamesText;

    private RecyclerView auditorRecycler;//审核人
    private AuditorAdapter auditorAdapter;
    private RecyclerView listRecycler;
    private PictureAdapter pictureAdapter;
    private RecyclerView filesRecycler;
    private RecyclerView huiQianRecycler;
    private PdfAdapter pdfAdapter;

    private AppTripDetailBean appTripDetail;
    private AFourDetailBean aFourDetail;
    private View detailView;
    private AFourDetailAdapter aFourDetailAdapter;
    private AFourHuiQianAdapter huiQianAdapter;
    private TextView huiQianOpinionText;

    private List<AFourDetailBean.AnnexBean> fileAnnexes = new ArrayList<>();//文件
    private List<AFourDetailBean.AnnexBean> annexBackup = new ArrayList<>();

    /**
     * These three values select the confirm branch in onClick. pendingAction is -1 until a dialog
     * is first opened and is never reset after it is dismissed.
     */
    private static final int CANCEL_APPROVAL_DIALOG = 0;
    private static final int AGREE_APPROVAL_DIALOG = 1;
    private static final int DISAGREE_APPROVAL_DIALOG = 2;
    private int pendingAction = -1;
    /**
     * Re-bound on every showConfirmDialog call, so it always points at the field in the latest
     * dialog; it is null until the first dialog is shown.
     */
    private EditText reasonEdit;
    private AlertDialog dialog;

    DataDelegate dataDelegate;
    private TransitionDelegate transitionDelegate;


    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((AFourDetailContract.Presenter) presenter);
    }

    /**
     * The id is stored under the key "apprvoal_id", which onLogicPresenter and the ticket bundle
     * in onClick use with the same spelling.
     */
    public static AFourDetailFragment newInstance(String apprvoalId) {
        Bundle argments = new Bundle();
        argments.putString("apprvoal_id", apprvoalId);
        AFourDetailFragment fragment = new AFourDetailFragment();
        fragment.setArguments(argments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_afourdetail;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DataDelegate) {
            this.dataDelegate = (DataDelegate) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement DataDelegate");
        }
        if (context instanceof TransitionDelegate) {
            this.transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onDetachView() {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }

    }

    @Override
    public void onLogicPresenter() {
        // gradeCode comes from the application's preferences under "uliid", defaulting to "0";
        // ediid is read here but replaced by the request's gradecode once details arrive.
        gradeCode = (String) mApplication.getSharedPreferencesUtils().get("uliid", "0");
        ediid = (String) mSharedPreferencesUtils.get("ediid", "0");
        // The same bundle key written by newInstance; getArguments() is null if the fragment was
        // created without that factory.
        approvalId = getArguments().getString("apprvoal_id");

        mNetBtn.setOnClickListener(this);//重新加载
        // A ViewStub can be inflated only once, because it removes itself from its parent, so this
        // method must run a single time per view hierarchy.
        detailView = ((ViewStub) rootView.findViewById(R.id.stub_apptripdetail)).inflate();

        // Must precede the detail request, because getAFourSuccess uses filesRecycler and
        // huiQianRecycler without looking them up again.
        bindRecyclers(detailView);
        photoModels = new ArrayList<>();
        // The empty-string concatenation turns whatever the preference returns into a String, so
        // the presenter always gets text, never a cast failure.
        String userId = "" + mSharedPreferencesUtils.get("login_id", "");
        presenter.getAFourDetails(approvalCode, approvalId, userId);
    }

    private void bindRecyclers(View detailView) {
        filesRecycler = (RecyclerView) detailView.findViewById(R.id.recycle_files);
        huiQianRecycler = (RecyclerView) detailView.findViewById(R.id.recycle_huiqian);
    }

    @Override
    public void showLoading() {
        show("数据加载中");
    }

    @Override
    public void hideLoading() {
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.hide();
        }
        // The no-network tip is shown unless isLoadSuccessData has been set by an applied
        // getAFourSuccess, so a failed or ignored load leaves it visible.
        isNetShow(!isLoadSuccessData);
        dismiss();
    }

    /**
     * resultType "0" means the flow is finished: the pending count drops, other screens get a
     * refresh event and the screen closes. "1" sets firstLoad again and reloads the data, so the
     * result is redrawn.
     */
    @Override
    public void addAuditorSuccess(String msg,String resultType) {
        showToastTip(msg);
        // The stored pending-approval count is lowered by one with no lower bound, e.g. 3 becomes
        // 2 and 0 becomes -1.
        int count = (int) mSharedPreferencesUtils.get("data_count", 0);
        count--;
        mSharedPreferencesUtils.put("data_count", count);
        if ("0".equals(resultType)){
            // Posted as a plain String event, so it reaches the EventBus subscribers that take
            // String events.
            EventBus.getDefault().post("apprvoal_refresh");
            getActivity().finish();

        }else if ("1".equals(resultType)){
            firstLoad = true;
            // Resetting firstLoad first is what lets the refreshed result pass the guard in
            // getAFourSuccess and redraw the screen.
            presenter.refreshData(approvalCode,approvalId,AppUtils.getLoginId(getContext()));
        }
    }

    @Override
    public void aggreeApplySuccess(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        int count = (int) mSharedPreferencesUtils.get("data_count", 0);
        count--;
        mSharedPreferencesUtils.put("data_count", count);
        // Same sequence as addAuditorSuccess with result "0": decrement the count, broadcast the
        // refresh string, close the screen.
        EventBus.getDefault().post("apprvoal_refresh");
        getActivity().finish();
    }

    @Override
    public void disaggreeApplySuccess(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

        int count = (int) mSharedPreferencesUtils.get("data_count", 0);
        count--;
        mSharedPreferencesUtils.put("data_count", count);
        EventBus.getDefault().post("apprvoal_refresh");
        // Rejecting ends the flow exactly like agreeing; only the toast text differs.
        getActivity().finish();

    }

    /**
     * 得到A4详情成功
     */
    @Override
    public void getAFourSuccess(AFourDetailBean aFourDetailBean) {
        // Only a result that arrives while firstLoad is true is applied. The adapters and
        // listeners are created here and rebuilt only on such a result.
        if (firstLoad){
            aFourDetail = aFourDetailBean;
            isLoadSuccessData = true;
            // ediid now holds the request's gradecode, which the auditor adapter receives on the
            // next line.
            ediid = aFourDetailBean.getGradecode();
            firstLoad = false;
            auditorRecycler = (RecyclerView) detailView.findViewById(R.id.rv_auditorInfo);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            auditorRecycler.setLayoutManager(linearLayoutManager);
            aFourDetailAdapter = new AFourDetailAdapter(aFourDetailBean.getAuditorBean(), getActivity(), transitionDelegate,ediid);
            auditorRecycler.setAdapter(aFourDetailAdapter);
            auditorRecycler.setNestedScrollingEnabled(false);

            // When the auditor list is null, the names line and the co-sign list keep their layout
            // defaults, but the adapter above has already been given the null list.
            if (aFourDetailBean.getAuditorBean() != null) {
                //给当前用户展示审核人列表
                List<AFourDetailBean.AuditorBean> list = aFourDetailBean.getAuditorBean();

                peopleNamesText = (TextView) detailView.findViewById(R.id.tv_abtPeoplenames);
                // Joins the auditor names with commas and no trailing comma, e.g. A, B, C gives
                // "A,B,C" and one name gives "A"; an empty list gives "".
                String peopleNames = "";
                for (int i = 0; i < list.size(); i++) {
                    peopleNames += list.get(i).getAuditname();
                    if (i != list.size() - 1) {
                        peopleNames += ",";
                    }
                }
                peopleNamesText.setText(peopleNames);

                // Co-sign entries are the auditors whose auditstate is not 2; e.g. states 1, 2, 0
                // keep the first and third.
                List<AFourDetailBean.AuditorBean> huiQianList = new ArrayList<>();
                for(int i =0;i<aFourDetailBean.getAuditorBean().size();i++){
                    if (aFourDetailBean.getAuditorBean().get(i).getAuditstate() != 2){
                        huiQianList.add(aFourDetailBean.getAuditorBean().get(i));
                    }
                }

                // With no such auditor, the opinion heading is hidden instead of showing an empty
                // list.
                if (huiQianList.size() > 0) {
                    LinearLayoutManager huiQianLayout = new LinearLayoutManager(getActivity());
                    huiQianLayout.setOrientation(LinearLayoutManager.VERTICAL);
                    huiQianRecycler.setLayoutManager(huiQianLayout);
                    huiQianAdapter = new AFourHuiQianAdapter(huiQianList, getActivity());
                    huiQianRecycler.setAdapter(huiQianAdapter);
                    huiQianRecycler.setNestedScrollingEnabled(false);

                }else {
                    huiQianOpinionText = (TextView)detailView.findViewById(R.id.huiqianyijian);
                    huiQianOpinionText.setVisibility(View.GONE);
                }
            }

            // The file list is set up only when there is at least one annex, so an empty or null
            // list leaves the recycler without an adapter.
            if (aFourDetailBean.getAnnexBean() != null && aFourDetailBean.getAnnexBean().size() > 0) {
                pdfAdapter = new PdfAdapter(aFourDetailBean.getAnnexBean(), getActivity(),transitionDelegate);
                LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
                linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
                filesRecycler.setLayoutManager(linearLayout);
                filesRecycler.setNestedScrollingEnabled(false);
                filesRecycler.setAdapter(pdfAdapter);
            }

            requestNameText = (TextView) detailView.findViewById(R.id.myRequest_name_tv);
            requestNameText.setText(aFourDetailBean.getEeiname());

            bigHeadImage = (ImageView) detailView.findViewById(R.id.iv_bighead);

            requestHeadImage = (ImageView) detailView.findViewById(R.id.myRequest_head_iv);

            // The same proposer head loads into both image views with the user_photo placeholder.
            // asBitmap makes this one a still bitmap, while the second call uses Glide's default
            // decoding.
            Glide.with(getActivity()).load(aFourDetailBean.getProposerHead())
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(bigHeadImage);

            Glide.with(getActivity()).load(aFourDetailBean.getProposerHead()).placeholder(R.mipmap.user_photo).error(R.mipmap.user_photo).diskCacheStrategy(DiskCacheStrategy.ALL).into(requestHeadImage);

            eeiNameText = (TextView) detailView.findViewById(R.id.tv_title_eeiName);
            eeiNameText.setText(aFourDetailBean.getEeiname());

            stateText = (TextView) detailView.findViewById(R.id.tv_titlestate);
            stateText.setText(aFourDetailBean.getAliStateDesc());

            timeText = (TextView) detailView.findViewById(R.id.tv_time);
            timeText.setText(aFourDetailBean.getCreatetime());

            requestTimeText = (TextView) detailView.findViewById(R.id.myRequest_time_tv);
            requestTimeText.setText(aFourDetailBean.getCreatetime());

            abtIdText = (TextView) detailView.findViewById(R.id.tv_abtId);
            abtIdText.setText(aFourDetailBean.getAlicode());

            ediNameText = (TextView) detailView.findViewById(R.id.tv_ediName);
            ediNameText.setText(aFourDetailBean.getEbiname());

            tripContentText = (TextView) detailView.findViewById(R.id.tv_trip_content);
            tripContentText.setText(aFourDetailBean.getEdipname());

            startTimeText = (TextView) detailView.findViewById(R.id.tv_start_time);
            startTimeText.setText(aFourDetailBean.getEdiname());

            endTimeText = (TextView) detailView.findViewById(R.id.tv_end_time);
            endTimeText.setText(aFourDetailBean.getThetitle());

            outTypeText = (TextView) detailView.findViewById(R.id.tv_abtOuttype);
            outTypeText.setText(aFourDetailBean.getThedes());

            // The agree, reject and revoke buttons all route to this fragment's onClick, which
            // tells them apart by view id.
            agreeButton = (TextView) detailView.findViewById(R.id.tv_agree);
            agreeButton.setOnClickListener(this);
            disagreeButton = (TextView) detailView.findViewById(R.id.tv_disagree);
            disagreeButton.setOnClickListener(this);
            resubmitButton = (TextView) detailView.findViewById(R.id.ll_Resubmit);

            revertLine = (View) detailView.findViewById(R.id.revert_line);
            revertButton = (TextView) detailView.findViewById(R.id.revert);
            revertButton.setOnClickListener(this);
            resubmitLayout = (LinearLayout) detailView.findViewById(R.id.layout_ll_Resubmit);
            auditingLayout = (LinearLayout) detailView.findViewById(R.id.layout_auditing);
            String loginId = "" + mSharedPreferencesUtils.get("login_id", "");
            // The agree/reject bar is hidden when the viewer is the requester or the A4 type is 3.
            // Only the requester also gets resubmit and revoke; e.g. gradecode "17" with login
            // "17" shows resubmit and revoke, and login "20" with type 3 hides the bar and leaves
            // resubmit at its layout default.
            if (aFourDetailBean.getGradecode().equals(loginId) || aFourDetailBean.getA4Type() == 3) {
                auditingLayout.setVisibility(View.GONE);
                //申请人本人可以重新提交或撤销
                if (aFourDetailBean.getGradecode().equals(loginId)) {
                    resubmitButton.setVisibility(View.VISIBLE);
                    resubmitLayout.setVisibility(View.VISIBLE);
                    revertButton.setVisibility(View.VISIBLE);
                    revertLine.setVisibility(View.VISIBLE);
                    resubmitButton.setOnClickListener(this);
                }
            }
            // The cast assumes the host is AFourDetailActivity; any other host makes this line
            // throw ClassCastException.
            if (aFourDetailBean.getGradecode().equals(loginId)) {
                ((AFourDetailActivity) getActivity()).setCenterTitle("我的A4单据申请");
            } else {
                ((AFourDetailActivity) getActivity()).setCenterTitle(aFourDetailBean.getEeiname()+"的A4单据申请");
            }
        }

    }

    /**
     * 用户发出申请后撤销
     * @param msg
     */
    @Override
    public void cancleSuccess(String msg) {
        // Unlike agree and reject, revoking leaves the stored pending count and the refresh event
        // untouched.
        showToastTip(msg);
        getActivity().finish();
    }

    public void attachPresenter(@NonNull AFourDetailContract.Presenter presenter) {
        // Rejects a null presenter immediately, so later calls can assume presenter is set until
        // onDetachView clears it.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        this.mDataErrDelegate.onError(bean.getErrCode(), bean.getErrMessage());
    }

    @Override
    public void onClick(View v) {
        // Read on every click so presenter calls use the current login id; a missing value becomes
        // "".
        String loginId = "" + mSharedPreferencesUtils.get("login_id", "");
        switch (v.getId()){
            case R.id.ll_Resubmit:
                //驳回纠改的跳转
                Bundle bundle = new Bundle();
                // The whole detail bean travels serialized under "reSubmit" to the request screen,
                // and this screen closes so the user continues there.
                bundle.putSerializable("reSubmit", aFourDetail);
                transitionDelegate.onTransition(0, "mutone://dl/app_a4_request",bundle);
                getActivity().finish();
                break;
            case R.id.tv_disagree:
                pendingAction = DISAGREE_APPROVAL_DIALOG;
                // The reason text is set after showConfirmDialog returns, because reasonEdit only
                // points at the new dialog's field once that method has run.
                showConfirmDialog("您确定要驳回该申请吗？(30字内)", false);
                reasonEdit.setText("驳回");
                break;
            case R.id.tv_agree:
                pendingAction = AGREE_APPROVAL_DIALOG;
                showConfirmDialog("您确定要同意该申请吗？", false);
                reasonEdit.setText("同意");
                break;
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
            case R.id.btn_confirm:
                switch (pendingAction) {
                    case CANCEL_APPROVAL_DIALOG:
                        presenter.cancleAppTrip(loginId, approvalId, approvalCode);
                        break;
                    case AGREE_APPROVAL_DIALOG:
                        String aggreeReason;
                        // An empty reason falls back to "同意"; a typed one longer than 30
                        // characters shows a toast and returns before dismiss, so the dialog stays
                        // open for editing. E.g. 31 characters is refused and 30 is sent.
                        if (StringUtils.isNullOrEmpty(reasonEdit.getText().toString())){
                            aggreeReason = "同意";
                        }else {
                            aggreeReason = reasonEdit.getText().toString();
                            if (aggreeReason.length() > 30){
                                showToastTip("字数超过限制");
                                return;
                            }
                        }
                        presenter.agreeApply(approvalCode, approvalId, loginId,aggreeReason);
                        break;
                    case DISAGREE_APPROVAL_DIALOG:
                        String disagreeReason;
                        // Same rule as agreeing, with "驳回" as the fallback reason.
                        if (StringUtils.isNullOrEmpty(reasonEdit.getText().toString())){
                            disagreeReason = "驳回";
                        }else {
                            disagreeReason = reasonEdit.getText().toString();
                            if (disagreeReason.length() > 30){
                                showToastTip("字数超过限制");
                                return;
                            }
                        }
                        presenter.disagreeApply(approvalCode, approvalId, loginId,disagreeReason);
                        break;
                    default:
                        break;
                }
                // Reached only when a request was sent or pendingAction matched no case; the early
                // returns above skip it.
                dialog.dismiss();
                break;
            case R.id.revert:
                revert();
                break;

            case R.id.net_btn:
                    // firstLoad is not reset here, so getAFourSuccess applies the result only if
                    // no earlier load had been applied.
                    presenter.refreshData(approvalCode,approvalId,AppUtils.getLoginId(getContext()));
                break;

            case R.id.tv_add_tick_info:
                // The ticket screen gets the approval id and this fragment's TAG as its origin.
                Bundle ticketBundle = new Bundle();
                ticketBundle.putString("apprvoal_id", approvalId);
                ticketBundle.putString("whereFrom",TAG);
                transitionDelegate.onTransition(0, "mutone://dl/order_ticket", ticketBundle);
                break;
            default:
                break;
        }
    }


    /**
     * 撤销当前申请
     */
    public void revert() {
        // Set before the dialog is built, because showConfirmDialog hides the reason field unless
        // the action is agree or reject.
        pendingAction = CANCEL_APPROVAL_DIALOG;
        showConfirmDialog("您确定要撤销该申请吗？", true);
    }

    /**
     * 提交审核人
     *
     * @param checkList 审核人id
     */
    public void submitAuditor(String checkList, String remark) {
        // The cast assumes login_id is stored as a String; the reply comes back through
        // addAuditorSuccess.
        String loginId = (String) mSharedPreferencesUtils.get("login_id", "0");
        presenter.addAuditor(approvalCode, approvalId, checkList, remark, loginId);
    }

    /**
     * 同意/不同意，撤销当前申请对话框
     */
    private void showConfirmDialog(String text, boolean isCancelConfirm) {
        // A new dialog is built on every call and replaces the field, so btn_cancel and
        // btn_confirm dismiss only the most recent one.
        dialog = new AlertDialog.Builder(getActivity(), R.style.Translucent_NoTitle).create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        LayoutInflater factory = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) factory.inflate(R.layout.dialog_afour, null);
        dialog.setView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        // After show, the window content is replaced by a fresh inflation of the same layout, so
        // every findViewById below returns views from that copy, not from layout.
        window.setContentView(R.layout.dialog_afour);
        window.setGravity(Gravity.BOTTOM);
        // Full width and content height with bottom gravity make the dialog a bottom sheet.
        window.setLayout(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.anim_dialog_city);
        final Button confirmBtn = ((Button) window.findViewById(R.id.btn_confirm));
        Button cancelBtn = ((Button) window.findViewById(R.id.btn_cancel));
        reasonEdit = (EditText) window.findViewById(R.id.disagree_reson);
        // The reason field appears only for agree and reject; for revoke it is hidden and the
        // confirm branch never reads it.
        if (pendingAction == DISAGREE_APPROVAL_DIALOG || pendingAction == AGREE_APPROVAL_DIALOG) {
            reasonEdit.setVisibility(View.VISIBLE);
        }else {
            reasonEdit.setVisibility(View.GONE);
        }
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        final LinearLayout commonLayout = (LinearLayout) window.findViewById(R.id.ll_common);
        tvTitle.setText(text);
        // Both buttons go to this fragment's onClick, where the btn_cancel and btn_confirm cases
        // handle them by id.
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        final TextView text1 = (TextView) window.findViewById(R.id.tv_text1);
        final TextView text2 = (TextView) window.findViewById(R.id.tv_text2);
        final TextView text3 = (TextView) window.findViewById(R.id.tv_text3);
        final TextView text4 = (TextView) window.findViewById(R.id.tv_text4);
        final TextView text5 = (TextView) window.findViewById(R.id.tv_text5);
        final TextView text6 = (TextView) window.findViewById(R.id.tv_text6);
        final TextView text7 = (TextView) window.findViewById(R.id.tv_text7);

        // Each of the seven preset phrases fills the reason field when tapped, through
        // reasonClickListener.
        text1.setOnClickListener(reasonClickListener);
        text2.setOnClickListener(reasonClickListener);
        text3.setOnClickListener(reasonClickListener);
        text4.setOnClickListener(reasonClickListener);
        text5.setOnClickListener(reasonClickListener);
        text6.setOnClickListener(reasonClickListener);
        text7.setOnClickListener(reasonClickListener);


        TextView tvCommonLanguage = (TextView) window.findViewById(R.id.tv_common_languae);
        // The preset phrases toggle is offered only on agree and reject dialogs; each tap flips
        // the phrase panel between shown and gone.
        if (!isCancelConfirm) {
            tvCommonLanguage.setVisibility(View.VISIBLE);
            tvCommonLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonLayout.getVisibility() == View.GONE) {
                        commonLayout.setVisibility(View.VISIBLE);
                    } else {
                        commonLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            tvCommonLanguage.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the whole reason with the tapped phrase; the 30-character check at confirm still
     * applies to it.
     */
    View.OnClickListener reasonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView  textView = (TextView) v;
            reasonEdit.setText(textView.getText().toString());
        }
    };
}
