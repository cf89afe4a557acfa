/*
 * Same behaviour as ScrollToBottomRunnable: scrolls the held fragment's mScrollView to the bottom
 * with fullScroll(FOCUS_DOWN).
 */
package com.cyrotec.mutone.orderticket;

import android.widget.ScrollView;

class ScrollToBottomRunnable2 implements Runnable {
    final ReturnOrderTicketInfoFragment fragment;

    ScrollToBottomRunnable2(ReturnOrderTicketInfoFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        fragment.mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
