/*
 * Backend replacement: the endpoints of competitions: tournaments, tours, leagues (issue 10). Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 *
 * State (seed-competitions.json): tournaments, leagues, tours; competition_teams (pairs or teams of a category),
 * competition_matches (group, bracket and clash matches with their sets), clashes (league team fixtures),
 * competition_comments (walls of tournaments, leagues, matches and clashes), proposals (date and club proposals of
 * league matches), complaints. Classifications, live scores, finalists and rankings are computed from the matches.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class CompetitionRoutes {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register() {
        Map<String, Server.Handler> r = Server.ROUTES;

        // Countries with their cities (competition filters, registration).
        r.put("GET v2/settings/countries", q -> {
            JsonObject config = Server.state.getAsJsonObject("config");
            JsonArray out = new JsonArray();
            for (JsonElement e : config.getAsJsonArray("countries")) {
                JsonObject country = e.getAsJsonObject().deepCopy();
                JsonArray cities = new JsonArray();
                for (JsonElement c : config.getAsJsonArray("cities")) {
                    if (num(c.getAsJsonObject(), "country_id") == num(country, "id")) {
                        cities.add(c);
                    }
                }
                country.add("cities", cities);
                country.addProperty("num_cities", cities.size());
                country.addProperty("country_code", str(country, "country_code").toLowerCase());
                out.add(country);
            }
            return out;
        });

        // Lists (G1): filtered by query, status, country, province (city) and club, then paged by init / limit.
        r.put("GET v1/competitions/tournaments", q -> page(q, filter(list("tournaments"), q, true), CompetitionRoutes::tournament));
        r.put("GET v2/competitions/leagues", q -> page(q, filter(list("leagues"), q, true), CompetitionRoutes::league));
        r.put("GET v2/tours", q -> page(q, filter(list("tours"), q, false), CompetitionRoutes::tour));

        // Tournament details (G2).
        Server.Handler tournamentDetails = q -> tournament(find("tournaments", q.param("id")));
        r.put("GET v4/competitions/tournament/{id}/", tournamentDetails);
        r.put("GET v3/competitions/tournament/{id}/", tournamentDetails);
        r.put("GET v1/competitions/tournament/{id}/", tournamentDetails);
        r.put("GET v2/competitions/tournament/{id}/livescore", q -> liveScore(find("tournaments", q.param("id")), q.param("category")));
        r.put("GET v2/competitions/tournament/{id}/finalists", q -> finalists(find("tournaments", q.param("id"))));

        // Walls (G2, G5, G7, G9): read, write, report, delete.
        r.put("GET v1/competitions/tournament/{id}/comments", q -> comments(q, "tournament", find("tournaments", q.param("id"))));
        r.put("GET v2/competitions/league/{id}/comments", q -> comments(q, "league", find("leagues", q.param("id"))));
        r.put("GET v2/competitions/{league}/clashes/{id}/wall", q -> comments(q, "clash", find("clashes", q.param("id"))));
        r.put("GET v1/match/{id}/comments", q -> comments(q, "match", find("competition_matches", q.param("id"))));
        r.put("POST v1/competitions/tournament/{id}/add-comment", q -> addComment(q, "tournament", find("tournaments", q.param("id"))));
        r.put("POST v2/competitions/league/{id}/add-comment", q -> addComment(q, "league", find("leagues", q.param("id"))));
        r.put("POST v2/clash/{id}/add-comment", q -> addComment(q, "clash", find("clashes", q.param("id"))));

        // League details (G5).
        Server.Handler leagueDetails = q -> league(find("leagues", q.param("id")));
        r.put("GET v3/competitions/league/{id}/", leagueDetails);
        r.put("GET v2/competitions/league/{id}/", leagueDetails);
    }

    // region State

    static JsonArray list(String key) {
        if (!Server.state.has(key)) {
            Server.state.add(key, new JsonArray());
        }
        return Server.state.getAsJsonArray(key);
    }

    /** The stored object of that id, or a refusal as the API refuses an unknown id. */
    static JsonObject find(String key, String id) {
        JsonObject found = findOrNull(key, id);
        if (found == null) {
            throw new Server.Failure(400, "Not found");
        }
        return found;
    }

    static JsonObject findOrNull(String key, Object id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : list(key)) {
            if (String.valueOf(num(e.getAsJsonObject(), "id")).equals(String.valueOf(id))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static List<JsonObject> where(String key, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(key)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static long nextId(String key) {
        long max = 1000;
        for (JsonElement e : list(key)) {
            max = Math.max(max, num(e.getAsJsonObject(), "id"));
        }
        return max + 1;
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static Integer intOrNull(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static Long longParam(Server.Request q, String name) {
        String v = q.param(name);
        try {
            return v == null || v.isEmpty() ? null : Long.valueOf(v);
        } catch (NumberFormatException e) {
            throw new Server.Failure(400, "Wrong " + name);
        }
    }

    /** The user a request's hash names, or null without a hash (a guest); an unknown hash is refused. */
    static JsonObject caller(Server.Request q) {
        String hash = q.param("hash");
        return hash == null || hash.isEmpty() ? null : Server.userByHash(hash);
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // endregion

    // region Lists

    /** Filters a competition list by the request's q, status, country_id, province and club_id. */
    static List<JsonObject> filter(JsonArray all, Server.Request q, boolean byPlace) {
        String query = q.param("q") == null ? "" : q.param("q").trim().toLowerCase();
        Long status = longParam(q, "status");
        Long country = longParam(q, "country_id");
        Long province = byPlace ? longParam(q, "province") : null;
        Long club = longParam(q, "club_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject c = e.getAsJsonObject();
            if (!query.isEmpty() && !str(c, "name").toLowerCase().contains(query)) {
                continue;
            }
            if (status != null && num(c, "status") != status) {
                continue;
            }
            if (country != null && c.has("country_id") && num(c, "country_id") != country) {
                continue;
            }
            // Province 0 is "nearby": every competition, nearest first when the request has a position.
            if (province != null && province != 0 && num(c, "city_id") != province) {
                continue;
            }
            if (club != null && clubIds(c).stream().noneMatch(id -> id.equals(club))) {
                continue;
            }
            out.add(c);
        }
        return out;
    }

    static List<Long> clubIds(JsonObject competition) {
        List<Long> ids = new ArrayList<>();
        if (competition.has("tournaments")) {
            // A tour is at the clubs of its tournaments.
            for (JsonElement id : competition.getAsJsonArray("tournaments")) {
                JsonObject tournament = findOrNull("tournaments", id.getAsLong());
                if (tournament != null) {
                    ids.addAll(clubIds(tournament));
                }
            }
        }
        if (competition.has("clubs")) {
            for (JsonElement e : competition.getAsJsonArray("clubs")) {
                ids.add(num(e.getAsJsonObject(), "id"));
            }
        }
        return ids;
    }

    static JsonArray page(Server.Request q, List<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> view) {
        int init = q.param("init") == null ? 0 : Integer.parseInt(q.param("init"));
        int limit = q.param("limit") == null ? items.size() : Integer.parseInt(q.param("limit"));
        JsonArray out = new JsonArray();
        for (int i = Math.max(init, 0); i < items.size() && i < init + limit; i++) {
            out.add(view.apply(items.get(i)));
        }
        return out;
    }

    // endregion

    // region Views

    /** A tournament as model.Competition reads it, with its tour and its clubs from the config. */
    static JsonObject tournament(JsonObject stored) {
        JsonObject t = stored.deepCopy();
        JsonObject tour = findOrNull("tours", t.has("tour_id") ? num(t, "tour_id") : null);
        if (tour != null) {
            t.add("tour", tour(tour));
        }
        t.add("clubs", clubs(t));
        if (t.getAsJsonArray("clubs").size() > 0) {
            t.add("club", t.getAsJsonArray("clubs").get(0));
        }
        t.addProperty("players", where("competition_teams", team -> num(team, "competition_id") == num(t, "id")).size() * 2);
        return t;
    }

    static JsonObject league(JsonObject stored) {
        JsonObject l = stored.deepCopy();
        l.add("clubs", clubs(l));
        return l;
    }

    /** A tour with how many tournaments it has and how many are over (closed). */
    static JsonObject tour(JsonObject stored) {
        JsonObject t = stored.deepCopy();
        JsonArray ids = t.has("tournaments") ? t.getAsJsonArray("tournaments") : new JsonArray();
        int played = 0;
        for (JsonElement id : ids) {
            JsonObject tournament = findOrNull("tournaments", id.getAsLong());
            if (tournament != null && num(tournament, "status") == 0) {
                played++;
            }
        }
        t.remove("tournaments");
        t.addProperty("num_tournaments", ids.size());
        t.addProperty("played_tournaments", played);
        return t;
    }

    /** The competition's clubs, each completed from the config's club of that id. */
    static JsonArray clubs(JsonObject competition) {
        JsonArray out = new JsonArray();
        if (!competition.has("clubs")) {
            return out;
        }
        for (JsonElement e : competition.getAsJsonArray("clubs")) {
            out.add(club(num(e.getAsJsonObject(), "id"), e.getAsJsonObject()));
        }
        return out;
    }

    static JsonObject club(long id, JsonObject given) {
        JsonObject club = given == null ? new JsonObject() : given.deepCopy();
        for (JsonElement c : Server.state.getAsJsonObject("config").getAsJsonArray("clubs")) {
            JsonObject known = c.getAsJsonObject();
            if (num(known, "id") == id) {
                for (Map.Entry<String, JsonElement> f : known.entrySet()) {
                    if (!club.has(f.getKey())) {
                        club.add(f.getKey(), f.getValue());
                    }
                }
                if (known.has("latitude") && !club.has("lat")) {
                    club.addProperty("lat", Double.parseDouble(str(known, "latitude")));
                    club.addProperty("lon", Double.parseDouble(str(known, "longitude")));
                }
            }
        }
        club.addProperty("id", id);
        return club;
    }

    /** A user as other players see them (a comment's author, a team member). */
    static JsonObject person(long userId) {
        JsonObject user = findOrNull("users", userId);
        if (user == null) {
            return null;
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", userId);
        p.addProperty("player_id", userId);
        p.addProperty("name", str(user, "name"));
        p.addProperty("surname", user.has("surname") ? str(user, "surname") : str(user, "lastname"));
        p.addProperty("url", str(user, "url"));
        p.addProperty("uuid", str(user, "uuid"));
        return p;
    }

    // endregion

    // region Tournament

    static JsonObject category(JsonObject competition, long categoryId) {
        for (JsonElement e : competition.getAsJsonArray("categories")) {
            if (num(e.getAsJsonObject(), "id") == categoryId) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Failure(400, "Unknown category");
    }

    /** The played and playing matches of each category of a tournament (or of one category). */
    static JsonArray liveScore(JsonObject tournament, String categoryId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : tournament.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals(String.valueOf(num(category, "id")))) {
                continue;
            }
            JsonArray matches = new JsonArray();
            for (JsonObject m : where("competition_matches", m -> num(m, "competition_id") == num(tournament, "id")
                    && num(m, "category_id") == num(category, "id") && num(m, "status") != 0)) {
                matches.add(match(m));
            }
            if (matches.size() == 0) {
                continue;
            }
            JsonObject live = new JsonObject();
            live.addProperty("id", num(category, "id"));
            live.addProperty("name", str(category, "name"));
            live.addProperty("by_teams", num(category, "by_teams"));
            live.addProperty("phaseKey", str(category, "phase_key"));
            live.add("matches", matches);
            out.add(live);
        }
        return out;
    }

    /** The final of each category once played: its winners and losers. */
    static JsonArray finalists(JsonObject tournament) {
        JsonArray out = new JsonArray();
        for (JsonElement e : tournament.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            JsonObject last = null;
            for (JsonObject m : where("competition_matches", m -> num(m, "competition_id") == num(tournament, "id")
                    && num(m, "category_id") == num(category, "id") && "playoff".equals(str(m, "phase")))) {
                if (last == null || num(m, "stage_idx") > num(last, "stage_idx")) {
                    last = m;
                }
            }
            if (last == null || num(last, "status") != 2) {
                continue;
            }
            int winner = winner(last);
            JsonObject finalist = new JsonObject();
            finalist.addProperty("match_id", num(last, "id"));
            finalist.add("winners", team(num(last, winner == 1 ? "team1" : "team2")));
            finalist.add("loosers", team(num(last, winner == 1 ? "team2" : "team1")));
            finalist.add("category", category);
            out.add(finalist);
        }
        return out;
    }

    // endregion

    // region Teams and matches

    static JsonElement team(long id) {
        JsonObject stored = findOrNull("competition_teams", id);
        if (stored == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("name", teamName(stored));
        t.addProperty("competition_id", num(stored, "competition_id"));
        t.addProperty("avatar", str(stored, "avatar"));
        JsonArray players = new JsonArray();
        for (JsonElement p : stored.getAsJsonArray("players")) {
            JsonObject player = new JsonObject();
            player.addProperty("id", p.getAsLong());
            player.add("player", person(p.getAsLong()));
            players.add(player);
        }
        t.add("players", players);
        if (stored.has("captain")) {
            t.add("captain", person(num(stored, "captain")));
        }
        return t;
    }

    /** A pair is named by its players' surnames unless it has a name. */
    static String teamName(JsonObject stored) {
        if (!str(stored, "name").isEmpty()) {
            return str(stored, "name");
        }
        List<String> names = new ArrayList<>();
        for (JsonElement p : stored.getAsJsonArray("players")) {
            JsonObject person = person(p.getAsLong());
            names.add(person == null ? "?" : str(person, "name") + " " + str(person, "surname"));
        }
        return String.join(" / ", names);
    }

    /** 1 or 2 for the team that won more sets of a finished match, 0 otherwise. */
    static int winner(JsonObject m) {
        if (num(m, "status") != 2 && num(m, "status") != 4) {
            return 0;
        }
        if (num(m, "team1_presented") == 2) {
            return 2;
        }
        if (num(m, "team2_presented") == 2) {
            return 1;
        }
        int[] sets = sets(m);
        return sets[0] > sets[1] ? 1 : sets[1] > sets[0] ? 2 : 0;
    }

    /** Sets won by each team. */
    static int[] sets(JsonObject m) {
        int[] won = new int[2];
        for (int s = 1; s <= 3; s++) {
            Integer a = intOrNull(m, "team1_set" + s);
            Integer b = intOrNull(m, "team2_set" + s);
            if (a != null && b != null && !a.equals(b)) {
                won[a > b ? 0 : 1]++;
            }
        }
        return won;
    }

    /** A match as model.Match reads it. */
    static JsonObject match(JsonObject stored) {
        JsonObject m = stored.deepCopy();
        m.add("team1", team(num(stored, "team1")));
        m.add("team2", team(num(stored, "team2")));
        int[] sets = sets(stored);
        m.addProperty("r1", sets[0]);
        m.addProperty("r2", sets[1]);
        m.addProperty("winner", winner(stored));
        if (stored.has("club_id")) {
            m.add("club", club(num(stored, "club_id"), null));
        }
        JsonObject competition = findOrNull("tournaments", num(stored, "competition_id"));
        if (competition == null) {
            competition = findOrNull("leagues", num(stored, "competition_id"));
        }
        if (competition != null) {
            JsonObject category = category(competition, num(stored, "category_id"));
            m.add("category", category);
            m.addProperty("by_teams", num(category, "by_teams"));
        }
        m.addProperty("num_comments", where("competition_comments", c -> "match".equals(str(c, "target"))
                && num(c, "target_id") == num(stored, "id")).size());
        return m;
    }

    // endregion

    // region Comments

    static JsonArray comments(Server.Request q, String target, JsonObject of) {
        caller(q);
        List<JsonObject> found = where("competition_comments", c -> target.equals(str(c, "target"))
                && num(c, "target_id") == num(of, "id") && !c.has("deleted"));
        found.sort(Comparator.comparing((JsonObject c) -> str(c, "created_at")).reversed());
        return page(q, found, CompetitionRoutes::comment);
    }

    static JsonObject comment(JsonObject stored) {
        JsonObject c = new JsonObject();
        c.addProperty("id", num(stored, "id"));
        c.addProperty("text", str(stored, "text"));
        c.add("player", person(num(stored, "user_id")));
        c.addProperty("created_at", str(stored, "created_at"));
        if (stored.has("url")) {
            c.addProperty("url", str(stored, "url"));
        }
        return c;
    }

    /** Only a logged user writes, and a comment has a text or a picture. */
    static JsonObject addComment(Server.Request q, String target, JsonObject of) {
        JsonObject user = caller(q);
        if (user == null) {
            throw new Server.Failure(401, "Log in to comment");
        }
        String text = q.param("text") == null ? "" : q.param("text").trim();
        if (text.isEmpty() && q.param("image") == null) {
            throw new Server.Failure(422, "Empty comment");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId("competition_comments"));
        c.addProperty("target", target);
        c.addProperty("target_id", num(of, "id"));
        c.addProperty("user_id", num(user, "id"));
        c.addProperty("text", text);
        c.addProperty("created_at", now());
        if (q.param("image") != null) {
            c.addProperty("picture_bytes", q.param("image").length());
        }
        list("competition_comments").add(c);
        return comment(c);
    }

    // endregion
}
