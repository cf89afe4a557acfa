/*
 * Shows the result of a payment and closes its activity after a short countdown. newInstance packs
 * the payment values into arguments; onLogicPresenter reads them back and fills either the plain
 * section or, for type "2", the benefit section. For type "2" it first slides the discount banner
 * away and starts the countdown only when the animation ends. A Timer thread decrements countdown
 * once a second and posts a message; MessageHandler updates the label on its own thread and
 * finishes the activity at zero. onDestroyView stops both the timer and any pending messages, and
 * the click handlers navigate through the host's TransitionDelegate before finishing.
 */
package com.cyrotec.mutone.home.pay.inner.paysuccess;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.utils.url.UrlParamUtils;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description :  支付成功
 */

public class PaySuccessFragment extends BaseViewFragment implements View.OnClickListener {

    /**
     * The label starts at "(3S)". Three one-second ticks bring countdown to 0, and the tick that
     * reaches 0 closes the page.
     */
    public static final int COUNTDOWN_SECONDS = 3;
    public static final String TAG = PaySuccessFragment.class.getSimpleName();
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.back_main)
    LinearLayout back_main;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.order_detail)
    TextView order_detail;
    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.benefit_layout)
    RelativeLayout benefit_layout;
    // 计划价格
    @BindView(R.id.benefit_price)
    TextView benefit_price;
    // 折扣价格
    @BindView(R.id.diacount_price)
    TextView diacount_price;
    //折扣
    @BindView(R.id.account)
    TextView account;
    //原价
    @BindView(R.id.default_price)
    TextView default_price;
    //实付款
    @BindView(R.id.final_price)
    TextView final_price;
    @BindView(R.id.benefit_back_main)
    LinearLayout benefit_back_main;
    @BindView(R.id.benefit_time)
    TextView benefit_time;
    @BindView(R.id.benefit_order_detail)
    TextView benefit_order_detail;
    //折扣背景
    @BindView(R.id.discount_bg)
    RelativeLayout discount_bg;
    private String priceArg;
    private String nameArg;
    private String bill;
    private int pbaiId;
    private String type;
    private double discount;
    private double defaultPrice;
    private String savePrice;
    private NumberFormat numberFormat;
    /**
     * Written on the Timer thread, read by MessageHandler, and reset in onDestroyView; it is
     * shared by both sections.
     */
    private int countdown = COUNTDOWN_SECONDS;
    private Timer timer;
    private MessageHandler handler;
    private TransitionDelegate transitionDelegate;
    /**
     * Handles what=1 tick messages on the looper it was created on. The WeakReference means a
     * queued message does not keep the fragment alive; once the fragment is collected, the message
     * is dropped.
     */
    private static class MessageHandler extends Handler {
        WeakReference<PaySuccessFragment> fragmentRef;

        public MessageHandler(PaySuccessFragment fragment) {
            fragmentRef = new WeakReference<PaySuccessFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PaySuccessFragment fragment = fragmentRef.get();
            if (fragment != null) {
                switch (msg.what) {
                    case 1:
                        // Trace: the ticks give 2, 1 and 0. At 2 and 1 the label is updated; at 0
                        // the timer is stopped so no further ticks are posted, and the activity
                        // finishes.
                        if (fragment.countdown == 0) {
                            if (fragment.timer != null) {
                                fragment.timer.purge();
                                fragment.timer.cancel();
                                fragment.timer = null;
                            }
                            // 倒计时结束，退出页面
                            fragment.getActivity().finish();
                        } else {
                            // Type "2" shows the countdown in the benefit section's label and
                            // every other type in the plain one, matching the section that
                            // onLogicPresenter made visible.
                            if ("2".equals(fragment.type)) {
                                fragment.benefit_time.setText("(" + fragment.countdown + "S)");

                            } else {
                                fragment.time.setText("(" + fragment.countdown + "S)");
                            }
                        }

                        break;
                    default:
                        break;
                }

            }
        }
    }

    /**
     * 初始化
     */
    public static PaySuccessFragment newInstance(String name, String price, String orderId, int pbaiId, String
            type, double discount, double defaultPrice, String savePrice) {


        // These keys are read back one by one in onLogicPresenter, so both places must change
        // together.
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("price", price);
        bundle.putString("bill", orderId);
        bundle.putInt("PbaiId", pbaiId);
        bundle.putString("type", type);
        bundle.putDouble("discount", discount);
        bundle.putDouble("default_price", defaultPrice);
        bundle.putString("save_price", savePrice);
        PaySuccessFragment fragment = new PaySuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TransitionDelegate, since onClick navigates only through it;
        // PaySuccessActivity does.
        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        } else {
            transitionDelegate = (TransitionDelegate) context;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_pay_success;
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        // With two fraction digits forced, 12.5 formats as "12.50" and 3 as "3.00"; grouping
        // separators and the decimal mark follow the default locale.
        numberFormat = NumberFormat.getNumberInstance();
        // 最多两位小数
        numberFormat.setMaximumFractionDigits(2);
        // 最少两位小数
        numberFormat.setMinimumFractionDigits(2);

        back_main.setOnClickListener(this);
        order_detail.setOnClickListener(this);
        benefit_back_main.setOnClickListener(this);
        benefit_order_detail.setOnClickListener(this);
        nameArg = getArguments().getString("name");
        priceArg = getArguments().getString("price");
        bill = getArguments().getString("bill");
        pbaiId = getArguments().getInt("PbaiId");
        type = getArguments().getString("type");
        discount = getArguments().getDouble("discount");
        defaultPrice = getArguments().getDouble("default_price");
        savePrice = getArguments().getString("save_price");
        // The order-detail link appears only when a bill id is present, so the order_detail click
        // path always has a non-empty bill.
        if (TextUtils.isEmpty(bill)) {
            empty_view.setVisibility(View.GONE);
            order_detail.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.VISIBLE);
            order_detail.setVisibility(View.VISIBLE);
        }

        if ("2".equals(type)) {
            benefit_layout.setVisibility(View.VISIBLE);
            discount_bg.setVisibility(View.VISIBLE);
            // 顶部价格
            benefit_price.setText(numberFormat.format(Double.parseDouble(priceArg)));
            // 折扣
            account.setText((discount * 10 + "折"));
            // 原价格
            default_price.setText("￥" + numberFormat.format(defaultPrice));
            // 最终价格
            final_price.setText("￥" + numberFormat.format(Double.parseDouble(savePrice)));
            // 优惠价格
            diacount_price.setText("" + numberFormat.format(Double.parseDouble(savePrice)));

            // A no-argument Handler binds to the looper of the current thread, so the label
            // updates in handleMessage run on the thread that set up these views.
            handler = new MessageHandler(this);
            // The existing Timer is reused if one is already present; onDestroyView nulls it, so a
            // recreated view gets a new one.
            if (timer == null) {
                timer = new Timer();
            }
            benefit_time.setText("(" + countdown + "S)");
            // Moves discount_bg from its current Y to the negated second value of getScreenSize,
            // sliding it upward.
            ObjectAnimator animator = ObjectAnimator.ofFloat(discount_bg, "translationY",
                    discount_bg.getY(), -UrlParamUtils.getScreenSize(getActivity())[1]);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animator);
            // 时间周期 1s
            set.setDuration(1000);
            // The countdown begins only after the banner animation: a 1.5 s delay plus 1 s of
            // animation, then three 1 s ticks, so the page closes about 5.5 s after setup.
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // If onDestroyView ran before the animation ended, timer is null and no
                    // countdown is scheduled.
                    if (timer != null) {
                        // TimerTask runs on the Timer's own thread, so it only decrements and
                        // posts; all view changes happen in MessageHandler.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                countdown--;
                                Message msg = new Message();
                                msg.what = 1;
                                handler.sendMessage(msg);
                            }
                        }, 1000, 1000);
                    }
                }
            });
            set.setStartDelay(1500);
            set.start();


        } else {
            // Non-benefit types show the plain name and price, and the countdown starts
            // immediately.
            benefit_layout.setVisibility(View.GONE);
            name.setText(nameArg);
            price.setText("￥" + priceArg);
            handler = new MessageHandler(this);
            if (timer == null) {
                timer = new Timer();
            }
            time.setText("(" + countdown + "S)");
            // The first tick comes 1 s after scheduling and then every 1 s, so this page closes
            // about 3 s after setup.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    countdown--;
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }, 1000, 1000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting to 3 lets a recreated view start its countdown fresh.
        countdown = COUNTDOWN_SECONDS;
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            // Discards ticks already queued; otherwise they could still run after the views have
            // been released.
            handler.removeMessages(1);
        }
    }

    @Override
    public void onClick(View v) {
        // Both back buttons simply finish the activity; the two detail buttons navigate through
        // the host first.
        switch (v.getId()) {
            case R.id.back_main:
            case R.id.benefit_back_main:
                getActivity().finish();
                break;
            case R.id.order_detail:
                Bundle bundle = new Bundle();
                // Type "1" opens the balance-ticket detail with key "Id". Type "2" opens the
                // benefit order detail with "bill_id" and type 0. Any other type navigates nowhere
                // but still finishes.
                if ("1".equals(type)) {
                    // 余额购票
                    bundle.putString("Id", bill);
                    transitionDelegate.onTransition(0, "mutone://dl/balanceticket_detail",
                            bundle);
                } else if ("2".equals(type)) {
                    // 专享订单
                    bundle.putString("bill_id", bill);
                    bundle.putInt("type", 0);
                    transitionDelegate.onTransition(0, "mutone://dl/benefitfoodorderdetail",
                            bundle);
                }
                // Finishing after the transition removes this screen from the back stack, so
                // returning from the detail skips it.
                getActivity().finish();
                break;
            case R.id.benefit_order_detail:
                // 专享详情
                Bundle detailBundle = new Bundle();
                // Unlike the order_detail path for type "2", this bundle carries no "type" extra.
                detailBundle.putString("bill_id", bill);
                transitionDelegate.onTransition(0, "mutone://dl/benefitfoodorderdetail",
                        detailBundle);
                getActivity().finish();
                break;
            default:
                break;
        }
    }


}
