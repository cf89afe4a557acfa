/*
 * Binds the eight view fields of CardActivationFragment to views found in a layout source, and
 * returns an unbinder that clears them again. bind looks up each required view by its resource ID,
 * casts it to the field's type and stores it on the target. The returned FragmentUnbinder holds
 * that target until unbind nulls the same eight fields, which it can do once.
 */
package com.cyrotec.mutone.homecard.cardActivation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class CardActivationFragment$$ViewBinder<T extends CardActivationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. If a view is missing or has the wrong type, the
    // lookup throws and bind returns nothing, and the fields assigned before it stay set.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.active_head_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.active_head_layout, "field 'active_head_layout'"), R.id.active_head_layout, "field 'active_head_layout'");
    target.active_head_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.active_head_iv, "field 'active_head_iv'"), R.id.active_head_iv, "field 'active_head_iv'");
    target.name_et = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.name_et, "field 'name_et'"), R.id.name_et, "field 'name_et'");
    target.phone_et = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.phone_et, "field 'phone_et'"), R.id.phone_et, "field 'phone_et'");
    target.certificate_et = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.certificate_et, "field 'certificate_et'"), R.id.certificate_et, "field 'certificate_et'");
    target.relation_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.relation_tv, "field 'relation_tv'"), R.id.relation_tv, "field 'relation_tv'");
    target.active_relation_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.active_relation_layout, "field 'active_relation_layout'"), R.id.active_relation_layout, "field 'active_relation_layout'");
    target.arrow_next = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.arrow_next, "field 'arrow_next'"), R.id.arrow_next, "field 'arrow_next'");
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass can return an unbinder that clears more fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends CardActivationFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder clears the fields
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigns, so the fragment holds no views after
     * unbinding.
     */
    protected void clearFields(T target) {
      target.active_head_layout = null;
      target.active_head_iv = null;
      target.name_et = null;
      target.phone_et = null;
      target.certificate_et = null;
      target.relation_tv = null;
      target.active_relation_layout = null;
      target.arrow_next = null;
    }
  }
}
