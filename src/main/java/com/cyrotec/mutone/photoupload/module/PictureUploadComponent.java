/*
 * A FragmentScoped subcomponent, using PictureUploadModule, that injects a PictureUploadActivity's
 * fields.
 */
package com.cyrotec.mutone.photoupload.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.photoupload.PictureUploadActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = PictureUploadModule.class)
public interface PictureUploadComponent {
    void inject(PictureUploadActivity activity);
}
