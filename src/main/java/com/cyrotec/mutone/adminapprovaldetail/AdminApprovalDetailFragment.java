/*
 * Shows a trip application to an administrator and lets them approve or reject it. newInstance
 * stores the approval id and status in the arguments, and onLogicPresenter reads them back and
 * asks the presenter to load. refreshSuccess then inflates the detail layout from a ViewStub and
 * fills it through setupAuditorList and bindDetail. The agree and disagree buttons set decision
 * and open a confirm dialog; its callback checks the reason and calls adminApprove or adminReject,
 * and on success aggreeApplySuccess posts an EventBus event and closes the host. The host must
 * implement DataDelegate for the title and TransitionDelegate for navigation.
 */
package com.cyrotec.mutone.adminapprovaldetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailContract;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailBean;
import com.cyrotec.mutone.apptripdetail.adapter.AuditorAdapter;
import com.cyrotec.mutone.apptripdetail.adapter.PictureAdapter;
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

// 管理端审核详情
public class AdminApprovalDetailFragment extends BaseApproveDetailsFragment implements View.OnClickListener ,AdminApprovalDetailContract.IView {
    public static final String TAG = AdminApprovalDetailFragment.class.getSimpleName();
    /**
     * These detail views stay null until refreshSuccess inflates the stub and finds them.
     */
    private ImageView headImage;
    private TextView titleNameText;
    private TextView titleStateText;
    private TextView createTimeText;
    private TextView addTickInfoText;
    private TextView abtIdText;
    private TextView ediNameText;
    private TextView tripContentText;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView outTypeText;
    private TextView tripTypeText;
    private TextView vehicleNameText;
    private TextView dayCountText;
    private TextView peopleNamesText;
    private TextView contentText;
    private TextView specContentText;
    private LinearLayout imagePathLayout;
    private RecyclerView imageListView;
    private LinearLayout auditingLayout;
    private TextView agreeText;
    private TextView disagreeText;
    private AdminApprovalDetailContract.Presenter presenter;

    private RecyclerView auditorListView;
    private AuditorAdapter auditorAdapter;
    private TransitionDelegate transitionDelegate;
    private ImageView smallHeadImage;

    private TextView userCreateTimeText;
    private TextView nameText;
    private TextView cardText;
    private TextView companyText;
    private TextView phoneText;
    private ArrayList<PhotoModel> photoModels;
    /**
     * Set by bindDetail. The confirm dialog reads its abtId, and the agree and disagree listeners
     * are attached only in refreshSuccess, just before this is set.
     */
    AppTripDetailBean detailBean;
    private PictureAdapter pictureAdapter;
    /**
     * Static, so it holds the id from the most recent newInstance call across all instances.
     * onLogicPresenter and the retry button both use the per-instance approvalId read from the
     * arguments instead.
     */
    private static String currentApprovalId;
    /**
     * Holds -1 until a button is tapped. The confirm callback switches on it, and any value other
     * than 1 or 2 sends nothing.
     */
    private int decision = -1;//1为核准，2为驳回
    private String approvalId;
    private String status;
    DataDelegate dataDelegate;
    @BindView(R.id.img_no_net_id)
    ImageView mImgNoNetId;
    @BindView(R.id.net_btn)
    TextView mNetBtn;
    @BindView(R.id.tip_id)
    LinearLayout mTipId;
    /**
     * Read from shared preferences under "ediid", defaulting to "0", and handed to AuditorAdapter.
     */
    private String ediId;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // Casts to the contract presenter, so passing any other type throws ClassCastException.
        bindPresenter((AdminApprovalDetailContract.Presenter) presenter);
    }

    /**
     * Arguments go under the keys "apprvoal_id" and "statue". onLogicPresenter reads those exact
     * keys back, so renaming one side alone leaves approvalId or status null.
     */
    public static AdminApprovalDetailFragment newInstance(String appprovalId, String statues){
        Bundle args = new Bundle();
        currentApprovalId = appprovalId;
        args.putString("apprvoal_id",appprovalId);
        args.putString("statue",statues);
        AdminApprovalDetailFragment fragment = new AdminApprovalDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_adminapproval_detail;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both DataDelegate and TransitionDelegate, or attach fails with a
        // RuntimeException naming the context. DataDelegate is checked first.
        if (!(context instanceof DataDelegate)) {
            throw new RuntimeException(context.toString() +
                    " must implement DataDelegate");
        } else {
            dataDelegate = (DataDelegate) context;
        }
        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString() +
                    " must implement TransitionDelegate");
        } else {
            transitionDelegate = (TransitionDelegate) context;
        }
    }



    @Override
    public void onDetachView() {
        if(presenter!=null){
            presenter.unBindPresent();
            presenter=null;
        }
    }

    @Override
    public void onLogicPresenter() {
        ediId = (String) mSharedPreferencesUtils.get("ediid", "0");
        approvalId = getArguments().getString("apprvoal_id");
        status = getArguments().getString("statue");
        mNetBtn.setOnClickListener(this);
        photoModels = new ArrayList<>();
        // Loads with this instance's approvalId from the arguments.
        presenter.refreshData(approvalId);
    }

    @Override
    public void showLoading() {
        // Pairs with hidePostLoading, which dismisses this submitting indicator.
        show("数据提交中...");
    }

    @Override
    public void hideLoading() {
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.hide();
        }
        // Passes true to isNetShow while no load has succeeded, and false once refreshSuccess has
        // set isLoadSuccessData.
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void hidePostLoading() {
        dismiss();
    }

    @Override
    public void refreshSuccess(AppTripDetailBean appTripDetailBean) {
        isLoadSuccessData = true;
        // The detail layout exists only from this inflate on, and every view field below is looked
        // up inside it.
        View adminApproval = ((ViewStub) rootView.findViewById(R.id.stub_admin_approval_detail)).inflate();
        headImage = (ImageView) adminApproval.findViewById(R.id.iv_bighead);
        titleNameText = (TextView) adminApproval.findViewById(R.id.tv_title_eeiName);
        titleStateText = (TextView) adminApproval.findViewById(R.id.tv_titlestate);
        createTimeText = (TextView) adminApproval.findViewById(R.id.tv_create_time);
        addTickInfoText = (TextView) adminApproval.findViewById(R.id.tv_add_tick_info);
        abtIdText = (TextView) adminApproval.findViewById(R.id.tv_abtId);
        phoneText = (TextView) adminApproval.findViewById(R.id.tv_eci_phone);
        companyText = (TextView) adminApproval.findViewById(R.id.tv_eci_company);
        userCreateTimeText = (TextView) adminApproval.findViewById(R.id.tv_create_time_user);
        nameText = (TextView) adminApproval.findViewById(R.id.tv_eeiName);
        cardText = (TextView) adminApproval.findViewById(R.id.tv_eci_card);
        ediNameText = (TextView) adminApproval.findViewById(R.id.tv_ediName);
        tripContentText = (TextView) adminApproval.findViewById(R.id.tv_trip_content);
        startTimeText = (TextView) adminApproval.findViewById(R.id.tv_start_time);
        endTimeText = (TextView) adminApproval.findViewById(R.id.tv_end_time);
        outTypeText = (TextView) adminApproval.findViewById(R.id.tv_abtOuttype);
        tripTypeText = (TextView) adminApproval.findViewById(R.id.tv_abtTriptype);
        vehicleNameText = (TextView) adminApproval.findViewById(R.id.tv_vehicleName);
        dayCountText = (TextView) adminApproval.findViewById(R.id.tv_abtDayCount);
        peopleNamesText = (TextView) adminApproval.findViewById(R.id.tv_abtPeoplenames);
        contentText = (TextView) adminApproval.findViewById(R.id.tv_abtContent);
        specContentText = (TextView) adminApproval.findViewById(R.id.tv_abtSpeccontent);
        imagePathLayout = (LinearLayout) adminApproval.findViewById(R.id.ll_imgPath);
        imageListView = (RecyclerView) adminApproval.findViewById(R.id.rv_imgList);
        auditingLayout = (LinearLayout) adminApproval.findViewById(R.id.layout_auditing);
        agreeText = (TextView) adminApproval.findViewById(R.id.tv_agree);
        disagreeText = (TextView) adminApproval.findViewById(R.id.tv_disagree);
        auditorListView = (RecyclerView) adminApproval.findViewById(R.id.user_rv_auditorInfo);
        smallHeadImage = (ImageView) adminApproval.findViewById(R.id.iv_smallhead);
        // The agree, disagree and ticket listeners are attached only here, so those actions become
        // available once data has loaded.
        agreeText.setOnClickListener(this);
        disagreeText.setOnClickListener(this);
        addTickInfoText.setOnClickListener(this);
        setupAuditorList(appTripDetailBean);
        bindDetail(appTripDetailBean);
    }

    @Override
    public void getPunchcardSuccess(PunchcardDetailBean2 punchcardDetailBean) {
    }

    private void setupAuditorList(AppTripDetailBean appTripDetailBean) {
        // Lays the bean's auditors out in a vertical list. Nested scrolling is off so the list
        // moves with its parent instead of scrolling by itself.
        LinearLayoutManager auditor_layoutManager = new LinearLayoutManager(getActivity());
        auditor_layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        auditorListView.setLayoutManager(auditor_layoutManager);
        auditorAdapter = new AuditorAdapter(appTripDetailBean.getAuditorList(), getActivity(),transitionDelegate,ediId);
        auditorListView.setAdapter(auditorAdapter);
        auditorListView.setNestedScrollingEnabled(false);

    }

    @Override
    public void aggreeApplySuccess(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        // EventBus delivers the string "adminApproval" to subscribers taking a String. The host
        // activity is then finished, which closes this screen.
        EventBus.getDefault().post("adminApproval");
        getActivity().finish();
    }

    @Override
    public void appLeaveDetailRefreshDataSuccess(AppLeaveDetailBean appLeaveDetailBean) {

    }


    //绑定
    private void bindDetail(final AppTripDetailBean bean) {
        // Keeps the bean for the confirm dialog, then fills the inflated views.
        detailBean = bean;
        loadImage(headImage, bean.getApplyerImgPath());
        titleNameText.setText(bean.getEeiName() + "(" + bean.getGradeCode() +")");
        titleStateText.setText(bean.getStateDescribe());
        // Agree and disagree are shown only when the status argument is exactly "10". Any other
        // value, including null, hides them.
        if ("10".equals(status)) {
            auditingLayout.setVisibility(View.VISIBLE);
        } else {
            auditingLayout.setVisibility(View.GONE);
        }
        // Sends the title to the host through onData with TYPE_TITLE, which
        // AdminApprovalDetailActivity shows centred.
        dataDelegate.onData(AdminApprovalDetailActivity.TYPE_TITLE,bean.getEeiName() +"的出差申请");

        createTimeText.setText(bean.getCreatetime());
        // Appending "" always passes a String, whatever the getter returns, so setText never
        // treats a number as a resource id.
        abtIdText.setText(bean.getAbtCodenum() + "");
        cardText.setText(bean.getEeiIdcard());
        companyText.setText(bean.getEbiName());
        ediNameText.setText(bean.getEdiName() + "");
        outTypeText.setText(bean.getAbtOuttype());
        tripTypeText.setText(bean.getAbtTriptype());
        vehicleNameText.setText(bean.getVehicleName());
        peopleNamesText.setText(bean.getAbtPeoplenames());
        dayCountText.setText(bean.getAbtDays() + "");
        contentText.setText(bean.getAbtContent());
        specContentText.setText(bean.getAbtSpeccontent());
        userCreateTimeText.setText(bean.getCreatetime());

        nameText.setText(bean.getEeiName());
        phoneText.setText(bean.getEmployeePhone());
        loadImage(smallHeadImage,bean.getApplyerImgPath());
        tripContentText.setText(bean.getAbtDesList());
        // Every "T" is replaced by a space, so a timestamp with a T between date and time shows as
        // date, space, time. An empty return time shows as blank.
        startTimeText.setText(bean.getAbtStTime().replace("T", " "));
        if(TextUtils.isEmpty(bean.getAbtReTime())){
            endTimeText.setText("");
        }else {
            endTimeText.setText(bean.getAbtReTime().replace("T", " "));
        }

        // Images appear in a three-column vertical grid; a null or empty list hides the whole
        // section.
        if (bean.getImgList() != null && bean.getImgList().size() > 0) {
            imagePathLayout.setVisibility(View.VISIBLE);
            //定义一个宫格
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            pictureAdapter = new PictureAdapter(bean.getImgList(), getActivity());
            gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            imageListView.setLayoutManager(gridLayoutManager);
            imageListView.setNestedScrollingEnabled(false);
            imageListView.setAdapter(pictureAdapter);
            pictureAdapter.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Rebuilds photoModels from the whole image list on each tap, clearing the
                    // previous set, and sends the tapped index as "position". For five images and
                    // a tap on the third, five models are sent with position 2.
                    photoModels.clear();
                    for(int i = 0;i<bean.getImgList().size();i++) {
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setChecked(true);
                        photoModel.setUrl(bean.getImgList().get(i));
                        photoModels.add(photoModel);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list_photo", photoModels);
                    bundle.putInt("position",position);
                    // Type 0 makes the host call startOtherActivity with this action.
                    transitionDelegate.onTransition(0,"mutone://dl/view_page",bundle);

                }
            });


        } else {
            imagePathLayout.setVisibility(View.GONE);
        }

    }

    public void bindPresenter(@NonNull AdminApprovalDetailContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Hands the error code and message to mDataErrDelegate; the host activity handles onError
        // by showing a snackbar.
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onClick(View v) {
        // decision is set before the dialog opens because the dialog's confirm callback reads it
        // to choose between approve and reject.
        switch (v.getId()){
            case R.id.tv_disagree:
                decision = 2;
                showConfirmDialog("您确定要驳回该申请吗？(30字内)","驳回");
                break;
            case R.id.tv_agree:
                decision = 1;
                showConfirmDialog("您确定要同意该申请吗？(30字内)","核准");
                break;
            case R.id.net_btn:
                // Retry repeats the first load's refreshData call.
                presenter.refreshData(approvalId);
                break;
            case R.id.tv_add_tick_info:
                // Opens the ticket page with the approval id under "apprvoal_id" and this class's
                // TAG under "whereFrom".
                Bundle bundle = new Bundle();
                bundle.putString("apprvoal_id",approvalId);
                bundle.putString("whereFrom", TAG);
                transitionDelegate.onTransition(0,"mutone://dl/order_ticket", bundle);
                break;
        }
    }
    private void showConfirmDialog(String title ,String content){
        // confirm receives the entered reason and sends the request; cancel does nothing.
        cancelDialog(getActivity(), title, content, 2, new DialogOnclick() {
            @Override
            public void confirm(String reason) {
                // The id sent to the server comes from detailBean, not from approvalId.
                int abtid = detailBean.getAbtId();
                switch (decision){
                    case 1:
                        // An empty reason becomes the action's own word, so a blank confirm still
                        // sends a reason. More than 30 characters shows a toast and returns
                        // without a request: 31 characters stop here, while exactly 30 are sent.
                        if(StringUtils.isNullOrEmpty(reason)){
                            reason = "核准";
                            }else if(reason.length()>30){
                            showToastTip("字数超过限制");
                            return;
                        }
                        presenter.adminApprove(abtid, reason);
                        break;
                    case 2:
                        if(StringUtils.isNullOrEmpty(reason)){
                            reason = "驳回";
                        }else if(reason.length()>30){
                            showToastTip("字数超过限制");
                            return;
                        }
                        // Reject takes the id as a string, while approve takes it as an int.
                        presenter.adminReject(abtid+"", reason);
                        break;
                }
            }

            @Override
            public void cancel() {
            }
        });
    }

}
