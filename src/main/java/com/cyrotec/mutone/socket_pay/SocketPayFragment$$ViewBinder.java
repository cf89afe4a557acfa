/*
 * Binds four views of a SocketPayFragment to its fields and later clears them. bind looks up each
 * required view by resource id in the source, casts it and stores it on the target, then returns
 * an unbinder. Calling unbind on that unbinder nulls the same four fields, and it works only once.
 */
package com.cyrotec.mutone.socket_pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class SocketPayFragment$$ViewBinder<T extends SocketPayFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, holding a reference to the target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mCodeDoube = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.double_image, "field 'mCodeDoube'"), R.id.double_image, "field 'mCodeDoube'");
    target.mCodeOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.one_image, "field 'mCodeOne'"), R.id.one_image, "field 'mCodeOne'");
    target.mCodeOneTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.one_tv, "field 'mCodeOneTV'"), R.id.one_tv, "field 'mCodeOneTV'");
    target.show_code = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.show_code, "field 'show_code'"), R.id.show_code, "field 'show_code'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SocketPayFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference makes any second unbind call throw at the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.mCodeDoube = null;
      target.mCodeOne = null;
      target.mCodeOneTV = null;
      target.show_code = null;
    }
  }
}
