/*
 * Reports upload progress by sending the wrapped body's bytes through a counting sink. writeTo
 * wraps OkHttp's sink and lets the wrapped body write into a buffer over it, and each chunk that
 * reaches the counting sink adds to a running total given to the listener.
 */
package com.cyrotec.mutone.base.api.interceptor;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Description: 上传进度. Wraps a request body and reports to the listener how many of its bytes have
 * been written so far, with finish true once all of them are out.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody mRequestBody;
    private final ProgressListener mProgressListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
        this.mRequestBody = requestBody;
        this.mProgressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The length is read once per writeTo. If the body reports -1 (unknown length), finish
        // never becomes true, because written only grows upward from zero.
        final long contentLength = contentLength();
        Sink counting = new ForwardingSink(sink) {
            private long written = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (mProgressListener != null) {
                    mProgressListener.progress(written, contentLength, written == contentLength);
                }
            }
        };
        BufferedSink bufferedSink = Okio.buffer(counting);
        mRequestBody.writeTo(bufferedSink);
        // The flush pushes the last buffered bytes into the counting sink; without it, the final
        // chunk and the finish report could stay unsent.
        bufferedSink.flush();
    }
}
