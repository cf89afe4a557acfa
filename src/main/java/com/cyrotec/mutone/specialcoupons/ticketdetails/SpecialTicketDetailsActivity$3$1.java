/*
 * Passes the share dialog's two choices to the outer activity's shareToPlatform, through the outer
 * object held in this$1, with WEIXIN or QQ as the target platform.
 */
package com.cyrotec.mutone.specialcoupons.ticketdetails;

import com.cyrotec.mutone.dialog.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

class SpecialTicketDetailsActivity$3$1 implements ShareDialog.ShareDialogListener {
  final /* synthetic */ SpecialTicketDetailsActivity$3 this$1;

  SpecialTicketDetailsActivity$3$1(SpecialTicketDetailsActivity$3 paramSpecialTicketDetailsActivity) {
    this$1 = paramSpecialTicketDetailsActivity;
  }

  @Override
  public void onWeixinSelected() {
    this$1.this$0.shareToPlatform(SHARE_MEDIA.WEIXIN);
  }

  @Override
  public void onQqSelected() {
    this$1.this$0.shareToPlatform(SHARE_MEDIA.QQ);
  }
}
