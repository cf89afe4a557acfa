/*
 * Binds the fragment's views: bind finds each required view by resource id, casts it, stores it in
 * the matching target field, and attaches debounced click listeners that call clickPost and
 * clickChoiceContact. The returned FragmentUnbinder keeps the two clickable views so that unbind
 * can detach their listeners and null every bound field. Calls must come as bind followed by a
 * single unbind, since a second unbind throws.
 */
package com.cyrotec.mutone.staffsend.staffapprove;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.viewgroup.ItemContainer;

public class StaffApproveFragment$$ViewBinder<T extends StaffApproveFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as soon
        // as it is found.
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an error that names this description when the id is absent
        // from the source, so binding stops here instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'clickPost'");
        target.btn_confirm = (Button)finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'");
        // Kept on the unbinder because clearViews must remove this listener even after
        // target.btn_confirm has been nulled.
        unbinder.confirmView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // finished, so a fast double tap does not call clickPost twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPost();
            }
        });
        // Every remaining field follows the same find-then-cast pattern. castView reports the
        // field description if the view's class does not match the declared type, so changing a
        // widget type in the layout also requires changing the field type.
        target.item_container = (ItemContainer)finder.castView((View)finder.findRequiredView(source, R.id.item_container, "field 'item_container'"), R.id.item_container, "field 'item_container'");
        target.text_company_old = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.text_company_old, "field 'text_company_old'"), R.id.text_company_old, "field 'text_company_old'");
        target.text_company_new = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.text_company_new, "field 'text_company_new'"), R.id.text_company_new, "field 'text_company_new'");
        target.text_center_old = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.text_center_old, "field 'text_center_old'"), R.id.text_center_old, "field 'text_center_old'");
        target.text_department_old = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.text_department_old, "field 'text_department_old'"), R.id.text_department_old, "field 'text_department_old'");
        target.text_position_old = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.text_position_old, "field 'text_position_old'"), R.id.text_position_old, "field 'text_position_old'");
        target.text_center_new = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.text_center_new, "field 'text_center_new'"), R.id.text_center_new, "field 'text_center_new'");
        target.text_department_new = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.text_department_new, "field 'text_department_new'"), R.id.text_department_new, "field 'text_department_new'");
        target.text_position_new = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.text_position_new, "field 'text_position_new'"), R.id.text_position_new, "field 'text_position_new'");
        target.text_startdate = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.text_startdate, "field 'text_startdate'"), R.id.text_startdate, "field 'text_startdate'");
        target.text_enddate = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.text_enddate, "field 'text_enddate'"), R.id.text_enddate, "field 'text_enddate'");
        target.edit_days = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.edit_days, "field 'edit_days'"), R.id.edit_days, "field 'edit_days'");
        target.edit_reason = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.edit_reason, "field 'edit_reason'"), R.id.edit_reason, "field 'edit_reason'");
        target.edit_instro = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.edit_instro, "field 'edit_instro'"), R.id.edit_instro, "field 'edit_instro'");
        target.staff_image_iv = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.staff_image_iv, "field 'staff_image_iv'"), R.id.staff_image_iv, "field 'staff_image_iv'");
        // The field name differs from its id: mRvLeavePic is bound to rv_staff_pic.
        target.mRvLeavePic = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_staff_pic, "field 'mRvLeavePic'"), R.id.rv_staff_pic, "field 'mRvLeavePic'");
        // The plus view has no field on the fragment and is looked up only to attach the click
        // listener, so plusView on the unbinder is its only reference here.
        view = finder.findRequiredView(source, R.id.iv_plus, "method 'clickChoiceContact'");
        unbinder.plusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickChoiceContact();
            }
        });

        return unbinder;
    }

    /**
     * Protected factory that lets a subclass binder return its own unbinder with extra clearing in
     * clearViews.
     */
    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<T>(target);
    }
    /**
     * Holds the target only until unbind. confirmView and plusView are set during bind and must be
     * non-null before clearViews runs, because it calls methods on both.
     */
    protected static class FragmentUnbinder<T extends StaffApproveFragment> implements Unbinder {
        private T target;
        View confirmView;
        View plusView;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: it is nulled after clearing, so a second unbind
            // fails here instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        protected void clearViews(T target) {
            confirmView.setOnClickListener(null);
            target.btn_confirm = null;
            target.item_container = null;
            target.text_company_old = null;
            target.text_company_new = null;
            target.text_center_old = null;
            target.text_department_old = null;
            target.text_position_old = null;
            target.text_center_new = null;
            target.text_department_new = null;
            target.text_position_new = null;
            target.text_startdate = null;
            target.text_enddate = null;
            target.edit_days = null;
            target.edit_reason = null;
            target.edit_instro = null;
            target.staff_image_iv = null;
            target.mRvLeavePic = null;
            plusView.setOnClickListener(null);
        }
    }
}
