/*
 * Shows a selectable contact list whose header holds a department list, for a host that must
 * implement SelectContactsListener. After onLogicPresenter attaches the list, the presenter is
 * asked for the logged-in user's structure data and for the company contacts. Its results arrive
 * in several places: showCompanies fills the department rows and turns employees into ContactModel
 * rows, showContacts and refreshContactList replace the rows in dataList, onStructInfosLoaded
 * forwards to the host, and onLoadFail handles errors. Tapping a department asks the presenter for
 * that department and tells the host. Row taps toggle selection and are reported to the host, and
 * selectedList keeps the host's selection so each load marks those rows again by eeiid.
 */
package com.cyrotec.mutone.contact;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.contact.adapter.SelectContactAdapter;
import com.cyrotec.mutone.contact.extra.ContactModel;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.contact.mvp.ContactBean;
import com.cyrotec.mutone.contact.mvp.ContactContract;
import com.cyrotec.mutone.organiza.company.adapter.CompanyAdapter;
import com.cyrotec.mutone.organiza.company.mvp.CompanyBean;
import com.cyrotec.mutone.utils.system.NameIndexUtils;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.SpacesItemDecoration;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 选择联系人列表(动态添加公司列表)
 */

public class SelectContactRefreshFragment extends BaseRefreshFragment<ContactModel> implements View.OnClickListener
, SelectContactAdapter.SelectListener , ContactContract.ContactView{

    public static final String TAG = SelectContactRefreshFragment.class.getSimpleName();

    /**
     * Set through setPresenter or bindPresenter and cleared in onDetachView; every load in this
     * class goes through it.
     */
    private ContactContract.ContactPresenter presenter;

    private SelectContactAdapter contactAdapter;

    /**
     * Required host callback, taken from the Context in onAttach; receives row selection changes
     * and department taps.
     */
    private SelectContactsListener selectionListener;
    /**
     * Optional at attach time: assigned only when the Context implements StructInfosListener;
     * onStructInfosLoaded forwards to it.
     */
    private StructInfosListener structInfosListener;

    /**
     * Selection mode passed to SelectContactAdapter.setSelectMode; stays -1 when the fragment has
     * no arguments or max_select is missing.
     */
    private int maxSelect = -1;

    /**
     * Inflated once in initRecyclerView; showCompanies adds it to the contact adapter, while
     * showContacts, refreshContactList and onLoadFail remove it.
     */
    private  View headerView;
    private RecyclerView companyRecyclerView;
    /**
     * Department rows behind companyAdapter; the department tap handler reads the struct id and
     * short name from it by position.
     */
    private List<CompanyBean.DepListEntity> depList;
    private CompanyAdapter companyAdapter;
    /**
     * Selection last handed to updateSelection, reapplied after each contact load; it starts empty
     * in initRecyclerView and afterwards holds the caller's list itself rather than a copy.
     */
    private List<ContactModel> selectedList;

    /**
     * Reused buffer for the employees converted in showCompanies; cleared at the start of each
     * call, then passed to refreshContactList.
     */
    private List<ContactModel> models=new ArrayList<ContactModel>();
    private List<ContactBean> empList;

    /**
     * The presenter arrives as Object and is cast, so an object of another type throws
     * ClassCastException before bindPresenter runs.
     */
    @Override
    public void setPresenter(@NonNull Object contactPresenter) {
        bindPresenter((ContactContract.ContactPresenter) contactPresenter);
    }

    /**
     * Stores targetId under id and maxSelect under max_select; onCreate reads max_select back.
     */
    public static SelectContactRefreshFragment newInstance(String targetId,int maxSelect) {
        SelectContactRefreshFragment fragment = new SelectContactRefreshFragment();
        Bundle args = new Bundle();
        args.putString("id", targetId);
        args.putInt("max_select",maxSelect);
        fragment.setArguments(args);
        return fragment;
    }

    public SelectContactRefreshFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //获取结构体数据和部门加载监听事件
        if (context instanceof StructInfosListener) {
            structInfosListener=(StructInfosListener)context;
        }

        // The selection listener is mandatory: attaching to a Context that does not implement it
        // throws a RuntimeException naming that Context.
        if (context instanceof SelectContactsListener) {
            selectionListener = (SelectContactsListener) context;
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

    /**
     * Builds both adapters and the header; it must run before onLogicPresenter, which attaches
     * contactAdapter, and contactAdapter is built over the inherited dataList.
     */
    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // Fresh lists on every call, so selectedList starts empty and no earlier selection
        // survives a rebuild.
        depList = new ArrayList<>();
        selectedList = new ArrayList<>();
        contactAdapter = new SelectContactAdapter(getContext(),dataList,R.layout.item_select_contacts);
        contactAdapter.setClickListener(this);
        //部门适配器
        companyAdapter = new CompanyAdapter(getContext(), depList, R.layout.item_organiza);
        // Department tap: shows a progress dialog, empties the department rows, asks the presenter
        // to load that department (struct id 12 is sent as "12") and passes the department's short
        // name and the same id string to the host.
        companyAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View v, Object variable, int position) {
                showProgressDialog("加载中...");
                //清除通讯录所有人，刷新数据为当前部门
                companyAdapter.clear();
                companyAdapter.notifyDataSetChanged();
                presenter.loadDepartment(depList.get(position).getStructId()+"");
                selectionListener.onDepartmentSelected( depList.get(position).getShortname(),depList.get(position).getStructId()+"");
            }
        });
        //头布局
        headerView= LayoutInflater.from(getContext()).inflate(R.layout.iteam_company, null);
        // The header is inflated without a parent, so it gets its width-filling, height-wrapping
        // params set here.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);
        //部门列表
        companyRecyclerView= (RecyclerView) headerView.findViewById(R.id.listview_company);
        companyRecyclerView.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        // 8 is the spacing given to SpacesItemDecoration for the department rows.
        companyRecyclerView.addItemDecoration(new SpacesItemDecoration(8));
        companyRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        companyRecyclerView.setAdapter(companyAdapter);

        //通讯录成员
        contactAdapter.setSelectMode(maxSelect);
        contactAdapter.setSelectListener(this);
        // The contact list uses the same overshoot animator and wrap-content layout manager as the
        // department list; its adapter is attached later, in onLogicPresenter.
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
    }

    //按部门id重新加载数据
    public void loadDepartment(String id){
        // Lets the host reload the contacts of a department id through the same presenter call
        // that a department tap makes.
        presenter.loadDepartment(id);
    }

    /**
     * Pull-to-refresh and load-more are both off, which is why onLoadView is empty; within this
     * class onRefreshView is called from onClick for net_btn.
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
        // Reloads only the company contacts; structure data is requested once, in
        // onLogicPresenter.
        presenter.loadCompanyContacts();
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

    /**
     * Attaches the contact adapter before the first requests so results have a list to fill. A row
     * tap toggles that row's selection, redraws it and reports the new state, the position and the
     * model to the host through onSelectChanged.
     */
    @Override
    public void onLogicPresenter() {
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
        // Structure data is requested for the logged-in user and reaches the host through
        // onStructInfosLoaded.
        presenter.loadStructInfos(FTMutoneApplication.getLoginUserId());
        presenter.loadCompanyContacts();
    }


    //滚到相应的位置
    public void scrollToIndex(String key) {
        // Linear search for the first row whose index equals key: with row indexes A, A, B, B, C,
        // the key B scrolls to position 2, and a key with no match leaves the scroll position
        // unchanged. Rows built in showCompanies take their index from NameIndexUtils.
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
     * The spinner appears only while the list is empty, so a reload over rows already on screen
     * shows no spinner.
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
        // Hides the spinner, then calls the base class's onEnd.
        load_progress.hide();
        onEnd();
    }

    //加载通讯录成员
    @Override
    public void showContacts(List<ContactModel> contacts) {

        //更新当前通讯录列表，把已经选择的从当前通讯录里面的中remove
        if (getActivity() instanceof SelectContactActivity){
            // Only when hosted by SelectContactActivity: contacts whose job number matches a
            // parcelable already selected there are removed from the incoming list in place, so
            // the caller's list is changed too.
            ArrayList<ContactParcelable> selectedParcelables=((SelectContactActivity) getActivity()).getSelectedParcelables();

            if(selectedParcelables!=null&&selectedParcelables.size()>0) {
                for (int i = 0; i < selectedParcelables.size(); i++) {
                    String jobNumber = selectedParcelables.get(i).getJobNumber();
                    for (int j = 0; j < contacts.size(); j++) {
                        if (contacts.get(j).getJobNumber().equals(jobNumber)) {
                            contacts.remove(j);
                        }
                    }
                }
            }
        }

        //隐藏通讯录头布局
        contactAdapter.removeSingleHeadView(headerView);


        //首先清除切换部门的数据
        //更新数据为新的部门的人员
        companyAdapter.clear();
        companyAdapter.notifyDataSetChanged();
        // dataList is emptied even when the result is empty, so no old rows remain. It then
        // receives a copy of the new rows, while the adapter is handed the incoming list itself
        // through setDataList.
        dataList.clear();
        if(contacts!=null&&contacts.size()>0){
            contactAdapter.setLoadFooter(View.GONE);
            dataList.addAll(contacts);
            contactAdapter.setDataList(contacts);
            contactAdapter.notifyDataSetChanged();
        }else {
            // A null or empty result marks the adapter as having no data and sets the no-data tip
            // with the err_str text.
            contactAdapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
        dismiss();

        //加载数据完比对已经选择的赋值为ture
        updateSelection(selectedList);
    }


    //加载部门下的通讯录成员
    private void refreshContactList(List<ContactModel> contacts) {

        //隐藏通讯录头布局
        contactAdapter.removeSingleHeadView(headerView);


        //首先清除切换部门的数据
        //更新数据为新的部门的人员
        companyAdapter.clear();
        // Does the same reset as showContacts but skips removing contacts already selected in
        // SelectContactActivity; showCompanies feeds it the employees of the loaded CompanyBean.
        companyAdapter.notifyDataSetChanged();
        dataList.clear();
        if(contacts!=null&&contacts.size()>0){
            contactAdapter.setLoadFooter(View.GONE);
            dataList.addAll(contacts);
            contactAdapter.setDataList(contacts);
            contactAdapter.notifyDataSetChanged();
        }else {
            contactAdapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
        dismiss();

        //加载数据完比对已经选择的赋值为ture
        updateSelection(selectedList);
    }

    //加载部门
    @Override
    public void showCompanies(CompanyBean contacts) {
        // Department rows go to the header list and employees become contact rows; the buffer is
        // cleared first so employees from an earlier call do not pile up.
        models.clear();
        //添加头布局
        contactAdapter.addSingleHeadView(headerView);
        //showCompanies之前，先清除数据
        contactAdapter.clear();
        contactAdapter.notifyDataSetChanged();
        // depList is cleared and refilled alongside the adapter because the department tap handler
        // reads depList by position.
        depList.clear();
        //获取部门名称
        List<CompanyBean.DepListEntity> depListEntities = contacts.getDepList();
        //获取通讯成员信息
        empList = contacts.getEmpList();
        if(depListEntities!=null&&depListEntities.size()>0){
            companyAdapter.setLoadFooter(View.GONE);
            depList.addAll(depListEntities);
            companyAdapter.setDataList(depListEntities);
            companyAdapter.notifyDataSetChanged();
        }else {
            // With no departments, the department adapter shows its no-data state and the tip is
            // set, yet the employees below are still converted.
            companyAdapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
        // Each employee is copied field by field. The name index is what scrollToIndex matches,
        // and eeiid, the employee id turned into a string, is what updateSelection compares.
        if(empList!=null&&empList.size()>0){
            for (int i = 0; i < empList.size(); i++) {
                ContactModel contactModel=new ContactModel();
                contactModel.setIndex( NameIndexUtils.getIndex(empList.get(i).getEeiName()));
                contactModel.setCompany(empList.get(i).getEbiShortname());
                contactModel.setVacancy(empList.get(i).getEeiPost());
                contactModel.setName(empList.get(i).getEeiName());
                contactModel.setJobNumber(empList.get(i).getGradeCode());
                contactModel.setDepartment(empList.get(i).getEdiName());
                contactModel.setPhone(empList.get(i).getEmpMobilephone());
                contactModel.setShortPhone(empList.get(i).getTelephone());
                contactModel.setHeadUrl(empList.get(i).getImgPath());
                contactModel.setEeiid(empList.get(i).getEeiId()+"");
                contactModel.setEeiIdcard(empList.get(i).getEeiIdcard());
                contactModel.setEbiId(empList.get(i).getEbiId());

                models.add(contactModel);
            }
            // Skipped when there are no employees, so the contact rows cleared above stay empty.
            refreshContactList(models);
        }
        dismiss();
    }



    @Override
    public void onStructInfosLoaded(List<CompanyBean.structInfosEntity> structInfosEntities) {
        //返回结构体数据给上层的activity
        structInfosListener.onStructInfosLoaded(structInfosEntities);
    }

    /**
     * Search results are not shown by this fragment.
     */
    @Override
    public void showSearchResult(List<ContactModel> contacts) {
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // Uses the view from addTipView as the adapter's empty view, sets the tip content on it
        // and refreshes the adapter.
        contactAdapter.setEmptyView(addTipView());
        contactAdapter.setTipContent(tipBean);
        contactAdapter.notifyDatas();
    }

    public void bindPresenter(@NonNull ContactContract.ContactPresenter presenter){
        // setPresenter routes here, and the presenter is stored after passing through
        // Preconditions.checkNotNull.
        this.presenter = Preconditions.checkNotNull(presenter);
    }


    @Override
    public void onLoadFail(ErrorBean errorBean) {
        //隐藏通讯录头布局
        contactAdapter.removeSingleHeadView(headerView);
        contactAdapter.notifyDataSetChanged();

        dismiss();
        // Only ERR_NO_NET gets its own tip, with the click_refresh_str hint; every error code is
        // then passed with its message to mDataErrDelegate.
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
        // Relays selection changes, both those reported by the adapter through SelectListener and
        // those from row taps, to the host.
        selectionListener.onContactSelected(selected,position,contactModel);
    }

    //通讯录选择的刷新
    public void refreshContact(ContactModel contactModel) {
        // Toggles the row equal to contactModel (as decided by equals) and redraws it; a second
        // call for the same contact restores the earlier state, and a contact not in the list is
        // ignored.
        if (dataList.contains(contactModel)) {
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
        // Same toggle as refreshContact but without the contains check; indexOf gives -1 for an
        // absent contact, and the guard skips that case.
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
        // Kept so that showContacts and refreshContactList can reapply it after the next load,
        // even when nothing can be marked yet.
        selectedList=contactList;
        // Clears every mark, then toggles on each row whose eeiid equals one in contactList: 2
        // selected ids over 10 rows means 20 comparisons. While dataList is empty nothing is
        // marked, but the list is still stored.
        if (contactList != null && contactList.size() > 0 && dataList.size()>0) {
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
        // net_btn reloads the company contacts; other view ids are ignored.
        switch (v.getId()) {
            case R.id.net_btn:
                onRefreshView();
                break;
            default:
                break;
        }
    }

    /**
     * The host Context must implement this or onAttach throws. onContactSelected gets the new
     * state, the row position and the contact; onDepartmentSelected gets the tapped department's
     * short name and its struct id as a string.
     */
    public interface SelectContactsListener{
        void onContactSelected(boolean select, int pos, ContactModel contactModel);
        void onDepartmentSelected(String departmentName,String id);
    }

    /**
     * Optional host callback for the structure data loaded for the logged-in user.
     */
    public interface StructInfosListener{
        void onStructInfosLoaded(List<CompanyBean.structInfosEntity> structInfosEntities);
    }
}
