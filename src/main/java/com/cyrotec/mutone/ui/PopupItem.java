package com.cyrotec.mutone.ui;

import android.content.Context;

/**
 * One entry of a TitlePopup: its text.
 */
public class PopupItem {
    /**
     * Read by TitlePopup as the row's text.
     */
    final CharSequence title;

    public PopupItem(Context context, CharSequence title) {
        this.title = title;
    }
}
