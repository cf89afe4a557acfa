/*
 * Displays one asset passed in its arguments and lets the user edit and save its remark through
 * the injected presenter. onLogicPresenter fills the text views from the asset, locks the remark
 * field and sets a click handler on the save label. That handler switches between edit and save
 * modes according to the label's current text. The presenter reports back through showSaving,
 * hideSaving, onSaveSuccess and onLoadFail. On success the fragment returns to read-only mode,
 * posts an "updateAsset" event and closes its activity.
 */
package com.cyrotec.mutone.assetrecognitiondetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.assetrecognition.mvp.AssetChildResponseBean;
import com.cyrotec.mutone.assetrecognitiondetail.mvp.AssetRecognitionDetailContract;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 资产详情
 */

public class AssetRecognitionDetailFragment extends BaseViewFragment implements AssetRecognitionDetailContract.AssetRecognitionDetailView {


    /**
     * Bundle key that newInstance stores the asset under and that onLogicPresenter reads it back
     * from.
     */
    public static final String ARG_DATA = "data";

    @Inject
    AssetRecognitionDetailContract.Presenter presenter;

    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.early_code)
    TextView early_code;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.style)
    TextView style;
    @BindView(R.id.style_code)
    TextView style_code;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.save)
    TextView tvSave;

    @BindView(R.id.beizhu)
    EditText editBeiZhu;

    private AssetChildResponseBean assetBean;

    String pendingRemark = "";


    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((AssetRecognitionDetailContract.Presenter) presenter);
    }

    public static AssetRecognitionDetailFragment newInstance(AssetChildResponseBean assetBean) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DATA, assetBean);
        AssetRecognitionDetailFragment fragment = new AssetRecognitionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();

        // Each view below is set only when its value is non-empty, so a null or blank field keeps
        // whatever text the layout gives that view.
        assetBean = getArguments().getParcelable(ARG_DATA);

        if (!TextUtils.isEmpty(assetBean.getAssetCode()))
            code.setText(assetBean.getAssetCode());

        if (!TextUtils.isEmpty(assetBean.getOriginalAssetCode()))
            early_code.setText(assetBean.getOriginalAssetCode());

        if (!TextUtils.isEmpty(assetBean.getUseDate()))
            time.setText(assetBean.getUseDate());

        if (!TextUtils.isEmpty(assetBean.getAssetName()))
            name.setText(assetBean.getAssetName());

        if (!TextUtils.isEmpty(assetBean.getAssetCategory()))
            style.setText(assetBean.getAssetCategory());

        if (!TextUtils.isEmpty(assetBean.getAssetModel()))
            style_code.setText(assetBean.getAssetModel());

        if (!TextUtils.isEmpty(assetBean.getRemark()))
            editBeiZhu.setText(assetBean.getRemark());

        // A confirmed asset hides the save label, so its remark can never be put into edit mode
        // here.
        if(assetBean.isConfirm()){
            tvSave.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(assetBean.getEmployeeName()))
            location.setText(assetBean.getEmployeeName());

        // The remark starts read-only: both focus flags are cleared so it takes neither key nor
        // touch focus until edit mode turns them back on.
        editBeiZhu.setFocusable(false);
        editBeiZhu.setFocusableInTouchMode(false);
        editBeiZhu.clearFocus();

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label's text decides the mode. With "编辑备注", a click unlocks the remark and
                // relabels the button "保存". With "保存", a click sends the asset id and the current
                // remark text to the presenter. Any other text does nothing.
                if(TextUtils.equals("编辑备注",tvSave.getText().toString())){
                    editBeiZhu.setFocusable(true);
                    editBeiZhu.setFocusableInTouchMode(true);
                    editBeiZhu.requestFocus();
                    tvSave.setText("保存");
                }else if(TextUtils.equals("保存",tvSave.getText().toString())){
                    presenter.saveRemark(assetBean.getId(),editBeiZhu.getText().toString());//保存当前备注
                }

            }
        });


    }

    /**
     * Releases the presenter's binding to this view and drops the reference when the fragment
     * leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_asset_recognition_detail;
    }

    @Override
    public void onSaveSuccess() {
        editBeiZhu.setFocusable(false);
        editBeiZhu.setFocusableInTouchMode(false);
        editBeiZhu.clearFocus();
        tvSave.setText("编辑备注");

        showToastTip("保存成功");

        // Posts the plain string "updateAsset" on the default EventBus for any subscriber, then
        // finishes the host activity, which ends this screen.
        EventBus.getDefault().post("updateAsset");
        getActivity().finish();

    }

    public void attachPresenter(@NonNull AssetRecognitionDetailContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showSaving() {
        show("保存中...");
    }

    @Override
    public void hideSaving() {
        dismiss();
    }

    /**
     * Closes the saving dialog before showing the error message. The label stays "保存" and the
     * remark stays editable, so a second click retries the save.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        hideSaving();
        showToastTip(errorBean.getErrMessage());
    }


}
