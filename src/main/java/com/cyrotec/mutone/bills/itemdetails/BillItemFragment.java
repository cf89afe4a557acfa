/*
 * Shows a single bill's details. newInstance records the bill id, and a presenter is attached
 * through setPresenter. onLogicPresenter starts a load with the current token and that id, and
 * wires net_btn to repeat the same load. showLoading and hideLoading switch the progress bar and
 * call isNetShow, passing true after loading only when no data has arrived. On success,
 * showBillItem inflates the view stub, fills the text fields, builds a code image from pbaiBill
 * and sets the reimbursement label. Failures go to the base fragment's error delegate.
 */
package com.cyrotec.mutone.bills.itemdetails;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.bills.itemdetails.mvp.BillItemBean;
import com.cyrotec.mutone.bills.itemdetails.mvp.BillItemContract;
import com.cyrotec.mutone.utils.img.QrCodeUtils;

/**
 * 账单详情
 */

public class BillItemFragment extends BaseLoadDataHttpFragment implements BillItemContract.BillItemContractView {

    public static final String TAG = BillItemFragment.class.getSimpleName();

    /**
     * Static, so every instance shares it and the latest newInstance call wins. The id is not put
     * into the arguments Bundle.
     */
    private static String commBill;

    private BillItemContract.BillItemContractPresenter presenter;

    @BindView(R.id.detail_bill_id)
    ViewStub mViewStub;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // Any object that is not a BillItemContractPresenter makes this cast throw
        // ClassCastException.
        attachPresenter((BillItemContract.BillItemContractPresenter) presenter);
    }

    public static BillItemFragment newInstance(String bill) {
        commBill = bill;
        Bundle args = new Bundle();
        BillItemFragment billFragment = new BillItemFragment();
        billFragment.setArguments(args);
        return billFragment;
    }

    @Override
    public void onDetachView() {
        if (null != presenter) {
            // Lets the presenter release this view, then clears the field so a later detach skips
            // this block.
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bill_item_details;
    }

    @Override
    public void onLogicPresenter() {
        // net_btn and mLoadingProgressBar come from the base fragment. Each click rereads the
        // token, then sends the same id again.
        net_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadBillItem(FTMutoneApplication.getNewToken(), commBill);
            }
        });
        // The presenter must already be set through setPresenter or attachPresenter; otherwise
        // this call throws NullPointerException.
        presenter.loadBillItem(FTMutoneApplication.getNewToken(), commBill);
    }

    @Override
    public void showLoading() {
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.show();
        }
        // Loading always passes false. Afterwards hideLoading passes the inverse of
        // isLoadSuccessData, so after a failure, while the flag is still false, it passes true.
        isNetShow(false);
    }

    @Override
    public void hideLoading() {
        // The isShown check skips hiding a bar that is not visible.
        if (mLoadingProgressBar != null && mLoadingProgressBar.isShown()) {
            mLoadingProgressBar.hide();
        }
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void showBillItem(BillItemBean data) {
        // Marks success, so every later hideLoading passes false to isNetShow.
        isLoadSuccessData = true;

        // Inflation replaces the stub with its layout and works only once, so this method may run
        // at most once per created view.
        View root = mViewStub.inflate();
        TextView query_zfqr = (TextView) root.findViewById(R.id.query_zfqr);

        TextView tv1 = (TextView) root.findViewById(R.id.curDate_tv);
        TextView tv2 = (TextView) root.findViewById(R.id.titleTime_tv);
        TextView tv3 = (TextView) root.findViewById(R.id.bill_balance_tv);
        TextView tv4 = (TextView) root.findViewById(R.id.commodityName_tv);
        TextView tv5 = (TextView) root.findViewById(R.id.merchantName_tv);
        TextView tv6 = (TextView) root.findViewById(R.id.merchantOrders_tv);
        TextView tv7 = (TextView) root.findViewById(R.id.methodPayment_tv);
        TextView tv8 = (TextView) root.findViewById(R.id.transactionTime_tv);
        TextView tv9 = (TextView) root.findViewById(R.id.costKind_tv);

        TextView query_bx = (TextView) root.findViewById(R.id.query_bx);
        ImageView mCodeimageView = (ImageView) root.findViewById(R.id.mCodeimageView);

        // With null data the inflated layout keeps its default texts and the label's initial
        // visibility.
        if (data != null) {
            query_zfqr.setText(data.getPayRemaind());
            tv1.setText(data.getTime());
            tv2.setText(data.getTime());
            // The balance float is the format argument of the bill_item_pay_pirce string resource.
            tv3.setText(getString(R.string.bill_item_pay_pirce,data.getBalance()));
            tv4.setText(data.getCostRemark());
            tv5.setText(data.getCostCommname());
            tv6.setText(data.getCommBill());
            tv7.setText(data.getBillDesc());
            tv8.setText(data.getTime());
            // The costKind_tv view receives pbaiBill, and the same value feeds the code image
            // below.
            tv9.setText(data.getPbaiBill());

            /** 生成二维码*/
            String pbaiBill = data.getPbaiBill();
            if (!TextUtils.isEmpty(pbaiBill)) {
                try {
                    // 生成二维图
                    Bitmap mBitmap = QrCodeUtils.createQrCode(pbaiBill, 800, 250, FTMutoneApplication.getInstance().getPix(), true);
                    // If the layout lacks the image view, the bitmap is dropped and a snackbar tip
                    // is shown instead.
                    if (mCodeimageView != null) {
                        mCodeimageView.setImageBitmap(mBitmap);
                    } else {
                        showSnackbarTip("一维码生成失败");
                    }

                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }


            // INVISIBLE hides the label but keeps its space in the layout.
            if (data.isIsExpense()) {
                query_bx.setVisibility(View.VISIBLE);

                // Status codes 0 to 3 each pick a string. Any other value leaves the label's
                // current text.
                switch (data.getIsAudit()) {
                    case 0:
                        query_bx.setText(R.string.bill_item_reimbursement_new);
                        break;
                    case 1:
                        query_bx.setText(R.string.bill_item_audit);
                        break;
                    case 2:
                        query_bx.setText(R.string.bill_item_reimbursed);
                        break;
                    case 3:
                        query_bx.setText(R.string.bill_item_not_through);
                        break;
                    default:
                        break;
                }

            } else {
                query_bx.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 该方法可以改变imageview的大小
     *
     * @param mImageView
     * @param height
     * @param width
     * @description 设置显示layout的大小
     */
    private void setImageSize(ImageView mImageView, int height, int width) {
        // The view must already have layout params. They are changed in place and reapplied so the
        // new height and width take effect.
        ViewGroup.LayoutParams para = mImageView.getLayoutParams();
        para.height = height;
        para.width = width;
        mImageView.setLayoutParams(para);
    }


    public void attachPresenter(@NonNull BillItemContract.BillItemContractPresenter presenter) {
        // Stores the presenter after passing it through Preconditions.checkNotNull.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Passes the error code and message to the base fragment's delegate. BillItemActivity
        // implements that interface and shows them as a snackbar tip.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }
}
