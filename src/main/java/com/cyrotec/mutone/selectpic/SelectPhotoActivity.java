/*
 * Photo selection screen. It reads the selection cap from the launching intent, registers on
 * EventBus, binds the bottom bar and shows the picker fragment in gallery_root. The fragment gets
 * its configuration and any earlier selection back through the listener methods, and reports the
 * user's choices through callbacks. Results go to the rest of the app as EventBus posts, either a
 * single PhotoEvent or a PhotosEvent of type 16, and the activity finishes right after. A sticky
 * PhotosEvent of type 32 supplies the earlier selection.
 */
package com.cyrotec.mutone.selectpic;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.selectpic.model.PhotoEvent;
import com.cyrotec.mutone.selectpic.model.PhotosEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 选择图片界面
 */

public class SelectPhotoActivity extends BaseGalleryActivity implements View.OnClickListener{

    public static final String EXTRA_MAX_SELECT_NUM = "max_select_num";

    private int maxSelectNum;

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initFragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Falls back to 1 when the extra is absent. The intent must still carry an extras bundle,
        // because getExtras returns null when it has none.
        maxSelectNum = getIntent().getExtras().getInt(EXTRA_MAX_SELECT_NUM, 1);
        // Registering delivers any pending sticky PhotosEvent, so selectedPhotos can be filled
        // before the picker fragment asks for it.
        EventBus.getDefault().register(this);

        setTitleCenter("全部图片");

        bindViews();

        // bindViews has to run first, because updateSelectedCount writes into selectedCountText.
        showPickerFragment(R.id.gallery_root);
    }

    private TextView albumText,selectedCountText, sendText;
    private void bindViews() {
        albumText = (TextView) findViewById(R.id.album);
        selectedCountText = (TextView) findViewById(R.id.selected_count);
        sendText = (TextView) findViewById(R.id.send_photos);

        albumText.setOnClickListener(this);
        selectedCountText.setOnClickListener(this);
        sendText.setOnClickListener(this);
    }

    @Override
    public SelectConfig getConfig() {

        // The picker reads this configuration: a camera tile, a shade over checked photos,
        // multi-select in a four-column grid, and a cap taken from the intent extra.
        return new SelectConfig.SelectConfigBuilder()
                .showCamera(true)
                .showShade(true)
                .multiSelect(true)
                .columnCount(4)
                .spacing(120)
                .checkBoxColor(0xFF3F51B5)
                .titleColor(0xFFFFFFFE)
                .backgroundColor(0xFFffffff)
                .maxSelectNum(maxSelectNum)
                .albumFilter(null)
                .photoFilter(null)
                .build();
    }

    private List<PhotoEvent> selectedPhotos;

    @Override
    public List<PhotoEvent> getSelectedPhotos() {
        // Stays null until a sticky PhotosEvent of type 32 arrives.
        return selectedPhotos;
    }

    @Override
    public void updateSelectedCount(int count) {
        // INVISIBLE rather than GONE keeps the badge's space in the layout when nothing is
        // selected.
        selectedCountText.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        selectedCountText.setText(String.valueOf(count));
    }

    @Override
    public void showTitle(String title) {
        setTitleCenter(title);
    }

    @Override
    public void onSinglePhotoChosen(PhotoEvent photoItem) {

        // A single choice goes out as a bare PhotoEvent to every subscriber, and then the screen
        // closes.
        EventBus.getDefault().post(photoItem);
        finish();
    }

    @Override
    public void onPhotosChosen(List<PhotoEvent> photoItems) {

        // 传递选中的所有图片回去
        EventBus.getDefault().post(new PhotosEvent(photoItems , 16));
        finish();
    }

    @Override
    public void onPhotoUnchecked(PhotoEvent photoItem) {

    }

    /**
     * Because the event is sticky, one posted before this activity registered still reaches it.
     * Only type 32 is taken, and other PhotosEvent types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)//在UI线程执行，接收 sticky 事件
    public void photosMessageEvent(PhotosEvent event){
        if(event.type == 32){
            selectedPhotos = event.photos;
        }
    }

    @Override
    public void onClick(View v) {
        // Only album and send taps have a case, so a tap on selected_count falls through and does
        // nothing.
        switch (v.getId()){
            case R.id.album:
                openAlbumList();
                break;
            case R.id.send_photos:
                sendSelectedPhotos();
                break;
        }
    }
}
