/*
 * Hosts the order-delivery screen: it puts an OrderDeliveryFragment into the shared base layout,
 * builds the injected presenter from a module wrapping that fragment, and reacts to errors
 * reported through DataErrDelegate. The right toolbar icon and error code -1001 both open the same
 * deep link with a "type" of 2, and -1001 also shows a toast and closes the screen. Back presses
 * first close the fragment's popup window when it is showing.
 */
package com.cyrotec.mutone.order_delivery;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.order_delivery.module.OrderDeliveryModule;
import com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryPresenter;

import javax.inject.Inject;

/**
 * @Description 订单交付
 */

public class OrderDeliveryActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate{
    public static final String MEAL_EXTRA = "meal";

    @Inject
    OrderDeliveryPresenter presenter;

    private OrderDeliveryFragment fragment;

    public static final String PARK_EXTRA = "park";

    public static final String CITY_EXTRA = "city";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getString(R.string.order_delivery_title));

        imageRight.setImageResource(R.mipmap.img_bill);
        imageRight.setVisibility(View.VISIBLE);

        // The fragment has to exist before the injection below, because OrderDeliveryModule is
        // constructed around it.
        fragment = OrderDeliveryFragment.newInstance();

        ActivityUtils.addFragmentToActivity(mFragmentManager,
                fragment,
                R.id.container,
                OrderDeliveryFragment.TAG);

        // Create the presenter
        getApiServiceComponent()
                .orderDeliveryComponent(new OrderDeliveryModule(fragment))
                .inject(this);

        imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putInt("type", 2);
                startOtherActivity("mutone://dl/balanaceticket", data);

            }
        });
    }

    /**
     * Code -1001 is handled as a success: errorMsg carries the amount, shown rounded when it
     * parses to a positive number and shown as raw text otherwise (for example "0" or non-numeric
     * text); every other code goes to the snackbar.
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
        if (errorCode == -1001){
            if (parseAmount(errorMsg) > 0) {
                Toast.makeText(this, getString(R.string.pay_success_info, ""+parseAmount(errorMsg)), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this,getString(R.string.pay_success_info, errorMsg) , Toast.LENGTH_SHORT).show();
            }

            Bundle data = new Bundle();
            data.putInt("type", 2);
            startOtherActivity("mutone://dl/balanaceticket", data);

            finish();
        }else {
            showSnackBarTip(errorCode,errorMsg);
        }
    }

    /**
     * Rounds to two decimals, e.g. "12.345" gives 1234.5, rounded to 1235, then 12.35; text that
     * fails to parse, null included, returns -1.
     */
    private double parseAmount(String text) {
        double amount = -1;
        try {
            amount = Math.round(Double.parseDouble(text)*100) / 100.0;
        } catch (Exception exception) {

        }
        return amount;
    }

    @Override
    public void onBackPressed(){
        // A visible popup takes the back press so only the popup closes; with no popup, or a
        // hidden one, the activity handles back normally.
        if (null == fragment.getPopupWindow() || fragment.getPopupWindow().getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        } else {
            fragment.togglePopupWindow();
        }
    }


}
