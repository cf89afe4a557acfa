// Stand-in for the company server: part F's endpoints (see server.StubServer).
package server.routes;

import server.StubServer;

public class PartF {
    public static void register(StubServer s) {
    }
}
