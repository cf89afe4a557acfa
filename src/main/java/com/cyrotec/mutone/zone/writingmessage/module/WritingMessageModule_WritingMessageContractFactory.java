/*
 * Dagger factory that hands out the WritingMessageView returned by WritingMessageModule's
 * writingMessageContract method, asking the module again on each get.
 */
package com.cyrotec.mutone.zone.writingmessage.module;

import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WritingMessageModule_WritingMessageContractFactory implements Factory<WritingMessageContract.WritingMessageView> {
    private final WritingMessageModule module;

    public WritingMessageModule_WritingMessageContractFactory(WritingMessageModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public WritingMessageContract.WritingMessageView get() {
        // A null view from the module becomes an exception with this message rather than being
        // injected.
        return Preconditions.checkNotNull(module.writingMessageContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WritingMessageContract.WritingMessageView> create(WritingMessageModule module) {
        return new WritingMessageModule_WritingMessageContractFactory(module);
    }
}
