/*
 * Lets the user view and replace their avatar. onLogicPresenter sets up TakePhoto and shows the
 * URL stored under the "imagUrl" preference through loadAvatar. Tapping the image opens it full
 * size in PhotoPageActivity, and uplpad_btn opens a bottom sheet whose gallery entry starts a
 * cropped, compressed pick. TakePhoto reports back through takeSuccess, and compressAndUpload then
 * rotates and rewrites the compressed file and passes files of 300 KB or more to the presenter.
 * The presenter's callbacks store the new URL and reload the image, and onUploadSuccess also
 * finishes the host activity.
 */
package com.cyrotec.mutone.home.person.userimage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.dialog.OneButtonTipDialog;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.cyrotec.mutone.home.person.userimage.mvp.UploadContract;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.photopager.PhotoPageActivity;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.img.ImageUtils;
import com.cyrotec.mutone.utils.transform.GlideRoundTransform;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 *
 * @description 上传头像
 *
 */
public class UploadContentFragment extends BaseHttpFragment implements View.OnClickListener,
        UploadContract.UploadContractIView {

    /**
     * UserImageUploadActivity adds this fragment to its container under this tag.
     */
    public static final String  TAG = UploadContentFragment.class.getSimpleName();
    public static final int REQUEST_CODE = 1001;

    @BindView(R.id.my_account_photo)
    ImageView iv_imagephoto;
    @BindView(R.id.uplpad_btn)
    TextView uplpad_btn;

    private TransitionDelegate transitionDelegate;
    /**
     * Set by setPresenter and cleared by onDetachView; compressAndUpload expects it to be set
     * whenever a pick completes.
     */
    private UploadContract.UploadPresenter presenter;
    private TakePhoto takePhoto;
    private ArrayList<String> selectedPaths;

    private AlertDialog albumDialog;
    private Camera camera;

    private Uri imageUri;
    private Bitmap bitmap;
    private String imagePath;

    public static UploadContentFragment newInstance(){
        return new UploadContentFragment();
    }

    public UploadContentFragment() {
    }

    @Override
    public void setPresenter(@NonNull UploadContract.UploadPresenter presenter) {
        attachPresenter(presenter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement TransitionDelegate; attaching to any other context
        // throws a RuntimeException at once.
        if(context instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate)context;
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_upload_content;
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        // Each call replaces selectedPaths with an empty list.
        selectedPaths = new ArrayList<>();
        // takePhoto must be set here before any dialog click reaches onClick, which uses it.
        takePhoto = getTakePhoto();
        //获取头像信息
        loadAvatar(mSharedPreferencesUtils.get("imagUrl","") + "");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick(R.id.uplpad_btn)
    public void myAccountPhoto(View view){ //更新头像
        showAlbumDialog();

    }
    @OnClick(R.id.my_account_photo)
    public void lookPhoto(View view){ //查看大图

        // The + "" turns whatever get returns into a String. When the key is missing it gives the
        // default "", so the tap does nothing.
        if (!TextUtils.isEmpty(mSharedPreferencesUtils.get("imagUrl","") + "")){
            // Builds a one-item list shown at position 0; the keys "list_photo", "position" and
            // "year_photo" must match the ones PhotoPageActivity reads.
            ArrayList<PhotoModel> photoLists = new ArrayList<>();
            PhotoModel model = new PhotoModel();
            model.setChecked(true);
            model.setUrl(mSharedPreferencesUtils.get("imagUrl","") + "");
            photoLists.add(model);
            Intent intent = new Intent(getContext(), PhotoPageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("list_photo",photoLists);
            bundle.putInt("position",0);
            bundle.putBoolean("year_photo",true);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }
    /**
     * 显示选择照片dialog
     */
    private void showAlbumDialog() {
        // The dialog is created once and reused, but its window content and listeners are set
        // again on every show.
        if (albumDialog == null) {
            albumDialog = new AlertDialog.Builder(getActivity(), R.style.exit_dialog).create();
        }
        albumDialog.setCancelable(true);
        albumDialog.setCanceledOnTouchOutside(true);
        // setContentView comes after show because AlertDialog installs its own layout when it is
        // first shown, and that layout would replace any content set earlier.
        albumDialog.show();
        Window window = albumDialog.getWindow();
        // 设置窗口的内容页面,dialog_open_album.xml文件中定义view内容
        window.setContentView(R.layout.dialog_open_album);
        window.setGravity(Gravity.BOTTOM);
        // The sheet spans the screen width at the bottom, as high as its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.datepicker_anim_style);
        // 为相册按钮添加点击事件
        TextView tv_pic = (TextView) window.findViewById(R.id.tv_pic);
        // 为取消按钮添加点击事件
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);

        // Both entries route to this fragment's onClick, which tells them apart by view id.
        tv_cancel.setOnClickListener(this);
        tv_pic.setOnClickListener(this);
    }
    /**
     * Center-crops the image and then rounds it; the default head image shows while the image
     * loads and when the load fails.
     */
    public void loadAvatar(String url){
        Glide.with(getActivity())
                .load(url).asBitmap()
                .transform(new BitmapTransformation[]{new CenterCrop(getContext()),new GlideRoundTransform(getContext())})
                .placeholder(R.mipmap.person_head_defalt)
                .error(R.mipmap.person_head_defalt)
                .diskCacheStrategy(DiskCacheStrategy.ALL)  //让Glide既缓存全尺寸又缓存其他尺寸
                .into(iv_imagephoto);
    }
    @Override
    public void onClick(View v) {

        // Every click, cancel included, builds a new target file named by the current time in
        // milliseconds, for example 1234.jpeg under /temp on external storage.
        String fileName = System.currentTimeMillis()+".jpeg";
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/"+fileName);
        if (!file.getParentFile().exists())file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        int width = 2;//裁剪宽高比的宽
        int height = 3;//裁剪宽高比的高
        // The crop box is fixed at an aspect of 2:3, width to height.
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(width).setAspectY(height).setWithOwnCrop(false).create();
        TakePhotoOptions takePhotoOptions = new TakePhotoOptions.Builder()
                .setWithOwnGallery(false)
                .setCorrectImage(true)
                .create();
        //相册压缩功能
        int pxUnit = 1024;
        int maxPX = 1920;
        // Luban compresses any image taller than 1920 px, wider than 1080 px or larger than
        // 100*1024*5 = 512000 bytes.
        CompressConfig compressConfig = CompressConfig.ofLuban(new LubanOptions.Builder()
                .setMaxHeight(maxPX)//超过1920像素会进行压缩
                .setMaxWidth(1080)
                .setMaxSize(100*pxUnit*5)//超过500kb会进行压缩
                .create());
        // Asks TakePhoto not to keep the uncompressed original next to the compressed file.
        compressConfig.enableReserveRaw(false);
        takePhoto.onEnableCompress(compressConfig,true);
        takePhoto.setTakePhotoOptions(takePhotoOptions);
        // Only tv_pic starts a pick, and its result comes back later through takeSuccess, takeFail
        // or takeCancel; tv_cancel just closes the sheet.
        switch (v.getId()){
            case R.id.tv_pic: // 点击相册选取按钮
                albumDialog.dismiss(); //隐藏弹出对话框
                takePhoto.onPickFromGalleryWithCrop(imageUri,cropOptions);
                break;
            case R.id.tv_cancel: // 点击取消
                albumDialog.dismiss(); //隐藏弹出对话框
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetachView() {
        // The null check lets detach run more than once without failing.
        if (null != presenter){
            presenter.unBindPresent();
            presenter = null;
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
    @Override
    public void onAvatarUpdated(final String avatarUrl) {
        // Storing the URL first means a later lookPhoto tap opens the new image.
        mSharedPreferencesUtils.put("imagUrl", avatarUrl);
        loadAvatar(avatarUrl);
    }

    @Override
    public void onUploadSuccess(String avatarUrl) {
        // Does the same as onAvatarUpdated, but it also shows a toast and then finishes the host
        // activity.
        showToastTip("头像上传成功");
        mSharedPreferencesUtils.put("imagUrl", avatarUrl);
        loadAvatar(avatarUrl);
        getActivity().finish();
    }

    @Override
    public void onUploadError(String error) {
        // The dialog's button calls this fragment's dismiss, the same call that hideLoading uses.
        showErrorDialog(error);
    }

    public void attachPresenter(@NonNull UploadContract.UploadPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }
    @Override
    public void onLoadFail(ErrorBean error) {
        // Load errors go to a snackbar with the error's message, not to the dialog used for upload
        // errors.
        showSnackbarTip(error.getErrMessage());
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
    public void takeSuccess(final TResult result) {
        // The base class handles the result first, and the upload then starts straight away.
        super.takeSuccess(result);
        compressAndUpload(result);
    }
    /**
     * Asks the user to confirm an update that is allowed once a year. The left button only closes
     * the dialog, and the right one uploads the result and calls this fragment's dismiss.
     */
    private void showUploadConfirm(final TResult result){
        final TwoButtonTipDialog twoButtonTipDialog = TwoButtonTipDialog.newInstance("",
                "一年只允许更新一次,是否确认更新", "取消", "确认");

        twoButtonTipDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
            @Override
            public void onLeftClick() {
                twoButtonTipDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                compressAndUpload(result);
                UploadContentFragment.this.dismiss();
            }
        });

        twoButtonTipDialog.show(mChildFragmentManager,TwoButtonTipDialog.TAG);
    }

    /**
     *
     * @param msg 错误提示
     */
    private void showErrorDialog(String msg) {
        OneButtonTipDialog oneButtonTipDialog = OneButtonTipDialog.newInstance("",msg,
                "我知道了");
        oneButtonTipDialog.setListener(new OneButtonTipDialog.OnTipClickListener() {
            @Override
            public void onClickListener() {
                UploadContentFragment.this.dismiss();
            }
        });
        oneButtonTipDialog.show(mChildFragmentManager,OneButtonTipDialog.TAG);

    }
    /**
     * Takes only the first image's compressed path, so the result must hold at least one image.
     */
    private void compressAndUpload(TResult result) {
        //图片压缩完成
        String imgPath = result.getImages().get(0).getCompressPath();
        File imgFile = new File(imgPath);
        //定义最后上传图片
        bitmap = ImageUtils.getBitmapFromPath(imgPath);
        // If the file can't be decoded into a bitmap, nothing is uploaded and no message is shown.
        if (null != bitmap){
            //按图片角度旋转
            int degree = FileUtils.readPictureDegree(imgPath);
            // Rotating the bitmap and saving it back over the compressed file turns the uploaded
            // bytes upright, by the angle that FileUtils.readPictureDegree reports.
            bitmap = rotateBitmap(bitmap,degree);
            //保存图片
            FileUtils.saveBitmap(bitmap,imgFile);
            // The limit is 1024*300 = 307200 bytes. A 200 KB file (204800 bytes) is rejected with
            // a toast, and only files at or above the limit go to presenter.uploadImage.
            if (imgFile.length() < 1024*300){
                showToastTip("图片小于300KB，请重新上传！");
            }else {
                String jwtToken = mSharedPreferencesUtils.get("authorization", "")+"";
                //将图片转换成二进制流，得到RequestBody
                RequestBody imgBody =  RequestBody.create(MediaType.parse("image/" + FileUtils.getExtension(imgFile.getName())), imgFile);
                // MultipartBody.Part，partName为aFile
                MultipartBody.Part imgPart =  MultipartBody.Part.createFormData("aFile", imgFile.getName(), imgBody);
                RequestBody dutyRequestBody =  RequestBody.create(MediaType.parse("multipart/form-data"),"UpdateHeadImg");
                //上传图片
                presenter.uploadImage(imgFile);

            }
        }

    }
    /**
     * 按角度旋转图片，失败时返回原图
     * @param bm 原图
     * @param orientationDegree 旋转角度
     * @return 旋转后的图片
     */
    public static Bitmap rotateBitmap(Bitmap bm, int orientationDegree) {

        // A pure rotation matrix: with 90 degrees, createBitmap turns a 1080x1920 bitmap into a
        // 1920x1080 one.
        Matrix m = new Matrix();
        m.postRotate(orientationDegree);
        Bitmap bitmap = null;
        try {
            // An OutOfMemoryError is swallowed, which leaves bitmap null so that the original is
            // returned unchanged.
            bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        } catch (OutOfMemoryError ex) {
        }

        if (bitmap == null) {
            bitmap = bm;
        }
        // bm is recycled only when a new bitmap was made, so callers must use the returned bitmap
        // afterwards. With 0 degrees createBitmap may hand back bm itself, and this check keeps it
        // from being recycled.
        if (bm != bitmap) {
            bm.recycle();
        }
        return bitmap;
    }
}
