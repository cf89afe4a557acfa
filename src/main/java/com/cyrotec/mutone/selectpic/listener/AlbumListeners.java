package com.cyrotec.mutone.selectpic.listener;

import android.view.View;

import com.cyrotec.mutone.selectpic.view.MDCheckBox;
import com.cyrotec.mutone.selectpic.view.SquaredView;

/**
 * Listeners of the picture picker's lists.
 */
public interface AlbumListeners {

    /**
     * Clicks in the album lists (onItemClick) and in the picture grid (the camera cell, a picture
     * or its check box).
     */
    interface AlbumItemClickListener {
        /**
         * Each listener gets every callback and leaves empty the ones its own list never sends.
         */
        void onItemClick(int position, View view);

        void onCameraClick();

        void onPhotoClick(int position, MDCheckBox checkBox, SquaredView shade);

        void onCheckBoxClick(int position, MDCheckBox checkBox, SquaredView shade);
    }
}
