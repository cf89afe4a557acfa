/*
 * Butter Knife binder for BadgeQRActivity. bind assigns its three views by id and returns an
 * unbinder. That unbinder nulls the three fields and throws if unbind is called a second time.
 */
package com.cyrotec.mutone.home.attendance.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class BadgeQRActivity$$ViewBinder<T extends BadgeQRActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BadgeQRUnbinder<T> unbinder = createUnbinder(target);
    // Here the ids match the field names. A missing id or a wrong view type fails at bind time,
    // with the quoted field name in the message.
    target.badge_crop_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.badge_crop_layout, "field 'badge_crop_layout'"), R.id.badge_crop_layout, "field 'badge_crop_layout'");
    target.badge_qr_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.badge_qr_iv, "field 'badge_qr_iv'"), R.id.badge_qr_iv, "field 'badge_qr_iv'");
    target.badge_pb = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.badge_pb, "field 'badge_pb'"), R.id.badge_pb, "field 'badge_pb'");
    return unbinder;
  }

  protected BadgeQRUnbinder<T> createUnbinder(T target) {
    return new BadgeQRUnbinder<T>(target);
  }

  protected static class BadgeQRUnbinder<T extends BadgeQRActivity> implements Unbinder {
    private T target;

    protected BadgeQRUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null only after the fields are cleared, which is what makes a repeated
      // call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Must clear exactly the fields bind assigns.
     */
    protected void unbindViews(T target) {
      target.badge_crop_layout = null;
      target.badge_qr_iv = null;
      target.badge_pb = null;
    }
  }
}
