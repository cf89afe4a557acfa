/*
 * Provides the screen for requesting a missed punch-card correction: a date, which clock-in was
 * missed, a reason, optional photos and a list of approvers. On start it fills the form from an
 * attendance date, a bean being resubmitted or a saved draft, in that priority, and then applies
 * defaults. Radio-group and click callbacks update shared string codes such as classType and
 * reasonType, which later feed validation, draft saving and the request map. Submitting validates
 * locally, asks the presenter to check the request, and builds the payload in submitPunchcard only
 * after onAuthorized or a confirmed dialog. A presenter must be bound through setPresenter before
 * onLogicPresenter runs, because that method loads the monthly count right away.
 */
package com.cyrotec.mutone.punchcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cc.dagger.photopicker.PhotoPicker;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appleave.adapter.PictureAdapter;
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
import com.cyrotec.mutone.punchcard.mvp.PunchcardCacheBean;
import com.cyrotec.mutone.punchcard.mvp.PunchcardContract;
import com.cyrotec.mutone.punchcard.mvp.PunchcardCount;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailBean2;
import com.cyrotec.mutone.utils.ApproverStore;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.date.DatePickerHelper2;
import com.cyrotec.mutone.utils.system.CacheUtil;
import com.cyrotec.mutone.utils.validation.ApproverConverter;
import com.cyrotec.mutone.viewgroup.ItemContainer;
import com.cyrotec.mutone.viewgroup.XRadioGroup;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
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

/**
 * One instance handles view clicks, presenter callbacks and both XRadioGroups. The handlers tell
 * the sources apart by view id.
 */
public class PunchcardFragment extends BaseApproveFragment implements View.OnClickListener,PunchcardContract.PunchcardContractView,XRadioGroup.OnCheckedChangeListener{

    public static final String TAG = PunchcardFragment.class.getSimpleName();

    @BindView(R.id.textView1)
    TextView mTextView1;
    @BindView(R.id.edit_punchcard_startdate)
    EditText mEditTextStartdate;
    @BindView(R.id.imageView1)
    ImageView mImageView1;
    @BindView(R.id.layout_startdate)
    LinearLayout mLayoutStartdate;
    @BindView(R.id.layout_enddate)
    LinearLayout mLayoutEnddate;
    @BindView(R.id.tv_notpaly_count)
    TextView mTvNotpalyCount;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.iv_plus)
    ImageView mIvPlus;
    @BindView(R.id.item_container)
    ItemContainer mItemContainer;
    @BindView(R.id.btn_punchcard_submit)
    Button mBtnComfirm;
    @BindView(R.id.scrollView1)
    ScrollView mScrollView1;
    @BindView(R.id.layout_parent)
    RelativeLayout mLayoutParent;
    @BindView(R.id.et_content_other)
    EditText mEtContentOther;
    @BindView(R.id.iv_leave_photo)
    ImageView mIvLeavePhoto;
    @BindView(R.id.rv_leave_pic)
    RecyclerView mRvLeavePic;
    @BindView(R.id.punchcard_forget_type)
    XRadioGroup mForgetType;
    @BindView(R.id.rb_forget_start)
    RadioButton mForgetStart;
    @BindView(R.id.rb_forget_end)
    RadioButton mForgetEnd;
    @BindView(R.id.rb_forget_start_end)
    RadioButton mForgetAllDay;
    @BindView(R.id.punchcard_forget_reason)
    XRadioGroup mForgetReson;
    @BindView(R.id.rb_notpaly_forget)
    RadioButton mForgetPunchCard;
    @BindView(R.id.rb_notpaly_other)
    RadioButton mForgetPunchCardOther;

    /**
     * Assigned in onAttach from the host activity and used for every screen transition, which are
     * contact selection and the detail page after success.
     */
    TransitionDelegate transitionDelegate;


    /**
     * Taken from the "reSubmit" argument. When it is non-null and the source is not the attendance
     * screen, it prefills date, type, count and reason.
     */
    private PunchcardDetailBean2 resubmitBean;
    /**
     * The value "AttendanceFragment" changes two things: the form takes only the passed date, and
     * a successful submit posts an attendance refresh event.
     */
    private String fromSource;

    private String sourceData;
    private String currentUserId;


    /**
     * Casts to the punch-card presenter contract, so passing any other type throws
     * ClassCastException before bindPresenter stores it.
     */
    @Override
    public void setPresenter(@NonNull Object o) {
        bindPresenter((PunchcardContract.PunchcardContractPresenter) o);
    }

    /**
     * The bundle keys "reSubmit", "from" and "data" must match those read back in
     * onLogicPresenter. Any argument may be null, which leads onLogicPresenter to the cache or
     * default path.
     */
    public static PunchcardFragment newInstance(PunchcardDetailBean2 resubmit,String from,String sourceData){
        Bundle bundle = new Bundle();
        bundle.putParcelable("reSubmit",resubmit);
        bundle.putString("from",from);
        bundle.putString("data",sourceData);

        PunchcardFragment fragment = new PunchcardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private PunchcardContract.PunchcardContractPresenter presenter;
    private TwoButtonTipDialog tipDialog;

    /**
     * Releases the presenter once and sets the field to null, so a repeated detach does nothing.
     */
    @Override
    public void onDetachView() {
        if(presenter!=null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    /**
     * The host must implement TransitionDelegate. Any other host fails here at attach time instead
     * of later, at the first navigation.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
        transitionDelegate = (TransitionDelegate) context;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_punchcard;
    }

    private Context context;
    private String reasonNote;
    private String authorization;
    /**
     * classType uses "1", "2" and "3" for start, end and all-day. startDate and reason are filled
     * only by the submit click and read by submitPunchcard.
     */
    private String classType,startDate,reason;
    private String currentDate;
    private ArrayList<ContactParcelable> approvers;
    private String approvalId;              //审批单号

    /**
     * The steps fill the form from the attendance date, the resubmit bean or the cached draft,
     * then apply the default date and default type and reason. After that they attach listeners,
     * set up the photo list, restore approvers and request the count.
     */
    @Override
    public void onLogicPresenter() {
        context = getActivity();


        // This must come before the draft and approver reads below, both of which go through
        // cacheUtil.
        cacheUtil = new CacheUtil(context);

        resubmitBean = getArguments().getParcelable("reSubmit");
        fromSource = getArguments().getString("from");
        sourceData = getArguments().getString("data");

        // The attendance path sets only the date. Type and reason stay empty, so the defaults
        // block further down always picks start type "1" and reason "1".
        if("AttendanceFragment".equals(fromSource)){
            mEditTextStartdate.setText(sourceData);
        }else {
            if(resubmitBean!=null){
                mEditTextStartdate.setText(resubmitBean.getAniDate());
                classTypeName = resubmitBean.getClassTypeName();
                classType = String.valueOf(resubmitBean.getClassType());
                mTvNotpalyCount.setText(String.valueOf(resubmitBean.getAniCount()));
                // reasonType is taken from the bean's reason type (getAniType). A value such as
                // "2.0" is then cut to "2" so the "1" check below can match.
                reasonType = String.valueOf(resubmitBean.getAniType());

                if (reasonType != null){
                    if (reasonType.equals("2.0")){
                        reasonType = "2";
                    }else if (reasonType.equals("1.0")){
                        reasonType = "1";
                    }
                }
                // Any reason code other than "1", including null, is treated as the free-text
                // reason: the text field is shown and filled, and rd5 replaces rd4.
                if ("1".equals(reasonType)){
                    reasonNote = resubmitBean.getAniNotes();
                    mForgetPunchCard.setChecked(true);
                }else{
                    reasonNote = "其他";
                    mForgetPunchCardOther.setChecked(true);
                    mEtContentOther.setVisibility(View.VISIBLE);
                    mEtContentOther.setText(resubmitBean.getAniNotes());
                    rd5.setVisibility(View.VISIBLE);
                    rd4.setVisibility(View.GONE);
                }
            }else {
                // Only the draft codes "1" and "2" restore a reason. Any other stored code leaves
                // both reason radios unchecked, while the type is still restored below.
                PunchcardCacheBean punchcard = cacheUtil.getPunchcard();
                if(punchcard!=null){
                    mEditTextStartdate.setText(punchcard.getStartTime());
                    classTypeName = punchcard.getClassTypeName();
                    classType = String.valueOf(punchcard.getClassType());
                    mTvNotpalyCount.setText(punchcard.getAppnotpalycount());

                    reasonType = punchcard.getType();

                    if ("1".equals(reasonType)){
                        reasonNote = punchcard.getReason();
                        mForgetPunchCard.setChecked(true);
                    }else if("2".equals(reasonType)){
                        reasonNote = "其他";
                        mForgetPunchCardOther.setChecked(true);
                        mEtContentOther.setVisibility(View.VISIBLE);
                        mEtContentOther.setText(punchcard.getReason());
                        rd5.setVisibility(View.VISIBLE);
                        rd4.setVisibility(View.GONE);
                    }
                }
            }
            // Applies to both the resubmit and draft paths. For example, "2" checks the end radio,
            // hides rd1 and shows rd2. An unknown code checks nothing.
            if ("1".equals(classType)){
                mForgetStart.setChecked(true);
            }else if ("2".equals(classType)){
                mForgetEnd.setChecked(true);
                rd1.setVisibility(View.GONE);
                rd2.setVisibility(View.VISIBLE);
            }else if ("3".equals(classType)){
                mForgetAllDay.setChecked(true);
                rd3.setVisibility(View.VISIBLE);
                rd1.setVisibility(View.GONE);
            }
        }

        // A date still empty after prefill becomes today in yyyy-MM-dd, for example "2020-03-05"
        // style text.
        if(TextUtils.isEmpty(mEditTextStartdate.getText().toString().trim())){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            mEditTextStartdate.setText(simpleDateFormat.format(new Date()));
        }
        // Defaults apply only when both the type name and the reason code are empty. A draft with
        // a type but no reason keeps the reason unset, and submit then asks for it.
        if (TextUtils.isEmpty(classTypeName)&&TextUtils.isEmpty(reasonType)){
            classTypeName="上班未打卡";classType="1";
            mForgetStart.setChecked(true);
            reasonNote="忘记打卡";
            mForgetPunchCard.setChecked(true);
            reasonType="1";
        }

        // Listeners are attached only after prefill, so the setChecked calls above do not run
        // onCheckedChanged. That is why the indicator visibility is set by hand in those branches.
        mEditTextStartdate.setOnClickListener(this);
        mForgetType.setOnCheckedChangeListener(this);
        mForgetReson.setOnCheckedChangeListener(this);
        mBtnComfirm.setOnClickListener(this);
        mIvPlus.setOnClickListener(this);
        mIvLeavePhoto.setOnClickListener(this);

        // This single list object is shared with the adapter. Later updates change its contents in
        // place instead of replacing it, so the adapter keeps seeing the current paths.
        picturePaths = new ArrayList<>();

        // The three-column grid is created here but attached to the RecyclerView only when
        // setPicturePaths receives a non-empty list.
        layoutManager = new GridLayoutManager(getActivity(),3);
        pictureAdapter = new PictureAdapter(picturePaths,getActivity());
        // Deleting removes the path from the shared list and hides the grid once the last picture
        // is gone.
        pictureAdapter.setOnDeleteListener(new PictureAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                picturePaths.remove(position);
                if(picturePaths.size()==0){
                    mRvLeavePic.setVisibility(View.GONE);
                }
                pictureAdapter.notifyDataSetChanged();
            }
        });
        // Opens the picker's preview on the current paths, starting at the tapped picture.
        pictureAdapter.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(picturePaths!=null&&picturePaths.size()>0){
                    PhotoPicker.preview()
                            .paths(picturePaths)
                            .currentItem(position)
                            .start(PunchcardFragment.this);
                }
            }
        });

        authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        // The logged-in user id is later compared with chosen contacts to reject choosing oneself
        // as approver.
        currentUserId = (String) mApplication.getSharedPreferencesUtils().get("uliid", "0");
        // Each cached approver gets a row in the container, in list order. Without a cache, an
        // empty list is created so that the later contains, addAll and size checks have a list to
        // work on.
        approvers = cacheUtil.getPunchcardAuditors();
        if (approvers!=null&&approvers.size()>0){
            for (int i=0;i<approvers.size();i++){
                addApprover(approvers.get(i).getName(),approvers.get(i).getHeadUrl());
            }
        }else {
            approvers = new ArrayList<>();
        }
        authorization = "YOUR_AUTHORIZATION_TOKEN";
        // The count for today comes back through onCountLoaded, which updates the counter and the
        // monthly maximum.
        presenter.loadPunchcardCount(authorization, getTodayString());
        // A LinkedHashMap keeps the photo parts in the order they are added.
        requestBodies = new LinkedHashMap<>();
        // currentDate is the date the picker opens on. The picker callback moves it to each new
        // choice.
        currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
        initTimePicker();
    }


    private String getTodayString(){
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Sends the current approvers as the preselected list, together with the id read from
            // preferences. The chosen contacts come back under the same "contact_select" key in
            // onActivityResult.
            case R.id.iv_plus:
                String eeiId = mSharedPreferencesUtils.get("ediid", "0")+"";
                Bundle bundle = new Bundle();
                bundle.putInt("max_select",0);
                bundle.putParcelableArrayList("contact_select",approvers);
                bundle.putString("id",eeiId);
                transitionDelegate.onTransition(1, "mutone://dl/select_contract_item", bundle);
                break;
            case R.id.iv_leave_photo:
                selectPhoto(picturePaths);
                break;
            // Records the field text in selectedDate before opening the picker.
            case R.id.edit_punchcard_startdate:
                selectedDate = mEditTextStartdate.getText().toString().trim();
                showDatePicker(selectedDate);
                break;
            // Checks run in this order: monthly limit, date, type, reason code, reason text,
            // approvers. Only when all pass does the presenter's checkSubmit run. Submission
            // itself happens in submitPunchcard, which this class calls from onAuthorized and from
            // the confirm dialog.
            case R.id.btn_punchcard_submit:

                //判断本月次数是否已经超过规定
                if(Integer.valueOf(mTvNotpalyCount.getText().toString()) >= maxForgetCount
                        && reasonType.equals("1") ){
                    showToastTip("您本月提交忘打卡次数已超过最大限制");
                    break;
                }

                startDate = mEditTextStartdate.getText().toString().trim();
                if(TextUtils.isEmpty(startDate)){
                    Snackbar.make(getRootView(),"请选择开始时间",Snackbar.LENGTH_SHORT).show();
                    return;
                }else if(TextUtils.isEmpty(classType)){
                    Snackbar.make(getRootView(),"请选择未打卡类型",Snackbar.LENGTH_SHORT).show();
                    return;
                }else if(TextUtils.isEmpty(reasonType)){
                    Snackbar.make(getRootView(),"请选择未打卡原因",Snackbar.LENGTH_SHORT).show();
                    return;
                }else {
                    // Reason "1" sends the fixed note set by the radio button. Every other code
                    // sends the typed text, so "other" with an empty text box stops at the next
                    // check.
                    if("1".equals(reasonType)){
                        reason = reasonNote;
                    }else {
                        reason = mEtContentOther.getText().toString().trim();
                    }
                    if(TextUtils.isEmpty(reason)){
                        Snackbar.make(getRootView(),"请填写未打卡原因",Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    if(approvers==null||approvers.size()==0){
                        Snackbar.make(getRootView(),"请选择审批人",Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    // The check uses the stored "authorization" and "login_id" preference values,
                    // together with the chosen date and the reason code.
                    String storedAuthorization = (String) mSharedPreferencesUtils.get("authorization", "0");
                    String eei = (String) mApplication.getSharedPreferencesUtils().get("login_id", "0");
                    presenter.checkSubmit(storedAuthorization, eei, startDate, reasonType);

                }
                break;
        }
    }

    /**
     * 提交补卡
     */
    private void submitPunchcard() {

        // Approvers are converted from the contact parcelables into the request's approver type,
        // in the same order.
        List<ContactApprover> approverList = ApproverConverter.toApproverList(approvers);

        // Clearing first means a repeated submit, for example after a failed request, does not
        // send parts left over from an earlier attempt.
        requestBodies.clear();
        for (int i=0;i< picturePaths.size();i++){
            Log.d("PunchcardFragment",""+picturePaths.get(i));
            File file = FileUtils.getFileFromPath(picturePaths.get(i),getActivity());
            // The part key embeds the file name into the Content-Disposition header. An index, for
            // example "file0", keeps keys distinct. The map is cleared before each build, so only
            // the current pictures are sent.
            requestBodies.put("file" + i + "\"; filename=\"" + file.getName(),
                    RequestBody.create(MediaType.parse(
                            "image/" + FileUtils.getFileExtension(file.getName())), file));
        }
        String eei = (String) mSharedPreferencesUtils.get("login_id", "0");
        // The codes are sent as integers. For example, classType "3" becomes 3. This relies on the
        // validation in onClick having ensured both codes are non-empty.
        Map<String ,Object> objectMap = new HashMap<>();
        objectMap.put("notClockInDate",startDate);
        objectMap.put("notClockInType", Integer.valueOf(classType));
        objectMap.put("reasonType", Integer.valueOf(reasonType));
        objectMap.put("reason",reason);
        objectMap.put("approvers",approverList);
        // A multipart upload is used only when photos exist. Otherwise a plain request carries the
        // same map.
        if(picturePaths.size()>0){
            presenter.submitWithPictures(objectMap,requestBodies);
        }else {
            presenter.submit(objectMap);
        }
    }

    /**
     * The token passed in is not used. The submission reuses the state prepared by the submit
     * click.
     */
    @Override
    public void onAuthorized(String authorization) {
        submitPunchcard();
    }

    /**
     * The dialog is created once and reused while it is attached. The isAdded check keeps a second
     * tap from showing it twice. The left button only closes it, and the right button submits.
     */
    @Override
    public void onRequireConfirm(String content) {

        if(tipDialog==null || !tipDialog.isAdded()){
            tipDialog = TwoButtonTipDialog.newInstance("",content,"取消","确定");

            tipDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {

                    submitPunchcard();
                }
            });
        }

        if(!tipDialog.isAdded()){
            tipDialog.show(mChildFragmentManager,TwoButtonTipDialog.TAG);
        }

    }

    @Override
    public void showLoading() {
        show("数据加载中...");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    /**
     * Both the displayed count and the limit are taken from the server, replacing the default
     * maximum of 3 that applies until this arrives.
     */
    @Override
    public void onCountLoaded(PunchcardCount count) {
        mTvNotpalyCount.setText(count.getCount()+"");
        maxForgetCount = count.getMaxCount();
    }

    /**
     * On success the id is stored, an attendance refresh event is posted if the form was opened
     * from attendance, and the draft is cleared. The chosen approvers are saved for next time, an
     * EmptyBean event is broadcast, the detail screen is opened with the id, and this activity is
     * closed.
     */
    @Override
    public void onSubmitSuccess(String approvalId) {
        Log.d("PunchcardFragment","data");
        this.approvalId = approvalId;
        if("AttendanceFragment".equals(fromSource)){
            EventBus.getDefault().post(new AdressBean("upDateAttendance"));
        }

        cacheUtil.clearPunchcard();
        cacheUtil.setPunchcardAuditors(approvers);//保存选中的联系人
        ApproverStore.save(approvers);
        EventBus.getDefault().post(new EmptyBean());
        Bundle bundle = new Bundle();
        // The detail screen reads the id under this exact key spelling.
        bundle.putString("apprvoal_id",approvalId);
        transitionDelegate.onTransition(0, "mutone://dl/punch_card_detail", bundle);
        getActivity().finish();
    }


    /**
     * Stores the presenter after passing it through Preconditions.checkNotNull. onLogicPresenter
     * and the click handlers call methods on this field.
     */
    public void bindPresenter(@NonNull PunchcardContract.PunchcardContractPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Forwards the server's error code and message to the shared error handler.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    /**
     * A single picker instance, built in initTimePicker and reused for every date tap.
     */
    private DateTimePicker timePicker;

    /**
     * The helper built here is never shown; the shared timePicker opens on currentDate.
     */
    private void showDatePicker(String startDate) {
        DatePickerHelper2 startDatePickerHelper = new DatePickerHelper2(getActivity(), startDate);
        timePicker.show(currentDate);
    }

    /**
     * The picker's bounds run from the epoch start to the minute this method runs. On selection it
     * stores the day as currentDate, so the next opening starts there, writes it into the field
     * and reloads the count for that date.
     */
    private void initTimePicker() {
        final String beginTimestamp = "1970-01-01 00:00";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        String endTimestamp = format.format(new Date());
        timePicker = new DateTimePicker(getContext(), new DateTimePicker.DateTimeCallback() {
            @Override
            public void onDateTimeSelected(Calendar cal) {
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int day = cal.get(Calendar.DAY_OF_MONTH);
                SimpleDateFormat bodyFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                currentDate = bodyFormatter.format(cal.getTime());
                mEditTextStartdate.setText(currentDate);
                presenter.loadPunchcardCount(authorization, mEditTextStartdate.getText().toString());
            }
        }, beginTimestamp, endTimestamp);

        timePicker.setDisplayOptions(true, false);
        timePicker.setLoopEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // This result replaces all photos with the "select_result" paths through
            // setPicturePaths, which also makes the grid visible.
            case 201:
                if(resultCode==Activity.RESULT_OK){
                    setPicturePaths(data.getStringArrayListExtra("select_result"));
                }
                break;
            // This result replaces the photo list contents with the returned "photo_picker_paths"
            // and refreshes the adapter. Grid visibility is left as it is.
            case 216:
                if(resultCode==Activity.RESULT_OK){
                    final ArrayList<String> pickPhotos = data.getStringArrayListExtra("photo_picker_paths");
                    picturePaths.clear();
                    picturePaths.addAll(pickPhotos);
                    pictureAdapter.notifyDataSetChanged();
                }
                break;
            // The batch is all-or-nothing. If any contact is already chosen, according to
            // ContactParcelable.equals, or is the current user, a toast is shown and none are
            // added. For example, picking A and B while B is already present adds neither.
            case 10002:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<ContactParcelable> parcelableList = data.getParcelableArrayListExtra("contact_select");
                    for (ContactParcelable contact : parcelableList) {
                        if (approvers.contains(contact)) {
                            Toast.makeText(getActivity(), "不能重复选择审批人", Toast.LENGTH_SHORT).show();
                            return;
                        }else if (contact.getEeiId().equals(currentUserId)){
                            Toast.makeText(getActivity(), "自己不能审批自己", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Rows are added in the same order as the contacts are appended to approvers.
                    // This keeps a row's index equal to its approver's index for removal.
                    for (ContactParcelable parcel:parcelableList){
                        addApprover(parcel.getName(),parcel.getHeadUrl());
                    }
                    approvers.addAll(parcelableList);

                }
                break;
        }
    }

    private ArrayList<String> picturePaths;

    private PictureAdapter pictureAdapter;

    private GridLayoutManager layoutManager;

    /**
     * The list is filled in place, so the adapter and the delete callback keep sharing one list
     * object. A non-empty list attaches the grid layout and the adapter.
     */
    public void setPicturePaths(ArrayList<String> picturePaths){
        this.picturePaths.clear();
        this.picturePaths.addAll(picturePaths);
        if(this.picturePaths!=null&&this.picturePaths.size()>0){
            mRvLeavePic.setVisibility(View.VISIBLE);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            mRvLeavePic.setLayoutManager(layoutManager);
            mRvLeavePic.setNestedScrollingEnabled(false);
            mRvLeavePic.setAdapter(pictureAdapter);

        }else{
            mRvLeavePic.setVisibility(View.GONE);
        }
    }
    /**
     * 添加联系人
     */
    private void addApprover(String mName,String headUrl) {
        addApproveItem(mName,headUrl, mItemContainer, new RemoveClick() {
            @Override
            public void remove(int index) {
                approvers.remove(index);
            }
        });
    }


    /**
     * Saves the form as a draft for the no-argument start path. The reason follows the code: "1"
     * saves the fixed note, "2" saves the typed text, and anything else saves an empty string.
     */
    public void saveCache() {
        PunchcardCacheBean cacheBean = new PunchcardCacheBean();
        cacheBean.setStartTime(mEditTextStartdate.getText().toString().trim());
        cacheBean.setClassTypeName(classTypeName);
        cacheBean.setClassType(classType);
        cacheBean.setAppnotpalycount(mTvNotpalyCount.getText().toString().trim());
        cacheBean.setType(reasonType);
        if ("1".equals(reasonType)){
            cacheBean.setReason(reasonNote);
        }else if ("2".equals(reasonType)){
            cacheBean.setReason(mEtContentOther.getText().toString().trim());
        }else {
            cacheBean.setReason("");
        }
        cacheUtil.setPunchcard(cacheBean);
    }

    /**
     * Hides all three type indicators and then shows the one that matches. For example, 2 shows
     * only rd2, and any value outside 1 to 3 leaves all three hidden.
     */
    public void updateTypeIcon(int type){
        rd1.setVisibility(View.GONE);
        rd2.setVisibility(View.GONE);
        rd3.setVisibility(View.GONE);
        if (type==1){
            rd1.setVisibility(View.VISIBLE);
        }else if (type==2){
            rd2.setVisibility(View.VISIBLE);
        }else if (type==3){
            rd3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both radio groups report here, and the checked id decides which shared field changes.
     * Choosing the forgotten reason clears the typed text, while switching to "other" keeps
     * earlier text.
     */
    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        switch (checkedId)
        {
            case R.id.rb_notpaly_forget:
                mEtContentOther.setVisibility(View.GONE);
                mEtContentOther.setText("");
                reasonNote="忘记打卡";
                reasonType = "1";
                rd4.setVisibility(View.VISIBLE);
                rd5.setVisibility(View.GONE);
                break;
            case R.id.rb_notpaly_other:
                reasonNote="其他";
                mEtContentOther.setVisibility(View.VISIBLE);
                reasonType = "2";
                rd4.setVisibility(View.GONE);
                rd5.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_forget_start:
                classType = "1"; classTypeName = "上班未打卡";
                updateTypeIcon(1);
                break;
            case R.id.rb_forget_end:
                classType = "2";classTypeName = "下班未打卡";
                updateTypeIcon(2);
                break;
            case R.id.rb_forget_start_end:
                classType = "3";classTypeName = "全天未打卡";
                updateTypeIcon(3);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * reasonType is "1" for the fixed reason and "2" for free text. classTypeName holds the label
     * of the chosen type and is kept in drafts.
     */
    private String classTypeName,selectedDate,reasonType;
    private CacheUtil cacheUtil;
    @BindView(R.id.cb1_rd)
    ImageView rd1;
    @BindView(R.id.cb2_rd)
    ImageView rd2;
    @BindView(R.id.cb3_rd)
    ImageView rd3;
    @BindView(R.id.cb4_rd)
    ImageView rd4;
    @BindView(R.id.cb5_rd)
    ImageView rd5;
    /**
     * Multipart photo parts, rebuilt for each submit in submitPunchcard.
     */
    private Map<String, RequestBody> requestBodies;

    /**
     * Monthly limit for forgotten-punch requests. It stays at 3 until onCountLoaded replaces it.
     */
    int maxForgetCount = 3;

}
