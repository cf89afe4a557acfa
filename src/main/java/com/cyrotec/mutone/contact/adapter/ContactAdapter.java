/*
 * Binds contacts into an index-grouped list. A letter header opens each run of rows that share the
 * same index, and a divider separates rows within a run. Grouping compares only neighbouring items
 * in datas, so the list must be ordered by index, which ContactComparator provides. With showIndex
 * false every header is hidden, and every row except the last gets a divider. Each phone icon
 * carries its position tag and the caller's shared click listener.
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

public class ContactAdapter extends BaseTipAdapter {

    private View.OnClickListener phoneClickListener;
    private boolean showIndex = true;

    public ContactAdapter(Context context, List<ContactModel> datas, int layoutId,
                          View.OnClickListener onClickListener) {
        super(context, datas, layoutId);
        this.phoneClickListener = onClickListener;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object object, int position) {
        bindContactView(holder, (ContactModel) object, position);
    }

    protected void bindContactView(SpaViewHolder holder , ContactModel contactModel, int position){
        final TextView abbreviatTxt = holder.getView(R.id.abbreviat_txt);
        final TextView nameTxt = holder.getView(R.id.name_txt);
        final View viewbottom = holder.getView(R.id.view_id);
        final ImageView headImg = holder.getView(R.id.contact_img);
        final ImageView phoneImg = holder.getView(R.id.phone_id);
        // The header shows only on the first row of a run: for indexes A, A, B it shows on rows 0
        // and 2. When showIndex is false, the clause after || hides it on every row.
        if (position != 0 && ((ContactModel) datas.get(position - 1)).getIndex().equals(contactModel.getIndex())
                || !isShowIndex()) {
            abbreviatTxt.setVisibility(View.GONE);
        } else {
            abbreviatTxt.setVisibility(View.VISIBLE);
            abbreviatTxt.setText(contactModel.getIndex());
        }

        // The divider shows when a next row exists and shares this index, or when headers are off.
        // For A, A, B only row 0 gets one; the last row never does.
        if (position != datas.size() - 1 &&
                (((ContactModel) datas.get(position + 1)).getIndex().equals(contactModel.getIndex())
                        || !isShowIndex())) {
            viewbottom.setVisibility(View.VISIBLE);
        } else {
            viewbottom.setVisibility(View.GONE);
        }
        nameTxt.setText(context.getString(R.string.c_d_name,contactModel.getName(),contactModel.getJobNumber()));
        // The header text is written on every bind; the visibility set above decides whether it
        // appears.
        holder.setText(R.id.abbreviat_txt,contactModel.getIndex());
        holder.setText(R.id.department_txt,contactModel.getCompany()+"-"+contactModel.getDepartment());
        holder.setText(R.id.phone_txt,contactModel.getPhone());
        phoneImg.setTag(position);
        phoneImg.setOnClickListener(phoneClickListener);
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
