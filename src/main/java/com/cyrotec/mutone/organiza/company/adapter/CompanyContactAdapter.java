/*
 * Binds contact rows with the name plus job number, company-department, phone and a head image
 * loaded through Glide. Each row's phone icon stores its adapter position as a tag and shares one
 * click listener supplied by the caller. That listener can read the tag to tell which row was
 * tapped.
 */
package com.cyrotec.mutone.organiza.company.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.contact.extra.ContactModel;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @Description 内部单位联系人adapter
 */

public class CompanyContactAdapter extends BaseTipAdapter {

    private View.OnClickListener phoneClickListener;

    private boolean enabled=true;

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object bean, int position) {
        bindContact(holder, (ContactModel) bean, position);
    }

    public CompanyContactAdapter(Context context, List<ContactModel> dataList, int itemLayoutId, View.OnClickListener phoneClickListener) {
        super(context, dataList, itemLayoutId);

        this.phoneClickListener = phoneClickListener;
    }

    protected void bindContact(BaseRecyclerViewAdapter.SpaViewHolder holder, ContactModel bean, int position) {

        TextView mIndexText = (TextView) holder.getView(R.id.abbreviat_txt);
        TextView name_txt=(TextView) holder.getView(R.id.name_txt);
        View viewLine = holder.getView(R.id.view_id);
        ImageView contact_img=holder.getView(R.id.contact_img);
        //通讯录这去除显示--已确认
        mIndexText.setVisibility(View.GONE);

        //隐藏分隔线
        viewLine.setVisibility(View.GONE);

        // c_d_name is a format string that takes two arguments, the name first and the job number
        // second.
        name_txt.setText(context.getString(R.string.c_d_name,bean.getName(),bean.getJobNumber()));
        holder.setText(R.id.abbreviat_txt, bean.getIndex());
        // String concatenation renders a null company or department as the literal text "null".
        holder.setText(R.id.department_txt,bean.getCompany()+"-"+bean.getDepartment());
        holder.setText(R.id.phone_txt,bean.getPhone());

        ImageView phone_id=holder.getView(R.id.phone_id);
        // The position is stored on the icon because views are recycled across rows. The single
        // shared listener therefore cannot tell rows apart from the view alone.
        phone_id.setTag(position);

        phone_id.setOnClickListener(phoneClickListener);

        // asBitmap decodes the image as a still bitmap. user_photo shows while loading and also
        // replaces a failed load. DiskCacheStrategy.ALL keeps both the source and the resized
        // image on disk.
        Glide.with(context)
                .load(bean.getHeadUrl())
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(contact_img);

    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
