/*
 * Binds the fragment's two view fields by finding each required view by id in the source and
 * casting it to the field's type. The returned unbinder holds the target until unbind, which nulls
 * both fields.
 */
package com.cyrotec.mutone.assetsfeedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class AssetsFeedbackFragment$$ViewBinder<T extends AssetsFeedbackFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ed_assetsinfo_feedback, "field 'mEdAssetsinfoFeedback'");
    target.mEdAssetsinfoFeedback = finder.castView(view, R.id.ed_assetsinfo_feedback, "field 'mEdAssetsinfoFeedback'");
    view = finder.findRequiredView(source, R.id.assets_feedback_submit, "field 'mAssetsFeedbackSubmit'");
    target.mAssetsFeedbackSubmit = finder.castView(view, R.id.assets_feedback_submit, "field 'mAssetsFeedbackSubmit'");
    return unbinder;
  }

  /**
   * Protected so a subclass of this binder can supply a different unbinder.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends AssetsFeedbackFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after clearing, so a second unbind call hits this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must null the same fields that bind assigns.
     */
    protected void clearViews(T target) {
      target.mEdAssetsinfoFeedback = null;
      target.mAssetsFeedbackSubmit = null;
    }
  }
}
