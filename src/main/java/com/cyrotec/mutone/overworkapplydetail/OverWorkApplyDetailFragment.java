/*
 * Shows one overtime application and the actions the current user may take on it. onAttach
 * requires the host to implement DataDelegate and TransitionDelegate, setPresenter binds the
 * presenter, and onLogicPresenter reads the token and ids and asks the presenter to load the
 * detail. showDetail inflates the content stub, caches its views and calls bindDetail. bindDetail
 * fills in the text, shows the action areas by comparing the stored "uliid" with the applicant and
 * auditors, and sets up the auditor list and image grid. Revoke, agree and disagree share one
 * confirmation dialog whose confirm button acts on pendingAction.
 */
package com.cyrotec.mutone.overworkapplydetail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.overworkapplydetail.adapter.AuditorAdapter;
import com.cyrotec.mutone.overworkapplydetail.adapter.PictureAdapter;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailBean;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailContract;
import com.cyrotec.mutone.photopager.PhotoModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 加班申请详情
 */

public class OverWorkApplyDetailFragment extends BaseLoadDataHttpFragment implements View.OnClickListener,OverWorkApplyDetailContract.ContractView{

    public static final String TAG = OverWorkApplyDetailFragment.class.getSimpleName();

    /**
     * Set by bindPresenter and set back to null in onDetachView after it is unbound.
     */
    private OverWorkApplyDetailContract.ContractPresenter presenter;
    /**
     * Read from the "authorization" preference (default "0") in onLogicPresenter and sent with
     * every presenter request.
     */
    private String token;
    private String approvalId;
    /**
     * Read from the "ediid" preference and only handed to the AuditorAdapter.
     */
    private String ediId;
    private AuditorAdapter auditorAdapter;
    /**
     * Kept from showDetail so that the resubmit click can pass the whole bean to the apply screen.
     */
    private OverWorkApplyDetailBean detailBean;
    private PictureAdapter pictureAdapter;
    /**
     * Created in onLogicPresenter and rebuilt on each image tap in bindDetail.
     */
    private ArrayList<PhotoModel> photoModels;

    DataDelegate dataDelegate;
    private TransitionDelegate transitionDelegate;

    /**
     * Points at the reason field of the latest confirmation dialog; its text is read only when
     * disagreeing.
     */
    private EditText reasonEdit;




    /**
     * These three fields are assigned and cleared by the fragment's view binder, not by
     * showDetail.
     */
    @BindView(R.id.img_no_net_id)
    ImageView mImgNoNetId;
    @BindView(R.id.net_btn)
    TextView mNetBtn;
    @BindView(R.id.tip_id)
    LinearLayout mTipId;


    private ImageView headImage;
    private TextView titleNameText;
    private TextView stateText;
    private LinearLayout notPlayLayout;
    private TextView headerLabel;
    private TextView awoIdText;
    private TextView ediNameText;
    private TextView beginDateText;
    private TextView endDateText;
    private TextView timeText;
    private TextView totalTimeText;
    private TextView reasonText;
    private LinearLayout imgPathLayout;
    private RecyclerView imgListView;
    private RadioButton radioButton;
    private ImageView smallHeadImage;
    private TextView eeiNameText;
    private TextView subLabelText;
    private TextView createTimeText;
    private RecyclerView auditorListView;
    private LinearLayout auditingLayout;
    private TextView agreeText;
    private TextView disagreeText;
    private LinearLayout resubmitLayout;
    /**
     * The latest confirmation dialog; the confirm and cancel branches of onClick dismiss it.
     */
    private Dialog dialog;

    private int pendingAction = -1; // 用于控制对话框逻辑的变量 0:撤销、1：同意、2：不同意


    @Override
    public void setPresenter(@NonNull OverWorkApplyDetailContract.ContractPresenter presenter) {
        bindPresenter(presenter);
    }

    /**
     * Stores the id under the same "apprvoal_id" key that onLogicPresenter reads back.
     */
    public static OverWorkApplyDetailFragment newInstance(String approvalId){
        Bundle bundle = new Bundle();
        bundle.putString("apprvoal_id",approvalId);
        OverWorkApplyDetailFragment fragment = new OverWorkApplyDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_overworkapplydetail;
    }

    /**
     * Throws a RuntimeException if the host lacks either interface, so only an activity that
     * implements both can host this fragment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof DataDelegate){
            dataDelegate = (DataDelegate) context;
        }else {
            throw new RuntimeException(context.toString()
                    + " must implement DataDelegate");
        }

        if (context instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate)context;
        }
        else{
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }

    }

    @Override
    public void onDetachView() {
        if (presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    /**
     * The presenter must already be bound, because loadDetail is called on it here.
     */
    @Override
    public void onLogicPresenter() {
        token = (String) mApplication.getSharedPreferencesUtils().get("authorization","0");
        ediId = (String) mSharedPreferencesUtils.get("ediid","0");
        approvalId = getArguments().getString("apprvoal_id");




        mNetBtn.setOnClickListener(this);
        presenter.loadDetail(token,approvalId);
        photoModels = new ArrayList<>();
    }

    @Override
    public void showLoading() {show(getString(R.string.loading));}

    /**
     * Shows the no-network tip whenever no detail has loaded yet, because isNetShow receives the
     * inverse of isLoadSuccessData.
     */
    @Override
    public void hideLoading() {
        if(mLoadingProgressBar!=null)
            mLoadingProgressBar.hide();
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void closePage() {
        this.dismiss();
    }

    /**
     * Sets isLoadSuccessData before anything else so that a later hideLoading hides the network
     * tip; the stub is then inflated and its child views are cached.
     */
    @Override
    public void showDetail(OverWorkApplyDetailBean bean) {

            isLoadSuccessData = true;
            detailBean = bean;
            View view = ((ViewStub)rootView.findViewById(R.id.stub_overworkapplydetail)).inflate();

            headImage = (ImageView)view.findViewById(R.id.iv_bighead);
            titleNameText = (TextView)view.findViewById(R.id.tv_title_eeiName);
            stateText = (TextView)view.findViewById(R.id.tv_titlestate);
            notPlayLayout = (LinearLayout)view.findViewById(R.id.layout_notpaly);
            headerLabel = (TextView)view.findViewById(R.id.textView3);
            awoIdText = (TextView)view.findViewById(R.id.tv_awoId);
            ediNameText = (TextView)view.findViewById(R.id.tv_overwork_ediName);
            beginDateText = (TextView)view.findViewById(R.id.tv_overwork_BeginDate);
            endDateText = (TextView)view.findViewById(R.id.tv_overwork_EndDate);
            timeText = (TextView)view.findViewById(R.id.tv_overwork_time);
            totalTimeText = (TextView)view.findViewById(R.id.tv_overwork_total_time);
            reasonText = (TextView)view.findViewById(R.id.tv_overwork_reason);
            imgPathLayout = (LinearLayout)view.findViewById(R.id.ll_imgPath);
            imgListView = (RecyclerView)view.findViewById(R.id.rv_imgList);
            radioButton = (RadioButton)view.findViewById(R.id.radioButton2);
            smallHeadImage = (ImageView)view.findViewById(R.id.iv_smallhead);
            eeiNameText = (TextView)view.findViewById(R.id.tv_eeiName);
            subLabelText = (TextView)view.findViewById(R.id.textView6);
            createTimeText = (TextView)view.findViewById(R.id.tv_createtime);
            auditorListView = (RecyclerView)view.findViewById(R.id.rv_auditorInfo);
            auditingLayout = (LinearLayout)view.findViewById(R.id.layout_auditing);
            agreeText = (TextView)view.findViewById(R.id.tv_agree);
            disagreeText = (TextView)view.findViewById(R.id.tv_disagree);
            resubmitLayout = (LinearLayout)view.findViewById(R.id.ll_Resubmit);

        // The fragment's own onClick handles all three controls.
        agreeText.setOnClickListener(this);
        disagreeText.setOnClickListener(this);
        resubmitLayout.setOnClickListener(this);
        bindDetail(bean);
    }

    /**
     * Posts the string "apply_cancle", so subscribers must match that exact spelling; then the
     * activity is closed.
     */
    @Override
    public void onCancelSuccess(String msg) {
        Toast.makeText(getActivity(),msg, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post("apply_cancle");
        getActivity().finish();
    }

    /**
     * Lowers the stored "data_count" by one (for example 3 becomes 2, and the default 0 becomes
     * -1), posts "apprvoal_refresh" and closes the activity; the disagree and resubmit callbacks
     * below do the same.
     */
    @Override
    public void onAgreeSuccess(String msg) {

        Toast.makeText(getActivity(),msg, Toast.LENGTH_SHORT).show();
        int count = (int) mSharedPreferencesUtils.get("data_count",0);
        count --;
        mSharedPreferencesUtils.put("data_count",count);
        EventBus.getDefault().post("apprvoal_refresh");
        getActivity().finish();
    }

    @Override
    public void onDisagreeSuccess(String msg) {
        Toast.makeText(getActivity(),msg, Toast.LENGTH_SHORT).show();
        int count = (int) mSharedPreferencesUtils.get("data_count",0);
        count --;
        mSharedPreferencesUtils.put("data_count",count);
        EventBus.getDefault().post("apprvoal_refresh");
        getActivity().finish();
    }

    @Override
    public void onResubmitSuccess(String msg) {
        Toast.makeText(getActivity(),msg, Toast.LENGTH_SHORT).show();
        int count = (int) mSharedPreferencesUtils.get("data_count",0);
        count --;
        mSharedPreferencesUtils.put("data_count",count);
        EventBus.getDefault().post("apprvoal_refresh");
        getActivity().finish();

    }


    /**
     * Loads the applicant image twice, into the large header image and the small one, using the
     * user_photo placeholder for both the loading and the error case.
     */
    private void bindDetail(final OverWorkApplyDetailBean detail){

        Glide.with(getActivity())
                .load(detail.getApplyerImgPath())
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(headImage);

        titleNameText.setText(detail.getEeiName());

        // Sends the applicant's name followed by a fixed suffix to the host, which uses it as the
        // centered title.
        dataDelegate.onData(OverWorkApplyDetailActivity.TYPE_TITLE_CENTER,detail.getEeiName() + "的加班申请");

        stateText.setText(detail.getStateDescribe());





        // The id is turned into text so it can be compared with the stored "uliid" string, which
        // defaults to "0".
        String eeiId = String.valueOf(detail.getEeiId());
        String uliId = (String) mApplication.getSharedPreferencesUtils().get("uliid","0");

        // When the viewer is the applicant, the audit buttons are hidden and resubmit is shown.
        // canCancel 0 hides the revoke button and 1 shows it; any other value leaves the toolbar
        // as it is.
        if(eeiId.equals(uliId)){
            eeiNameText.setText("我");
            auditingLayout.setVisibility(View.GONE);
            resubmitLayout.setVisibility(View.VISIBLE);
            if(detail.getCanCancel() == 0){

                dataDelegate.onData(OverWorkApplyDetailActivity.TYPE_RIGHT_GONE,"0");
            }else if(detail.getCanCancel() == 1){

                dataDelegate.onData(OverWorkApplyDetailActivity.TYPE_RIGHT_VISIBLE,"0");

            }

        }else{
            eeiNameText.setText(detail.getEeiName());
            resubmitLayout.setVisibility(View.GONE);
        }

        // Runs after the applicant check, so a viewer who appears as an auditor with auditing
        // state 2 gets the agree and disagree buttons even if they are also the applicant.
        for(int i = 0; i< detail.getAuditorList().size(); i++){
            if((uliId.equals(String.valueOf(detail.getAuditorList().get(i).getAuditingUserid()))) && (detail.getAuditorList().get(i).getAuditingState() == 2)){
                auditingLayout.setVisibility(View.VISIBLE);
            }
        }

        createTimeText.setText(detail.getCreatetime());
        Glide.with(getActivity())
                .load(detail.getApplyerImgPath())
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(smallHeadImage);
        // Adding an empty string turns each value into text, so setText receives a CharSequence.
        awoIdText.setText(detail.getAwoId()+"");
        ediNameText.setText(detail.getEdiName());
        beginDateText.setText(detail.getAwoStarttime());
        endDateText.setText(detail.getAwoEndtime());
        timeText.setText(detail.getAwoTime()+"");
        reasonText.setText(detail.getAwoContent());
        totalTimeText.setText(detail.getTotalTimes()+"");




        // The auditor list is laid out vertically, with nested scrolling off so that it scrolls
        // along with the page.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        auditorListView.setLayoutManager(manager);
        auditorAdapter = new AuditorAdapter(detail.getAuditorList(),getActivity(),uliId,transitionDelegate,ediId);
        auditorListView.setAdapter(auditorAdapter);
        auditorListView.setNestedScrollingEnabled(false);





        // The image section appears only for a non-null, non-empty image list, shown in a grid
        // three columns wide.
        if(detail.getImgList() != null && detail.getImgList().size() > 0){
            imgPathLayout.setVisibility(View.VISIBLE);
            GridLayoutManager gridManager = new GridLayoutManager(getActivity(),3);
            pictureAdapter = new PictureAdapter(detail.getImgList(), getActivity());
            gridManager.setOrientation(LinearLayoutManager.VERTICAL);
            imgListView.setLayoutManager(gridManager);
            imgListView.setNestedScrollingEnabled(false);
            imgListView.setAdapter(pictureAdapter);
            pictureAdapter.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // Clearing the list first stops repeated taps from piling up copies; every
                    // image is added, whichever one was tapped, and the tapped index goes in
                    // "position".
                    photoModels.clear();
                    for(int i=0 ; i < detail.getImgList().size(); i++){
                        PhotoModel model = new PhotoModel();
                        model.setChecked(true);
                        model.setUrl(detail.getImgList().get(i).getImgPath());
                        photoModels.add(model);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list_photo",photoModels);
                    bundle.putInt("position",position);
                    // Transition type 0 makes the host start the photo viewer directly, not for a
                    // result.
                    transitionDelegate.onTransition(0, "mutone://dl/view_page", bundle);

                }
            });
        }else{
            imgPathLayout.setVisibility(View.GONE);
        }


    }


    /**
     * Throws if the presenter is null, so a bound presenter is never null.
     */
    public void bindPresenter(@NonNull OverWorkApplyDetailContract.ContractPresenter presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Forwards the error code and message to the error delegate, which the host shows as a
     * snackbar.
     */
    @Override
    public void onLoadFail(ErrorBean errorDataByType) {

        mDataErrDelegate.onError(errorDataByType.getErrCode(),errorDataByType.getErrMessage());

    }

    /**
     * Handles the retry button, the on-screen action buttons and the buttons of the confirmation
     * dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.net_btn:
                presenter.loadDetail(token,approvalId);
                break;
            case R.id.tv_disagree:
                pendingAction = 2;
                showConfirmDialog("您确定要驳回该申请吗？");
                break;
            case R.id.tv_agree:
                pendingAction = 1;
                showConfirmDialog("您确定要同意该申请吗？");
                break;
            // Hands the loaded bean to the apply screen under "reSubmit" and then closes this
            // activity.
            case R.id.ll_Resubmit:
                Bundle bundle = new Bundle();
                bundle.putParcelable("reSubmit",detailBean);
                transitionDelegate.onTransition(0, "mutone://dl/overwork_apply", bundle);
                getActivity().finish();
                break;
            // Sends the request that matches pendingAction: 0 revokes, 1 agrees and 2 disagrees
            // with the typed reason, which may be empty. For any other value nothing is sent, but
            // the dialog is still dismissed.
            case R.id.btn_confirm:
                switch (pendingAction){
                    case 0:
                        presenter.cancelApply(token,approvalId);
                        break;
                    case 1:
                        presenter.agreeApply(token,approvalId);
                        break;
                    case 2:
                        presenter.disagreeApply(token,approvalId,reasonEdit.getText().toString());
                        break;
                }
                dialog.dismiss();
                break;
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Called from the host's toolbar button and sets action 0 before the dialog opens.
     */
    public void showCancelDialog() {
        pendingAction = 0;
        showConfirmDialog("您确定要撤销该申请吗");
    }


    /**
     * Called by the host after a contact is confirmed, with type "0" or "1" depending on which
     * picker request returned.
     */
    public void submitAudit(String type, String aduserid) {
        presenter.addAuditor(token,approvalId,type,aduserid);
    }

    /**
     * pendingAction must be set before this is called, because it decides whether the reason field
     * is shown (only for 2). Both dialog buttons use this fragment as their listener.
     */
    private void showConfirmDialog(String title) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_app_canelevent, null);
        builder.setView(view);
        dialog = builder.show();
        Button ok = (Button)view.findViewById(R.id.btn_confirm);
        Button no = (Button)view.findViewById(R.id.btn_cancel);
        reasonEdit = (EditText)view.findViewById(R.id.disagree_reson);
        if(pendingAction == 2) {
            reasonEdit.setVisibility(View.VISIBLE);
        }else{
            reasonEdit.setVisibility(View.GONE);
        }

        TextView text = (TextView)view.findViewById(R.id.tv_title);
        text.setText(title);
        no.setOnClickListener(this);
        ok.setOnClickListener(this);


    }



}
