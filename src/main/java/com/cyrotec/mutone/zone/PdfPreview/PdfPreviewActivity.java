/*
 * Hosts a PdfPreviewFragment that shows one file under a centred title. initFragment reads the
 * path, title and original file name from the intent. It cuts the name down to its extension and
 * hands path and extension to the fragment added into R.id.container. Transition code 0 starts
 * another activity and errors show as a snackbar. When the activity is destroyed, everything
 * inside the pdf folder on external storage is deleted.
 */
package com.cyrotec.mutone.zone.PdfPreview;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.zone.MeetingDetails.MeetingDetailFragment;

import java.io.File;

/**
 * 文件预览
 */
public class PdfPreviewActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener, DataErrDelegate,
        TransitionDelegate {
    public static final String EXTRA_FILE_PATH = "FilePath";

    public static final String EXTRA_FILE_TITLE = "FileTitle";

    public static final String EXTRA_FILE_TYPE = "fileType";

    private PdfPreviewFragment pdfPreviewFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.pdfprview_layout;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        String FilePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        String FileTitle = getIntent().getStringExtra(EXTRA_FILE_TITLE);
        // The type comes from the "origName" extra rather than EXTRA_FILE_TYPE, and that extra
        // must be present because substring is called on it directly.
        String fileType = getIntent().getStringExtra("origName");
        // Keeps the text after the last dot, so "minutes.docx" gives "docx"; with no dot
        // lastIndexOf returns -1, and index 0 keeps the whole name.
        fileType = fileType.substring(fileType.lastIndexOf(".") + 1);
        setTitleCenter(FileTitle);
        pdfPreviewFragment = PdfPreviewFragment.newInstance(FilePath, fileType);
        ActivityUtils.addFragmentToActivity(mFragmentManager, pdfPreviewFragment,
                R.id.container, MeetingDetailFragment.TAG);
    }

    @Override
    public void onTransition(int what, String transitionValue, Bundle bundle) {
        // Only code 0 is handled; any other code is ignored.
        switch (what) {
            case 0:
                startOtherActivity(transitionValue, bundle);
                break;
        }
    }

    @Override
    public void onError(int ErrorCode, String tip) {
        showSnackBarTip(ErrorCode, tip);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pdf folder itself is kept; only the files and subfolders inside it are removed.
        deleteRecursively(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pdf"));
    }

    /**
     * Works depth first, emptying each subfolder before deleting it, because File.delete does not
     * remove a non-empty directory. listFiles returns null for a missing folder or a plain file,
     * so such a call returns without doing anything.
     */
    private void deleteRecursively(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File deleteFeil : files) {
                if (deleteFeil.isDirectory()) {
                    deleteRecursively(deleteFeil);
                    try {
                        // delete signals failure by returning false, which is ignored here, so an
                        // entry that cannot be removed stays in place.
                        deleteFeil.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (deleteFeil.exists()) {
                        deleteRecursively(deleteFeil);
                        try {
                            deleteFeil.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }
}
