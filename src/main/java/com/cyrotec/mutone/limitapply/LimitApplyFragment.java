/*
 * Collects a credit amount, a reason and approvers, then submits them through the presenter.
 * onLogicPresenter prefills from a LimitDetailBean passed as "reSubmit", shows the stored default
 * amount and restores cached approvers, adding a row to item_container for each. The reason is one
 * of two fixed labels or free text, picked in a dialog whose clicks return through onClick.
 * Contacts are chosen via the activity's TransitionDelegate and come back in onActivityResult; on
 * success the approvers are cached, an EmptyBean event is posted and the activity moves to the
 * detail page.
 */
package com.cyrotec.mutone.limitapply;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.extra.EmptyBean;
import com.cyrotec.mutone.base.fragment.BaseApproveFragment;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.limitapply.mvp.LimitApplyContract;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailBean;
import com.cyrotec.mutone.utils.ApproverStore;
import com.cyrotec.mutone.utils.system.CacheUtil;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.utils.validation.ApproverConverter;
import com.cyrotec.mutone.viewgroup.ItemContainer;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 额度申请表
 */

public class LimitApplyFragment extends BaseApproveFragment implements View.OnClickListener,LimitApplyContract.LimitApplyView {

    public static final String TAG = LimitApplyFragment.class.getSimpleName();

    @BindView(R.id.text_default)
    TextView text_default;

    @BindView(R.id.item_container)
    ItemContainer item_container;

    @BindView(R.id.edit_limit)
    EditText edit_limit;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;


    LimitApplyContract.Presenter presenter;

    private String currentUserId;
    private TransitionDelegate transitionDelegate;

    /**
     * Holds the chosen approvers in the order they were added; submitted through ApproverConverter
     * and cached on success, and never null once onLogicPresenter has run.
     */
    private ArrayList<ContactParcelable> approvers;


    private Dialog dialog;  //申请原因的选择框
    private CacheUtil cacheUtil;
    LimitDetailBean detailBean;

    @Override//接受presenter传进来的p层的参数
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((LimitApplyContract.Presenter) presenter);
    }

    public static LimitApplyFragment newInstance() {
        return new LimitApplyFragment();
    }

    /**
     * Stores the bean under "reSubmit", the same key onLogicPresenter reads back; a null bean is
     * allowed and leaves the form unfilled.
     */
    public static LimitApplyFragment newInstanceWithDetail(LimitDetailBean limitDetailBean) {
        Bundle args = new Bundle();
        args.putParcelable("reSubmit", limitDetailBean);
        LimitApplyFragment fragment = new LimitApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void bindPresenter(@NonNull LimitApplyContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Messages that are null or empty produce no toast.
        if (!TextUtils.isEmpty(errorBean.getErrMessage())) {
            Toast.makeText(getActivity(), errorBean.getErrMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host cannot route transitions, since contact selection and
        // post-submit navigation depend on it.
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString() +
                    " must implement TransitionDelegate");
        }
    }

    @Override
    public void onDetachView() {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_limit_apply;
    }


    @Override
    public void onLogicPresenter() {

        cacheUtil = new CacheUtil(getActivity());

        // Present only for a resubmission; the activity passes on whatever it received under the
        // same key.
        detailBean = getArguments().getParcelable("reSubmit");

        if (detailBean != null){
            // Concatenating with empty strings turns the credit value into text whatever its
            // numeric type.
            edit_limit.setText(""+detailBean.getCaiCredit()+"");

            String caiiNotes = detailBean.getCaiiNotes();

            // A note equal to one of the two fixed reasons is shown directly with the free-text
            // box hidden; any other note is treated as a custom reason, so the label becomes the
            // "other" choice and the note goes into the editable box.
            if (caiiNotes.equals(getString(R.string.limit_up))||caiiNotes.equals(getString(R.string.limit_low))){
                tv_content.setText(caiiNotes);
                et_content.setVisibility(View.GONE);
            }else {
                tv_content.setText(getString(R.string.limit_other));
                et_content.setVisibility(View.VISIBLE);
                et_content.setText(caiiNotes);
            }

        }

        // Falls back to "0" when no user id is stored; onActivityResult uses it to stop the user
        // choosing themselves.
        currentUserId = (String) mApplication.getSharedPreferencesUtils().get("uliid", "0");

        String defaulText = (String) mApplication.getSharedPreferencesUtils().get("Creditline","0");

        // Drops the fractional part by cutting at the first dot, so "5000.00" shows as "5000"; no
        // rounding takes place.
        if (defaulText.contains(".")){
            defaulText = defaulText.substring(0,defaulText.indexOf("."));
        }

        text_default.setText(defaulText);//默认的额度
        // Approvers from an earlier successful submission are restored and each gets a row; when
        // none are cached the list starts empty so later additions have somewhere to go.
        approvers = cacheUtil.getLimitAuditors();

        if(approvers != null && approvers.size() > 0){
            for(int i=0;i<approvers.size();i++){
                addApprover(approvers.get(i).getName(),approvers.get(i).getHeadUrl());
            }
        }else {
            approvers = new ArrayList<>();
        }
    }


    @OnClick(R.id.layout_content)
    void clickApplyReson() {
        showReasonDialog();
    }

    @OnClick(R.id.iv_plus)
    void clickChoiceContact(){
        String loginid = mSharedPreferencesUtils.get("ediid", "0") + "";

        Bundle bundle = new Bundle();
        bundle.putInt("max_select",0);
        bundle.putString("id",loginid);

        // Type 1 makes the activity start the picker for a result, which arrives back in
        // onActivityResult under REQUEST_SELECT_CONTACT.
        transitionDelegate.onTransition(1,"mutone://dl/select_contract_item",bundle);
    }

    @OnClick(R.id.btn_confirm)
    void clickPost() {
        // Checks run in order and stop at the first failure: empty amount, "other" reason with
        // empty text, reason label still the hard-coded placeholder literal, then no child in
        // item_container beyond the first.
        if (TextUtils.isEmpty(edit_limit.getText().toString())) {
            showSnackbarTip(getString(R.string.tip_limit));
        } else if (TextUtils.isEmpty(et_content.getText().toString())&&tv_content.getText().toString().equals(getString(R.string.limit_other))) {
            showSnackbarTip(getString(R.string.tip_limit_reason));
        } else if (tv_content.getText().toString().equals("请选择(必填)")) {
            showSnackbarTip(getString(R.string.tip_limit_reason));
        } else if (item_container.getChildCount() <= 1) {
            showSnackbarTip(getString(R.string.tip_limit_approver));

        } else {
            String reason = et_content.getText().toString();
            String tv_reason = tv_content.getText().toString();

            String sReason;

            // Free text wins when present, otherwise the chosen fixed label is sent; since picking
            // a fixed reason clears et_content, the box holds text only when the "other" reason is
            // selected.
            if (TextUtils.isEmpty(reason)){
                sReason = tv_reason;
            }else {
                sReason = reason;
            }

            // Formats today in the default time zone as year-month-day with zero padding.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String applyTime = formatter.format(new Date());

            // A whole-number value such as "5000.0" is accepted; a non-numeric, fractional or
            // out-of-range entry is rejected with the amount tip.
            int credit;
            try {
                credit = new BigDecimal(edit_limit.getText().toString()).intValueExact();
            } catch (NumberFormatException | ArithmeticException e) {
                showSnackbarTip(getString(R.string.tip_limit));
                return;
            }

            // These keys form the request body handed to the presenter; approvers go through
            // ApproverConverter instead of as the raw parcelables.
            Map<String, Object> body = new HashMap<>();
            body.put("credit", credit);
            body.put("applyTime", applyTime);
            body.put("reason", sReason);
            body.put("approvers", ApproverConverter.convert(approvers));

            presenter.submitApply(body);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LimitApplyActivity.REQUEST_SELECT_CONTACT:
                if(resultCode == Activity.RESULT_OK){
                    // The whole selection is rejected if any picked contact is already an approver
                    // or is the current user, and then nothing is added; otherwise a row is added
                    // per contact and the list is extended in the same order.
                    ArrayList<ContactParcelable> result = data.getParcelableArrayListExtra("contact_select");
                    //过滤重复选择同一个联系人和自己
                    for(ContactParcelable parcelable : result){
                        // Contacts are matched by getEeiId, with equals called on the picked
                        // contact's id.
                        for(int j =0;j<approvers.size();j++){
                            if (parcelable.getEeiId().equals(approvers.get(j).getEeiId())) {
                                Toast.makeText(getActivity(),R.string.cant_repeate, Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        if (parcelable.getEeiId().equals(currentUserId)) {
                            Toast.makeText(getActivity(),R.string.cant_yourself, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    for(ContactParcelable parcelable : result){
                        addApprover(parcelable.getName(), parcelable.getHeadUrl());
                    }
                    approvers.addAll(result);
                }
                break;
        }
    }

    private void showReasonDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_app_tickmoney, null);
        builder.setView(view);
        // builder.show creates and displays the dialog; it is kept in the field so onClick can
        // dismiss it.
        dialog = builder.show();

        RadioButton rb_upside = (AppCompatRadioButton) view.findViewById(R.id.rb_upside);
        RadioButton rb_down = (AppCompatRadioButton) view.findViewById(R.id.rb_down);
        RadioButton rb_other = (AppCompatRadioButton) view.findViewById(R.id.rb_other);

        LinearLayout ly_down = (LinearLayout) view.findViewById(R.id.ly_down);
        LinearLayout ly_upside = (LinearLayout) view.findViewById(R.id.ly_upside);
        LinearLayout ly_other = (LinearLayout) view.findViewById(R.id.ly_other);

        // Both the radio buttons and their surrounding rows route to this fragment's onClick, so
        // tapping anywhere on a row picks that reason.
        rb_upside.setOnClickListener(this);
        rb_down.setOnClickListener(this);
        rb_other.setOnClickListener(this);

        ly_upside.setOnClickListener(this);
        ly_down.setOnClickListener(this);
        ly_other.setOnClickListener(this);

        // 回显tv_content已选项的RadioButton状态
        if(tv_content.getText().equals(getString(R.string.limit_up))) {
            rb_upside.setChecked(true);
        }
        if(tv_content.getText().equals(getString(R.string.limit_low))) {
            rb_down.setChecked(true);
        }
        if(tv_content.getText().equals(getString(R.string.limit_other))) {
            rb_other.setChecked(true);
        }
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show(getString(R.string.loading));

    }

    @Override
    public void onSubmitSuccess(String approvalId) {
        // Saved only after success so the next form starts with the same approvers.
        cacheUtil.setLimitAuditors(approvers);
        ApproverStore.save(approvers);

        // Posted on the default bus so any subscriber learns that a submission succeeded.
        EventBus.getDefault().post(new EmptyBean());

        LogUtils.log("--->success" + approvalId);
        Bundle bundle = new Bundle();
        bundle.putString("apprvoal_id", approvalId);
        // Type 0 makes the activity open the detail page and finish, passing the returned id under
        // the "apprvoal_id" key.
        transitionDelegate.onTransition(0, "mutone://dl/limit_apply_detail", bundle);
    }

    /**
     * Each reason appears twice, once for the radio button and once for its row, with identical
     * handling; choosing up or low hides and clears the free-text box, while choosing other shows
     * it and keeps any text already typed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_upside:
                dialog.dismiss();
                et_content.setVisibility(View.GONE);
                et_content.setText("");
                tv_content.setText(R.string.limit_up);
                break;
            case R.id.ly_upside:
                dialog.dismiss();
                et_content.setVisibility(View.GONE);
                et_content.setText("");
                tv_content.setText(R.string.limit_up);
                break;
            case R.id.rb_down:
                dialog.dismiss();
                et_content.setVisibility(View.GONE);
                et_content.setText("");
                tv_content.setText(R.string.limit_low);
                break;
            case R.id.ly_down:
                dialog.dismiss();
                et_content.setVisibility(View.GONE);
                et_content.setText("");
                tv_content.setText(R.string.limit_low);
                break;
            case R.id.rb_other:
                dialog.dismiss();
                tv_content.setText(getString(R.string.limit_other));
                et_content.setVisibility(View.VISIBLE);
                break;
            case R.id.ly_other:
                dialog.dismiss();
                tv_content.setText(getString(R.string.limit_other));
                et_content.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void addApprover(String name,String headUrl){
        // The removal callback deletes by position from approvers, so the position it receives
        // must match that approver's index in the list.
        addApproveItem(name,headUrl, item_container, new RemoveClick() {
            @Override
            public void remove(int position) {
                approvers.remove(position);
            }
        });
    }
}
