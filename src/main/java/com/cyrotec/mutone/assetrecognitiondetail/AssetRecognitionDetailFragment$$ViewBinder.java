/*
 * Attaches the detail fragment's view fields to the views of an inflated layout and later detaches
 * them. bind looks up each view by its resource id in the given source, casts it to the field's
 * widget type and stores it on the fragment. It then returns an unbinder that holds that fragment,
 * and calling unbind on it clears every field so the fragment no longer refers to the views.
 */
package com.cyrotec.mutone.assetrecognitiondetail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

/** <p>Generated code from Butter Knife. Do not modify!</p> */
public class AssetRecognitionDetailFragment$$ViewBinder<T extends AssetRecognitionDetailFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is not in the layout, so each of these ids must exist in
    // any layout bound here.
    target.code = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.code, "field 'code'"), R.id.code, "field 'code'");
    target.early_code = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.early_code, "field 'early_code'"), R.id.early_code, "field 'early_code'");
    target.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.style = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.style, "field 'style'"), R.id.style, "field 'style'");
    target.style_code = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.style_code, "field 'style_code'"), R.id.style_code, "field 'style_code'");
    target.location = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.location, "field 'location'"), R.id.location, "field 'location'");
    // Field names need not match ids: tvSave is the view with id save, and editBeiZhu is the one
    // with id beizhu.
    target.tvSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.save, "field 'tvSave'"), R.id.save, "field 'tvSave'");
    target.editBeiZhu = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.beizhu, "field 'editBeiZhu'"), R.id.beizhu, "field 'editBeiZhu'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends AssetRecognitionDetailFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding twice throws, because the first call sets the target reference to null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.code = null;
      target.early_code = null;
      target.time = null;
      target.name = null;
      target.style = null;
      target.style_code = null;
      target.location = null;
      target.tvSave = null;
      target.editBeiZhu = null;
    }
  }
}
