/*
 * Shows a full-screen, swipeable list of photos passed in by Intent, starting at a given position
 * and keeping a "current/total" counter in step with the pager. Tapping an image closes the
 * screen. Long-pressing opens a confirm dialog that, on confirm, loads the image as a bitmap with
 * Glide, saves it and shows a result toast. initFragment reads the extras before building the
 * adapter, because both the counter and the adapter need the photo list. The static yearPhoto
 * flag, set from the extras, is read by SimplePageAdapter to choose how it loads images.
 */
package com.cyrotec.mutone.photopager;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseNoToolbarAppCompatActivity;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.cyrotec.mutone.ui.HackyViewPager;
import com.cyrotec.mutone.utils.img.ImageSaver;

import java.util.ArrayList;

/**
 * Uses an HackyViewPager to provide zoomable images.
 *
 */
public class PhotoPageActivity extends BaseNoToolbarAppCompatActivity implements ViewPager.OnPageChangeListener{

    public static final String EXTRA_LIST_PHOTO = "list_photo";
    public static final String EXTRA_YEAR_PHOTO = "year_photo";
	public static final String EXTRA_POSITION = "position";
    /**
     * Static, so SimplePageAdapter can read it and it keeps the value of the last opened screen;
     * readIntentExtras sets it before the adapter is created.
     */
    public static boolean yearPhoto = false;

	private static final String KEY_LOCKED = "isLocked";

	@BindView(R.id.view_pager)
	HackyViewPager mViewPager;

	@BindView(R.id.tv_img_total)
	TextView mTvImgTotal;

	/**
	 * False once a drag starts and true when the pager settles or goes idle;
	 * onPageScrollStateChanged uses it to tell an idle that ends a drag from any other idle.
	 */
	private boolean scrollIdle;

	private ArrayList<PhotoModel> photoList;
	private int position;

	private Context context;

	private TwoButtonTipDialog tipDialog;
	private String saveUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//全屏显示
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_view_pager;
	}




	@Override
	public void initFragment(Bundle savedInstanceState) {
		readIntentExtras();
		setupViewPager();

		mViewPager.addOnPageChangeListener(this);
	}



	private void readIntentExtras() {
		context = this;
		photoList = getIntent().getParcelableArrayListExtra(EXTRA_LIST_PHOTO);
		position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        yearPhoto = getIntent().getBooleanExtra(EXTRA_YEAR_PHOTO, false);
		// Example: position 2 in a list of 5 shows "3/5".
		mTvImgTotal.setText(String.valueOf(position + 1) + "/" + String.valueOf(photoList.size()));
	}

	private void setupViewPager() {
		SimplePageAdapter adapter = new SimplePageAdapter(photoList, context);
		adapter.setListener(new SimplePageAdapter.PageActionListener(){

			@Override
			public void onImageTap() {
				finish();
			}

			@Override
			public void onImageLongPress(final String url) {

				// The dialog and its callback are built once; the callback saves the url of the
				// latest long press.
				saveUrl = url;
				if(null==tipDialog){
					tipDialog = TwoButtonTipDialog
							.newInstance("","是否保存图片到手机？","取消","确定");
					tipDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
						@Override
						public void onLeftClick() {

						}

						@Override
						public void onRightClick() {
							// Loads saveUrl rather than the url argument, so it uses the latest
							// long-pressed image even though this callback was built during the
							// first press.
							Glide.with(context)
									.load(saveUrl)
									.asBitmap()
									.into(new SimpleTarget() {
										@Override
										public void onResourceReady(Object resource,
																	GlideAnimation glideAnimation) {
											saveBitmap((Bitmap) resource, glideAnimation);
										}

										protected void saveBitmap(Bitmap resource,
																  GlideAnimation<? super Bitmap> glideAnimation) {
											// The tip says whether the save wrote the file.
											showToastTip(ImageSaver.saveImage(context, resource) != null
													? "保存图片成功！" : "保存图片失败！");
										}
									});

						}
					});
				}

				// isAdded keeps the same dialog fragment from being shown twice if another long
				// press arrives while it is open.
				if(!tipDialog.isAdded()){
					tipDialog.show(mFragmentManager,TwoButtonTipDialog.TAG);
				}
			}
		});
		mViewPager.setAdapter(adapter);
		// Must follow setAdapter, so the pager opens on the page the caller asked for.
		mViewPager.setCurrentItem(position);
	}

	private boolean isHackyPager() {
		return mViewPager != null && mViewPager instanceof HackyViewPager;
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// Stores the pager's lock state under KEY_LOCKED before the base class saves its own
		// state.
		if (isHackyPager())
			outState.putBoolean(KEY_LOCKED, mViewPager.isLocked());

		super.onSaveInstanceState(outState);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		mTvImgTotal.setText(String.valueOf(position + 1) + "/" + String.valueOf(photoList.size()));
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		switch (state) {
			case ViewPager.SCROLL_STATE_IDLE: // 空闲状态
				// Finishes only on page 0 when a drag ends straight in idle with no settling phase
				// between; an idle that follows settling or another idle leaves the screen open.
				if (mViewPager.getCurrentItem()==0 && !scrollIdle) { // 空闲--》空闲 不执行finish
					finish();
				}
				scrollIdle = true;
				break;
			case ViewPager.SCROLL_STATE_DRAGGING: // 拖拽状态
				scrollIdle = false;
				break;
			case ViewPager.SCROLL_STATE_SETTLING: // 惯性状态
				scrollIdle = true;
				break;
		}
	}
}
