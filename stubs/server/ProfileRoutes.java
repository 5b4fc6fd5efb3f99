/*
 * Backend replacement: the endpoints of rankings, player profile, notifications and push. Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 *
 * Rankings, profile positions and a player's history are all computed from the stored competition results
 * (state "ranking_results"); notifications and notification settings are kept per user.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ProfileRoutes {

    static void register() {
        Map<String, Server.Handler> routes = Server.ROUTES;
        // Player ranking (APIEndpoints.rankingV2 / ranking): one category, filtered by country, province and name.
        routes.put("GET v2/ranking", r -> {
            long category = Long.parseLong(r.param("category"));
            String country = r.param("country");
            String province = r.param("province");
            String query = r.param("q");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject user : ranked(category)) {
                if (country != null && !country.equals(idOf(user, "country"))) {
                    continue;
                }
                if (province != null && !province.equals(idOf(user, "city"))) {
                    continue;
                }
                if (query != null && !fullName(user).toLowerCase().contains(query.toLowerCase())) {
                    continue;
                }
                rows.add(withRanking(user));
            }
            return page(rows, r);
        });
        // My own profile (APIEndpoints.getProfile).
        routes.put("GET v1/my-profile", r -> ownProfile(Server.userByHash(r.param("hash"))));
        // Another player's profile by uuid or player id (APIEndpoints.getPublicProfile); a hidden profile is refused.
        routes.put("GET v1/player/{id}", r -> {
            JsonObject user = player(r.param("id"));
            JsonObject asker = r.param("hash") == null || r.param("hash").isEmpty() ? null : Server.userByHash(r.param("hash"));
            if (user.get("visible").getAsInt() != 1 && asker != user) {
                throw new Server.Failure(403, "This profile is private");
            }
            JsonObject profile = profile(user);
            profile.remove("email");
            profile.remove("phone");
            profile.remove("dni");
            return profile;
        });
        // Federation profile (APIEndpoints.getFederateProfile); a player with no licence is refused.
        routes.put("GET v2/federation/v2/devices/profile/{id}", r -> {
            for (JsonElement e : Server.state.getAsJsonArray("federate_profiles")) {
                if (e.getAsJsonObject().get("player_id").getAsString().equals(r.param("id"))) {
                    return e;
                }
            }
            throw new Server.Failure(400, "No federative profile");
        });
        // Federation ranking (APIEndpoints.federationRanking): the federation's licensed players of the gender, by
        // their points, with their place in it.
        routes.put("GET v2/federation/v2/devices/ranking", r -> {
            List<JsonObject> players = new ArrayList<>();
            for (JsonElement e : Server.state.getAsJsonArray("federate_profiles")) {
                JsonObject licence = e.getAsJsonObject();
                JsonObject user = playerOrNull(licence.get("player_id").getAsString());
                String name = r.param("name");
                if (user != null && licence.getAsJsonObject("federation").get("id").getAsString().equals(r.param("federation"))
                        && (r.param("genre") == null || r.param("genre").equalsIgnoreCase(user.get("genre").getAsString()))
                        && (name == null || fullName(user).toLowerCase().contains(name.toLowerCase()))) {
                    players.add(withRanking(user));
                }
            }
            players.sort(Comparator.comparing((JsonObject u) -> -u.get("points").getAsInt()).thenComparing(ProfileRoutes::fullName));
            for (int i = 0; i < players.size(); i++) {
                players.get(i).addProperty("position", i + 1);
            }
            return page(players, r);
        });
        // Organization ranking (APIEndpoints.getOrganizationRanking): one category's players by the points they won
        // in the organizing club's competitions, with their place in it.
        routes.put("GET v2/organization/ranking", r -> {
            Map<Long, Integer> points = new LinkedHashMap<>();
            for (JsonElement e : Server.state.getAsJsonArray("ranking_results")) {
                JsonObject result = e.getAsJsonObject();
                if (result.get("club_id").getAsString().equals(r.param("club_id"))
                        && result.get("category_id").getAsString().equals(r.param("category"))) {
                    points.merge(result.get("player_id").getAsLong(), result.get("points").getAsInt(), Integer::sum);
                }
            }
            List<JsonObject> players = new ArrayList<>();
            for (Map.Entry<Long, Integer> entry : points.entrySet()) {
                JsonObject user = playerOrNull(String.valueOf(entry.getKey()));
                String q = r.param("q");
                if (user != null && (q == null || fullName(user).toLowerCase().contains(q.toLowerCase()))) {
                    JsonObject row = withRanking(user);
                    row.addProperty("points", entry.getValue());
                    players.add(row);
                }
            }
            players.sort(Comparator.comparing((JsonObject u) -> -u.get("points").getAsInt()).thenComparing(ProfileRoutes::fullName));
            for (int i = 0; i < players.size(); i++) {
                players.get(i).addProperty("position", i + 1);
            }
            return page(players, r);
        });
        // A player's competition history, newest first (APIEndpoints.getPlayerHistoric).
        routes.put("GET v3/player/historic/{id}", r -> {
            JsonObject user = player(r.param("id"));
            List<JsonObject> results = resultsOf(user.get("player_id").getAsLong());
            results.sort(Comparator.comparing((JsonObject o) -> o.get("date").getAsString()));
            List<JsonObject> rows = new ArrayList<>();
            int before = -1;
            for (JsonObject result : results) {
                rows.add(0, historic(result, before));
                before = result.get("points").getAsInt();
            }
            return page(rows, r);
        });
        // Profile update (APIEndpoints.update, multipart): the text fields sent are stored.
        routes.put("POST v1/my-profile/update", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            String name = r.param("name");
            if (name == null || name.trim().isEmpty()) {
                throw new Server.Failure(422, "The name is mandatory");
            }
            for (String field : new String[] {"name", "surname", "genre", "phone", "dni", "zipcode", "side", "username_social"}) {
                if (r.param(field) != null) {
                    user.addProperty(field, r.param(field));
                }
            }
            if (r.param("tshirt_size") != null) {
                user.addProperty("tshirt_size", r.param("tshirt_size"));
            }
            if (r.param("city_id") != null) {
                for (JsonElement city : Server.state.getAsJsonObject("config").getAsJsonArray("cities")) {
                    if (city.getAsJsonObject().get("id").getAsString().equals(r.param("city_id"))) {
                        user.add("city", city.deepCopy());
                    }
                }
            }
            return ownProfile(user);
        });
        // Profile visibility toggle (APIEndpoints.changeProfileVisibility): answers the new state, true = public.
        routes.put("POST v2/player/change-visibility", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            int visible = user.get("visible").getAsInt() == 1 ? 0 : 1;
            user.addProperty("visible", visible);
            return visible == 1;
        });
        // Category change request (APIEndpoints.requestCategoryChange): stored for the federation to review.
        routes.put("POST v2/request-category-change", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            long category = Long.parseLong(r.param("category_id"));
            if (user.has("category") && user.getAsJsonObject("category").get("id").getAsLong() == category) {
                throw new Server.Failure(422, "That is already your category");
            }
            JsonObject request = new JsonObject();
            request.addProperty("user_id", user.get("id").getAsLong());
            request.addProperty("category_id", category);
            request.addProperty("reason", r.param("reason"));
            Server.state.getAsJsonArray("category_change_requests").add(request);
            return true;
        });

        // The user's notifications, newest first (APIEndpoints.notifications).
        routes.put("GET v1/notifications", r -> {
            long user = Server.userByHash(r.param("hash")).get("id").getAsLong();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : notificationsOf(user)) {
                rows.add(0, notificationItem(n));
            }
            rows.sort(Comparator.comparing((JsonObject o) -> o.getAsJsonObject("info").get("received_at").getAsString()).reversed());
            return rows;
        });
        // Deletes the listed notifications of the user (APIEndpoints.deleteNotification: "3,7").
        routes.put("DELETE v1/notifications/delete", r -> {
            long user = Server.userByHash(r.param("hash")).get("id").getAsLong();
            List<String> ids = ids(r.param("id_notifications"));
            JsonArray all = Server.state.getAsJsonArray("notifications");
            int removed = 0;
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject n = all.get(i).getAsJsonObject();
                if (n.get("user_id").getAsLong() == user && ids.contains(n.get("id").getAsString())) {
                    all.remove(i);
                    removed++;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("deleted", removed);
            return answer;
        });
        // Marks the listed notifications received ("[42]"), answers the user with the unread count.
        routes.put("POST v1/notifications/received", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            List<String> ids = ids(r.param("id_notifications"));
            for (JsonObject n : notificationsOf(user.get("id").getAsLong())) {
                if (ids.contains(n.get("id").getAsString())) {
                    n.addProperty("received", 1);
                }
            }
            JsonObject answer = Server.publicUser(user);
            int unread = 0;
            for (JsonObject n : notificationsOf(user.get("id").getAsLong())) {
                unread += n.get("read").getAsInt() == 1 ? 0 : 1;
            }
            answer.addProperty("notifications", unread);
            return answer;
        });

        // The notification types the user can configure, with the levels and weekdays the settings offer.
        routes.put("GET v2/notifications/edit-settings/", r -> {
            long user = Server.userByHash(r.param("hash")).get("id").getAsLong();
            JsonArray types = new JsonArray();
            for (JsonElement e : Server.state.getAsJsonArray("notification_types")) {
                JsonObject type = e.getAsJsonObject().deepCopy();
                type.addProperty("is_active", setting(user, type.get("id").getAsInt()).get("is_active").getAsBoolean());
                types.add(type);
            }
            JsonObject answer = new JsonObject();
            answer.add("types", types);
            answer.add("levels", Server.state.getAsJsonArray("notification_levels"));
            JsonArray weekdays = new JsonArray();
            for (String day : new String[] {"1", "2", "3", "4", "5", "6", "7"}) {
                weekdays.add(day);
            }
            answer.add("weekdays", weekdays);
            return answer;
        });
        // One type's settings for the user (stored ones, else the defaults).
        routes.put("GET v2/notifications/edit-settings/{type_id}", r ->
                setting(Server.userByHash(r.param("hash")).get("id").getAsLong(), type(r.param("type_id"))));
        // Stores one type's settings (JSON body, as the app's NotificationSetting with its hash).
        routes.put("POST v2/notifications/store-settings/", r -> {
            long user = Server.userByHash(r.param("hash")).get("id").getAsLong();
            int type = type(r.body.get("type").getAsString());
            JsonObject stored = r.body.deepCopy();
            stored.remove("hash");
            stored.addProperty("user_id", user);
            stored.addProperty("type", type);
            dropSetting(user, type);
            Server.state.getAsJsonArray("notification_settings").add(stored);
            return answerSetting(stored);
        });
        // Back to the defaults for one type.
        routes.put("POST v2/notifications/restore-settings/{type_id}", r -> {
            long user = Server.userByHash(r.param("hash")).get("id").getAsLong();
            int type = type(r.param("type_id"));
            dropSetting(user, type);
            return setting(user, type);
        });
        // Turns one type on or off.
        routes.put("POST v2/notifications/edit-settings/{type_id}/change-status", r -> {
            long user = Server.userByHash(r.param("hash")).get("id").getAsLong();
            int type = type(r.param("type_id"));
            JsonObject stored = storedSetting(user, type);
            if (stored == null) {
                stored = setting(user, type);
                stored.addProperty("user_id", user);
                Server.state.getAsJsonArray("notification_settings").add(stored);
            }
            stored.addProperty("is_active", !stored.get("is_active").getAsBoolean());
            return null;
        });
        // Cities whose name contains the text (APIEndpoints.searchCities), from the app configuration.
        routes.put("POST v2/settings/search-cities", r -> {
            Server.userByHash(r.param("hash"));
            String name = r.param("name") == null ? "" : r.param("name").trim().toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonElement city : Server.state.getAsJsonObject("config").getAsJsonArray("cities")) {
                if (city.getAsJsonObject().get("name").getAsString().toLowerCase().contains(name)) {
                    found.add(city);
                }
            }
            return found;
        });
    }

    /** The users with results in the category, best first (sum of their points, then name). */
    static List<JsonObject> ranked(long category) {
        Map<Long, Integer> points = new LinkedHashMap<>();
        for (JsonElement e : Server.state.getAsJsonArray("ranking_results")) {
            JsonObject result = e.getAsJsonObject();
            if (result.get("category_id").getAsLong() == category) {
                points.merge(result.get("player_id").getAsLong(), result.get("points").getAsInt(), Integer::sum);
            }
        }
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : Server.state.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.has("player_id") && points.containsKey(user.get("player_id").getAsLong())) {
                users.add(user);
            }
        }
        users.sort(Comparator.comparing((JsonObject u) -> -points.get(u.get("player_id").getAsLong()))
                .thenComparing(ProfileRoutes::fullName));
        return users;
    }

    /** A user as a ranking row and profile show it: points and world, country and province positions. */
    static JsonObject withRanking(JsonObject user) {
        JsonObject row = Server.publicUser(user);
        row.remove("hash");
        if (!user.has("category") || !user.has("player_id")) {
            row.addProperty("in_ranking", 0);
            return row;
        }
        List<JsonObject> ranked = ranked(user.getAsJsonObject("category").get("id").getAsLong());
        int world = 0, country = 0, province = 0, points = 0;
        for (JsonObject other : ranked) {
            boolean sameCountry = idOf(other, "country") != null && idOf(other, "country").equals(idOf(user, "country"));
            boolean sameCity = idOf(other, "city") != null && idOf(other, "city").equals(idOf(user, "city"));
            world += 1;
            country += sameCountry ? 1 : 0;
            province += sameCity ? 1 : 0;
            if (other == user) {
                break;
            }
        }
        for (JsonObject result : resultsOf(user.get("player_id").getAsLong())) {
            points += result.get("points").getAsInt();
        }
        boolean in = ranked.contains(user);
        row.addProperty("in_ranking", in ? 1 : 0);
        row.addProperty("points", points);
        row.addProperty("position_world", in ? world : 0);
        row.addProperty("position", in ? country : 0);
        row.addProperty("position_province", in ? province : 0);
        row.addProperty("trend", "equals");
        return row;
    }

    /** The profile: ranking data, the last partner and the statistics as single-entry objects. */
    static JsonObject profile(JsonObject user) {
        JsonObject profile = withRanking(user);
        List<JsonObject> results = resultsOf(user);
        JsonObject last = null;
        for (JsonObject result : results) {
            if (last == null || result.get("date").getAsString().compareTo(last.get("date").getAsString()) > 0) {
                last = result;
            }
        }
        profile.add("stadistics", stadistics(results));
        JsonObject partner = last == null ? null : playerOrNull(last.get("partner_id").getAsString());
        profile.add("last_partner", partner == null ? JsonNull.INSTANCE : partnerOf(partner));
        return profile;
    }

    static List<JsonObject> resultsOf(JsonObject user) {
        return user.has("player_id") ? resultsOf(user.get("player_id").getAsLong()) : new ArrayList<>();
    }

    /** The statistics as single-entry objects, from the user's results: competitions, matches, won, lost. */
    static JsonArray stadistics(List<JsonObject> results) {
        int won = 0, lost = 0;
        for (JsonObject result : results) {
            won += result.get("won").getAsInt();
            lost += result.get("lost").getAsInt();
        }
        JsonArray stats = new JsonArray();
        stats.add(stat("Competitions", String.valueOf(results.size())));
        stats.add(stat("Matches", String.valueOf(won + lost)));
        stats.add(stat("Won", String.valueOf(won)));
        stats.add(stat("Lost", String.valueOf(lost)));
        return stats;
    }

    /** My own profile, as the app saves it as the logged user: the profile with my session hash. */
    static JsonObject ownProfile(JsonObject user) {
        JsonObject profile = profile(user);
        profile.add("hash", user.get("hash"));
        return profile;
    }

    /** One history card: the competition, points with their trend, partner and the statistics the charts read. */
    static JsonObject historic(JsonObject result, int pointsBefore) {
        JsonObject row = new JsonObject();
        JsonObject competition = new JsonObject();
        competition.addProperty("id", result.get("competition_id").getAsLong());
        competition.addProperty("name", result.get("competition_name").getAsString());
        row.add("competition", competition);
        int points = result.get("points").getAsInt();
        row.addProperty("points", String.valueOf(points));
        row.addProperty("trend_points", pointsBefore < 0 || points == pointsBefore ? "equals" : points > pointsBefore ? "up" : "down");
        JsonObject partner = playerOrNull(result.get("partner_id").getAsString());
        row.add("partner", partner == null ? JsonNull.INSTANCE : partnerOf(partner));
        int won = result.get("won").getAsInt();
        int lost = result.get("lost").getAsInt();
        JsonArray stats = new JsonArray();
        stats.add(stat("Competition", result.get("competition_name").getAsString()));
        stats.add(stat("Date", result.get("date").getAsString()));
        stats.add(stat("Round", result.get("phase").getAsString()));
        stats.add(stat("Points", String.valueOf(points)));
        stats.add(stat("Matches", String.valueOf(won + lost)));
        stats.add(stat("Won", String.valueOf(won)));
        stats.add(stat("Lost", String.valueOf(lost)));
        stats.add(stat("Efficiency", (won + lost == 0 ? 0 : won * 100 / (won + lost)) + "%"));
        row.add("stadistics", stats);
        row.add("penalization", new JsonArray());
        return row;
    }

    static JsonObject partnerOf(JsonObject user) {
        JsonObject partner = new JsonObject();
        partner.addProperty("player_id", user.get("player_id").getAsLong());
        partner.addProperty("uuid", user.get("uuid").getAsString());
        partner.addProperty("name", user.get("name").getAsString());
        partner.addProperty("surname", user.has("surname") ? user.get("surname").getAsString() : "");
        return partner;
    }

    static JsonObject stat(String name, String value) {
        JsonObject stat = new JsonObject();
        stat.addProperty(name, value);
        return stat;
    }

    static List<JsonObject> resultsOf(long player) {
        List<JsonObject> results = new ArrayList<>();
        for (JsonElement e : Server.state.getAsJsonArray("ranking_results")) {
            if (e.getAsJsonObject().get("player_id").getAsLong() == player) {
                results.add(e.getAsJsonObject());
            }
        }
        return results;
    }

    /** A player by uuid or player id; refused when none. */
    static JsonObject player(String id) {
        JsonObject user = playerOrNull(id);
        if (user == null) {
            throw new Server.Failure(400, "Unknown player");
        }
        return user;
    }

    static JsonObject playerOrNull(String id) {
        for (JsonElement e : Server.state.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if ((user.has("uuid") && user.get("uuid").getAsString().equals(id))
                    || (user.has("player_id") && user.get("player_id").getAsString().equals(id))) {
                return user;
            }
        }
        return null;
    }

    static String idOf(JsonObject user, String field) {
        return user.has(field) && user.get(field).isJsonObject() ? user.getAsJsonObject(field).get("id").getAsString() : null;
    }

    static String fullName(JsonObject user) {
        return user.get("name").getAsString() + " " + (user.has("surname") ? user.get("surname").getAsString() : "");
    }

    /** The rows from init, at most limit of them. */
    static List<JsonObject> page(List<JsonObject> rows, Server.Request r) {
        int init = r.param("init") == null ? 0 : Integer.parseInt(r.param("init"));
        int limit = r.param("limit") == null ? rows.size() : Integer.parseInt(r.param("limit"));
        return rows.subList(Math.min(init, rows.size()), Math.min(init + limit, rows.size()));
    }

    /** Ids sent as "3,7" or "[3, 7]". */
    static List<String> ids(String raw) {
        List<String> ids = new ArrayList<>();
        for (String id : (raw == null ? "" : raw.replace("[", "").replace("]", "")).split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    static List<JsonObject> notificationsOf(long user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Server.state.getAsJsonArray("notifications")) {
            if (e.getAsJsonObject().get("user_id").getAsLong() == user) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** A stored notification as the app's list item: notification, info and data (with its id). */
    static JsonObject notificationItem(JsonObject n) {
        JsonObject item = new JsonObject();
        JsonObject notification = new JsonObject();
        notification.addProperty("title", n.get("title").getAsString());
        notification.addProperty("body", n.get("body").getAsString());
        notification.addProperty("click_action", n.get("click_action").getAsString());
        item.add("notification", notification);
        JsonObject info = new JsonObject();
        info.addProperty("received_at", n.get("received_at").getAsString());
        info.addProperty("read", n.get("read").getAsInt());
        info.addProperty("received", n.get("received").getAsInt());
        item.add("info", info);
        JsonObject data = n.getAsJsonObject("data").deepCopy();
        data.addProperty("id", n.get("id").getAsString());
        item.add("data", data);
        return item;
    }

    /** A known notification type id; refused otherwise. */
    static int type(String id) {
        for (JsonElement e : Server.state.getAsJsonArray("notification_types")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return Integer.parseInt(id);
            }
        }
        throw new Server.Failure(400, "Unknown notification type");
    }

    static JsonObject storedSetting(long user, int type) {
        for (JsonElement e : Server.state.getAsJsonArray("notification_settings")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("user_id").getAsLong() == user && s.get("type").getAsInt() == type) {
                return s;
            }
        }
        return null;
    }

    static void dropSetting(long user, int type) {
        JsonObject stored = storedSetting(user, type);
        if (stored != null) {
            Server.state.getAsJsonArray("notification_settings").remove(stored);
        }
    }

    /** The user's settings of one type: the stored ones, else the defaults (on, every level, no schedule or city). */
    static JsonObject setting(long user, int type) {
        JsonObject stored = storedSetting(user, type);
        if (stored != null) {
            return answerSetting(stored);
        }
        JsonObject defaults = new JsonObject();
        defaults.addProperty("type", type);
        defaults.addProperty("is_active", true);
        defaults.addProperty("clubs_favourites", 0);
        defaults.addProperty("all_categories", 1);
        defaults.add("notification_levels_settings", Server.state.getAsJsonArray("notification_levels").deepCopy());
        defaults.add("notification_days_settings", new JsonArray());
        defaults.add("notification_cities", new JsonArray());
        return defaults;
    }

    static JsonObject answerSetting(JsonObject stored) {
        JsonObject answer = stored.deepCopy();
        answer.remove("user_id");
        return answer;
    }
}
