package com.cyrotec.mutone.apptrip.view;

/**
 * Told which option (selectContent) was chosen in the single-choice group titled selectModel.
 */
public interface ShoppingSelectListener {
    void onOptionSelected(String selectModel, String selectContent);
}
