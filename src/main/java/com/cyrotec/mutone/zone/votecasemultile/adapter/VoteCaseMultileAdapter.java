/*
 * Binds each voting case to a recycled row: a two-digit rank, team, title and vote total, a voted
 * or not-voted icon, and a title that folds to five lines behind a toggle. Taps on the icon go to
 * a VoteCallback. Taps on the whole row go there too, but only when the case allows it. The
 * callback gets type 0 if the case already has a vote and 1 otherwise, and the host carries out
 * the vote. Fold state is kept per position in a SparseArray shared by the bind pass, a one-shot
 * pre-draw measurement and the toggle listener, so a row measured once is restored from the map
 * when it is rebound.
 */
package com.cyrotec.mutone.zone.votecasemultile.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.ui.ratingbar.startview.StarLinearLayout;
import com.cyrotec.mutone.ui.ratingbar.startview.StarParamsBuilder;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteMultileCaseBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class VoteCaseMultileAdapter extends BaseTipAdapter {

	private Context context;
	private List<VoteMultileCaseBean> cases;
	private VoteCallback voteCallback;

	public VoteCaseMultileAdapter(Context context, List data, int itemLayout) {
		super(context, data, itemLayout);
		this.context = context;
		// The raw list is kept as a typed list; bindCase and every click listener index it by
		// adapter position.
		this.cases = data;
		expandStates = new SparseArray<>();
	}

	@Override
	protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
		bindCase(holder,(VoteMultileCaseBean) data,position);
	}

	public void setVoteCallback(VoteCallback voteCallback) {
		this.voteCallback = voteCallback;
	}

	public interface VoteCallback {
		/**
		 * type is 0 when the case already has a vote and 1 when it has none; votes carries the
		 * bound bean's Votes value.
		 */
		void onVote(int id, int juryId, int type, Context context,int position, int votes);
	}

	private final int maxCollapsedLines = 5;

	/**
	 * Keyed by adapter position, not by item. A position that was never measured reads as
	 * unknownState through the default passed to get.
	 */
	private SparseArray<Integer> expandStates;
	private final int unknownState = -1;
	private final int noOverflowState = 1;
	private final int collapsedState = 2;
	private final int expandedState = 3;

	protected void bindCase(BaseRecyclerViewAdapter.SpaViewHolder holder,final VoteMultileCaseBean data, final int position) {

		int state = expandStates.get(position, unknownState);
		TextView tv_vote_number = (TextView) holder.getView(R.id.tv_vote_number);
		ImageView imgVote = (ImageView) holder.getView(R.id.toupiao_img);
		LinearLayout rootView = (LinearLayout) holder.getView(R.id.root_ly);

		final TextView tvCaseTheme = (TextView) holder.getView(R.id.tv_case_theme);
		TextView tv_place_or_name = (TextView) holder.getView(R.id.tv_place_or_name);
		final TextView tvExpandOrCollapse = (TextView) holder.getView(R.id.tv_expand_or_collapse);
				StarLinearLayout starsLayout =  (StarLinearLayout) holder.getView(R.id.starsLayout1);
		LinearLayout llVote = (LinearLayout) holder.getView(R.id.ll_vote);
		TextView tvVoteTotals = (TextView) holder.getView(R.id.tv_vote_totals);

		if (cases != null && cases.size() > 0) {

			// Pads to two digits: position 0 shows 01, position 8 shows 09, and position 9 shows
			// 10.
			if(position < 9){
				tv_vote_number.setText("0" + String.valueOf(position + 1));
			}else {
				tv_vote_number.setText(""+ String.valueOf(position + 1));
			}

			tv_place_or_name.setText(cases.get(position).getTeam());

			tvCaseTheme.setText(cases.get(position).getTitle());

			// Shows the total vote count followed by a fixed suffix character.
			tvVoteTotals.setText(String.valueOf(cases.get(position).getTotalVotes()) + "票");

			// A JuryType of 0 hides the vote area; the row listener below uses the same test.
			if(cases.get(position).getJuryType() == 0){
				llVote.setVisibility(View.GONE);
			}else {
				llVote.setVisibility(View.VISIBLE);
			}

			if(data.isHasVote()){
				imgVote.setImageResource(R.mipmap.yitoupiao);
			}else {
				imgVote.setImageResource(R.mipmap.weitoupiao);
			}

			// The whole row is clickable only when JuryType and VoteStatus are both non-zero; any
			// listener set by an earlier row on a recycled view is cleared first.
			rootView.setOnClickListener(null);
			if(cases.get(position).getJuryType() != 0){
				if(cases.get(position).getVoteStatus() != 0){
					rootView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(cases != null && cases.size() > position){
								if(cases.get(position).isHasVote()){
								voteCallback.onVote(cases.get(position).getId(),cases.get(position).getJuryId(),0,context,position,data.getVotes());
								}else {
								voteCallback.onVote(cases.get(position).getId(),cases.get(position).getJuryId(),1,context,position,data.getVotes());
								}
							}
						}
					});
				}
			}

			// Unlike the row listener, this is set on every bind, so the icon reacts whatever
			// JuryType or VoteStatus holds. It uses the position captured at bind time.
			imgVote.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(cases.get(position).isHasVote()){
						voteCallback.onVote(cases.get(position).getId(),cases.get(position).getJuryId(),0,context,position,data.getVotes());
					}else {
						voteCallback.onVote(cases.get(position).getId(),cases.get(position).getJuryId(),1,context,position,data.getVotes());
					}
				}
			});

			// First bind for this position: the line count is only known after layout, so it is
			// read in a pre-draw callback.
			if(state == unknownState){
				tvCaseTheme.getViewTreeObserver().addOnPreDrawListener(
						new ViewTreeObserver.OnPreDrawListener() {
							@Override
							public boolean onPreDraw() {
								// The listener removes itself first, so the measurement runs once
								// per bind and later frames skip it.
								tvCaseTheme.getViewTreeObserver().removeOnPreDrawListener(this);
								// 当执行到这里时，就能够确定textView的行数和最大行数。如果行数不超过最大行数
								if (tvCaseTheme.getLineCount() <= maxCollapsedLines) {
									tvExpandOrCollapse.setVisibility(View.GONE);
									// Five lines or fewer: the title never needs the toggle, and
									// later binds take the noOverflowState branch.
									expandStates.put(position,noOverflowState);
								} else {
									// 否则
									tvCaseTheme.setMaxLines(maxCollapsedLines);
									tvExpandOrCollapse.setVisibility(View.VISIBLE);
									tvExpandOrCollapse.setText("展开");
									Drawable drawable= context.getResources().getDrawable(R.mipmap.expand);
									drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
									tvExpandOrCollapse.setCompoundDrawables(null, null, drawable, null);
									expandStates.put(position,collapsedState);
								}
								// Returning true lets this frame draw, with the clamped line count
								// already applied.
								return true;
							}

						});
				// 先不限制行数，以便测量完整行数。
				tvCaseTheme.setMaxLines(Integer.MAX_VALUE);
			}else {
				// Cached path: no new measurement is needed. unknownState cannot reach this
				// switch.
				switch (state) {
					case noOverflowState:
						tvExpandOrCollapse.setVisibility(View.GONE);
						break;
					case collapsedState:
						tvCaseTheme.setMaxLines(maxCollapsedLines);
						tvExpandOrCollapse.setVisibility(View.VISIBLE);
						tvExpandOrCollapse.setText("展开");
						break;
					case expandedState:
						tvCaseTheme.setMaxLines(Integer.MAX_VALUE);
						tvExpandOrCollapse.setVisibility(View.VISIBLE);
						tvExpandOrCollapse.setText("收起");
						break;
				}
			}

			// Reads the state when the tap happens, not when the row was bound. In noOverflowState
			// or unknownState (before measuring), a tap changes nothing.
			tvExpandOrCollapse.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int state = expandStates.get(position, unknownState);
					if(state == collapsedState){
						tvCaseTheme.setMaxLines(Integer.MAX_VALUE);
						tvExpandOrCollapse.setText("收起");

						Drawable drawableCollapse= context.getResources().getDrawable(R.mipmap.collapse);
						drawableCollapse.setBounds(0, 0, drawableCollapse.getMinimumWidth(), drawableCollapse.getMinimumHeight());
						tvExpandOrCollapse.setCompoundDrawables(null, null, drawableCollapse, null);

						expandStates.put(position,expandedState);
					}else if(state == expandedState){
						tvCaseTheme.setMaxLines(maxCollapsedLines);
						tvExpandOrCollapse.setText("展开");

						Drawable drawableExpand= context.getResources().getDrawable(R.mipmap.expand);
						drawableExpand.setBounds(0, 0, drawableExpand.getMinimumWidth(), drawableExpand.getMinimumHeight());
						tvExpandOrCollapse.setCompoundDrawables(null, null, drawableExpand, null);
						expandStates.put(position,collapsedState);

					}
				}
			});
		}
	}

	/**
	 * Configures a one-star layout with the same two icons. The star is filled (rating 1) when the
	 * case has a vote and empty (rating 0) otherwise, and it is touchable in both cases.
	 */
	public void bindStars(VoteMultileCaseBean voteMultileCaseBean, StarLinearLayout starsLinearLayout) {
		StarParamsBuilder builder = new StarParamsBuilder();
		if(voteMultileCaseBean.isHasVote()){
			builder.setEmptyDrawable(context.getResources().getDrawable(R.mipmap.weitoupiao))
					.setFilledDrawable(context.getResources().getDrawable(R.mipmap.yitoupiao))
					.setCanTouch(true)
					.setRating(1)
					.setStarCount(1)
					.setStarSpace(20);
		}else {
			builder.setEmptyDrawable(context.getResources().getDrawable(R.mipmap.weitoupiao))
					.setFilledDrawable(context.getResources().getDrawable(R.mipmap.yitoupiao))
					.setCanTouch(true)
					.setRating(0)
					.setStarCount(1)
					.setStarSpace(20);
		}
		starsLinearLayout.setStarParams(builder);
	}

}
