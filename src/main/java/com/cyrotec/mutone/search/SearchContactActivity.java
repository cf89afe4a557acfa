/*
 * Contact search screen: a typed query goes to the injected ContactPresenter, and results come
 * back through showSearchResults into a RecyclerView adapter that is updated with DiffUtil. Past
 * queries are stored as SearchHistoryBean rows in the default Realm. They are shown in a header
 * list above the results, can be tapped to run the search again, and can be cleared. initFragment
 * must run before any search, because it opens the Realm, builds both adapters and injects the
 * presenter; onDestroy closes that Realm. Tapping a result either posts it over EventBus and
 * finishes, when a SelectContactActivity is running, or opens a contact details deep link.
 */
package com.cyrotec.mutone.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseNoToolbarAppCompatActivity;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.contact.SelectContactActivity;
import com.cyrotec.mutone.contact.module.ContactFragmentModule;
import com.cyrotec.mutone.contact.module.ContactModule;
import com.cyrotec.mutone.contact.extra.ContactModel;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.contact.mvp.ContactContract;
import com.cyrotec.mutone.contact.mvp.ContactPresenter;
import com.cyrotec.mutone.organiza.company.mvp.CompanyBean;
import com.cyrotec.mutone.search.adapter.SearchContactAdapter;
import com.cyrotec.mutone.search.adapter.SearchHistoryAdapter;
import com.cyrotec.mutone.search.mvp.SearchHistoryBean;
import com.cyrotec.mutone.ui.ListViewForScrollVeiw;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 通讯录搜索
 */

public class SearchContactActivity extends BaseNoToolbarAppCompatActivity implements View.OnClickListener, TextView.OnEditorActionListener, ContactContract.ContactView {

    public static final String CONTACT_TYPE = "contact";
    /**
     * Filled by the Dagger injection in initFragment, and every search goes through it, so it is
     * null until that call.
     */
    @Inject
    ContactPresenter presenter;
    @BindView(R.id.contact_recy)
    RecyclerView mRecyclerView;
    @BindView(R.id.ay_search_back_iv)
    ImageView mAySearchBackIv;
    @BindView(R.id.ay_search_back_et)
    EditText mAySearchBackEt;
    @BindView(R.id.ay_search_tv)
    TextView mAySearchIv;
    @BindView(R.id.ay_close_iv)
    ImageView mAyCloseIv;
    @BindView(R.id.title_center)
    TextView title_center;
    /**
     * Created lazily by show and set back to null by dismiss, so the next show builds a new HUD.
     */
    protected KProgressHUD progressHud;
    /**
     * History panel used as the adapter's single header; showSearchResults removes it once results
     * arrive.
     */
    private View headerView;
    /**
     * Holds the results currently shown and serves as the old list for the next diff.
     */
    private List<ContactModel> contactList;
    private SearchContactAdapter contactAdapter;
    private ContactDiffCallback diffCallback;

    private TextView cleanHistoryText;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Backing list for historyAdapter, holding detached copies of the Realm rows in reversed
     * order; clearing it must go together with clearing the stored rows.
     */
    private List<SearchHistoryBean> historyList;
    /**
     * Opened in initFragment and closed in onDestroy; the history methods assume it is open.
     */
    public Realm realm;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The cast throws ClassCastException if the object is not a ContactContract.Presenter.
        bindPresenter((ContactContract.Presenter) presenter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_contact;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 数据库检查是否已被关闭
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Opened first because loadHistory, called a few lines below, reads from it.
        realm = Realm.getDefaultInstance();
        title_center.setText("搜索");
        historyList = new ArrayList<>();
        // Inflated with a null parent, so the LayoutParams set further down decide how the header
        // is sized.
        headerView = LayoutInflater.from(this).inflate(R.layout.approval_search_local_fragment, null);
        ListViewForScrollVeiw localListView = (ListViewForScrollVeiw) headerView.findViewById(R.id.approval_search_local_rv);
        cleanHistoryText = (TextView) headerView.findViewById(R.id.approval_clean_history_tv);
        cleanHistoryText.setOnClickListener(this);
        if (historyList != null) {
            historyList.clear();
            // loadHistory returns detached copies, so the list stays usable after the Realm
            // changes; reversing flips the order in which Realm returned the rows.
            historyList.addAll(loadHistory());
            Collections.reverse(historyList);//逆序
            historyAdapter = new SearchHistoryAdapter(this, historyList);
            localListView.setAdapter(historyAdapter);
        }
        localListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes historyList directly because the adapter shares that list;
                // the query is already stored, so it is searched again without being saved.
                String hisText = historyList.get(position).getTitle();
                mAySearchBackEt.setText(hisText);
                presenter.searchContact(hisText, "0", "100");
            }
        });
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        headerView.setLayoutParams(headerParams);

        // Injects presenter, which stays null until this line, so no search can run before it.
        FTMutoneApplication.getInstance().getApiServiceComponent().contactComponent(new ContactFragmentModule(this, "0") , new ContactModule(new ArrayList<>())).inject(this);
        // A single callback is reused for every result set; showSearchResults swaps its lists
        // before each diff.
        diffCallback = new ContactDiffCallback();
        contactList = new ArrayList<>();
        contactAdapter = new SearchContactAdapter(this, contactList, R.layout.item_search_contacts);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        //增加动画
        mRecyclerView.setItemAnimator(new ScaleInRightAnimator());
        mRecyclerView.setAdapter(contactAdapter);
        //添加点击事件
        contactAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener<ContactModel>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View view, ContactModel mData, int position) {
                handleItemClick(vh, view, mData, position);
            }

            private void handleItemClick(RecyclerView.ViewHolder vh, View view, ContactModel mData, int position) {
                // A non-null result means a SelectContactActivity is running: the contact is
                // copied into a ContactParcelable, posted on the default EventBus, and this screen
                // closes. Otherwise a Bundle with the contact's key fields opens the details deep
                // link.
                SelectContactActivity selectActivity = (SelectContactActivity) ActivityUtils.getActivity(SelectContactActivity.class
                        .getSimpleName());
                if(selectActivity!=null){
                    ContactParcelable contactParcelable = new ContactParcelable();
                    contactParcelable.setCompany(mData.getCompany());
                    contactParcelable.setDepartment(mData.getDepartment());
                    contactParcelable.setEmail(mData.getEmail());
                    contactParcelable.setHeadUrl(mData.getHeadUrl());
                    contactParcelable.setJobNumber(mData.getJobNumber());
                    contactParcelable.setName(mData.getName());
                    contactParcelable.setPhone(mData.getPhone());
                    contactParcelable.setShortPhone(mData.getShortPhone());
                    contactParcelable.setUliEaseid(mData.getUliEaseid());
                    contactParcelable.setVacancy(mData.getVacancy());
                    contactParcelable.setEeiId(mData.getEeiid());
                    contactParcelable.setCard(mData.getEeiIdcard());
                    contactParcelable.setEbiId(mData.getEbiId());
                    EventBus.getDefault().post(contactParcelable);
                    finish();
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("eeiid",mData.getEeiid());
                    bundle.putString("img_head",mData.getHeadUrl());
                    bundle.putString("name",mData.getName());
                    bundle.putString("number",mData.getJobNumber());
                    bundle.putString("company",mData.getCompany());
                    bundle.putInt("ebiid",mData.getEbiId());

                    startOtherActivity("mutone://dl/contact_details_item", bundle);
                }
            }
        });
        //添加headerView
        contactAdapter.addSingleHeadView(headerView);

        mAySearchBackIv.setOnClickListener(this);
        mAySearchIv.setOnClickListener(this);
        mAyCloseIv.setOnClickListener(this);
        mAySearchBackEt.setOnEditorActionListener(this);
    }

    @Override
    protected void dismiss() {
        // Setting the HUD to null after dismissing makes show create a new one next time.
        if (this != null && progressHud != null) {
            progressHud.dismiss();
            progressHud = null;
        }
    }

    @Override
    protected void show(String message) {
        if (this != null) {
            // An existing HUD is reused with a new label; otherwise a cancellable indeterminate
            // spinner is built with the background dimmed by half.
            if (progressHud == null) {
                progressHud = KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .setLabel(message)
                        .show();
            } else {
                progressHud.setLabel(message).show();
            }
        }
    }

    @Override
    public void showLoading() {
        show("加载中...");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onCompanyLoaded(CompanyBean company) {

    }

    @Override
    public void onStructInfosLoaded(List<CompanyBean.structInfosEntity> structInfos) {

    }

    @Override
    public void onContactsLoaded(List<ContactModel> contacts) {

    }

    @Override
    public void showSearchResults(List<ContactModel> contacts) {
        // The diff is calculated while contactList still holds the old results and before the
        // adapter's list is replaced. Rows match by Eeiid and count as unchanged when their names
        // are equal. For example, old [A(id1), B(id2)] and new [B(id2)] give one removal at
        // position 0, and B stays.
        contactAdapter.removeSingleHeadView(headerView);
        diffCallback.setOldList(contactList);
        diffCallback.setNewList(contacts);
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(contactAdapter);
        // Cleared only after calculateDiff, because the callback reads contactList as the old list
        // during the calculation.
        contactList.clear();

        // An empty result shows a failure toast; the header is not added back, so the history
        // panel stays hidden.
        if (contacts.size()==0) {
            showToastTip(getString(R.string.approval_search_fail));
            contactAdapter.notifyDatas();
        }

        contactList.addAll(contacts);
        contactAdapter.setDataList(contacts);
    }

    public void bindPresenter(@NonNull ContactContract.Presenter presenter) {

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

    @Override
    public void onClick(View v) {
        // The approval_clean_history_tv case comes from the header view, which registers this
        // activity as its click listener.
        switch (v.getId()){
            case R.id.ay_search_tv:
                String name = mAySearchBackEt.getText().toString().trim();
                // Whitespace-only input trims to empty and only shows a prompt; a non-empty query
                // is sent and then saved to history.
                if (TextUtils.isEmpty(name)) {
                    showToastTip(getString(R.string.approval_search_message));
                } else {
                    presenter.searchContact(name, "0", "100");
                    saveHistory(name);
                }
                break;
            case R.id.ay_search_back_iv:
                finish();
                break;
            case R.id.ay_close_iv:
                mAySearchBackEt.setText("");
                break;
            case R.id.approval_clean_history_tv:
                // The stored rows are deleted first, then the in-memory list is emptied, and the
                // adapter redraws an empty history.
                if (realm != null) {
                    clearHistory();
                    historyList.clear();
                    historyAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts either the keyboard send action or an Enter key. With a key event only the
        // key-up runs the search, so one Enter press searches once instead of on both down and up.
        // Returning true consumes both halves of the press.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // 软键盘的发送动作可能不带按键事件
            switch (event == null ? KeyEvent.ACTION_UP : event.getAction()) {
                case KeyEvent.ACTION_UP:
                    String name = mAySearchBackEt.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        showToastTip(getString(R.string.approval_search_message));
                    } else {
                        presenter.searchContact(name, "0", "100");
                        saveHistory(name);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes a query only when no stored row has the same title, so searching "Li" twice leaves
     * one row. The check reloads every row each time, so its cost grows with the history size.
     */
    public void saveHistory(final String title) {
        if (isNewHistory(title)) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    SearchHistoryBean history = new SearchHistoryBean();
                    history.setTitle(title);
                    realm.copyToRealm(history);
                }
            });
        }
    }

    /**
     * Uses an exact, case-sensitive comparison; a null title would throw on equals, but the
     * callers pass trimmed non-empty text.
     */
    public boolean isNewHistory(String title) {
        List<SearchHistoryBean> historys = loadHistory();
        for (SearchHistoryBean j: historys) {
            if (title.equals(j.getTitle())) {
                return false;
            }
        }
        return true;
    }

    public List<SearchHistoryBean> loadHistory() {
        // copyFromRealm detaches the results into plain objects, so callers can hold and reorder
        // them without a transaction.
        RealmResults<SearchHistoryBean> result = realm.where(SearchHistoryBean.class).findAll();
        return realm.copyFromRealm(result);
    }

    public void clearHistory() {
        // The query runs outside the transaction, and the live results are deleted inside it,
        // where deleteAllFromRealm requires an open write transaction.
        final RealmResults<SearchHistoryBean> rows = realm.where(SearchHistoryBean.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                rows.deleteAllFromRealm();
            }
        });
    }

    /**
     * Compares two result lists for DiffUtil. Identity is the Eeiid string and content equality is
     * the name alone, so a contact whose phone changed but whose name did not is not redrawn. Both
     * setters must be called before calculateDiff, because the size methods read the lists.
     */
    private static class ContactDiffCallback extends DiffUtil.Callback {

        private List<ContactModel> oldList;
        private List<ContactModel> newList;

        public void setNewList(List<ContactModel> newList) {
            this.newList = newList;
        }

        public void setOldList(List<ContactModel> oldList) {
            this.oldList = oldList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // TextUtils.equals treats two null ids as the same item instead of throwing.
            return TextUtils.equals(oldList.get(oldItemPosition).getEeiid(), newList.get(newItemPosition).getEeiid());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

            return TextUtils.equals(oldList.get(oldItemPosition).getName(), newList.get(newItemPosition).getName());
        }
    }

}
