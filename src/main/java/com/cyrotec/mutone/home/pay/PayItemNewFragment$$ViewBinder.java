/*
 * Binds eight views of a PayItemNewFragment's layout into its fields and returns an unbinder that
 * later clears them. bind finds each required view by resource id on the given source, casts it to
 * the field's type and stores it in the target. The returned FragmentUnbinder holds the target
 * until unbind sets the same eight fields back to null. Calling unbind a second time fails,
 * because the target reference is dropped after the first call.
 */
package com.cyrotec.mutone.home.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class PayItemNewFragment$$ViewBinder<T extends com.cyrotec.mutone.home.pay.PayItemNewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    com.cyrotec.mutone.home.pay.PayItemNewFragment$$ViewBinder.FragmentUnbinder<T> result = createUnbinder(target);
    View view;
    // The quoted field name only labels the error that findRequiredView raises when the id is
    // absent from the source, so a missing view fails here rather than showing up later as a null
    // field.
    view = finder.findRequiredView(source, R.id.double_image, "field 'mCodeDoube'");
    target.mCodeDoube = finder.castView(view, R.id.double_image, "field 'mCodeDoube'");
    view = finder.findRequiredView(source, R.id.one_image, "field 'mCodeOne'");
    target.mCodeOne = finder.castView(view, R.id.one_image, "field 'mCodeOne'");
    view = finder.findRequiredView(source, R.id.one_tv, "field 'mCodeOneTV'");
    target.mCodeOneTV = finder.castView(view, R.id.one_tv, "field 'mCodeOneTV'");
    view = finder.findRequiredView(source, R.id.show_code, "field 'show_code'");
    target.show_code = finder.castView(view, R.id.show_code, "field 'show_code'");
    view = finder.findRequiredView(source, R.id.payfourcode, "field 'tvPayfourcode'");
    target.tvPayfourcode = finder.castView(view, R.id.payfourcode, "field 'tvPayfourcode'");
    view = finder.findRequiredView(source, R.id.shaoyishao, "field 'tvShaoYiShao'");
    target.tvShaoYiShao = finder.castView(view, R.id.shaoyishao, "field 'tvShaoYiShao'");
    view = finder.findRequiredView(source, R.id.tv_frezz_leave, "field 'tv_frezz_leave'");
    target.tv_frezz_leave = finder.castView(view, R.id.tv_frezz_leave, "field 'tv_frezz_leave'");
    view = finder.findRequiredView(source, R.id.refreshcode, "field 'refreshcode'");
    target.refreshcode = finder.castView(view, R.id.refreshcode, "field 'refreshcode'");
    return result;
  }

  /**
   * Being protected, this factory can be overridden by a subclass to supply its own unbinder; the
   * default just wraps the target.
   */
  protected com.cyrotec.mutone.home.pay.PayItemNewFragment$$ViewBinder.FragmentUnbinder<T> createUnbinder(
      T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends com.cyrotec.mutone.home.pay.PayItemNewFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a completed unbind, so a repeated call throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, so the fragment holds no views after unbind.
     */
    protected void clearBindings(T target) {
      target.mCodeDoube = null;
      target.mCodeOne = null;
      target.mCodeOneTV = null;
      target.show_code = null;
      target.tvPayfourcode = null;
      target.tvShaoYiShao = null;
      target.tv_frezz_leave = null;
      target.refreshcode = null;
    }
  }
}
