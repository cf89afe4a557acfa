/*
 * Shows the signed-in user's profile page: the avatar, contact details, balance and credit line,
 * with rows that open edit, upload and personal-code screens. On attach the host must supply a
 * TransitionDelegate, and every page change goes through it. onLogicPresenter loads the avatar
 * from the URL stored in shared preferences, wires the clicks and requests contact info for the
 * current grade code. The loaded ContactInfoBean is copied into a UserBean, written to preferences
 * and then shown. A presenter, bound through setPresenter and released in onDetachView, handles
 * the avatar authority request after an upload.
 */
package com.cyrotec.mutone.home.person.user;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.contactdetails.mvp.ContactInfoBean;
import com.cyrotec.mutone.home.person.user.mvp.UserBean;
import com.cyrotec.mutone.home.person.user.mvp.UserContract;
import com.cyrotec.mutone.utils.request.ContactInfoLoader;
import com.jph.takephoto.app.TakePhoto;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class UserFragment extends BaseHttpFragment implements View.OnClickListener, UserContract.UserView{

    public static final String TAG = UserFragment.class.getSimpleName();

    /**
     * Null until setPresenter runs and again after onDetachView; onUploadSuccess calls it without
     * a check, so it must be bound by then.
     */
    private UserContract.UserPresenter presenter;

    @BindView(R.id.user_photo_image)
    ImageView user_photo_image;
    @BindView(R.id.user_company_num_tv)
    TextView user_company;
    @BindView(R.id.user_department_num_tv)
    TextView user_department;
    @BindView(R.id.user_id_number_tv)
    TextView user_id;
    @BindView(R.id.user_phone_num_tv)
    TextView user_phone;
    @BindView(R.id.cimp_phone_num_tv)
    TextView cimp_phone_num_tv;
    @BindView(R.id.user_email_number_tv)
    TextView user_email;
    @BindView(R.id.user_address_number_tv)
    TextView user_address;
    @BindView(R.id.user_name_number_tv)
    TextView user_name;
    @BindView(R.id.user_id_num_yes)
    TextView user_blance;
    @BindView(R.id.car_num_number_tv)
    TextView car_num;
    @BindView(R.id.car_num_view)
    RelativeLayout mCarNumView; //车牌号
    @BindView(R.id.view_photo_big)
    RelativeLayout view_photo_big; // 点击头像
    @BindView(R.id.address_view)
    RelativeLayout address_view;
    @BindView(R.id.email_view)
    RelativeLayout email_view;
    @BindView(R.id.phone_view)
    RelativeLayout phone_view;
    @BindView(R.id.comp_tel_view)
    RelativeLayout comp_tel_view;//公司电话
    @BindView(R.id.user_code_view)
    RelativeLayout mycode_view;
    @BindView(R.id.ticket_quota_number_tv)
    TextView creditLine_tv; // 获取用户的预定额度
    /**
     * None of these three request codes is read inside this class; the click handlers use the
     * request constants on UserActivity.
     */
    public static final int REQUEST_CODE_FIRST = 1000;
    public static final int REQUEST_CODE_SECOND = 1001;
    public static final int REQUEST_CODE_THIRD = 1002;

    private TransitionDelegate transitionDelegate;
    private TakePhoto takePhoto;


    public UserFragment(){}

    public static UserFragment newInstance() {
        return new UserFragment();
    }
    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((UserContract.UserPresenter) presenter);
    }
    /**
     * Fails fast with a RuntimeException when the host context is not a TransitionDelegate,
     * because every click handler and openMyCode call transitionDelegate without a null check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate) context;
        }else{
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }

    }
    /**
     * Releases the presenter and drops the reference so a detached view is not called back. A
     * second call does nothing because of the null check.
     */
    @Override
    public void onDetachView() {
        if (presenter!= null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user;
    }

    /**
     * The avatar load and the click wiring run before the network request, so the page is
     * interactive while contact info loads. On failure the error goes to onLoadFail; on success,
     * saveUserInfo both persists the fields and fills the views.
     */
    @Override
    public void onLogicPresenter() {
        loadPhoto();
        setClickListeners();
        takePhoto = getTakePhoto();

        ContactInfoLoader.loadContactInfo(FTMutoneApplication.getGradeCode(), new ContactInfoLoader.ContactInfoCallback() {
            @Override
            public void loadFial(ErrorBean errorBean) {
                onLoadFail(errorBean);
            }

            @Override
            public void getInfoSuccess(ContactInfoBean bean) {
                // Maps the loader's field names onto UserBean. The plate number becomes the
                // vehicle number and the tel phones become the office phones, which saveUserInfo
                // and showUserInfo read.
                UserBean userBean = new UserBean();
                userBean.setVehicleNo(bean.getPlateNumber());
                userBean.setAddr(bean.getAddress());
                userBean.setGradeCode(bean.getGradeCode());
                userBean.setEmail1(bean.getEmail());
                userBean.setEmail2(bean.getEmail2());
                userBean.setMobilePhone1(bean.getMobilePhone());
                userBean.setMobilePhone2(bean.getMobilePhone2());
                userBean.setOfficePhone1(bean.getTelPhone());
                userBean.setOfficePhone2(bean.getTelPhone2());
                userBean.setEmployeeName(bean.getEmployeeName());
                userBean.setUnitFullName(bean.getUnitFullName());
                userBean.setDeptName(bean.getDeptName());
                saveUserInfo(userBean);

            }
        });
    }
    public void loadPhoto() {

        // Concatenating with an empty string turns whatever the preference store returns into a
        // String before it goes to Glide.
        String imgurl =""+mSharedPreferencesUtils.get("imagUrl", "");
        // The application context ties the request to the app's lifecycle rather than the
        // fragment's. The built-in user_photo image is shown while loading and if loading fails.
        Glide.with(getActivity()
                        .getApplicationContext())
                .load(imgurl)
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .into(user_photo_image);


    }


    // 设置监听器的统一入口
    private void setClickListeners() {
        mCarNumView.setOnClickListener(this); //车牌号
        view_photo_big.setOnClickListener(this);
        address_view.setOnClickListener(this);
        email_view.setOnClickListener(this);
        phone_view.setOnClickListener(this);
        mycode_view.setOnClickListener(this);
        comp_tel_view.setOnClickListener(this);

    }

    /**
     * Both page openers send a Bundle whose "code" the target page gets back; the change page also
     * receives the title it should display.
     */
    private void openChangePage(String title,int code){
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("code",code);
        transitionDelegate.onTransition(1,
                "mutone://dl/userchange",bundle );
    }
    private void openUploadPage(int code){
        Bundle bundle = new Bundle();
        bundle.putInt("code",code);
        transitionDelegate.onTransition(1,
                "mutone://dl/userupload",bundle );
    }

    @Override
    public void onClick(View view) {
        // Only the seven rows registered in setClickListeners dispatch here. Each edit row passes
        // its own UserActivity request constant with a fixed title, and an id not listed does
        // nothing.
        switch (view.getId()) {
            case R.id.view_photo_big:
                openUploadPage(UserActivity.requestPhoto);
                break;
            case R.id.user_code_view:
                openMyCode();
                break;
            case R.id.phone_view:
                String phoneTitle = "修改手机号码";//修改手机号码
                openChangePage(phoneTitle,UserActivity.requestPhone);
                break;
            case R.id.comp_tel_view:
                String companyPhone = "修改公司电话号码";//修改公司电话
                openChangePage(companyPhone,UserActivity.requestCompanyPhone);
                break;
            case R.id.email_view:
                String emailString = "修改邮箱";//修改邮箱
                openChangePage(emailString,UserActivity.requestEmail);
                break;
            case R.id.address_view:
                String addressTitle = "修改地址";//修改地址
                openChangePage(addressTitle,UserActivity.requestAddress);
                break;
            case R.id.car_num_view:
                String stringCarNum = "修改车牌号";//修改车牌号
                openChangePage(stringCarNum,UserActivity.requestCarNum);
                break;
        }
    }

    @Override
    public void showLoading() {
        show(getString(R.string.wait_str));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    /**
     * Stores the new URL first and then reads it back, so Glide loads only a non-empty stored
     * value. With an empty URL the current image stays as it is.
     */
    @Override
    public void refreshPhoto(String url) {
        mSharedPreferencesUtils.put("imagUrl", url);
        if (!TextUtils.isEmpty(""+mSharedPreferencesUtils.get("imagUrl", ""))){
            Glide.with(getActivity())
                    .load(""+mSharedPreferencesUtils.get("imagUrl", ""))
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(user_photo_image);

        }
    }

    @Override
    public void onUploadSuccess(String avatar) {
        showSnackbarTip("头像上传成功");
        mSharedPreferencesUtils.put("imagUrl", "");// 清除掉本地存储头像的地址
        EventBus.getDefault().post("UPDATA_USER_IMAGE");// 刷新头像信息
        // With the stored URL just cleared, this check normally leads to the presenter, which is
        // asked for image authority with the stored authorization and the current time in
        // milliseconds as a string.
        if (TextUtils.isEmpty(""+mSharedPreferencesUtils.get("imagUrl", ""))){
            presenter.getImageAuthority(""+mSharedPreferencesUtils.get("authorization", ""), ""+ System.currentTimeMillis());
        }else{
            Glide.with(getActivity())
                    .load(""+mSharedPreferencesUtils.get("imagUrl",""))
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(user_photo_image);
        }

    }

    /**
     * Persists the primary and secondary email, mobile and office phone, plus the vehicle number
     * and address, under fixed preference keys. Name, unit, department and grade code are only
     * displayed, not stored here.
     */
    @Override
    public void saveUserInfo(UserBean userBean) {
        mSharedPreferencesUtils.put("carNum",userBean.getVehicleNo()); //保存车牌号
        mSharedPreferencesUtils.put("address",userBean.getAddr()); //保存地址
        mSharedPreferencesUtils.put("email",userBean.getEmail1());//保存邮箱地址
        mSharedPreferencesUtils.put("phone",userBean.getMobilePhone1());//保存手机号码
        mSharedPreferencesUtils.put("companyPhone",userBean.getOfficePhone1());//保存公司电话号码
        mSharedPreferencesUtils.put("email2",userBean.getEmail2());//保存邮箱地址
        mSharedPreferencesUtils.put("phone2",userBean.getMobilePhone2());//保存手机号码
        mSharedPreferencesUtils.put("companyPhone2",userBean.getOfficePhone2());//保存公司电话号码
        showUserInfo(userBean);
    }

    public void bindPresenter(@NonNull
                              UserContract.UserPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Hands the error code and message to the inherited error delegate, which decides how to
     * present it.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    private void showUserInfo(UserBean userBean){
        user_name.setText(userBean.getEmployeeName());
        // The pattern "######0.00" keeps at least one integer digit and exactly two decimals, so a
        // stored balance of 12.5f shows as "12.50" and the default 0f shows as "0.00".
        DecimalFormat decimalFormat=new DecimalFormat("######0.00");
        user_blance.setText("园区账户："+decimalFormat.format(mSharedPreferencesUtils.get("total_balance",0f))+"元");


        user_company.setText(userBean.getUnitFullName());
        // Department and vehicle number go through textOrEmpty, so a null value or the text "null"
        // shows as blank. The other fields are set as they arrive.
        user_department.setText(textOrEmpty(userBean.getDeptName()));
        user_id.setText(userBean.getGradeCode());
        user_address.setText(userBean.getAddr());
        car_num.setText(textOrEmpty(userBean.getVehicleNo()));
        user_phone.setText(userBean.getMobilePhone1());
        user_email.setText(userBean.getEmail1());
        cimp_phone_num_tv.setText(userBean.getOfficePhone1());
        
        if(!TextUtils.isEmpty(userBean.getEmail2())){
            user_email.setText(userBean.getEmail1()+","+userBean.getEmail2());
        }
        if(!TextUtils.isEmpty(userBean.getMobilePhone2())){
            user_phone.setText(userBean.getMobilePhone1()+","+userBean.getMobilePhone2());
        }
        if(!TextUtils.isEmpty(userBean.getOfficePhone2())){
            cimp_phone_num_tv.setText(userBean.getOfficePhone1()+","+userBean.getOfficePhone2());
        }


        // The credit line comes from preferences under "Creditline", not from the loaded bean, and
        // shows as an empty string when nothing is stored.
        creditLine_tv.setText(""+mSharedPreferencesUtils.get("Creditline",""));
    }

    /**
     * Returns "" for null and for any value whose toString is exactly "null"; otherwise it returns
     * toString, so Integer 5 gives "5".
     */
    public static String textOrEmpty(Object value) {
        if (value == null) {
            return "";
        }
        String text = value.toString();
        return text.equals("null") ? "" : text;
    }

    /**
     * Unlike the other openers, this one passes 0 as the first argument and no bundle.
     */
    private void openMyCode(){
        transitionDelegate.onTransition(0,
                "mutone://dl/usermycode",null );
    }
}
