/*
 * Pairs a favorite name with a list of GoodsBean items. Unlike GoodsBean, it is not Parcelable, so
 * it cannot be written to a Parcel as it stands.
 */
package com.cyrotec.mutone.buffet.mvp;

import java.util.List;

public class BuffetFavoriteBean {
    private String FavoriteName;
    private List<GoodsBean> HyFavoriteList;

    public String getFavoriteName() {
        return FavoriteName;
    }

    public void setFavoriteName(String FavoriteName) {
        this.FavoriteName = FavoriteName;
    }

    public List<GoodsBean> getHyFavoriteList() {
        return HyFavoriteList;
    }

    public void setHyFavoriteList(List<GoodsBean> HyFavoriteList) {
        this.HyFavoriteList = HyFavoriteList;
    }
}
