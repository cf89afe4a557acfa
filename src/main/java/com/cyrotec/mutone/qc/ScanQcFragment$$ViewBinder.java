/*
 * Connects ScanQcFragment's seven view fields to the views in an inflated layout and clears them
 * again. bind looks each id up in the source through the Finder, casts the view to the field's
 * type and assigns it. It then returns a FragmentUnbinder that holds the fragment until unbind
 * sets all seven fields back to null. The fields set in bind must match the fields cleared in
 * unbindFields, or a view reference survives unbinding.
 */
package com.cyrotec.mutone.qc;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class ScanQcFragment$$ViewBinder<T extends ScanQcFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an exception naming the field when the id is absent from the
    // layout, and castView does the same when the view has a different type.
    target.scanLine = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.capture_scan_line, "field 'scanLine'"), R.id.capture_scan_line, "field 'scanLine'");
    target.capture_preview = (SurfaceView) finder.castView((View) finder.findRequiredView(source, R.id.capture_preview, "field 'capture_preview'"), R.id.capture_preview, "field 'capture_preview'");
    target.capture_container = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.capture_container, "field 'capture_container'"), R.id.capture_container, "field 'capture_container'");
    target.capture_crop_view = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.capture_crop_view, "field 'capture_crop_view'"), R.id.capture_crop_view, "field 'capture_crop_view'");
    target.capture_scan_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.capture_scan_layout, "field 'capture_scan_layout'"), R.id.capture_scan_layout, "field 'capture_scan_layout'");
    target.capture_change_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.capture_change_layout, "field 'capture_change_layout'"), R.id.capture_change_layout, "field 'capture_change_layout'");
    target.capture_tip_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.capture_tip_tv, "field 'capture_tip_tv'"), R.id.capture_tip_tv, "field 'capture_tip_tv'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can return an unbinder whose unbindFields also clears its own fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends ScanQcFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {  
      // Because target is nulled after clearing, a second unbind throws instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.scanLine = null;
      target.capture_preview = null;
      target.capture_container = null;
      target.capture_crop_view = null;
      target.capture_scan_layout = null;
      target.capture_change_layout = null;
      target.capture_tip_tv = null;
    }
  }
}
