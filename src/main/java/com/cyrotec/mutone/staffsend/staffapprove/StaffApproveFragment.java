/*
 * Drives a request to move a staff member from an old to a new company, center, department and
 * position, and also collects a date range, texts, approver contacts and pictures before
 * submitting through the presenter. Each lookup click records the target field in pendingFieldType
 * and asks the presenter for a dictionary. When the list comes back through showStaffList, a
 * dialog opens, and its item click writes the choice into staffExtra and the matching box while
 * clearing the lower levels on that side. A date observer keeps startDate and endDate and fills
 * edit_days. onLogicPresenter must run before any click because it creates the shared collections;
 * clickPost submits only when staffExtra.checkData passes.
 */
package com.cyrotec.mutone.staffsend.staffapprove;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cc.dagger.photopicker.PhotoPicker;
import cc.dagger.photopicker.picker.PhotoFilter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appleave.adapter.PictureAdapter;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.staffsend.staffapprove.adapter.StaffDialogAdapter;
import com.cyrotec.mutone.staffsend.staffapprove.extra.StaffExtraBean;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApproveBean;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApproveContract;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.date.DateFormatter;
import com.cyrotec.mutone.utils.date.DatePickerHelper;
import com.cyrotec.mutone.utils.param.ParamUtils;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.viewgroup.ImageText;
import com.cyrotec.mutone.viewgroup.ItemContainer;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.RecycleViewDivider;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 功能描述：人员异动申请
 */

public class StaffApproveFragment extends BaseViewFragment implements View.OnClickListener, StaffApproveContract.StaffApproveContractIView {

    public static final String TAG = StaffApproveFragment.class.getSimpleName();

    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @BindView(R.id.item_container)
    ItemContainer item_container;

    @BindView(R.id.text_company_old)
    EditText text_company_old;

    @BindView(R.id.text_company_new)
    EditText text_company_new;

    @BindView(R.id.text_center_old)
    EditText text_center_old;

    @BindView(R.id.text_department_old)
    EditText text_department_old;

    @BindView(R.id.text_position_old)
    EditText text_position_old;

    @BindView(R.id.text_center_new)
    EditText text_center_new;

    @BindView(R.id.text_department_new)
    EditText text_department_new;

    @BindView(R.id.text_position_new)
    EditText text_position_new;

    @BindView(R.id.text_startdate)
    EditText text_startdate;

    @BindView(R.id.text_enddate)
    EditText text_enddate;

    @BindView(R.id.edit_days)
    EditText edit_days;

    @BindView(R.id.edit_reason)
    EditText edit_reason;

    @BindView(R.id.edit_instro)
    EditText edit_instro;

    @BindView(R.id.staff_image_iv)
    ImageView staff_image_iv;

    @BindView(R.id.rv_staff_pic)
    RecyclerView mRvLeavePic;

    /**
     * Created on the first lookup and reused; its content is rebuilt on every showTypeDialog call.
     */
    private AlertDialog dialog;

    private StaffApproveContract.Presenter presenter;

    private TransitionDelegate transitionDelegate;

    /**
     * Kept in the same order as the contact views added to item_container, because tapping a view
     * removes the contact at that view's index.
     */
    private ArrayList<ContactParcelable> selectedContacts;

    /**
     * Accumulates every form value and chosen id until clickPost validates and submits it.
     */
    private StaffExtraBean staffExtra;

    /**
     * Job number of the signed-in user, read once and "0" when the preference is missing; it is
     * used to reject picking oneself as a contact.
     */
    private String loginId;

    /**
     * The same list object is handed to PictureAdapter in onLogicPresenter and is only cleared and
     * refilled, never reassigned.
     */
    private ArrayList<String> picturePaths;

    private PictureAdapter pictureAdapter;

    private GridLayoutManager gridLayoutManager;

    /**
     * Reused across submits and cleared at the start of each build.
     */
    private HashMap<String,RequestBody> requestParams;

    /**
     * Field the next dialog choice fills: 1 old company, 2 new company, 3 old center, 4 old
     * department, 5 old position, 6 new center, 7 new department, 8 new position; -1 before any
     * lookup click.
     */
    private int pendingFieldType = -1;

    /**
     * Captured when the fragment is created and never advanced, so both date pickers open at that
     * day.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Last non-empty text of text_startdate, set by the date observer; clearing the box does not
     * reset it, and endDate behaves the same way.
     */
    private String startDate;

    private String endDate;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((StaffApproveContract.Presenter) presenter);

    }

    public static StaffApproveFragment newInstance(){
        return new StaffApproveFragment();
    }

    public void attachPresenter(@NonNull StaffApproveContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // A null or empty message produces no toast, so such failures give no feedback.
        if(!TextUtils.isEmpty(errorBean.getErrMessage())){
            Toast.makeText(getActivity(),errorBean.getErrMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every navigation in this fragment goes through the host as TransitionDelegate, so
        // attaching to any other context fails at once.
        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
        transitionDelegate = (TransitionDelegate) context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_staff_approve;
    }

    @Override
    public void onLogicPresenter() {
        // The collections are created before the click listeners below are installed, because
        // every handler reads them.
        selectedContacts = new ArrayList<>();
        picturePaths = new ArrayList<>();
        requestParams = new HashMap<>();
        staffExtra = new StaffExtraBean(getActivity());
        loginId = (String) mApplication.getSharedPreferencesUtils().get("login_id","0");
        text_company_old.setOnClickListener(this);
        text_company_new.setOnClickListener(this);
        text_center_old.setOnClickListener(this);
        text_department_old.setOnClickListener(this);
        text_position_old.setOnClickListener(this);
        text_center_new.setOnClickListener(this);
        text_department_new.setOnClickListener(this);
        text_position_new.setOnClickListener(this);
        text_startdate.setOnClickListener(this);
        text_enddate.setOnClickListener(this);
        staff_image_iv.setOnClickListener(this);
        // Must run after views are bound, because it subscribes to text changes of the two date
        // boxes.
        observeDateChanges();

        // Three columns; the manager is attached to the list only when setPictures receives at
        // least one path.
        gridLayoutManager = new GridLayoutManager(getActivity(),3);
        pictureAdapter = new PictureAdapter(picturePaths,getActivity());
        pictureAdapter.setOnDeleteListener(new PictureAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // After removing an entry, the list is hidden once it is empty, and the adapter is
                // notified so that positions match the list again.
                picturePaths.remove(position);
                if(picturePaths.size() == 0){
                    mRvLeavePic.setVisibility(View.GONE);
                }
                pictureAdapter.notifyDataSetChanged();
            }
        });
        pictureAdapter.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The preview opens over all current paths, starting at the tapped position.
                if(picturePaths != null && picturePaths.size() > 0){
                    PhotoPicker.preview()
                            .paths(picturePaths)
                            .currentItem(position)
                            .start(StaffApproveFragment.this);
                }
            }
        });
    }

    @OnClick(R.id.iv_plus)
    void clickChoiceContact(){
        // The ediid preference defaults to "0", and concatenating "" turns whatever value is
        // stored into a string.
        String ediId = mSharedPreferencesUtils.get("ediid","0")+"";
        Bundle bundle = new Bundle();
        bundle.putInt("max_select",0);
        bundle.putString("id",ediId);
        transitionDelegate.onTransition(1,"mutone://dl/select_contract_item",bundle);
    }

    @OnClick(R.id.btn_confirm)
    void clickPost(){
        // The dates come from the fields kept by the date observer, not from the boxes, so a box
        // cleared after a choice still submits its last date.
        staffExtra.setStartDate(startDate);
        staffExtra.setEndDate(endDate);
        staffExtra.setDays(edit_days.getText().toString());
        staffExtra.setReason(edit_reason.getText().toString());
        staffExtra.setInstro(edit_instro.getText().toString());
        LogUtils.log(staffExtra.toString());
        // This method gives no feedback of its own when checkData fails; nothing is built or sent.
        if(staffExtra.checkData()){
            buildRequestParams();
            presenter.submitApprove(requestParams);
        }
    }

    @Override
    public void onClick(View v) {
        // Authorization is read on every click and passed to each lookup together with the current
        // time in milliseconds as text.
        String authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization","0");
        switch (v.getId()){
            case R.id.text_company_old:
                // pendingFieldType is set before the guards, so a blocked click still changes it,
                // but no dialog opens until a lookup returns data.
                pendingFieldType = 1;
                // Company lookups pass no parent ids, while the lower levels pass the chosen
                // company, center and department ids as filters.
                presenter.loadDictionary(authorization,System.currentTimeMillis()+"", "CP","","","");
                break;
            case R.id.text_company_new:
                pendingFieldType = 2;
                presenter.loadDictionary(authorization,System.currentTimeMillis()+"", "CP","","","");
                break;
            case R.id.text_center_old:
                pendingFieldType = 3;
                // A center lookup requires the company on the same side to be chosen first.
                if(TextUtils.isEmpty(staffExtra.getOldCompanyId())){
                    showSnackbarTip(R.string.ataff_choice_company);
                    return;
                }
                presenter.loadDictionary(authorization,System.currentTimeMillis()+"", "CN",staffExtra.getOldCompanyId(),"","");
                break;
            case R.id.text_department_old:
                pendingFieldType = 4;
                if(TextUtils.isEmpty(staffExtra.getOldCompanyId())){
                    showSnackbarTip(R.string.ataff_choice_company);
                    return;
                }
                // The center id is passed even when it is empty, so a department lookup needs only
                // the company.
                presenter.loadDictionary(authorization,System.currentTimeMillis()+"", "DP",staffExtra.getOldCompanyId(),staffExtra.getOldCenterId(),"");
                break;
            case R.id.text_position_old:
                pendingFieldType = 5;
                if(TextUtils.isEmpty(staffExtra.getOldCompanyId())){
                    showSnackbarTip(R.string.ataff_choice_company);
                    return;
                }
                // A position lookup needs the company plus at least one of center or department.
                // For example, a company with only a department chosen passes, but a company alone
                // shows the department tip.
                if(TextUtils.isEmpty(staffExtra.getOldCenterId()) && TextUtils.isEmpty(staffExtra.getOldDepartmentId())){
                    showSnackbarTip(R.string.staff_choice_depatment);
                    return;
                }
                presenter.loadDictionary(authorization,System.currentTimeMillis()+"", "PT",staffExtra.getOldCompanyId(),staffExtra.getOldCenterId(),staffExtra.getOldDepartmentId());
                break;

            // The new side applies the old side's rules to the new ids.
            case R.id.text_center_new:
                pendingFieldType = 6;
                if(TextUtils.isEmpty(staffExtra.getNewCompanyId())){
                    showSnackbarTip(R.string.ataff_choice_company);
                    return;
                }
                presenter.loadDictionary(authorization,System.currentTimeMillis()+"", "CN",staffExtra.getNewCompanyId(),"","");
                break;
            case R.id.text_department_new:
                pendingFieldType = 7;
                if(TextUtils.isEmpty(staffExtra.getNewCompanyId())){
                    showSnackbarTip(R.string.ataff_choice_company);
                    return;
                }
                presenter.loadDictionary(authorization,System.currentTimeMillis()+"", "DP",staffExtra.getNewCompanyId(),staffExtra.getNewCenterId(),"");
                break;
            case R.id.text_position_new:
                pendingFieldType = 8;
                if(TextUtils.isEmpty(staffExtra.getNewCompanyId())){
                    showSnackbarTip(R.string.ataff_choice_company);
                    return;
                }
                if(TextUtils.isEmpty(staffExtra.getNewCenterId()) && TextUtils.isEmpty(staffExtra.getNewDepartmentId())){
                    showSnackbarTip(R.string.staff_choice_depatment);
                    return;
                }
                presenter.loadDictionary(authorization,System.currentTimeMillis()+"", "PT",staffExtra.getNewCompanyId(),staffExtra.getNewCenterId(),staffExtra.getNewDepartmentId());
                break;
            case R.id.text_startdate://选择开始时间
                // The picker is handed text_startdate, and text written there reaches the date
                // observer, which updates startDate and the day count.
                DatePickerHelper.getInstance().showDatePicker(getActivity(),getString(R.string.datapicker_start),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),text_startdate);
                break;

            case R.id.text_enddate://选择结束时间
                DatePickerHelper.getInstance().showDatePicker(getActivity(),getString(R.string.datapicker_end),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),text_enddate);
                break;

            case R.id.staff_image_iv://选择图片
                // With nine or more pictures already selected, the picker is refused and a tip is
                // shown.
                if (picturePaths.size() >= 9) {
                    showSnackbarTip("亲，您最多只能选择9张图片");
                } else {
                    PhotoPicker.load()
                            .filter(PhotoFilter.build()
                                    .showGif(false)
                                    .minSize(500))
                            .gridColumns(3)
                            .showCamera(true)
                            .multi()
                            .maxPickSize(3)
                            .selectedPaths(picturePaths)
                            .start(StaffApproveFragment.this);
                }
                break;
        }
    }

    /**
     * @param filePaths 替换当前已选的图片
     */
    public void setPictures(ArrayList<String> filePaths) {
        // Contents are replaced in place rather than by assigning a new list, so the adapter built
        // on this list object sees the new paths.
        picturePaths.clear();
        picturePaths.addAll(filePaths);
        if (picturePaths != null && picturePaths.size() > 0) {
            mRvLeavePic.setVisibility(View.VISIBLE);
            // The list is configured again on each non-empty call; before the first such call it
            // has no layout manager or adapter.
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            mRvLeavePic.setLayoutManager(gridLayoutManager);
            mRvLeavePic.setNestedScrollingEnabled(false);
            mRvLeavePic.setAdapter(pictureAdapter);
        } else {
            mRvLeavePic.setVisibility(View.GONE);
        }

    }

    private void showTypeDialog(List<StaffApproveBean> list) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(getActivity(),
                    R.style.Translucent_NoTitle).create();
        }
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Content is set after show() because AlertDialog installs its own layout when first
        // shown, which would replace content set earlier. Each call therefore inflates a fresh
        // RecyclerView, so decorations do not pile up.
        window.setContentView(R.layout.dialog_leave_type);
        window.setGravity(Gravity.CENTER);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.anim_dialog_city);
        RecyclerView mRvType = (RecyclerView) window.findViewById(R.id.leave_type_recycleview);
        mRvType.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, R.color.line_color));
        mRvType.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvType.setLayoutManager(layoutManager);
        StaffDialogAdapter adapter = new StaffDialogAdapter(getActivity(),list, R.layout.item_staff_dialog);
        mRvType.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View view, Object data, int position) {
                // dicName is what the user sees, while dicType is stored as the id sent on submit.
                StaffApproveBean bean = (StaffApproveBean)data;
                switch (pendingFieldType){
                    // Choosing a level clears every lower level on the same side, both the text
                    // and the stored value, because those choices were filtered by the previous
                    // parent. For example, picking an old company clears the old center,
                    // department and position.
                    case 1:
                        staffExtra.setOldCompany(bean.getDicName());
                        staffExtra.setOldCompanyId(bean.getDicType());
                        text_company_old.setText(bean.getDicName());

                        text_center_old.setText("");
                        staffExtra.clearOldCenter();

                        text_department_old.setText("");
                        staffExtra.clearOldDepartment();

                        text_position_old.setText("");
                        staffExtra.clearOldPostion();
                        break;
                    case 2:
                        staffExtra.setNewCompany(bean.getDicName());
                        staffExtra.setNewCompanyId(bean.getDicType());
                        text_company_new.setText(bean.getDicName());

                        text_center_new.setText("");
                        staffExtra.clearNewCenter();

                        text_department_new.setText("");
                        staffExtra.clearNewDepartment();

                        text_position_new.setText("");
                        staffExtra.clearNewPostion();
                        break;
                    case 3:
                        staffExtra.setOldCenter(bean.getDicName());
                        staffExtra.setOldCenterId(bean.getDicType());
                        text_center_old.setText(bean.getDicName());

                        text_department_old.setText("");
                        staffExtra.clearOldDepartment();

                        text_position_old.setText("");
                        staffExtra.clearOldPostion();
                        break;

                    case 4:
                        staffExtra.setOldDepartment(bean.getDicName());
                        staffExtra.setOldDepartmentId(bean.getDicType());
                        text_department_old.setText(bean.getDicName());

                        text_position_old.setText("");
                        staffExtra.clearOldPostion();
                        break;

                    // Position is the lowest level, so nothing is cleared below it.
                    case 5:
                        staffExtra.setOldPositon(bean.getDicName());
                        staffExtra.setOldPositonId(bean.getDicType());
                        text_position_old.setText(bean.getDicName());
                        break;

                    case 6://新组织中心
                        staffExtra.setNewCenter(bean.getDicName());
                        staffExtra.setNewCenterId(bean.getDicType());
                        text_center_new.setText(bean.getDicName());

                        text_department_new.setText("");
                        staffExtra.clearNewDepartment();

                        text_position_new.setText("");
                        staffExtra.clearNewPostion();
                        break;
                    case 7:
                        staffExtra.setNewDepartment(bean.getDicName());
                        staffExtra.setNewDepartmentId(bean.getDicType());
                        text_department_new.setText(bean.getDicName());

                        text_position_new.setText("");
                        staffExtra.clearNewPostion();
                        break;
                    case 8:
                        staffExtra.setNewPositon(bean.getDicName());
                        staffExtra.setNewPositonId(bean.getDicType());
                        text_position_new.setText(bean.getDicName());
                        break;
                }
                // The dialog closes after any item click, even when pendingFieldType is outside 1
                // to 8.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case StaffApproveActivity.REQUEST_CODE:
                if(resultCode == Activity.RESULT_OK){
                    // The whole batch is checked before anything is added. A single duplicate
                    // (found by contains, which uses ContactParcelable's equals) or a single
                    // contact whose job number equals loginId rejects every contact in the result.
                    ArrayList<ContactParcelable> extraParcelables = data.getParcelableArrayListExtra("contact_select");
                    for(ContactParcelable contact : extraParcelables){
                        if(selectedContacts.contains(contact)){
                            Toast.makeText(getActivity(),R.string.cant_repeate,Toast.LENGTH_SHORT).show();
                            return;
                        }else if(contact.getJobNumber().equals(loginId)){
                            Toast.makeText(getActivity(),R.string.cant_yourself,Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Views are added in the same order that the contacts are appended below,
                    // which keeps each view index equal to its list index.
                    for(ContactParcelable contact : extraParcelables){
                        addContactView(contact.getName(),contact.getHeadUrl());
                    }
                    selectedContacts.addAll(extraParcelables);
                    if(staffExtra.getListContacts() != null && staffExtra.getListContacts() != selectedContacts && staffExtra.getListContacts().size() > 0){
                        // Clearing first only matters if the bean holds a list other than
                        // selectedContacts. If it already holds selectedContacts, the list is
                        // left as it is.
                        staffExtra.getListContacts().clear();
                    }
                    // From here on, staffExtra holds selectedContacts itself, so later additions
                    // and view removals change the bean's list directly.
                    staffExtra.setListContacts(selectedContacts);
                }
                break;
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                    // Result 201 replaces the pictures through setPictures, which also shows or
                    // hides the list.
                    ArrayList<String> picPaths = data.getStringArrayListExtra("select_result");
                    setPictures(picPaths);
                }
                break;

            case 216://照片
                if (resultCode == Activity.RESULT_OK) {
                    // Result 216 refills the list in place and then notifies the adapter.
                    ArrayList<String> pathList = data.getStringArrayListExtra("photo_picker_paths");
                    picturePaths.clear();
                    picturePaths.addAll(pathList);
                    pictureAdapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show(getString(R.string.loading));
    }

    @Override
    public void showStaffList(List<StaffApproveBean> list) {
        // Null and empty lists both show the no-data tip instead of an empty dialog.
        if(list != null && list.size() > 0){
            showTypeDialog(list);
        }else{
            showSnackbarTip(R.string.no_data_show_message);
        }
    }

    @Override
    public void showApproveDetail(String approve_id) {
        Bundle bundle = new Bundle();
        // The id is sent under the key apprvoal_id, and the detail screen must read it with that
        // exact spelling.
        bundle.putString("apprvoal_id",approve_id);
        transitionDelegate.onTransition(0,"mutone://dl/staff_approve_detail",bundle);
    }

    private void addContactView(String name,String url){
        // New contacts go just before the container's last child. With three children the view
        // lands at index 2, and an empty container gives -1, which addView treats as append.
        int indexCount = item_container.getChildCount();

        ImageText imageText = new ImageText(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView imageView = (ImageView) imageText.findViewById(R.id.iv_head);
        TextView textName = (TextView)imageText.findViewById(R.id.tv_plus_name);
        textName.setText(name);

        Glide.with(getActivity()).load(url).asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

        imageText.setLayoutParams(params);
        imageText.setGravity(Gravity.CENTER);
        imageText.setBackgroundColor(Color.parseColor("#eeeeee"));
        imageText.setLineText("-----",Color.parseColor("#888888"));

        // Tapping a contact view removes it and the contact at the same index in selectedContacts,
        // so views and list must stay in the same order.
        imageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int deleteIndex = item_container.indexOfChild(v);
                item_container.removeView(v);
                selectedContacts.remove(deleteIndex);
            }
        });
        item_container.addView(imageText, indexCount-1);
    }

    private void buildRequestParams(){
        // Cleared first so that entries from an earlier submit do not linger. For example, after a
        // submit with three pictures, a retry with one would otherwise still carry file1 and
        // file2.
        requestParams.clear();
        String authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization","0");
        // rad carries the current time in milliseconds as text.
        requestParams.put("rad",ParamUtils.toRequestBody(System.currentTimeMillis()+""));
        requestParams.put("sendCompId",ParamUtils.toRequestBody(staffExtra.getOldCompanyId()));
        requestParams.put("bussCenterId",ParamUtils.toRequestBody(staffExtra.getOldCenterId()));
        requestParams.put("oldDeptId",ParamUtils.toRequestBody(staffExtra.getOldDepartmentId()));
        requestParams.put("oldPostId",ParamUtils.toRequestBody(staffExtra.getOldPositonId()));

        requestParams.put("receCompId",ParamUtils.toRequestBody(staffExtra.getNewCompanyId()));
        requestParams.put("nowBussCenterId",ParamUtils.toRequestBody(staffExtra.getNewCenterId()));
        requestParams.put("nowDeptId",ParamUtils.toRequestBody(staffExtra.getNewDepartmentId()));
        requestParams.put("nowPostId",ParamUtils.toRequestBody(staffExtra.getNewPositonId()));

        requestParams.put("sendBeginDate", ParamUtils.toRequestBody(staffExtra.getStartDate()));
        requestParams.put("sendEndDate", ParamUtils.toRequestBody(staffExtra.getEndDate()));
        requestParams.put("days", ParamUtils.toRequestBody(staffExtra.getDays()));
        requestParams.put("speContent", ParamUtils.toRequestBody(staffExtra.getInstro()));
        requestParams.put("reason", ParamUtils.toRequestBody(staffExtra.getReason()));
        // auditorId carries the selected contacts as the text returned by contactTrunJson.
        requestParams.put("auditorId", ParamUtils.toRequestBody(staffExtra.contactTrunJson()));

        for (int i = 0; i < picturePaths.size(); i++) {
            File file = FileUtils.getFile(picturePaths.get(i), getActivity());
            LogUtils.log("fileName::" + file.getName());
            // The map key embeds a quoted filename after the part name: for i = 0 and photo.jpg it
            // is file0"; filename="photo.jpg. The media type is image/ followed by the extension
            // FileUtils reports for that name.
            requestParams.put("file" + i + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/" + FileUtils.getExtension(file.getName())), file));
        }
    }

    /**
     * 检测开始日期和结束日期发生变化，计算出总天数
     */
    private void observeDateChanges() {
        // skip(1) drops the event RxBinding emits with the current text on subscription, so only
        // later edits count. Each stream maps to whether its box is empty and stores non-empty
        // text as it passes.
        Observable<Boolean> startDateObservable = RxTextView.textChangeEvents(text_startdate)
                .skip(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        if (!TextUtils.isEmpty(textViewTextChangeEvent.text())) {
                            startDate = textViewTextChangeEvent.text().toString();
                        }
                        return TextUtils.isEmpty(textViewTextChangeEvent.text());
                    }
                });

        Observable<Boolean> endDateObservable = RxTextView.textChangeEvents(text_enddate)
                .skip(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        if (!TextUtils.isEmpty(textViewTextChangeEvent.text())) {
                            endDate = textViewTextChangeEvent.text().toString();
                        }
                        return TextUtils.isEmpty(textViewTextChangeEvent.text());
                    }
                });

        // combineLatest first emits once both boxes have changed at least once, then on every
        // change of either; the value is true only when neither box is empty.
        Observable<Boolean> dateObserver = Observable.combineLatest(startDateObservable, endDateObservable,
                new Func2<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean startDateObservable, Boolean endDateObservable) {
                        return !startDateObservable && !endDateObservable;
                    }
                }).subscribeOn(AndroidSchedulers.mainThread());

        dateObserver.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean hasDate) {
                if (hasDate) {
                    // With both dates present, edit_days gets DateFormatter's count when
                    // isValidRange accepts the pair; otherwise the box is cleared and the
                    // start_end_date tip is shown.
                    if (DateFormatter.isValidRange(startDate, endDate)) {
                        String days = DateFormatter.getDays(startDate, endDate);
                        edit_days.setText(days);

                    } else {
                        edit_days.getText().clear();
                        showToastTip(getString(R.string.start_end_date));
                    }
                }
            }
        });
    }
}
