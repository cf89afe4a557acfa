// Stand-in for PhotoPicker (cc.dagger.photopicker, not served by any registry): load() opens
// PhotoPickerActivity, which lets the user pick through the system's image picker and answers
// request code 201 with the picked file paths under "select_result"; preview() opens
// PhotoPreviewActivity, which shows one of the paths and answers request code 216 with the paths
// under "photo_picker_paths". Grid columns and the camera entry have no effect here.
package cc.dagger.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

import cc.dagger.photopicker.picker.PhotoFilter;

public class PhotoPicker {

    public static final int REQUEST_SELECTED = 201;
    public static final int REQUEST_PREVIEW = 216;
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_PREVIEW_RESULT = "photo_picker_paths";

    private PhotoPicker() {
    }

    public static Picker load() {
        return new Picker();
    }

    public static Preview preview() {
        return new Preview();
    }

    public static class Picker {
        private boolean multi;
        private int maxPickSize = 9;
        private ArrayList<String> selectedPaths = new ArrayList<>();
        private PhotoFilter photoFilter = PhotoFilter.build();

        public Picker filter(PhotoFilter filter) {
            this.photoFilter = filter;
            return this;
        }

        public Picker gridColumns(int columns) {
            return this;
        }

        public Picker showCamera(boolean showCamera) {
            return this;
        }

        public Picker single() {
            multi = false;
            return this;
        }

        public Picker multi() {
            multi = true;
            return this;
        }

        public Picker maxPickSize(int maxPickSize) {
            this.maxPickSize = maxPickSize;
            return this;
        }

        public Picker selectedPaths(ArrayList<String> paths) {
            this.selectedPaths = paths == null ? new ArrayList<String>() : paths;
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent(activity), REQUEST_SELECTED);
        }

        public void start(Fragment fragment) {
            fragment.startActivityForResult(intent(fragment.getActivity()), REQUEST_SELECTED);
        }

        private Intent intent(Context context) {
            return new Intent(context, PhotoPickerActivity.class)
                    .putExtra(PhotoPickerActivity.EXTRA_GIF, photoFilter.isShowGif())
                    .putExtra(PhotoPickerActivity.EXTRA_MIN_KB, photoFilter.getMinSize())
                    .putExtra(PhotoPickerActivity.EXTRA_MULTI, multi)
                    .putExtra(PhotoPickerActivity.EXTRA_MAX, multi ? maxPickSize : 1)
                    .putStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED, multi ? selectedPaths : new ArrayList<String>());
        }
    }

    public static class Preview {
        private ArrayList<String> paths = new ArrayList<>();
        private int currentItem;

        public Preview paths(ArrayList<String> paths) {
            this.paths = paths;
            return this;
        }

        public Preview currentItem(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent(activity), REQUEST_PREVIEW);
        }

        public void start(Fragment fragment) {
            fragment.startActivityForResult(intent(fragment.getActivity()), REQUEST_PREVIEW);
        }

        private Intent intent(Context context) {
            return new Intent(context, PhotoPreviewActivity.class)
                    .putStringArrayListExtra(EXTRA_PREVIEW_RESULT, paths)
                    .putExtra(PhotoPreviewActivity.EXTRA_CURRENT, currentItem);
        }
    }
}
