/*
 * Runnable that, when run, scrolls the held fragment's mScrollView fully down with
 * fullScroll(FOCUS_DOWN).
 */
package com.cyrotec.mutone.orderticket;

import android.widget.ScrollView;

class ScrollToBottomRunnable implements Runnable {
    final ReturnOrderTicketInfoFragment fragment;

    ScrollToBottomRunnable(ReturnOrderTicketInfoFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        fragment.mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
