/*
 * Builds a single-tab pager holding one BuffetFragment, injects the presenter, and updates the
 * base fragment's display through isNetShow and onNoData according to BuffetBean states posted on
 * the EventBus. onLogicPresenter registers for events, starts the info background service and
 * hides the loader; onDetachView unregisters. Tapping the no-network view shows the loader and
 * starts the service again. Tabs use a custom layout whose title colour and indicator follow
 * selection.
 */
package com.cyrotec.mutone.buffet;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.buffet.adapter.TabAdapter;
import com.cyrotec.mutone.buffet.module.BuffetModule;
import com.cyrotec.mutone.buffet.mvp.BuffetBean;
import com.cyrotec.mutone.buffet.mvp.BuffetPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuffetTabFragment extends BaseLoadDataHttpFragment implements View.OnClickListener{
    public static final String TAG = "BuffetTabFragment";
    /**
     * Compared against BuffetBean.getState(); any other value only hides the loader and leaves the
     * display as it was.
     */
    public static final int STATE_CONTENT = 0x11;
    public static final int STATE_EMPTY = 0x22;
    public static final int STATE_ERROR = 0x33;
    @BindView(R.id.buffet_tl)
    TabLayout buffet_tl;
    @BindView(R.id.buffet_vp)
    ViewPager buffet_vp;

    private TabAdapter tabAdapter;
    @Inject
    BuffetPresenter presenter;

    /**
     * The bundle is empty but set, so getArguments returns a non-null value.
     */
    public static BuffetTabFragment newInstance() {
        Bundle args = new Bundle();
        BuffetTabFragment fragment = new BuffetTabFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_buffet_tab;
    }

    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);
        no_net_id.setOnClickListener(this);
        mApplication.startBackService("service.action.info", null);
        mLoadingProgressBar.hide();
        isNetShow(false);
        List<View> viewList = new ArrayList<View>();
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        List<String> titleList = new ArrayList<>();
        titleList.add("预约配送");
        BuffetFragment buffetFragment = BuffetFragment.newInstance(3);
        // BuffetModule is built from the child fragment, so injection can only run once that
        // fragment exists.
        getApiServiceComponent().buffetConponent(new BuffetModule(buffetFragment))
                .inject(this);
        fragmentList.add(buffetFragment);

        tabAdapter = new TabAdapter(mChildFragmentManager, titleList, fragmentList);
        buffet_vp.setAdapter(tabAdapter);
        // setupWithViewPager creates the tabs from the adapter, so setupTabs must run after it;
        // earlier, getTabAt would return null and the tab is skipped.
        buffet_tl.setupWithViewPager(buffet_vp);
        setupTabs(titleList);
        buffet_vp.setCurrentItem(0);
        // With a single page, a limit of 2 keeps every page alive.
        buffet_vp.setOffscreenPageLimit(2);
    }

    @Subscribe
    public void onEvent(Object object) {
        // The loader is hidden for any BuffetBean, whatever its state.
        if (object instanceof BuffetBean) {
            BuffetBean buffetBean = (BuffetBean) object;
            mLoadingProgressBar.hide();
            switch (buffetBean.getState()) {
                case STATE_CONTENT:
                    isNetShow(true);
                    break;
                case STATE_EMPTY:
                    onNoData("暂无数据");
                    break;
                case STATE_ERROR:
                    isNetShow(false);
                    break;
            }
        }
    }

    private void setupTabs(List<String> titleList) {
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = buffet_tl.getTabAt(i);
            if (tab != null) {
            	tab.setCustomView(R.layout.item_food_tab);
                TextView titleTv = (TextView) tab.getCustomView().findViewById(R.id.buffet_title);
                TextView indicatorTv = (TextView) tab.getCustomView().findViewById(R.id.buffet_indicator);
                titleTv.setText(titleList.get(i));
                // The first tab is styled here directly because the listener below is registered
                // only afterwards.
                if (i == 0) {
                    titleTv.setTextColor(getContext().getResources().getColor(R.color.black));
                    indicatorTv.setVisibility(View.VISIBLE);
                }
            }
        }
        buffet_tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView titleTv = (TextView) tab.getCustomView().findViewById(R.id.buffet_title);
                titleTv.setTextColor(getContext().getResources().getColor(R.color.black));
                TextView indicatorTv = (TextView) tab.getCustomView().findViewById(R.id.buffet_indicator);
                indicatorTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // INVISIBLE keeps the indicator's layout space, so the tab does not change size
                // when deselected.
                TextView titleTv = (TextView) tab.getCustomView().findViewById(R.id.buffet_title);
                titleTv.setTextColor(getContext().getResources().getColor(R.color.text_gary));
                TextView indicatorTv = (TextView) tab.getCustomView().findViewById(R.id.buffet_indicator);
                indicatorTv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the no-network view is handled; clicks from other views do nothing.
        switch (view.getId()) {
            case R.id.no_net_id:
                mLoadingProgressBar.show();
                mApplication.startBackService("service.action.info", null);
                break;
        }
    }

    @Override
    public void onDetachView() {
        // Balances the registration in onLogicPresenter; EventBus throws if the same subscriber
        // registers twice, so the two calls must alternate.
        EventBus.getDefault().unregister(this);
    }

}
