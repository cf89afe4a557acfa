// Stand-in for the company server (see StubServer): a route's way to answer with an HTTP error status.
package server;

/**
 * Thrown by a route to answer with an HTTP error status (e.g. 401 when the token is missing or expired);
 * the body is {"message": message}, which the app's ResultSubscriber shows.
 */
public class HttpError extends RuntimeException {
    public final int status;

    public HttpError(int status, String message) {
        super(message);
        this.status = status;
    }
}
