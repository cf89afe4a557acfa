/*
 * Queries the media store in onCreateView, newest first, and groups pictures into an all-pictures
 * album plus one album per folder, skipping filtered paths and albums. The same PhotoEvent objects
 * sit in the all album, their folder album and selected, so a checked flag set in one view holds
 * in every other. Grid clicks toggle or pick pictures, album-list clicks switch the grid, and a
 * camera shot goes straight to the host. onAttach must run first, because the config is read
 * there.
 */
package com.cyrotec.mutone.selectpic;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.cyrotec.mutone.selectpic.adapter.AlbumsListAdapter;
import com.cyrotec.mutone.selectpic.adapter.PhotosAdapter;
import com.cyrotec.mutone.selectpic.listener.AlbumListeners;
import com.cyrotec.mutone.selectpic.model.AlbumItem;
import com.cyrotec.mutone.selectpic.model.PhotoEvent;
import com.cyrotec.mutone.selectpic.view.MDCheckBox;
import com.cyrotec.mutone.selectpic.view.SquaredView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The pictures on the device in a grid, by album ("全部图片" first), with the camera as the first
 * cell when the config asks for it. The host (a PhotoPickerListener) gives the config and the
 * pictures chosen before, and hears of each choice.
 */
public class PhotoPickerFragment extends Fragment {
    /**
     * Request code the camera intent is started with; onActivityResult ignores any other code.
     */
    private static final int REQUEST_CAMERA = 301;
    /**
     * Name, and grid title, of the album that holds every picture.
     */
    private static final String ALL_PHOTOS = "全部图片";

    public interface PhotoPickerListener {
        SelectConfig getConfig();

        List<PhotoEvent> getSelectedPhotos();

        void updateSelectedCount(int count);

        void showTitle(String title);

        void onSinglePhotoChosen(PhotoEvent photoItem);

        void onPhotosChosen(List<PhotoEvent> photoItems);

        void onPhotoUnchecked(PhotoEvent photoItem);
    }

    private PhotoPickerListener listener;
    private SelectConfig config;
    private final List<AlbumItem> albums = new ArrayList<>();
    /**
     * Checked pictures in the order they were chosen; the limit in toggle counts this list.
     */
    private final List<PhotoEvent> selected = new ArrayList<>();
    /**
     * The album shown in the grid; positions from grid clicks index its photos.
     */
    private AlbumItem currentAlbum;
    private PhotosAdapter photosAdapter;
    private AlbumsListAdapter albumsAdapter;
    private RecyclerView albumList;
    /**
     * Target file of the last camera shot, set in onCameraClick and read in onActivityResult.
     */
    private File cameraFile;

    public static Fragment newInstance() {
        return new PhotoPickerFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless the activity implements PhotoPickerListener; the config
        // is read once, so later changes by the host are not seen.
        listener = (PhotoPickerListener) activity;
        config = listener.getConfig();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        root.setBackgroundColor(config.backgroundColor);
        RecyclerView grid = new RecyclerView(getActivity());
        grid.setLayoutManager(new GridLayoutManager(getActivity(), config.columnCount));
        photosAdapter = new PhotosAdapter(getActivity(), new PhotoClicks(), config);
        grid.setAdapter(photosAdapter);
        root.addView(grid);
        // Added after the grid, so the album list lies over it in the FrameLayout; it starts
        // hidden and openAlbumList toggles it.
        albumList = new RecyclerView(getActivity());
        albumList.setLayoutManager(new LinearLayoutManager(getActivity()));
        albumList.setBackgroundColor(config.backgroundColor);
        albumsAdapter = new AlbumsListAdapter(getActivity(), new AlbumClicks());
        albumList.setAdapter(albumsAdapter);
        albumList.setVisibility(View.GONE);
        root.addView(albumList);
        loadAlbums();
        return root;
    }

    /** The device's pictures, newest first, grouped by folder; the filters leave some out. */
    private void loadAlbums() {
        // Paths of the host's earlier choice; a device picture matches when its path string is
        // equal.
        List<String> chosenBefore = new ArrayList<>();
        if (listener.getSelectedPhotos() != null) {
            for (PhotoEvent photo : listener.getSelectedPhotos()) chosenBefore.add(photo.getPath());
        }
        // LinkedHashMap keeps folders in the order first met; because rows come newest first,
        // folders are ordered by their newest picture.
        Map<String, AlbumItem> byName = new LinkedHashMap<>();
        AlbumItem all = new AlbumItem(ALL_PHOTOS);
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String album = cursor.getString(1);
                // A null path is skipped. photoFilter matches path endings ignoring case, and
                // albumFilter matches whole album names; for example, photoFilter {".gif"} drops
                // /x/A.GIF.
                if (path == null || filtered(config.photoFilter, path, true) || filtered(config.albumFilter, album, false)) {
                    continue;
                }
                PhotoEvent photo = new PhotoEvent(path);
                // Pictures chosen before come back checked and are counted in selected.
                if (chosenBefore.contains(path)) {
                    photo.setChecked(true);
                    selected.add(photo);
                }
                all.getPhotos().add(photo);
                AlbumItem item = byName.get(album);
                if (item == null) {
                    item = new AlbumItem(album);
                    byName.put(album, item);
                }
                item.getPhotos().add(photo);
            }
            cursor.close();
        }
        albums.clear();
        // The all album is listed only when something passed the filters, yet it is still shown in
        // the grid below, empty and with its title.
        if (!all.getPhotos().isEmpty()) {
            albums.add(all);
        }
        albums.addAll(byName.values());
        albumsAdapter.setAlbums(albums);
        showAlbum(all);
        listener.updateSelectedCount(selected.size());
    }

    /**
     * With ending true the value must end with a filter entry, ignoring case; with false it must
     * equal an entry exactly. A null filter or a null value never filters.
     */
    private static boolean filtered(String[] filter, String value, boolean ending) {
        if (filter == null || value == null) {
            return false;
        }
        for (String f : filter) {
            if (ending ? value.toLowerCase().endsWith(f.toLowerCase()) : value.equals(f)) {
                return true;
            }
        }
        return false;
    }

    private void showAlbum(AlbumItem album) {
        currentAlbum = album;
        photosAdapter.setPhotos(album.getPhotos());
        listener.showTitle(album.getName());
    }

    /** Shows or hides the list of albums. */
    public void openAlbumList() {
        albumList.setVisibility(albumList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Hands the chosen pictures to the host. */
    public void sendSelectedPhotos() {
        // A copy, so later toggles do not change the list the host received.
        listener.onPhotosChosen(new ArrayList<>(selected));
    }

    /**
     * Unchecking is always allowed; checking is refused once selected holds maxSelectNum pictures.
     * With maxSelectNum 9 and 9 chosen, a tap on a tenth resets its box, shows a toast with the
     * limit and leaves selected at 9.
     */
    private void toggle(int position, MDCheckBox checkBox, SquaredView shade) {
        PhotoEvent photo = currentAlbum.getPhotos().get(position);
        if (!photo.isChecked() && selected.size() >= config.maxSelectNum) {
            checkBox.setChecked(false);
            Toast.makeText(getActivity(), "最多只能选择" + config.maxSelectNum + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        photo.setChecked(!photo.isChecked());
        checkBox.setChecked(photo.isChecked());
        if (config.showShade) {
            shade.setVisibility(photo.isChecked() ? View.VISIBLE : View.INVISIBLE);
        }
        if (photo.isChecked()) {
            selected.add(photo);
        } else {
            selected.remove(photo);
            // The host hears of unchecks but not of checks; both update the count.
            listener.onPhotoUnchecked(photo);
        }
        listener.updateSelectedCount(selected.size());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK alone does not prove a picture was written, so the file's existence is checked
        // too.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && cameraFile != null && cameraFile.exists()) {
            PhotoEvent photo = new PhotoEvent(cameraFile.getAbsolutePath());
            // In multi-select the shot is added checked and the whole selection is sent at once;
            // the shot joins no album.
            if (config.multiSelect) {
                photo.setChecked(true);
                selected.add(photo);
                listener.onPhotosChosen(new ArrayList<>(selected));
            } else {
                listener.onSinglePhotoChosen(photo);
            }
        }
    }

    private class PhotoClicks implements AlbumListeners.AlbumItemClickListener {
        @Override
        public void onItemClick(int position, View view) {
        }

        @Override
        public void onCameraClick() {
            File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // Named from the current time in milliseconds, in the app's external pictures folder;
            // the camera writes to it through EXTRA_OUTPUT.
            cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        }

        @Override
        public void onPhotoClick(int position, MDCheckBox checkBox, SquaredView shade) {
            // In single-select a tap chooses the picture outright; in multi-select it toggles like
            // the check box does.
            if (config.multiSelect) {
                toggle(position, checkBox, shade);
            } else {
                listener.onSinglePhotoChosen(currentAlbum.getPhotos().get(position));
            }
        }

        @Override
        public void onCheckBoxClick(int position, MDCheckBox checkBox, SquaredView shade) {
            toggle(position, checkBox, shade);
        }
    }

    private class AlbumClicks implements AlbumListeners.AlbumItemClickListener {
        @Override
        public void onItemClick(int position, View view) {
            // The position indexes albums, the same list handed to albumsAdapter, and the album
            // list closes after the choice.
            showAlbum(albums.get(position));
            albumList.setVisibility(View.GONE);
        }

        @Override
        public void onCameraClick() {
        }

        @Override
        public void onPhotoClick(int position, MDCheckBox checkBox, SquaredView shade) {
        }

        @Override
        public void onCheckBoxClick(int position, MDCheckBox checkBox, SquaredView shade) {
        }
    }
}
