/*
 * Drives the pay screen: it sets the title, shows or hides a help banner, embeds the payment item
 * list and routes the left title button. The host activity must implement TransitionDelegate,
 * which onAttach enforces. onLogicPresenter depends on that delegate already being stored and on
 * payTips being bound from the layout. Stored preferences decide three things: whether the banner
 * shows, the token in the help link, and whether the button shows a tip or navigates.
 */
package com.cyrotec.mutone.home.pay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseViewToolbarFragment;
import com.cyrotec.mutone.onlyweb.WebActivity;

public class PayFragmentCustom extends BaseViewToolbarFragment {

    private TransitionDelegate transitionDelegate;

    @BindView(R.id.iv_layout)
   RelativeLayout payTips;

    public static final String TAG = PayFragmentCustom.class.getSimpleName();

    public static PayFragmentCustom newInstance() {
        return new PayFragmentCustom();
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);

        // Failing at attach time surfaces a wrong host at once, instead of as a null delegate when
        // the left button is later clicked.
        if(mContext instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate) mContext;
        }
        else {
            throw new RuntimeException(mContext.toString() + " must implement TransitionDelegate");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_pay;
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();

        String loginCompany = (String) mSharedPreferencesUtils.get("login_company","");
        // Only this exact stored company value hides the banner; a missing key, which defaults to
        // "", or any other value leaves it visible.
        if(!TextUtils.isEmpty(loginCompany) && loginCompany.equals("005001")){
            payTips.setVisibility(View.GONE);
        }

        payTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(),WebActivity.class);
                // The token is read on each click, so it reflects the current login; with no
                // stored authorization the link carries "0".
                intent.putExtra("web_url","http://" + ServerInterceptor.host("203.0.113.87") + ":9007/app/index.html#/knowledge/questionsAndAnswers?token=" + (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("authorization","0") + "&isApp=true&id=16");
                intent.putExtra("festival","festival");
                intent.putExtra("needGetData",true);
                startActivity(intent);
            }
        });
        mTitleCenter.setText(R.string.menu_zf_str);

        PayItemNewFragment payItemNewFragment = PayItemNewFragment.newInstance();
        // The child fragment manager nests the item list inside this fragment's container, so it
        // belongs to this fragment rather than to the activity.
        ActivityUtils.addFragmentToActivity(mChildFragmentManager,payItemNewFragment,R.id.container,PayItemNewFragment.TAG);

        mTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String isState = (String) mSharedPreferencesUtils.get("pay_IsState","");
                // A missing state defaults to "", so only an explicit "1" blocks recharge and
                // shows the stored tip; anything else continues to the recharge transition.
                if(isState.equals("1")){
                    String stateTips = (String) mSharedPreferencesUtils.get("pay_StateTips","");
                    showToastTip(stateTips);
                }
                else{
                    transitionDelegate.onTransition(0,"mutone://dl/pay_recharge",null);
                }
            }
        });

    }
}
