// Stand-in for the company server: part D's endpoints (see server.StubServer).
package server.routes;

import server.StubServer;

public class PartD {
    public static void register(StubServer s) {
    }
}
