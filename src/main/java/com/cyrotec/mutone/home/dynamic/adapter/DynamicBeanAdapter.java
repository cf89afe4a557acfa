/*
 * Binds feed posts (DynamicBean) into the rows of a BaseTipAdapter list. Each row gets an
 * alternating background, the author's avatar, name, date, text and thumb/forward/reply counts,
 * and then one of two layouts: a forwarded post with its caption and images, or the post's own
 * images. Row data is read from beanList by position, and every user action is passed on as ids or
 * Bundles to the ActionListener given through setActionListener. That listener must be set before
 * any row is clicked, because the handlers call it without a null check. Deleting first goes
 * through a confirmation dialog built in showDeleteDialog.
 */
package com.cyrotec.mutone.home.dynamic.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.ui.MeasureGridView;
import com.cyrotec.mutone.utils.validation.AvatarLoader;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DynamicBeanAdapter extends BaseTipAdapter {



    /**
     * Context used for resources, Glide loads, the grid adapters and the delete dialog.
     */
    private Context appContext;
    /**
     * The list instance handed to the base adapter, or a new empty list when none was given. Every
     * bound row and click handler reads its post from here by position.
     */
    private List<DynamicBean> beanList;
    /**
     * Receives every row action. It is not null-checked before use.
     */
    private ActionListener listener;
    /**
     * Supplies the "authorization" token for image URLs. It is also passed to the avatar loader
     * and the image grid adapters.
     */
    private SharedPreferencesUtils prefsUtils;

    /**
     * The delete confirmation shown last. It is held in a field so the dialog's button handlers
     * can dismiss it.
     */
    private AlertDialog dialog;



    /**
     * A null list is replaced by an empty one for this adapter's own reads, but the base adapter
     * still receives the original argument.
     */
    public DynamicBeanAdapter(Context context,SharedPreferencesUtils prefsUtil,List<DynamicBean> list, int layoutResId) {
        super(context, list, layoutResId);


        if (list == null){
            beanList = new ArrayList<>();
        }else {
            beanList = list;
        }

        this.appContext = context;
        this.prefsUtils = prefsUtil;
    }

    /**
     * Casts the base adapter's item and passes the row position along, so bindItemView can index
     * beanList.
     */
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, Object o, final int i) {
        bindItemView(spaViewHolder, (DynamicBean) o,i);
    }


    /**
     * Resolves all row views, then fills them from beanList.get(position) rather than from
     * dataBean. Click handlers capture position and read the list again when tapped, so they see
     * the post's state at click time.
     */
    protected void bindItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, final DynamicBean dataBean, final int position) {

        LinearLayout itemLayout = (LinearLayout) spaViewHolder.getView(R.id.zone_item_layout);
        final TextView nameTv = (TextView) spaViewHolder.getView(R.id.mare_dynamic_name);
        final TextView dateTv = (TextView ) spaViewHolder.getView(R.id.mare_dynamic_data);
        final TextView contentTv = (TextView )spaViewHolder.getView(R.id.mare_dynamic_content);
        final TextView tv_zan = (TextView) spaViewHolder.getView(R.id.mare_dynamic_zan);
        TextView tv_forward = (TextView) spaViewHolder.getView(R.id.mare_dynamic_forward);
        TextView tv_comment = (TextView) spaViewHolder.getView(R.id.mare_dynamic_comment);

        final LinearLayout ll_zan = (LinearLayout) spaViewHolder.getView(R.id.mare_dynamic_zanLayout);
        LinearLayout ll_forward = (LinearLayout) spaViewHolder.getView(R.id.mare_dynamic_forwardLayout);
        LinearLayout ll_comment = (LinearLayout) spaViewHolder.getView(R.id.mare_dynamic_commentLayout);

        MeasureGridView mareGrid = (MeasureGridView)spaViewHolder.getView(R.id.mare_gridview);
        final LinearLayout gridLayout = (LinearLayout) spaViewHolder.getView(R.id.mare_gridview_layout);
        final TextView mareName = (TextView) spaViewHolder.getView(R.id.mare_forward_item);

        final TextView deleteTv = (TextView) spaViewHolder.getView(R.id.mare_dynamic_del);

        final ImageView mare_headImg = (ImageView) spaViewHolder.getView(R.id.user_photo_mare);



        // Even positions such as 0 and 2 get metting_bg_one, and odd positions such as 1 and 3 get
        // metting_bg_two, which stripes the list.
        if (position % 2 == 0) {
            itemLayout.setBackground(appContext.getResources().getDrawable(R.drawable.metting_bg_one));
        } else {
            itemLayout.setBackground(appContext.getResources().getDrawable(R.drawable.metting_bg_two));
        }


        // With an empty list no view is filled and no click handler is attached.
        if (beanList != null && beanList.size() > 0){

            //处理头像图标
            if (beanList.get(position).isUseRealPic()){
                // Real pictures are loaded from the post's head image URL as a bitmap. The default
                // user photo is shown while loading and on error, and all disk caching is enabled.
                Glide.with(appContext)
                        .load(beanList.get(position).getHeadImage())
                        .asBitmap()
                        .placeholder(R.mipmap.user_photo)
                        .error(R.mipmap.user_photo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mare_headImg);
            }else {
                // Otherwise the avatar is resolved from the employee id, turned into a string.
                AvatarLoader.loadAvatar(context,prefsUtils,beanList.get(position).getEmployee().getId()+"",mare_headImg);
            }
            // Sets the thumb icon and text colour from whether the current user has already
            // thumbed this post up.
            updateThumbState(tv_zan, beanList.get(position).isHaveThumbUp());

            nameTv.setText(beanList.get(position).getEmployee().getName());
            dateTv.setText(beanList.get(position).getCreateTime());
            contentTv.setText(beanList.get(position).getContent());
            // The counts are turned into text by appending an empty string, so setText takes them
            // as text rather than as resource ids.
            tv_zan.setText(beanList.get(position).getTotalThumbUp()+"");
            tv_forward.setText(beanList.get(position).getTotalForward()+"");
            tv_comment.setText(beanList.get(position).getTotalReply()+"");


            // Forwarded posts show a caption and the forwarded post's images on a grey #eeeeee
            // background. Own posts hide the caption and use white.
            if (beanList.get(position).getForward() != null){

                final DynamicBean.ForwardBean forwardBean = beanList.get(position).getForward();
                String forwardContent = forwardBean.getContent();
                String forwardName = forwardBean.getEmployee().getName();

                // An empty name, or the literal text "null", is replaced by an empty string. The
                // name and content are formatted into the mare_forward_item string, which is then
                // parsed as HTML.
                if (TextUtils.isEmpty(forwardName) || "null".equals(forwardName)){
                    mareName.setText(Html.fromHtml(appContext.getString(R.string.mare_forward_item,"",forwardContent)));
                }else {
                    mareName.setText(Html.fromHtml(appContext.getString(R.string.mare_forward_item,forwardName,forwardContent)));
                }

                mareName.setVisibility(View.VISIBLE);

                // Tapping the image area opens an employee page unless the forwarded id equals
                // "0". The forwarded post's id is passed under the key "emplpyeeID", so receivers
                // must use that exact spelling.
                gridLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!"0".equals(beanList.get(position).getForward().getId())){
                            Bundle bundle = new Bundle();
                            bundle.putString("emplpyeeID", beanList.get(position).getForward().getId()+"");
                            listener.onOpenEmployee(bundle);
                        }
                    }
                });

                // The cast requires getImages() to return an actual ArrayList. Otherwise binding
                // throws ClassCastException.
                if (forwardBean.getImages() != null&& forwardBean.getImages().size() > 0){
                    final ArrayList<String> images = (ArrayList<String>) forwardBean.getImages();
                    ImageGridAdapter gridAdapter = new ImageGridAdapter(appContext,prefsUtils,images);
                    mareGrid.setAdapter(gridAdapter);
                    mareGrid.setVisibility(View.VISIBLE);
                    gridLayout.setBackgroundColor(Color.parseColor("#eeeeee"));
                    // On a tap, builds a PhotoModel for every image, not just the tapped one, and
                    // passes the tapped index as "position". For example, tapping the third of
                    // five images sends five photos with position 2.
                    mareGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                            ArrayList<PhotoModel> photos = new ArrayList<PhotoModel>();

                            for(int j=0; j<images.size(); j++){

                                final PhotoModel photoModel = new PhotoModel();
                                photoModel.setChecked(true);
                                // Each viewer URL is the server image endpoint with the stored
                                // token and the image id. The token is read at click time, so a
                                // token updated after binding is still used.
                                String realImgUrl = "https://app-server.example/Api/Zone/Image?Token="
                                        + prefsUtils.getDefault("authorization","") + "&id="
                                        + images.get(j);
                                LogUtils.debug("image真实位置__" + images.get(j));
                                photoModel.setUrl(realImgUrl);
                                photos.add(photoModel);
                            }


                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list_photo", photos);
                            bundle.putInt("position", i);
                            listener.onOpenPhotos(bundle);

                        }
                    });
                }else {
                    // With no images the grid is hidden, and only the caption remains inside the
                    // grey area.
                    mareGrid.setVisibility(View.GONE);
                }
                gridLayout.setBackgroundColor(Color.parseColor("#eeeeee"));

            }else {
                // Clearing the listener stops a recycled row from keeping a forwarded post's
                // employee handler.
                mareName.setVisibility(View.GONE);
                gridLayout.setOnClickListener(null);

                if (beanList.get(position).getImages() != null && beanList.get(position).getImages().size() > 0){

                    final ArrayList<String> images = (ArrayList<String>)beanList.get(position).getImages();
                    ImageGridAdapter gridAdapter = new ImageGridAdapter(appContext,prefsUtils,images);
                    mareGrid.setAdapter(gridAdapter);
                    mareGrid.setVisibility(View.VISIBLE);
                    gridLayout.setBackgroundColor(Color.parseColor("#ffffff"));


                    // Same photo-viewer hand-off as the forwarded branch, built from the post's
                    // own image ids.
                    mareGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                            ArrayList<PhotoModel> photos = new ArrayList<PhotoModel>();

                            for(int j=0; j<images.size(); j++){

                                final PhotoModel photoModel = new PhotoModel();
                                photoModel.setChecked(true);
                                String realImgUrl = "https://app-server.example/Api/Zone/Image?Token="
                                        + prefsUtils.getDefault("authorization","") + "&id="
                                        + images.get(j);
                                LogUtils.debug("image真实位置__" + images.get(j));
                                photoModel.setUrl(realImgUrl);
                                photos.add(photoModel);
                            }


                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list_photo", photos);
                            bundle.putInt("position", i);
                            listener.onOpenPhotos(bundle);

                        }
                    });

                }else {
                    mareGrid.setVisibility(View.GONE);
                    gridLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }


            }

            // Which callback fires depends on isHaveThumbUp at click time. The listener gets the
            // row position, the post id as a string and the count view.
            ll_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //点赞/取消
                    if (beanList.get(position).isHaveThumbUp()){
                        //取消点赞
                        listener.onThumbDown(position,beanList.get(position).getId()+"",tv_zan);

                    }else {
                        //点赞
                        listener.onThumbUp(position,beanList.get(position).getId()+"",tv_zan);
                    }

                }
            });

            // Passes the whole post under "dataBean" with the source name
            // "MaretingConferenceActivity". The cast requires the runtime bean to be Serializable.
            ll_forward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();//传递的数据
                    DynamicBean zoneModel = beanList.get(position);
                    bundle.putString("name","MaretingConferenceActivity");
                    bundle.putSerializable("dataBean",(Serializable) beanList.get(position));

                    listener.onOpenDetail(bundle);
                }
            });

            // The comment screen receives only the post id under "id".
            ll_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle bundle = new Bundle();
                    bundle.putString("id",beanList.get(position).getId());
                    listener.onOpenComments(bundle);
                }
            });

            // The delete link is shown only for posts the server marks as deletable.
            if (beanList.get(position).isCanDelete()){
                deleteTv.setVisibility(View.VISIBLE);
            }else {
                deleteTv.setVisibility(View.GONE);
            }


            deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //弹出dialog  确认删除/返回
                    showDeleteDialog(position);

                }
            });

        }

    }



    //点击删除后弹出的dialog对话框
    private void showDeleteDialog(final int position) {
        // The dialog is shown before its window content is replaced. setContentView on the window
        // after show swaps the default alert layout for dialog_app_filmrating_dynamic.
        dialog = new android.app.AlertDialog.Builder(appContext,R.style.dialog).create();
        dialog.show();
        Window window = dialog.getWindow();// 在show了AlertDialog之后
        window.setContentView(R.layout.dialog_app_filmrating_dynamic);
        window.setGravity(Gravity.CENTER);
        // Spans the full screen width and is only as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btn_comfirm = (Button) window.findViewById(R.id.btn_comfirm);
        Button btn_cancel = (Button)window.findViewById(R.id.btn_cancel);

        TextView titleTv = (TextView) window.findViewById(R.id.tv_title_dy);

        titleTv.setText("确定要删除吗？");
        //取消按钮点击事件
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确认按钮点击事件
        btn_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming does not remove the row here. It only reports the post id and
                // position to the listener, which owns the deletion and the list update.
                if (beanList != null && beanList.size() > 0){
                    listener.onDeleteConfirm(beanList.get(position).getId()+"",position);
                }
                // The dialog closes whether or not the listener was called.
                dialog.dismiss();
            }
        });

    }


    /**
     * Callbacks for every row action. Thumb callbacks get the count view, delete gets the post id
     * and row position, and the open-screen callbacks get a Bundle of extras.
     */
    public interface ActionListener{
        void onThumbUp(int position,String id,TextView thumbView);
        void onThumbDown(int position,String id ,TextView thumbView);
        void onOpenDetail(Bundle bundle);
        void onOpenComments(Bundle bundle);
        void onOpenPhotos(Bundle bundle);
        void onOpenEmployee(Bundle bundle);
        void onDeleteConfirm(String postId,int deletePosition);
    }

    public void setActionListener(ActionListener listener){
        this.listener = listener;
    }



    /**
     * The footer shows no_data when the base adapter reports no data, and up_more_str otherwise.
     */
    @Override
    public void bindFooterView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, int i) {
        TextView btnView = (TextView) spaViewHolder.getView(R.id.look_btn);
        if(!isHasData()){
            btnView.setText(R.string.no_data);
        }else {
            btnView.setText(R.string.up_more_str);
        }
    }


    /**
     * 改变点赞状态
     * @param isThumbUp
     */
    public void updateThumbState(TextView thumbUp, boolean isThumbUp) {

        // A selected state uses the thumb_selected icon with selected_orange text, and an
        // unselected state uses thumb_unselected with unselected_gray.
        int textColor;
        Drawable drawable;
        if (isThumbUp){
            drawable = appContext.getResources().getDrawable(R.mipmap.thumb_selected);
            textColor = appContext.getResources().getColor(R.color.selected_orange);
        }else {
            drawable = appContext.getResources().getDrawable(R.mipmap.thumb_unselected);
            textColor = appContext.getResources().getColor(R.color.unselected_gray);
        }

        // Places the icon left of the count at its intrinsic size, with a 5-pixel gap between icon
        // and text.
        thumbUp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        thumbUp.setTextColor(textColor);

        thumbUp.setCompoundDrawablePadding(5);
    }
}
