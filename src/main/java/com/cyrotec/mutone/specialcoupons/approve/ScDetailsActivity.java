/*
 * Shows one friends-and-family coupon request, lets the approver agree or reject it or lets the
 * applicant revoke it, and previews or downloads its attachment. initFragment reads the order code
 * from the intent and the login id and authorization from shared preferences, then asks
 * ApprovePresenter for details. The presenter answers through showApproveDetails, which fills the
 * views and attaches the click listeners. A click stores an action code in approveType and opens a
 * bottom dialog; its confirm button reads that code to pick approve, reject or revoke. Each
 * success callback posts a refresh event on EventBus and closes the screen.
 */
package com.cyrotec.mutone.specialcoupons.approve;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.download.DownloadListener2;
import com.cyrotec.mutone.download.FileDownloader;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.v3base.BaseMvpActivity;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.socket.dao.StringUtils;
import com.cyrotec.mutone.specialcoupons.approve.mvp.ApprovePresenter;
import com.cyrotec.mutone.specialcoupons.approve.mvp.ApproveView;
import com.cyrotec.mutone.specialcoupons.approve.mvp.TicketApproveDetailsBean;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 亲友券审批页面
 */

public class ScDetailsActivity extends BaseMvpActivity<ApprovePresenter> implements View.OnClickListener, TransitionDelegate, ApproveView {

    private TransitionDelegate delegate;
    private String orderCode;
    /**
     * Lets showApproveDetails fill the screen only on its first call; later calls change nothing.
     */
    private boolean firstLoad = true;
    /**
     * Compared with the details' getGradeCode to decide whether the approve and reject bar is
     * shown.
     */
    private String loginId;
    private ImageView myRequestHeadView;
    private TextView myRequestNameView;
    private TextView myRequestTimeView;
    private TextView otherRequestNameView;
    private TextView otherRequestTimeView;
    private TextView otherRequestStateView;
    private TextView disagreeView;
    private TextView agreeView;
    private TextView downloadView;
    private ImageView otherRequestHeadView;
    private ImageView bigHeadImage;
    private TextView applyThemeView;
    private TextView ediNameView;
    private TextView orderCodeView;
    private LinearLayout auditingLayout;
    private TextView yuluanView;
    /**
     * Null until the first showApproveDetails call. The preview and download handlers read it, and
     * their listeners are attached only in that same call, so it is set before either can run.
     */
    private TicketApproveDetailsBean detailsBean;
    /**
     * These three fields are filled by the generated ViewBinder; showApproveDetails looks up two
     * of them again with the same ids.
     */
    @BindView(R.id.tv_title_eeiName)
    TextView mTvTitleEeiName;
    @BindView(R.id.tv_titlestate)
    TextView mTvTitlestate;
    @BindView(R.id.create_time)
    TextView tVcreateTime;

    /**
     * Reassigned each time showApproveDialog builds a dialog, so it always points at the field of
     * the newest dialog.
     */
    private EditText reasonEditText;
    private TextView tripContentView;
    /**
     * The most recently built dialog; both the cancel and confirm buttons dismiss it.
     */
    private AlertDialog approveDialog;
    /**
     * Action code read when confirm is pressed: 1 agree, 2 reject, 0 revoke, and -1 before any
     * choice. Any other value sends no request but still dismisses the dialog.
     */
    private int approveType=-1;
    /**
     * Falls back to "0" when nothing is stored. The +"" in both reads turns the stored value into
     * a String, so a null would become the text "null".
     */
    private String authorization;

    /**
     * newApprovePresenter is protected, so it can be overridden to supply a different
     * ApprovePresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newApprovePresenter();
    }

    protected ApprovePresenter newApprovePresenter() {
        return new ApprovePresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sc_details;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        delegate = this;
        setTitleCenter("星河亲友券审批");

        orderCode=getIntent().getStringExtra("orderCode");
        loginId= mSharedPreferencesUtils.get("login_id","")+"";
        authorization=mSharedPreferencesUtils.get("authorization","0")+"";
        // The request goes out only after loginId is set, because showApproveDetails compares
        // against it.
        mvpPresenter.getApproveDetails(authorization,loginId,orderCode);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        this.showToastTip(errorBean.getErrMessage());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * One handler serves the main screen buttons and the dialog buttons, since showApproveDialog
     * also registers this activity as their listener. The local loginId is read from preferences
     * again at click time and hides the field.
     */
    @Override
    public void onClick(View view) {
        String loginId= mSharedPreferencesUtils.get("login_id","")+"";
        switch (view.getId()){
            case R.id.tv_agree:
                // approveType must be set before the dialog is built, because showApproveDialog
                // uses it to decide whether the reason field is shown.
                approveType=1;

                showApproveDialog("您确定要同意该申请吗？",false);
                // This runs after showApproveDialog because reasonEditText is only assigned there;
                // it fills in a default agree text.
                reasonEditText.setText("同意");
                break;
            case R.id.tv_disagree:
                approveType=2;

                // The 30-character limit in this title matches the check made on confirm.
                showApproveDialog("您确定要驳回该申请吗？(30字内)",false);
                reasonEditText.setText("驳回");
                /**
                 * 先选择驳回理由  弹窗  选择理由下拉列表
                 */
                break;
            case R.id.btn_cancel:
                approveDialog.dismiss();
                break;
            case R.id.btn_confirm:



                // Agree and reject pass when the reason is empty or at most 30 characters. A
                // 31-character reason shows a toast and returns before dismissing, so the user can
                // edit it in the still-open dialog.
                switch (approveType){
                    case 1:
                        if(StringUtils.isNullOrEmpty(reasonEditText.getText().toString())||reasonEditText.getText().toString().length()<=30){
                            mvpPresenter.approve(authorization,loginId,orderCode);
                        }else{
                            showToastTip("字数超过限制");
                            return;
                        }
                        break;
                    case 2:
                        if(StringUtils.isNullOrEmpty(reasonEditText.getText().toString())||reasonEditText.getText().toString().length()<=30){
                            mvpPresenter.reject(authorization,loginId,orderCode);
                        }else{
                            showToastTip("字数超过限制");
                            return;
                        }
                        break;
                    case 0:
                        // Revoke has no length check because its dialog hides the reason field.
                        mvpPresenter.revoke(authorization,loginId,orderCode);
                        break;
                }

                // The dialog closes once a request is sent; the presenter's success callbacks then
                // finish the activity.
                approveDialog.dismiss();
                break;
            /**
             * 预览
             */
            case R.id.yuluan:
                Bundle bundle = new Bundle();
                // The attachment path is appended as the src query value of an online document
                // viewer URL, which the web_detail deep-link route then opens.
                bundle.putString("web_url", "http://view.officeapps.live.com/op/view.aspx?src="+detailsBean.getAttachPath());
                bundle.putString("web_title", "文件预览");
                this.startOtherActivity("mutone://dl/web_detail", bundle);
                break;
            /**
             * 下载文件
             */
            case R.id.download:
                // The button label also holds the download state. It reads "打开" once a download
                // has finished or the file was found already downloaded, and then the file is
                // opened locally instead of being fetched again. Any exception while opening only
                // shows a toast.
                if(downloadView.getText().toString().equals("打开")){
                    try {
                        FileDownloader.openFile(ScDetailsActivity.this,detailsBean.getAttachName());
                    }catch (Exception e){
                        showToastTip("文件打开失败！");
                    }
                }else {
                    downloadAttachment();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Only the finish callback does anything. Start, progress and failure leave the label as it
     * is, so after a failed download the next tap starts another download.
     */
    private void downloadAttachment() {
        new FileDownloader(new DownloadListener2() {
            @Override
            public void onStartDownload() {

            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinishDownload() {
                Log.d("","onFinishDownload");
                // The label is changed through runOnUiThread because the view must be updated on
                // the UI thread, whatever thread the downloader calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        downloadView.setText("打开");


                    }
                });
            }

            @Override
            public void onFail(String errorInfo) {
            }
        }).download(detailsBean.getAttachPath(),detailsBean.getAttachName());
    }

    /**
     * 撤销申请
     */
    public void showRevokeDialog(){
        // Code 0 makes showApproveDialog hide the reason field, and isRevoke=true hides the
        // common-phrase toggle.
        approveType=0;

        showApproveDialog("您确定要撤销该申请吗？",true);
    }

    /**
     * Type 0 starts the target plainly. Type 1 starts it for a result using the bundle's
     * requestID, so it needs a non-null bundle. Other types are ignored.
     */
    @Override
    public void onTransition(int transitionType, String target, Bundle bundle) {
        switch (transitionType) {
            case 0: {
                this.startOtherActivity(target, bundle);
                break;
            }
            case 1: {
                int requestCode = bundle.getInt("requestID");
                this.startOtherActivityForResult(target, requestCode, bundle);
                break;
            }
            default:
                break;
        }
    }



    /**
     * Copies the tapped preset phrase into the reason field of the current dialog; it is attached
     * to each of the seven phrase views.
     */
    View.OnClickListener reasonClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView reasonTv= (TextView) v;

            reasonEditText.setText(reasonTv.getText().toString());
        }
    };
    /**
     * Builds a new dialog on each call. setContentView runs after show, so it replaces the content
     * the dialog installs when shown. The view passed to setView is discarded, and every lookup
     * below goes through window.findViewById on the fresh content.
     */
    private void showApproveDialog(String title ,boolean isRevoke) {

        approveDialog = new AlertDialog.Builder(this, R.style.Translucent_NoTitle).create();
        approveDialog.setCancelable(true);
        approveDialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflaterDl = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflaterDl.inflate(R.layout.dialog_afour, null);
        approveDialog.setView(layout);
        approveDialog.show();

        Window window = approveDialog.getWindow();
        window.setContentView(R.layout.dialog_afour);
        // The dialog sits at the bottom of the screen, full width and as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.anim_dialog_city);
        final Button confirm_btn = (Button) window.findViewById(R.id.btn_confirm);
        final Button cancel_btn = (Button) window.findViewById(R.id.btn_cancel);
        reasonEditText = (EditText) window.findViewById(R.id.disagree_reson);
        // The reason field is shown only for agree (1) and reject (2).
        if(approveType==2||approveType==1){
            reasonEditText.setVisibility(View.VISIBLE);
        }else {
            reasonEditText.setVisibility(View.GONE);
        }

        TextView titleTv= (TextView) window.findViewById(R.id.tv_title);
        final LinearLayout commonLayout= (LinearLayout) window.findViewById(R.id.ll_common);
        titleTv.setText(title);

        // Both buttons go to this activity's onClick, which tells them apart by their btn_cancel
        // and btn_confirm ids.
        cancel_btn.setOnClickListener(this);
        confirm_btn.setOnClickListener(this);

        TextView mTvText1= (TextView) window.findViewById(R.id.tv_text1);
        TextView mTvText2= (TextView) window.findViewById(R.id.tv_text2);
        TextView mTvText3= (TextView) window.findViewById(R.id.tv_text3);
        TextView mTvText4= (TextView) window.findViewById(R.id.tv_text4);
        TextView mTvText5= (TextView) window.findViewById(R.id.tv_text5);
        TextView mTvText6= (TextView) window.findViewById(R.id.tv_text6);
        TextView mTvText7= (TextView) window.findViewById(R.id.tv_text7);

        mTvText1.setOnClickListener(reasonClickListener);
        mTvText2.setOnClickListener(reasonClickListener);
        mTvText3.setOnClickListener(reasonClickListener);
        mTvText4.setOnClickListener(reasonClickListener);
        mTvText5.setOnClickListener(reasonClickListener);
        mTvText6.setOnClickListener(reasonClickListener);
        mTvText7.setOnClickListener(reasonClickListener);

        final TextView commonLangague= (TextView) window.findViewById(R.id.tv_common_languae);

        // For agree and reject, tapping the common-phrase label toggles the ll_common phrase list
        // between GONE and VISIBLE; for revoke the label is hidden.
        if(!isRevoke){
            commonLangague.setVisibility(View.VISIBLE);
            commonLangague.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonLayout.getVisibility()==View.GONE){
                        commonLayout.setVisibility(View.VISIBLE);
                    }else {
                        commonLayout.setVisibility(View.GONE);
                    }

                }
            });
        }else {
            commonLangague.setVisibility(View.GONE);

        }
    }


    /**
     * detailsBean is stored before resetTitleState, because that method reads it. The status it
     * writes is replaced a few lines later by getApproveStatusDisplay.
     */
    @Override
    public void showApproveDetails(TicketApproveDetailsBean detailsBean) {

        if (firstLoad) {
            this.detailsBean=detailsBean;
            resetTitleState();
            firstLoad = false;

            bigHeadImage= (ImageView) findViewById(R.id.iv_bighead);

            myRequestHeadView= (ImageView) findViewById(R.id.myRequest_head_iv);
            otherRequestHeadView= (ImageView) findViewById(R.id.otherRequest_head_iv);

            // Every head image uses user_photo as both placeholder and error image, so a missing
            // or failing URL still shows the default photo.
            Glide.with(this)
                    .load(detailsBean.getApplyHeadUrl())
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(bigHeadImage);

            Glide.with(this)
                    .load(detailsBean.getApplyHeadUrl())
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myRequestHeadView);

            Glide.with(this)
                    .load(detailsBean.getApplyHeadUrl())
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myRequestHeadView);

            Glide.with(this)
                    .load(detailsBean.getApproveUserHeadUrl())
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(otherRequestHeadView);

            // Re-finds views the ViewBinder already bound, using the same ids, so the result is
            // the same view.
            mTvTitleEeiName = (TextView) findViewById(R.id.tv_title_eeiName);

            mTvTitleEeiName.setText(detailsBean.getName());
            mTvTitlestate = (TextView) findViewById(R.id.tv_titlestate);

            mTvTitlestate.setText(detailsBean.getApproveStatusDisplay());

            orderCodeView= (TextView) findViewById(R.id.tv_abtId);
            orderCodeView.setText(detailsBean.getOrderCode());

            ediNameView= (TextView) findViewById(R.id.tv_ediName);
            ediNameView.setText(detailsBean.getApplyContent());

            applyThemeView= (TextView) findViewById(R.id.tv_applytheme);
            applyThemeView.setText(detailsBean.getApplySubject());

            agreeView= (TextView) findViewById(R.id.tv_agree);
            agreeView.setOnClickListener(this);

            disagreeView= (TextView) findViewById(R.id.tv_disagree);
            disagreeView.setOnClickListener(this);

            downloadView= (TextView) findViewById(R.id.download);

            yuluanView= (TextView) findViewById(R.id.yuluan);

            yuluanView.setOnClickListener(this);

            downloadView.setOnClickListener(this);

            auditingLayout= (LinearLayout) findViewById(R.id.layout_auditing);

            myRequestNameView= (TextView) findViewById(R.id.myRequest_name_tv);

            myRequestNameView.setText(detailsBean.getName());

            myRequestTimeView= (TextView) findViewById(R.id.myRequest_time_tv);
            myRequestTimeView.setText(detailsBean.getCreateTime());

            // tVcreateTime is never looked up here; it relies on the ViewBinder binding.
            tVcreateTime.setText(detailsBean.getCreateTime());

            otherRequestNameView= (TextView) findViewById(R.id.other_Request_name_tv);
            otherRequestNameView.setText(detailsBean.getApproveUserName());

            otherRequestTimeView= (TextView) findViewById(R.id.otherRequest_time_tv);
            otherRequestTimeView.setText(detailsBean.getApproveTime());

            otherRequestStateView= (TextView) findViewById(R.id.otherRequest_state_tv);
            otherRequestStateView.setText(detailsBean.getApproveStatusDisplay());

            tripContentView= (TextView) findViewById(R.id.tv_trip_content);

            tripContentView.setText(detailsBean.getAttachName());

            // A file that is already downloaded switches the label at once, so the first tap opens
            // it instead of downloading it.
            if (FileDownloader.isDownloaded(detailsBean.getAttachName())){
                downloadView.setText("打开");
            }

            // When the stored login id equals getGradeCode, the title changes to the "my coupon
            // application" wording and the agree and reject bar is hidden.
            if(this.loginId.equals(detailsBean.getGradeCode())){
                this.setTitleCenter("我的亲友券申请");
                auditingLayout.setVisibility(View.GONE);
            }
            else {

                /**
                 * 如果已审批
                 */
                if(detailsBean.getApproveStatus()==1){

                    auditingLayout.setVisibility(View.GONE);
                }

            }

        }
    }

    /**
     * Toast, then post the "apprvoal_refresh" string event, then finish. Subscribers must match
     * this exact string; the same event is posted by the reject and revoke callbacks.
     */
    @Override
    public void onApproveSuccess() {
        this.showToastTip("已审批");
        EventBus.getDefault().post("apprvoal_refresh");
        finish();
    }


    @Override
    public void onRejectSuccess() {
        this.showToastTip("已驳回");
        EventBus.getDefault().post("apprvoal_refresh");
        finish();
    }

    @Override
    public void onRevokeSuccess() {
        this.showToastTip("已撤销");
        EventBus.getDefault().post("apprvoal_refresh");
        finish();

    }

    /**
     * Writes a "not approved" placeholder status and the applicant name, reading detailsBean, so
     * it can only run after that field is set.
     */
    private void resetTitleState() {

        mTvTitlestate.setText("未审批");
        mTvTitleEeiName.setText(detailsBean.getName());

    }
}
