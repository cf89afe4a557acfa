/*
 * Shows a paged grid in which each string in the list names an image among the app's mipmap
 * resources, in square cells a quarter of the screen wide. A map of flags keyed by position tracks
 * one selected cell. The click listener set in onCreateViewHolder updates those flags, asks for a
 * full rebind, and sends a TypeBean holding the adapter's type and the chosen name to the
 * listener. onBindViewHolder reads the flags to choose the pressed or normal background and, for
 * type 5, to swap the static icon for a playing GIF. A cell must be bound before it is clicked,
 * because the click handler reads the position from the tag that bind sets.
 */
package com.cyrotec.mutone.websocket.git.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cunoraz.gifview.library.GifView;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.websocket.git.bean.TypeBean;
import com.cyrotec.mutone.websocket.git.dialog.FragmentGiftDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PageGridViewAdapter extends PageGridView.PagingAdapter<PageGridViewAdapter.PageGridViewHolder > {

    /**
     * Mipmap resource names, one per cell. It is never null after the constructor, and an empty
     * string gives a cell with no icon that never shows the pressed background.
     */
    private List<String> mData;
    private Context mContext;
    private FragmentGiftDialog.OnGridViewClickListener onGridViewClickListener;
    /**
     * Selection flags keyed by position. The constructor stores one false entry per item, and
     * after a click only the clicked position is true.
     */
    private HashMap<Integer,Boolean> mDataMap=new HashMap<>();
    /**
     * Copied into each TypeBean sent to the listener; the values 4 and 5 choose the icon handling
     * in onBindViewHolder.
     */
    private int type;
    /**
     * Set to true by the first click and never reset in this class except through setCLick.
     */
    private boolean isCLick=false;

    /***
     * 显示的内容
     * @param mContext
     * @param onGridViewClickListener
     * @param title
     * @param type
     */
    public PageGridViewAdapter(Context mContext, FragmentGiftDialog.OnGridViewClickListener onGridViewClickListener,
                               List<String> title, int type) {
        this.mContext = mContext;
        this.onGridViewClickListener = onGridViewClickListener;
        this.mData=title;
        this.type=type;
        // A null list becomes an empty list, so the size() calls here and in getItemCount work on
        // null input.
        if(mData==null){
            mData=new ArrayList<>();
        }

        for(int i=0;i<mData.size();i++){
            mDataMap.put(i,false);
        }

    }

    public boolean isCLick() {
        return isCLick;
    }

    public void setCLick(boolean CLick) {
        isCLick = CLick;
    }

    /**
     * Replaces every flag at once; if the new map's size differs from mData's size,
     * onBindViewHolder stops changing backgrounds.
     */
    public void setmDataMap(HashMap<Integer, Boolean> mDataMap) {
        this.mDataMap = mDataMap;
    }

    @Override
    public List getData() {
        return mData;
    }

    @Override
    public Object getEmpty() {
        return "";
    }

    @Override
    public PageGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item, parent, false);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Makes each cell square at a quarter of the screen width, e.g. 270 x 270 px on a 1080 px
        // wide display, so four fit across.
        params.height = parent.getContext().getResources().getDisplayMetrics().widthPixels / 4;
        params.width = parent.getContext().getResources().getDisplayMetrics().widthPixels / 4;
        view.setLayoutParams(params);
        PageGridViewHolder viewHolder = new PageGridViewHolder(view);
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isCLick=true;
                        // The position comes from the tag set in onBindViewHolder, so it is the
                        // position from this view's latest bind.
                        int position=(int) v.getTag();
                        // Clicking position 2 of 4 leaves the flags false, false, true, false, so
                        // only one cell is selected at a time.
                        for (int j=0;j<mData.size();j++){
                            if(position==j){
                                mDataMap.put(j,true);
                            }else {
                                mDataMap.put(j,false);
                            }
                        }

                        // Rebinds every cell so the cell selected before loses its pressed
                        // background and, for type 5, its GIF.
                        notifyDataSetChanged();

                        // Clicking an empty-named cell still moves the selection, but the listener
                        // is not called.
                        if (onGridViewClickListener != null&&!TextUtils.isEmpty(mData.get(position))) {
                            TypeBean typeBean = new TypeBean(type, mData.get(position));

                            onGridViewClickListener.click(typeBean);
                        }
                    }
                }
        );
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PageGridViewHolder holder, int position) {

        if (TextUtils.isEmpty(mData.get(position))) {

            holder.icon.setVisibility(View.GONE);

        } else {

            holder.icon.setVisibility(View.VISIBLE);
        }
        // Backgrounds are only changed while the flag map and the data have the same size.
        if(mDataMap!=null&&mDataMap.size()==mData.size()) {
            if (mDataMap.get(position) && !TextUtils.isEmpty(mData.get(position))) {
                holder.layout.setBackgroundResource(R.drawable.bg_item_press);
            } else {
                holder.layout.setBackgroundResource(R.drawable.bg_item_normal);
            }
        }

        // The title is hidden in every cell; only images are shown.
        holder.title.setVisibility(View.GONE);
        // getIdentifier returns 0 when no mipmap has that name, and getResource returns -1 only
        // when there is no context, so this check skips binding only when mContext is null.
        int resource = getResource(mData.get(position));
        if (resource >= 0) {
            holder.itemView.setTag(position);
            // Type 4 draws the image as the icon's background at a fixed 60 x 60 dp.
            if (4==type) {
                holder.icon.setBackgroundResource(resource);
                FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
                mLayoutParams.height = dip2px(mContext, 60);
                mLayoutParams.width = dip2px(mContext, 60);
                holder.icon.setLayoutParams(mLayoutParams);
            }else if (5==type){
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setBackgroundResource(resource);
                // A resource of 0 means no mipmap matched the name, so both image views are
                // hidden.
                if(resource!=0) {
                    // The selected cell plays the resource as a GIF in place of the icon. Other
                    // cells go back to the static icon, because a recycled holder may still show a
                    // GIF from an earlier bind.
                    if(mDataMap.containsKey(position)&&mDataMap.get(position)&&!TextUtils.isEmpty(mData.get(position))) {
                        holder.icon.setVisibility(View.GONE);
                        holder.gifIcon.setVisibility(View.VISIBLE);
                        holder.gifIcon.setGifResource(resource);
                        holder.gifIcon.play();
                    }else {
                        holder.icon.setBackgroundResource(resource);
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.gifIcon.setVisibility(View.GONE);
                    }
                }else {
                    holder.icon.setVisibility(View.GONE);
                    holder.gifIcon.setVisibility(View.GONE);
                }
            }

        }

    }




    @Override
    public int getItemCount() {

        return mData.size() > 0 ? mData.size() : 0;
    }


    /**
     * Caches the four child views that onBindViewHolder updates, so findViewById runs once per
     * holder.
     */
    static class PageGridViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public LinearLayout layout;
        public GifView gifIcon;
        public PageGridViewHolder(View itemView) {
            super(itemView);
            this.icon = (ImageView) itemView.findViewById(R.id.page_grid_view_icon);
            this.gifIcon = (GifView) itemView.findViewById(R.id.page_grid_view_icon_gif);
            this.title = (TextView) itemView.findViewById(R.id.page_grid_view_tv_title);
            this.layout = (LinearLayout) itemView.findViewById(R.id.page_grid_view_layout);
        }
    }

    private int getResource(String imageName) {
        if (mContext != null) {
            // Looks up the name in the "mipmap" resource type of this app's package.
            return mContext.getResources().getIdentifier(imageName, "mipmap", mContext.getPackageName());
        }
        return -1;
    }
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 60 dp at density 2.625 gives
        // 157.5 + 0.5 = 158 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    private int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // This reverses dip2px with the same rounding: 158 px at density 2.625 gives about 60.19,
        // then 60.69 after adding 0.5, which truncates to 60 dp.
        return (int) (pxValue / scale + 0.5f);
    }

}
