/*
 * Runs the business trip application form, collecting applicant, companions, approvers, travel
 * types and photos and handing them to the presenter. onLogicPresenter prefills from a date sent
 * by the attendance screen, else a detail bean being resubmitted, else a cached draft, then
 * requests the three type dictionaries, which return through onTypeListLoaded. Contact and photo
 * pickers report back in onActivityResult by request code. Any change to the start or end time,
 * from the shared picker or an EventBus DataBean, recomputes the inclusive day count with
 * calcDays. Submitting runs local checks, then validateTrip, and submitTrip runs only via
 * onSubmitConfirm or the confirm dialog.
 */
package com.cyrotec.mutone.apptrip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cc.dagger.photopicker.PhotoPicker;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appleave.adapter.PictureAdapter;
import com.cyrotec.mutone.apptrip.mvp.AppTripContract.AppTripIView;
import com.cyrotec.mutone.apptrip.mvp.AppTripContract.AppTripPresenter;
import com.cyrotec.mutone.apptrip.mvp.bean.AppTripCacheBean;
import com.cyrotec.mutone.apptrip.mvp.bean.DataBean;
import com.cyrotec.mutone.apptrip.mvp.bean.PersonInfoBean;
import com.cyrotec.mutone.apptrip.mvp.bean.TypeListBean;
import com.cyrotec.mutone.apptrip.view.ItemGroup;
import com.cyrotec.mutone.apptrip.view.ShoppingSelectListener;
import com.cyrotec.mutone.apptrip.view.ShoppingSelectView;
import com.cyrotec.mutone.apptrip.view.ShoppingSelectViewMul;
import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailBean;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.extra.EmptyBean;
import com.cyrotec.mutone.base.fragment.BaseApproveFragment;
import com.cyrotec.mutone.bills.view.DateTimePicker;
import com.cyrotec.mutone.contact.extra.ContactApprover;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.cyrotec.mutone.home.person.login.mvp.BaseInfoBean;
import com.cyrotec.mutone.map.mvp.AdressBean;
import com.cyrotec.mutone.ui.MyEditText;
import com.cyrotec.mutone.utils.ApproverStore;
import com.cyrotec.mutone.utils.validation.ApproverConverter;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.date.DatePickerHelper2;
import com.cyrotec.mutone.utils.system.CacheUtil;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.viewgroup.ItemContainer;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @file AppTripFragment.java
 * @brief 出差申请
 */

public class AppTripFragment extends BaseApproveFragment implements View.OnClickListener, AppTripIView, ShoppingSelectListener{
    public final static String TAG = AppTripFragment.class.getSimpleName();

    @BindView(R.id.edit_applyName_layout)
    LinearLayout mEditApplyNameLayout;
    @BindView(R.id.edit_applyName)
    TextView mEditApplyName;
    @BindView(R.id.edit_eeiIdcard_new)
    TextView mEditEeiIdcardNew;
    @BindView(R.id.edit_empMobilephone_new)
    TextView mEditEmpMobilephoneNew;
    @BindView(R.id.textView6)
    TextView mTextView6;
    @BindView(R.id.layout_plusroute)
    LinearLayout mLayoutPlusroute;
    /**
     * Free-text route summary; submit trims it into mRouteSummary and rejects an empty value.
     */
    @BindView(R.id.edit_tripcontent)
    MyEditText mEditTripcontent;
    /**
     * Holds the start as yyyy-MM-dd HH:mm; calcDays reads only its date part, and the submit check
     * compares it with the end time as text.
     */
    @BindView(R.id.edit_trip_starttime)
    EditText mEditTripStarttime;
    /**
     * Shows an arrow while the start field is empty and a delete icon once it has text; tapping it
     * clears the start and the day count.
     */
    @BindView(R.id.iv_delete_starttime)
    ImageView mIvDeleteStarttime;
    @BindView(R.id.layout_starttime)
    LinearLayout mLayoutStarttime;
    @BindView(R.id.edit_trip_endtime)
    EditText mEditTripEndtime;
    @BindView(R.id.iv_detele_endtime)
    ImageView mIvDeteleEndtime;
    @BindView(R.id.layout_endtime)
    LinearLayout mLayoutEndtime;
    @BindView(R.id.textView3)
    TextView mTextView3;
    /**
     * 出差天数
     */
    @BindView(R.id.edit_dayCount)
    EditText mEditDayCount;
    /**
     * 随行人名
     */
    @BindView(R.id.edit_accompanyid)
    EditText mEditAccompanyid;
    /**
     * Same arrow and delete icon scheme as the time fields; tapping it clears the names, ids and
     * chosen contacts together.
     */
    @BindView(R.id.iv_delete_accompanyid)
    ImageView mIvDeleteAccompanyid;
    /**
     * 出差事由
     */
    @BindView(R.id.edit_reason)
    MyEditText mEditReason;
    /**
     * 特殊事项
     */
    @BindView(R.id.edit_speContent)
    MyEditText mEditSpeContent;
    /**
     * 照片展示
     */
    @BindView(R.id.iv_trip_photo)
    ImageView mIvTripPhoto;
    /**
     * Three-column photo grid, configured in setPhotos and hidden again when the last photo is
     * deleted.
     */
    @BindView(R.id.recyclerview_apptrip)
    RecyclerView mRecyclerviewApptrip;
    /**
     * 审批人
     */
    @BindView(R.id.iv_plus)
    ImageView mIvPlus;
    /**
     * Holds the approver rows added through addApproverItem; row positions match indices in
     * mSelectedContacts.
     */
    @BindView(R.id.item_container)
    ItemContainer mItemContainer;
    /**
     * 提交
     */
    @BindView(R.id.btn_trip_submit)
    Button mBtnSubmit;
    @BindView(R.id.scrollView1)
    ScrollView mScrollView1;
    @BindView(R.id.layout_parent)
    FrameLayout mLayoutParent;
    /**
     * Filled from the "BS" dictionary; its chosen code is sent as bussinessTripType.
     */
    @BindView(R.id.out_type_select_view)
    ShoppingSelectView mOutTypeSelectView;
    /**
     * Filled from the "TT" dictionary; its chosen code is sent as routeType.
     */
    @BindView(R.id.trip_type_select_view)
    ShoppingSelectView mTripTypeSelectView;
    /**
     * Multi-select filled from the "VT" dictionary; its changes go to mVehicleSelectListener
     * rather than onOptionSelected.
     */
    @BindView(R.id.vehicle_select_view)
    ShoppingSelectViewMul mVehicleSelectView;

    /**
     * onLogicPresenter calls it directly, so setPresenter must have run before then; cleared in
     * onDetachView.
     */
    private AppTripPresenter mPresenter;

    /**
     * The hosting activity, checked and stored in onAttach and used to open the contact pickers
     * and the detail screen.
     */
    TransitionDelegate mTransitionDelegate;

    // 开始、结束时间共用的选择器
    private DateTimePicker mDateTimePicker;

    /**
     * Token from the application and the stored username, which is also shown as the applicant's
     * name.
     */
    private String mToken, mUsername;

    /**
     * Captured after the DatePickerHelper2 picker opens; read only for the log line in checkTime.
     */
    private String mStartTimeText;
    /**
     * Start field text at the moment its picker was opened; read only for logging.
     */
    private String mInitStartTime;
    private String mInitEndTime;
    private String mEndTimeText;

    /**
     * Caller tag from the arguments; "AttendanceFragment" changes both the prefill and the event
     * posted after a successful submit.
     */
    private String mFrom;
    /**
     * Date text from the caller, used only on the attendance path as the day for both default
     * times.
     */
    private String mData;
    /**
     * Earlier application being resubmitted; null means a fresh form or a draft.
     */
    private AppTripDetailBean mDetailBean;
    /**
     * Starts as the logged-in user and is replaced when another applicant is chosen (request
     * 10004); submitTrip parses it as an integer.
     */
    private String mUserId;
    /**
     * The fields from here to mApprovers are snapshots taken on the submit tap and read by
     * submitTrip, which may run later from the confirm dialog.
     */
    private String mRouteSummary;
    private String mStartTime;
    private String mEndTime;
    /**
     * Code sent as bussinessTripType, taken from the out-type selector or its first entry.
     */
    private String mTripType;
    /**
     * Code sent as routeType, taken from the trip-type selector or its first entry.
     */
    private String mRouteType;
    /**
     * Holds the last toggled vehicle code; submitTrip sends mSelectedVehicleIds instead.
     */
    private String mVehicleType;
    private String mDays;
    private String mReason;
    private String mSpecialComment;
    private List<ContactApprover> mApprovers;

    private ArrayList<ContactParcelable> mSelectedContacts; // 已选审批人
    private ArrayList<ContactParcelable> mAccompanyContacts; // 已选同行人
    /**
     * Space-separated names shown in the companion field, extended as companions are added.
     */
    private String mAccompanyNames = "";
    /**
     * Replaced by the ids from the detail bean or draft during prefill, then appended to for each
     * chosen companion.
     */
    private List<Integer> mAccompanyIds = new ArrayList<>();// 同行人员ID
    /**
     * Time of the last accepted submit tap, used for a two-second debounce.
     */
    private long mLastSubmitTime = 0;

    /**
     * Reused while it is still added, so a second confirm request does not add a second dialog.
     */
    private TwoButtonTipDialog mTipDialog;

    /**
     * mVehicleTypeCodes and mVehicleNames are parallel lists: index i of one matches index i of
     * the other, both filled in dictionary order by onTypeListLoaded.
     */
    private List<String> mVehicleTypeCodes = new ArrayList<>(); // 出行工具
    private List<String> mTripTypeCodes = new ArrayList<>(); // 出差类型

    /**
     * The out types (codes and names) and trip types (codes and names) are paired the same way; a
     * chosen name is looked up to find the code at the same index.
     */
    private List<String> mOutTypeCodes = new ArrayList<>();
    private List<String> mOutTypeNames = new ArrayList<>();
    private List<String> mTripTypeNames = new ArrayList<>();
    private List<String> mVehicleNames = new ArrayList<>();

    private String mSelectedVehicleName = "";
    /**
     * Codes chosen in the single selectors; empty means none yet, and submit then falls back to
     * the first dictionary entry.
     */
    private String mSelectedOutType = "";
    private String mSelectedTripType = "";
    private String mSelectedVehicleCode = "";
    /**
     * Tells the shared picker callback which field to fill; set just before the picker opens.
     */
    private boolean mPickingStart;

    /**
     * Integer codes of the checked vehicles; at least one is required to submit.
     */
    List<Integer> mSelectedVehicleIds = new ArrayList<>();

    /**
     * Limit, in whole days, on how far either time may be from now in either direction; checked in
     * checkTime.
     */
    private static final long MAX_TRIP_DAYS = 547;
    /**
     * Day counts above this paint the end time red; it only warns and does not block submission.
     */
    private static final int DAY_COUNT_THRESHOLD = 178;

    @BindView(R.id.picture_upload_layout)
    LinearLayout picture_upload_layout;
    /**
     * The same list instance is handed to PictureAdapter, so it is changed in place with clear and
     * addAll, never reassigned.
     */
    private ArrayList<String> mPhotoPaths; // 照片路径
    private PictureAdapter mPictureAdapter;

    /**
     * Stores the draft form and the last approver list between visits.
     */
    private CacheUtil mCacheUtil;


    /**
     * Casts to AppTripPresenter, so any other presenter type fails with ClassCastException.
     */
    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((AppTripPresenter)presenter);
    }

    /**
     * The three argument keys written here are read back in onLogicPresenter; detailBean and data
     * may be null.
     */
    public static AppTripFragment newInstance(AppTripDetailBean detailBean, String fromWhere, String data){
        Bundle bundle = new Bundle();
        bundle.putParcelable("reSubmit",detailBean);
        bundle.putString("from",fromWhere);
        bundle.putString("data",data);
        AppTripFragment appTripFragment = new AppTripFragment();
        appTripFragment.setArguments(bundle);
        return appTripFragment;
    }

    /**
     * Builds a fresh picker each time one opens; its callback writes the chosen time to the start
     * or end field according to mPickingStart, then recomputes the day count.
     */
    private void initDatePicker() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String today = df.format(new Date());
        // The selectable range runs from the start of 1970 to late 2049, as passed in the last two
        // arguments.
        mDateTimePicker = new DateTimePicker(getActivity(), new DateTimePicker.DateTimeCallback() {
            @Override
            public void onDateTimeSelected(Calendar calendar) {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                if (mPickingStart){
                    mEditTripStarttime.setText(df.format(calendar.getTime()));
                }else{
                    mEditTripEndtime.setText(df.format(calendar.getTime()));
                }
                String startTime = mEditTripStarttime.getText().toString().trim();
                String endTime = mEditTripEndtime.getText().toString().trim();
                // A length above 8 means the text holds at least a full date, which takes 10
                // characters as yyyy-MM-dd; otherwise the count is left as it is.
                if (startTime != null && startTime.length() > 8 && endTime != null && endTime.length() > 8){
                    mEditDayCount.setText("" + calcDays(startTime, endTime));
                }
            }
        }, "1970-01-01 00:00", "2049-12-01 00:00");
        mDateTimePicker.setDisplayOptions(true, true);
        mDateTimePicker.setCancelable(false);
    }


    @Override
    public void onDetachView() {
        if (mPresenter != null) {
            mPresenter.unBindPresent();
            mPresenter = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement TransitionDelegate fails at attach time rather than on
        // the first navigation.
        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
        mTransitionDelegate = (TransitionDelegate) context;

        // Needed for onCountEvent to receive DataBean events; paired with the unregister in
        // onDetachView.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_apptrip;
    }

    @Override
    public void onLogicPresenter() {
        initDatePicker();
        mCacheUtil = new CacheUtil(getActivity());
        mDetailBean = getArguments().getParcelable("reSubmit");
        mFrom = getArguments().getString("from");
        mData = getArguments().getString("data");

        // Prefill order: an attendance caller wins, then a resubmitted detail, then the cached
        // draft; only one source is applied.
        if ("AttendanceFragment".equals(mFrom)){
            // mData supplies the day and the times are fixed, so day D becomes D 08:45 to D 18:00.
            mEditTripStarttime.setText(mData + " 08:45");
            mEditTripEndtime.setText(mData + " 18:00");
        }else if (mDetailBean != null) {
            mEditDayCount.setText(String.valueOf(mDetailBean.getAbtDays()));
            String abtPeoplenames = mDetailBean.getAbtPeoplenames();
            // Stored names are comma-separated; commas become spaces, and text over 20 characters
            // is left-aligned while shorter text sits at the end.
            String replaceStr = abtPeoplenames.replaceAll(",", " ");
            if (replaceStr.length() > 20){
                mEditAccompanyid.setGravity(Gravity.LEFT);
            }else{
                mEditAccompanyid.setGravity(Gravity.END);
            }
            mEditAccompanyid.setText(replaceStr);
            mAccompanyNames = replaceStr;
            mAccompanyIds = mDetailBean.getAbtPeopleIds();
            mEditReason.setText(mDetailBean.getAbtContent());
            mEditSpeContent.setText(mDetailBean.getAbtSpeccontent());
            mEditTripcontent.setText(mDetailBean.getAbtDesList());
            // Server times put a T between date and time; replacing it gives the yyyy-MM-dd HH:mm
            // form the rest of the screen parses.
            mEditTripStarttime.setText(mDetailBean.getAbtStTime().replace("T", " "));
            mEditTripEndtime.setText(mDetailBean.getAbtReTime().replace("T", " "));
        } else{
            // Draft written by saveCache; null when none exists, leaving the fields empty so the
            // tomorrow default below applies.
            AppTripCacheBean appTripCacheBean = mCacheUtil.getAppTrip();
            if (appTripCacheBean != null){
                mVehicleType = appTripCacheBean.getVehicleType();
                mEditDayCount.setText(appTripCacheBean.getAbtDays());
                if (appTripCacheBean.getAbtPeoplenames() != null && appTripCacheBean.getAbtPeoplenames().length() > 20){
                    mEditAccompanyid.setGravity(Gravity.LEFT);
                }else{
                    mEditAccompanyid.setGravity(Gravity.END);
                }
                mEditAccompanyid.setText(appTripCacheBean.getAbtPeoplenames());
                mAccompanyIds = appTripCacheBean.getAbtPeopleIds();
                mAccompanyNames = appTripCacheBean.getAbtPeoplenames();
                mEditReason.setText(appTripCacheBean.getReason());
                mEditSpeContent.setText(appTripCacheBean.getAbtSpeccontent());
                mEditTripcontent.setText(appTripCacheBean.getTripContent());
                mEditTripEndtime.setText(appTripCacheBean.getAbtReTime());
                mEditTripStarttime.setText(appTripCacheBean.getAbtStTime());
            }
        }

        // These taps go to onClick; the single selectors report to onOptionSelected and the
        // vehicle selector to its own listener.
        mEditTripStarttime.setOnClickListener(this);
        mEditTripEndtime.setOnClickListener(this);

        mOutTypeSelectView.setOnSelectedListener(this);
        mTripTypeSelectView.setOnSelectedListener(this);
        mVehicleSelectView.setOnSelectedListener(mVehicleSelectListener);
        mBtnSubmit.setOnClickListener(this);
        mIvPlus.setOnClickListener(this);
        picture_upload_layout.setOnClickListener(this);
        mEditAccompanyid.setOnClickListener(this);
        mEditApplyNameLayout.setOnClickListener(this);
        mIvDeleteAccompanyid.setOnClickListener(this);
        mIvDeleteStarttime.setOnClickListener(this);
        mIvDeteleEndtime.setOnClickListener(this);

        // Adapter and fragment share this list, so every later edit goes through mPhotoPaths.
        mPhotoPaths = new ArrayList<>();
        mPictureAdapter = new PictureAdapter(mPhotoPaths, getActivity());

        mToken = FTMutoneApplication.getNewToken();
        mUsername = (String) mApplication.getSharedPreferencesUtils().get("username", "0");
        mAccompanyContacts = new ArrayList<>();
        // Requests person info; onPersonInfoLoaded leaves the form unchanged.
        mPresenter.loadPersonInfo(mToken);

        // Deleting removes the path at the tapped position and hides the grid once none remain.
        mPictureAdapter.setOnDeleteListener(new PictureAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                mPhotoPaths.remove(position);
                if (mPhotoPaths.size() == 0){
                    mRecyclerviewApptrip.setVisibility(View.GONE);
                }
                mPictureAdapter.notifyDataSetChanged();
            }
        });
        mPictureAdapter.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mPhotoPaths != null && mPhotoPaths.size() > 0) {
                    // Opens a preview of all photos starting at the tapped one; a null or empty
                    // list does nothing.
                    PhotoPicker.preview()
                            .paths(mPhotoPaths)
                            .currentItem(position) //打开时初始化的图片
                            .start(AppTripFragment.this);
                }
            }
        });

        // The applicant defaults to the logged-in user: stored name, ID card number from base info
        // and phone from shared preferences.
        BaseInfoBean baseInfo = FTMutoneApplication.getBaseInfo();
        // 本人姓名、身份证号、手机号
        mEditApplyName.setText(mUsername);
        mEditEeiIdcardNew.setText(baseInfo.getIdCard());
        String phoneNum = (String)mSharedPreferencesUtils.get("phone","");
        mEditEmpMobilephoneNew.setText(phoneNum);

        mUserId = FTMutoneApplication.getLoginUserId();

        // 默认时间为明天
        if (TextUtils.isEmpty(mEditTripStarttime.getText().toString().trim())
                && TextUtils.isEmpty(mEditTripEndtime.getText().toString().trim())) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, 1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String dateTime = format.format(c.getTime());
            mEditTripStarttime.setText(dateTime + " 08:45");
            mEditTripEndtime.setText(dateTime + " 18:00");
        }


        // Three dictionary requests in one call; each answer arrives separately in
        // onTypeListLoaded with its own short code.
        List<String> types = new ArrayList<>();
        types.add("BussinessTripType");
        types.add("BussinessTripRouteType");
        types.add("BussinessTripVehicleType");
        mPresenter.loadTypes(types);


        // 添加审批人
        mSelectedContacts = mCacheUtil.getAppTripAuditors();
        if (mSelectedContacts != null && mSelectedContacts.size() > 0){
            for (int i = 0; i < mSelectedContacts.size(); i ++){
                addApproverItem(mSelectedContacts.get(i).getName(), mSelectedContacts.get(i).getHeadUrl());
            }
        }else{
            mSelectedContacts = new ArrayList<>();
        }


        // Initial icons show an arrow while a field is empty and a delete icon when it has text;
        // for the time fields clickability is set only here, and the watchers below update only
        // the icon.
        if (TextUtils.isEmpty(mEditAccompanyid.getText().toString().trim())){
            mIvDeleteAccompanyid.setImageResource(R.mipmap.qianjin);
        }else{
            mIvDeleteAccompanyid.setImageResource(R.mipmap.delete);
        }

        if (TextUtils.isEmpty(mEditTripEndtime.getText().toString().trim())){
            mIvDeteleEndtime.setImageResource(R.mipmap.qianjin);
            mIvDeteleEndtime.setClickable(false);
        }else{
            mIvDeteleEndtime.setImageResource(R.mipmap.delete);
            mIvDeteleEndtime.setClickable(true);
        }

        if (TextUtils.isEmpty(mEditTripStarttime.getText().toString().trim())){
            mIvDeleteStarttime.setImageResource(R.mipmap.qianjin);
            mIvDeleteStarttime.setClickable(false);
        }else{
            mIvDeleteStarttime.setImageResource(R.mipmap.delete);
            mIvDeleteStarttime.setClickable(true);
        }



        mEditTripStarttime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    mIvDeleteStarttime.setImageResource(R.mipmap.qianjin);
                }else{
                    mIvDeleteStarttime.setImageResource(R.mipmap.delete);
                }
            }
        });

        mEditTripEndtime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    mIvDeteleEndtime.setImageResource(R.mipmap.qianjin);
                }else{
                    mIvDeteleEndtime.setImageResource(R.mipmap.delete);
                }
            }
        });

        mEditAccompanyid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    mIvDeleteAccompanyid.setImageResource(R.mipmap.qianjin);
                }else{
                    mIvDeleteAccompanyid.setImageResource(R.mipmap.delete);
                }
            }
        });

        // Recomputes the day count from whichever source filled the times.
        String startTime = mEditTripStarttime.getText().toString().trim();
        String endTime = mEditTripEndtime.getText().toString().trim();
        if (startTime != null && startTime.length() > 8 && endTime != null && endTime.length() > 8){
            mEditDayCount.setText("" + calcDays(startTime, endTime));
        }
        // Empty or unparsable times still give 1, since calcDays falls back to a zero difference;
        // only a span over DAY_COUNT_THRESHOLD days turns the end time red.
        int days = calcDays(mEditTripStarttime.getText().toString().trim(), mEditTripEndtime.getText().toString().trim());
        if (DAY_COUNT_THRESHOLD < days){
            mEditTripEndtime.setTextColor(getResources().getColor(R.color.red_color));
        }
    }

    @Override
    public void showLoading(int max) {
        show("数据加载中...");
    }

    @Override
    public void dismissLoading() {
        dismiss();
    }

    @Override
    public void onPersonInfoLoaded(PersonInfoBean bean) {
    }

    @Override
    public void onTypeListLoaded(List<TypeListBean> beans, String dicCode) {
        if (beans != null) {
            List<ItemGroup> groups = new ArrayList<>();
            ItemGroup group = new ItemGroup();
            List<ItemGroup.Item> items = new ArrayList<>();
            for (int i = 0; i < beans.size(); i ++){
                ItemGroup.Item item = new ItemGroup.Item();
                item.setName(beans.get(i).getDicName());
                items.add(item);
            }
            group.setItems(items);
            groups.add(group);

            // A null or empty dictionary leaves the selector and lists untouched.
            if (beans.size() > 0){
                if ("BS".equals(dicCode)){
                    mOutTypeSelectView.setData(groups);
                    // The first entry is the default code until the user picks another.
                    mTripType = String.valueOf(beans.get(0).getDicType());
                    for (int i = 0; i < beans.size(); i ++){
                        mOutTypeCodes.add(String.valueOf(beans.get(i).getDicType()));
                        mOutTypeNames.add(beans.get(i).getDicName());
                    }
                }else if ("TT".equals(dicCode)){
                    mTripTypeSelectView.setData(groups);
                    mRouteType = String.valueOf(beans.get(0).getDicType());
                    for (int i = 0; i < beans.size(); i ++) {
                        mTripTypeCodes.add(String.valueOf(beans.get(i).getDicType()));
                        mTripTypeNames.add(beans.get(i).getDicName());
                    }
                }else if ("VT".equals(dicCode)){ // 出行工具
                    // Vehicles get no default, so the user must check at least one before
                    // submitting.
                    mVehicleSelectView.setData(groups);
                    for (int i = 0; i < beans.size(); i ++) {
                        mVehicleTypeCodes.add(String.valueOf(beans.get(i).getDicType()));
                        mVehicleNames.add(beans.get(i).getDicName());
                    }
                }
            }
        }
    }

    @Override
    public void onSubmitSuccess(String apprvoalId) {
        // Order of steps: the attendance screen is told to refresh, the draft is dropped, the
        // approvers are kept for the next form, then the detail screen opens with the new id and
        // this activity finishes.
        if ("AttendanceFragment".equals(mFrom)){
            EventBus.getDefault().post(new AdressBean("upDateAttendance"));
        }
        mCacheUtil.clearAppTrip();
        mCacheUtil.setAppTripAuditors(mSelectedContacts);
        ApproverStore.save(mSelectedContacts);
        EventBus.getDefault().post(new EmptyBean());
        Bundle bundle = new Bundle();
        bundle.putString("apprvoal_id", apprvoalId);
        mTransitionDelegate.onTransition(0, "mutone://dl/apptrip_detail", bundle);
        getActivity().finish();
    }



    public void bindPresenter(@NonNull AppTripPresenter presenter){
        // Rejects null through checkNotNull rather than storing it.
        mPresenter = Preconditions.checkNotNull(presenter);
    }


    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Load and submit failures go to the shared error delegate with the server's code and
        // message.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    private void showStartTimePicker(String selectTime,int second){
        DatePickerHelper2 timePickerHelper = new DatePickerHelper2(getActivity(),selectTime);
        timePickerHelper.showPicker(mEditTripStarttime, selectTime,second,this);
        mStartTimeText = mEditTripStarttime.getText().toString();
    }

    private void showEndTimePicker(String selectTime,int second){
        DatePickerHelper2 timePickerHelper = new DatePickerHelper2(getActivity(),selectTime);
        timePickerHelper.showPicker(mEditTripEndtime, selectTime,second,this);
        mEndTimeText = mEditTripEndtime.getText().toString();
    }

    @Override
    public boolean checkTime(){
        Log.d("APPTripFragment", "checkTime() is here");
        Date today = new Date();
        Date startDate = null;
        Date endDate = null;
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Log.d("AppleaveFragment", "startTime=" + mStartTimeText + ",initStartDateTime="
                + mInitStartTime + "endTime=" + mEndTimeText + ",initEndDateTime=" + mInitEndTime);
        try {
            startDate = ft.parse(mEditTripStarttime.getText().toString().trim());
            endDate = ft.parse(mEditTripEndtime.getText().toString().trim());
            int days = calcDays(mEditTripStarttime.getText().toString().trim(), mEditTripEndtime.getText().toString().trim());
            if (DAY_COUNT_THRESHOLD < days){
                mEditTripEndtime.setTextColor(getResources().getColor(R.color.red_color));
            }else{
                mEditTripEndtime.setTextColor(getResources().getColor(R.color.btn_black));
            }
            // Division truncates before abs, so partial days are dropped: a time 547.9 days ahead
            // counts as 547 and passes, while 548 days ahead fails.
            long startDay = Math.abs((startDate.getTime()-today.getTime())/(1000*60*60*24));
            long endDay = Math.abs((endDate.getTime()-today.getTime())/(1000*60*60*24));
            Log.d("APPTripFragment", "startDay=" + startDay +", endDay=" + endDay);
            if (startDay > MAX_TRIP_DAYS || endDay > MAX_TRIP_DAYS){
                showSnackbarTip(getResources()
                        .getString(R.string.time_limit));
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Falls back to today when the field is empty and rebuilds the picker first; mEndTime is
     * overwritten again on submit.
     */
    private void showEndDatePicker(String endTime) {
        String date = endTime;
        if (TextUtils.isEmpty(endTime)) {
            date = getToday();
        }
        initDatePicker();
        mDateTimePicker.show(date);
        mEndTime = mEditTripEndtime.getText().toString();
    }

    private void showStartDatePicker(String startTime) {


        String date = startTime;
        if (TextUtils.isEmpty(startTime)) {
            date = getToday();
        }
        initDatePicker();
        mDateTimePicker.show(date);
        mStartTime = mEditTripStarttime.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_trip_submit:
                long curTime = System.currentTimeMillis();
                // The stamp is taken before validation, so even a rejected tap blocks another for
                // two seconds; taps 1500 ms apart count as one.
                if (curTime - mLastSubmitTime < 2000){
                    return;
                }
                mLastSubmitTime = curTime;

                mRouteSummary = mEditTripcontent.getText().toString().trim();
                mStartTime = mEditTripStarttime.getText().toString().trim();
                mEndTime = mEditTripEndtime.getText().toString().trim();
                // Submitting waits until the out-type and trip-type dictionaries have loaded,
                // because the fallbacks below read index 0.
                if (mOutTypeCodes.isEmpty() || mTripTypeCodes.isEmpty()){
                    showSnackbarTip("数据加载中...");
                    return;
                }
                if (TextUtils.isEmpty(mSelectedOutType)){
                    // If the user picked nothing, the first dictionary entry is used. Submission
                    // waits until the type lists have loaded.
                    mTripType = mOutTypeCodes.get(0);
                }else{
                    mTripType = mSelectedOutType;
                }
                // If no trip type is chosen, the first code is used as well.
                if (TextUtils.isEmpty(mSelectedTripType)){
                    mRouteType = mTripTypeCodes.get(0);
                }else{
                    mRouteType = mSelectedTripType;
                }
                if (mSelectedVehicleIds.size() == 0){
                    showSnackbarTip("请选择交通工具");
                    return;
                }

                mVehicleType = mSelectedVehicleCode;
                mDays = mEditDayCount.getText().toString().trim();
                mReason = mEditReason.getText().toString().trim();
                mSpecialComment = mEditSpeContent.getText().toString().trim();
                // Converts the chosen contacts into the approver objects that submitTrip sends.
                mApprovers = ApproverConverter.convert(mSelectedContacts);
                if(TextUtils.isEmpty(mUserId)||TextUtils.isEmpty(mEditApplyName.getText().toString().trim())){
                    showSnackbarTip("请选择出差人");
                    return;
                }
                if (TextUtils.isEmpty(mRouteSummary)){
                    showSnackbarTip("行程摘要不能为空");
                    return;
                }
                // The picker's placeholder text counts as no start time.
                if (TextUtils.isEmpty(mStartTime) || "请选择".equals(mStartTime)) {
                    showSnackbarTip("请填写行程开始时间");
                    return;
                }
                if (TextUtils.isEmpty(mRouteSummary)){
                    showSnackbarTip("行程摘要不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mDays)){
                    showSnackbarTip("出差天数不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mReason)){
                    showSnackbarTip("出差事由不能为空");
                    return;
                }
                // At least one approver is required.
                if (mSelectedContacts == null || mSelectedContacts.size() == 0) {
                    showSnackbarTip("请选择审批人");
                    return;
                }

                // checkTime shows its own message when it fails.
                boolean isChecked = checkTime();
                if (!isChecked){
                    Log.d("AppTripFragment", "checkTime is true");
                    return;
                }

                String startTimeText = mEditTripStarttime.getText().toString().trim();
                String endTimeText = mEditTripEndtime.getText().toString().trim();
                // Both strings use zero-padded yyyy-MM-dd HH:mm, so text order equals time order;
                // equal times are rejected too, and an empty end skips this check.
                if (!TextUtils.isEmpty(endTimeText)){
                    if (startTimeText.compareTo(endTimeText) >= 0){
                        showSnackbarTip("开始时间不能大于结束时间");
                        return;
                    }
                }

                String loginId = (String) mSharedPreferencesUtils.get("login_id","0");
                // Only asks the presenter to validate; the request itself is built in submitTrip
                // once onSubmitConfirm or the confirm dialog calls back.
                mPresenter.validateTrip(mToken,loginId,startTimeText,endTimeText);
                break;
            case R.id.iv_plus:
                // Opens the contact picker for approvers; its result returns under request code
                // 10002 and is appended, not substituted.
                String id = ""+mSharedPreferencesUtils.get("ediid","0");
                Bundle bundle = new Bundle();
                bundle.putInt("max_select", 0);
                bundle.putParcelableArrayList("contact_select", mSelectedContacts);
                bundle.putString("id",id);
                bundle.putInt("requestID",10002);
                mTransitionDelegate.onTransition(2, "mutone://dl/select_contract_item",bundle);
                break;
            case R.id.edit_applyName_layout:
                String eid = ""+mSharedPreferencesUtils.get("ediid","0");
                Bundle applicantBundle = new Bundle();
                // Applicant picker; the result returns under 10004 and replaces the applicant.
                applicantBundle.putInt("max_select", -1);
                applicantBundle.putString("id",eid);
                applicantBundle.putInt("requestID",10004);
                mTransitionDelegate.onTransition(2, "mutone://dl/select_contract_item",applicantBundle);
                break;
            case R.id.edit_trip_starttime:
                // Remembers the current start and flags the start field before opening, so the
                // callback writes back to it.
                mInitStartTime = mEditTripStarttime.getText().toString().trim();
                mPickingStart = true;
                showStartDatePicker(mInitStartTime);
                break;

            case R.id.iv_delete_starttime:
                // Clearing either time also clears the day count, since it can no longer be
                // derived.
                mEditTripStarttime.setText("");
                mEditDayCount.setText("");
                break;

            case R.id.edit_trip_endtime:
                mInitEndTime = mEditTripEndtime.getText().toString().trim();
                mPickingStart = false;
                showEndDatePicker(mInitEndTime);
                break;
            case R.id.iv_detele_endtime:
                mEditTripEndtime.setText("");
                mEditDayCount.setText("");
                break;
            case R.id.edit_accompanyid:
                String ediid = ""+mSharedPreferencesUtils.get("ediid","0");
                Bundle accompanyBundle = new Bundle();
                accompanyBundle.putInt("max_select", 0);
                accompanyBundle.putString("id",ediid);
                // Companion picker; the result returns under 10003.
                accompanyBundle.putInt("requestID",10003);
                mTransitionDelegate.onTransition(2, "mutone://dl/select_contract_item",accompanyBundle);

                break;
            case R.id.iv_delete_accompanyid:
                // Clears all three companion stores together so names, ids and chosen contacts
                // stay consistent.
                mEditAccompanyid.setGravity(Gravity.END);
                mEditAccompanyid.setText("");
                mAccompanyIds.clear();
                mAccompanyNames = "";
                mAccompanyContacts.clear();
                break;
            case R.id.picture_upload_layout:
                selectPhoto(mPhotoPaths);
                break;
              default:break;
        }
    }

    /**
     * Builds the request in insertion order; Integer.valueOf on mUserId, mTripType, mRouteType and
     * mDays throws NumberFormatException when any of them is not a whole number.
     */
    private void submitTrip() {
        Map<String, Object> pair = new LinkedHashMap<>();
        pair.put("userId", Integer.valueOf(mUserId));
        pair.put("routeSummary", mRouteSummary);
        pair.put("startTime", mStartTime);
        pair.put("endTime", mEndTime);
        pair.put("bussinessTripType", Integer.valueOf(mTripType));
        pair.put("routeType", Integer.valueOf(mRouteType));
        pair.put("vehicles", mSelectedVehicleIds);
        pair.put("approvers", mApprovers);
        pair.put("days", Integer.valueOf(mDays));
        pair.put("entourages", mAccompanyIds);
        pair.put("reason", mReason);
        pair.put("specialComment", mSpecialComment);

        Map<String, RequestBody> requestMap = new HashMap<>();
        for (int i = 0; i < mPhotoPaths.size(); i++) {
            File file = FileUtils.getImageFile(mPhotoPaths.get(i), getActivity());
            LogUtils.info("fileName::" + file.getName());
            // The part name carries the file name into the part header: for index 1 and a file
            // a.jpg the key becomes file1"; filename="a.jpg, and the media type is built from the
            // file's extension.
            requestMap.put("file" + i + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/"+ FileUtils.getFileExtension(file.getName())), file));
        }
        // With photos the multipart call is used; otherwise only the field map is sent.
        if(mPhotoPaths.size() > 0) {
            mPresenter.submitWithPhotos(pair,requestMap);
        } else {
            mPresenter.submitTrip(pair);
        }
    }

    @Override
    public void onSubmitConfirm(String msg) {
        submitTrip();
    }

    @Override
    public void showConfirmDialog(String msg) {
        // The dialog is built again whenever it is not showing, so each call shows its own
        // message.
        if (mTipDialog == null || !mTipDialog.isAdded()){
            mTipDialog = TwoButtonTipDialog.newInstance("",  msg,"取消", "确定");
            mTipDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    submitTrip();
                }
            });
        }
        // Showing only when not yet added keeps repeated calls from adding the same dialog twice.
        if(!mTipDialog.isAdded()) {
            mTipDialog.show(mChildFragmentManager, TwoButtonTipDialog.TAG);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // A photo selection replaces the photo list and sets up the grid.
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> datas = data.getStringArrayListExtra("select_result");
                    setPhotos(datas);
                }
                break;
            // Paths returned under 216 replace the list in place, so the adapter's reference stays
            // valid.
            case 216:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> photos = data.getStringArrayListExtra("photo_picker_paths");
                    mPhotoPaths.clear();
                    mPhotoPaths.addAll(photos);
                    mPictureAdapter.notifyDataSetChanged();
                }
                break;
            case 10002:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<ContactParcelable> contactParcelables = data.getParcelableArrayListExtra("contact_select");
                    // Checked as a batch: one duplicate, or the current applicant, rejects the
                    // whole selection before anything is added; duplicates are found with
                    // ContactParcelable.equals.
                    for (ContactParcelable contactParcelable : contactParcelables) {
                        if (mSelectedContacts.contains(contactParcelable)) {
                            Toast.makeText(getActivity(), "不能重复选择审批人", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(mUserId.equals(contactParcelable.getEeiId())) {
                            Toast.makeText(getActivity(), "自己不能审批自己", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Rows are added in the same order as the list grows, so row position i
                    // matches mSelectedContacts index i when a row is removed.
                    for (ContactParcelable contactParcelable : contactParcelables) {
                        addApproverItem(contactParcelable.getName(), contactParcelable.getHeadUrl());
                    }
                    mSelectedContacts.addAll(contactParcelables);
                }
                break;
            case 10003:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<ContactParcelable> contactParcelables = data.getParcelableArrayListExtra("contact_select");
                    for (ContactParcelable contactParcelable : contactParcelables) {
                        if (mAccompanyContacts.contains(contactParcelable)) {
                            Toast.makeText(getActivity(), "不能重复选择同行人员", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Here the self match compares the job number with mUserId, while the
                        // approver check compares eeiId.
                        if(contactParcelable.getJobNumber().equals(mUserId)) {
                            Toast.makeText(getActivity(), "同行人员不能选自己", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    for (ContactParcelable contactParcelable : contactParcelables) {
                        // eeiId must be numeric, or Integer.valueOf throws.
                        mAccompanyIds.add(Integer.valueOf(contactParcelable.getEeiId()));
                        // Names are joined with spaces: adding A then B gives "A " then "A  B ",
                        // and past 20 characters the field switches to left alignment.
                        if (TextUtils.isEmpty(mAccompanyNames)){
                            mAccompanyNames = mAccompanyNames + contactParcelable.getName() + " ";
                        }else {
                            mAccompanyNames = mAccompanyNames  + " " + contactParcelable.getName() + " ";
                        }
                    }
                    if (mAccompanyNames.length() > 20){
                        mEditAccompanyid.setGravity(Gravity.LEFT);
                    }else{
                        mEditAccompanyid.setGravity(Gravity.END);
                    }
                    mEditAccompanyid.setText(mAccompanyNames);
                    mAccompanyContacts.addAll(contactParcelables);
                }
                break;
            case 10004:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<ContactParcelable> parcelableArrayListExtra = data.getParcelableArrayListExtra("contact_select");
                    // Only the first chosen contact is used; the ID card line is hidden rather
                    // than refilled, and the phone is taken from the contact.
                    mEditApplyName.setText(parcelableArrayListExtra.get(0).getName());
                    mUserId = parcelableArrayListExtra.get(0).getEeiId();
                    mEditEeiIdcardNew.setVisibility(View.INVISIBLE);
                    mEditEmpMobilephoneNew.setText(parcelableArrayListExtra.get(0).getPhone());
                }
                break;
            default:
                break;
        }
    }

    private void addApproverItem(String name, String url) {
        // The removal callback deletes the same index from mSelectedContacts, keeping rows and
        // list aligned.
        addApproveItem(name, url, mItemContainer, new BaseApproveFragment.RemoveClick() {
            @Override
            public void remove(int position) {
                mSelectedContacts.remove(position);
            }
        });
    }

    public void setPhotos(ArrayList<String> paths) {
        // Clears and refills in place because the adapter holds this same list.
        mPhotoPaths.clear();
        mPhotoPaths.addAll(paths);
        if (mPhotoPaths != null && mPhotoPaths.size() > 0){
            mRecyclerviewApptrip.setVisibility(View.VISIBLE);
            // Layout manager and adapter are set afresh each time photos are chosen, giving a
            // three-column vertical grid.
            mGridLayoutManager = new GridLayoutManager(getActivity(), 3);
            mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            mRecyclerviewApptrip.setLayoutManager(mGridLayoutManager);
            mRecyclerviewApptrip.setNestedScrollingEnabled(false);
            mRecyclerviewApptrip.setAdapter(mPictureAdapter);
        }else{
            mRecyclerviewApptrip.setVisibility(View.GONE);
        }
    }

    private GridLayoutManager mGridLayoutManager;

    public void saveCache() {
        // Saves the visible form fields and companion ids as the draft that onLogicPresenter
        // restores; type and vehicle choices, photos and approvers are not part of it.
        AppTripCacheBean bean = new AppTripCacheBean();
        bean.setEeiId(mUserId);
        bean.setEeiName(mEditApplyName.getText().toString().trim());
        bean.setEeiIdcard(mEditEeiIdcardNew.getText().toString().trim());
        bean.setEmpMobilephone(mEditEmpMobilephoneNew.getText().toString().trim());
        bean.setAbtDays(mEditDayCount.getText().toString().trim());
        bean.setAbtPeoplenames(mEditAccompanyid.getText().toString().trim());
        bean.setAbtPeopleIds(mAccompanyIds);
        bean.setAbtSpeccontent(mEditSpeContent.getText().toString().trim());
        bean.setReason(mEditReason.getText().toString().trim());
        bean.setAbtStTime(mEditTripStarttime.getText().toString().trim());
        bean.setAbtReTime(mEditTripEndtime.getText().toString().trim());
        bean.setTripContent(mEditTripcontent.getText().toString().trim());
        mCacheUtil.setAppTrip(bean);
    }

    /**
     * Today as yyyy-MM-dd, the picker's starting value when a time field is empty.
     */
    private String getToday() {
        Date curDate = new Date(System.currentTimeMillis());

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curDate);

        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /**
     * Inclusive day count from the date parts only: parsing with yyyy-MM-dd stops after the date,
     * so start D 08:45 and end D+2 18:00 give 2 + 1 = 3, a same-day trip gives 1, an end two days
     * before the start gives -1, and unparsable input gives 1.
     */
    public int calcDays(String startTime, String endTime){
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendarStart=Calendar.getInstance();
        Calendar calendarEnd=Calendar.getInstance();
        long minusDays = 0;
        try {
            calendarStart.setTime(myFormatter.parse(startTime));
            long startTimemillis = calendarStart.getTimeInMillis();
            calendarEnd.setTime(myFormatter.parse(endTime));
            long endTimemillis = calendarEnd.getTimeInMillis();
            minusDays = (endTimemillis - startTimemillis)/(1000*3600*24);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Integer.parseInt(String.valueOf(minusDays)) + 1;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(DataBean bean){
        if (bean != null){
            if (bean.getIndex() == 0){
                String startDayTime = bean.getDayTime();
                String endTime = mEditTripEndtime.getText().toString().trim();
                if (startDayTime != null && startDayTime.length() > 8 && endTime != null && endTime.length() > 8){
                    mEditDayCount.setText("" + calcDays(startDayTime, endTime));
                }
            }else if (bean.getIndex() == 1){
                String startTime = mEditTripStarttime.getText().toString().trim();
                String endDayTime = bean.getDayTime();
                if (startTime != null && startTime.length() > 8 && endDayTime != null && endDayTime.length() > 8){
                    mEditDayCount.setText("" + calcDays(startTime, endDayTime));
                }
            }
        }
    }

    /**
     * Maps a toggled vehicle name to the code at the same index: checking adds the code to
     * mSelectedVehicleIds and unchecking removes it.
     */
    ShoppingSelectViewMul.MulSelectionListener mVehicleSelectListener = new ShoppingSelectViewMul.MulSelectionListener() {
        @Override
        public void onSelected(String name, boolean checked) {
            if (mVehicleNames.contains(name)){
                mSelectedVehicleName = name;
                for (int i = 0; i < mVehicleNames.size(); i ++){
                    if (mVehicleNames.get(i).equals(name)){
                        mSelectedVehicleCode = mVehicleTypeCodes.get(i);
                        if (checked){
                            mSelectedVehicleIds.add(Integer.valueOf(mVehicleTypeCodes.get(i)));
                        }else {
                            // Boxing the code selects remove(Object), which removes that value
                            // rather than the element at that index.
                            mSelectedVehicleIds.remove(Integer.valueOf(mVehicleTypeCodes.get(i)));
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onOptionSelected(String selectModel, String selectContent) {
        if (mOutTypeNames.contains(selectContent)){
            for (int i = 0; i < mOutTypeNames.size(); i ++){
                if (mOutTypeNames.get(i).equals(selectContent)){
                    mSelectedOutType = mOutTypeCodes.get(i);
                }
            }
        }
        if (mTripTypeNames.contains(selectContent)){
            for (int i = 0; i < mTripTypeNames.size(); i ++){
                if (mTripTypeNames.get(i).equals(selectContent)){
                    mSelectedTripType = mTripTypeCodes.get(i);
                }
            }
        }
    }
}
