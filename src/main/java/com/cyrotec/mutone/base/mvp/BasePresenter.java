package com.cyrotec.mutone.base.mvp;

/**
 * Presenter of a contract; the view calls unBindPresent when it goes away so that pending
 * requests are cancelled.
 */
public interface BasePresenter {

    /**
     * A view calls this when it goes away; after that, results must not reach the view.
     */
    void unBindPresent();
}
