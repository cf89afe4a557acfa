/*
 * Shows saved search history and lets the user clear it or pick an entry. It must be hosted by
 * ApprovalSearchActivity: onCreate casts the host, onLogicPresenter loads history through the
 * host's Realm-backed getHistory into a HistoryAdapter, and a picked entry is passed to the
 * HistoryClickListener that the host sets.
 */
package com.cyrotec.mutone.approvaltome_search.local;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.approvaltome_search.ApprovalSearchActivity;
import com.cyrotec.mutone.approvaltome_search.local.adapter.HistoryAdapter;
import com.cyrotec.mutone.approvaltome_search.local.adapter.HistoryClickListener;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.ui.ListViewForScrollVeiw;

import java.util.ArrayList;
import java.util.List;

public class ApprovalSearchLocalFragment extends BaseViewFragment {
    public static final String TAG = ApprovalSearchLocalFragment.class.getSimpleName();

    @BindView(R.id.approval_search_local_rv)
    ListViewForScrollVeiw mApprovalSearchLocalRv;
    @BindView(R.id.approval_clean_history_tv)
    TextView mHistoryTv;


    private ApprovalSearchActivity searchActivity;

    private List<HistoryBean> historyList;
    private HistoryAdapter adapter;

    private HistoryClickListener listener;

    /**
     * Static, so every instance shares the last value passed to newInstance; the arguments bundle
     * stays empty.
     */
    private static String searchType ;

    public static ApprovalSearchLocalFragment newInstance(String checkType) {
        Bundle args = new Bundle();
        searchType = checkType;
        ApprovalSearchLocalFragment fragment = new ApprovalSearchLocalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.approval_search_local_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws ClassCastException if the fragment is attached to any other activity.
        searchActivity = (ApprovalSearchActivity)getActivity();
        historyList = new ArrayList<>();

    }

    @Override
    public void onLogicPresenter() {
        // historyList is non-null from onCreate until onDestroy.
        if (historyList != null) {
            historyList.clear();
            historyList.addAll(searchActivity.getHistory());

            // A new adapter is built on each call over the same list instance.
            adapter = new HistoryAdapter(getActivity(), historyList);
            mApprovalSearchLocalRv.setAdapter(adapter);
        }

        mHistoryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting the Realm rows does not change the copied list, so the list is emptied
                // and the adapter notified as well.
                if (searchActivity.realm != null){
                    searchActivity.clearHistory();
                    historyList.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });

        mApprovalSearchLocalRv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(listener != null){
                    // position indexes historyList directly, which matches the adapter because the
                    // adapter wraps this same list.
                    String title = historyList.get(position).getTitle();
                    listener.onHistoryClick(title);
                }
            }
        });
    }

    public void setOnHistoryClickListener(HistoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // With the list set to null, the null check in onLogicPresenter skips loading.
        historyList = null;
    }
}
