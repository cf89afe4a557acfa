/*
 * Hosts ScanQcWebFragment as a scanner that returns its outcome to the caller. A decoded QR string
 * comes back with result code RESULT_QR_SCANNED under QR_DATA_KEY, an image result comes back with
 * RESULT_PHOTO_PICKED under PHOTO_DATA_KEY, and the activity then finishes. A right-hand title
 * button lets the user pick one gallery photo, whose path is handed to the fragment.
 */
package com.cyrotec.mutone.qc.forweb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cc.dagger.photopicker.PhotoPicker;
import cc.dagger.photopicker.picker.PhotoFilter;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.onlyweb.managetone.WebToneFragment;

import java.util.ArrayList;

public class ScanQcWebActivity extends BaseToolbarAppCompatActivity implements ScanQcWebFragment.TitleDelegate{

    /**
     * The values 1 and 2 differ from RESULT_OK (-1) and RESULT_CANCELED (0), so a caller can tell
     * a scan from a picked photo by the result code alone.
     */
    public static final int RESULT_QR_SCANNED = 1;
    public static final int RESULT_PHOTO_PICKED = 2;

    public static final String QR_DATA_KEY = "qr_data";
    public static final String PHOTO_DATA_KEY = "photo_data";

    ScanQcWebFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.scan_qrcode_scan);

        // The boolean extra keyed by WebToneFragment.TAG is forwarded to the fragment and defaults
        // to false when it is absent.
        fragment = ScanQcWebFragment.newInstance(getIntent().getBooleanExtra(WebToneFragment.TAG,false));
        fragment.setResultHandler(new ScanQcWebFragment.ResultHandler() {
            @Override
            public void handleScanResult(String data) {
                Intent intent = new Intent();
                intent.putExtra(QR_DATA_KEY,data);
                setResult(RESULT_QR_SCANNED,intent);
                finish();
            }

            @Override
            public void handleImage(String data) {
                Intent intent = new Intent();
                intent.putExtra(PHOTO_DATA_KEY,data);
                setResult(RESULT_PHOTO_PICKED,intent);
                finish();
            }
        });

        setTitleRight("相册");
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGallery();
            }
        });

        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container, ScanQcWebFragment.TAG);
    }

    /**
     * Single-selection picker in a three-column grid, without camera or GIFs; the chosen path
     * comes back through onActivityResult.
     */
    private void openGallery() {
        PhotoPicker.load()
                .filter(PhotoFilter.build().showGif(false).minSize(10))
                .gridColumns(3)
                .showCamera(false)
                .single()
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 201:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    // Only the first path is used, which matches the single-selection picker.
                    fragment.sendPhotoFromPath(list.get(0));
                }
                break;
        }
    }

    @Override
    public void setTitle(String title) {
        setTitleCenter(title);
    }
}
