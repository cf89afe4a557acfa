/*
 * Binds the views of an AuditingFragment's layout to its fields and later clears them. bind looks
 * up each required view by resource id in the source through the Finder, casts it to the field's
 * declared type and assigns it to the target, then returns an unbinder. That unbinder holds the
 * target until unbind, which nulls the same fields and drops the target, so unbinding can happen
 * only once.
 */
package com.cyrotec.mutone.home.func;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.home.func.view.MaxHeightGridView;

/**
 * Fragment viewBinding 类
 */
public class AuditingFragment$$ViewBinder<T extends AuditingFragment> implements ViewBinder<T> {

	/**
	 * Each lookup passes the field's name as a description, which the Finder uses when it reports
	 * a view that is absent or of the wrong type.
	 */
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// The unbinder is made before any lookup and only holds the target; it is returned once
		// all fields are set.
		ViewUnbinder<T> unbinder = createUnbinder(target);

		target.mTvTome = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.tv_tome_layout, "field 'mTvTome'"), R.id.tv_tome_layout, "field 'mTvTome'");
		target.mTvFromme = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.tv_fromme_layout, "field 'mTvFromme'"), R.id.tv_fromme_layout, "field 'mTvFromme'");
		target.mTvOverLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.tv_over_layout, "field 'mTvOverLayout'"), R.id.tv_over_layout, "field 'mTvOverLayout'");
		target.noNetLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.no_net_id, "field 'noNetLayout'"), R.id.no_net_id, "field 'noNetLayout'");
		target.net_btn = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.net_btn, "field 'net_btn'"), R.id.net_btn, "field 'net_btn'");
		target.mTvRedpoint = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_redpoint, "field 'mTvRedpoint'"), R.id.tv_redpoint, "field 'mTvRedpoint'");

		target.iv_tome = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_tome, "field 'iv_tome'"), R.id.iv_tome, "field 'iv_tome'");
		target.tv_home = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_home, "field 'tv_home'"), R.id.tv_home, "field 'tv_home'");
		target.iv_over = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_over, "field 'iv_over'"), R.id.iv_over, "field 'iv_over'");
		target.tv_over = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_over, "field 'tv_over'"), R.id.tv_over, "field 'tv_over'");
		target.over_redpoint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.over_redpoint, "field 'over_redpoint'"), R.id.over_redpoint, "field 'over_redpoint'");
		target.iv_frome = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_frome, "field 'iv_frome'"), R.id.iv_frome, "field 'iv_frome'");
		target.tv_frome = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_frome, "field 'tv_frome'"), R.id.tv_frome, "field 'tv_frome'");
		target.mTvRedpointFromme = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_redpoint_fromme, "field 'mTvRedpointFromme'"), R.id.tv_redpoint_fromme, "field 'mTvRedpointFromme'");

		// The cast targets the custom MaxHeightGridView, so the view at this id in the layout must
		// be of that class.
		target.gridview = (MaxHeightGridView) finder.castView((View) finder.findRequiredView(source, R.id.gridview, "field 'gridview'"), R.id.gridview, "field 'gridview'");

		return unbinder;
	}

	/**
	 * Protected factory, so a subclass can return an unbinder whose clearBindings also clears its
	 * own fields.
	 */
	protected ViewUnbinder<T> createUnbinder(T target) {
		return new ViewUnbinder<>(target);
	}

	/**
	 * Holds the bound fragment until unbind; a null target marks the bindings as already cleared.
	 */
	protected static class ViewUnbinder<T extends AuditingFragment> implements Unbinder {
		private T target;

		protected ViewUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second call fails here instead of clearing again, because the first call nulled
			// target.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			clearBindings(target);
			target = null;
		}

		/**
		 * Nulls every field that bind assigned, in the same groups, so the fragment keeps no
		 * references to its views after unbinding; a field added to bind needs a matching line
		 * here.
		 */
		protected void clearBindings(T target) {
			target.mTvTome = null;
			target.mTvFromme = null;
			target.mTvOverLayout = null;
			target.noNetLayout = null;
			target.net_btn = null;
			target.mTvRedpoint = null;

			target.iv_tome = null;
			target.tv_home = null;
			target.iv_over = null;
			target.tv_over = null;
			target.over_redpoint = null;
			target.iv_frome = null;
			target.tv_frome = null;
			target.mTvRedpointFromme = null;

			target.gridview = null;
		}
	}
}
