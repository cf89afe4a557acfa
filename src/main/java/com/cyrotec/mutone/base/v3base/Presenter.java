/*
 * Generic presenter contract: bind a view of type V, later release it.
 */
package com.cyrotec.mutone.base.v3base;

/**
 * @desc MVP的Presenter层
 */
public interface Presenter<V> {
    void attachView(V view);
    void detachView();
}
