/*
 * Backend replacement: the endpoints of shop, tutorials, support chat, monitors (issue 13). Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 */
class ShopRoutes {

    static void register() {
    }
}
