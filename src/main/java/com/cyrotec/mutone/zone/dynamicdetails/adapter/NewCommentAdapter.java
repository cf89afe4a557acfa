/*
 * Binds comment entries into list items, each showing the commenter's head image, name, creation
 * time, optional text and an optional grid of attached images. bindDataToItemView receives each
 * row from the base adapter and hands it to bindComment. bindComment reads the comment at that
 * position from the adapter's own list. Tapping a grid image builds photo models for all of that
 * comment's images and passes them, with the tapped index, to the PhotoClickListener set by the
 * owner.
 */
package com.cyrotec.mutone.zone.dynamicdetails.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.home.dynamic.adapter.ImageGridAdapter;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.ui.MeasureGridView;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.cyrotec.mutone.zone.dynamicdetails.mvp.CommentDataBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于评论
 *
 */

public class NewCommentAdapter extends BaseTipAdapter{
    /**
     * Never null after construction: a null list given to the constructor is replaced by an empty
     * one, though the base class receives the argument as given.
     */
    private List<CommentDataBean> dataList;
    private Context context;
    private SharedPreferencesUtils sharedPreferences;

    /**
     * Must be set with setPhotoClickListener before any grid image is tapped, since the click
     * handler calls it directly.
     */
    private PhotoClickListener photoClickListener;

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, Object data, int position) {
        bindComment(spaViewHolder, (CommentDataBean) data, position);
    }

    public NewCommentAdapter(List<CommentDataBean> dataList, Context context, SharedPreferencesUtils sharedPreferences, int layoutId) {
        super(context, dataList, layoutId);
        if(dataList == null)
        {
            this.dataList = new ArrayList<>();
        }else{
            this.dataList = dataList;
        }
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    public void setPhotoClickListener(PhotoClickListener photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    protected void bindComment(BaseRecyclerViewAdapter.SpaViewHolder holder, CommentDataBean data, final int position)
    {
        TextView name_textview = (TextView) holder.getView(R.id.fragment_dynamic_name);
        TextView time_textview = (TextView) holder.getView(R.id.fragment_dynamic_data);
        TextView content_textview = (TextView) holder.getView(R.id.fragment_dynamic_content);
        ImageView useri_mage = (ImageView) holder.getView(R.id.fragment_user_image_comment);
        MeasureGridView gridView = (MeasureGridView) holder.getView(R.id.fragment_gridview);
        LinearLayout gridLayout = (LinearLayout) holder.getView(R.id.fragment_gridview_layout);

        // Fields are filled from dataList.get(position), not from the data argument, so position
        // must lie inside dataList; with an empty list the holder's views are left as they were.
        if(dataList!=null && dataList.size()>0)
        {
            // Shows user_photo while loading and when the load fails; DiskCacheStrategy.ALL caches
            // both the source and the resized image.
            Glide.with(context)
                    .load(dataList.get(position).getHeadImage())
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(useri_mage);

            name_textview.setText(dataList.get(position).getEmployee().getName());
            time_textview.setText(dataList.get(position).getCreateTime());

            // Both branches set visibility, so a recycled item view does not keep the state of an
            // earlier comment; the image grid below follows the same rule.
            if(TextUtils.isEmpty(dataList.get(position).getContent())){
                content_textview.setVisibility(View.GONE);
            }else{
                content_textview.setText(dataList.get(position).getContent());
                content_textview.setVisibility(View.VISIBLE);
            }

            if(dataList.get(position).getImages()!=null && dataList.get(position).getImages().size()>0)
            {
                // The cast requires getImages to return an ArrayList.
                final List<String> mDatas = (ArrayList<String>)dataList.get(position).getImages();
                ImageGridAdapter mAdapter = new ImageGridAdapter(context,sharedPreferences,(ArrayList<String>) mDatas);
                gridView.setAdapter(mAdapter);
                gridView.setVisibility(View.VISIBLE);

                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        List<PhotoModel> firstList = new ArrayList<>();

                        // Builds one model per image id, each marked checked and given a 400 by
                        // 400 image address made from the stored authorization value (empty if
                        // none) and the id.
                        for (int i = 0; i < mDatas.size(); i++) {
                            PhotoModel photoModel = new PhotoModel();
                            photoModel.setChecked(true);
                            photoModel.setUrl("https://app.example/Api/Zone/Image?Token="+sharedPreferences.getDefault("authorization", "")+"&id="+mDatas.get(i)+"&Width="+400+"&Height="+400);
                            firstList.add(photoModel);
                        }

                        // For three images with the second one tapped, the bundle carries a
                        // three-item list under "list_photo" and 1 under "position".
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list_photo",(ArrayList)firstList);
                        bundle.putInt("position",position);
                        photoClickListener.onPhotoClick(bundle);
                    }
                });

            }else{
                gridView.setVisibility(View.GONE);
            }
        }
    }


    public interface PhotoClickListener{
        void onPhotoClick(Bundle bundle);
    }
}
