/*
 * Runs the registration form for a card: it collects name, phone and ID number, lets the user pick
 * a city and then one of that city's parks from two grids, and sends the entry to the presenter.
 * The presenter arrives through setPresenter and must be bound before onLogicPresenter, which
 * wires the listeners and calls loadCities. Cities come back in onCitiesLoaded, which selects the
 * first city and its first park. A successful activation posts a refresh event, opens a follow-up
 * screen chosen by card type and finishes the host activity.
 */
package com.cyrotec.mutone.specialcoupons.activate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.dialog.CardInfosDialogFragment;
import com.cyrotec.mutone.homecard.marketCardList.mvp.MarketListBean;
import com.cyrotec.mutone.specialcoupons.activate.adapter.ParkListAdapter;
import com.cyrotec.mutone.specialcoupons.activate.adapter.CityListAdapter;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsContract;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ItemBean;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ParkBean;
import com.cyrotec.mutone.specialcoupons.activitesuccess.ActiviteSuccessActivity;
import com.cyrotec.mutone.specialcoupons.ticketdetails.SpecialTicketDetailsActivity;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListBean;
import com.cyrotec.mutone.ui.MeasureGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivateCouponsFragment extends BaseHttpFragment implements View.OnClickListener, ActivateCouponsContract.ActivateCouponsContractIView {

    public static final String TAG = ActivateCouponsFragment.class.getSimpleName();

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.number)
    EditText number;

    @BindView(R.id.city_gridview)
    MeasureGridView city_gridview;
    @BindView(R.id.park_gridview)
    MeasureGridView park_gridview;
    @BindView(R.id.activate)
    TextView activate;
    @BindView(R.id.card_infos)
    TextView card_infos;

    /**
     * Both indexes are -1 while nothing is selected; selectedParkIndex indexes both parks and the
     * chosen city's park list, which hold the same items.
     */
    private int selectedCityIndex = -1, selectedParkIndex = -1;
    /**
     * Shared with cityAdapter and filled in place, so the adapter keeps seeing the same list
     * object.
     */
    private List<ItemBean> cities = new ArrayList<>();
    private CityListAdapter cityAdapter;

    /**
     * Rebuilt on each city change from the selected city's park list; parkAdapter renders this
     * list.
     */
    private List<ParkBean> parks = new ArrayList<>();
    private ParkListAdapter parkAdapter;
    private CardInfosDialogFragment cardInfosDialog;
    private int cardType;

    /**
     * Set by bindPresenter and cleared in onDetachView after unBindPresent.
     */
    private ActivateCouponsContract.ActivateCouponsContractPresenter presenter;
    private String cardName;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((ActivateCouponsContract.ActivateCouponsContractPresenter) presenter);
    }

    @Override
    public void onDetachView() {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    /**
     * Arguments carry the card type and name so they are still there when the fragment is
     * re-created; onLogicPresenter reads them back.
     */
    public static ActivateCouponsFragment newInstance(int cardType, String cardName) {

        Bundle args = new Bundle();
        args.putInt("cardType", cardType);
        args.putString("cardName", cardName);
        ActivateCouponsFragment fragment = new ActivateCouponsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();

        card_infos.setOnClickListener(this);
        activate.setOnClickListener(this);

        // Falls back to 3 like the host activity; 3 and 4 get their own info text, and every other
        // value, 5 included, gets the third text.
        cardType = getArguments().getInt("cardType", 3);
        cardName = getArguments().getString("cardName");
        if (cardType == 3) {
            card_infos.setText(getString(R.string.accept_coupons_infos));
        } else if (cardType == 4) {
            card_infos.setText(getString(R.string.accept_market_infos));
        } else {
            card_infos.setText(getString(R.string.accept_children_infos));
        }

        cityAdapter = new CityListAdapter(getActivity(), cities);
        city_gridview.setAdapter(cityAdapter);
        city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The old park flag is cleared first, while selectedCityIndex still points at the
                // previous city whose list owns that park; a park index of 0 or more implies a
                // city was already selected, since it is only set after a city is chosen.
                if (selectedParkIndex >= 0) {
                    cities.get(selectedCityIndex).getParkList().get(selectedParkIndex).setSelect(false);
                }

                if (selectedCityIndex >= 0) {
                    cities.get(selectedCityIndex).setSelect(false);
                }
                // Example: with city 1 selected and city 3 tapped, city 1 loses its flag, city 3
                // gets it, and the park grid switches to city 3's parks with the first one
                // preselected.
                cities.get(position).setSelect(true);
                selectedCityIndex = position;

                cityAdapter.notifyDataSetChanged();

                // loadParks already resets selectedParkIndex to 0 and selects the first park, or
                // sets it to -1 if the city has no parks.
                loadParks(position);
                selectedParkIndex = parks.isEmpty() ? -1 : 0;
                // Two columns only when there are at least two parks; a single park or none uses
                // one column.
                if (parks.size() > 1) {
                    park_gridview.setNumColumns(2);
                } else {
                    park_gridview.setNumColumns(1);
                }
                parkAdapter.notifyDataSetChanged();
            }
        });

        parkAdapter = new ParkListAdapter(getActivity(), parks);
        park_gridview.setAdapter(parkAdapter);
        park_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the already selected park clears and sets the same flag, leaving it
                // selected.
                if (selectedParkIndex >= 0) {
                    parks.get(selectedParkIndex).setSelect(false);
                }
                parks.get(position).setSelect(true);
                selectedParkIndex = position;
                parkAdapter.notifyDataSetChanged();
            }
        });

        // Cities are requested only after both adapters and listeners exist, so onCitiesLoaded can
        // notify them.
        presenter.loadCities();
    }

    /**
     * Runs after cities arrive. It does nothing if the server returned no cities.
     */
    private void selectFirstCity() {
        if (cities.isEmpty()) {
            return;
        }
        selectedCityIndex = 0;
        cities.get(0).setSelect(true);

        cityAdapter.notifyDataSetChanged();

        loadParks(0);
    }

    /**
     * Replaces the park grid contents with the park list of cities at cityIndex and preselects its
     * first park; cityIndex must be a valid index into cities.
     */
    private void loadParks(int cityIndex) {
        selectedParkIndex = 0;
        parks.clear();
        // addAll copies references, so setSelect on a park in parks also changes the same object
        // inside the city's list.
        parks.addAll(cities.get(cityIndex).getParkList());

        if (parks.isEmpty()) {
            selectedParkIndex = -1;
        } else {
            parks.get(0).setSelect(true);
        }

        parkAdapter.notifyDataSetChanged();
    }

    /**
     * card_infos opens the protocol screen for the current card type; activate validates the form
     * and submits it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_infos:
                startActivity(new Intent(getActivity(), SpecialTicketProtocolActivity.class)
                        .putExtra("cardType", cardType));
                break;
            case R.id.activate:
                // Checks run in the order name, phone, ID number, park; the first failure shows
                // its toast and stops. Only completely empty text is rejected, so whitespace
                // passes.
                if (name.getText().toString().equals("")) {
                    showToastTip("请输入姓名");
                    return;
                } else if (phone.getText().toString().equals("")) {
                    showToastTip("请输入手机号码");
                    return;
                } else if (number.getText().toString().equals("")) {
                    showToastTip("请输入身份证号码");
                    return;
                } else if (selectedParkIndex == -1) {
                    showToastTip("请选择公园");
                    return;
                }

                // Concatenating with an empty string turns the stored login id into a String
                // whatever type it was stored as.
                String userCode = mSharedPreferencesUtils.get("login_id", "") + "";

                // The park code is read from the selected city's park list, which holds the same
                // item as parks at selectedParkIndex.
                presenter.activate(cardType, userCode, name.getText().toString(),
                        phone.getText().toString(),
                        number.getText().toString(),
                        cities.get(selectedCityIndex).getParkList().get(selectedParkIndex).getPrakCode());
                break;

            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_coupons_activate;
    }

    public void bindPresenter(@NonNull ActivateCouponsContract.ActivateCouponsContractPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void dismissLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show("加载中");
    }

    /**
     * 公园列表加载完成
     */
    @Override
    public void onCitiesLoaded(List<ItemBean> cities) {

        // Appends rather than replaces, so a second delivery adds to the existing cities; the list
        // object stays the one cityAdapter holds.
        this.cities.addAll(cities);

        selectFirstCity();
    }

    /**
     * 激活成功
     */
    @Override
    public void onActivateSuccess(int cardType) {

        // Posts a TicketListBean on the default EventBus before navigating, so subscribers to that
        // type can refresh.
        EventBus.getDefault().post(new TicketListBean());

        // Branches on the cardType field read from the arguments, not on the parameter. Types 3, 4
        // and 5 go to the ticket details screen with the entered data; every other type goes to
        // the success screen with just the name.
        if (this.cardType == 3 || this.cardType == 4 || this.cardType == 5) {
            showToastTip("登记成功");
            Intent intent = new Intent(getActivity(), SpecialTicketDetailsActivity.class);
            MarketListBean bean = new MarketListBean();
            bean.setUserName(name.getText().toString());
            bean.setMobilePhone(phone.getText().toString());
            bean.setIdCard(number.getText().toString());
            // The same indexes that produced the submitted park code supply the park name here.
            bean.setParkName(cities.get(selectedCityIndex).getParkList().get(selectedParkIndex).getParkName());
            intent.putExtra("data", bean);
            intent.putExtra("cardType", this.cardType);
            intent.putExtra("cardName", cardName);
            startActivity(intent);
        } else {
            showToastTip("激活成功");
            Intent intent = new Intent(getActivity(), ActiviteSuccessActivity.class);
            intent.putExtra("name", name.getText().toString());
            intent.putExtra("cardType", this.cardType);
            startActivity(intent);

        }
        // Finishing the host activity takes the form off the back stack, so going back from the
        // next screen does not return to it.
        getActivity().finish();
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        // Errors without a message are dropped and no toast is shown.
        if (!TextUtils.isEmpty(bean.getErrMessage())) {
            Toast.makeText(getActivity(), bean.getErrMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
