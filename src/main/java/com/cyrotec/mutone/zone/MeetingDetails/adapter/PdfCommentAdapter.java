/*
 * Binds one PDF comment per row of a recycler list: BaseTipAdapter calls bindDataToItemView, which
 * casts the item and hands it to bindComment. bindComment wires the reply and delete taps to the
 * CommentActionListener and loads a real or anonymous avatar depending on the useRealPic flag. It
 * picks which action button shows by comparing the comment's grade code with the stored login id,
 * and switches between plain text and a reply block. Attached images go into a grid, and a tap on
 * one opens PhotoPageActivity at that image. setUseRealPic must be called before rows bind for its
 * avatar choice to apply.
 */
package com.cyrotec.mutone.zone.MeetingDetails.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.photopager.PhotoPageActivity;
import com.cyrotec.mutone.ui.MeasureGridView;
import com.cyrotec.mutone.utils.validation.AvatarLoader;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.PdfCommentBean;
import com.cyrotec.mutone.home.dynamic.adapter.ImageGridAdapter;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class PdfCommentAdapter extends BaseTipAdapter {

    private List<PdfCommentBean.PDFItemsBean> commentItems;
    /**
     * Receives the reply and delete taps; it is used without a null check, so the constructor must
     * get a non-null listener before any button is tapped.
     */
    private CommentActionListener listener;

    private Context adapterContext;
    private boolean isAdmin;
    /**
     * Read on every bind and false by default, so anonymous avatars load until setUseRealPic(true)
     * is called.
     */
    private boolean useRealPic;
    private SharedPreferencesUtils prefs;


    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item, int position) {
        // The cast assumes every item in the list is a PDFItemsBean; any other type throws
        // ClassCastException here.
        bindComment(holder, (PdfCommentBean.PDFItemsBean)item, position);

    }

    public PdfCommentAdapter(List<PdfCommentBean.PDFItemsBean> orderBeans,
                          Context context,
                          SharedPreferencesUtils prefs,
                          int layoutResId,
                             CommentActionListener listener) {
        super(context, orderBeans, layoutResId);

        // A null list is replaced by an empty one so the size check in bindComment never meets
        // null; the base class still receives the original argument.
        if(orderBeans == null){
            commentItems = new ArrayList<>();
        }else{
            commentItems = orderBeans;
        }
        this.adapterContext = context;
        this.prefs = prefs;
        this.listener = listener;
    }



    protected void bindComment(BaseRecyclerViewAdapter.SpaViewHolder holder, final PdfCommentBean.PDFItemsBean item, final int position) {

        final TextView commentPeople = (TextView) holder.getView(R.id.fragment_dynamic_name);
        final TextView commentTime = (TextView) holder.getView(R.id.fragment_dynamic_data);
        final TextView commentContent = (TextView) holder.getView(R.id.fragment_dynamic_content);
        final TextView commentReply = (TextView) holder.getView(R.id.pdf_reply);
        final TextView commentDelete = (TextView) holder.getView(R.id.pdf_reply_delete);
        final ImageView commentImg = (ImageView) holder.getView(R.id.fragment_user_image_comment);
        final MeasureGridView commentImgs = (MeasureGridView) holder.getView(R.id.fragment_gridview);
        final LinearLayout commentImgsLay = (LinearLayout) holder.getView(R.id.fragment_gridview_layout);

        final LinearLayout replyCommentLay = (LinearLayout) holder.getView(R.id.has_other_comment);
        final TextView replyPeople = (TextView) holder.getView(R.id.reply_ly_people);
        final TextView replyConment = (TextView) holder.getView(R.id.fragment_dynamic_content1);



        // Both click listeners are attached before the empty-list check below, so they are in
        // place even when binding stops early; a reply passes the item's person id and local name.
        commentReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReply(item.getPersonId(), item.getLocalName());
            }
        });

        commentDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteComment(item);
            }
        });

        // commentItems is the constructor's list, so this returns only when that list is empty,
        // and the row's other views then keep whatever they showed before.
        if(commentItems == null || commentItems.size() <= 0){
            return;
        }

        if (useRealPic) {
            AvatarLoader.loadAvatar(
                    adapterContext,
                    prefs,
                    item.getLocalId()+"",
                    commentImg);
        } else {
            AvatarLoader.loadAnonymousAvatar(
                    adapterContext,
                    prefs,
                    item.getLocalId()+"",
                    commentImg);
        }

        commentPeople.setText(item.getLocalName());
        commentTime.setText(item.getCommentTime());

        // Three cases: no grade code hides both buttons, a grade code equal to the stored login id
        // shows only delete, and any other shows only reply. Both buttons are set in every branch
        // because row views are reused.
        if(TextUtils.isEmpty(item.getGradeCode()))
        {
            commentReply.setVisibility(View.GONE);
            commentDelete.setVisibility(View.GONE);
            // The content check below sets the reply block again in every case, so its final
            // visibility is decided there.
            replyCommentLay.setVisibility(View.GONE);
        }
        else if(item.getGradeCode().equals(prefs.getDefault("login_id", "")))
        {
            commentReply.setVisibility(View.GONE);
            commentDelete.setVisibility(View.VISIBLE);
        }
        else
        {
            commentReply.setVisibility(View.VISIBLE);
            commentDelete.setVisibility(View.GONE);
        }

        // With empty content both the text and the reply block are hidden.
        if(TextUtils.isEmpty(item.getCommentContent()))
        {
            commentContent.setVisibility(View.GONE);
            replyCommentLay.setVisibility(View.GONE);
        }
        else
        {
            // A reply name moves the text into the reply block under a label built from that name;
            // without one the plain text view is used and the block is hidden.
            if(TextUtils.isEmpty(item.getReplyName())){
                commentContent.setText(item.getCommentContent());
                commentContent.setVisibility(View.VISIBLE);
                replyCommentLay.setVisibility(View.GONE);
            }else{
                commentContent.setVisibility(View.GONE);
                replyCommentLay.setVisibility(View.VISIBLE);
                replyPeople.setText("回复" + item.getReplyName());
                replyConment.setText(item.getCommentContent());
            }
        }

        // The grid is hidden both when the list is null and when it is empty.
        if(item.getImageUrlList() != null && item.getImageUrlList().size() > 0){
            // The raw list must be an ArrayList at runtime, or this cast throws
            // ClassCastException.
            final ArrayList useableArray = (ArrayList) item.getImageUrlList();
            commentImgs.setAdapter(new ImageGridAdapter(adapterContext, prefs,  useableArray));
            commentImgs.setVisibility(View.VISIBLE);
            commentImgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //点击放大图
                    ArrayList<PhotoModel> photoModels = new ArrayList<>();
                    // One PhotoModel is built per image, its URL combining the stored
                    // authorization token with the image id from the list, so the pager gets every
                    // image of the comment.
                    for (int i = 0; i < useableArray.size(); i++) {
                        PhotoModel tempModel = new PhotoModel();
                        tempModel.setChecked(true);
                        tempModel.setUrl("https://api.example/Api/Zone/Image?Token="+prefs.getDefault("authorization","")+"&id="+useableArray.get(i));
                        photoModels.add(tempModel);
                    }

                    Intent intent  =new Intent(adapterContext, PhotoPageActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("list_photo", photoModels);
                    // This is the grid cell's position, not the row's, so the pager opens on the
                    // tapped image; tapping the third image passes 2.
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    adapterContext.startActivity(intent);
                }
            });
        }else{
            commentImgs.setVisibility(View.GONE);
        }

    }

    public void setAdmin(boolean isAdmin){
        this.isAdmin = isAdmin;
    }

    /**
     * Only rows bound after this call use the new value; rows already shown keep their avatar
     * until they are bound again.
     */
    public void setUseRealPic(boolean isUseRealPic){
        this.useRealPic = isUseRealPic;
    }


    /**
     * Callbacks for the row buttons: onReply receives the tapped comment's person id and local
     * name, and onDeleteComment receives the whole comment bean.
     */
    public interface CommentActionListener{
        void onReply(String gradeCode, String gradeName);
        void onDeleteComment(PdfCommentBean.PDFItemsBean commentBean);

    }
}
