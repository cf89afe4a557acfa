/*
 * Runs a photo sign-in screen where the user takes pictures with the system camera, types a
 * comment and submits both as multipart parts through the presenter. onLogicPresenter prepares two
 * parallel lists: imagePaths feeds the grid adapter and imageFiles feeds the upload, and each add
 * or remove touches the same index in both. Tapping the grid cell after the last photo opens a
 * popup whose camera button creates a target file, stores it in imageUri and launches capture.
 * onActivityResult then rotates and rewrites that file and appends it to both lists. imageUri is
 * saved and restored with the instance state, so a result can still find its file if the fragment
 * is recreated while the camera runs.
 */
package com.cyrotec.mutone.photoupload;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.photoupload.adapter.PictureAdapter2;
import com.cyrotec.mutone.photoupload.contract.PictureUploadContract;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.param.ParamUtils;
import com.cyrotec.mutone.utils.img.ImageUtils;
import com.cyrotec.mutone.utils.system.LogUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PictureUploadFragment extends BaseHttpFragment
        implements View.OnClickListener,PictureUploadContract.PictureUploadView {

    public static final String TAG = PictureUploadFragment.class.getSimpleName();


    /**
     * Request code used by every capture launch and matched in onActivityResult.
     */
    private static final int REQUEST_CAPTURE = 1;
    AlertDialog alertDialog;
    @BindView(R.id.ed_employeeid)
    EditText mEdEmployeeid;
    @BindView(R.id.ed_photocontent)
    EditText mEdPhotocontent;
    @BindView(R.id.submit)
    Button mSubmit;
    @BindView(R.id.Scrollgridview)
    GridView mScrollgridview;
    private PictureUploadContract.PictureUploadPresenter presenter;
    /**
     * Absolute paths shown by photoAdapter, kept at the same indices as imageFiles.
     */
    private ArrayList<String> imagePaths;
    private String authorization;
    private PictureAdapter2 photoAdapter;
    /**
     * Reused for each submit; the LinkedHashMap keeps Comment and UploadTime ahead of the file
     * parts in insertion order.
     */
    private Map<String, RequestBody> requestParts;
    private String photoContent;
    private String loginId;
    TransitionDelegate transitionDelegate;
    private View popupView;
    private PopupWindow popupWindow;
    /**
     * Destination of the capture in progress; onActivityResult reads its path to find the written
     * photo.
     */
    private Uri imageUri;
    private ArrayList<File> imageFiles;
    private Camera camera;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the pending capture target so a camera result that arrives after recreation
            // still has a path to read.
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((PictureUploadContract.PictureUploadPresenter) presenter);
    }

    public void bindPresenter(@NonNull PictureUploadContract.PictureUploadPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    public static PictureUploadFragment newInstance(){
        Bundle bundle = new Bundle();

        PictureUploadFragment fragment = new PictureUploadFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onDetachView() {
        // The null check lets repeated detach calls pass after the first one has released the
        // presenter.
        if (presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_photosignin;
    }

    @Override
    public void onLogicPresenter() {


        imagePaths = new ArrayList<>();
        imageFiles = new ArrayList<>();

        // Both reads pass "0" as the default; loginId then pre-fills the employee id field.
        authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        loginId = (String) mApplication.getSharedPreferencesUtils().get("login_id", "0");

        mEdEmployeeid.setText(loginId);


        requestParts = new LinkedHashMap<>();
        // The adapter gets the same imagePaths list object, so later changes to it show up after
        // notifyDataSetChanged without passing a new list.
        photoAdapter = new PictureAdapter2(imagePaths, getActivity());

        initPopupWindow();

        mSubmit.setOnClickListener(this);
        mScrollgridview.setAdapter(photoAdapter);
        //移除照片
        photoAdapter.setOnImageRemoveListener(new PictureAdapter2.OnImageRemoveListener() {
            @Override
            public void onImageRemove(int position) {
                // Removes the same index from both lists so each path stays paired with the file
                // that gets uploaded.
                imagePaths.remove(position);
                imageFiles.remove(position);
                photoAdapter.notifyDataSetChanged();
            }
        });

        mScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Only the position right after the last photo reacts: with two photos, a tap on
                // position 2 opens the popup, while taps on 0 or 1 do nothing.
                if (position == imagePaths.size()){
                    //首先把手机键盘隐藏掉
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard before the popup appears at the bottom of the screen.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    popupWindow.showAtLocation(mScrollgridview, Gravity.BOTTOM, 0, 0);

                }
            }
        });


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement TransitionDelegate; any other host fails at attach
        // time.
        if (!(context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }else{
            transitionDelegate = (TransitionDelegate) context;
        }
    }

    @Override
    public void showLoading(int message) {
        // The message argument is not used; the same fixed text is shown for every call.
        show("正在提交中");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        mDataErrDelegate.onError(bean.getErrCode(), bean.getErrMessage());
    }

    @Override
    public void onSubmitSuccess(String message) {
        // A successful submit closes the hosting activity.
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //提交
            case R.id.submit:

                // Trimmed first, so a comment of only spaces counts as empty and blocks the
                // submit.
                photoContent = mEdPhotocontent.getText().toString().trim();

                if (TextUtils.isEmpty(photoContent)){
                    Snackbar.make(getRootView(), "填写拍照内容", Snackbar.LENGTH_SHORT).show();
                }else{
                    //上传时间
                    SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String uploadTime = s.format(new java.util.Date());
                    // Cleared on each attempt so parts from an earlier submit are not sent again.
                    requestParts.clear();
                    requestParts.put("Comment",ParamUtils.toRequestBody(photoContent));
                    requestParts.put("UploadTime", ParamUtils.toRequestBody(uploadTime));
                    if (imageFiles != null && imageFiles.size() > 0){
                        for (int i = 0;i < (imageFiles.size());i++){
                            LogUtils.debug("fileName::" + imageFiles.get(i).getName());
                            // The key carries the file name inside the part name: for i = 0 and a
                            // file 123.jpg the key is file0"; filename="123.jpg, so the part
                            // header gets a filename. The MIME type is image/ followed by what
                            // FileUtils.getExtension returns for the name.
                            requestParts.put("file" + i + "\"; filename=\"" + imageFiles.get(i).getName(), RequestBody.create(MediaType.parse("image/" + FileUtils.getExtension(imageFiles.get(i).getName())), imageFiles.get(i)));
                        }
                        // Reached only with at least one photo; a comment with no photos shows a
                        // hint instead and sends nothing.
                        presenter.submit((HashMap)requestParts);
                    }else{
                        Snackbar.make(getRootView(), "亲，请先上传图片再提交", Snackbar.LENGTH_SHORT).show();
                    }

                }
                break;

            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)

        {
            case REQUEST_CAPTURE://调用系统相机返回
                // Any other result code, such as a cancelled capture, leaves both lists unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    // Decodes the captured photo, rotates it by the degree FileUtils reads from
                    // the file, and writes the upright bitmap back to the same path before it is
                    // listed.
                    Bitmap rotatedBitmap = ImageUtils.decodeBitmap(imageUri.getPath());
                    int degree = FileUtils.readPictureDegree(imageUri.getPath());
                    rotatedBitmap = FileUtils.rotateBitmap(rotatedBitmap, degree);

                    File imageFile = new File(imageUri.getPath());
                    FileUtils.saveBitmap(rotatedBitmap, imageFile);
                    // Appended to both lists together so their indices stay aligned for removal
                    // and upload.
                    imageFiles.add(imageFile);
                    imagePaths.add(imageFile.getAbsolutePath());
                    photoAdapter.notifyDataSetChanged();

                }
            break;
            default:
                break;
        }
    }

    /**
     * Builds the picker popup once per onLogicPresenter call; the three buttons share one listener
     * that switches on the clicked view id.
     */
    private void initPopupWindow() {
        popupView = View.inflate(getActivity(), R.layout.item_popupwindows, null);
        popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sets a non-null background so the outside-touch and focus settings below can dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);

        Button mBtnCamera, mBtnPhoto, mBtnCancel;
        mBtnCamera = (Button) popupView.findViewById(R.id.item_popupwindows_camera);
        mBtnPhoto = (Button) popupView.findViewById(R.id.item_popupwindows_Photo);
        mBtnCancel = (Button) popupView.findViewById(R.id.item_popupwindows_cancel);

        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.item_popupwindows_camera:
                        // Timestamp name, used only by the fallback paths below.
                        String photoName = String.valueOf(System.currentTimeMillis());
                        File imageFile = null;
                        try {
                            imageFile = FileUtils.createImageFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // imageFile is null if createImageFile threw, and the capture is then
                        // skipped.
                        if (imageFile == null) {
                            break;
                        }
                        // If the file is absent and cannot be created, falls back to a timestamped
                        // JPEG in FileUtils.IMAGE_DIR, or in external storage if building that
                        // File throws.
                        if (!imageFile.exists())
                        {
                            try {
                                imageFile.createNewFile();
                            } catch (Exception e) {
                                try {
                                    imageFile = new File(FileUtils.IMAGE_DIR,
                                            photoName + ".JPEG");
                                } catch (Exception e2) {
                                    imageFile = new File(
                                            Environment.getExternalStorageDirectory(),
                                            photoName + ".JPEG");
                                }
                            }

                        }
                        // Set before either launch path so onActivityResult has a path to read
                        // even when the MediaStore branch below keeps it.
                        imageUri = Uri.fromFile(imageFile);

                        // From Android N on, a file Uri cannot be handed to another app, so
                        // capture goes through a MediaStore row; older versions pass the file Uri
                        // directly to the camera.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                            insertImageToGallery(imageFile.getAbsolutePath());
                        }else{
                            Intent cameraIntent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(imageFile));
                            startActivityForResult(cameraIntent, REQUEST_CAPTURE);
                        }
                        break;
                    case R.id.item_popupwindows_Photo:
                        break;
                    case R.id.item_popupwindows_cancel:
                        cancelPopup();
                        break;

                    default:
                        break;

                }
                // Runs after every button, including an early break when no file could be made, so
                // the popup always closes; after cancel it has already closed, and the isShowing
                // check makes this call do nothing.
                dismissPopupWindow();
            }
        };

        mBtnCamera.setOnClickListener(mOnClickListener);
        mBtnPhoto.setOnClickListener(mOnClickListener);
        mBtnCancel.setOnClickListener(mOnClickListener);
    }

    /**
     * Does nothing when the popup was never built or is not showing.
     */
    protected void dismissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    protected void cancelPopup() {
        dismissPopupWindow();
    }

    protected void openCamera() throws IOException {
        try {
            // 先打开再释放相机，用来检查是否有摄像头权限
            camera = Camera.open();
            camera.release();
            camera = null;
            String photoName = String.valueOf(System.currentTimeMillis());// 文件名
            File imageFile = FileUtils.createImageFile();
            // Same fallback as the popup's camera button: create the file, else use a timestamped
            // JPEG in FileUtils.IMAGE_DIR or in external storage.
            if (!imageFile.exists())
            {
                try {
                    imageFile.createNewFile();
                } catch (Exception e) {
                    try {
                        imageFile = new File(FileUtils.IMAGE_DIR, photoName
                                + ".JPEG");
                    } catch (Exception e2) {
                        imageFile = new File(
                                Environment.getExternalStorageDirectory(),
                                photoName + ".JPEG");
                    }
                }

            }
            imageUri = Uri.fromFile(imageFile);
            Intent cameraIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(cameraIntent, REQUEST_CAPTURE);

        } catch (RuntimeException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "请在权限管理里面先打开调用摄像头权限",
                    Toast.LENGTH_SHORT).show();
            // Releases the camera if the failure came after open succeeded, so the device is not
            // left held.
            if (camera != null)
                camera.release();
            camera = null;
        }
    }

    /**
     * Grants the receiving camera app read and write access to the Uri and asks it to save the
     * photo there; with a null Uri no output extra is added and only the request code is passed.
     */
    public static void startImageCapture(Fragment fragment, int requestCode, Uri imageUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        if (imageUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        }

        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Inserts a MediaStore row for a JPEG, points imageUri at the file the store names for it (the
     * store refuses a DATA path given by the app since Android 14), then captures into that row's
     * Uri.
     */
    private void insertImageToGallery(String path) {
        try {
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Cursor row = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            // When the row has no DATA value, imageUri keeps the file Uri the caller set before
            // this call.
            if (row.moveToFirst()) {
                imageUri = Uri.fromFile(new File(row.getString(0)));
            }
            row.close();
            startImageCapture(this, REQUEST_CAPTURE,uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
