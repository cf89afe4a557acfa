/*
 * Looks up each required view of the special-ticket details screen by its resource id, casts it to
 * the field's type, and stores it in the matching field of the target activity. bind first lets
 * the parent binder do its own binding and supply the unbinder, then fills this screen's eleven
 * fields. The paired unbinder clears those same eleven fields after the parent clears its own, so
 * any field added to or removed from bind must be changed in unbind as well.
 */
package com.cyrotec.mutone.specialcoupons.ticketdetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class SpecialTicketDetailsActivity$$ViewBinder<T extends SpecialTicketDetailsActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast requires super.bind to return the object built by createUnbinder below; any other
    // unbinder type would throw ClassCastException here.
    TicketDetailsUnbinder unbinder = (TicketDetailsUnbinder) super.bind(finder, target, source);

    View view;
    // The quoted description names the field in the error raised when the id is missing from the
    // inflated layout, so it must track the field name rather than the id.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.idcard, "field 'idCard'");
    target.idCard = finder.castView(view, R.id.idcard, "field 'idCard'");
    view = finder.findRequiredView(source, R.id.parkname, "field 'parkName'");
    target.parkName = finder.castView(view, R.id.parkname, "field 'parkName'");
    // Ids and field names differ from here on (rules goes to cardView, ticket_rules to llRules,
    // downapp to tvDown), and the descriptions follow the field names.
    view = finder.findRequiredView(source, R.id.rules, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.rules, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.ticket_rules, "field 'llRules'");
    target.llRules = finder.castView(view, R.id.ticket_rules, "field 'llRules'");
    view = finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules'");
    target.tvRules = finder.castView(view, R.id.tv_rules, "field 'tvRules'");
    view = finder.findRequiredView(source, R.id.downapp, "field 'tvDown'");
    target.tvDown = finder.castView(view, R.id.downapp, "field 'tvDown'");
    view = finder.findRequiredView(source, R.id.downapp_layout, "field 'downapp_layout'");
    target.downapp_layout = finder.castView(view, R.id.downapp_layout, "field 'downapp_layout'");
    view = finder.findRequiredView(source, R.id.rule_title, "field 'rule_title'");
    target.rule_title = finder.castView(view, R.id.rule_title, "field 'rule_title'");
    view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
    target.flag = finder.castView(view, R.id.flag, "field 'flag'");
    return unbinder;
  }

  @Override
  protected TicketDetailsUnbinder<T> createUnbinder(T target) {
    return new TicketDetailsUnbinder<>(target);
  }

  /**
   * Unbinder for this screen, created by createUnbinder and handed back from bind so the caller
   * can clear the views later.
   */
  protected static class TicketDetailsUnbinder<T extends SpecialTicketDetailsActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder<T> {
    protected TicketDetailsUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Parent fields are cleared first, then each view field set in bind is set back to null.
      super.unbind(target);

      target.name = null;
      target.phone = null;
      target.idCard = null;
      target.parkName = null;
      target.cardView = null;
      target.llRules = null;
      target.tvRules = null;
      target.tvDown = null;
      target.downapp_layout = null;
      target.rule_title = null;
      target.flag = null;
    }
  }
}
