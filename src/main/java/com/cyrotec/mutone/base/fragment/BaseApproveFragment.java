/*
 * Adds approval-form helpers to the HTTP fragment base. One opens a multi-select photo picker
 * capped at nine images. The other inserts approver avatar chips into an ItemContainer, ahead of
 * its last child. Each chip removes itself when tapped and reports its former position through
 * RemoveClick.
 */
package com.cyrotec.mutone.base.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.dagger.photopicker.PhotoPicker;
import cc.dagger.photopicker.picker.PhotoFilter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.viewgroup.ImageText;
import com.cyrotec.mutone.viewgroup.ItemContainer;

import java.util.ArrayList;

public abstract class BaseApproveFragment extends BaseHttpFragment{

    /**
     * 相册采用照片
     * @param selectedPaths   已选择的照片
     */
    public void selectPhoto(ArrayList<String> selectedPaths)
    {
        // With nine or more paths already chosen, the picker is not opened and only a toast is
        // shown; earlier paths are handed to the picker as already picked.
        if(selectedPaths.size() >= 9) {
            showToastTip("亲，您最多只能选择9张图片");
        }else {
            PhotoPicker.load()
                    .filter(
                            PhotoFilter.build()
                                    .showGif(false) // whether display the gif picture
                                    .minSize(10) // the minimum size of image to be displayed
                    )
                    .gridColumns(3)        // columns of gallery preview
                    .showCamera(true) // whether display camera when gallery preview
                    .multi()        // start multi image selector
                    .maxPickSize(9) // max picks size of multi images selector
                    .selectedPaths(selectedPaths) // history picked image path
                    .start(this);
        }
    }

    /**
     * 动态添加显示的审批人item
     * @param pmName             审批人姓名
     * @param pmImg             审批人头像
     * @param approveContainer  动态添加的view
     * @param removeClick       移除审批人
     */
    public void addApproveItem(String pmName,String pmImg,final ItemContainer approveContainer,final RemoveClick removeClick)
    {
        // The child count is read before adding, so the new chip can be placed just ahead of the
        // container's last child.
        int size = approveContainer.getChildCount();
        //动态添加view
        final ImageText approveStepTextView = new ImageText(getActivity());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        ImageView approveStepIV = (ImageView) approveStepTextView.findViewById(R.id.iv_head);
        TextView approveStepTV = (TextView) approveStepTextView.findViewById(R.id.tv_plus_name);

        approveStepTV.setText(pmName);
        //加载图片
        Glide.with(getActivity())
                .load(pmImg)
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(approveStepIV);

        approveStepTextView.setLayoutParams(lp);
        approveStepTextView.setGravity(Gravity.CENTER);
        // Each chip gets a grey background and a dashed grey label through ImageText's
        // setTextWithColor; the name and avatar go into its tv_plus_name and iv_head views.
        approveStepTextView.setBackgroundColor(Color.parseColor("#eeeeee"));
        approveStepTextView.setTextWithColor("-----",Color.parseColor("#888888"));

        approveStepTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read before removeView, because afterwards indexOfChild would
                // return -1; tapping the first chip therefore reports 0.
                int index = approveContainer.indexOfChild(v);
                approveContainer.removeView(v);
                if(removeClick != null) {
                    removeClick.remove(index);
                }
            }
        });
        //添加view
        approveContainer.addView(approveStepTextView, size - 1);
    }

    public interface RemoveClick{
        void remove(int index);
    }
}
