/*
 * Binds the three views of the no-network tip onto an AFourDetailFragment, after the parent binder
 * has bound its own fields, and returns an unbinder that clears them again. bind relies on the
 * parent's bind returning the unbinder made by createUnbinder, and unbind clears the parent's
 * fields before this class's three.
 */
package com.cyrotec.mutone.afourdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class AFourDetailFragment$$ViewBinder<T extends AFourDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds only if the parent's bind returns the object built by createUnbinder below,
    // which is why that method is overridden to build this subclass.
    AFourDetailUnbinder unbinder = (AFourDetailUnbinder) super.bind(finder, target, source);

    // Views

    target.mNetBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.net_btn, "field \'mNetBtn\'"), R.id.net_btn, "field \'mNetBtn\'");
    target.mTipId = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tip_id, "field \'mTipId\'"), R.id.tip_id, "field \'mTipId\'");
    target.mImgNoNetId = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_no_net_id, "field \'mImgNoNetId\'"), R.id.img_no_net_id, "field \'mImgNoNetId\'");



    return unbinder;
  }



  @Override
  protected AFourDetailUnbinder<T> createUnbinder(T target) {
    return new AFourDetailUnbinder<>(target);
  }

  protected static class AFourDetailUnbinder<T extends AFourDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder {

    @Override
    protected void unbind(BaseLoadDataHttpFragment target) {
      // Bridges the parent's unbind signature, which takes the base fragment type, to the typed
      // unbindFields; the double cast is unchecked.
      unbindFields((T) (AFourDetailFragment) target);
    }

    protected AFourDetailUnbinder(T target) {
      super(target);
    }

    /**
     * The parent's fields are released first, then the three fields set in bind are nulled so the
     * fragment holds no views after unbinding.
     */
    protected void unbindFields(T target) {
      super.unbind(target);
      target.mNetBtn = null;
      target.mTipId = null;
      target.mImgNoNetId = null;
    }
  }
}
