// Stand-in for lfp_base_recycleview_library's WrapContentLinearLayoutManager (not served by any
// registry): a vertical LinearLayoutManager for lists whose RecyclerView wraps its content. Rows are
// measured afresh each time the list is: a row laid out while the list was still 0 high (a smooth
// scroll lays the list out before it is measured) would otherwise keep that height, and the list too.
package com.zenvivex.lfp_base_recycleview_library.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
        setMeasurementCacheEnabled(false);
    }
}
