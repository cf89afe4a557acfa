/*
 * Creates toasts that show an image instead of text, using the phototoast layout. Two static
 * factories take a Bitmap or a drawable resource id. Each puts the image in toast_image and
 * centres the toast with a downward offset. The caller must call show on the returned Toast.
 */
package com.cyrotec.mutone.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.cyrotec.mutone.R;

//自定义Toast
public class PhotoToast extends Toast {

	/**
	 * The static factories below build plain Toast instances, so this constructor is not used by
	 * them.
	 */
	public PhotoToast(Context context) {
		super(context);
	}

	/**
	 * @param context
	 * @param bm
	 *            要显示的图片
	 * @param location
	 *            0为居中，大于0则下移相应的像素
	 * @param duration
	 *            显示的持续时间Toast.LENGTH_SHORT|Toast.LENGTH_LONG
	 * @return
	 */
	@SuppressLint("NewApi")
	public static Toast getToast(Context context, Bitmap bm, int location,
			int duration) {
		// Nothing here calls show. The result only appears after the caller shows it.
		Toast result = new Toast(context);

		LayoutInflater inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflate.inflate(R.layout.phototoast, null);
		
		ImageView image = (ImageView) v.findViewById(R.id.toast_image);
		image.setImageBitmap(bm);// 设置自定义图片
		
		result.setView(v);
		// The location argument becomes the y offset from screen centre. For example, 0 keeps the
		// image centred and 150 moves it 150 px down.
		result.setGravity(Gravity.CENTER, 0, location);
		result.setDuration(duration);

		return result;
	}

	/**
	 * @param context
	 * @param resId
	 *            要显示的图片的资源id
	 * @param location
	 *            0为居中，大于0则下移相应的像素
	 * @param duration
	 *            显示的持续时间Toast.LENGTH_SHORT|Toast.LENGTH_LONG
	 * @return
	 */
	@SuppressLint("NewApi")
	public static Toast getToast(Context context, int resId, int location,
			int duration) {
		// Same steps as the Bitmap overload, but the image is loaded from a resource id through
		// setImageResource.
		Toast result = new Toast(context);

		LayoutInflater inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflate.inflate(R.layout.phototoast, null);

		ImageView image = (ImageView) v.findViewById(R.id.toast_image);
		image.setImageResource(resId);// 设置自定义图片
		result.setView(v);
		result.setGravity(Gravity.CENTER, 0, location);
		result.setDuration(duration);

		return result;
	}

}
