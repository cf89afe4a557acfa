/*
 * Runs the app's About page: it shows the installed version name, reflects a stored update flag in
 * an icon and a tag, and lets the user call a support line or open the update screen.
 * onLogicPresenter wires the two clickable rows, reads the version from the package manager and
 * asks the presenter for version details. The presenter answers through showVersion or onLoadFail.
 * Shared preferences carry state between these steps: the RedPonitFlag boolean decides the icon
 * and whether the version row reacts, and showVersion stores the download link under apk_url for
 * the version click to read later.
 */
package com.cyrotec.mutone.home.person.aboutmt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTContract;
import com.cyrotec.mutone.home.person.version.extra.VersionBean;

public class AboutFragment extends BaseHttpFragment implements View.OnClickListener, AboutMTContract.IView {
    public static final String FRAGMENT_TAG = AboutFragment.class.getSimpleName();

    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.layout_feedback)
    LinearLayout layout_feedback;
    @BindView(R.id.layout_version)
    LinearLayout layout_version;
    @BindView(R.id.layout_lock)
    LinearLayout layout_lock;
    @BindView(R.id.app_update)
    ImageView app_update;
    @BindView(R.id.about_mt)
    TextView aboutMT;
    @BindView(R.id.about_mt_layout)
    LinearLayout about_mt_layout;
    private Context context;
    private TransitionDelegate transitionDelegate;
    @BindView(R.id.verson_tag)
    TextView verson_tag;
    private String versionName;
    private String apkUrl;
    private String versionTag;
    private AboutMTContract.Presenter presenter;

    /**
     * Receives an untyped object, so anything other than an AboutMTContract.Presenter fails here
     * with a ClassCastException.
     */
    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((AboutMTContract.Presenter) presenter);
    }

    public static AboutFragment newInstance(){
        return new AboutFragment();
    }

    /**
     * The host must implement TransitionDelegate, because the version row hands its navigation
     * request to it; attaching to any other context throws at once.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        } else {
            transitionDelegate = (TransitionDelegate) context;
        }
    }

    /**
     * Clearing the reference makes refreshUpdateState skip loadVersion once the view is gone.
     */
    @Override
    public void onDetachView() {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_aboutmt;
    }

    @Override
    public void onLogicPresenter() {

        layout_feedback.setOnClickListener(this);

        layout_version.setOnClickListener(this);

        // If the package lookup throws, versionName stays null and the label below shows the word
        // null in its place.
        try {
            versionName = this.getActivity().getPackageManager().getPackageInfo(this.getActivity().getPackageName() , 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tv_version.setText("秒通 MUTONE "+versionName+"，支持扫码下载");

        refreshUpdateState();
    }

    /**
     * 根据更新标记切换更新图标
     */
    private void updateAppIcon(){
        Boolean hasUpdate = (Boolean) mApplication.getSharedPreferencesUtils().get("RedPonitFlag", false);
        if (hasUpdate){
            app_update.setImageResource(R.mipmap.update_hint);
        }else{
            app_update.setImageResource(R.mipmap.qianjin);
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only a non-empty content string has any effect: its HTML is parsed and shown, the hidden
     * layout is revealed only when the parsed text is non-empty, and the link is saved. With empty
     * content, whatever apk_url already held is kept.
     */
    @Override
    public void showVersion(VersionBean versionBean) {
        if(versionBean!=null){
            String content = versionBean.getContent();
            if(!TextUtils.isEmpty(content)){
                Spanned aboutText = Html.fromHtml(content);
                if(!TextUtils.isEmpty(aboutText)){
                    aboutMT.setText(aboutText);
                    about_mt_layout.setVisibility(View.VISIBLE);
                }

                mApplication.getSharedPreferencesUtils().put("apk_url", versionBean.getAviLink());
            }
        }
    }

    /**
     * Stores the presenter that refreshUpdateState uses for loadVersion; setPresenter casts its
     * argument into this.
     */
    public void bindPresenter(@NonNull AboutMTContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Reports the presenter's failure through the shared error delegate, passing the code and
     * message from errorBean.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_feedback:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:000-0000000"));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    // Without the permission, open the dialer with the number filled in instead.
                    startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
                }
                break;
            case R.id.layout_version:
                // Navigates only when the stored flag says an update exists; when the flag is
                // false the tap does nothing.
                if ((Boolean) mApplication.getSharedPreferencesUtils().get("RedPonitFlag", false)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "AboutMTActivity");
                    bundle.putString("apkUrl", "" + mApplication.getSharedPreferencesUtils().get("apk_url", ""));
                    // AboutMTActivity maps transition 0 to startOtherActivity with this
                    // destination and bundle.
                    transitionDelegate.onTransition(0, "mutone://dl/tripapprovel", bundle);
                }
                break;

        }
    }


    /**
     * With the flag set, the update_hint icon shows and the tag hides; otherwise the qianjin icon
     * and the tag show. It then requests version details with the name read in onLogicPresenter,
     * so that read must happen first.
     */
    private void refreshUpdateState() {
        boolean hasUpdate = (Boolean) mApplication.getSharedPreferencesUtils().get("RedPonitFlag", false);
        if(hasUpdate){
            app_update.setImageResource(R.mipmap.update_hint);
            verson_tag.setVisibility(View.GONE);
        }else{
            app_update.setImageResource(R.mipmap.qianjin);
            verson_tag.setVisibility(View.VISIBLE);
        }
        if (presenter != null) {
            presenter.loadVersion(versionName);
        }
    }
}
