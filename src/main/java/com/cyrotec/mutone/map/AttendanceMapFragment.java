/*
 * Shows a map centered on the user's position, turns each location fix into an address line, and
 * submits that address with coordinates, a timestamp and app and device details to the presenter.
 * Registering the fragment as the map's location source lets the map call activate, which starts a
 * high-accuracy location client whose fixes arrive in onLocationChanged; onPause calls deactivate,
 * which stops and destroys that client. The address text view doubles as state: submitAttendance
 * reads it back, and the failure string written there blocks submission. sendAddress broadcasts
 * the address over EventBus and closes the host activity, while load failures go to the data error
 * delegate.
 */
package com.cyrotec.mutone.map;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.map.mvp.AdressBean;
import com.cyrotec.mutone.map.mvp.AttendanceMapContract;
import com.cyrotec.mutone.utils.validation.AppUtils;
import com.cyrotec.mutone.utils.validation.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class AttendanceMapFragment extends BaseHttpFragment implements
        AMapLocationListener,LocationSource,AttendanceMapContract.AttendanceMapView{

    public static final String TAG = AttendanceMapFragment.class.getSimpleName();

    @BindView(R.id.gd_map)
    MapView mapView;
    @BindView(R.id.load_address_tv)
    TextView load_address_tv;

    /**
     * Coordinates of the last successful fix as strings; they stay null until one arrives and are
     * sent unchanged with the next submit.
     */
    private String longitude;
    private String latitude;

    private AMap aMap;
    private OnLocationChangedListener locationChangedListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;


    private AttendanceMapContract.AttendanceMapPresenterContract presenter;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // A presenter not implementing the contract interface fails here with ClassCastException.
        attachPresenter((AttendanceMapContract.AttendanceMapPresenterContract)presenter);
    }

    public static AttendanceMapFragment newInstance(){
        return new AttendanceMapFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Forwards the host lifecycle to the map view, as do the save, pause, resume and destroy
        // overrides below.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDetachView() {
        if(presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_attendancemap;
    }

    @Override
    public void onLogicPresenter() {
        initMap();
    }


    private void initMap(){
        // Guard so repeated calls reuse the existing map instead of registering the location
        // source and style again.
        if(aMap == null){
            aMap = mapView.getMap();
            setupMap();
        }
    }

    private void setupMap(){
        aMap.setLocationSource(this);//设置定位资源
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//显示定位按钮
        aMap.setMyLocationEnabled(true);//开启定位可见间

        setupLocationStyle();
    }

    private void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //设置定位图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka));

        myLocationStyle.strokeColor(Color.WHITE);
        // Zero stroke width together with the fully transparent fill leaves only the icon, with no
        // visible accuracy circle.
        myLocationStyle.strokeWidth(0);

        myLocationStyle.radiusFillColor(Color.parseColor("#00000000"));

        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void showLoading() {
        show("数据加载中...");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void sendAddress(String address) {
        //使用eventbus 发送消息
        EventBus.getDefault().post(new AdressBean(address));
        // The host activity is finished right after posting, so this screen closes once the
        // address is sent.
        getActivity().finish();
    }

    public void attachPresenter(@NonNull AttendanceMapContract.AttendanceMapPresenterContract presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    public void submitAttendance(){
        // The address comes from the text view, not a field. Example: after a failed fix the view
        // holds the failure string, the second check matches it, the same tip is shown and nothing
        // is submitted.
        String address = load_address_tv.getText().toString().trim();
        if(TextUtils.isEmpty(address)){
            showSnackbarTip(getString(R.string.attendance_location_fail));
            return;
        }

        if(getString(R.string.attendance_location_fail).equals(address)){
            showSnackbarTip(getString(R.string.attendance_location_fail));
            return;
        }

        String version = AppUtils.getVersionName(getActivity());
        String deviceId = DeviceUtils.getDeviceId(getActivity());
        String appName = AppUtils.getPackageName(getActivity());

        // Argument order is address, longitude, latitude, time, package name, device id, version
        // name.
        presenter.submit(address,longitude,latitude,getCurrentTime(),appName,deviceId,version);
    }

    private String getCurrentTime(){
        Date currentTime = new Date(System.currentTimeMillis());

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        // Formats the current moment in the device's default time zone as a 24-hour,
        // second-precision string.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Pausing stops and discards the location client; a later activate builds a fresh one
        // because deactivate nulls it.
        deactivate();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // After onPause the client is already null, so this guard usually skips.
        if(locationClient != null){
            locationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null listener means the source was deactivated, so a late fix shows the failure text
        // instead of updating the map.
        if(locationChangedListener == null
                || aMapLocation == null){
            load_address_tv.setText(R.string.attendance_location_fail);
            return;
        }

        // An error code of 0 means the fix succeeded; the fix is handed to the map's listener to
        // draw the position and the camera zooms to level 17.
        if(aMapLocation != null &&
                aMapLocation.getErrorCode() == 0){
            locationChangedListener.onLocationChanged(aMapLocation);
           aMap.moveCamera(CameraUpdateFactory.zoomTo(17));

            //地址
            StringBuffer adressBuffer = new StringBuffer();
            adressBuffer.append(aMapLocation.getCity())
                    .append(aMapLocation.getDistrict())
                    .append(aMapLocation.getStreet())
                    .append(aMapLocation.getStreetNum())
                    .append(aMapLocation.getAoiName());
            // City, district, street, number and area name are joined with no separators; if the
            // trimmed result is empty the failure text is shown, though the coordinates below are
            // still stored.
            String address = adressBuffer.toString().trim();

            //经度
            longitude = String.valueOf(aMapLocation.getLongitude());
            //纬度
            latitude = String.valueOf(aMapLocation.getLatitude());

            if(TextUtils.isEmpty(address)){
                load_address_tv.setText(R.string.attendance_location_fail);
            }else{
                load_address_tv.setText(address);
            }
        }else{
            load_address_tv.setText(R.string.attendance_location_fail);
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        // The listener is replaced on every call, but a client is built only when none exists, so
        // a second activate reuses the running one.
        if(locationClient == null){
            locationClient = new AMapLocationClient(mApplication.getApplication());
            locationOption = new AMapLocationClientOption();
            //设置locationListener
            locationClient.setLocationListener(this);
            //设置高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置locationOption，并启动定位服务
            locationClient.setLocationOption(locationOption);

            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if(locationClient != null){
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }
}
