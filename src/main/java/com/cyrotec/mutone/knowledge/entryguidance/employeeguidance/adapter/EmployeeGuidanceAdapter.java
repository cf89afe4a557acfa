/*
 * Binds employee guidance rows in a list that can show tips. Each row shows a title and HTML
 * content rendered by RichText. Tapping an image in that content turns all of that content's image
 * URLs into PhotoModel entries, which go through transitionDelegate in a bundle together with the
 * tapped index. The footer shows either a no-data text or the load-more hint, chosen by isHasData.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.adapter;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidanceBean;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

public class EmployeeGuidanceAdapter extends BaseTipAdapter {
    /**
     * One list shared by every row; each image click clears and refills it before it goes into the
     * bundle.
     */
    ArrayList<PhotoModel> photos;
    private TransitionDelegate transitionDelegate;

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item,int position) {
        // The list handed to the constructor must hold ItemsBean objects, or this cast fails.
        bindGuidanceItem(holder,(EmployeeGuidanceBean.ItemsBean)item,position);
    }

    public EmployeeGuidanceAdapter(Context context, List<EmployeeGuidanceBean.ItemsBean> list,int itemResourceId,TransitionDelegate transitionDelegate) {
        super(context, list, itemResourceId);
        this.transitionDelegate = transitionDelegate;
        photos = new ArrayList<>();
    }


    protected void bindGuidanceItem(BaseRecyclerViewAdapter.SpaViewHolder holder, EmployeeGuidanceBean.ItemsBean itemBean, int position) {
        TextView tv_title = (TextView)holder.getView(R.id.tv_title);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);

        tv_title.setText(itemBean.getTitle());

        RichText.fromHtml(itemBean.getContent()).autoFix(true)
                .imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {


                        // Rebuilt from the clicked content's URLs each time, so a bundle holds
                        // only the images of one item, in the order RichText reports them.
                        photos.clear();
                        for(int i=0;i<imageUrls.size();i++){
                            PhotoModel photo = new PhotoModel();
                            photo.setChecked(true);
                            photo.setUrl(imageUrls.get(i));
                            photos.add(photo);
                        }

                        Bundle bundle = new Bundle();

                        bundle.putParcelableArrayList("list_photo",photos);
                        // This position is the tapped image's index inside imageUrls, not the row
                        // position, which this listener parameter shadows.
                        bundle.putInt("position", position);

                        // Request code 0 with the view-page route; the bundle carries the photo
                        // list and the start index.
                        transitionDelegate.onTransition(0, "mutone://dl/view_page",bundle);



                    }
                })
                .into(tv_content);
    }

    @Override
    public void bindFooterView(BaseRecyclerViewAdapter.SpaViewHolder holder, int position) {
        TextView button = (TextView) holder.getView(R.id.look_btn);
        // With no data the footer says so; otherwise it shows the hint for loading more.
        if (!isHasData()) {
            button.setText(R.string.no_data);
        } else {
            button.setText(R.string.up_more_str);
        }
    }
}
