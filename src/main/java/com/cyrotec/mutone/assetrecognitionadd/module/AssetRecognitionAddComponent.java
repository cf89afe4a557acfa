/*
 * Scope for the add-assets screen: it is built from AssetRecognitionAddModule, and its inject call
 * fills an AssetRecognitionAddActivity's injected members.
 */
package com.cyrotec.mutone.assetrecognitionadd.module;

import com.cyrotec.mutone.assetrecognitionadd.AssetRecognitionAddActivity;
import com.cyrotec.mutone.base.scope.FragmentScoped;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AssetRecognitionAddModule.class)
public interface AssetRecognitionAddComponent {
    void inject(AssetRecognitionAddActivity activity);
}
