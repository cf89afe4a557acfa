/*
 * Dagger subcomponent, in the fragment scope, that injects the head picture upload activity from
 * what UploadImgModule supplies.
 */
package com.cyrotec.mutone.home.person.userimage.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.userimage.UserImageUploadActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = UploadImgModule.class)
public interface UploadImgComponent {
    void inject(UserImageUploadActivity userImageUploadActivity);
}
