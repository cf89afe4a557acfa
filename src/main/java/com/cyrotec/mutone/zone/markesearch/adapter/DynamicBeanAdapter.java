/*
 * Binds one zone dynamic (a DynamicBean) per list row: avatar, name, time, text, counts, thumb-up
 * state, an optional forwarded post with its images, the row's own image grid, and a delete button
 * shown only when the bean allows it. Row widgets only raise events. Each click builds its
 * arguments from beans at the captured position and hands them to the ItemActionListener set
 * through setItemActionListener. Delete goes through a confirm dialog first, and setThumbState
 * colours the thumb counter. The base class calls bindDataToItemView for each row and
 * bindFooterView for the footer.
 */
package com.cyrotec.mutone.zone.markesearch.adapter;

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
import com.cyrotec.mutone.home.dynamic.adapter.ImageGridAdapter;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.ui.MeasureGridView;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DynamicBeanAdapter extends BaseTipAdapter {
    /**
     * Kept alongside the list given to the base class; a null argument is replaced here with an
     * empty list, so this field is not null after construction.
     */
    private List<DynamicBean> beans;
    private Context context;
    private SharedPreferencesUtils preferences;
    /**
     * Latest delete dialog, replaced each time showDeleteDialog runs; the button handlers dismiss
     * whichever dialog is stored here.
     */
    private AlertDialog dialog;

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object dataBean, int position) {
        // Every row item must be a DynamicBean, or this cast fails.
        bindItemView(holder, (DynamicBean) dataBean, position);
    }

    public DynamicBeanAdapter(Context context, SharedPreferencesUtils preferences, List<DynamicBean> beans, int resId) {
        super(context, beans, resId);
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
        this.context = context;
        this.preferences = preferences;

    }

    /**
     * Reads the bean from beans by position rather than from dataBean, so the two must stay in
     * step. Rows are recycled, so the branches below set visibility, background and click
     * listeners both ways and no state from an earlier bean stays in this row.
     */
    protected void bindItemView(SpaViewHolder holder, DynamicBean dataBean, final int position) {
        TextView name = holder.getView(R.id.mare_dynamic_name);//姓名
        TextView date = holder.getView(R.id.mare_dynamic_data);//时间
        TextView content = holder.getView(R.id.mare_dynamic_content);//动态内容
        final TextView zan = holder.getView(R.id.mare_dynamic_zan);//赞
        TextView forward = holder.getView(R.id.mare_dynamic_forward);//转发
        TextView comment = holder.getView(R.id.mare_dynamic_comment);//评论
        LinearLayout zanLayout = holder.getView(R.id.mare_dynamic_zanLayout);//赞
        LinearLayout forwardLayout = holder.getView(R.id.mare_dynamic_forwardLayout);//转发
        LinearLayout commentLayout = holder.getView(R.id.mare_dynamic_commentLayout);//评论
        MeasureGridView gridView = holder.getView(R.id.mare_gridview);
        LinearLayout gridViewLayout = holder.getView(R.id.mare_gridview_layout);
        TextView forwardcontent = holder.getView(R.id.mare_forward_item);//转发动态内容
        TextView delBtn = holder.getView(R.id.mare_dynamic_del);//删除
        ImageView icon = holder.getView(R.id.user_photo_mare);
        // An empty list skips binding and leaves the row's earlier content as it was.
        if (beans != null && beans.size() > 0) {
            Glide.with(context).load(beans.get(position).getHeadImage()).asBitmap().placeholder(R.mipmap.user_photo).error(R.mipmap.user_photo).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon);
            //设置赞的状态
            setThumbState(zan, beans.get(position).isHaveThumbUp());
            name.setText(beans.get(position).getEmployee().getName());
            date.setText(beans.get(position).getCreateTime());
            content.setText(beans.get(position).getContent());
            //防空设置
            zan.setText(beans.get(position).getTotalThumbUp()+"");
            // Appending an empty string turns each count into text, so setText never takes it as a
            // resource id.
            forward.setText(beans.get(position).getTotalForward()+"");
            comment.setText(beans.get(position).getTotalReply()+"");
            //判断是否有转发
            if (beans.get(position).getForward() != null) {
                // A forwarded post shows its author and text in the row, and its images, not this
                // dynamic's own, fill the grid.
                DynamicBean.ForwardBean forwardBean = beans.get(position).getForward();
                String textCon = forwardBean.getContent();
                String forUname = forwardBean.getEmployee().getName();
                //防空处理
                if (!TextUtils.isEmpty(forUname) && !"null".equals(forUname)) {
                    // The name and text fill the two placeholders of mare_forward_item, and the
                    // result is parsed as HTML. A blank name, or the literal text "null", puts an
                    // empty string in the first placeholder instead.
                    forwardcontent.setText(Html.fromHtml(context.getString(R.string.mare_forward_item, forUname, textCon)));
                } else {
                    forwardcontent.setText(Html.fromHtml(context.getString(R.string.mare_forward_item, "", textCon)));
                }
                forwardcontent.setVisibility(View.VISIBLE);
                // Tapping the grid area reports the forward's id under the key "emplpyeeID",
                // except when that id is the string "0".
                gridViewLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!"0".equals(beans.get(position).getForward().getId())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("emplpyeeID", beans.get(position).getForward().getId() + "");
                            listener.onForwardProfileClick(bundle);
                        }
                    }
                });
                //判断是否有图片
                if (forwardBean.getImages() != null && forwardBean.getImages().size() > 0) {
                    // The grid adapter and the tap handler share this one list object.
                    final ArrayList images = (ArrayList) forwardBean.getImages();
                    gridView.setAdapter(new ImageGridAdapter(context, preferences, images));
                    gridView.setVisibility(View.VISIBLE);
                    gridViewLayout.setBackgroundColor(Color.parseColor("#eeeeee"));
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                            // Every image of the post goes into the viewer list, not just the
                            // tapped one, and pos tells the viewer where to start. For three
                            // images with the second tapped, the bundle holds three PhotoModel
                            // entries and position 1.
                            ArrayList<PhotoModel> arrayList = new ArrayList<>();
                            for (int i = 0; i < images.size(); i++) {
                                PhotoModel photoModel = new PhotoModel();
                                photoModel.setChecked(true);
                                // Each URL carries the stored "authorization" preference, or an
                                // empty string if none is stored, plus the image id, which the
                                // cast requires to be a String.
                                String userImage = "https://app.example/Api/Zone/Image?"
                                        + "Token=" + preferences.getDefault("authorization","") + "&id="
                                        + (String) images.get(i);
                                LogUtils.log("image真实位置__" + images.get(i));
                                photoModel.setUrl(userImage);

                                arrayList.add(photoModel);

                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list_photo", arrayList);
                            bundle.putInt("position", pos);
                            listener.onPhotoClick(bundle);
                        }
                    });
                } else {
                    gridView.setVisibility(View.GONE);
                }
                gridViewLayout.setBackgroundColor(Color.parseColor("#eeeeee"));
            } else {
                forwardcontent.setVisibility(View.GONE);
                // Cleared so that a recycled row which last showed a forward no longer reacts to
                // taps on the grid area.
                gridViewLayout.setOnClickListener(null);
                //判断是否有图片
                if (beans.get(position).getImages() != null && beans.get(position).getImages().size() > 0) {
                    final ArrayList images = (ArrayList) beans.get(position).getImages();
                    gridView.setAdapter(new ImageGridAdapter(context, preferences, images));
                    gridView.setVisibility(View.VISIBLE);
                    // Plain posts get a white grid background; forwards get the light grey one.
                    gridViewLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                            ArrayList<PhotoModel> arrayList = new ArrayList<>();
                            for (int i = 0; i < images.size(); i++) {
                                PhotoModel photoModel = new PhotoModel();
                                photoModel.setChecked(true);
                                String userImage = "https://app.example/Api/Zone/Image?"
                                        + "Token=" + preferences.getDefault("authorization","") + "&id="
                                        + (String) images.get(i);
                                LogUtils.log("image真实位置__" + images.get(i));
                                photoModel.setUrl(userImage);

                                arrayList.add(photoModel);

                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list_photo", arrayList);
                            bundle.putInt("position", pos);
                            listener.onPhotoClick(bundle);
                        }
                    });
                } else {
                    gridView.setVisibility(View.GONE);
                    gridViewLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
            // haveThumbUp is read at click time, so the choice follows the bean's current state.
            // The listener gets the zan view and null for headImg.
            zanLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!beans.get(position).isHaveThumbUp()) {
                        listener.onThumbUp(position, beans.get(position).getId() + "", null, zan);
                    } else {
                        listener.onThumbDown(position, beans.get(position).getId() + "", null, zan);
                    }
                }
            });
            // Forward opens the detail screen. The whole bean is passed as a Serializable along
            // with the name "MaretingConferenceActivity", so the cast fails if the bean is not
            // Serializable.
            forwardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    beans.get(position);
                    bundle.putString("name", "MaretingConferenceActivity");
                    bundle.putSerializable("dataBean", (Serializable) beans.get(position));
                    listener.onDetailClick(bundle);
                }
            });
            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", beans.get(position).getId());
                    listener.onCommentClick(bundle);
                }
            });
            if (beans.get(position).isCanDelete()) {
                delBtn.setVisibility(View.VISIBLE);
            } else {
                delBtn.setVisibility(View.GONE);
            }
            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteDialog(position);
                }
            });
        }
    }
    /**
     * Asks for confirmation before deleting. The custom layout is set on the window after show(),
     * and the buttons are then looked up in that layout, so this order must stay. Confirming
     * reports the id and position to onDeleteConfirm; the adapter itself removes nothing from
     * beans.
     */
    private void showDeleteDialog(final int position) {
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_app_filmrating_dynamic);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Button btnConfirm = (Button) window.findViewById(R.id.btn_comfirm);
        Button btnCancle = (Button) window.findViewById(R.id.btn_cancel);
        TextView title= (TextView) window.findViewById(R.id.tv_title_dy);
        title.setText("确定要删除吗？");

        btnCancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //删除某一条数据
                listener.onDeleteConfirm(beans.get(position).getId() + "", position);
                dialog.dismiss();
            }
        });
    }

    private ItemActionListener listener;

    /**
     * Must be set before any row is clicked, since every handler above calls listener without a
     * null check.
     */
    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for row actions; positions are adapter positions and ids are the bean id as text.
     */
    public interface ItemActionListener {
        void onThumbUp(int position, String commentId, ImageView headImg, TextView content);

        void onThumbDown(int position, String commentId, ImageView headImg, TextView content);

        void onDetailClick(Bundle bundle);

        void onCommentClick(Bundle bundle);

        void onPhotoClick(Bundle bundle);
        void onForwardProfileClick(Bundle bundle);
        void onDeleteConfirm(String id,int position);
    }

    @Override
    public void bindFooterView(SpaViewHolder holder, int position) {
        // The footer text follows the base class's data flag alone, not the contents of beans.
        TextView clickBtn = holder.getView(R.id.look_btn);

        if (!isHasData()) {
            clickBtn.setText(R.string.no_data);
        } else {
            clickBtn.setText(R.string.up_more_str);
        }
    }
    /**
     * Puts the liked or not-liked icon on the left of tv with the matching colour, and 5 pixels of
     * padding between icon and text.
     */
    public void setThumbState(TextView tv,boolean isHave){
        Drawable drawable_icon = null;
        int color;
        if (isHave) {
            drawable_icon = context.getResources().getDrawable(R.mipmap.thumb_selected);
            color=context.getResources().getColor(R.color.selected_orange);
        } else {
            drawable_icon = context.getResources().getDrawable(R.mipmap.thumb_unselected);
            color=context.getResources().getColor(R.color.unselected_gray);
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(
                drawable_icon, null, null, null);
        tv.setTextColor(color);
        tv.setCompoundDrawablePadding(5);
    }
}
