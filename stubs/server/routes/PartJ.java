// Stand-in for the company server: part J's endpoints (see server.StubServer).
package server.routes;

import server.StubServer;

public class PartJ {
    public static void register(StubServer s) {
    }
}
