/*
 * One subcomponent, built with GetPhoneNumberModule, injects all three password-reset activities.
 * The FragmentScoped bindings are therefore created once per component instance and shared by
 * every injection done through that instance.
 */
package com.cyrotec.mutone.resetpassword.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.resetpassword.getphonenumber.GetPhoneNumberActivity;
import com.cyrotec.mutone.resetpassword.getvaicode.GetVaiCodeActivity;
import com.cyrotec.mutone.resetpassword.setnewpassword.SetNewPasswordActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = GetPhoneNumberModule.class)
public interface ResetPasswordComponent {
    void inject(SetNewPasswordActivity setNewPasswordActivity);
    void inject(GetPhoneNumberActivity getPhoneNumberActivity);
    void inject(GetVaiCodeActivity getVaiCodeActivity);
}
