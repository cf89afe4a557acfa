// Stand-in for the company server: part Base's endpoints (see server.StubServer).
package server.routes;

import server.StubServer;

public class PartBase {
    public static void register(StubServer s) {
    }
}
