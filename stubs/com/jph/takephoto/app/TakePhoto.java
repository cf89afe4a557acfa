// Stand-in for TakePhoto's TakePhoto interface (com.jph.takephoto, not served by any registry):
// picks a photo from the gallery or the camera into the given file and hands it back through
// TakePhotoFragment.takeSuccess.
package com.jph.takephoto.app;

import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TakePhotoOptions;

public interface TakePhoto {

    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void setTakePhotoOptions(TakePhotoOptions options);
}
