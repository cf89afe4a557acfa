/*
 * Binds and unbinds NoLimitFragment's four view fields. bind finds each id in source through the
 * Finder, casts it and stores it on the target, then returns an unbinder holding that target.
 * unbind nulls the same four fields and drops the target.
 */
package com.cyrotec.mutone.qc.no_limit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class NoLimitFragment$$ViewBinder<T extends NoLimitFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws, using the quoted field description, when the id is absent from the
    // inflated layout, so a layout lacking any of these ids stops binding here.
    target.mLimitAddressName = finder.castView(finder.findRequiredView(source,
        R.id.limit_address_name, "field 'mLimitAddressName'"), R.id.limit_address_name,
        "field 'mLimitAddressName'");
    target.mLimitRoomName = finder.castView(finder.findRequiredView(source, R.id.limit_room_name,
        "field 'mLimitRoomName'"), R.id.limit_room_name, "field 'mLimitRoomName'");
    target.mLimitPrice = finder.castView(finder.findRequiredView(source, R.id.limit_price,
        "field 'mLimitPrice'"), R.id.limit_price, "field 'mLimitPrice'");
    target.mLimitConfirm = finder.castView(finder.findRequiredView(source, R.id.limit_confirm,
        "field 'mLimitConfirm'"), R.id.limit_confirm, "field 'mLimitConfirm'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T fragment) {
    return new FragmentUnbinder<>(fragment);
  }

  protected static class FragmentUnbinder<T extends NoLimitFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mLimitAddressName = null;
      target.mLimitRoomName = null;
      target.mLimitPrice = null;
      target.mLimitConfirm = null;

    }
  }
}
