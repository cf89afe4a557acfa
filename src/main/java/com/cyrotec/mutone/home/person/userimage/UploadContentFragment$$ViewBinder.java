/*
 * Connects UploadContentFragment's photo ImageView and uplpad_btn to their fields and click
 * handlers: tapping the photo calls lookPhoto, and tapping the button calls myAccountPhoto. The
 * unbinder keeps the raw views so it can remove their listeners after the fragment fields are
 * nulled, and it may run only once.
 */
package com.cyrotec.mutone.home.person.userimage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class UploadContentFragment$$ViewBinder<T extends com.cyrotec.mutone.home.person.userimage.UploadContentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    UploadContentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.my_account_photo, "field 'iv_imagephoto' and method 'lookPhoto'");
    target.iv_imagephoto = finder.castView(view, R.id.my_account_photo, "field 'iv_imagephoto'");
    unbinder.lookPhotoView = view;
    // DebouncingOnClickListener ignores a tap that arrives before handling of the previous tap has
    // been reset, so a quick double tap fires the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lookPhoto(v);
      }
    });
    view = finder.findRequiredView(source, R.id.uplpad_btn, "field 'uplpad_btn' and method 'myAccountPhoto'");
    target.uplpad_btn = finder.castView(view, R.id.uplpad_btn, "field 'uplpad_btn'");
    unbinder.uploadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myAccountPhoto(v);
      }
    });
    return unbinder;
  }

  protected UploadContentUnbinder<T> createUnbinder(T target) {
    return new UploadContentUnbinder<>(target);
  }

  protected static class UploadContentUnbinder<T extends com.cyrotec.mutone.home.person.userimage.UploadContentFragment> implements Unbinder {
    private T target;

    View lookPhotoView;

    View uploadButtonView;

    protected UploadContentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    protected void unbindViews(T target) {
      // Clearing the listeners drops their captured reference to the fragment.
      lookPhotoView.setOnClickListener(null);
      target.iv_imagephoto = null;

      uploadButtonView.setOnClickListener(null);
      target.uplpad_btn = null;

    }
  }
}
