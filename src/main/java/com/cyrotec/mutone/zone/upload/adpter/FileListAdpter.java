/*
 * Adapter listing file paths with a checkbox per row, showing only each file's name. Selection
 * lives in a static map from row position to checked flag, so every instance and any static caller
 * share it. The constructor and the first bind fill it with false for each position, and checkbox
 * clicks flip entries through toggleChecked and redraw the list. checkedCount is kept per
 * instance, apart from the static map.
 */
package com.cyrotec.mutone.zone.upload.adpter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class FileListAdpter extends BaseTipAdapter {
    /**
     * Makes the first bindItem call reset every position to unchecked, once per adapter.
     */
    private boolean needInit = true;

    private View.OnClickListener clickListener;
    /**
     * Keyed by adapter position, not by file, and static, so it outlives the adapter and is shared
     * by all instances.
     */
    public static HashMap<Integer, Boolean> checkedMap;


    public static HashMap<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }
    /**
     * Flips the flag at position and moves checkedCount by one. For example, unchecked row 3
     * becomes true and the count goes from 0 to 1. The position must already be in the map.
     */
    public void toggleChecked(int position) {
        if (checkedMap.get(position)) {
            checkedMap.put(position, false);
            checkedCount --;
        } else {
            checkedMap.put(position, true);
            checkedCount ++;
        }
    }
    public static void setCheckedMap(HashMap<Integer, Boolean> checkedMap) {
        FileListAdpter.checkedMap = checkedMap;
    }

    public int checkedCount = 0;

    /**
     * Sets keys 0 through size minus one to false, so it assumes the keys run contiguously from 0.
     */
    public static void clearChecked() {
        for (int i=0; i<checkedMap.size(); i++) {
            checkedMap.put(i, false);
        }
    }



    public static void checkItem(int pos) {
        checkedMap.put(pos, true);
    }

    public FileListAdpter(Context context, List<String> datas, int layoutResId, View.OnClickListener clickListener) {
        super(context, datas, layoutResId);

        this.clickListener = clickListener;

        // A map left by an earlier instance is reused, and only the first datas.size() positions
        // are reset.
        if (checkedMap == null) checkedMap = new HashMap<Integer, Boolean>();
        for (int i =0; i < datas.size(); i++) {
            getCheckedMap().put(i, false);
        }
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, Object data, int position) {
        this.bindItem(spaViewHolder,(String)data,position);
    }

    protected void bindItem(BaseRecyclerViewAdapter.SpaViewHolder holder, String fileName,  final  int position) {
        if (needInit) {
            for (int i =0; i < datas.size(); i++) {
                getCheckedMap().put(i, false);
            }
            needInit = false;
        }
        TextView textView = (TextView) holder.getView(R.id.text);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox);
        ImageView showImage = (ImageView) holder.getView(R.id.file_image);
        showImage.setBackgroundResource(R.mipmap.afourfile);
        // Skips the map lookup when the list is empty.
        if (datas.size() > 0) {
            checkBox.setChecked(getCheckedMap().get(position));
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notifyDataSetChanged rebinds all rows, so each checkbox reads its flag from the
                // map again.
                toggleChecked(position);
                notifyDataSetChanged();
            }
        });

        // Only the last path segment is shown.
        File file = new File(fileName);

        textView.setText(file.getName());
    }

}
