package com.cyrotec.mutone.base.delegate;

import android.os.Bundle;

/**
 * 用于数据转换
 */
public interface TransitionDelegate {

    /**
     *
     * @param code              当前请求code
     * @param jsonTemporaryObj  临时数据,需要解析
     * @param extraBundle       用于传递额外参数
     */
    void onTransition(int code, String jsonTemporaryObj,Bundle extraBundle);
}
