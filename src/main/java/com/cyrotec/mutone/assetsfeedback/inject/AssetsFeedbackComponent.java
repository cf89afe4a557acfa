/*
 * Dagger subcomponent in FragmentScoped that uses AssetsFeedbackModule to fill an
 * AssetsFeedbackActivity's injected fields through inject.
 */
package com.cyrotec.mutone.assetsfeedback.inject;

import com.cyrotec.mutone.assetsfeedback.AssetsFeedbackActivity;
import com.cyrotec.mutone.base.scope.FragmentScoped;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AssetsFeedbackModule.class)
public interface AssetsFeedbackComponent {
    void inject(AssetsFeedbackActivity activity);
}
