/*
 * Binds the F2 detail screen's views on top of the base toolbar binder. bind first runs the base
 * bind, then looks up each required view by resource id, casts it and stores it in a field of the
 * target activity. It returns the unbinder that the base created, which is an Unbinder2 here.
 * Unbinder2 later runs the base cleanup and then nulls the same 28 fields that bind filled, so a
 * view added to or removed from one list must also change in the other.
 */
package com.cyrotec.mutone.ftwo.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

/**
 * T is bounded by FtwoDetailsActivity so the target's package-visible fields can be written
 * directly, and so a subclass of the activity can reuse this binder under its own type.
 */
public class FtwoDetailsActivity$$ViewBinder<T extends FtwoDetailsActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T>
{
    /**
     * Each lookup uses world as its source. findRequiredView throws if an id is missing, naming
     * the field from its description string, so a layout without any of these ids stops binding at
     * that line.
     */
    @Override public Unbinder bind(Finder finder, T target,Object world) {
        // The base bind runs first so its own views are bound before these. The cast throws
        // ClassCastException unless the base returned the instance built by createUnbinder below.
        Unbinder2 unbinder = (Unbinder2) super.bind(finder, target,world);

        // Each line repeats the same lookup-then-cast step. The id and description are passed
        // again to castView so that a view of the wrong type is reported with its id and field
        // name.
        target.mTvTitleEeiName = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.tv_title_eeiName, "field 'mTvTitleEeiName'"), R.id.tv_title_eeiName, "field 'mTvTitleEeiName'");
        target.mTvTitlestate = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.tv_titlestate, "field 'mTvTitlestate'"), R.id.tv_titlestate, "field 'mTvTitlestate'");
        // The two list views are cast to RecyclerView, so the layout must use that type under
        // recycle_huiqian and recycle_files.
        target.rvHuiQian = (RecyclerView)finder.castView((View)finder.findRequiredView(world, R.id.recycle_huiqian, "field 'rvHuiQian'"), R.id.recycle_huiqian, "field 'rvHuiQian'");
        target.rvFiles = (RecyclerView)finder.castView((View)finder.findRequiredView(world, R.id.recycle_files, "field 'rvFiles'"), R.id.recycle_files, "field 'rvFiles'");
        target.tvOpen1 = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.zhankai, "field 'tvOpen1'"), R.id.zhankai, "field 'tvOpen1'");
        target.tvOpen2 = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.zhankai2, "field 'tvOpen2'"), R.id.zhankai2, "field 'tvOpen2'");
        // These two containers are the sections that the expand labels bound above show and hide.
        target.llOpen1 = (LinearLayout)finder.castView((View)finder.findRequiredView(world, R.id.ll_open1, "field 'llOpen1'"), R.id.ll_open1, "field 'llOpen1'");
        target.llOpen2 = (LinearLayout)finder.castView((View)finder.findRequiredView(world, R.id.ll_open2, "field 'llOpen2'"), R.id.ll_open2, "field 'llOpen2'");
        target.tv_abtpeoplenames = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.tv_abtpeoplenames, "field 'tv_abtpeoplenames'"), R.id.tv_abtpeoplenames, "field 'tv_abtpeoplenames'");
        target.tvAirFee = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.air_fees, "field 'tvAirFee'"), R.id.air_fees, "field 'tvAirFee'");
        target.tvbus_fees = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.bus_fees, "field 'tvbus_fees'"), R.id.bus_fees, "field 'tvbus_fees'");
        target.tran_fees = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.tran_fees, "field 'tran_fees'"), R.id.tran_fees, "field 'tran_fees'");
        target.live_fees = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.live_fees, "field 'live_fees'"), R.id.live_fees, "field 'live_fees'");
        target.trip_fees = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.trip_fees, "field 'trip_fees'"), R.id.trip_fees, "field 'trip_fees'");
        target.eat_fees = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.eat_fees, "field 'eat_fees'"), R.id.eat_fees, "field 'eat_fees'");
        target.recp_fees = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.recp_fees, "field 'recp_fees'"), R.id.recp_fees, "field 'recp_fees'");
        target.other_fees = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.other_fees, "field 'other_fees'"), R.id.other_fees, "field 'other_fees'");
        target.reim_type = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.reim_type, "field 'reim_type'"), R.id.reim_type, "field 'reim_type'");
        target.rate = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'");
        target.tvTotalMoney = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.total_money, "field 'tvTotalMoney'"), R.id.total_money, "field 'tvTotalMoney'");


        // These three are the account fields, shown later as a label followed by text.
        target.account_name = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.account_name, "field 'account_name'"), R.id.account_name, "field 'account_name'");
        target.account_account = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.account_account, "field 'account_account'"), R.id.account_account, "field 'account_account'");
        target.account_bank = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.account_bank, "field 'account_bank'"), R.id.account_bank, "field 'account_bank'");

        // These four are the loan and offset amounts.
        target.lead_money = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.lead_money, "field 'lead_money'"), R.id.lead_money, "field 'lead_money'");
        target.chongdi_money = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.chongdi_money, "field 'chongdi_money'"), R.id.chongdi_money, "field 'chongdi_money'");
        target.needpay_money = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.needpay_money, "field 'needpay_money'"), R.id.needpay_money, "field 'needpay_money'");
        target.shiji_money = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.shiji_money, "field 'shiji_money'"), R.id.shiji_money, "field 'shiji_money'");

        target.tvRevoke = (TextView)finder.castView((View)finder.findRequiredView(world, R.id.revoke, "field 'tvRevoke'"), R.id.revoke, "field 'tvRevoke'");


        // The returned unbinder is the caller's handle for the later unbind call that clears the
        // fields set above.
        return unbinder;
    }

    /**
     * Supplies the Unbinder2 that bind casts to, carrying this target so its fields can be cleared
     * later.
     */
    @Override
    protected Unbinder2<T> createUnbinder(T target) {
        return new Unbinder2<T>(target);
    }

    /**
     * Extends the base inner unbinder so that the fields of both the base and this screen are
     * released together.
     */
    protected static class Unbinder2<T extends FtwoDetailsActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder
    {
        /**
         * Overrides the base hook, which takes the base activity type, and narrows it to this
         * screen's type.
         */
        @Override
        protected void unbind(BaseToolbarAppCompatActivity target) {

            // The cast to T is unchecked. It holds because this unbinder is only built by
            // createUnbinder with a T target.
            unbindViews((T) (FtwoDetailsActivity) target);
        }

        /**
         * The target goes to the base so that its unbind has the same object.
         */
        protected Unbinder2(T target) {
            super(target);
        }

        /**
         * super.unbind calls the base InnerUnbinder method directly, so it does not loop back into
         * the override above. The base views are released before the fields below.
         */
        protected void unbindViews(T target) {
            super.unbind(target);

            // Each field is set to null so the activity no longer holds its views after unbinding.
            target.mTvTitleEeiName = null;
            target.mTvTitlestate = null;
            target.rvHuiQian = null;
            target.rvFiles = null;
            target.tvOpen1 = null;
            target.tvOpen2 = null;
            target.llOpen1 = null;
            target.llOpen2 = null;
            target.tv_abtpeoplenames = null;
            target.tvAirFee = null;
            target.tvbus_fees = null;
            target.tran_fees = null;
            target.live_fees = null;
            target.trip_fees = null;
            target.eat_fees = null;
            target.recp_fees = null;
            target.other_fees = null;
            target.reim_type = null;
            target.rate = null;
            target.tvTotalMoney = null;
            target.account_name = null;
            target.account_account = null;
            target.account_bank = null;
            target.lead_money = null;
            target.chongdi_money = null;
            target.needpay_money = null;
            target.shiji_money = null;

            target.tvRevoke = null;
        }
    }
}
