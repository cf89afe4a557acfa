/*
 * Shows the user's personal code page, with the avatar, a QR code of the stored login id, the user
 * name and the login id. It reads all of its data from inherited shared preferences inside
 * onLogicPresenter and makes no network or presenter calls of its own.
 */
package com.cyrotec.mutone.home.person.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.zxing.WriterException;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.utils.img.QrCodeUtils;

public class UserMyCodeFragment extends BaseViewFragment {
	public static final String TAG = UserMyCodeFragment.class.getSimpleName();
	@BindView(R.id.rootview)
	View view;
	@BindView(R.id.my_account_photo)
	ImageView photoview;
	/**
	 * The size is in dp; dpToPx converts it to pixels for the bitmap, so the QR image keeps the
	 * same physical size on screens of different density.
	 */
	static final int QR_CODE_SIZE = 300;
	// 二维码
	@BindView(R.id.iv_qrcode)
	ImageView iv_qrcode;

	@BindView(R.id.my_account_name_tv)
	TextView name;
	@BindView(R.id.id_num)
	TextView num;


	public UserMyCodeFragment() {
	}

	public static UserMyCodeFragment newInstance() {
		return new UserMyCodeFragment();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_usercode;
	}

	@Override
	public void onLogicPresenter() {
		// The avatar is requested only when a URL is stored; otherwise the image view keeps
		// whatever the layout sets.
		if(!TextUtils.isEmpty(""+mSharedPreferencesUtils.get("imagUrl", ""))){
			Glide.with(getActivity())
					.load(""+mSharedPreferencesUtils.get("imagUrl", ""))
					.asBitmap()
					.placeholder(R.mipmap.user_photo)
					.error(R.mipmap.user_photo)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(photoview);

		}
		try {
			// The QR code encodes the login id string. If nothing is stored, it encodes an empty
			// string.
			Bitmap qrcode = QrCodeUtils.createQrCode("" + mSharedPreferencesUtils.get("login_id", ""), dpToPx(getActivity(), QR_CODE_SIZE));
			// The QR view is made visible only once a bitmap exists; a null bitmap gives a tip
			// instead.
			if (qrcode!=null){
				iv_qrcode.setVisibility(View.VISIBLE);
				iv_qrcode.setImageBitmap(qrcode);
			}else{
				showSnackbarTip("二维码生成失败");
			}

		} catch (WriterException e) {
			e.printStackTrace();
		}

		name.setText(""+mSharedPreferencesUtils.get("username", ""));
		num.setText(""+mSharedPreferencesUtils.get("login_id",""));
	}

	/**
	 * Adding 0.5 before the int cast rounds positive values to the nearest pixel: 300 dp at
	 * density 1.5 gives 450.5, which becomes 450, and at density 2.0 gives 600.
	 */
	private int dpToPx(Context context, float dpValue) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * density + 0.5f);
	}

	/**
	 * The inverse conversion, rounded the same way: 600 px at density 2.0 gives 300.5, which
	 * becomes 300 dp.
	 */
	private int pxToDp(Context context, float pxValue) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / density + 0.5f);
	}


}
