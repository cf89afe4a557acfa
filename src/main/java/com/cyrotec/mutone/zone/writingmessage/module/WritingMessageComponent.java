/*
 * Dagger subcomponent whose inject method fills a WritingMessageFragment's injected members from
 * the bindings that WritingMessageModule provides.
 */
package com.cyrotec.mutone.zone.writingmessage.module;

import com.cyrotec.mutone.zone.writingmessage.WritingMessageFragment;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from WritingMessageModule.
 */
@Subcomponent(modules = WritingMessageModule.class)
public interface WritingMessageComponent {

    void inject(WritingMessageFragment writingMessageFragment);
}
