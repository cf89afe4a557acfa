/*
 * Hosts a meeting-detail screen built around a MeetingDetailFragment and acts as that fragment's
 * callback. On creation it reads the title, folder path id and file type from the launching intent
 * and adds the fragment into the container. When the fragment reports details with an enabled "查看"
 * button, the file URL is held as pending. A later preview request opens that file once in the
 * FileReaderView, checking storage permission first on API 23+, then shows the preview panel and
 * opens the sliding drawer. Top-level comments from the search box and replies from a bottom
 * dialog are sent through the fragment. Its callbacks then clear the input or dismiss the dialog.
 */
package com.cyrotec.mutone.zone.MeetingDetails;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.ui.MultiDirectionSlidingDrawer;
import com.cyrotec.mutone.ui.filereader.FileReaderView;
import com.cyrotec.mutone.utils.system.NetworkUtils;
import com.cyrotec.mutone.websocket.git.bean.TypeBean;
import com.cyrotec.mutone.websocket.git.dialog.FragmentGiftDialog;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailsBean;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class MeetingDetailsActivity extends BaseToolbarAppCompatActivity
        implements View.OnClickListener, DataErrDelegate,
        TransitionDelegate, MeetingDetailFragment.DetailCallback {

    /**
     * Keys for the launching intent's extras; initFragment reads the title, folder path id and
     * file type.
     */
    public static final String EXTRA_MEETING_TITLE = "MeetingDetailsTitle";
    public static final String EXTRA_FLODER_PATH_ID = "FloderPathId";
    public static final String EXTRA_FILE_TYPE = "fileType";
    public static final String EXTRA_IS_SEND_EMAIL = "IsSendEmail";
    public static final String EXTRA_IS_EXIST_FILE = "IsExistFile";
    public static final String EXTRA_USER_EMAIL = "UserEmail";
    /**
     * Passed with transition id 1 so the started screen's result comes back to this activity.
     */
    private static final int REQUEST_CODE = 100;

    /**
     * Set from the intent and shared by the fragment and the comment-screen bundle built in
     * onClick.
     */
    String folderPathId;
    private String fileType;//文件类型

    private MeetingDetailFragment detailFragment;
    private MultiDirectionSlidingDrawer drawer;
    private LinearLayout replyLayout;

    private RelativeLayout pdfLayout;
    private FileReaderView pdfView;

    private ImageView closeImage;
    private TextView thumbText;
    private TextView discussText;
    private LinearLayout zanLayout;
    private LinearLayout commentLayout;
    private ImageView giftImage;//礼物

    private EditText searchEdit;
    private TextView searchText;

    /**
     * Set together with filePending by onDetailsLoaded and consumed by onPreview.
     */
    private String fileUrl;
    /**
     * Cleared by onPreview after its first call, so the same file is not loaded again on later
     * previews.
     */
    private boolean filePending;
    private NetworkUtils networkUtils;

    /**
     * Replaced on each showCommentDialog call; onCommentPosted dismisses only the most recent one.
     */
    private AlertDialog commentDialog;
    /**
     * Stays null until showCommentDialog runs; the send_btn branch of onClick reads it.
     */
    private EditText replyEdit;
    /**
     * Comment id from onReplyRequested, sent with the reply text when send_btn is pressed.
     */
    private String replyId;

    private TypeBean typeBean;
    private FragmentGiftDialog giftDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_meeting_detail;
    }

    /**
     * Looks up every view first, because the listeners and later callbacks below use these fields.
     */
    @Override
    public void initFragment(Bundle savedInstanceState) {
        String meetintTitle = getIntent().getStringExtra(EXTRA_MEETING_TITLE);
        fileType = getIntent().getStringExtra(EXTRA_FILE_TYPE);

        setTitleCenter(meetintTitle);

        pdfLayout = (RelativeLayout) findViewById(R.id.pdf_layout);
        closeImage = (ImageView) findViewById(R.id.close_image);
        pdfView = (FileReaderView) findViewById(R.id.pdf_view);
        zanLayout = (LinearLayout) findViewById(R.id.zanLayout);
        commentLayout = (LinearLayout) findViewById(R.id.commentLayout);

        replyLayout = (LinearLayout) findViewById(R.id.reply_ly);
        searchEdit = (EditText) findViewById(R.id.ay_search_back_et);
        searchText = (TextView) findViewById(R.id.ay_search_tv);
        drawer = (MultiDirectionSlidingDrawer) findViewById(R.id.drawer);
        thumbText = (TextView) findViewById(R.id.thumb_tv);
        discussText = (TextView) findViewById(R.id.discuss_tv);
        giftImage = (ImageView) findViewById(R.id.gift_image);
        giftImage.setOnClickListener(this);
        // Closing the drawer hides the keyboard, the reply bar and the preview panel together. The
        // next onPreview shows the panel and bar again.
        drawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClose() {
                //收起键盘
                hideKeyboard();
                replyLayout.setVisibility(View.GONE);
                pdfLayout.setVisibility(View.GONE);
            }
        });

        searchText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        folderPathId = getIntent().getStringExtra(EXTRA_FLODER_PATH_ID);
        // The fragment is keyed by the folder path id and added under its TAG into R.id.container.
        detailFragment = MeetingDetailFragment.newInstance(folderPathId);

        ActivityUtils.addFragmentToActivity(mFragmentManager,
                detailFragment, R.id.container, MeetingDetailFragment.TAG);

        zanLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        networkUtils = new NetworkUtils();

        // searchWatcher is set in a field initializer, so it is already non-null when initFragment
        // runs.
        searchEdit.addTextChangedListener(searchWatcher);

        // The reader's load start and finish drive the fragment's loading indicator, so the
        // spinner covers file loading as well as data loading.
        pdfView.setLoadingListener(new FileReaderView.LoadingListener() {
            @Override
            public void onLoadStart() {
                detailFragment.showLoading();
            }

            @Override
            public void onLoadFinish() {
                detailFragment.hideLoading();
            }
        });
    }

    /**
     * getCurrentFocus() returns null when no view has focus. In that case nothing is hidden, even
     * though the input method reports itself active.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View focusView = getCurrentFocus();
        if (imm.isActive() && focusView != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Id 0 starts the target normally and id 1 starts it for a result with REQUEST_CODE; any other
     * id does nothing.
     */
    @Override
    public void onTransition(int id, String target, Bundle bundle) {
        switch (id) {
            case 0:
                startOtherActivity(target, bundle);
                break;
            case 1:
                startOtherActivityForResult(target, REQUEST_CODE, bundle);
                break;
        }
    }

    @Override
    public void onError(int index, String errMsg) {
        showSnackBarTip(index, errMsg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the like area asks the fragment to reload votes. The icon state then comes
            // back through onUpVoteState.
            case R.id.zanLayout:
                detailFragment.reloadVotes();
                break;
            case R.id.commentLayout:
                // Opens the comment screen with the folder id and the fragment's current status
                // type, flagged as coming from the PDF view.
                Bundle bundle = new Bundle();
                bundle.putBoolean("from_pdf", true);
                bundle.putString("id", folderPathId);
                bundle.putInt("mStatusType", detailFragment.statusType);
                onTransition(0, "mutone://dl/comment",
                        bundle);
                break;
            // Clears the typed comment and hides only the preview panel; the drawer keeps its
            // state.
            case R.id.close_image:
                searchEdit.setText("");
                pdfLayout.setVisibility(View.GONE);
                break;
            case R.id.ay_search_tv:
                // TextUtils.isEmpty checks the raw text, so whitespace-only input such as "  "
                // still gets posted.
                if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                    Toast.makeText(MeetingDetailsActivity.this,
                            "请填写您的评论内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                detailFragment.postComment(searchEdit.getText().toString());
                break;
            // send_btn exists only in the reply dialog, so replyEdit has been assigned by
            // showCommentDialog before this runs.
            case R.id.send_btn:
                if (TextUtils.isEmpty(replyEdit.getText().toString())) {
                    Toast.makeText(MeetingDetailsActivity.this,
                            "请填写您的评论内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                detailFragment.onReplyComment(replyId, replyEdit.getText().toString());
                break;
        }
    }

    /**
     * fileType comes from the intent extra, so a missing extra shows the format toast instead of
     * opening the file.
     */
    private void openFile(String path, String fileType) {
        if (fileType != null) {
            pdfView.openUrl(path, fileType);
        } else {
            showToastTip("文件名格式不正确");
        }
    }

    @Override
    public void onDetailsLoaded(MeetingDetailsBean detailsBean) {
        // Both conditions must hold: for example, enabled true with message "查看" stores the URL.
        // Any other combination leaves the earlier URL and flag unchanged.
        if (detailsBean.isButtonEnabled() && detailsBean.getButtonMessage().equals("查看")) {
            fileUrl = detailsBean.getFileUrl();
            filePending = true;
        }
    }

    /**
     * With no connection only a toast is shown, and the pending flag is kept for the next attempt.
     */
    @Override
    public void onPreview() {
        // 检测网路
        if (!networkUtils.isConnected(this)) {
            showToastTip("网络连接失败，请确保网络畅通");
        } else {
            // The file opens only when it is still pending and has a non-empty URL. The panel and
            // drawer are shown even when nothing is opened.
            if (filePending && !TextUtils.isEmpty(fileUrl)) {
                // API 23 and above need a runtime storage permission check; older versions open
                // the file directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openFileWithPermission(fileUrl);
                } else {
                    openFile(fileUrl, fileType);
                }
            }
            filePending = false;
            pdfLayout.setVisibility(View.VISIBLE);
            drawer.open();
            replyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCommentPosted() {
        // A comment can be posted from the search box while no dialog exists, hence the null and
        // showing check.
        if (commentDialog != null && commentDialog.isShowing()) {
            commentDialog.dismiss();
        }
    }

    @Override
    public void onReplyRequested(String commentId, String content) {
        // The reply target must be stored before the dialog opens, because the send button reads
        // replyId later.
        replyId = commentId;
        showCommentDialog(content);
    }

    @Override
    public void onUpVoteState(boolean upVote) {
        if (upVote) {
            // Liked and not-liked states differ only in drawable and text color; both use a
            // compound padding of 5 pixels.
            Drawable thumbSelected = getResources().getDrawable(R.mipmap.thumb_selected);
            thumbText.setCompoundDrawablesWithIntrinsicBounds(thumbSelected, null,
                    null, null);
            thumbText.setTextColor(getResources().getColor(R.color.selected_orange));
            thumbText.setCompoundDrawablePadding(5);
        } else {
            Drawable thumbUnSelected = getResources().getDrawable(R.mipmap.thumb_unselected);
            thumbText.setCompoundDrawablesWithIntrinsicBounds(thumbUnSelected, null,
                    null, null);
            thumbText.setTextColor(getResources().getColor(R.color.unselected_gray));
            thumbText.setCompoundDrawablePadding(5);
        }
    }

    @Override
    public void onCommentsLoaded() {
        // Clears the box once the comment list reloads, which is how a posted top-level comment is
        // removed from the input.
        searchEdit.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the file reader after the base teardown, so loading does not continue past the
        // activity's life.
        pdfView.stopReader();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void openFileWithPermission(final String fileUrl) {
        // There are three outcomes. If permission was already granted, the file opens. Otherwise the
        // permission is requested and the file opens only when it is granted; if the user has
        // permanently declined, the user is sent to the app settings page.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // A denial where the rationale can still be shown takes neither branch below, so
            // nothing further happens.
            RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            onPermissionResult(aBoolean);
                        }

                        public void onPermissionResult(Boolean aBoolean) {
                            if (aBoolean) {
                                openFile(fileUrl, fileType);
                            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                // 已经禁止提示了
                                // 中断loading
                                detailFragment.hideLoading();
                                // 提示用户开启权限
                                showPermissionDialog("使用秒通查看文件之前，需要开启“存储”权限，以确保功能正常使用。\n\n请在设置-应用-秒通-权限中开启相关权限。", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // 跳转到系统设置权限页面
                                        Uri packageURI = Uri.parse("package:" + getPackageName());
                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    });
        } else {
            openFile(fileUrl, fileType);
        }
    }

    /**
     * The negative button has no listener, so it only closes the dialog.
     */
    private void showPermissionDialog(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage(message)
                .setPositiveButton("去开启", onClickListener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * Builds a new bottom-anchored reply dialog on every call and shows the replied-to name as the
     * input hint.
     */
    private void showCommentDialog(String replyName) {
        //创建AlertDialog
        commentDialog = new AlertDialog.Builder(this, R.style.Translucent_comment).create();
        //设置点击外部可取消
        commentDialog.setCancelable(true);
        commentDialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.pdf_comment_layout, null);
        //设置dialog布局
        commentDialog.setView(layout);
        //显示dialog
        commentDialog.show();
        //获取window
        Window window = commentDialog.getWindow();
        // Must follow show(), since the window only has its decor at that point. The reply views
        // below are found in the content set here.
        window.setContentView(R.layout.pdf_comment_layout);//布置内容

        //设置window显示位置
        window.setGravity(Gravity.BOTTOM);//底部

        //window属性设置
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽度充满
        window.setWindowAnimations(R.style.anim_dialog_city);//设置窗口弹出动画
        // A dim of 0 keeps the screen behind the dialog at full brightness.
        window.setDimAmount(0f);// 使除了对话框之外范围透明

        replyEdit = (EditText) window.findViewById(R.id.reply_edt);
        replyEdit.setHint("回复:" + replyName);
        TextView sendBtn = (TextView) window.findViewById(R.id.send_btn);
        sendBtn.setOnClickListener(this);
        // Posting defers focus and the keyboard request until the view is attached, because the
        // dialog has just been shown.
        replyEdit.post(new Runnable() {
            @Override
            public void run() {
                replyEdit.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(replyEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * After each edit the search box height is reset to wrap content, so it grows or shrinks with
     * the number of text lines.
     */
    TextWatcher searchWatcher = new TextWatcher() {

        private CharSequence lastText;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            lastText = s.toString().trim();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The cast assumes the search box sits directly inside a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) searchEdit.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            searchEdit.setLayoutParams(params);
        }

    };

}
