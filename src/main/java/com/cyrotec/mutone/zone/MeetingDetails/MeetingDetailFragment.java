/*
 * Shows one meeting file's upload state, its up-vote list and its paged comment list in a
 * pull-to-refresh list, with a header that switches between the two lists and a button that
 * uploads or previews the file. Requests go through the injected presenter, which answers through
 * showDetails, showCommentPage, showUpVotePage and the success hooks. Both lists are cached in
 * upVoteList and commentList and copied into the shared dataList and adapter for whichever tab
 * currentTab marks. Uploads arrive as EventBus UploadBean events, run on a fresh OkHttpClient, and
 * report progress and outcome as progressHandler messages 100, 101 and 102. onLogicPresenter must
 * run first, since it injects the presenter, reads fileId and builds the header.
 */
package com.cyrotec.mutone.zone.MeetingDetails;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.interceptor.ProgressListener;
import com.cyrotec.mutone.base.api.interceptor.ProgressRequestBody;
import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.base.api.interceptor.UploadListener;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.ui.ProgressButton;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.zone.MeetingDetails.adapter.PdfCommentAdapter;
import com.cyrotec.mutone.zone.MeetingDetails.module.MeetingDetailsModule;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailPresenter;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailsBean;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailsContract;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.PdfCommentBean;
import com.cyrotec.mutone.zone.upload.mvp.UploadBean;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a meeting file with its up-votes and comments.
 * Use the {@link MeetingDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MeetingDetailFragment extends BaseRefreshFragment<PdfCommentBean.PDFItemsBean> implements View.OnClickListener, PdfCommentAdapter.CommentActionListener, MeetingDetailsContract.DetailView {
    public static final String TAG = MeetingDetailFragment.class.getSimpleName();
    private TransitionDelegate transitionDelegate;
    private PdfCommentAdapter commentAdapter;


    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((MeetingDetailsContract.PresenterContract) presenter);
    }

    /**
     * Rounds the upload percentage to a whole number so the progress callback can parse it back
     * with Integer.parseInt.
     */
    private NumberFormat percentFormat;
    /**
     * needUpload and canPreview pick what the header button does; showDetails and handler messages
     * 101/102 set them. uploading is true from uploadFile until the finish callback, and the
     * button ignores taps meanwhile.
     */
    private boolean needUpload, canPreview, uploading;
    /**
     * Client of the most recent upload, kept so onDetachView can cancel its calls.
     */
    private OkHttpClient httpClient;

    private boolean isLoading, isEmpty;
    private String folderName;

    /**
     * Filled by showDetails as strings and sent by openSummary; both stay null until details
     * arrive.
     */
    private String spaceId, subjectId;
    private TextView titleText;
    private AlertDialog deleteDialog;


    @Inject
    MeetingDetailPresenter presenter;
    /**
     * Built once in onLogicPresenter and reused for every details reload, including the reloads
     * after an upload finishes.
     */
    HashMap detailParams;
    /**
     * Rebuilt by onRefreshView; onLoadView reuses it and changes only PageIndex, so PDFId and
     * PageSize carry over from the last refresh.
     */
    HashMap commentParams;
    HashMap upVoteParams;

    /**
     * Set when a delete is confirmed and cleared by onDeleteSuccess. Only one delete can be
     * pending: a second confirmation overwrites the first.
     */
    PdfCommentBean.PDFItemsBean pendingDeleteItem;

    private View headView;
    private ProgressButton uploadButton;
    private TextView fileNameText, fileStateText, reUploadText, zanCountText, commentCountText;
    private Handler progressHandler;

    private RelativeLayout zanLayout, commentLayout;
    private View zanFooterView, commentFooterView;
    private String fileId;

    /**
     * Host activity hooks; assigned only when the host implements DetailCallback.
     */
    private DetailCallback detailCallback;

    /**
     * 0 makes the next list response replace the shown list; 1 makes the next comment page append.
     */
    protected int loadType = 0;

    /**
     * 0 while the up-vote list is shown, 1 while the comment list is shown; list responses redraw
     * only for the visible tab.
     */
    int currentTab = 0;

    /**
     * Set in onDetachView; the upload finish callback checks it and drops late results.
     */
    private boolean isDetached = false;
    /**
     * One-shot flag: when set, the next comment refresh skips scrolling to the top, then clears
     * it.
     */
    private boolean suppressScroll = false;

    public int statusType = -1;
    /**
     * 1-based comment page number; a refresh resets it to 1 and each load-more adds one.
     */
    private int pageIndex = 1;

    /**
     * Cache of every comment page loaded so far, copied into dataList when the comment tab opens.
     * totalCount holds the server's comment total and is lowered by one on each successful delete.
     */
    List<PdfCommentBean.PDFItemsBean> commentList = new ArrayList<>();
    int totalCount = 0;

    /**
     * The argument key must match the one onLogicPresenter reads back into fileId.
     */
    public static MeetingDetailFragment newInstance(String fileId) {
        Bundle args = new Bundle();
        args.putString("FloderPathId", fileId);
        MeetingDetailFragment fragment = new MeetingDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    /**
     * Reloads both lists from scratch: comment page 1 with 20 per page, plus up-votes with type
     * "1". loadType 0 makes both responses replace their cached lists rather than append.
     */
    @Override
    public void onRefreshView() {
        loadType = 0;
        pageIndex = 1;
        commentParams = new HashMap();
        commentParams.put("PDFId", fileId);
        commentParams.put("PageIndex", pageIndex);
        commentParams.put("PageSize", 20);
        presenter.loadComments((String) mSharedPreferencesUtils.get("authorization", ""), commentParams);
        upVoteParams = new HashMap();
        loadVotes("1");
    }

    /**
     * Reloads only the up-vote list, with type "0"; comments and pageIndex are untouched.
     */
    public void reloadVotes() {
        loadType = 0;
        loadVotes("0");
    }

    /**
     * The same upvote string goes into the request as UpVoteType and to the presenter as a
     * separate argument.
     */
    private void loadVotes(String upvote) {
        upVoteParams = new HashMap();
        upVoteParams.put("PDFId", fileId);
        upVoteParams.put("GradeCode", (String) mSharedPreferencesUtils.get("login_id", ""));
        upVoteParams.put("UpVoteType", upvote);
        presenter.loadUpVotes((String) mSharedPreferencesUtils.get("authorization", ""), upVoteParams, upvote);
    }

    /**
     * Only the comment list pages. On the comment tab, pageIndex 1 becomes 2 and page 2 is
     * requested with loadType 1 so it appends. The up-vote list has no paging, so onEnd just stops
     * the load-more indicator.
     */
    @Override
    public void onLoadView(int loadType) {
        if (currentTab == 1) {
            this.loadType = 1;
            this.pageIndex++;
            commentParams.put("PageIndex", pageIndex);
            presenter.loadComments((String) mSharedPreferencesUtils.get("authorization", ""), commentParams);
        } else {
            onEnd();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // DetailCallback is optional here, but the host must implement TransitionDelegate or
        // attaching throws a RuntimeException.
        if (context instanceof DetailCallback) {
            detailCallback = (DetailCallback) context;
        }
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate or ShowBottomBarListener");
        }
    }

    @Override
    public void onDetachView() {
        // isDetached is set before the calls are cancelled. A cancelled upload still reaches
        // onFailure and uploadFinished, and that flag makes uploadFinished drop it.
        isDetached = true;
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
        if (httpClient != null) {
            httpClient.dispatcher().cancelAll();
        }
        // Pairs with the register call in onLogicPresenter.
        EventBus.getDefault().unregister(this);
    }

    private void initProgressHandler() {
        // A Handler built with no Looper runs on the thread that calls initProgressHandler. It
        // carries upload progress and results from OkHttp threads to that thread, where the button
        // and dialogs are updated.
        progressHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 100:
                        int p = msg.arg1;
                        // The rounded value can reach 100 before the last byte; 99.6 formats as
                        // "100". That value shows the conversion dialog, and the bar is capped at
                        // 100.
                        if (p > 99) {
                            showProgressDialog("文件在线转换中...");
                            p = 100;
                        }
                        uploadButton.setProgress(p);
                        break;
                    // Success: switch the button to preview and reload details so the header shows
                    // the server's new state.
                    case 101:
                        needUpload = false;
                        canPreview = true;
                        dismiss();
                        uploadButton.setText("在线预览");
                        presenter.loadDetails((String) mSharedPreferencesUtils.get("token", ""), detailParams);
                        break;
                    // Failure: return the button to upload mode with a full bar and reload
                    // details.
                    case 102:
                        needUpload = true;
                        canPreview = false;
                        dismiss();
                        uploadButton.setProgress(100);
                        uploadButton.setText("上传");
                        presenter.loadDetails((String) mSharedPreferencesUtils.get("token", ""), detailParams);
                        break;
                }
            }
        };
    }

    @Override
    public void onLogicPresenter() {
        // Injection must come first, because the presenter is used at the end of this method.
        getApiServiceComponent().meetingdetailsComponent(new MeetingDetailsModule(this)).inject(this);
        fileId = getArguments().getString("FloderPathId");
        initProgressHandler();
        // The header must exist before it is added to the adapter, and the adapter must already
        // have been created by initRecyclerView.
        bindHeadView();
        ultraPullRefreshView.getRecyclerView().setAdapter(commentAdapter);
        ultraPullRefreshView.enableAutoRefresh(true);
        commentAdapter.addSingleHeadView(headView);
        percentFormat = NumberFormat.getInstance();
        // With no fraction digits, 1 of 3 bytes gives 33.33, which formats as "33".
        percentFormat.setMaximumFractionDigits(0);
        EventBus.getDefault().register(this);
        detailParams = new HashMap();
        detailParams.put("GradeCode", (String) mSharedPreferencesUtils.get("login_id", ""));
        detailParams.put("FileId", fileId);
        // spaceId defaults to "0" and is put without a String cast, so it is sent as whatever type
        // was stored.
        detailParams.put("SpaceId", mSharedPreferencesUtils.get("spaceId", "0"));
        presenter.loadDetails((String) mSharedPreferencesUtils.get("authorization", ""), detailParams);

    }

    private void bindHeadView() {
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.meeting_detail_head_item, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headView.setLayoutParams(params);
        uploadButton = (ProgressButton) headView.findViewById(R.id.btn_upload);
        fileNameText = (TextView) headView.findViewById(R.id.file_name_txt);
        fileStateText = (TextView) headView.findViewById(R.id.file_state_txt);
        reUploadText = (TextView) headView.findViewById(R.id.re_upload_txt);

        zanCountText = (TextView) headView.findViewById(R.id.zan_count_text);
        commentCountText = (TextView) headView.findViewById(R.id.pl_count_text);
        zanLayout = (RelativeLayout) headView.findViewById(R.id.meetingdetails_zanLayout_new);
        commentLayout = (RelativeLayout) headView.findViewById(R.id.meetingdetails_commentLayout_new);
        zanFooterView = (View) headView.findViewById(R.id.zan_footer_view);
        commentFooterView = (View) headView.findViewById(R.id.pl_footer_view);

        zanLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        reUploadText.setOnClickListener(this);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter is given the base class's dataList. Tab switches and list responses change
        // both dataList and the adapter, so the two stay in step.
        commentAdapter = new PdfCommentAdapter(dataList, getActivity(), mSharedPreferencesUtils, R.layout.pdf_fragment_adapter_item_com, this);
        commentAdapter.setClickListener(this);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        ultraPullRefreshView.getRecyclerView().setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.meetingdetails_zanLayout_new:
                showZanTab();
                break;
            case R.id.meetingdetails_commentLayout_new:
                showCommentTab();
                break;
            case R.id.btn_upload:
                // Taps during an upload are ignored. If neither flag is set, for example after
                // details disable the button, the tap does nothing.
                if (!uploading) {
                    if (needUpload) {
                        Bundle bundle = new Bundle();
                        transitionDelegate.onTransition(0, "mutone://dl/upload_file", bundle);
                    } else if (canPreview) {
                        detailCallback.onPreview();
                    }
                }
                break;
            case R.id.re_upload_txt:
                Bundle bundle = new Bundle();
                transitionDelegate.onTransition(0, "mutone://dl/upload_file", bundle);
                break;
            // Retry after a load failure: reloads details, then both lists.
            case R.id.net_btn:
                presenter.loadDetails((String) mSharedPreferencesUtils.get("authorization", ""), detailParams);
                onRefreshView();
                break;
        }
    }

    /**
     * The lists are swapped only when coming from the comment tab. Load-more is turned off because
     * up-votes are not paged, and loadType is reset so the next up-vote response replaces the
     * list.
     */
    public void showZanTab() {
        if (currentTab == 1) {
            ultraPullRefreshView.enableLoadMore(false);
            commentAdapter.clear();
            dataList.clear();
            dataList.addAll(upVoteList);
            commentAdapter.addAllToLast(upVoteList);
            commentAdapter.notifyDatas();
        }
        loadType = 0;
        currentTab = 0;
        zanCountText.setTextColor(getResources().getColor(R.color.selected_orange));
        Drawable thumbDrawable = getResources().getDrawable((R.mipmap.thumb_selected));
        zanCountText.setCompoundDrawablesWithIntrinsicBounds(thumbDrawable, null, null, null);
        zanFooterView.setVisibility(View.VISIBLE);
        zanCountText.setCompoundDrawablePadding(4);

        commentCountText.setTextColor(getResources().getColor(R.color.unselected_gray));
        Drawable commentDrawable = getResources().getDrawable((R.mipmap.discuss_unselected));
        commentCountText.setCompoundDrawablesWithIntrinsicBounds(commentDrawable, null, null, null);
        commentFooterView.setVisibility(View.GONE);
        commentCountText.setCompoundDrawablePadding(4);
    }

    /**
     * Coming from the up-vote tab, this restores the cached comments and turns load-more back on.
     * loadOver(false) lets further pages be requested even if an earlier page hit the end.
     * loadType is left as it was.
     */
    public void showCommentTab() {
        if (currentTab == 0) {
            ultraPullRefreshView.enableLoadMore(true);
            commentAdapter.clear();
            commentAdapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            dataList.clear();
            dataList.addAll(commentList);
            commentAdapter.addAllToLast(commentList);
            commentAdapter.notifyDatas();
        }
        currentTab = 1;
        zanCountText.setTextColor(getResources().getColor(R.color.unselected_gray));
        Drawable thumbDrawable = getResources().getDrawable((R.mipmap.thumb_unselected));
        zanCountText.setCompoundDrawablesWithIntrinsicBounds(thumbDrawable, null, null, null);
        zanFooterView.setVisibility(View.GONE);
        zanCountText.setCompoundDrawablePadding(4);

        commentCountText.setTextColor(getResources().getColor(R.color.selected_orange));
        Drawable commentDrawable = getResources().getDrawable((R.mipmap.discuss_selected));
        commentCountText.setCompoundDrawablesWithIntrinsicBounds(commentDrawable, null, null, null);
        commentFooterView.setVisibility(View.VISIBLE);
        commentCountText.setCompoundDrawablePadding(4);
    }


    /**
     * POSTING runs uploadFile on the thread that posted the event. The endpoint address carries
     * the stored authorization, login_id, fileId and spaceId as query parameters.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UploadBean uploadBean) {
        uploadFile(uploadBean.getFilePath(), uploadBean.getFileName(), "https://app.example/API/ZoneApi/UpFileToServer?token=" + (String)mSharedPreferencesUtils.get("authorization", "") + "&GradeCode=" + (String)mSharedPreferencesUtils.get("login_id", "") + "&FileId=" + fileId + "&SpaceId=" + mSharedPreferencesUtils.get("spaceId", "0"), new ProgressListener() {
            @Override
            public void progress(long currentSize, long totalSize, boolean complete) {
                // Example: 512 of 1024 bytes gives 50.0, which formats as "50" and parses to 50
                // for message 100.
                int p = Integer.parseInt(percentFormat.format(((float) currentSize / totalSize) * 100));
                Message msg = new Message();
                msg.what = 100;
                msg.arg1 = p;
                progressHandler.sendMessage(msg);
                Log.e(TAG, "progress: " + p + "%" + "   ________" + "文件大小---->" + totalSize + ":-D 已上传进度-->" + currentSize);
            }
        }, new UploadListener() {
            @Override
            public void uploadFinished(String result) {
                // uploading is cleared before the result message, so the button accepts taps again
                // once the handler has run.
                if (!isDetached) {
                    uploading = false;
                    // This is the same literal that uploadFile passes on an HTTP 200 response; any
                    // other result sends message 102.
                    if (result.equals("上传成功")) {
                        Message msg = new Message();
                        msg.what = 101;
                        progressHandler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = 102;
                        progressHandler.sendMessage(msg);
                    }
                    showSnackbarTip(result);
                }
            }
        });
    }


    /**
     * Only the "hogan_comment" string triggers a refresh; other String events, including the one
     * onOpenSuccess posts, are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(String event){
        if ("hogan_comment".equals(event)){
            onRefreshView();
        }
    }
    /**
     * The presenter this fragment uses comes from injection in onLogicPresenter, not from this
     * method.
     */
    public void bindPresenter(@NonNull MeetingDetailsContract.PresenterContract presenter) {

    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        // Code -101 shows the no-network tip with a refresh prompt; every error code, including
        // -101, is then passed to mDataErrDelegate.
        switch (bean.getErrCode()) {
            case -101:
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
        }
        this.mDataErrDelegate.onError(bean.getErrCode(), bean.getErrMessage());
    }

    @Override
    public void showDetails(MeetingDetailsBean meetingDetailsBean) {
        // The host gets the bean before the header is updated.
        statusType = meetingDetailsBean.getStatusType();
        spaceId = meetingDetailsBean.getSpaceId() + "";
        subjectId = meetingDetailsBean.getSubjectId() + "";
        detailCallback.onDetailsLoaded(meetingDetailsBean);
        uploadButton.setVisibility(View.VISIBLE);
        if (meetingDetailsBean != null) {
            fileNameText.setText(meetingDetailsBean.getFileName());
            uploadButton.setText(meetingDetailsBean.getButtonMessage());
            // The file counts as uploaded only when the label is "查看" and the button is enabled;
            // every other combination hides the file name and shows the not-uploaded state.
            if (meetingDetailsBean.getButtonMessage().equals("查看") && meetingDetailsBean.isButtonEnabled()) {
                fileStateText.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                fileStateText.setText("文件已上传");
                fileNameText.setVisibility(View.VISIBLE);
            } else {
                fileNameText.setVisibility(View.GONE);
                fileStateText.setTextColor(getContext().getResources().getColor(R.color.gray));
                fileStateText.setText("文件未上传");
                if (!meetingDetailsBean.isButtonEnabled()) {
                    uploadButton.setVisibility(View.GONE);
                }
            }

            // Three label and enabled combinations set the flags: enabled "查看" previews, disabled
            // "查看" hides the button, enabled "上传" uploads. Other combinations leave both flags as
            // they were.
            if (meetingDetailsBean.isButtonEnabled() && meetingDetailsBean.getButtonMessage().equals("查看")) {
                needUpload = false;
                canPreview = true;
            }
            if (!meetingDetailsBean.isButtonEnabled() && meetingDetailsBean.getButtonMessage().equals("查看")) {
                needUpload = false;
                canPreview = false;
                uploadButton.setVisibility(View.GONE);
            }
            if (meetingDetailsBean.isButtonEnabled() && meetingDetailsBean.getButtonMessage().equals("上传")) {
                needUpload = true;
                canPreview = false;
            }

            // The re-upload link appears only when re-upload is allowed and the label is "查看", and
            // it takes the place of the state text.
            if (meetingDetailsBean.isCanReUpload()) {
                if (meetingDetailsBean.getButtonMessage().equals("查看")) {
                    reUploadText.setVisibility(View.VISIBLE);
                    fileStateText.setVisibility(View.GONE);
                } else {
                    reUploadText.setVisibility(View.GONE);
                }
            } else {
                reUploadText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A top-level comment uses CommentType "0" and has no target. On success, onCommentSuccess
     * refreshes both lists.
     */
    public void postComment(String content) {
        HashMap params = new HashMap();
        params.put("PDFId", fileId);
        params.put("CommentType", "0");
        params.put("GradeCode", (mSharedPreferencesUtils.get("login_id", "")) + "");
        params.put("CommentContent", content);
        params.put("SpaceId", mSharedPreferencesUtils.get("spaceId", "0"));
        presenter.submitComment((mSharedPreferencesUtils.get("authorization", "")) + "", params);
    }

    /**
     * A reply uses CommentType "1" and names the target in PersonId.
     */
    public void onReplyComment(String replyId, String content) {
        HashMap params = new HashMap();
        params.put("PDFId", fileId);
        params.put("PersonId", replyId);
        params.put("CommentType", "1");
        params.put("GradeCode", (mSharedPreferencesUtils.get("login_id", "")) + "");
        params.put("SpaceId", mSharedPreferencesUtils.get("spaceId", "0"));
        params.put("CommentContent", content);
        presenter.submitComment((mSharedPreferencesUtils.get("authorization", "")) + "", params);
    }

    @Override
    public void showLoading() {
        if (load_progress != null) {
            load_progress.show();
        }
        // A missing or hidden load_progress falls back to the dialog.
        if (load_progress == null || !load_progress.isShown()) {
            show(getString(R.string.loading_data));
        }
    }

    public void showProgressDialog2() {
        showProgressDialog("加载中...");
    }

    public void dismissProgressDialog() {
        dismiss();
    }

    /**
     * Stops the indicators only when the finished load belongs to the visible tab, so a hidden
     * tab's response cannot end the visible tab's refresh.
     */
    @Override
    public void onTabLoadDone(int tabIndex) {
        if (tabIndex == currentTab) {
            if (load_progress != null) {
                if (load_progress.isShown()) {
                    load_progress.hide();
                }
            }
            onEnd();
            dismiss();
        }
    }

    @Override
    public void hideLoading() {
        if (load_progress != null) {
            if (load_progress.isShown()) {
                load_progress.hide();
            }
        }
        onEnd();
        dismiss();
    }

    /**
     * The refresh reloads page 1, so the new comment and the new total appear.
     */
    @Override
    public void onCommentSuccess(String result) {
        showToastTip("评论成功");
        detailCallback.onCommentPosted();
        onRefreshView();
    }


    @Override
    public void showCommentPage(PdfCommentBean pdfCommentBean) {
        commentAdapter.setLoadFooter(View.GONE);
        if (pdfCommentBean.getPDFItems() != null && pdfCommentBean.getPDFItems().size() > 0) {
            if (loadType == 0) {
                commentList.clear();
            }
            commentList.addAll(pdfCommentBean.getPDFItems());
        }
        if (loadType == 0) {
            if (pdfCommentBean.getPDFItems() != null && pdfCommentBean.getPDFItems().size() > 0) {
                commentAdapter.setAdmin(pdfCommentBean.isUseRealName());
                commentAdapter.setUseRealPic(pdfCommentBean.isUseRealPic());
                detailCallback.onCommentsLoaded();
                totalCount = pdfCommentBean.getTotalCount();
                commentCountText.setText(pdfCommentBean.getTotalCount() + "");
                // Returning early keeps the up-vote list on screen; the cache is already updated
                // for the next switch to the comment tab.
                if (currentTab == 0) {
                    return;
                }
            }else {
                commentCountText.setText("0");
                if (currentTab == 0) {
                    return;
                }
            }
            dataList.clear();
            commentAdapter.clear();
            commentAdapter.notifyDatas();
            commentAdapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            if (!suppressScroll) {
                ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
            }
            suppressScroll = false;
        } else {
            if (pdfCommentBean.getPDFItems() == null || pdfCommentBean.getPDFItems().size() == 0) {
                ultraPullRefreshView.loadOver(true);
            }
        }

        // This runs in both branches, and it skips a page whose item list is null.
        if (pdfCommentBean.getPDFItems() != null) {
            dataList.addAll(pdfCommentBean.getPDFItems());
            commentAdapter.addAllToLast(pdfCommentBean.getPDFItems());
        }

        // A list that is still empty after merging ends load-more and shows the no-data tip.
        if (dataList.size() == 0) {
            commentAdapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
    }

    List<PdfCommentBean.PDFItemsBean> upVoteList = new ArrayList<>();

    /**
     * The count shown is the size of the returned list, so 7 items show "7". The list replaces
     * upVoteList, but it is drawn only while the up-vote tab is visible: it replaces the list when
     * loadType is 0 and appends otherwise.
     */
    @Override
    public void showUpVotePage(PdfCommentBean pdfCommentBean) {
        if (pdfCommentBean.getPDFItems() != null && pdfCommentBean.getPDFItems().size() > 0) {
            commentAdapter.setAdmin(pdfCommentBean.isUseRealName());
            commentAdapter.setUseRealPic(pdfCommentBean.isUseRealPic());
            int voteCount = pdfCommentBean.getPDFItems().size();
            detailCallback.onUpVoteState(pdfCommentBean.isUpVote());
            zanCountText.setText(voteCount + "");
            upVoteList = pdfCommentBean.getPDFItems();

            if (currentTab != 1) {
                if (loadType == 0) {
                    dataList.clear();
                    commentAdapter.clear();
                    commentAdapter.notifyDatas();
                    commentAdapter.setHasData(true);
                    ultraPullRefreshView.loadOver(false);
                    ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
                }
                commentAdapter.setLoadFooter(View.GONE);
                dataList.addAll(pdfCommentBean.getPDFItems());
                commentAdapter.addAllToLast(pdfCommentBean.getPDFItems());
            }
        } else {
            // No up-votes: the host is told there is no up-vote, the count shows 0, and the empty
            // tip appears if the up-vote tab is visible.
            detailCallback.onUpVoteState(false);
            zanCountText.setText("0");
            if (currentTab != 1) {
                commentAdapter.clear();
                commentAdapter.notifyDatas();
                commentAdapter.setHasData(false);
                setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
            }
        }
    }


    @Override
    public void onTipContent(TipBean tip) {
        // The tip view becomes the adapter's empty view before the tip content is set on it.
        commentAdapter.setEmptyView(addTipView());
        commentAdapter.setTipContent(tip);
        commentAdapter.notifyDatas();
    }

    @Override
    public void onDeleteSuccess(String result) {
        // Relies on pendingDeleteItem set by the dialog. The row leaves both the adapter data and
        // the comment cache, and the count drops, e.g. from 12 to 11.
        if (pendingDeleteItem != null) {
            commentAdapter.getDatas().remove(pendingDeleteItem);
            commentAdapter.notifyDatas();
            commentList.remove(pendingDeleteItem);
            totalCount--;
            commentCountText.setText(totalCount + "");
            pendingDeleteItem = null;
        }
    }

    @Override
    public void onReplyCancelled(String result) {

    }

    /**
     * subjectId is sent as ScheduleId and fileId as MeetingSummaryId. Both ids come from
     * showDetails, so calling this earlier sends nulls.
     */
    public void openSummary() {
        HashMap params = new HashMap();
        params.put("SpaceId", spaceId);
        params.put("ScheduleId", subjectId);
        params.put("GradeCode", (String) mSharedPreferencesUtils.get("login_id", ""));
        params.put("MeetingSummaryId", fileId);
        params.put("FromType", "1");
        if (presenter != null && params != null) {
            presenter.openMeetingSummary((String) mSharedPreferencesUtils.get("authorization", ""), params);
        }
    }

    @Override
    public void onOpenSuccess(String result) {
        // Posts a String event to every subscriber; refreshDataEvent here ignores it because it is
        // not "hogan_comment".
        EventBus.getDefault().post("Opean_Succese");
    }

    /**
     * Hooks the host activity implements to mirror details, preview, reply, up-vote state and
     * comment changes.
     */
    public interface DetailCallback {
        void onDetailsLoaded(MeetingDetailsBean bean);

        void onPreview();

        void onReplyRequested(String replyId, String replyName);

        void onUpVoteState(boolean upVoteState);

        void onCommentPosted();

        void onCommentsLoaded();
    }

    @Override
    public void onReply(String replyId, String replyName) {
        // The reply input lives in the host; it is expected to come back through onReplyComment.
        detailCallback.onReplyRequested(replyId, replyName);
    }

    @Override
    public void onDeleteComment(PdfCommentBean.PDFItemsBean deleteItem) {
        showDeleteDialog(deleteItem);
    }

    private void showDeleteDialog(final PdfCommentBean.PDFItemsBean deleteItem) {
        // The dialog is shown first, then its window content is replaced by the custom confirm
        // layout and stretched to full width.
        deleteDialog = new AlertDialog.Builder(getContext(), R.style.dialog).create();
        deleteDialog.show();
        Window window = deleteDialog.getWindow();
        window.setContentView(R.layout.dialog_app_filmrating_dynamic);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button okButton = (Button) window.findViewById(R.id.btn_comfirm);
        Button cancelButton = (Button) window.findViewById(R.id.btn_cancel);
        TextView textView = (TextView) window.findViewById(R.id.tv_title_dy);
        textView.setText("确定要删除吗？");
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        // 确定按钮
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap params = new HashMap();
                // The item is stored before the request goes out so that onDeleteSuccess knows
                // which row to remove.
                pendingDeleteItem = deleteItem;
                params.put("GradeCode", deleteItem.getGradeCode());
                params.put("PersonId", deleteItem.getPersonId());
                presenter.deleteComment(mSharedPreferencesUtils.get("authorization", "") + "", params);
                deleteDialog.dismiss();
            }
        });
    }

    /**
     * Marks the upload as running and starts the button's upload state before the request is
     * built. The file goes as a single multipart form part named "file", and the body is wrapped
     * in ProgressRequestBody so that progressListener receives the byte counts.
     */
    private void uploadFile(String filePath, String fileName, String addr, ProgressListener progressListener, final UploadListener uploadListener) {
        uploading = true;
        uploadButton.startUpload();
        File file = new File(filePath);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("image/" + FileUtils.getFileExtension(file.getName())), file))
                .build();
        final Request request = new Request.Builder()
                .url(addr)
                .post(new ProgressRequestBody(requestBody, progressListener))
                .build();
        // Each upload builds a new client with 150 second connect and read timeouts and replaces
        // httpClient, so onDetachView can cancel only the latest upload's calls.
        httpClient = new OkHttpClient.Builder().addInterceptor(new ServerInterceptor()).connectTimeout(150, TimeUnit.SECONDS)
                .readTimeout(150, TimeUnit.SECONDS)
                .build();
        httpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors and cancellation by onDetachView both report the failure literal.
                uploadListener.uploadFinished("上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "Upload_onResponse: " + response.message());
                // Only HTTP 200 counts as success; the response body is not read.
                if (response.code() == 200)
                    uploadListener.uploadFinished("上传成功");
                else
                    uploadListener.uploadFinished("上传失败");
            }
        });
    }


}
