/*
 * Shows two ReturnOrderTicketInfoFragment instances, built from the same approval id and source
 * but with type 1 or 2, one at a time in one container. initFragment reads the intent extras,
 * reuses fragments found by tag or creates new ones, adds the first, marks the left underline and
 * injects dependencies. Button clicks go through onClick to switchFragment, and the underline
 * images follow. currentFragment decides both switching and which fragment receives activity
 * results.
 */
package com.cyrotec.mutone.orderticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.orderticket.module.OrderTicketModule;
import com.cyrotec.mutone.orderticket.mvp.presenter.ReturnTicketPresenter;

import javax.inject.Inject;

public class OrderTicketActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener,DataErrDelegate,
        TransitionDelegate {


    @Inject
    ReturnTicketPresenter presenter;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.btn_start_tickinfo)
    Button mBtnStartTickinfo;
    @BindView(R.id.v_left_line)
    ImageView mVLeftLine;
    @BindView(R.id.ll_msg_feedback)
    LinearLayout mLlMsgFeedback;
    @BindView(R.id.btn_return_tickinfo)
    Button mBtnReturnTickinfo;
    @BindView(R.id.v_right_line)
    ImageView mVRightLine;
    @BindView(R.id.ll_contact_us)
    LinearLayout mLlContactUs;
    @BindView(R.id.rl_callcenter_container)
    RelativeLayout mRlCallcenterContainer;

    @BindView(R.id.title_left)
    TextView mTitleLeft;

    private FragmentManager fragmentManager;
    /**
     * Set only to startFragment or returnFragment by this class's own calls. switchFragment and
     * onActivityResult compare against it by reference.
     */
    private Fragment currentFragment;
    private ReturnOrderTicketInfoFragment startFragment;
    private ReturnOrderTicketInfoFragment returnFragment;
    /**
     * Read from the intent extra under the key exactly as spelled below; it stays null if the
     * caller does not supply that key.
     */
    public String approvalId;
    private String whereFrom;

    private String startTime;


    @Override
    public int getLayoutResId() {
        return R.layout.orderticket_activity;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("订票信息");

        approvalId = getIntent().getStringExtra("apprvoal_id");
        whereFrom = getIntent().getStringExtra("whereFrom");

        startTime = getIntent().getStringExtra("startTime");
        Log.d("OrderTicketActivity","mStartTime="+startTime);

        // The tag lookups below return fragments that the FragmentManager restored after
        // recreation, so those are reused rather than duplicated. New instances are built only
        // when none is found.
        fragmentManager = getSupportFragmentManager();

        // 1：去程票，2：返程票
        startFragment = (ReturnOrderTicketInfoFragment) fragmentManager.findFragmentByTag("start");
        returnFragment = (ReturnOrderTicketInfoFragment) fragmentManager.findFragmentByTag("return");
        if (startFragment == null) {
            startFragment = ReturnOrderTicketInfoFragment.newInstance(approvalId,whereFrom, 1);
        }
        if (returnFragment == null) {
            returnFragment = ReturnOrderTicketInfoFragment.newInstance(approvalId,whereFrom,2);
        }
        currentFragment = startFragment;
        mBtnReturnTickinfo.setOnClickListener(this);
        mBtnStartTickinfo.setOnClickListener(this);
        addStartFragment();
        showLeftLine();
        // True only when a restored return fragment was left visible, for example after a rotation
        // while the second fragment was shown. It then becomes current and the right underline is
        // drawn.
        if (returnFragment.isAdded() && !returnFragment.isHidden()) {
            currentFragment = returnFragment;
            showRightLine();
        }

        // Both calls inject this same activity. The second runs last, so any field it sets holds
        // values built from the start-fragment module.
        getApiServiceComponent().orderticketComponent(new OrderTicketModule(returnFragment)).inject(this);

        getApiServiceComponent().orderticketComponent(new OrderTicketModule(startFragment)).inject(this);
    }

    @Override
    public void onError(int requestType, String errString) {
        showSnackBarTip(requestType, errString);
    }

    @Override
    public void onTransition(int transitionTyp, String targetActivityName, Bundle bundle) {

        // The bundle is read before the switch, so it must be non-null for every transition type;
        // requestID is used only by type 1.
        int requestId = bundle.getInt("requestID");
        // Type 0 starts the target activity plainly, type 1 starts it for a result, and any other
        // type does nothing.
        switch (transitionTyp){
            case 0:

                startOtherActivity(targetActivityName,bundle);

                break;
            case 1:

                startOtherActivityForResult(targetActivityName,requestId,bundle);

                break;
            default:
                break;
        }
    }

    /**
     * Adds the start fragment under the tag "start" only when it is not already attached, so a
     * restored instance is not added twice.
     */
    private void addStartFragment() {
        if (!startFragment.isAdded()) {
            fragmentManager.beginTransaction().add(R.id.rl_callcenter_container,startFragment,"start").commit();
        }
    }


    private void showLeftLine(){
        mVLeftLine.setVisibility(View.VISIBLE);
        mVRightLine.setVisibility(View.INVISIBLE);
    }

    private void showRightLine(){
        mVLeftLine.setVisibility(View.INVISIBLE);
        mVRightLine.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when to is already current. Otherwise it hides from, then adds to under the tag
     * that initFragment looks up, or shows it if it is already added; hiding keeps the fragment's
     * state. For example, the first tap on the return button adds returnFragment as "return", and
     * a later tap on start only hides it and shows start.
     */
    public void switchFragment(Fragment from, Fragment to){
        if(currentFragment != to){
            currentFragment = to;
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if(!to.isAdded()){
                // commitAllowingStateLoss lets the switch go ahead after the activity's state is
                // saved, but such a change may be missing from the restored state.
                fragmentTransaction.hide(from).add(R.id.rl_callcenter_container,to,to == returnFragment ? "return" : "start").commitAllowingStateLoss();
            }else{
                fragmentTransaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_start_tickinfo:
                switchFragment(currentFragment,startFragment);
                showLeftLine();
                break;
            case R.id.btn_return_tickinfo:
                switchFragment(currentFragment,returnFragment);
                showRightLine();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment currently shown receives the result.
        if(currentFragment == startFragment){
            startFragment.onActivityResult(requestCode, resultCode, data);
        }else if(currentFragment == returnFragment){
            returnFragment.onActivityResult(requestCode, resultCode, data);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
