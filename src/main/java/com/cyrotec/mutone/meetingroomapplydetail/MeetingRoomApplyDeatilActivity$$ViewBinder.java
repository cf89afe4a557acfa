/*
 * Connects the detail activity's view fields to the views in its layout and clears them again
 * later. bind first lets the toolbar base class bind its own fields, then finds six views by id in
 * the source and casts each one to its field's type. Unbinding runs the other way: the base fields
 * are cleared first, then the six fields here are set to null. This keeps the activity from
 * holding views after unbind.
 */
package com.cyrotec.mutone.meetingroomapplydetail;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class MeetingRoomApplyDeatilActivity$$ViewBinder<T extends MeetingRoomApplyDeatilActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast holds only when the base bind's unbinder comes from this class's createUnbinder
        // override.
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
        // findRequiredView fails, naming the field in the quoted text, when the layout lacks the
        // id; castView then converts the found view to the field's type.
        target.mTitleLeft = finder.castView((View) finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'"), R.id.title_left, "field 'mTitleLeft'");
        target.mAppBar = finder.castView((View) finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
        target.mTvApplyTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_apply_time, "field 'mTvApplyTime'"), R.id.tv_apply_time, "field 'mTvApplyTime'");
        target.mTvApplyRoomName = finder.castView((View) finder.findRequiredView(source, R.id.tv_apply_room_name, "field 'mTvApplyRoomName'"), R.id.tv_apply_room_name, "field 'mTvApplyRoomName'");
        target.mContainer = finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");
        target.mOrderMeetDetailsBt = finder.castView((View) finder.findRequiredView(source, R.id.order_meet_details_bt, "field 'mOrderMeetDetailsBt'"), R.id.order_meet_details_bt, "field 'mOrderMeetDetailsBt'");
        return unbinder;
    }

    /**
     * Overridden so the unbinder built during bind is the subclass type that also clears this
     * activity's six fields.
     */
    @Override protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MeetingRoomApplyDeatilActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
        /**
         * The base class calls this with its own type, so the target is cast down to reach the
         * subclass fields.
         */
        @Override protected void unbind(BaseToolbarAppCompatActivity target) {
            unbindViews((T) (MeetingRoomApplyDeatilActivity) target);
        }

        protected InnerUnbinder(T target) {
            super(target);
        }

        /**
         * super.unbind runs before the fields are nulled, so the base class's own fields are
         * cleared in the same pass.
         */
        protected void unbindViews(T target) {
            super.unbind(target);
            target.mTitleLeft = null;
            target.mAppBar = null;
            target.mTvApplyTime = null;
            target.mTvApplyRoomName = null;
            target.mContainer = null;
            target.mOrderMeetDetailsBt = null;
        }
    }
}
