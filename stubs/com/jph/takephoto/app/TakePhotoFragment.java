// Stand-in for TakePhoto's TakePhotoFragment (com.jph.takephoto, not served by any registry): a
// support Fragment that owns a TakePhoto and reports its picks to takeSuccess / takeFail /
// takeCancel. Request codes other than its own pass through untouched.
package com.jph.takephoto.app;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.jph.takephoto.model.TResult;

public class TakePhotoFragment extends Fragment {

    private TakePhotoImpl takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this);
        }
        return takePhoto;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takePhoto != null) {
            takePhoto.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void takeSuccess(TResult result) {
    }

    public void takeFail(TResult result, String msg) {
    }

    public void takeCancel() {
    }
}
