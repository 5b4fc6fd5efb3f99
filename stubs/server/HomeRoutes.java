/*
 * Backend replacement: the endpoints of home shell, home dashboard and settings (issue 7). Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 */
class HomeRoutes {

    static void register() {
    }
}
