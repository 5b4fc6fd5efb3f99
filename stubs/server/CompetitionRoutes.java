/*
 * Backend replacement: the endpoints of competitions: tournaments, tours, leagues. Part of Server.java's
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

        // Lists: filtered by query, status, country, province (city) and club, then paged by init / limit.
        r.put("GET v1/competitions/tournaments", q -> page(q, filter(list("tournaments"), q, true), CompetitionRoutes::tournament));
        r.put("GET v2/competitions/leagues", q -> page(q, filter(list("leagues"), q, true), CompetitionRoutes::league));
        r.put("GET v2/tours", q -> page(q, filter(list("tours"), q, false), CompetitionRoutes::tour));
        // An organization's tournaments (FragmentOrganizationTournaments): those at the organization's club.
        r.put("GET v2/federation/v2/devices/competitions/tournaments", q -> {
            Long organization = longParam(q, "federation_id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : filter(list("tournaments"), q, false)) {
                if (organization == null || clubIds(t).contains(organization)) {
                    found.add(t);
                }
            }
            return page(q, found, CompetitionRoutes::tournament);
        });

        // Tournament details.
        Server.Handler tournamentDetails = q -> tournament(find("tournaments", q.param("id")));
        r.put("GET v4/competitions/tournament/{id}/", tournamentDetails);
        r.put("GET v3/competitions/tournament/{id}/", tournamentDetails);
        r.put("GET v1/competitions/tournament/{id}/", tournamentDetails);
        r.put("GET v2/competitions/tournament/{id}/livescore", q -> liveScore(find("tournaments", q.param("id")), q.param("category")));
        r.put("GET v2/competitions/tournament/{id}/finalists", q -> finalists(find("tournaments", q.param("id"))));

        // Walls: read, write, report, delete.
        r.put("GET v1/competitions/tournament/{id}/comments", q -> comments(q, "competition", competition(q.param("id"))));
        r.put("GET v2/competitions/league/{id}/comments", q -> comments(q, "competition", competition(q.param("id"))));
        r.put("GET v2/competitions/{league}/clashes/{id}/wall", q -> comments(q, "clash", find("clashes", q.param("id"))));
        r.put("GET v1/match/{id}/comments", q -> comments(q, "match", find("competition_matches", q.param("id"))));
        r.put("POST v1/competitions/tournament/{id}/add-comment", q -> addComment(q, "competition", competition(q.param("id"))));
        r.put("POST v2/competitions/league/{id}/add-comment", q -> addComment(q, "competition", competition(q.param("id"))));
        r.put("POST v2/clash/{id}/add-comment", q -> addComment(q, "clash", find("clashes", q.param("id"))));
        r.put("POST v1/match/{id}/add-comment", q -> addComment(q, "match", find("competition_matches", q.param("id"))));
        r.put("POST v1/comment/{id}/report", q -> {
            JsonObject user = signedIn(q);
            JsonObject c = find("competition_comments", q.param("id"));
            JsonArray by = c.has("reported_by") ? c.getAsJsonArray("reported_by") : new JsonArray();
            by.add(num(user, "id"));
            c.add("reported_by", by);
            return true;
        });
        r.put("DELETE v1/comment/{id}", q -> {
            JsonObject user = signedIn(q);
            JsonObject c = find("competition_comments", q.param("id"));
            if (num(c, "user_id") != num(user, "id")) {
                throw new Server.Failure(403, "Only its author deletes a comment");
            }
            c.addProperty("deleted", true);
            return true;
        });

        // Tournament categories: group results and standings, brackets.
        r.put("GET v2/competitions/tournament/{league}/results/{category}", q -> results(q));
        r.put("GET v2/competitions/tournament/{league}/standings/{category}", q -> standings(q));
        r.put("GET v3/bracket", q -> bracket(q));
        r.put("GET v1/bracket", q -> bracket(q));

        // League categories: results, standings, teams, clashes; teams' profiles and appearances.
        r.put("GET v2/competitions/league/{league}/results/{category}", q -> results(q));
        r.put("GET v2/competitions/league/{league}/standings/{category}", q -> standings(q));
        r.put("GET v2/competitions/league/{league}/teams/{category}", q -> {
            JsonObject league = competition(q.param("league"));
            category(league, Long.parseLong(q.param("category")));
            JsonArray out = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> group : groups(league, q.param("category")).entrySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("name", group.getKey());
                JsonArray teams = new JsonArray();
                for (JsonObject t : group.getValue()) {
                    teams.add(team(num(t, "id")));
                }
                g.add("teams", teams);
                out.add(g);
            }
            return out;
        });
        r.put("GET v2/competitions/{league}/clashes-results/{category}", q -> clashResults(q));
        r.put("GET v2/team/{id}/profile", q -> team(num(find("competition_teams", q.param("id")), "id")));
        r.put("GET v2/team/{id}/appearances", q -> appearances(find("competition_teams", q.param("id"))));
        r.put("GET v3/team/{id}/appearances", q -> appearances(find("competition_teams", q.param("id"))));

        // Clashes: matches, line-ups, schedule proposals, complaints.
        r.put("GET v2/competitions/{league}/clashes/{id}", q -> clashMatches(q, find("clashes", q.param("id"))));
        r.put("GET v2/competitions/{league}/clashes/{clash}/matches/{id}/config", q -> lineUpConfig(q));
        r.put("POST v2/competitions/{league}/clashes/{clash}/matches/{id}/line-up", q -> lineUp(q));
        r.put("GET v2/clash/{id}/schedule-proposal", q -> clashSchedule(q, find("clashes", q.param("id"))));
        r.put("POST v2/clash/{id}/schedule-proposal", q -> proposeClashSchedule(q, find("clashes", q.param("id"))));
        r.put("GET v2/complaints/types", q -> {
            signedIn(q);
            return list("complaint_types");
        });
        r.put("POST v2/add-complaint", q -> complaint(q));

        // Matches: detail, results, editing and validating a result.
        r.put("GET v1/match/{id}/", q -> matchFor(q, find("competition_matches", q.param("id"))));
        r.put("GET v1/match/{id}/results", q -> matchFor(q, find("competition_matches", q.param("id"))));
        r.put("POST v1/match/{id}/startEditing", q -> startEditing(q, find("competition_matches", q.param("id"))));
        r.put("POST v1/match/{id}/endEditing", q -> endEditing(q, find("competition_matches", q.param("id"))));
        r.put("POST v2/match/{id}/edit-result", q -> editResult(q, find("competition_matches", q.param("id"))));
        r.put("POST v2/match/{id}/validate", q -> validate(q, find("competition_matches", q.param("id"))));

        // Date and club proposals of a league match.
        r.put("GET v1/match/{id}/proposals", q -> proposals(q, find("competition_matches", q.param("id"))));
        r.put("POST v1/match/{id}/proposals", q -> propose(q, find("competition_matches", q.param("id"))));
        r.put("PUT v1/match/{match}/proposals/{id}/status/{status}", q -> proposalStatus(q));

        // Tours: details and ranking.
        r.put("GET v2/tour/{id}", q -> tourDetails(find("tours", q.param("id"))));
        r.put("GET v1/ranking", q -> tourRanking(q));

        // League details.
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

    static JsonObject signedIn(Server.Request q) {
        JsonObject user = caller(q);
        if (user == null) {
            throw new Server.Failure(401, "Log in first");
        }
        return user;
    }

    /** A tournament or a league: competitions share one id space. */
    static JsonObject competition(String id) {
        JsonObject found = findOrNull("tournaments", id);
        return found != null ? found : find("leagues", id);
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // endregion

    // region Lists

    /** Filters a competition list by the request's q, status, country_id, province, club_id and federation. */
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
            // Federation mode: the federations' competitions only.
            if ("true".equals(q.param("federation")) && !(c.has("federation_id") && num(c, "federation_id") > 0)) {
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
        if (!club.has("city")) {
            // The config's clubs name their city in their address.
            for (JsonElement c : Server.state.getAsJsonObject("config").getAsJsonArray("cities")) {
                String name = str(c.getAsJsonObject(), "name");
                if (num(club, "city_id") == num(c.getAsJsonObject(), "id") || (!name.isEmpty() && str(club, "address").contains(name))) {
                    club.add("city", c);
                }
            }
        }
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
        p.addProperty("surname", str(user, "surname"));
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
            JsonObject person = person(p.getAsLong());
            if (person != null) {
                person.addProperty("team_player_id", id * 10000 + p.getAsLong());
            }
            player.add("player", person);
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
        for (String side : new String[] {"team1", "team2"}) {
            JsonElement team = team(num(stored, side));
            // A clash match shows its line-up: the two players its captain chose.
            if (team.isJsonObject() && stored.has(side + "_players")) {
                JsonArray players = new JsonArray();
                for (JsonElement p : stored.getAsJsonArray(side + "_players")) {
                    JsonObject player = new JsonObject();
                    player.addProperty("id", p.getAsLong());
                    JsonObject person = person(p.getAsLong());
                    if (person != null) {
                        person.addProperty("team_player_id", num(stored, side) * 10000 + p.getAsLong());
                    }
                    player.add("player", person);
                    players.add(player);
                }
                team.getAsJsonObject().add("players", players);
            }
            m.add(side, team);
        }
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

    // region Groups, results and standings

    /** The category's teams by group name, in group order. */
    static Map<String, List<JsonObject>> groups(JsonObject competition, String categoryId) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject t : where("competition_teams", t -> num(t, "competition_id") == num(competition, "id")
                && String.valueOf(num(t, "category_id")).equals(categoryId))) {
            out.computeIfAbsent(str(t, "group"), g -> new ArrayList<>()).add(t);
        }
        return out;
    }

    static List<JsonObject> groupMatches(JsonObject competition, String categoryId) {
        return where("competition_matches", m -> num(m, "competition_id") == num(competition, "id")
                && String.valueOf(num(m, "category_id")).equals(categoryId) && "league".equals(str(m, "phase"))
                && !m.has("clash_id"));
    }

    static JsonArray roundNames(List<JsonObject> items) {
        long last = -1;
        for (JsonObject m : items) {
            last = Math.max(last, num(m, "round"));
        }
        JsonArray rounds = new JsonArray();
        for (int i = 0; i <= last; i++) {
            rounds.add("Round " + (i + 1));
        }
        return rounds;
    }

    /** The round asked for, else the first with something unplayed, else the last. */
    static int currentRound(Server.Request q, List<JsonObject> items, java.util.function.Predicate<JsonObject> over) {
        if (q.param("round") != null && !q.param("round").isEmpty()) {
            return Integer.parseInt(q.param("round"));
        }
        int current = Integer.MAX_VALUE;
        int last = 0;
        for (JsonObject m : items) {
            last = Math.max(last, (int) num(m, "round"));
            if (!over.test(m)) {
                current = Math.min(current, (int) num(m, "round"));
            }
        }
        return current == Integer.MAX_VALUE ? last : current;
    }

    static boolean finished(JsonObject m) {
        return num(m, "status") == 2 || num(m, "status") == 4;
    }

    /** model.LeagueGroupMatch: the round's matches of each group, with the rounds and the group's progress. */
    static JsonObject results(Server.Request q) {
        JsonObject competition = competition(q.param("league"));
        category(competition, Long.parseLong(q.param("category")));
        List<JsonObject> matches = groupMatches(competition, q.param("category"));
        int round = currentRound(q, matches, CompetitionRoutes::finished);
        JsonObject out = new JsonObject();
        out.add("rounds", roundNames(matches));
        out.addProperty("current_round", round);
        JsonArray groups = new JsonArray();
        for (String group : groups(competition, q.param("category")).keySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("name", group);
            JsonArray list = new JsonArray();
            int total = 0;
            int done = 0;
            String schedule = null;
            for (JsonObject m : matches) {
                if (!group.equals(str(m, "group"))) {
                    continue;
                }
                total++;
                done += finished(m) ? 1 : 0;
                if (num(m, "round") == round) {
                    list.add(match(m));
                    if (schedule == null && m.has("schedule")) {
                        schedule = str(m, "schedule").substring(0, 10);
                    }
                }
            }
            g.addProperty("schedule", schedule == null ? "" : schedule);
            g.addProperty("progress", total == 0 ? 0f : done * 100f / total);
            g.add("matches", list);
            groups.add(g);
        }
        out.add("groups", groups);
        return out;
    }

    /**
     * model.LeagueClassification: each group's teams ordered by points (won 3, lost 1, not presented 0),
     * then by games difference. In a team league a clash counts once all its matches are over.
     */
    static JsonObject standings(Server.Request q) {
        JsonObject competition = competition(q.param("league"));
        JsonObject category = category(competition, Long.parseLong(q.param("category")));
        JsonObject me = caller(q);
        Map<Long, JsonObject> rows = new LinkedHashMap<>();
        Map<String, List<JsonObject>> groups = groups(competition, q.param("category"));
        for (List<JsonObject> teams : groups.values()) {
            for (JsonObject t : teams) {
                JsonObject row = team(num(t, "id")).getAsJsonObject();
                for (String k : new String[] {"points", "played", "wins", "losses", "wo", "avg"}) {
                    row.addProperty(k, 0);
                }
                row.addProperty("me", me != null && t.getAsJsonArray("players").contains(me.get("id")));
                rows.put(num(t, "id"), row);
            }
        }
        if (num(category, "by_teams") == 1) {
            for (JsonObject clash : where("clashes", c -> num(c, "category_id") == num(category, "id"))) {
                int[] score = clashScore(clash);
                if (!clashOver(clash)) {
                    continue;
                }
                count(rows, num(clash, "local_team"), num(clash, "away_team"), score[0], score[1], false, false);
            }
        } else {
            for (JsonObject m : groupMatches(competition, q.param("category"))) {
                if (!finished(m)) {
                    continue;
                }
                int[] games = games(m);
                int w = winner(m);
                count(rows, num(m, "team1"), num(m, "team2"), w == 1 ? 1 : 0, w == 2 ? 1 : 0, num(m, "team1_presented") == 2,
                        num(m, "team2_presented") == 2);
                add(rows.get(num(m, "team1")), "avg", games[0] - games[1]);
                add(rows.get(num(m, "team2")), "avg", games[1] - games[0]);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> group : groups.entrySet()) {
            List<JsonObject> teams = new ArrayList<>();
            for (JsonObject t : group.getValue()) {
                teams.add(rows.get(num(t, "id")));
            }
            teams.sort(Comparator.comparingLong((JsonObject t) -> -num(t, "points")).thenComparingLong(t -> -num(t, "avg")));
            JsonArray list = new JsonArray();
            for (int i = 0; i < teams.size(); i++) {
                teams.get(i).addProperty("position", i + 1);
                // No earlier classification is kept, so nobody has moved.
                teams.get(i).addProperty("trend", "equal");
                list.add(teams.get(i));
            }
            JsonObject g = new JsonObject();
            g.addProperty("name", group.getKey());
            g.add("teams", list);
            out.add(g);
        }
        JsonObject classification = new JsonObject();
        classification.add("groups", out);
        classification.add("captions", new JsonArray());
        return classification;
    }

    static void count(Map<Long, JsonObject> rows, long one, long two, int oneScore, int twoScore, boolean oneWo, boolean twoWo) {
        JsonObject a = rows.get(one);
        JsonObject b = rows.get(two);
        if (a == null || b == null) {
            return;
        }
        add(a, "played", 1);
        add(b, "played", 1);
        JsonObject won = oneScore > twoScore ? a : twoScore > oneScore ? b : null;
        JsonObject lost = won == a ? b : won == b ? a : null;
        if (won != null) {
            add(won, "wins", 1);
            add(won, "points", 3);
            add(lost, "losses", 1);
            boolean wo = lost == a ? oneWo : twoWo;
            add(lost, "wo", wo ? 1 : 0);
            add(lost, "points", wo ? 0 : 1);
        }
    }

    static void add(JsonObject row, String key, long by) {
        if (row != null) {
            row.addProperty(key, num(row, key) + by);
        }
    }

    static int[] games(JsonObject m) {
        int[] games = new int[2];
        for (int s = 1; s <= 3; s++) {
            Integer a = intOrNull(m, "team1_set" + s);
            Integer b = intOrNull(m, "team2_set" + s);
            games[0] += a == null ? 0 : a;
            games[1] += b == null ? 0 : b;
        }
        return games;
    }

    /** A list of model.Stage: the category's playoff (or positioning, previous) matches by round, the final last. */
    static JsonArray bracket(Server.Request q) {
        String categoryId = q.param("category_id");
        boolean consolation = "true".equals(q.param("consolation"));
        String phase = "true".equals(q.param("positioning")) ? "positioning" : "true".equals(q.param("previous")) ? "previous" : "playoff";
        Map<Long, JsonArray> stages = new java.util.TreeMap<>();
        for (JsonObject m : where("competition_matches", m -> String.valueOf(num(m, "category_id")).equals(categoryId)
                && phase.equals(str(m, "phase")) && m.has("consolation") == consolation)) {
            stages.computeIfAbsent(num(m, "stage_idx"), i -> new JsonArray()).add(match(m));
        }
        String[] names = {"Final", "Semifinal", "Quarterfinal", "Round of 16"};
        JsonArray out = new JsonArray();
        int left = stages.size();
        for (Map.Entry<Long, JsonArray> stage : stages.entrySet()) {
            left--;
            JsonObject s = new JsonObject();
            s.addProperty("index", stage.getKey());
            s.addProperty("name", left < names.length ? names[left] : "Round " + stage.getKey());
            s.add("matches", stage.getValue());
            out.add(s);
        }
        return out;
    }

    // endregion

    // region Clashes

    static List<JsonObject> clashMatchList(JsonObject clash) {
        List<JsonObject> list = where("competition_matches", m -> num(m, "clash_id") == num(clash, "id"));
        list.sort(Comparator.comparingLong(m -> num(m, "clash_match_index")));
        return list;
    }

    /** Matches won by the local and the away team. */
    static int[] clashScore(JsonObject clash) {
        int[] score = new int[2];
        for (JsonObject m : clashMatchList(clash)) {
            int w = winner(m);
            if (w > 0) {
                score[w - 1]++;
            }
        }
        return score;
    }

    static boolean clashOver(JsonObject clash) {
        List<JsonObject> list = clashMatchList(clash);
        return !list.isEmpty() && list.stream().allMatch(CompetitionRoutes::finished);
    }

    /** model.Clash. */
    static JsonObject clash(JsonObject stored, JsonObject me) {
        JsonObject c = new JsonObject();
        c.addProperty("id", num(stored, "id"));
        List<JsonObject> list = clashMatchList(stored);
        long done = list.stream().filter(CompetitionRoutes::finished).count();
        c.addProperty("status", clashOver(stored) ? 2 : done > 0 ? 1 : 0);
        if (stored.has("schedule")) {
            c.addProperty("schedule", str(stored, "schedule"));
        }
        if (stored.has("schedule_proposal")) {
            c.addProperty("schedule_proposal", str(stored, "schedule_proposal"));
        }
        c.add("local_team", team(num(stored, "local_team")));
        c.add("away_team", team(num(stored, "away_team")));
        int[] score = clashScore(stored);
        c.addProperty("local_score", score[0]);
        c.addProperty("away_score", score[1]);
        c.addProperty("progress", done + "/" + list.size());
        c.addProperty("me", me != null && (teamOf(stored, "local_team", me) || teamOf(stored, "away_team", me)));
        c.addProperty("group", str(stored, "group"));
        c.add("category", category(competition(String.valueOf(num(stored, "competition_id"))), num(stored, "category_id")));
        c.add("club", club(num(stored, "club_id"), null));
        c.addProperty("num_comments", where("competition_comments", x -> "clash".equals(str(x, "target"))
                && num(x, "target_id") == num(stored, "id")).size());
        c.addProperty("is_able_to_complaint", me != null && c.get("me").getAsBoolean());
        return c;
    }

    static boolean teamOf(JsonObject holder, String key, JsonObject user) {
        JsonObject team = findOrNull("competition_teams", num(holder, key));
        return team != null && user != null && team.getAsJsonArray("players").contains(user.get("id"));
    }

    /** model.LeagueGroupClash: the round's clashes of each group. */
    static JsonObject clashResults(Server.Request q) {
        JsonObject league = competition(q.param("league"));
        JsonObject me = caller(q);
        List<JsonObject> clashes = where("clashes", c -> num(c, "competition_id") == num(league, "id")
                && String.valueOf(num(c, "category_id")).equals(q.param("category")));
        int round = currentRound(q, clashes, CompetitionRoutes::clashOver);
        JsonObject out = new JsonObject();
        out.add("rounds", roundNames(clashes));
        out.addProperty("current_round", round);
        JsonArray groups = new JsonArray();
        for (String group : groups(league, q.param("category")).keySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("name", group);
            JsonArray list = new JsonArray();
            int total = 0;
            int done = 0;
            String schedule = "";
            for (JsonObject c : clashes) {
                if (!group.equals(str(c, "group"))) {
                    continue;
                }
                total++;
                done += clashOver(c) ? 1 : 0;
                if (num(c, "round") == round) {
                    list.add(clash(c, me));
                    if (schedule.isEmpty() && c.has("schedule")) {
                        schedule = str(c, "schedule").substring(0, 10);
                    }
                }
            }
            g.addProperty("schedule", schedule);
            g.addProperty("progress", total == 0 ? 0f : done * 100f / total);
            g.add("clashes", list);
            groups.add(g);
        }
        out.add("groups", groups);
        return out;
    }

    /** The captain of the clash's team of the caller may set its line-ups; false for others. */
    static boolean captainOf(JsonObject clash, String key, JsonObject user) {
        JsonObject team = findOrNull("competition_teams", num(clash, key));
        return team != null && user != null && num(team, "captain") == num(user, "id");
    }

    static JsonObject clashMatches(Server.Request q, JsonObject clash) {
        JsonObject me = caller(q);
        JsonObject out = new JsonObject();
        out.add("clash", clash(clash, me));
        JsonArray matches = new JsonArray();
        for (JsonObject m : clashMatchList(clash)) {
            matches.add(match(m));
        }
        out.add("matches", matches);
        out.addProperty("schedule", clash.has("schedule") ? str(clash, "schedule") : null);
        boolean over = clashOver(clash);
        out.addProperty("local_editable", !over && captainOf(clash, "local_team", me) ? 1 : 0);
        out.addProperty("away_editable", !over && captainOf(clash, "away_team", me) ? 1 : 0);
        out.addProperty("line_ups_blocked", over ? 1 : 0);
        out.addProperty("group_name", str(clash, "group"));
        out.addProperty("round_name", "Round " + (num(clash, "round") + 1));
        out.addProperty("local_visible", 1);
        out.addProperty("away_visible", 1);
        return out;
    }

    /** model.APIMatchLineUpConfig for the caller's side of a clash match. */
    static JsonObject lineUpConfig(Server.Request q) {
        JsonObject me = signedIn(q);
        JsonObject clash = find("clashes", q.param("clash"));
        JsonObject m = find("competition_matches", q.param("id"));
        String side = teamOf(clash, "local_team", me) ? "1" : teamOf(clash, "away_team", me) ? "2" : null;
        if (side == null) {
            throw new Server.Failure(403, "Not a player of this clash");
        }
        JsonObject team = find("competition_teams", String.valueOf(num(m, "team" + side)));
        JsonObject out = new JsonObject();
        out.addProperty("team_name", teamName(team));
        JsonArray participants = new JsonArray();
        if (m.has("team" + side + "_players")) {
            for (JsonElement p : m.getAsJsonArray("team" + side + "_players")) {
                participants.add(person(p.getAsLong()));
            }
        }
        JsonArray available = new JsonArray();
        for (JsonElement p : team.getAsJsonArray("players")) {
            available.add(person(p.getAsLong()));
        }
        out.add("participants", participants);
        out.add("available_players", available);
        out.addProperty("schedule", clash.has("schedule") ? str(clash, "schedule") : null);
        out.addProperty("clash_match_index", String.valueOf(num(m, "clash_match_index")));
        out.addProperty("local_editable", captainOf(clash, "local_team", me) && !finished(m) ? 1 : 0);
        out.addProperty("away_editable", captainOf(clash, "away_team", me) && !finished(m) ? 1 : 0);
        return out;
    }

    /** A captain sets the two players of their side of a clash match, both of the team and different. */
    static boolean lineUp(Server.Request q) {
        JsonObject me = signedIn(q);
        JsonObject clash = find("clashes", q.param("clash"));
        JsonObject m = find("competition_matches", q.param("id"));
        String side = captainOf(clash, "local_team", me) ? "1" : captainOf(clash, "away_team", me) ? "2" : null;
        if (side == null || finished(m)) {
            throw new Server.Failure(403, "Only a captain sets a line-up before the match");
        }
        JsonObject team = find("competition_teams", String.valueOf(num(m, "team" + side)));
        Long one = longParam(q, "player1_id");
        Long two = longParam(q, "player2_id");
        JsonArray players = team.getAsJsonArray("players");
        if (one == null || two == null || one.equals(two) || !players.contains(new com.google.gson.JsonPrimitive(one))
                || !players.contains(new com.google.gson.JsonPrimitive(two))) {
            throw new Server.Failure(422, "Choose two different players of the team");
        }
        JsonArray lineUp = new JsonArray();
        lineUp.add(one);
        lineUp.add(two);
        m.add("team" + side + "_players", lineUp);
        return true;
    }

    /** model.APIClashSchedule from the caller's side. */
    static JsonObject clashSchedule(Server.Request q, JsonObject clash) {
        JsonObject me = signedIn(q);
        String mine = teamOf(clash, "local_team", me) ? "local" : teamOf(clash, "away_team", me) ? "away" : null;
        if (mine == null) {
            throw new Server.Failure(403, "Not a player of this clash");
        }
        String rival = mine.equals("local") ? "away" : "local";
        JsonObject out = new JsonObject();
        out.add("my_team", team(num(clash, mine + "_team")));
        out.add("rival_team", team(num(clash, rival + "_team")));
        out.addProperty("group", str(clash, "group"));
        out.addProperty("round", "Round " + (num(clash, "round") + 1));
        out.addProperty("my_schedule_proposal", clash.has(mine + "_proposal") ? str(clash, mine + "_proposal") : null);
        out.addProperty("rival_schedule_proposal", clash.has(rival + "_proposal") ? str(clash, rival + "_proposal") : null);
        JsonObject league = competition(String.valueOf(num(clash, "competition_id")));
        out.addProperty("min_date", now());
        out.addProperty("max_date", str(league, "finish_date").length() == 10 ? str(league, "finish_date") + " 23:59:00" : str(league, "finish_date"));
        return out;
    }

    /** A side proposes a date, or validates the rival's one, which then becomes the clash's date. */
    static Server.Reply proposeClashSchedule(Server.Request q, JsonObject clash) {
        JsonObject me = signedIn(q);
        String mine = teamOf(clash, "local_team", me) ? "local" : teamOf(clash, "away_team", me) ? "away" : null;
        if (mine == null) {
            throw new Server.Failure(403, "Not a player of this clash");
        }
        String rival = mine.equals("local") ? "away" : "local";
        if ("true".equals(q.param("schedule_validated"))) {
            if (!clash.has(rival + "_proposal")) {
                throw new Server.Failure(422, "No proposal to validate");
            }
            clash.addProperty("schedule", str(clash, rival + "_proposal"));
            clash.remove(rival + "_proposal");
            clash.remove(mine + "_proposal");
            return new Server.Reply(true, message("Date validated"));
        }
        String date = q.param("my_schedule_proposal");
        if (date == null || date.isEmpty()) {
            throw new Server.Failure(422, "Choose a date");
        }
        // Sent to the minute ("yyyy-MM-dd HH:mm"); kept and answered as the API's dates are.
        if (date.length() == 16) {
            date += ":00";
        }
        clash.addProperty(mine + "_proposal", date);
        clash.addProperty("schedule_proposal", date);
        return new Server.Reply(true, message("Date proposed to the rival team"));
    }

    /** A player of a match or clash complains, with a type, a text or a date, and an optional picture. */
    static Server.Reply complaint(Server.Request q) {
        JsonObject me = signedIn(q);
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId("complaints"));
        c.addProperty("user_id", num(me, "id"));
        if (q.param("clash_id") != null) {
            JsonObject clash = find("clashes", q.param("clash_id"));
            if (!teamOf(clash, "local_team", me) && !teamOf(clash, "away_team", me)) {
                throw new Server.Failure(403, "Not a player of this clash");
            }
            c.addProperty("clash_id", num(clash, "id"));
        }
        if (q.param("match_id") != null) {
            JsonObject m = find("competition_matches", q.param("match_id"));
            if (!teamOf(m, "team1", me) && !teamOf(m, "team2", me)) {
                throw new Server.Failure(403, "Not a player of this match");
            }
            c.addProperty("match_id", num(m, "id"));
        }
        String type = q.param("type");
        boolean known = false;
        for (JsonElement t : list("complaint_types")) {
            known |= String.valueOf(num(t.getAsJsonObject(), "id")).equals(type);
        }
        if (!known) {
            throw new Server.Failure(422, "Choose a complaint type");
        }
        c.addProperty("type", Long.parseLong(type));
        c.addProperty("comment", q.param("comment"));
        c.addProperty("date_proposal", q.param("date_proposal"));
        c.addProperty("with_picture", q.params.keySet().stream().anyMatch(k -> k.startsWith("image")));
        c.addProperty("created_at", now());
        list("complaints").add(c);
        return new Server.Reply(true, message("Your complaint has been sent to the club"));
    }

    /** The answer's message beside its data, as the API tells the outcome of a request. */
    static JsonObject message(String text) {
        JsonObject extra = new JsonObject();
        extra.addProperty("message", text);
        return extra;
    }

    // endregion

    // region Matches

    static JsonArray appearances(JsonObject team) {
        JsonArray out = new JsonArray();
        JsonObject competition = competition(String.valueOf(num(team, "competition_id")));
        for (JsonObject c : where("clashes", c -> num(c, "local_team") == num(team, "id") || num(c, "away_team") == num(team, "id"))) {
            JsonObject a = clash(c, null);
            a.add("competition", competitionBrief(competition));
            a.addProperty("round", "Round " + (num(c, "round") + 1));
            out.add(a);
        }
        for (JsonObject m : where("competition_matches", m -> !m.has("clash_id")
                && (num(m, "team1") == num(team, "id") || num(m, "team2") == num(team, "id")))) {
            JsonObject v = match(m);
            JsonObject a = new JsonObject();
            a.addProperty("id", num(m, "id"));
            a.addProperty("status", num(m, "status"));
            a.add("local_team", v.get("team1"));
            a.add("away_team", v.get("team2"));
            a.add("r1", v.get("r1"));
            a.add("r2", v.get("r2"));
            a.add("winner", v.get("winner"));
            a.add("category", v.get("category"));
            a.add("club", v.get("club"));
            a.addProperty("schedule", m.has("schedule") ? str(m, "schedule") : null);
            a.addProperty("group", str(m, "group"));
            a.addProperty("round", "Round " + (num(m, "round") + 1));
            a.add("competition", competitionBrief(competition));
            out.add(a);
        }
        return out;
    }

    static JsonObject competitionBrief(JsonObject competition) {
        JsonObject c = new JsonObject();
        c.addProperty("id", num(competition, "id"));
        c.addProperty("name", str(competition, "name"));
        c.addProperty("status", num(competition, "status"));
        c.addProperty("type", competition.has("league_type") ? num(competition, "league_type") : num(competition, "type"));
        return c;
    }

    /** The team (1 or 2) of a match the user plays in, 0 if none. */
    static int side(JsonObject m, JsonObject user) {
        String key = m.has("clash_id") ? "_players" : "";
        for (int side = 1; side <= 2; side++) {
            if (key.isEmpty() ? teamOf(m, "team" + side, user)
                    : m.has("team" + side + key) && m.getAsJsonArray("team" + side + key).contains(user.get("id"))) {
                return side;
            }
        }
        return 0;
    }

    /** A match as its viewer sees it: whether they may edit or validate its result. */
    static JsonObject matchFor(Server.Request q, JsonObject m) {
        JsonObject me = caller(q);
        JsonObject v = match(m);
        int side = me == null ? 0 : side(m, me);
        for (int t = 1; t <= 2; t++) {
            if (v.get("team" + t).isJsonObject()) {
                v.getAsJsonObject("team" + t).addProperty("me", side == t);
            }
        }
        boolean validated = m.has("validated") && m.get("validated").getAsBoolean();
        v.addProperty("edit", side > 0 && !validated && num(m, "status") != 2);
        v.addProperty("validate", side > 0 && num(m, "status") == 4 && num(m, "result_by_team") != side);
        v.addProperty("validated", validated);
        v.addProperty("is_able_to_complaint", side > 0);
        v.addProperty("player_editing", num(m, "player_editing"));
        return v;
    }

    static int playerSide(Server.Request q, JsonObject m) {
        int side = side(m, signedIn(q));
        if (side == 0) {
            throw new Server.Failure(403, "Only the match's players enter its result");
        }
        if (m.has("validated") && m.get("validated").getAsBoolean()) {
            throw new Server.Failure(409, "The result is validated");
        }
        return side;
    }

    static JsonObject startEditing(Server.Request q, JsonObject m) {
        playerSide(q, m);
        long me = num(caller(q), "id");
        if (num(m, "player_editing") != 0 && num(m, "player_editing") != me) {
            throw new Server.Failure(409, "Another player is editing this result");
        }
        m.addProperty("player_editing", me);
        m.addProperty("status", 1);
        return matchFor(q, m);
    }

    /** Stores the sets sent (each pair both given or both empty, no draw in a set) and the walk-overs. */
    static void storeResult(Server.Request q, JsonObject m, int side) {
        int setsGiven = 0;
        for (int s = 1; s <= 3; s++) {
            Long a = played(q, "team1_set" + s, "team2_set" + s);
            Long b = played(q, "team2_set" + s, "team1_set" + s);
            if ((a == null) != (b == null) || (a != null && (a < 0 || b < 0 || a.equals(b)))) {
                throw new Server.Failure(422, "Wrong result in set " + s);
            }
            setsGiven += a == null ? 0 : 1;
        }
        boolean wo = "1".equals(q.param("wo_1")) || "1".equals(q.param("wo_2"));
        if (setsGiven == 0 && !wo) {
            throw new Server.Failure(422, "Enter the result");
        }
        for (int s = 1; s <= 3; s++) {
            for (int t = 1; t <= 2; t++) {
                Long v = played(q, "team" + t + "_set" + s, "team" + (3 - t) + "_set" + s);
                if (v == null) {
                    m.add("team" + t + "_set" + s, JsonNull.INSTANCE);
                } else {
                    m.addProperty("team" + t + "_set" + s, v);
                }
            }
        }
        m.addProperty("team1_presented", "1".equals(q.param("wo_1")) ? 2 : 1);
        m.addProperty("team2_presented", "1".equals(q.param("wo_2")) ? 2 : 1);
        m.addProperty("status", 4);
        m.addProperty("result_by_team", side);
        m.addProperty("player_editing", 0);
        m.addProperty("updated_at", now());
    }

    /** A set's games for one team; a set sent as 0-0 was not played. */
    static Long played(Server.Request q, String games, String rivalGames) {
        Long v = longParam(q, games);
        Long rival = longParam(q, rivalGames);
        return v != null && v == 0 && rival != null && rival == 0 ? null : v;
    }

    static JsonObject endEditing(Server.Request q, JsonObject m) {
        int side = playerSide(q, m);
        storeResult(q, m, side);
        return matchFor(q, m);
    }

    static JsonObject editResult(Server.Request q, JsonObject m) {
        int side = playerSide(q, m);
        storeResult(q, m, side);
        return matchFor(q, m);
    }

    /** The other team confirms the result entered (or enters a new one, which it then waits for the first to confirm). */
    static JsonObject validate(Server.Request q, JsonObject m) {
        int side = playerSide(q, m);
        if (num(m, "status") != 4) {
            throw new Server.Failure(409, "No result to validate");
        }
        boolean same = true;
        for (int s = 1; s <= 3 && q.param("team1_set1") != null; s++) {
            for (int t = 1; t <= 2; t++) {
                Long v = played(q, "team" + t + "_set" + s, "team" + (3 - t) + "_set" + s);
                Integer stored = intOrNull(m, "team" + t + "_set" + s);
                same &= v == null ? stored == null : stored != null && stored.longValue() == v;
            }
        }
        if (!same) {
            storeResult(q, m, side);
            return matchFor(q, m);
        }
        if (num(m, "result_by_team") == side) {
            throw new Server.Failure(409, "The other team validates this result");
        }
        m.addProperty("status", 2);
        m.addProperty("validated", true);
        return matchFor(q, m);
    }

    // endregion

    // region Proposals

    /** A team player id names one player of one team: team id * 10000 + user id. */
    static long teamPlayerId(JsonObject m, JsonObject user) {
        int side = side(m, user);
        return side == 0 ? 0 : num(m, "team" + side) * 10000 + num(user, "id");
    }

    static JsonArray proposalList(JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonObject p : where("proposals", p -> num(p, "match_id") == num(m, "id"))) {
            out.add(p);
        }
        return out;
    }

    static JsonArray proposals(Server.Request q, JsonObject m) {
        if (side(m, signedIn(q)) == 0) {
            throw new Server.Failure(403, "Not a player of this match");
        }
        return proposalList(m);
    }

    /** A player proposes a date and club; one pending proposal per team (a new one replaces it). */
    static JsonArray propose(Server.Request q, JsonObject m) {
        JsonObject me = signedIn(q);
        long teamPlayer = teamPlayerId(m, me);
        if (teamPlayer == 0 || finished(m)) {
            throw new Server.Failure(403, "Only the match's players propose a date");
        }
        String schedule = q.param("schedule");
        if (schedule == null || schedule.isEmpty() || q.param("club_id") == null) {
            throw new Server.Failure(422, "Choose a date and a club");
        }
        for (JsonObject p : where("proposals", p -> num(p, "match_id") == num(m, "id") && "pending".equals(str(p, "status"))
                && num(p, "created_by_team_player_id") / 10000 == teamPlayer / 10000)) {
            p.addProperty("status", "cancelled");
            p.addProperty("updated_at", now());
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", nextId("proposals"));
        p.addProperty("match_id", num(m, "id"));
        p.addProperty("created_by_team_player_id", teamPlayer);
        p.add("updated_by_team_player_id", JsonNull.INSTANCE);
        p.addProperty("status", "pending");
        p.addProperty("schedule", schedule);
        p.addProperty("club_id", Long.parseLong(q.param("club_id")));
        if (q.param("court_idx") != null) {
            p.addProperty("court_idx", Integer.parseInt(q.param("court_idx")));
        }
        p.addProperty("created_at", now());
        p.addProperty("updated_at", now());
        list("proposals").add(p);
        return proposalList(m);
    }

    /** The other team accepts (the match takes the date and club) or either side cancels a pending proposal. */
    static JsonArray proposalStatus(Server.Request q) {
        JsonObject me = signedIn(q);
        JsonObject m = find("competition_matches", q.param("match"));
        JsonObject p = find("proposals", q.param("id"));
        long teamPlayer = teamPlayerId(m, me);
        if (teamPlayer == 0 || num(p, "match_id") != num(m, "id")) {
            throw new Server.Failure(403, "Not a player of this match");
        }
        if (!"pending".equals(str(p, "status"))) {
            throw new Server.Failure(409, "The proposal is " + str(p, "status"));
        }
        String status = q.param("status");
        boolean proposer = num(p, "created_by_team_player_id") / 10000 == teamPlayer / 10000;
        if ("accepted".equals(status)) {
            if (proposer) {
                throw new Server.Failure(409, "The other team accepts this proposal");
            }
            String schedule = str(p, "schedule").replace('T', ' ');
            m.addProperty("schedule", schedule.length() > 19 ? schedule.substring(0, 19) : schedule);
            m.addProperty("club_id", num(p, "club_id"));
        } else if (!"cancelled".equals(status) && !"rejected".equals(status)) {
            throw new Server.Failure(422, "Unknown status");
        }
        p.addProperty("status", status);
        p.addProperty("updated_by_team_player_id", teamPlayer);
        p.addProperty("updated_at", now());
        return proposalList(m);
    }

    // endregion

    // region Tours

    static List<JsonObject> tourTournaments(JsonObject tour) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : tour.getAsJsonArray("tournaments")) {
            JsonObject t = findOrNull("tournaments", id.getAsLong());
            if (t != null) {
                out.add(t);
            }
        }
        return out;
    }

    /** model.TourDetails: the tour with its tournaments grouped by status, and their categories (one per name). */
    static JsonObject tourDetails(JsonObject stored) {
        JsonObject t = tour(stored);
        JsonArray categories = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonObject tournament : tourTournaments(stored)) {
            for (JsonElement c : tournament.getAsJsonArray("categories")) {
                if (!names.contains(str(c.getAsJsonObject(), "name"))) {
                    names.add(str(c.getAsJsonObject(), "name"));
                    categories.add(c);
                }
            }
        }
        // Open, playing, then closed, each with the tour's tournaments in it.
        JsonArray status = new JsonArray();
        int[] ids = {1, 2, 0};
        String[] labels = {"Open", "Playing", "Closed"};
        for (int i = 0; i < ids.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("id", ids[i]);
            s.addProperty("name", labels[i]);
            JsonArray tournaments = new JsonArray();
            for (JsonObject tournament : tourTournaments(stored)) {
                if (num(tournament, "status") == ids[i]) {
                    tournaments.add(tournament(tournament));
                }
            }
            s.add("tournaments", tournaments);
            status.add(s);
        }
        t.add("categories", categories);
        t.add("status", status);
        return t;
    }

    /** Players of a tour category (by name across its tournaments): 10 points a match won, then by name. */
    static JsonArray tourRanking(Server.Request q) {
        JsonObject tour = find("tours", q.param("tour"));
        String categoryName = null;
        List<Long> categoryIds = new ArrayList<>();
        for (JsonObject tournament : tourTournaments(tour)) {
            for (JsonElement c : tournament.getAsJsonArray("categories")) {
                if (String.valueOf(num(c.getAsJsonObject(), "id")).equals(q.param("category"))) {
                    categoryName = str(c.getAsJsonObject(), "name");
                }
            }
        }
        for (JsonObject tournament : tourTournaments(tour)) {
            for (JsonElement c : tournament.getAsJsonArray("categories")) {
                if (str(c.getAsJsonObject(), "name").equals(categoryName)) {
                    categoryIds.add(num(c.getAsJsonObject(), "id"));
                }
            }
        }
        Map<Long, Long> points = new LinkedHashMap<>();
        for (JsonObject t : where("competition_teams", t -> categoryIds.contains(num(t, "category_id")))) {
            for (JsonElement p : t.getAsJsonArray("players")) {
                points.putIfAbsent(p.getAsLong(), 0L);
            }
        }
        for (JsonObject m : where("competition_matches", m -> categoryIds.contains(num(m, "category_id")) && finished(m))) {
            int w = winner(m);
            JsonObject team = w == 0 ? null : findOrNull("competition_teams", num(m, "team" + w));
            if (team != null) {
                for (JsonElement p : team.getAsJsonArray("players")) {
                    points.merge(p.getAsLong(), 10L, Long::sum);
                }
            }
        }
        String query = q.param("q") == null ? "" : q.param("q").toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Long, Long> e : points.entrySet()) {
            JsonObject p = person(e.getKey());
            if (p == null || !(str(p, "name") + " " + str(p, "surname")).toLowerCase().contains(query)) {
                continue;
            }
            p.addProperty("points", e.getValue());
            // No earlier ranking is kept, so nobody has moved.
            p.addProperty("trend", "equal");
            rows.add(p);
        }
        rows.sort(Comparator.comparingLong((JsonObject p) -> -num(p, "points")).thenComparing(p -> str(p, "name")));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("position", i + 1);
        }
        return page(q, rows, p -> p);
    }

    // endregion
}
