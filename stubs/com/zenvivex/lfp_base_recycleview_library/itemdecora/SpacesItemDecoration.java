// Stand-in for lfp_base_recycleview_library's SpacesItemDecoration (not served by any registry):
// leaves a gap of the given number of pixels below each row.
package com.zenvivex.lfp_base_recycleview_library.itemdecora;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, space);
    }
}
