/*
 * Form that asks for a name and an identity number before the pay password is reset. The presenter
 * arrives through setPresenter and is released in onDetachView. A click on next reads the stored
 * authorization token and passes it with both inputs to the presenter. The presenter reports back
 * through this view. While a request runs a loading dialog is shown. On success the isPayPwd flag
 * is cleared, the host is asked to open the change password route with a pay flag, and the
 * activity finishes. Failures go to the data error delegate.
 */
package com.cyrotec.mutone.home.person.resetpaypwd;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.home.person.resetpaypwd.mvp.ResetPayPwdContract;

public class ResetPayPwdFragment extends BaseHttpFragment implements ResetPayPwdContract.ResetPayPwdIView
{

	public static final String TAG = ResetPayPwdFragment.class.getSimpleName();

	@BindView(R.id.name_et)
	EditText name_et;
	@BindView(R.id.identity_et)
	EditText identity_et;
	@BindView(R.id.next_btn)
	Button next_btn;

	/**
	 * Set only through setPresenter and bindPresenter, and reset to null when the view detaches.
	 */
	ResetPayPwdContract.Presenter presenter;

	private TransitionDelegate transitionDelegate;

	@Override
	public void setPresenter(@NonNull Object presenter)
	{
		bindPresenter((ResetPayPwdContract.Presenter) presenter);
	}

	public static ResetPayPwdFragment newInstance()
	{
		return new ResetPayPwdFragment();
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);

		// The host must implement TransitionDelegate, or attaching fails at once with a
		// RuntimeException rather than later on success.
		if (!(context instanceof TransitionDelegate))
			throw new RuntimeException(context.toString()
					+ " must implement TransitionDelegate");
		else
			transitionDelegate = (TransitionDelegate) context;
	}

	@Override
	public void onDetachView()
	{
		if (null != presenter)
		{
			presenter.unBindPresent();
			presenter = null;
		}
	}

	@Override
	public int getLayoutResId()
	{
		return R.layout.fragment_resetpaypwd;
	}

	@Override
	public void onLogicPresenter()
	{
		next_btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String name = name_et.getText().toString();
				String identity = identity_et.getText().toString();

				// Concatenating with a string literal turns the stored preference value into text
				// for the presenter call.
				String token = "" + mSharedPreferencesUtils.get("authorization", "");

				// TextUtils.isEmpty only checks for null or length zero, so a name of a single
				// space passes and is sent.
				if(TextUtils.isEmpty(name) || TextUtils.isEmpty(identity))
				{
					showToastTip("请输入完整内容");
				}else
				{
					presenter.resetPayPwd(token,name,identity);
				}
			}
		});
	}

	@Override
	public void showLoading()
	{
		show("验证中...");
	}

	@Override
	public void hideLoading()
	{
		dismiss();
	}

	@Override
	public void showMessage(String msg)
	{

	}

	@Override
	public void onResetSuccess()
	{
		// The flag is written before navigating, so the next screen already sees the updated
		// value.
		mSharedPreferencesUtils.put("isPayPwd",false);
		Bundle bundle = new Bundle();
		// The pay value in the bundle is passed along with the route to the next screen.
		bundle.putString("pwd.pay.flag", "pay");
		transitionDelegate.onTransition(0,
				"mutone://dl/changepwd", bundle);

		// Finishing the host activity means going back from the change password screen does not
		// return to this form.
		getActivity().finish();
	}

	public void bindPresenter(@NonNull ResetPayPwdContract.Presenter presenter)
	{
		this.presenter = Preconditions.checkNotNull(presenter);
	}

	@Override
	public void onLoadFail(ErrorBean error)
	{
		mDataErrDelegate.onError(error.getErrCode(),error.getErrMessage());
	}

}
