/*
 * Plain holder of public view references and int indices with no behavior. Its fields stay null or
 * 0 until whoever creates it fills them in.
 */
package com.cyrotec.mutone.orderticket.eventbus;

import android.widget.TextView;

import com.cyrotec.mutone.orderticket.adapter.ImagePreviewer;
import com.cyrotec.mutone.ui.MeasureGridView;
import com.cyrotec.mutone.viewgroup.ItemContainer;

public class ReturnOrderTickInfoBean {
    public ItemContainer itemContainer;
    public TextView tv_vehicle;
    public MeasureGridView Scrollgridview;
    public ImagePreviewer takePhotoAdapter;
    public int position;
    public int flag;
    public int itemPosition;
    public TextView tv_reachTime;
    public TextView tv_startTime;
    public TextView tv_parkName;
}
