// Stand-in for the company server (see StubServer): one endpoint's work.
package server;

/** One route of the stand-in server: the returned object is written as JSON with Gson (a String as it is). */
public interface Handler {
    Object handle(Call call) throws Exception;
}
