/*
 * Shows a selectable contact list filled by the presenter's loadTopContacts, for a host that must
 * implement SelectContactRefreshFragment.SelectContactsListener. initRecyclerView builds the
 * adapter over the inherited dataList, then onLogicPresenter attaches it and starts the first
 * load. showContacts appends the returned rows rather than replacing them. Row taps toggle
 * selection and are reported to the host. selectedList caches the host's selection, even one
 * handed over before the adapter exists, and showContacts reapplies it by eeiid when rows arrive.
 */
package com.cyrotec.mutone.contact;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.contact.adapter.SelectContactAdapter;
import com.cyrotec.mutone.contact.extra.ContactModel;
import com.cyrotec.mutone.contact.mvp.ContactContract;
import com.cyrotec.mutone.organiza.company.mvp.CompanyBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 选择联系人列表
 */

public class SelectTOPContactRefreshFragment extends BaseRefreshFragment<ContactModel> implements View.OnClickListener
, SelectContactAdapter.SelectListener, ContactContract.ContactView{

    public static final String TAG = SelectTOPContactRefreshFragment.class.getSimpleName();

    private ContactContract.ContactPresenter presenter;

    private SelectContactAdapter contactAdapter;

    /**
     * Host callback taken from the Context in onAttach; it uses the interface declared in
     * SelectContactRefreshFragment.
     */
    private SelectContactRefreshFragment.SelectContactsListener selectionListener;

    /**
     * Selection mode for SelectContactAdapter.setSelectMode; stays -1 when the fragment has no
     * arguments or max_select is missing.
     */
    private int maxSelect = -1;

    /**
     * Every updateSelection call sets it to true, and showContacts sets it back to false right
     * before testing it, so the reapply step runs on each non-empty load.
     */
    boolean updatePending = false;
    /**
     * Selection last given to updateSelection; starts empty, then holds the caller's list itself.
     */
    List<ContactModel> selectedList = new ArrayList<>();

    /**
     * The presenter arrives as Object and is cast, so an object of another type throws
     * ClassCastException.
     */
    @Override
    public void setPresenter(@NonNull Object contactPresenter) {
        bindPresenter((ContactContract.ContactPresenter) contactPresenter);
    }

    /**
     * Stores targetId under id and maxSelect under max_select; onCreate reads max_select back.
     */
    public static SelectTOPContactRefreshFragment newInstance(String targetId,int maxSelect) {
        SelectTOPContactRefreshFragment fragment = new SelectTOPContactRefreshFragment();
        Bundle args = new Bundle();
        args.putString("id", targetId);
        args.putInt("max_select",maxSelect);
        fragment.setArguments(args);
        return fragment;
    }

    public SelectTOPContactRefreshFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a Context without SelectContactsListener throws a RuntimeException naming
        // that Context.
        if (context instanceof SelectContactRefreshFragment.SelectContactsListener) {
            selectionListener = (SelectContactRefreshFragment.SelectContactsListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement SelectContactsListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            maxSelect = getArguments().getInt("max_select",-1);
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Must run before onLogicPresenter, which attaches this adapter; the adapter is built over
        // the inherited dataList.
        contactAdapter = new SelectContactAdapter(getContext(),dataList,R.layout.item_select_contacts);
        contactAdapter.setClickListener(this);
        contactAdapter.setSelectMode(maxSelect);
        contactAdapter.setSelectListener(this);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
    }

    /**
     * Pull-to-refresh and load-more are off; within this class onRefreshView is called from
     * onClick for net_btn.
     */
    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void onRefreshView() {
        // Asks for the top contacts again; since showContacts appends, the rows already in
        // dataList stay.
        presenter.loadTopContacts();
    }

    @Override
    public void onLoadView(int page) {

    }

    @Override
    public void onDetachView() {
        // The null check makes a second call harmless after the presenter has been unbound and
        // dropped.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        // Attaches the adapter before the first load. A row tap toggles its selection, redraws the
        // row and reports the state, position and model to the host.
        ultraPullRefreshView.getRecyclerView().setAdapter(contactAdapter);
        contactAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener<ContactModel>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View v, ContactModel variable, int position) {
                onContactItemClick(holder,v,variable,position);
            }

            public void onContactItemClick(RecyclerView.ViewHolder holder, View v,ContactModel variable,int position) {
                boolean selected = contactAdapter.toggleSelection(position);
                contactAdapter.notifyItemChanged(position);
                onSelectChanged(selected,position,variable);
            }
        });
        presenter.loadTopContacts();
    }


    //滚到相应的位置
    public void scrollToIndex(String key) {
        // Scrolls to the first row whose index equals key; with no match the scroll position stays
        // unchanged.
        for (int i=0;i<dataList.size();i++)
        {
            if (dataList.get(i).getIndex().equals(key))
            {
                ultraPullRefreshView.getRecyclerView().scrollToPosition(i);
                break;
            }
        }
    }

    /**
     * The spinner shows only while no rows exist, so later loads over visible rows show none.
     */
    @Override
    public void showLoading() {
        //只有使用菊花等待框
        if (dataList.size() == 0) {
            load_progress.show();
        }
    }

    @Override
    public void hideLoading() {
        load_progress.hide();
        onEnd();
    }

    @Override
    public void showContacts(List<ContactModel> contacts) {

        // A non-empty result goes after the existing rows. The cached selection is matched once
        // dataList has grown, before addAllToLast hands the rows to the adapter.
        if(contacts!=null&&contacts.size()>0){
            contactAdapter.setLoadFooter(View.GONE);
            dataList.addAll(contacts);
            updatePending = false;
            if(!updatePending){
                updateSelection(selectedList);
            }
            contactAdapter.addAllToLast(contacts);
        }else {
            // With a null or empty result, the adapter is marked as having no data and the no-data
            // tip is set, while rows already in dataList remain.
            contactAdapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
    }

    /**
     * Company, structure and search results are not used by this list.
     */
    @Override
    public void showCompanies(CompanyBean contacts) {
    }



    @Override
    public void onStructInfosLoaded(List<CompanyBean.structInfosEntity> structInfosEntities) {
    }

    @Override
    public void showSearchResult(List<ContactModel> contacts) {
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // Uses the view from addTipView as the adapter's empty view, sets its content and
        // refreshes the adapter.
        contactAdapter.setEmptyView(addTipView());
        contactAdapter.setTipContent(tipBean);
        contactAdapter.notifyDatas();
    }

    public void bindPresenter(@NonNull ContactContract.ContactPresenter presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }


    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Nothing is removed or dismissed first. ERR_NO_NET gets its own tip, and every error code
        // then goes with its message to mDataErrDelegate.
        switch (errorBean.getErrCode()) {
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str),TipBean.DataStatus.NO_NET);
                break;
            default:
        }
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }


    @Override
    public void onSelectChanged(boolean selected, int position, ContactModel contactModel) {
        // Relays selection changes to the host.
        selectionListener.onContactSelected(selected,position,contactModel);
    }

    //通讯录选择的刷新
    public void refreshContact(ContactModel contactModel) {
        // The adapter check allows a call before initRecyclerView; otherwise it toggles the row
        // equal to contactModel, so a second call undoes the first.
        if (contactAdapter != null && dataList.contains(contactModel)) {
            int index = dataList.indexOf(contactModel);
            if (index != -1) {
                contactAdapter.toggleSelection(index);
                contactAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * 更新所被选择的联系人，下次加载的数据时候将选择过的重新置为true
     */
    public void updateContact(ContactModel contact) {
        // Toggles the row equal to contact. There is no adapter check here, so initRecyclerView
        // must have run before this is called.
        int index = dataList.indexOf(contact);
        if (index != -1) {
            contactAdapter.toggleSelection(index);
            contactAdapter.notifyItemChanged(index);
        }
    }


    /**
     * 根据已选中的联系人，更新列表中联系人选中状态
     */
    public void updateSelection(List<ContactModel> contactList) {
        //缓存已选中的联系人，数据加载完成后再次比对
        selectedList = contactList;
        updatePending = true;
        // Because of the contactAdapter check, a selection can be handed over before the list
        // exists. Matching clears all marks, then toggles on each row whose eeiid equals a
        // selected one.
        if (contactList != null && contactList.size() > 0 && contactAdapter!=null && dataList.size()>0) {
            contactAdapter.clearSelection();
            for (int i = 0; i < contactList.size(); i++) {
                ContactModel model1 = contactList.get(i);
                for(int j=0;j < dataList.size(); j ++){
                    ContactModel model2 = dataList.get(j);
                    if (model1.getEeiid().equals(model2.getEeiid())) {
                        contactAdapter.toggleSelection(j);
                    }
                    contactAdapter.notifyItemChanged(j);
                }
            }
        }
        // An empty selection clears all marks and redraws the whole list, while a null one is only
        // stored.
        if (contactList != null && contactList.size()==0 && contactAdapter != null) {
            contactAdapter.clearSelection();
            contactAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        // net_btn reloads the top contacts; other view ids are ignored.
        switch (v.getId()) {
            case R.id.net_btn:
                onRefreshView();
                break;
            default:
                break;
        }
    }
}
