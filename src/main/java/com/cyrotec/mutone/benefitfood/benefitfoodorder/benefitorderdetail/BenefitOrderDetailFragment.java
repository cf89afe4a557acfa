/*
 * Fragment that shows the detail of one benefit-meal bill. newInstance packs the bill id and
 * client type into arguments. The presenter must be attached through setPresenter before
 * onLogicPresenter reads those arguments and asks it to load the bill. The presenter then calls
 * back showDetail with the loaded bean, or onLoadFail on error, with showLoading/hideLoading
 * around the request. showDetail inflates a ViewStub once and, keyed on the bean's trade type
 * (falling back to the client type), fills in, relabels or hides the rows of that layout.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitFoodOrderDetailBean;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitFoodOrderDetailContract;
import com.cyrotec.mutone.utils.img.QrCodeUtils;

/**
 * 福利餐明细
 */

public class BenefitOrderDetailFragment extends BaseLoadDataHttpFragment implements BenefitFoodOrderDetailContract.BenefitOrderDetailView {


    public static final String TAG = BenefitOrderDetailFragment.class.getSimpleName();
    /**
     * Argument keys shared by newInstance and onLogicPresenter; onLogicPresenter reads back only
     * the client type and bill id.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_CLIENT_TYPE = "client_type";
    public static final String KEY_ID = "id";
    public static final String KEY_BILL_ID = "bill_id";

    /**
     * Set by setPresenter/bindPresenter and cleared in onDetachView; onLogicPresenter dereferences
     * it, so binding must happen before the load starts.
     */
    private BenefitFoodOrderDetailContract.DetailPresenter mPresenter;

    /**
     * Consulted only in showDetail's last branch, when the trade type matched none of 1, 2, 3, 4,
     * 5 or 15.
     */
    private int mClientType;
    private String mBillId;

    /**
     * Filled by the generated binder; it holds a stub until showDetail inflates it, after which
     * the stub is no longer in the layout.
     */
    @BindView(R.id.detail_bill_id)
    ViewStub mViewStub;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((BenefitFoodOrderDetailContract.DetailPresenter) presenter);
    }

    /**
     * Builds a fragment whose arguments carry all four values; order_id goes under KEY_BILL_ID and
     * becomes the id passed to the presenter's load.
     */
    public static BenefitOrderDetailFragment newInstance(int type, int clientType, int id, String order_id){

        Bundle arguments = new Bundle();
        arguments.putInt(KEY_TYPE, type);
        arguments.putInt(KEY_CLIENT_TYPE, clientType);
        arguments.putInt(KEY_ID, id);
        arguments.putString(KEY_BILL_ID, order_id);

        BenefitOrderDetailFragment fragment = new BenefitOrderDetailFragment();
        fragment.setArguments(arguments);

        return fragment;
    }


    @Override
    public void onDetachView() {
        // The null check makes repeated detach calls harmless; after this, any presenter callback
        // into the fragment has no presenter to call back.
        if (mPresenter != null){
            mPresenter.unBindPresent();
            mPresenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.benifit_food_order_detail;
    }

    @Override
    public void onLogicPresenter() {
        // Requires newInstance-style arguments; without them getArguments() is null and this
        // throws.
        mClientType = getArguments().getInt(KEY_CLIENT_TYPE);
        mBillId = getArguments().getString(KEY_BILL_ID);
        mPresenter.loadBillDetail(mBillId);
    }

    @Override
    public void showLoading() {
        if(mLoadingProgressBar != null) {
            mLoadingProgressBar.show();
        }
        // Hides the network indicator while a request is in flight.
        isNetShow(false);
    }

    @Override
    public void hideLoading() {
        if(mLoadingProgressBar != null && mLoadingProgressBar.isShown()) {
            mLoadingProgressBar.hide();
        }
        // isLoadSuccessData turns true only in showDetail, so after a failed or empty load the
        // network indicator comes back.
        isNetShow(!isLoadSuccessData);
    }

    public void bindPresenter(@NonNull BenefitFoodOrderDetailContract.DetailPresenter presenter) {
        // The presenter goes through checkNotNull before it is stored.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Passes the error's code and message through unchanged to the shared error delegate.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    /**
     * Fills the detail page from one bean. Each trade-type branch sets the amount label and value,
     * then hides rows that do not apply. Trade types other than 1, 2, 3, 4, 5 and 15 use the
     * client-type fallback; if that also fails, only the common rows and the delivery-state badge
     * are touched.
     */
    @Override
    public void showDetail(BenefitFoodOrderDetailBean detailBean) {
        //福利餐详情
        isLoadSuccessData = true;//成功加载
        // A ViewStub can be inflated only once, so this method must run at most once per view; a
        // second call finds the stub detached.
        View inflate = mViewStub.inflate();
        final TextView bill_balance = (TextView) inflate.findViewById(R.id.bill_balance);
        final TextView bill_balance_tv = (TextView) inflate.findViewById(R.id.bill_balance_tv);
        final LinearLayout order_price_layout = (LinearLayout) inflate.findViewById(R.id.order_price_layout);
        final TextView order_price = (TextView) inflate.findViewById(R.id.order_price);
        final LinearLayout account_layout = (LinearLayout) inflate.findViewById(R.id.account_layout);
        final TextView account = (TextView) inflate.findViewById(R.id.account);
        final LinearLayout refund_time_layout = (LinearLayout) inflate.findViewById(R.id.refund_time_layout);
        final TextView refund_time = (TextView) inflate.findViewById(R.id.refund_time);
        final LinearLayout trade_name_layout = (LinearLayout) inflate.findViewById(R.id.trade_name_layout);
        final TextView trade_name = (TextView) inflate.findViewById(R.id.trade_name);
        final LinearLayout person_name_layout = (LinearLayout) inflate.findViewById(R.id.person_name_layout);
        final TextView person_name = (TextView) inflate.findViewById(R.id.person_name);
        final LinearLayout pay_time_layout = (LinearLayout) inflate.findViewById(R.id.pay_time_layout);
        final TextView pay_time_tv = (TextView) inflate.findViewById(R.id.pay_time_tv);
        final TextView pay_time = (TextView) inflate.findViewById(R.id.pay_time);
        final LinearLayout pay_style_layout = (LinearLayout) inflate.findViewById(R.id.pay_style_layout);
        final TextView pay_style_tv = (TextView) inflate.findViewById(R.id.pay_style_tv);
        final TextView pay_style = (TextView) inflate.findViewById(R.id.pay_style);

        final LinearLayout pay_code_layout = (LinearLayout) inflate.findViewById(R.id.pay_code_layout);
        final TextView pay_code = (TextView) inflate.findViewById(R.id.pay_code);
        final LinearLayout send_person_layout = (LinearLayout) inflate.findViewById(R.id.send_person_layout);
        final TextView send_person = (TextView) inflate.findViewById(R.id.send_person);
        final LinearLayout receive_person_layout = (LinearLayout) inflate.findViewById(R.id.receive_person_layout);

        final TextView receive_person = (TextView) inflate.findViewById(R.id.receive_person);
        final LinearLayout person_code_layout = (LinearLayout) inflate.findViewById(R.id.person_code_layout);
        final TextView person_code = (TextView) inflate.findViewById(R.id.person_code);
        final LinearLayout food_layout = (LinearLayout) inflate.findViewById(R.id.food_layout);
        final TextView food_name = (TextView) inflate.findViewById(R.id.food_name);
        final ImageView img_code = (ImageView) inflate.findViewById(R.id.mCodeimageView);
        final TextView code = (TextView) inflate.findViewById(R.id.code);
        final TextView top_line = (TextView) inflate.findViewById(R.id.top_line);
        final LinearLayout actual_layout = (LinearLayout) inflate.findViewById(R.id.actual_layout);
        final TextView actual = (TextView) inflate.findViewById(R.id.actual);
        final TextView bill_verify_tv = (TextView) inflate.findViewById(R.id.bill_verify_tv);
        final TextView bottom_line = (TextView) inflate.findViewById(R.id.bottom_line);


        // Top-up style record: price, discount, payee and barcode rows are hidden, and only
        // amount, payment method, time, trade number and resulting balance remain.
        if (detailBean.getTradeType() == 1){
            order_price_layout.setVisibility(View.GONE);
            account_layout.setVisibility(View.GONE);
            actual_layout.setVisibility(View.GONE);
            refund_time_layout.setVisibility(View.GONE);
            trade_name_layout.setVisibility(View.GONE);
            person_name_layout.setVisibility(View.GONE);
            send_person_layout.setVisibility(View.GONE);
            receive_person_layout.setVisibility(View.GONE);
            person_code_layout.setVisibility(View.GONE);
            img_code.setVisibility(View.GONE);
            code.setVisibility(View.GONE);
            top_line.setVisibility(View.GONE);
            bill_balance.setText("购买金额");
            bill_balance_tv.setText(getString(R.string.money_str, detailBean.getRealPayMoney()));
            // In this branch the pay_time row is relabelled to show the cost kind and the
            // pay_style row shows the pay time, so the two rows swap meanings.
            pay_time_tv.setText("支付方式");
            pay_time.setText(detailBean.getCostKindName());
            pay_style_tv.setText("支付时间");
            pay_style.setText(detailBean.getPayTime());
            pay_code.setText(detailBean.getTradeNo());
            // food_name reuses the food row to show the balance after the trade, formatted with
            // money_str.
            food_name.setText(getString(R.string.money_str, detailBean.getAfterHyBalance()));
        }else if (detailBean.getTradeType() == 2){//消费
            // Consumption layout: original price, discount and actual paid amount are shown, while
            // the refund, transfer and food rows are hidden.
            bill_balance.setText("付款金额");
            bill_balance_tv.setText(getString(R.string.money_str, detailBean.getRealPayMoney()));
            refund_time_layout.setVisibility(View.GONE);
            send_person_layout.setVisibility(View.GONE);
            receive_person_layout.setVisibility(View.GONE);
            food_layout.setVisibility(View.GONE);
            actual.setText(getString(R.string.money_str, detailBean.getRealPayMoney()));
            order_price.setText(getString(R.string.money_str, detailBean.getOriginalMoney()));
            // A discount of 0 or below still writes a zero amount but hides the whole discount
            // row. For example, discountMoney 0 leaves account_layout GONE.
            if (detailBean.getDiscountMoney() > 0){
                account.setText(getString(R.string.money_str, detailBean.getDiscountMoney()));
            }else {
                account.setText("￥0");
                account_layout.setVisibility(View.GONE);
            }
            trade_name.setText(detailBean.getRemark());
            person_name.setText(detailBean.getShopName());
            pay_time.setText(detailBean.getPayTime());
            pay_style.setText(detailBean.getCostKindName());
            person_code.setText(detailBean.getMerchantNo());        //商户单号
            // The trade-number row is shown only when tradeNo is non-empty. A null or "" tradeNo
            // hides it.
            if (!TextUtils.isEmpty(detailBean.getTradeNo())){
                pay_code.setText(detailBean.getTradeNo());             //交易单号
                pay_code_layout.setVisibility(View.VISIBLE);
            }else {
                pay_code_layout.setVisibility(View.GONE);
            }

            if (detailBean != null){
                String tradeNo = detailBean.getTradeNo();
                if (!TextUtils.isEmpty(tradeNo)){
                    try {
                        // A one-dimensional barcode is rendered from tradeNo. On WriterException
                        // the stack trace is printed and the image stays unset, but the number
                        // text below is still filled.
                        Bitmap bitmap = QrCodeUtils.createBarcodeBitmap(tradeNo,
                                800, 250, FTMutoneApplication.getInstance().getPix(), true);
                        if (img_code != null){
                            img_code.setImageBitmap(bitmap);
                        }else {
                            showSnackbarTip("一维码生成失败");
                        }

                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    code.setText(detailBean.getTradeNo());
                }
            }

            // Barcode visibility depends only on the bean flag, not on whether a bitmap was
            // produced, so the flag can show an empty image view.
            if (detailBean.isShowBarCode()){        //是否显示条形码
                img_code.setVisibility(View.VISIBLE);
            }else {
                img_code.setVisibility(View.GONE);
            }
        }else if (detailBean.getTradeType() == 5){//退款
            // Refund layout: the refund time row is forced visible, while barcode, price, discount
            // and actual rows are hidden. Afterwards the hosting activity is cast to
            // BenefitOrderDetailActivity to retitle the page, so this branch requires that host.
            bill_balance.setText("退款金额");
            bill_balance_tv.setText(getString(R.string.money_str, detailBean.getRealPayMoney()));
            refund_time_layout.setVisibility(View.VISIBLE);
            send_person_layout.setVisibility(View.GONE);
            receive_person_layout.setVisibility(View.GONE);
            food_layout.setVisibility(View.GONE);
            img_code.setVisibility(View.GONE);
            code.setVisibility(View.GONE);
            top_line.setVisibility(View.GONE);
            account_layout.setVisibility(View.GONE);
            order_price_layout.setVisibility(View.GONE);
            actual_layout.setVisibility(View.GONE);

            refund_time.setText(detailBean.getRefundTime());
            trade_name.setText(detailBean.getRemark());
            person_name.setText(detailBean.getShopName());
            pay_time.setText(detailBean.getPayTime());
            pay_style.setText(detailBean.getCostKindName());
            pay_code.setText(detailBean.getTradeNo());        //交易单号
            person_code.setText(detailBean.getMerchantNo());             //商户单号
            ((BenefitOrderDetailActivity)getActivity()).setCenterTitle("账单详情");
        }else if (detailBean.getTradeType()==3 || detailBean.getTradeType()==4){
            // Types 3 and 4 share one layout and differ only in the amount and time labels. Type 3
            // labels the outgoing side and type 4 the receiving side.
            if (detailBean.getTradeType()==3){
                bill_balance.setText("转让金额");
                pay_time_tv.setText("转让时间");
            }else if (detailBean.getTradeType()==4){
                bill_balance.setText("受让金额");
                pay_time_tv.setText("受让时间");
            }
            bill_balance_tv.setText(getString(R.string.money_str, detailBean.getRealPayMoney()));
            // Transfer records show the sender and receiver rows and hide every payment-specific
            // row, including pay_style and merchant number.
            send_person_layout.setVisibility(View.VISIBLE);
            receive_person_layout.setVisibility(View.VISIBLE);
            order_price_layout.setVisibility(View.GONE);
            account_layout.setVisibility(View.GONE);
            actual_layout.setVisibility(View.GONE);
            refund_time_layout.setVisibility(View.GONE);
            trade_name_layout.setVisibility(View.GONE);
            person_name_layout.setVisibility(View.GONE);
            pay_style_layout.setVisibility(View.GONE);
            person_code_layout.setVisibility(View.GONE);
            img_code.setVisibility(View.GONE);
            code.setVisibility(View.GONE);
            top_line.setVisibility(View.GONE);

            send_person.setText(detailBean.getTransferMan());   //转让人
            receive_person.setText(detailBean.getReceviceMan());    //受让人
            pay_time.setText(detailBean.getPayTime());      //转让时间
            pay_code.setText(detailBean.getTradeNo());       //交易单号
            // As in type 1, the food row is reused to show the balance after the transfer.
            food_name.setText(getString(R.string.money_str, detailBean.getAfterHyBalance()));
        }else if (detailBean.getTradeType() == 15){
            // The amount label comes from the bean's title instead of a fixed string.
            bill_balance.setText(detailBean.getTitle());
            bill_balance_tv.setText(getString(R.string.money_str, detailBean.getRealPayMoney()));
            refund_time_layout.setVisibility(View.GONE);
            send_person_layout.setVisibility(View.GONE);
            receive_person_layout.setVisibility(View.GONE);
            food_layout.setVisibility(View.GONE);
            order_price_layout.setVisibility(View.GONE);
            // The actual-amount row is hidden, although its text is still set just below. The
            // bottom divider is hidden too in this branch.
            actual_layout.setVisibility(View.GONE);
            actual.setText(getString(R.string.money_str, detailBean.getRealPayMoney()));
            bottom_line.setVisibility(View.GONE);
            order_price.setText(getString(R.string.money_str, detailBean.getOriginalMoney()));
            if (detailBean.getDiscountMoney() > 0){
                account.setText(getString(R.string.money_str, detailBean.getDiscountMoney()));
            }else {
                account.setText("￥0");
                account_layout.setVisibility(View.GONE);
            }
            trade_name.setText(detailBean.getRemark());
            person_name.setText(detailBean.getShopName());
            pay_time.setText(detailBean.getPayTime());
            pay_style.setText(detailBean.getCostKindName());
            // The merchant-number row appears only when a merchant number is present, unlike type
            // 2, where it is always shown.
            if (TextUtils.isEmpty(detailBean.getMerchantNo())){
                person_code_layout.setVisibility(View.GONE);
            }else {
                person_code_layout.setVisibility(View.VISIBLE);
                person_code.setText(detailBean.getMerchantNo());
            }
            //交易单号
            if (!TextUtils.isEmpty(detailBean.getTradeNo())){
                pay_code.setText(detailBean.getTradeNo());
                pay_code_layout.setVisibility(View.VISIBLE);
            }else {
                pay_code_layout.setVisibility(View.GONE);
            }
        }else if (mClientType == 3||mClientType == 4){
            // Fallback for unmatched trade types when the client type is 3 or 4. It repeats the
            // type-2 consumption layout step for step, including barcode generation and the
            // isShowBarCode visibility rule. For example, tradeType 7 with clientType 4 lands
            // here.
            bill_balance.setText("付款金额");
            bill_balance_tv.setText(getString(R.string.money_str, detailBean.getRealPayMoney()));
            refund_time_layout.setVisibility(View.GONE);
            send_person_layout.setVisibility(View.GONE);
            receive_person_layout.setVisibility(View.GONE);
            food_layout.setVisibility(View.GONE);
            actual.setText(getString(R.string.money_str, detailBean.getRealPayMoney()));
            order_price.setText(getString(R.string.money_str, detailBean.getOriginalMoney()));
            if (detailBean.getDiscountMoney() > 0){
                account.setText(getString(R.string.money_str, detailBean.getDiscountMoney()));
            }else {
                account.setText("￥0");
                account_layout.setVisibility(View.GONE);
            }
            trade_name.setText(detailBean.getRemark());
            person_name.setText(detailBean.getShopName());
            pay_time.setText(detailBean.getPayTime());
            pay_style.setText(detailBean.getCostKindName());
            person_code.setText(detailBean.getMerchantNo());        //商户单号
            if (!TextUtils.isEmpty(detailBean.getTradeNo())){
                pay_code.setText(detailBean.getTradeNo());             //交易单号
                pay_code_layout.setVisibility(View.VISIBLE);
            }else {
                pay_code_layout.setVisibility(View.GONE);
            }

            if (detailBean != null){
                String tradeNo = detailBean.getTradeNo();
                if (!TextUtils.isEmpty(tradeNo)){
                    try {
                        // Same barcode rendering as the type-2 branch; a WriterException leaves
                        // the image unset while the number text is still filled.
                        Bitmap bitmap = QrCodeUtils.createBarcodeBitmap(tradeNo,
                                800, 250, FTMutoneApplication.getInstance().getPix(), true);
                        if (img_code != null){
                            img_code.setImageBitmap(bitmap);
                        }else {
                            showSnackbarTip("一维码生成失败");
                        }

                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    code.setText(detailBean.getTradeNo());
                }
            }

            if (detailBean.isShowBarCode()){        //是否显示条形码
                img_code.setVisibility(View.VISIBLE);
            }else {
                img_code.setVisibility(View.GONE);
            }
        }

        // Runs after every branch: the delivery-state badge is hidden when the state name is
        // empty, otherwise shown with that name.
        if (TextUtils.isEmpty(detailBean.getHyDeliveryStateName())){
            bill_verify_tv.setVisibility(View.GONE);
        }else {
            bill_verify_tv.setVisibility(View.VISIBLE);
            bill_verify_tv.setText(detailBean.getHyDeliveryStateName());
            // States 10 and 50 get colorPrimary, 100 gets text_green, and any other state keeps
            // the layout's default text color.
            if (detailBean.getHyDeliveryState() == 10){
                bill_verify_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            }else if (detailBean.getHyDeliveryState() == 50){
                bill_verify_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            }else if (detailBean.getHyDeliveryState() == 100){
                bill_verify_tv.setTextColor(getResources().getColor(R.color.text_green));
            }
        }
    }

    /**
     * Overwrites both dimensions on the view's existing LayoutParams, which must be non-null, so
     * the view needs to be attached to a parent or have params set first.
     */
    private void setImageSize(ImageView imageView, int height, int width){
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        imageView.setLayoutParams(layoutParams);
    }

}
