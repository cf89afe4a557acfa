/*
 * Shows one contact's details: the host supplies an employee id and phone number as arguments, and
 * the presenter loads the contact by that number. Results come back through the view interface:
 * showContactInfo fills the inflated stub layout, posts String tags on the default EventBus and
 * asks the presenter for part-time posts, which arrive in showPartList. Clicks build a single
 * Intent that is handed to the host through IntentLauncher, never started here directly. The stub
 * must be inflated in onLogicPresenter before any result method runs, since every view lookup goes
 * through inflatedView.
 */
package com.cyrotec.mutone.contactdetails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.extra.EmptyBean;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.contactdetails.adapter.itemAdapter;
import com.cyrotec.mutone.contactdetails.mvp.ContactDetailsContract;
import com.cyrotec.mutone.contactdetails.mvp.ContactInfoBean;
import com.cyrotec.mutone.dialog.ContactActionDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:联系人详情
 */

public class ContactDetailsFragment extends BaseLoadDataHttpFragment
                implements View.OnClickListener,ContactDetailsContract.ContactDetailsContractIView{

    public static final String TAG = ContactDetailsFragment.class.getSimpleName();
    private ContactDetailsContract.Presenter presenter;
    /**
     * Set in onAttach from the host context; every call, SMS, email and save-contact intent goes
     * through it.
     */
    private IntentLauncher intentLauncher;

    @BindView(R.id.contact_d_id)
    ViewStub mViewStub;

    /**
     * Null until onLogicPresenter inflates the stub; showContactInfo and showPartList dereference
     * it without a check.
     */
    private View inflatedView;
    private ContactInfoBean contactInfo;
    private String ebiId;
    private String contactNumber;
    /**
     * Mirrors the loaded contact's state: false when getIsContactState is 0, true otherwise; it
     * picks the Y or N part of the posted tag.
     */
    private boolean isContact = false;
    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((ContactDetailsContract.Presenter) presenter);
    }

    /**
     * The bundle keys "ebiid" and "number" must match the keys read back in onCreate.
     */
    public static ContactDetailsFragment newInstance(String ebiId,String contactNumber){
        ContactDetailsFragment contactDetailsFragment = new ContactDetailsFragment();
        Bundle args = new Bundle();
        args.putString("ebiid",ebiId);
        args.putString("number",contactNumber);
        contactDetailsFragment.setArguments(args);
        return contactDetailsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and loadContactDetails is then called with a
        // null number.
        if(getArguments() != null){
            ebiId = getArguments().getString("ebiid");
            contactNumber = getArguments().getString("number");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement IntentLauncher; any other context fails at attach time with a
        // RuntimeException.
        if(!(context instanceof IntentLauncher) ){
            throw new RuntimeException(context.toString() + " must implement OnSystemTrans");
        }
        this.intentLauncher = (IntentLauncher) context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_contact_details;
    }

    @Override
    public void onLogicPresenter() {
        // A ViewStub can be inflated only once, because it leaves the hierarchy afterwards, so
        // this method must run once per view.
        inflatedView = mViewStub.inflate();
        // Without a bound presenter nothing is loaded, but the retry button is still wired to
        // onClick.
        if(presenter != null){
            presenter.loadContactDetails(contactNumber);
        }
        net_btn.setOnClickListener(this);
    }

    @Override
    public void onDetachView() {
        // The launcher is cleared only inside this branch, together with the presenter.
        if(this.presenter != null){
            this.presenter.unBindPresent();
            this.presenter = null;
            this.intentLauncher = null;
        }
    }

    @Override
    public void showLoading() {
        mLoadingProgressBar.show();
        isNetShow(false);
    }

    @Override
    public void hideLoading() {
        mLoadingProgressBar.hide();
        // The retry area stays visible only while no data has loaded. For example, after a failed
        // first load isLoadSuccessData is still false, so it is shown.
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void showLoadingDialog() {
        showProgressDialog("加载中...");
    }

    @Override
    public void dismissFragment() {
        dismiss();
    }

    @Override
    public void showContactInfo(ContactInfoBean contactInfoBean) {
        contactInfo = contactInfoBean;
        // Set before any view work, so later hideLoading calls hide the retry area.
        isLoadSuccessData = true;
        //公司名+部门
        TextView company_tv = (TextView) inflatedView.findViewById(R.id.company_txt);
        //手机
        TextView phone_txt = (TextView) inflatedView.findViewById(R.id.txt_phone);
        LinearLayout ly_phone2 = (LinearLayout) inflatedView.findViewById(R.id.ly_phone2);
        LinearLayout ly_phone1 = (LinearLayout) inflatedView.findViewById(R.id.phone_ly);
        TextView phone_txt2 = (TextView) inflatedView.findViewById(R.id.phone_txt2);

        // Both phone rows go to onClick. The first opens the action dialog and the second calls
        // the second mobile number directly.
        ly_phone1.setOnClickListener(this);
        ly_phone2.setOnClickListener(this);

        //办公电话
        TextView tel_txt = (TextView) inflatedView.findViewById(R.id.textView8);
        LinearLayout tel_txt_ly = (LinearLayout)inflatedView.findViewById(R.id.ly_short2);
        TextView tel_txt1 = (TextView) inflatedView.findViewById(R.id.short_txt2);
        TextView tel_txt2 = (TextView)inflatedView.findViewById(R.id.text_short2);
        //邮件
        TextView email_txt = (TextView) inflatedView.findViewById(R.id.txt_emal);
        LinearLayout email_txt_ly = (LinearLayout)inflatedView.findViewById(R.id.ly_email2);
        TextView email_txt1 = (TextView) inflatedView.findViewById(R.id.email_txt2);
        TextView email_txt2 = (TextView)inflatedView.findViewById(R.id.text_email2);
        //电话号码
        TextView phone_number = (TextView) inflatedView.findViewById(R.id.phone_txt);
        //短号
        TextView short_srt = (TextView) inflatedView.findViewById(R.id.short_txt);
        //电子邮箱
        TextView email_number = (TextView) inflatedView.findViewById(R.id.email_txt);
        //部门
        TextView dep_number = (TextView) inflatedView.findViewById(R.id.dep_txt);
        //职位
        TextView position_number = (TextView) inflatedView.findViewById(R.id.position_txt);
        //拨打电话
        TextView to_call = (TextView) inflatedView.findViewById(R.id.play_phone);
        //保存到通讯录
        TextView to_store = (TextView) inflatedView.findViewById(R.id.play_store);
        //发送邮件
        TextView to_email = (TextView) inflatedView.findViewById(R.id.play_email);
        //发送信息
        TextView to_text = (TextView) inflatedView.findViewById(R.id.play_message);

        TextView company_info = (TextView) inflatedView.findViewById(R.id.companyinfo_txt);

        CheckBox gz_check = (CheckBox) inflatedView.findViewById(R.id.common_chk);

        //公司设置
        String companyName = contactInfo.getUnitFullName();
        String departmentName = contactInfo.getDeptName();
        // An empty company name is replaced by the placeholder in both texts and in the tag. For
        // example, a null name posts "CPY-无@".
        if(TextUtils.isEmpty(companyName)){
            companyName = "无";
        }
        // Posted as a plain String, so it reaches every default-bus subscriber that accepts String
        // events.
        String cpyTag = "CPY-"+companyName+"@";
        EventBus.getDefault().post(cpyTag);
        // The c_d_company format receives the company and the department, with an empty department
        // passed as "".
        company_tv.setText(getString(R.string.c_d_company,companyName,TextUtils.isEmpty(departmentName)?"":departmentName));
        company_info.setText(companyName);

        //电话号码设置
        if(!TextUtils.isEmpty(contactInfo.getMobilePhone())){
            phone_number.setText(contactInfo.getMobilePhone());
        }else{
            phone_number.setText("无");
        }

        //短号设置
        if(!TextUtils.isEmpty(contactInfo.getTelPhone())){
            short_srt.setText(contactInfo.getTelPhone());
        }else{
            short_srt.setText("无");
        }

        //邮件设置
        if(!TextUtils.isEmpty(contactInfo.getEmail())){
            email_number.setText(contactInfo.getEmail());
        }else{
            email_number.setText("无");
        }

        //电话
        if(!TextUtils.isEmpty(contactInfo.getMobilePhone2())){
            ly_phone2.setVisibility(View.VISIBLE);
            phone_txt2.setText(contactInfo.getMobilePhone2());
        }
        //短号
        if(!TextUtils.isEmpty(contactInfo.getTelPhone2())){
            tel_txt_ly.setVisibility(View.VISIBLE);
            tel_txt1.setText(contactInfo.getTelPhone2());
        }
        //邮件
        if(!TextUtils.isEmpty(contactInfo.getEmail2())){
            email_txt_ly.setVisibility(View.VISIBLE);
            email_txt1.setText(contactInfo.getEmail2());
        }

        //部门设置
        dep_number.setText(TextUtils.isEmpty(contactInfo.getDeptName())?"无":contactInfo.getDeptName());
        //职位设置
        position_number.setText(TextUtils.isEmpty(contactInfo.getEEIPostName())?"无":contactInfo.getEEIPostName());

        //添加点击事件
        to_call.setOnClickListener(this);
        to_store.setOnClickListener(this);
        to_email.setOnClickListener(this);
        to_text.setOnClickListener(this);
        //开始进行判断是否是关注列表
        presenter.checkContactState();

        boolean isGz;
        // Only 0 means not followed; any other value checks the box.
        if(contactInfo.getIsContactState() == 0){
            isGz = false;
            isContact = false;
        }else{
            isGz = true;
            isContact = true;
        }
        gz_check.setChecked(isGz);

        String boolTag;

        // The first letter follows isContact and the second follows isSex. For example, state 1
        // with isSex true posts "boolean-YM@", and state 0 with isSex false posts "boolean-NW@".
        if(isContact){
            if(contactInfo.isSex()){
                boolTag = "boolean-YM@";
            }else{
                boolTag = "boolean-YW@";
            }
        }else{
            if(contactInfo.isSex()){
                boolTag = "boolean-NM@";
            }else{
                boolTag = "boolean-NW@";
            }
        }
        EventBus.getDefault().post(boolTag);
        //兼职
        presenter.loadPartList(contactInfo.getUserId()+"");

    }

    @Override
    public void showPartList(List<ContactInfoBean.PartListBean> partList) {
        // A null or empty list leaves the part-time section as the layout defines it.
        if(partList!= null && partList.size() > 0){
            RecyclerView recview = (RecyclerView) inflatedView.findViewById(R.id.recyclerview);
            //兼职
            LinearLayout ly_jz = (LinearLayout) inflatedView.findViewById(R.id.ly_jz);
            ly_jz.setVisibility(View.VISIBLE);

            recview.setVisibility(View.VISIBLE);

            // Vertical scrolling is turned off for this list, so it does not scroll on its own.
            recview.setLayoutManager(new LinearLayoutManager(getActivity()){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            itemAdapter mItemAdapter = new itemAdapter(partList,getActivity());
            recview.setAdapter(mItemAdapter);
        }
    }

    /**
     * contactInfo must already be set by showContactInfo; before that this call dereferences null.
     */
    public void loadGrade(){
        presenter.requestGrade(contactInfo.getGradeCode());
    }

    public void addContact(){
        // Missing login ids fall back to "", and the concatenation always yields a String.
        String loginId = mSharedPreferencesUtils.get("login_id", "")+"";
        presenter.addContact(loginId,contactInfo.getGradeCode());

    }

    @Override
    public void onContactStateChanged(boolean state) {

    }

    @Override
    public void showAddSuccess(String successTip) {
        showToastTip(successTip);
        // Both an EmptyBean and a String are posted, so subscribers of either type are told about
        // the change.
        EventBus.getDefault().post(new EmptyBean());
        EventBus.getDefault().post("addContactSuccess");
    }

    @Override
    public void showDeleteSuccess(String successTip) {
        showToastTip(successTip);
        EventBus.getDefault().post(new EmptyBean());
        EventBus.getDefault().post("deleteContactSuccess");
    }

    public void bindPresenter(@NonNull ContactDetailsContract.Presenter presenter) {
        // checkNotNull rejects a null presenter, so the field is only ever replaced by a non-null
        // one here.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Only the no-network code shows the retry area; every error code is still passed to
        // mDataErrDelegate.
        switch (errorBean.getErrCode()){
            case ResultSubscriber.ERR_NO_NET:
                isNetShow(true);
                break;
        }
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onClick(View view) {
        // One Intent per click. Cases that break fall through to the launch at the end, while
        // cases that return have either launched already or launch nothing.
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.phone_ly://打电话
                // The dialog callbacks fill the same intent created above, and each one launches
                // it itself.
                ContactActionDialog.show(getContext(), contactInfo.getMobilePhone(), new ContactActionDialog.ContactActionListener() {
                    @Override
                    public void onCall() {
                        // contactInfo is checked again when the callback runs, not when the dialog
                        // opens.
                        if (contactInfo == null || TextUtils.isEmpty(contactInfo.getMobilePhone())) {
                            mDataErrDelegate.onError(-1001, getString(R.string.c_d_err));
                            return;
                        }

                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + contactInfo.getMobilePhone()));
                        intentLauncher.launch(intent);
                    }

                    @Override
                    public void onSaveContact() {
                        putContactExtras(intent);
                        intentLauncher.launch(intent);
                    }

                    @Override
                    public void onSendSms() {
                        sendSms(intent);
                    }
                });
                // Returning here keeps the still-empty intent from being launched before the user
                // picks a dialog action.
                return;


            case R.id.ly_phone2:
                if (contactInfo == null || TextUtils.isEmpty(contactInfo.getMobilePhone2())) {
                    mDataErrDelegate.onError(-1001, getString(R.string.c_d_err));
                    return;
                }
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + contactInfo.getMobilePhone2()));
                break;
            case R.id.play_phone:
                if (contactInfo == null || contactInfo.getMobilePhone() == null) {
                    mDataErrDelegate.onError(-1001, getString(R.string.c_d_err));
                    return;
                }
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + contactInfo.getMobilePhone()));
                break;
            case R.id.play_store://保存到通讯录
                // The filled insert intent is launched by the shared launch call after the switch.
                putContactExtras(intent);
                break;
            case R.id.play_message:
                // sendSms launches on its own, so this case returns either way. On error it
                // reports the problem and nothing is launched.
                if(sendSms(intent)){
                    return;
                }
                return;
            case R.id.play_email:
                // An email address that is null or has length 0 is reported with the c_d_err1
                // message instead of opening a mail app.
                if (contactInfo == null || contactInfo.getEmail() == null || contactInfo.getEmail().length() <= 0) {
                    mDataErrDelegate.onError(-1001, getString(R.string.c_d_err1));
                    return;
                }
                intent.setAction(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + contactInfo.getEmail()));
                break;
            case R.id.net_btn:
                // The retry button reloads with the same number and launches no intent.
                presenter.loadContactDetails(contactNumber);
                return;
        }
        intentLauncher.launch(intent);
    }

    /**
     * Returns true when the number is missing and false after launching; it launches by itself, so
     * callers must not launch the intent again.
     */
    private boolean sendSms(Intent intent){
        boolean isError = false;
        if (contactInfo == null || contactInfo.getMobilePhone() == null || contactInfo.getMobilePhone().length() <= 0) {
            mDataErrDelegate.onError(-1001, getString(R.string.c_d_err));
            isError = true;
        }else{
            intent.setAction(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:" + contactInfo.getMobilePhone()));
            intentLauncher.launch(intent);
        }
        return isError;
    }

    /**
     * Sets up an insert into the contacts provider with the person directory type. Name and
     * company are always added, while email and phone are added only when non-empty.
     */
    private void putContactExtras(Intent intent){
        intent.setAction(Intent.ACTION_INSERT);
        intent.setData(Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
        intent.setType("vnd.android.cursor.dir/person");

        intent.putExtra(ContactsContract.Intents.Insert.NAME,contactInfo.getEmployeeName());
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY,contactInfo.getUnitFullName());
        if (contactInfo != null && contactInfo.getEmail() != null && contactInfo.getEmail().length() > 0) {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL,contactInfo.getEmail());
        }
        if (contactInfo != null && contactInfo.getMobilePhone() != null && contactInfo.getMobilePhone().length() > 0) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE,contactInfo.getMobilePhone());
        }
    }

    /**
     * Implemented by the host activity, which decides how each intent built here is started.
     */
    public interface IntentLauncher{
        void launch(Intent intent);
    }


}
