/*
 * Dagger subcomponent in FragmentScoped scope; its inject fills the detail activity's injected
 * members from AssetRecognitionDetailModule's bindings.
 */
package com.cyrotec.mutone.assetrecognitiondetail.module;

import com.cyrotec.mutone.assetrecognitiondetail.AssetRecognitionDetailActivity;
import com.cyrotec.mutone.base.scope.FragmentScoped;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AssetRecognitionDetailModule.class)
public interface AssetRecognitionDetailComponent {
    void inject(AssetRecognitionDetailActivity activity);
}
