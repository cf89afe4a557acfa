/*
 * Shows the commonly used contacts as a fixed list and sends every navigation out through the
 * host's TransitionDelegate. onAttach captures the delegate and onCreate reads the id argument.
 * initRecyclerView builds the adapter over the shared dataList, and onLogicPresenter registers on
 * EventBus, attaches the adapter and asks the presenter to load. The presenter answers through
 * showLoading, showContacts, hideLoading and onLoadFail, so it must arrive through setPresenter or
 * bindPresenter before onLogicPresenter runs. An EmptyBean on the bus reloads the list, and
 * onDetachView unregisters and drops both the presenter and the delegate.
 */
package com.cyrotec.mutone.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.extra.EmptyBean;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.contact.adapter.CommonlyAdpter;
import com.cyrotec.mutone.contact.extra.ContactModel;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.contact.mvp.ContactContract;
import com.cyrotec.mutone.organiza.company.mvp.CompanyBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 常用联系人fragment
 *
 * */
public class CommonlyContactFragment extends BaseRefreshFragment<ContactModel> implements
        View.OnClickListener, ContactContract.ContactView {

    /**
     * Used as the fragment tag when CommonlyContactActivity adds this fragment.
     */
    public static final String TAG = CommonlyContactFragment.class.getSimpleName();
    /**
     * Read from the "id" argument in onCreate, and left null if no arguments were set.
     */
    private String contactId;

    /**
     * Created in initRecyclerView from dataList. showContacts updates both dataList and this
     * adapter, so the two are kept in step by hand.
     */
    private CommonlyAdpter adapter;
    /**
     * Set in onAttach and cleared in onDetachView; every page opened from this fragment goes
     * through it.
     */
    private TransitionDelegate transitionDelegate;
    /**
     * Used without a null check in onLogicPresenter and in the event and click handlers, so it
     * must be bound first.
     */
    private ContactContract.ContactPresenter presenter;

    /**
     * Stores the id under the "id" key of the fragment arguments, where onCreate reads it back,
     * also after the fragment is re-created.
     */
    public static CommonlyContactFragment newInstance(String contactId) {

        CommonlyContactFragment fragment = new CommonlyContactFragment();
        Bundle args = new Bundle();
        args.putString("id", contactId);
        fragment.setArguments(args);
        return fragment;
    }

    public CommonlyContactFragment() {
        // Required empty public constructor
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // Casts the untyped presenter, so any object that is not a
        // ContactContract.ContactPresenter fails with a ClassCastException here.
        bindPresenter((ContactContract.ContactPresenter)presenter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without TransitionDelegate fails at once with a RuntimeException
        // that names the context.
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            contactId = getArguments().getString("id");
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // The fragment is passed as listener and also set as click listener below, so onClick
        // receives clicks on inner row views such as the phone icon.
        adapter = new CommonlyAdpter(getContext(),
                dataList, R.layout.item_commlycontacts, this);

        adapter.setClickListener(this);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener<ContactModel>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View view, ContactModel data, int pos) {
                openContactDetail(vh, view, data, pos);
            }

            /**
             * 跳转联系人详情
             *
             **/
            private void openContactDetail(RecyclerView.ViewHolder vh, View view, ContactModel data,  int pos) {

                // The contact travels twice: as loose string and int extras, and as a
                // ContactParcelable under "contact_info", the same key as
                // ContactActivity.EXTRA_CONTACT_INFO.
                Bundle mBundle = new Bundle();
                mBundle.putString("eeiid", data.getEeiid());
                mBundle.putString("img_head", data.getHeadUrl());
                mBundle.putString("name", data.getName());
                mBundle.putString("company", data.getCompany());
                mBundle.putString("department", data.getDepartment());
                mBundle.putString("number", data.getJobNumber());
                mBundle.putInt("ebiid", data.getEbiId());
                // 联系人信息
                ContactParcelable contactInfo = new ContactParcelable();

                contactInfo.setCompany(data.getCompany());
                contactInfo.setDepartment(data.getDepartment());
                contactInfo.setEmail(data.getEmail());
                contactInfo.setHeadUrl(data.getHeadUrl());
                contactInfo.setJobNumber(data.getJobNumber());
                contactInfo.setName(data.getName());
                contactInfo.setPhone(data.getPhone());
                contactInfo.setShortPhone(data.getShortPhone());
                contactInfo.setUliEaseid(data.getUliEaseid());
                contactInfo.setVacancy(data.getVacancy());
                contactInfo.setEeiId(data.getEeiid());
                contactInfo.setCard(data.getEeiIdcard());
                contactInfo.setEbiId(data.getEbiId());

                mBundle.putParcelable("contact_info", contactInfo);
                String contractDetailItemUrl = "mutone://dl/contact_details_item";

                // Open type 0 is the only type the hosting activities act on.
                transitionDelegate.onTransition(0, contractDetailItemUrl, mBundle);
            }
        });
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator
                (new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager
                (getContext()));
    }

    /**
     * Pull-to-refresh and load-more are both off, so the list loads only on start, on the retry
     * button or on an EmptyBean event.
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
        presenter.loadContacts();
    }

    /**
     * Left empty, since enableLoadMore returns false.
     */
    @Override
    public void onLoadView(int type) {

    }

    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);

        // The presenter is unbound and then nulled, so it no longer holds this view.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }

        transitionDelegate = null;
    }

    @Override
    public void onLogicPresenter() {
        // EventBus rejects a second registration of the same subscriber, so this must run only
        // once for each unregister in onDetachView.
        EventBus.getDefault().register(this);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        presenter.loadContacts();

    }

    /**
     * POSTING delivers the event on the poster's thread, so loadContacts runs on whatever thread
     * posted the EmptyBean.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EmptyBean deleteCommonlyContact) {
        presenter.loadContacts();
    }

    @Override
    public void onClick(View v) {
        Bundle mBundle = new Bundle();

        switch (v.getId()) {
            case R.id.dep_all_fragment:
                // Concatenating with "" turns whatever type the preferences return into a String,
                // so the comparisons below work on text.
                String ebiid = ""+ mSharedPreferencesUtils.get("ebiid", "0");
                String ediid = ""+ mSharedPreferencesUtils.get("ediid", "0");
                String ediName = ""+ mSharedPreferencesUtils.get("ediname", "0");

                String url;
                // 说明是公司用户
                if (!TextUtils.isEmpty(ebiid) && !TextUtils.equals("0", ebiid)) {

                    mBundle.putString("id", ebiid);
                    url = "mutone://dl/company_item";

                } else {
                    mBundle.putString("id", ediid);
                    mBundle.putString("name", ediName);
                    url = "mutone://dl/contract_item";
                }
                mBundle.putString("title", getString(R.string.my_organ_title));
                transitionDelegate.onTransition(0, url, mBundle);
                break;
            case R.id.comp_all_fragment:
                // Opens the company page with id "0" and no title, unlike the branch above, which
                // adds one.
                mBundle.putString("id", "0");

                String compAllFragment = "mutone://dl/company_item";
                transitionDelegate.onTransition(0, compAllFragment, mBundle);
                break;
            case R.id.net_btn:
                presenter.loadContacts();
                break;
            case R.id.phone_id:
                Intent intent = new Intent();
                // The position comes from the view's tag, which the adapter is expected to set to
                // an Integer row index. It indexes dataList, so dataList must match the adapter's
                // rows.
                int position = (int)v.getTag();
                String phoneNumb = dataList.get(position).getPhone();

                intent.setAction(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phoneNumb);
                intent.setData(data);
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    // Without the permission, open the dialer with the number filled in instead.
                    startActivity(new Intent(Intent.ACTION_DIAL, data));
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // The progress indicator appears only while the list is empty, so reloads over existing
        // rows happen without it.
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
    public void showContacts(List<ContactModel> contactModels) {
        if (contactModels != null && contactModels.size() > 0) {

            // type is held by the base class. A value of 0 replaces the list: dataList and the
            // adapter are cleared and the list scrolls to the top before the new rows are added.
            // Any other value only appends.
            if (type == 0) {
                dataList.clear();
                adapter.clear();
                adapter.notifyDatas();
                adapter.setHasData(true);
                ultraPullRefreshView.loadOver(false);
                ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
            }
            adapter.setLoadFooter(View.GONE);

            dataList.addAll(contactModels);
            adapter.addAllToLast(contactModels);
        } else {
            // A null or empty result clears the adapter rows, marks it as having no data and shows
            // the NO_DATA tip.
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);

            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
    }

    /**
     * The company, structure and filtered-contact callbacks of ContactContract.ContactView have no
     * use on this screen and are left empty.
     */
    @Override
    public void showCompany(CompanyBean data) {

    }

    @Override
    public void showStructInfos(List<CompanyBean.structInfosEntity> structInfos) {

    }

    @Override
    public void showFilteredContacts(List<ContactModel> contactModels) {

    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // The tip view becomes the adapter's empty view before its content is set, then the
        // adapter is refreshed to show it.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    public void bindPresenter(@NonNull ContactContract.ContactPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Only the no-network error gets a tip with tap-to-refresh text. Every error, that one
        // included, is also passed to mDataErrDelegate.
        switch (errorBean.getErrCode()) {
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str),
                        TipBean.DataStatus.NO_NET);
                break;
        }
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }
}
