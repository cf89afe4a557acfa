/*
 * Connects the fragment's layout to its fields and wires the save button to checkEmail, returning
 * an unbinder that later undoes both. The save button is looked up once and kept as clickView, so
 * unbinding can remove its listener before the fields are cleared.
 */
package com.cyrotec.mutone.home.person.changeusermsg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class UserChangeFragment$$ViewBinder<T extends UserChangeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;

    // One lookup serves both the mSavaBtn field and the click binding, and the same view is stored
    // on the unbinder for later cleanup.
    view = finder.<View>findRequiredView(source, R.id.save_email, "field 'mSavaBtn' and method 'checkEmail'");
    target.mSavaBtn = finder.castView(view, R.id.save_email, "field 'mSavaBtn'");
    unbinder.clickView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, which guards
    // checkEmail against a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.checkEmail(clickedView);
      }
    });
    target.mEdit = finder.castView(finder.<View>findRequiredView(source, R.id.email_edit, "field 'mEdit'"), R.id.email_edit, "field 'mEdit'");
    target.mEdit2 = finder.castView(finder.<View>findRequiredView(source, R.id.email_edit2, "field 'mEdit2'"), R.id.email_edit2, "field 'mEdit2'");
    target.mEdit3 = finder.castView(finder.<View>findRequiredView(source, R.id.email_edit3, "field 'mEdit3'"), R.id.email_edit3, "field 'mEdit3'");
    target.ly_phone = finder.castView(finder.<View>findRequiredView(source, R.id.ly_phone, "field 'ly_phone'"), R.id.ly_phone, "field 'ly_phone'");
    target.txte_title1 = finder.castView(finder.<View>findRequiredView(source, R.id.txte_title1, "field 'txte_title1'"), R.id.txte_title1, "field 'txte_title1'");
    target.txte_title2 = finder.castView(finder.<View>findRequiredView(source, R.id.txte_title2, "field 'txte_title2'"), R.id.txte_title2, "field 'txte_title2'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Keeps the bound fragment until unbind. A null fragment marks the bindings as already cleared.
   */
  protected static class FragmentUnbinder<T extends UserChangeFragment> implements Unbinder {
    private T fragment;

    /**
     * Set during bind. clearFields relies on it being non-null, so clearFields may only run after
     * a successful bind.
     */
    View clickView;

    protected FragmentUnbinder(final T target) {
      this.fragment = target;
    }

    @Override
    public final void unbind() {
      T target = fragment;
      // A second unbind throws, because the first one set fragment to null. Unbinding therefore
      // happens only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);
      fragment = null;
    }

    protected void clearFields(T target) {
      // The listener is removed before the fields are nulled, so a late click cannot reach
      // checkEmail while its views are gone.
      clickView.setOnClickListener(null);
      target.mSavaBtn = null;
      target.mEdit = null;
      target.mEdit2 = null;
      target.mEdit3 = null;
      target.ly_phone = null;
      target.txte_title1 = null;
      target.txte_title2 = null;
    }
  }
}
