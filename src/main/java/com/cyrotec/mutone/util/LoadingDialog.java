package com.cyrotec.mutone.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrotec.mutone.R;

/** The older screens' wait dialog: a spinner and a message such as "正在加载...". */
public class LoadingDialog extends Dialog {

    private final String mMessage;

    public LoadingDialog(Context context, String message) {
        super(context);
        mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text can only be set after setContentView, since the view does not exist before
        // then.
        setContentView(R.layout.dialog_loading);
        ((TextView) findViewById(R.id.loading_message)).setText(mMessage);
    }
}
