/*
 * Binds the ScrollView with ID detail_newssetting_id into NewsSettingActivity.mViewStub, on top of
 * the toolbar bindings done by the base binder. On unbind it clears the base fields first, then
 * mViewStub.
 */
package com.cyrotec.mutone.home.person.newssetting;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class NewsSettingActivity$$ViewBinder<T extends NewsSettingActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T>
{

    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {




        // The cast requires the base binder to return the object built by createUnbinder, which
        // this class overrides below; otherwise it throws ClassCastException.
        NewsSettingUnbinder<T> unbinder = (NewsSettingUnbinder<T>) super.bind(finder, target, source);

        target.mViewStub = finder.castView(finder.findRequiredView(source, R.id.detail_newssetting_id, "field 'mViewStub'"), R.id.detail_newssetting_id, "field 'mViewStub'");



    return unbinder;   
    }

    @Override
    protected NewsSettingUnbinder<T> createUnbinder(T target) {
        return new NewsSettingUnbinder<T>( target);
    }

    protected static class NewsSettingUnbinder<T extends NewsSettingActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder
    {
        
        


        protected NewsSettingUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(BaseToolbarAppCompatActivity target)
        {
            clearViews((T)target);
        }
        
        protected void clearViews(T target)
        {
            // Calls the base class version of unbind, not the override above, so there is no
            // recursion: base fields are cleared first, then mViewStub.
            super.unbind(target);

    
    
    target.mViewStub = null;


    }


 }
}
