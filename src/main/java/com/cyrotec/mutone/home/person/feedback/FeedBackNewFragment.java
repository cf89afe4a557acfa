/*
 * Drives a feedback form: the user picks one of four opinion-type tabs, types text shown with a
 * live length counter, may attach up to nine pictures, and submits. Pictures live in picPaths, a
 * list shared by reference with picAdapter, where an "add" entry is a placeholder tile rather than
 * a file. On submit, the real picture paths are first uploaded through FileUploadHelper. The
 * returned server paths then go, with the type and text, to the presenter's submitFeedback, and
 * the presenter calls back to toggle the submit button, report errors or finish the activity on
 * success. The host activity must implement ContentListener, and the EventBus registration made in
 * onLogicPresenter is undone in onDetachView.
 */
package com.cyrotec.mutone.home.person.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cc.dagger.photopicker.PhotoPicker;
import cc.dagger.photopicker.picker.PhotoFilter;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appleave.adapter.PictureAdapter;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.dialog.CommonPopupWindow;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.cyrotec.mutone.home.person.feedback.adapter.PicSelectAdapter;
import com.cyrotec.mutone.home.person.feedback.adapter.SelectCountAdapter;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackContract;
import com.cyrotec.mutone.punchcarddetail.mvp.FileResponseBean;
import com.cyrotec.mutone.selectpic.SelectPhotoActivity;
import com.cyrotec.mutone.selectpic.adapter.ChooseAdapter;
import com.cyrotec.mutone.selectpic.model.PhotoEvent;
import com.cyrotec.mutone.selectpic.model.PhotosEvent;
import com.cyrotec.mutone.utils.img.ImgCompressor;
import com.cyrotec.mutone.utils.request.FileUploadHelper;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.SpacesItemDecoration;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FeedBackNewFragment extends BaseHttpFragment implements View.OnClickListener,
        FeedBackContract.View, ChooseAdapter.OnPhotoRemoveListener , ImgCompressor.CompressCallback {

    /**
     * Prefix of the exception message thrown from onAttach.
     */
    public static final String TAG = FeedBackFragment.class.getSimpleName();


    /**
     * The view fields below are filled by FeedBackNewFragment$$ViewBinder and set back to null
     * when it unbinds, so they are only usable between binding and unbinding.
     */
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.edit_content)
    TextInputEditText edit_content;
    @BindView(R.id.select_count)
    TextView select_count;
    @BindView(R.id.count_text)
    TextView count_text;
    @BindView(R.id.iv_leave_photo)
    ImageView mIvLeavePhoto;
    @BindView(R.id.rv_leave_pic)
    RecyclerView mRvLeavePic;

    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.attendance)
    TextView attendance;
    @BindView(R.id.approval)
    TextView approval;
    @BindView(R.id.extra)
    TextView extra;
    @BindView(R.id.phone)
    TextView phone;


    /**
     * Holds PhotoEvent items for a second picture flow: filled by the EventBus handlers below and
     * edited through onRemove, since this fragment is its listener.
     */
    private ChooseAdapter chooseAdapter;

    private InputMethodManager inputMethodManager;
    private PicSelectAdapter picAdapter;
    /**
     * Paths shown by picAdapter. The same list object is handed to the adapter, so every change
     * here must be followed by notifyDataSetChanged. Entries equal to "add" are the placeholder
     * tile, and code that needs real files filters them out.
     */
    private ArrayList<String> picPaths;
    /**
     * Three-column grid, attached to mRvLeavePic only in refreshPhotoList.
     */
    private GridLayoutManager layoutManager;

    private CommonPopupWindow popupWindow;
    private View popupView;

    private SelectCountAdapter selectCountAdapter;

    private String selectedCountText;
    private FeedBackContract.Presenter presenter;
    private TwoButtonTipDialog callDialog;
    // selected opinion type, -1 while none is chosen
    private int feedbackType = -1;
    private int status = 0;
    /**
     * One-based index of the last item picked in the count popup, 0 until a pick is made.
     */
    private int selectCountIndex = 0;
    /**
     * Host activity, cast in onAttach; receives onEmptyInput and onFeedbackRequested.
     */
    private ContentListener listener;


    public static FeedBackNewFragment newInstance(){

        Bundle args = new Bundle();
        FeedBackNewFragment fragment = new FeedBackNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the untyped presenter from the contract. Any object that is not a
     * FeedBackContract.Presenter fails here with ClassCastException before attachPresenter runs.
     */
    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((FeedBackContract.Presenter) presenter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feedback_new;
    }

    /**
     * Setup works on the bound view fields, so the ViewBinder must have run first. It registers
     * for EventBus, builds the adapters around a fresh empty picPaths, wires every click target to
     * onClick and starts the length counter.
     */
    @Override
    public void onLogicPresenter() {
        // Registered here and unregistered in onDetachView; EventBus throws if the same subscriber
        // registers twice without unregistering in between.
        EventBus.getDefault().register(this);
        initChooseAdapter();
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        picPaths = new ArrayList<String>();
        layoutManager = new GridLayoutManager(getActivity(), 3);
        picAdapter = new PicSelectAdapter(picPaths, getActivity());
        // Deleting a tile removes that entry, then appends "add" only if no placeholder is left.
        // Example: with nine real paths and no tile, deleting one leaves eight plus a trailing
        // "add", so more can be picked.
        picAdapter.setDeleteListener(new PictureAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                picPaths.remove(position);
                boolean isAdd = false;
                for (String path:picPaths) {
                    if (TextUtils.equals("add",path)) {
                        isAdd = true;
                        break;
                    }
                }
                if (!isAdd) {
                    picPaths.add("add");
                }
                picAdapter.notifyDataSetChanged();
            }
        });

        picAdapter.setItemClickListener(new PictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (picPaths != null && picPaths.size() > 0) {

                    // The placeholder tile opens the multi-select picker with no preselection,
                    // capped at nine minus the real paths: with three real paths the user may pick
                    // six more.
                    if (TextUtils.equals("add",picPaths.get(position))) {

                        ArrayList<String> realPaths = new ArrayList<String>();
                        for (String path : picPaths) {
                            if (!TextUtils.equals("add", path)) {
                                realPaths.add(path);
                            }
                        }

                        ArrayList<String> selectPath = new ArrayList<>();
                        PhotoPicker.load()
                                .filter(PhotoFilter.build()
                                        .showGif(false) // 不显示Gif图片
                                        .minSize(10) // 过滤图片最小尺寸
                                )
                                .gridColumns(3) // 照片网格显示列数
                                .showCamera(true) // 是否显示拍照
                                .multi() // 开启多选模式
                                .maxPickSize(9 - realPaths.size())
                                .selectedPaths(selectPath) // 默认选中项的路径
                                .start(FeedBackNewFragment.this);
                    } else {
                        // A real tile opens the preview over the real paths only. Because "add" is
                        // always appended at the end, position is also that picture's index in
                        // realPaths.
                        ArrayList<String> realPaths = new ArrayList<String>();
                        for(String path:picPaths){
                            if(!TextUtils.equals("add",path)){
                                realPaths.add(path);
                            }
                        }
                        PhotoPicker.preview()
                                .paths(realPaths)
                                .currentItem(position)
                                .start(FeedBackNewFragment.this);
                    }
                }
            }
        });

        tv_confirm.setOnClickListener(this);
        select_count.setOnClickListener(this);
        mIvLeavePhoto.setOnClickListener(this);
        pay.setOnClickListener(this);
        attendance.setOnClickListener(this);
        approval.setOnClickListener(this);
        extra.setOnClickListener(this);
        phone.setOnClickListener(this);
        observeTextChanges();
        // Claims the gesture from the parent while the finger is down, so the multi-line field can
        // scroll its own text inside a scrolling parent, and releases it on ACTION_UP. Masking
        // with ACTION_MASK strips the pointer-index bits, and returning false lets the field still
        // handle the touch.
        edit_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * RxTextView.textChanges emits the current text on subscribe and then on every edit, so
     * count_text starts at the initial length and follows each change; typing "hello" shows 5.
     * Spaces count here, while the 200 limit in onClick applies to trimmed text.
     */
    private void observeTextChanges() {
        RxTextView.textChanges(edit_content)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        updateCount(charSequence);
                    }

                    public void updateCount(CharSequence charSequence) {
                        String value = charSequence.toString();
                        count_text.setText(value.length() + "");
                    }
                });
    }

    /**
     * Makes this fragment the adapter's OnPhotoRemoveListener, so its taps arrive in onRemove.
     */
    private void initChooseAdapter() {
        chooseAdapter = new ChooseAdapter(getActivity());
        chooseAdapter.setListener(this);
    }

    /**
     * Busy state while a submit is running; the button is disabled so further taps on it are
     * ignored.
     */
    @Override
    public void showSubmitting() {
        tv_confirm.setEnabled(false);
        tv_confirm.setText("反馈提交中");
    }

    @Override
    public void resetSubmitButton() {
        tv_confirm.setEnabled(true);
        tv_confirm.setText("提交");
    }

    /**
     * The response text is not used; the host is only told that a feedback result came back.
     */
    @Override
    public void onFeedbackResult(String data) {
        listener.onFeedbackRequested();
    }

    public void attachPresenter(@NonNull FeedBackContract.Presenter feedBackPresenter) {
        this.presenter = Preconditions.checkNotNull(feedBackPresenter);
    }

    /**
     * Shows the error through the inherited mDataErrDelegate, then re-enables the submit button so
     * the user can retry.
     */
    @Override
    public void onLoadFail(ErrorBean errorStatus) {
        mDataErrDelegate.onError(errorStatus.getErrCode(), errorStatus.getErrMessage());
        tv_confirm.setEnabled(true);
        tv_confirm.setText("提交");
    }

    /**
     * Fails at attach time if the host does not implement ContentListener, so listener is set
     * before any click can reach it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof ContentListener)) {
            throw new RuntimeException(TAG + "must implement ContentListener");
        }
        listener = (ContentListener) context;
    }

    /**
     * Undoes onLogicPresenter and the presenter binding. The null checks cover a presenter that
     * was never attached or a call dialog that was never opened.
     */
    @Override
    public void onDetachView() {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
        if (callDialog != null) {
            callDialog.dismiss();
            callDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * A position equal to the photo count (one past the last photo), or an empty photo list,
     * counts as the add action; any other position deletes that photo. Example: with two photos,
     * position 2 asks for permissions and opens the picker, and position 1 removes the second
     * photo.
     */
    @Override
    public void onRemove(int position) {
        if (chooseAdapter.getPhotos().size() == 0 || position == chooseAdapter.getPhotos().size()) {
            // RxPermissions emits one Boolean, which is true only when both storage and camera are
            // granted.
            RxPermissions.getInstance(getActivity())
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            onPermissionResult((Boolean) o);
                        }

                        public void onPermissionResult(Boolean granted) {
                            if (granted) {
                                Intent intent = new Intent(getActivity(), SelectPhotoActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("max_select_num", 4);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                // Posted sticky after startActivity, so a subscriber that
                                // registers once the new screen is up still receives the current
                                // photos. Its type value is not the one photosMessageEvent
                                // accepts, so this fragment's own handler ignores it.
                                EventBus.getDefault().postSticky(new PhotosEvent(chooseAdapter.getPhotos(), 32));
                            } else {
                                // On denial the user is sent to this app's system settings page to
                                // grant the permissions by hand.
                                Toast.makeText(getActivity(), "请打开您的相机和存储权限", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        getActivity().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        }
                    });
        } else {
            chooseAdapter.getPhotos().remove(position);
            chooseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only events of type 16 replace the photo list. Others, such as the sticky event posted from
     * onRemove, are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photosMessageEvent(PhotosEvent event) {
        if (event.type == 16) {
            chooseAdapter.setPhotos(event.photos);
        }
    }

    /**
     * Each single PhotoEvent is appended to chooseAdapter's photos.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoMessageEvent(PhotoEvent event) {
        chooseAdapter.addPhoto(event);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                String feedback = edit_content.getText().toString().trim();
                // Blank or whitespace-only text goes to the host through onEmptyInput rather than
                // a local tip.
                if (TextUtils.isEmpty(feedback)) {
                    listener.onEmptyInput();
                } else {
                    // The remaining checks run in order on the trimmed text. More than 200
                    // characters is rejected (201 fails, 200 passes), then a type must have been
                    // chosen, and break leaves the switch with no request sent. The text actually
                    // submitted is the untrimmed field content.
                    if (TextUtils.isEmpty(feedback)) {
                        showSnackbarTip("输入内容不能为空，请确认");
                    } else if (feedback.length() > 200) {
                        showSnackbarTip("输入内容不能超过200个字符，请调整");
                    } else {
                        if(feedbackType <0){
                            showSnackbarTip("请选择一种意见类型！");
                           break;
                        }

                        // Filled with server file paths on upload success; final so the anonymous
                        // callback can add to it.
                        final List<String> paths = new ArrayList<String>();
                        if(picPaths.size()>0){
                            // The "add" tile is removed first so that it is never uploaded. It is
                            // put back if the upload fails.
                            final boolean hadAddTile = picPaths.remove("add");
                            picAdapter.notifyDataSetChanged();
                            // Uploads the real paths. The callbacks drive the button state, and
                            // only onUploadSuccess goes on to submit the feedback.
                            FileUploadHelper.upload("AppManage", picPaths, new FileUploadHelper.FileUploadCallback() {
                                @Override
                                public void onUploadStart() {
                                    showSubmitting();
                                }

                                @Override
                                public void onUploadEnd() {
                                    resetSubmitButton();
                                }

                                // Restores the placeholder only if it was removed, so a failed
                                // upload leaves the grid as before and the user can retry.
                                @Override
                                public void onUploadError(ErrorBean errorStatus) {
                                    if (hadAddTile) {
                                        picPaths.add("add");
                                    }
                                    picAdapter.notifyDataSetChanged();
                                    onLoadFail(errorStatus);
                                }

                                // Server paths are collected in the order the upload returned
                                // them, then sent with the type and the field's current text.
                                @Override
                                public void onUploadSuccess(List<FileResponseBean> fileList) {
                                    for (int i = 0; i < fileList.size(); i++) {
                                        paths.add(fileList.get(i).getFilePath());
                                    }

                                    presenter.submitFeedback(feedbackType, edit_content.getText().toString(), paths);
                                }
                            });
                        }else{
                            presenter.submitFeedback(feedbackType, edit_content.getText().toString(), paths);
                        }

                        // Disabled right away in both branches, so the button cannot start a
                        // second submit while the upload or request is pending; presenter or
                        // upload callbacks re-enable it.
                        tv_confirm.setEnabled(false);
                        tv_confirm.setText("反馈提交中");
                    }
                }
                break;
            // Opens the picker only while picPaths has fewer than nine entries, preselecting the
            // current list; at nine or more a tip is shown instead.
            case R.id.iv_leave_photo:
                if (picPaths.size() < 9) {
                    PhotoPicker.load()
                            .filter(PhotoFilter.build()
                                    .showGif(false) // 不显示Gif图片
                                    .minSize(10) // 过滤图片最小尺寸
                            )
                            .gridColumns(3) // 照片网格显示列数
                            .showCamera(true) // 是否显示拍照
                            .multi() // 开启多选模式
                            .maxPickSize(9)
                            .selectedPaths(picPaths) // 默认选中项的路径
                            .start(this);
                }else{
                    showSnackbarTip("亲，您最多只能选择9张图片");
                }
                break;
            // The four type tabs store pay=1, attendance=2, approval=3 and extra=4 in
            // feedbackType, which the submit branch sends as the first submitFeedback argument.
            // Each tab gives itself the selected background and text colour and resets the other
            // three, so exactly one tab looks selected.
            case R.id.pay:
                feedbackType = 1;
                pay.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid_select));
                attendance.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid));
                approval.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid));
                extra.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid));
                pay.setTextColor(Color.parseColor("#1b99ff"));
                attendance.setTextColor(Color.parseColor("#a0a0a0"));
                approval.setTextColor(Color.parseColor("#a0a0a0"));
                extra.setTextColor(Color.parseColor("#a0a0a0"));
                break;
            // Same steps as pay, in another order. Any new tab must also reset every other tab, or
            // two would look selected.
            case R.id.attendance:
                pay.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid));
                attendance.setTextColor(Color.parseColor("#1b99ff"));
                pay.setTextColor(Color.parseColor("#a0a0a0"));
                approval.setTextColor(Color.parseColor("#a0a0a0"));
                extra.setTextColor(Color.parseColor("#a0a0a0"));
                feedbackType = 2;
                attendance.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid_select));
                approval.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid));
                extra.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid));
                break;
            case R.id.approval:
                pay.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid));
                attendance.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid));
                approval.setTextColor(Color.parseColor("#1b99ff"));
                pay.setTextColor(Color.parseColor("#a0a0a0"));
                attendance.setTextColor(Color.parseColor("#a0a0a0"));
                extra.setTextColor(Color.parseColor("#a0a0a0"));
                feedbackType = 3;
                approval.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid_select));
                extra.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid));
                break;
            case R.id.extra:
                feedbackType = 4;
                extra.setTextColor(Color.parseColor("#1b99ff"));
                pay.setTextColor(Color.parseColor("#a0a0a0"));
                attendance.setTextColor(Color.parseColor("#a0a0a0"));
                approval.setTextColor(Color.parseColor("#a0a0a0"));
                pay.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid));
                attendance.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid));
                approval.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid));
                extra.setBackground(getResources().getDrawable(R.drawable.bg_rectange_not_solid_select));
                break;
            case R.id.select_count:
                showSelectCountPopup(select_count);
                break;
            case R.id.phone:
                // The call dialog is created once and reused. Its callback is replaced on each
                // tap, and the left button's handler does nothing.
                if (callDialog == null) {
                    callDialog = TwoButtonTipDialog.newInstance("","(0000) 0000 0000", "取消", "呼叫");
                }
                callDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        // The call starts only if CALL_PHONE is granted; a denial does nothing.
                        RxPermissions.getInstance(getActivity())
                                .request(Manifest.permission.CALL_PHONE)
                                .subscribe(new Action1() {
                                    @Override
                                    public void call(Object o) {
                                        if ((Boolean) o) {
                                            Intent callIntent = new Intent();
                                            callIntent.setAction(Intent.ACTION_CALL);
                                            callIntent.setData(Uri.parse("tel:" + "0000-00000000"));
                                            startActivity(callIntent);
                                        }
                                    }
                                });
                    }
                });
                // Skips show when the dialog fragment is already added, because adding the same
                // fragment again is an error.
                if (!callDialog.isAdded()) {
                    callDialog.show(mChildFragmentManager, TwoButtonTipDialog.TAG);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 201 appends the returned "select_result" list through refreshPhotoList.
        // Request code 216 replaces picPaths with the "photo_picker_paths" list plus a trailing
        // "add". Results other than RESULT_OK, and any other code, leave the list unchanged.
        switch (requestCode) {
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                    final ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    refreshPhotoList(list);
                }
                break;
            case 216:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> newPaths = data.getStringArrayListExtra("photo_picker_paths");

                    // Cleared and refilled in place rather than reassigned, because picAdapter
                    // holds this same list object.
                    picPaths.clear();
                    picPaths.addAll(newPaths);
                    picPaths.add("add");
                    picAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Re-enables the button, then finishes the host activity, which closes this screen.
     */
    @Override
    public void onSubmitSuccess() {
        showToastTip("提交反馈成功！");
        tv_confirm.setEnabled(true);
        tv_confirm.setText("提交");
        getActivity().finish();
    }


    /**
     * Drops the last entry, expecting it to be the "add" tile, appends the new paths and adds the
     * tile back while under nine entries. Example: ["a", "add"] plus ["b", "c"] becomes ["a", "b",
     * "c", "add"]. The grid is then shown, with its layout manager and adapter set again, and the
     * single-photo button is hidden.
     */
    public void refreshPhotoList(ArrayList<String> list) {
        if (picPaths != null && picPaths.size() > 0) {
            picPaths.remove(picPaths.size() - 1);
        }
        picPaths.addAll(list);
        if (picPaths.size() < 9) {
            picPaths.add("add");
        }
        if (picPaths != null && picPaths.size() > 0) {
            mRvLeavePic.setVisibility(View.VISIBLE);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvLeavePic.setLayoutManager(layoutManager);
            mRvLeavePic.setNestedScrollingEnabled(false);
            mRvLeavePic.setAdapter(picAdapter);
            mIvLeavePhoto.setVisibility(View.GONE);
        } else {
            mRvLeavePic.setVisibility(View.GONE);
            mIvLeavePhoto.setVisibility(View.VISIBLE);
        }
    }


    private void showSelectCountPopup(View anchor) {
        // Does nothing while a popup is already showing. popupView and its list are built once and
        // reused, but a new CommonPopupWindow is built around that view on each call.
        if (popupWindow == null || !popupWindow.isShowing()) {
            if (popupView == null) {
                popupView = LayoutInflater.from(getActivity()).inflate(R.layout.select_feedback_layout, null);
                RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.select_feedback_recy);
                recyclerView.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.addItemDecoration(new SpacesItemDecoration(0));
                List<String> datas = Arrays.asList(getResources().getStringArray(R.array.feedback_select));
                selectCountAdapter = new SelectCountAdapter(getActivity(),datas, R.layout.item_feedback_select_layout);
                recyclerView.setAdapter(selectCountAdapter);
                selectCountAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object item, int position) {
                        // position is zero-based, so the first option stores 1. popupWindow here
                        // is the most recently built window, the one on screen.
                        selectCountIndex = position + 1;
                        selectedCountText = (String) item;
                        select_count.setText(selectedCountText);
                        popupWindow.dismiss();
                    }
                });

            }
            popupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(popupView)
                    .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .build();
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * Turns each PhotoEvent path into a file URI string and hands the batch to ImgCompressor,
     * which reports back to this fragment through onCompressFinished.
     */
    private void compressImages(List<PhotoEvent> images) {
        List<String> imgList = new ArrayList<>();
        for (PhotoEvent imgFile : images) {
            imgList.add(Uri.fromFile(new File(imgFile.getPath())).toString());
        }
        ImgCompressor.getInstance(getActivity())
                .setCompressCallback(this)
                .compressBatch(imgList);
    }

    @Override
    public void onCompressFinished(List<ImgCompressor.CompressResult> results) {
        List<File> files = new ArrayList<>();
        // Results are read in order and reading stops at the first failure: if the second of three
        // fails, only the first becomes a File.
        for (int i = 0; i < results.size(); i++) {
            ImgCompressor.CompressResult result = results.get(i);
            //若图片压缩失败，则停止
            if(result.getStatus() == ImgCompressor.STATUS_FAIL) {
                break;
            }
            String imgPath = result.getCompressedPath();
            files.add(new File(imgPath));
        }
    }

    /**
     * Implemented by the host activity. onEmptyInput is called when the trimmed text is blank on
     * submit, and onFeedbackRequested when the presenter delivers a feedback result.
     */
    public interface ContentListener {
        void onFeedbackRequested();

        void onEmptyInput();
    }
}
