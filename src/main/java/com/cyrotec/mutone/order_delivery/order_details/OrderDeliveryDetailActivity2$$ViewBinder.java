/*
 * Binds and unbinds the views of the order-detail screen on top of the toolbar bindings that the
 * parent binder already handles. The bind method first lets the parent bind its views, then looks
 * up each required view by id and stores it, cast to the field's declared type, in the matching
 * field of the activity. The unbinder returned at the end comes from the overridden
 * createUnbinder. When it unbinds, it first clears the parent's fields and then sets every field
 * bound here back to null, so the activity keeps no view references once it is unbound.
 */
package com.cyrotec.mutone.order_delivery.order_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class OrderDeliveryDetailActivity2$$ViewBinder<T extends OrderDeliveryDetailActivity2> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast only holds if the parent's bind returns the unbinder built by createUnbinder, which
    // this class overrides to produce a DetailsUnbinder. Binding the parent first also means the
    // toolbar fields are set before any field below.
    DetailsUnbinder<T> unbinder = (DetailsUnbinder<T>) super.bind(finder, target, source);
    View view;
    // With ButterKnife, findRequiredView fails at once if the id is not in the layout, so every
    // view listed here must exist in the inflated layout. The quoted text only labels the field in
    // that error message.
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mAmountPayment'");
    target.mAmountPayment = finder.castView(view, R.id.tv_count, "field 'mAmountPayment'");
    view = finder.findRequiredView(source, R.id.charge_back_success, "field 'mDisplayState'");
    target.mDisplayState = finder.castView(view, R.id.charge_back_success, "field 'mDisplayState'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.tv_price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_delivery, "field 'mOrderDelivery'");
    target.mOrderDelivery = finder.castView(view, R.id.tv_order_delivery, "field 'mOrderDelivery'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_area_adress_name, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.tv_order_detail_area_adress_name, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'mOrderTime'");
    target.mOrderTime = finder.castView(view, R.id.tv_order_time, "field 'mOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_PbaiBill, "field 'mOrderPbaiBill'");
    target.mOrderPbaiBill = finder.castView(view, R.id.tv_order_PbaiBill, "field 'mOrderPbaiBill'");
    view = finder.findRequiredView(source, R.id.tv_order_delivery_balance, "field 'mBalance'");
    target.mBalance = finder.castView(view, R.id.tv_order_delivery_balance, "field 'mBalance'");
    view = finder.findRequiredView(source, R.id.tv_order_delivery_voucher, "field 'mDeliveryVoucher'");
    target.mDeliveryVoucher = finder.castView(view, R.id.tv_order_delivery_voucher, "field 'mDeliveryVoucher'");
    view = finder.findRequiredView(source, R.id.btn_charge_back, "field 'mChargeBack'");
    target.mChargeBack = finder.castView(view, R.id.btn_charge_back, "field 'mChargeBack'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_item_pay, "field 'mOrderPayType'");
    target.mOrderPayType = finder.castView(view, R.id.tv_order_detail_item_pay, "field 'mOrderPayType'");
    view = finder.findRequiredView(source, R.id.ll_order_detail_item_pay, "field 'mOrderPayLayout'");
    target.mOrderPayLayout = finder.castView(view, R.id.ll_order_detail_item_pay, "field 'mOrderPayLayout'");
    view = finder.findRequiredView(source, R.id.tv_order_decribe, "field 'mOrderDecribe'");
    target.mOrderDecribe = finder.castView(view, R.id.tv_order_decribe, "field 'mOrderDecribe'");
    view = finder.findRequiredView(source, R.id.mCodeimageView, "field 'mCodeimageView'");
    target.mCodeimageView = finder.castView(view, R.id.mCodeimageView, "field 'mCodeimageView'");
    view = finder.findRequiredView(source, R.id.tv_order_state_decribe, "field 'tv_order_state_decribe'");
    target.tv_order_state_decribe = finder.castView(view, R.id.tv_order_state_decribe, "field 'tv_order_state_decribe'");
    // The returned unbinder is the only way to release these bindings, so the caller must keep it
    // until the target is torn down.
    return unbinder;
  }

  /**
   * This factory is what makes the cast in bind valid, so any subclass that overrides it must
   * still return a DetailsUnbinder.
   */
  @Override
  protected DetailsUnbinder<T> createUnbinder(T target) {
    return new DetailsUnbinder<T>(target);
  }

  protected static class DetailsUnbinder<T extends OrderDeliveryDetailActivity2> extends InnerUnbinder {
    protected DetailsUnbinder(T target) {
      super(target);
    }

    /**
     * The parent calls unbind with its own base type, and this override narrows it to T so the
     * detail fields can be reached. It assumes the target is the same activity that was passed to
     * the constructor.
     */
    @Override protected void unbind(BaseToolbarAppCompatActivity baseTarget) {
      unbindTarget((T) baseTarget);
    }

    protected void unbindTarget(T target) {
      // The parent's bindings are cleared first. Each field is then set to null, one for each view
      // bound in bind, and any view added there needs a matching line here.
      super.unbind(target);
      target.mAmountPayment = null;
      target.mDisplayState = null;
      target.mPrice = null;
      target.mOrderDelivery = null;
      target.mAddress = null;
      target.mOrderTime = null;
      target.mOrderPbaiBill = null;
      target.mBalance = null;
      target.mDeliveryVoucher = null;
      target.mChargeBack = null;
      target.mOrderPayType = null;
      target.mOrderPayLayout = null;
      target.mOrderDecribe = null;
      target.mCodeimageView = null;
      target.tv_order_state_decribe = null;
    }
  }
}
