/*
 * Screen for composing and submitting an A4 request, made of a title, a content summary, approvers
 * split into countersigners and reviewers, and file attachments. Views are bound by Butter Knife.
 * A draft is restored from CacheUtil in onLogicPresenter and written back by saveCache, and all
 * navigation goes through the host's TransitionDelegate. Contact and file pickers report back
 * through onActivityResult, which fills approverContacts, auditorList, selectedFiles and
 * attachmentBeans, and some file picks upload at once through the presenter. Submit checks the
 * fields, turns selectedFiles into multipart bodies and hands the filled AFourRequestBean to the
 * presenter, whose callbacks show progress or errors, or open the detail screen on success.
 */
package com.cyrotec.mutone.aFourRequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.aFourRequest.adapter.AFourAddFileAdapter;
import com.cyrotec.mutone.aFourRequest.adapter.AFourAddFileBean;
import com.cyrotec.mutone.aFourRequest.dialog.BottomDialog;
import com.cyrotec.mutone.aFourRequest.mvp.AFourRequestContract;
import com.cyrotec.mutone.aFourRequest.mvp.bean.AFourGetBean;
import com.cyrotec.mutone.aFourRequest.mvp.bean.AFourRequestBean;
import com.cyrotec.mutone.aFourRequest.mvp.bean.AFourRequestCacheBean;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailBean;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.extra.EmptyBean;
import com.cyrotec.mutone.base.fragment.BaseApproveFragment;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.system.CacheUtil;
import com.cyrotec.mutone.viewgroup.ImageText2;
import com.cyrotec.mutone.viewgroup.ItemContainer;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;


public class AFourRequestFragment extends BaseApproveFragment implements  View.OnClickListener, AFourRequestContract.AFourRequestView {


    public static final String TAG = AFourRequestFragment.class.getSimpleName();
    @BindView(R.id.edit_item_tittle)
    EditText mItemTittle;
    @BindView(R.id.edit_content_summary)
    EditText mContentSummary;
    @BindView(R.id.edit_countersign_select)
    EditText mCountersignSelect;
    @BindView(R.id.iv_enclosure)
    ImageView mEnclosure;
    @BindView(R.id.btn_a4_submit)
    Button mSubmit;
    @BindView(R.id.item_container)
    ItemContainer mItemCountersign;
    @BindView(R.id.iv_countersign)
    ImageView mIvCountersign;
    @BindView(R.id.rv_enclosure)
    RecyclerView recyclerView;
    @BindView(R.id.rl_enclosure_add)
    RelativeLayout mEnclosureAdd;
    private AFourAddFileAdapter fileAdapter;
    /**
     * Multipart bodies for submit, keyed by index and file name. LinkedHashMap keeps insertion
     * order, and a second submit overwrites entries under the same keys.
     */
    private Map<String, RequestBody> fileParts;
    /**
     * fileLength, fileName and currentFile are scratch values for the file being processed in
     * onActivityResult. They hold only the last one handled.
     */
    private long fileLength = 0;
    private String fileName = "";
    private File currentFile;
    private String uliId;
    /**
     * Paths from the most recent photo or select result. Each such result clears the list before
     * refilling it.
     */
    private ArrayList<String> selectedPaths;
    private BottomDialog bottomDialog;
    /**
     * 0 when the contact picker was opened for countersigners, 1 when it was opened for reviewers.
     * onActivityResult reads it to type the picked contacts. Being static, it is shared by every
     * instance of this fragment.
     */
    private static int selectType = 0;
    /**
     * Contacts picked as countersigners (type 0). The reviewer picker refuses to open while this
     * list is empty.
     */
    private ArrayList<ContactParcelable> countersignContacts = new ArrayList<>();
    /**
     * Every picked contact, countersigners and reviewers together, in the same order as their
     * chips in mItemCountersign. The chip click handler removes entries by chip index, so the two
     * must stay aligned.
     */
    private ArrayList<ContactParcelable> approverContacts = new ArrayList<>();
    public AFourRequestBean requestBean = new AFourRequestBean();
    /**
     * One auditor entry per approver, sent as the request's auditor list. Its names also make up
     * the text of mCountersignSelect.
     */
    private List<AFourRequestBean.AskForAuditorListBean> auditorList = new ArrayList<>();
    /**
     * Rows shown by fileAdapter. restoreCache may replace this list with the cached one, which is
     * why the adapter is created only after that.
     */
    private List<AFourAddFileBean> attachmentBeans = new ArrayList<>();
    private static final int defaultRequestCode = 0x00000001;
    private AFourGetBean reSubmitBean;
    private String fromSource;
    private String dataString;
    private String requestId;
    private Context context;
    /**
     * Files attached to the request. File.equals compares paths, so the contains checks in
     * onActivityResult skip a path that was already picked.
     */
    public List<File> selectedFiles = new ArrayList<File>();
    TransitionDelegate transitionDelegate;
    private static final String detailsBeanKey = "DetailsBean";
    private CacheUtil cacheUtil;
    private boolean submitting = false;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((AFourRequestContract.AFourRequestPresenter)presenter);
    }

    /**
     * The resubmit bean, source and data string are always stored, while detailExtra is stored
     * only when non-null. The keys must match those read in onLogicPresenter.
     */
    public static AFourRequestFragment newInstance(AFourGetBean reSubmitBean, String fromSource, String dataString,AFourDetailBean detailExtra){

        Bundle arguments = new Bundle();
        arguments.putParcelable("reSubmit",reSubmitBean);
        arguments.putString("from",fromSource);
        arguments.putString("data",dataString);
        if(detailExtra!=null)
            arguments.putSerializable(detailsBeanKey,detailExtra);
        AFourRequestFragment fragment = new AFourRequestFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate) context;
        }else{
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_app_request;
    }

    @Override
    public void onLogicPresenter() {
        context = getActivity();
        cacheUtil = new CacheUtil(context);
        reSubmitBean = getArguments().getParcelable("reSubmit");
        fromSource = getArguments().getString("from");
        dataString = getArguments().getString("data");
        AFourDetailBean detailsBean = (AFourDetailBean)getArguments().getSerializable(detailsBeanKey);

        // The cached draft is applied first, so a details bean passed in arguments overrides the
        // cached title and summary.
        AFourRequestCacheBean cacheBean = cacheUtil.getAFourRequest();
        if (cacheBean != null) {
            mItemTittle.setText(cacheBean.getmInstructions());
            mContentSummary.setText(cacheBean.getmContentSummary());
            restoreCache(cacheBean);
        }
        if (detailsBean != null){
            mItemTittle.setText(detailsBean.getThetitle());
            mContentSummary.setText(detailsBean.getThedes());
        }

        mCountersignSelect.setOnClickListener(this);
        mEnclosure.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mIvCountersign.setOnClickListener(this);
        mEnclosureAdd.setOnClickListener(this);
        // Built after restoreCache so the adapter holds the restored attachment list rather than
        // the initial empty one.
        fileAdapter = new AFourAddFileAdapter(context, attachmentBeans,this,transitionDelegate);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(fileAdapter);
        // Current user's id (default "0"), compared with each picked contact's eeiId to stop users
        // from approving their own request.
        uliId = (String) mApplication.getSharedPreferencesUtils().get("uliid", "0");
        fileParts = new LinkedHashMap<>();
        selectedPaths=new ArrayList<>();
    }

    /**
     * Rebuilds the approver state from a cached draft. Cached annexes are appended to requestBean.
     * Each contact goes into approverContacts and also becomes an auditor: contact type 0 gives
     * auditor type 1 and also counts as a countersigner, and any other type gives auditor type 2.
     */
    private void restoreCache(AFourRequestCacheBean aFourRequestCacheBean) {
        ArrayList<ContactParcelable> mApproverList = aFourRequestCacheBean.getmApproverList();
        if(aFourRequestCacheBean.getAnnexListbeans()!=null && aFourRequestCacheBean.getAnnexListbeans().size()>0){
            requestBean.getAnnexList().addAll(aFourRequestCacheBean.getAnnexListbeans());
        }
        approverContacts.addAll(mApproverList);
        for (int i = 0; i < mApproverList.size(); i++) {
            //审核人类型	1会签 2审核
            if (mApproverList.get(i).getType() == 0) {
                countersignContacts.add(mApproverList.get(i));
                auditorList.add(buildAuditor(mApproverList.get(i), 1));
            } else {
                auditorList.add(buildAuditor(mApproverList.get(i), 2));
            }
        }
        refreshAuditorNames();
        if(aFourRequestCacheBean.getmList()!=null && aFourRequestCacheBean.getmList().size()>0){
            attachmentBeans = aFourRequestCacheBean.getmList();
        }
        if(aFourRequestCacheBean.getFiles()!=null && aFourRequestCacheBean.getFiles().size()>0){
            selectedFiles=aFourRequestCacheBean.getFiles();
        }
        // Chips are added in mApproverList order, matching the order just used for
        // approverContacts and auditorList, which the chip removal handler relies on.
        for(ContactParcelable contactParcelable:mApproverList){
            addContactItem(contactParcelable.getName(),contactParcelable.getHeadUrl(), approverContacts,mItemCountersign);
        }

    }

    @Override
    public void onDetachView() {
        if(presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }
    private AFourRequestContract.AFourRequestPresenter presenter;
    /**
     * Preconditions.checkNotNull rejects a null presenter here instead of failing later on first
     * use.
     */
    public void attachPresenter(@android.support.annotation.NonNull AFourRequestContract.AFourRequestPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean s) {
        showToastTip(s.getErrMessage());
        dismiss();
    }

    @Override
    public void showProgress(int progress) {
        if (1 == progress)
            show("数据上传中...");
        else if (2 == progress)
            show("数据提交中...");
        else
            show("数据加载中...");
    }

    @Override
    public void hideProgress() {
        dismiss();
    }

    @Override
    public void onNotice(String notice) {

    }

    @Override
    public void onSubmitSuccess(String approvalId) {
        cacheUtil.clearAFourRequest();
        EventBus.getDefault().post(new EmptyBean());
        Bundle bundle = new Bundle();
        bundle.putString("apprvoal_id", approvalId);
        transitionDelegate.onTransition(0, "mutone://dl/afour_detail", bundle);
        getActivity().finish();
    }

    @Override
    public void addAnnexList(List<AFourRequestBean.AnnexListBean> annexListBeans) {
        for (int i = 0; i < annexListBeans.size(); i++) {
            requestBean.getAnnexList().add(annexListBeans.get(i));
        }
    }

    /**
     * Snapshots the trimmed title and summary, the approver list, attachment rows, files and
     * annexes into one cache bean and stores it through CacheUtil. restoreCache reads it back.
     */
    public void saveCache() {
        AFourRequestCacheBean requestCacheBean = new AFourRequestCacheBean();
        requestCacheBean.setmInstructions(mItemTittle.getText().toString().trim());
        requestCacheBean.setmContentSummary(mContentSummary.getText().toString().trim());
        requestCacheBean.setmApproverList(approverContacts);
        requestCacheBean.setmList(attachmentBeans);
        requestCacheBean.setFiles(selectedFiles);
        requestCacheBean.setAnnexListbeans(requestBean.getAnnexList());
        cacheUtil.setAFourRequest(requestCacheBean);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.rl_enclosure_add:
            case R.id.iv_enclosure:
                // A new dialog and view are inflated on every click, and bottomDialog keeps only
                // the latest one.
                View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_layout, null);
                bottomDialog = new BottomDialog(context, dialogView, true, true);
                bottomDialog.show();
                LinearLayout dialogGallery = (LinearLayout) dialogView.findViewById(R.id.dialog_gallery);
                LinearLayout dialogFileManage = (LinearLayout) dialogView.findViewById(R.id.dialog_file_management);
                dialogGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPhoto(selectedPaths);
                    }
                });
                dialogFileManage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        // Opens the file manager screen through the transition delegate with an
                        // empty bundle. Its result arrives in onActivityResult.
                        transitionDelegate.onTransition(1, "mutone://dl/app_a4_upload_file",bundle);

                    }
                });
                break;
            case R.id.edit_countersign_select:
                selectType = 0;
                openContactSelect();
                Log.d("AfourRequest", "type=" + selectType);

                break;
            case R.id.iv_countersign:
                // Reviewers can be added only after at least one countersigner exists.
                if(countersignContacts.size()==0){
                    showToastTip("请先添加会签人员!");
                    return;
                }
                selectType = 1;
                openContactSelect();
                Log.d("AfourRequest", "type=" + selectType);
                break;
            case R.id.btn_a4_submit:
                // Parts are built from all selected files before the field checks, so they exist
                // even when submit stops below. The media type is "file/" plus the extension, e.g.
                // "file/pdf" for report.pdf.
                for (int i=0;i<selectedFiles.size();i++){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("file/" + FileUtils.getExtension(selectedFiles.get(i).getName()))
                            , selectedFiles.get(i));
                    // For report.pdf at index 0 the key is file0"; filename="report.pdf, which
                    // yields a name plus filename pair when the key is placed inside quotes as a
                    // part name.
                    fileParts.put("file" + i + "\"; filename=\"" + selectedFiles.get(i).getName(), requestBody);
                }

                if (TextUtils.isEmpty(mItemTittle.getText().toString().trim())) {
                    showSnackbarTip("请示事项不能为空");
                    break;
                }
                if (TextUtils.isEmpty(mContentSummary.getText().toString().trim())) {
                    showSnackbarTip("内容摘要不能为空");
                    break;
                }
                // The approver check stops the submit like title and summary. The countersign
                // check only shows a message.
                if (approverContacts.size() == 0) {
                    showSnackbarTip("请选择审核人员");
                    break;
                }
                if (countersignContacts.size() == 0) {
                    showSnackbarTip("请选择会签人员");
                }

                // Appending "" turns whatever the preferences return into a String.
                String gradecode = mSharedPreferencesUtils.get("login_id", "") + "";
                requestBean.setGradeCode(gradecode);
                requestBean.setALiType("A4请示事项");
                // The checks above use trimmed text, but the bean gets the title and summary
                // exactly as typed.
                requestBean.setTheTitle(mItemTittle.getText().toString());
                requestBean.setTheDes(mContentSummary.getText().toString());
                requestBean.setAskForAuditorList(auditorList);
                // Submit is called once with the bean and parts.
                presenter.submitRequest(requestBean, requestId, fileParts);
                break;
            default:
                break;
        }
    }

    /**
     * On any message, resubmits the current bean, requestId and parts, but only while a presenter
     * is still attached.
     */
    private Handler submitHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(presenter!=null){
                presenter.submitRequest(requestBean, requestId, fileParts);
            }
        }
    };

    /**
     * Opens the contact picker with max_select 0, the current approvers passed as the existing
     * selection, and the user's "ediid" value as id.
     */
    public void openContactSelect() {
        String mErpId = mSharedPreferencesUtils.get("ediid", "0") + "";
        Bundle bundle = new Bundle();
        bundle.putInt("max_select", 0);
        bundle.putParcelableArrayList("contact_select", approverContacts);
        bundle.putString("id", mErpId);
        transitionDelegate.onTransition(1, "mutone://dl/select_contract_item", bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //多文件选择时调用
        if (resultCode == 1111) {
            // The "result" extra is a list of path strings from the multi-file picker.
            List<String> fileNameResults = (List<String>) data.getSerializableExtra("result");
            int size= fileNameResults.size();
            Map<String, RequestBody> multiFileParts = new HashMap<>();
                // Only paths not already in selectedFiles get a row, a part and an upload. Repeats
                // are skipped silently.
                for (int i=0 ;i<size;i++){
                    currentFile = new File(fileNameResults.get(i));
                    if(!selectedFiles.contains(currentFile)){
                        selectedFiles.add(currentFile);
                        fileLength=currentFile.length();
                        fileName = currentFile.getName();
                        String fileAbsPath = currentFile.getAbsolutePath();
                        AFourAddFileBean addFileBean = new AFourAddFileBean();
                        addFileBean.setmEnclosureName(fileName);
                        DecimalFormat df = new DecimalFormat();
                        df.setMaximumFractionDigits(1);
                        // Bytes are shown in MiB with at most one decimal: 1572864 bytes gives 1.5
                        // and is shown as "1.5M".
                        addFileBean.setmEnclosureSize(df.format((float) fileLength / (1024f * 1024f)) + "M");
                        addFileBean.setmEnclosurePic(R.mipmap.a4_enclosure);
                        addFileBean.setFilePath(currentFile.getAbsolutePath());
                        attachmentBeans.add(addFileBean);
                        // The notify call is posted to the UI thread through runOnUiThread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fileAdapter.notifyDataSetChanged();
                            }
                        });
                        // i is the position in the result list, so keys can skip numbers. If the
                        // first path was already selected, the first new key is file1.
                        multiFileParts.put("file" + i+ "\"; filename=\"" + currentFile.getName(),
                                RequestBody.create(MediaType.parse("file/" + FileUtils.getExtension(currentFile.getName())), currentFile));

                    }

                }
                // Uploads only this batch's new files right away. The presenter's addAnnexList
                // callback then records the returned annexes.
                presenter.uploadFiles(requestBean, requestId, multiFileParts);
        }
        switch (requestCode) {
            //本地文件选择时调用
            case 1:
                // The single file's path comes from the returned Uri. Only an existing regular
                // file gets a row, and its size text carries no "M" suffix.
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    Toast.makeText(context, "文件路径：" + uri.getPath().toString(), Toast.LENGTH_SHORT).show();
                    currentFile = new File(uri.getPath().toString());
                    selectedFiles.add(currentFile);
                    if (currentFile.exists() && currentFile.isFile()) {
                        fileLength = currentFile.length();
                        fileName = currentFile.getName();
                        AFourAddFileBean addFileBean = new AFourAddFileBean();
                        addFileBean.setmEnclosureName(fileName);
                        DecimalFormat df = new DecimalFormat();
                        df.setMaximumFractionDigits(1);
                        addFileBean.setmEnclosureSize(df.format((float) fileLength / (1024f * 1024f)));
                        addFileBean.setmEnclosurePic(R.mipmap.a4_enclosure);
                        attachmentBeans.add(addFileBean);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fileAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                }

                break;
            //从照片选择文件
            case 216:
                if (resultCode == Activity.RESULT_OK) {
                    // Photo picker result. The files are added to the list but not uploaded here,
                    // so they go out only with the parts built at submit.
                    ArrayList<String> paths = data.getStringArrayListExtra("photo_picker_paths");
                    selectedPaths.clear();
                    selectedPaths.addAll(paths);
                    for (int i = 0; i < selectedPaths.size(); i++) {
                        currentFile = FileUtils.pathToFile(selectedPaths.get(i), getActivity());
                        if(!selectedFiles.contains(currentFile)){
                            selectedFiles.add(currentFile);
                            fileLength=currentFile.length();
                            fileName = currentFile.getName();
                            AFourAddFileBean addFileBean = new AFourAddFileBean();
                            addFileBean.setmEnclosureName(fileName);
                            DecimalFormat df = new DecimalFormat();
                            df.setMaximumFractionDigits(1);
                            addFileBean.setmEnclosureSize(df.format((float) fileLength / (1024f * 1024f)) + "M");
                            addFileBean.setmEnclosurePic(R.mipmap.a4_enclosure);
                            attachmentBeans.add(addFileBean);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    fileAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }

                }
                break;
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                    // Select result. The new files are added to the list and uploaded at once,
                    // like the 1111 branch, with keys built the same way.
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    selectedPaths.clear();
                    selectedPaths.addAll(paths);
                    Map<String, RequestBody> fileMap = new HashMap<>();
                    for (int i = 0; i < selectedPaths.size(); i++) {
                        currentFile = FileUtils.pathToFile(selectedPaths.get(i), getActivity());
                        if(!selectedFiles.contains(currentFile)){
                            selectedFiles.add(currentFile);
                            fileLength=currentFile.length();
                            fileName = currentFile.getName();
                            AFourAddFileBean addFileBean = new AFourAddFileBean();
                            addFileBean.setmEnclosureName(fileName);
                            DecimalFormat df = new DecimalFormat();
                            df.setMaximumFractionDigits(1);
                            addFileBean.setmEnclosureSize(df.format((float) fileLength / (1024f * 1024f)) + "M");
                            addFileBean.setmEnclosurePic(R.mipmap.a4_enclosure);
                            addFileBean.setFilePath(currentFile.getAbsolutePath());
                            attachmentBeans.add(addFileBean);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    fileAdapter.notifyDataSetChanged();
                                }
                            });
                            fileMap.put("file" + i + "\"; filename=\"" + currentFile.getName(),
                                    RequestBody.create(MediaType.parse("file/" + FileUtils.getExtension(currentFile.getName())), currentFile));
                        }

                    }
                    presenter.uploadFiles(requestBean, requestId, fileMap);
                }

                break;
            case 10002:
                if (resultCode == Activity.RESULT_OK) {
                    // Contact picker result. The whole batch is checked before anything is added.
                    ArrayList<ContactParcelable> selectedContact = data.getParcelableArrayListExtra("contact_select");
                    // One repeated approver (by ContactParcelable.equals) or one self-selection
                    // rejects the entire batch with a toast and returns without adding any
                    // contact.
                    for (ContactParcelable parcelable : selectedContact) {
                        if (approverContacts.contains(parcelable)) {
                            Toast.makeText(getActivity(), "不能重复选择审批人", Toast.LENGTH_SHORT).show();
                            return;
                        }else if(parcelable.getEeiId().equals(uliId)){
                            Toast.makeText(getActivity(), "自己不能审批自己", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Each contact gets a chip and is typed by selectType, 0 for countersigner and
                    // 1 for reviewer, before joining approverContacts. This is the same type that
                    // restoreCache maps back to auditor types.
                    for (ContactParcelable contactParcelable : selectedContact) {
                        addContactItem(contactParcelable.getName(), contactParcelable.getHeadUrl(), approverContacts,mItemCountersign);
                        if (selectType == 0) {
                            contactParcelable.setType(0);
                        } else {
                            contactParcelable.setType(1);
                        }
                        approverContacts.add(contactParcelable);

                    }
                    // Countersigners also go into countersignContacts, which unlocks the reviewer
                    // picker, and become auditors of type 1. Reviewers become auditors of type 2.
                    if (selectType == 0) {
                        countersignContacts.addAll(selectedContact);
                        for (int i = 0; i < selectedContact.size(); i++) {
                            //审核人类型	1会签 2审核
                            auditorList.add(buildAuditor(selectedContact.get(i), 1));
                        }
                        refreshAuditorNames();
                        Log.d("AFourRequestFragment", "auditorList.size 1=" + auditorList.size());

                    } else {
                        for (int i = 0; i < selectedContact.size(); i++) {
                            auditorList.add(buildAuditor(selectedContact.get(i), 2));
                        }
                        refreshAuditorNames();
                        Log.d("AFourRequestFragment", "auditorList.size 2=" + auditorList.size());
                    }
                }
                break;
        }
    }

    /**
     * Joins auditor names with ";" and no trailing separator. For auditors A, B and C the field
     * shows "A;B;C", and an empty list clears the field.
     */
    private void refreshAuditorNames() {
        String mAuditors = "";
        for (int i = 0; i < auditorList.size(); i++) {
            if (i == auditorList.size() - 1) {
                mAuditors += auditorList.get(i).getAuditName();

            } else {
                mAuditors += auditorList.get(i).getAuditName() + ";";
            }
        }
        mCountersignSelect.setText(mAuditors);
    }

    /**
     * auditstep sets the auditor type (1 countersign, 2 review), not the step. The step is always
     * 1, and the contact's job number becomes the audit code that chip removal matches on.
     */
    public AFourRequestBean.AskForAuditorListBean buildAuditor(ContactParcelable parcelable, int auditstep) {
        AFourRequestBean.AskForAuditorListBean auditorListBean = new AFourRequestBean.AskForAuditorListBean();
        auditorListBean.setAuditCode(parcelable.getJobNumber());
        auditorListBean.setAuditName(parcelable.getName());
        auditorListBean.setAuditHead(parcelable.getHeadUrl());
        auditorListBean.setAuditorType(auditstep);
        auditorListBean.setAuditStep(1);
        return auditorListBean;
    }

    // 添加联系人头像，点击头像时移除该联系人
    private void addContactItem(String name, String headUrl, final ArrayList<ContactParcelable> approverContacts, final ItemContainer itemContainer) {
        // The child count is read before the chip is added and sets the insert position below.
        final int totalCount = itemContainer.getChildCount();
        final ImageText2 imageText = new ImageText2(getActivity());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView ivHead = (ImageView) imageText.findViewById(R.id.iv_head);
        TextView tvName = (TextView) imageText.findViewById(R.id.tv_plus_name);
        tvName.setText(name);
        // Loads the avatar from headUrl as a bitmap with the default user photo as placeholder and
        // error image, caching all variants on disk.
        Glide.with(getActivity())
                .load(headUrl)
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivHead);
        imageText.setLayoutParams(layoutParams);
        imageText.setGravity(Gravity.CENTER);
        imageText.setBackgroundColor(Color.parseColor("#eeeeee"));
        imageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chip's index in the container is used as an index into approverContacts and
                // auditorList too, so all three must keep the same order.
                int firstPosition = itemContainer.indexOfChild(v);
                itemContainer.removeView(v);
                for (int i = 0; i < auditorList.size(); i++) {
                    // When the removed contact's job number matches an auditor's code, the auditor
                    // at the chip's index is removed.
                    if (approverContacts.get(firstPosition)!=null&&approverContacts.get(firstPosition).getJobNumber().equals(auditorList.get(i).getAuditCode())) {
                        //移除firstPosition所属的对象
                        auditorList.remove(firstPosition);
                    }
                }
                // The contact is removed last, after auditorList has been matched against it, and
                // then the field text is rebuilt from the remaining auditors.
                approverContacts.remove(firstPosition);
                refreshAuditorNames();
            }
        });
        // Inserts before the container's last child. With one existing child, totalCount - 1 is 0
        // and the chip goes first. With an empty container, ViewGroup treats -1 as append.
        itemContainer.addView(imageText, totalCount - 1);
    }

}
