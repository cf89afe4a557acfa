/*
 * Binds the four views that UploadFileFragment uses. Each id is looked up in the source, the view
 * is cast to the field's type and assigned, and the bind call returns an unbinder that clears
 * those fields again. Required lookups throw if an id is missing, so the fragment's layout must
 * contain all four ids.
 */
package com.cyrotec.mutone.zone.upload;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class UploadFileFragment$$ViewBinder<T extends UploadFileFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups and is returned only once all four lookups have
    // succeeded.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.up_recyle, "field 'recyclerView'"), R.id.up_recyle, "field 'recyclerView'");
    target.mDownloadProgressButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.download_btn, "field 'mDownloadProgressButton'"), R.id.download_btn, "field 'mDownloadProgressButton'");
    target.file_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.file_layout, "field 'file_layout'"), R.id.file_layout, "field 'file_layout'");
    target.no_data_id = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.no_data_id, "field 'no_data_id'"), R.id.no_data_id, "field 'no_data_id'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T t) {
    return new FragmentUnbinder<T>(t);
  }

  protected static class FragmentUnbinder<T extends UploadFileFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works once. A second call throws, because target has already been set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    /**
     * Setting the fields to null drops the fragment's references to the views. A subclass can
     * override this to release more.
     */
    protected void releaseFields(T target) {
      target.recyclerView = null;
      target.mDownloadProgressButton = null;
      target.file_layout = null;
      target.no_data_id = null;
    }
  }
}
