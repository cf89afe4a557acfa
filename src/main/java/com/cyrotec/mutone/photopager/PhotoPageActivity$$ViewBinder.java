/*
 * Binds the pager and the image counter TextView of a PhotoPageActivity to views found by id, and
 * returns an unbinder that sets both fields back to null.
 */
package com.cyrotec.mutone.photopager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.ui.HackyViewPager;

public class PhotoPageActivity$$ViewBinder<T extends PhotoPageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView looks the view up by id in source, and castView converts it to the field's
    // type; the quoted text names the field for error messages.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_img_total, "field 'mTvImgTotal'");
    target.mTvImgTotal = finder.castView(view, R.id.tv_img_total, "field 'mTvImgTotal'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends PhotoPageActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one clears the views and then nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mViewPager = null;
      target.mTvImgTotal = null;
    }
  }
}
