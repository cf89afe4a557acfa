/*
 * Applies a boolean result to the About page's update icon and version tag. True sets the
 * update_bg image and hides the tag, while false restores the qianjin image and shows the tag.
 * Errors are ignored, and a non-Boolean result fails the cast.
 */
package com.cyrotec.mutone.home.person.aboutmt;

import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;

class AboutFragmentSubscriber extends ResultSubscriber<Object> {

    final AboutFragment fragment;

    AboutFragmentSubscriber(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ErrorBean errorBean) {
    }

    @Override
    public void onData(Object object) {
        if((Boolean)object){
            fragment.app_update.setImageResource(R.mipmap.update_bg);
            fragment.verson_tag.setVisibility(View.GONE);
        }else{
            fragment.app_update.setImageResource(R.mipmap.qianjin);
            fragment.verson_tag.setVisibility(View.VISIBLE);
        }
    }
}
