/*
 * Lets the user pick documents found on device storage and returns the chosen paths to the host
 * activity. During view setup a worker thread runs scanRunnable, which walks each storage root
 * from getStoragePaths through scanDirectory and appends matches to filePaths. The thread reports
 * to a main-thread handler with code 0 (scan started), 1 (permission missing) or 2 (scan done).
 * Code 2 hands the adapter a copy of filePaths, so adapter positions match filePaths indices. The
 * upload button relies on that match to turn checked rows into selectedFiles, which submitResult
 * returns before finishing the activity.
 */
package com.cyrotec.mutone.aFourRequest.upload;

import android.Manifest;
import android.annotation.SuppressLint;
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
 * 描述:    A4文件
 */
public class UploadA4FileFragment extends BaseViewFragment implements View.OnClickListener {

    /**
     * The host activity uses this as the fragment-manager tag when it adds the fragment.
     */
    public static final String TAG = UploadA4FileFragment.class.getSimpleName();

    /**
     * Created empty in initViews and filled on message code 2. It also holds the checked state for
     * each row, which the upload button reads.
     */
    private FileListAdpter adapter;
    private static final String SCHEDULE_TAG = "Schedule";
    /**
     * The no-argument Handler attaches to the looper of the thread that calls initHandler. The
     * scan threads post status codes to it, and all the dialog and view work happens there.
     */
    private Handler handler;
    /**
     * This list is filled by the scan thread; the adapter gets a copy once the scan finishes. It
     * only ever grows, so a path matching several checks appears more than once.
     */
    private List<String> filePaths = new ArrayList<>();
    @BindView(R.id.up_recyle)
    RecyclerView recyclerView;
    @BindView(R.id.download_btn)
    Button mDownloadProgressButton;
	@BindView(R.id.file_layout)
    LinearLayout file_layout;
	@BindView(R.id.no_data_id)
    RelativeLayout no_data_id;
    TransitionDelegate transitionDelegate;
    /**
     * Created in onLogicPresenter. submitResult consults it and keeps the page open while no
     * network is available.
     */
    NetworkUtils networkUtils;
    /**
     * This is cleared and refilled on each button press before the result is sent.
     */
    private ArrayList<String> selectedFiles = new ArrayList<>();

    /**
     * 构造fragment
     */
    public static UploadA4FileFragment newInstance() {
        return new UploadA4FileFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that lacks TransitionDelegate fails here with a RuntimeException that names the
        // host, so the cast below is always valid.
        if (!(context instanceof TransitionDelegate))
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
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

    /**
     * initViews starts the scan thread, so scanning begins as soon as the base fragment calls this
     * hook.
     */
    @Override
    public void onLogicPresenter() {
        initViews();
        networkUtils = new NetworkUtils();
    }

    /**
     * Code 0 shows the progress dialog and code 1 asks for storage permission. Code 2 either shows
     * the list or, when nothing was found, the no-data view.
     */
    @SuppressLint("HandlerLeak")
    private void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                switch (msg.what) {
                    case 0:// 开始扫描
                        showProgressDialog("文件扫描中...");
                        break;
                    case 1:// 未有权限
                        // Code 1 always follows code 0, so the scanning dialog is closed before
                        // the permission request appears.
                        dismiss();
                        // 申请权限. When the request is denied and the system says no rationale
                        // should be shown, the user is sent to app settings instead.
                        RxPermissions.getInstance(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        handleResult(granted);
                                    }

                                    public void handleResult(Boolean granted) {
                                        if (granted) {
                                            // After the grant, this rescan runs on its own
                                            // thread and sends what=2 once every storage root
                                            // has been walked.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Message msg = new Message();
                                                    for (int i = 0; i < getStoragePaths().size(); i++) {
                                                        scanDirectory(getStoragePaths().get(i), "pptx", "ppt", "pdf", true);
                                                    }
                                                    msg.what = 2;
                                                    handler.sendMessage(msg);
                                                }
                                            }).start();

                                        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            showPermissionDialog("使用秒通上传文件之前，需要开启“存储”权限，以确保上传功能正常使用。\n\n请在设置-应用-秒通-权限中开启相关权限。",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dismiss();
                                                            //跳转到系统设置界面
                                                            Uri packageName = Uri.parse("package:" + getContext().getPackageName());
                                                            Intent permissionIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageName);
                                                            startActivity(permissionIntent);
                                                        }
                                                    });
                                        }
                                    }
                                });

                        break;
                    case 2:// 扫描完毕
                        // When nothing was found, the file list layout is swapped for the no-data
                        // view. The null checks cover view fields that the binder's unbind has
                        // already cleared.
                        if (filePaths != null && filePaths.size() == 0) {
							if(file_layout != null && no_data_id != null){
								file_layout.setVisibility(View.GONE);
								no_data_id.setVisibility(View.VISIBLE);
							}
                        }
                        if (adapter != null) {
                            // The adapter gets its own copy, separate from the list the scan
                            // threads append to. The order stays the same, so position i is still
                            // filePaths index i.
                            adapter.setDataList(new ArrayList<String>(filePaths));
                            adapter.notifyDataSetChanged();
                            dismiss();
                            if (mDownloadProgressButton != null) {
                                mDownloadProgressButton.setVisibility(View.VISIBLE);
                            }
                        }

                        break;

                    case 100:
                        int pb = msg.arg1;
                        if (pb == 100) {
                        }

                        break;
                }
            }
        };
    }


    /**
     * Runs on the worker thread started by initViews and always posts 0 first. On M and later
     * without storage permission it posts 1 and leaves scanning to the permission callback.
     * Otherwise it scans every storage root and then posts 2.
     */
    Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = 0;
            handler.sendMessage(msg);

            try {
                LogUtils.logThread(Thread.currentThread().getName());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//需要进行动态权限的处理的SDK
                    if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        Message msg2 = new Message();
                        msg2.what = 1;
                        handler.sendMessage(msg2);
                    } else {
                        // The three extensions passed in add pptx, ppt and pdf to the docx, excel
                        // and xlsx suffixes that scanDirectory always checks.
                        for (int i = 0; i < getStoragePaths().size(); i++) {
                            scanDirectory(getStoragePaths().get(i), "pptx", "ppt", "pdf", true);
                        }
                        Message msg2 = new Message();
                        msg2.what = 2;
                        handler.sendMessage(msg2);
                    }
                } else {//不需要进行动态权限的处理的SDK
                    for (int i = 0; i < getStoragePaths().size(); i++) {
                        scanDirectory(getStoragePaths().get(i), "pptx", "ppt", "pdf", true);
                    }
                    Message msg2 = new Message();
                    msg2.what = 2;
                    handler.sendMessage(msg2);
                }
            } catch (Exception e) {
                // Posting 2 on any exception closes the dialog opened by code 0 and shows whatever
                // was collected before the failure.
                Message msg2 = new Message();
                msg2.what = 2;
                handler.sendMessage(msg2);
                System.out.println("exception " + e);
            }
        }
    };


    /**
     * 初始化视图
     */
    private void initViews() {
        // The handler must exist before the scan thread starts below, because scanRunnable posts
        // to it immediately.
        initHandler();
        adapter = new FileListAdpter(getContext(), new ArrayList<String>(), R.layout.file_item, this);
        recyclerView.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);


        new Thread(scanRunnable).start();
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object data, int position) {
                // A tap only flips that row's checked flag; nothing is submitted until the button
                // is pressed.
                adapter.toggleChecked(position);
                adapter.notifyDataSetChanged();
            }
        });

        mDownloadProgressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // lastCheckedIndex ends at the highest checked position. For example, with rows 0
                // and 3 checked, selectedFiles becomes [path0, path3] and lastCheckedIndex is 3.
                // Checked-map index i is used directly as a filePaths index, which works because
                // the adapter holds a same-order copy of filePaths.
                int lastCheckedIndex = -1;
                selectedFiles.clear();
                for (int i = 0; i < adapter.getCheckedMap().size(); i++) {
                    if (adapter.getCheckedMap().get(i)) {
                        selectedFiles.add(filePaths.get(i));
                        lastCheckedIndex = i;
                    }
                }
                // A value of -1 means no row was checked, which includes an empty list. The user
                // gets a tip and nothing is sent.
                if (lastCheckedIndex == -1) {
                    showSnackbarTip("请选择文件");
                    return;
                }
                File lastCheckedFile =  new File(filePaths.get(lastCheckedIndex));
                // On M and later the storage permission is checked again before finishing; older
                // versions go straight to submitResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//需要进行动态权限的处理的SDK
                    uploadAtPosition(lastCheckedIndex);
                } else {//不需要进行动态权限的处理的SDK
                    submitResult(filePaths.get(lastCheckedIndex), lastCheckedFile.getName());
                }
            }
        });
    }


    /**
     * 扫描目录中的文件，把指定类型（文件后缀名）的文件路径加入列表
     *
     * @param directory 路径，要扫描的目录
     * @param ext1,ext2,ext3 要找的文件扩展名
     * @param isIterative 为false时检查完第一个文件即停止
     */
    public void scanDirectory(String directory, String ext1, String ext2, String ext3,
                              boolean isIterative) {
        // listFiles returns null when the path is not a readable directory, so such a root or
        // subfolder adds nothing.
        File dir = new File(directory);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.isFile()) {
                // Suffixes are compared against the whole path and are case-sensitive, so a path
                // ending in Report.PDF does not match pdf.
                if (file.getPath().substring(file.getPath().length() - "docx".length())
                        .equals("docx")) {
                    filePaths.add(file.getPath());
                }

                if (file.getPath().substring(file.getPath().length() - "excel".length())
                        .equals("excel")) {
                    filePaths.add(file.getPath());
                }

                if (file.getPath().substring(file.getPath().length() - "xlsx".length())
                        .equals("xlsx")) {
                    filePaths.add(file.getPath());
                }

                if (file.getPath().substring(file.getPath().length() - ext1.length())
                        .equals(ext1)) {
                    filePaths.add(file.getPath());
                }

                if (file.getPath().substring(file.getPath().length() - ext2.length())
                        .equals(ext2)) {
                    filePaths.add(file.getPath());
                }

                // Only the ext3 check excludes the name temp.pdf. With ext3 set to pdf,
                // /sdcard/a/temp.pdf is not added.
                if (file.getPath().substring(file.getPath().length() - ext3.length())
                        .equals(ext3) && !file.getName().equals("temp.pdf")) {
                    filePaths.add(file.getPath());
                }
                // With isIterative false the loop stops at the first regular file in a directory,
                // although subdirectories listed before it are still walked. Every caller here
                // passes true.
                if (!isIterative) {
                    break;
                }
            } else if (file.isDirectory()) {
                // Any directory whose path contains "/." is skipped along with everything beneath
                // it, for example /storage/emulated/0/.thumbnails.
                if (file.getPath().indexOf("/.") == -1) {
                    scanDirectory(file.getPath(), ext1, ext2, ext3, isIterative);
                }
            }
        }
    }


    /**
     * 设置完成事件提交结果，关闭页面
     */
    private void submitResult(final String filePath, final String fileName) {
        // The caller receives the whole selectedFiles list under the key "result" with result code
        // 1111, and the activity then finishes. When the network is down, a tip is shown and
        // nothing is returned.
        if (!networkUtils.isNetworkAvailable(getContext())) {
            showSnackbarTip("网络连接失败，请确保网络畅通");
            return;
        }
        Intent data = new Intent();
        // An ArrayList resolves to the Serializable overload of putExtra, so the receiver reads it
        // back as a Serializable extra.
        data.putExtra("result", selectedFiles);
        getActivity().setResult(1111, data);
        getActivity().finish();
    }



    /**
     * post一个自定义事件，传递选择的文件信息
     */
    private void postUploadBean(String filePath, String fileName) {

        UploadBean uploadBean = new UploadBean();
        uploadBean.setFilePath(filePath);
        uploadBean.setFileName(fileName);
        EventBus.getDefault().post(uploadBean);

        getActivity().finish();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * If the permission is already held, the file is submitted at once. If it is missing and no
     * rationale is called for, a dialog leads to app settings. Android also reports no rationale
     * before the permission has ever been requested. Otherwise the permission is requested and the
     * file is submitted only if it is granted.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void uploadAtPosition(final int position){
        final File lastCheckedFile = new File(filePaths.get(position));
        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog("使用秒通上传文件之前，需要开启“存储”权限，以确保上传功能正常使用。\n\n请在设置-应用-秒通-权限中开启相关权限。", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //跳转到系统设置界面
                        Uri packageName = Uri.parse("package:" + getContext().getPackageName());
                        Intent permissionIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageName);
                        startActivity(permissionIntent);
                    }
                });
            } // 申请权限
            else {
                RxPermissions.getInstance(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                handleResult(granted);
                            }

                            public void handleResult(Boolean granted) {
                                if (granted) {
                                    submitResult(filePaths.get(position), lastCheckedFile.getName());
                                }
                            }
                        });
            }
        } else {
            submitResult(filePaths.get(position), lastCheckedFile.getName());
        }
    }

    /**
     * The negative button has no listener, so choosing cancel only closes the dialog.
     */
    private void showPermissionDialog(String message, DialogInterface.OnClickListener posiListener) {
        new AlertDialog.Builder(getActivity())
                .setTitle("权限申请")
                .setMessage(message)
                .setPositiveButton("去开启", posiListener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * Builds the same two-button dialog as showPermissionDialog, with a generic title and confirm
     * label.
     */
    private void showMessageDialog(String message, DialogInterface.OnClickListener posiListener) {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", posiListener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * 获取存储路径
     */
    public List<String> getStoragePaths() {
        // Reads the volume paths through StorageManager's getVolumePaths method via reflection,
        // keeping paths that exist and report a nonzero total size. Any reflection failure falls
        // back to the primary external storage directory. A non-array result, or every path being
        // filtered out, gives an empty list and so no scan.
        List<String> list = new ArrayList<>();

        StorageManager storageManager = (StorageManager) getActivity().getSystemService(Context.STORAGE_SERVICE);
        try {
            Method getVolumePaths = StorageManager.class.getDeclaredMethod("getVolumePaths");
            // getVolumePaths is not part of the public API, so access is forced before invoking
            // it.
            getVolumePaths.setAccessible(true);
            Object result = getVolumePaths.invoke(storageManager);
            if (result != null && result instanceof String[]) {
                String[] storagePaths = (String[]) result;
                for (String path : storagePaths) {
                    if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                        StatFs statFs = new StatFs(path);
                        int blockCount = statFs.getBlockCount();
                        long blockSize = statFs.getBlockSize();
                        // blockSize is a long, so the product is computed as a long. For example,
                        // 4096 × 1,000,000 = 4,096,000,000, which is beyond int range but is still
                        // compared correctly.
                        if (blockSize * blockCount != 0) {
                            list.add(path);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            File file = Environment.getExternalStorageDirectory();
            if (file != null) {
                list.add(file.getAbsolutePath());
            }
        }

        return list;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }
}
