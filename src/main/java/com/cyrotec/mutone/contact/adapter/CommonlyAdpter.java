/*
 * Binds contact rows for a flat list, with no grouping. Each row shows the name with the job
 * number, the company and department, the phone number and an avatar loaded by Glide. The base
 * adapter hands each item to bindDataToItemView, which casts it and fills the row in
 * bindContactView. The caller's click listener is attached to every row's phone icon, and the row
 * position is stored as the icon's tag.
 */
package com.cyrotec.mutone.contact.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.contact.extra.ContactModel;

import java.util.List;

public class CommonlyAdpter extends BaseTipAdapter {
    private View.OnClickListener phoneClickListener;
    private boolean showIndex = true;

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object object, int position) {
        // Every item in datas must be a ContactModel, or this cast throws ClassCastException.
        bindContactView(holder, (ContactModel) object, position);
    }

    public CommonlyAdpter(Context context, List<ContactModel> datas, int layoutId, View.OnClickListener onClickListener) {
        super(context, datas, layoutId);
        this.phoneClickListener = onClickListener;
    }


    protected void bindContactView(SpaViewHolder holder , ContactModel contactModel, int position){
        final TextView abbreviatTxt = holder.getView(R.id.abbreviat_txt);
        final TextView nameTxt = holder.getView(R.id.name_txt);
        final View viewbottom = holder.getView(R.id.view_id);
        final ImageView headImg = holder.getView(R.id.contact_img);
        final ImageView phoneImg = holder.getView(R.id.phone_id);
        // The letter header is always hidden and the bottom divider always shown, so rows are
        // never grouped by index here.
        abbreviatTxt.setVisibility(View.GONE);
        viewbottom.setVisibility(View.VISIBLE);
        nameTxt.setText(context.getString(R.string.c_d_name,contactModel.getName(),contactModel.getJobNumber()));
        holder.setText(R.id.abbreviat_txt,contactModel.getIndex());
        holder.setText(R.id.department_txt,contactModel.getCompany()+"-"+contactModel.getDepartment());
        holder.setText(R.id.phone_txt,contactModel.getPhone());
        // Tagging the icon with its position lets one listener shared by all rows read which row
        // was tapped.
        phoneImg.setTag(position);
        phoneImg.setOnClickListener(phoneClickListener);
        // The default photo shows while loading and when loading fails; ALL caches both the source
        // and the resized image on disk.
        Glide.with(context).load(contactModel.getHeadUrl()).asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(headImg);

    }

    public boolean isShowIndex() {
        return showIndex;
    }

    public void setShowIndex(boolean showIndex) {
        this.showIndex = showIndex;
    }
}
