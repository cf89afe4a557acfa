/*
 * Connects a PersonContentFragment to its inflated layout. bind looks up each required view by
 * resource id in the source and casts it into the matching field of the target. Views that take
 * clicks are wired to fragment handlers through debouncing listeners, and each of those views is
 * also kept on a ViewUnbinder, which bind returns. Calling unbind later removes those listeners
 * and nulls the fragment's view fields; a second unbind throws. Most clickable rows, from the
 * account row to QR login, reach the single handler carPark, which tells them apart by view id,
 * while the photo, exit, share and test-exit views each call their own method.
 */
package com.cyrotec.mutone.home.person;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.order_delivery.view.MaxHeightListView;

/**
 * T is bounded to PersonContentFragment so bind can write the fragment's package-visible view
 * fields and call its click handlers directly.
 */
public class PersonContentFragment$$ViewBinder<T extends PersonContentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as its listener is set; subclasses can supply their own through createUnbinder.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the handler, so a failed lookup for this id can
    // report every binding that needed it.
    view = finder.findRequiredView(source, R.id.my_account_photo, "field 'iv_imagephoto' and method 'myAccountPhoto'");
    target.iv_imagephoto = finder.castView(view, R.id.my_account_photo, "field 'iv_imagephoto'");
    // Keeping the raw view here lets clearFields remove the listener even after the matching
    // target field has been set to null.
    unbinder.avatarView = view;
    // DebouncingOnClickListener forwards a click to doClick and ignores further clicks until it
    // re-enables itself, so a fast double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myAccountPhoto(p0);
      }
    });
    // Views with no click handler are cast straight into their fields and are not tracked by the
    // unbinder, because they carry no listener that needs removing.
    target.mAccountUserName = finder.castView(finder.findRequiredView(source, R.id.my_account_name_tv, "field 'mAccountUserName'"), R.id.my_account_name_tv, "field 'mAccountUserName'");
    target.mAccountID = finder.castView(finder.findRequiredView(source, R.id.id_num, "field 'mAccountID'"), R.id.id_num, "field 'mAccountID'");
    view = finder.findRequiredView(source, R.id.my_account_view, "field 'mAccountView' and method 'carPark'");
    target.mAccountView = finder.castView(view, R.id.my_account_view, "field 'mAccountView'");
    unbinder.accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carPark(p0);
      }
    });
    target.mOrderView = finder.castView(finder.findRequiredView(source, R.id.query_history_view, "field 'mOrderView'"), R.id.query_history_view, "field 'mOrderView'");
    // The setting row is stored in the field mIncomeView and, like most rows here, sends its click
    // to carPark, which then decides what to open from the view id.
    view = finder.findRequiredView(source, R.id.me_setting_view, "field 'mIncomeView' and method 'carPark'");
    target.mIncomeView = finder.castView(view, R.id.me_setting_view, "field 'mIncomeView'");
    unbinder.settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carPark(p0);
      }
    });
    // The exit row is the only view whose click goes to exitLogin, which opens the logout
    // confirmation dialog.
    view = finder.findRequiredView(source, R.id.me_exit_view, "field 'mAgentManageview' and method 'exitLogin'");
    target.mAgentManageview = finder.castView(view, R.id.me_exit_view, "field 'mAgentManageview'");
    unbinder.exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.park_fee_view, "field 'mCarview' and method 'carPark'");
    target.mCarview = finder.castView(view, R.id.park_fee_view, "field 'mCarview'");
    unbinder.parkFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carPark(p0);
      }
    });
    target.iv_qianjin = finder.castView(finder.findRequiredView(source, R.id.iv_qianjin, "field 'iv_qianjin'"), R.id.iv_qianjin, "field 'iv_qianjin'");
    view = finder.findRequiredView(source, R.id.user_image_rl, "field 'user_image_rl' and method 'carPark'");
    target.user_image_rl = finder.castView(view, R.id.user_image_rl, "field 'user_image_rl'");
    unbinder.userImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carPark(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message_view, "field 'rlMesssage' and method 'carPark'");
    target.rlMesssage = finder.castView(view, R.id.message_view, "field 'rlMesssage'");
    unbinder.messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carPark(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'carPark'");
    target.feedback = finder.castView(view, R.id.feedback, "field 'feedback'");
    unbinder.feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carPark(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yearcard_view, "field 'rlYearCard' and method 'carPark'");
    target.rlYearCard = finder.castView(view, R.id.yearcard_view, "field 'rlYearCard'");
    unbinder.yearCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carPark(p0);
      }
    });
    target.tvYearCard = finder.castView(finder.findRequiredView(source, R.id.yearcard_text, "field 'tvYearCard'"), R.id.yearcard_text, "field 'tvYearCard'");
    view = finder.findRequiredView(source, R.id.coupons_view, "field 'rlSpecialTicket' and method 'carPark'");
    target.rlSpecialTicket = finder.castView(view, R.id.coupons_view, "field 'rlSpecialTicket'");
    unbinder.couponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carPark(p0);
      }
    });
    target.upgrade_redpoint = finder.castView(finder.findRequiredView(source, R.id.upgrade_redpoint, "field 'upgrade_redpoint'"), R.id.upgrade_redpoint, "field 'upgrade_redpoint'");
    target.upgrade_redpoint_null = finder.castView(finder.findRequiredView(source, R.id.upgrade_redpoint_null, "field 'upgrade_redpoint_null'"), R.id.upgrade_redpoint_null, "field 'upgrade_redpoint_null'");
    target.message_point = finder.castView(finder.findRequiredView(source, R.id.message_point, "field 'message_point'"), R.id.message_point, "field 'message_point'");
    target.message_point_null = finder.castView(finder.findRequiredView(source, R.id.message_point_null, "field 'message_point_null'"), R.id.message_point_null, "field 'message_point_null'");
    view = finder.findRequiredView(source, R.id.meeting_view, "field 'meeting_view' and method 'carPark'");
    target.meeting_view = finder.castView(view, R.id.meeting_view, "field 'meeting_view'");
    unbinder.meetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carPark(p0);
      }
    });
    target.meeting_title = finder.castView(finder.findRequiredView(source, R.id.meeting_title, "field 'meeting_title'"), R.id.meeting_title, "field 'meeting_title'");
    view = finder.findRequiredView(source, R.id.qr_login_iv, "field 'qr_login_iv' and method 'carPark'");
    target.qr_login_iv = finder.castView(view, R.id.qr_login_iv, "field 'qr_login_iv'");
    unbinder.qrLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carPark(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.park_notification_view, "field 'park_notification_view' and method 'carPark'");
    target.park_notification_view = finder.castView(view, R.id.park_notification_view, "field 'park_notification_view'");
    unbinder.parkNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carPark(p0);
      }
    });
    target.park_notification = finder.castView(finder.findRequiredView(source, R.id.park_notification, "field 'park_notification'"), R.id.park_notification, "field 'park_notification'");
    // fangteShare takes no argument, so the clicked view is not passed on for the share row.
    view = finder.findRequiredView(source, R.id.fangte_share, "field 'rlShare' and method 'fangteShare'");
    target.rlShare = finder.castView(view, R.id.fangte_share, "field 'rlShare'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fangteShare();
      }
    });
    target.tvShare = finder.castView(finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'"), R.id.tv_share, "field 'tvShare'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.default_layout = finder.castView(finder.findRequiredView(source, R.id.default_layout, "field 'default_layout'"), R.id.default_layout, "field 'default_layout'");
    target.noNetLayout = finder.castView(finder.findRequiredView(source, R.id.no_net_id, "field 'noNetLayout'"), R.id.no_net_id, "field 'noNetLayout'");
    target.net_btn = finder.castView(finder.findRequiredView(source, R.id.net_btn, "field 'net_btn'"), R.id.net_btn, "field 'net_btn'");
    // These last two ids have click handlers but no field on the fragment, so the unbinder holds
    // the only reference to them.
    view = finder.findRequiredView(source, R.id.vervison, "method 'carPark'");
    unbinder.versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carPark(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_exit_view_test, "method 'jumapActivity'");
    unbinder.testExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumapActivity();
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory; bind relies on the returned ViewUnbinder being tied to the same target it
   * is filling.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the fragment and every click-bound view so that unbind can undo what bind set up; bind
   * fills the package-visible view fields directly.
   */
  protected static class ViewUnbinder<T extends PersonContentFragment> implements Unbinder {
    private T target;

    View avatarView;

    View accountView;

    View settingView;

    View exitView;

    View parkFeeView;

    View userImageView;

    View messageView;

    View feedbackView;

    View yearCardView;

    View couponsView;

    View meetingView;

    View qrLoginView;

    View parkNotificationView;

    View shareView;

    View versionView;

    View testExitView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after clearing, so a second unbind throws
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Removes the listeners from the held views and sets each of the fragment's bound fields to
     * null, so the fragment no longer holds on to the old view tree.
     */
    protected void clearFields(T target) {
      avatarView.setOnClickListener(null);
      target.iv_imagephoto = null;
      target.mAccountUserName = null;
      target.mAccountID = null;
      accountView.setOnClickListener(null);
      target.mAccountView = null;
      target.mOrderView = null;
      settingView.setOnClickListener(null);
      target.mIncomeView = null;
      exitView.setOnClickListener(null);
      target.mAgentManageview = null;
      parkFeeView.setOnClickListener(null);
      target.mCarview = null;
      target.iv_qianjin = null;
      userImageView.setOnClickListener(null);
      target.user_image_rl = null;
      messageView.setOnClickListener(null);
      target.rlMesssage = null;
      feedbackView.setOnClickListener(null);
      target.feedback = null;
      yearCardView.setOnClickListener(null);
      target.rlYearCard = null;
      target.tvYearCard = null;
      couponsView.setOnClickListener(null);
      target.rlSpecialTicket = null;
      target.upgrade_redpoint = null;
      target.upgrade_redpoint_null = null;
      target.message_point = null;
      target.message_point_null = null;
      meetingView.setOnClickListener(null);
      target.meeting_view = null;
      target.meeting_title = null;
      qrLoginView.setOnClickListener(null);
      target.qr_login_iv = null;
      parkNotificationView.setOnClickListener(null);
      target.park_notification_view = null;
      target.park_notification = null;
      shareView.setOnClickListener(null);
      target.rlShare = null;
      target.tvShare = null;
      target.listView = null;
      target.default_layout = null;
      target.noNetLayout = null;
      target.net_btn = null;
      // The version and test-exit views only need their listeners removed, since no target field
      // refers to them.
      versionView.setOnClickListener(null);
      testExitView.setOnClickListener(null);
    }
  }
}
