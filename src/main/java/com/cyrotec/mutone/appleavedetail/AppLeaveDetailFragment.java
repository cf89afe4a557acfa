/*
 * Shows one leave request and lets the viewer act on it: the applicant can withdraw it, resubmit
 * it, or add and replace attachments, and an approver whose own step is pending can agree or
 * reject. onAttach takes data and navigation delegates from the host. onLogicPresenter reads the
 * approval id and asks the presenter to load the detail, and showDetail inflates the stubbed
 * layout on its first pass and hands every load to renderDetail. Attachments are held in imageList
 * as one map per picture with imageUrl, flag ("0" for a server picture, "1" for one picked here)
 * and filePath once a local file exists, and they are mirrored by the imageFiles that submitImages
 * uploads. Presenter callbacks show the result, lower the stored data_count, post EventBus strings
 * and mostly finish the activity.
 */
package com.cyrotec.mutone.appleavedetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.dagger.photopicker.PhotoPicker;
import cc.dagger.photopicker.picker.PhotoFilter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appleavedetail.adapter.AuditorAdapter;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailBean;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailContract;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseApproveDetailsFragment;
import com.cyrotec.mutone.download.DownloadCallback;
import com.cyrotec.mutone.download.DownloadTask;
import com.cyrotec.mutone.download.HttpDownloader;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.socket.dao.StringUtils;
import com.cyrotec.mutone.ui.MeasureGridView;
import com.cyrotec.mutone.utils.file.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 请假申请的详情
 */

public class AppLeaveDetailFragment extends BaseApproveDetailsFragment
        implements View.OnClickListener , AppLeaveDetailContract.AppLeaveDetailView
{

    public static final String TAG = AppLeaveDetailFragment.class.getSimpleName();

    /**
     * Set through setPresenter, which rejects null; it is unbound and cleared in onDetachView.
     */
    private AppLeaveDetailContract.AppLeaveDetailPresenter presenter;

    /**
     * Both delegates are taken from the host context in onAttach, which throws a RuntimeException
     * if the host lacks either interface.
     */
    DataDelegate dataDelegate;
    TransitionDelegate transitionDelegate;

    // 绩效扣除信息
    LinearLayout performanceLayout;
    TextView performanceText;
    TextView totalPerformanceText;
    TextView createTimeText;

    @BindView(R.id.img_no_net_id)
    ImageView mImgNoNetId;
    @BindView(R.id.net_btn)
    TextView mNetBtn;
    @BindView(R.id.tip_id)
    LinearLayout mTipId;

    // 数据值
    private String approvalId;
    // 待审批操作的类型（0,撤销，1,同意，2,驳回）
    private int pendingAction = -1;
    /**
     * Read from shared preferences under "ediid" with default "0" and handed to AuditorAdapter.
     */
    private String employeeId;

    /**
     * While true, showDetail inflates the stub and binds views and listeners; onApproveResult sets
     * it false before a reload so that later loads only re-render the bound views.
     */
    private boolean isFirstLoad = true;

    // view对象相关
    private ImageView headImage; // 头像
    private TextView nameText; // 人名
    private TextView stateText; // 状态
    private TextView saveButton; // 保存操作
    private TextView codeText; // 假类代码
    private TextView ediNameText; // 假类名称
    private TextView leaveTypeText ; // 请假类型，
    private TextView balanceStartText ; // 开始日期','结束日期'
    private TextView balanceEndText;
    private TextView daysText ;
    private TextView totalTimeText;
    private TextView contentText;
    private LinearLayout imageLayout ; // 图片层
    private MeasureGridView imageGrid ; // 图片GridView
    private TextView issueButton; //提交图片

    private ImageView requestHeadImage; // subheard头像
    private TextView requestNameText; // subhead人名
    private TextView requestTimeText; //  申请时间

    private RecyclerView auditorRecycler;
    private AuditorAdapter auditorAdapter;

    // 审批人view
    private LinearLayout auditingLayout;
    private TextView agreeButton;
    private TextView disagreeButton;
    private TextView resubmitButton;
    private View revertLine;
    private TextView revertButton;
    private LinearLayout resubmitLayout;

    // 图片处理
    private List<HashMap<String,String>> imageList;
    private ArrayList<File> imageFiles;
    /**
     * 100 is edit mode: delete icons and the add tile show, and tapping the add tile opens the
     * picker. 200 is view mode: the add tile is hidden, and tapping a picture opens the pager.
     */
    private int imageMode ;
    private boolean hasChanges; // 是否存在修改图片
    private ArrayList<PhotoModel> photoModels;
    private PhotoGridAdapter photoAdapter;
    /**
     * On save, compared with imageList's size to tell whether pictures were added or removed.
     */
    private int originalImageCount; // 原始图片数量
    private AlertDialog dialog;

    // 用于重新提交的
    private AppLeaveDetailBean leaveDetail;

    private boolean isSelfApply; // 是否是本人申请 true表示是，false不是

    @Override
    public void setPresenter(@NonNull AppLeaveDetailContract.AppLeaveDetailPresenter presenter) {
        this.attachPresenter(presenter);
    }

    public static AppLeaveDetailFragment newInstance(String approvalId){

        Bundle bundle = new Bundle();
        // The key "apprvoal_id" is spelled the same way in onLogicPresenter, and the two must stay
        // identical for the id to be found.
        bundle.putString("apprvoal_id",approvalId);
        AppLeaveDetailFragment fragment = new AppLeaveDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_appleavedetail;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof DataDelegate)
        {
            dataDelegate = (DataDelegate) context;
        }else
        {
            throw new RuntimeException(context.toString() + " must implement DataDelegate");
        }

        if (context instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate) context;
        }else
        {
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }

    }

    @Override
    public void onDetachView() {
        if(presenter != null)
        {
            // The presenter is unbound before the reference is dropped; the null check makes a
            // repeated call do nothing.
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        // Falls back to "0" when no "ediid" value is stored.
        employeeId = (String) mSharedPreferencesUtils.get("ediid","0");
        approvalId = getArguments().getString("apprvoal_id");
        // 网络请求
        mNetBtn.setOnClickListener(this);
        // 展示数据请求
        if(presenter != null)
        {
            presenter.loadDetail(approvalId);
        }
        // 初始化图片数据
        imageList = new ArrayList<>();
        photoModels = new ArrayList<>();
        // The adapter keeps imageList itself rather than a copy, so every later change to
        // imageList appears once notifyDataSetChanged is called.
        photoAdapter = new PhotoGridAdapter(imageList);
        imageFiles = new ArrayList<>();
    }

    @Override
    public void showSubmitting() {
        show("数据提交中...");
    }

    @Override
    public void hideLoading() {
        if(null != mLoadingProgressBar)
            mLoadingProgressBar.hide();

        // The no-network tip gets true only while no detail has loaded; showDetail sets
        // isLoadSuccessData on its first pass.
        isNetShow(!isLoadSuccessData);
    }

    /**
     * 关闭进度提示框
     */
    @Override
    public void dismissProgress(){
        dismiss();
    }

    @Override
    public void showDetail(AppLeaveDetailBean bean) {
        // The first pass inflates the stub, finds every view, wires the listeners and then
        // renders; later passes only call renderDetail on views that are already bound.
        if(isFirstLoad)
        {
            isLoadSuccessData = true;
            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.stub_appleavedetail);
            View view = viewStub.inflate();

            // 绑定其他id值
            performanceLayout = (LinearLayout) view.findViewById(R.id.ll_jixiao);
            performanceText = (TextView) view.findViewById(R.id.jixiao);
            totalPerformanceText = (TextView) view.findViewById(R.id.totalejixiao);
            createTimeText = (TextView) view.findViewById(R.id.create_time);

            headImage = (ImageView) view.findViewById(R.id.iv_bighead);
            nameText = (TextView) view.findViewById(R.id.tv_title_eeiName);
            stateText = (TextView) view.findViewById(R.id.tv_titlestate);
            saveButton = (TextView) view.findViewById(R.id.leave_save_bt);
            codeText = (TextView) view.findViewById(R.id.tv_aliId);
            ediNameText = (TextView) view.findViewById(R.id.tv_ediName);
            leaveTypeText = (TextView) view.findViewById(R.id.tv_aliLeavetype);
            balanceStartText = (TextView) view.findViewById(R.id.tv_aliBalancestart);
            balanceEndText = (TextView) view.findViewById(R.id.tv_aliBalanceend);
            daysText = (TextView) view.findViewById(R.id.tv_aliDays);
            totalTimeText = (TextView) view.findViewById(R.id.tv_leaveTotalTime);
            contentText = (TextView) view.findViewById(R.id.tv_aliLeavecontent);
            imageLayout = (LinearLayout) view.findViewById(R.id.ll_imgPath);
            imageGrid = (MeasureGridView) view.findViewById(R.id.gv_imgList);
            issueButton = (TextView) view.findViewById(R.id.leave_eissue_bt);

            requestHeadImage = (ImageView) view.findViewById(R.id.myRequest_head_iv);
            requestNameText = (TextView) view.findViewById(R.id.myRequest_name_tv);
            requestTimeText = (TextView) view.findViewById(R.id.myRequest_time_tv);
            auditorRecycler = (RecyclerView) view.findViewById(R.id.rv_auditorInfo);

            auditingLayout = (LinearLayout) view.findViewById(R.id.layout_auditing);
            agreeButton = (TextView) view.findViewById(R.id.tv_agree);
            disagreeButton = (TextView) view.findViewById(R.id.tv_disagree);
            resubmitButton = (TextView) view.findViewById(R.id.ll_Resubmit);
            revertLine = view.findViewById(R.id.revert_line);
            revertButton = (TextView) view.findViewById(R.id.revert);
            resubmitLayout = (LinearLayout) view.findViewById(R.id.layout_ll_Resubmit);

            // 绑定点击事件
            agreeButton.setOnClickListener(this);
            disagreeButton.setOnClickListener(this);
            resubmitButton.setOnClickListener(this);
            saveButton.setOnClickListener(this);
            issueButton.setOnClickListener(this);
            revertButton.setOnClickListener(this);

            // For a leave type containing 离职, the start and end date rows are hidden; a null type
            // keeps them visible.
            if(bean.getAliLeavetype() != null && bean.getAliLeavetype().contains("离职"))
            {
                LinearLayout startTimeLayout = (LinearLayout) view.findViewById(R.id.ll_starttime);
                LinearLayout endTimeLayout = (LinearLayout) view.findViewById(R.id.ll_endtime);
                startTimeLayout.setVisibility(View.GONE);
                endTimeLayout.setVisibility(View.GONE);
            }

            // The adapter is attached before renderDetail fills imageList, so the
            // notifyDataSetChanged calls made there reach the grid.
            imageGrid.setAdapter(photoAdapter);
            // 渲染数据
            renderDetail(bean);

            imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Position imageList.size() is the trailing add tile, which PhotoGridAdapter
                    // adds while there are fewer than nine pictures. It opens the picker only in
                    // edit mode (100), and the maximum pick keeps the total at nine: for example,
                    // 6 pictures allow 3 more.
                    if(position == imageList.size())
                    {
                        if(imageMode == 100)
                        {
                            if(imageList.size() >= 9)
                            {
                                showSnackbarTip("亲，您最多只能选择9张图片");
                            }else
                            {
                                PhotoPicker.load()
                                        .filter(PhotoFilter.build().showGif(false).minSize(10))
                                        .gridColumns(3)
                                        .showCamera(true)
                                        .multi()
                                        .maxPickSize(9 - imageList.size())
                                        .start(AppLeaveDetailFragment.this);
                            }

                        }
                    } else if(imageMode == 200)
                    {
                        // In view mode a picture tap rebuilds photoModels from every entry's
                        // imageUrl and opens the pager at the tapped index.
                        photoModels.clear();
                        for (int i = 0; i < imageList.size(); i++) {
                            PhotoModel photoModel = new PhotoModel();
                            photoModel.setChecked(true);
                            photoModel.setUrl(imageList.get(i).get("imageUrl"));
                            photoModels.add(photoModel);
                        }

                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("list_photo" ,photoModels);
                        bundle.putInt("position",position);
                        transitionDelegate.onTransition(0,"mutone://dl/view_page" , bundle);
                    }
                }
            });

            // 删除图片
            photoAdapter.setOnDeleteListener(new OnItemDeleteListener() {
                @Override
                public void onItemDelete(int position) {
                    // Removes the entry and then the file whose absolute path equals its filePath,
                    // so imageFiles stays in step with the grid; an entry without a filePath
                    // matches no file, and nothing else is removed.
                    HashMap<String, String> removed = imageList.remove(position);
                    if(imageFiles!= null)
                    {
                        for (int i = 0; i < imageFiles.size(); i++)
                        {
                            if (imageFiles.get(i).getAbsolutePath().equals(removed.get("filePath")))
                            {
                                imageFiles.remove(i);
                                break;
                            }
                        }
                    }

                    photoAdapter.notifyDataSetChanged();

                    // Once the last picture is removed, the empty attachment area is hidden and
                    // the issue button is shown instead.
                    if(imageList.size() == 0)
                    {
                        imageLayout.setVisibility(View.GONE);

                        issueButton.setVisibility(View.VISIBLE);

                    }
                }
            });

            // The performance rows appear only for a non-zero deduction; + "" turns the numbers
            // into text.
            if(bean.getDeductPerformance() != 0)
            {
                performanceLayout.setVisibility(View.VISIBLE);
                performanceText.setText(bean.getDeductPerformance() + "" );
                totalPerformanceText.setText(bean.getMonthDeductPerformance() + "");
            }else
            {
                performanceLayout.setVisibility(View.GONE);
            }

        }else
        {
            renderDetail(bean);
        }

    }

    /**
     * 撤销申请成功
     *
     * @param message
     */
    @Override
    public void onCancelSuccess(String message) {
        showToastTip(message);

        // EventBus subscribers for String events receive "apply_cancle" before the activity
        // closes.
        EventBus.getDefault().post("apply_cancle");

        getActivity().finish();
    }

    @Override
    public void onApproveResult(String message , String resultType) {
        showToastTip(message);
        // The count is read with a default of 0 and lowered by one, so a missing value is stored
        // back as -1.
        int count = (int) mSharedPreferencesUtils.get("data_count", 0);
        count--;
        mSharedPreferencesUtils.put("data_count",count);


        // Result type "0" asks lists to refresh and closes the screen. Type "1" stays open and
        // reloads with isFirstLoad false, so showDetail only re-renders. Any other value does
        // nothing more.
        if("0".equals(resultType))
        {
            // 通知刷新
            EventBus.getDefault().post("apprvoal_refresh");

            getActivity().finish();
        }else if("1".equals(resultType))
        {
            // 重新加载网络
            isFirstLoad = false;
            presenter.loadDetail(approvalId);
        }
    }

    @Override
    public void onWithdrawSuccess(final String message) {

        // Only the toast is posted to the UI thread; the count update, the event and finish run on
        // whichever thread calls this method.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToastTip(message);
            }
        });

        int count = (int) mSharedPreferencesUtils.get("data_count", 0);
        count--;
        mSharedPreferencesUtils.put("data_count",count);

        // 通知刷新
        EventBus.getDefault().post("apprvoal_refresh");
        getActivity().finish();
    }

    /**
     * 删除请假申请成功
     *
     * @param message
     */
    @Override
    public void onDeleteSuccess(String message) {
        showToastTip(message);

        int count = (int) mSharedPreferencesUtils.get("data_count", 0);
        count--;
        mSharedPreferencesUtils.put("data_count",count);


        EventBus.getDefault().post("apprvoal_refresh");

        getActivity().finish();
    }

    @Override
    public void onModifyResult(String message) {
        showToastTip(message);
        /********图片修改******/
        saveButton.setText("修改");
        // After an upload succeeds, the grid returns to view mode, which hides the delete icons
        // and the add tile.
        imageMode = 200;
        photoAdapter.notifyDataSetChanged();
    }

    private void renderDetail(AppLeaveDetailBean bean)
    {
        // Kept so the resubmit button can pass the current detail on as a Parcelable.
        leaveDetail = bean;

        Glide.with(getActivity())
                .load(bean.getApplyerImgPath())
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(headImage);

        nameText.setText(bean.getEeiName());

        // Sends the page title, made of the applicant name plus fixed text, to the host under code
        // 100.
        dataDelegate.onData(100,bean.getEeiName() + "的请假申请");

        stateText.setText(bean.getStateDescribe()); // 状态设置

        // For the applicant's own request, the approval bar is hidden, the resubmit, save and
        // issue buttons are shown, and the withdraw button follows getCanCancel. For anyone else's
        // request, all applicant actions are hidden.
        if (bean.isSelf())
        {
            requestNameText.setText("我");

            isSelfApply = true;

            // 申请显示的条件
            auditingLayout.setVisibility(View.GONE);

            resubmitButton.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.VISIBLE);
            issueButton.setVisibility(View.VISIBLE);

            resubmitLayout.setVisibility(View.VISIBLE);

            if(!bean.getCanCancel())
            {
                revertButton.setVisibility(View.GONE);
                revertLine.setVisibility(View.GONE);
            }else
            {
                revertButton.setVisibility(View.VISIBLE);
                revertLine.setVisibility(View.VISIBLE);
            }


        } else
        {
            isSelfApply = false;
            requestNameText.setText(bean.getEeiName());
            auditingLayout.setVisibility(View.GONE);

            // 审批
            resubmitButton.setVisibility(View.GONE);
            resubmitLayout.setVisibility(View.GONE);

            saveButton.setVisibility(View.GONE);
            issueButton.setVisibility(View.GONE);


        }

        createTimeText.setVisibility(View.VISIBLE);
        createTimeText.setText(bean.getCreatetime()); // 申请时间

        /***********设置审批人列表信息*************/
        for (int k = 0 ;k < bean.getAuditorList().size() ; k++)
        {
            // The approval bar, hidden above in both branches, reappears only when some auditor
            // entry is the viewer and has state 0; no later entry hides it again.
            if(bean.getAuditorList().get(k).isSelf())
            {
                if (bean.getAuditorList().get(k).getAuditingState() == 0){
                    auditingLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        requestTimeText.setText(bean.getCreatetime());

        Glide.with(getActivity())
                .load(bean.getApplyerImgPath())
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(requestHeadImage);

        // The + "" converts numbers to text, and a null value is shown as the word null.
        codeText.setText(bean.getAliCodenum() + ""); // 假单ID
        ediNameText.setText(bean.getEdiName() + ""); // 假类名称
        leaveTypeText.setText(bean.getAliLeavetype() + ""); // 休假类型
        balanceStartText.setText(bean.getAliBalancestart());
        balanceEndText.setText(bean.getAliBalanceend());
        daysText.setText(bean.getAliDays() + "");
        contentText.setText(bean.getAliLeavecontent());
        totalTimeText.setText(bean.getLeaveTotalTime() + "");

        // 审核人列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        auditorRecycler.setLayoutManager(layoutManager);

        // A new adapter is built on every render, so a reload fully replaces the auditor list.
        auditorAdapter = new AuditorAdapter(bean.getAuditorList(),getActivity(),transitionDelegate,employeeId);
        auditorRecycler.setAdapter(auditorAdapter);
        auditorRecycler.setNestedScrollingEnabled(false);

        //******************** 图片功能设置 ***********************
        if(bean.getImgList() != null && bean.getImgList().size() > 0)
        {
            // 存在有值的情况
            originalImageCount = bean.getImgList().size();

            // 图片layout显示
            imageLayout.setVisibility(View.VISIBLE);

            issueButton.setVisibility(View.GONE);

            // When server pictures exist, the screen starts in view mode (200) with the button
            // offering to edit.
            saveButton.setText("修改");

            imageMode = 200;

            // A repeat render replaces the earlier entries instead of appending to them.
            imageList.clear();
            imageFiles.clear();
            for (int j = 0 ; j < bean.getImgList().size() ;j++)
            {
                HashMap<String , String> hashMap = new HashMap<String, String>();
                // Server pictures get flag "0" and no filePath until downloadImages stores their
                // local copy.
                hashMap.put("imageUrl",bean.getImgList().get(j));
                hashMap.put("flag","0");
                imageList.add(hashMap);

                photoAdapter.notifyDataSetChanged();
            }
            // Each server picture is downloaded into imageFiles, because submitImages sends only
            // imageFiles; kept originals therefore go up again together with any new pictures.
            downloadImages(bean.getImgList());

        }else
        {
            // 不存在并且不是本人申请，不显示图片View
            if(isSelfApply)
            {
                // With no pictures, the applicant starts directly in edit mode with the issue
                // button shown, and anyone else gets no attachment area.
                imageMode = 100;
                issueButton.setVisibility(View.VISIBLE);

            }else
            {
                imageLayout.setVisibility(View.GONE);

            }
        }

    }

    // 绑定view
    public void attachPresenter(@NonNull AppLeaveDetailContract.AppLeaveDetailPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tv_agree:
                // Agree calls the presenter at once, while reject first asks for a reason through
                // the confirm dialog, which reads pendingAction.
                pendingAction = 1;
                presenter.agree(approvalId);
                break;
            case R.id.tv_disagree:
                pendingAction = 2;
                showConfirmDialog("您确定要驳回该申请吗？(30字内)","驳回");
                break;
            case R.id.ll_Resubmit:
                // Opens the apply screen prefilled with the current detail, then closes this one.
                Bundle bundle = new Bundle();
                bundle.putParcelable("reSubmit",leaveDetail);
                transitionDelegate.onTransition(0,"mutone://dl/appleave" , bundle);
                getActivity().finish();
                break;
            case R.id.net_btn:
                presenter.loadDetail(approvalId);
                break;
            case R.id.leave_save_bt:
                // The save button toggles. In view mode it switches to edit mode. In edit mode it
                // uploads if anything changed, or otherwise returns to view mode.
                if (imageMode == 200) {
                    imageMode = 100;
                    saveButton.setText("保存");
                    photoAdapter.notifyDataSetChanged();

                } else {
                    if (imageList != null && imageList.size() > 0) {
                        // An unchanged count counts as a change only if some entry has flag "1":
                        // for example, deleting one of 3 originals and adding one new picture
                        // gives 3 entries, one of them flagged "1". A different count always
                        // counts as a change.
                        if (imageList.size() == originalImageCount) {
                            for (int i = 0; i < imageList.size(); i++) {
                                if ("1".equals(imageList.get(i).get("flag"))) {
                                    hasChanges = true;
                                }
                            }

                        } else {
                            hasChanges = true;
                        }
                        if (hasChanges) {
                            submitImages();
                        } else {
                            saveButton.setText("修改");
                            imageMode = 200;
                            photoAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // With an empty list and no originals, the user is asked to add
                        // attachments first. If originals existed, they have all been removed, and
                        // the empty file set is submitted.
                        if(imageList.size() == originalImageCount)
                        {
                            showTipDialog("亲,请先补发附件再上传");
                        }else
                        {
                            submitImages();
                        }


                    }
                }
                break;
            case R.id.leave_eissue_bt:
                // The picker offers at most 9 minus the current count, so a grid of 7 allows 2
                // more picks.
                if (imageList.size() >= 9) {
                    showSnackbarTip("亲，您最多只能选择9张图片");
                } else {
                    PhotoPicker.load()
                            .filter(PhotoFilter.build().showGif(false).minSize(100))
                            .gridColumns(3)
                            .showCamera(true)
                            .multi()
                            .maxPickSize(9 - imageList.size())
                            .start(AppLeaveDetailFragment.this);

                }
                break;
            case R.id.revert:
                withdrawApply();
                break;
        }
    }

    /**
     * 撤销申请
     */
    public void withdrawApply(){
        // Action 0 makes the confirm callback call revoke; the hint text is left empty.
        pendingAction = 0;
        showConfirmDialog("您确定要撤销该申请吗？","");
    }

    /**
     * 审批请假申请
     *
     * @param auditorInfo
     */
    public void approveWithReason(String auditorInfo , String remark){
        // Sends the approval for the current approvalId with the given auditor text and remark.
        presenter.submitApproval(approvalId,auditorInfo,remark);
    }


    private void showConfirmDialog(String value , String hintStr){
        // The confirm callback reads the pendingAction field when the user confirms, so the caller
        // must set it before opening the dialog; values other than 0 and 2 send nothing.
        cancelDialog(getActivity(), value, hintStr, pendingAction, new DialogOnclick() {
            @Override
            public void confirm(String value) {
                switch (pendingAction)
                {
                    case 0:
                        presenter.revoke(approvalId);
                        break;
                    case 2:
                        // An empty reason becomes the default text. A reason longer than 30
                        // characters (a 31-character reason, for example) only shows a toast, and
                        // nothing is sent.
                        if (StringUtils.isNullOrEmpty(value)){
                            value = "驳回";
                        } else if (value.length() > 30){
                            showToastTip("字数超过限制");
                            return;
                        }
                        presenter.reject(approvalId,value);
                        break;

                }

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 下载图片
     * @param list
     */
    private void downloadImages(List<String> list)
    {
        // 下载图片
        for (int i =0; i < list.size() ;i++)
        {
            // The URL is captured so the callback can find its entry after the download finishes.
            final String url = list.get(i);
            HttpDownloader.download(new DownloadTask(getActivity(), list.get(i), new DownloadCallback() {
                @Override
                public void onSuccess(File file) {

                    final File f = FileUtils.getImageFile(file.getAbsolutePath() , getActivity());
                    // The download thread hands over to the main thread, which alone changes imageList.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (HashMap<String, String> map : imageList)
                            {
                                // Picks the first server entry with this URL that still lacks a
                                // file, so two entries with the same URL each receive one
                                // download's file.
                                if ("0".equals(map.get("flag")) && url.equals(map.get("imageUrl")) && map.get("filePath") == null)
                                {
                                    map.put("filePath", f.getAbsolutePath());
                                    imageFiles.add(f);
                                    break;
                                }
                            }
                        }
                    });
                }

                /**
                 * 下载失败
                 */
                @Override
                public void onFailure() {

                    // A failed download only shows a toast; the entry keeps no filePath, and its
                    // picture is left out of the next upload.
                    showToastTip("图片下载失败");

                }
            }));
        }
    }


    private void showTipDialog(String value)
    {
        dialog = new AlertDialog.Builder(getActivity() , R.style.AttendanceDialog).create();
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_app_approval, null);
        dialog.setView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_app_approval);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Button btn_ok;
        Button btn_cancle;
        TextView textView;

        btn_ok = (Button) window.findViewById(R.id.btn_ok);
        btn_cancle = (Button) window.findViewById(R.id.btn_cancel);
        textView = (TextView) window.findViewById(R.id.text_context);

        textView.setText(value);


        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // OK opens the picker the same way the issue button does; the dialog closes only when
        // there is room for more pictures.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (imageList.size() >= 9) {
                    showSnackbarTip("亲，您最多只能选择9张图片");
                } else {
                    PhotoPicker.load()
                            .filter(PhotoFilter.build().showGif(false).minSize(100))
                            .gridColumns(3)
                            .showCamera(true)
                            .multi()
                            .maxPickSize(9 - imageList.size())
                            .start(AppLeaveDetailFragment.this);

                    dialog.dismiss();
                }

            }
        });
    }


    // 提交前整理图片
    private void submitImages()
    {
        // LinkedHashMap keeps the parts in imageFiles order.
        HashMap<String, RequestBody> params = new LinkedHashMap<>();

        for (int i = 0; i< imageFiles.size() ; i++)
        {
            // The key places the file name inside the multipart part name, for example file0";
            // filename="a.jpg; the media type is image/ followed by the file's extension.
            params.put("file" + i +"\"; filename=\"" + imageFiles.get(i).getName(), RequestBody.create(MediaType.parse("image/" + FileUtils.getExtension(imageFiles.get(i).getName())), imageFiles.get(i)));
        }

        presenter.uploadImages(params,approvalId);
    }

    /**
     * Backs the photo grid with the list it is given, the same list as imageList, and reads
     * imageMode and the fragment's views on each bind.
     */
    public class PhotoGridAdapter extends BaseAdapter
    {

        private List<HashMap<String, String>> photos;
        private OnItemDeleteListener listener;

        public PhotoGridAdapter(List<HashMap<String, String>> data) {
            photos = data;
        }

        @Override
        public int getCount() {
            // Adds a trailing add tile while there are fewer than nine pictures: 4 pictures give 5
            // cells, and 9 pictures give 9.
            return (photos.size() < 9) ? photos.size() + 1 : photos.size();//设置GridView可显示的图片数目
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setOnDeleteListener(OnItemDeleteListener l) {
            listener = l;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.item_published_grida, null);
                holder = new ViewHolder();
                holder.imageView = (ImageView) convertView.findViewById(R.id.item_grida_image);
                holder.deleteView = (ImageView) convertView.findViewById(R.id.img_delete);
                holder.container = (LinearLayout) convertView.findViewById(R.id.item_griad_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if(imageMode == 100)
            {
                holder.deleteView.setVisibility(View.VISIBLE);
            }else
            {
                holder.deleteView.setVisibility(View.GONE);
            }

            // Every bind also matches the attachment area and the issue button to whether any
            // picture exists.
            if (photos.size() > 0) {
                imageLayout.setVisibility(View.VISIBLE);

                issueButton.setVisibility(View.GONE);
            } else {
                imageLayout.setVisibility(View.GONE);

                issueButton.setVisibility(View.VISIBLE);
            }

            // The add tile never shows a delete icon, and in view mode it is hidden completely.
            if (position == photos.size()) {

                holder.imageView.setImageResource(R.mipmap.icon_addpic_unfocused);
                holder.deleteView.setVisibility(View.GONE);

                if(imageMode == 200)
                {
                    holder.container.setVisibility(View.GONE);
                }else {
                    holder.container.setVisibility(View.VISIBLE);
                }

            } else {

                // Loads the stored imageUrl, which is the server value for original pictures and
                // the picked path for new ones.
                Glide.with(getActivity())
                        .load(imageList.get(position).get("imageUrl"))
                        .placeholder(R.mipmap.small_zhanwei)
                        .error(R.mipmap.small_zhanwei)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView);
            }

            // The listener captures this bind's position, and a recycled view gets a fresh
            // listener on its next bind.
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemDelete(position);
                }
            });

            return convertView;
        }

        public class ViewHolder {
            public ImageView imageView;
            public ImageView deleteView;
            public LinearLayout container;
        }
    }

    public interface OnItemDeleteListener {
        public void onItemDelete(int position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            // 选择图片返回
            case 201:

                // For request code 201 with RESULT_OK, the picked paths are read from
                // "select_result". Each path becomes a flag "1" entry with its file path and is
                // also added to imageFiles for upload.
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> result = data.getStringArrayListExtra("select_result");

                    if (result != null && result.size() > 0) {
                        for (int i = 0; i < result.size(); i++) {
                            File file = FileUtils.getImageFile(result.get(i) , getActivity());
                            imageFiles.add(file);
                            HashMap<String, String> urlMap = new HashMap<String, String>();
                            urlMap.put("imageUrl", result.get(i));
                            urlMap.put("flag", "1");
                            urlMap.put("filePath", file.getAbsolutePath());
                            imageList.add(urlMap);
                        }

                        // 图片layout显示
                        imageLayout.setVisibility(View.VISIBLE);

                        issueButton.setVisibility(View.GONE);
                        photoAdapter.notifyDataSetChanged();
                    }

                }

                break;
        }


    }
}
