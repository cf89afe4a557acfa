/*
 * Runs the admin approval search screen: a search box, a search icon and a label that switches
 * between search and cancel text, above a container. The container starts with the local history
 * fragment and is replaced once by the network result fragment. A search from the icon, the label
 * or a keyboard action stores the trimmed query in a Realm history table if it is not already
 * there. The first search swaps in the net fragment, which runs its own query; later searches post
 * the string event "adminApproval_search" instead. The Realm opened in initFragment is shared with
 * the local fragment for reading and clearing history, and is closed in onDestroy.
 */
package com.cyrotec.mutone.adminapprovalsearch;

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
import com.cyrotec.mutone.adminapprovalsearch.inject.AdminSearchModule;
import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchPresenter;
import com.cyrotec.mutone.approvaltome_search.local.ApprovalSearchLocalFragment;
import com.cyrotec.mutone.approvaltome_search.local.HistoryBean;
import com.cyrotec.mutone.approvaltome_search.local.adapter.HistoryClickListener;
import com.cyrotec.mutone.approvaltome_search.net.ApprovalSearchNetFragment;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 审批搜索
 */
public class AdminSearchActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener, TextView.OnEditorActionListener,DataErrDelegate,TransitionDelegate {

    /**
     * Filled by the inject call in initFragment and unset before that call.
     */
    @Inject
    AdminSearchPresenter presenter;

    private AdminSearchNetFragment netFragment;
    private AdminSearchLocalFragment localFragment;

    @BindView(R.id.approval_search_edit)
    public EditText mApprovalSearchEdit;
    @BindView(R.id.approval_search_cancel_tv)
    TextView mApprovalSearchCancelTv;
    @BindView(R.id.iv_marke_search)
    ImageView ivSearch;
    /**
     * True until the container is first swapped to netFragment; after that, searches are signalled
     * by event instead of another replace.
     */
    private boolean firstSearch=true;
    /**
     * Shared with AdminSearchLocalFragment through this public field and the history methods
     * below.
     */
    public Realm realm;



    @Override
    public int getLayoutResId() {
        return R.layout.admin_approval_search_activity;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // Must be open before the local fragment loads history through loadHistory.
        realm=Realm.getDefaultInstance();

        setTitleCenter("审批搜索");
        netFragment = AdminSearchNetFragment.newInstance();
        localFragment = AdminSearchLocalFragment.newInstance();

        // Only the history list is shown at start; netFragment is created here but not added until
        // the first search.
        ActivityUtils.addFragmentToActivity(mFragmentManager, localFragment, R.id.container_search_approval,
                ApprovalSearchLocalFragment.TAG);
        /**
         * 注入presenter
         */
        getApiServiceComponent().adminSearchComponent(new AdminSearchModule(netFragment)).inject(this);

        ivSearch.setOnClickListener(this);
        mApprovalSearchCancelTv.setOnClickListener(this);
        mApprovalSearchEdit.setOnEditorActionListener(this);

        mApprovalSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit turns the label back to the search text, so the next tap on it searches
                // instead of closing the screen.
                mApprovalSearchCancelTv.setText(getString(R.string.approval_search));
            }
        });

        // A tapped history entry fills the box and sets the cancel label but does not save history
        // or post an event. The net fragment is swapped in only on the first search.
        localFragment.setHistoryListener(new HistoryClickListener() {
            @Override
            public void onHistoryClick(String title) {
                mApprovalSearchEdit.setText(title);
                // setText above has already fired afterTextChanged and set the search label, so
                // this call has to come after it to leave the cancel text showing.
                mApprovalSearchCancelTv.setText(getString(R.string.approval_search_cancel));
                if(firstSearch){
                    //首次替换
                    ActivityUtils.replaceFragmentToActivity(mFragmentManager, netFragment, R.id.container_search_approval,
                            ApprovalSearchNetFragment.TAG);
                    firstSearch=false;
                }
            }
        });

    }

    /**
     * Handles the search icon and the label beside the box: the label closes the screen while it
     * shows the cancel text and searches like the icon while it shows the search text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.approval_search_cancel_tv:
            case R.id.iv_marke_search:
                // Trimmed, so a box holding only spaces counts as empty.
                String tvStr = mApprovalSearchEdit.getText().toString().trim();
                String tvCancel = mApprovalSearchCancelTv.getText().toString().trim();


                // Checked first, so a cancel label closes the screen even while the box holds
                // text. Taps on the icon never take this branch.
                if (v == mApprovalSearchCancelTv && getString(R.string.approval_search_cancel).equals(tvCancel)) {
                    finish();
                } else if (TextUtils.isEmpty(tvStr)) {
                    showToastTip(getString(R.string.tip_edit_search));

                } else {
                    // After a successful search the label shows cancel, so tapping it again
                    // without editing closes the screen.
                    mApprovalSearchCancelTv.setText(getString(R.string.approval_search_cancel));
                    saveHistory(tvStr);
                    // No event is posted on the first search, because the net fragment reads the
                    // box and queries in its onLogicPresenter.
                    if(firstSearch){
                        //首次替换
                        ActivityUtils.replaceFragmentToActivity(mFragmentManager, netFragment, R.id.container_search_approval,
                                ApprovalSearchNetFragment.TAG);
                        firstSearch=false;
                    }else{
                        // Received by AdminSearchNetFragment.onCountEvent, which re-reads the box
                        // and refreshes from page 0.
                        EventBus.getDefault().post("adminApproval_search");
                    }
                }

                break;

            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Same flow as the search branch of onClick, run for any editor action.
        String tvStr = mApprovalSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(tvStr)) {
            Toast.makeText(this, R.string.tip_edit_search, Toast.LENGTH_SHORT).show();
        } else {
            mApprovalSearchCancelTv.setText(getString(R.string.approval_search_cancel));
            saveHistory(tvStr);
            if(firstSearch){
                //首次替换
                ActivityUtils.replaceFragmentToActivity(mFragmentManager, netFragment, R.id.container_search_approval,
                        ApprovalSearchNetFragment.TAG);
                firstSearch=false;
            }else{
                EventBus.getDefault().post("adminApproval_search");
            }

        }
        // Returning true consumes the action whether or not a search ran.
        return true;
    }

    @Override
    public void onError(int errCode, String errMessage) {
        // Shows the reported code and message as a snackbar tip.
        showSnackBarTip(errCode,errMessage);
    }

    /**
     * Only direction 0 is handled, opening the screen named by url; other values are ignored.
     */
    @Override
    public void onTransition(int direct, String url, Bundle bundle) {
        switch (direct){
            case 0:
                startOtherActivity(url,bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips the close when the Realm was never opened or is already closed.
        if(realm!=null&&!realm.isClosed()){
            realm.close();
        }
    }

    /**
     * 保存历史记录
     * @param title
     */
    public void saveHistory(final String title){
        // Duplicates are found by exact string comparison against the whole table, so "abc" and
        // "ABC" are stored as two entries.
        if(isNotInHistory(title)) {
            // executeTransaction runs the write on this thread and commits it, or cancels it if
            // the block throws.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    HistoryBean historyBean = new HistoryBean();
                    historyBean.setTitle(title);
                    realm.copyToRealm(historyBean);
                }
            });
        }
    }

    /**
     * 判断是否已经有本地历史保存
     * @param title
     * @return
     */
    public boolean isNotInHistory(String title){
        // Loads every entry into memory and scans it linearly, so the cost grows with the history
        // size.
        List<HistoryBean> historyBeen=loadHistory();
        for (HistoryBean been:historyBeen){
            if(title.equals(been.getTitle())){
                return false;
            }
        }
        return true;
    }

    /**
     * 加载历史记录
     * @return
     */
    public List<HistoryBean> loadHistory(){
        RealmResults<HistoryBean> results=realm.where(HistoryBean.class).findAll();
        // Detached copies are returned, so the local fragment's list does not change when the
        // table is cleared later.
        return realm.copyFromRealm(results);
    }

    /**
     * 清除历史记录
     */
    public void clearHistory(){
        // The query runs outside the transaction; the delete must run inside one because Realm
        // only allows writes in a write transaction.
        final RealmResults<HistoryBean> results=realm.where(HistoryBean.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

}
