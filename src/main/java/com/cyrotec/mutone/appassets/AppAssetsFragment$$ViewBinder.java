/*
 * ButterKnife view binder for AppAssetsFragment that builds on the base fragment's binder. bind
 * lets the base class bind its own views, then finds the required net_btn view and assigns it. The
 * nested unbinder clears the same field after the base unbinding.
 */
package com.cyrotec.mutone.appassets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class AppAssetsFragment$$ViewBinder<T extends AppAssetsFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast depends on this class overriding createUnbinder to return an AppAssetsUnbinder.
    AppAssetsUnbinder unbinder = (AppAssetsUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the layout has no net_btn, so the fragment layout must contain
    // that id.
    view = finder.findRequiredView(source, R.id.net_btn, "field 'net_btn'");
    target.net_btn = finder.castView(view, R.id.net_btn, "field 'net_btn'");

    return unbinder;
  }

  @Override protected AppAssetsUnbinder<T> createUnbinder(T target) {
    return new AppAssetsUnbinder<>(target);
  }

  protected static class AppAssetsUnbinder<T extends AppAssetsFragment> extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder {
    @Override
    protected void unbind(BaseLoadDataHttpFragment target) {
      // Routes the base unbind call through unbindFragment so the subclass field is cleared too.
      unbindFragment((T)target);
    }

    protected AppAssetsUnbinder(T target) {
      super(target);
    }

    protected void unbindFragment(T target) {
      // super.unbind here calls InnerUnbinder's method, not the override above, so it does not
      // recurse.
      super.unbind(target);
      target.net_btn = null;
    }
  }
}
