/*
 * Lets the employee change the phone number stored for them. It reuses the email edit layout and
 * its ids, so the field named email holds a phone number. onCreate sets the header, fills the
 * field with the Distributor phone and caches the employee id. Save checks the text with
 * EditCheckUtil.isMobileNO, then sends it to MODIFY_USER_INFO in the tel slot, with email and
 * address left empty. On "success" the number is written back through setPhone, RESULT_OK is
 * returned and the activity finishes. The dialog field is shared between showDialog and the
 * request callbacks.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.Distributor;
import com.cyrotec.mutone.bean.HttpUrls;
import com.cyrotec.mutone.fragment.AttendanceFragment;
import com.cyrotec.mutone.util.EditCheckUtil;
import com.cyrotec.mutone.util.LoadingDialog;
import com.cyrotec.mutone.util.MyHttpUtils;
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

/*
 * 修改电话
 */
public class UserPhoneModifyActivity extends Activity {
    static final String TAG="EmailActivity";
    /**
     * Employee id from Distributor, read once in onCreate and sent as employeeid.
     */
    String emploee;
    /**
     * Holds the phone number taken from the field at the last tap. notifyData saves it after the
     * server accepts it.
     */
    String mEmailString;
    Context mContext;
    @ViewInject (R.id.iv_back) private ImageView iv_back;
    @ViewInject (R.id.tv_city) private TextView tv_city;
    @ViewInject(R.id.tv_dingdan) private TextView tv_dingdan;
    
    @ViewInject(R.id.email_edit)
    EditText mEdit;
    
    @ViewInject(R.id.save_email)
    private Button mSavaBtn;
    
    //建立加载框
    private LoadingDialog dialog;
    
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // Same layout as the email screen. initWidget replaces its title, so only the header text
        // differs.
        setContentView(R.layout.activity_user_email_main);
        ViewUtils.inject(this); // 注入view和事件
        mContext = UserPhoneModifyActivity.this;
        initWidget();
        autoInputText();
        emploee = Distributor.getInstance().getEmployeeid();
    }

    @Override
    protected void onResume() {
        Log.e(TAG, "onResume");
        // Applied on every resume, so it also runs when returning from another screen.
        AttendanceFragment.doBrightness(mContext);
        super.onResume();
    }
    private void initWidget(){
    	tv_city.setText("电话号码修改");
    	tv_dingdan.setVisibility(View.INVISIBLE);
    	iv_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finishSelf();
			}
		});
    }
    /**
     * An empty field is checked first, then the mobile-number format. A request is sent only if
     * both pass.
     */
    @OnClick(R.id.save_email)
    public void checkEmail( View view ) {
        mEmailString = mEdit.getText().toString();
        if ( mEmailString.isEmpty() ) {
            MyHttpUtils.showToask(mContext, "不能为空");
        }
        else if ( !EditCheckUtil.isMobileNO(mEmailString) ) {
            MyHttpUtils.showToask(mContext, "手机格式不正确");
        }
        else {
            // The number goes in the second position, tel. The email and address slots are sent
            // empty.
            checkEmail(emploee, mEmailString, "","");
        }
    }

    /**
     * 自动填充信息
     */
    public void autoInputText() {
        String name = Distributor.getInstance().getPhone();
        Log.d(TAG, "name" + name );
        // A null and the text "null" both leave the field blank, so the word "null" never appears
        // as a number.
        if( name != null && !name.toString().equals("null") ) {
            mEdit.setText(name);
            // Moves the cursor after the last digit. An 11-digit number places it at index 11.
            mEdit.setSelection(name.length());
        }
    }

    /**
     * 基本信息修改
     * 
     * @param userId        员工id
     * @param tel           电话
     * @param email         邮箱
     * @param address       地址
     */
    public void checkEmail( String userId, String tel, String email, String address ) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("employeeid", userId);
        params.addQueryStringParameter("tel", tel);
        params.addQueryStringParameter("email", email);
        params.addQueryStringParameter("address", address);
        params.addQueryStringParameter("key", HttpUrls.KEY);
        // key2 is a new value from MainActivity.getRandomKey on every submit.
        params.addQueryStringParameter("key2", MainActivity.getRandomKey());

        HttpUtils http = new HttpUtils();
        MyHttpUtils.setHttpParam(http);
        http.send(HttpRequest.HttpMethod.GET, HttpUrls.MODIFY_USER_INFO, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess( ResponseInfo<String> responseInfo ) {
                        // The response is turned into JSON text by LoginActivity.parseXml. Its
                        // "result" field decides the outcome.
                        String queryResult = LoginActivity.parseXml(responseInfo.result);
                        Log.e(TAG, "queryResult" + queryResult);
                        try {
                            JSONObject ob = new JSONObject(queryResult);
                            String state = ob.getString("result");
                            // Any value other than "success" shows "修改失败". The cached number and
                            // the activity result stay as they are.
                            if ( state.equals("success") ) {
                                MyHttpUtils.showToask(mContext, "手机修改成功");
                                // Distributor is updated only after confirmation, so a failed
                                // submit keeps the old number in the cache.
                                notifyData();
                                Intent intent = new Intent();
                                // The empty intent carries no data, so the caller learns only that
                                // the change succeeded.
                                setResult(Activity.RESULT_OK, intent);
                                finishSelf();
                            }
                            else {
                                MyHttpUtils.showToask(mContext, "修改失败");
                            }
                        }
                        catch ( JSONException e ) {
                            // Catches a body that is not a JSON object, or one with no "result"
                            // field.
                            e.printStackTrace();
                            MyHttpUtils.showToask(mContext, "手机修改失败");
                        }
                        finally {
                            // Closes the dialog after every success, failure or parse-error
                            // outcome of onSuccess.
                            closeDialog(dialog);
                        }
                    }

                    @Override
                    public void onFailure( HttpException error, String msg ) {
                        MyHttpUtils.showToask(mContext, "手机修改失败");
                        Log.e(TAG, "onFailurearg1" + msg);
                        error.printStackTrace();
                        int code = error.getExceptionCode();
                        Log.e(TAG, "code" + code);
                        // Network and HTTP failures also close the dialog, so the screen is never
                        // left blocked.
                        closeDialog(dialog);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog();
                    }

                    @Override
                    public void onLoading( long total, long current, boolean isUploading ) {
                        super.onLoading(total, current, isUploading);
                    }
                });
    }

    /**
     * 更新员工信息
     */
    public void notifyData() {
    	Distributor.getInstance().setPhone(mEmailString);
	}

    /**
     * 显示加载框
     */
    public void showDialog() {
        // Made new for each request. Back cancels it, but an outside tap does not.
        dialog = new LoadingDialog(mContext, "正在提交...");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 关闭加载框
     */
    private void closeDialog( LoadingDialog dialog ) {
        // Does nothing if no dialog exists yet or the user already dismissed it.
        if ( dialog != null && dialog.isShowing() ) {
            dialog.dismiss();
        }
    }
    public void finishSelf() {
        finish();
    }
}
