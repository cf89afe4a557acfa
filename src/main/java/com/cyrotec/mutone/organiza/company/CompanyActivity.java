/*
 * Hosts CompanyFragment, which lists the departments and employees of one level, and keeps a
 * breadcrumb bar of the levels visited above it. The extras id sets the mode. With "0" or no id,
 * the breadcrumb is shown, the fragment opens departments in place and reports each one through
 * onContactSelected, and tapping a crumb cuts the trail back and reloads that level. With any
 * other id, the fragment opens each department as a new screen instead. The injected presenter
 * comes from a shared component that is released in onDestroy.
 */
package com.cyrotec.mutone.organiza.company;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.contact.SelectContactActivity;
import com.cyrotec.mutone.contact.adapter.CompanynameAdapter;
import com.cyrotec.mutone.contact.mvp.SelectContactBean;
import com.cyrotec.mutone.organiza.company.inject.CompanyModule;
import com.cyrotec.mutone.organiza.company.mvp.CompanyPresenter;
import com.cyrotec.mutone.organiza.inject.OrganizaComponentHolder;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompanyActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,TransitionDelegate ,CompanyFragment.ContactSelectListener{

    /**
     * This is the extras key for the screen title; the fragment fills it when it opens a
     * department as a new screen.
     */
    public final static String TITLE_KEY = "title";

    /**
     * These are the breadcrumb entries, with the root entry at index 0; the crumb adapter shows
     * this list and taps index into it.
     */
    private List<SelectContactBean> contacts;

    @BindView(R.id.contact_layout)
    LinearLayout contact_layout;

    @BindView(R.id.listview_company)
    RecyclerView mcompanyRecy;

    private CompanynameAdapter companyNameAdapter;
    @Inject
    CompanyPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_company_layout;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // An empty or absent title falls back to the organ_title string.
        String name = getIntent().getExtras().getString(TITLE_KEY);
        setTitleCenter(TextUtils.isEmpty(name) ? getString(R.string.organ_title) : name);
        // Root mode has only a search action. Nested screens also get a close action that leaves
        // the whole chain of company screens.
        if(getIntent().getExtras().getString("id", "0").equals("0")){
            toolbar.inflateMenu(R.menu.menu_contact_search);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.action_contact_search:
                            Bundle bundle = new Bundle();
                            startOtherActivity("mutone://dl/search_contact_item", bundle);
                            break;
                    }
                    // Returning false leaves the click marked as not handled by this listener.
                    return false;
                }
            });
        }else{
            toolbar.inflateMenu(R.menu.menu_search);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.action_search:
                            Bundle bundle = new Bundle();
                            startOtherActivity("mutone://dl/search_contact_item", bundle);
                            break;
                        case R.id.action_close:
                            // If a SelectContactActivity is still alive, the close action goes
                            // back to it through its deep link. Otherwise it opens the URI from
                            // getCurrentFlavor() with uri_type set to false. CLEAR_TOP removes the
                            // activities stacked above a target that is already in the task.
                            SelectContactActivity SelectContactActivity = (SelectContactActivity) ActivityUtils.getActivity(SelectContactActivity.class.getSimpleName());
                            Intent intent = new Intent();
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.setAction("android.intent.action.VIEW");
                            if (SelectContactActivity != null) {
                                intent.setData(Uri.parse("mutone://dl/select_contract_item"));
                            } else {
                                intent.setData(Uri.parse(mApplication.getCurrentFlavor()));
                                intent.putExtra("uri_type", false);
                            }
                            startActivity(intent);
                            break;
                    }
                    return false;
                }
            });
        }
        String id = getIntent().getExtras().getString("id", "0");
        final CompanyFragment fragment = CompanyFragment.newInstance();
        // The module is built from this fragment and the extras id, and injection fills the
        // presenter field before the fragment is added.
        OrganizaComponentHolder.getComponent()
                .companyComponent(new CompanyModule(fragment, id))
                .inject(this);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, CompanyFragment.TAG);
        // 初始化面包屑导航
        addRootEntry();
        // addRootEntry has already run, so the adapter starts with the root crumb rather than a
        // null list.
        companyNameAdapter = new CompanynameAdapter(this, contacts, R.layout.item_company_name);
        companyNameAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object o, int i) {
                SelectContactBean bean = (SelectContactBean) o;
                // Tapping the last crumb, which is the level already shown, does nothing.
                if (i==contacts.size()-1){
                    return;
                }
                fragment.loadDepartment(bean.getId());
                // The trail is kept up to the tapped crumb. For example, with crumbs [通讯录, A, B],
                // tapping index 1 loads A's id and leaves [通讯录, A].
                contacts = contacts.subList(0, i + 1);
                companyNameAdapter.setDataList(contacts);
                companyNameAdapter.notifyDataSetChanged();

                mcompanyRecy.scrollToPosition(contacts.size()-1);
            }
        });
        // A horizontal layout shows the crumbs in one row.
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mcompanyRecy.setLayoutManager(linearLayoutManager);
        mcompanyRecy.setAdapter(companyNameAdapter);

        // Only root mode shows the breadcrumb. Otherwise transitionOnClick makes each department
        // tap open a new CompanyActivity.
        if(getIntent().getExtras().getString("id", "0").equals("0")){
            contact_layout.setVisibility(View.VISIBLE);
        }else{
            fragment.transitionOnClick = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared component so the next screen builds its own.
        OrganizaComponentHolder.release();
    }

    /**
     * 请求错误回调
     */
    @Override
    public void onError(int type, String errorMsg) {
        showSnackBarTip(type, errorMsg);
    }

    @Override
    public void onTransition(int type, String uri, Bundle bundle) {
        startOtherActivity(uri, bundle);
    }

    /**
     * 面包屑导航：通讯录入口
     */
    private void addRootEntry() {
        if (null == contacts) {
            contacts = new ArrayList<>();
        }
        SelectContactBean contact = new SelectContactBean();
        // The root crumb's id "0" matches the root-mode extra, so tapping it reloads the top
        // level.
        contact.setName("通讯录");
        contact.setId("0");
        contacts.add(contact);
    }

    /**
     * 面包屑导航：增加一个条目
     */
    public void addBreadcrumb(String name, String id) {
        SelectContactBean contact = new SelectContactBean();
        contact.setName(name);
        contact.setId(id);
        boolean has =false;
        // An entry counts as a duplicate only when both its name and its id match. A duplicate
        // leaves the list and the scroll position unchanged.
        for (int i=0;i<contacts.size();i++){
            SelectContactBean bean = contacts.get(i);
            if (bean.getName().equals(name) && bean.getId().equals(id)){
                has = true;
                break;
            }
        }

        if (!has){
            contacts.add(contact);
            companyNameAdapter.setDataList(contacts);
            companyNameAdapter.notifyDataSetChanged();

            // Scrolls to the newest crumb so that the deepest level stays visible.
            mcompanyRecy.scrollToPosition(contacts.size()-1);
        }
    }

    @Override
    public void onContactSelected(String companyName, String id) {
        // The fragment calls this each time it opens a department in place.
        addBreadcrumb(companyName, id);
    }
}
