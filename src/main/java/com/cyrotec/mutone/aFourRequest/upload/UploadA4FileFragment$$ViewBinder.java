/*
 * Fills the upload fragment's four view fields from its inflated layout by resource id, and
 * returns an unbinder that clears them again. bind looks up each view through the Finder, casts it
 * to the field's type and stores it on the target. The unbinder keeps the target so that unbind
 * can null those same four fields later.
 */
package com.cyrotec.mutone.aFourRequest.upload;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class UploadA4FileFragment$$ViewBinder<T extends UploadA4FileFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    UploadA4FileFragment$$ViewBinder.FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so the layout
    // must contain all four ids.
    view = finder.findRequiredView(source, R.id.up_recyle, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.up_recyle, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.download_btn, "field 'mDownloadProgressButton'");
    target.mDownloadProgressButton = finder.castView(view, R.id.download_btn, "field 'mDownloadProgressButton'");
    view = finder.findRequiredView(source, R.id.file_layout, "field 'file_layout'");
    target.file_layout = finder.castView(view, R.id.file_layout, "field 'file_layout'");
    view = finder.findRequiredView(source, R.id.no_data_id, "field 'no_data_id'");
    target.no_data_id = finder.castView(view, R.id.no_data_id, "field 'no_data_id'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return an unbinder that clears extra
   * fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends UploadA4FileFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so calling unbind a second time throws instead of clearing
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.recyclerView = null;
      target.mDownloadProgressButton = null;
      target.file_layout = null;
      target.no_data_id = null;
    }
  }
}
