/*
 * Shows the detail of one bill: reads bill id, detail type and client type from the launching
 * intent, titles the toolbar from the type, adds a BenefitOrderDetailFragment to the container and
 * then injects the presenter through a module built around that fragment. Errors reported through
 * onError appear as a snackbar.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.module.BenefitOrderDetailModule;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitOrderDetailPresenter;

import javax.inject.Inject;

/**
 * @Description:账单详情、购买餐劵详情、 转让餐劵详情
 */

public class BenefitOrderDetailActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate{

    /**
     * Intent extra keys: the bill id is read as a string, type and client type as ints.
     */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_CLIENT_TYPE = "client_type";
    public static final String EXTRA_BILL_ID = "bill_id";
    public static final int TYPE_BILL_DETAIL = 0;//账单详情
    public static final int TYPE_BUY_COUPON = 1;//购买餐劵详情
    public static final int TYPE_TRANSFER = 3;//转让餐劵详情
    public static final int TYPE_OTHER = 6;

    private int type;
    private BenefitOrderDetailFragment fragment;
    private int clientType;
    private int tradeType;
    private String billId;

    @Inject
    BenefitOrderDetailPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
    @Override
    public void initFragment(Bundle savedInstanceState) {

        billId = getIntent().getStringExtra(EXTRA_BILL_ID);

        // A missing type extra reads as 0, which is TYPE_BILL_DETAIL; a missing client type also
        // reads as 0.
        type = getIntent().getIntExtra(EXTRA_TYPE,0);
        clientType = getIntent().getIntExtra(EXTRA_CLIENT_TYPE,0);

        if (type == BenefitOrderDetailActivity.TYPE_BILL_DETAIL) {
            setTitleCenter("账单详情");
        } else if (type == BenefitOrderDetailActivity.TYPE_BUY_COUPON) {
            setTitleCenter("购买餐券详情");
        } else if (type == BenefitOrderDetailActivity.TYPE_TRANSFER) {
            setTitleCenter("转让餐劵详情");
        } else {
            // Any type other than 0, 1 or 3, such as TYPE_OTHER, also gets the bill detail title.
            setTitleCenter("账单详情");
        }

        // The fragment must exist before the component is built, because the module is constructed
        // from it; presenter injection comes last.
        fragment = BenefitOrderDetailFragment.newInstance(type,clientType,tradeType,billId);
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                fragment, R.id.container, BenefitOrderDetailFragment.TAG);

        //创建组件
        getApiServiceComponent()
                .benefitOrderDetailComponent(new BenefitOrderDetailModule(fragment))
                .inject(this);
    }

    @Override
    public void onError(int code, String msg) {

        showSnackBarTip(code,msg);
    }

    /**
     * Public wrapper so code holding this activity can change the centered title.
     */
    public void setCenterTitle(String titleStr) {
        setTitleCenter(titleStr);
    }
}
