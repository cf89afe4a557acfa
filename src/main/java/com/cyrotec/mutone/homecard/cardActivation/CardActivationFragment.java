/*
 * Runs a card-activation screen in one of two modes, chosen by the card_type argument. Type 1
 * shows the user's stored name, phone, ID card number and photo read-only. Type 2 collects a
 * relative's name, phone, ID number, relation and photo. onLogicPresenter reads the arguments and
 * preferences, asks the presenter for the protocol and for either the own-card info or the
 * relation list, and then wires up the inputs for the mode. submitCard sends the data through the
 * presenter, which answers through the view callbacks: on success they show a dialog and finish
 * after a delay, and on failure they re-enable the inputs and report the error. A photo picked
 * with TakePhoto is compressed, shown, and kept both as Base64 text and as a file for upload.
 */
package com.cyrotec.mutone.homecard.cardActivation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.dialog.ActivationSuccessDialog;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.cyrotec.mutone.home.person.login.mvp.BaseInfoBean;
import com.cyrotec.mutone.home.person.userimage.UserImageUploadActivity;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationApplyBean;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationContract;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardProtocolResponseBean;
import com.cyrotec.mutone.homecard.cardActivation.mvp.EnumBean;
import com.cyrotec.mutone.selectpic.model.PhotoEvent;
import com.cyrotec.mutone.specialcoupons.activitesuccess.ActiviteSuccessActivity;
import com.cyrotec.mutone.ui.RelationPickerDialog;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.img.ImgCompressor;
import com.cyrotec.mutone.utils.img.ImageUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func4;

/**
 * @Description 页面描述：福利卡激活页面
 */

public class CardActivationFragment extends BaseHttpFragment implements
        CardActivationContract.CardActivationView{

    public static final String TAG = "CardActivationFragment";

    @BindView(R.id.active_head_layout)
    RelativeLayout active_head_layout;
    @BindView(R.id.active_head_iv)
    ImageView active_head_iv;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.certificate_et)
    EditText certificate_et;
    @BindView(R.id.relation_tv)
    TextView relation_tv;
    @BindView(R.id.active_relation_layout)
    LinearLayout active_relation_layout;
    @BindView(R.id.arrow_next)
    ImageView arrow_next;

    /**
     * Holds 1 or 2 from the arguments. Any other value matches neither switch, so no inputs are
     * disabled, no submit gating is set up, and submitCard sends nothing.
     */
    private int cardType;

    private ActivationSuccessDialog successDialog;

    /**
     * Set in onAttach and read in onLogicPresenter and onProtocolLoaded, so onAttach must run
     * before either of them.
     */
    private HostCallback host;

    private TextView submitButton;

    /**
     * Set only by refreshUserInfo. Until then it is null, and taps on the head image in type 1 are
     * ignored.
     */
    private String imageUrl;

    private RelationPickerDialog relationPicker;

    private TwoButtonTipDialog upgradeDialog;
    private String authToken;
    private String loginId;
    private CardActivationContract.CardActivationPresenter presenter;
    private List<PhotoEvent> selectedPictures;
    private int pictureIndex;
    /**
     * Starts as the encoded default user_photo icon and is replaced only when a picked photo
     * decodes, so type 2 always has a photo value to send.
     */
    private String photoBase64;
    private String compressedPath;
    private TakePhoto takePhoto;

    @Override
    public void setPresenter(@NonNull CardActivationContract.CardActivationPresenter presenter) {
        attachPresenter(presenter);
    }

    /**
     * welfareCardCode is parsed with Long.valueOf in submitCard for type 2. A null or non-numeric
     * code makes that call throw NumberFormatException.
     */
    public static CardActivationFragment newInstance(int type, String welfareCardCode){
        Bundle args = new Bundle();
        args.putInt("card_type",type);
        args.putString("welfareCardCode", welfareCardCode);
        CardActivationFragment fragment = new CardActivationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the attaching Context does not implement HostCallback.
        this.host = (HostCallback)context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_activate_card;
    }

    /**
     * Dereferences presenter and host, so setPresenter and onAttach must both have run before
     * this.
     */
    @Override
    public void onLogicPresenter() {
        takePhoto = getTakePhoto();

        cardType = getArguments().getInt("card_type");

        submitButton = host.getSubmitView();

        // The default icon is encoded now, so a relation card can be submitted without the user
        // picking a photo.
        Bitmap defaultIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.user_photo);
        photoBase64 = ImageUtils.bitmapToBase64(defaultIcon);
        authToken = (String) mSharedPreferencesUtils
                .get("authorization", "");

        loginId = (String) mSharedPreferencesUtils
                .get("login_id","");

        presenter.requestProtocol("");

        switch (cardType){
            case 1:
                presenter.loadOwnCardInfo();
                break;

            case 2:
                presenter.loadRelations();
                break;
        }

        // A second switch on the same value sets up the views once the loads above are requested.
        switch (cardType){
            case 1:
                disableInputs();
                refreshUserInfo();
                // The enlarged-photo dialog opens only after refreshUserInfo has set imageUrl.
                active_head_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if( imageUrl != null){
                            showHeadImageDialog(imageUrl);
                        }
                    }
                });
                break;

            case 2:
                // combineLatest emits once each of the four fields has emitted.
                // RxTextView.textChanges emits the current text on subscribe, so the button state
                // is set at once. For example, if the name is "Li" and the phone is empty, the
                // result is false and submit stays disabled.
                Observable.combineLatest(RxTextView.textChanges(name_et), RxTextView.textChanges(phone_et),
                        RxTextView.textChanges(certificate_et), RxTextView.textChanges(relation_tv),
                        new Func4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                            @Override
                            public Boolean call(CharSequence name, CharSequence phone, CharSequence certificate, CharSequence relation) {
                                return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) &&
                                        !TextUtils.isEmpty(certificate) && !TextUtils.isEmpty(relation);
                            }
                        }).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean enabled) {
                        RxView.enabled(submitButton).call(enabled);
                    }
                });

                active_head_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The file is named by the current milliseconds, so each pick writes a new
                        // file. Its parent folder is created if it does not exist.
                        File file=new File(Environment.getExternalStorageDirectory(), "/temp/"+System.currentTimeMillis() + ".jpeg");
                        if (!file.getParentFile().exists())file.getParentFile().mkdirs();
                        Uri imageUri = Uri.fromFile(file);

                        // Crops to a 2:3 aspect using the system cropper rather than the library's
                        // own.
                        CropOptions cropOptions = new CropOptions.Builder().setAspectX(2).setAspectY(3).setWithOwnCrop(false).create();

                        TakePhotoOptions options;
                        options = new TakePhotoOptions.Builder()
                                .setWithOwnGallery(false)
                                .setCorrectImage(true)
                                .create();

                        LubanOptions config=new LubanOptions.Builder()
                                .setMaxHeight(1920)
                                .setMaxWidth(1080)
                                .setMaxSize(10240)
                                .create();
                        CompressConfig compressConfig=CompressConfig.ofLuban(config);
                        compressConfig.enableReserveRaw(false);
                        takePhoto.onEnableCompress(compressConfig,true);
                        takePhoto.setTakePhotoOptions(options);

                        // The outcome arrives later through takeSuccess, takeFail or takeCancel.
                        takePhoto.onPickFromGalleryWithCrop(imageUri,cropOptions);
                    }
                });
                break;
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Only the first image is used; a gallery pick with crop returns one.
        TImage image=result.getImages().get(0);
        // The original path is compressed again here, and the result path feeds updateHeadPhoto.
        compressedPath = ImgCompressor.getInstance(getContext()).compressImage(image.getOriginalPath(), 540, 960, 500);
        updateHeadPhoto();

    }

    /**
     * If the compressed file fails to decode, nothing changes: the previous photo, its Base64 text
     * and imageFile all stay as they were.
     */
    private void updateHeadPhoto(){
        Bitmap bitmap = ImageUtils.decodeBitmap(compressedPath);
        if(bitmap!=null) {
            photoBase64 = ImageUtils.bitmapToBase64(bitmap);
            // The view update is posted to the UI thread because this may be reached off it.
            // getActivity must be non-null at that point.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    active_head_iv.setImageBitmap(bitmap);
                }
            });
            try {
                imageFile = new File(compressedPath);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Also hides the relation row and its arrow, because type 1 has no relation to choose.
     */
    private void disableInputs(){
        name_et.setEnabled(false);
        phone_et.setEnabled(false);
        certificate_et.setEnabled(false);
        arrow_next.setVisibility(View.GONE);
        active_relation_layout.setVisibility(View.GONE);
    }

    /**
     * Used after a failed submit. It leaves visibility untouched.
     */
    private void enableInputs(){
        name_et.setEnabled(true);
        phone_et.setEnabled(true);
        certificate_et.setEnabled(true);
    }

    @Override
    public void onDetachView() {
        if(presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    /**
     * The host activity must implement this. It supplies the submit button and opens the rules
     * page.
     */
    interface HostCallback{
        TextView getSubmitView();
        void openRules(String rulesUrl);
    }

    public void attachPresenter(@NonNull CardActivationContract.CardActivationPresenter presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * The token and login ID are read fresh on each submit rather than taken from the values
     * cached in onLogicPresenter.
     */
    public void submitCard(){
        final String token = FTMutoneApplication.getNewToken();
        final String loginId = (String) mSharedPreferencesUtils
                .get("login_id","");
        final String welfareCardCode = getArguments().getString("welfareCardCode");
        switch (cardType){
            case 1:
                presenter.activateOwnCard(token, loginId);
                break;

            case 2:
                // The inputs stay locked while the request runs; onLoadFail unlocks them again for
                // type 2.
                name_et.setEnabled(false);
                phone_et.setEnabled(false);
                certificate_et.setEnabled(false);

                final String name = name_et.getText().toString().trim();
                final String phone = phone_et.getText().toString().trim();
                final String credId = certificate_et.getText().toString().trim();
                // The relation is sent untrimmed, exactly as the picker set it.
                final String relation = relation_tv.getText().toString();

                HashMap<String,Object> params = new HashMap<>();
                params.put("cardNo",Long.valueOf(welfareCardCode));
                params.put("name",name);
                params.put("mobilephone",phone);
                params.put("idCard",credId);
                params.put("relationship",relation);
                params.put("photo",photoBase64);
                Map<String,RequestBody> fileMap = new HashMap<>();

                // imageFile is set only after a photo is picked and decoded; with no photo it is
                // null and the default avatar is sent instead.
                if (imageFile != null) {
                    // The MIME type comes from the file's extension; for example, an extension of
                    // png gives image/png.
                    RequestBody requestBody =
                            RequestBody.create(MediaType.parse("image/" + FileUtils.getExtension(imageFile.getName())), imageFile);
                    // The key closes the part name's quote and appends a filename attribute. When
                    // the key is wrapped in name quotes, the header reads name="file0";
                    // filename="<name>".
                    fileMap.put("file0\"; filename=\"" + imageFile.getName(), requestBody);
                } else {
                    // The default avatar (photoBase64, a JPEG) goes as the file instead: a
                    // multipart body needs at least one part.
                    fileMap.put("file0\"; filename=\"photo.jpg",
                            RequestBody.create(MediaType.parse("image/jpeg"), Base64.decode(photoBase64, Base64.DEFAULT)));
                }
                presenter.activateRelationCard(params,fileMap);
                break;
        }
    }

    @Override
    public void dismissLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show("数据处理中...");
    }

    @Override
    public void showTip(String message) {
        showSnackbarTip(message);
    }

    private Handler handler = new Handler();

    /**
     * The dialog shows at once, and the activity finishes 2000 ms later, but only if it still
     * exists and is not already finishing or destroyed.
     */
    @Override
    public void finishAfterSuccess() {
        showSuccessDialog();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getActivity() != null && !getActivity().isFinishing()
                        && !getActivity().isDestroyed()) {
                    getActivity().finish();
                }
            }
        }, 2000);
    }

    @Override
    public void navigateAfterSuccess() {
        showSuccessDialog();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getActivity() != null && !getActivity().isFinishing()
                        && !getActivity().isDestroyed()) {
                    getActivity().finish();
                    // The next screen receives the relative's name and the type "relation".
                    Intent intent = new Intent(getActivity(), ActiviteSuccessActivity.class);
                    intent.putExtra("name",name_et.getText().toString());
                    intent.putExtra("type","relation");
                    startActivity(intent);
                }
            }
        }, 2000);
    }

    /**
     * The dialog is built once and shown only when it is not already added, so repeated success
     * calls never add it twice.
     */
    private void showSuccessDialog(){
        if(successDialog == null){
            successDialog = ActivationSuccessDialog.newInstance(getString(R.string.home_card_activation_success));
        }
        if(!successDialog.isAdded()) {
            successDialog.show(mChildFragmentManager, "ActivationSuccessDialog");
        }
    }

    @Override
    public void onApplySuccess(CardActivationApplyBean bean) {
    }

    /**
     * The first resume is skipped because onLogicPresenter already fills type 1's fields. Later
     * resumes reload them, since the stored profile may have changed on another screen.
     */
    private boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        if(cardType == 1){
            if(firstResume){
                firstResume = false;
            }else {
                refreshUserInfo();
            }
        }
    }

    /**
     * Name and ID number come from the application's BaseInfoBean; phone and image URL come from
     * preferences, turned into text by string concatenation.
     */
    public void refreshUserInfo(){
        BaseInfoBean bean = FTMutoneApplication.getBaseInfo();
        imageUrl = mSharedPreferencesUtils.get("imagUrl", "")+"";
        String phone = mSharedPreferencesUtils.get("phone", "")+"";
        name_et.setText(bean.getName());
        phone_et.setText(phone);
        certificate_et.setText(bean.getIdCard());

        Glide.with(getContext()).load(imageUrl).asBitmap().placeholder(R.mipmap.homecard_defalt).error(R.mipmap.homecard_defalt)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(active_head_iv);

        // The button is enabled directly, because type 1 has no input gating.
        submitButton.setEnabled(true);
    }

    /**
     * The picker is built only from the first list received; later lists reuse it, though the
     * click listener is set again on each call.
     */
    @Override
    public void showRelations(List<EnumBean> list) {
        if(cardType == 2){
            if(relationPicker == null){
                String[] relations = new String[list.size()];
                for (int i = 0; i < list.size(); i++){
                    relations[i] = list.get(i).getName();
                }
                relationPicker = new RelationPickerDialog(getContext(),relations);
                relationPicker.setOnRelationSelectedListener(new RelationPickerDialog.OnRelationSelectedListener() {
                    @Override
                    public void onRelationSelected(String realtion) {
                        relation_tv.setText(realtion);
                    }
                });
            }
            relation_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    relationPicker.showPicker();
                }
            });
        }
    }

    /**
     * The regex removes each CR LF pair and each space, but leaves a lone line feed. For example,
     * "a b\r\nc" becomes "abc". A null URL throws.
     */
    @Override
    public void onProtocolLoaded(CardProtocolResponseBean responseBean) {
        String rulesUrl = responseBean.getRulesUrl();
        rulesUrl = rulesUrl.replaceAll("\r\n","").replaceAll(" ","");
        host.openRules(rulesUrl);
    }

    private AlertDialog imageDialog;
    private boolean imageDialogShown = false;
    /**
     * The dialog and its content are set up on the first call only. Later calls show the same
     * dialog with the image loaded the first time.
     */
    private void showHeadImageDialog(String image){
        if (imageDialog == null) {
            imageDialog = new AlertDialog.Builder(getActivity(), R.style.person_dialog).create();
        }
        imageDialog.setCancelable(true);
        imageDialog.setCanceledOnTouchOutside(true);
        imageDialog.show();
        if (!imageDialogShown) {
            Window window = imageDialog.getWindow();
            window.setContentView(R.layout.dialog_my_image);
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final RelativeLayout dakaLayout = (RelativeLayout) window.findViewById(R.id.daka_dialog);
            final ImageView imageView = (ImageView) dakaLayout.findViewById(R.id.my_account_photo);
            // Both callbacks return false, so Glide still applies the bitmap or the error image
            // itself. A successful load only clears the background.
            Glide.with(getContext()).load(image).asBitmap().listener(new RequestListener<String, Bitmap>() {
                @Override
                public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    imageView.setBackground(null);
                    return false;
                }
            }).placeholder(R.mipmap.homecard_defalt).error(R.mipmap.homecard_defalt).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            dakaLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageDialog.dismiss();
                }
            });
            imageDialogShown = true;
        }
    }

    /**
     * The right button opens UserImageUploadActivity; the left button does nothing here.
     */
    private TwoButtonTipDialog.ButtonClickCallback reloginCallback = new TwoButtonTipDialog.ButtonClickCallback() {
        @Override
        public void onLeftClick() {
        }

        @Override
        public void onRightClick() {
            Intent intent = new Intent(getContext(),UserImageUploadActivity.class);
            startActivity(intent);
        }
    };

    private final int requestCode = 2128;

    File imageFile;
    private List<File> imageFiles = new ArrayList<>();

    /**
     * Type 2 re-enables the inputs that submitCard locked. Error code 58 gets its own two-button
     * dialog, and every other code goes to mDataErrDelegate.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        if(cardType == 2) {
            enableInputs();
        }
        if(errorBean.getErrCode() == 58){
            // A new dialog is made when none exists or the old one is not added. While one is
            // showing, a repeat failure neither rebuilds it nor shows it again.
            if(upgradeDialog == null || !upgradeDialog.isAdded()){
                upgradeDialog = TwoButtonTipDialog.newInstance("",errorBean.getErrMessage(),"取消","去更新");
                upgradeDialog.setCallback(reloginCallback);
            }
            if(!upgradeDialog.isAdded()){
                upgradeDialog.show(mChildFragmentManager,TwoButtonTipDialog.TAG);
            }
        }else {
            mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
        }
    }

}
