package com.cyrotec.mutone.base.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;

/**
 * @des Activity 有toolbar: the layout (activity_base, or one that includes base_toolbar) holds the
 * toolbar (R.id.toolbar) with a centred title (R.id.title_center) and, where the screen has them, a
 * right-hand text (R.id.tv_right) and image (R.id.image_right). The toolbar takes the place of the
 * window's action bar and its back arrow closes the screen; initFragment runs once the views are
 * bound and the toolbar is set.
 */
public abstract class BaseToolbarAppCompatActivity extends BaseAppCompatActivity {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    //标题中间
    @BindView(R.id.title_center)
    protected TextView titleCenter;
    //标题右边
    protected TextView titleRight;
    protected ImageView imageRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The toolbar replaces the theme's action bar, whatever theme the manifest gives.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is set and views are bound inside super.onCreate, so toolbar is usable only
        // from this line on.
        super.onCreate(savedInstanceState);

        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow goes through onBackPressed, so a screen overriding that method also
                // changes what the arrow does.
                onBackPressed();
            }
        });

        // Runs last, so subclasses find the toolbar and title views bound and set up.
        initFragment(savedInstanceState);
    }

    public void setTitleCenter(String title) {
        titleCenter.setText(title);
    }

    public void setTitleCenter(int titleResId) {
        titleCenter.setText(titleResId);
    }

    /**
     * Needs a layout that has tv_right; otherwise titleRight is null here.
     */
    public void setTitleRight(String text) {
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText(text);
    }
}
