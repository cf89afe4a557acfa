/*
 * Binds the fragment's six view fields to their layout views through Butterknife's Finder and
 * wires tv_send to clickSubmit through a DebouncingOnClickListener, which suppresses rapid repeat
 * clicks. bind returns a FragmentUnbinder that keeps the clicked view, so that unbind can later
 * remove that listener and null every bound field.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodsend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class BenefitFoodSendFragment$$ViewBinder<T extends com.cyrotec.mutone.benefitfood.benefitfoodsend.BenefitFoodSendFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description when an id is absent from the layout, so
    // every listed id must exist in the fragment's layout.
    target.receiver_iv = finder.castView(finder.findRequiredView(source, R.id.receiver_iv, "field 'receiver_iv'"), R.id.receiver_iv, "field 'receiver_iv'");
    target.receiver_tv = finder.castView(finder.findRequiredView(source, R.id.receiver_tv, "field 'receiver_tv'"), R.id.receiver_tv, "field 'receiver_tv'");
    target.et_price = finder.castView(finder.findRequiredView(source, R.id.et_price, "field 'et_price'"), R.id.et_price, "field 'et_price'");
    target.send_price = finder.castView(finder.findRequiredView(source, R.id.send_price, "field 'send_price'"), R.id.send_price, "field 'send_price'");
    View view = finder.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'clickSubmit'");
    target.tv_send = finder.castView(view, R.id.tv_send, "field 'tv_send'");
    // The view is kept on the unbinder because unbind clears its click listener through this
    // reference.
    unbinder.sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
    target.delete = finder.castView(finder.findRequiredView(source, R.id.delete, "field 'delete'"), R.id.delete, "field 'delete'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends com.cyrotec.mutone.benefitfood.benefitfoodsend.BenefitFoodSendFragment> implements Unbinder {
    private T target;

    View sendView;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.receiver_iv = null;
      target.receiver_tv = null;
      target.et_price = null;
      target.send_price = null;
      sendView.setOnClickListener(null);
      target.tv_send = null;
      target.delete = null;
    }
  }
}
