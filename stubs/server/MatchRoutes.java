/*
 * Backend replacement: the endpoints of matches and match chat, social API (issue 9). Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 */
class MatchRoutes {

    static void register() {
    }
}
