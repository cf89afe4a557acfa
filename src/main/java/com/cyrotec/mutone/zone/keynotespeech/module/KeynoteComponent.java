/*
 * Dagger subcomponent that fills KeynoteSpeechActivity's injected fields, its presenter among
 * them, from KeynoteModule's bindings.
 */
package com.cyrotec.mutone.zone.keynotespeech.module;

import com.cyrotec.mutone.zone.keynotespeech.KeynoteSpeechActivity;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from KeynoteModule.
 */
@Subcomponent(modules = KeynoteModule.class)
public interface KeynoteComponent {

    void inject(KeynoteSpeechActivity keynoteSpeechActivity);
}
