/*
 * Edit text for a four-character code that reports completion. The constructor sets the number
 * input type and a length filter. A text watcher then calls the listener each time the text
 * reaches four characters.
 */
package com.cyrotec.mutone.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Entry of a four-digit code: digits only, at most four; when the fourth is typed the listener gets
 * the code.
 */
public class FourCodeEditText extends AppCompatEditText {
    public static final int CODE_LENGTH = 4;

    public interface OnCodeCompleteListener {
        void onCodeComplete(int index, String content);
    }

    private OnCodeCompleteListener listener;

    public FourCodeEditText(Context context) {
        this(context, null);
    }

    public FourCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set from XML attributes, such as maxLength, with this
        // one.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on any change that leaves four characters, including setText with four
                // digits or replacing one digit, so the listener can run more than once per entry.
                // clearCode's empty text does not fire it.
                if (s.length() == CODE_LENGTH && listener != null) {
                    // The index passed is always CODE_LENGTH - 1, that is 3.
                    listener.onCodeComplete(CODE_LENGTH - 1, s.toString());
                }
            }
        });
    }

    /**
     * Only changes made after this call are reported.
     */
    public void setOnEditTextListener(OnCodeCompleteListener listener) {
        this.listener = listener;
    }

    public void clearCode() {
        setText("");
    }
}
