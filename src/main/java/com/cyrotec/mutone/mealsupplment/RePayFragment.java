/*
 * Reuses the whole selection and payment flow of MealSupplementFragment for store consumptions.
 * Only the adapter (RePayItemAdapter, built without the RecyclerView argument) and the list
 * request (loadShopList instead of loadDiningList) differ.
 */
package com.cyrotec.mutone.mealsupplment;

import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.mealsupplment.adapter.RePayItemAdapter;
import com.cyrotec.mutone.mealsupplment.mvp.MealListResponseBean;

/**
 * Store consumptions paid with meal tickets: the checked ones are repaid (no wipe-out here).
 */
public class RePayFragment extends MealSupplementFragment {

    public static RePayFragment newInstance() {
        return new RePayFragment();
    }

    @Override
    protected BaseTipAdapter<MealListResponseBean> createAdapter(RecyclerView recyclerView) {
        return new RePayItemAdapter(getActivity(), items, R.layout.item_meal_supplement);
    }

    @Override
    protected void loadPage() {
        presenter.loadShopList(1, PAGE_SIZE);
    }
}
