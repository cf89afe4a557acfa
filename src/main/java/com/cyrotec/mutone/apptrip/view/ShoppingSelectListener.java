package com.cyrotec.mutone.apptrip.view;

/**
 * Told which option (selectContent) was chosen in the single-choice group titled selectModel, and
 * asked to check the form's times once a picker has set one.
 */
public interface ShoppingSelectListener {
    void onOptionSelected(String selectModel, String selectContent);

    /**
     * Called after a picker sets a time; the boolean gives the check's outcome to the caller.
     */
    boolean checkTime();
}
