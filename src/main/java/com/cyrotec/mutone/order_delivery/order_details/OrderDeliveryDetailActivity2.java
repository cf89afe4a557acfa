/*
 * Shows the details of one order. It loads the order either as a bill or as a meal-delivery
 * record, and it lets the user request a refund. On start it reads the order id and a "fromTotal"
 * flag from the launching intent and asks the presenter for the matching detail type. The
 * presenter reports back through the RechDetailsView callbacks, which fill the bound views and
 * save the order id in refundOrderId. The refund button sends that saved id to the presenter, and
 * reBackSuccess updates the screen and announces the balance change through EventBus. The views
 * are filled by the generated ViewBinder, so the @BindView fields are only usable after binding.
 */
package com.cyrotec.mutone.order_delivery.order_details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.v3base.BaseMvpActivity;
import com.cyrotec.mutone.bills.mvp.BillsDetailResponseBean;
import com.cyrotec.mutone.order_delivery.mvp.DinnerDetailResultBean;
import com.cyrotec.mutone.order_delivery.mvp.UpdateBalanceBean;
import com.cyrotec.mutone.recharge.record.details.mvp.DetailsPresenter;
import com.cyrotec.mutone.recharge.record.details.mvp.RechDetailsView;
import com.cyrotec.mutone.utils.img.QrCodeUtils;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class OrderDeliveryDetailActivity2 extends
        BaseMvpActivity<DetailsPresenter> implements DataErrDelegate, TransitionDelegate, RechDetailsView{

    // 退款成功后刷新界面
    @BindView(R.id. charge_back_success)
    ImageView mDisplayState;
    @BindView(R.id.tv_price)
    TextView mPrice;
    // 订单配送
    @BindView(R.id .tv_order_delivery)
    TextView mOrderDelivery;
    // 配送地点
    @BindView(R.id. tv_order_detail_area_adress_name)
    TextView mAddress;
    // 订单时间
    @BindView(R.id. tv_order_time)
    TextView mOrderTime;
    // 订单流水号
    @BindView(R.id. tv_order_PbaiBill)
    TextView mOrderPbaiBill;

    // 可用余额
    @BindView(R.id. tv_order_delivery_balance)
    TextView mBalance;
    // 可用电子代金券
    @BindView(R.id. tv_order_delivery_voucher)
    TextView mDeliveryVoucher;
    // 原路退款
    @BindView(R.id .btn_charge_back)
    Button mChargeBack;
    // 支付方式
    @BindView(R.id .tv_order_detail_item_pay)
    TextView mOrderPayType;
    // 订单描述
    @BindView(R.id .tv_order_decribe)
    TextView mOrderDecribe;
    @BindView(R.id .ll_order_detail_item_pay)
    LinearLayout mOrderPayLayout;
    @BindView(R.id .mCodeimageView)
    ImageView mCodeimageView;
    @BindView(R.id .tv_count)
    TextView mAmountPayment ;
    @BindView(R.id .tv_order_state_decribe)
    TextView tv_order_state_decribe;
    /**
     * Neither tertiaryId nor secondaryId is read or written anywhere in this class.
     */
    private String tertiaryId;
    private String secondaryId;
    /**
     * This field is null until a detail callback succeeds, so a tap on the refund button before
     * the data arrives passes null to the presenter.
     */
    private String refundOrderId;
    /**
     * Comes from the "Id" intent extra and is used only to request the details. The id used for
     * refunds is taken later from the loaded data.
     */
    private String orderId;
    private static final int ValueTwo = 2;
    private static final int ValueNone = 0;
    private static final int ValueFive = 5;
    private static final int ValueOne = 1;
    private static final int ValueZero = 0;


    @Override
    protected DetailsPresenter createPresenter() {
        return createDetailsPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_delivery_detail;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // If the extra is missing, orderId is null, and the detail request is still sent with it.
        orderId = intent.getStringExtra("Id");
        // Defaults to false, so a launch without the flag loads a meal-delivery order rather than
        // a bill.
        isFromTotal = intent.getBooleanExtra("fromTotal",false);
        setTitleCenter(getResources().getString(R.string.order_delivery_list_details));
        if (isFromTotal) {
            mvpPresenter.getBillDetail(orderId);
        }else{
            mvpPresenter.getDinnerDetail(orderId);
        }

        // The listener is attached before any data has loaded. Hiding the button in the callbacks
        // is what stops a refund for an order that cannot be refunded.
        mChargeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.getDinnerChargeData(refundOrderId);
            }
        });

    }



    @Override
    public void onError(int code, String message) {
        showToastTip(message);
    }

    @Override
    public void onTransition(int transitionType, String uri, final Bundle bundle) {
    }


    protected DetailsPresenter createDetailsPresenter() {
        return new DetailsPresenter(this);
    }

    /**
     * This is declared after initFragment but is still an instance field, so it is assigned there
     * before either branch reads it.
     */
    private  boolean isFromTotal;

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        Snackbar.make(getRootView(), errorBean.getErrMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show("数据加载中...");
    }

    /**
     * Called with the meal-delivery details. Nothing happens if the bean is null, and in that case
     * refundOrderId stays unset.
     */
    @Override
    public void getDinnerDataSuccess(DinnerDetailResultBean resultBean) {
        if(null != resultBean){
            //订单状态 50:已退款;
            setTitleCenter(resultBean.getTitle());
            // Formats a balance with at least one integer digit and exactly two decimals. For
            // example, 3.5 becomes "3.50" and 0.456 becomes "0.46".
            DecimalFormat mFormat = new DecimalFormat("######0.00");
            // The absolute value makes a negative trade amount show as a positive cost. For
            // example, -12.5 is shown as 12.5.
            mPrice.setText(getString(R.string.bill_item_order_toal_cost, Math.abs(resultBean.getTradeAmount())));
            StringBuilder stringBuilder = new StringBuilder();
            // Builds one line per meal: the name, two spaces, the price followed by "x", then the
            // count. The meal list must not be null, because the for-each loop dereferences it.
            for(DinnerDetailResultBean.MealInfoEntity meal:resultBean.getMealInfo()){
                stringBuilder.append(meal.getMealName()).append("  ").append(meal.getPrice()+"x").append(meal.getCount()).append("\n");
            }

            mOrderDelivery.setText(stringBuilder.toString());
            mAddress.setText(resultBean.getMealPlaceName());
            mOrderTime.setText(resultBean.getPayTime());
            mOrderPbaiBill.setText(resultBean.getId());
            mBalance.setText(String.valueOf(mFormat.format(resultBean.getAfterCashBalance())));
            mDeliveryVoucher.setText(String.valueOf(mFormat.format(resultBean.getAfterTicketBalance())));
            mOrderDecribe.setText(resultBean.getTitle());

            //退款按钮是否可见，显示可见不可见
            if(!resultBean.isCanRefund()){
                // On the delivery path the code image is hidden whether or not the order can be
                // refunded. Only the button follows isCanRefund.
                mCodeimageView.setVisibility(View.GONE);
                mChargeBack.setVisibility(View.GONE);
            }else{
                mCodeimageView.setVisibility(View.GONE);
                mChargeBack.setVisibility(View.VISIBLE);
            }
            if(!TextUtils.isEmpty("") && resultBean.isCanRefund()) {
                try {
                    Bitmap bitmap = QrCodeUtils.createQrCodeBitmap("", 800, 250, FTMutoneApplication.getInstance().getPix(), true);
                    if (mCodeimageView != null) {
                        mCodeimageView.setImageBitmap(bitmap);
                    } else {
                        showToastTip("一维码生成失败");
                    }
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
            // This sets the header to the bean's amount title, while reBackSuccess later replaces
            // it with its own fixed text.
            mOrderPayType.setText(resultBean.getCostKindName());
            mAmountPayment.setText(resultBean.getAmountTitle());

            //显示退款成功
            switch (resultBean.getOrderState()){
                // State 50 shows the refund-success stamp as the image's background. Any other
                // state hides the stamp, so reloaded data clears a stamp left from earlier.
                case 50:
                    mDisplayState.setVisibility(View.VISIBLE);
                    mDisplayState.setBackgroundResource(R.mipmap.charge_back_success);
                    break;
                default:
                    mDisplayState.setVisibility(View.GONE);
                    break;
            }
            // Saving the loaded id here is what the refund button later sends to the presenter.
            refundOrderId = resultBean.getId();

        }
    }

    /**
     * The bill counterpart of getDinnerDataSuccess. It uses the bill's remark in place of the meal
     * list, sets no address, and leaves mAmountPayment unchanged.
     */
    @Override
    public void getBillDataSuccess(BillsDetailResponseBean resultBean) {
        if(null != resultBean){
            //订单状态 50:已退款;
            setTitleCenter(resultBean.getTitle());
            DecimalFormat mFormat = new DecimalFormat("######0.00");
            // The sign is flipped by hand, which gives the same result as Math.abs. For example,
            // -8.0 is shown as 8.0.
            double money = resultBean.getTotalMoney();
            if(money<0){
                money = -money;
            }
            mPrice.setText(getString(R.string.bill_item_order_toal_cost, money));
            mOrderDelivery.setText(resultBean.getRemark());
            mOrderTime.setText(resultBean.getPayTime());
            mOrderPbaiBill.setText(resultBean.getId());
            mBalance.setText(String.valueOf(mFormat.format(resultBean.getAfterCashBalance())));
            mDeliveryVoucher.setText(String.valueOf(mFormat.format(resultBean.getAfterTicketBalance())));
            mOrderDecribe.setText(resultBean.getOrderName());
            //退款按钮是否可见，显示可见不可见
            if(!resultBean.isCanRefund()){
                mChargeBack.setVisibility(View.GONE);
            }else{
                mChargeBack.setVisibility(View.VISIBLE);
            }
            // Unlike the delivery path, the bill path shows the code image according to the bill's
            // isShowBarCode flag, separately from refund eligibility.
            if(resultBean.isShowBarCode()){
                mCodeimageView.setVisibility(View.VISIBLE);
            }else{
                mCodeimageView.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty("") && resultBean.isCanRefund()) {
                try {
                    Bitmap bitmap = QrCodeUtils.createQrCodeBitmap("", 800, 250, FTMutoneApplication.getInstance().getPix(), true);
                    if (mCodeimageView != null) {
                        mCodeimageView.setImageBitmap(bitmap);
                    } else {
                        showToastTip("一维码生成失败");
                    }
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
            mOrderPayType.setText(resultBean.getCostKindName());

            //显示退款成功
            switch (resultBean.getOrderState()){
                case 50:
                    mDisplayState.setVisibility(View.VISIBLE);
                    mDisplayState.setBackgroundResource(R.mipmap.charge_back_success);
                    break;
                default:
                    mDisplayState.setVisibility(View.GONE);
                    break;
            }
            // This overwrites orderId's role for refunds. The refund request uses the id returned
            // by the server, not the intent extra.
            refundOrderId = resultBean.getId();

        }
    }

    @Override
    public void reBackSuccess() {
        // 提交退款申请成功,更新界面与列表状态
        mAmountPayment.setText("退款成功");
        // The button is hidden so the refund action is no longer offered on this screen after it
        // succeeds.
        mChargeBack.setVisibility(View.GONE);
        mDisplayState.setVisibility(View.VISIBLE);
        //显示退款成功
        mDisplayState.setBackground(getResources().getDrawable(R.mipmap.charge_back_success));
        // This posts on the default EventBus, so only subscribers registered at this moment
        // receive the balance-update event.
        EventBus.getDefault().post(new UpdateBalanceBean("updateBalance"));
    }


}
