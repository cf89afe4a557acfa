/*
 * Binds ContactDetailsActivity's views and later releases them. bind looks up each required view
 * by id in the source, casts it and stores it directly into the activity's non-private fields. It
 * then returns an unbinder that holds the activity, and calling unbind on that unbinder nulls the
 * same eight fields. bind must run after the layout is inflated, because every lookup is required.
 */
package com.cyrotec.mutone.contactdetails;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class ContactDetailsActivity$$ViewBinder<T extends ContactDetailsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before the lookups so that it holds the target. It is returned
        // only if all eight lookups succeed, because a failed lookup throws out of bind.
        ContactDetailsUnbinder<T> unbinder = createUnbinder(target);
        // The string argument names the field in the error raised when the id is missing from the
        // layout or the view has an incompatible type.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.mAppBarLayout = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.app_bar, "field 'mAppBarLayout'"), R.id.app_bar, "field 'mAppBarLayout'");
        target.mNameTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_txt, "field 'mNameTxt'"), R.id.name_txt, "field 'mNameTxt'");
        target.mCompanyTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.company_txt, "field 'mCompanyTxt'"), R.id.company_txt, "field 'mCompanyTxt'");
        target.mCollapsingToolbarLayout = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_layout, "field 'mCollapsingToolbarLayout'"), R.id.toolbar_layout, "field 'mCollapsingToolbarLayout'");
        target.mCircleImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cir_img, "field 'mCircleImageView'"), R.id.cir_img, "field 'mCircleImageView'");
        target.mImageBackground = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_background, "field 'mImageBackground'"), R.id.img_background, "field 'mImageBackground'");
        target.common_chk1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.common_chk1, "field 'common_chk1'"), R.id.common_chk1, "field 'common_chk1'");
        return unbinder;
    }

    /**
     * Protected so that a subclass binder can return its own unbinder, for example one whose
     * clearViews also clears extra fields.
     */
    protected ContactDetailsUnbinder<T> createUnbinder(T target) {
        return new ContactDetailsUnbinder<T>(target);
    }

    protected static class ContactDetailsUnbinder<T extends ContactDetailsActivity> implements Unbinder {
        private T target;

        protected ContactDetailsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and throws, so each unbinder works only
            // once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        protected void clearViews(T target) {
            target.toolbar = null;
            target.mAppBarLayout = null;
            target.mNameTxt = null;
            target.mCompanyTxt = null;
            target.mCollapsingToolbarLayout = null;
            target.mCircleImageView = null;
            target.mImageBackground = null;
            target.common_chk1 = null;
        }
    }
}
