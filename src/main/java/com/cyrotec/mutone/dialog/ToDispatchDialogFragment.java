/*
 * Collects delivery details before payment. The dialog shows the amount to pay and the discount, a
 * four-column grid of addresses, and name, phone and short-number fields prefilled from shared
 * preferences. The address list comes from the arguments. The selection starts at the first bean
 * flagged as selected and then follows AddressAdapter's callback. Confirm checks the address, name
 * and phone in that order and shows a toast for the first one missing. Otherwise it passes the
 * address, name and phone to the listener and dismisses. Cancel only dismisses.
 */
package com.cyrotec.mutone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.buffet.adapter.AddressAdapter;
import com.cyrotec.mutone.buffet.mvp.AddressBean;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import java.text.NumberFormat;
import java.util.ArrayList;

public class ToDispatchDialogFragment extends DialogFragment {

    public static final String TAG = "ToDispatchDialogFragmen";

    public static final String PAY_PRICE_KEY = "pay_price";
    public static final String DISCOUNT_PRICE_KEY = "discountPrice";
    public static final String DISPATCH_LIST_KEY = "dispatch_list";

    private AddressConfirmListener listener;
    private String payPrice;
    private String discountPrice;
    /**
     * The empty list is replaced in onCreate by the list from the arguments, which is null if the
     * key is absent.
     */
    private ArrayList<AddressBean> addresses = new ArrayList<>();
    private NumberFormat numberFormat;
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Null until a flagged bean is found or the adapter reports a tap; confirm is refused while it
     * is null.
     */
    private AddressBean selectedAddress;

    public ToDispatchDialogFragment() {
    }

    public static ToDispatchDialogFragment newInstance(
            String payPrice, String discountPrice, ArrayList<AddressBean> addresses) {

        ToDispatchDialogFragment fragment = new ToDispatchDialogFragment();
        Bundle args = new Bundle();
        args.putString(PAY_PRICE_KEY, payPrice);
        args.putString(DISCOUNT_PRICE_KEY, discountPrice);
        args.putParcelableArrayList(DISPATCH_LIST_KEY, addresses);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            payPrice = getArguments().getString(PAY_PRICE_KEY);
            discountPrice = getArguments().getString(DISCOUNT_PRICE_KEY);
            addresses = getArguments().getParcelableArrayList(DISPATCH_LIST_KEY);
        }
        // Reads the preferences helper from the application singleton, which must already exist
        // when this fragment is created.
        sharedPreferencesUtils = FTMutoneApplication.getInstance().getSharedPreferencesUtils();
        numberFormat= NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_todispatch, null);
        TextView pay_tv = (TextView) rootView.findViewById(R.id.topay_pay_tv);
        TextView discount_tv = (TextView) rootView.findViewById(R.id.topay_discount_tv);
        TextView cancel_tv = (TextView) rootView.findViewById(R.id.topay_cancel_tv);
        TextView sure_tv = (TextView) rootView.findViewById(R.id.topay_sure_tv);
        RecyclerView locationRv = (RecyclerView) rootView.findViewById(R.id.topay_location_rv);
        final EditText nameEt = (EditText) rootView.findViewById(R.id.topay_name_ev);
        final EditText phoneEt = (EditText) rootView.findViewById(R.id.topay_phone_ev);
        final EditText shortEt = (EditText) rootView.findViewById(R.id.topay_short_ev);

        // Each field falls back to "" when its key is missing. The "" + prefix turns whatever the
        // call returns into a String.
        nameEt.setText("" + sharedPreferencesUtils.getDefault("username", ""));
        phoneEt.setText("" + sharedPreferencesUtils.getDefault("phone", ""));
        shortEt.setText("" + sharedPreferencesUtils.getDefault("companyPhone",""));
        // Both price strings must be numeric, or Double.parseDouble throws. For example, "12.5"
        // shows as the price label followed by "12.50".
        pay_tv.setText(getString(R.string.price_title) + numberFormat.format(Double.parseDouble(payPrice)));
        // The discount line puts 优惠 ("discount") and a space before the price label.
        discount_tv.setText("优惠 "+getString(R.string.price_title) + numberFormat.format(Double.parseDouble(discountPrice)));
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        AddressAdapter addressAdapter = new AddressAdapter(addresses, getContext());
        // The loop stops at the first flagged bean. If no bean is flagged, selectedAddress stays
        // null until the user taps one.
        for (AddressBean bean :
                addresses) {
            if (bean.isSelected()) {
                selectedAddress = bean;
                break;
            }
        }
        addressAdapter.setListener(new AddressAdapter.AddressSelectListener() {
            @Override
            public void onAddressSelected(AddressBean address) {
                // Each tap overwrites the selection, so the last tapped address wins.
                selectedAddress = address;
            }
        });
        // The addresses are laid out four per row.
        locationRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        locationRv.setAdapter(addressAdapter);

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inputs are trimmed, so whitespace alone counts as empty and fails the checks
                // below.
                String name = nameEt.getText().toString().trim();
                String phone = phoneEt.getText().toString().trim();
                String shortNum = shortEt.getText().toString().trim();
                // The checks run in order and only the first failure shows a toast. For example,
                // with an address chosen but name and phone blank, only the name message (请输入姓名)
                // appears.
                if (selectedAddress==null) {
                    Toast.makeText(getContext(), "请选择配送地址", Toast.LENGTH_SHORT).show();
                }else if (name.equals("")) {
                    Toast.makeText(getContext(), "请输入姓名", Toast.LENGTH_SHORT).show();
                }else if (phone.equals("")) {
                    Toast.makeText(getContext(), "请输入电话号码", Toast.LENGTH_SHORT).show();
                }else {
                    if(listener!=null) {
                        listener.onAddressConfirmed(selectedAddress,name,phone);
                    }
                    // Runs whether or not a listener is set, once all checks pass.
                    dismiss();
                }
            }
        });

        Dialog dialog = new Dialog(getActivity(), R.style.ForceDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(rootView);

        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The listener is kept only in this field and is not written to the arguments.
     */
    public void setListener(AddressConfirmListener listener) {
        this.listener = listener;
    }

    public interface AddressConfirmListener {
        /**
         * contact receives the trimmed name field.
         */
        void onAddressConfirmed(AddressBean address,String contact,String phone);
    }
}
