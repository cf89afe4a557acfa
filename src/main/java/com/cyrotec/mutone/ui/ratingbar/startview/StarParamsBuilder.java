package com.cyrotec.mutone.ui.ratingbar.startview;

import android.graphics.drawable.Drawable;

/**
 * What a StarLinearLayout shows: how many stars, how many filled, their pictures, the space between
 * them (px) and whether a touch changes the rating.
 */
public class StarParamsBuilder {
    Drawable emptyDrawable;
    Drawable filledDrawable;
    boolean canTouch;
    /**
     * Not checked against starCount: a larger rating fills every star, and 0 or less fills none.
     */
    int rating;
    /**
     * Five stars unless set.
     */
    int starCount = 5;
    /**
     * In pixels, used as the left margin of every star but the first.
     */
    int starSpace;

    public StarParamsBuilder setEmptyDrawable(Drawable drawable) {
        emptyDrawable = drawable;
        return this;
    }

    public StarParamsBuilder setFilledDrawable(Drawable drawable) {
        filledDrawable = drawable;
        return this;
    }

    public StarParamsBuilder setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
        return this;
    }

    public StarParamsBuilder setRating(int rating) {
        this.rating = rating;
        return this;
    }

    public StarParamsBuilder setStarCount(int starCount) {
        this.starCount = starCount;
        return this;
    }

    public StarParamsBuilder setStarSpace(int starSpace) {
        this.starSpace = starSpace;
        return this;
    }
}
