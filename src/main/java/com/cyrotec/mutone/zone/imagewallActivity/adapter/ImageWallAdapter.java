/*
 * Binds image records to square grid cells by loading a 200 by 200 image URL, built from the
 * stored token and each image id, through Glide with a placeholder. Its footer text shows either a
 * no-data message or a load-more prompt, depending on the adapter's hasData flag.
 */
package com.cyrotec.mutone.zone.imagewallActivity.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.ui.SquareImageView;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @Description:图片墙适配器
 */


public class ImageWallAdapter extends BaseTipAdapter {
    private SharedPreferencesUtils prefs;
    /**
     * The fragment passes the grid cell layout as the layout id here; it goes straight to the base
     * constructor.
     */
    public ImageWallAdapter(Context context, List<ImageBean> datas, int headerLayoutResId, SharedPreferencesUtils mSharedPreferencesUtils) {
        super(context, datas, headerLayoutResId);
        this.prefs=mSharedPreferencesUtils;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item, int position) {
         bindImage(holder,(ImageBean) item,position);
    }

    protected void bindImage(BaseRecyclerViewAdapter.SpaViewHolder holder, ImageBean item, int position) {
        SquareImageView iv_image=(SquareImageView) holder.getView(R.id.imagwall_iv);
        // The token comes from the saved authorization value, or "0" when none is saved. The Width
        // and Height of 200 request a thumbnail, where the photo viewer requests the full image.
        String url="https://api.example/Api/Zone/Image?Token="+prefs.getDefault("authorization","0")+"&id="+item.getId()+"&Width=200&Height=200";
        // The same placeholder is shown while loading and on failure. Every version of the image
        // is cached on disk.
        Glide.with(context).load(url).placeholder(R.mipmap.small_zhanwei).error(R.mipmap.small_zhanwei)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_image);
    }


    @Override
    public void bindFooterView(BaseRecyclerViewAdapter.SpaViewHolder holder, int position) {
        TextView look_btn=(TextView) holder.getView(R.id.look_btn);
        // hasData is set to false by the fragment when nothing at all is loaded, so the footer
        // then reads no-data instead of the load-more prompt.
        if (!isHasData()){
            look_btn.setText(R.string.no_data);
        }else{
            look_btn.setText(R.string.up_more_str);
        }
    }
}
