package com.cyrotec.mutone.utils.param;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies for Retrofit calls: a plain text part of a multipart form, or a JSON body.
 */
public class ParamUtils {
    /**
     * The charset is in the type, so Chinese text arrives as UTF-8.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain;charset=UTF-8");
    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");

    /** A text part holding the value; null is sent as an empty value. */
    public static RequestBody toRequestBody(String value) {
        // The part is always present, empty when the value is null.
        return RequestBody.create(TEXT, value == null ? "" : value);
    }

    public static RequestBody encode(String value) {
        return toRequestBody(value);
    }

    /** A JSON body holding the given JSON text. */
    public static RequestBody buildParam(String json) {
        // The text is sent as given; it is not checked to be JSON.
        return RequestBody.create(JSON, json);
    }
}
