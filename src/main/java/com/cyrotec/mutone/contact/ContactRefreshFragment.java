/*
 * Shows a contact list whose source depends on the "id" argument: "0" loads company contacts and
 * adds a header with search, recent-contacts and organisation entries, "-1" loads recent contacts,
 * and any other value loads department contacts. The presenter is injected through setPresenter,
 * starts loading in onLogicPresenter and answers through the ContactView callbacks, which fill the
 * shared dataList and the adapter together. Clicks on rows and header entries go to the host's
 * TransitionDelegate, which onAttach requires. Clicks on phone icons go to the phone dialer.
 */
package com.cyrotec.mutone.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.contact.adapter.ContactAdapter;
import com.cyrotec.mutone.contact.extra.ContactModel;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.contact.mvp.ContactContract;
import com.cyrotec.mutone.organiza.company.mvp.CompanyBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

public class ContactRefreshFragment extends BaseRefreshFragment<ContactModel> implements View.OnClickListener, ContactContract.ContactView{

    public static final String TAG = ContactRefreshFragment.class.getSimpleName();

    //adapter
    private ContactAdapter adapter;
    //组织id
    private String groupId;

    /**
     * These header views are found only when groupId is "0"; for other ids they stay null, which
     * is why showContacts and showCompanyInfo check them before use.
     */
    private TextView commonTextView;
    private LinearLayout searchLayout;
    private LinearLayout recentlyContactLayout;
    private View headView;
    private TextView structNameView;

    /**
     * Null until setPresenter runs, and null again after onDetachView, so the load calls in
     * onLogicPresenter test it first.
     */
    private ContactContract.ContactPresenter presenter;

    private TransitionDelegate transitionDelegate;

    /**
     * The id is stored under the "id" key that onCreate reads back into groupId.
     */
    public static ContactRefreshFragment newInstance(String id){

        ContactRefreshFragment fragment = new ContactRefreshFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TransitionDelegate because every navigation here goes through
        // it, so attaching to any other context fails at once.
        if (context instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate) context;
        }else {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments groupId stays null, and since TextUtils.equals(null, "0") is false the
        // fragment then takes the department branch everywhere.
        if(getArguments() != null){
            groupId = getArguments().getString("id");
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter is built over the same dataList that showContacts appends to, so the two
        // must stay in step. This fragment is passed in and also set as click listener, so clicks
        // raised inside the adapter land in onClick.
        adapter = new ContactAdapter(getContext(), dataList, R.layout.item_commlycontacts,this);

        adapter.setClickListener(this);

        //头部
        if (TextUtils.equals(groupId,"0")) {
            // The header exists only in the company view; it is inflated without a parent and
            // handed to the adapter below, and its clickable entries all route to onClick.
            headView = LayoutInflater.from(getContext()).inflate(R.layout.head_company_view, null);
            ViewGroup compViewGroup = (ViewGroup) headView.findViewById(R.id.comp_all_fragment);
            ViewGroup depViewGroup = (ViewGroup) headView.findViewById(R.id.dep_all_fragment);
            TextView depText = (TextView) headView.findViewById(R.id.dep_hq);
            structNameView = (TextView)headView.findViewById(R.id.str_name);
            commonTextView = (TextView) headView.findViewById(R.id.common_txt);
            recentlyContactLayout = (LinearLayout) headView.findViewById(R.id.recently_contact);
            recentlyContactLayout.setOnClickListener(this);
            searchLayout = (LinearLayout) headView.findViewById(R.id.search_ly);
            searchLayout.setOnClickListener(this);

            compViewGroup.setOnClickListener(this);
            depViewGroup.setOnClickListener(this);
            // Prefixing with "" turns a null preference into the text "null", which is why the
            // check below compares against that string as well as the empty one.
            String ebiname = "" + mSharedPreferencesUtils.getValue("unitshortname", "0");
            String unitshortname = "" + mSharedPreferencesUtils.getValue("unitshortname", "0");
            if ("".equals(ebiname) || "null".equals(ebiname)) {
                depText.setText(unitshortname);
            } else {
                depText.setText(ebiname);
            }
            // With the header shown, the adapter's index display is turned off.
            adapter.setShowIndex(false);
            adapter.addSingleHeadView(headView);
        }

        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener<ContactModel>() {
            public void onItemClick(RecyclerView.ViewHolder vh, View view, ContactModel data, int position) {
                openContactDetail(vh, view, data, position);
            }

            // The contact travels twice in one bundle: as loose extras keyed by field, and as a
            // ContactParcelable under "contact_info", both sent to the detail route.
            public void openContactDetail(RecyclerView.ViewHolder vh, View view, ContactModel data, int position){
                Bundle contact_bundle = new Bundle();
                contact_bundle.putString("eeiid",data.getEeiid());
                contact_bundle.putString("img_head",data.getHeadUrl());//头像
                contact_bundle.putString("name",data.getName());//名字
                contact_bundle.putString("company",data.getCompany());//公司
                contact_bundle.putString("department",data.getDepartment());//部门
                contact_bundle.putString("number",data.getJobNumber());
                contact_bundle.putInt("ebiid",data.getEbiId());
                ContactParcelable contactParcelable = new ContactParcelable();
                contactParcelable.setCompany(data.getCompany());
                contactParcelable.setDepartment(data.getDepartment());
                contactParcelable.setEmail(data.getEmail());
                contactParcelable.setHeadUrl(data.getHeadUrl());
                contactParcelable.setJobNumber(data.getJobNumber());
                contactParcelable.setName(data.getName());
                contactParcelable.setPhone(data.getPhone());
                contactParcelable.setShortPhone(data.getShortPhone());
                contactParcelable.setUliEaseid(data.getUliEaseid());
                contactParcelable.setVacancy(data.getVacancy());
                contactParcelable.setEeiId(data.getEeiid());
                contactParcelable.setCard(data.getEeiIdcard());
                contactParcelable.setEbiId(data.getEbiId());
                contact_bundle.putParcelable("contact_info",contactParcelable);

                transitionDelegate.onTransition(0, "mutone://dl/contact_details_item",contact_bundle);
            }
        });
        // Set after super.initRecyclerView() so they take precedence over anything set there.
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext()));

    }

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
        // Routes by groupId: "0" loads company contacts, "-1" recent contacts, and anything else,
        // such as "12", department contacts; the same choice is repeated in onLogicPresenter and
        // for the net_btn click.
        if (TextUtils.equals(groupId, "0")){
            presenter.loadCompanyContacts();
        }else {
            if (TextUtils.equals(groupId, "-1")){
                presenter.loadRecentContacts();
            }else {
                presenter.loadDepartmentContacts();
            }
        }
    }

    @Override
    public void onLoadView(int i) {

    }

    @Override
    public void onDetachView() {
        // Unbinds and drops the presenter and the host delegate so neither is held after the view
        // goes away; later callbacks must not rely on them.
        if (presenter != null){
            presenter.unBindPresent();
            presenter=null;
        }
        transitionDelegate = null;
    }

    @Override
    public void onLogicPresenter() {
        // The adapter is attached here, before the first load is requested, rather than in
        // initRecyclerView.
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        if (TextUtils.equals(groupId,"0")) {//全局
            if (presenter != null) {
                presenter.loadCompanyContacts();
            }
        }else {
            if (TextUtils.equals(groupId, "-1")){//近期
                if (presenter != null) {
                    presenter.loadRecentContacts();
                }
            }else {//部门
                if (presenter != null) {
                    presenter.loadDepartmentContacts();
                }
            }
        }
        if (presenter != null){
            // Structure info is requested with "0" for every groupId; its reply comes back through
            // showCompanyInfo, which only has a target view when the header exists.
            presenter.loadStructInfos("0");
        }
    }

    /**
     * Scans dataList from the top and scrolls to the first contact whose index equals the given
     * one; with no match the list does not move.
     */
    public void scrollToIndex(String index) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getIndex().equals(index)) {
                ultraPullRefreshView.getRecyclerView().scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A fresh bundle is made per click; the search and recent-contacts routes receive it
        // empty.
        Bundle bundle = new Bundle();
        switch(view.getId()){
            case R.id.search_ly:
                transitionDelegate.onTransition(0, "mutone://dl/search_contact_item",bundle);
                break;
            case R.id.comp_all_fragment:
                bundle.putString("id", "0");
                transitionDelegate.onTransition(0, "mutone://dl/company_item",bundle);
                break;
            case R.id.dep_all_fragment:
                // The "" prefix turns missing preferences into "null" text; the default "0" for
                // ebiid sends the user to the department route instead of the company one.
                String ebiid = "" + mSharedPreferencesUtils.getValue("ebiid", "0");
                String ediid = "" + mSharedPreferencesUtils.getValue("ediid", "0");
                String ediname = "" + mSharedPreferencesUtils.getValue("ediname", "0");

                String post_state = "mutone://dl/company_item";

                // Example: ebiid "0" with ediid "7" opens the contract route with id "7" and the
                // stored department name; ebiid "3" opens the company route with id "3".
                if (TextUtils.isEmpty(ebiid) || TextUtils.equals("0", ebiid)) {
                    bundle.putString("id", ediid);
                    bundle.putString("name", ediname);
                    post_state = "mutone://dl/contract_item";
                } else {
                    bundle.putString("id", ebiid);
                }
                bundle.putString("title", getString(R.string.my_organ_title));

                transitionDelegate.onTransition(0, post_state,bundle);
                break;
            case R.id.recently_contact:
                transitionDelegate.onTransition(0, "mutone://dl/commonly_contact",bundle);
                break;
            case R.id.phone_id://打电话
                Intent intent = new Intent();
                // The clicked view's tag must hold its adapter position as an Integer, which
                // indexes dataList directly.
                int positon = (Integer) view.getTag();
                String phone = dataList.get(positon).getPhone();
                intent.setAction("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + phone));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    // Without the permission, open the dialer with the number filled in instead.
                    startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
                }
                break;
            case R.id.net_btn:
                // Reloads with the same groupId routing as onRefreshView.
                if (TextUtils.equals(groupId,"0")) {//全局
                    presenter.loadCompanyContacts();
                }else {
                    if (TextUtils.equals(groupId, "-1")){//近期
                        presenter.loadRecentContacts();
                    }else {//部门
                        presenter.loadDepartmentContacts();
                    }
                }
                break;

            default:break;
        }
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        setContactPresenter((ContactContract.ContactPresenter) presenter);
    }

    @Override
    public void showLoading() {
        // The progress indicator is shown only for an empty list, so reloading over existing rows
        // does not cover them.
        if (dataList.size() == 0){
            load_progress.show();
        }
    }

    @Override
    public void hideLoading() {
        load_progress.hide();
        onEnd();
    }


    @Override
    public void showContacts(List<ContactModel> data) {
        // A non-empty result is appended. When type is 0, the old rows, adapter contents and
        // scroll position are reset first, so a first load of 3 contacts leaves exactly 3 rows.
        if (data != null && data.size() > 0){
            if (type == 0){
                dataList.clear();
                adapter.clear();
                adapter.notifyDatas();
                adapter.setHasData(true);
                ultraPullRefreshView.loadOver(false);
                ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
            }
            if (commonTextView != null){
                commonTextView.setVisibility(View.VISIBLE);
            }

            // dataList and the adapter receive the same rows, so positions used by onClick and
            // scrollToIndex match what is shown.
            adapter.setLoadFooter(View.GONE);
            dataList.addAll(data);
            adapter.addAllToLast(data);
        }else {
            // A null or empty result clears the adapter, marks it as having no data, ends loading
            // with loadOver(true) and shows the no-data tip.
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str),
                    "", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void showMoreContacts(List<ContactModel> data) {

    }

    /**
     * 获取公司信息事件
     * @param structInfosEntityList
     */
    @Override
    public void showCompanyInfo(CompanyBean structInfosEntityList) {
        if(structInfosEntityList != null){
            if(structInfosEntityList.getDepList().size() > 0){
                if (null != structNameView) {
                    // Only the first entry of the department list supplies the name, and only when
                    // the header's name view exists.
                    structNameView.setText(structInfosEntityList.getDepList().get(0).getStructName());
                }
            }
        }
    }

    @Override
    public void showStructInfos(List<CompanyBean.structInfosEntity> structInfosEntityList) {
    }

    @Override
    public void onTipContent(TipBean dataStatus) {
        // The tip view is set as the adapter's empty view before its content is applied and the
        // adapter refreshed.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(dataStatus);
        adapter.notifyDatas();
    }

    /**
     * 方法描述：设置Presenter
     */
    public void setContactPresenter(@NonNull ContactContract.ContactPresenter taskNumPresenter){
        //不为空的时候才可以设置
        presenter = Preconditions.checkNotNull(taskNumPresenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Only the no-network code gets its own tip with a click-to-refresh hint; every error
        // code, including that one, is then passed to the shared error delegate.
        switch (errorBean.getErrCode()) {
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str),
                        TipBean.DataStatus.NO_NET);
                break;

        }
        //具体错误
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }
}
