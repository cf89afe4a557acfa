/*
 * Hosts the detail screen for a home card or its attached card: it reads the card code, name and
 * type from the intent, sets the title, adds HomeCardDetailFragment and injects the presenter
 * through a module built from that fragment. When the fragment reports the card invalid through
 * onCardInvalid, a delete action appears in the toolbar, and confirming it in a dialog calls the
 * fragment's deleteCard.
 */
package com.cyrotec.mutone.homecard.homecarddetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.cyrotec.mutone.homecard.homecarddetail.module.CardDetailsModule;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailPresenter;

import javax.inject.Inject;

/**
 *
 * @desc  家园卡、附属卡详情页
 *
 */

public class HomeCardDetailActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate
        , HomeCardDetailFragment.OnCardInvalidListener {

    @Inject
    CardDetailPresenter presenter;

    private TwoButtonTipDialog tipDialog;

    /**
     * Read from the "card_type" extra; 1 means home card and 2 attached card, as the titles and
     * prompts chosen below show, and -1 means the extra was absent.
     */
    private int cardType ;

    private HomeCardDetailFragment detailFragment;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        String cardCode = getIntent().getStringExtra("welfareCardCode");
        String cardName = getIntent().getStringExtra("card_name");
        cardType = getIntent().getIntExtra("card_type", -1);
        // A non-empty card name wins; otherwise the title comes from cardType, and for any other
        // type, such as -1, no title is set here.
        if (!TextUtils.isEmpty(cardName)){
            setTitleCenter(cardName);
        }else {
            if (cardType == 1){
                setTitleCenter("家园卡");
            }else if (cardType == 2){
                setTitleCenter("家园卡附属卡");
            }
        }

        detailFragment = HomeCardDetailFragment.newInstance(cardType, cardCode);
        ActivityUtils.addFragmentToActivity(mFragmentManager, detailFragment, R.id.container, HomeCardDetailFragment.TAG);

        // Injection runs after the fragment is created because CardDetailsModule takes the
        // fragment; presenter stays unassigned before this line.
        getApiServiceComponent().cardDetailsComponent(new CardDetailsModule(detailFragment)).inject(this);
    }

    @Override
    public void onError(int errCode, String msg) {
        showSnackBarTip(errCode,msg);
    }

    @Override
    public void onCardInvalid() {
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("删除");
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog is made once per activity. For a cardType other than 1 or 2 a generic
                // prompt is used.
                if (tipDialog == null){
                    if (cardType == 1 ){
                        tipDialog = TwoButtonTipDialog.newInstance("","确定删除该家园卡","取消","确定");
                    }else if(cardType == 2){
                        tipDialog = TwoButtonTipDialog.newInstance("","确定删除该家园卡附属卡","取消","确定");
                    }else {
                        tipDialog = TwoButtonTipDialog.newInstance("","确定删除该卡","取消","确定");
                    }
                }

                // The callback is attached only once, so repeated taps reuse the first one.
                if (!tipDialog.hasCallback()){
                    tipDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
                        @Override
                        public void onLeftClick() {
                            HomeCardDetailActivity.this.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            detailFragment.deleteCard();
                        }
                    });
                }

                // Showing a dialog fragment that is already added throws, so a second tap while it
                // is open does nothing.
                if (!tipDialog.isAdded()){
                    tipDialog.show(mFragmentManager, TwoButtonTipDialog.TAG);
                }
            }
        });
    }
}
