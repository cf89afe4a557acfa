// Stand-in for PhotoPicker's PhotoFilter (cc.dagger.photopicker, not served by any registry):
// which picked images are kept: GIFs or not, and the smallest file size in KB.
package cc.dagger.photopicker.picker;

public class PhotoFilter {

    private boolean showGif = true;
    private int minSize;

    public static PhotoFilter build() {
        return new PhotoFilter();
    }

    public PhotoFilter showGif(boolean showGif) {
        this.showGif = showGif;
        return this;
    }

    public PhotoFilter minSize(int minSizeKb) {
        this.minSize = minSizeKb;
        return this;
    }

    public boolean isShowGif() {
        return showGif;
    }

    public int getMinSize() {
        return minSize;
    }
}
