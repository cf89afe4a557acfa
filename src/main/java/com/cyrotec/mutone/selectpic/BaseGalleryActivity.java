/*
 * Base activity that hosts a PhotoPickerFragment and passes album-list and send requests on to it,
 * while subclasses supply the picker's listener callbacks.
 */
package com.cyrotec.mutone.selectpic;

import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;

/**
 * @Description: 承载选择图片 fragment 的 Activity 基类
 */

public abstract class BaseGalleryActivity extends BaseToolbarAppCompatActivity implements PhotoPickerFragment.PhotoPickerListener{

    private PhotoPickerFragment pickerFragment;

    /**
     * Must run before openAlbumList or sendSelectedPhotos, because both use the fragment stored
     * here. Each call creates a new fragment and replaces whatever the container held.
     */
    protected void showPickerFragment(int containerViewId) {
        pickerFragment = (PhotoPickerFragment) PhotoPickerFragment.newInstance();
        getFragmentManager().beginTransaction().replace(containerViewId, pickerFragment).commit();
    }

    protected void openAlbumList() {
        pickerFragment.openAlbumList();
    }

    protected void sendSelectedPhotos() {
        pickerFragment.sendSelectedPhotos();
    }
}
