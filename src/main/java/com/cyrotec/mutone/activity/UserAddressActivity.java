/*
 * Lets the user edit their address. The text field is prefilled from Distributor, and the save
 * button sends its text as the address parameter, with tel and email empty, to the
 * modify-user-info endpoint. On a "success" result it writes the new address into Distributor,
 * returns RESULT_OK and finishes, which makes UserActivity redraw its contact rows from
 * Distributor. A loading dialog opens when the request starts and closes on failure or at the end
 * of the success handler.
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

/**
 * 修改用户地址
 *
 */
public class UserAddressActivity extends Activity {

    static final String TAG = "EmailActivity";

    /**
     * The layout and view ids are the email screen's, but here the edit text holds the address.
     */
    @ViewInject(R.id.save_email)
    private Button mSavaBtn;
    @ViewInject(R.id.email_edit)
    EditText mEdit;

    /**
     * Holds the address text last submitted; notifyData copies it into Distributor after the
     * server accepts it.
     */
    String mEmailString;
    String emploee ;
    Context mContext;

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    @ViewInject(R.id.tv_city)
    private TextView tv_city;

    @ViewInject(R.id.tv_dingdan)
    private TextView tv_dingdan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_email_main);
        ViewUtils.inject(this);
        mContext = this;
        initWidget();
        autoInputText();
        emploee = Distributor.getInstance().getEmployeeid();
    }

    @Override
    protected void onResume() {
        Log.e(TAG, "onResume");
        AttendanceFragment.doBrightness(mContext);
        super.onResume();
    }

    private void initWidget() {
        tv_city.setText("地址修改");
        tv_dingdan.setVisibility(View.INVISIBLE);
        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @OnClick(R.id.save_email)
    public void checkEmail(View v) {
        // Only the empty string is rejected; text made of spaces is sent as it stands.
        mEmailString = mEdit.getText().toString();
        if (mEmailString.isEmpty()) {
            MyHttpUtils.showToask(mContext, "不能为空");
        } else {
            // Only the address carries the user's value; tel and email are sent as empty strings.
            checkEmail(emploee, "", "", mEmailString);
        }
    }

    public void autoInputText() {
        String name = Distributor.getInstance().getAddress();// 当前地址

        Log.d(TAG, "name" + name);
        // A stored literal "null" is treated like no address, so the field stays empty instead of
        // showing that word; the cursor is then placed after the prefilled text.
        if (name != null && !name.toString().equals("null")) {
            mEdit.setText(name);
            mEdit.setSelection(name.length());
        }
    }

    private LoadingDialog dialog;

    /**
     * Each call builds a new dialog and replaces the field, which closeDialog later reads.
     */
    public void showDialog() {
        dialog = new LoadingDialog(mContext, "正在提交...");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void closeDialog(LoadingDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void checkEmail(String userId, String tel, String email,
                           final String address) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("employeeid", userId);
        params.addQueryStringParameter("tel", tel);
        params.addQueryStringParameter("email", email);
        params.addQueryStringParameter("address", address);

        params.addQueryStringParameter("key", HttpUrls.KEY);
        params.addQueryStringParameter("key2", MainActivity.getRandomKey());

        HttpUtils http = new HttpUtils();
        MyHttpUtils.setHttpParam(http);
        http.send(HttpRequest.HttpMethod.GET, HttpUrls.MODIFY_USER_INFO,
                params, new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is created in onStart, so it exists before either outcome
                        // handler closes it.
                        showDialog();
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                        super.onLoading(total, current, isUploading);
                    }

                    @Override
                    public void onFailure(HttpException exception,
                                          final String msg) {
                        MyHttpUtils.showToask(mContext,
                                "修改失败");
                        Log.e(TAG, "onFailurearg1" + msg);
                        exception.printStackTrace();
                        int code = exception.getExceptionCode();
                        Log.e(TAG, "code" + code);
                        closeDialog(dialog);
                    }

                    @Override
                    public void onSuccess(final ResponseInfo<String> response) {
                        // Uses the same XML unwrapping as UserActivity before the JSON is parsed.
                        String queryResult = LoginActivity.parseXml(response
                                .result);
                        Log.e(TAG, "queryResult" + queryResult);
                        JSONObject ob;
                        try {
                            ob = new JSONObject(queryResult);
                            if (!ob.getString("result").equals("success")) {
                                MyHttpUtils.showToask(UserAddressActivity.this.mContext,
                                        "修改失败");
                            } else {//修改成功
                                MyHttpUtils.showToask(UserAddressActivity.this.mContext, "地址修改成功");

                                // Distributor is updated before setResult and finish, so
                                // UserActivity already reads the new address when it handles
                                // RESULT_OK.
                                notifyData();
                                Intent mIntent = new Intent();
                                setResult(RESULT_OK, mIntent);
                                finishSelf();

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed or incomplete reply shows a failure toast. The finally
                            // block closes the dialog on every path through onSuccess, including
                            // after finish has been called.
                            MyHttpUtils.showToask(UserAddressActivity.this.mContext, "地址修改失败");
                        } finally {
                            closeDialog(dialog);
                        }
                    }
                });

    }

    public void notifyData() {
        Distributor.getInstance().setAddress(mEmailString);
    }

    /**
     * Shared by the back arrow and the success path, both of which just finish the screen.
     */
    public void finishSelf() {
        this.finish();
    }
}
