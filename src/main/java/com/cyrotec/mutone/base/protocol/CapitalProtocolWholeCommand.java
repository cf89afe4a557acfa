package com.cyrotec.mutone.base.protocol;

/**
 * The capitalised envelope handed to ResultSubscriber.onData whole, whatever Success says: the
 * caller reads isSuccess() and getMessage() itself.
 */
public class CapitalProtocolWholeCommand<T> extends CapitalProtocolCommand<T> {
}
