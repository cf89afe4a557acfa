package com.cyrotec.mutone.home.person.notificationsetting.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class NotificationSettingModule {

    private final NotificationSettingContract.NotificationSettingContractView mView;

    /**
     * The view is stored without a null check; a null view fails when the contract factory asks
     * for it.
     */
    public NotificationSettingModule(NotificationSettingContract.NotificationSettingContractView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public NotificationSettingContract.NotificationSettingContractView provideNotificationSettingContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public NotificationSettingApiService providesNotificationSettingApiService(Retrofit retrofit) {
        // Retrofit builds the implementation from the interface's annotations; the scope keeps one
        // per component.
        return retrofit.create(NotificationSettingApiService.class);
    }
}
