/*
 * Renders VoteAwardBean items in a recycler list. The base adapter calls bindDataToItemView for
 * each row, which casts the item and hands it to bindAwardView. That method fills the row's
 * award-name text from the adapter's own list at the same position.
 */
package com.cyrotec.mutone.zone.voteaward.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.cyrotec.mutone.zone.voteaward.mvp.VoteAwardBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class VoteAwardAdapter extends BaseTipAdapter {

    private SharedPreferencesUtils preferences;


    /**
     * Never null after construction. A null list passed in is replaced with an empty one;
     * otherwise the caller's list reference is stored, so changes made through it show up here.
     */
    private List<VoteAwardBean> awardList;

    private Context context;

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item, int position) {
        // The cast assumes every item in this adapter is a VoteAwardBean; any other type throws
        // ClassCastException.
        bindAwardView(holder, (VoteAwardBean) item, position);
    }

    public VoteAwardAdapter(Context context, SharedPreferencesUtils preferences, List<VoteAwardBean> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        if (datas == null) {
            this.awardList = new ArrayList<>();
        } else {
            this.awardList = datas;
        }
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * 绑定投票奖项的视图
     */
    protected void bindAwardView(BaseRecyclerViewAdapter.SpaViewHolder holder, VoteAwardBean item, int position) {
        final ImageView ivVoteAward = (ImageView) holder.getView(R.id.iv_vote_award);
        TextView tvAwardType = (TextView) holder.getView(R.id.tv_award_type); //奖项类型
        TextView tvAwardContent = (TextView) holder.getView(R.id.tv_award_content);//奖项名字
        // The title is read from awardList by position, not from item, so the row shows the list
        // entry at that index. With an empty list the text view keeps whatever text it already
        // had.
        if (awardList != null && awardList.size() > 0) {
            //奖项名字
            tvAwardContent.setText(awardList.get(position).getTitle());
        }
    }
}
