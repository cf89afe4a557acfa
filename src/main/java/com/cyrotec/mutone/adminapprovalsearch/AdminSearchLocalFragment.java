/*
 * Shows the saved search history of the admin search screen and lets the user reuse or clear it.
 * History is read and cleared through the hosting AdminSearchActivity's Realm methods. A tapped
 * entry is passed to the listener the activity sets, which fills the search box. historyList backs
 * the adapter, so it is cleared or refilled in place before the adapter is notified.
 */
package com.cyrotec.mutone.adminapprovalsearch;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.approvaltome_search.local.ApprovalSearchLocalFragment;
import com.cyrotec.mutone.approvaltome_search.local.HistoryBean;
import com.cyrotec.mutone.approvaltome_search.local.adapter.HistoryAdapter;
import com.cyrotec.mutone.approvaltome_search.local.adapter.HistoryClickListener;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.ui.ListViewForScrollVeiw;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批搜索
 */
public class AdminSearchLocalFragment extends BaseViewFragment {

    /**
     * The tag comes from ApprovalSearchLocalFragment, not from this class; the activity adds this
     * fragment under that same tag.
     */
    public static final String TAG = ApprovalSearchLocalFragment.class.getSimpleName();

    private HistoryAdapter adapter;
    private List<HistoryBean> historyList;
    private HistoryClickListener historyListener;
    private AdminSearchActivity activity;

    @BindView(R.id.approval_search_local_rv)
    ListViewForScrollVeiw mApprovalSearchLocalRv;

    @BindView(R.id.approval_clean_history_tv)
    TextView mHistoryTv;

    public static AdminSearchLocalFragment newInstance() {
        Bundle args=new Bundle();
        AdminSearchLocalFragment fragment=new AdminSearchLocalFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.admin_approval_search_local_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties this fragment to AdminSearchActivity; any other host throws
        // ClassCastException here.
        activity = (AdminSearchActivity) getActivity();

        historyList=new ArrayList<>();
    }

    @Override
    public void onLogicPresenter() {
        // historyList is null only after onDestroy, so the reload is skipped then.
        if(historyList!=null){
            historyList.clear();
            // Refilled in place, so the adapter and the click handlers below share this same list.
            historyList.addAll(activity.loadHistory());
            adapter=new HistoryAdapter(getActivity(),historyList);
            mApprovalSearchLocalRv.setAdapter(adapter);

        }

        mHistoryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Realm table is cleared before the in-memory list, so storage and screen end
                // up empty together. Nothing happens while realm is null.
                if(activity.realm!=null){
                    activity.clearHistory();
                    historyList.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });

        mApprovalSearchLocalRv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

                if(historyListener!=null){
                // position indexes historyList directly, which matches the adapter rows because
                // both use the same list.
                String title=historyList.get(position).getTitle();
                historyListener.onHistoryClick(title);
                }

            }
        });
    }

    public void setHistoryListener(HistoryClickListener historyListener) {
        this.historyListener = historyListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        historyList=null;
    }
}
