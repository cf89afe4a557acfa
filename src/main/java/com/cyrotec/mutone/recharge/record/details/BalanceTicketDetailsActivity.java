/*
 * Shows the details of one balance or ticket transaction. initFragment reads the bill id from the
 * intent extra "Id" and the token from the application, then hands the load to the presenter.
 * getBillDataSuccess looks up every detail view inside the bound ScrollView and fills it from the
 * bean, choosing a status badge, the refund button's visibility and a barcode image. Clicking the
 * refund button sends the token and bill id to the presenter. reBackSuccess then hides the button.
 * Loading and load errors go to the base activity's dialog, toast and snackbar helpers.
 */
package com.cyrotec.mutone.recharge.record.details;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.v3base.BaseMvpActivity;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.bills.mvp.BillsDetailResponseBean;
import com.cyrotec.mutone.order_delivery.mvp.DinnerDetailResultBean;
import com.cyrotec.mutone.recharge.record.details.mvp.DetailsPresenter;
import com.cyrotec.mutone.recharge.record.details.mvp.RechDetailsView;
import com.cyrotec.mutone.utils.img.QrCodeUtils;

import java.text.DecimalFormat;

/**
 * @Description:    余额、餐券交易详情
 */
public class BalanceTicketDetailsActivity extends BaseMvpActivity<DetailsPresenter>
implements DataErrDelegate , TransitionDelegate, RechDetailsView{


    /**
     * Assigned by the generated view binder, and getBillDataSuccess finds all its detail views
     * inside it, so binding must happen before bill data is shown.
     */
    @BindView(R.id.detail_bill_id)
    ScrollView mViewStub;

    private String billId;
    /**
     * Read once in initFragment and reused for every refund request from this screen.
     */
    private String token;

    /**
     * Kept as a field so reBackSuccess can hide it after a refund succeeds.
     */
    private Button chargeBackButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_balanceticket_details;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // If the caller left out the "Id" extra, getStringExtra returns null, and that null is
        // passed to getBillDetail as is.
        billId = getIntent().getStringExtra("Id");
        token = FTMutoneApplication.getNewToken();

        mvpPresenter.getBillDetail(billId);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        showSnackBarTip(errCode, errMsg);
    }

    @Override
    public void onTransition(int type, String mobilephoneNo, Bundle bundle) {

    }

    /**
     * createPresenter delegates here, so a subclass can override this protected method to supply a
     * different presenter.
     */
    protected DetailsPresenter createDetailsPresenter() {
        return new DetailsPresenter(this);
    }

    @Override
    protected DetailsPresenter createPresenter() {
        return createDetailsPresenter();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // A null or empty error message is ignored, so no toast is shown for it.
        if (!TextUtils.isEmpty(errorBean.getErrMessage())) {
            Toast.makeText(BalanceTicketDetailsActivity.this, errorBean.getErrMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show("加载中");
    }

    @Override
    public void getDinnerDataSuccess(DinnerDetailResultBean dinnerDetailResultBean) {

    }

    @Override
    public void getBillDataSuccess(final BillsDetailResponseBean bean) {

        setTitleCenter(bean.getTitle());

        // The pattern always prints at least one integer digit and exactly two decimals, with no
        // grouping: 1234.5 becomes "1234.50" and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("######0.00");

        TextView payConfirmTv = (TextView) mViewStub.findViewById(R.id.query_zfqr);
        TextView balanceTv = (TextView) mViewStub.findViewById(R.id.bill_balance_tv);
        // 商品名称
        TextView commodityNameTv = (TextView) mViewStub.findViewById(R.id.commodityName_tv);

        // 商家订单号
        LinearLayout llPayOrder = (LinearLayout) mViewStub.findViewById(R.id.ll_pay_order);
        TextView merchantAccountTv = (TextView) mViewStub.findViewById(R.id.merchantAccount_tv);
        // 商家名称
        TextView merchantNameTv = (TextView) mViewStub.findViewById(R.id.merchantName_tv);
        // 支付方式
        TextView methodPaymentTv = (TextView) mViewStub.findViewById(R.id.methodPayment_tv);
        // 完成时间
        TextView transactionTimeTv = (TextView) mViewStub.findViewById(R.id.transactionTime_tv);
        TextView costKindTv = (TextView) mViewStub.findViewById(R.id.costKind_tv);

        TextView btnTv = (TextView) mViewStub.findViewById(R.id.query_bx);

        ImageView codeImg = (ImageView) mViewStub.findViewById(R.id.mCodeimageView);

        TextView pbai = (TextView) mViewStub.findViewById(R.id.pbai_tv);
        TextView ticketbalancebal = (TextView) mViewStub.findViewById(R.id.ticketbalance_tv);

        TextView moneytitle = (TextView) mViewStub.findViewById(R.id.money_title);

        LinearLayout ll_name1 = (LinearLayout) mViewStub.findViewById(R.id.ll_name1);
        LinearLayout ll_name2 = (LinearLayout) mViewStub.findViewById(R.id.ll_name2);

        chargeBackButton = (Button) mViewStub.findViewById(R.id.btn_charge_back);


        if (bean != null) {

            // 商家订单号
            merchantAccountTv.setText(bean.getOutOrderNo());

            // The merchant order row is hidden only when the cost kind is 3 and is shown for every
            // other value.
            if (bean.getCostKind() == 3) {
                llPayOrder.setVisibility(View.GONE);
            } else {
                llPayOrder.setVisibility(View.VISIBLE);
            }

            // Order states 50, 30, 35 and -30 each show their own badge image on btnTv, and any
            // other state hides the badge.
            int orderstate = bean.getOrderState();
            if (orderstate == 50) {
                btnTv.setBackgroundResource(R.mipmap.charge_back_success);
                btnTv.setVisibility(View.VISIBLE);
            } else if (orderstate == 30) {
                btnTv.setBackgroundResource(R.mipmap.wipeoutsuc);
                btnTv.setVisibility(View.VISIBLE);
            } else if (orderstate == 35) {
                btnTv.setBackgroundResource(R.mipmap.rebacksuc);
                btnTv.setVisibility(View.VISIBLE);
            } else if (orderstate == -30) {
                btnTv.setBackgroundResource(R.mipmap.dismissal);
                btnTv.setVisibility(View.VISIBLE);
            } else {
                btnTv.setVisibility(View.GONE);
            }

            moneytitle.setText(bean.getMoneyName());
            // Both balances after the transaction use the two-decimal format above.
            pbai.setText(String.valueOf(df.format(bean.getAfterCashBalance())));
            ticketbalancebal.setText(String.valueOf(df.format(bean.getAfterTicketBalance())));

            payConfirmTv.setText(bean.getOrderName());

            double totalMoney = bean.getTotalMoney();
            // The sign is dropped so only the size of the amount is shown: -12.5 and 12.5 both
            // pass 12.5 to bill_item_pay_pirce.
            if (totalMoney < 0) {
                balanceTv.setText(getString(R.string.bill_item_pay_pirce, -totalMoney));
            } else {
                balanceTv.setText(getString(R.string.bill_item_pay_pirce, totalMoney));
            }

            commodityNameTv.setText(bean.getRemark());

            merchantNameTv.setText(bean.getShopName());

            methodPaymentTv.setText(bean.getCostKindName());

            transactionTimeTv.setText(bean.getPayTime());

            costKindTv.setText(bean.getId());

            // The outer order number decides whether the barcode is visible and is also the
            // content encoded into it.
            final String merchantAccount = bean.getOutOrderNo();

            // A new listener is set on every successful load, replacing the earlier one, and each
            // click sends the token read in initFragment along with this bean's id.
            chargeBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mvpPresenter.getApplyChargeData(token,bean.getId());
                }
            });

            boolean isCanRefund = bean.isCanRefund();
            if(isCanRefund){
                chargeBackButton.setVisibility(View.VISIBLE);
            }else{
                chargeBackButton.setVisibility(View.GONE);
            }

            // The barcode image shows only when isShowBarCode is true and the outer order number
            // is non-empty.
            boolean isShow = bean.isShowBarCode();
            if (isShow) {
                if (!TextUtils.isEmpty(merchantAccount)) {
                    codeImg.setVisibility(View.VISIBLE);
                } else {
                    codeImg.setVisibility(View.GONE);

                }
            } else {
                codeImg.setVisibility(View.GONE);
            }

            // The bitmap is still generated while the image view is hidden. A WriterException is
            // printed, and the image is left as it was.
            if (!TextUtils.isEmpty(merchantAccount)) {
                try {
                    Bitmap bitmap = QrCodeUtils.createQrBitmap(merchantAccount, 800, 250, FTMutoneApplication.getInstance().getPix(), true);
                    // If the view lookup gave no image view, a failure toast is shown instead of
                    // setting the bitmap.
                    if (codeImg != null) {
                        codeImg.setImageBitmap(bitmap);
                    } else {
                        showToastTip("一维码生成失败");
                    }
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void reBackSuccess() {
        // Only the refund button is hidden here; the status badge keeps whatever
        // getBillDataSuccess last set.
        showToastTip("退款成功！");

        chargeBackButton.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
