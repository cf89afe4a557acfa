/*
 * Shows a set's details: its name, the paid price, a struck-through original price and a list of
 * its items, plus a button that confirms adding it to the cart. The arguments carry the name,
 * price strings and a parcelable SetBean list. onCreate reads them and prepares a two-decimal
 * NumberFormat, and onCreateDialog renders them. The original price shown is the sum of the item
 * prices in the list; the origin_price argument is stored but not displayed. The target fragment
 * is cast to BuffetFragment when the fragment is created.
 */
package com.cyrotec.mutone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.buffet.BuffetFragment;
import com.cyrotec.mutone.buffet.adapter.SetAdapter;
import com.cyrotec.mutone.buffet.mvp.SetBean;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class SetDetailDialogFragment extends DialogFragment {

    public static final String TAG = SetDetailDialogFragment.class.getSimpleName();

    public static final String GOODS_NAME_KEY = "goods_name";
    public static final String PAY_PRICE_KEY = "pay_price";
    public static final String ORIGIN_PRICE_KEY = "origin_price";
    public static final String DATA_LIST_KEY = "dataList";

    private ConfirmListener listener;
    /**
     * Taken from getTargetFragment; a target of another type makes the cast throw
     * ClassCastException, and no target leaves this field null.
     */
    private BuffetFragment buffetFragment;
    private String goodsName;
    private String payPrice;
    private String originPrice;
    /**
     * onCreateDialog iterates this list, so the arguments must contain it.
     */
    private List<SetBean> setBeans;
    private NumberFormat numberFormat;

    public SetDetailDialogFragment() {
    }

    public static SetDetailDialogFragment newInstance(
            String goodsName, String payPrice, String originPrice, ArrayList<SetBean> list) {

        SetDetailDialogFragment fragment = new SetDetailDialogFragment();
        Bundle args = new Bundle();
        args.putString(GOODS_NAME_KEY, goodsName);
        args.putString(PAY_PRICE_KEY, payPrice);
        args.putString(ORIGIN_PRICE_KEY, originPrice);
        args.putParcelableArrayList(DATA_LIST_KEY, list);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            goodsName = getArguments().getString(GOODS_NAME_KEY);
            setBeans = getArguments().getParcelableArrayList(DATA_LIST_KEY);
            payPrice = getArguments().getString(PAY_PRICE_KEY);
            originPrice = getArguments().getString(ORIGIN_PRICE_KEY);
        }
        buffetFragment = (BuffetFragment) getTargetFragment();
        // Uses the default locale with exactly two fraction digits. For example, 3 → "3.00", 12.5
        // → "12.50", and 1234.567 → "1,234.57" where the locale groups digits with commas.
        numberFormat= NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_set, null);
        TextView goodsNameTv = (TextView) rootView.findViewById(R.id.goods_name_tv);
        RecyclerView setRv = (RecyclerView) rootView.findViewById(R.id.set_rv);
        TextView payPriceTv = (TextView) rootView.findViewById(R.id.pay_price_tv);
        TextView originPriceTv = (TextView) rootView.findViewById(R.id.origin_price_tv);
        TextView addToCartTv = (TextView) rootView.findViewById(R.id.add_to_cart_tv);

        goodsNameTv.setText(goodsName);
        // payPrice must be a numeric string: Double.parseDouble throws NumberFormatException for
        // text that is not a number and NullPointerException for null.
        payPriceTv.setText(getString(R.string.price_title) + numberFormat.format(Double.parseDouble(payPrice)));
        // The total is summed from the item prices. For example, items at 10.5 and 20 give 30.5,
        // which displays as "30.50".
        double originPriceDou = 0;
        for (SetBean setBean : setBeans) {
            originPriceDou += setBean.getGoodsPrice();
        }
        originPriceTv.setText(getString(R.string.price_title) + numberFormat.format(originPriceDou));
        // setFlags replaces every existing paint flag with strike-through plus anti-alias, and the
        // next line turns anti-aliasing on again.
        originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        originPriceTv.getPaint().setAntiAlias(true);

        // The adapter gets the same list instance that was read from the arguments.
        SetAdapter adapter = new SetAdapter(getContext(), setBeans);
        setRv.setLayoutManager(new LinearLayoutManager(getContext()));
        setRv.setAdapter(adapter);

        addToCartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss sits inside the listener check, so with no listener set, tapping the
                // button leaves the dialog open.
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                }
            }
        });

        Dialog dialog = new Dialog(getActivity(), R.style.ForceDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside the window cancels the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(rootView);

        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
