/*
 * Screen for composing and publishing a notice with a title, HTML content, recipients and file
 * attachments. Title and content come back from an editor screen, and recipients come from a
 * contact picker or from company or level lists loaded through the presenter. Attachments come
 * from a photo picker or a file screen; each batch is shown as rows and uploaded at once, and each
 * successful upload adds an annex entry to sendNoticeBean. The send click fills that bean with
 * title, content and recipients and hands it to the presenter, whose callbacks show the pickers
 * and finish the screen.
 */
package com.cyrotec.mutone.sendnotice;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.dagger.photopicker.PhotoPicker;
import cc.dagger.photopicker.picker.PhotoFilter;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.aFourRequest.adapter.AFourAddFileBean;
import com.cyrotec.mutone.aFourRequest.dialog.BottomDialog;
import com.cyrotec.mutone.aFourRequest.mvp.bean.A4FileResponsesBean;
import com.cyrotec.mutone.adminapproval_select.adapter.AlertDlgCompanyListAdapter;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminApprovalCompanyBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.v3base.BaseMvpActivity;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.punchcarddetail.mvp.FileResponseBean;
import com.cyrotec.mutone.sendnotice.adapter.NoticeAddFileAdapter;
import com.cyrotec.mutone.sendnotice.adapter.SendNoticeLevelAdapter;
import com.cyrotec.mutone.sendnotice.mvp.SendNoticeBean;
import com.cyrotec.mutone.sendnotice.mvp.SendNoticeLevelBean;
import com.cyrotec.mutone.sendnotice.mvp.SendNoticePresenter;
import com.cyrotec.mutone.sendnotice.mvp.SendNoticeView;
import com.cyrotec.mutone.utils.request.FileUploadHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendNoticeActivity extends BaseMvpActivity<SendNoticePresenter> implements
        View.OnClickListener, DataErrDelegate, TransitionDelegate, SendNoticeView
{

    /**
     * Upper bound on how many photos the photo picker lets the user select in one pass.
     */
    private static final int MAX_PICK_SIZE = 100;
    @BindView(R.id.edit_notice) EditText etNotice;
    @BindView(R.id.image_upload) ImageView ivUploadFile;
    @BindView(R.id.receive_person) RelativeLayout rlReceiver;
    @BindView(R.id.service_type) RelativeLayout rlService;

    @BindView(R.id.receicer) TextView tvReceiver;
    @BindView(R.id.servicetype) TextView tvServiceType;

    @BindView(R.id.sendnotice) TextView tvSendNotice;

    @BindView(R.id.rv_enclosure) RecyclerView recyclerView;

    private NoticeAddFileAdapter mAdapter;
    /**
     * Built up over the screen's life: upload callbacks add and replace annex entries in it, and
     * the send click sets the remaining fields just before sending.
     */
    private SendNoticeBean sendNoticeBean = new SendNoticeBean();

    private String fileName = "";
    /**
     * Not read by the code in this class.
     */
    private int mAdapterPosition;
    private long fileSize = 0L;
    private int searchType;
    /**
     * Files in the order their rows were added, so index i matches row i of mAfourAddfileBeanList;
     * it also filters out repeats, and since File equality compares path names, the same path
     * picked again is skipped.
     */
    public List<File> selectedFiles = new ArrayList<>();
    /**
     * showServiceTypeChooser sets this to 0, 3 or 4 along with the label it shows.
     */
    private int serviceType = 1;//消息服务类型
    /**
     * Backing list of the attachment rows; rows are appended here only together with a new entry
     * in selectedFiles.
     */
    private List<AFourAddFileBean> mAfourAddfileBeanList = new ArrayList<>();
    /**
     * The annex entry of each uploaded file, so that deleting a row removes that file's entry.
     */
    private HashMap<File, SendNoticeBean.FileBean> annexByFile = new HashMap<>();
    private ArrayList<String> selectedPaths;
    AlertDialog mAlertDialog;
    private Dialog mAlertDialog_level;
    /**
     * Token read from shared preferences in initFragment, with "0" when none is stored, and passed
     * to the send call.
     */
    private String authorization;
    /**
     * Handed to the contact picker as its current selection.
     */
    private ArrayList<ContactParcelable> selectedContacts = new ArrayList<ContactParcelable>();

    private String pendingKey;
    private File mFile;
    /**
     * Full HTML returned by the editor; this, not the preview text in etNotice, is what gets sent.
     */
    private String noticeContent = "";//公告内容
    @BindView(R.id.tv_title) TextView tvTitle;
    /**
     * Null until the editor returns a result, which blocks the send click.
     */
    private String noticeTitle;

    @Override
    protected SendNoticePresenter createPresenter()
    {
        return createNoticePresenter();
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_send_notice;
    }

    @Override
    public void initFragment(Bundle savedInstanceState)
    {
        // Defaults to 3 when the intent has no "searchType" extra.
        searchType = getIntent().getIntExtra("searchType",3);
        setTitleCenter("发布公告");
        authorization = (String) mSharedPreferencesUtils.get("authorization", "0");
        ivUploadFile.setOnClickListener(this);
        etNotice.setOnClickListener(this);
        rlReceiver.setOnClickListener(this);
        rlService.setOnClickListener(this);
        tvSendNotice.setOnClickListener(this);
        // Runs after the bound views exist, since it attaches the adapter to recyclerView.
        addData();
    }

    /**
     * Creates the attachment list over mAfourAddfileBeanList and wires row deletion to the
     * parallel file and annex state.
     */
    private void addData()
    {
        mAdapter = new NoticeAddFileAdapter(this, mAfourAddfileBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // Removes the file at the same position from selectedFiles, and its annex entry if its
        // upload succeeded.
        mAdapter.setOnFileDeleteListener(new NoticeAddFileAdapter.OnFileDeleteListener()
        {

            @Override
            public void onDelete(int adapterPosition)
            {
                // remove(int) is chosen because adapterPosition is an int, so it returns the File
                // at that index; annexByFile.remove then gives its FileBean, or null when that
                // file's upload has not succeeded, and the annex list drops the matching entry.
                // For files [a, b] with only b uploaded, deleting position 1 removes b, its map
                // entry and its annex entry.
                sendNoticeBean.getAnnexList().remove(annexByFile.remove(selectedFiles.remove(adapterPosition)));
            }
        });
    }

    @Override
    public void onError(int errcode, String msg)
    {
        showSnackBarTip(errcode, msg);
    }

    @Override
    public void onTransition(int fromPage, String path, Bundle bundle)
    {
        // 0 starts the target plainly; 1 starts it for request code 10002, which onActivityResult
        // reads as a contact selection unless the result code is 1111; any other value does
        // nothing.
        switch (fromPage)
        {
            case 0:
                startOtherActivity(path, bundle);
                break;
            case 1:
                startOtherActivityForResult(path,10002,bundle);
                break;
        }
    }

    protected SendNoticePresenter createNoticePresenter()
    {
        return new SendNoticePresenter(this);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean)
    {
        showToastTip(errorBean.getErrMessage());
    }

    @Override
    public void hideLoading()
    {
        dismiss();
    }

    @Override
    public void showLoading()
    {
        show("加载中");
    }

    /**
     * Adds nothing to the base class's onDestroy.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.receive_person://接收人点击事件
                showReceiverChooser();
                break;
            case R.id.service_type:
                showServiceTypeChooser();
                break;
            case R.id.edit_notice://公告内容编辑
                Intent intent = new Intent(this,EditNoticeActivity.class);
                // Existing text is passed only when the preview is non-empty, so the first edit
                // opens a blank editor.
                if(!TextUtils.isEmpty(etNotice.getText().toString()))
                {
                    intent.putExtra("noticeText",noticeContent);
                    intent.putExtra("noticeTitle",noticeTitle);
                }
                startActivityForResult(intent,115);
                break;
            case R.id.image_upload:
                showUploadChooser();
                break;
            case R.id.sendnotice:
                // Checks run in order title, content, receiver, and the first failure shows its
                // message and ends the click without sending.
                if(TextUtils.isEmpty(noticeTitle))
                {
                    showToastTip("您还没有填写公告标题");
                    break;
                }
                if(TextUtils.isEmpty(etNotice.getText().toString()))
                {
                    showToastTip("发布内容不能为空");
                    break;
                }
                if(TextUtils.isEmpty(tvReceiver.getText().toString()))
                {
                    showToastTip("接收人不能为空");
                    break;
                }
                //调用发布消息接口
                sendNoticeBean.setMniTitle(noticeTitle);
                // The type is always 1 here.
                sendNoticeBean.setMniType(1);
                sendNoticeBean.setMniContent(noticeContent);
                sendNoticeBean.setMessageRecipientsType(messageRecipientsType);
                // receiverIds holds comma-joined ids, so "12,34" becomes ["12", "34"]; each picker
                // shown fills receiverIds at the same moment it sets tvReceiver's text.
                String[] ges = receiverIds.split(",");
                ArrayList<String> idsList = new ArrayList<>(Arrays.asList(ges));
                sendNoticeBean.setReceiveObject(idsList);
                // The target is the text shown to the user: names for contacts and companies,
                // level ids for levels.
                sendNoticeBean.setMniTarget(tvReceiver.getText().toString());
                // On success the presenter calls onNoticeSent, which closes the screen.
                mvpPresenter.sendNotice(sendNoticeBean, authorization);
                break;
        }
    }
    BottomDialog mDialog;
    /**
     * Bottom sheet with two choices: the photo picker, or the file screen started through
     * onTransition so its result returns to onActivityResult.
     */
    private void showUploadChooser()
    {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_layout, null);
        mDialog = new BottomDialog(this, dialogView, true, true);
        mDialog.show();

        LinearLayout ly_gallery = (LinearLayout) dialogView.findViewById(R.id.dialog_gallery);
        LinearLayout ly_file = (LinearLayout) dialogView.findViewById(R.id.dialog_file_management);
        ly_gallery.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Multi-select picker with camera, three columns, no GIFs and at most
                // MAX_PICK_SIZE photos; its chosen paths come back through onActivityResult.
                PhotoPicker.load()
                        .filter(PhotoFilter.build().showGif(false).minSize(10))
                        .gridColumns(3)
                        .showCamera(true)
                        .multi()
                        .maxPickSize(MAX_PICK_SIZE)
                        .selectedPaths(selectedPaths)
                        .start(SendNoticeActivity.this);

                // The sheet is closed once the picker has been launched.
                mDialog.cancel();
            }
        });
        ly_file.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                // fromPage 1 starts the file screen for request code 10002, the same code used by
                // the contact picker.
                onTransition(1, "mutone://dl/app_a4_upload_file", bundle);
                mDialog.cancel();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1111 is treated as a list of file paths whatever the request code; it
        // is tested first, so it is handled before the request-code 10002 contact branch, whose
        // request code the file screen shares.
        if (resultCode == 1111 )
        {
            List<String> paths = (List<String>) data.getSerializableExtra("result");
            if(paths!=null)
            {
                // Each new path adds a file entry and a row together, keeping the two lists in
                // step; paths already in selectedFiles are skipped here.
                for(int i=0;i<paths.size();i++)
                {
                    mFile = new File(paths.get(i));
                    if (!selectedFiles.contains(mFile))
                    {
                        selectedFiles.add(mFile);
                        // fileSize and fileName hold only the latest file; they are overwritten on
                        // every pass.
                        fileSize = mFile.length();
                        fileName = mFile.getName();
                        String FilePath = mFile.getAbsolutePath();

                        AFourAddFileBean mAFourFileBean = new AFourAddFileBean();
                        mAFourFileBean.setmEnclosureName(fileName);
                        DecimalFormat df = new DecimalFormat();
                        // Size in mebibytes with at most one decimal: 1,572,864 bytes gives 1.5
                        // and shows "1.5M", while 20,000 bytes gives about 0.019 and shows "0M".
                        int size = 1024 * 1024;
                        df.setMaximumFractionDigits(1);
                        mAFourFileBean.setmEnclosureSize(df.format((float) fileSize / size) + "M");
                        mAFourFileBean.setmEnclosurePic(R.mipmap.a4_enclosure);
                        mAFourFileBean.setFilePath(mFile.getAbsolutePath());
                        mAfourAddfileBeanList.add(mAFourFileBean);
                        // onActivityResult runs on the main thread, so runOnUiThread performs the
                        // refresh right away.
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
                // Every returned path is uploaded, including ones skipped above as already listed;
                // the success callback replaces a file's earlier annex entry, so a repeat does not
                // add a second one.
                uploadAttachments(paths);
            }
        } else if (requestCode == 201)
        {
            if (resultCode == RESULT_OK)
            {
                ArrayList<String> resultPathList = data.getStringArrayListExtra("select_result");
                if (resultPathList != null)
                {
                    for (int i = 0; i < resultPathList.size(); i++)
                    {
                        mFile = new File(resultPathList.get(i));
                        if (!selectedFiles.contains(mFile))
                        {
                            selectedFiles.add(mFile);
                            fileSize = mFile.length();
                            fileName = mFile.getName();
                            String FilePath = mFile.getAbsolutePath();

                            AFourAddFileBean mAFourFileBean = new AFourAddFileBean();
                            mAFourFileBean.setmEnclosureName(fileName);
                            DecimalFormat df = new DecimalFormat();
                            int size = 1024 * 1024;
                            df.setMaximumFractionDigits(1);
                            mAFourFileBean.setmEnclosureSize(df.format((float) fileSize / size) + "M");
                            mAFourFileBean.setmEnclosurePic(R.mipmap.a4_enclosure);
                            mAFourFileBean.setFilePath(mFile.getAbsolutePath());
                            mAfourAddfileBeanList.add(mAFourFileBean);
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    mAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                    if (resultPathList.size() > 0)
                    {
                        uploadAttachments(resultPathList);
                    }
                }
            }
        }
        else if(requestCode == 115)
        {
            // data is null when the editor closes without returning a result, which keeps the
            // earlier title and content.
            if(data != null)
            {
                noticeContent = data.getStringExtra("noticeText");
                String content = noticeContent;
                // The preview shows the HTML with image tags removed, while noticeContent keeps
                // the full markup for sending.
                etNotice.setText(Html.fromHtml(stripImageTags(content)));
                noticeTitle = data.getStringExtra("noticeTitle");
                tvTitle.setText(noticeTitle);
                tvTitle.setVisibility(View.VISIBLE);
            }
        }else if (requestCode == 10002 && resultCode == RESULT_OK)//多人选择
        {
            // Names and ids are joined with commas in pick order, for example two contacts give
            // "A,B" and "e1,e2"; an empty or missing list leaves the previous receiver in place.
            ArrayList<ContactParcelable> list = data.getParcelableArrayListExtra("contact_select");
                if (list != null && list.size() != 0)
                {
                    String ids = "";
                    String cont = "";
                    if(list.size() == 1)
                    {
                        cont = list.get(0).getName();
                        ids = list.get(0).getEeiId();
                    }else {
                        for (int i = 0; i < list.size(); i++)
                        {
                            if(i == list.size()-1)
                            {
                                cont = cont + list.get(i).getName();
                                ids = ids + list.get(i).getEeiId();
                            }else
                            {
                                cont = cont + list.get(i).getName() + ",";
                                ids = ids + list.get(i).getEeiId() + ",";
                            }
                        }
                    }
                    // 1 marks the recipients as contacts, matching receiverIds holding contact
                    // ids.
                    messageRecipientsType = 1;
                    tvReceiver.setText(cont);
                    receiverIds = ids;
                }

        }
    }


    /**
     * Uploads the given paths under "MessageNotices", showing the loading dialog for the length of
     * the upload and a toast on error; an empty or null list returns without a request.
     */
    private void uploadAttachments(List<String> resultPathList)
    {
        if (resultPathList == null || resultPathList.size() == 0)
        {
            return;
        }

        FileUploadHelper.upload("MessageNotices", resultPathList, new FileUploadHelper.FileUploadCallback()
        {
            @Override
            public void onUploadStart()
            {
                showLoading();
            }

            @Override
            public void onUploadEnd()
            {
                hideLoading();
            }

            @Override
            public void onUploadError(ErrorBean errorBean)
            {
                onLoadFail(errorBean);
            }

            @Override
            public void onUploadSuccess(List<FileResponseBean> beans)
            {
                if (beans != null && beans.size() > 0)
                {
                    for (int i = 0; i < beans.size(); i++)
                    {
                        SendNoticeBean.FileBean fileBean = new SendNoticeBean.FileBean();
                        fileBean.setAnnexLink(beans.get(i).getDownloadUrl());
                        fileBean.setAnnexName(beans.get(i).getFileName());
                        String contentType = beans.get(i).getContentType();
                        // Only a content type of exactly "1" marks the annex flag; any other or
                        // empty value leaves it at the bean's default.
                        if(!TextUtils.isEmpty(contentType) && contentType.equals("1"))
                        {
                            fileBean.setAnnexType(true);
                        }
                        fileBean.setAnnexSize(beans.get(i).getContentLength());
                        // The server answers in the order of the uploaded paths. A file uploaded
                        // again replaces its earlier entry.
                        sendNoticeBean.getAnnexList().remove(annexByFile.put(new File(resultPathList.get(i)), fileBean));
                        // The new entry is appended after any earlier entry for the same file has
                        // been removed, so the list holds at most one entry per uploaded file.
                        sendNoticeBean.getAnnexList().add(fileBean);
                    }
                }
            }
        });
    }
    /**
     * Removes each "<img ...>" tag up to its own closing ">", for example "a<img src=x><b>c</b>"
     * becomes "a<b>c</b>".
     */
    public static String stripImageTags(String html) {
        // html must be non-null, because replaceAll is called on it; the result is also trimmed of
        // leading and trailing whitespace.
        return html.replaceAll("<img[^>]*>", "").trim();
    }

    @Override
    public void onCompanyListLoaded(List<AdminApprovalCompanyBean> data) {
        if(data !=null && data.size()>0)
        {
            showCompanyDialog(data);
        }
    }

    @Override
    public void onFileUploaded(A4FileResponsesBean responesBean)
    {

    }

    @Override
    public void onNoticeSent() {
        showToastTip("发布成功");
        EventBus.getDefault().post("refreshNotice");
        finish();
    }

    @Override
    public void onMessage(String message) {

    }

    /**
     * Shows a checklist of companies whose confirmed choice becomes the receiver with type 2; the
     * dialog object is reused, but its content, adapter and listeners are rebuilt on every call.
     */
    private void showCompanyDialog(final List<AdminApprovalCompanyBean> data) {
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(SendNoticeActivity.this, R.style.Translucent_NoTitle).create();
        }

        mAlertDialog.show();
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(true);
        Window window = mAlertDialog.getWindow();
        // Setting the content after show replaces whatever an earlier call put in the window,
        // which is why the views are looked up again below.
        window.setContentView(R.layout.dialog_company_list);
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.anim_dialog_city);

        RecyclerView recyclerViewAlert = (RecyclerView) window.findViewById(R.id.leave_type_recycleview);
        ImageView imgBack = (ImageView) window.findViewById(R.id.back);
        Button btnSure = (Button) window.findViewById(R.id.btn_sure);

        CheckBox allcheckBox = (CheckBox) window.findViewById(R.id.allcheckbox);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewAlert.setLayoutManager(linearLayoutManager);

        final AlertDlgCompanyListAdapter adapter = new AlertDlgCompanyListAdapter(data);
        recyclerViewAlert.setAdapter(adapter);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked states come from a static map keyed by row position, so index i is
                // matched to data.get(i).
                HashMap<Integer, Boolean> map = AlertDlgCompanyListAdapter.getCheckedStates();
                String cont = "";
                String ids = "";
                // Names and ids are each built with a trailing comma: checking rows 0 and 2 of [A,
                // B, C] gives "A,C," and the ids likewise.
                for (int i = 0; i < map.size(); i++) {
                    if (map.get(i)) {
                        cont = cont + data.get(i).getStructName()+",";
                        ids = ids + data.get(i).getStructId()+",";
                    }
                }
                // One trailing comma is cut from both strings together, since each selected row
                // added exactly one comma to each.
                if(cont.length() > 1)
                {
                    cont = cont.substring(0,cont.length()-1);
                    ids = ids.substring(0,ids.length()-1);
                }
                // With nothing checked the earlier receiver, ids and type stay unchanged.
                if(!"".equals(cont))
                {
                    tvReceiver.setText(cont);
                    receiverIds = ids;
                    messageRecipientsType = 2;
                }
                mAlertDialog.dismiss();
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        // Ticking or unticking the all box sets every position in the checked map to that state
        // and redraws the list.
        allcheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    for (int i = 0; i < adapter.getCheckedStates().size(); i++)
                    {
                        adapter.getCheckedStates().put(i, true);
                    }
                    adapter.notifyDataSetChanged();
                }
                else
                {
                    for (int i = 0; i < adapter.getCheckedStates().size(); i++)
                    {
                        adapter.getCheckedStates().put(i, false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Shared by both chooser dialogs; each call replaces it with the newly shown dialog.
     */
    private Dialog receiverDialog;
    /**
     * 1 means contacts, 2 means companies, 3 means levels. It is set when a picker confirms a
     * choice, together with receiverIds.
     */
    private int messageRecipientsType = 0;
    /**
     * Comma-joined ids of the current recipients; null until a picker confirms a choice, and split
     * on commas at send time.
     */
    private String receiverIds;
    /**
     * Lets the user pick a recipient source: the first row loads the company list, the second
     * opens the contact picker, and the third loads the level list, each closing this dialog
     * first.
     */
    private void showReceiverChooser()
    {
        AlertDialog.Builder receiverDialogBuild = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_selcet_receiver, null);
        receiverDialogBuild.setView(dialogView);
        receiverDialog = receiverDialogBuild.show();

        LinearLayout ly_upside = (LinearLayout) dialogView.findViewById(R.id.ly_upside);
        LinearLayout ly_company = (LinearLayout) dialogView.findViewById(R.id.ly_down);
        LinearLayout ly_other = (LinearLayout) dialogView.findViewById(R.id.ly_other);

        ly_upside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiverDialog.cancel();
                // The token is read again from the application's preferences at click time rather
                // than taken from the authorization field.
                String authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
                // The presenter answers through onCompanyListLoaded, which opens the company
                // checklist.
                mvpPresenter.loadCompanyList(authorization);  //获取子公司列表数据
            }
        });
        ly_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiverDialog.cancel();
                openContactPicker();
            }
        });
        ly_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiverDialog.cancel();
                String authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
                // The presenter answers through onLevelListLoaded, which opens the level
                // checklist.
                mvpPresenter.loadLevelList(authorization);  //获取职务列表数据
            }
        });
    }
    /**
     * Reuses the receiver dialog layout with its three rows relabelled; each row sets the shown
     * label and serviceType (0, 3 or 4) and closes the dialog.
     */
    private void showServiceTypeChooser()
    {
        AlertDialog.Builder receiverDialogBuild = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_selcet_receiver, null);
        receiverDialogBuild.setView(dialogView);
        receiverDialog = receiverDialogBuild.show();

        LinearLayout ly_upside = (LinearLayout) dialogView.findViewById(R.id.ly_upside);
        LinearLayout ly_company = (LinearLayout) dialogView.findViewById(R.id.ly_down);
        LinearLayout ly_other = (LinearLayout) dialogView.findViewById(R.id.ly_other);

        TextView up = (TextView) dialogView.findViewById(R.id.tv1);
        TextView down = (TextView) dialogView.findViewById(R.id.tv2);
        TextView other = (TextView) dialogView.findViewById(R.id.tv3);
        up.setText("公告");
        down.setText("示例团队");
        other.setText("升级提醒");
        ly_upside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvServiceType.setText("公告");
                receiverDialog.cancel();
                serviceType = 0;
            }
        });
        ly_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvServiceType.setText("示例团队");
                receiverDialog.cancel();
                serviceType = 3;
            }
        });
        ly_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvServiceType.setText("升级提醒");
                receiverDialog.cancel();
                serviceType = 4;
            }
        });
    }

    /**
     * Shows a checklist of levels in the same reused-dialog way as showCompanyDialog, retitled for
     * levels; a confirmed choice sets both the shown receiver text and receiverIds to the
     * comma-joined level ids, with type 3.
     */
    @Override
    public void onLevelListLoaded(final List<SendNoticeLevelBean> data) {
        if (mAlertDialog_level == null) {
            mAlertDialog_level = new AlertDialog.Builder(SendNoticeActivity.this, R.style.Translucent_NoTitle).create();
        }

        mAlertDialog_level.show();
        mAlertDialog_level.setCancelable(false);
        mAlertDialog_level.setCanceledOnTouchOutside(true);
        Window window = mAlertDialog_level.getWindow();
        window.setContentView(R.layout.dialog_company_list);
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.anim_dialog_city);

        TextView titleCenter = (TextView)window.findViewById(R.id.title_center);
        titleCenter.setText("选择级别");

        RecyclerView recyclerViewAlert = (RecyclerView) window.findViewById(R.id.leave_type_recycleview);
        ImageView imgBack = (ImageView) window.findViewById(R.id.back);
        Button btnSure = (Button) window.findViewById(R.id.btn_sure);

        CheckBox allcheckBox = (CheckBox) window.findViewById(R.id.allcheckbox);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewAlert.setLayoutManager(linearLayoutManager);

        final SendNoticeLevelAdapter adapter = new SendNoticeLevelAdapter(data);
        recyclerViewAlert.setAdapter(adapter);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<Integer, Boolean> map = SendNoticeLevelAdapter.getCheckedStates();
                String cont = "";
                // Each checked row adds its id and a comma, for example rows 1 and 3 with ids 5
                // and 9 give "5,9,".
                for (int i = 0; i < map.size(); i++) {
                    if (map.get(i)) {
                        cont = cont + data.get(i).getId()+",";
                    }
                }
                // The single trailing comma is removed, turning "5,9," into "5,9".
                if(cont.length() > 1)
                {
                    cont = cont.substring(0,cont.length()-1);
                }
                // With nothing checked the earlier receiver, ids and type stay unchanged.
                if(!"".equals(cont))
                {
                    tvReceiver.setText(cont);
                    receiverIds = cont;
                    messageRecipientsType = 3;
                }
                mAlertDialog_level.dismiss();
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog_level.dismiss();
            }
        });
        // Ticking or unticking the all box sets every position in the checked map to that state
        // and redraws the list.
        allcheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    for (int i = 0; i < adapter.getCheckedStates().size(); i++)
                    {
                        adapter.getCheckedStates().put(i, true);
                    }
                    adapter.notifyDataSetChanged();
                }
                else
                {
                    for (int i = 0; i < adapter.getCheckedStates().size(); i++)
                    {
                        adapter.getCheckedStates().put(i, false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Opens the contact picker for request code 10002, passing the current selection and the
     * user's "ediid" from preferences ("0" when absent); the chosen contacts come back in the
     * 10002 branch of onActivityResult.
     */
    public void openContactPicker()
    {
        String currID = "" + mSharedPreferencesUtils.get("ediid", "0");
        Bundle bundle = new Bundle();
        bundle.putInt("max_select", 0);
        bundle.putParcelableArrayList("contact_select", selectedContacts);
        bundle.putString("id", currID);
        onTransition(1, "mutone://dl/select_contract_item", bundle);
    }
}
