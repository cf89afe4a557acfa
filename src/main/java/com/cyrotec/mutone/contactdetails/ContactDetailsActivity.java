/*
 * Shows one contact's detail screen: a collapsing header with the name, number and a sharp and a
 * blurred head photo, a ContactDetailsFragment in the container, and a button that adds the
 * contact to or removes it from frequent contacts. initFragment reads the launch extras, builds
 * the fragment and passes it, with eeiId, into the module that provides the injected presenter.
 * State comes back as String messages on the default EventBus, which set the company text and the
 * frequent-contact flag and icon. The activity registers during setup and unregisters in
 * onDestroy.
 */
package com.cyrotec.mutone.contactdetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseNoToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.contactdetails.module.ContactDetailsModule;
import com.cyrotec.mutone.contactdetails.mvp.ContactDetailsPresenter;
import com.cyrotec.mutone.dialog.ConfirmDialog;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 联系人详情
 */

public class ContactDetailsActivity extends BaseNoToolbarAppCompatActivity implements DataErrDelegate, ContactDetailsFragment.IntentLauncher {

    /**
     * These are the extra keys the launching intent must use. EXTRA_EBI_ID is read as an int and
     * the others as Strings, so an extra put with a different type reads back here as 0 or null.
     */
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_COMPANY = "company";
    public static final String EXTRA_DEPARTMENT = "department";
    public static final String EXTRA_HEAD_IMAGE = "img_head";
    public static final String EXTRA_NUMBER = "number";
    public static final String EXTRA_EBI_ID = "ebiid";
    public static final String EXTRA_EEI_ID = "eeiid";

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.app_bar)
    protected AppBarLayout mAppBarLayout;

    @BindView(R.id.name_txt)
    TextView mNameTxt;

    @BindView(R.id.company_txt)
    TextView mCompanyTxt;

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(R.id.cir_img)
    ImageView mCircleImageView;

    @BindView(R.id.img_background)
    ImageView mImageBackground;

    @BindView(R.id.common_chk1)
    ImageView common_chk1;

    /**
     * Filled by the component's inject call in initFragment.
     */
    @Inject
    ContactDetailsPresenter presenter;

    /**
     * Created on the first click and reused for every later prompt.
     */
    private ConfirmDialog dialog;

    private boolean isCommonContact;//是否为常用联系人
    /**
     * Both flags start false and are set by "boolean" event messages. isMale chooses the man or
     * woman icon when a later success message repaints the button.
     */
    private boolean isMale;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_contact_details;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // getExtras is dereferenced directly, so the intent must carry extras. eeiId goes to the
        // presenter module, while the fragment gets the EBI id as a decimal string plus the
        // number.
        String eeiId = getIntent().getExtras().getString(EXTRA_EEI_ID);
        String headImg = getIntent().getExtras().getString(EXTRA_HEAD_IMAGE);
        String name = getIntent().getExtras().getString(EXTRA_NAME);
        getIntent().getExtras().getString(EXTRA_COMPANY);
        String number = getIntent().getExtras().getString(EXTRA_NUMBER);
        final ContactDetailsFragment fragment = ContactDetailsFragment.newInstance(getIntent().getExtras().getInt(EXTRA_EBI_ID) + "", number);

        mCollapsingToolbarLayout.setTitle(name);
        mNameTxt.setText(getString(R.string.c_d_name, name, number));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The same head image loads twice: unanimated into the round view, and blurred with radius
        // 15 into the header background. Both fall back to user_photo while loading or on error.
        Glide.with(this).load(headImg).dontAnimate().placeholder(R.mipmap.user_photo).error(R.mipmap.user_photo).into(mCircleImageView);
        Glide.with(this).load(headImg).placeholder(R.mipmap.user_photo).error(R.mipmap.user_photo).bitmapTransform(new BlurTransformation(this, Glide.get(this).getBitmapPool(), 15)).into(mImageBackground);

        ActivityUtils.addFragmentToActivity(this.mFragmentManager, fragment, R.id.container,
                ContactDetailsFragment.TAG);

        // This runs after the fragment is created so that the module can receive that fragment,
        // together with eeiId, when the presenter is injected.
        getApiServiceComponent().contactDetailsComponent(new ContactDetailsModule(fragment, eeiId))
                .inject(this);

        common_chk1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog == null) {
                    dialog = new ConfirmDialog();
                }
                // The flag flips as soon as the user confirms, but the icon changes only when an
                // "addContactSuccess" or "deleteContactSuccess" message arrives.
                if (isCommonContact) {//需要删除
                    dialog.show(ContactDetailsActivity.this, "\u4ece\u5e38\u7528\u8054\u7cfb\u4eba\u4e2d\u5220\u9664", new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            isCommonContact = false;
                            fragment.loadGrade();
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                } else {//需要添加
                    dialog.show(ContactDetailsActivity.this, "\u662f\u5426\u6dfb\u52a0\u5230\u5e38\u7528\u8054\u7cfb\u4eba", new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            isCommonContact = true;
                            fragment.addContact();
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onError(int code, String msg) {
        showSnackBarTip(code, msg);
    }


    @Override
    public void launch(Intent intent) {
        try {
            startActivity(intent);
        } catch (SecurityException e) {
            // A direct call without the permission: open the dialer with the number filled in instead.
            startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
        }
    }

    /**
     * Receives every String posted to the default EventBus. It runs on the main thread, so the
     * view updates here are allowed, and messages that match no branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(String msg) {
        if (msg.startsWith("CPY")) {
            // The value is the text between the first '-' and the first '@'. For example,
            // "CPY-Acme@1" gives index 3 and lastIndex 8, which yields "Acme". If '@' is missing,
            // lastIndex is -1 and substring throws.
            int index = msg.indexOf("-");
            int lastIndex = msg.indexOf("@");
            String cpy = msg.substring(index + 1, lastIndex);
            mCompanyTxt.setText(cpy);
        } else if (msg.startsWith("boolean")) {
            int index = msg.indexOf("-");
            int lastIndex = msg.indexOf("@");
            String bool = msg.substring(index + 1, lastIndex);
            // The two-letter code splits into Y or N for frequent contact and M or W for the
            // icon's gender: Y shows a blue icon and N a white one. An unrecognized code keeps the
            // previous flags but still makes the button visible.
            if ("YM".equals(bool)) {
                isCommonContact = true;
                isMale = true;
                common_chk1.setBackground(getResources().getDrawable(R.mipmap.app_addmanfamily_blue));
            } else if ("YW".equals(bool)) {
                isCommonContact = true;
                isMale = false;
                common_chk1.setBackground(getResources().getDrawable(R.mipmap.app_addwomanfamily_blue));
            } else if ("NM".equals(bool)) {
                isCommonContact = false;
                isMale = true;
                common_chk1.setBackground(getResources().getDrawable(R.mipmap.app_addmanfamily_white));
            } else if ("NW".equals(bool)) {
                isCommonContact = false;
                isMale = false;
                common_chk1.setBackground(getResources().getDrawable(R.mipmap.app_addwomenfamily_white));
            }
            common_chk1.setVisibility(View.VISIBLE);
        } else if (msg.equals("addContactSuccess")) {//添加常用联系人成功
            // isMale comes from the last "boolean" message. If none has arrived, it is false and
            // the woman icon is used.
            if (isMale) {
                common_chk1.setBackground(getResources().getDrawable(R.mipmap.app_addmanfamily_blue));
            } else {
                common_chk1.setBackground(getResources().getDrawable(R.mipmap.app_addwomanfamily_blue));
            }
        } else if (msg.equals("deleteContactSuccess")) {
            if (isMale) {
                common_chk1.setBackground(getResources().getDrawable(R.mipmap.app_addmanfamily_white));
            } else {
                common_chk1.setBackground(getResources().getDrawable(R.mipmap.app_addwomenfamily_white));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call at the start of initFragment, so posted
        // messages stop reaching this finished screen.
        EventBus.getDefault().unregister(this);
    }
}
