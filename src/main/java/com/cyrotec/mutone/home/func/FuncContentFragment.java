/*
 * Builds the function tab screen. setupTabs creates the notice, auditing, knowledge and contact
 * child fragments, puts only the auditing page into the pager adapter, and wires the tab, page and
 * search listeners. onLogicPresenter then builds a FuncModule from those same fragment instances
 * plus the stored authorization token, and injects the three presenters. The search box drives
 * noticeFragment: an editor action searches with the trimmed text, and clearing the box reloads it
 * through onRefreshView. The search bar starts hidden and is shown only while page 0 is selected.
 */
package com.cyrotec.mutone.home.func;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.contact.ContactFragment;
import com.cyrotec.mutone.home.func.adapter.FuncTabPageAdapter;
import com.cyrotec.mutone.home.func.module.FuncModule;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingPresenter;
import com.cyrotec.mutone.home.func.mvp.knowledge.KnowledgePresenter;
import com.cyrotec.mutone.home.func.mvp.notice.NoticePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能列表
 */
public class FuncContentFragment extends BaseViewFragment implements ViewPager.OnPageChangeListener, TextView.OnEditorActionListener {

    public static final String TAG = FuncContentFragment.class.getSimpleName();
    /**
     * Created in setupTabs and used by the search handlers, so it stays null until
     * onLogicPresenter has run.
     */
    private NoticeFragment noticeFragment;

    @BindView(R.id.tab_func)
    TabLayout tabLayout;
    @BindView(R.id.vp_func)
    ViewPager vp_func;
    @BindView(R.id.notice_search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.edit_notice_search)
    EditText edit_notice_search;

    @Inject
    NoticePresenter noticePresenter;
    @Inject
    AuditingPresenter auditingPresenter;
    @Inject
    KnowledgePresenter knowledgePresenter;
    private AuditingFragment auditingFragment;
    private KnowledgeFragment knowledgeFragment;
    private ContactFragment contactFragment;


    public FuncContentFragment() {
    }

    public static FuncContentFragment newInstance() {
        return new FuncContentFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_func_content;
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        setupTabs();

        // The token falls back to "0" when no authorization value is stored.
        String token = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        // This must run after setupTabs, because the module receives the fragment fields assigned
        // there; called earlier, it would get nulls.
        getApiServiceComponent().funcComponet(new FuncModule(noticeFragment, auditingFragment, knowledgeFragment,token)).inject(this);

        edit_notice_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This fires on every edit, so a search cleared by hand, or by deleting its last
                // character, reloads the notice list.
                if (TextUtils.isEmpty(editable.toString())){
                    noticeFragment.onRefreshView();
                }

            }
        });

    }

    private void setupTabs() {

        List<Fragment> list = new ArrayList<>();
        String [] func_str = getResources().getStringArray(R.array.func_tab);
        // The first title is added as the selected tab; for example, three titles give tabs 0
        // (selected), 1 and 2.
        for (int i = 0; i < func_str.length; i++) {
            if (i==0){
                tabLayout.addTab(tabLayout.newTab().setText(func_str[i]),true);
            }else {
                tabLayout.addTab(tabLayout.newTab().setText(func_str[i]),false);
            }
        }
        noticeFragment = NoticeFragment.newInstance();
        auditingFragment = AuditingFragment.newInstance();
        knowledgeFragment = KnowledgeFragment.newInstance();
        contactFragment = ContactFragment.newInstance("0");
        // Only this fragment becomes a pager page, so the adapter gets a one-item list while still
        // being given every tab title.
        list.add(auditingFragment);

        FuncTabPageAdapter adapter = new FuncTabPageAdapter(mChildFragmentManager,list,func_str);
        vp_func.setAdapter(adapter);
        vp_func.setCurrentItem(0,true);
        // The bar starts hidden; onPageSelected changes it only on later page changes, because the
        // listener is attached after the initial setCurrentItem call.
        searchLayout.setVisibility(View.GONE);
        //ViewPager 预加载的页数，默认为1
        vp_func.setOffscreenPageLimit(3);
        // setupWithViewPager rebuilds the tab strip from the adapter, so the tabs shown follow the
        // adapter's pages rather than the tabs added in the loop above.
        tabLayout.setupWithViewPager(vp_func);
        vp_func.addOnPageChangeListener(this);
        edit_notice_search.setOnEditorActionListener(this);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Only page 0 shows the search bar; any other index hides it.
        if (position==0){
            searchLayout.setVisibility(View.VISIBLE);
        }else {
            searchLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        String search_content = edit_notice_search.getText().toString().trim();
        // Input made only of whitespace is empty after trim and only shows a hint toast.
        if (TextUtils.isEmpty(search_content)){
            Toast.makeText(getActivity(),R.string.tip_edit_search,Toast.LENGTH_SHORT).show();
        }else {
            noticeFragment.searchNotices(search_content);
        }

        // Returning true consumes every editor action, whatever its actionId, so the keyboard's
        // default action does not run.
        return true;
    }

}
