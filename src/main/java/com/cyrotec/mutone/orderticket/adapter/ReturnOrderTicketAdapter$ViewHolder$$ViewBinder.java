/*
 * Wires the views of one list row to the fields of ReturnOrderTicketAdapter.ViewHolder and later
 * releases them. bind looks up each required view by id in the source, casts it to the field's
 * type and assigns it, then returns an unbinder tied to the same holder. Calling unbind on that
 * object nulls every field that bind set, and it can be called only once.
 */
package com.cyrotec.mutone.orderticket.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class ReturnOrderTicketAdapter$ViewHolder$$ViewBinder<T extends ReturnOrderTicketAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so that it holds the same target whose fields are filled below,
    // and it is returned unchanged after the lookups.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails with the quoted field description if the id is absent from the row layout,
    // so a layout missing any of these nine ids cannot be bound.
    target.tvItemCount = finder.castView(finder.<View>findRequiredView(source, R.id.tv_item_count, "field 'tvItemCount'"), R.id.tv_item_count, "field 'tvItemCount'");
    target.tvVehicle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_vehicle, "field 'tvVehicle'"), R.id.tv_vehicle, "field 'tvVehicle'");
    target.tvStartTime = finder.castView(finder.<View>findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'");
    target.tvReachTime = finder.castView(finder.<View>findRequiredView(source, R.id.tv_reach_time, "field 'tvReachTime'"), R.id.tv_reach_time, "field 'tvReachTime'");
    target.editStartPlace = finder.castView(finder.<View>findRequiredView(source, R.id.edit_start_place, "field 'editStartPlace'"), R.id.edit_start_place, "field 'editStartPlace'");
    target.editReachPlace = finder.castView(finder.<View>findRequiredView(source, R.id.edit_reach_place, "field 'editReachPlace'"), R.id.edit_reach_place, "field 'editReachPlace'");
    target.editNumber = finder.castView(finder.<View>findRequiredView(source, R.id.edit_number, "field 'editNumber'"), R.id.edit_number, "field 'editNumber'");
    target.tvItemDelete = finder.castView(finder.<View>findRequiredView(source, R.id.tv_item_delete, "field 'tvItemDelete'"), R.id.tv_item_delete, "field 'tvItemDelete'");
    target.tv_item_add = finder.castView(finder.<View>findRequiredView(source, R.id.tv_item_add, "field 'tv_item_add'"), R.id.tv_item_add, "field 'tv_item_add'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends ReturnOrderTicketAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already been used, so a second unbind throws
      // instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Mirrors bind field for field; a field added to bind must be cleared here too, or the holder
     * keeps its view.
     */
    protected void unbindViews(T target) {
      target.tvItemCount = null;
      target.tvVehicle = null;
      target.tvStartTime = null;
      target.tvReachTime = null;
      target.editStartPlace = null;
      target.editReachPlace = null;
      target.editNumber = null;
      target.tvItemDelete = null;
      target.tv_item_add = null;
    }
  }
}
