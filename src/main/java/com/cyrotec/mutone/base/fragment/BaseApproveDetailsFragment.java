/*
 * Adds two UI helpers to the loading-state HTTP fragment base: an avatar image loader and a
 * confirm/cancel dialog that slides in at the bottom of the screen. cancelDialog builds the dialog
 * and fills its title and optional reason field. It then reports the user's choice through a
 * DialogOnclick callback before closing itself. Subclasses call these helpers from their own
 * detail screens.
 */
package com.cyrotec.mutone.base.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;

public abstract class BaseApproveDetailsFragment extends  BaseLoadDataHttpFragment{
    /**
     * 加载图片
     * @param imageView  图片
     */
    public void loadImage(ImageView imageView, String imgUrl){
        // Glide shows the user_photo drawable both while loading and when loading fails, so a
        // broken URL still leaves a default avatar; DiskCacheStrategy.ALL keeps both the source
        // and the decoded image on disk.
        Glide.with(getActivity())
                .load(imgUrl)
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 显示撤销对话框
     */
    public void cancelDialog(Context mContext, String
            str_title,String content,int state,final DialogOnclick onclick)
    {
        final AlertDialog cancelDialog = new AlertDialog.Builder(mContext,R.style.Translucent_NoTitle).create();
        // A back press or a touch outside closes the dialog without calling either DialogOnclick
        // method.
        cancelDialog.setCancelable(true);
        cancelDialog.setCanceledOnTouchOutside(true);
        final LinearLayout ll = (LinearLayout)((LayoutInflater)mContext.getSystemService("layout_inflater"))
                .inflate(R.layout.dialog_admin_app_canelevent, null);
        cancelDialog.setView(ll);
        cancelDialog.show();
        final Window window = cancelDialog.getWindow();
        // The content is set after show() because the dialog installs its own content when first
        // shown; the views looked up below come from this layout, not from ll.
        window.setContentView(R.layout.dialog_admin_app_canelevent);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.anim_dialog_city);
        Button confirm= (Button) window.findViewById(R.id.btn_confirm);
        Button cancel= (Button) window.findViewById(R.id.btn_cancel);
        final EditText editText= (EditText) window.findViewById(R.id.disagree_reson);
        TextView tvTItle=(TextView)window.findViewById(R.id.tv_title);

        // Only state 2 shows the reason field, prefilled with content; in any other state the
        // field is hidden, but confirm still passes whatever text it holds.
        if (state == 2){
            editText.setVisibility(View.VISIBLE);
            editText.setText(content);
        }else
            editText.setVisibility(View.GONE);

        tvTItle.setText(str_title);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons run the callback before dismissing, and a null onclick just closes
                // the dialog.
                if(onclick != null)onclick.cancel();
                cancelDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onclick != null)onclick.confirm(editText.getText().toString());
                cancelDialog.dismiss();
            }
        });
    }

    /**
     * confirm receives the reason field's text as it is at the moment of the click.
     */
    public interface DialogOnclick {
        void confirm(String editstr);
        void cancel();
    }
}
