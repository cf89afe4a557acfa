/*
 * Connects the About screen's layout to its AboutFragment fields and later releases them. bind
 * creates the unbinder first, then looks up each required view by id in source, casts it to the
 * field's type and assigns it. The returned FragmentUnbinder holds the target until unbind, which
 * nulls the same eight fields. bind has to run after the layout exists and before the fragment
 * uses those fields.
 */
package com.cyrotec.mutone.home.person.aboutmt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class AboutFragment$$ViewBinder<T extends AboutFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup, so a subclass that overrides createUnbinder can supply its own
    // unbinder type.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails instead of returning null when an id is absent, and the description
    // string names the field in that error.
    target.tv_version = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'"), R.id.tv_version, "field 'tv_version'");
    target.layout_feedback = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_feedback, "field 'layout_feedback'"), R.id.layout_feedback, "field 'layout_feedback'");
    target.layout_version = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_version, "field 'layout_version'"), R.id.layout_version, "field 'layout_version'");
    target.layout_lock = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'"), R.id.layout_lock, "field 'layout_lock'");
    target.app_update = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.app_update, "field 'app_update'"), R.id.app_update, "field 'app_update'");
    target.aboutMT = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.about_mt, "field 'aboutMT'"), R.id.about_mt, "field 'aboutMT'");
    target.about_mt_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.about_mt_layout, "field 'about_mt_layout'"), R.id.about_mt_layout, "field 'about_mt_layout'");
    target.verson_tag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.verson_tag, "field 'verson_tag'"), R.id.verson_tag, "field 'verson_tag'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends AboutFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder can be used only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must list every field that bind assigns, so no view reference outlives the layout.
     */
    protected void clearViews(T target) {
      target.tv_version = null;
      target.layout_feedback = null;
      target.layout_version = null;
      target.layout_lock = null;
      target.app_update = null;
      target.aboutMT = null;
      target.about_mt_layout = null;
      target.verson_tag = null;
    }
  }
}
