/*
 * Shows a dialog that loads one image from a URL into a rounded image view. The URL comes from the
 * host activity, which has to implement ImageUrlSource; onAttach stores the activity under that
 * interface and onCreateDialog asks it for the URL each time the dialog is built. The dialog
 * closes when the user touches outside it.
 */
package com.cyrotec.mutone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.utils.transform.GlideRoundTransform;

public class YearCardDialogFragment extends DialogFragment {

    public static final String TAG = "YearCardDialogFragment";

    public static final String KEY_IMAGE_SOURCE = "imagsource";

    public interface ImageUrlSource{
        String getImageUrl();
    }

    private ImageUrlSource imageUrlSource;

    public YearCardDialogFragment() {

    }

    public static YearCardDialogFragment newInstance() {

        return new YearCardDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement ImageUrlSource makes this cast throw ClassCastException
        // at attach time.
        imageUrlSource = ((ImageUrlSource) context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_year_head, null);
        ImageView iv = (ImageView) inflate.findViewById(R.id.year_head_img);
        // Read fresh from the host each time the dialog is created, so the host decides which
        // image is current.
        String imagePath = imageUrlSource.getImageUrl();
        FragmentActivity context = getActivity();
        // The user_photo image is shown while loading and also when loading fails; images are
        // cached on disk, and GlideRoundTransform rounds the corners with the value 5.
        Glide.with((Activity) context).load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.user_photo)
                .placeholder(R.mipmap.user_photo)
                .transform(new GlideRoundTransform(context,5))
                .into(iv);

        Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }
}
