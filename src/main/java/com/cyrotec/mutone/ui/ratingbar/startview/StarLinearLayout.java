package com.cyrotec.mutone.ui.ratingbar.startview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of stars (the vote marks of a vote case): the first `rating` filled; when touch is allowed,
 * tapping star n sets the rating to n, or to n - 1 when star n was the last filled one.
 */
public class StarLinearLayout extends LinearLayout {
    private StarParamsBuilder params;
    private int rating;

    public StarLinearLayout(Context context) {
        super(context);
    }

    public StarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStarParams(StarParamsBuilder params) {
        this.params = params;
        // A copy; taps change this field, not params.rating.
        this.rating = params.rating;
        removeAllViews();
        for (int i = 0; i < params.starCount; i++) {
            final int number = i + 1;
            ImageView star = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The space goes only between stars, not before the first.
            if (i > 0) lp.leftMargin = params.starSpace;
            if (params.canTouch) {
                star.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // At rating 3, tapping star 3 gives 2, star 5 gives 5, and star 1 gives 1.
                        // Tapping star 1 at rating 1 gives 0.
                        rating = rating == number ? number - 1 : number;
                        showRating();
                    }
                });
            }
            addView(star, lp);
        }
        showRating();
    }

    /**
     * Needs params, so it runs only from setStarParams and after it. A rating above the star count
     * fills every star.
     */
    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i < rating ? params.filledDrawable : params.emptyDrawable);
        }
    }
}
