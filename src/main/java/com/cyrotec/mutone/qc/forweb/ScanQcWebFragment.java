/*
 * Runs a camera screen with two modes, code scanning and photo capture, and hands scanned text or
 * a Base64 photo to a ResultHandler. onLogicPresenter builds the CaptureManager, registers on the
 * default EventBus and routes six buttons to onClick. Decoded codes come back through
 * onScanResult, and photos come back as PhotoBusBean events into onEvent, which shows them and
 * keeps the bitmap for the send button. The host Context must implement TitleDelegate, and
 * setResultHandler must be called before a scan result or photo is delivered, because the handler
 * is called without a null check. The ScanView callbacks show a payment dialog and finish the
 * activity on payment success or load failure.
 */
package com.cyrotec.mutone.qc.forweb;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.zxing.Result;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.onlyweb.managetone.WebToneFragment;
import com.cyrotec.mutone.order_delivery.mvp.UpdateBalanceBean;
import com.cyrotec.mutone.qc.PhotoBusBean;
import com.cyrotec.mutone.qc.zxing.CaptureManager;
import com.cyrotec.mutone.qc.zxing.ScanCallback;
import com.cyrotec.mutone.qc.zxing.mvp.ScanBean;
import com.cyrotec.mutone.qc.zxing.mvp.ScanContract;
import com.cyrotec.mutone.qc.zxing.mvp.ScanGoodPriceResultBean;
import com.cyrotec.mutone.utils.img.ImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * @描述: 扫一扫
 */

public class ScanQcWebFragment extends BaseViewFragment implements View.OnClickListener, ScanCallback, ScanContract.ScanView {

    /**
     * Simple class name, usable as a tag for this fragment.
     */
    public static final String TAG = ScanQcWebFragment.class.getSimpleName();

    /**
     * Null until onLogicPresenter runs, yet onResume and onPause call it directly, so it has to
     * exist before the fragment resumes.
     */
    CaptureManager captureManager;
    @BindView(R.id.capture_preview)
    SurfaceView capture_preview;
    @BindView(R.id.capture_container)
    ViewGroup capture_container;
    @BindView(R.id.capture_crop_view)
    ViewGroup capture_crop_view;
    @BindView(R.id.capture_scan_iv)
    View capture_scan_iv;
    @BindView(R.id.capture_switch_btn)
    TextView capture_switch_btn;
    @BindView(R.id.capture_result_layout)
    RelativeLayout capture_result_layout;
    @BindView(R.id.capture_photo_layout)
    RelativeLayout capture_photo_layout;
    @BindView(R.id.capture_photo_btn)
    Button capture_photo_btn;
    @BindView(R.id.capture_switch_scan)
    TextView capture_switch_scan;
    @BindView(R.id.capture_switch_photo)
    TextView capture_switch_photo;
    @BindView(R.id.capture_photo_iv)
    ImageView capture_photo_iv;
    @BindView(R.id.capture_photo_clear_btn)
    Button capture_photo_clear_btn;
    @BindView(R.id.capture_take_photo_iv)
    ImageView capture_take_photo_iv;
    @BindView(R.id.capture_change_layout)
    RelativeLayout capture_change_layout;

    /**
     * The scan line image is passed to CaptureManager together with the preview and crop views.
     */
    @BindView(R.id.capture_scan_line)
    protected ImageView scanLine;
    private String scanCode;

    private String pendingText;
    /**
     * The builder is reused for every payment dialog; dialog always holds the most recently shown
     * one, which later callbacks dismiss.
     */
    private AlertDialog.Builder dialogBuilder;
    private Dialog dialog;
    private TitleDelegate titleDelegate;

    /**
     * Set from outside through setResultHandler and used by onScanResult, sendPhotoFromPath and
     * the photo send button.
     */
    private ResultHandler resultHandler;

    /**
     * The last non-null bitmap from a PhotoBusBean event; the photo send button encodes it to
     * Base64.
     */
    private Bitmap photoBitmap;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        setPresenter((ScanContract.ScanPresenter) presenter);
    }

    public void setResultHandler(ResultHandler resultHandler){
        this.resultHandler=resultHandler;
    }

    /**
     * The flag is stored under WebToneFragment.TAG, the same key onLogicPresenter reads; passing
     * true hides capture_change_layout.
     */
    public static ScanQcWebFragment newInstance(boolean isHideChange){
        ScanQcWebFragment fragment=new ScanQcWebFragment();
        Bundle bundle=new Bundle();
        bundle.putBoolean(WebToneFragment.TAG,isHideChange);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time when the host cannot receive title changes, instead of failing
        // later on a mode switch.
        if(!(context instanceof TitleDelegate)) {
            throw new RuntimeException(context.toString()+" must implement TransitionDelegate");
        }

        this.titleDelegate= (ScanQcWebFragment.TitleDelegate) context;
    }

    @Override
    public void onDataReceived(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.pause();
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in onLogicPresenter, so the bus holds no reference to this
        // fragment once its views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onLogicPresenter() {
        // Registers for PhotoBusBean events posted after a photo is taken; registration happens
        // here and is undone in onDestroyView.
        EventBus.getDefault().register(this);
        // getArguments() is null unless arguments were set, as newInstance does, so this fragment
        // should be created through newInstance.
        if(getArguments().getBoolean(WebToneFragment.TAG)){
            hideChangeLayout();
        }
        // The fragment passes itself as the ScanCallback, so decode results and errors return to
        // onScanResult and onScanError.
        captureManager = new CaptureManager(getActivity(), capture_preview, capture_container, capture_scan_iv, scanLine, 768, this);

        // All six buttons share this fragment as listener; onClick tells them apart by view id.
        capture_switch_btn.setOnClickListener(this);
        capture_photo_btn.setOnClickListener(this);
        capture_switch_scan.setOnClickListener(this);
        capture_switch_photo.setOnClickListener(this);
        capture_photo_clear_btn.setOnClickListener(this);
        capture_take_photo_iv.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_scan_qc;
    }

    @Override
    public void onScanResult(Result result, Bundle bundle) {
        // Only the decoded text of the ZXing Result goes to the handler; the bundle is ignored.
        String scanResult = result.getText();
        resultHandler.handleScanResult(scanResult);
    }

    @Override
    public void onScanError(Exception e) {
        // The exception message is shown in a long toast.
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        if (e.getMessage() != null && e.getMessage().startsWith("相机")) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The dialog and builder hold the activity as their context, so the references are dropped
        // once the fragment is detached.
        this.dialog = null;
        this.dialogBuilder = null;
    }

    @Override
    public void showLoading() {
        // show and dismiss come from the base fragment and display or hide a loading indicator
        // with the loading text.
        show(getString(R.string.loading_data));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showScanResult(ScanBean bean) {
        // A null bean produces no dialog.
        if (bean != null) {
            showScanDialog(bean);
        }
    }

    @Override
    public void showGoodPrice(ScanGoodPriceResultBean bean, String payMark) {

    }

    @Override
    public void onPaySuccess(ScanBean bean) {
        if (bean != null) {
            // The payment dialog is closed first so it is not left open while the activity
            // finishes.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Posts an UpdateBalanceBean tagged "updateBalance" on the default bus before the
            // price toast and the finish.
            EventBus.getDefault().post(new UpdateBalanceBean("updateBalance"));
            Toast.makeText(getActivity(), "支付成功,￥" + bean.getPrice(), Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    public void setPresenter(@NonNull ScanContract.ScanPresenter scanPresenter) {

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // On failure the dialog is closed, the error message is shown, and the activity is
        // finished.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Toast.makeText(getActivity(), errorBean.getErrMessage(), Toast.LENGTH_LONG).show();
        getActivity().finish();
    }

    /**
     * Each call inflates a new dialog_capture layout and shows a new dialog on the shared builder,
     * filling it with the bean's goods name and price.
     */
    public void showScanDialog(ScanBean bean) {//需要把数据填入弹框
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(getActivity());
        }
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_capture, null);
        dialogBuilder.setView(inflate);
        // show() creates and displays the dialog; keeping it in the field lets onPaySuccess,
        // onLoadFail and the cancel button dismiss it.
        dialog = dialogBuilder.show();

        TextView sweep_ok = (TextView) inflate.findViewById(R.id.sweep_ok);
        TextView sweep_no = (TextView) inflate.findViewById(R.id.sweep_no);
        TextView sweep_name = (TextView) inflate.findViewById(R.id.sweep_name);
        TextView sweep_money = (TextView) inflate.findViewById(R.id.sweep_money);
        TextView capture_name = (TextView) inflate.findViewById(R.id.capture_name);
        capture_name.setText("扫描支付");
        sweep_name.setText(bean.getGoodsname());
        sweep_money.setText("￥" + bean.getPrice());
        sweep_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        sweep_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button closes the dialog and finishes the activity, but only while
                // the dialog is still showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * 读取本地路径的图片，转换后交给 resultHandler 处理
     * @param path
     */
    public void sendPhotoFromPath(String path) {
        // decodeFile returns null for a missing or undecodable file, in which case nothing is
        // sent.
        Bitmap bitmap=BitmapFactory.decodeFile(path);
        if(bitmap!=null) {
            resultHandler.handleImage(ImageUtils.bitmapToBase64(bitmap));
        }
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // The parameter type is Object, so any event posted on the default bus reaches this
        // method; only PhotoBusBean is acted on.
        if(event instanceof PhotoBusBean) {
            photoBitmap=((PhotoBusBean) event).getBitmap();
            // A bean without a bitmap leaves the preview as it was, but photoBitmap is still
            // overwritten with null.
            if(photoBitmap!=null) {
                capture_photo_iv.setImageBitmap(photoBitmap);
                capture_result_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.capture_switch_scan:

                titleDelegate.setTitle(getString(R.string.scan_qrcode_scan));

                // On entering scan mode, switchCamera is called whenever the front-facing camera
                // is the active one.
                if(captureManager.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    captureManager.switchCamera();
                }

                // The crop view's visibility serves as the mode flag: VISIBLE means scan mode and
                // GONE means photo mode. Because of this guard, tapping the current mode again
                // does not toggle the decoder.
                if(capture_crop_view.getVisibility() == View.GONE) {
                    captureManager.getDecodeController().setEnabled(true);
                    capture_crop_view.setVisibility(View.VISIBLE);
                    capture_photo_layout.setVisibility(View.GONE);
                }
                break;
            case R.id.capture_switch_photo:

                titleDelegate.setTitle(getString(R.string.scan_qrcode_capture));

                if(capture_crop_view.getVisibility() == View.VISIBLE) {

                    // Decoding is turned off in photo mode, so preview frames are not read as
                    // codes while a photo is being taken.
                    captureManager.getDecodeController().setEnabled(false);
                    capture_crop_view.setVisibility(View.GONE);
                    capture_photo_layout.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.capture_photo_clear_btn:
                // Hides the photo preview; photoBitmap keeps its value.
                capture_photo_iv.setImageDrawable(null);
                capture_result_layout.setVisibility(View.GONE);
                break;
            case R.id.capture_photo_btn:
                // Sends the kept photo as Base64, or shows a toast when no photo has arrived yet.
                if(photoBitmap!=null)
                {
                    resultHandler.handleImage(ImageUtils.bitmapToBase64(photoBitmap));
                }
                else
                {
                    showToastTip("未获取到有效照片");
                }
                break;
            case R.id.capture_take_photo_iv:
                // The photo only appears once a PhotoBusBean reaches onEvent; this call itself
                // updates no views.
                captureManager.takePhoto();
                break;
            case R.id.capture_switch_btn:
                captureManager.switchCamera();
                break;
        }
    }

    private void hideChangeLayout(){
        capture_change_layout.setVisibility(View.GONE);
    }

    /**
     * Implemented by the host activity; onClick uses it to change the title when the mode changes.
     */
    public interface TitleDelegate {
        void setTitle(String title);
    }

    /**
     * Receives the fragment's output: decoded scan text through handleScanResult, and photos as
     * Base64 strings through handleImage.
     */
    public interface ResultHandler
    {
        void handleScanResult(String uuid);

        void handleImage(String photoToBase64);
    }

}
