/*
 * Pages a list of carousel themes in a ViewPager. Each page shows a title, a description and a
 * background image, and when tapped it reports its subject id and title through
 * SubjectClickListener. instantiateItem inflates a new page and returns the page view itself as
 * the page key, which isViewFromObject compares by identity and destroyItem removes from the
 * container.
 */
package com.cyrotec.mutone.home.dynamic.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.home.dynamic.mvp.zone.CarouseBean;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 功能描述: 图片墙
 */
public class PicMareAdapter extends PagerAdapter{

    public interface SubjectClickListener {
        void onSubjectSelected(Bundle bundle);
    }

    private Context                context;
    private List<CarouseBean> carouselList;
    private SubjectClickListener   listener;
    private SharedPreferencesUtils prefs;

    /**
     * A null list is replaced by an empty one; otherwise the caller's list is kept by reference,
     * so later changes to it appear only after notifyDataSetChanged.
     */
    public PicMareAdapter(List<CarouseBean> carouselList, Context context, SharedPreferencesUtils prefs) {
        this.context = context;
        this.prefs = prefs;
        if(carouselList == null){
            this.carouselList = new ArrayList<>();
        }else {
            this.carouselList = carouselList;
        }
    }

    @Override
    public int getCount() {
        // Equivalent to the list size, so an empty list yields no pages.
        return carouselList.size()>0 ? carouselList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.mare_item_theme_list, container,false);
        ImageView pic = (ImageView) view.findViewById(R.id.iv_theme_pic_mare);
        TextView theme_title = (TextView) view.findViewById(R.id.tv_theme_title_mare);
        TextView theme_content = (TextView) view.findViewById(R.id.tv_theme_content_mare);
        if(carouselList.size()>0){
            //主题内容
            if(!TextUtils.isEmpty(carouselList.get(position).getTitle())) {
                theme_title.setText(carouselList.get(position).getTitle());
                theme_content.setText(carouselList.get(position).getDescription());
            }
            //主题图片
            if(!TextUtils.isEmpty(carouselList.get(position).getBgImageId())){
                // The image URL carries the stored authorization value, or an empty string if none
                // is stored, plus the item's image id and a fixed 400 by 400 size.
                String url = "https://api.example/Api/Zone/Image?Token=" + prefs.getDefault("authorization","") + "&id=" + carouselList.get(position).getBgImageId() + "&Width=400&Height=400";
                // If building the Glide request throws, the placeholder image is set directly
                // instead.
                try {
                    Glide.with(context).load(url)
                            .placeholder(R.mipmap.zhanweitu)
                            .error(R.mipmap.zhanweitu)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(pic);
                }catch (Exception e){
                    pic.setImageResource(R.mipmap.zhanweitu);
                }
            }

            // The page is added to the container only when the list has items.
            container.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("subjectID",carouselList.get(position).getId());
                    bundle.putString("titleName",carouselList.get(position).getTitle());
                    // setListener must be called before pages can be tapped, because the handler
                    // calls the listener directly.
                    listener.onSubjectSelected(bundle);
                }
            });
        }
        return view;
    }

    public void setListener(SubjectClickListener listener) {
        this.listener = listener;
    }


}
