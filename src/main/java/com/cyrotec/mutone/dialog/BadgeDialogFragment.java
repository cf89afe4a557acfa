package com.cyrotec.mutone.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.utils.dimen.DimenUtils;
import com.cyrotec.mutone.utils.img.QrCodeUtils;
import com.cyrotec.mutone.utils.system.NetworkUtils;
import com.google.zxing.WriterException;

/**
 * The electronic badge: a QR code of the badge text that the server gives. While it shows, it asks
 * for a fresh badge at once and then every 30 seconds (with the Wi-Fi MAC address the punch uses).
 */
public class BadgeDialogFragment extends DialogFragment {
    static final long REFRESH_MILLIS = 30000;

    /**
     * Asks for a new badge. The answer is expected back through showQrCode.
     */
    public interface OnTokenRefreshListener {
        void onTokenRefresh(String macAddress);
    }

    private OnTokenRefreshListener listener;
    private ImageView qrView;
    /**
     * Bound to the main looper, so the refresh runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run posts itself again, even with no listener or activity. One post therefore keeps a
     * request going every REFRESH_MILLIS until removeCallbacks.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            if (listener != null && getActivity() != null) {
                listener.onTokenRefresh(NetworkUtils.getMacAddress(getActivity()));
            }
            handler.postDelayed(this, REFRESH_MILLIS);
        }
    };

    public static BadgeDialogFragment newInstance() {
        return new BadgeDialogFragment();
    }

    public void setOnTokenRefreshListener(OnTokenRefreshListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        qrView = new ImageView(getActivity());
        // 16 dp of space on every side of the code.
        int padding = DimenUtils.dpToPx(getActivity(), 16);
        qrView.setPadding(padding, padding, padding, padding);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.bu_badge_title)
                .setView(qrView)
                .setPositiveButton(R.string.bu_know, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first request goes out at once. onStop removes the loop, so requests pause while
        // hidden and restart with an immediate one when shown again.
        handler.post(refresh);
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(refresh);
    }

    /** Shows the QR code of the badge text (nothing while the dialog is not shown). */
    public void showQrCode(String badge) {
        if (qrView == null || badge == null) return;
        try {
            Bitmap bitmap = QrCodeUtils.createQrCode(badge, DimenUtils.dpToPx(getActivity(), 240));
            qrView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            qrView.setImageDrawable(null);
        }
    }
}
