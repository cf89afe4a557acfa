// Stand-in for the company server: part H2's endpoints (see server.StubServer).
package server.routes;

import server.StubServer;

public class PartH2 {
    public static void register(StubServer s) {
    }
}
