/*
 * Backend replacement: the endpoints of the classes from other versions and the older shell. Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 */
class OlderScreensRoutes {

    static void register() {
    }
}
