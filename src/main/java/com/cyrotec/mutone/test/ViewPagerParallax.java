/*
 * Sets up a screen whose toolbar title is fixed and whose navigation icon closes the activity.
 * onCreate sets the activity_four layout itself, getLayoutResId reports the same layout to the
 * base class, and initFragment adds nothing.
 */
package com.cyrotec.mutone.test;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseNoToolbarAppCompatActivity;

import java.util.List;

public class ViewPagerParallax extends BaseNoToolbarAppCompatActivity{

    ViewPager viewPager;
    List<Fragment> fragments;

    Toolbar toolbar;

    /**
     * Three fixed tab labels; nothing in this class reads them.
     */
    String[] titles = new String[]{"主页","微博","相册"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four);
        viewPager = (ViewPager)findViewById(R.id.viewpager);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("法律知识交流圈");
        setSupportActionBar(toolbar);
        // Turning on the up arrow gives the toolbar the navigation icon that the click listener
        // below finishes the activity on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_four;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

    }
}
