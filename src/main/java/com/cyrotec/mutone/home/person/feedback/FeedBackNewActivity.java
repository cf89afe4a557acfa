/*
 * Hosts the newer feedback screen. It places a FeedBackNewFragment in the container, adds a right
 * toolbar button that opens the feedback history, and injects the feedback presenter through a
 * module built with that fragment. The fragment reports outcomes through ContentListener: a
 * successful request shows a thank-you toast and closes the screen, and empty input shows a tip.
 * The activity also has a helper that dims the window and a web share through the social share
 * library; share results reach mShareListener once onActivityResult forwards them.
 */
package com.cyrotec.mutone.home.person.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.home.person.feedback.module.FeedBackModule;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackPresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import javax.inject.Inject;

/**
 * @Description 新版意见反馈
 */
public class FeedBackNewActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,FeedBackNewFragment.ContentListener {

    @Inject
    FeedBackPresenter       mPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        titleCenter.setText("意见反馈");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("反馈记录");

        FeedBackNewFragment fragment = FeedBackNewFragment.newInstance();

        // The fragment is added under FeedBackFragment's tag, not a tag of its own.
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, FeedBackFragment.TAG);

        // The fragment must exist first because the module is built with it; this injection fills
        // mPresenter.
        getApiServiceComponent().feedBackComponent(new FeedBackModule(fragment)).inject(this);

        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FeedBackNewActivity.this,FeedBackListActivity.class));
            }
        });

    }

    @Override
    public void onError(int errCode, String errContent) {

        showSnackBarTip(errCode,errContent);
    }

    public void setWindowAlpha(float alpha){

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // alpha runs from 0 (fully transparent) to 1 (opaque) and applies to the whole window.
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onFeedbackRequested() {

        showToastTip("已提交,感谢您的反馈！");
        // Closes this screen after the thanks toast.
        finish();
    }

    @Override
    public void onEmptyInput() {
        showToastTip("内容不能为空");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share library, so a share that opened another app can report
        // back to mShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    public void share2(SHARE_MEDIA media) {
        // Builds a web link card with the launcher icon as thumbnail and a fixed title and
        // description, then shares it to the given platform.
        UMImage image = new UMImage(this, R.mipmap.ic_launcher);//资源文件
        UMWeb web = new UMWeb("http://www.baidu.com");
        web.setTitle("This is music title");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("my description");//描述
        new ShareAction(this).withMedia(web)
                .setPlatform(media)
                .setCallback(mShareListener)
                .share();
    }

    /**
     * Set up together with the activity, so share2 can use it at any time. Every outcome except
     * start shows a long toast, and errors include the throwable's message.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(FeedBackNewActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(FeedBackNewActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(FeedBackNewActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };
}
