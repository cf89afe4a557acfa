/*
 * Fills each row of a vote-case list with a two-digit rank, the case's team, title and total-vote
 * text, and a state label whose text and background depend on the jury type and whether the user
 * has voted. The base adapter calls bindDataToItemView for each row, and that method hands off to
 * fillItemView. fillItemView reads the bean at the row's index from the list kept by the
 * constructor, not from the item passed in.
 */
package com.cyrotec.mutone.zone.votecase.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.zone.votecase.mvp.VoteCaseBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class VoteCaseAdapter extends BaseTipAdapter<VoteCaseBean> {

    private Context context;
    /**
     * Holds the list reference the constructor receives, or a fresh empty list when that is null.
     * fillItemView reads rows from it by index, and it sets nothing when the list is empty.
     */
    private List<VoteCaseBean> beans;

    public VoteCaseAdapter(Context context, List beans, int layoutId) {
        super(context, beans, layoutId);
        if (beans == null) {
            this.beans = new ArrayList<VoteCaseBean>();
        } else
            this.beans = beans;
        this.context = context;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, VoteCaseBean item, int position) {
        fillItemView(holder,item,position);
    }

    protected void fillItemView(SpaViewHolder holder, VoteCaseBean voteCaseBean, final int pos) {
        TextView voteNumber = holder.getView(R.id.tv_vote_number);
        TextView caseTheme = holder.getView(R.id.tv_case_theme);
        TextView caseDepartment = holder.getView(R.id.tv_case_department);
        TextView voteState = holder.getView(R.id.tv_vote_state);
        TextView voteTotals = holder.getView(R.id.tv_vote_totals);

        if (beans != null && beans.size() > 0) {
            // Pads single-digit ranks: pos 0 gives "01", pos 8 gives "09", and pos 9 gives "10".
            if (pos < 9) {
                voteNumber.setText("0" + String.valueOf(pos + 1));
            } else {
                voteNumber.setText(String.valueOf(pos + 1));
            }
            caseDepartment.setText(beans.get(pos).getTeam());
            caseTheme.setText(beans.get(pos).getTitle());
            voteTotals.setText(beans.get(pos).getTotalVotes());

            // Jury type 0 shows the first label with the normal background whatever isHasVote
            // says. Any other type picks the voted or vote label from isHasVote, and the voted
            // case gets its own background.
            if (beans.get(pos).getJuryType() == 0) {
                voteState.setText("查看");
                voteState.setBackgroundResource(R.drawable.bg_vote_award_solid);
            } else {
                if(beans.get(pos).isHasVote()){
                    voteState.setText("已投票");
                    voteState.setBackgroundResource(R.drawable.bg_hasvote_award_solid);
                }else {
                    voteState.setText("投票");
                    voteState.setBackgroundResource(R.drawable.bg_vote_award_solid);
                }
            }

            // Only the exact string "0" turns the count grey; null, "00" or any other text gets
            // the blue colour.
            if ("0".equals(beans.get(pos).getTotalVotes())) {
                voteTotals.setTextColor(Color.parseColor("#9c9c9c"));
            } else {
                voteTotals.setTextColor(Color.parseColor("#4f9ddf"));
            }
        }
    }
}
