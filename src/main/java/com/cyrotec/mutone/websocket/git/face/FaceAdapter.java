/*
 * Supplies grid cells for a list of ChatEmojiBean items and keeps track of a single selected cell.
 * A map from position to boolean starts false for every item. That map decides which cell gets the
 * pressed background, and for type 5 items with a name, whether an animated GIF view replaces the
 * still icon. Tapping a cell sets only that position true, both in the map and on the bean. The
 * grid is then refreshed and the bean is passed to the registered GiftDialog.OnGiftClickListener
 * if its name is non-empty. reSet clears every selection the same way.
 */
package com.cyrotec.mutone.websocket.git.face;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cunoraz.gifview.library.GifView;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.websocket.git.bean.ChatEmojiBean;

import java.util.HashMap;
import java.util.List;

public class FaceAdapter extends BaseAdapter {

    private Context context;

    private List<ChatEmojiBean> data;
    /**
     * Captured once from the list at construction; getCount returns it, so items added to the list
     * later do not add cells.
     */
    private int size = 0;

    // 选中
    private HashMap<Integer, Boolean> mDataMap = new HashMap<>();

    public FaceAdapter(Activity context, List<ChatEmojiBean> emojiList) {
        this.context = context;
        this.data = emojiList;
        this.size = emojiList.size();
        // Seeds one false entry per index so that the lookups by position in getView find a key.
        for (int i = 0; i < emojiList.size(); i++) {
            mDataMap.put(i,false);
        }
    }

    private GiftDialog.OnGiftClickListener onGiftClickListener;

    public void setOnGridViewClickListener(GiftDialog.OnGiftClickListener onGiftClickListener) {
        this.onGiftClickListener = onGiftClickListener;
    }


    /**
     * Swaps in a caller-supplied map; from then on, taps and reSet write into that map.
     */
    public void setmDataMap(HashMap<Integer, Boolean> mDataMap) {
        this.mDataMap = mDataMap;
    }
    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ChatEmojiBean bean = data.get(position);
        FaceItemViewHolder holder;
        // Child views are looked up only when a cell is first inflated; recycled cells get them
        // back from the tag.
        if (view == null) {
            holder = new FaceItemViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.layout_item, null);
            holder.icon = (ImageView) view.findViewById(R.id.page_grid_view_icon);
            holder.layout  = (LinearLayout)view.findViewById(R.id.page_grid_view_layout);
            holder.gifIcon = (GifView) view.findViewById(R.id.page_grid_view_icon_gif);
            view.setTag(holder);
        } else {
            holder = (FaceItemViewHolder) view.getTag();
        }

        // Type 4 cells only set the still image and force it to a 60x60 dp square.
        if(4 ==data.get(position).getType()) {
            holder.icon.setImageResource(data.get(position).getDrawarb());
            FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
            mLayoutParams.height = dip2px(context,60);
            mLayoutParams.width = dip2px(context,60);
            holder.icon.setLayoutParams(mLayoutParams);
        }else if(5==data.get(position).getType()){

            holder.icon.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
            mLayoutParams.height = dip2px(context,60);
            mLayoutParams.width = dip2px(context,60);
            holder.icon.setLayoutParams(mLayoutParams);

            // A drawable id of 0 means there is nothing to show, so both the still and GIF views
            // are hidden.
            if(data.get(position).getDrawarb()!=0){
                // The GIF plays only for the selected position with a non-empty name. The still
                // icon becomes INVISIBLE rather than GONE, so it keeps its space in the cell.
                if(mDataMap.containsKey(position)&&mDataMap.get(position)==true&& !TextUtils.isEmpty(data.get(position).getName())) {
                    holder.icon.setVisibility(View.INVISIBLE);
                    holder.gifIcon.setVisibility(View.VISIBLE);
                    holder.gifIcon.setGifResource(data.get(position).getDrawarb());
                    holder.gifIcon.play();
                }else{
                    holder.icon.setImageResource(data.get(position).getDrawarb());
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.gifIcon.setVisibility(View.GONE);
                }
            }else{
                holder.icon.setVisibility(View.GONE);
                holder.gifIcon.setVisibility(View.GONE);
            }
        }

        // The pressed background uses the same condition as the GIF: selected and named.
        if(mDataMap.get(position) ==true&& !TextUtils.isEmpty(data.get(position).getName())) {
            holder.layout.setBackgroundResource(R.drawable.bg_item_press);
        }else{
            holder.layout.setBackgroundResource(R.drawable.bg_item_normal);
        }

        // A new listener is attached on every bind so that it captures this cell's position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enforces single selection: every other index is set false, in the map and in the
                // bean's isclick flag.
                for(int i =0;i<data.size();i++){
                    if(position == i){
                        mDataMap.put(i,true);
                        data.get(i).setIsclick(true);
                    }else{
                        mDataMap.put(i,false);
                        data.get(i).setIsclick(false);
                    }
                }
                // Unnamed items still change the selection here, but only named items reach the
                // click callback below.
                notifyDataSetChanged();

                if (onGiftClickListener != null&&!TextUtils.isEmpty(data.get(position).getName())) {
                    onGiftClickListener.click(data.get(position));
                }
            }
        });

        return view;
    }
    /**
     * Clears all selection flags and redraws, so no cell stays highlighted or animated.
     */
    public void reSet(){
               for(int i =0;i<data.size();i++){
                   mDataMap.put(i,false);
                   data.get(i).setIsclick(false);

               }
        notifyDataSetChanged();
    }
    class FaceItemViewHolder {
        ImageView icon;
        public LinearLayout layout;
        public GifView gifIcon;

    }

    /**
     * Rounds to the nearest pixel: at density 2.0, 60 dp gives 120.5, which truncates to 120 px;
     * at density 1.5 it gives 90.5, which truncates to 90 px.
     */
    private int dip2px(Context context,float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (scale * dpValue + 0.5f);
    }
}
