// Stand-in for the company server: part G's endpoints (see server.StubServer).
package server.routes;

import server.StubServer;

public class PartG {
    public static void register(StubServer s) {
    }
}
