package com.cyrotec.mutone.zone.schedule.adapter;

import android.content.Context;

import com.cyrotec.mutone.home.dynamic.adapter.ImageGridAdapter;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import java.util.List;

/**
 * The images of a schedule entry, one a row.
 */
public class ScheduleAdapter extends ImageGridAdapter {

    /**
     * All behaviour comes from ImageGridAdapter. The image id list is passed on as given.
     */
    public ScheduleAdapter(Context context, SharedPreferencesUtils prefs, List<String> imageIds) {
        super(context, prefs, imageIds);
    }
}
