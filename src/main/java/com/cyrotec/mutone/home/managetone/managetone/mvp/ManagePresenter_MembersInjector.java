/*
 * Member injection for ManagePresenter consists of calling setupPresenter; a null instance is
 * rejected with a NullPointerException before that call.
 */
package com.cyrotec.mutone.home.managetone.managetone.mvp;

import dagger.MembersInjector;

public final class ManagePresenter_MembersInjector implements MembersInjector<ManagePresenter> {
    public static MembersInjector<ManagePresenter> create(){
        return  new com.cyrotec.mutone.home.managetone.managetone.mvp.ManagePresenter_MembersInjector();
    }
    @Override
    public void injectMembers(ManagePresenter instance) {
        if(instance == null){
            throw  new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupPresenter();
    }

    /**
     * Calls the same method as injectMembers but without the null check.
     */
    public static void injectSetupPresenter(ManagePresenter instance){
        instance.setupPresenter();

    }


}
