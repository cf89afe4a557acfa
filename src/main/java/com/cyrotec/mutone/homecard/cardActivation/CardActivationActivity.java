/*
 * Runs the card activation screen and hands the form itself to CardActivationFragment.
 * initFragment adds the fragment, builds the injection module around it and injects the presenter,
 * so the fragment must exist before injection. The fragment calls back through HostCallback:
 * getSubmitView exposes the activate button, and openRules stores the protocol URL that the
 * protocol link later opens in WebActivity. Tapping activate asks the fragment to submit.
 */
package com.cyrotec.mutone.homecard.cardActivation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.dialog.CardInfosDialogFragment;
import com.cyrotec.mutone.homecard.cardActivation.injection.CardActivationModule;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationPresenter;
import com.cyrotec.mutone.onlyweb.WebActivity;

import javax.inject.Inject;

public class CardActivationActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener, DataErrDelegate, CardActivationFragment.HostCallback {

    @BindView(R.id.card_protocol_tv)
    TextView card_protocol_tv;
    @BindView(R.id.activate_tv)
    TextView activate_tv;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_info_activate_card;
    }

    @Inject
    CardActivationPresenter presenter;

    private int personCount;
    private String cardId;
    private String parkId;
    private String agreementTitle;
    private String protocolUrl;

    public static final String EXTRA_PERSON_COUNT = "person_count";
    public static final String EXTRA_CARD_ID = "card_id";
    public static final String EXTRA_PARK_ID = "park_id";
    public static final String EXTRA_AGREEMENT_TITLE = "agrrement_title";
    public static final String EXTRA_AGREEMENT_CONTENT = "agrrement_content";
    private CardInfosDialogFragment cardInfosDialog;
    private CardActivationFragment cardActivationFragment;

    @Override
    public void initFragment(Bundle savedInstanceState) {

        card_protocol_tv.setOnClickListener(this);
        activate_tv.setOnClickListener(this);

        //卡类型，福利卡或者家属卡
        int card_type = getIntent().getIntExtra("card_type",-1);
        String welfareCardCode = getIntent().getStringExtra("welfareCardCode");

        // card_type is -1 when the intent has no such extra, and it is passed on unchanged along
        // with the welfare card code.
        cardActivationFragment = CardActivationFragment.newInstance(card_type,welfareCardCode);
        ActivityUtils.addFragmentToActivity(mFragmentManager, cardActivationFragment, R.id.container, "CardActivationFragment");

        // The module is built from the fragment instance just added, so the injection that follows
        // is tied to that same fragment.
        CardActivationModule cardActivationModule = new CardActivationModule(cardActivationFragment);
        getApiServiceComponent().cardActivateInfoComponent(cardActivationModule).inject(this);


        // Values 1 and 2 each pick their own title and protocol link text. Any other value,
        // including the -1 default, leaves both untouched.
        switch (card_type) {
            case 1:
                setTitleCenter(getString(R.string.home_card_activation_home_card));
                this.card_protocol_tv.setText(getString(R.string.home_card_activation_protocol));
                break;
            case 2:
                setTitleCenter(getString(R.string.home_card_activation_relation_card));
                this.card_protocol_tv.setText(getString(R.string.home_card_activation_relation_protocol));
                break;
        }

    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_protocol_tv:
                // Strips the 《 and 》 brackets from the link text to form the page title, so
                // 《Rules》 becomes Rules.
                String agreementTitle = card_protocol_tv.getText().toString().replace("《", "").replace("》", "");
                Bundle bundle = new Bundle();
                bundle.putString("web_title", agreementTitle);
                // protocolUrl holds the last URL given to openRules and is null until that
                // callback has run.
                bundle.putString("web_url", protocolUrl);
                Intent intent = new Intent(CardActivationActivity.this, WebActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.activate_tv:
              // Submission is left entirely to the fragment, and this button only forwards the
              // tap.
              cardActivationFragment.submitCard();
                break;
        }
    }

    @Override
    public void onError(int errorTag, String errorMsg) {
        // Only the message is shown, and errorTag is ignored.
        showToastTip(errorMsg);
    }

    @Override
    public TextView getSubmitView() {
        return activate_tv;
    }

    @Override
    public void openRules(String rulesUrl) {
        this.protocolUrl = rulesUrl;
    }

}
