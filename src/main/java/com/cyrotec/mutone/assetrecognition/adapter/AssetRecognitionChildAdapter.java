/*
 * Binds each personal asset of a group into a nested row that shows only its name, with the code
 * view hidden. Tapping the row opens AssetRecognitionDetailActivity, with the bound bean passed as
 * the "data" extra. AssetRecognitionAdapter creates a new instance of this adapter each time it
 * binds a parent row.
 */
package com.cyrotec.mutone.assetrecognition.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.assetrecognition.mvp.AssetChildResponseBean;
import com.cyrotec.mutone.assetrecognitiondetail.AssetRecognitionDetailActivity;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class AssetRecognitionChildAdapter extends BaseTipAdapter<AssetChildResponseBean>{
    public AssetRecognitionChildAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaHolder, AssetChildResponseBean data, int position) {
        bindChildView(spaHolder, data, position);
    }

    protected void bindChildView(BaseRecyclerViewAdapter.SpaViewHolder holder,
                                 final AssetChildResponseBean bean, int position){
        LinearLayout rootview = (LinearLayout) holder.getView(R.id.rootview);
        TextView code = (TextView) holder.getView(R.id.code);
        TextView name = (TextView) holder.getView(R.id.name);

        // The code view is hidden for every item, whatever the data holds.
        code.setVisibility(View.GONE);

        // An empty or null name leaves the label unchanged, so it keeps its layout text or a
        // recycled row's earlier name.
        if (!TextUtils.isEmpty(bean.getAssetName())){
            name.setText(bean.getAssetName());
        }

        rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is final and captured at bind time, so the activity receives this row's
                // asset.
                Intent intent = new Intent(context,AssetRecognitionDetailActivity.class);
                intent.putExtra("data", bean);
                context.startActivity(intent);
            }
        });
    }
}
