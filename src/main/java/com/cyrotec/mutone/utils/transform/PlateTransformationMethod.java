package com.cyrotec.mutone.utils.transform;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the letters of a car plate in capitals as they are typed.
 */
public class PlateTransformationMethod extends ReplacementTransformationMethod {
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        // Pairs by index with getReplacement: each lowercase letter shows as the capital at the
        // same place. Only the display changes; the text keeps what was typed.
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
