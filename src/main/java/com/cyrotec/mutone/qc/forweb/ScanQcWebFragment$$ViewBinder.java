/*
 * Fills each view field of a ScanQcWebFragment from its layout by resource id, and hands back an
 * Unbinder that later sets those same fields to null. bind runs fifteen required lookups in a
 * fixed order. Each lookup either finds the view and assigns it, or stops the whole binding with
 * an error naming the field. The returned FragmentUnbinder keeps the target only until its first
 * unbind call.
 */
package com.cyrotec.mutone.qc.forweb;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

/**
 * T is bounded by ScanQcWebFragment so the code can write that fragment's package-private view
 * fields directly.
 */
public class ScanQcWebFragment$$ViewBinder<T extends ScanQcWebFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and only keeps a reference to the target; it does
    // not track which fields were actually assigned.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the error findRequiredView raises when source has
    // no view with this id.
    view = finder.findRequiredView(source, R.id.capture_scan_line, "field 'scanLine'");
    // castView turns the found View into the field's declared type, and reuses the description if
    // that cast fails.
    target.scanLine = finder.castView(view, R.id.capture_scan_line, "field 'scanLine'");
    view = finder.findRequiredView(source, R.id.capture_preview, "field 'capture_preview'");
    target.capture_preview = finder.castView(view, R.id.capture_preview, "field 'capture_preview'");
    view = finder.findRequiredView(source, R.id.capture_container, "field 'capture_container'");
    target.capture_container = finder.castView(view, R.id.capture_container, "field 'capture_container'");
    view = finder.findRequiredView(source, R.id.capture_crop_view, "field 'capture_crop_view'");
    target.capture_crop_view = finder.castView(view, R.id.capture_crop_view, "field 'capture_crop_view'");
    view = finder.findRequiredView(source, R.id.capture_scan_iv, "field 'capture_scan_iv'");
    // This field is declared as plain View in the fragment, so the found view is assigned without
    // a cast.
    target.capture_scan_iv = view;
    view = finder.findRequiredView(source, R.id.capture_switch_btn, "field 'capture_switch_btn'");
    target.capture_switch_btn = finder.castView(view, R.id.capture_switch_btn, "field 'capture_switch_btn'");
    view = finder.findRequiredView(source, R.id.capture_result_layout, "field 'capture_result_layout'");
    target.capture_result_layout = finder.castView(view, R.id.capture_result_layout, "field 'capture_result_layout'");
    view = finder.findRequiredView(source, R.id.capture_photo_layout, "field 'capture_photo_layout'");
    target.capture_photo_layout = finder.castView(view, R.id.capture_photo_layout, "field 'capture_photo_layout'");
    view = finder.findRequiredView(source, R.id.capture_photo_btn, "field 'capture_photo_btn'");
    target.capture_photo_btn = finder.castView(view, R.id.capture_photo_btn, "field 'capture_photo_btn'");
    view = finder.findRequiredView(source, R.id.capture_switch_scan, "field 'capture_switch_scan'");
    target.capture_switch_scan = finder.castView(view, R.id.capture_switch_scan, "field 'capture_switch_scan'");
    view = finder.findRequiredView(source, R.id.capture_switch_photo, "field 'capture_switch_photo'");
    target.capture_switch_photo = finder.castView(view, R.id.capture_switch_photo, "field 'capture_switch_photo'");
    view = finder.findRequiredView(source, R.id.capture_photo_iv, "field 'capture_photo_iv'");
    target.capture_photo_iv = finder.castView(view, R.id.capture_photo_iv, "field 'capture_photo_iv'");
    view = finder.findRequiredView(source, R.id.capture_photo_clear_btn, "field 'capture_photo_clear_btn'");
    target.capture_photo_clear_btn = finder.castView(view, R.id.capture_photo_clear_btn, "field 'capture_photo_clear_btn'");
    view = finder.findRequiredView(source, R.id.capture_take_photo_iv, "field 'capture_take_photo_iv'");
    target.capture_take_photo_iv = finder.castView(view, R.id.capture_take_photo_iv, "field 'capture_take_photo_iv'");
    view = finder.findRequiredView(source, R.id.capture_change_layout, "field 'capture_change_layout'");
    target.capture_change_layout = finder.castView(view, R.id.capture_change_layout, "field 'capture_change_layout'");
    // When this line is reached, every field listed above holds a non-null view.
    return unbinder;
  }

  /**
   * Overriding this hook lets a subclass binder return its own unbinder, for example one that
   * clears extra fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment until unbind, then drops it, so each instance can be unbound once.
   */
  protected static class FragmentUnbinder<T extends ScanQcWebFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same instance fails here instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Clearing the reference is what marks this unbinder as used.
      target = null;
    }

    /**
     * The fields cleared here must match those assigned in bind; a field added there and left out
     * here keeps its view after unbind.
     */
    protected void clearFields(T target) {
      target.scanLine = null;
      target.capture_preview = null;
      target.capture_container = null;
      target.capture_crop_view = null;
      target.capture_scan_iv = null;
      target.capture_switch_btn = null;
      target.capture_result_layout = null;
      target.capture_photo_layout = null;
      target.capture_photo_btn = null;
      target.capture_switch_scan = null;
      target.capture_switch_photo = null;
      target.capture_photo_iv = null;
      target.capture_photo_clear_btn = null;
      target.capture_take_photo_iv = null;
      target.capture_change_layout = null;
    }
  }
}
