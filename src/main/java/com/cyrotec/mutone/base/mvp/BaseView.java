package com.cyrotec.mutone.base.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;

/**
 * View of a contract. The presenter hands itself over with setPresenter(this) once it is built;
 * a view may take it either typed, setPresenter(T), or as setPresenter(Object): the typed form
 * passes it on to the untyped one unless the view overrides it.
 */
public interface BaseView<T extends BasePresenter> {

    default void setPresenter(@NonNull T presenter) {
        // The cast picks the Object overload. Without it, this method would call itself.
        setPresenter((Object) presenter);
    }

    /**
     * This does nothing unless the view overrides it.
     */
    default void setPresenter(@NonNull Object presenter) {
    }

    void onLoadFail(ErrorBean errorBean);
}
