/*
 * Binds the retry button, the tip container and the no-network image of AdminLeaverDetailFragment
 * with ButterKnife, after the base binder has bound its own views. Its unbinder clears the base
 * views first and then these three fields.
 */
package com.cyrotec.mutone.adminapprovaldetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class AdminLeaverDetailFragment$$ViewBinder<T extends AdminLeaverDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast relies on createUnbinder below returning a ViewUnbinder.
    ViewUnbinder unbinder = (ViewUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.net_btn, "field 'mNetBtn'");
    target.mNetBtn = finder.castView(view, R.id.net_btn, "field 'mNetBtn'");
    view = finder.findRequiredView(source, R.id.tip_id, "field 'mTipId'");
    target.mTipId = finder.castView(view, R.id.tip_id, "field 'mTipId'");
    view = finder.findRequiredView(source, R.id.img_no_net_id, "field 'mImgNoNetId'");
    target.mImgNoNetId = finder.castView(view, R.id.img_no_net_id, "field 'mImgNoNetId'");
    return unbinder;
  }

  @Override
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends AdminLeaverDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder {
    protected ViewUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(BaseLoadDataHttpFragment _target) {
      unbindViews((T) _target);
    }

    protected void unbindViews(T target) {
      // The base fields are cleared first, then these three, so the fragment keeps no view
      // references after unbinding.
      super.unbind(target);
      target.mNetBtn = null;
      target.mTipId = null;
      target.mImgNoNetId = null;
    }
  }
}
