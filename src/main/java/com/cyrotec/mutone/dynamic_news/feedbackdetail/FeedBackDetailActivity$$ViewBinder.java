/*
 * Binds the feedback activity's views and click handler, and later clears them. bind runs the base
 * binder first and then looks up the edit field and the send button, stores them in the activity's
 * fields, and routes send clicks to clickSend. The unbinder keeps the send view so that unbinding
 * can remove its listener, and it clears the activity fields after the base unbind has run.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class FeedBackDetailActivity$$ViewBinder<T extends FeedBackDetailActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast holds only if the base bind builds its unbinder through createUnbinder, which this
    // class overrides below.
    FeedBackDetailUnbinder<T> unbinder = (FeedBackDetailUnbinder<T>) super.bind(finder, target, source);
    View view;
    // findRequiredView throws when the id is missing, and the quoted description goes into that
    // error message.
    view = finder.findRequiredView(source    , R.id.edit_content    ,"field 'edit_content'");
            target.edit_content = finder.castView(view, R.id.edit_content    , "field 'edit_content'");
    view = finder.findRequiredView(source    , R.id.tv_send    ,"field 'tv_send' and method 'clickSend'");
            target.tv_send = finder.castView(view, R.id.tv_send    , "field 'tv_send'");
      // The unbinder keeps this view because it needs it later to clear the click listener.
      unbinder.sendView = view;
        // DebouncingOnClickListener ignores clicks that come too close together, so a double tap
        // sends one feedback.
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.clickSend();
        }
      });
    return unbinder;

  }

  @Override
  protected FeedBackDetailUnbinder<T> createUnbinder(T target) {
    return new FeedBackDetailUnbinder<T>(target);
  }

  protected static class FeedBackDetailUnbinder<T extends FeedBackDetailActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder{
    View sendView ;
    @Override
    protected void unbind(BaseToolbarAppCompatActivity target) {
            // Casts back to T because the base signature takes the wider activity type.
            unbindViews((T)target);
    }

      protected FeedBackDetailUnbinder(T target) {
          super(target);
      }

    protected void unbindViews(T target) {
        // Base bindings are released first, then the fields this binder set.
        super.unbind(target);

        target.edit_content = null;
        sendView.setOnClickListener(null);
        target.tv_send = null;

    }
  }
}
