/*
 * Backend replacement: the endpoints of rankings, player profile, notifications and push (issue 12). Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 */
class ProfileRoutes {

    static void register() {
    }
}
