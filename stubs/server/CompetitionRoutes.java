/*
 * Backend replacement: the endpoints of competitions: tournaments, tours, leagues (issue 10). Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 */
class CompetitionRoutes {

    static void register() {
    }
}
