/*
 * Binds four required views from the source into DynamicFragment's fields and returns an unbinder
 * that clears them. Each lookup fails immediately if the view is missing from the layout or has an
 * incompatible type. The field name strings are used only in those error messages.
 */
package com.cyrotec.mutone.home.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class DynamicFragment$$ViewBinder<T extends DynamicFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    DynamicViewUnbinder<T> unbinder = createUnbinder(target);
    target.mWriteMessageTV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.zone_write_message_tv, "field 'mWriteMessageTV'"), R.id.zone_write_message_tv, "field 'mWriteMessageTV'");
    target.mGiftTV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.zone_gift_tv, "field 'mGiftTV'"), R.id.zone_gift_tv, "field 'mGiftTV'");
    target.news_tips_img = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.news_tips_img, "field 'news_tips_img'"), R.id.news_tips_img, "field 'news_tips_img'");
    target.zone_love_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.zone_love_iv, "field 'zone_love_iv'"), R.id.zone_love_iv, "field 'zone_love_iv'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own unbinder.
   */
  protected DynamicViewUnbinder<T> createUnbinder(T target) {
    return new DynamicViewUnbinder<T>(target);
  }

  protected static class DynamicViewUnbinder<T extends DynamicFragment> implements Unbinder {
    private T target;

    protected DynamicViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding a second time throws, because the target reference is cleared after the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.mWriteMessageTV = null;
      target.mGiftTV = null;
      target.news_tips_img = null;
      target.zone_love_iv = null;
    }
  }
}
