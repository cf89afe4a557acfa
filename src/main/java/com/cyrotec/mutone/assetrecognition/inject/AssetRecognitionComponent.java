/*
 * Scope for the asset recognition screen: it is built from AssetRecognitionModule, and its inject
 * call fills an AssetRecognitionActivity's injected members.
 */
package com.cyrotec.mutone.assetrecognition.inject;

import com.cyrotec.mutone.assetrecognition.AssetRecognitionActivity;
import com.cyrotec.mutone.base.scope.FragmentScoped;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AssetRecognitionModule.class)
public interface AssetRecognitionComponent {
    void inject(AssetRecognitionActivity activity);
}
