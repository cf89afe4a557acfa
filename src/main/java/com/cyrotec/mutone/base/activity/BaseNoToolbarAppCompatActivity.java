/*
 * Base activity without a toolbar: once the parent onCreate has run, it calls initFragment with
 * the saved state so subclasses can add their content.
 */
package com.cyrotec.mutone.base.activity;

import android.os.Bundle;

/**
 * @des Activity 无toolbar
 */
public abstract class BaseNoToolbarAppCompatActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment(savedInstanceState);
    }

}
