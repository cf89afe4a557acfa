/*
 * After the base activity binder runs, looks up the title, right-hand text, right-hand image,
 * toolbar, app bar and container views of a MessageTransmitActivity by id and assigns them to its
 * fields. Butter Knife throws from each lookup if the view is missing or has another type. The
 * nested unbinder undoes the binding, clearing the base bindings before these six fields.
 */
package com.cyrotec.mutone.zone.transmit;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class MessageTransmitActivity$$ViewBinder<T extends MessageTransmitActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // This cast relies on the base bind returning the unbinder made by createUnbinder, which this
    // class overrides to build a MessageTransmitActivityUnbinder.
    MessageTransmitActivityUnbinder<T> unbinder = (MessageTransmitActivityUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'");
    target.mTitleCenter = finder.castView(view, R.id.title_center, "field 'mTitleCenter'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'");
    target.mImageRight = finder.castView(view, R.id.image_right, "field 'mImageRight'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'");
    target.mAppBar = finder.castView(view, R.id.app_bar, "field 'mAppBar'");
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
    return unbinder;
  }

  @Override protected MessageTransmitActivityUnbinder<T> createUnbinder(T target) {
    return new MessageTransmitActivityUnbinder<>(target);
  }

  protected static class MessageTransmitActivityUnbinder<T extends MessageTransmitActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder {
    protected MessageTransmitActivityUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(BaseToolbarAppCompatActivity baseToolbarAppCompatActivity) {
      // Casting to T gives access to the fields declared on MessageTransmitActivity.
      unbindFields((T) baseToolbarAppCompatActivity);
    }

    protected void unbindFields(T target) {
      // This calls the base implementation directly, not the override above, so base bindings are
      // released first without recursion.
      super.unbind(target);
      target.mTitleCenter = null;
      target.mTvRight = null;
      target.mImageRight = null;
      target.mToolbar = null;
      target.mAppBar = null;
      target.mContainer = null;
    }
  }
}
