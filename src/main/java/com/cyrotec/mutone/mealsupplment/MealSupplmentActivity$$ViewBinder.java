/*
 * Binds the meal supplement screen's views into MealSupplmentActivity's fields and later clears
 * them, extending the base toolbar binder so the inherited toolbar views are handled first. bind
 * lets the superclass bind its own views and return the unbinder. It then looks up each required
 * view by id and stores it in the matching field. The InnerUnbinder made by createUnbinder
 * reverses this, running the superclass cleanup before nulling each field bound here.
 */
package com.cyrotec.mutone.mealsupplment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

/**
 * Auto-generated file. Do not modify!
 */
public class MealSupplmentActivity$$ViewBinder<T extends com.cyrotec.mutone.mealsupplment.MealSupplmentActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The superclass creates the unbinder, and this cast relies on it being the InnerUnbinder type
    // that createUnbinder below returns.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // inflated layout, so every view listed here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.meal_sup_ok, "field 'mMealSupOk'");
    target.mMealSupOk = finder.castView(view, R.id.meal_sup_ok, "field 'mMealSupOk'");
    view = finder.findRequiredView(source, R.id.check_all, "field 'mCheckBoxAll'");
    target.mCheckBoxAll = finder.castView(view, R.id.check_all, "field 'mCheckBoxAll'");
    view = finder.findRequiredView(source, R.id.image_right, "field 'mMealBxsm'");
    target.mMealBxsm = finder.castView(view, R.id.image_right, "field 'mMealBxsm'");
    view = finder.findRequiredView(source, R.id.meal_shitang, "field 'tvMealShiTang'");
    target.tvMealShiTang = finder.castView(view, R.id.meal_shitang, "field 'tvMealShiTang'");
    view = finder.findRequiredView(source, R.id.meal_store, "field 'tvMealStore'");
    target.tvMealStore = finder.castView(view, R.id.meal_store, "field 'tvMealStore'");
    view = finder.findRequiredView(source, R.id.meal_shitang_line, "field 'vShiTangLine'");
    // The two underline views are stored as plain View fields, so they are assigned directly
    // without castView.
    target.vShiTangLine = view;
    view = finder.findRequiredView(source, R.id.meal_store_line, "field 'vStoreLine'");
    target.vStoreLine = view;
    view = finder.findRequiredView(source, R.id.ll_repay_wipe, "field 'layRepay'");
    target.layRepay = finder.castView(view, R.id.ll_repay_wipe, "field 'layRepay'");
    view = finder.findRequiredView(source, R.id.wipe, "field 'tvWipe'");
    target.tvWipe = finder.castView(view, R.id.wipe, "field 'tvWipe'");
    view = finder.findRequiredView(source, R.id.repay, "field 'tvRepay'");
    target.tvRepay = finder.castView(view, R.id.repay, "field 'tvRepay'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.cyrotec.mutone.mealsupplment.MealSupplmentActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      // Superclass fields are cleared first, then the ten fields bound above, so the activity
      // holds no view references after unbinding.
      super.unbind(target);

      target.mMealSupOk = null;
      target.mCheckBoxAll = null;
      target.mMealBxsm = null;
      target.tvMealShiTang = null;
      target.tvMealStore = null;
      target.vShiTangLine = null;
      target.vStoreLine = null;
      target.layRepay = null;
      target.tvWipe = null;
      target.tvRepay = null;
    }
  }
}
