/*
 * Shows one level of the organisation: the departments as the main list, and the level's employees
 * in a nested list added as a footer. onLogicPresenter attaches the adapter and asks the presenter
 * for the top level. The presenter answers through showCompanies, onLoadFail, showLoading and
 * hideLoading. A department tap either hands a deep link to the host's TransitionDelegate or, when
 * transitionOnClick is false, reloads this same fragment and tells the host to add a breadcrumb.
 * currentId records which level a retry should reload. An employee tap goes back to a live
 * SelectContactActivity through EventBus, or opens the contact details screen.
 */
package com.cyrotec.mutone.organiza.company;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.contact.SelectContactActivity;
import com.cyrotec.mutone.contact.extra.ContactModel;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.contact.mvp.ContactBean;
import com.cyrotec.mutone.organiza.company.adapter.CompanyAdapter;
import com.cyrotec.mutone.organiza.company.adapter.CompanyContactAdapter;
import com.cyrotec.mutone.organiza.company.mvp.CompanyBean;
import com.cyrotec.mutone.organiza.company.mvp.CompanyContract;
import com.cyrotec.mutone.utils.system.NameIndexUtils;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.SpacesItemDecoration;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 机构Fragment
 */
public class CompanyFragment extends BaseRefreshFragment<CompanyBean.DepListEntity> implements View.OnClickListener, CompanyContract.CompanyView {

    /**
     * The host uses this tag when it adds the fragment to the container.
     */
    public static final String TAG = CompanyFragment.class.getSimpleName();


    /**
     * Set through setPresenter or bindPresenter and cleared in onDetachView. Only onLogicPresenter
     * checks it for null.
     */
    private CompanyContract.Presenter presenter;
    private TransitionDelegate transitionDelegate;

    private CompanyAdapter companyAdapter;
    private View footerView;

    /**
     * The raw employee list from the last response; it is replaced on every showCompanies call.
     */
    private List<ContactBean> contactBeans;
    private RecyclerView contactRecycler;
    private CompanyContactAdapter contactAdapter;

    /**
     * The same list is given to contactAdapter, and onClick indexes into it by row position, so it
     * is cleared and refilled rather than replaced.
     */
    private List<ContactModel> contactModels = new ArrayList<>();

    /**
     * The department last opened in place; "0" until the first in-place tap. The retry button
     * reloads it.
     */
    private String currentId = "0";

    /**
     * The host sets this to true on nested screens. Department taps then open a new screen, and
     * retry reloads the top level.
     */
    public boolean transitionOnClick = false;

    private ContactSelectListener contactSelectListener;

    @Override
    public void setPresenter(@NonNull CompanyContract.Presenter presenter) {
        bindPresenter(presenter);
    }

    public static CompanyFragment newInstance() {
        return new CompanyFragment();
    }

    /**
     * Left empty because enableRefresh and enableLoadMore both return false.
     */
    @Override
    public void onRefreshView() {

    }

    @Override
    public void onLoadView(int loadPaing) {

    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The selection listener is optional and stays null when the host does not implement it. A
        // host without TransitionDelegate causes a failure at attach time.
        if (context instanceof ContactSelectListener) {
            contactSelectListener = (ContactSelectListener) context;
        }
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate)context;
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onDetachView() {
        // Unbinds the presenter and drops it, so the null check in onLogicPresenter skips loading
        // afterwards.
        if (null != presenter) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The department adapter shares the base class's dataList. Its view clicks, like those of
        // the employee adapter, reach onClick, where they are told apart by view id.
        companyAdapter = new CompanyAdapter(getContext(), dataList, R.layout.item_organiza);
        companyAdapter.setClickListener(this);

        contactAdapter = new CompanyContactAdapter(getContext(), contactModels, R.layout.item_commlycontacts, this);
        contactAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object o, int i) {
                openContactDetail(viewHolder, view, (ContactModel) o, i);
            }

            /**
             * 打开联系人详情
             */
            public void openContactDetail(RecyclerView.ViewHolder viewHolder, View view,
                                          ContactModel contactModel, int position) {
                Bundle bundle = new Bundle();
                // The bundle carries the fields the details screen reads. The parcelable carries
                // the full record, including phone, email and ID card.
                bundle.putString("eeiid", contactModel.getEeiid());
                bundle.putString("img_head", contactModel.getHeadUrl());
                bundle.putString("name",contactModel.getName());
                bundle.putString("company", contactModel.getCompany());
                bundle.putString("department", contactModel.getDepartment());
                bundle.putString("number", contactModel.getJobNumber());
                bundle.putInt("ebiid",contactModel.getEbiId());
                ContactParcelable parcelable = new ContactParcelable();
                parcelable.setCompany(contactModel.getCompany());
                parcelable.setDepartment(contactModel.getDepartment());
                parcelable.setEmail(contactModel.getEmail());
                parcelable.setHeadUrl(contactModel.getHeadUrl());
                parcelable.setJobNumber(contactModel.getJobNumber());
                parcelable.setName(contactModel.getName());
                parcelable.setPhone(contactModel.getPhone());
                parcelable.setShortPhone(contactModel.getShortPhone());
                parcelable.setUliEaseid(contactModel.getUliEaseid());
                parcelable.setVacancy(contactModel.getVacancy());
                parcelable.setEeiId(contactModel.getEeiid());
                parcelable.setCard(contactModel.getEeiIdcard());
                parcelable.setEbiId(contactModel.getEbiId());
                bundle.putParcelable("contact_info", parcelable);
                // When a SelectContactActivity instance exists, the chosen contact is posted on
                // the default EventBus and this screen finishes. Otherwise the host opens the
                // details deep link.
                if ((SelectContactActivity) ActivityUtils.getActivity(SelectContactActivity.class.getSimpleName()) != null) {
                    EventBus.getDefault().post(parcelable);
                    getActivity().finish();
                } else {
                    transitionDelegate.onTransition(0, "mutone://dl/contact_details_item", bundle);

                }
            }
        });

        // Inflating with a null parent drops the layout params from the XML, so full-width,
        // wrap-height params are set here.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.iteam_company,null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(params);
        // The footer's nested RecyclerView lists the employees of the current level.
        contactRecycler = (RecyclerView) footerView.findViewById(R.id.listview_company);
        contactRecycler.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        contactRecycler.addItemDecoration(new SpacesItemDecoration(1));
        contactRecycler.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        contactRecycler.setAdapter(contactAdapter);

        // 设置动画
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        // Gives the department list the same divider and layout manager as the employee list.
        ultraPullRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(1));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
    }

    @Override
    public void onLogicPresenter() {
        // Department taps are wired here; the adapter itself was built in initRecyclerView.
        ultraPullRefreshView.getRecyclerView().setAdapter(companyAdapter);
        companyAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object o,
                                    int i) {
                openDepartment(viewHolder, view, (CompanyBean.DepListEntity) o, i);
            }

            /**
             * 打开部门
             */
            public void openDepartment(RecyclerView.ViewHolder viewHolder, View view,
                                       CompanyBean.DepListEntity depListEntity, int position) {
                Bundle bundle = new Bundle();
                // structId is turned into a String by concatenation here and in the branches
                // below.
                bundle.putString("id", depListEntity.getStructId()+"");
                bundle.putString("name", depListEntity.getStructName());
                // The new screen gets the full struct name as its title. The in-place branch uses
                // the short name for the breadcrumb, loads that department, records it in
                // currentId for retries, and shows a progress dialog. showCompanies and onLoadFail
                // each call dismiss() first.
                if (transitionOnClick){
                    bundle.putString(CompanyActivity.TITLE_KEY, depListEntity.getStructName());
                    transitionDelegate.onTransition(0, "mutone://dl/company_item", bundle);
                }else{
                    contactSelectListener.onContactSelected(depListEntity.getShortname(),depListEntity.getStructId()+"");
                    presenter.loadDepartment(depListEntity.getStructId()+"");
                    currentId = depListEntity.getStructId()+"";
                    showProgressDialog("加载中...");
                }

            }
        });
        // This is the first load; it is skipped when no presenter is bound.
        if (presenter != null) {
            presenter.loadCompanies();
        }
    }

    public void bindPresenter(@NonNull CompanyContract.Presenter presenter) {
        // Rejects a null presenter through Preconditions.checkNotNull.
        this.presenter = Preconditions.checkNotNull(presenter);

    }

    /**
     * 加载数据失败
     */
    @Override
    public void onLoadFail(ErrorBean e) {
        dismiss();
        // Only the no-network code gets its own retry tip. Every error code is still forwarded to
        // mDataErrDelegate.
        switch (e.getErrCode()) {
            /**网络异常*/
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
            default:
                break;
        }
        mDataErrDelegate.onError(e.getErrCode(), e.getErrMessage());
    }

    /**
     * 显示加载动画
     */
    @Override
    public void showLoading() {
        // The spinner is shown only while the list is empty, so reloads over existing rows do not
        // show it.
        if (dataList.size() == 0) {
            load_progress.show();
        }
    }

    /**
     * 关闭加载动画
     */
    @Override
    public void hideLoading() {
        load_progress.hide();
        onEnd();
    }

    /**
     * 显示部门列表数据
     */
    @Override
    public void showCompanies(CompanyBean companyBean) {
        // The footer is removed first and added back only when the new level has employees, so a
        // level with none shows no leftover employee list.
        companyAdapter.removeSingleFootView(footerView);
        dismiss();
        dataList.clear();
        contactModels.clear();
        if (null != contactBeans && contactBeans.size() > 0){
            contactBeans.clear();
        }
        List<CompanyBean.DepListEntity> depListEntities = companyBean.getDepList();
        contactBeans = companyBean.getEmpList();
        // With no departments, the no-data tip is set and loading is marked over, but employees
        // are still processed below. For example, 0 departments and 3 employees gives the tip plus
        // a 3-row footer.
        if (null == depListEntities || depListEntities.size() <= 0) {
            companyAdapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }else{
            companyAdapter.setLoadFooter(View.GONE);
            dataList.addAll(companyBean.getDepList());
            companyAdapter.setDataList(depListEntities);
        }

        if (null != contactBeans && contactBeans.size()>0){
            for(ContactBean cb : contactBeans){
                ContactModel cModel = new ContactModel();
                // The index letter is derived from the employee name by NameIndexUtils.
                cModel.setIndex(NameIndexUtils.getIndex(cb.getEeiName()));
                cModel.setCompany(cb.getEbiShortname());
                cModel.setVacancy(cb.getEeiPost());
                cModel.setName(cb.getEeiName());
                cModel.setJobNumber(cb.getGradeCode());
                cModel.setDepartment(cb.getEdiName());
                cModel.setPhone(cb.getEmpMobilephone());
                cModel.setShortPhone(cb.getTelephone());
                cModel.setHeadUrl(cb.getImgPath());
                cModel.setEeiid(cb.getEeiId()+"");
                cModel.setEeiIdcard(cb.getEeiIdcard());
                cModel.setEbiId(cb.getEbiId());
                contactModels.add(cModel);
            }
            contactAdapter.setDataList(contactModels);
            contactAdapter.notifyDataSetChanged();
            // The employee footer goes below the department rows.
            companyAdapter.addSingleFooterView(footerView);
        }
        companyAdapter.notifyDataSetChanged();
    }

    /**
     * 当数据为空时，显示提示文案
     */
    @Override
    public void onTipContent(TipBean tipBean) {
        // Clears the department rows and shows the tip view as the empty view.
        companyAdapter.clear();
        companyAdapter.setEmptyView(addTipView());
        companyAdapter.setTipContent(tipBean);
        companyAdapter.notifyDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_id:
                Intent intent = new Intent();
                // The tapped view's tag holds the row position in contactModels.
                int position = (Integer) v.getTag();
                ContactModel cModel = contactModels.get(position);
                String phone = cModel.getPhone();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    // Without the permission, open the dialer with the number filled in instead.
                    startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
                }
                break;
            case R.id.net_btn:
                // The retry button reloads the top level on nested screens, or the last department
                // opened in place otherwise.
                if (transitionOnClick){
                    presenter.loadCompanies();
                }else{
                    presenter.loadDepartment(currentId);
                }
                break;
            default:
                break;
        }
    }
    /**
     * The host calls this when a breadcrumb is tapped, to reload an earlier level through the
     * presenter.
     */
    public void loadDepartment(String id){
        presenter.loadDepartment(id);
    }

    /**
     * Implemented by the host. It receives the short name and id of each department opened in
     * place.
     */
    public static interface ContactSelectListener {
        void onContactSelected(String companyName, String id);
    }

}
