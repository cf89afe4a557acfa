/*
 * Slides a footer view down by its own height while content scrolls down, and back up when
 * scrolling reverses, using CoordinatorLayout nested scrolling. onStartNestedScroll accepts any
 * gesture with a vertical component. onNestedPreScroll adds each dy to scrollOffset and starts
 * hide or show when thresholds are crossed. The hiding and showing flags stop a second animation
 * of the same kind from starting, and each animation's cancel handler starts the opposite one, so
 * an interrupted slide reverses instead of stopping halfway.
 */
package com.cyrotec.mutone.beahavior;

import android.animation.Animator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public class QuickReturnFooterBehavior extends CoordinatorLayout.Behavior<View> {
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Signed sum of dy since the last direction change; positive means the content moved down
     * (finger moving up).
     */
    private int scrollOffset;
    private boolean hiding;
    private boolean showing;

    public QuickReturnFooterBehavior(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Bitmask test, so a gesture that includes both axes is also accepted.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child,
                                  View target, int dx, int dy, int[] consumed) {
        // A direction change resets the accumulated distance and stops a running hide; a running
        // show goes on, so the footer hides again only after its height. Without this, up-scroll
        // would first have to cancel out earlier down-scroll before showing.
        if ((dy > 0 && scrollOffset < 0) || (dy < 0 && scrollOffset > 0)) {
            if (!showing)
                child.animate().cancel();
            scrollOffset = 0;
        }
        scrollOffset += dy;
        // child.getHeight()就是当前“footer”的高度
        if (scrollOffset > child.getHeight() && child.getVisibility() == View.VISIBLE && !hiding){
            hide(child);
        } else if (scrollOffset < 0 && child.getVisibility() == View.GONE && !showing){
            show(child);
        }
    }

    /**
     * 隐藏时，scrollOffset > height
     * @param view
     */
    private void hide(final View view) {
        hiding = true;
        // Translating by the full height moves the footer completely below its resting place;
        // visibility switches to GONE only when the slide ends.
        ViewPropertyAnimator animator = view.animate().translationY(view.getHeight())
                .setInterpolator(INTERPOLATOR)
                .setDuration(200);

        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hiding = false;
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled hide leaves the footer partly off screen, so it is slid back unless
                // a show is already running.
                hiding = false;
                if (!showing)
                    show(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    private void show(final View view) {
        showing = true;
        ViewPropertyAnimator animator = view.animate().translationY(0)
                .setInterpolator(INTERPOLATOR).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Set on start because a finished hide left the footer GONE.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showing = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled show reverses into a hide, unless a hide is already running.
                showing = false;
                if (!hiding)
                    hide(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }
}
