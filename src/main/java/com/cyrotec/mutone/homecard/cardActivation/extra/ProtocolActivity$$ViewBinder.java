/*
 * Binds ProtocolActivity's two views with ButterKnife on top of the toolbar bindings handled by
 * the parent binder, and clears them again on unbind. bind lets the parent bind first and reuses
 * the unbinder it returns, which createUnbinder supplies as this class's InnerUnbinder, so one
 * unbind call clears both levels.
 */
package com.cyrotec.mutone.homecard.cardActivation.extra;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;

public class ProtocolActivity$$ViewBinder<T extends com.cyrotec.mutone.homecard.cardActivation.extra.ProtocolActivity>
    extends com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> viewBinding = (InnerUnbinder<T>) super.bind(finder, target, source);

    // findRequiredView throws with the quoted field description when the id is absent from the
    // inflated layout, so a layout that drops either view breaks the activity at bind time.
    target.card_protocol_tv = finder.castView(finder.findRequiredView(source, R.id.card_protocol_tv, "field 'card_protocol_tv'"), R.id.card_protocol_tv, "field 'card_protocol_tv'");
    target.card_protocol_agree_tv = finder.castView(finder.findRequiredView(source, R.id.card_protocol_agree_tv, "field 'card_protocol_agree_tv'"), R.id.card_protocol_agree_tv, "field 'card_protocol_agree_tv'");

    return viewBinding;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.cyrotec.mutone.homecard.cardActivation.extra.ProtocolActivity> extends com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.card_protocol_tv = null;
      target.card_protocol_agree_tv = null;
    }
  }
}
