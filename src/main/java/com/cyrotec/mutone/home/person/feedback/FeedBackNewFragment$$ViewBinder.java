/*
 * Butter Knife view binder for the feedback fragment. bind looks up each of the eleven required
 * views in source by id, casts it to the field's type and stores it on the target. It then returns
 * an unbinder that holds the same target. Calling unbind on that unbinder sets those same fields
 * back to null, once, so the lookups here and clearFields must list the same fields.
 */
package com.cyrotec.mutone.home.person.feedback;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class FeedBackNewFragment$$ViewBinder<T extends FeedBackNewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. If a required view is missing, findRequiredView
    // throws and any fields already assigned stay set.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.tv_confirm = finder.castView(finder.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm'"), R.id.tv_confirm, "field 'tv_confirm'");
    target.edit_content = finder.castView(finder.findRequiredView(source, R.id.edit_content, "field 'edit_content'"), R.id.edit_content, "field 'edit_content'");
    target.select_count = finder.castView(finder.findRequiredView(source, R.id.select_count, "field 'select_count'"), R.id.select_count, "field 'select_count'");
    target.count_text = finder.castView(finder.findRequiredView(source, R.id.count_text, "field 'count_text'"), R.id.count_text, "field 'count_text'");
    target.mIvLeavePhoto = finder.castView(finder.findRequiredView(source, R.id.iv_leave_photo, "field 'mIvLeavePhoto'"), R.id.iv_leave_photo, "field 'mIvLeavePhoto'");
    target.mRvLeavePic = finder.castView(finder.findRequiredView(source, R.id.rv_leave_pic, "field 'mRvLeavePic'"), R.id.rv_leave_pic, "field 'mRvLeavePic'");
    target.pay = finder.castView(finder.findRequiredView(source, R.id.pay, "field 'pay'"), R.id.pay, "field 'pay'");
    target.attendance = finder.castView(finder.findRequiredView(source, R.id.attendance, "field 'attendance'"), R.id.attendance, "field 'attendance'");
    target.approval = finder.castView(finder.findRequiredView(source, R.id.approval, "field 'approval'"), R.id.approval, "field 'approval'");
    target.extra = finder.castView(finder.findRequiredView(source, R.id.extra, "field 'extra'"), R.id.extra, "field 'extra'");
    target.phone = finder.castView(finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    return unbinder;
  }

  /**
   * Protected hook: a subclass binder can return its own FragmentUnbinder subclass whose
   * clearFields also clears its extra fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Holds the only reference this binder keeps to the bound fragment. unbind drops it, so after
   * unbinding the unbinder no longer keeps the fragment reachable.
   */
  protected static class FragmentUnbinder<T extends FeedBackNewFragment> implements Unbinder {

    private T fragment;

    protected FragmentUnbinder(T target) {
      this.fragment = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds fragment already null and throws instead of clearing twice.
      if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(fragment);
      fragment = null;
    }

    protected void clearFields(T target) {
      target.tv_confirm = null;
      target.edit_content = null;
      target.select_count = null;
      target.count_text = null;
      target.mIvLeavePhoto = null;
      target.mRvLeavePic = null;
      target.pay = null;
      target.attendance = null;
      target.approval = null;
      target.extra = null;
      target.phone = null;
    }
  }
}
