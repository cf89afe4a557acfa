// Stand-in for the company server: part E's endpoints (see server.StubServer).
package server.routes;

import server.StubServer;

public class PartE {
    public static void register(StubServer s) {
    }
}
