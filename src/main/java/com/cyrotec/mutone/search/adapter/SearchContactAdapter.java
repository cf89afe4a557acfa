/*
 * Shows contact search results in rows of a list built on BaseTipAdapter. Each item is cast to
 * ContactModel and writes three things into its row: the name with the job number, a line for
 * company and department, and a head image. Glide loads the head image as a bitmap and shows the
 * user photo drawable while it loads and if it fails.
 */
package com.cyrotec.mutone.search.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.contact.extra.ContactModel;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @Description: 搜索的适配器
 */
public class SearchContactAdapter extends BaseTipAdapter {

    public SearchContactAdapter(Context context , List listData , int resId) {
        super(context, listData , resId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, final int position) {
        // Every item in the list data must be a ContactModel, or this cast throws
        // ClassCastException.
        bindContact(holder , (ContactModel) data , position);
    }


    protected void bindContact(BaseRecyclerViewAdapter.SpaViewHolder holder , ContactModel contactItem , final int position) {
        ImageView headImageView = (ImageView) holder.getView(R.id.img_head);
        // For example, name "Li" with job number "1024" shows as "Li(1024)", and a null part shows
        // as the text "null".
        holder.setText(R.id.name_txt, contactItem.getName() + "(" + contactItem.getJobNumber() + ")");
        // The company and department fill the format arguments of the search_position string
        // resource.
        holder.setText(R.id.position_txt, context.getString(R.string.search_position, contactItem.getCompany(), contactItem.getDepartment()));
        Glide.with(context)
                .load(contactItem.getHeadUrl())
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(headImageView);
    }
}
