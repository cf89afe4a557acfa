/*
 * Binds and releases three views of the trip detail fragment that make up its no-network tip. bind
 * first lets the parent binder handle its own fields. It then looks up the retry button, the tip
 * layout and the no-network image by id and assigns them to the fragment. The unbinder it creates
 * runs the parent's unbind and then nulls these three fields. Each lookup is required, so a layout
 * without one of these ids fails when binding.
 */
package com.cyrotec.mutone.apptripdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment$$ViewBinder;

public class AppTripDetailFragment$$ViewBinder<T extends AppTripDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder<T>{


  @Override public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder unbinder = (FragmentUnbinder)super.bind(finder, target, source);

    target.mNetBtn = finder.castView((View) finder.findRequiredView(source, R.id.net_btn, "field 'mNetBtn'"), R.id.net_btn, "field 'mNetBtn'");
    target.mTipId = finder.castView((View) finder.findRequiredView(source, R.id.tip_id, "field 'mTipId'"), R.id.tip_id, "field 'mTipId'");
    target.mImgNoNetId = finder.castView((View) finder.findRequiredView(source, R.id.img_no_net_id, "field 'mImgNoNetId'"), R.id.img_no_net_id, "field 'mImgNoNetId'");
    return unbinder;
  }
  @Override protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends AppTripDetailFragment> extends BaseLoadDataHttpFragment$$ViewBinder.InnerUnbinder{


    @Override
    protected void unbind(BaseLoadDataHttpFragment frag) {
      unbindFields((T) frag);

    }

    protected FragmentUnbinder(T target) {
      super(target);
    }

    /**
     * Calls the parent unbind before nulling, so that references held at both levels are released.
     */
    protected void unbindFields(T target) {
      super.unbind(target);
      target.mNetBtn = null;
      target.mTipId = null;
      target.mImgNoNetId = null;
    }
  }
}
