/*
 * Lets the user pick one PPT, PPTX or PDF file from device storage and hands it off for upload.
 * While the views are set up, a background thread walks every volume from getStoragePaths, adds
 * the matching paths to filePaths, and reports through a Handler by message code: 0 opens a
 * progress dialog, 1 means the storage permission is missing and starts a request, and 2 means
 * scanning has ended. Message 2 copies the paths into the adapter and shows the upload button.
 * Tapping a row leaves only that row checked; the button then checks permission and network before
 * it posts an UploadBean on the default EventBus and closes the activity.
 */
package com.cyrotec.mutone.zone.upload;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.utils.system.NetworkUtils;
import com.cyrotec.mutone.zone.upload.adpter.FileListAdpter;
import com.cyrotec.mutone.zone.upload.mvp.UploadBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * Description:上传选择
 */
public class UploadFileFragment extends BaseViewFragment implements View.OnClickListener {
    /**
     * UploadActivity uses this as the fragment tag.
     */
    public static final String TAG = UploadFileFragment.class.getSimpleName();
    /**
     * The host activity, cast from the context in onAttach.
     */
    TransitionDelegate transitionDelegate;
    NetworkUtils networkUtils;
    @BindView(R.id.up_recyle)
    RecyclerView recyclerView;
    @BindView(R.id.download_btn)
    Button mDownloadProgressButton;
    @BindView(R.id.file_layout)
    LinearLayout file_layout;
    @BindView(R.id.no_data_id)
    RelativeLayout no_data_id;

    /**
     * Filled by the background scan; the adapter gets a copy once message 2 arrives.
     */
    private List<String> filePaths = new ArrayList<>();

    /**
     * Created by initHandler, which has to run before the scan thread starts, because every path
     * through scanRunnable sends a message to it.
     */
    private Handler handler;

    private static final String SCHEDULE = "Schedule";

    private FileListAdpter adapter;


    public static UploadFileFragment newInstance() {
        return new UploadFileFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a host that is not a TransitionDelegate fails at once with a
        // RuntimeException.
        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }

        transitionDelegate = (TransitionDelegate) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.file_upload_footview;
    }

    @Override
    public void onLogicPresenter() {
        // initViews reads recyclerView and the button, so those views must already be bound when
        // this runs.
        initViews();
        networkUtils = new NetworkUtils();
    }

    /**
     * 创建处理扫描进度、权限请求和结果刷新的Handler
     */
    private void initHandler() {
        // The no-argument Handler binds to the looper of the thread that calls initHandler. The
        // view updates in handleMessage therefore run on that thread and not on the scanning
        // threads.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        showProgressDialog("文件扫描中...");
                        break;
                    case 1:
                        // Closes the progress dialog opened by message 0 before the permission
                        // prompt appears.
                        dismiss();
                        //含有权限拒绝处理: the system request comes first; only a refusal that asks not
                        // to be asked again sends the user to the app settings.
                        RxPermissions.getInstance(getActivity())
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean aBoolean) {
                                        onResult(aBoolean);
                                    }

                                    public void onResult(Boolean granted) {
                                        if (granted) {

                                            // The rescan after the grant runs on its own thread and
                                            // sends message 2 when it is done.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Message message = new Message();
                                                    // Scans with isIterative set to true, so every file
                                                    // in each folder is checked, and appends to the same
                                                    // filePaths list that the first pass used.
                                                    for (int i = 0; i < getStoragePaths().size(); i++) {
                                                        scanFiles(getStoragePaths().get(i), "pptx", "ppt", "pdf", true);
                                                    }
                                                    message.what = 2;
                                                    handler.sendMessage(message);
                                                }
                                            }).start();
                                        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            showPermissionDialog("使用秒通上传文件之前，需要开启“存储”权限，以确保上传功能正常使用。\n\n请在设置-应用-秒通-权限中开启相关权限。", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dismiss();
                                                    //跳转到系统的权限管理页面
                                                    Uri packageURI = Uri.parse("package:" + getContext().getPackageName());
                                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                                    startActivity(intent);
                                                }
                                            });
                                        }
                                    }
                                });
                        break;
                    case 2:

                        // The empty view replaces the file list only when the scan found nothing
                        // and both layouts are still bound. The null checks cover a message that
                        // arrives after the unbinder has cleared the views.
                        if (filePaths != null && filePaths.size() == 0 && file_layout != null && no_data_id != null) {
                            file_layout.setVisibility(View.GONE);
                            no_data_id.setVisibility(View.VISIBLE);
                        }

                        if (adapter != null) {
                            // Hands the adapter a copy of the scanned paths, then refreshes
                            // the whole list and closes the progress dialog.
                            adapter.setDataList(new ArrayList<String>(filePaths));
                            adapter.notifyDataSetChanged();
                            dismiss();
                            // The upload button is made visible here, once scan results have
                            // reached the adapter.
                            if (mDownloadProgressButton != null)
                                mDownloadProgressButton.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 100:
                        int progress = msg.arg1;

                        break;
                    default:
                        break;
                }
            }
        };
    }

    private void initViews() {
        initHandler();

        // The adapter starts with an empty list and gets its data only from message 2.
        adapter = new FileListAdpter(getContext(), new ArrayList<String>(), R.layout.file_item, this);
        recyclerView.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Started after the adapter exists, so message 2 finds it non-null. The scan runs off the
        // calling thread.
        new Thread(scanRunnable).start();

        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, Object o, int position) {
                // Clearing the checks before setting one keeps at most one row checked, and the
                // button handler relies on that.
                adapter.clearChecked();
                adapter.checkItem(position);
                adapter.notifyDataSetChanged();
            }
        });

        mDownloadProgressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the last index whose checked-map entry is true, and -1 means nothing is
                // checked. Example: if only entry 3 is true, position becomes 3 and
                // filePaths.get(3) is used. This matches the row the user saw, because the adapter
                // holds a copy of filePaths in the same order.
                int position = -1;
                for (int i = 0; i < adapter.getCheckedMap().size(); i++) {
                    if (adapter.getCheckedMap().get(i)) {
                        position = i;
                    }
                }

                if (position == -1) {
                    showSnackbarTip("请选择文件");
                } else {
                    File file = new File(filePaths.get(position));
                    // From API 23 on, runtime permission applies, so the path goes through
                    // uploadFile's permission check first. Older devices go straight to the
                    // network check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        uploadFile(position);
                    } else {
                        checkNetworkAndUpload(filePaths.get(position), file.getName());
                    }
                }

            }
        });
    }

    Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            // Message 0 goes out first so that the progress dialog opens before scanning begins.
            Message message = new Message();
            message.what = 0;
            handler.sendMessage(message);
            try {
                LogUtils.logThread(Thread.currentThread().getName());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without the permission this pass scans nothing. Message 1 closes the dialog
                    // and asks for the permission, and a rescan happens only after a grant.
                    if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        Message message1 = new Message();
                        message1.what = 1;
                        handler.sendMessage(message1);
                    } else {
                        for (int i = 0; i < getStoragePaths().size(); i++) {
                            scanFiles(getStoragePaths().get(i), "pptx", "ppt", "pdf", true);
                        }
                        Message message1 = new Message();
                        message1.what = 2;
                        handler.sendMessage(message1);
                    }

                } else {
                    for (int i = 0; i < getStoragePaths().size(); i++) {
                        scanFiles(getStoragePaths().get(i), "pptx", "ppt", "pdf", true);
                    }
                    Message message1 = new Message();
                    message1.what = 2;
                    handler.sendMessage(message1);
                }
            } catch (Exception e) {
                // Any exception still sends message 2, so the progress dialog closes and whatever
                // paths were gathered before the failure are shown.
                Message message1 = new Message();
                message1.what = 2;
                handler.sendMessage(message1);
                System.out.println("exception " + e);
            }
        }
    };

    /**
     * 递归获取文件
     */
    public void scanFiles(String strPath, String string_pptx, String string_ppt, String string_pdf, boolean isIterative) {
        // listFiles gives null for a folder that can't be read, and that folder is then skipped.
        File[] fil = new File(strPath).listFiles();
        // 无法读取的目录返回null
        if (fil == null) {
            return;
        }
        for (int i = 0; i < fil.length; i++) {
            if (fil[i].isFile()) {


                // Each test compares the last characters of the full path with an extension,
                // case-sensitively. Example: for /sdcard/a.pptx the last four characters are pptx,
                // so the path is added; the three-character test gives ptx, so the path is not
                // added twice. A file named b.PDF is skipped.
                if (fil[i].getPath().substring(fil[i].getPath().length() - string_pptx.length()).equals(string_pptx)) {
                    filePaths.add(fil[i].getPath());
                }
                if (fil[i].getPath().substring(fil[i].getPath().length() - string_ppt.length()).equals(string_ppt)) {
                    filePaths.add(fil[i].getPath());
                }
                if (fil[i].getPath().substring(fil[i].getPath().length() - string_pdf.length()).equals(string_pdf)) {
                    // A PDF named exactly temp.pdf is left out, and other PDFs are added.
                    if (!fil[i].getName().equals("temp.pdf")) {
                        filePaths.add(fil[i].getPath());
                    }

                }

                // With isIterative false, the loop stops after the first regular file in a folder.
                // Every call in this class passes true.
                if (!isIterative)
                    break;
            } else if (fil[i].isDirectory() && fil[i].getPath().indexOf("/.") == -1) {
                // A directory is entered only when its path has no "/." in it, so hidden folders
                // and everything below them are skipped. Other directories are scanned recursively
                // with the same arguments.
                String strPaths = fil[i].getPath();
                scanFiles(strPaths, string_pptx, string_ppt, string_pdf, isIterative);
            }
        }
    }

    /**
     * The dialog text asks about mobile data, and it is shown when isMobileNetwork returns true.
     * The direct upload happens when it returns false.
     */
    private void checkNetworkAndUpload(final String path, final String fileName) {

        // With no connection the user only gets a tip, and nothing is posted.
        if (!NetworkUtils.isNetworkAvailable(getContext()))   //判断网络可用
        {

            showSnackbarTip("网络连接失败，请确保网络畅通");
        } else if (NetworkUtils.isMobileNetwork(getContext()))
        {

            // On mobile data the upload waits for confirmation, and cancelling the dialog posts
            // nothing.
            showConfirmDialog("正在使用移动网络上传，是否继续", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    postUploadEvent(path, fileName);
                }
            });
        } else {

            postUploadEvent(path, fileName);
        }


    }

    private void postUploadEvent(String path, String fileName) {

        // Only the path and the file name go into the bean. A subscriber to UploadBean on the
        // default bus does the upload, and this fragment's activity closes right after posting.
        UploadBean uploadBean = new UploadBean();
        uploadBean.setFilePath(path);
        uploadBean.setFileName(fileName);
        EventBus.getDefault().post(uploadBean);
        getActivity().finish();

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Called only on API 23 and above, where Activity.checkSelfPermission exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void uploadFile(final int position) {
        final File file = new File(filePaths.get(position));
        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            //含有权限拒绝处理
            if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog("使用秒通上传文件之前，需要开启“存储”权限，以确保上传功能正常使用。\n\n请在设置-应用-秒通-权限中开启相关权限。", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri packageURI = Uri.parse("package:" + getContext().getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivity(intent);
                    }
                });
            } else {
                RxPermissions.getInstance(getActivity())
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                onResult(aBoolean);
                            }

                            public void onResult(Boolean granted) {
                                if (granted) {
                                    checkNetworkAndUpload(filePaths.get(position), file.getName());
                                }
                            }
                        });
            }
        } else {
            checkNetworkAndUpload(filePaths.get(position), file.getName());
        }
    }

    /**
     * Both dialog helpers run the given listener only for the positive button; the negative button
     * just closes the dialog.
     */
    private void showPermissionDialog(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(getActivity()).setTitle("权限申请").setMessage(message)
                .setPositiveButton("去开启", onClickListener)
                .setNegativeButton("取消", null).create().show();
    }

    private void showConfirmDialog(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage(message)
                .setPositiveButton("确定", onClickListener)
                .setNegativeButton("取消", null).create().show();
    }

    /**
     * Lists volume roots by calling StorageManager's getVolumePaths method through reflection. It
     * keeps only paths that are non-empty, exist on disk and report a non-zero block count times
     * block size. If any step throws, the primary external storage directory becomes the single
     * entry, unless that directory is null.
     */
    public List<String> getStoragePaths() {
        List<String> paths = new ArrayList<>();
        StorageManager mStorageManager = (StorageManager) getActivity().getSystemService(Context.STORAGE_SERVICE);
        try {
            Method getVolumeList = StorageManager.class.getDeclaredMethod("getVolumePaths");
            getVolumeList.setAccessible(true);
            Object result = getVolumeList.invoke(mStorageManager);
            if (result != null && result instanceof String[]) {
                String[] storagePaths = (String[]) result;
                for (String path : storagePaths) {
                    if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                        //判断内存卡是否存在
                        StatFs statFs = new StatFs(path);
                        int size = statFs.getBlockCount();
                        // Despite the variable name, this is the total size (all blocks times
                        // block size), not the free space. A volume that reports 0 is dropped.
                        long available = statFs.getBlockSize() * size;
                        if (available != 0) {
                            paths.add(path);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            File file = Environment.getExternalStorageDirectory();
            if (file != null) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
