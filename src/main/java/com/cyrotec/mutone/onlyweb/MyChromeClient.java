/*
 * Sends a web page's file-upload requests to the system file picker. It stores the page's callback
 * in a public field and starts the picker with startActivityForResult on the given activity, so
 * the activity's result handling must pass the picked file back through that callback, matching on
 * the request code. Older pages come through the openFileChooser overloads with a single-Uri
 * callback, and newer ones through onShowFileChooser with a Uri-array callback.
 */
package com.cyrotec.mutone.onlyweb;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class MyChromeClient extends WebChromeClient{

    private Activity activity;

    public MyChromeClient(Activity activity) {
        this.activity = activity;
    }

    public ValueCallback<Uri> mUploadMessage;
    /**
     * These request codes tell the two upload paths apart when the activity receives the picker
     * result.
     */
    public static final int FILECHOOSER_RESULTCODE = 5173;
    public ValueCallback<Uri[]> mUploadMessage5;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;


    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        openFileChooser(uploadMsg, "*/*");
    }
    public void openFileChooser(ValueCallback<Uri> uploadMsg,String acceptType) {
        openFileChooser(uploadMsg, acceptType, null);
    }
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg,String acceptType, String capture) {
        this.mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(i,"File Browser"),FILECHOOSER_RESULTCODE);
    }

    @TargetApi(value = 21)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // A callback still pending from an earlier request is answered with null first, which ends
        // that request as cancelled before the new callback replaces it.
        if (mUploadMessage5 != null) {

            mUploadMessage5.onReceiveValue(null);
            mUploadMessage5 = null;

        }
        mUploadMessage5 = valueCallback;
        boolean canUse = true;
        Intent intent = fileChooserParams.createIntent();
        try {
            activity.startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
        } catch (ActivityNotFoundException e) {
            mUploadMessage5 = null;
            canUse = false;
        }

        return canUse;
    }
}
