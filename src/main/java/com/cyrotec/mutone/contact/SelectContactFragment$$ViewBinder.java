/*
 * Looks up seven views by id inside source and stores each one, cast to its declared type, in the
 * matching field of a SelectContactFragment. It returns an Unbinder that later nulls those same
 * fields. bind and FragmentUnbinder.clearFields must name the same set of fields, so that
 * unbinding releases every reference bind set.
 */
package com.cyrotec.mutone.contact;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.cyrotec.mutone.R;

public class SelectContactFragment$$ViewBinder<T extends SelectContactFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view1;
    // findRequiredView throws when the id is absent from source. The quoted field name only feeds
    // the error messages of that lookup and of the cast.
    view1 = finder.findRequiredView(source, R.id.side_bar, "field 'mWaveSideBar'");
    target.mWaveSideBar = (WaveSideBar) finder.castView(view1, R.id.side_bar, "field 'mWaveSideBar'");
    view1 = finder.findRequiredView(source, R.id.head_sel_recy, "field 'mHeadSelRecy'");
    target.mHeadSelRecy = (RecyclerView) finder.castView(view1, R.id.head_sel_recy, "field 'mHeadSelRecy'");
    view1 = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn'");
    target.sure_btn = (TextView) finder.castView(view1, R.id.sure_btn, "field 'sure_btn'");
    view1 = finder.findRequiredView(source, R.id.text1, "field 'textView1'");
    target.textView1 = (TextView) finder.castView(view1, R.id.text1, "field 'textView1'");
    view1 = finder.findRequiredView(source, R.id.text2, "field 'textView2'");
    target.textView2 = (TextView) finder.castView(view1, R.id.text2, "field 'textView2'");
    view1 = finder.findRequiredView(source, R.id.contact_layout, "field 'contact_layout'");
    target.contact_layout = (LinearLayout) finder.castView(view1, R.id.contact_layout, "field 'contact_layout'");
    view1 = finder.findRequiredView(source, R.id.listview_company, "field 'mcompanyRecy'");
    target.mcompanyRecy = (RecyclerView) finder.castView(view1, R.id.listview_company, "field 'mcompanyRecy'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass can return its own FragmentUnbinder, for example one whose
   * clearFields also clears further fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends SelectContactFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once. target is nulled after its fields are cleared, so a second unbind
      // call reaches this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mWaveSideBar = null;
      target.mHeadSelRecy = null;
      target.sure_btn = null;
      target.textView1 = null;
      target.textView2 = null;
      target.contact_layout = null;
      target.mcompanyRecy = null;
    }
  }
}
