/*
 * Backend replacement: the endpoints of home shell, home dashboard and settings. Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

class HomeRoutes {

    static void register() {
        // Home dashboard (APIEndpoints.getHomeNextEvets): the user's next match (the earliest one to come
        // of those he plays), his competitions and the players he shares matches with.
        Server.ROUTES.put("GET v3/home/next-events", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            long me = user.get("id").getAsLong();
            JsonObject result = new JsonObject();
            JsonArray competitions = new JsonArray();
            for (JsonElement e : array("home_competitions")) {
                if (e.getAsJsonObject().getAsJsonArray("players").contains(new JsonPrimitive(me))) {
                    competitions.add(competition(e.getAsJsonObject()));
                }
            }
            JsonArray mates = new JsonArray();
            JsonObject next = null;
            Date now = new Date();
            for (JsonElement e : array("home_matches")) {
                JsonObject match = e.getAsJsonObject();
                JsonArray players = match.getAsJsonArray("team1").deepCopy();
                players.addAll(match.getAsJsonArray("team2"));
                if (!players.contains(new JsonPrimitive(me))) {
                    continue;
                }
                for (JsonElement p : players) {
                    JsonObject mate = userById(p.getAsLong());
                    if (p.getAsLong() != me && mate != null && !mates.contains(Server.publicUser(mate))) {
                        mates.add(Server.publicUser(mate));
                    }
                }
                Date when = date(match.get("schedule").getAsString());
                if (when.after(now) && (next == null || when.before(date(next.get("schedule").getAsString())))) {
                    next = match;
                }
            }
            result.add("my_competitions", competitions);
            result.add("player_mates", mates);
            result.add("next_match", next == null ? null : match(next, r.param("latitude"), r.param("longitude")));
            return result;
        });
        // The user's settings (APIEndpoints.settings / getSettings): favourite clubs, consents, date
        // format, and the languages and date formats on offer.
        Server.ROUTES.put("GET v2/settings", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            JsonObject settings = new JsonObject();
            settings.add("provinces", new JsonArray());
            JsonArray clubs = new JsonArray();
            for (JsonElement e : array("favorite_clubs")) {
                JsonObject fav = e.getAsJsonObject();
                if (fav.get("user_id").getAsLong() == user.get("id").getAsLong()) {
                    clubs.add(club(clubById(fav.get("club_id").getAsLong()), true));
                }
            }
            settings.add("clubs", clubs);
            JsonObject protect = new JsonObject();
            for (String key : new String[] {"general", "contact", "multimedia", "marketing"}) {
                JsonElement stored = user.get("data_protect_" + key);
                protect.addProperty("data_protect_" + key, stored == null ? key.equals("general") : stored.getAsBoolean());
            }
            settings.add("data_protect", protect);
            settings.addProperty("format_date", user.has("format_date") ? user.get("format_date").getAsString() : "dd/MM/yyyy");
            settings.add("languages", array("languages"));
            settings.add("format_dates", array("date_formats"));
            return settings;
        });
        // Other settings (ActivitySettings): language, date format and consents, stored on the user.
        Server.ROUTES.put("POST v2/update-language", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            user.addProperty("language", offered("languages", "code", r.param("language")));
            return null;
        });
        Server.ROUTES.put("POST v2/update-date-format", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            user.addProperty("format_date", offered("date_formats", "format", r.param("date_format")));
            return true;
        });
        Server.ROUTES.put("POST v2/update-policy", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            for (String key : new String[] {"contact", "multimedia", "marketing"}) {
                String value = r.param("data_protect_" + key);
                user.addProperty("data_protect_" + key, Boolean.parseBoolean(value));
            }
            return true;
        });
        // Report an ad (ActivityBase / FragmentBase report dialog): type 1 inappropriate, 2 not interested.
        Server.ROUTES.put("POST v2/advertisement/{id}/report", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            int type = Integer.parseInt(r.param("type"));
            if (type != 1 && type != 2) {
                throw new Server.Failure(400, "Unknown report type");
            }
            long ad = Long.parseLong(r.param("id"));
            boolean known = false;
            for (JsonElement e : array("ads")) {
                known |= e.getAsJsonObject().get("id").getAsLong() == ad;
            }
            if (!known) {
                throw new Server.Failure(404, "Unknown advertisement");
            }
            JsonObject report = new JsonObject();
            report.addProperty("ad_id", ad);
            report.addProperty("user_id", user.get("id").getAsLong());
            report.addProperty("type", type);
            array("ad_reports").add(report);
            JsonObject extra = new JsonObject();
            extra.addProperty("message", "Thank you, the ad was reported");
            return new Server.Reply(true, extra);
        });
        Server.ROUTES.put("POST v3/booking/v1/stream", HomeRoutes::stream);
        // The clubs list (APIEndpoints.clubs, v3/clubs), optionally of one province (city) or country.
        Server.ROUTES.put("GET v3/clubs", r -> {
            JsonObject user = r.param("hash") == null || r.param("hash").isEmpty() ? null : Server.userByHash(r.param("hash"));
            JsonArray result = new JsonArray();
            for (JsonElement e : Server.state.getAsJsonObject("config").getAsJsonArray("clubs")) {
                JsonObject cfg = e.getAsJsonObject();
                JsonObject city = cityOf(cfg);
                if (r.param("province") != null && (city == null || !r.param("province").equals(city.get("id").getAsString()))) {
                    continue;
                }
                if (r.param("country") != null && (city == null || !r.param("country").equals(city.get("country_id").getAsString()))) {
                    continue;
                }
                result.add(club(cfg, user != null && favorite(user, cfg.get("id").getAsLong()) != null));
            }
            return new Server.Reply(result, advertisement("clubs"));
        });
    }

    /**
     * Nearby clubs of the booking search (APIEndpoints.getFilteredClubs): the clubs with online booking, each
     * with its distance from the given point and its courts free in the next 24 hours (a court with no free
     * slot is left out), only the user's favourites when asked. A search without an id gets a new one; the
     * answer holds every club, one part each, and is the search's last (terminated).
     */
    static JsonObject stream(Server.Request r) {
        JsonObject user = Server.userByHash(r.param("hash"));
        Double lat = BookingRoutes.number(r.param("lat"));
        Double lon = BookingRoutes.number(r.param("lon"));
        if (lat == null || lon == null) {
            throw new Server.Failure(422, "The search needs a place");
        }
        String search = r.param("search_id") == null || r.param("search_id").isEmpty() ? UUID.randomUUID().toString() : r.param("search_id");
        Instant now = Instant.now();
        JsonArray parts = new JsonArray();
        for (JsonElement e : Server.state.getAsJsonObject("config").getAsJsonArray("clubs")) {
            JsonObject cfg = e.getAsJsonObject();
            long id = cfg.get("id").getAsLong();
            if (cfg.get("booking").getAsInt() != 1 || ("true".equals(r.param("favorites")) && !BookingRoutes.isFavorite(user, id))) {
                continue;
            }
            JsonObject data = BookingRoutes.bookingData(cfg);
            JsonObject club = new JsonObject();
            club.addProperty("id", id);
            club.add("name", cfg.get("name"));
            club.add("email", data.get("email"));
            club.add("phone", cfg.get("phone"));
            club.add("web", cfg.get("web"));
            club.add("image_profile_url", cfg.get("image_url"));
            club.addProperty("favorites", BookingRoutes.isFavorite(user, id));
            String[] address = cfg.get("address").getAsString().split(",\\s*", 2);
            JsonObject where = new JsonObject();
            where.addProperty("street", address[0]);
            where.addProperty("city", address.length > 1 ? address[1] : "");
            JsonObject location = new JsonObject();
            location.addProperty("distance_to_club_from_your_placement", km(lat, lon,
                    Double.parseDouble(cfg.get("latitude").getAsString()), Double.parseDouble(cfg.get("longitude").getAsString())));
            location.add("address", where);
            location.add("latitude", cfg.get("latitude"));
            location.add("longitude", cfg.get("longitude"));
            club.add("location", location);
            JsonArray courts = freeCourts(cfg, now, now.plus(24, ChronoUnit.HOURS));
            club.add("courts", courts);
            club.addProperty("numPistas", BookingRoutes.courts(cfg).size());
            club.addProperty("uuidSearch", search);
            JsonArray found = new JsonArray();
            found.add(club);
            JsonObject part = new JsonObject();
            part.add("query_response", found);
            part.addProperty("uuid", search);
            parts.add(part);
        }
        JsonObject answer = new JsonObject();
        answer.add("response", parts);
        answer.addProperty("terminated", true);
        answer.addProperty("uuid", search);
        return answer;
    }

    /** The club's courts (model.Court) that have free slots between the two times, each slot as model.AvailabilityCourt. */
    static JsonArray freeCourts(JsonObject cfg, Instant from, Instant to) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC);
        JsonArray courts = new JsonArray();
        for (JsonObject stored : BookingRoutes.courts(cfg)) {
            JsonArray slots = new JsonArray();
            for (JsonElement e : BookingRoutes.availability(cfg, from, to, stored.get("sport_id").getAsString())) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("courts")) {
                    if (c.getAsJsonObject().get("court_id").getAsLong() != stored.get("id").getAsLong()) {
                        continue;
                    }
                    JsonObject price = c.getAsJsonObject().getAsJsonArray("duration_prices").get(0).getAsJsonObject();
                    JsonObject slot = new JsonObject();
                    slot.add("amount", amount(BookingRoutes.price(stored, price.get("minutes").getAsInt())));
                    slot.addProperty("provider_court_id", stored.get("id").getAsString());
                    slot.addProperty("start_date", format.format(BookingRoutes.instant(e.getAsJsonObject().get("start_time").getAsString())));
                    slot.addProperty("end_date", format.format(BookingRoutes.instant(price.get("end_time").getAsString())));
                    slots.add(slot);
                }
            }
            if (slots.size() > 0) {
                JsonObject court = new JsonObject();
                court.add("amount", amount(BookingRoutes.price(stored, 60)));
                court.add("name", stored.get("name"));
                court.add("real_court_id", stored.get("id"));
                court.add("sport_id", stored.get("sport_id"));
                court.add("availability", slots);
                courts.add(court);
            }
        }
        return courts;
    }

    /** A price in cents as model.Amount (currency 1: euro). */
    static JsonObject amount(int cents) {
        JsonObject amount = new JsonObject();
        amount.addProperty("currency_id", 1);
        amount.addProperty("price", cents);
        return amount;
    }

    /** The envelope's advertisement: the first stored ad placed on the given list. */
    static JsonObject advertisement(String placement) {
        JsonObject extra = new JsonObject();
        for (JsonElement e : array("ads")) {
            if (placement.equals(e.getAsJsonObject().get("placement").getAsString())) {
                JsonObject footer = e.getAsJsonObject().deepCopy();
                footer.remove("placement");
                JsonObject advertisement = new JsonObject();
                advertisement.add("footer", footer);
                extra.add("advertisement", advertisement);
                break;
            }
        }
        return extra;
    }

    static JsonArray array(String key) {
        if (!Server.state.has(key)) {
            Server.state.add(key, new JsonArray());
        }
        return Server.state.getAsJsonArray(key);
    }

    static JsonObject userById(long id) {
        for (JsonElement e : array("users")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject clubById(long id) {
        for (JsonElement e : Server.state.getAsJsonObject("config").getAsJsonArray("clubs")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Failure(404, "Unknown club");
    }

    static JsonObject favorite(JsonObject user, long club) {
        for (JsonElement e : array("favorite_clubs")) {
            JsonObject fav = e.getAsJsonObject();
            if (fav.get("user_id").getAsLong() == user.get("id").getAsLong() && fav.get("club_id").getAsLong() == club) {
                return fav;
            }
        }
        return null;
    }

    /** The value if one of the stored offers (languages, date formats) has it under field; else a refusal. */
    static String offered(String key, String field, String value) {
        for (JsonElement e : array(key)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                return value;
            }
        }
        throw new Server.Failure(400, "Not offered: " + value);
    }

    /** The city of the config that the club's address names. */
    static JsonObject cityOf(JsonObject cfg) {
        for (JsonElement e : Server.state.getAsJsonObject("config").getAsJsonArray("cities")) {
            if (cfg.get("address").getAsString().contains(e.getAsJsonObject().get("name").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A club of the config in the fields of model.Club. */
    static JsonObject club(JsonObject cfg, boolean favorite) {
        JsonObject club = new JsonObject();
        club.add("id", cfg.get("id"));
        club.add("name", cfg.get("name"));
        club.add("address", cfg.get("address"));
        club.add("phone", cfg.get("phone"));
        club.add("web", cfg.get("web"));
        club.add("url", cfg.get("image_url"));
        club.add("image", cfg.get("image_url"));
        club.addProperty("lat", Double.parseDouble(cfg.get("latitude").getAsString()));
        club.addProperty("lon", Double.parseDouble(cfg.get("longitude").getAsString()));
        club.addProperty("favorite", favorite);
        JsonObject city = cityOf(cfg);
        if (city != null) {
            club.add("city", city);
        }
        return club;
    }

    static JsonObject competition(JsonObject stored) {
        JsonObject competition = stored.deepCopy();
        competition.remove("players");
        return competition;
    }

    /** A stored match in the fields of model.Match: its teams of players, competition, club and distance. */
    static JsonObject match(JsonObject stored, String latitude, String longitude) {
        JsonObject match = new JsonObject();
        match.add("id", stored.get("id"));
        match.add("uuid", stored.get("uuid"));
        match.add("schedule", stored.get("schedule"));
        match.add("social", stored.get("social"));
        for (String team : new String[] {"team1", "team2"}) {
            JsonArray players = new JsonArray();
            for (JsonElement p : stored.getAsJsonArray(team)) {
                JsonObject user = userById(p.getAsLong());
                JsonObject player = new JsonObject();
                player.add("id", user.get("id"));
                player.add("player", Server.publicUser(user));
                players.add(player);
            }
            JsonObject t = new JsonObject();
            t.add("players", players);
            match.add(team, t);
        }
        for (JsonElement e : array("home_competitions")) {
            if (e.getAsJsonObject().get("id").equals(stored.get("competition_id"))) {
                match.add("competition", competition(e.getAsJsonObject()));
                match.add("name", e.getAsJsonObject().get("name"));
            }
        }
        int perTeam = Math.max(stored.getAsJsonArray("team1").size(), stored.getAsJsonArray("team2").size());
        match.addProperty("num_player_by_teams", perTeam);
        JsonObject cfg = clubById(stored.get("club_id").getAsLong());
        match.add("club", club(cfg, false));
        match.add("place", cfg.get("name"));
        if (latitude != null && longitude != null) {
            match.addProperty("distance_to_me", km(Double.parseDouble(latitude), Double.parseDouble(longitude),
                    Double.parseDouble(cfg.get("latitude").getAsString()), Double.parseDouble(cfg.get("longitude").getAsString())));
        }
        return match;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    static Date date(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(text);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
