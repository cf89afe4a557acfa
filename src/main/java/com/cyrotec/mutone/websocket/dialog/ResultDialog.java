/*
 * Builds a dialog from the result_dialog layout, which holds a title, an editable question field
 * and a close icon, whichever constructor is used. Every constructor calls initView right after
 * the super constructor, so the view references exist before any caller can reach the setters. The
 * close icon cancels the dialog only while it is showing. Callers fill it through setTitle and
 * setQuestion, or take the views directly from the getters.
 */
package com.cyrotec.mutone.websocket.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;

public class ResultDialog extends BaseDialog {

    private TextView mTextViewTitle;

    private EditText mTextViewQuestion;

    private ImageView colseImageView;

    public ResultDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public ResultDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public ResultDialog(Context context) {
        super(context);
        initView();
    }

    public ResultDialog(Context context, float dimspread, int gravity) {
        super(context, dimspread, gravity);
        initView();
    }

    public TextView getmTextViewTitle() {
        return mTextViewTitle;
    }

    public void setmTextViewTitle(TextView mTextViewTitle) {
        this.mTextViewTitle = mTextViewTitle;
    }

    public TextView getmTextViewQuestion() {
        return mTextViewQuestion;
    }

    /**
     * Does nothing when the title view is null, which can only happen if setmTextViewTitle
     * replaced it with null.
     */
    public void setTitle(String title) {
        if (mTextViewTitle != null) {
            mTextViewTitle.setText(title);
        }
    }

    public void setQuestion(String question) {
        if (mTextViewQuestion != null) {
            mTextViewQuestion.setText(question);
        }
    }

    /**
     * Replaces only the reference and does not add the new view to the layout, so later
     * setQuestion calls write to whatever view is passed here.
     */
    public void setmTextViewQuestion(EditText mTextViewQuestion) {
        this.mTextViewQuestion = mTextViewQuestion;
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.result_dialog, null);
        mTextViewTitle = view.findViewById(R.id.result_dialog_title);
        mTextViewQuestion = view.findViewById(R.id.result_dialog_question);
        colseImageView = view.findViewById(R.id.result_dialog_close_iv);
        setContentView(view);

        colseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    cancel();
                }
            }
        });
    }
}
