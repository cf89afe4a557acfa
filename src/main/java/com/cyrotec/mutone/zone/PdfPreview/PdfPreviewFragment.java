/*
 * Shows one file in a FileReaderView. newInstance stores the path and type in the arguments, and
 * onViewCreated looks up the reader view. onLogicPresenter then reads the arguments back, opens
 * the file and posts "WORD_OPEAN" on the default EventBus. On Android 6.0 and later the file opens
 * only once storage write permission is held; earlier versions grant it at install, so the file
 * opens at once. onDetachView stops the reader.
 */
package com.cyrotec.mutone.zone.PdfPreview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.ui.filereader.FileReaderView;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class PdfPreviewFragment extends BaseHttpFragment {
    /**
     * Assigned in onViewCreated and used by onLogicPresenter, the permission callback and
     * onDetachView, so those need the view to have been created first.
     */
    FileReaderView fileReaderView;
    TextView indexText;
    /**
     * Kept in a field so the permission callback, which runs later, can still pass the type to
     * openUrl.
     */
    private String fileType;

    @Override
    public void onDetachView() {
        fileReaderView.stopReader();
    }

    /**
     * The argument keys reuse the activity's extra-name constants, and onLogicPresenter reads them
     * back under the same names.
     */
    public static PdfPreviewFragment newInstance(String FilePath, String fileType) {
        Bundle args = new Bundle();
        args.putString(PdfPreviewActivity.EXTRA_FILE_PATH, FilePath);
        args.putString(PdfPreviewActivity.EXTRA_FILE_TYPE, fileType);
        PdfPreviewFragment pdfPreviewFragment = new PdfPreviewFragment();
        pdfPreviewFragment.setArguments(args);
        return pdfPreviewFragment;
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        Bundle data = getArguments();
        final String FilePath = data.getString(PdfPreviewActivity.EXTRA_FILE_PATH);
        fileType = data.getString(PdfPreviewActivity.EXTRA_FILE_TYPE);

        // The event below is posted right after this branch starts, whatever the permission
        // result, so it is sent even when the file never opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            loadFileIfPermitted(FilePath);
        else
            fileReaderView.openUrl(FilePath, fileType);
        // the meeting summary list reports the file read when its preview opens
        EventBus.getDefault().post("WORD_OPEAN");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fileReaderView = (FileReaderView) view.findViewById(R.id.pdf_view);
        indexText = (TextView) view.findViewById(R.id.index_text);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pdf_fragmet_layout;
    }

    /**
     * Opens the file once WRITE_EXTERNAL_STORAGE is granted. The system asks for the permission; if
     * it is denied and rationale is not to be shown, the user is sent to the app settings page.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void loadFileIfPermitted(final String filePath) {
        // When permission is already held, no request is made and the final else opens the file
        // directly.
        if (getActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // With a single permission requested, RxPermissions emits one Boolean telling whether
            // it was granted.
            RxPermissions.getInstance(getActivity())
                    .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            // If permission is denied, nothing is opened.
                            if (aBoolean)
                                fileReaderView.openUrl(filePath, fileType);
                            // When rationale is not to be shown after a denial, the dialog points
                            // the user to settings and the file stays closed.
                            else if (!shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                                showPermissionDialog("使用秒通查看文件之前，需要开启“存储”权限，以确保功能正常使用。\n\n请在设置-应用-秒通-权限中开启相关权限。",
                                        new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The "package:" URI makes the settings screen open on
                                        // this app's own details page, where the user can grant
                                        // storage access.
                                        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                                        startActivity(intent);
                                    }
                                });
                        }
                    });
        } else
            fileReaderView.openUrl(filePath, fileType);
    }

    /**
     * The negative button has no listener, so cancelling only dismisses the dialog and the file
     * stays unopened.
     */
    private void showPermissionDialog(String msg, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getActivity())
                .setTitle("权限申请")
                .setMessage(msg)
                .setPositiveButton("去开启", okListener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }
}
