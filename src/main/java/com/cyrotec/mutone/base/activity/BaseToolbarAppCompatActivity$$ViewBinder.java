/*
 * ButterKnife binder for the toolbar screens. bind looks up the four toolbar views in the screen's
 * layout and stores them in the activity's fields. The returned InnerUnbinder sets those same
 * fields back to null, and it can do so only once.
 */
package com.cyrotec.mutone.base.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class BaseToolbarAppCompatActivity$$ViewBinder<T extends BaseToolbarAppCompatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout lacks the toolbar or the centre title, so every
    // toolbar layout must contain both.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, R.id.title_center, "field 'titleCenter'");
    // tv_right and image_right are optional: only the screens with a right-hand action have them.
    view = finder.findOptionalView(source, R.id.tv_right, null);
    // A missing optional view leaves the field null.
    target.titleRight = finder.castView(view, R.id.tv_right, "field 'titleRight'");
    view = finder.findOptionalView(source, R.id.image_right, null);
    target.imageRight = finder.castView(view, R.id.image_right, "field 'imageRight'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  public static class InnerUnbinder<T extends BaseToolbarAppCompatActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This step can be overridden; the final unbind above wraps it with the one-time check.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.titleCenter = null;
      target.titleRight = null;
      target.imageRight = null;
    }
  }
}
