/*
 * Backend replacement: the endpoints of enrolment, inscriptions, welcome pack and pulls (issue 11). Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 */
class EnrolmentRoutes {

    static void register() {
    }
}
