/*
 * Scales and fades a FloatingActionButton out when content scrolls down and back in when it
 * scrolls up. The framework callbacks onStartNestedScroll and onNestedScroll pass straight to the
 * public acceptNestedScroll and handleNestedScroll, which hold the logic. On API 14 and above
 * hiding animates scale and alpha to zero through ViewCompat; below that a fade_out view animation
 * is used. Both hide paths set the button GONE at the end, and the hiding flag stops a new hide
 * from starting while one runs. show makes the button visible first, then animates it back to full
 * size.
 */
package com.cyrotec.mutone.beahavior;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior{
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * True from the start of a hide animation until it ends or is cancelled.
     */
    private boolean hiding = false;

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        handleNestedScroll(coordinatorLayout,child,target,dxConsumed,dyConsumed,dxUnconsumed,dyUnconsumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        return acceptNestedScroll(coordinatorLayout,child,directTargetChild,target,nestedScrollAxes);
    }

    /**
     * The attributes are ignored; CoordinatorLayout needs this (Context, AttributeSet) constructor
     * to create the behavior from a layout_behavior attribute.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attributeSet){super(); }
    public boolean acceptNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Exact equality: a purely vertical gesture is accepted here, anything else is left to the
        // superclass decision.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }


    public void handleNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // The superclass handling runs first so the base button behavior still applies.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Uses consumed distance: positive means content moved down. A show starts only once the
        // button is no longer VISIBLE, which a running hide does not change until it ends, so
        // scrolling up mid-hide does not bring it back.
        if (dyConsumed > 0 && !hiding && child.getVisibility() == View.VISIBLE)
            hide(child);
        else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE)
            show(child);

    }

    private void hide(final FloatingActionButton view) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            // withLayer renders through a hardware layer for the duration of the animation.
            ViewCompat.animate(view)
                    .scaleX(0.0f)
                    .scaleY(0.0f)
                    .alpha(0.0f)
                    .setInterpolator(INTERPOLATOR)
                    .withLayer()
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {
                            hiding = true;
                        }

                        @Override
                        public void onAnimationCancel(View view) {
                            // A cancelled hide leaves the button VISIBLE, possibly part-scaled,
                            // and clears the flag so a later scroll can hide it again.
                            hiding = false;
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            hiding = false;
                            view.setVisibility(View.GONE);
                        }
                    }).start();
        } else {
            // 兼容低版本的设置
            Animation anim = AnimationUtils.loadAnimation(view.getContext(),android.R.anim.fade_out);
            anim.setInterpolator(INTERPOLATOR);
            anim.setDuration(200);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    hiding = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hiding = false;
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(anim);
        }
    }

    private void show(final FloatingActionButton view) {
        // Made visible before animating so the scale-up or fade-in is seen from the GONE state a
        // hide left behind.
        view.setVisibility(View.VISIBLE);

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            ViewCompat.animate(view)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .alpha(1.0f)
                    .setInterpolator(INTERPOLATOR)
                    .withLayer()
                    .setListener(null)
                    .start();
        } else {
            Animation anim = AnimationUtils.loadAnimation(view.getContext(),android.R.anim.fade_in);
            anim.setDuration(200);
            anim.setInterpolator(INTERPOLATOR);
            view.startAnimation(anim);
        }

    }


}
