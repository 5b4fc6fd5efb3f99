/*
 * Backend replacement: the endpoints of clubs, court booking, payment and my bookings (issue 8). Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 */
class BookingRoutes {

    static void register() {
    }
}
