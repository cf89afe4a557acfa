/*
 * Hosts CardListFragment for one card type read from the launching intent, defaulting to 3. The
 * screen title comes from the intent's card name, or failing that from a fixed title for types 3,
 * 4 and 5. initFragment adds the fragment first and then injects the presenter through a module
 * built from it, so the fragment must exist before injection runs. Card taps arrive through
 * onBeanClick and open the detail screen, and the add button opens the activation screen; both
 * pass cardType and cardName on.
 */
package com.cyrotec.mutone.homecard.marketCardList;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.homecard.marketCardList.module.CardListModule;
import com.cyrotec.mutone.homecard.marketCardList.mvp.CardListPresenter;
import com.cyrotec.mutone.homecard.marketCardList.mvp.MarketListBean;
import com.cyrotec.mutone.specialcoupons.activate.ActivateCouponsActivity;
import com.cyrotec.mutone.specialcoupons.ticketdetails.SpecialTicketDetailsActivity;

import javax.inject.Inject;

/**
 *@desc 市场卡列表
 */

public class CardListActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, CardListFragment.OnBeanClickListener {
    /**
     * The layout must provide R.id.container for the fragment and add_home_relation_tv for the add
     * button.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.layout_market;
    }
    private CardListFragment cardListFragment;
    @Inject
    CardListPresenter presenter;
    /**
     * Public because CardListFragment casts its activity to this class and shows or hides this
     * button from the quota counts.
     */
    public TextView addRelationTv;
    private boolean hasLoaded = false;
    private int pageIndex = 0;
    private int cardType;
    private String cardName;

    @Override
    public void initFragment(Bundle savedInstanceState) {

        cardType = getIntent().getIntExtra("cardType", 3);
        cardName = getIntent().getStringExtra("cardName");

        // For example, type 4 with no card name gets the title 市场券, while a type other than 3, 4
        // or 5 with no name leaves the title unset.
        if(!TextUtils.isEmpty(cardName)){
            setTitleCenter(cardName);
        }else if(cardType == 3){
            setTitleCenter("亲友券");
        }else if(cardType == 4){
            setTitleCenter("市场券");
        }else if(cardType == 5){
            setTitleCenter("小童年卡");
        }
        cardListFragment = CardListFragment.newInstance(cardType);
        ActivityUtils.addFragmentToActivity(mFragmentManager, cardListFragment,R.id.container, CardListFragment.FRAGMENT_TAG);

        getApiServiceComponent()
                .cardListComponent(new CardListModule(cardListFragment))
                .inject(this);

        addRelationTv = (TextView) findViewById(R.id.add_home_relation_tv);
        addRelationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CardListActivity.this, ActivateCouponsActivity.class)
                        .putExtra("cardType",cardType)
                        .putExtra("cardName",cardName));
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list when the user returns to this screen, since the fragment has
        // pull-to-refresh turned off.
        cardListFragment.onRefreshView();
    }

    @Override
    public void onError(int errcode, String msg) {

        showToastTip(msg);
    }

    @Override
    public void onBeanClick(MarketListBean bean) {
        Intent intent = new Intent(this,SpecialTicketDetailsActivity.class);
        intent.putExtra("data",bean);
        intent.putExtra("cardType",cardType);
        intent.putExtra("cardName",cardName);
        startActivity(intent);
    }
}
