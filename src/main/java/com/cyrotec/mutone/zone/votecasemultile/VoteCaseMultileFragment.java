/*
 * Builds the vote pages for one award from the protocol object handed in through the arguments.
 * newInstance packs the award id, name and protocol into a Bundle, onCreate unpacks them, onAttach
 * insists the host implements TransitionDelegate, and onLogicPresenter calls setupTabs. When the
 * protocol's total count is 0, the tabs are hidden and a single VoteCaseFragment is shown for the
 * award id. Otherwise each item in the protocol's data list gets its own tab and a
 * VoteCaseFragment keyed by that item's id.
 */
package com.cyrotec.mutone.zone.votecasemultile;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.zone.votecasemultile.adapter.VoteMultileTabAdapter;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultilePresenter;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteMultileBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VoteCaseMultileFragment extends BaseHttpFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tab_vote)
    TabLayout tabLayout;
    @BindView(R.id.vp_vote)
    ViewPager vp_vote;
    private VoteMultileTabAdapter tabAdapter;

    /**
     * Used by the host activity as the tag when adding this fragment.
     */
    public static final String TAG = VoteCaseMultileFragment.class.getSimpleName();
    @Inject
    VoteCaseMultilePresenter presenter;
    private int pageIndex = 1;
    private int pageSize = 20;

    private static final String AWARD_ID = "AwardId";
    private static final String AWARD_NAME = "AwardName";

    private String awardId;
    private String awardName;
    private CapitalListProtocolCommandsZoo<VoteMultileBean> voteProtocol;
    private TransitionDelegate transitionDelegate;
    private FragmentManager fragmentManager;


    public VoteCaseMultileFragment() {
        // Required empty public constructor
    }


    public static VoteCaseMultileFragment newInstance(String id, String name, CapitalListProtocolCommandsZoo<VoteMultileBean> voteProtocol) {
        Bundle arguments = new Bundle();
        arguments.putString(AWARD_ID, id);
        arguments.putString(AWARD_NAME, name);
        // This key must match the one onCreate reads back.
        arguments.putSerializable("CapitalListProtocolCommandsVote", voteProtocol);
        VoteCaseMultileFragment fragment = new VoteCaseMultileFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time, so a host without TransitionDelegate is caught before any
        // page is built.
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment is made without newInstance, and the fields
        // then stay null; setupTabs needs the protocol, so create this fragment through
        // newInstance.
        if (getArguments() != null) {
            awardId = getArguments().getString(AWARD_ID);
            awardName = getArguments().getString(AWARD_NAME);
            voteProtocol = (CapitalListProtocolCommandsZoo<VoteMultileBean>) getArguments().getSerializable("CapitalListProtocolCommandsVote");
        }
    }


    @Override
    public void onDetachView() {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_vote_case_multile;
    }

    @Override
    public void onLogicPresenter() {
        setupTabs(voteProtocol);
    }


    /**
     * 初始化tab
     *
     * @param voteProtocol
     */
    private void setupTabs(CapitalListProtocolCommandsZoo<VoteMultileBean> voteProtocol) {

        // Zero total count means one page only. titles still has one slot per data item, but every
        // slot stays null; e.g. two items give titles of length 2 and a single fragment for
        // awardId.
        if (voteProtocol.getTotalCount() == 0) {
            tabLayout.setVisibility(View.GONE);
            String[] titles = new String[voteProtocol.getData().size()];
            List<Fragment> fragments = new ArrayList<Fragment>();
            fragments.add(VoteCaseFragment.newInstance(awardId));
            VoteMultileTabAdapter tabAdapter = new VoteMultileTabAdapter(mChildFragmentManager, fragments, titles);
            vp_vote.setAdapter(tabAdapter);
            vp_vote.setCurrentItem(0, true);
        } else {


            List<Fragment> fragments = new ArrayList<Fragment>();
            String[] titles = new String[voteProtocol.getData().size()];
            for (int i = 0; i < voteProtocol.getData().size(); i++) {


                // Both branches add the same title, tab and fragment; only the first tab is added
                // as selected. E.g. items with ids 7 and 9 give two tabs and fragments built with
                // "7" and "9".
                if (i == 0) {
                    titles[i] = voteProtocol.getData().get(i).getTitle();
                    tabLayout.addTab(tabLayout.newTab().setText(voteProtocol.getData().get(i).getTitle()), true);
                    fragments.add(VoteCaseFragment.newInstance("" + voteProtocol.getData().get(i).getId()));
                } else {
                    titles[i] = voteProtocol.getData().get(i).getTitle();
                    tabLayout.addTab(tabLayout.newTab().setText(voteProtocol.getData().get(i).getTitle()), false);
                    fragments.add(VoteCaseFragment.newInstance("" + voteProtocol.getData().get(i).getId()));

                }


            }

            VoteMultileTabAdapter tabAdapter = new VoteMultileTabAdapter(mChildFragmentManager, fragments, titles);
            vp_vote.setAdapter(tabAdapter);
            vp_vote.setCurrentItem(0, true);
            // Keeps up to three pages on each side alive, so with four or fewer items no page is
            // torn down while swiping.
            vp_vote.setOffscreenPageLimit(3);

            // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the
            // tabs added in the loop above, and keeps tab and page selection in step.
            tabLayout.setupWithViewPager(vp_vote);
            // Registers this fragment for page changes; its three callbacks below have empty
            // bodies, so swipes trigger nothing extra here.
            vp_vote.addOnPageChangeListener(this);
        }

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }




}
