/*
 * Butter Knife binder that fills WebToneFragment's view fields from its layout and wires the
 * reload button's click to reloadManeage. It returns an unbinder that later nulls those fields and
 * detaches the click listener, so the button view is kept in the unbinder for that step.
 */
package com.cyrotec.mutone.onlyweb.managetone;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class WebToneFragment$$ViewBinder<T extends WebToneFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    // findRequiredView fails when an id is absent from the source layout, so each of these views
    // must exist before binding.
    target.web_container = finder.castView(finder.findRequiredView(source, R.id.web_container, "field 'web_container'"), R.id.web_container, "field 'web_container'");
    target.no_net = finder.castView(finder.findRequiredView(source, R.id.no_address_id, "field 'no_net'"), R.id.no_address_id, "field 'no_net'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.title_center, "field 'tvTitle'"), R.id.title_center, "field 'tvTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.net_maneage_btn, "method 'reloadManeage'");
    innerUnbinder.netManeageBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive immediately after one it has handled,
    // so rapid taps produce a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadManeage();
      }
    });
    return innerUnbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Override {@link #unbind} method to customize behavior.
   */
  @SuppressWarnings("unchecked")
  protected static class InnerUnbinder<T extends WebToneFragment> implements Unbinder {
    private T target;

    View netManeageBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes a second unbind throw instead of touching the
      // fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.web_container = null;
      target.no_net = null;
      target.tvTitle = null;

      // Removing the listener drops the anonymous class's hold on the fragment.
      netManeageBtnView.setOnClickListener(null);
    }
  }
}
