/*
 * Wires the back view's click to target.back() through a debouncing listener and keeps the view in
 * an unbinder. Unbinding removes that listener and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.cyrotec.mutone.onlyweb.noticedetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class NoticeDetailsActivity$$ViewBinder<T extends NoticeDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if R.id.back is missing from the layout; the string names the bound
    // method for that error.
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NoticeDetailsActivity> implements Unbinder {
    View backView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target is what makes a later call fail with "Bindings already cleared."
      target = null;
    }

    protected void unbind(T target) {
      backView.setOnClickListener(null);
    }
  }
}
