/*
 * Dagger factory for the subject page's view binding. Each get() returns the view stored in
 * KeynoteModule.
 */
package com.cyrotec.mutone.zone.keynotespeech.module;

import com.cyrotec.mutone.zone.keynotespeech.mvp.KeynoteSpeechContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeynoteModule_ProvideKeynoteContractFactory implements Factory<KeynoteSpeechContract.KeynoteSpeechView> {
    private final KeynoteModule module;

    public KeynoteModule_ProvideKeynoteContractFactory(KeynoteModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public KeynoteSpeechContract.KeynoteSpeechView get() {
        // If the module was built with a null view, this throws NullPointerException with this
        // message instead of injecting null.
        return Preconditions.checkNotNull(module.provideKeynoteContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<KeynoteSpeechContract.KeynoteSpeechView> create(KeynoteModule module) {
        return new KeynoteModule_ProvideKeynoteContractFactory(module);
    }
}
