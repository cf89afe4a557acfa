/*
 * Shows a feedback form and submits its text as a GET request with the current employee id and
 * keys when the send label in the title bar is tapped with non-blank text. A loading dialog is
 * created when the request starts and dismissed on failure or after a reply. A "success" result
 * shows a thank-you toast and closes the screen. The back arrow closes the screen without sending.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.Distributor;
import com.cyrotec.mutone.bean.HttpUrls;
import com.cyrotec.mutone.fragment.AttendanceFragment;
import com.cyrotec.mutone.util.LoadingDialog;
import com.cyrotec.mutone.util.ToastUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈的布局
 */
public class FeedBackActiviy extends Activity implements View.OnClickListener{

	private String TAG		= "FeedBackActiviy";
	/**
	 * Set in initWidget; onResume passes it on, which works because onCreate runs before onResume.
	 */
	private Context context;
	@ViewInject(R.id.iv_back)
	private ImageView iv_back;
	@ViewInject(R.id.tv_city)
	private TextView tv_city;
	@ViewInject(R.id.tv_dingdan)
	private TextView tv_dingdan;
	@ViewInject(R.id.edit_content)
	private EditText edit_content;
	private LoadingDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activty_feedback);
		initWidget();
	}

	@Override
	protected void onResume() {
		AttendanceFragment.doBrightness(context);
		super.onResume();
	}

	/**
	 * 初始化控件
	 */
	private void initWidget() {
		// Injection has to come first, since every following line uses an injected view.
		ViewUtils.inject(this);
		tv_city.setText("意见反馈");
		tv_dingdan.setText("发送");
		context = this;
		iv_back.setOnClickListener(this);
		tv_dingdan.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_dingdan:
			// Leading and trailing spaces are trimmed, so whitespace-only input counts as empty
			// and is not sent.
			String content = edit_content.getText().toString().trim();
			if (TextUtils.isEmpty(content)) {
				Toast.makeText(this, "内容不能为空...", Toast.LENGTH_SHORT).show();
			}else{
				loadFeedback(content);
			}
			break;
		default:
			break;
		}
	}

	private void loadFeedback(String content) {
		HttpUtils http	= new HttpUtils();
		RequestParams params = new RequestParams();
		// The employee id comes from the Distributor singleton, not from anything on this screen.
		params.addQueryStringParameter("employeeid", Distributor.getInstance().getEmployeeid());
		params.addQueryStringParameter("title", "意见反馈");
		params.addQueryStringParameter("content", content);
		params.addQueryStringParameter("key", HttpUrls.KEY);
		params.addQueryStringParameter("key2", MainActivity.getRandomKey());
		http.send(HttpRequest.HttpMethod.GET, HttpUrls.ADDSUGGESTION, params, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
				Toast.makeText(context, "网络故障...", Toast.LENGTH_SHORT).show();
				error.printStackTrace();
				dialog.dismiss();
			}

			@Override
			public void onStart() {
				super.onStart();
				// The dialog is created here, and onFailure and onSuccess dismiss this field, so
				// they depend on onStart having run first.
				dialog = new LoadingDialog(context, "正在提交信息...");
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String queryResult = LoginActivity.parseXml(responseInfo.result);
				Log.e(TAG, "queryResult" + queryResult);
				Log.e("arg0", responseInfo.result);
				try {
					JSONObject object = new JSONObject(queryResult);
					String result = object.getString("result");
					// Any other result, or a reply that is not valid JSON, only closes the dialog;
					// the user gets no message.
					if("success".equals(result)){
						ToastUtil.showLongToask(context, "感谢您的宝贵意见...");
						finish();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}finally{
					// Runs after the success branch has called finish, so the dialog is dismissed
					// even while the screen is closing.
					dialog.dismiss();
				}
			}
		});
	}

}
