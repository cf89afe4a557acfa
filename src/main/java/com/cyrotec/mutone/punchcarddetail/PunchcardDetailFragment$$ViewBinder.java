/*
 * Binds the three no-network views of PunchcardDetailFragment through ButterKnife, on top of what
 * the base fragment's binder binds, and clears them again on unbind. bind first lets the
 * superclass bind its own views and supply the unbinder. It then looks up each view by id and
 * casts it into the matching target field. A missing view or a view of the wrong type fails inside
 * Finder, and the quoted field name identifies which one.
 */
package com.cyrotec.mutone.punchcarddetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class PunchcardDetailFragment$$ViewBinder<T extends PunchcardDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FieldUnbinder unbinder = (FieldUnbinder) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.net_btn, "field 'mNetBtn'");
    target.mNetBtn = (TextView) finder.castView(view, R.id.net_btn, "field 'mNetBtn'");
    view = finder.findRequiredView(source, R.id.tip_id, "field 'mTipId'");
    target.mTipId = (LinearLayout) finder.castView(view, R.id.tip_id, "field 'mTipId'");
    view = finder.findRequiredView(source, R.id.img_no_net_id, "field 'mImgNoNetId'");
    target.mImgNoNetId = (ImageView) finder.castView(view, R.id.img_no_net_id, "field 'mImgNoNetId'");
    return unbinder;
  }

  @Override
  protected FieldUnbinder<T> createUnbinder(T target) {
    return new FieldUnbinder<T>(target);
  }

  protected static class FieldUnbinder<T extends PunchcardDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder {
    /**
     * Casts the base-typed target back to T so unbindFields can reach this class's fields.
     */
    @Override
    protected void unbind(BaseLoadDataHttpFragment target) {
      unbindFields((T) (PunchcardDetailFragment) target);
    }

    protected FieldUnbinder(T target) {
      super(target);
    }

    protected void unbindFields(T target) {
      // The base unbind runs first, so the superclass clears its fields before these three are
      // nulled.
      super.unbind(target);
      target.mNetBtn = null;
      target.mTipId = null;
      target.mImgNoNetId = null;
    }
  }
}
