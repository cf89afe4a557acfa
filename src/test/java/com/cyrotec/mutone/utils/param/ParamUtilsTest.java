/*
 * Checks ParamUtils' request bodies by serialising them back to text, and UrlParamUtils' login and
 * token links. Comparing the written bytes proves both the content type and the exact payload that
 * would be sent.
 */
package com.cyrotec.mutone.utils.param;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyrotec.mutone.utils.url.UrlParamUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import okhttp3.RequestBody;
import okio.Buffer;

/** The request parts the forms send, and the login parameters the web links get. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParamUtilsTest {

    /**
     * writeTo serialises the body into the okio Buffer, and readUtf8 decodes it, so Chinese text
     * compares intact.
     */
    private static String text(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void formPartsAreTextAndBodiesAreJson() throws IOException {
        RequestBody part = ParamUtils.toRequestBody("加班");
        assertEquals("text", part.contentType().type());
        assertEquals("加班", text(part));
        // A null value encodes to an empty body rather than throwing.
        assertEquals("", text(ParamUtils.encode(null)));
        RequestBody json = ParamUtils.buildParam("{\"a\":1}");
        // Only the subtype is checked, so a charset parameter on the media type does not matter.
        assertEquals("json", json.contentType().subtype());
        assertEquals("{\"a\":1}", text(json));
    }

    @Test
    public void webLinksGetTheLoginAndToken() {
        assertEquals("http://oa.example/a?loginid=E01", UrlParamUtils.appendLogin("http://oa.example/a", "E01"));
        // With a query already present, the parameters are joined with & instead of ?. The + in
        // the token is percent-encoded as %2B, because a bare + in a query can be read as a space.
        assertEquals("http://oa.example/a?x=1&loginid=E01&token=t%2B1",
                UrlParamUtils.appendLoginAndToken("http://oa.example/a?x=1", "E01", "t+1"));
    }
}
