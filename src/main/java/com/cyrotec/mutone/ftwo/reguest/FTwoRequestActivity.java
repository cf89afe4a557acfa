/*
 * Runs the business-trip reimbursement form as a chain of presenter callbacks. initFragment reads
 * the authorization from shared preferences, requests initial info and wires the listeners.
 * onInitialInfoLoaded fills the currency, rate and bank fields and requests the workflow by
 * aliCode, and onWorkFlowLoaded stores the result in requestBean. Attachments picked through the
 * bottom dialog return in onActivityResult as rows in fileBeans and a multipart map for
 * uploadFiles, and onAnnexListLoaded appends the annexes the presenter returns to requestBean.
 * Submit checks the fields and copies them into that same requestBean, and onReady opens the
 * details screen for the returned id.
 */
package com.cyrotec.mutone.ftwo.reguest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cc.dagger.photopicker.PhotoPicker;
import cc.dagger.photopicker.picker.PhotoFilter;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.aFourRequest.adapter.AFourAddFileBean;
import com.cyrotec.mutone.aFourRequest.dialog.BottomDialog;
import com.cyrotec.mutone.aFourRequest.mvp.bean.AFourRequestBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.v3base.BaseMvpActivity;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.ftwo.FTwoAddFileAdapter;
import com.cyrotec.mutone.ftwo.details.FtwoDetailsActivity;
import com.cyrotec.mutone.ftwo.reguest.mvp.FTwoRequestData;
import com.cyrotec.mutone.ftwo.reguest.mvp.FTwoRequestPresenter;
import com.cyrotec.mutone.ftwo.reguest.bean.FTwoGetWorkFlowMsgBean;
import com.cyrotec.mutone.ftwo.reguest.bean.FTwoInitialInfoBean;
import com.cyrotec.mutone.ftwo.reguest.bean.FTwoRequestBean;
import com.cyrotec.mutone.ftwo.reguest.bean.FTwoRequestCacheBean;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.system.CacheUtil;
import com.cyrotec.mutone.utils.system.LanguageUtil;
import com.cyrotec.mutone.viewgroup.ImageText2;
import com.cyrotec.mutone.viewgroup.ItemContainer;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Screen for entering a business-trip reimbursement form. It fills defaults from the presenter,
 * keeps a live total of the expense fields, collects attachments and copies every field into
 * requestBean on submit, which the presenter then files.
 */
public class FTwoRequestActivity extends BaseMvpActivity implements View.OnClickListener, DataErrDelegate,TransitionDelegate,FTwoRequestData {

    /**
     * Request code that onActivityResult handles as a single picked file given by the result Uri.
     */
    private static final int FILE_SELECT_CODE = 1;
    /**
     * Renders fileBeans in mEnclosureList. It is notified after every attachment row is added.
     */
    private FTwoAddFileAdapter fileAdapter;              //对应的适配器Adapter
    private BottomDialog bottomDialog;                   //对应的底部Dialog
    /**
     * Set to this activity in initFragment and also given to fileAdapter. Navigation from the
     * adapter and from the file-manager entry of the dialog therefore goes through onTransition.
     */
    private TransitionDelegate transitionDelegate;
    @BindView(R.id.edit_travel_summary)EditText mTravelSummary;                                //行程摘要
    @BindView(R.id.edit_number_of_business_trips)EditText mTripsNumber;                                //出差人数
    @BindView(R.id.edit_document_number)EditText mDocumentNumber;                                //单据张数
    @BindView(R.id.lv_total_amount_of_the_bill)LinearLayout mTotalAmountLayout;                           //合计金额布局
    @BindView(R.id.tv_total_amount_of_the_bill)TextView mTotalAmount;                                 //合计金额
    @BindView(R.id.et_ftwo_airfare)EditText mAirfare;                                       //机票
    @BindView(R.id.et_hotel_expense)EditText mHotelExpense;                                  //旅馆费
    @BindView(R.id.et_travelling_expenses)EditText mTravellingExpenses;                                  //车船费
    @BindView(R.id.et_travel_allowance)EditText mTravelAllowance;                                   //旅行补助
    @BindView(R.id.et_other)EditText mOther;                                           //其他
    @BindView(R.id.et_business_travelling)EditText mBusinessTravelling;                                 //市内交通费
    @BindView(R.id.et_food_expense)EditText mFoodExpense;                                   //伙食费
    @BindView(R.id.et_hospitality_expense)EditText mHospitalityExpense;                                      //招待费
    @BindView(R.id.lv_intersection_point)LinearLayout mIntersectionPoint;                          //交点
    @BindView(R.id.edit_reimbursement_currency)EditText mReimbursementCurrency;                              //报销币种
    @BindView(R.id.edit_ftwo_exchange_rate)EditText mExchangeRate;                                 //汇率
    @BindView(R.id.edit_ftwo_amount_of_rmb)EditText mAmountOfRMB;                                  //人民币金额
    @BindView(R.id.lv_reimbursements_payment_account_information)LinearLayout mEeimbursementsInformation;     //报销人收款账户信息
    @BindView(R.id.edit_ftwo_name_of_account)EditText mAccount;                                  //账户名称
    @BindView(R.id.edit_ftwo_account_number)EditText mAccountNumber;                                  //账户账号
    @BindView(R.id.edit_ftwo_opening_bank)EditText mOpeningBank;                                  //开户行
    @BindView(R.id.edit_ftwo_loan_balance)EditText mLoanBalance;                                  //借款金额
    @BindView(R.id.edit_ftwo_balance_of_balance)EditText mBalance;                                     //冲抵金额
    @BindView(R.id.edit_ftwo_remaining_balance)EditText mRemainingBalance;                                //剩余应退款额
    @BindView(R.id.edit_ftwo_payment_balance)EditText mPaymentBalance;                                    //应付款额
    @BindView(R.id.edit_ftwo_remark)EditText mRemark;                                         //备注
    @BindView(R.id.rl_enclosure_add)RelativeLayout mEnclosureAdd;                                   //附件布局
    @BindView(R.id.rv_enclosure)RecyclerView mEnclosureList;                                 //附件
    @BindView(R.id.item_container)ItemContainer mItemCountersign;                                      //申请人 填写 及 会签
    @BindView(R.id.detail_editing)View mDetailEditing;                                       //合计金额编辑布局
    @BindView(R.id.account_info_edit)View mAccountInfoEdit;                                      //账户信息编辑布局
    @BindView(R.id.iv_detailed_editing)ImageView mIvEditing;                                             //合计金额编辑键
    @BindView(R.id.iv_unfold)ImageView mFold;                                               //账户信息编辑键
    @BindView(R.id.btn_f2_submit)Button mSubmit;                                               //F2提交
    /**
     * Scratch values overwritten for each picked file in onActivityResult. They only feed the
     * attachment row being built.
     */
    private long fileSize = 0;           //申请单对应的文件大小
    private String fileName = "";        //申请单对应的文件名
    private File currentFile;            //当前文件
    /**
     * Every file accepted as an attachment. contains uses File.equals, which compares paths, so
     * picking the same path again adds no second row or upload part.
     */
    public List<File> selectedFiles = new ArrayList<>();  //选中的文件集合
    private Context context;            //上下文Cntext
    /**
     * The same list instance the adapter renders. Adding to it and then calling
     * notifyDataSetChanged is what makes a row appear.
     */
    private List<AFourAddFileBean> fileBeans = new ArrayList<>();        //fileBeans         附件
    /**
     * Received in onInitialInfoLoaded and passed on to loadWorkFlowMsg. It stays null until that
     * callback runs.
     */
    private String aliCode;                //依循单别
    /**
     * Set to 3 in initFragment and copied into requestBean just before submit.
     */
    private int aliState;                  //阶段码
    /**
     * Read from shared preferences, with "0" when absent, and sent with every presenter request.
     */
    private String authorization;          //标示码
    private String uliId;                 //标示码
    /**
     * Holds the paths from the latest picker result. The gallery picker receives it as the
     * already-selected set, and each new result replaces it wholesale.
     */
    private ArrayList<String> selectedPaths;             //选中的相片路径
    private ArrayList<FTwoRequestBean.AskForAuditorListBean> auditorList = new ArrayList<>();
    /**
     * Created in initFragment and read once there for a cached request.
     */
    private CacheUtil cacheUtil;
    /**
     * Whether the account section is shown. It starts collapsed and flips on each click of the
     * section header or its icon.
     */
    private boolean accountInfoExpanded = false;
    /**
     * Whether the expense detail section is shown, toggled the same way as the account section.
     */
    private boolean detailExpanded = false;
    /**
     * Built up by loadCache, onWorkFlowLoaded and onAnnexListLoaded before submit adds the form
     * fields. The same object is reused if submit runs again, so earlier values remain unless
     * overwritten.
     */
    public FTwoRequestBean requestBean = new FTwoRequestBean();

    /**
     * Returns newPresenter(). Every cast of mvpPresenter to FTwoRequestPresenter in this class
     * relies on this.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ftwo_request;
    }

    /**
     * Sets up the screen in a fixed order: title and language button, stored credentials, the
     * initial-info request, cached annexes, click listeners, one watcher per amount field and the
     * rate, and finally the attachment list.
     */
    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getResources().getString(R.string.ftwo_application_form_for_business_trip_reimbursement));
        titleRight.setVisibility(View.VISIBLE);
        // The button offers the language not currently in use. It reads "中文" while English is
        // active and "English" otherwise.
        if(LanguageUtil.isEnglish(getApplication())){
            titleRight.setText("中文");
        }else{
            titleRight.setText("English");
        }
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the app language, starts a fresh instance of this screen and finishes the
                // current one, so all views are rebuilt in the new language. The Intent carries no
                // extras, so text already typed is not passed on.
                LanguageUtil.switchLanguage(getApplication());
                Intent intent = new Intent(FTwoRequestActivity.this, FTwoRequestActivity.class);
                startActivity(intent);
                // A zero animation on both sides makes the restart look like an in-place refresh.
                overridePendingTransition(0,0);
                finish();
            }
        });
        // Stage code sent with every submit from this screen.
        aliState = 3;
        transitionDelegate = this;
        selectedPaths = new ArrayList<>();
        // The casts assume the stored values are Strings. With nothing stored, "0" is used and
        // still sent to the presenter.
        authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        uliId = (String) mApplication.getSharedPreferencesUtils().get("uliid", "0");
        ((FTwoRequestPresenter) mvpPresenter).loadInitialInfo(authorization);
        context = this;
        cacheUtil = new CacheUtil(context);
        // A non-null cache contributes only its annex list, via loadCache.
        FTwoRequestCacheBean requestCacheBean = cacheUtil.getFTwoRequest();
        if (requestCacheBean != null) {
            loadCache(requestCacheBean);
        }
        // The header layout and its icon are both wired to onClick, where each pair shares one
        // toggle per section.
        mEnclosureAdd.setOnClickListener(this);                                                                                                                                                                                  //附件布局点击事件
        mIntersectionPoint.setOnClickListener(this);                                                                                                                                                                             //交点
        mTotalAmountLayout.setOnClickListener(this);                                                                                                                                                                             //合计金额布局
        mEeimbursementsInformation .setOnClickListener(this);                                                                                                                                                                    //报销人收款账户信息
        mSubmit.setOnClickListener(this);                                                                                                                                                                                        //提交
        mIvEditing.setOnClickListener(this);                                                                                                                                                                                     //合计金额编辑键
        mFold.setOnClickListener(this);                                                                                                                                                                                          //账户信息编辑键
        // One watcher per expense field follows, plus one for the rate. Each expense watcher reads
        // its own field from s, and the rate and the other seven fields from their views. It then
        // writes the rate times the sum of all eight into mAmountOfRMB and copies that text to
        // mTotalAmount.
        mAirfare.addTextChangedListener(new TextWatcher() {                                                                                                                                                                      //机票
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty rate counts as 1 and an empty amount counts as 0. A value that is not a
                // number, such as "." while typing, makes Double.valueOf throw and the total keeps
                // its last value.
                try {
                Double exchangeRate = TextUtils.isEmpty(mExchangeRate.getText().toString().trim()) ? new Double(1) : Double.valueOf(mExchangeRate.getText().toString().trim());                    // 汇率
                Double businessTravelling = TextUtils.isEmpty(mBusinessTravelling.getText().toString().trim()) ? new Double(0) : Double.valueOf(mBusinessTravelling.getText().toString().trim());    // 市内交通
                Double travelAllowance = TextUtils.isEmpty(mTravelAllowance.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravelAllowance.getText().toString().trim());            // 旅行补助
                Double hospitalityExpense = TextUtils.isEmpty(mHospitalityExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHospitalityExpense.getText().toString().trim());  // 招待
                Double travellingExpenses = TextUtils.isEmpty(mTravellingExpenses.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravellingExpenses.getText().toString().trim());  // 车船费
                Double hotelExpense = TextUtils.isEmpty(mHotelExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHotelExpense.getText().toString().trim());               // 旅馆费
                Double foodExpense = TextUtils.isEmpty(mFoodExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mFoodExpense.getText().toString().trim());                  // 伙食费
                Double other = TextUtils.isEmpty(mOther.getText().toString().trim()) ? new Double(0) : Double.valueOf(mOther.getText().toString().trim());                              // 其他
                Double current = TextUtils.isEmpty(s.toString().trim()) ? new Double(0) : Double.valueOf(s.toString().trim());                                                               // 当前输入
                // Example: rate "2", airfare "100", hotel "50.5" and all else empty gives 2 × (100
                // + 50.5) = 301.0, which String.valueOf shows as "301.0".
                mAmountOfRMB.setText(String.valueOf((double) exchangeRate * (current + businessTravelling + travelAllowance + hospitalityExpense + travellingExpenses + hotelExpense + foodExpense + other)));
                // The total shown is a copy of the converted RMB amount, so it already includes
                // the rate. Submit later parses both texts back into numbers.
                mTotalAmount.setText(mAmountOfRMB.getText());
                } catch (NumberFormatException e) {
                }
            }
        });

        // Same computation as the airfare watcher. Here city transport is taken from s and airfare
        // is read from its view.
        mBusinessTravelling.addTextChangedListener(new TextWatcher() {                                                                                                                                                                //市内交通费
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                Double exchangeRate = TextUtils.isEmpty(mExchangeRate.getText().toString().trim()) ? new Double(1) : Double.valueOf(mExchangeRate.getText().toString().trim());                    // 汇率
                Double airfare = TextUtils.isEmpty(mAirfare.getText().toString().trim()) ? new Double(0) : Double.valueOf(mAirfare.getText().toString().trim());                               // 机票
                Double travelAllowance= TextUtils.isEmpty(mTravelAllowance.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravelAllowance.getText().toString().trim());            // 旅行补助
                Double hospitalityExpense = TextUtils.isEmpty(mHospitalityExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHospitalityExpense.getText().toString().trim());  // 招待
                Double travellingExpenses = TextUtils.isEmpty(mTravellingExpenses.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravellingExpenses.getText().toString().trim());  // 车船
                Double hotelExpense = TextUtils.isEmpty(mHotelExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHotelExpense.getText().toString().trim());               // 旅馆费
                Double foodExpense = TextUtils.isEmpty(mFoodExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mFoodExpense.getText().toString().trim());                 // 伙食费
                Double other = TextUtils.isEmpty(mOther.getText().toString().trim()) ? new Double(0) : Double.valueOf(mOther.getText().toString().trim());                             // 其他
                Double current = TextUtils.isEmpty(s.toString().trim()) ? new Double(0) : Double.valueOf(s.toString().trim());                                                              // 当前输入
                mAmountOfRMB.setText(String.valueOf((double) exchangeRate * (current + airfare + travelAllowance + hospitalityExpense + travellingExpenses + hotelExpense + foodExpense + other)));
                mTotalAmount.setText(mAmountOfRMB.getText());
                } catch (NumberFormatException e) {
                }
            }
        });

        // Travel allowance version. A non-numeric value in any of the nine inputs leaves both
        // result fields showing their previous text.
        mTravelAllowance.addTextChangedListener(new TextWatcher() {                                                       //旅行补助
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                Double exchangeRate = TextUtils.isEmpty(mExchangeRate.getText().toString().trim()) ? new Double(1) : Double.valueOf(mExchangeRate.getText().toString().trim());                  // 汇率
                Double airfare = TextUtils.isEmpty(mAirfare.getText().toString().trim()) ? new Double(0) : Double.valueOf(mAirfare.getText().toString().trim());                             // 机票
                Double businessTravelling = TextUtils.isEmpty(mBusinessTravelling.getText().toString().trim()) ? new Double(0) : Double.valueOf(mBusinessTravelling.getText().toString().trim());  // 市内交通
                Double hospitalityExpense = TextUtils.isEmpty(mHospitalityExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHospitalityExpense.getText().toString().trim());// 招待
                Double travellingExpenses = TextUtils.isEmpty(mTravellingExpenses.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravellingExpenses.getText().toString().trim());// 车船
                Double hotelExpense = TextUtils.isEmpty(mHotelExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHotelExpense.getText().toString().trim());             // 旅馆费
                Double foodExpense = TextUtils.isEmpty(mFoodExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mFoodExpense.getText().toString().trim());               // 伙食费
                Double other = TextUtils.isEmpty(mOther.getText().toString().trim()) ? new Double(0) : Double.valueOf(mOther.getText().toString().trim());                           // 其他
                Double current = TextUtils.isEmpty(s.toString().trim()) ? new Double(0) : Double.valueOf(s.toString().trim());                                                            // 当前输入
                mAmountOfRMB.setText(String.valueOf((double) exchangeRate * (current + airfare + businessTravelling + hospitalityExpense + travellingExpenses + hotelExpense + foodExpense + other)));
                mTotalAmount.setText(mAmountOfRMB.getText());
                } catch (NumberFormatException e) {
                }
            }
        });

        // Hospitality version. Only the field taken from s differs between these watchers, so a
        // change to the formula must be repeated in all nine.
        mHospitalityExpense.addTextChangedListener(new TextWatcher() {                                             // 招待
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                Double exchangeRate = TextUtils.isEmpty(mExchangeRate.getText().toString().trim()) ? new Double(1) : Double.valueOf(mExchangeRate.getText().toString().trim());                 // 汇率
                Double airfare = TextUtils.isEmpty(mAirfare.getText().toString().trim()) ? new Double(0) : Double.valueOf(mAirfare.getText().toString().trim());                            // 机票
                Double businessTravelling = TextUtils.isEmpty(mBusinessTravelling.getText().toString().trim()) ? new Double(0) : Double.valueOf(mBusinessTravelling.getText().toString().trim()); // 市内交通
                Double travelAllowance = TextUtils.isEmpty(mTravelAllowance.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravelAllowance.getText().toString().trim());         // 旅行补助
                Double travellingExpenses = TextUtils.isEmpty(mTravellingExpenses.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravellingExpenses.getText().toString().trim()); // 车船费
                Double hotelExpense = TextUtils.isEmpty(mHotelExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHotelExpense.getText().toString().trim());             // 旅馆费
                Double foodExpense = TextUtils.isEmpty(mFoodExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mFoodExpense.getText().toString().trim());               // 伙食费
                Double other = TextUtils.isEmpty(mOther.getText().toString().trim()) ? new Double(0) : Double.valueOf(mOther.getText().toString().trim());                           // 其他
                Double current = TextUtils.isEmpty(s.toString().trim()) ? new Double(0) : Double.valueOf(s.toString().trim());                                                            // 当前输入
                mAmountOfRMB.setText(String.valueOf((double) exchangeRate * (current + airfare + businessTravelling + travelAllowance + travellingExpenses + hotelExpense + foodExpense + other)));
                mTotalAmount.setText(mAmountOfRMB.getText());
                } catch (NumberFormatException e) {
                }
            }
        });

        // Car and boat fare version of the same sum, with that fare taken from s.
        mTravellingExpenses.addTextChangedListener(new TextWatcher() {                                                            //车船费
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                Double exchangeRate = TextUtils.isEmpty(mExchangeRate.getText().toString().trim()) ? new Double(1) : Double.valueOf(mExchangeRate.getText().toString().trim());                    // 汇率
                Double airfare = TextUtils.isEmpty(mAirfare.getText().toString().trim()) ? new Double(0) : Double.valueOf(mAirfare.getText().toString().trim());                               // 机票
                Double businessTravelling = TextUtils.isEmpty(mBusinessTravelling.getText().toString().trim()) ? new Double(0) : Double.valueOf(mBusinessTravelling.getText().toString().trim());    // 市内交通
                Double travelAllowance =  TextUtils.isEmpty(mTravelAllowance.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravelAllowance.getText().toString().trim());            // 旅行补助
                Double hospitalityExpense = TextUtils.isEmpty(mHospitalityExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHospitalityExpense.getText().toString().trim());  // 招待
                Double hotelExpense = TextUtils.isEmpty(mHotelExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHotelExpense.getText().toString().trim());                  // 旅馆费
                Double foodExpense = TextUtils.isEmpty(mFoodExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mFoodExpense.getText().toString().trim());                    // 伙食费
                Double other = TextUtils.isEmpty(mOther.getText().toString().trim()) ? new Double(0) : Double.valueOf(mOther.getText().toString().trim());                                // 其他
                Double current = TextUtils.isEmpty(s.toString().trim()) ? new Double(0) : Double.valueOf(s.toString().trim());                                                                 // 当前输入
                mAmountOfRMB.setText(String.valueOf((double) exchangeRate * (current + airfare + businessTravelling + travelAllowance + hospitalityExpense + hotelExpense + foodExpense + other)));
                mTotalAmount.setText(mAmountOfRMB.getText());
                } catch (NumberFormatException e) {
                }
            }
        });


        // Hotel version of the same sum. The hotel expense comes from s and the other seven from
        // their views.
        mHotelExpense.addTextChangedListener(new TextWatcher() {                                                       //旅馆费
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                Double exchangeRate = TextUtils.isEmpty(mExchangeRate.getText().toString().trim()) ? new Double(1) : Double.valueOf(mExchangeRate.getText().toString().trim());                   //  汇率
                Double airfare = TextUtils.isEmpty(mAirfare.getText().toString().trim()) ? new Double(0) : Double.valueOf(mAirfare.getText().toString().trim());                               //  机票
                Double businessTravelling = TextUtils.isEmpty(mBusinessTravelling.getText().toString().trim()) ? new Double(0) : Double.valueOf(mBusinessTravelling.getText().toString().trim());     //  市内交通
                Double travelAllowance = TextUtils.isEmpty(mTravelAllowance.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravelAllowance.getText().toString().trim());            //  旅行补助
                Double hospitalityExpense = TextUtils.isEmpty(mHospitalityExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHospitalityExpense.getText().toString().trim());    //  招待
                Double travellingExpenses = TextUtils.isEmpty(mTravellingExpenses.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravellingExpenses.getText().toString().trim());    //  车船费
                Double foodExpense = TextUtils.isEmpty(mFoodExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mFoodExpense.getText().toString().trim());                    //  伙食费
                Double other = TextUtils.isEmpty(mOther.getText().toString().trim()) ? new Double(0) : Double.valueOf(mOther.getText().toString().trim());                                //  其他
                Double current = TextUtils.isEmpty(s.toString().trim()) ? new Double(0) : Double.valueOf(s.toString().trim());                                                                 //  当前输入
                mAmountOfRMB.setText(String.valueOf((double) exchangeRate * (current + airfare + businessTravelling + travelAllowance + hospitalityExpense + travellingExpenses + foodExpense + other)));
                mTotalAmount.setText(mAmountOfRMB.getText());
                } catch (NumberFormatException e) {
                }
            }
        });

        // Food expense version. As in the others, an empty field adds 0.
        mFoodExpense.addTextChangedListener(new TextWatcher() {                                                       //伙食费
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                Double exchangeRate = TextUtils.isEmpty(mExchangeRate.getText().toString().trim()) ? new Double(1) : Double.valueOf(mExchangeRate.getText().toString().trim());
                Double airfare = TextUtils.isEmpty(mAirfare.getText().toString().trim()) ? new Double(0) : Double.valueOf(mAirfare.getText().toString().trim());
                Double businessTravelling = TextUtils.isEmpty(mBusinessTravelling.getText().toString().trim()) ? new Double(0) : Double.valueOf(mBusinessTravelling.getText().toString().trim());
                Double travelAllowance = TextUtils.isEmpty(mTravelAllowance.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravelAllowance.getText().toString().trim());
                Double hospitalityExpense = TextUtils.isEmpty(mHospitalityExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHospitalityExpense.getText().toString().trim());
                Double travellingExpenses = TextUtils.isEmpty(mTravellingExpenses.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravellingExpenses.getText().toString().trim());
                Double hotelExpense = TextUtils.isEmpty(mHotelExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHotelExpense.getText().toString().trim());
                Double other = TextUtils.isEmpty(mOther.getText().toString().trim()) ? new Double(0) : Double.valueOf(mOther.getText().toString().trim());
                Double current = TextUtils.isEmpty(s.toString().trim()) ? new Double(0) : Double.valueOf(s.toString().trim());
                mAmountOfRMB.setText(String.valueOf((double) exchangeRate * (current + airfare + businessTravelling + travelAllowance + hospitalityExpense + travellingExpenses + hotelExpense + other)));
                mTotalAmount.setText(mAmountOfRMB.getText());
                } catch (NumberFormatException e) {
                }
            }
        });

        // Other-expense version. It completes the eight fields that every watcher sums.
        mOther.addTextChangedListener(new TextWatcher() {                                                       //其他
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                Double exchangeRate = TextUtils.isEmpty(mExchangeRate.getText().toString().trim()) ? new Double(1) : Double.valueOf(mExchangeRate.getText().toString().trim());
                Double airfare = TextUtils.isEmpty(mAirfare.getText().toString().trim()) ? new Double(0) : Double.valueOf(mAirfare.getText().toString().trim());
                Double businessTravelling = TextUtils.isEmpty(mBusinessTravelling.getText().toString().trim()) ? new Double(0) : Double.valueOf(mBusinessTravelling.getText().toString().trim());
                Double travelAllowance = TextUtils.isEmpty(mTravelAllowance.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravelAllowance.getText().toString().trim());
                Double hospitalityExpense = TextUtils.isEmpty(mHospitalityExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHospitalityExpense.getText().toString().trim());
                Double travellingExpenses = TextUtils.isEmpty(mTravellingExpenses.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravellingExpenses.getText().toString().trim());
                Double hotelExpense = TextUtils.isEmpty(mHotelExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHotelExpense.getText().toString().trim());
                Double foodExpense = TextUtils.isEmpty(mFoodExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mFoodExpense.getText().toString().trim());
                Double current = TextUtils.isEmpty(s.toString().trim()) ? new Double(0) : Double.valueOf(s.toString().trim());
                mAmountOfRMB.setText(String.valueOf((double) exchangeRate * (current + airfare + businessTravelling + travelAllowance + hospitalityExpense + travellingExpenses + hotelExpense + foodExpense)));
                mTotalAmount.setText(mAmountOfRMB.getText());
                } catch (NumberFormatException e) {
                }
            }
        });

        // Rate watcher. It has no current term and reads the rate from mExchangeRate itself,
        // summing the eight expense views. An empty rate counts as 1, so clearing it shows the raw
        // sum; a rate of "0" gives "0.0".
        mExchangeRate.addTextChangedListener(new TextWatcher() {                                             //汇率
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                Double exchangeRate = TextUtils.isEmpty(mExchangeRate.getText().toString().trim()) ? new Double(1) : Double.valueOf(mExchangeRate.getText().toString().trim());
                Double airfare = TextUtils.isEmpty(mAirfare.getText().toString().trim()) ? new Double(0) : Double.valueOf(mAirfare.getText().toString().trim());
                Double businessTravelling = TextUtils.isEmpty(mBusinessTravelling.getText().toString().trim()) ? new Double(0) : Double.valueOf(mBusinessTravelling.getText().toString().trim());
                Double travelAllowance = TextUtils.isEmpty(mTravelAllowance.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravelAllowance.getText().toString().trim());
                Double hospitalityExpense = TextUtils.isEmpty(mHospitalityExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHospitalityExpense.getText().toString().trim());
                Double travellingExpenses = TextUtils.isEmpty(mTravellingExpenses.getText().toString().trim()) ? new Double(0) : Double.valueOf(mTravellingExpenses.getText().toString().trim());
                Double hotelExpense = TextUtils.isEmpty(mHotelExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mHotelExpense.getText().toString().trim());
                Double foodExpense = TextUtils.isEmpty(mFoodExpense.getText().toString().trim()) ? new Double(0) : Double.valueOf(mFoodExpense.getText().toString().trim());
                Double other = TextUtils.isEmpty(mOther.getText().toString().trim()) ? new Double(0) : Double.valueOf(mOther.getText().toString().trim());

                // Example: with expenses summing to 200, changing the rate from "1" to "6.5" turns
                // "200.0" into "1300.0" in both fields.
                mAmountOfRMB.setText(String.valueOf((double) exchangeRate * (airfare + businessTravelling + travelAllowance + hospitalityExpense + travellingExpenses + hotelExpense + foodExpense + other)));
                mTotalAmount.setText(mAmountOfRMB.getText());
                } catch (NumberFormatException e) {
                }
            }
        });

        // Created last, over the fileBeans list that onActivityResult fills later.
        fileAdapter = new FTwoAddFileAdapter(context, fileBeans, this,transitionDelegate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Attachments are listed vertically, one row per AFourAddFileBean.
        mEnclosureList.setLayoutManager(linearLayoutManager);
        mEnclosureList.setAdapter(fileAdapter);
    }

    /**
     * Only the cached annex list is taken over, appended to requestBean's list. A null or empty
     * cached list leaves requestBean unchanged.
     */
    private void loadCache(FTwoRequestCacheBean requestCacheBean) {

        if (requestCacheBean.getAnnexListbeans() != null && requestCacheBean.getAnnexListbeans().size() > 0) {
            requestBean.getAnnexList().addAll(requestCacheBean.getAnnexListbeans());
        }
    }

    /**
     * Appends one approver chip to mItemCountersign, labelled with userCode. Each call adds
     * another chip, so every workflow reply adds one.
     */
    private void addCountersign(String userCode, String isRequired) {
        ImageText2 imageText2 = new ImageText2(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imageView = (ImageView) imageText2.findViewById(R.id.iv_head);
        TextView userName = (TextView) imageText2.findViewById(R.id.tv_plus_name);
        userName.setText(userCode);
        imageText2.setLayoutParams(layoutParams);
        imageText2.setGravity(Gravity.CENTER);
        // Chips wrap their content, are centred and get a fixed light grey background.
        imageText2.setBackgroundColor(Color.parseColor("#eeeeee"));
        mItemCountersign.addView(imageText2);
    }



    @Override
    public void onError(int errorCode,String errorMsg) {
    }

    /**
     * Routes navigation requests. Target 0 starts the target without expecting a result, 1 starts
     * it for a result with request code 10002, and any other value does nothing.
     */
    @Override
    public void onTransition(int targetRoot, String params, Bundle bundle) {
        switch (targetRoot) {
            case 0:
                startOtherActivity(params, bundle);
                break;
            case 1:
                // onActivityResult has no case for 10002. A result started from here is picked up
                // only by the resultCode 1111 branch.
                startOtherActivityForResult(params, 10002, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * The presenter is given this activity, which implements FTwoRequestData.
     */
    protected FTwoRequestPresenter newPresenter() {
        return new FTwoRequestPresenter(this);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Shows the error message from errorBean briefly on the root view. The form keeps its
        // content.
        Snackbar.make(getRootView(),errorBean.getErrMessage(),Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        // Shows the base activity's loading dialog with a fixed loading message. hideLoading
        // dismisses it.
        show("数据加载中...");
    }

    /**
     * Handles the two expandable sections, the attachment dialog and submit. Clicks on any other
     * view fall through the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lv_total_amount_of_the_bill:  //合计金额布局
            case R.id.iv_detailed_editing:          //合计金额布局编辑键
                // Flips detailExpanded and shows or hides mDetailEditing. The icon switches to
                // f2_close while the section is open and back to f2_open when it is collapsed.
                if (!detailExpanded) {
                    detailExpanded = true;
                    mIvEditing.setImageResource(R.mipmap.f2_close);
                    mDetailEditing.setVisibility(View.VISIBLE);
                } else {
                    detailExpanded = false;
                    mIvEditing.setImageResource(R.mipmap.f2_open);
                    mDetailEditing.setVisibility(View.GONE);
                }
                break;
            case R.id.lv_reimbursements_payment_account_information:  //报销人收款账户信息
            case R.id.iv_unfold:                                       //账户信息展开
                // Same toggle for the account section, driven by accountInfoExpanded and
                // mAccountInfoEdit.
                if (!accountInfoExpanded) {
                    accountInfoExpanded = true;
                    mFold.setImageResource(R.mipmap.f2_close);
                    mAccountInfoEdit.setVisibility(View.VISIBLE);
                } else {
                    accountInfoExpanded = false;
                    mFold.setImageResource(R.mipmap.f2_open);
                    mAccountInfoEdit.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_enclosure_add:
                // A new dialog view and BottomDialog are built on every click. bottomDialog keeps
                // only the latest one.
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_layout,null);
                bottomDialog = new BottomDialog(this, dialogView, true, true);
                bottomDialog.show();
                LinearLayout dialogGallery = (LinearLayout) dialogView.findViewById(R.id.dialog_gallery);                          //相册
                LinearLayout dialogFileManagement = (LinearLayout) dialogView.findViewById(R.id.dialog_file_management);           //文件夹
                dialogGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a multi-select gallery with the camera enabled, three columns,
                        // GIFs hidden and at most three picks, with selectedPaths preselected. The
                        // picked paths come back through onActivityResult.
                        PhotoPicker.load().filter(PhotoFilter.build().showGif(false).minSize(10)).gridColumns(3)
                        .showCamera(true).multi()
                        .maxPickSize(3).selectedPaths(selectedPaths)
                        .start(FTwoRequestActivity.this);
                    }
                });
                dialogFileManagement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Route 1 starts the file-upload screen for a result, read back in
                        // onActivityResult.
                        transitionDelegate.onTransition(1, "mutone://dl/app_a4_upload_file", bundle);
                    }
                });
                break;
           // Required fields are checked in this order: summary, trip count, document count,
           // account name, account number, bank, loan amount and offset amount. The first empty
           // one shows its message and returns before requestBean is touched.
           case R.id.btn_f2_submit:          // 提交
               if (TextUtils.isEmpty(mTravelSummary.getText().toString().trim())) {
                   Snackbar.make(getRootView(),"行程摘要不能为空",Snackbar.LENGTH_SHORT).show();
                   return;
               }
               if (TextUtils.isEmpty(mTripsNumber.getText().toString().trim())) {
                   Snackbar.make(getRootView(),"出差人数不能为空",Snackbar.LENGTH_SHORT).show();
                   return;
               }
               if (TextUtils.isEmpty(mDocumentNumber.getText().toString().trim())) {
                   Snackbar.make(getRootView(),"单据张数不能为空",Snackbar.LENGTH_SHORT).show();
                   return;
               }
               if (TextUtils.isEmpty(mAccount.getText().toString().trim())) {
                   Snackbar.make(getRootView(),"账户名称不能为空",Snackbar.LENGTH_SHORT).show();
                   return;
               }
               if (TextUtils.isEmpty(mAccountNumber.getText().toString().trim())) {
                   Snackbar.make(getRootView(),"账户账号不能为空",Snackbar.LENGTH_SHORT).show();
                   return;
               }
               if (TextUtils.isEmpty(mOpeningBank.getText().toString().trim())) {
                   Snackbar.make(getRootView(),"开户行不能为空",Snackbar.LENGTH_SHORT).show();
                   return;
               }
               if (TextUtils.isEmpty(mLoanBalance.getText().toString().trim())) {
                   Snackbar.make(getRootView(),"借款金额不能为空",Snackbar.LENGTH_SHORT).show();
                   return;
               }
               if (TextUtils.isEmpty(mBalance.getText().toString().trim())) {
                   Snackbar.make(getRootView(),"冲抵金额不能为空",Snackbar.LENGTH_SHORT).show();
                   return;
               }

               requestBean.setReason(mTravelSummary.getText().toString().trim());                                    // 行程摘要
                // The trip and document counts must parse as integers. Otherwise Integer.valueOf
                // throws NumberFormatException, and nothing here catches it.
                requestBean.setTravelNum(Integer.valueOf(mTripsNumber.getText().toString().trim()));                // 出差人数
                requestBean.setDocumentNum(Integer.valueOf(mDocumentNumber.getText().toString().trim()));           // 单据张数

                // Each optional amount is sent as 0.0 when empty. A filled value must parse as a
                // double.
                if(!TextUtils.isEmpty(mAirfare.getText().toString().trim())){
                    requestBean.setAirfare(Double.valueOf(mAirfare.getText().toString().trim()));                   // 机票
                }else{
                    requestBean.setAirfare(0.0);
                }

                if(!TextUtils.isEmpty(mTravellingExpenses.getText().toString().trim())){
                    requestBean.setCarBoatFare(Double.valueOf(mTravellingExpenses.getText().toString().trim()));    // 车船费
                }else {
                    requestBean.setCarBoatFare(0.0);
                }

                if(!TextUtils.isEmpty(mBusinessTravelling.getText().toString().trim())){
                    requestBean.setLocalTransport(Double.valueOf(mBusinessTravelling.getText().toString().trim())); // 市内交通
                }else{
                    requestBean.setLocalTransport(0.0);
                }

                if(!TextUtils.isEmpty(mHotelExpense.getText().toString().trim())){
                    requestBean.setHotelExpense(Double.valueOf(mHotelExpense.getText().toString().trim()));         // 旅馆费
                }else{
                    requestBean.setHotelExpense(0.0);
                }

                if(!TextUtils.isEmpty(mTravelAllowance.getText().toString().trim())){
                    requestBean.setTravelAllowance(Double.valueOf(mTravelAllowance.getText().toString().trim()));   // 旅行补助
                }else {
                    requestBean.setTravelAllowance(0.0);
                }

                if(!TextUtils.isEmpty(mFoodExpense.getText().toString().trim())){
                    requestBean.setCateringFare(Double.valueOf(mFoodExpense.getText().toString().trim()));          // 伙食费
                }else{
                    requestBean.setCateringFare(0.0);
                }

                if(!TextUtils.isEmpty(mHospitalityExpense.getText().toString().trim())){
                    requestBean.setEntertainment(Double.valueOf(mHospitalityExpense.getText().toString().trim()));  // 招待费
                }else{
                    requestBean.setEntertainment(0.0);
                }

                if(!TextUtils.isEmpty(mOther.getText().toString().trim())){
                    requestBean.setOtherExpense(Double.valueOf(mOther.getText().toString().trim()));                // 其它
                }else{
                    requestBean.setOtherExpense(0.0);
                }

                // The total sent is the text of mTotalAmount, which mirrors the converted amount
                // the watchers last wrote. If it is empty, 0.0 is sent.
                if(!TextUtils.isEmpty(mTotalAmount.getText().toString().trim())){
                    requestBean.setTotalMoney(Double.valueOf(mTotalAmount.getText().toString().trim()));      //合计金额
                }else {
                    requestBean.setTotalMoney(0.0);
                }

                // The intersection point is sent as an empty string, whatever mIntersectionPoint
                // shows.
                requestBean.setIntersectionPoint("");                                                             //交点


                requestBean.setCurrency(mReimbursementCurrency.getText().toString().trim());   // 报销币种

                // The watchers count an empty rate as 1, but here an empty rate is sent as 0.0.
                if(!TextUtils.isEmpty(mExchangeRate.getText().toString().trim())){
                    requestBean.setExchangeRate(Double.valueOf(mExchangeRate.getText().toString().trim()));   //汇率
                }else{
                    requestBean.setExchangeRate(0.0);
                }

                // The RMB amount is the watchers' last result parsed back from its text, so
                // "301.0" is sent as 301.0.
                if(!TextUtils.isEmpty(mAmountOfRMB.getText().toString().trim())){
                    requestBean.setResultMoney(Double.valueOf(mAmountOfRMB.getText().toString().trim()));      // 人民币金额
                }else{
                    requestBean.setResultMoney(0.0);
                }

                // Text fields are sent trimmed, empty strings included.
                requestBean.setRemark(mRemark.getText().toString().trim());                                     // 备注
                requestBean.setAccountName(mAccount.getText().toString().trim());                               // 账户名称
                requestBean.setAccounNo(mAccountNumber.getText().toString().trim());                            // 账户账号

                requestBean.setAccountBank(mOpeningBank.getText().toString().trim());                           // 开户行

                if(!TextUtils.isEmpty(mLoanBalance.getText().toString().trim())){
                    requestBean.setBorrowMoney(Double.valueOf(mLoanBalance.getText().toString().trim()));       // 借款金额
                }else {
                    requestBean.setBorrowMoney(0.0);
                }

                if(!TextUtils.isEmpty(mBalance.getText().toString().trim())){
                    requestBean.setOffsetMoney(Double.valueOf(mBalance.getText().toString().trim()));           // 冲抵金额
                }else{
                    requestBean.setOffsetMoney(0.0);
                }

                // The remaining and payable amounts are not among the required fields, so they
                // fall back to 0.0 when empty.
                if(!TextUtils.isEmpty(mRemainingBalance.getText().toString().trim())){
                    requestBean.setShouldReturn(Double.valueOf(mRemainingBalance.getText().toString().trim()));   // 剩余应退款额
                }else{
                    requestBean.setShouldReturn(0.0);
                }

                if(!TextUtils.isEmpty(mPaymentBalance.getText().toString().trim())){
                    requestBean.setPayAmount(Double.valueOf(mPaymentBalance.getText().toString().trim()));         // 应付款额
                }else{
                    requestBean.setPayAmount(0.0);
                }

                // The stage code is set last. The presenter then receives requestBean with
                // everything gathered so far, including the workflow output and annex list from
                // earlier callbacks.
                requestBean.setAliState(aliState);

                ((FTwoRequestPresenter) mvpPresenter).submit(authorization, requestBean);
                break;
        }
    }

    /**
     * Attachments arrive from four sources: any result with resultCode 1111, and the request codes
     * FILE_SELECT_CODE, 201 and 216. Each new file becomes an AFourAddFileBean row in fileBeans
     * and is recorded in selectedFiles.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This check runs before and apart from the request-code switch. A 1111 result is read as
        // a list of paths under "result", whatever request started it.
        if (resultCode == 1111) {
            List<String> result = (List<String>) data.getSerializableExtra("result");
            Map<String, RequestBody> params = new HashMap<>();
            // Each path becomes a File. Paths already in selectedFiles are skipped, so the map
            // holds only new files.
            for (int index = 0; index < result.size(); index++) {
                currentFile = new File(result.get(index));

                if (!selectedFiles.contains(currentFile)) {
                    selectedFiles.add(currentFile);
                    // fileSize and fileName are taken per file and used only for this row. The
                    // absolute path is stored on the row below.
                    fileSize = currentFile.length();
                    fileName = currentFile.getName();
                    currentFile.getAbsolutePath();

                    AFourAddFileBean fileBean = new AFourAddFileBean();
                    fileBean.setmEnclosureName(fileName);
                    DecimalFormat df = new DecimalFormat();
                    df.setMaximumFractionDigits(1);
                    // The size is bytes divided by 1024 × 1024, shown with at most one decimal
                    // place. For example, 1,572,864 bytes gives "1.5M", and 3,000,000 bytes is
                    // about 2.86, so "2.9M".
                    fileBean.setmEnclosureSize(df.format((float) fileSize / (1024 * 1024)) + "M");
                    fileBean.setmEnclosurePic(R.mipmap.a4_enclosure);
                    fileBean.setFilePath(currentFile.getAbsolutePath());
                    fileBeans.add(fileBean);
                    // onActivityResult runs on the main thread, where runOnUiThread runs the
                    // notify at once.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fileAdapter.notifyDataSetChanged();
                        }
                    });
                    // The key carries a quoted filename tail. For index 0 and "a.jpg" it is
                    // file0"; filename="a.jpg, which inside a multipart name="…" header yields
                    // part file0 with that filename. The media type is "file/" plus the extension
                    // FileUtils returns. The index follows the loop, so skipped duplicates leave
                    // gaps.
                    params.put("file" + index + "\"; filename=\"" + currentFile.getName(), RequestBody.create(MediaType.parse("file/" + FileUtils.getExtension(currentFile.getName())), currentFile));
                }

            }
            ((FTwoRequestPresenter) mvpPresenter).uploadFiles(authorization, params);
        }
        // The switch also runs after the 1111 branch. For request codes not listed, nothing more
        // happens.
        switch (requestCode) {
            case FILE_SELECT_CODE:
                // FILE_SELECT_CODE takes one Uri and its path. The file is recorded in
                // selectedFiles first. If it does not exist or is not a regular file, the method
                // returns without adding a row.
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    // Shows the picked path as a short toast.
                    Toast.makeText(this, "文件路径：" + uri.getPath().toString(), Toast.LENGTH_SHORT).show();
                    currentFile = new File(uri.getPath().toString());
                    selectedFiles.add(currentFile);
                    if (!currentFile.exists() || !currentFile.isFile()) {
                        return;
                    }
                    fileSize = currentFile.length();
                    fileName = currentFile.getName();
                    AFourAddFileBean fileBean = new AFourAddFileBean();
                    fileBean.setmEnclosureName(fileName);
                    DecimalFormat df = new DecimalFormat();
                    df.setMaximumFractionDigits(1);
                    fileBean.setmEnclosureSize(df.format((float) fileSize / (1024 * 1024)));
                    fileBean.setmEnclosurePic(R.mipmap.a4_enclosure);
                    fileBeans.add(fileBean);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fileAdapter.notifyDataSetChanged();
                        }
                    });
                }
                break;

            // Request code 201 returns paths under "select_result". They replace selectedPaths,
            // and each new file gets a row and a part in the map sent to uploadFiles, keyed as in
            // the 1111 branch.
            case 201:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> result = data.getStringArrayListExtra("select_result");
                    // selectedPaths is cleared before refilling, so it holds only this result.
                    selectedPaths.clear();
                    selectedPaths.addAll(result);
                    Map<String, RequestBody> params = new HashMap<>();
                    for (int index = 0; index < selectedPaths.size(); index++) {
                        // FileUtils.getFile turns each stored path into a File. Duplicates are
                        // skipped through selectedFiles, as above.
                        currentFile = FileUtils.getFile(selectedPaths.get(index), FTwoRequestActivity.this);
                        if (!selectedFiles.contains(currentFile)) {
                            selectedFiles.add(currentFile);
                            fileSize = currentFile.length();
                            fileName = currentFile.getName();
                            AFourAddFileBean fileBean = new AFourAddFileBean();
                            fileBean.setmEnclosureName(fileName);
                            DecimalFormat df = new DecimalFormat();
                            df.setMaximumFractionDigits(1);
                            fileBean.setmEnclosureSize(df.format((float) fileSize / (1024 * 1024)) + "M");
                            fileBean.setmEnclosurePic(R.mipmap.a4_enclosure);
                            fileBean.setFilePath(currentFile.getAbsolutePath());
                            fileBeans.add(fileBean);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    fileAdapter.notifyDataSetChanged();
                                }
                            });
                            params.put("file" + index + "\"; filename=\"" + currentFile.getName(), RequestBody.create(MediaType.parse("file/" + FileUtils.getExtension(currentFile.getName())), currentFile));
                        }
                    }
                    ((FTwoRequestPresenter) mvpPresenter).uploadFiles(authorization, params);
                }
                break;

            // Request code 216 returns gallery paths under "photo_picker_paths". They replace
            // selectedPaths, and each file not yet in selectedFiles gets a row in fileBeans.
            case 216:
                if (resultCode == RESULT_OK) {
                    List<String> photoPaths = data.getStringArrayListExtra("photo_picker_paths");
                    selectedPaths.clear();
                    selectedPaths.addAll(photoPaths);
                    for (int index = 0; index < selectedPaths.size(); index++) {
                        currentFile = FileUtils.getFile(selectedPaths.get(index), FTwoRequestActivity.this);
                        if (!selectedFiles.contains(currentFile)) {
                            selectedFiles.add(currentFile);
                            fileSize = currentFile.length();
                            fileName = currentFile.getName();
                            AFourAddFileBean fileBean = new AFourAddFileBean();
                            fileBean.setmEnclosureName(fileName);
                            DecimalFormat df = new DecimalFormat();
                            df.setMaximumFractionDigits(1);
                            fileBean.setmEnclosureSize(df.format((float) fileSize / (1024 * 1024)) + "M");
                            fileBean.setmEnclosurePic(R.mipmap.a4_enclosure);
                            fileBeans.add(fileBean);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    fileAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    /**
     * Copies the server defaults into the form and keeps aliCode, then requests the workflow.
     * onWorkFlowLoaded therefore follows this callback.
     */
    @Override
    public void onInitialInfoLoaded(FTwoInitialInfoBean mInitialInfo) {
        aliCode = mInitialInfo.getAliCode();
        // String.valueOf turns each value into text. If a getter returns a null object, the field
        // shows "null".
        mReimbursementCurrency.setText(String.valueOf(mInitialInfo.getCurrency()));                      //报销币种
        // Setting the rate text fires the rate watcher, once it is registered. That recomputes the
        // RMB amount and the total with the server's rate.
        mExchangeRate.setText(String.valueOf(mInitialInfo.getExchangeRate()));                           //汇率
        mAccountNumber.setText(String.valueOf(mInitialInfo.getAccounNo()));                              //账户账号
        mOpeningBank.setText(String.valueOf(mInitialInfo.getAccountBank()));                             //开户行

        ((FTwoRequestPresenter) mvpPresenter).loadWorkFlowMsg(authorization, aliCode);
    }

    /**
     * Copies the six workflow values into a new output object on requestBean, replacing any
     * earlier one. It then shows the next approver's name as a chip.
     */
    @Override
    public void onWorkFlowLoaded(final FTwoGetWorkFlowMsgBean mWorkFlowMsg) {

        FTwoRequestBean.WorkFlowOutPutDtoBean workFlowOutPutDtoBean = new FTwoRequestBean.WorkFlowOutPutDtoBean();
        workFlowOutPutDtoBean.setActivityId(mWorkFlowMsg.getActivityId());
        workFlowOutPutDtoBean.setActivityName(mWorkFlowMsg.getActivityName());
        workFlowOutPutDtoBean.setCurrentActivityId(mWorkFlowMsg.getCurrentActivityId());
        workFlowOutPutDtoBean.setCurrentActivityName(mWorkFlowMsg.getCurrentActivityName());
        workFlowOutPutDtoBean.setNextUserId(mWorkFlowMsg.getNextUserId());
        workFlowOutPutDtoBean.setNextUserName(mWorkFlowMsg.getNextUserName());
        requestBean.setWorkFlowOutPutDto(workFlowOutPutDtoBean);
        // The chip is added through runOnUiThread. It is posted when the callback arrives on
        // another thread and runs at once on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addCountersign(mWorkFlowMsg.getNextUserName(),"");
            }
        });
    }

    /**
     * Appends the returned annexes to requestBean's list in place.
     */
    @Override
    public void onAnnexListLoaded(List<AFourRequestBean.AnnexListBean> annexLists) {

        // Each returned entry is copied field by field into the request's annex type: alicode,
        // annexlink, annexname, size, type, remark and thistype. An empty reply adds nothing.
        List<FTwoRequestBean.AnnexListBean> annexes =requestBean.getAnnexList();
        for (int i = 0; i < annexLists.size(); i++) {
            FTwoRequestBean.AnnexListBean annexListBean = new FTwoRequestBean.AnnexListBean();

            annexListBean.setAliCode(annexLists.get(i).getAlicode());
            annexListBean.setAnnexLink(annexLists.get(i).getAnnexlink());
            annexListBean.setAnnexName(annexLists.get(i).getAnnexname());
            annexListBean.setAnnexSize(annexLists.get(i).getAnnexSize());
            annexListBean.setAnnexType(annexLists.get(i).getAnnexType());
            annexListBean.setRemark(annexLists.get(i).getRemark());
            annexListBean.setThisType(annexLists.get(i).getThistype());
            annexes.add(annexListBean);
        }
        // Sets back the same list instance that getAnnexList returned, now with the new entries.
        requestBean.setAnnexList(annexes);
    }

    /**
     * Opens the details screen with the id under "Id" and finishes this one, so Back does not
     * return to the filled form.
     */
    @Override
    public void onReady(int id) {
        startActivity(new Intent(this, FtwoDetailsActivity.class).putExtra("Id", id));
        finish();
    }
}
