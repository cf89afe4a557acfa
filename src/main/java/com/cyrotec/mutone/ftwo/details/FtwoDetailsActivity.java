/*
 * Shows one F2 request whose id comes from the launching intent, and lets the viewer agree,
 * reject, revoke or resubmit it. initFragment reads the id and token, asks FtwoDetailsPresenter to
 * load the detail and builds an AFourDetailPresent for decisions. onDetailLoaded then fills the
 * header, fee, account, countersign and attachment views once, guarded by firstLoad. Agree, reject
 * and revoke each set pendingAction and open a bottom confirm dialog, whose confirm button reaches
 * onClick to send the matching request. Each success callback goes to onDecided, which hides the
 * audit bar, resets firstLoad and reloads, so the new state is drawn.
 */
package com.cyrotec.mutone.ftwo.details;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.afourdetails.api.AFourDetailApiService;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailBean;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailContract;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailPresent;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.v3base.BaseMvpActivity;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.ftwo.details.adapter.FTwoHuiQianAdapter;
import com.cyrotec.mutone.ftwo.details.adapter.FtwoAuditorAdapter;
import com.cyrotec.mutone.ftwo.details.adapter.PdfAdapter;
import com.cyrotec.mutone.ftwo.details.mvp.FtwoDetailsBean;
import com.cyrotec.mutone.ftwo.details.mvp.FtwoDetailsPresenter;
import com.cyrotec.mutone.ftwo.details.mvp.FtwoDetailsView;
import com.cyrotec.mutone.socket.dao.StringUtils;
import com.cyrotec.mutone.utils.validation.AppUtils;
import com.cyrotec.mutone.utils.validation.MoneyFormatter;
import com.cyrotec.mutone.utils.system.LanguageUtil;

import java.util.ArrayList;

/**
 * Implements FtwoDetailsView for the detail load and AFourDetailContract.IView for decision
 * results. The A4 callbacks this screen has no use for are left empty.
 */
public class FtwoDetailsActivity extends BaseMvpActivity implements View.OnClickListener, TransitionDelegate,FtwoDetailsView, AFourDetailContract.IView {
    /**
     * Holds the same number as applyId in text form, which is the form the decision calls take.
     */
    private String applicantId;
    private RecyclerView auditorList;
    /**
     * Read from the "Id" intent extra, and 0 when that extra is missing. It is passed on again
     * when the screen restarts for a language change.
     */
    private int applyId;
    private TextView nameText;
    private TextView abtIdText;
    private TextView ediNameText;
    private TextView tripContentText;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView outTypeText;
    private TextView extraText;
    /**
     * Assigned in onDetailLoaded and hidden again in onDecided, so a decision result is expected
     * only after the first load.
     */
    private LinearLayout auditingLayout;
    private TextView agreeButton;
    private TextView disagreeButton;
    private LinearLayout resubmitLayout;
    /**
     * Read from shared preferences under "authorization", with "0" when nothing is stored. Every
     * load and decision request sends it.
     */
    private String token;
    private String gradeCode;
    /**
     * Points at the reason field of the most recent dialog. Each showConfirmDialog call replaces
     * it, and onClick and phraseClickListener read it.
     */
    private EditText reasonInput;
    /**
     * Created in initFragment with this activity as its view. The agree, disagree, revoke and
     * refresh requests all go through it.
     */
    private AFourDetailContract.Presenter detailPresenter;

    /**
     * Filled in onDetailLoaded with the formatted total money.
     */
    @BindView(R.id.tv_abtpeoplenames)
    TextView tv_abtpeoplenames;
    private TextView huiQianTipText;
    private FTwoHuiQianAdapter huiQianAdapter;
    private PdfAdapter pdfAdapter;

    /**
     * Each fee view is filled by fillFeeTexts with a resource label followed by a ¥ amount in
     * black.
     */
    @BindView(R.id.air_fees)
    TextView tvAirFee;//机票
    @BindView(R.id.bus_fees)
    TextView tvbus_fees;//汽车船票
    @BindView(R.id.tran_fees)
    TextView tran_fees;//交通
    @BindView(R.id.live_fees)
    TextView live_fees;//住宿
    @BindView(R.id.trip_fees)
    TextView trip_fees;//补助
    @BindView(R.id.eat_fees)
    TextView eat_fees;//餐饮

    @BindView(R.id.recp_fees)
    TextView recp_fees;//招待费
    @BindView(R.id.other_fees)
    TextView other_fees;//其他
    @BindView(R.id.reim_type)
    TextView reim_type;//币种
    @BindView(R.id.rate)
    TextView rate;//汇率

    @BindView(R.id.total_money)
    TextView tvTotalMoney;//总计

    /**
     * The account views get a label plus raw text, with no currency sign or formatting.
     */
    @BindView(R.id.account_name)
    TextView account_name;//开户名
    @BindView(R.id.account_account)
    TextView account_account;//银行账户
    @BindView(R.id.account_bank)
    TextView account_bank;//开户行

    /**
     * These offset amounts follow the same label-plus-¥-amount pattern as the fees.
     */
    @BindView(R.id.lead_money)
    TextView lead_money;//借款后余额
    @BindView(R.id.chongdi_money)
    TextView chongdi_money;//冲抵金额
    @BindView(R.id.needpay_money)
    TextView needpay_money;//需要还款金额
    @BindView(R.id.shiji_money)
    TextView shiji_money;//实际冲抵金额

    /**
     * The binder sets this field, and onDetailLoaded looks it up again by the same id.
     */
    @BindView(R.id.tv_title_eeiName)
    TextView mTvTitleEeiName;
    @BindView(R.id.tv_titlestate)
    TextView mTvTitlestate;
    @BindView(R.id.revoke)
    TextView tvRevoke;//撤回申请
    @BindView(R.id.recycle_huiqian)
    RecyclerView rvHuiQian;
    @BindView(R.id.recycle_files)
    RecyclerView rvFiles;
    @BindView(R.id.zhankai)
    TextView tvOpen1;
    @BindView(R.id.zhankai2)
    TextView tvOpen2;
    @BindView(R.id.ll_open1)
    LinearLayout llOpen1;
    @BindView(R.id.ll_open2)
    LinearLayout llOpen2;

    /**
     * Replaced by each showConfirmDialog call. The btn_confirm and btn_cancel branches of onClick
     * dismiss it.
     */
    private AlertDialog confirmDialog;

    /**
     * Starts true so the first delivered detail fills the screen, and onDecided sets it back to
     * true to allow one more fill.
     */
    private boolean firstLoad = true;
    private FtwoAuditorAdapter auditorAdapter;
    private ImageView bigHeadImage;
    private ImageView smallHeadImage;

    private TransitionDelegate transitionDelegate;

    /**
     * Copies a tapped common phrase into the current dialog's reason field, replacing whatever was
     * typed.
     */
    View.OnClickListener phraseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            reasonInput.setText(((TextView) v).getText().toString());
        }
    };

    /**
     * Shared by both expand labels, and each one toggles only its own section. Only VISIBLE counts
     * as open, so a section that is INVISIBLE or GONE becomes VISIBLE on a tap.
     */
    View.OnClickListener toggleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.zhankai://第一个展开按钮
                    if (llOpen1.getVisibility() == View.VISIBLE) {
                        llOpen1.setVisibility(View.GONE);
                    } else {
                        llOpen1.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.zhankai2:
                    if (llOpen2.getVisibility() == View.VISIBLE) {
                        llOpen2.setVisibility(View.GONE);
                    } else {
                        llOpen2.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };
    /**
     * These are the values of pendingAction. ACTION_CHEXIAO is the revoke case.
     */
    private static final int ACTION_DISAGREE = 2;
    private static final int ACTION_AGREE = 1;
    private static final int ACTION_CHEXIAO = 0;

    /**
     * -1 until a button is pressed. It must be set before showConfirmDialog, which reads it to
     * decide whether to show the reason field. The confirm branch reads it again to choose the
     * request, and it keeps its last value after the dialog closes.
     */
    private int pendingAction = -1;


    @Override
    protected BasePresenter createPresenter() {
        // mvpPresenter is later cast to FtwoDetailsPresenter, so whatever createDetailsPresenter
        // returns is what those loads use.
        return createDetailsPresenter();
    }

    /**
     * An overridable hook that gives a subclass its own FtwoDetailsPresenter while the casts in
     * this class stay valid.
     */
    protected FtwoDetailsPresenter createDetailsPresenter() {
        return new FtwoDetailsPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ftwo_details;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The adapters built in onDetailLoaded receive this field, so it must be set before any
        // detail arrives.
        transitionDelegate = this;
        // This is a temporary title that onDetailLoaded replaces once the applicant is known.
        setTitleCenter("F2详情");
        tvOpen1.setOnClickListener(toggleClickListener);
        tvOpen2.setOnClickListener(toggleClickListener);
        // The right title button offers the other language: it shows "中文" while English is active,
        // and "English" otherwise.
        titleRight.setVisibility(View.VISIBLE);
        if (LanguageUtil.isEnglish(getApplication())) {
            titleRight.setText("中文");
        } else {
            titleRight.setText("English");
        }
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the saved language, then restarts this screen with the same id so all
                // text is built again. overridePendingTransition(0, 0) removes the switch
                // animation.
                LanguageUtil.toggleLanguage(getApplication());
                Intent intent = new Intent(FtwoDetailsActivity.this, FtwoDetailsActivity.class);
                intent.putExtra("Id", applyId);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        });

        // The load below runs even when the extra was missing and the id is 0.
        applyId = getIntent().getIntExtra("Id", 0);
        applicantId = String.valueOf(applyId);

        // Appending "" turns the stored value into a String.
        token = mSharedPreferencesUtils.get("authorization", "0") + "";

        ((FtwoDetailsPresenter) mvpPresenter).loadDetail(token, applyId);
        // The decisions (agree, disagree, cancel) go through the A4 detail's presenter, built with
        // this screen as its view as the A4 detail screen's module builds it.
        detailPresenter = new AFourDetailPresent(this, getApiServiceComponent().getRetrofit().create(AFourDetailApiService.class));

        // A revoke needs no reason. ACTION_CHEXIAO hides the reason field, and forRevoke set to
        // true hides the phrase toggle.
        tvRevoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingAction = ACTION_CHEXIAO;
                showConfirmDialog("您确定要撤销该申请吗？", true);
            }
        });

    }

    /**
     * Not used by this screen and only present to satisfy AFourDetailContract.IView.
     */
    @Override
    public void getAFourSuccess(AFourDetailBean aFourDetailBean) {
    }

    @Override
    public void addAuditorSuccess(String addName, String addCode) {
    }

    /**
     * Agree, disagree and revoke successes all end in the same refresh path.
     */
    @Override
    public void aggreeApplySuccess(String message) {
        onDecided(message);
    }

    @Override
    public void disaggreeApplySuccess(String message) {
        onDecided(message);
    }

    @Override
    public void cancleSuccess(String message) {
        onDecided(message);
    }

    /** A decision was taken: it is told and the request is loaded again to show its new state. */
    private void onDecided(String message) {
        showToastTip(message);
        auditingLayout.setVisibility(View.GONE);
        // Resetting the flag lets the reload pass the guard in onDetailLoaded, which rebuilds
        // every adapter, text and listener from the new data.
        firstLoad = true;
        ((FtwoDetailsPresenter) mvpPresenter).loadDetail(token, applyId);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Load failures only show the error code and message. No retry starts from here.
        showSnackBarTip(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    /**
     * Left empty, so no loading indicator is shown for either presenter.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * This one handler serves the dialog buttons, the agree and disagree buttons, and the resubmit
     * row. It relies on detailPresenter and applicantId, both set in initFragment.
     */
    @Override
    public void onClick(View v) {
        // Read again on each click, defaulting to an empty string. It is sent as the acting user
        // with every decision.
        String loginId = mSharedPreferencesUtils.get("login_id", "") + "";


        switch (v.getId()) {
            // Asks the A4 presenter to refresh with the text id and this device's info.
            case R.id.net_btn:
                detailPresenter.refreshData(token, applicantId, AppUtils.getDeviceInfo(this));
                break;
            // The request sent depends on pendingAction. With -1 nothing matches and the dialog
            // only closes.
            case R.id.btn_confirm:
                String reason;
                switch (pendingAction) {
                    case ACTION_AGREE:
                        // An empty field falls back to a fixed default reason. Typed text over 30
                        // characters shows a toast and returns before dismissing, so a
                        // 31-character reason sends nothing and the dialog stays open for editing.
                        if (StringUtils.isNullOrEmpty(reasonInput.getText().toString())) {
                            reason = "驳回";
                        } else {
                            reason = reasonInput.getText().toString();
                            if (reason.length() > 30) {
                                showToastTip("字数超过限制");
                                return;
                            }
                        }

                        // The result arrives later through aggreeApplySuccess or onLoadFail, not
                        // here.
                        detailPresenter.agreeApply(token, applicantId, loginId, reason);

                        break;

                    case ACTION_DISAGREE:
                        if (StringUtils.isNullOrEmpty(reasonInput.getText().toString())) {
                            reason = "驳回";
                        } else {
                            reason = reasonInput.getText().toString();
                            if (reason.length() > 30) {
                                showToastTip("字数超过限制");
                                return;
                            }
                        }
                        detailPresenter.disagreeApply(token, applicantId, loginId, reason);

                        break;

                    case ACTION_CHEXIAO:
                        // The argument order here is loginId, applicantId, token, unlike the agree
                        // and disagree calls, which start with token.
                        detailPresenter.cancleAppTrip(loginId, applicantId, token);
                        break;

                }

                // The dialog closes as soon as the request is sent. The outcome is shown later by
                // onDecided.
                confirmDialog.dismiss();
                break;
            case R.id.btn_cancel:
                confirmDialog.dismiss();
                break;
            case R.id.tv_agree:// 同意
                // showConfirmDialog must run before setText because it creates reasonInput. The
                // text set afterwards pre-fills the field, which the user can then replace.
                pendingAction = ACTION_AGREE;
                showConfirmDialog("您确定要同意该申请吗？", false);
                reasonInput.setText("同意");
                break;

            case R.id.tv_disagree:// 拒绝
                // Same order as for agree. The title states the 30-character limit that the
                // confirm branch enforces.
                pendingAction = ACTION_DISAGREE;
                showConfirmDialog("您确定要驳回该申请吗？(30字内)", false);
                reasonInput.setText("驳回");
                break;

            case R.id.ll_Resubmit:// 驳回重新申请
                // Opens the A4 request screen by its deep link with an empty bundle, then closes
                // this screen so that back does not return to it.
                onTransition(0, "mutone://dl/app_a4_request", new Bundle());
                finish();
                break;
        }
    }

    @Override
    public void onTransition(int type, String action, Bundle bundle) {
        // Type 0 starts the target plainly. Type 1 reads "requestID" from the bundle, which gives
        // 0 when it is absent, and waits for a result. Any other type does nothing.
        switch (type) {
            case 0:
                startOtherActivity(action, bundle);
                break;
            case 1:
                int requestID = bundle.getInt("requestID");
                startOtherActivityForResult(action, requestID, bundle);
                break;

        }
    }

    /**
     * Builds a new bottom-sheet confirm dialog each time it is called and overwrites confirmDialog. The forRevoke
     * flag is true for revoke, which hides the common-phrase toggle.
     */
    private void showConfirmDialog(String title, boolean forRevoke) {
        // A new dialog is built on every call, so listeners and reason text never carry over from
        // an earlier one.
        confirmDialog = new AlertDialog.Builder(FtwoDetailsActivity.this, R.style.Translucent_NoTitle).create();
        confirmDialog.setCancelable(true);
        confirmDialog.setCanceledOnTouchOutside(true);
        LinearLayout view = (LinearLayout)
                ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.dialog_afour, null);
        confirmDialog.setView(view);
        // Content set on the window after show replaces what AlertDialog installed. The lookups
        // below therefore find views from this second inflation of dialog_afour, not from the view
        // passed to setView.
        confirmDialog.show();


        Window window = confirmDialog.getWindow();
        window.setContentView(R.layout.dialog_afour);

        // Anchors the dialog to the bottom at full width and lets its height follow the content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.anim_dialog_city);
        Button confirmButton = (Button) window.findViewById(R.id.btn_confirm);
        Button cancelButton = (Button) window.findViewById(R.id.btn_cancel);
        reasonInput = (EditText) window.findViewById(R.id.disagree_reson);
        // Only agree and disagree ask for a reason, so a revoke leaves the field hidden.
        if (pendingAction == ACTION_DISAGREE||pendingAction == ACTION_AGREE) {
            reasonInput.setVisibility(View.VISIBLE);
        } else {
            reasonInput.setVisibility(View.GONE);
        }
        TextView titleView = (TextView) window.findViewById(R.id.tv_title);
        final LinearLayout commonLayout = (LinearLayout) window.findViewById(R.id.ll_common);
        titleView.setText(title);
        // Both buttons route to this activity's onClick, which tells them apart by id.
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // The seven phrase views share one listener that copies their text into the reason field.
        TextView tvText1 = (TextView) window.findViewById(R.id.tv_text1);
        TextView tvText2 = (TextView) window.findViewById(R.id.tv_text2);
        TextView tvText3 = (TextView) window.findViewById(R.id.tv_text3);
        TextView tvText4 = (TextView) window.findViewById(R.id.tv_text4);
        TextView tvText5 = (TextView) window.findViewById(R.id.tv_text5);
        TextView tvText6 = (TextView) window.findViewById(R.id.tv_text6);
        TextView tvText7 = (TextView) window.findViewById(R.id.tv_text7);

        tvText1.setOnClickListener(phraseClickListener);
        tvText2.setOnClickListener(phraseClickListener);
        tvText3.setOnClickListener(phraseClickListener);
        tvText4.setOnClickListener(phraseClickListener);
        tvText5.setOnClickListener(phraseClickListener);
        tvText6.setOnClickListener(phraseClickListener);
        tvText7.setOnClickListener(phraseClickListener);


        TextView languageView = (TextView) window.findViewById(R.id.tv_common_languae);
        // The phrase panel toggle is offered only for agree and disagree. Each tap flips ll_common
        // between GONE and VISIBLE.
        if (forRevoke == false) {
            languageView.setVisibility(View.VISIBLE);
            languageView.setOnClickListener(new View.OnClickListener() {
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
            languageView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first delivery fills the screen. Later calls are ignored because firstLoad becomes
     * false, unless a decision sets it back so that its reload refreshes the fields.
     */
    @Override
    public void onDetailLoaded(FtwoDetailsBean detailModel) {
        //由于不是列表显示，故初始只赋值一次
        if (firstLoad) {
            // detailsBean must be set before fillFeeTexts, which reads only this field.
            detailsBean = detailModel;
            fillFeeTexts();
            gradeCode = detailModel.getGradecode();
            firstLoad = false;
            // The auditor list and the countersign list below are both built from getBeansList.
            auditorList = (RecyclerView) findViewById(R.id.rv_auditorInfo);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            auditorList.setLayoutManager(layoutManager);
            auditorAdapter = new FtwoAuditorAdapter(detailModel.getBeansList(), this, transitionDelegate);
            auditorList.setAdapter(auditorAdapter);

            // Nested scrolling is turned off so the list scrolls with the page instead of on its
            // own.
            auditorList.setNestedScrollingEnabled(false);

            /** 会签意见显示 */
            if(detailModel.getBeansList()!=null){
                new ArrayList<>();
                // A non-empty list fills the countersign view, and an empty list hides its
                // heading. A null list leaves both as the layout sets them.
                if (detailModel.getBeansList().size() > 0) {
                    LinearLayoutManager layoutManager_huiqian = new LinearLayoutManager(this);
                    layoutManager_huiqian.setOrientation(LinearLayoutManager.VERTICAL);
                    rvHuiQian.setLayoutManager(layoutManager_huiqian);
                    huiQianAdapter = new FTwoHuiQianAdapter(detailModel.getBeansList(), this);
                    rvHuiQian.setAdapter(huiQianAdapter);


                    rvHuiQian.setNestedScrollingEnabled(false);
                } else {
                    huiQianTipText = (TextView) findViewById(R.id.huiqianyijian);
                    huiQianTipText.setVisibility(View.GONE);
                }
            }

            /** 附件显示 */
            if (detailModel.getAnnexlist() != null && detailModel.getAnnexlist().size() > 0) {
                pdfAdapter = new PdfAdapter(detailModel.getAnnexlist(), this, transitionDelegate);
                LinearLayoutManager layoutManager_files = new LinearLayoutManager(this);
                layoutManager_files.setOrientation(LinearLayoutManager.VERTICAL);
                rvFiles.setLayoutManager(layoutManager_files);
                rvFiles.setNestedScrollingEnabled(false);
                rvFiles.setAdapter(pdfAdapter);
            }
            /** 显示头部员工信息*/
            nameText = (TextView) findViewById(R.id.tv_eeiName);
            nameText.setText(detailModel.getName());


            bigHeadImage = (ImageView) findViewById(R.id.iv_bighead);
            smallHeadImage = (ImageView) findViewById(R.id.iv_smallhead);

            mTvTitleEeiName = (TextView) findViewById(R.id.tv_title_eeiName);
            mTvTitleEeiName.setText(detailModel.getName());
            mTvTitlestate = (TextView) findViewById(R.id.tv_titlestate);

            // Each header text gets one bean field: alicode, company name, centre name, department
            // name, post and intersection point, in that order down the views.
            abtIdText = (TextView) findViewById(R.id.tv_abtId);
            abtIdText.setText(detailModel.getAlicode());
            ediNameText = (TextView) findViewById(R.id.tv_ediName);
            ediNameText.setText(detailModel.getCompanyname());
            tripContentText = (TextView) findViewById(R.id.tv_trip_content);
            tripContentText.setText(detailModel.getCentername());
            startTimeText = (TextView) findViewById(R.id.tv_start_time);
            startTimeText.setText(detailModel.getDepartmentname());
            endTimeText = (TextView) findViewById(R.id.tv_end_time);
            endTimeText.setText(detailModel.getPost());
            outTypeText = (TextView) findViewById(R.id.tv_abtOuttype);
            outTypeText.setText(detailModel.getIntersectionpoint());

            tv_abtpeoplenames.setText(MoneyFormatter.format(detailModel.getTotalmoney()));
            // Both audit buttons route to onClick, which opens the confirm dialog for that choice.
            agreeButton = (TextView) findViewById(R.id.tv_agree);
            agreeButton.setOnClickListener(this);
            disagreeButton = (TextView) findViewById(R.id.tv_disagree);
            disagreeButton.setOnClickListener(this);
            resubmitLayout = (LinearLayout) findViewById(R.id.ll_Resubmit);
            auditingLayout = (LinearLayout) findViewById(R.id.layout_auditing);
            String loginId = mSharedPreferencesUtils.get("login_id", "") + "";
            // When the applicant's code equals the signed-in login id, the viewer is the
            // applicant. In that case the audit bar is hidden, resubmit and revoke appear below,
            // and the title reads as the viewer's own.
            if (detailModel.getGradecode().equals(loginId)) {
                auditingLayout.setVisibility(View.GONE);

            }


            /**
             * 显示底部按钮
             * 如果是自己：隐藏审核按钮，显示再来一次和撤销按钮
             */
            if (detailModel.getGradecode().equals(loginId)) {
                if (detailModel.getGradecode().equals(loginId)) {
                    resubmitLayout.setVisibility(View.VISIBLE);
                    resubmitLayout.setOnClickListener(this);
                    tvRevoke.setVisibility(View.VISIBLE);
                }
            }

            // This replaces the temporary title that initFragment set.
            if (detailModel.getGradecode().equals(loginId)) {
                setTitleCenter("我的F2单据申请");
            } else {
                setTitleCenter(detailModel.getName() + "的F2单据申请");
            }

        }
    }

    private void fillFeeTexts() {
        // The status text is set to the same fixed value on every call and is not taken from the
        // bean.
        mTvTitlestate.setText("未审批");
        mTvTitleEeiName.setText(detailsBean.getName());

        // Each amount goes through MoneyFormatter, gets a ¥ prefix and is rendered black after its
        // resource label by formatLabel.
        tvAirFee.setText(formatLabel(getResources().getString(R.string.f2_air_fare), "¥" + MoneyFormatter.format(detailsBean.getAirfare())));
        tvbus_fees.setText(formatLabel(getResources().getString(R.string.f2_tran_fees), "¥" + MoneyFormatter.format(detailsBean.getCarboatfare())));
        // The local transport view gets only the formatted number, with no label and no ¥ sign.
        tran_fees.setText(MoneyFormatter.format(detailsBean.getLocaltransport()));//本地交通费旁边不用多写了
        live_fees.setText(formatLabel(getResources().getString(R.string.f2_accommodation_fees), "¥" + MoneyFormatter.format(detailsBean.getHotelexpense())));
        trip_fees.setText(formatLabel(getResources().getString(R.string.f2_subsidy), "¥" + MoneyFormatter.format(detailsBean.getTravelallowance())));//补助
        eat_fees.setText(formatLabel(getResources().getString(R.string.f2_cateringcosts), "¥" + MoneyFormatter.format(detailsBean.getCateringfare())));
        recp_fees.setText(formatLabel(getResources().getString(R.string.f2_reception_expenses), "¥" + MoneyFormatter.format(detailsBean.getEntertainment())));
        other_fees.setText(formatLabel(getResources().getString(R.string.f2_other_expenses), "¥" + MoneyFormatter.format(detailsBean.getOtherexpense())));
        // The currency is shown as-is. The rate is turned into text by string concatenation,
        // without MoneyFormatter or a ¥ sign.
        reim_type.setText(detailsBean.getCurrency());
        rate.setText(formatLabel(getResources().getString(R.string.f2_exchange_rate), detailsBean.getExchangerate() + ""));
        tvTotalMoney.setText(formatLabel(getResources().getString(R.string.f2_cny), "¥" + MoneyFormatter.format(detailsBean.getResultmoney())));

        // The account details are shown as text after their labels, without formatting.
        account_name.setText(formatLabel(getResources().getString(R.string.f2_account_name), detailsBean.getAccountname()));
        account_account.setText(formatLabel(getResources().getString(R.string.f2_account_no), detailsBean.getAccounno()));
        account_bank.setText(formatLabel(getResources().getString(R.string.f2_deposit_bank), detailsBean.getAccountbank()));


        // These are the loan balance, offset amount, amount to return and amount actually paid,
        // each formatted and prefixed with ¥.
        lead_money.setText(formatLabel(getResources().getString(R.string.f2_loan_balance), "¥" + MoneyFormatter.format(detailsBean.getBorrowmoney())));
        chongdi_money.setText(formatLabel(getResources().getString(R.string.f2_offset_amount), "¥" + MoneyFormatter.format(detailsBean.getOffsetmoney())));
        needpay_money.setText(formatLabel(getResources().getString(R.string.f2_offset_returned), "¥" + MoneyFormatter.format(detailsBean.getShouldreturn())));
        shiji_money.setText(formatLabel(getResources().getString(R.string.f2_offset_actually), "¥" + MoneyFormatter.format(detailsBean.getPayamount())));


    }

    /**
     * 标签后拼接黑色显示的数值
     */
    public Spanned formatLabel(String label, String v) {
        // Html.fromHtml parses the joined text, so markup characters in the label or value are
        // read as HTML. For example, the label "Rate:" with "6.5" shows "Rate:" in the view's own
        // colour followed by 6.5 in black.
        return Html.fromHtml(label + "<font color='#000000'>" + v + "</font>");
    }

    /**
     * Null until the first onDetailLoaded. It is set only there, just before fillFeeTexts uses it.
     */
    private FtwoDetailsBean detailsBean;
}
