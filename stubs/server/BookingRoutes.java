/*
 * Backend replacement: the endpoints of clubs, court booking, payment and my bookings. Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 *
 * Clubs are the config's clubs joined with their booking data (booking_clubs); courts, prices and opening hours are
 * stored (booking_courts), availability is computed from them and from the stored bookings (court_bookings): a slot
 * that a live booking covers is no longer free. A card booking is blocked first and only counts as paid once the
 * payment page stand-in has its order paid (Server's paid_orders, set only by a test's own call).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class BookingRoutes {

    /** How long a card booking keeps its slot blocked while it waits for the payment. */
    static final Duration BLOCK_TIME = Duration.ofMinutes(10);

    static void register() {
        // Clubs with online booking, nearest first (APIEndpoints.getClubs, CRM).
        Server.ROUTES.put("GET clubs", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            Double lat = number(r.param("lat"));
            Double lon = number(r.param("lon"));
            List<JsonObject> clubs = new ArrayList<>();
            for (JsonElement e : Server.state.getAsJsonObject("config").getAsJsonArray("clubs")) {
                JsonObject club = e.getAsJsonObject();
                if (!"1".equals(r.param("booking")) || club.get("booking").getAsInt() == 1) {
                    clubs.add(club);
                }
            }
            if (lat != null && lon != null) {
                clubs.sort(Comparator.comparingDouble(c -> distanceKm(lat, lon, c)));
            }
            JsonArray page = new JsonArray();
            int init = intParam(r, "init", 0);
            int limit = intParam(r, "limit", 10);
            for (int i = init; i < clubs.size() && i < init + limit; i++) {
                page.add(clubBooking(clubs.get(i), user, null));
            }
            return page;
        });
        // The types of courts the filters offer (APIEndpoints.getTypesCourts, CRM).
        Server.ROUTES.put("GET bookings/filters", r -> {
            JsonObject types = new JsonObject();
            types.add("club_court_type", Server.state.getAsJsonArray("court_types"));
            JsonArray list = new JsonArray();
            list.add(types);
            return list;
        });
        // Clubs around a point within a radius, or the user's favourites, for the map (APIEndpoints.getClubsInfo).
        Server.ROUTES.put("GET v3/booking/v1/get-clubs-info", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            Double lat = number(r.param("lat"));
            Double lon = number(r.param("lon"));
            int radius = intParam(r, "radio", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : Server.state.getAsJsonObject("config").getAsJsonArray("clubs")) {
                JsonObject club = e.getAsJsonObject();
                if ("true".equals(r.param("favorites")) && !isFavorite(user, club.get("id").getAsLong())) {
                    continue;
                }
                if (radius > 0 && lat != null && lon != null && distanceKm(lat, lon, club) > radius) {
                    continue;
                }
                list.add(clubBooking(club, user, null));
            }
            return list;
        });
        // A club's details with its courts (APIEndpoints.getClubDetails, CRM).
        Server.ROUTES.put("GET club/{id}", r -> clubDetails(club(longParam(r, "id")),
                r.param("hash") == null ? null : Server.userByHash(r.param("hash")), null));
        // Favourite on / off (APIEndpoints.addClubFavorite(V2) / removeClubFavorite(V2)).
        Server.ROUTES.put("POST v1/club/{id}/add-favorite", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            long clubId = club(longParam(r, "id")).get("id").getAsLong();
            if (!isFavorite(user, clubId)) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("user_id", user.get("id").getAsLong());
                favorite.addProperty("club_id", clubId);
                Server.state.getAsJsonArray("favorite_clubs").add(favorite);
            }
            return null;
        });
        Server.ROUTES.put("DELETE v1/club/{id}/delete-favorite", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            long clubId = club(longParam(r, "id")).get("id").getAsLong();
            JsonArray favorites = Server.state.getAsJsonArray("favorite_clubs");
            for (int i = favorites.size() - 1; i >= 0; i--) {
                JsonObject f = favorites.get(i).getAsJsonObject();
                if (f.get("user_id").getAsLong() == user.get("id").getAsLong() && f.get("club_id").getAsLong() == clubId) {
                    favorites.remove(i);
                }
            }
            return null;
        });
        // Free slots per club between two instants: each start time with the courts free there and the durations that
        // fit before closing and before the next booking, with their prices (APIEndpoints.getAvailability, CRM).
        Server.ROUTES.put("GET bookings/time-availability", r -> {
            Server.userByHash(r.param("hash"));
            Instant from = instant(r.param("datetime_from"));
            Instant to = instant(r.param("datetime_to"));
            String sport = r.param("sport_id");
            JsonArray result = new JsonArray();
            String ids = r.param("club_ids[]");
            if (ids == null || ids.isEmpty()) {
                throw new Server.Failure(422, "No club given");
            }
            for (String id : ids.split(",")) {
                JsonObject club = club(Long.parseLong(id.trim()));
                JsonObject item = new JsonObject();
                item.add("club_id", club.get("id"));
                item.add("availability", availability(club, from, to, sport));
                result.add(item);
            }
            return result;
        });
        // Blocks a court for a card payment and gives the payment page of its order (APIEndpoints.blockBooking /
        // doBlockBooking, CRM).
        Server.ROUTES.put("POST bookings/block", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            JsonObject booking = newBooking(r, user, "blocked");
            booking.addProperty("blocked_until", Instant.now().plus(BLOCK_TIME).toEpochMilli());
            JsonObject court = court(booking.get("court_id").getAsLong());
            return clubDetails(club(court.get("club_id").getAsLong()), user, booking);
        });
        // Books a court paid at the club, for clubs that take cash (APIEndpoints.createBooking / doBooking, CRM).
        Server.ROUTES.put("GET bookings/create", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            JsonObject court = court(longParam(r, "court_id"));
            JsonObject club = club(court.get("club_id").getAsLong());
            if (!"cash".equals(bookingData(club).get("crm_payment_mode_id").getAsString())) {
                throw new Server.Failure(403, "This club takes card payments only");
            }
            return clubDetails(club, user, newBooking(r, user, "confirmed"));
        });
        // Gives back a blocked court whose payment was not made (APIEndpoints.cancelBlocking).
        Server.ROUTES.put("POST v3/booking/v1/cancel-block", r -> {
            JsonObject booking = bookingByUuid(r.param("uuid"));
            if (!"blocked".equals(status(booking))) {
                throw new Server.Failure(409, "The booking is not blocked");
            }
            booking.addProperty("status", "cancelled");
            return true;
        });
        // The user's bookings, paid or paid at the club, next first (APIEndpoints.getMyBookings, CRM).
        Server.ROUTES.put("GET bookings/my-bookings", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : Server.state.getAsJsonArray("court_bookings")) {
                JsonObject booking = e.getAsJsonObject();
                if ("confirmed".equals(status(booking)) && isPlayer(booking, user)) {
                    mine.add(booking);
                }
            }
            mine.sort(Comparator.comparing((JsonObject b) -> b.get("datetime_from").getAsString()).reversed());
            JsonArray page = new JsonArray();
            int init = intParam(r, "init", 0);
            int limit = intParam(r, "limit", 10);
            for (int i = init; i < mine.size() && i < init + limit; i++) {
                JsonObject booking = mine.get(i);
                page.add(clubBooking(club(court(booking.get("court_id").getAsLong()).get("club_id").getAsLong()), user, booking));
            }
            return page;
        });
        // One of the user's bookings with its match, if it has one (APIEndpoints.getMyBooking, CRM).
        Server.ROUTES.put("GET bookings/my-booking", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            return bookingAndMatch(myBooking(r.param("uuid"), user), user);
        });
        // Cancels a paid booking while the club's cancellation time allows it (APIEndpoints.cancelBook(V2), CRM).
        Server.ROUTES.put("POST bookings/cancellation", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            JsonObject booking = myBooking(r.param("uuid"), user);
            if (booking.get("user_id").getAsLong() != user.get("id").getAsLong()) {
                throw new Server.Failure(403, "Only who booked the court can cancel it");
            }
            cancel(booking);
            return null;
        });
        registerPlayers();
        // The user's saved cards (APIEndpoints.getPaymentCards) and deleting one (deletePaymentCard).
        Server.ROUTES.put("POST v3/payment/v1/user/cards", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            JsonArray cards = new JsonArray();
            for (JsonElement e : Server.state.getAsJsonArray("payment_cards")) {
                if (e.getAsJsonObject().get("user_uuid").getAsString().equals(user.get("uuid").getAsString())) {
                    cards.add(e);
                }
            }
            JsonObject data = new JsonObject();
            data.add("cards", cards);
            return data;
        });
        Server.ROUTES.put("POST v3/payment/v1/card/delete", r -> {
            // The request names its user by uuid (user_uuid), not by hash.
            JsonObject user = userByUuid(r.param("user_uuid"));
            JsonArray cards = Server.state.getAsJsonArray("payment_cards");
            for (int i = 0; i < cards.size(); i++) {
                JsonObject card = cards.get(i).getAsJsonObject();
                if (card.get("id").getAsString().equals(r.param("card_id"))) {
                    if (!card.get("user_uuid").getAsString().equals(user.get("uuid").getAsString())) {
                        throw new Server.Failure(403, "The card is not yours");
                    }
                    cards.remove(i);
                    return null;
                }
            }
            throw new Server.Failure(404, "The card does not exist");
        });
        // C/D jobs (session 3)
        // A club's competitions, tournaments and leagues as CompetitionV2 reads them (APIEndpoints.getCompetitions:
        // type all, 1 tournaments, 2 leagues by pairs, 5 leagues by teams), filtered and paged as the competitions'
        // own lists are, each with its clubs from the config.
        java.util.function.BiFunction<JsonObject, Integer, JsonObject> competitionV2 = (stored, type) -> {
            JsonObject c = new JsonObject();
            c.add("id", stored.get("id"));
            c.add("name", stored.get("name"));
            c.addProperty("type", type);
            c.add("status", stored.get("status"));
            JsonArray clubs = CompetitionRoutes.clubs(stored);
            c.add("clubs", clubs);
            JsonObject club = clubs.size() > 0 ? clubs.get(0).getAsJsonObject() : new JsonObject();
            c.add("club", club);
            c.addProperty("lat", club.has("latitude") ? club.get("latitude").getAsString() : "");
            c.addProperty("lon", club.has("longitude") ? club.get("longitude").getAsString() : "");
            c.addProperty("phone", club.has("phone") ? club.get("phone").getAsString() : "");
            for (String date : new String[] {"start_date", "finish_date", "open_date", "close_date"}) {
                // League days come without their time; the list reads date and time.
                String value = stored.has(date) ? stored.get(date).getAsString() : "";
                c.addProperty(date, value.length() == 10 ? value + " 00:00:00" : value);
            }
            Instant finish = stored.has("finish_date")
                    ? java.time.LocalDate.parse(stored.get("finish_date").getAsString().substring(0, 10)).atStartOfDay(ZoneOffset.UTC).toInstant()
                    : Instant.now();
            c.addProperty("lastdays", Math.max(0, Duration.between(Instant.now(), finish).toDays()));
            c.add("currency", new JsonObject());
            c.addProperty("distance_to_me", -1);
            c.addProperty("express", 0);
            c.addProperty("inscription_status", stored.has("inscription_status") ? stored.get("inscription_status").getAsInt() : 0);
            c.addProperty("parent_id", 0);
            c.addProperty("private", 0);
            c.add("table_prices", stored.has("table_prices") ? stored.get("table_prices") : new JsonArray());
            return c;
        };
        Server.ROUTES.put("GET v2/competitions/tournaments", r -> {
            String type = r.param("type") == null ? "all" : r.param("type");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : CompetitionRoutes.filter(CompetitionRoutes.list("tournaments"), r, true)) {
                if ("all".equals(type) || "1".equals(type)) {
                    found.add(competitionV2.apply(c, 1));
                }
            }
            for (JsonObject c : CompetitionRoutes.filter(CompetitionRoutes.list("leagues"), r, true)) {
                int leagueType = c.has("league_type") ? c.get("league_type").getAsInt() : 2;
                if ("all".equals(type) || String.valueOf(leagueType).equals(type)) {
                    found.add(competitionV2.apply(c, leagueType));
                }
            }
            return CompetitionRoutes.page(r, found, c -> c);
        });
        // The federations, as clubs (APIEndpoints.federations): the config's, paged.
        Server.ROUTES.put("GET v1/clubs/federations/", r -> {
            List<JsonObject> federations = new ArrayList<>();
            for (JsonElement e : Server.state.getAsJsonObject("config").getAsJsonArray("federations")) {
                federations.add(e.getAsJsonObject());
            }
            return CompetitionRoutes.page(r, federations, f -> f);
        });
    }

    /**
     * The players of a booking's match (kept in the matches' store): add a registered or unregistered one, remove one
     * or reject his request to join.
     */
    static void registerPlayers() {
        // Who booked adds a registered player to a team of the booking's match (APIEndpoints.addPlayer, CRM).
        Server.ROUTES.put("POST bookings/add-player", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            JsonObject booking = myBooking(r.param("booking_uuid"), user);
            JsonObject[] team = teamOf(booking, r.param("team_uuid"));
            JsonObject player = userByUuid(r.param("player_uuid"));
            if (placeOf(booking, player.get("uuid").getAsString()) != null) {
                throw new Server.Failure(409, "The player is already in the match");
            }
            MatchRoutes.organiser(team[0], user);
            MatchRoutes.addSlot(team[0], team[1].get("team").getAsInt(), MatchRoutes.slot(player.get("id").getAsInt(), null, 1, 0));
            return bookingAndMatch(booking, user);
        });
        // Adds one of the owner's unregistered contacts (APIEndpoints.addPlayerUnregisteredFromBooking, CRM).
        Server.ROUTES.put("POST bookings/add-player-unregister", r -> {
            JsonObject booking = bookingByUuid(r.param("booking_uuid"));
            JsonObject owner = userById(booking.get("user_id").getAsLong());
            JsonObject contact = MatchRoutes.unregistered(r.param("uuid_player_unregistered"));
            if (contact.get("idOwner").getAsLong() != owner.get("id").getAsLong()) {
                throw new Server.Failure(404, "The contact does not exist");
            }
            JsonObject[] team = teamOf(myBooking(booking.get("uuid").getAsString(), owner), r.param("team_uuid"));
            if (placeOf(booking, contact.get("uuid").getAsString()) != null) {
                throw new Server.Failure(409, "The player is already in the match");
            }
            MatchRoutes.addSlot(team[0], team[1].get("team").getAsInt(), MatchRoutes.slot(0, contact.get("uuid").getAsString(), 1, 1));
            return bookingAndMatch(booking, owner);
        });
        // Removes a player from the booking's match, or rejects his request to join (reject=1)
        // (APIEndpoints.removePlayerFromBooking).
        Server.ROUTES.put("POST bookings/remove-player", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            JsonObject booking = myBooking(r.param("booking_uuid"), user);
            String who = r.param("player_uuid");
            JsonObject[] place = placeOf(booking, who);
            if (place == null) {
                throw new Server.Failure(404, "The player is not in the match");
            }
            if (who.equals(user.get("uuid").getAsString()) && MatchRoutes.isOrganiser(place[0], user)) {
                throw new Server.Failure(409, "Who booked the court can't leave its match");
            }
            if (!who.equals(user.get("uuid").getAsString())) {
                MatchRoutes.organiser(place[0], user);
            }
            if ("1".equals(r.param("reject")) && place[2].get("confirmed").getAsInt() != 0) {
                throw new Server.Failure(409, "The player is not asking to join");
            }
            MatchRoutes.open(place[0]);
            MatchRoutes.dropSlot(place);
            return bookingAndMatch(booking, user);
        });
    }

    // ---- Clubs and courts ----

    static JsonObject club(long id) {
        for (JsonElement e : Server.state.getAsJsonObject("config").getAsJsonArray("clubs")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Failure(404, "The club does not exist");
    }

    /** The club's booking data (payment mode, opening hours, cancellation time...). */
    static JsonObject bookingData(JsonObject club) {
        for (JsonElement e : Server.state.getAsJsonArray("booking_clubs")) {
            if (e.getAsJsonObject().get("id").getAsLong() == club.get("id").getAsLong()) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Failure(404, "The club has no online booking");
    }

    static List<JsonObject> courts(JsonObject club) {
        List<JsonObject> courts = new ArrayList<>();
        for (JsonElement e : Server.state.getAsJsonArray("booking_courts")) {
            if (e.getAsJsonObject().get("club_id").getAsLong() == club.get("id").getAsLong()) {
                courts.add(e.getAsJsonObject());
            }
        }
        return courts;
    }

    static JsonObject court(long id) {
        for (JsonElement e : Server.state.getAsJsonArray("booking_courts")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Failure(404, "The court does not exist");
    }

    static boolean isFavorite(JsonObject user, long clubId) {
        if (user == null) {
            return false;
        }
        for (JsonElement e : Server.state.getAsJsonArray("favorite_clubs")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").getAsLong() == user.get("id").getAsLong() && f.get("club_id").getAsLong() == clubId) {
                return true;
            }
        }
        return false;
    }

    /** A court as the app's court models read it (no prices). */
    static JsonObject courtView(JsonObject court) {
        JsonObject view = court.deepCopy();
        view.remove("price_per_hour");
        view.remove("durations");
        return view;
    }

    /** A club as a booking list row (ClubBookingDetails); with the booking when one is given. */
    static JsonObject clubBooking(JsonObject club, JsonObject user, JsonObject booking) {
        JsonObject data = bookingData(club);
        JsonObject item = new JsonObject();
        item.add("id", club.get("id"));
        item.add("city_id", data.get("city_id"));
        item.addProperty("favorites", isFavorite(user, club.get("id").getAsLong()));
        JsonArray courts = new JsonArray();
        for (JsonObject court : courts(club)) {
            if (booking == null || court.get("id").getAsLong() == booking.get("court_id").getAsLong()) {
                courts.add(courtView(court));
            }
        }
        item.add("courts", courts);
        item.add("cancellation_booking_time", data.get("cancellation_booking_time"));
        item.add("email", data.get("email"));
        item.add("img", club.get("image_url"));
        item.add("gallery", JsonNull.INSTANCE);
        item.add("name", club.get("name"));
        item.add("lat", club.get("latitude"));
        item.add("lon", club.get("longitude"));
        item.add("phone", club.get("phone"));
        item.add("web", club.get("web"));
        item.add("address", club.get("address"));
        item.add("crm_payment_mode_id", data.get("crm_payment_mode_id"));
        item.add("club_court_booking", booking == null ? JsonNull.INSTANCE : courtBooking(booking));
        item.add("availability", JsonNull.INSTANCE);
        return item;
    }

    /** A club's details (ClubDetails); with the booking just made when one is given. */
    static JsonObject clubDetails(JsonObject club, JsonObject user, JsonObject booking) {
        JsonObject data = bookingData(club);
        JsonObject details = new JsonObject();
        details.add("id", club.get("id"));
        details.add("name", club.get("name"));
        details.add("email", data.get("email"));
        details.add("address", club.get("address"));
        details.add("phone", club.get("phone"));
        details.add("web", club.get("web"));
        details.add("img", club.get("image_url"));
        details.add("description", data.get("description"));
        details.add("advance_booking_days", data.get("advance_booking_days"));
        details.add("cancellation_booking_time", data.get("cancellation_booking_time"));
        details.add("city_id", data.get("city_id"));
        JsonArray courts = new JsonArray();
        for (JsonObject court : courts(club)) {
            courts.add(courtView(court));
        }
        details.add("courts", courts);
        details.addProperty("courts_number", courts.size());
        details.add("crm_payment_mode_id", data.get("crm_payment_mode_id"));
        details.add("facilities", data.get("facilities"));
        details.addProperty("favorite", isFavorite(user, club.get("id").getAsLong()));
        details.add("first-image-gallery", club.get("image_url"));
        details.add("gallery", new JsonArray());
        details.addProperty("lat", Double.parseDouble(club.get("latitude").getAsString()));
        details.addProperty("lon", Double.parseDouble(club.get("longitude").getAsString()));
        details.add("max_active_bookings", data.get("max_active_bookings"));
        details.add("max_bookings_per_day", data.get("max_bookings_per_day"));
        details.add("club_court_booking", booking == null ? JsonNull.INSTANCE : courtBooking(booking));
        details.add("booking", club.get("booking"));
        return details;
    }

    // ---- Availability ----

    static JsonArray availability(JsonObject club, Instant from, Instant to, String sport) {
        JsonObject data = bookingData(club);
        int open = data.get("opening_hour").getAsInt();
        int close = data.get("closing_hour").getAsInt();
        Instant start = from.isAfter(Instant.now()) ? from : Instant.now();
        ZonedDateTime slot = start.atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS);
        while (slot.toInstant().isBefore(start)) {
            slot = slot.plusMinutes(30);
        }
        JsonArray availability = new JsonArray();
        for (; slot.toInstant().isBefore(to); slot = slot.plusMinutes(30)) {
            if (slot.getHour() < open) {
                continue;
            }
            ZonedDateTime closing = slot.truncatedTo(ChronoUnit.DAYS).plusHours(close);
            JsonArray free = new JsonArray();
            for (JsonObject court : courts(club)) {
                if (court.get("enabled").getAsInt() != 1 || court.get("online").getAsInt() != 1
                        || (sport != null && !sport.isEmpty() && !sport.equals(court.get("sport_id").getAsString()))) {
                    continue;
                }
                JsonArray prices = new JsonArray();
                for (JsonElement d : court.getAsJsonArray("durations")) {
                    ZonedDateTime end = slot.plusMinutes(d.getAsInt());
                    if (!end.isAfter(closing) && isFree(court.get("id").getAsLong(), slot.toInstant(), end.toInstant())) {
                        JsonObject price = new JsonObject();
                        price.addProperty("minutes", d.getAsInt());
                        price.addProperty("formatted_price", money(price(court, d.getAsInt())));
                        price.addProperty("end_time", iso(end.toInstant()));
                        prices.add(price);
                    }
                }
                if (prices.size() > 0) {
                    JsonObject item = new JsonObject();
                    item.add("court_id", court.get("id"));
                    item.add("duration_prices", prices);
                    free.add(item);
                }
            }
            if (free.size() > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("start_time", iso(slot.toInstant()));
                item.add("courts", free);
                availability.add(item);
            }
        }
        return availability;
    }

    /** No live booking (paid, paid at the club, or blocked and waiting for its payment) covers the time. */
    static boolean isFree(long courtId, Instant from, Instant to) {
        for (JsonElement e : Server.state.getAsJsonArray("court_bookings")) {
            JsonObject b = e.getAsJsonObject();
            String status = status(b);
            if (b.get("court_id").getAsLong() == courtId && ("confirmed".equals(status) || "blocked".equals(status))
                    && instant(b.get("datetime_from").getAsString()).isBefore(to)
                    && instant(b.get("datetime_to").getAsString()).isAfter(from)) {
                return false;
            }
        }
        return true;
    }

    static int price(JsonObject court, int minutes) {
        return court.get("price_per_hour").getAsInt() * minutes / 60;
    }

    static String money(int cents) {
        return String.format(Locale.ROOT, "%d.%02d €", cents / 100, cents % 100);
    }

    // ---- Bookings ----

    /** Makes a booking of the request's court and times, refused unless the court is free then. */
    static JsonObject newBooking(Server.Request r, JsonObject user, String status) {
        JsonObject court = court(longParam(r, "court_id"));
        JsonObject club = club(court.get("club_id").getAsLong());
        JsonObject data = bookingData(club);
        Instant from = instant(r.param("time_start"));
        Instant to = instant(r.param("time_end"));
        int minutes = (int) Duration.between(from, to).toMinutes();
        if (!court.getAsJsonArray("durations").contains(new JsonPrimitive(minutes))) {
            throw new Server.Failure(422, "The court can't be booked for that long");
        }
        if (from.isBefore(Instant.now())) {
            throw new Server.Failure(422, "That time has already passed");
        }
        if (from.isAfter(Instant.now().plus(Duration.ofDays(data.get("advance_booking_days").getAsInt())))) {
            throw new Server.Failure(422, "The club doesn't take bookings that far ahead");
        }
        ZonedDateTime start = from.atZone(ZoneOffset.UTC);
        if (start.getHour() < data.get("opening_hour").getAsInt()
                || to.isAfter(start.truncatedTo(ChronoUnit.DAYS).plusHours(data.get("closing_hour").getAsInt()).toInstant())) {
            throw new Server.Failure(422, "The club is closed then");
        }
        if (!isFree(court.get("id").getAsLong(), from, to)) {
            throw new Server.Failure(409, "The court is no longer free at that time");
        }
        JsonArray bookings = Server.state.getAsJsonArray("court_bookings");
        long id = 801;
        for (JsonElement e : bookings) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        }
        String now = iso(Instant.now());
        JsonObject booking = new JsonObject();
        booking.addProperty("id", id);
        booking.addProperty("uuid", UUID.randomUUID().toString());
        booking.add("user_id", user.get("id"));
        booking.add("court_id", court.get("id"));
        booking.addProperty("datetime_from", bookingTime(from));
        booking.addProperty("datetime_to", bookingTime(to));
        booking.addProperty("price", price(court, minutes));
        booking.addProperty("status", status);
        booking.addProperty("order", String.valueOf(id));
        booking.addProperty("public_match", "1".equals(r.param("public_match")) || "true".equals(r.param("public_match")) ? 1 : 0);
        booking.addProperty("created_at", now);
        booking.addProperty("updated_at", now);
        JsonArray players = new JsonArray();
        JsonObject owner = new JsonObject();
        owner.addProperty("id", id * 10);
        owner.add("player_id", user.get("id"));
        owner.addProperty("formatted_price", money(price(court, minutes) / 4));
        players.add(owner);
        booking.add("players", players);
        bookings.add(booking);
        // Its match is made in the matches' store once the booking is live (paid, or paid at the club).
        if ("confirmed".equals(status)) {
            storedMatch(booking);
        }
        return booking;
    }

    /**
     * A booking's state now: a blocked one becomes confirmed once its order is paid, and lapses (cancelled) when its
     * block time has passed unpaid.
     */
    static String status(JsonObject booking) {
        String status = booking.get("status").getAsString();
        if ("blocked".equals(status)) {
            if (Server.state.getAsJsonArray("paid_orders").contains(booking.get("order"))) {
                booking.addProperty("status", "confirmed");
                booking.addProperty("updated_at", iso(Instant.now()));
                storedMatch(booking);
            } else if (booking.get("blocked_until").getAsLong() < System.currentTimeMillis()) {
                booking.addProperty("status", "cancelled");
            }
        }
        return booking.get("status").getAsString();
    }

    static JsonObject bookingByUuid(String uuid) {
        for (JsonElement e : Server.state.getAsJsonArray("court_bookings")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Failure(404, "The booking does not exist");
    }

    /** A booking the user plays in and that is paid or paid at the club. */
    static JsonObject myBooking(String uuid, JsonObject user) {
        JsonObject booking = bookingByUuid(uuid);
        if (!isPlayer(booking, user)) {
            throw new Server.Failure(403, "The booking is not yours");
        }
        if (!"confirmed".equals(status(booking))) {
            throw new Server.Failure(409, "The booking is not paid");
        }
        return booking;
    }

    static boolean isPlayer(JsonObject booking, JsonObject user) {
        if (booking.get("user_id").getAsLong() == user.get("id").getAsLong()) {
            return true;
        }
        for (JsonElement p : booking.getAsJsonArray("players")) {
            JsonElement id = p.getAsJsonObject().get("player_id");
            if (id != null && !id.isJsonNull() && id.getAsLong() == user.get("id").getAsLong()) {
                return true;
            }
        }
        // Or has a place in its match, or is invited to one (not while only asking to join).
        JsonObject[] place = "confirmed".equals(booking.get("status").getAsString())
                ? MatchRoutes.slotOf(storedMatch(booking), user.get("id").getAsInt()) : null;
        return place != null && (place[2].get("confirmed").getAsInt() == 1 || place[2].get("invited").getAsInt() == 1);
    }

    /** Cancels a paid booking, refused once the club's cancellation time before its start has begun. */
    static void cancel(JsonObject booking) {
        JsonObject club = club(court(booking.get("court_id").getAsLong()).get("club_id").getAsLong());
        int hours = bookingData(club).get("cancellation_booking_time").getAsInt();
        if (Instant.now().plus(Duration.ofHours(hours)).isAfter(instant(booking.get("datetime_from").getAsString()))) {
            throw new Server.Failure(409, "The cancellation time of this booking has passed");
        }
        booking.addProperty("status", "cancelled");
        booking.addProperty("updated_at", iso(Instant.now()));
        storedMatch(booking).addProperty("cancel", 1);
    }

    /** The booking part the app reads (CourtBook / CourtBooking). */
    static JsonObject courtBooking(JsonObject booking) {
        JsonObject item = new JsonObject();
        item.add("uuid", booking.get("uuid"));
        item.addProperty("booking_type_id", 1);
        item.addProperty("formatted_price", money(booking.get("price").getAsInt()));
        item.add("datetime_from", booking.get("datetime_from"));
        item.add("datetime_to", booking.get("datetime_to"));
        item.add("updated_at", booking.get("updated_at"));
        JsonObject club = club(court(booking.get("court_id").getAsLong()).get("club_id").getAsLong());
        item.add("minTimeCancel", bookingData(club).get("cancellation_booking_time"));
        item.add("created_at", booking.get("created_at"));
        JsonArray players = new JsonArray();
        for (JsonElement p : booking.getAsJsonArray("players")) {
            JsonObject player = new JsonObject();
            player.add("id", p.getAsJsonObject().get("id"));
            player.add("player_id", p.getAsJsonObject().get("player_id"));
            player.add("formatted_price", p.getAsJsonObject().get("formatted_price"));
            players.add(player);
        }
        item.add("players", players);
        item.addProperty("payment_url", "blocked".equals(booking.get("status").getAsString())
                ? "https://api.service.example/api/payment?order=" + booking.get("order").getAsString() : null);
        return item;
    }

    /** A booking with its match (ClubBookingDetailsAndEvent). */
    static JsonObject bookingAndMatch(JsonObject booking, JsonObject user) {
        JsonObject item = new JsonObject();
        item.add("booking", clubBooking(club(court(booking.get("court_id").getAsLong()).get("club_id").getAsLong()), user, booking));
        item.add("data_social_match", matchOf(booking));
        return item;
    }

    // ---- E jobs (session 3): the booking's match, kept in the matches' store (MatchRoutes) ----

    /** The booking's match as the app reads it (Event, in the booking API's snake case): the matches' store's. */
    static JsonObject matchOf(JsonObject booking) {
        JsonObject match = snakeCase(MatchRoutes.render(storedMatch(booking))).getAsJsonObject();
        match.addProperty("date_match", instant(booking.get("datetime_from").getAsString()).toEpochMilli());
        match.addProperty("date_end_match", instant(booking.get("datetime_to").getAsString()).toEpochMilli());
        return match;
    }

    /**
     * The booking's match in the matches' store (MatchRoutes), found by its booking; made there the first time: a
     * private one (type 3) with who booked in the first place, or a public one (type 4) when booked as a public match.
     */
    static JsonObject storedMatch(JsonObject booking) {
        for (JsonElement e : MatchRoutes.list("matches")) {
            JsonElement uuid = e.getAsJsonObject().get("uuidBooking");
            if (uuid != null && !uuid.isJsonNull() && uuid.getAsString().equals(booking.get("uuid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        JsonObject club = club(court(booking.get("court_id").getAsLong()).get("club_id").getAsLong());
        int id = MatchRoutes.nextId("matches", "idMatchRSS");
        JsonObject match = new JsonObject();
        match.addProperty("idMatchRSS", id);
        match.addProperty("uuid", UUID.randomUUID().toString());
        match.addProperty("type", booking.get("public_match").getAsInt() == 1 ? 4 : 3);
        match.add("address", club.get("address"));
        match.addProperty("latitude", Double.parseDouble(club.get("latitude").getAsString()));
        match.addProperty("longitude", Double.parseDouble(club.get("longitude").getAsString()));
        match.addProperty("dateMatch", MatchRoutes.stamp(Date.from(instant(booking.get("datetime_from").getAsString()))));
        match.addProperty("dateEndMatch", MatchRoutes.stamp(Date.from(instant(booking.get("datetime_to").getAsString()))));
        match.addProperty("cancel", 0);
        match.addProperty("autoInscription", 0);
        match.add("idPlayer", booking.get("user_id"));
        match.add("uuidBooking", booking.get("uuid"));
        match.add("idClub", club.get("id"));
        JsonObject place = new JsonObject();
        place.add("id", club.get("id"));
        place.add("name", club.get("name"));
        place.add("address", club.get("address"));
        place.add("longitude", club.get("longitude"));
        place.add("latitude", club.get("latitude"));
        match.add("club", place);
        match.add("team1", MatchRoutes.team(id, 1));
        match.add("team2", MatchRoutes.team(id, 2));
        match.add("sets", new JsonArray());
        MatchRoutes.addSlot(match, 1, MatchRoutes.slot(booking.get("user_id").getAsInt(), null, 1, 0));
        MatchRoutes.list("matches").add(match);
        return match;
    }

    /** A social API answer in the booking API's keys (its Gson reads lower case with underscores). */
    static JsonElement snakeCase(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                out.add(snakeCase(e));
            }
            return out;
        }
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            out.add(e.getKey().replaceAll("(?<=.)([A-Z])", "_$1").toLowerCase(Locale.ROOT), snakeCase(e.getValue()));
        }
        return out;
    }

    /** The booking's match and its team (as {match, team}) whose uuid this is; refused once the match is cancelled. */
    static JsonObject[] teamOf(JsonObject booking, String teamUuid) {
        JsonObject[] found = MatchRoutes.team(teamUuid);
        if (found[0] != storedMatch(booking)) {
            throw new Server.Failure(404, "The team does not exist");
        }
        MatchRoutes.open(found[0]);
        return found;
    }

    /** {match, team, place} of a registered or unregistered player (by his uuid) in the booking's match, or null. */
    static JsonObject[] placeOf(JsonObject booking, String who) {
        JsonObject match = storedMatch(booking);
        for (String t : new String[] {"team1", "team2"}) {
            for (JsonElement e : match.getAsJsonObject(t).getAsJsonArray("teamGroupPlayers")) {
                JsonObject place = e.getAsJsonObject();
                JsonElement unregistered = place.get("uuidPlayerUnregistered");
                JsonObject user = MatchRoutes.userById(place.get("idPlayer").getAsInt());
                if (unregistered != null && !unregistered.isJsonNull() ? who.equals(unregistered.getAsString())
                        : user != null && who.equals(user.get("uuid").getAsString())) {
                    return new JsonObject[] {match, match.getAsJsonObject(t), place};
                }
            }
        }
        return null;
    }

    static JsonObject userById(long id) {
        for (JsonElement e : Server.state.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Failure(404, "The player does not exist");
    }

    static JsonObject userByUuid(String uuid) {
        for (JsonElement e : Server.state.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Failure(404, "The player does not exist");
    }

    // ---- Parameters ----

    static Instant instant(String value) {
        if (value == null) {
            throw new Server.Failure(422, "A date is missing");
        }
        try {
            return ZonedDateTime.parse(value, DateTimeFormatter.ISO_DATE_TIME).toInstant();
        } catch (RuntimeException e) {
            throw new Server.Failure(422, "Not a date: " + value);
        }
    }

    /** A booking's times as the booking API writes them (what MyBookingsFragment parses): 2026-12-18T08:00:00.000000Z. */
    static String bookingTime(Instant instant) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000Z'").withZone(ZoneOffset.UTC).format(instant);
    }

    static String iso(Instant instant) {
        return DateTimeFormatter.ISO_INSTANT.format(instant.truncatedTo(ChronoUnit.SECONDS));
    }

    static Double number(String value) {
        try {
            return value == null || value.isEmpty() ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int intParam(Server.Request r, String name, int otherwise) {
        Double value = number(r.param(name));
        return value == null ? otherwise : value.intValue();
    }

    static long longParam(Server.Request r, String name) {
        Double value = number(r.param(name));
        if (value == null) {
            throw new Server.Failure(422, "Missing " + name);
        }
        return value.longValue();
    }

    static double distanceKm(double lat, double lon, JsonObject club) {
        double lat2 = Double.parseDouble(club.get("latitude").getAsString());
        double lon2 = Double.parseDouble(club.get("longitude").getAsString());
        double dLat = Math.toRadians(lat2 - lat);
        double dLon = Math.toRadians(lon2 - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
