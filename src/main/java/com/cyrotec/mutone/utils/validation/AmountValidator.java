package com.cyrotec.mutone.utils.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * The checks of the form fields: amounts (at most 10 integer digits and 2 decimals, above zero),
 * digits only, e-mail addresses, car plates and Chinese characters.
 */
public class AmountValidator {
    /**
     * Either up to 10 integer digits with no leading zero or a single 0, optionally followed by
     * "." and 1–2 digits. "0.00" passes here and is rejected by the > 0 check.
     */
    private static final Pattern AMOUNT = Pattern.compile("^([1-9]\\d{0,9}|0)(\\.\\d{1,2})?$");
    /** What may stand in an amount field while it is typed: also "12." */
    private static final Pattern AMOUNT_TYPING = Pattern.compile("^([1-9]\\d{0,9}|0)([.]?|(\\.\\d{1,2})?)$");
    private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");
    /**
     * At least one dot is needed after the @, so "a@b" fails.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /** A province character, a letter, then 5 letters/digits (6 for new-energy cars). */
    private static final Pattern PLATE = Pattern.compile("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}$");
    /**
     * Basic CJK range only; an empty string fails because of the +.
     */
    private static final Pattern CHINESE = Pattern.compile("^[\\u4e00-\\u9fa5]+$");

    /** An amount above zero with at most 2 decimals ("12", "0.5", "12.50"; not "0", "012", "1.234"). */
    public static boolean isValidAmount(String text) {
        if (text == null || !AMOUNT.matcher(text).matches()) return false;
        // This parse cannot throw, since the pattern lets through only plain decimal digits.
        return Double.parseDouble(text) > 0;
    }

    public static boolean isValid(String text) {
        return isValidAmount(text);
    }

    public static boolean isNumeric(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isPlateNumber(String text) {
        return text != null && PLATE.matcher(text).matches();
    }

    public static boolean isChineseChar(String text) {
        return text != null && CHINESE.matcher(text).matches();
    }

    /** Keeps the field an amount as it is typed: an edit that makes it none is undone. */
    public static void attach(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            // Starts from the field's text at the time of attaching, which is not checked.
            private String lastValidText = editText.getText().toString();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // An empty field is accepted so that it can be cleared.
                if (text.length() == 0 || AMOUNT_TYPING.matcher(text).matches()) {
                    lastValidText = text;
                } else {
                    // The whole edit is undone, e.g. typing "3" after "12.50" restores "12.50"
                    // with the cursor at the end.
                    editText.setText(lastValidText);
                    editText.setSelection(lastValidText.length());
                }
            }
        });
    }
}
