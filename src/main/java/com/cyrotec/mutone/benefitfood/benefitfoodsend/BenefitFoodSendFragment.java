/*
 * Lets the user transfer part or all of a balance to one chosen contact. onLogicPresenter sets
 * listeners, the input hint and a text watcher, reads the cached balance and asks the presenter
 * for the account; onAccountLoaded then re-caches the balance and shows it. Picking a receiver
 * goes through the host's onTransition and returns through onActivityResult, which sets
 * receiverEeiId. clickSubmit validates the amount and the receiver and shows a confirm dialog,
 * whose right button calls presenter.transfer. onTransferSuccess refreshes the account, opens the
 * detail screen and finishes the Activity.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodsend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendContract;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.dialog.OneButtonTipDialog;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;
import com.cyrotec.mutone.utils.validation.AmountValidator;
import com.cyrotec.mutone.utils.validation.PriceTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 福利金发送/转让页面 Fragment
 */
public class BenefitFoodSendFragment extends BaseHttpFragment implements View.OnClickListener,
        BenefitFoodSendContract.BenefitFoodSendContractView,
        OneButtonTipDialog.OnTipClickListener,
        TwoButtonTipDialog.ButtonClickCallback{

    public static final String TAG = BenefitFoodSendFragment.class.getSimpleName();

    @BindView(R.id.receiver_iv)
    ImageView receiver_iv;
    @BindView(R.id.receiver_tv)
    TextView receiver_tv;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.send_price)
    TextView send_price;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.delete)
    ImageView delete;

    private TransitionDelegate transitionDelegate;

    private OneButtonTipDialog tipDialog;
    private TwoButtonTipDialog confirmDialog;
    /**
     * This is the upper limit checked in clickSubmit, read from the cached value under key
     * hymoney; it is 0 when nothing is cached.
     */
    private float maxTransferMoney;
    /**
     * Captured in clickSubmit and reused by onRightClick, so the amount sent is the text at submit
     * time.
     */
    private String priceText;
    /**
     * Empty or null means no receiver is chosen. It is set from the returned contacts, cleared by
     * the delete button, and must parse as an int for transfer.
     */
    private String receiverEeiId;

    private List<ContactParcelable> selectedContacts = new ArrayList<>();
    private String selfUliId;

    private int count;

    private BenefitFoodSendContract.BenefitFoodSendPresenterApi presenter;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((BenefitFoodSendContract.BenefitFoodSendPresenterApi) presenter);
    }

    public static BenefitFoodSendFragment newInstance() {
        return new BenefitFoodSendFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every navigation from this fragment goes through the host, so attaching fails at once if
        // the host does not implement TransitionDelegate.
        if (!(context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }

        transitionDelegate = (TransitionDelegate) context;
    }

    public void attachPresenter(@NonNull BenefitFoodSendContract.BenefitFoodSendPresenterApi presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        receiver_iv.setOnClickListener(this);
        send_price.setOnClickListener(this);
        delete.setOnClickListener(this);
        SpannableString ss=new SpannableString("请输入转让金额");
        //设置一个字号的样式
        AbsoluteSizeSpan ass=new AbsoluteSizeSpan(22,true);
        ss.setSpan(ass,0,ss.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        et_price.setHint(new SpannedString(ss));
        et_price.addTextChangedListener(new PriceTextWatcher(et_price));
        selfUliId = (String) mApplication.getSharedPreferencesUtils().get("uliid", "0");
        maxTransferMoney = (Float)mSharedPreferencesUtils.get("hymoney",0f);
        send_price.setText("转让全部金额("+ getString(R.string.money_str,maxTransferMoney) +")");
        presenter.requestAccount();
        // Fills the field with the cached balance as Float text, for example 100f becomes "100.0".
        // onAccountLoaded later updates the label and the limit but not this field.
        et_price.setText(maxTransferMoney+"");
    }

    @Override
    public void onAccountLoaded(AccountResponseBean accountResponseBean) {
        // Writing to the cache and then reading it back keeps maxTransferMoney equal to the stored
        // hymoney value.
        mSharedPreferencesUtils.put("hymoney", accountResponseBean.getHyAccountMoney());
        maxTransferMoney = (Float)mSharedPreferencesUtils.get("hymoney",0f);
        send_price.setText("转让全部金额("+ getString(R.string.money_str,maxTransferMoney) +")");
    }


    @Override
    public void onDetachView() {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_benefit_food_send;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

        if (!TextUtils.isEmpty(errorBean.getErrMessage())){
            Toast.makeText(getActivity(), errorBean.getErrMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onShowProgress() {
    }

    @Override
    public void onHideProgress() {
    }

    @Override
    public void onTransferSuccess(String billId) {
        // An empty billId counts as no result, so nothing is refreshed and no screen opens.
        if (!TextUtils.isEmpty(billId)){
            presenter.requestAccount();
            Bundle bundle = new Bundle();
            bundle.putInt("type",3);
            bundle.putString("bill_id",billId);
            // Code 0 opens the detail screen without waiting for a result; the Activity is
            // finished right after, so pressing back skips this screen.
            transitionDelegate.onTransition(0,"mutone://dl/benefitfoodorderdetail",bundle);
            getActivity().finish();
        }

    }

    @OnClick(R.id.tv_send)
    void clickSubmit() {
        priceText = et_price.getText().toString();
        // Literal zeros are rejected before AmountValidator runs. The checks then go amount,
        // limit, receiver: with a balance of 50, entering 60 shows the over-limit message even
        // when no receiver is chosen.
        if ("0".equals(priceText) || "0.0".equals(priceText) || "0.00".equals(priceText)){
            showToastTip("请输入正确金额");
        }else {
            if(!AmountValidator.isValidAmount(priceText)){
                showToastTip("请输入正确金额");
            }else {
                if(Float.valueOf(priceText)>maxTransferMoney){
                    showToastTip("输入的金额超出最大可转让金额");
                }else {
                    if (TextUtils.isEmpty(receiverEeiId)){
                        showToastTip("请选择受让人");
                    }else {
                        // The dialog is created once and reused, and isAdded stops a second tap
                        // from showing it twice.
                        if (confirmDialog == null){
                            confirmDialog = TwoButtonTipDialog.newInstance("","请确定是否立即转让，转让成功后金额不再退回", "取消", "确定");
                            confirmDialog.setCallback(this);
                        }
                        if (!confirmDialog.isAdded()){
                            confirmDialog.show(mChildFragmentManager,TwoButtonTipDialog.TAG);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {
        // Integer.parseInt throws unless receiverEeiId is a decimal int; clickSubmit only checks
        // that it is not empty.
        presenter.transfer(Integer.parseInt(receiverEeiId), priceText);
    }

    @Override
    public void onClickListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.receiver_iv:
                //跳转选择联系人
                String ediId = mSharedPreferencesUtils.get("ediid","0")+"";
                Bundle bundle = new Bundle();
                bundle.putInt("max_select", -1);
                bundle.putString("id",ediId);
                bundle.putInt("requestID", 10002);
                bundle.putBoolean("from_hy",true);

                transitionDelegate.onTransition(1, "mutone://dl/select_contract_item", bundle);
                break;

            case R.id.delete:
                // Returns the receiver area to its empty state; with receiverEeiId empty,
                // clickSubmit asks for a receiver again.
                receiver_iv.setImageResource(R.mipmap.hy_send_add);
                delete.setVisibility(View.GONE);
                receiver_tv.setText("");
                receiverEeiId = "";
                selectedContacts.clear();
                break;

            case R.id.send_price:
                // Fills the field with the full balance formatted by send_money_str and moves the
                // cursor to the end, so typing continues after the amount.
                et_price.setText(getString(R.string.send_money_str,maxTransferMoney));
                et_price.setSelection(et_price.getText().length());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10002:
                if (resultCode == Activity.RESULT_OK) {
                    // data is read without a check, so it must be non-null on RESULT_OK.
                    ArrayList<ContactParcelable> contacts = data.getParcelableArrayListExtra("contact_select");
                    for (ContactParcelable contact:contacts) {
                        // If any returned contact's EeiId equals selfUliId, the whole result is
                        // dropped before any field changes, and the previous receiver stays.
                        if (selfUliId.equals(contact.getEeiId())) {
                            Toast.makeText(getActivity(), "自己不能转让给自己", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // With several contacts, each pass overwrites the image, name and id, so the
                    // last contact becomes the receiver while selectedContacts keeps all of them.
                    for (ContactParcelable contact:contacts) {
                        Glide.with(getActivity().getApplicationContext()).load(contact.getHeadUrl()).asBitmap().placeholder(R.mipmap.user_photo).error(R.mipmap.user_photo)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(receiver_iv);
                        receiver_tv.setText(contact.getName());
                        delete.setVisibility(View.VISIBLE);
                        receiverEeiId = contact.getEeiId();
                    }

                    selectedContacts.clear();
                    selectedContacts.addAll(contacts);
                }
                break;
        }
    }


}
