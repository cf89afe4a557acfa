/*
 * Holds a toolbar and its centre and left title views, filled in by id through its view binder and
 * cleared on unbind.
 */
package com.cyrotec.mutone.base.fragment;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;

public abstract class BaseViewToolbarFragment extends BaseViewFragment{
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    //标题中间
    @BindView(R.id.title_center)
    protected TextView mTitleCenter;
    //标题左边
    @BindView(R.id.title_left)
    protected TextView mTitleLeft;
}
