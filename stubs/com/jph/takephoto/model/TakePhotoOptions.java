// Stand-in for TakePhoto's TakePhotoOptions (com.jph.takephoto, not served by any registry): the
// gallery and rotation settings of a pick.
package com.jph.takephoto.model;

public class TakePhotoOptions {

    private boolean withOwnGallery;
    private boolean correctImage;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
