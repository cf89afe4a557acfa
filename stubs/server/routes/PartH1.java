// Stand-in for the company server: part H1's endpoints (see server.StubServer).
package server.routes;

import server.StubServer;

public class PartH1 {
    public static void register(StubServer s) {
    }
}
