/*
 * Wires the four placeholder views of BaseLoadDataHttpFragment. bind looks each id up in the
 * source, casts the view and stores it in the matching protected field. It returns an
 * InnerUnbinder that later sets those same fields back to null. The unbinder works once; a second
 * unbind throws.
 */
package com.cyrotec.mutone.base.fragment;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class BaseLoadDataHttpFragment$$ViewBinder<T extends BaseLoadDataHttpFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, and its message includes the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.load_progress, "field 'mLoadingProgressBar'");
    target.mLoadingProgressBar = finder.castView(view, R.id.load_progress, "field 'mLoadingProgressBar'");
    view = finder.findRequiredView(source, R.id.content_txt, "field 'content_txt'");
    target.content_txt = finder.castView(view, R.id.content_txt, "field 'content_txt'");
    view = finder.findRequiredView(source, R.id.net_btn, "field 'net_btn'");
    target.net_btn = finder.castView(view, R.id.net_btn, "field 'net_btn'");
    view = finder.findRequiredView(source, R.id.no_net_id, "field 'no_net_id'");
    target.no_net_id = finder.castView(view, R.id.no_net_id, "field 'no_net_id'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return its own unbinder that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  public static class InnerUnbinder<T extends BaseLoadDataHttpFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after unbinding, which makes any second call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLoadingProgressBar = null;
      target.content_txt = null;
      target.net_btn = null;
      target.no_net_id = null;
    }
  }
}
