/*
 * Drives a leave application form: it fills the fields from an attendance day, a leave being
 * resubmitted or the cached draft, then lets the user pick a type, times, photos and approvers.
 * Server work goes through LeavePresenter, and results are shown by the LeaveView callbacks here,
 * such as showLeaveTypes, showTotalTime, showPerformance and showConfirmDialog. A submit tap is
 * throttled and checked locally before checkLeave. submitLeave then builds the parameter map,
 * builds photo parts on a worker thread and hands both back through mHandler to the presenter. The
 * presenter must be attached before onLogicPresenter runs, since some calls there use it
 * unchecked.
 */
package com.cyrotec.mutone.appleave;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cc.dagger.photopicker.PhotoPicker;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appleave.adapter.AlertDlgAppLeaveTypeAdapter;
import com.cyrotec.mutone.appleave.adapter.PictureAdapter;
import com.cyrotec.mutone.appleave.mvp.AppleaveContract.LeavePresenter;
import com.cyrotec.mutone.appleave.mvp.AppleaveContract.LeaveView;
import com.cyrotec.mutone.appleave.mvp.bean.AppLeaveCacheBean;
import com.cyrotec.mutone.appleave.mvp.bean.AppleaveBean;
import com.cyrotec.mutone.appleave.mvp.bean.TotalTimeResponse;
import com.cyrotec.mutone.appleave.mvp.AppLeaveAuthItem;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailBean;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.extra.EmptyBean;
import com.cyrotec.mutone.base.fragment.BaseApproveFragment;
import com.cyrotec.mutone.bills.view.DateTimePicker;
import com.cyrotec.mutone.contact.extra.ContactApprover;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.cyrotec.mutone.map.mvp.AdressBean;
import com.cyrotec.mutone.utils.ApproverStore;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.validation.AmountValidator;
import com.cyrotec.mutone.utils.validation.ApproverConverter;
import com.cyrotec.mutone.utils.system.CacheUtil;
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

/**
 * 请假Fragment
 */

public class AppleaveFragment extends BaseApproveFragment implements View.OnClickListener,LeaveView {

    public static final String TAG = AppleaveFragment.class.getSimpleName();
    //距今超过该天数不能请假
    private static final long MAX_LEAVE_DAYS = 547;
    //请假跨度超过该天数时结束时间标红
    private static final int RED_WARNING_DAYS = 178;
    /**
     * The what value of the Message that the photo worker posts to mHandler once every part is
     * built; the handler's switch must use the same constant.
     */
    private static final int MSG_UPLOAD_DONE = 1111;


    @BindView(R.id.textView1)
    TextView mTextView1;
    @BindView(R.id.item_container)
    ItemContainer mItemContainer;
    @BindView(R.id.iv_plus)
    ImageView mIvPlus;
    @BindView(R.id.iv_leave_photo)
    ImageView mIvLeavePhoto;
    @BindView(R.id.btn_leave_submit)
    Button mBtnLeaveSubmit;
    @BindView(R.id.edit_leave_days)
    EditText mEditLeaveDays;
    @BindView(R.id.edit_leave_start_time)
    EditText mEditLeaveStartTime;
    @BindView(R.id.edit_leave_end_time)
    EditText mEditLeaveEndTime;
    @BindView(R.id.scrollView1)
    NestedScrollView mScrollView1;
    @BindView(R.id.edit_leave_type)
    EditText mEditLeaveType;
    @BindView(R.id.imageView1)
    ImageView mImageView1;
    @BindView(R.id.edit_leave_reason)
    EditText mEditLeaveReason;
    @BindView(R.id.tv_leave_total)
    TextView mTvLeaveTotal;
    @BindView(R.id.rv_leave_pic)
    RecyclerView mRvLeavePic;
    @BindView(R.id.ll_leaveType)
    LinearLayout mLlLeaveType;
    @BindView(R.id.ll_startdate)
    LinearLayout mLlStartdate;
    @BindView(R.id.ll_enddate)
    LinearLayout mLlEnddate;

    /**
     * Tells the shared DateTimePicker callback which field receives the picked time: true for
     * start, false for end. It is set in onClick just before a picker opens.
     */
    private boolean mIsPickingStart;
    private DateTimePicker mDateTimePicker;
    /**
     * Field values captured when a picker opens; elsewhere in this class they are read only by the
     * log line in checkTime.
     */
    private String mInitStartTime;
    private String mInitEndTime;


    /**
     * Built once and reused; showLeaveTypeDialog replaces its content on every show.
     */
    AlertDialog mLeaveTypeDialog;
    private LeavePresenter mPresenter;
    private ArrayList<String> mPhotoPaths;
    /**
     * Server id of the chosen type as a decimal string. submitLeave parses it with
     * Integer.valueOf, so it must hold an integer whenever a submit passes validation.
     */
    private String mLeaveTypeId;
    private GridLayoutManager mPhotoLayoutManager;
    private PictureAdapter mPhotoAdapter;
    private Handler mHandler;
    /**
     * Rebuilt by submitLeave on each submit and read by mHandler after the photo worker finishes;
     * the LinkedHashMap keeps the keys in the order they are put.
     */
    private Map<String,Object> mSubmitParams;
    /**
     * Keys are built in submitLeave so each part carries its own filename. It is cleared at the
     * start of each submit.
     */
    private Map<String, RequestBody> mPhotoParts = new HashMap<>();
    private List<ContactApprover> mApprovers;
    /**
     * Time in ms of the last tap that passed the throttle; zero lets the first tap through.
     */
    private long mLastSubmitTime = 0l;

    /**
     * Snapshot of the form taken on the submit tap. submitLeave sends these values, not the live
     * fields, so edits made while the confirm dialog is open are not sent.
     */
    private String mStartTime;
    private String mEndTime;
    private String mDuration;
    private String mReason;
    /**
     * Approvers in display order. Its indices must match the item positions in mItemContainer,
     * because the remove callback deletes by position.
     */
    private ArrayList<ContactParcelable> mSelectedContacts;
    private CacheUtil mCacheUtil;
    private String mUserId;
    private AppLeaveDetailBean mLeaveDetail;
    private TwoButtonTipDialog mTipDialog;
    /**
     * Text of the field when its picker was last opened; it is only logged in checkTime.
     */
    private String mPickedStartTime = "";
    private String mPickedEndTime = "";
    /**
     * True while the initial type load runs, so showLeaveTypes fills in the first type instead of
     * opening the dialog; a tap on the type field sets it false.
     */
    private boolean mIsLoadingTypes;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((LeavePresenter) presenter);
    }

    /**
     * leaveDetail is null for a new application and non-null to prefill a resubmission. data is a
     * day string to which fixed times are appended, and it is used only when from equals
     * AttendanceFragment.
     */
    public static AppleaveFragment newInstance(AppLeaveDetailBean leaveDetail, String from,String data){
        Bundle bundle = new Bundle();
        bundle.putParcelable("reSubmit",leaveDetail);
        bundle.putString("data", data);
        bundle.putString("from", from);
        AppleaveFragment appleaveFragment = new AppleaveFragment();
        appleaveFragment.setArguments(bundle);
        return appleaveFragment;
    }

    /**
     * Releases the presenter. mHandler checks for null, so a photo build that finishes after
     * detach sends nothing.
     */
    @Override
    public void onDetachView() {
        if(mPresenter != null){
            mPresenter.unBindPresent();
            mPresenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_appleave;
    }

    /**
     * Set only by the type dialog. The restore step at the end of onLogicPresenter shows the panel
     * without setting it, so afterTextChanged reloads performance only after a type has been
     * picked in the dialog.
     */
    private boolean mIsPerformanceLeave = false;
    @BindView(R.id.ll_jixiao)
    LinearLayout llJixiao;
    @BindView(R.id.totalejixiao)
    TextView tVtotalejixiao;
    @BindView(R.id.jixiao)
    TextView tvJixiao;

    /**
     * mIsSalary and mAuthDataList come from a resubmission or the cache and are written back by
     * saveCache; nothing else in this class reads them.
     */
    private boolean mIsSalary;
    private ArrayList<AppLeaveAuthItem> mAuthDataList;
    private String mFrom;
    private String mData;

    /**
     * Runs once the views are bound. Only one source fills the form: the attendance day first,
     * else the resubmitted leave, else the cached draft. Each branch asks the presenter for the
     * total time of its start time, so the presenter must already be attached.
     */
    @Override
    public void onLogicPresenter() {

        mCacheUtil = new CacheUtil(getActivity());
        mLeaveDetail = getArguments().getParcelable("reSubmit");
        mAuthDataList = new ArrayList<>();
        List<AppLeaveDetailBean.AuditorListBean> auditorListBeans = null;
        mFrom = getArguments().getString("from");
        mData = getArguments().getString("data");

        if("AttendanceFragment".equals(mFrom)){
            // The day from the attendance page gets the default 08:45 to 18:00 span, the same span
            // used for tomorrow further down.
            mEditLeaveStartTime.setText(mData + " 08:45");
            mEditLeaveEndTime.setText(mData + " 18:00");
            mPresenter.loadTotalTime(mData + " 08:45");
        } else if (mLeaveDetail != null){
            auditorListBeans = mLeaveDetail.getAuditorList();

            mEditLeaveType.setText(mLeaveDetail.getAliLeavetype());
            mEditLeaveStartTime.setText(mLeaveDetail.getAliBalancestart());
            mEditLeaveEndTime.setText(mLeaveDetail.getAliBalanceend());
            // Turns the end time red when the inclusive day count exceeds RED_WARNING_DAYS; for
            // example, a span 200 days long gives 200 + 1 = 201 > 178.
            if(RED_WARNING_DAYS<countLeaveDays(mLeaveDetail.getAliBalancestart(),mLeaveDetail.getAliBalanceend())){
                mEditLeaveEndTime.setTextColor(getResources().getColor(R.color.red_color));
            }
            mEditLeaveDays.setText(String.valueOf(mLeaveDetail.getAliDays()));
            mEditLeaveReason.setText(mLeaveDetail.getAliLeavecontent());
            mLeaveTypeId = String.valueOf(mLeaveDetail.getLeaveType());
            mIsSalary = mLeaveDetail.isIsSalary();
            mPresenter.loadTotalTime(mLeaveDetail.getAliBalancestart());
            // This leave type has no date rows. submitLeave then leaves out startTime and endTime,
            // because it checks the start row's visibility.
            if (mLeaveDetail.getAliLeavetype().equals("离职调休")) {
                mLlStartdate.setVisibility(View.GONE);
                mLlEnddate.setVisibility(View.GONE);
            }else{
                mLlStartdate.setVisibility(View.VISIBLE);
                mLlEnddate.setVisibility(View.VISIBLE);
            }
        } else {
            //从缓存恢复上次填写的内容
            AppLeaveCacheBean leaveCacheBean = mCacheUtil.getLeaveCache();
            if(leaveCacheBean != null){
                mEditLeaveType.setText(leaveCacheBean.getAliLeaveType());
                mLeaveTypeId = leaveCacheBean.getLeaveType();
                mEditLeaveStartTime.setText(leaveCacheBean.getStartTime());
                mEditLeaveEndTime.setText(leaveCacheBean.getEndTime());
                if (RED_WARNING_DAYS < countLeaveDays(leaveCacheBean.getStartTime(), leaveCacheBean.getEndTime())) {
                    mEditLeaveEndTime.setTextColor(getResources().getColor(R.color.red_color));
                }
                mEditLeaveDays.setText(leaveCacheBean.getLeaveCount());
                mEditLeaveReason.setText(leaveCacheBean.getReason());
                mIsSalary = leaveCacheBean.isSalary();
                mAuthDataList = leaveCacheBean.getAuthData();

                // The visibility flags written by saveCache bring back the date rows and the
                // performance panel as they were.
                if (leaveCacheBean.isShowTime()) {
                    mLlStartdate.setVisibility(View.VISIBLE);
                    mLlEnddate.setVisibility(View.VISIBLE);
                } else {
                    mLlStartdate.setVisibility(View.GONE);
                    mLlEnddate.setVisibility(View.GONE);
                }

                if (leaveCacheBean.isShowJjXiao()) {
                    llJixiao.setVisibility(View.VISIBLE);
                }

                mPresenter.loadTotalTime(leaveCacheBean.getStartTime());
            }
        }

        mEditLeaveType.setOnClickListener(this);
        mEditLeaveStartTime.setOnClickListener(this);
        mEditLeaveEndTime.setOnClickListener(this);
        mIvLeavePhoto.setOnClickListener(this);
        mBtnLeaveSubmit.setOnClickListener(this);

        mLlLeaveType.setOnClickListener(this);
        mLlStartdate.setOnClickListener(this);
        mLlEnddate.setOnClickListener(this);
        mIvPlus.setOnClickListener(this);

        AmountValidator.attach(mEditLeaveDays);

        mPhotoPaths = new ArrayList<>();
        // Read before any approvers are added below, because addApprovers rejects an approver
        // whose EeiId equals this id; the default is "0" when no id is stored.
        mUserId = (String) mApplication.getSharedPreferencesUtils().get("uliid","0");

        mSubmitParams = new LinkedHashMap<>();

        // Three photos per row.
        mPhotoLayoutManager = new GridLayoutManager(getActivity(), 3);
        mPhotoAdapter = new PictureAdapter(mPhotoPaths, getActivity());
        mPhotoAdapter.setOnDeleteListener(new PictureAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // The adapter was built over this same list, so removing here removes the shown
                // item before the refresh.
                mPhotoPaths.remove(position);
                if (mPhotoPaths.size() == 0) {
                    mRvLeavePic.setVisibility(View.GONE);
                }
                mPhotoAdapter.notifyDataSetChanged();
            }
        });

        mPhotoAdapter.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the preview over all selected photos, starting at the tapped one.
                if(mPhotoPaths != null && mPhotoPaths.size() > 0){
                    PhotoPicker.preview()
                            //传入要预览的图片的url集合
                            .paths(mPhotoPaths)
                            .currentItem(position)
                            .start(AppleaveFragment.this);
                }

            }
        });


        //默认开始结束时间,请假时间默认从第二日开始
        if (TextUtils.isEmpty(mEditLeaveStartTime.getText().toString().trim())
                && TextUtils.isEmpty(mEditLeaveEndTime.getText().toString())) {

            // Runs only when no source filled both times. Calendar.add rolls over month and year,
            // so the last day of a month gives the first of the next.
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, 1);            //日期向上增加一天
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String secondDay = format.format(c.getTime());
            mEditLeaveStartTime.setText(secondDay+ " 08:45");
            mEditLeaveEndTime.setText(secondDay + " 18:00");
        }

        // With no type restored, the first type from the server becomes the default;
        // mIsLoadingTypes sends that reply to the silent branch of showLeaveTypes.
        if (TextUtils.isEmpty(mEditLeaveType.getText().toString())) {
            mIsLoadingTypes = true;
            if (mPresenter != null) {
                mPresenter.loadLeaveTypes();
            }
        }

        // A new application reuses the approvers cached by the last successful submit. They are
        // added as items without the duplicate and self checks of addApprovers. A resubmission
        // starts with an empty list and gets its auditors further down.
        if(mLeaveDetail == null){
            mSelectedContacts = mCacheUtil.getApproverCache();
            if(mSelectedContacts != null && mSelectedContacts.size() > 0){
                for(int i = 0; i<mSelectedContacts.size(); i++){
                    addApproverItem(mSelectedContacts.get(i).getName(),mSelectedContacts.get(i).getHeadUrl());
                }
            } else {
                mSelectedContacts = new ArrayList<>();
            }
        } else {
            mSelectedContacts = new ArrayList<>();
        }

        // Created on the UI thread, so handleMessage runs there even though the photo worker posts
        // from its own thread; it must exist before any submit can happen.
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what){
                    case MSG_UPLOAD_DONE:

                        if(mPresenter != null){
                            // With no photos the plain submit is used; otherwise the params and
                            // the file parts are sent together.
                            if (mPhotoParts.size() > 0){
                                mPresenter.submitLeaveWithFiles(mSubmitParams, mPhotoParts);
                            } else {
                                mPresenter.submitLeave(mSubmitParams);
                            }
                        }
                        break;
                }
            }
        };

        initDatePicker();

        // Runs after mSelectedContacts has been set to an empty list above, which addApprovers
        // needs. Each auditor's user id fills both JobNumber and EeiId, so the self check compares
        // against it.
        if(auditorListBeans != null && auditorListBeans.size() > 0){
            List<ContactParcelable> appSelectOuWorkerBeans = new ArrayList<>();

            for(int i = 0; i < auditorListBeans.size(); i++){
                AppLeaveDetailBean.AuditorListBean auditorListBean = auditorListBeans.get(i);
                ContactParcelable parcelable = new ContactParcelable();
                parcelable.setJobNumber(auditorListBean.getAuditingUserid()+"");// 审批人的Id
                parcelable.setEeiId(auditorListBean.getAuditingUserid()+"");
                parcelable.setName(auditorListBean.getAuditingName());
                appSelectOuWorkerBeans.add(parcelable);
            }
            addApprovers(appSelectOuWorkerBeans);
        }

        //绩效系数抵扣休假时,天数变化后重新计算绩效
        mEditLeaveDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the field leaves the last performance value
                // on screen.
                if(mIsPerformanceLeave){
                    if(!TextUtils.isEmpty(s.toString())) {
                        mPresenter.loadPerformance(s.toString());
                    }
                }
            }
        });

        // A restored performance-deduction type shows its panel and loads the value once for the
        // restored day count.
        if (!TextUtils.isEmpty(mEditLeaveType.getText().toString()) &&  mEditLeaveType.getText().toString().equals("绩效系数抵扣休假")) {
            llJixiao.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(mEditLeaveDays.getText().toString())) {
                mPresenter.loadPerformance(mEditLeaveDays.getText().toString());
            }
        }
    }

    /**
     * One picker serves both fields. The callback formats the pick as yyyy-MM-dd HH:mm, the same
     * pattern checkTime and the default times use, and only a new start time reloads the total
     * time.
     */
    private void initDatePicker() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = dateFormat.format(new Date());
        mDateTimePicker = new DateTimePicker(getActivity(), new DateTimePicker.DateTimeCallback() {
            @Override
            public void onDateTimeSelected(Calendar selectedDate) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                if (mIsPickingStart) {
                    mEditLeaveStartTime.setText(dateFormat.format(selectedDate.getTime()));
                    mPresenter.loadTotalTime(dateFormat.format(selectedDate.getTime()));
                } else {
                    mEditLeaveEndTime.setText(dateFormat.format(selectedDate.getTime()));
                }
            }
        }, "1970-01-01 00:00", "2049-12-01 00:00");
        mDateTimePicker.setDisplayOptions(true, true);
        mDateTimePicker.setLoopEnabled(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TransitionDelegate, because navigation to the contact
        // picker and to the detail page goes through it.
        if(context instanceof TransitionDelegate){
            mTransitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
    }

    TransitionDelegate mTransitionDelegate;

    @Override
    public void showLoading(int type) {
        // 1 marks a load and 2 a submit; any other type shows nothing, though hideLoading still
        // dismisses.
        if(type == 1){
            show("正在加载中...");
        } else if(type == 2){
            show("正在提交中...");
        }
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    /**
     * The same reply serves two cases, chosen by mIsLoadingTypes: during the initial load it takes
     * the first entry as the default type, and otherwise it opens the picker dialog. A null or
     * empty list in the initial case leaves the type unset.
     */
    @Override
    public void showLeaveTypes(List<AppleaveBean.LeaveStatisticModelBean> list){
        if (mIsLoadingTypes) {
            if (list != null && list.size() > 0) {
                mEditLeaveType.setText(list.get(0).getLeaveName());
                mLeaveTypeId = String.valueOf(list.get(0).getLeaveType());
            }
        } else {
            showLeaveTypeDialog(list);
        }
    }

    /**
     * Steps in order: refresh the attendance page when opened from it, drop the draft cache,
     * remember the approvers for the next application, broadcast an EmptyBean, open the detail
     * page for the new id, then finish the host activity.
     */
    @Override
    public void onSubmitSuccess(String aprvoalId) {
        if("AttendanceFragment".equals(mFrom)){
            EventBus.getDefault().post(new AdressBean("upDateAttendance"));
        }
        mCacheUtil.clearLeaveCache();
        mCacheUtil.saveApproverCache(mSelectedContacts);
        ApproverStore.save(mSelectedContacts);

        EventBus.getDefault().post(new EmptyBean());

        Bundle bundle = new Bundle();
        bundle.putString("apprvoal_id",aprvoalId);
        mTransitionDelegate.onTransition(0, "mutone://dl/appleave_detail", bundle);

        getActivity().finish();
    }

    public void attachPresenter(@NonNull LeavePresenter presenter){
        this.mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean data) {
        mDataErrDelegate.onError(data.getErrCode(),data.getErrMessage());
    }

    /**
     * Clicks on the three row layouts also arrive here but match no case, so only the fields, the
     * photo icon, the plus icon and the button react.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_plus:
                // The contact picker gets max_select 0, the current selection and requestID 10002;
                // its result comes back in the 10002 case of onActivityResult.
                String eidId =  mSharedPreferencesUtils.get("ediid", "0") + "";

                Bundle bundle1 = new Bundle();
                bundle1.putInt("max_select",0);
                bundle1.putString("id",eidId);
                bundle1.putParcelableArrayList("contact_select",mSelectedContacts);
                bundle1.putInt("requestID",10002);
                mTransitionDelegate.onTransition(1, "mutone://dl/select_contract_item", bundle1);
                break;
            case R.id.edit_leave_type:
                // False makes the presenter's reply open the dialog instead of silently picking
                // the first type.
                mIsLoadingTypes = false;
                mPresenter.loadLeaveTypes();
                break;
            case R.id.edit_leave_start_time:
                // Both current values are captured before either picker opens, and mIsPickingStart
                // decides which field the shared callback writes.
                mInitStartTime = mEditLeaveStartTime.getText().toString().trim();
                mInitEndTime = mEditLeaveEndTime.getText().toString().trim();
                mIsPickingStart = true;
                showStartPicker(mInitStartTime);
                break;
            case R.id.edit_leave_end_time:
                mInitStartTime = mEditLeaveStartTime.getText().toString().trim();
                mInitEndTime = mEditLeaveEndTime.getText().toString().trim();
                mIsPickingStart = false;
                showEndPicker(mInitEndTime);
                break;
            case R.id.iv_leave_photo:
                selectPhoto(mPhotoPaths);
                break;
            case R.id.btn_leave_submit:

                //频次控制，2秒内不能重复提交
                if((System.currentTimeMillis() - mLastSubmitTime) < 2000){
                    showSnackbarTip("亲，请不要重复提交");
                    return;
                }

                // Only taps that pass the throttle update the timestamp. A tap 1500 ms after such
                // a tap is rejected, while one 2500 ms after it gets through, even if that earlier
                // tap then failed validation.
                mLastSubmitTime = System.currentTimeMillis();

                mStartTime = mEditLeaveStartTime.getText().toString().trim();
                mEndTime = mEditLeaveEndTime.getText().toString().trim();
                mDuration = mEditLeaveDays.getText().toString().trim();
                mReason = mEditLeaveReason.getText().toString().trim();
                // Converted before the checks, so an empty selection is converted too but is
                // rejected below.
                mApprovers = ApproverConverter.toApprovers(mSelectedContacts);

                // Both the id and the shown name must be present.
                if (TextUtils.isEmpty(mLeaveTypeId) ||TextUtils.isEmpty(mEditLeaveType.getText().toString().trim())) {
                    showSnackbarTip("填写请假类型");

                } else {
                    if (TextUtils.isEmpty(mStartTime)) {
                        showSnackbarTip("请选择开始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(mEndTime)) {
                        showSnackbarTip("请选择结束时间");
                        return;
                    }
                    if (TextUtils.isEmpty(mDuration)) {
                        showSnackbarTip("请假时长不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mReason)) {
                        showSnackbarTip("请假事由不能为空");
                        return;
                    }
                    if (mSelectedContacts == null || mSelectedContacts.size()  == 0){
                        showSnackbarTip("请选择审批人");
                        return;
                    }

                    // checkTime shows its own tip when it fails. Both times are fixed-width
                    // yyyy-MM-dd HH:mm strings, so comparing them as strings orders them in time;
                    // equal times are rejected too, for example 08:45 to 08:45 on the same day.
                    if (checkTime()) {
                        if(mEditLeaveStartTime.getText().toString().trim().compareTo(mEditLeaveEndTime.getText().toString().trim()) >= 0){
                            showSnackbarTip("开始时间不能大于结束时间");
                        }else{
                            // Submission goes on only through submitLeave, reached from
                            // onConfirmSubmit or from the confirm button of the dialog in
                            // showConfirmDialog.
                            mPresenter.checkLeave((String) mApplication.getSharedPreferencesUtils().get("login_id","0"),mStartTime,mEndTime);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onConfirmSubmit(String message) {
        submitLeave();
    }

    /**
     * Runs on the UI thread and returns before anything is sent. The worker builds one part per
     * photo and then posts MSG_UPLOAD_DONE, and the handler picks the plain or the multipart
     * submit.
     */
    private void submitLeave(){

        //清空mSubmitParams
        mSubmitParams.clear();
        mPhotoParts.clear();

        // Hidden date rows, as for the 离职调休 type, leave startTime and endTime out of the request.
        if (mLlStartdate.getVisibility() == View.VISIBLE) {
            mSubmitParams.put("startTime", mStartTime);
            mSubmitParams.put("endTime", mEndTime);
        }

        // The keys go in as startTime, endTime, leaveType, duration, reason and approvers, and the
        // LinkedHashMap keeps that order.
        mSubmitParams.put("leaveType", Integer.valueOf(mLeaveTypeId));
        mSubmitParams.put("duration", mDuration);
        mSubmitParams.put("reason", mReason);
        mSubmitParams.put("approvers", mApprovers);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // For photo index 0 named a.jpg the key becomes file0"; filename="a.jpg, so the
                // part name and the filename travel in one key. The media type is image/ followed
                // by whatever FileUtils.getExtension returns for the name.
                for (int i = 0; i < mPhotoPaths.size(); i++) {
                    File file = FileUtils.getFile(mPhotoPaths.get(i),getActivity());
                    mPhotoParts.put("file" + i + "\"; filename=\"" + file.getName(),
                            RequestBody.create(MediaType.parse("image/" + FileUtils.getExtension(file.getName())), file));
                }
                // Posting only after the loop means the handler sees every part, and it reads
                // mPhotoParts.size() to choose the request.
                Message msg = mHandler.obtainMessage(MSG_UPLOAD_DONE);
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void showConfirmDialog(String checkStateMsg) {

        // The dialog and its callback are built again whenever it is not showing, so each call
        // shows its own message.
        if (mTipDialog == null || !mTipDialog.isAdded()) {
            mTipDialog = TwoButtonTipDialog.newInstance("", checkStateMsg, "取消", "确定");
            mTipDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    submitLeave();
                }
            });
        }

        // isAdded stops the same dialog from being shown twice when a second check result arrives
        // while it is open; cancel does nothing and confirm calls submitLeave.
        if (!mTipDialog.isAdded()) {
            mTipDialog.show(mChildFragmentManager, TwoButtonTipDialog.TAG);
        }
    }

    @Override
    public void showTotalTime(TotalTimeResponse otdtResponse) {
        // Both values come from the loadTotalTime reply for the current start time.
        mTvLeaveTotal.setText(otdtResponse.getLeaveDuration() + "");
        tVtotalejixiao.setText(otdtResponse.getMonthDeductPerformance() + "");
    }

    @Override
    public void showPerformance(double performance) {
        tvJixiao.setText(performance + "");
    }

    /**
     * 弹出请假类型列表
     */
    private void showLeaveTypeDialog(final List<AppleaveBean.LeaveStatisticModelBean> leaveTypes) {
        // The dialog is reused, but its content view, list and adapter are rebuilt on every call.
        if (mLeaveTypeDialog == null) {
            mLeaveTypeDialog = new AlertDialog.Builder(getActivity(), R.style.Translucent_NoTitle).create();
        }
        mLeaveTypeDialog.show();
        mLeaveTypeDialog.setCancelable(false);
        mLeaveTypeDialog.setCanceledOnTouchOutside(true);
        Window window = mLeaveTypeDialog.getWindow();
        window.setContentView(R.layout.dialog_leave_type);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.anim_dialog_city);

        RecyclerView recyclerView = (RecyclerView) window.findViewById(R.id.leave_type_recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        // Marks the current type so the adapter can highlight it; when no type has been chosen
        // yet, the flags from the server are left as they are.
        for (int i = 0; i < leaveTypes.size(); i++) {
            if(mLeaveTypeId != null) {
                if (mLeaveTypeId.equals(String.valueOf(leaveTypes.get(i).getLeaveType()))) {
                    leaveTypes.get(i).setShow(true);
                } else {
                    leaveTypes.get(i).setShow(false);
                }
            }
        }

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        AlertDlgAppLeaveTypeAdapter alertDlgAppLeaveTypeAdapter = new AlertDlgAppLeaveTypeAdapter(leaveTypes);
        recyclerView.setAdapter(alertDlgAppLeaveTypeAdapter);
        alertDlgAppLeaveTypeAdapter.setOnLeaveTypeClickListener(new AlertDlgAppLeaveTypeAdapter.OnLeaveTypeClickListener() {
            @Override
            public void onItemClick(View view, AppleaveBean.LeaveStatisticModelBean leaveTypeBean) {
                mEditLeaveType.setText(leaveTypeBean.getLeaveName());
                mLeaveTypeDialog.dismiss();
                // Stored as the string form of the server's numeric type, which submitLeave parses
                // back.
                mLeaveTypeId = String.valueOf(leaveTypeBean.getLeaveType());

                // Switching to this type hides the date rows and the performance panel. The
                // performance type shows the date rows.
                if (leaveTypeBean.getLeaveName().equals("离职调休")) {
                    llJixiao.setVisibility(View.GONE);
                    mIsPerformanceLeave = false;
                    mLlStartdate.setVisibility(View.GONE);
                    mLlEnddate.setVisibility(View.GONE);
                }else if (leaveTypeBean.getLeaveName().equals("绩效系数抵扣休假")) {
                    mIsPerformanceLeave = true;
                    llJixiao.setVisibility(View.VISIBLE);
                    mLlStartdate.setVisibility(View.VISIBLE);
                    mLlEnddate.setVisibility(View.VISIBLE);
                    // A non-empty day count reloads performance at once rather than waiting for
                    // the next edit.
                    if(!TextUtils.isEmpty(mEditLeaveDays.getText().toString())) {
                        mPresenter.loadPerformance(mEditLeaveDays.getText().toString());
                    }
                }else{
                    llJixiao.setVisibility(View.GONE);
                    mIsPerformanceLeave = false;
                    mLlStartdate.setVisibility(View.VISIBLE);
                    mLlEnddate.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * 显示开始请假时间选择器
     */
    private void showStartPicker(String initDateTime) {
        // The picker opens at the field's current value, and the callback picks its target field
        // by mIsPickingStart.
        mDateTimePicker.show(initDateTime);
        mPickedStartTime = mEditLeaveStartTime.getText().toString();
    }

    /**
     * 显示结束请假时间选择器
     */
    private void showEndPicker(String initDateTime) {
        mDateTimePicker.show(initDateTime);
        mPickedEndTime = mEditLeaveEndTime.getText().toString();
    }

    /**
     * Returns false, after a tip, when the start or the end lies more than MAX_LEAVE_DAYS whole
     * days from now in either direction; it also recolours the end field by span. If either field
     * fails to parse, both steps are skipped and it returns true.
     */
    @Override
    public boolean checkTime() {
        Date currentTime = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Log.d("AppleaveFragment", "startTime=" +  mPickedStartTime +  ",initStartDateTime=" + mInitStartTime + "endTime="  + mPickedEndTime + ",initEndDateTime=" + mInitEndTime);

        try {
            Date startDateTime = format.parse(mEditLeaveStartTime.getText().toString());
            Date finalEndTime = format.parse(mEditLeaveEndTime.getText().toString());
            //请假跨度超过阈值时结束时间标红
            if (RED_WARNING_DAYS < countLeaveDays(mEditLeaveStartTime.getText().toString().trim(), mEditLeaveEndTime.getText().toString().trim())) {
                mEditLeaveEndTime.setTextColor(getResources().getColor(R.color.red_color));
            } else {
                mEditLeaveEndTime.setTextColor(getResources().getColor(R.color.btn_black));
            }

            // Integer division truncates toward zero before abs, so a start 547.9 days ahead
            // counts as 547 and passes, while one 548 days ahead or behind fails.
            long startDay = Math.abs((startDateTime.getTime() - currentTime.getTime()) / (1000 * 3600 * 24));
            long endDay = Math.abs((finalEndTime.getTime() - currentTime.getTime()) / (1000 * 3600 * 24));

             Log.d("AppleaveFragment", "startDay=" + startDay + ",endDay=" + endDay);

            if (startDay > MAX_LEAVE_DAYS || endDay > MAX_LEAVE_DAYS) {
                //距今超过最大天数不能请假
                showSnackbarTip(getResources().getString(R.string.time_limit));
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /*设置照片*/
    public void setPhotos(ArrayList<String> photos) {
        // Clears before adding, so the result replaces the selection instead of appending to it.
        mPhotoPaths.clear();
        mPhotoPaths.addAll(photos);

        if (mPhotoPaths != null && mPhotoPaths.size() > 0) {
            mRvLeavePic.setVisibility(View.VISIBLE);
            mPhotoLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            // The layout manager and adapter are attached here when photos first arrive, and again
            // on each later selection.
            mRvLeavePic.setLayoutManager(mPhotoLayoutManager);
            mRvLeavePic.setNestedScrollingEnabled(false);
            mRvLeavePic.setAdapter(mPhotoAdapter);
        } else {
            mRvLeavePic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            // 201 brings the full selection under select_result and goes through setPhotos; 216
            // brings the list under photo_picker_paths and only refreshes the adapter.
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                    // 返回已选择的图片数据
                    ArrayList<String> select = data.getStringArrayListExtra("select_result");
                    setPhotos(select);
                }
                break;
            case 216:
                if (resultCode == Activity.RESULT_OK) {
                    //选择的图片集合
                    ArrayList<String> photos = data.getStringArrayListExtra("photo_picker_paths");
                    mPhotoPaths.clear();
                    mPhotoPaths.addAll(photos);
                    mPhotoAdapter.notifyDataSetChanged();
                }
                break;

            // Matches the requestID that onClick passes to the contact picker.
            case 10002:
                if (resultCode == Activity.RESULT_OK) {

                    ArrayList<ContactParcelable> contactParcelables = data.getParcelableArrayListExtra("contact_select");
                    addApprovers(contactParcelables);
                }
                break;
        }
    }

    /**
     * Checks the whole batch before changing anything: one duplicate (by ContactParcelable.equals)
     * or the user's own EeiId shows a toast and drops the entire batch. Otherwise each contact
     * gets an item and is appended, which keeps the list order equal to the item order.
     */
    private void addApprovers(List<ContactParcelable> contactParcelables) {
        for (ContactParcelable parcelable : contactParcelables) {
            if(mSelectedContacts.contains(parcelable)){
                Toast.makeText(getActivity(), "不能重复选择审批人", Toast.LENGTH_SHORT).show();
                return;
            }

            if(parcelable.getEeiId().equals(mUserId)){
                Toast.makeText(getActivity(), "自己不能审批自己", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        for (ContactParcelable parcelable : contactParcelables) {
            addApproverItem(parcelable.getName(), parcelable.getHeadUrl());
        }

        mSelectedContacts.addAll(contactParcelables);
    }

    /**
     * The remove callback deletes by position, relying on mItemContainer and mSelectedContacts
     * staying in the same order.
     */
    private void addApproverItem(String approverName, String headImg) {
        addApproveItem(approverName, headImg, mItemContainer, new RemoveClick() {
            @Override
            public void remove(int position) {
                mSelectedContacts.remove(position);
            }
        });
    }

    //计算请假天数
    public int countLeaveDays(String start, String end) {
        // Counts calendar days inclusively using only the yyyy-MM-dd prefix, since
        // DateFormat.parse ignores the trailing time. A start at 08:45 and an end at 18:00 two
        // days later give 2 + 1 = 3, and the same day gives 1. If either string fails to parse,
        // dayTime stays 0 and the result is 1.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        long dayTime = 0;
        try {
            calendar.setTime(dateFormat.parse(start));
            long startDate = calendar.getTimeInMillis();
            calendar.setTime(dateFormat.parse(end));
            long endDate = calendar.getTimeInMillis();
            dayTime = (endDate - startDate) / (24 * 3600 * 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Integer.parseInt(String.valueOf(dayTime)) + 1;
    }

    /**
     * Snapshots the form into the draft that the cache branch of onLogicPresenter restores. The
     * two visibility flags record whether the date rows and the performance panel were shown;
     * approvers are not part of this draft.
     */
    public void saveCache() {
        AppLeaveCacheBean cacheBean = new AppLeaveCacheBean();
        cacheBean.setAliLeaveType(mEditLeaveType.getText().toString().trim());
        cacheBean.setLeaveType(mLeaveTypeId);
        cacheBean.setStartTime(mEditLeaveStartTime.getText().toString().trim());
        cacheBean.setEndTime(mEditLeaveEndTime.getText().toString().trim());
        cacheBean.setLeaveCount(mEditLeaveDays.getText().toString().trim());
        cacheBean.setLeaveTotalTime(mTvLeaveTotal.getText().toString().trim());
        cacheBean.setReason(mEditLeaveReason.getText().toString().trim());
        cacheBean.setSalary(mIsSalary);
        cacheBean.setAuthData(mAuthDataList);
        cacheBean.setShowTime(mLlStartdate.getVisibility() == View.VISIBLE);
        cacheBean.setShowJjXiao(llJixiao.getVisibility() == View.VISIBLE);
        mCacheUtil.saveLeaveCache(cacheBean);
    }
}
