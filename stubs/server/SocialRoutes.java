/*
 * Backend replacement: the endpoints of the social module's groups, chats, group matches, challenges, rankings (issue 14). Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 */
class SocialRoutes {

    static void register() {
    }
}
