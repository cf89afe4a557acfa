/*
 * Binds contacts into small cells that show each contact's name and avatar.
 */
package com.cyrotec.mutone.contact.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.contact.extra.ContactModel;

import java.util.List;

public class HeadSelectAdapter extends BaseTipAdapter {
    public HeadSelectAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object object, int position) {
        // Every item must be a ContactModel, or this cast throws.
        bindHeadView(holder,(ContactModel) object,position);


    }


    protected void bindHeadView(SpaViewHolder holder,ContactModel contactModel,int position){
        ImageView headImg = holder.getView(R.id.head_img_id);
        holder.setText(R.id.name_txt,contactModel.getName());
        // Glide shows the default photo while loading and when loading fails; no disk cache
        // strategy is given, so Glide's default applies.
        Glide.with(context).load(contactModel.getHeadUrl()).asBitmap().placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo).into(headImg);
    }
}
