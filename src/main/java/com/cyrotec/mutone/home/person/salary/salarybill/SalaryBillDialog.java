/*
 * Full-screen dialog that collects a finger-drawn signature and turns it into an image file.
 * onCreateView builds the layout in code: a SignatureView takes all spare height above a row of
 * three equal buttons for close, redraw and confirm. Confirm calls save, which draws the view onto
 * a white bitmap, writes it to the cache directory, and passes the file or null to the listener.
 * Without a listener, close only dismisses and confirm does nothing.
 */
package com.cyrotec.mutone.home.person.salary.salarybill;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The signature that confirms a salary slip: the owner signs with a finger, then the signature is saved as a PNG
 * and handed to the listener (null when it could not be saved, or nothing was signed).
 */
public class SalaryBillDialog extends DialogFragment {

    public interface SignatureListener {
        void onClose();

        void onSignature(File file);
    }

    /**
     * This may be null; each click handler checks it before calling.
     */
    private SignatureListener signatureListener;
    private SignatureView signatureView;

    public static SalaryBillDialog newInstance() {
        return new SalaryBillDialog();
    }

    public void setSignatureListener(SignatureListener signatureListener) {
        this.signatureListener = signatureListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        signatureView = new SignatureView(context);
        // Height 0 with weight 1 makes the signature area fill whatever height the button row
        // leaves.
        root.addView(signatureView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(context);
        Button close = new Button(context);
        close.setText("关闭");
        Button clear = new Button(context);
        clear.setText("重签");
        Button confirm = new Button(context);
        confirm.setText("确认签名");
        LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(close, weight);
        // Each button gets its own copy of the equal-weight params instead of sharing one
        // LayoutParams object.
        buttons.addView(clear, new LinearLayout.LayoutParams(weight));
        buttons.addView(confirm, new LinearLayout.LayoutParams(weight));
        root.addView(buttons);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onClose is called, so the listener runs while the
                // dialog is already going away.
                dismiss();
                if (signatureListener != null) {
                    signatureListener.onClose();
                }
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureView.clear();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog; closing is left to the listener. The file
                // is null when nothing was drawn or the write failed.
                if (signatureListener != null) {
                    signatureListener.onSignature(save());
                }
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is resized here, once it exists, to fill the screen. getDialog is null when
        // the fragment is shown embedded instead of as a dialog, hence the guard.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * The signature as a PNG in the app's cache, or null.
     */
    private File save() {
        // This returns early before allocating anything, because Bitmap.createBitmap throws on a
        // zero width or height, as in a view that has not been laid out yet.
        if (signatureView.isEmpty() || signatureView.getWidth() == 0 || signatureView.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(signatureView.getWidth(), signatureView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts transparent, and PNG keeps alpha. Without this fill, the
        // black strokes would be saved on a transparent background.
        canvas.drawColor(Color.WHITE);
        signatureView.draw(canvas);
        // The timestamp gives every confirm its own file. Nothing here deletes earlier files.
        File file = new File(getActivity().getCacheDir(), "signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            // The bitmap is recycled whether or not the write succeeded; once compress returns,
            // the file no longer depends on it.
            bitmap.recycle();
        }
    }

    /**
     * Draws the strokes of a finger.
     */
    static class SignatureView extends View {

        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * This turns false only on finger movement. A tap with no move leaves the view counted as
         * empty, and nothing visible is drawn for it.
         */
        private boolean empty = true;

        SignatureView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        boolean isEmpty() {
            return empty;
        }

        void clear() {
            path.reset();
            empty = true;
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // DOWN starts a new subpath in the same Path. Returning true claims the
                    // gesture, so the MOVE events that follow are delivered here.
                    path.moveTo(event.getX(), event.getY());
                    return true;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(event.getX(), event.getY());
                    empty = false;
                    invalidate();
                    return true;
                // UP, CANCEL and other actions fall back to the default View handling.
                default:
                    return super.onTouchEvent(event);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // All strokes live in one Path and are redrawn together on each draw until clear
            // resets it.
            canvas.drawPath(path, paint);
        }
    }
}
