/*
 * Shows the details of one recharge. initFragment sets a fixed title, reads the record id from the
 * extra "Id" and asks the presenter for the bill detail. getBillDataSuccess then replaces the
 * title with the bean's title. It writes the amount, payment kind, time, id and the cash and
 * ticket balances after the transaction into views bound by the generated view binder. The
 * loading, failure, dinner and refund callbacks are empty, so only onError gives the user any
 * feedback.
 */
package com.cyrotec.mutone.recharge.record.details;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.v3base.BaseMvpActivity;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.bills.mvp.BillsDetailResponseBean;
import com.cyrotec.mutone.order_delivery.mvp.DinnerDetailResultBean;
import com.cyrotec.mutone.recharge.record.details.mvp.DetailsPresenter;
import com.cyrotec.mutone.recharge.record.details.mvp.RechDetailsView;

import java.text.DecimalFormat;

/**
 * @Description:    充值详情
 */
public class RechargeDetailsActivity extends BaseMvpActivity<DetailsPresenter>
implements DataErrDelegate, TransitionDelegate, RechDetailsView{


    @BindView(R.id.balance_tv1)
    TextView balance_tv1;
    @BindView(R.id.methodPayment_tv1)
    TextView methodPayment_tv1;
    @BindView(R.id.transactionTime_tv1)
    TextView transactionTime_tv1;
    @BindView(R.id.costKind_tv1)
    TextView costKind_tv1;

    @BindView(R.id.pbai)
    TextView tvPbai;

    @BindView(R.id.ticketbalance)
    TextView tvTicketBal;

    private String recordId;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_recharge_details;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // This title stays only until getBillDataSuccess replaces it with the bean's title.
        setTitleCenter("充值详情");
        // If the extra is missing, recordId is null, and the null is passed to the presenter
        // unchanged.
        recordId = getIntent().getStringExtra("Id");

        mvpPresenter.getBillDetail(recordId);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        showSnackBarTip(errCode, errMsg);
    }

    @Override
    public void onTransition(int type, String mobilephoneNo, Bundle bundle) {

    }

    protected DetailsPresenter createDetailsPresenter() {
        return new DetailsPresenter(this);
    }

    @Override
    protected DetailsPresenter createPresenter() {
        return createDetailsPresenter();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getDinnerDataSuccess(DinnerDetailResultBean dinnerDetailResultBean) {

    }

    @Override
    public void getBillDataSuccess(BillsDetailResponseBean bean) {

        setTitleCenter(bean.getTitle());

        // Always two decimals with no grouping, so 100 formats as "100.00".
        DecimalFormat df = new DecimalFormat("######0.00");

        // The sign is kept here, so a total of -20 shows as "¥-20.00".
        balance_tv1.setText("¥" + df.format(bean.getTotalMoney()));
        methodPayment_tv1.setText(bean.getCostKindName());
        transactionTime_tv1.setText(bean.getPayTime());
        costKind_tv1.setText(bean.getId());

        // String.valueOf returns the already formatted string unchanged, so each balance shows
        // with two decimals.
        tvPbai.setText(String.valueOf(df.format(bean.getAfterCashBalance())));
        tvTicketBal.setText(String.valueOf(df.format((bean.getAfterTicketBalance()))));
    }

    @Override
    public void reBackSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
