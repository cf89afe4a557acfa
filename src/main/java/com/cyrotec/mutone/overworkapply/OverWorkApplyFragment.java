/*
 * Form screen for submitting an overtime request with start and end time, hours, reason, approvers
 * and up to nine photos. onCreateView binds the views through ButterKnife. onLogicPresenter then
 * fills the form from a resubmit bean in the arguments, or else from a cached draft, restores the
 * saved approver snapshot and wires the click listeners. Clicks open the date pickers, contact
 * selection and photo picker, whose results come back through onActivityResult into approvers and
 * photoPaths. Submit validates the form, builds multipart parts and hands them to the presenter.
 * The presenter's callbacks show progress, report errors, or on success clear the draft, save the
 * approvers and open the detail screen.
 */
package com.cyrotec.mutone.overworkapply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.dagger.photopicker.PhotoPicker;
import cc.dagger.photopicker.picker.PhotoFilter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appleave.adapter.PictureAdapter;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyContract;
import com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyContract.OverWorkApplyPresenter;
import com.cyrotec.mutone.overworkapply.mvp.OverWorkCacheBean;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailBean;
import com.cyrotec.mutone.utils.date.DatePickerHelper2;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.param.ParamUtils;
import com.cyrotec.mutone.utils.validation.ApproverConverter;
import com.cyrotec.mutone.utils.system.CacheUtil;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.viewgroup.ImageText;
import com.cyrotec.mutone.viewgroup.ItemContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 申请加班Fragment
 */
public class OverWorkApplyFragment extends BaseHttpFragment implements View.OnClickListener, OverWorkApplyContract.OverWorkApplyIView {
    public static final String TAG = OverWorkApplyFragment.class.getSimpleName();

    /**
     * The view fields are assigned by the generated ViewBinder in onCreateView and nulled again on
     * unbind, so they are null outside that window.
     */
    @BindView(R.id.edit_overwork_datetime_start)
    EditText mEditOverworkDatetimeStart;
    @BindView(R.id.edit_overwork_datetime_end)
    TextView mEditOverworkDatetimeEnd;
    @BindView(R.id.edit_overwork_times)
    EditText mEditOverworkTimes;
    @BindView(R.id.edit_overwork_reason)
    EditText mEditOverworkReason;
    @BindView(R.id.iv_overwork_photo)
    ImageView mIvOverworkPhoto;
    @BindView(R.id.iv_plus)
    ImageView mIvPlus;
    @BindView(R.id.item_container)
    ItemContainer mItemContainer;
    @BindView(R.id.btn_overwork_submit)
    Button mBtnOverworkSubmit;
    @BindView(R.id.scrollView1)
    NestedScrollView mScrollView1;
    @BindView(R.id.rv_overwork_pic)
    RecyclerView mRvOverworkPic;

    /**
     * Set through setPresenter/attachPresenter and cleared in onDetachView. The submit click calls
     * it directly.
     */
    private OverWorkApplyPresenter presenter;


    /**
     * Trimmed field text captured at the moment of the click and passed to the date picker as its
     * starting value.
     */
    private String startTimeText;
    private String endTimeText;
    /**
     * startDate through auditorId are refilled on every submit click and only feed the request
     * parts.
     */
    private String startDate;
    private String endDate;
    private String reason;
    private String times;
    private String auditorId;
    private String authToken;
    /**
     * Kept in the same order as the approver views in mItemContainer. The remove-by-index in
     * addApproverView depends on that alignment.
     */
    private ArrayList<ContactParcelable> approvers;// 审批人

    /**
     * Read from the "uliid" preference, defaulting to "0". It is used to reject the user as their
     * own approver.
     */
    private String currentUserId;//本人id

    /**
     * The same list instance is handed to pictureAdapter, so it is always changed in place with
     * clear, addAll and remove, never reassigned, or the adapter would show a stale list.
     */
    private ArrayList<String> photoPaths;
    private GridLayoutManager layoutManager;
    private PictureAdapter pictureAdapter;
    TransitionDelegate transitionDelegate;

    /**
     * Comes from the "reSubmit" argument. It is null for a fresh request.
     */
    private OverWorkApplyDetailBean detailBean;//重发数据
    private CacheUtil cacheUtil;

    @Override
    public void setPresenter(@NonNull OverWorkApplyContract.OverWorkApplyPresenter presenter) {
        attachPresenter(presenter);
    }

    /**
     * 提供数据
     */
    public static OverWorkApplyFragment newInstance(OverWorkApplyDetailBean mBean) {
        // The key "reSubmit" is read back in onLogicPresenter. Passing null gives a fresh form
        // that is filled from the draft instead.
        Bundle mArgs = new Bundle();
        mArgs.putParcelable("reSubmit", mBean);

        OverWorkApplyFragment fragment = new OverWorkApplyFragment();
        fragment.setArguments(mArgs);
        return fragment;
    }

    @Override
    public void onDetachView() {
        // The null check lets repeated detach calls pass without calling unBindPresent twice.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TransitionDelegate, because every navigation here (contacts,
        // detail screen) goes through it.
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_overwork;
    }

    @Override
    public void onLogicPresenter() {
        // cacheUtil is created only here, and saveDraft and onSubmitSuccess both use it, so they
        // rely on this method having run first.
        cacheUtil = new CacheUtil(getActivity());

        // Expects the arguments bundle from newInstance. On Android, getArguments returns null
        // when none were set.
        detailBean = getArguments().getParcelable("reSubmit");
        // Resubmit data takes priority. The cached draft is read only when there is no bean.
        if(detailBean != null){
        mEditOverworkDatetimeStart.setText(detailBean.getAwoStarttime());
        mEditOverworkDatetimeEnd.setText(detailBean.getAwoEndtime());
        mEditOverworkReason.setText(detailBean.getAwoContent());
        // Appending "" turns the total into text for setText, whatever type the getter returns.
        mEditOverworkTimes.setText(detailBean.getTotalTimes()+"");
        }else{

        OverWorkCacheBean bean = cacheUtil.getOverWork();
        if (bean != null){
            mEditOverworkDatetimeStart.setText(bean.getStartDate());
            mEditOverworkDatetimeEnd.setText(bean.getEndDate());
            mEditOverworkReason.setText(bean.getReason());
            mEditOverworkTimes.setText(bean.getTimes());
        }
        }

        authToken = (String) mApplication.getSharedPreferencesUtils()
                .get("authorization", "0");

        // All five views share this fragment's onClick, which dispatches on the view id.
        mEditOverworkDatetimeEnd.setOnClickListener(this);
        mEditOverworkDatetimeStart.setOnClickListener(this);
        mBtnOverworkSubmit.setOnClickListener(this);
        mIvPlus.setOnClickListener(this);
        mIvOverworkPhoto.setOnClickListener(this);

        //本人id
        currentUserId = (String) mApplication.getSharedPreferencesUtils().
                get("uliid","0");
        //显示已选图片
        photoPaths = new ArrayList<>();
        // The adapter wraps photoPaths itself, so later in-place edits to that list are what it
        // displays.
        pictureAdapter = new PictureAdapter(photoPaths,
                getActivity());

        //图片删除
        pictureAdapter.setOnDeleteListener(new PictureAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // Removes the entry at the adapter position first, hides the grid once the list is
                // empty, then refreshes the adapter.
                photoPaths.remove(position);
                if (photoPaths.size() == 0) {
                    mRvOverworkPic.setVisibility(View.GONE);
                }
                pictureAdapter.notifyDataSetChanged();
            }
        });

        //图片预览
        pictureAdapter.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Preview opens on the tapped position among all selected paths.
                if (null != photoPaths && photoPaths.size() > 0)
                    PhotoPicker.preview()
                            .paths(photoPaths)
                            .currentItem(position)
                            .start(OverWorkApplyFragment.this);

            }
        });

        // Each cached approver gets a view in list order, keeping the views and the list
        // index-aligned. A null or empty snapshot becomes an empty list, so later add, remove and
        // contains calls need no null check.
        approvers = cacheUtil.getLimitAuditorSnapshot();
        if (approvers != null && approvers.size() > 0) {
            for (int i = 0; i < approvers.size(); i++) {
                addApproverView(approvers.get(i).getName(),approvers.get(i).getHeadUrl());
            }
        }else{
            approvers = new ArrayList<>();
        }
    }

    @Override
    public void showSubmitting() {
        show("数据提交中...");
    }

    @Override
    public void hideSubmitting() {
        dismiss();
    }

    @Override
    public void onSubmitSuccess(String approval_id) {
        // Clearing the draft makes the next fresh form start blank, while the approver list is
        // saved as the default for next time.
        cacheUtil.clearOverWork();
        cacheUtil.setLimitAuditorSnapshot(approvers);
        Bundle bundle = new Bundle();
        // The bundle key is spelled "apprvoal_id", and the receiving screen must use that exact
        // spelling.
        bundle.putString("apprvoal_id",approval_id);
        transitionDelegate.onTransition(0,"mutone://dl/overwork_apply_detail",bundle);
        // The form activity is finished after the detail screen is requested, so Back does not
        // return to a submitted form.
        getActivity().finish();
    }

    public void attachPresenter(@NonNull OverWorkApplyContract.OverWorkApplyPresenter presenter) {
        // checkNotNull fails immediately on a null presenter rather than at submit time.
        this.presenter = Preconditions.checkNotNull(presenter);

    }

    /**
     * 加载失败
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    /**
     * The picker starts from the start field's captured text and also receives the start, end and
     * hours fields alongside the target field.
     */
    private void showStartTimePicker() {
        DatePickerHelper2 pickerHelper = new DatePickerHelper2(
                getActivity(), startTimeText);
        pickerHelper.show(mEditOverworkDatetimeStart,startTimeText,
                mEditOverworkDatetimeStart,mEditOverworkDatetimeEnd,mEditOverworkTimes);
    }

    private void showEndTimePicker() {
        DatePickerHelper2 pickerHelper = new DatePickerHelper2(
                getActivity(), endTimeText);
        pickerHelper.show(mEditOverworkDatetimeEnd,endTimeText,
                mEditOverworkDatetimeStart,mEditOverworkDatetimeEnd,mEditOverworkTimes);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return  view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_plus://添加审批人
                // The "ediid" preference, defaulting to "0", is turned into text by appending "".
                // Request id 10002 is the code matched in onActivityResult when the contact
                // selection returns.
                String ediid = mSharedPreferencesUtils.get("ediid", "0")+"";
                Bundle id = new Bundle();
                id.putInt("max_select", 0);
                id.putString("id", ediid);
                id.putInt("requestID", 10002);
                transitionDelegate.onTransition(1,"mutone://dl/select_contract_item",id);
                break;
            case R.id.edit_overwork_datetime_start:
                // The trimmed current text becomes the picker's initial value, so an empty field
                // gives an empty string.
                startTimeText = mEditOverworkDatetimeStart.getText()
                        .toString().trim();
                showStartTimePicker();
                break;
            case R.id.edit_overwork_datetime_end:
                endTimeText = mEditOverworkDatetimeEnd.getText()
                        .toString().trim();
                showEndTimePicker();
                break;
            case R.id.iv_overwork_photo://加班图片
                // The nine-photo limit is checked before the picker opens. With 9 paths already
                // held, only the tip shows and no picker starts.
                if (photoPaths.size() >= 9) {
                    showSnackbarTip("亲，您最多只能选择9张图片");
                    break;
                }
                // The current paths are passed as selectedPaths so the picker opens with them
                // preselected. GIFs are excluded by the filter.
                PhotoPicker.load()
                        .filter(PhotoFilter.build().showGif(false).minSize(100))
                        .gridColumns(3)
                        .showCamera(true)
                        .multi()
                        .maxPickSize(3)
                        .selectedPaths(photoPaths)
                        .start(this);
                break;
            case R.id.btn_overwork_submit://提交
                // A LinkedHashMap keeps insertion order, so the text parts come first and then
                // file0, file1 and so on.
                HashMap<String, Object> params = new LinkedHashMap<>();

                startDate = mEditOverworkDatetimeStart.getText().toString().trim();
                endDate = mEditOverworkDatetimeEnd.getText().toString().trim();
                reason = mEditOverworkReason.getText().toString().trim();
                times = mEditOverworkTimes.getText().toString().trim();
                //审批人
                auditorId = ApproverConverter.joinIds(approvers);

                // The checks run in order, and the first empty value shows its message and breaks
                // out without submitting. times is not checked, so an empty hours field is still
                // sent.
                if (TextUtils.isEmpty(startDate)) {
                    Snackbar.make(getRootView(), "请选择开始时间", Snackbar.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(endDate)) {
                    Snackbar.make(getRootView(), "请选择结束时间", Snackbar.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(reason)) {
                    Snackbar.make(getRootView(), "请选择加班事由", Snackbar.LENGTH_SHORT).show();
                    break;
                }
                if (approvers == null || approvers.size() == 0) {
                    Snackbar.make(getRootView(), "请选择审批人", Snackbar.LENGTH_SHORT).show();
                    break;
                }
                // Each text value is wrapped as a RequestBody by ParamUtils.
                params.put("startDate", ParamUtils.toRequestBody(startDate));
                params.put("endDate", ParamUtils.toRequestBody(endDate));
                params.put("reason", ParamUtils.toRequestBody(reason));
                params.put("times", ParamUtils.toRequestBody(times));
                params.put("auditorId", ParamUtils.toRequestBody(auditorId));
                //提交图片
                File file = null;
                for (int i = 0; i < photoPaths.size(); i++) {
                    file = FileUtils.toFile(photoPaths.get(i),getActivity());
                    LogUtils.debug("fileName::" +file.getName());
                    // The key smuggles a filename clause into the part name. For i=0 and "a.jpg"
                    // the key is file0"; filename="a.jpg, so placed inside name="…" the header
                    // reads name="file0"; filename="a.jpg". The media type is "image/" plus the
                    // file's extension.
                    params.put("file" + i + "\"; filename=\""+file.getName(),
                            RequestBody.create(
                                    MediaType.parse("image/" + FileUtils.getExtension(file.getName())), file));
                }

                presenter.submit(params);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 10002 is contact selection, 201 carries "select_result" paths, and 216
        // carries "photo_picker_paths".
        switch (requestCode) {
            case 10002://添加审批人
                if(resultCode == Activity.RESULT_OK){
                    ArrayList<ContactParcelable> selectList = data.getParcelableArrayListExtra("contact_select");

                    // The whole selection is rejected if any entry is already an approver, by
                    // ContactParcelable equality, or is the current user. In that case nothing is
                    // added.
                    for (ContactParcelable parcelable : selectList) {
                        if(approvers.contains(parcelable)){
                            Toast.makeText(getActivity(),"不能重复选择审批人",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(parcelable.getEeiId().equals(currentUserId)){
                            Toast.makeText(getActivity(),"自己不能审批自己",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Views and list entries are appended in the same order, so their indices stay
                    // aligned.
                    for (ContactParcelable parcelable : selectList) {
                        addApproverView(parcelable.getName(),parcelable.getHeadUrl());
                    }

                    approvers.addAll(selectList);
                }
                break;
            //选择图片
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                    showPictures(data.getStringArrayListExtra("select_result"));//选中的图片
                }
                break;
            case 216:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> pathList = data
                            .getStringArrayListExtra("photo_picker_paths");
                    // The list is replaced in place so that pictureAdapter, which holds this same
                    // list, sees the new paths.
                    photoPaths.clear();
                    photoPaths.addAll(pathList);
                    pictureAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }

    }
    //添加审批人
    private void addApproverView(String title, String headPath) {
        // The child count is read before adding. Inserting at count - 1 places the new view just
        // before the existing last child; with one child it goes in at index 0.
        int count = mItemContainer.getChildCount();
        ImageText view = new ImageText(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_head);
        TextView textView = (TextView) view.findViewById(R.id.tv_plus_name);
        textView.setText(title);
        Glide.with(getActivity()).load(headPath).asBitmap().placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.parseColor("#eeeeee"));
        view.setLabelText("-----", Color.parseColor("#888888"));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 审批人视图与列表下标一一对应
                int indexOfChild = mItemContainer.indexOfChild(view);
                mItemContainer.removeView(view);
                approvers.remove(indexOfChild);
            }
        });
        mItemContainer.addView(view, count - 1);
    }

    /**
     * 显示图片
     */
    public void showPictures(ArrayList<String> pictures) {
        // clear plus addAll keeps the adapter's list instance. An empty result hides the grid.
        photoPaths.clear();
        photoPaths.addAll(pictures);
        if (null != photoPaths && photoPaths.size() > 0) {
            mRvOverworkPic.setVisibility(View.VISIBLE);
            // A new three-column vertical grid is set on every call. Turning nested scrolling off
            // lets the grid move with the enclosing NestedScrollView.
            layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            mRvOverworkPic.setLayoutManager(layoutManager);
            mRvOverworkPic.setNestedScrollingEnabled(false);
            mRvOverworkPic.setAdapter(pictureAdapter);

        } else {
            mRvOverworkPic.setVisibility(View.GONE);
        }
    }

    /**
     * Only the four text fields go into the draft; approvers and photos are not saved here. The
     * draft is restored at the top of onLogicPresenter, and this method needs cacheUtil, which
     * onLogicPresenter creates.
     */
    public void saveDraft(){
        OverWorkCacheBean bean = new OverWorkCacheBean();
        bean.setStartDate(mEditOverworkDatetimeStart.getText().toString().trim());
        bean.setEndDate(mEditOverworkDatetimeEnd.getText().toString().trim());
        bean.setTimes(mEditOverworkTimes.getText().toString().trim());
        bean.setReason(mEditOverworkReason.getText().toString().trim());
        cacheUtil.setOverWork(bean);
    }
}
