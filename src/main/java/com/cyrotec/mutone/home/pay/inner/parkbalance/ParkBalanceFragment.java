/*
 * Shows three rows and turns taps on them into navigation requests through the host activity,
 * which must implement TransitionDelegate. onAttach captures the host as the delegate.
 * onLogicPresenter registers this fragment as the click listener on each bound row. onClick maps
 * each row id to a deep-link URI opened with transition type 0.
 */
package com.cyrotec.mutone.home.pay.inner.parkbalance;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;

public class ParkBalanceFragment extends BaseViewFragment implements View.OnClickListener{

    /**
     * Used by the host activity as the fragment tag when adding it.
     */
    public static final String TAG = ParkBalanceFragment.class.getSimpleName();
    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;
    @BindView(R.id.ll_charge)
    LinearLayout ll_charge;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;

    private TransitionDelegate transitionDelegate;

    public static ParkBalanceFragment newInstance() {

        // The arguments bundle is empty, so the fragment needs no input.
        Bundle arguments = new Bundle();
        ParkBalanceFragment fragment = new ParkBalanceFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without TransitionDelegate throws immediately instead of failing at
        // the first tap.
        if (! (context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }else {
            transitionDelegate = (TransitionDelegate) context;
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_balance_park;
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        // Relies on the three fields having been filled by the view binder before this runs.
        ll_balance.setOnClickListener(this);
        ll_charge.setOnClickListener(this);
        ll_order.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_balance:
                // The balance screen receives an int extra "type" of 3.
                Bundle bundle=new Bundle();
                bundle.putInt("type",3);
                transitionDelegate.onTransition(0,"mutone://dl/balanaceticket",bundle);
                break;
            case R.id.ll_charge:
                // The recharge and bills targets are started with a null bundle.
                transitionDelegate.onTransition(0,"mutone://dl/pay_recharge",null);
                break;
            case R.id.ll_order:
                transitionDelegate.onTransition(0,"mutone://dl/bills_activity",null);
                break;
            // Clicks from any other view are ignored.
            default:
        }

    }
}
