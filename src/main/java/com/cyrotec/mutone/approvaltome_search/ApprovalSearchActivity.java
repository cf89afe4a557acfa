/*
 * Runs the approval search screen. It shows a local history fragment first and swaps in a network
 * results fragment on the first search. A search starts from the keyboard action, the search icon,
 * or the label while it shows the search text. Each search saves the trimmed term to Realm
 * history, then either adds the net fragment or posts a refresh string on EventBus. After a search
 * the label shows the cancel text, and any edit switches it back; tapping it while it shows cancel
 * finishes the activity. The Realm opened in initFragment is also used by the local fragment
 * through this activity's history methods.
 */
package com.cyrotec.mutone.approvaltome_search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.approvaltome_search.local.ApprovalSearchLocalFragment;
import com.cyrotec.mutone.approvaltome_search.local.HistoryBean;
import com.cyrotec.mutone.approvaltome_search.local.adapter.HistoryClickListener;
import com.cyrotec.mutone.approvaltome_search.net.ApprovalSearchNetFragment;
import com.cyrotec.mutone.approvaltome_search.net.module.NetModule;
import com.cyrotec.mutone.approvaltome_search.net.presenter.ApprovalSearchNetPresenter;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

public class ApprovalSearchActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener, TextView.OnEditorActionListener, DataErrDelegate,TransitionDelegate {

    @BindView(R.id.approval_search_edit)
    public EditText mApprovalSearchEdit;
    @BindView(R.id.approval_search_cancel_tv)
    TextView mApprovalSearchCancelTv;

    @BindView(R.id.iv_marke_search)
    ImageView ivSearch;

    @Inject
    ApprovalSearchNetPresenter netPresenter;

    private ApprovalSearchLocalFragment localFragment;
    private ApprovalSearchNetFragment netFragment;

    /**
     * Public so the local fragment can check it for null before clearing history; it is opened in
     * initFragment and closed in onDestroy.
     */
    public Realm realm;

    //表示网络数据界面还没有被添加
    private boolean netFragmentPending = true;

    @Override
    public int getLayoutResId() {
        return R.layout.approval_search_activity;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        realm = Realm.getDefaultInstance();
        // The extra "0" selects the first title; any other value, including a missing extra,
        // selects the second. The same value is passed to both fragments.
        String checkType = getIntent().getStringExtra("isCheck");
        if ("0".equals(checkType)){
            setTitleCenter("待我审批");
        }else {
            setTitleCenter("已审批");
        }
        netFragment = ApprovalSearchNetFragment.newInstance(checkType);
        localFragment = ApprovalSearchLocalFragment.newInstance(checkType);

        // Injection must come after netFragment is created, because NetModule is built from it.
        getApiServiceComponent()
                .netComponent(new NetModule(netFragment))
                .inject(this);

        // The history fragment fills the container first; the net fragment later replaces it in
        // the same container.
        ActivityUtils.addFragmentToActivity(mFragmentManager,localFragment,R.id.container_search_approval, ApprovalSearchLocalFragment.TAG);
        mApprovalSearchCancelTv.setOnClickListener(this);
        mApprovalSearchEdit.setOnEditorActionListener(this);
        ivSearch.setOnClickListener(this);

        mApprovalSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including setText from a history click, resets the label to the search
                // text, so a tap on it searches instead of closing the screen.
                mApprovalSearchCancelTv.setText(getString(R.string.approval_search));
            }
        });

        localFragment.setOnHistoryClickListener(new HistoryClickListener() {
            @Override
            public void onHistoryClick(String title) {
                mApprovalSearchEdit.setText(title);
                // This must follow setText, because setText fires afterTextChanged, which would
                // otherwise overwrite the cancel text.
                mApprovalSearchCancelTv.setText(getString(R.string.approval_search_cancel));

                if (netFragmentPending) {// 如果未被初始化而加载
                    ActivityUtils.replaceFragmentToActivity(mFragmentManager,netFragment,R.id.container_search_approval, ApprovalSearchNetFragment.TAG);
                    netFragmentPending = false;
                }
            }
        });

        // netFragment is registered before it is shown, so it can receive the refresh post;
        // onDestroy unregisters it.
        EventBus.getDefault().register(netFragment);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.approval_search_cancel_tv:
            case R.id.iv_marke_search:
                String searchContent = mApprovalSearchEdit.getText().toString().trim();
                String cancel = mApprovalSearchCancelTv.getText().toString().trim();
                // The label closes the screen while it shows the cancel text; otherwise it
                // searches like the icon. Whitespace-only input is trimmed to empty and rejected
                // with a tip.
                if (v == mApprovalSearchCancelTv && getString(R.string.approval_search_cancel).equals(cancel)) {
                    finish();
                } else if(TextUtils.isEmpty(searchContent)){
                    showToastTip(getString(R.string.tip_edit_search));
                }else{
                    mApprovalSearchCancelTv.setText(getString(R.string.approval_search_cancel));
                    saveHistory(searchContent);
                    if (netFragmentPending){// 如果未被初始化而加载
                        ActivityUtils.replaceFragmentToActivity(mFragmentManager,netFragment,R.id.container_search_approval, ApprovalSearchNetFragment.TAG);
                        netFragmentPending = false;
                    }else {
                            // Once the net fragment is showing, a new search only posts this
                            // string instead of replacing the fragment again.
                            EventBus.getDefault().post("apprvoal_refresh_notjump");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        showSnackBarTip(errCode,errMsg);
    }

    @Override
    public void onTransition(int transitionName, String className, Bundle bundle) {
        switch (transitionName){
            case 0:
                // Only transition code 0 is handled: it starts the activity named by className
                // with the bundle. Other codes are ignored.
                startOtherActivity(className,bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(netFragment);

        // The null and closed check lets onDestroy run even if Realm was never opened or is
        // already closed.
        if (realm != null && !realm.isClosed()){
            realm.close();
        }
    }

    /**
     * 保存搜索记录
     * @param title 标题
     */
    public void saveHistory(final String title) {
        // Duplicates are found by scanning all stored history, so searching "abc" twice stores it
        // once. The comparison is exact and case-sensitive, so "ABC" is stored separately.
        if (isNotInHistory(title)) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    HistoryBean historyBean = new HistoryBean();
                    historyBean.setTitle(title);

                    // Only title is set; index stays null.
                    realm.copyToRealm(historyBean);
                }
            });
        }
    }
    /***
     * 判断要保存的内容是否已存在
     */
    public boolean isNotInHistory(String content) {
        // Each call copies every history row, so the cost grows with the size of the history.
        List<HistoryBean> list = getHistory();
        for (HistoryBean item : list) {
            if (content.equals(item.getTitle())) {
                return false;
            }
        }
        return true;
    }
    /***
     * 清空所有记录
     */
    public void clearHistory() {
        //清除所有历史记录数据
        final RealmResults results = realm.where(HistoryBean.class).findAll();

        // The query runs before the transaction, and the transaction deletes every HistoryBean
        // row. The fragment's displayed list must be cleared separately.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }
    /***
     * 读取历史数据
     */
    public List<HistoryBean> getHistory() {
        //获得所有历史记录数据
        RealmResults results = realm.where(HistoryBean.class).findAll();
        // copyFromRealm returns unmanaged copies, so the list is not updated by later writes.
        return realm.copyFromRealm(results);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // This runs for any editor action id, and returning true consumes the event.
        String searchContent = mApprovalSearchEdit.getText().toString().trim();
        if(TextUtils.isEmpty(searchContent)){
            // Unlike onClick, an empty search here shows a plain Toast rather than showToastTip.
            Toast.makeText(ApprovalSearchActivity.this, R.string.tip_edit_search, Toast.LENGTH_SHORT).show();
        }else{
            mApprovalSearchCancelTv.setText(getString(R.string.approval_search_cancel));
            saveHistory(searchContent);
            if(netFragmentPending){//如果未被初始化而加载
                ActivityUtils.replaceFragmentToActivity(mFragmentManager,netFragment,R.id.container_search_approval, ApprovalSearchNetFragment.TAG);
                netFragmentPending = false;
            }else {
                EventBus.getDefault().post("apprvoal_refresh_notjump");//通知网络SearchNetFragment进行刷新
            }
        }
        return true;
    }
}
