package com.cyrotec.mutone.utils.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Keeps a price field a price while it is typed (at most 10 integer digits and 2 decimals): an edit
 * that makes it none is undone. The same rule as BenefitFoodBuyFragment's own watcher.
 */
public class PriceTextWatcher implements TextWatcher {
    /**
     * Same rule as AmountValidator's typing pattern. ^ and $ make find() test the whole text.
     */
    private static final Pattern PRICE = Pattern.compile("^([1-9]\\d{0,9}|0)([.]?|(\\.\\d{1,2})?)$");
    private final EditText editText;
    private String lastValidText = "";

    public PriceTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0) {
            lastValidText = "";
        } else if (!PRICE.matcher(s.toString()).find()) {
            editText.setText(lastValidText);
            // Puts the cursor back at the end of the restored text.
            editText.setSelection(lastValidText.length());
        } else {
            lastValidText = s.toString();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
