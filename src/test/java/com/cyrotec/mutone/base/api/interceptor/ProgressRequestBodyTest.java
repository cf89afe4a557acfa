/*
 * Wraps a multipart body holding a 20000-byte file in ProgressRequestBody, writes it into an okio
 * Buffer and records each listener call. The wrapped body is also written plainly, so both byte
 * streams and content types can be compared. The recorded calls must show a strictly rising byte
 * count and no finish flag before the last call. The last call must read total, total, finished.
 */
package com.cyrotec.mutone.base.api.interceptor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * The upload of a meeting file reports its progress: bytes written so far out of the whole body,
 * finished once all of it is out, and the bytes themselves unchanged.
 */
public class ProgressRequestBodyTest {

    @Test
    public void reportsTheBytesWrittenUntilTheBodyIsOut() throws Exception {
        RequestBody file = RequestBody.create(MediaType.parse("image/png"), new byte[20000]);
        RequestBody multipart = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "a.png", file).build();
        final List<long[]> calls = new ArrayList<>();
        ProgressRequestBody body = new ProgressRequestBody(multipart, new ProgressListener() {
            @Override
            public void progress(long currentBytes, long contentLength, boolean finish) {
                // Each call is stored as bytes so far, length, and finish as 1 or 0, so the last
                // one can be compared as a single array.
                calls.add(new long[]{currentBytes, contentLength, finish ? 1 : 0});
            }
        });

        Buffer sent = new Buffer();
        body.writeTo(sent);

        Buffer plain = new Buffer();
        multipart.writeTo(plain);
        assertArrayEquals(plain.readByteArray(), sent.readByteArray());
        assertEquals(multipart.contentType(), body.contentType());

        // The total is the whole multipart length, part headers and boundaries included, so it is
        // larger than the 20000 file bytes.
        long total = multipart.contentLength();
        // More than one call means progress is reported in steps and not once at the end.
        assertTrue(calls.size() > 1);
        long[] last = calls.get(calls.size() - 1);
        assertArrayEquals(new long[]{total, total, 1}, last);
        for (int i = 0; i < calls.size() - 1; i++) {
            assertTrue(calls.get(i)[0] < calls.get(i + 1)[0]);
            assertEquals(0, calls.get(i)[2]);
        }
    }
}
