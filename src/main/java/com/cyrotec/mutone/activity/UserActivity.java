/*
 * Shows the signed-in user's profile screen. On creation it fills name, company, department and id
 * from the shared Distributor instance. Phone, email and address come from that same instance when
 * an email is already cached, and otherwise from a GET to the user-info endpoint. The photo is a
 * Base64 string kept in shared preferences under PHOTO_BYTE, fetched or refreshed from the photo
 * endpoint, and decoded with power-of-two downsampling. The phone, email and address rows open
 * editor screens for a result; on RESULT_OK the contact rows are redrawn from Distributor, which
 * the address editor updates before it returns.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.Distributor;
import com.cyrotec.mutone.bean.HttpUrls;
import com.cyrotec.mutone.fragment.AttendanceFragment;
import com.cyrotec.mutone.util.LoadingDialog;
import com.cyrotec.mutone.util.MyHttpUtils;
import com.cyrotec.mutone.util.SharedPreferencesUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONException;
import org.json.JSONObject;

public class UserActivity extends Activity {
	static final String TAG = "UserActivity";
	@ViewInject(R.id.view_photo_big)
	private RelativeLayout view_photo;
	@ViewInject(R.id.user_department_view)
	private RelativeLayout mUserPassWordView;
	@ViewInject(R.id.email_view)
	private RelativeLayout mEmailView;
	@ViewInject(R.id.phone_view)
	private RelativeLayout mtelPhoneView;
	@ViewInject(R.id.user_company_view)
	private RelativeLayout mCompanyView;
	@ViewInject(R.id.address_view)
	private RelativeLayout mAddressView;
	@ViewInject(R.id.user_name_view)
	private RelativeLayout mNameView;
	@ViewInject(R.id.exit)
	private Button mBtnExit;

	@ViewInject(R.id.user_address_number_tv)
	private TextView mTvAddress;
	@ViewInject(R.id.user_phone_num_tv)
	private TextView mTvPhone;
	@ViewInject(R.id.user_department_num_tv)
	private TextView mTvDepartment;
	@ViewInject(R.id.user_company_num_tv)
	private TextView mTvcompany;
	@ViewInject(R.id.user_id_number_tv)
	private TextView mTvIdNumber;
	@ViewInject(R.id.user_email_number_tv)
	private TextView mTvEmail;
	@ViewInject(R.id.user_name_number_tv)
	private TextView mTvUserName;
	@ViewInject(R.id.user_id_num_yes)
	private TextView mTvIDnum;
	

	@ViewInject(R.id.iv_back)
	private ImageView iv_back;
	@ViewInject(R.id.tv_city)
	private TextView tv_city;
	@ViewInject(R.id.tv_dingdan)
	private TextView tv_dingdan;

	/**
	 * These codes tell onActivityResult which editor has returned; each value only has to differ
	 * from the others.
	 */
	static final int REQUEST_CODE_EMAIL = 1001;
	static final int REQUEST_CODE_ADDRESS = 1002;
	static final int REQUEST_CODE_PHONE = 1003;
	static final int REQUEST_CODE_PHOTO = 1004;
	Context mContext;
	/**
	 * Hold the last contact values parsed from a successful user-info response.
	 */
	String phone;
	String address;
	String email;
	private LoadingDialog dialog;
	private LoadingDialog dialog2;
	public void updateCotactUi(final String phone,final String email,final  String address) {
		mTvPhone.setText(phone);
		mTvEmail.setText(email);
		mTvAddress.setText(address);
	}
	public void updateContactByInfo(Distributor distributor) {
		mTvPhone.setText(distributor.getPhone());
		mTvEmail.setText(distributor.getEmail());
		mTvAddress.setText(distributor.getAddress());
	}
	
	/**
	 * The company label is filled from getParentdptid, and the id is shown twice: once bare and
	 * once after a prefix label.
	 */
	public void updateCompanyUI(Distributor info) {
		String depart = info.getDepartmentname();
		String id = info.getEmployeeidLogin();
		String name = info.getEmployeename();
		String mManager = info.getManagername();
		String company = info.getParentdptid();// 公司信息
		
		mTvUserName.setText(name);
		mTvcompany.setText(company);
		mTvDepartment.setText(depart);
		mTvIdNumber.setText(id);
		mTvIDnum.setText("工号:"+id);

	}

	/**
	 * Sends the employee id plus the two key parameters as a query string. The response body is
	 * unwrapped by LoginActivity.parseXml into a JSON string before it is parsed.
	 */
	public void requestInfo(String emploee) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("employeeid", emploee);
		params.addQueryStringParameter("key", HttpUrls.KEY);
		params.addQueryStringParameter("key2", MainActivity.getRandomKey());
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, HttpUrls.USER_INFO,
				params, new RequestCallBack<String>() {
					@Override
					public void onFailure(final HttpException exception, final String msg) {
						Log.e(TAG, "onFailurearg1" + msg);
						exception.printStackTrace();
						// The exception code is only logged; the user sees the same fixed toast
						// whatever the code is.
						int code = exception.getExceptionCode();
						Log.e(TAG, "code" + code);
						MyHttpUtils.showToask(UserActivity.this.mContext,
								"内部服务异常Code500");
					}

					@Override
					public void onSuccess(final ResponseInfo<String> response) {
						String queryResult = LoginActivity.parseXml(response.result);
						Log.e(TAG, "queryResult" + queryResult);
						JSONObject ob;
						try {
							// A parse error or a missing key throws JSONException, which is only
							// printed, so the contact rows keep whatever they showed before.
							ob = new JSONObject(queryResult);
							if (!ob.getString("result").equals("success")) {
								MyHttpUtils.showToask(
										UserActivity.this.mContext,
										"加载失败");
							} else {// 加载成功
								phone = ob
										.getString("tel");
								address = ob
										.getString("address");
								email = ob
										.getString("email");
								// Caching in Distributor lets onCreate skip this request next
								// time. That check looks only at email, so a server that returns
								// an empty email causes a fresh request on every opening.
								Distributor.getInstance().setAddress(address);
								Distributor.getInstance().setEmail(email);
								Distributor.getInstance().setPhone(phone);
								updateCotactUi(phone, email, address);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onStart() {
						super.onStart();
					}
				});
	}
	/**
	 * Same query parameters as requestInfo, sent to the photo endpoint. On success the Base64
	 * string is saved to preferences before decoding, so the next setPhoto finds it locally.
	 * closeDialog runs on both the failure and success paths, and it does nothing while dialog is
	 * null or hidden.
	 */
	private void requestPhoto(final String emploee) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("employeeid", emploee);
		params.addQueryStringParameter("key", HttpUrls.KEY);
		params.addQueryStringParameter("key2", MainActivity.getRandomKey());
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, HttpUrls.PHOTO,
				params, new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException exception, String msg) {
						Log.e(TAG, "onFailurearg1" + msg);
						exception.printStackTrace();
						int code = exception.getExceptionCode();
						Log.e(TAG, "code" + code);
						MyHttpUtils.showToask(UserActivity.this.mContext,
								"内部服务异常Code500");
						closeDialog(dialog);
					}

					@Override
					public void onSuccess(ResponseInfo<String> response) {
						String queryResult = LoginActivity
								.parseXml(response.result);
						Log.e(TAG, "queryResult" + queryResult);
						JSONObject ob;
						try {
							ob = new JSONObject(queryResult);
							if (ob.getString("result").equals("success")) {
								photo = ob
										.getString("photo");
								SharedPreferencesUtils.saveData(mContext, "sp_dutyreminder", PHOTO_BYTE,photo); 
								if (!TextUtils.isEmpty(photo)) {
									// getphoto runs twice here, giving two separate bitmaps: one
									// is shown and the other is cached on Distributor for reuse by
									// setPhoto and onActivityResult.
									iv_Photo.setImageBitmap(getphoto(photo));
									Distributor.getInstance().setBmp(getphoto(photo));									
								}
								Log.d(TAG, "photo" + photo);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
						closeDialog(dialog);
					}

					@Override
					public void onStart() {
						super.onStart();
					}
				});
	}

	// 将Base64照片解码并压缩成图片
	public static Bitmap getphoto(String photo) {
		// Base64.decode throws IllegalArgumentException on badly padded input, and nothing here
		// catches it.
		byte[] bytes = Base64.decode(photo, Base64.DEFAULT);
		return getBitmapByBytes(bytes);
	}
	
	//把Base64字符串转换成图片
	public Bitmap stringtoBitmap(String string){  
        //将字符串转换成Bitmap类型  
        Bitmap bitmap = null;  
        try {  
            byte[] bitmapArray; 
            // Unlike getphoto, this decodes at full size, and any exception, including bad Base64,
            // ends with a null result instead of a throw.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);  
            bitmap =BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
        return bitmap;  
   }  
	
	
	// 将解码后的图片进行压缩，宽高不超过1800
	public static Bitmap getBitmapByBytes(byte[] photobyte) {
		// The first pass sets inJustDecodeBounds, so only outWidth and outHeight are filled and no
		// pixels are allocated.
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(photobyte, 0, photobyte.length,
				opts);
		int height = opts.outHeight;
		int width = opts.outWidth;
		int scaleRatio = 1;
		// The ratio doubles until both sides divided by it are at most 1800. For 4000x3000: ratio
		// 1 gives 4000, ratio 2 gives 2000, ratio 4 gives 1000x750, and the loop stops. Bytes that
		// are not an image leave both sides at -1, so the ratio stays 1 and the second decode
		// returns null.
		while ((height / scaleRatio > 1800) || (width / scaleRatio > 1800)) {
			scaleRatio *= 2;
		}
		// This must be reset, or the second decode would again return only bounds and give no
		// bitmap.
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = scaleRatio;

		return BitmapFactory.decodeByteArray(photobyte, 0, photobyte.length,
				opts);
	}

	@OnClick(R.id.phone_view)
	public void phone(View v) {
		Intent mIntent = new Intent(UserActivity.this,
				UserPhoneModifyActivity.class);
		startActivityForResult(mIntent, REQUEST_CODE_PHONE);
	}

	@OnClick(R.id.email_view)
	public void email(View v) {
		Intent mIntent = new Intent(UserActivity.this,
				UserEmailActivity.class);
		startActivityForResult(mIntent, REQUEST_CODE_EMAIL);
	}

	/**
	 * This is started with startActivity, so its return does not pass through onActivityResult.
	 */
	@OnClick(R.id.view_photo_big)
	public void photoSet(View v) {
		
		Intent mIntent = new Intent(UserActivity.this,
				PhotoDetailActivity.class);
		startActivity(mIntent);
	}

	@OnClick(R.id.address_view)
	public void address(View v) {
		Intent mIntent = new Intent(UserActivity.this,
				UserAddressActivity.class);
		startActivityForResult(mIntent, REQUEST_CODE_ADDRESS);
	}

	@OnClick(R.id.exit)
	public void exit(View v) {
		// Finishes this screen and every activity the application tracks, then opens login.
		// startActivity still works from a finishing activity.
		UserActivity.this.finish();
		MyApplication.getInstance().exitAllActivity();
		Intent mIntent = new Intent(UserActivity.this, LoginActivity.class);
		startActivity(mIntent);
	}

	@OnClick(R.id.user_department_view)
	public void passwordModfiy(View v) {
	}

	@OnClick(R.id.id_view)
	public void idModify(View v) {
	}

	@OnClick(R.id.rechage_view)
	public void Recharge(View v) {
	}

	@OnClick(R.id.user_company_view)
	public void company(View v) {
	}

	private void initWidget() {
		tv_city.setText("个人信息");
		tv_dingdan.setVisibility(View.INVISIBLE);
		// Sets the back arrow's listener after ViewUtils.inject has run, so this listener is the
		// one attached when initWidget finishes.
		iv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UserActivity.this.finish();
			}
		});

	}
	 @OnClick(R.id.iv_back)
	public void back() {
		this.finish();
	}
	 /**
	  * Shared-preferences key in file "sp_dutyreminder" for the Base64 photo; requestPhoto writes
	  * it and setPhoto reads it.
	  */
	 public static String PHOTO_BYTE="dsdsfdsf";
	 String photo;
	@Override
	protected void onResume() {
		Log.e("UserActivity", "onResume");
		AttendanceFragment.doBrightness(mContext);
		super.onResume();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Non-OK results leave the screen untouched. The three contact codes redraw from
		// Distributor, and the photo code applies the cached bitmap only when one exists.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CODE_EMAIL) {
				updateContactByInfo(Distributor.getInstance());
			} else if (requestCode == REQUEST_CODE_ADDRESS) {
				updateContactByInfo(Distributor.getInstance());
			} else if (requestCode == REQUEST_CODE_PHONE) {
				updateContactByInfo(Distributor.getInstance());
			} else if (requestCode == REQUEST_CODE_PHOTO) {
				if (Distributor.getInstance().getBmp() != null) {
					iv_Photo.setImageBitmap(Distributor.getInstance()
							.getBmp());
				}

			}
		}
	}

	// 返回给定的参数的值，如果给定的对象为"null"或者null，返回null，否则，返回该对象的toString()。
	public static String checkPhoto(Object obj) {
		if (obj == null) {
			return null;
		}
		// JSONObject.NULL prints as "null", so a JSON null field comes back as null here rather
		// than as the text "null".
		if (obj.toString().equals("null")) {
			return null;
		}

		return obj.toString();
	}

	@ViewInject(R.id.user_photo_image)
	private ImageView iv_Photo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ViewUtils.inject, so that the annotated views can be
		// found.
		setContentView(R.layout.activity_user);
		ViewUtils.inject(this);
		// mContext has to be set before initWidget and setPhoto, because the requests, toasts and
		// preference access use it.
		mContext = this;
		initWidget();
		updateCompanyUI(Distributor.getInstance());
		if (Distributor.getInstance().getEmail() != null
				&& !Distributor.getInstance().getEmail().isEmpty()) {// 有缓存数据，不用从新申请
			updateCotactUi(Distributor.getInstance().getPhone(),
					Distributor.getInstance().getEmail(), Distributor
							.getInstance().getAddress());
		} else {
			requestInfo(Distributor.getInstance().getEmployeeid());
		}
		setPhoto();

	}

	/**
	 * Three cases. With no stored string it fetches from the server. With a stored string and a
	 * cached bitmap it shows the bitmap and makes no request. With a stored string but no bitmap
	 * it decodes the string for immediate display and still refreshes from the server.
	 */
	public void setPhoto() {
		photo = (String) SharedPreferencesUtils.getData(mContext,
				"sp_dutyreminder", PHOTO_BYTE, "");

		if (photo.isEmpty() || photo.equals("")) {
			requestPhoto(Distributor.getInstance().getEmployeeid());
		} else { // 本地有照片
			if (Distributor.getInstance().getBmp() != null) {
				iv_Photo.setImageBitmap(Distributor.getInstance().getBmp());
			} else {
				iv_Photo.setImageBitmap(getphoto(photo));
				requestPhoto(Distributor.getInstance().getEmployeeid());
			}

		}

	}

	/**
	 * Each call makes a new dialog and replaces the field. The dialog can be dismissed with back
	 * but not by a touch outside it.
	 */
	public void showLoadDialog() {
		dialog = new LoadingDialog(mContext, "正在加载...");
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	public void showLoadDialog2() {
		dialog2 = new LoadingDialog(mContext, "正在加载...");
		dialog2.setCancelable(true);
		dialog2.setCanceledOnTouchOutside(false);
		dialog2.show();
	
	}

	/**
	 * The parameter is ignored; only the dialog2 field is checked and dismissed.
	 */
	private void closeDialog2(LoadingDialog dialog) {
		if (dialog2 != null && dialog2.isShowing()) {
			dialog2.dismiss();
		}
	}

	private void closeDialog(LoadingDialog dialog) {
		// The parameter shadows the dialog field, so callers pass the field explicitly.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
