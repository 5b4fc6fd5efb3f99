/*
 * Backend replacement: the endpoints of start-up, links, onboarding and account (issue 6). Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 */
class AccountRoutes {

    static void register() {
    }
}
