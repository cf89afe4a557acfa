package com.cyrotec.mutone.util;

import android.content.Context;

/** The wait dialog shown while a photo is prepared for display. */
public class ImageLoadingDialog extends LoadingDialog {

    public ImageLoadingDialog(Context context) {
        // This message is always the same, because this dialog takes no message from its caller.
        super(context, "正在加载...");
    }
}
