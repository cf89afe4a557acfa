/*
 * Extends the toolbar activity's binder. The base binder binds its own views first, then this
 * binder adds the search field and search icon of MainNoticeActivity. Unbinding clears the base
 * fields and then these two.
 */
package com.cyrotec.mutone.home.func;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class MainNoticeActivity$$ViewBinder<T extends MainNoticeActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast holds because super.bind builds its unbinder through createUnbinder, which this
    // class overrides below to return a MainNoticeUnbinder.
    MainNoticeUnbinder<T> unbinder = (MainNoticeUnbinder<T>) super.bind(finder, target, source);
    target.edit_notice_search = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_notice_search, "field 'edit_notice_search'"), R.id.edit_notice_search, "field 'edit_notice_search'");
    target.ivSeach = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_notice_search, "field 'ivSeach'"), R.id.iv_notice_search, "field 'ivSeach'");
    return unbinder;
  }

  @Override
  protected MainNoticeUnbinder<T> createUnbinder(T target) {
    return new MainNoticeUnbinder<T>(target);
  }

  protected static class MainNoticeUnbinder<T extends MainNoticeActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    protected MainNoticeUnbinder(T target) {
      super(target);
    }

    /**
     * Routes the base unbind hook into clearFields with the narrowed type, so this binder's fields
     * are cleared too.
     */
    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
      clearFields((T) target);
    }

    /**
     * super.unbind runs first so the base activity's bindings are cleared before the two fields
     * owned here.
     */
    protected void clearFields(T target) {
      super.unbind(target);
      target.edit_notice_search = null;
      target.ivSeach = null;
    }
  }
}
