/*
 * Declares the injection entry point for MessageTransmitFragment, with bindings drawn from
 * TransmitModule's view and forwarding service.
 */
package com.cyrotec.mutone.zone.transmit.inject;

import com.cyrotec.mutone.zone.transmit.MessageTransmitFragment;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from TransmitModule.
 */
@Subcomponent(modules = TransmitModule.class)
public interface TransmitComponent {

    void inject(MessageTransmitFragment messageTransmitFragment);
}
