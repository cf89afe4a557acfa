// Stand-in for lfp_base_recycleview_library's ScaleInRightAnimator (not served by any registry):
// the default item animator, with added rows also growing in from their right edge.
package com.zenvivex.lfp_base_recycleview_library.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.HashMap;
import java.util.Map;

public class ScaleInRightAnimator extends DefaultItemAnimator {

    private final Interpolator interpolator;
    private final Map<RecyclerView.ViewHolder, Animator> running = new HashMap<>();

    public ScaleInRightAnimator() {
        this(null);
    }

    public ScaleInRightAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        boolean pending = super.animateAdd(holder);
        View view = holder.itemView;
        view.setPivotX(view.getWidth());
        view.setScaleX(0f);
        return pending;
    }

    @Override
    public void onAddStarting(RecyclerView.ViewHolder holder) {
        ObjectAnimator scale = ObjectAnimator.ofFloat(holder.itemView, View.SCALE_X, 0f, 1f);
        scale.setDuration(getAddDuration());
        if (interpolator != null) {
            scale.setInterpolator(interpolator);
        }
        running.put(holder, scale);
        scale.start();
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder holder) {
        Animator scale = running.remove(holder);
        if (scale != null) {
            scale.end();
        }
        holder.itemView.setScaleX(1f);
    }
}
