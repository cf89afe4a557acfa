/*
 * Shows the stored account's name, id and photo. On a tap it passes the stored token and the
 * remark from the launching Intent to a screen chosen by URI, then closes. All values are read
 * once in initFragment, so later preference changes are not reflected.
 */
package com.cyrotec.mutone.home.accountlogin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.home.MainActivity;

public class AccountLoginActivity extends BaseToolbarAppCompatActivity {

    public static final String CUSTOMER_REMARK_KEY = "customer_remark";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.user_photo)
    ImageView user_photo;
    @BindView(R.id.account_login)
    TextView account_login;
    private Unbinder unbinder;
    private String customerRemark;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_account;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("秒通授权");
        // Read once here; the click handler compares it with "1" and "2" to choose the target URI.
        customerRemark = getIntent().getStringExtra(CUSTOMER_REMARK_KEY);
        // Each preference read defaults to an empty string, so missing keys show as blank text.
        // The token is final so the anonymous listener can capture it.
        final String token = (String) mSharedPreferencesUtils.get("authorization", "");
        String username = (String) mSharedPreferencesUtils.get("username", "");
        String login_id = (String) mSharedPreferencesUtils.get("login_id", "");
        String imag_url = (String) mSharedPreferencesUtils.get("imagUrl", "");
        title.setText(username);
        code.setText(login_id);
        // The same drawable is shown while loading and on failure; DiskCacheStrategy.ALL keeps
        // both the source and the resized image on disk.
        Glide.with(this)
                .load(imag_url)
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(user_photo);

        account_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("token", token);
                bundle.putString("CustomerRemark", customerRemark);
                // The Intent names no component, so the system resolves it from the data URI
                // alone: "1" selects the login path and "2" the binding path.
                Intent intent = new Intent();
                intent.putExtras(bundle);
                if (customerRemark.equals("1")) {//登录
                    intent.setData(Uri.parse("fantawildtravel://cyrotec/anthorlogin"));
                } else if (customerRemark.equals("2")) {//绑定
                    intent.setData(Uri.parse("fantawildtravel://cyrotec/anthorbinding"));
                }
                startActivity(intent);
                // Finishing removes this screen from the back stack once the hand-off has started.
                AccountLoginActivity.this.finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static flag on MainActivity after the base teardown runs.
        MainActivity.accountLoginShown = false;
    }
}
