/*
 * Saves the Android login-picture URL from the config bean under "LoPicUrlAndroid", then has Glide
 * download that image at original size into its cache. It runs as a Runnable because the download
 * blocks the calling thread.
 */
package com.cyrotec.mutone.base.service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.cyrotec.mutone.home.person.login.mvp.LoginConfigBean;
import com.cyrotec.mutone.utils.img.ImageUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;

class LoPicDownloadTask implements Runnable {

    final LoginConfigBean loginConfigBean;
    final BackService backService;

    LoPicDownloadTask(BackService backService, LoginConfigBean loginConfigBean) {
        this.backService = backService;
        this.loginConfigBean = loginConfigBean;
    }

    @Override
    public void run() {
        // The URL is saved before the download starts, so it is kept even if the download fails.
        backService.mSharedPreferencesUtils.putDefault("LoPicUrlAndroid",loginConfigBean.getLoPicUrlAndroid());

        try {
            FutureTarget<File> futureTarget = Glide.with(backService.mApplication.getApplication())
                .load(ImageUtils.toGlideUrl(loginConfigBean.getLoPicUrlAndroid()))
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            // Blocks until the download finishes and ignores the returned file. Interruption or
            // download failure is only printed.
            futureTarget.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }
}
