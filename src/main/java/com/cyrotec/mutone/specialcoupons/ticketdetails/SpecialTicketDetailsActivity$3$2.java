/*
 * Sets the outer activity's window back to full opacity (alpha 1.0) when the share popup is
 * dismissed, reaching it through the outer object held in this$1.
 */
package com.cyrotec.mutone.specialcoupons.ticketdetails;

import android.widget.PopupWindow;

class SpecialTicketDetailsActivity$3$2 implements PopupWindow.OnDismissListener {
  final /* synthetic */ SpecialTicketDetailsActivity$3 this$1;

  SpecialTicketDetailsActivity$3$2(SpecialTicketDetailsActivity$3 paramSpecialTicketDetailsActivity) {
    this$1 = paramSpecialTicketDetailsActivity;
  }

  @Override
  public void onDismiss() {
    this$1.this$0.setWindowAlpha(1.0F);
  }
}
