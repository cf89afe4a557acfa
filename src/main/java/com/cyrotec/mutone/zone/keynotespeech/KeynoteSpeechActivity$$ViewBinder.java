/*
 * Binds the six toolbar and container views of KeynoteSpeechActivity onto its fields and clears
 * them again on unbind. bind lets the base binder run first, then looks up each view by id and
 * fails on any view that is missing. createUnbinder supplies the KeynoteSpeechUnbinder, whose
 * clearViews nulls the same six fields after the base unbind has run.
 */
package com.cyrotec.mutone.zone.keynotespeech;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class KeynoteSpeechActivity$$ViewBinder <T extends KeynoteSpeechActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T>
{
@Override
public Unbinder bind(Finder finder, T target, Object source)
{
    // The cast expects the base bind to return the unbinder built by createUnbinder below, which
    // is this subclass.
    KeynoteSpeechUnbinder unbinder = (KeynoteSpeechUnbinder)super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the layout, and
    // castView casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.title_center, "field 'mTitleCenter'");
    target.mTitleCenter = finder.castView(view, R.id.title_center, "field 'mTitleCenter'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.image_right, "field 'mImageRight'");
    target.mImageRight = finder.castView(view, R.id.image_right, "field 'mImageRight'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'");
    target.mAppBar = finder.castView(view, R.id.app_bar, "field 'mAppBar'");
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
    return unbinder;
}

@Override
protected KeynoteSpeechUnbinder<T> createUnbinder(T target)
{
    return new KeynoteSpeechUnbinder<>(target);
}

protected static class KeynoteSpeechUnbinder<T extends KeynoteSpeechActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder
{
    protected KeynoteSpeechUnbinder(T target)
    {
        super(target);
    }

    @Override
    protected void unbind(BaseToolbarAppCompatActivity finder)
    {
        // Narrows the base activity type back to the generic target, so clearViews can reach this
        // subclass's fields.
        clearViews((T)(KeynoteSpeechActivity)finder);
    }

    protected void clearViews(T target)
    {
        // The base binder's fields are released before this class's own six.
        super.unbind(target);
        target.mTitleCenter = null;
        target.mTvRight = null;
        target.mImageRight = null;
        target.mToolbar = null;
        target.mAppBar = null;
        target.mContainer = null;
    }
}
}
