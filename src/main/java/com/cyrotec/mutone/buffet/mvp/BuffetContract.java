package com.cyrotec.mutone.buffet.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;

import java.util.List;

/**
 * MVP contract of the buffet order screen: shops, each shop's foods, the favorites, the delivery
 * addresses, and paying an order with the meal ticket balance.
 */
public interface BuffetContract {

    interface IView extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        /**
         * When called from the presenter, the list is never null; an empty list stands for no
         * data.
         */
        void onShopListLoaded(List<BuffetShopListBean> dataList);

        void onFoodListLoaded(List<BuffetFoodBean> dataList);

        void onAddressListLoaded(List<AddressBean> dataList);

        /**
         * The presenter passes this bean through unchanged, so it can be null.
         */
        void onFavoriteLoaded(BuffetFavoriteBean dataList);

        /**
         * Receives the whole pay response; the presenter does no checking of its own first.
         */
        void onPayResult(LowerCaseProtocolWholeV4 dataList);

        void showSetDetail(String tenantsName, List<SetBean> beans);
    }

    interface Presenter extends BasePresenter {
        void loadShops(int mode);

        void loadFoods(int shopId);

        void loadAddresses(String authorization);

        void loadFavorites();

        void pay(BuffetPayResponseBean payBean);
    }
}
