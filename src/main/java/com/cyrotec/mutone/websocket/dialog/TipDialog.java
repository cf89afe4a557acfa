/*
 * Shows a tip dialog with a title, content text and a confirm button that cancels the dialog while
 * it is showing. The themed constructor also enables cancelling by back press and by touching
 * outside; the plain one keeps whatever the base dialog sets.
 */
package com.cyrotec.mutone.websocket.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyrotec.mutone.R;

public class TipDialog extends BaseDialog {

    private Button sure_btn;
    private TextView title_tv,content_tv;

    public TipDialog(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
    }

    public TipDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tip, null);
        title_tv = (TextView) view.findViewById(R.id.tip_dialog_title);
        content_tv = (TextView) view.findViewById(R.id.tip_dialog_content);
        sure_btn = (Button) view.findViewById(R.id.tip_sure);

        setContentView(view);
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isShowing()){
                    cancel();
                }
            }
        });
    }

    /**
     * No null check is needed in normal use: both constructors run initView, which sets these
     * views, so they are ready once construction returns.
     */
    public void setTitle(String text){
        title_tv.setText(text);
    }
    public void setContent(String text) {
        content_tv.setText(text);
    }

}
