/*
 * Binds contacts into rows with a checkbox for picking people. The selection is kept in
 * checkedPositions, a list of row positions that both checkbox taps and toggleSelection edit.
 * Checkbox changes are also reported to the SelectListener, which must be set before any row can
 * be ticked. Each checkbox carries its row position as a tag, so one listener knows which contact
 * changed.
 */
package com.cyrotec.mutone.contact.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.contact.extra.ContactModel;

import java.util.ArrayList;
import java.util.List;

public class SelectContactAdapter extends BaseTipAdapter {
    private int selectMode;
    /**
     * Entries are positions in datas, so they point to other contacts once datas is reordered.
     */
    private List<Integer> checkedPositions = new ArrayList<>();
    private SelectListener selectListener;

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object object, int position) {
        bindContactView(holder,(ContactModel) object,position);
    }

    public SelectContactAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    protected void bindContactView(final SpaViewHolder holder , final ContactModel contactModel, int position){
        final TextView abbreviatTxt = holder.getView(R.id.abbreviat_txt);
        final ImageView headImg = holder.getView(R.id.img_head);
        final CheckBox checkBox = holder.getView(R.id.chk_name);
        // The tag is set and the listener attached before setChecked, because setChecked fires the
        // listener when the state flips and the listener reads this tag. Example: a recycled box
        // still ticked for row 3 is rebound as row 10. setChecked(false) fires with tag 10, which
        // is not in the list, so nothing changes and no event is sent.
        checkBox.setTag(position);
        bindCheckListener(checkBox);
        if(checkedPositions!=null && checkedPositions.size()>0) {
            checkBox.setChecked(checkedPositions.contains(position));
        }else {
            checkBox.setChecked(false);
        }
        if (position != 0 && ((ContactModel) datas.get(position - 1)).getIndex().equals(contactModel.getIndex())){
            abbreviatTxt.setVisibility(View.GONE);
        } else {
            abbreviatTxt.setVisibility(View.GONE);
            abbreviatTxt.setText(contactModel.getIndex());
        }

        holder.setText(R.id.abbreviat_txt,contactModel.getIndex());
        // The name is followed by the job number in brackets, such as name(1024).
        holder.setText(R.id.name_txt,contactModel.getName()+"("+contactModel.getJobNumber()+")");
        holder.setText(R.id.name_txt2,contactModel.getCompany()+"-"+contactModel.getDepartment());
        Glide.with(context).load(contactModel.getHeadUrl()).asBitmap().placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo).into(headImg);

    }

    private void bindCheckListener(final CheckBox checkBox) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Integer position = (Integer) checkBox.getTag();
                if (isChecked) {
                    // The contains checks keep duplicates out of the list and stop rebinding from
                    // sending repeat events.
                    if (!checkedPositions.contains(position)) {
                        checkedPositions.add(position);
                        selectListener.onSelectChanged(true, position, (ContactModel) datas.get(position));
                    }
                } else {
                    if (checkedPositions.contains(position)) {
                        // position is an Integer, so this removes that value rather than the
                        // element at that index.
                        checkedPositions.remove(position);
                        selectListener.onSelectChanged(false, position, (ContactModel) datas.get(position));
                    }
                }
            }
        });
    }

    /**
     * Flips one position in the list and returns its new state. Unlike a checkbox tap, it calls no
     * listener and touches no view.
     */
    public boolean toggleSelection(int position){
        boolean selected;
        if(!checkedPositions.contains(position)){
            checkedPositions.add(position);
            selected = true;
        }else{
            // Integer.valueOf makes this remove by value; remove(int) would remove by index.
            checkedPositions.remove(Integer.valueOf(position));
            selected = false;
        }
        return selected;
    }

    /**
     * Replaces the list. Visible checkboxes keep their ticks until their rows are bound again.
     */
    public void clearSelection(){
        checkedPositions = new ArrayList<>();
    }

    public  void setSelectMode(int mode){
        this.selectMode = mode;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener{
        void onSelectChanged(boolean selected, int postion, ContactModel contactModel);
    }
}
