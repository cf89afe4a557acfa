/*
 * Keeps one on/off switch in step with the boolean stored under autoSignState in shared
 * preferences. onLogicPresenter shows the stored value, which is off when nothing is stored. Every
 * later toggle writes the new state back.
 */
package com.cyrotec.mutone.home.person.autosign;

import android.widget.CompoundButton;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.viewgroup.CheckSwitchButton;

/**
 * @Description: 自动签到界面
 */
public class AutoSignFragment extends BaseViewFragment implements CompoundButton.OnCheckedChangeListener
{
    public static final String TAG = AutoSignFragment.class.getSimpleName();

    @BindView(R.id.auto_sign)
    CheckSwitchButton switchbutton_on;

    public static AutoSignFragment newInstance()
    {
       return new AutoSignFragment();
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_autosign;
    }

    @Override
    public void onLogicPresenter()
    {
      // Shows the saved state, then registers, so restoring it saves nothing.
      switchbutton_on.setChecked((boolean) mSharedPreferencesUtils.get("autoSignState", false));
      switchbutton_on.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Only the auto_sign switch is handled; a change from any other button passed to this
        // listener stores nothing.
        switch (buttonView.getId())
        {
            case R.id.auto_sign:
                mSharedPreferencesUtils.put("autoSignState", isChecked);
                break;
        }
    }
}
