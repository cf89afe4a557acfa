/*
 * Plain holder of a text view, a grid, its ImagePreviewer and three int indices; the fields stay
 * null or 0 until set.
 */
package com.cyrotec.mutone.orderticket.eventbus;

import android.widget.TextView;

import com.cyrotec.mutone.orderticket.adapter.ImagePreviewer;
import com.cyrotec.mutone.ui.MeasureGridView;

public class StartOrderTickInfoBean {
    public TextView tv_vehicle;
    public MeasureGridView Scrollgridview;
    public ImagePreviewer takePhotoAdapter;
    public int position;
    public int flag;
    public int itemPosition;
}
