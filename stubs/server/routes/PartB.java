// Stand-in for the company server: part B's endpoints (see server.StubServer).
package server.routes;

import server.StubServer;

public class PartB {
    public static void register(StubServer s) {
    }
}
