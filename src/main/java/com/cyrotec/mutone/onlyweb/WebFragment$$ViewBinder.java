/*
 * Binds the views of WebFragment. bind looks up web_container and no_net_id, casts them into the
 * fragment's web_container and no_net fields, and gives net_btn a debounced click listener that
 * calls target.reload(). Unbinding sets both fields to null and removes the listener. It works
 * only once: the target is then cleared, so a second call throws IllegalStateException.
 */
package com.cyrotec.mutone.onlyweb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class WebFragment$$ViewBinder<T extends WebFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.web_container, "field 'web_container'");
    // castView checks the found view against the field's type and reports the field name if the
    // type does not match.
    target.web_container = finder.castView(view, R.id.web_container, "field 'web_container'");
    view = finder.findRequiredView(source, R.id.no_net_id, "field 'no_net'");
    target.no_net = finder.castView(view, R.id.no_net_id, "field 'no_net'");
    view = finder.findRequiredView(source, R.id.net_btn, "method 'reload'");
    unbinder.netBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WebFragment> implements Unbinder {
    private T target;

    View netBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this binder has already been unbound.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.web_container = null;
      target.no_net = null;

      netBtnView.setOnClickListener(null);
    }
  }
}
