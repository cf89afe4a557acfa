/*
 * Downloads one image from the url in its arguments and shows it in a zoomable image view.
 * onLogicPresenter reads the url, shows a progress dialog and starts an asynchronous OkHttp call;
 * the response callback decodes the bytes on OkHttp's worker thread into a down-sampled bitmap and
 * posts it to a Handler, which sets the image or shows a failure toast. onDestroyView cancels
 * pending calls and drops the client and handler, so a late response is decoded but not delivered.
 */
package com.cyrotec.mutone.zone.reception;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.scaleimage.RxScaleImageView;
import com.cyrotec.mutone.scaleimage.ImageSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description 用于展示服务
 */

public class ReceptionFragment extends BaseViewFragment{

    public static final String TAG = ReceptionFragment.class.getSimpleName();

    @BindView(R.id.reception_image_view)
    RxScaleImageView imageView;

    private TransitionDelegate transitionDelegate;

    private OkHttpClient httpClient;

    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates the fragment; what 333 marks a finished download and obj carries the bitmap or null.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(333 == msg.what){
                Bitmap bitmap = (Bitmap) msg.obj;
                if(null != bitmap){
                    ImageSource source = ImageSource.bitmap(bitmap);
                    if(null != source){
                        imageView.setImage(source);
                        imageView.setBackground(null);
                    }
                }else {
                    // The failure toast is skipped while the host activity is finishing.
                    if(!getActivity().isFinishing()){
                        showToastTip("图片加载失败，请重试");
                    }

                }
                // The progress dialog is closed for both outcomes once the result has been
                // handled.
                dismiss();
            }
        }
    };



    /**
     * Builds the fragment with the image url as its only argument; a null url is stored too and
     * later treated as missing.
     */
    public static ReceptionFragment newInstance(String mainUrl){

        Bundle args = new Bundle();
        ReceptionFragment fragment = new ReceptionFragment();
        // The URL travels in the bundle so each instance keeps its own and it survives restore.
        args.putString("url", mainUrl);
        fragment.setArguments(args);

        return fragment;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reception;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TransitionDelegate; attaching to any other context throws
        // RuntimeException.
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();

        // The fragment must come from newInstance; without arguments getArguments() returns null
        // and this line throws NullPointerException.
        String url = getArguments().getString("url");
        if(!TextUtils.isEmpty(url)){
            showProgressDialog("图片加载中...");
            loadImage(url);
        }else {
            // With no url, no dialog is opened and no request is made.
            showToastTip("图片加载失败，请重试");
        }
    }

    private void loadImage(String url){
        // The client is built on the first load and reused until onDestroyView clears it;
        // ServerInterceptor is applied to every request it sends.
        if(null == httpClient)
            httpClient = new OkHttpClient.Builder().addInterceptor(new ServerInterceptor()).build();

        Request request = new Request.Builder()
                .url(url)
                .build();

        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the dialog is closed; no message reaches the handler,
                // so no failure toast is shown.
                dismiss();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This runs on an OkHttp worker thread, keeping the full read and both decode
                // passes off the main thread.
                InputStream inputStream = response.body().byteStream();
                Bitmap bitmap = null;
                if(null != inputStream){
                    bitmap = decodeScaledBitmap(inputStream);
                }
                // handler is null once onDestroyView has run, so a response arriving after that is
                // not posted.
                if(null != handler){
                    Message message = handler.obtainMessage();
                    message.obj = bitmap;
                    message.what = 333;
                    handler.sendMessage(message);
                }
                dismiss();
            }
        };

        // enqueue returns at once; one of the two callbacks runs later on a background thread.
        httpClient.newCall(request).enqueue(callback);

    }

    private boolean isBitmapEmpty(Bitmap bitmap){
        return null == bitmap || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(null != httpClient){
            // Cancels queued and running calls of this client so no download continues after the
            // view is gone.
            httpClient.dispatcher().cancelAll();
        }
        httpClient = null;
        // Clearing the handler stops a response still being decoded from posting to the destroyed
        // view.
        handler = null;
    }

    //这里是设置采集率
    public static Bitmap decodeScaledBitmap(InputStream raw){
        // Stays null for a null stream, a read error or bytes whose bounds cannot be read;
        // otherwise holds the sampled bitmap.
        Bitmap bitmap;
        if(null == raw){
            bitmap = null;
        }else {
            byte[] data;
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                // The stream is copied whole in 8 KB chunks because the bytes are decoded twice,
                // once for bounds and once for pixels, and a stream can be read only once.
                byte[] chunk = new byte[8192];
                int count;
                while ((count = raw.read(chunk)) != -1) {
                    buffer.write(chunk, 0, count);
                }
                data = buffer.toByteArray();
            } catch (IOException e) {
                return null;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // A bounds-only pass fills outWidth and outHeight without allocating pixel memory.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
            // A width or height of zero or below means the bytes could not be read as an image, so
            // null is returned.
            if(bounds.outWidth > 0 && bounds.outHeight > 0){
                int bitmapHeight = bounds.outHeight;
                int bitmapWidth = bounds.outWidth;
                // Both operands are int, so the quotient is truncated before it becomes a double:
                // 9000 gives 2.0, 7999 gives 1.0.
                double hBili = bitmapHeight/4000;
                double wBili = bitmapWidth/4000;

                double bili;
                // Only a ratio above 1 shrinks the image, so sides under 8000 pixels decode at
                // full size; for 9000 by 3000, hBili is 2.0 and wBili 0.0, giving 2.0.
                if(hBili > 1 || wBili > 1){
                    bili = Math.max(wBili, hBili);
                }else {
                    bili = 1;
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                // A 400 KB scratch buffer for the decoder.
                options.inTempStorage = new byte[400 * 1024];
                // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                // inPurgeable and inInputShareable are ignored by Android from Lollipop on.
                options.inPurgeable = true;
                // Rounded up to a whole number; a sample size of 2 decodes 9000 by 3000 at 4500 by
                // 1500, and the decoder rounds values that are not powers of two down, so 3 acts
                // as 2.
                options.inSampleSize = (int) Math.ceil(bili);
                options.inInputShareable = true;
                // Decodes the downloaded bytes with the options, using the sample size worked out
                // from the bounds.
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            }else {
                bitmap = null;
            }
        }
        return bitmap;
    }
}
