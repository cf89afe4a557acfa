/*
 * Dagger factory that supplies the service contract's view by delegating each get() to
 * ServiceModule.providesServiceContract.
 */
package com.cyrotec.mutone.socket_pay.dagger;

import com.cyrotec.mutone.socket_pay.mvp.ServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesServiceContractFactory implements Factory<ServiceContract.IView> {
    private final ServiceModule module;

    public ServiceModule_ProvidesServiceContractFactory(ServiceModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ServiceContract.IView get() {
        // The binding is not marked @Nullable, so a null result from the module method is rejected
        // here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                this.module.providesServiceContract(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServiceContract.IView> create(ServiceModule module) {
        return new ServiceModule_ProvidesServiceContractFactory(module);
    }
}
