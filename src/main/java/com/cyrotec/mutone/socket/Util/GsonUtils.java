/*
 * Converts JSON text to an instance of a given class and objects back to JSON, creating a new Gson
 * instance on each call.
 */
package com.cyrotec.mutone.socket.Util;

import com.google.gson.Gson;

//Json转换工具类
public class GsonUtils {
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);//将json转化为所定类对象
    }

    public static String beanToJson(Object obj) {
        return new Gson().toJson(obj);                   //将obj转化为json文本
    }
}
