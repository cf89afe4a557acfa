package com.cyrotec.mutone.zone.transmit.adapter;

import android.content.Context;

import com.cyrotec.mutone.home.dynamic.adapter.ImageGridAdapter;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import java.util.List;

/**
 * Image grid of the forwarded post on the forward screen.
 */
public class MessageForwardAdapter extends ImageGridAdapter {

    /**
     * Takes the image ids first, unlike the parent, and passes them last in the parent's order.
     */
    public MessageForwardAdapter(List<String> imageIds, Context context, SharedPreferencesUtils prefs) {
        super(context, prefs, imageIds);
    }
}
