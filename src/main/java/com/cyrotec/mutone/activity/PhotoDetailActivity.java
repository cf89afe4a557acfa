/*
 * Shows one photo full screen, tried in order: the bitmap held by the Distributor singleton, then
 * the photo string saved in shared preferences and converted by UserActivity.getphoto, then a
 * built-in default image. A loading dialog covers it briefly, and any touch closes the screen.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.Distributor;
import com.cyrotec.mutone.fragment.AttendanceFragment;
import com.cyrotec.mutone.util.ImageLoadingDialog;
import com.cyrotec.mutone.util.SharedPreferencesUtils;

public class PhotoDetailActivity extends Activity {
	Context mContext;
	ImageView imageview;
	@Override
	protected void onResume() {
		AttendanceFragment.doBrightness(mContext);
		super.onResume();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imageshower);
		imageview = (ImageView) this.findViewById(R.id.photo_image_big);
		mContext= this;
		 // With the empty default and the length check, a missing or one-character value skips
		 // conversion and ends at the default image.
		 String photo = (String) SharedPreferencesUtils.getData(mContext,"sp_dutyreminder",
				 UserActivity.PHOTO_BYTE, "");
		 Bitmap bm = null;
		 if (Distributor.getInstance().getBmp()!=null) {
			 bm = Distributor.getInstance().getBmp();
		}else if (photo!=null&&photo.length()>1) {
			bm = UserActivity.getphoto(photo);
		}
		 
		 if (bm !=null) {
			 imageview.setImageBitmap(bm);
		}else {
			imageview.setImageResource(R.drawable.user_photo);
		}
		final ImageLoadingDialog dialog = new ImageLoadingDialog(this);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		// Dismissed after 200 ms; until then it ignores outside touches.
		new Handler().postDelayed(new Runnable(){

			@Override
			public void run() {
				dialog.dismiss();
			}}, 200);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch event, even the first press, closes the screen.
		PhotoDetailActivity.this.finish();
		return true;
	}
	
}
