/*
 * Groups the three lists of trip, route and vehicle TypeListBean entries. With Gson these fields
 * are matched by their exact names, since none has @SerializedName. A list whose key is absent
 * stays null.
 */
package com.cyrotec.mutone.apptrip.mvp.bean;

import java.util.List;

public class TypeReponseBean {
    List<TypeListBean> BussinessTripType;
    List<TypeListBean> BussinessTripRouteType;
    List<TypeListBean> BussinessTripVehicleType;

    public List<TypeListBean> getBussinessTripType() {
        return BussinessTripType;
    }

    public void setBussinessTripType(List<TypeListBean> bussinessTripType) {
        BussinessTripType = bussinessTripType;
    }

    public List<TypeListBean> getBussinessTripRouteType() {
        return BussinessTripRouteType;
    }

    public void setBussinessTripRouteType(List<TypeListBean> bussinessTripRouteType) {
        BussinessTripRouteType = bussinessTripRouteType;
    }

    public List<TypeListBean> getBussinessTripVehicleType() {
        return BussinessTripVehicleType;
    }

    public void setBussinessTripVehicleType(List<TypeListBean> bussinessTripVehicleType) {
        BussinessTripVehicleType = bussinessTripVehicleType;
    }
}
