// Stand-in for lfp_base_recycleview_library's WrapContentLinearLayoutManager (not served by any
// registry): a vertical LinearLayoutManager for lists whose RecyclerView wraps its content.
package com.zenvivex.lfp_base_recycleview_library.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}
