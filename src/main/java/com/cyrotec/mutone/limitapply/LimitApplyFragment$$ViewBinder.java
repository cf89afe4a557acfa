/*
 * Wires LimitApplyFragment's views to its fields and click handlers: bind looks up each view by id
 * through the finder, casts it into the matching field, and attaches debounced click listeners
 * that call clickPost, clickApplyReson and clickChoiceContact. The returned ViewUnbinder keeps the
 * three clickable views so unbind can detach their listeners and null the fields.
 */
package com.cyrotec.mutone.limitapply;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.viewgroup.ItemContainer;

public class LimitApplyFragment$$ViewBinder<T extends LimitApplyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as it is found.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_default, "field 'text_default'");
    target.text_default = finder.castView(view, R.id.text_default, "field 'text_default'");
    view = finder.findRequiredView(source, R.id.edit_limit, "field 'edit_limit'");
    target.edit_limit = finder.castView(view, R.id.edit_limit, "field 'edit_limit'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    // The same view both fills btn_confirm and carries the submit listener, so it is kept as
    // postView for unbinding.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'clickPost'");
    target.btn_confirm = finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'");
    unbinder.postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPost();
      }
    });
    view = finder.findRequiredView(source, R.id.item_container, "field 'item_container'");
    target.item_container = finder.castView(view, R.id.item_container, "field 'item_container'");
    // layout_content and iv_plus are only click targets with no field on the fragment, so the
    // unbinder's reference is the only handle kept on them.
    view = finder.findRequiredView(source, R.id.layout_content, "method 'clickApplyReson'");
    unbinder.applyReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickApplyReson();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_plus, "method 'clickChoiceContact'");
    unbinder.choiceContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChoiceContact();
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory so a subclass can supply its own unbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends LimitApplyFragment> implements Unbinder {
    private T target;

    View postView;

    View applyReasonView;

    View choiceContactView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of touching a fragment whose fields were already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Clears every field bind set and removes the three listeners; it dereferences the stored
     * views, so it relies on bind having completed.
     */
    protected void clearFields(T target) {
      target.text_default = null;
      target.edit_limit = null;
      target.tv_content = null;
      target.et_content = null;
      postView.setOnClickListener(null);
      target.btn_confirm = null;
      target.item_container = null;
      applyReasonView.setOnClickListener(null);
      choiceContactView.setOnClickListener(null);
    }
  }
}
