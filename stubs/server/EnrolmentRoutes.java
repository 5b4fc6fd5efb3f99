/*
 * Backend replacement: the endpoints of enrolment, inscriptions, welcome pack and pulls. Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 *
 * Tournaments and leagues (with their categories and price tables) are read from the state under "tournaments" and
 * "leagues" (the competitions' seed). This area's own data, in seed-enrolment.json: "welcome_packs", "inscriptions"
 * (each enrolment: competition, category, players, team name, welcome packs, availability and the players' payment
 * state), "enrolment_orders" (card payments; an order is paid once it is in "paid_orders", which only a test's own
 * call sets), "pulls", "pull_inscriptions" and "pull_comments".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Registers the enrolment, payment and pull routes into Server.ROUTES, so register() must run
 * before any of them can answer, and each route reads and changes the shared Server.state. array()
 * adds an empty list for any state key not yet present, and nextId keeps counters under
 * "enrolment_next_ids" so that a removed record's id is not handed out again. Enrolments go
 * through newInscription, which checks the competition, the category and the players' genres, then
 * records each player's welcome pack and a "card" method; the cash route switches those methods to
 * "cash" before storing. Card routes add an order to "enrolment_orders" and answer with a page
 * built from the order number alone, and no route here marks an order paid, so isPaid and the
 * "paid" flag of my inscriptions only change once "paid_orders" holds that number. A pull
 * enrolment lands on the waiting list once the non-waiting players reach "max_players", and
 * cancelling one removes that player's entry from "pull_inscriptions".
 */
class EnrolmentRoutes {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register() {
        // Partner search of the pair enrolment (APIEndpoints.searchUser): players by name, the caller left out.
        Server.ROUTES.put("GET v1/searchuser", r -> {
            JsonObject me = Server.userByHash(r.param("hash"));
            JsonArray found = new JsonArray();
            for (JsonElement e : array("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u != me && matches(u, r.param("q"))) {
                    found.add(Server.publicUser(u));
                }
            }
            return page(found, r.param("init"), r.param("limit"));
        });
        // Players for a team (APIEndpoints.searchPlayerForTeam): by name, without the caller, the players already
        // chosen and players already in a team of that competition.
        Server.ROUTES.put("GET v2/competitions/{competition_id}/team/search-player", r -> {
            JsonObject me = Server.userByHash(r.param("hash"));
            long competition = Long.parseLong(r.param("competition_id"));
            Set<Long> chosen = ids(r.param("players_ids"));
            JsonArray found = new JsonArray();
            for (JsonElement e : array("users")) {
                JsonObject u = e.getAsJsonObject();
                long id = u.get("id").getAsLong();
                if (u != me && !chosen.contains(id) && inscriptionOf(competition, id) == null && matches(u, r.param("q"))) {
                    found.add(Server.publicUser(u));
                }
            }
            return found;
        });
        // Categories a pair or a single player can enrol in (getCategoriesAvailable).
        Server.ROUTES.put("GET v1/inscription/get-available-categories", r -> {
            JsonObject me = Server.userByHash(r.param("hash"));
            JsonObject competition = competition(Long.parseLong(r.param("competition_id")));
            List<JsonObject> players = new ArrayList<>(List.of(me));
            if (r.param("partner_id") != null) {
                players.add(user(Long.parseLong(r.param("partner_id"))));
            }
            checkCanEnrol(competition, players);
            JsonArray categories = new JsonArray();
            for (JsonElement e : competition.getAsJsonArray("categories")) {
                JsonObject category = e.getAsJsonObject();
                if (intOf(category, "by_teams") == 0 && genreFits(category, players)) {
                    categories.add(category);
                }
            }
            return categories;
        });
        // Categories of a team league for the chosen players (getCategoriesAvailableForTeams), with the team's
        // level: the mean of its players' levels.
        Server.ROUTES.put("GET v2/inscription/get-team-available-categories", r -> {
            JsonObject me = Server.userByHash(r.param("hash"));
            JsonObject competition = competition(Long.parseLong(r.param("competition_id")));
            List<JsonObject> players = new ArrayList<>(List.of(me));
            for (long id : ids(r.param("players_ids"))) {
                players.add(user(id));
            }
            checkCanEnrol(competition, players);
            JsonArray categories = new JsonArray();
            for (JsonElement e : competition.getAsJsonArray("categories")) {
                JsonObject category = e.getAsJsonObject();
                if (intOf(category, "by_teams") == 1 && players.size() <= intOf(category, "max-number-players")
                        && genreFits(category, players)) {
                    categories.add(category);
                }
            }
            int level = 0;
            for (JsonObject p : players) {
                level += intOf(p, "level");
            }
            JsonObject answer = new JsonObject();
            answer.add("categories", categories);
            answer.addProperty("team_level", level / players.size());
            return answer;
        });
        // Categories of a federative competition (getFederativeAvailableCategories): a category is open (status 1)
        // when both players hold a federation licence and fit its genre; otherwise closed with the reason.
        Server.ROUTES.put("GET v2/federation/v2/devices/inscription/get-available-categories", r -> {
            JsonObject competition = competition(Long.parseLong(r.param("competition_id")));
            JsonObject partner = user(Long.parseLong(r.param("partner_id")));
            JsonArray categories = new JsonArray();
            for (JsonElement e : competition.getAsJsonArray("categories")) {
                JsonObject category = e.getAsJsonObject().deepCopy();
                boolean licensed = partner.has("license") && !partner.get("license").isJsonNull();
                boolean open = licensed && genreFits(category, List.of(partner));
                category.addProperty("status", open ? 1 : 0);
                category.addProperty("comment", open ? "" : licensed ? "This category is not for this pair"
                        : "Your partner needs a federation licence");
                categories.add(category);
            }
            return categories;
        });
        // Availability of a tournament (getSchedule): each day from its start to its end, with its hours.
        Server.ROUTES.put("GET v1/competitions/tournament/{id}/schedule", r -> {
            Server.userByHash(r.param("hash"));
            JsonObject competition = competition(Long.parseLong(r.param("id")));
            JsonObject hours = hours(competition);
            JsonArray days = new JsonArray();
            LocalDate start = LocalDate.parse(competition.get("start_date").getAsString().substring(0, 10));
            LocalDate end = LocalDate.parse(competition.get("finish_date").getAsString().substring(0, 10));
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                JsonObject day = new JsonObject();
                day.addProperty("date", d.toString());
                day.addProperty("start_hour", hours.get("start_hour").getAsString());
                day.addProperty("end_hour", hours.get("end_hour").getAsString());
                days.add(day);
            }
            JsonObject schedule = new JsonObject();
            schedule.addProperty("interval", hours.get("interval").getAsInt());
            schedule.add("days", days);
            return schedule;
        });
        // Availability of a league (getScheduleLeague): its week days with their hours.
        Server.ROUTES.put("GET v2/competitions/league/{id}/schedule", r -> {
            Server.userByHash(r.param("hash"));
            JsonObject hours = hours(competition(Long.parseLong(r.param("id"))));
            JsonObject schedule = new JsonObject();
            schedule.addProperty("interval", hours.get("interval").getAsInt());
            schedule.add("days", hours.has("days") ? hours.get("days") : new JsonArray());
            schedule.add("days_optional", new JsonArray());
            schedule.addProperty("show_hour", true);
            return schedule;
        });
        // The welcome packs of a competition, each with its items and what they cost one by one.
        Server.ROUTES.put("GET v1/competitions/tournament/welcomepacks/{id}/", r -> {
            long competition = Long.parseLong(r.param("id"));
            JsonArray packs = new JsonArray();
            for (JsonElement e : array("welcome_packs")) {
                JsonObject pack = e.getAsJsonObject();
                if (pack.get("competition_id").getAsLong() == competition) {
                    JsonObject head = new JsonObject();
                    for (String key : new String[] {"id", "title", "price", "image"}) {
                        head.add(key, pack.get(key));
                    }
                    BigDecimal total = BigDecimal.ZERO;
                    for (JsonElement item : pack.getAsJsonArray("items")) {
                        total = total.add(item.getAsJsonObject().get("price").getAsBigDecimal());
                    }
                    JsonObject answer = new JsonObject();
                    answer.add("welcome_pack", head);
                    answer.add("welcome_pack_items", pack.get("items"));
                    answer.addProperty("total_price", total);
                    packs.add(answer);
                }
            }
            return packs;
        });
        // What each player pays (getPrices): the price table's first row, by card or cash and as a member or not,
        // plus the player's welcome pack, for the players the enrolling player pays for.
        Server.ROUTES.put("GET v2/payment/tpv/amount/", r -> {
            Server.userByHash(r.param("hash"));
            JsonObject competition = competitionOfCategory(Long.parseLong(r.param("competitionCategoryId")));
            String[] players = r.param("players_string").split(",");
            String[] members = r.param("membership_string").split(",");
            String[] paying = r.param("paids_string").split(",");
            String[] packs = r.param("welcome_packs_id") == null ? new String[0] : r.param("welcome_packs_id").split(",");
            boolean card = "1".equals(r.param("is_cc_selected"));
            JsonObject amounts = new JsonObject();
            BigDecimal total = BigDecimal.ZERO;
            for (int i = 0; i < players.length; i++) {
                boolean pays = i < paying.length && "1".equals(paying[i]);
                BigDecimal amount = BigDecimal.ZERO;
                if (pays) {
                    amount = price(competition, card, i < members.length && "1".equals(members[i]));
                    if (i < packs.length) {
                        amount = amount.add(welcomePack(Long.parseLong(packs[i])).get("price").getAsBigDecimal());
                    }
                }
                amounts.addProperty(players[i], money(amount));
                total = total.add(amount);
            }
            JsonObject answer = new JsonObject();
            answer.add("amounts", amounts);
            answer.addProperty("total", money(total));
            return answer;
        });
        // Enrolment paid in cash at the club (enrollCash, and a team league's enrolment): stored at once.
        Server.ROUTES.put("POST v1/competitions/tournament/{id}/enroll", r -> {
            JsonObject me = Server.userByHash(r.param("hash"));
            JsonObject competition = competition(Long.parseLong(r.param("id")));
            List<JsonObject> players = new ArrayList<>(List.of(me));
            String partner = r.param("partner_id");
            if (partner != null && !partner.equals("0")) {
                players.add(user(Long.parseLong(partner)));
            }
            for (long id : ids(r.param("players_ids"))) {
                players.add(user(id));
            }
            JsonObject inscription = newInscription(competition, Long.parseLong(r.param("category_id")), players,
                    r.param("name"), r.param("availability"), r.param("welcome_pack_user_host"),
                    r.param("welcome_pack_user_invited"));
            for (JsonElement p : inscription.getAsJsonArray("players")) {
                p.getAsJsonObject().addProperty("method", "cash");
            }
            array("inscriptions").add(inscription);
            return true;
        });
        // Enrolment paid by card (payIncriptionCompetition): the inscription is stored awaiting payment and an
        // order for what the enrolling player pays is made; the answer is the payment page of that order.
        Server.ROUTES.put("POST v3/payment/competition", r -> {
            JsonObject me = Server.userByHash(r.param("user_host"));
            JsonObject competition = competition(Long.parseLong(r.param("competition_id")));
            List<JsonObject> players = new ArrayList<>(List.of(me));
            List<Long> paidFor = new ArrayList<>(List.of(me.get("id").getAsLong()));
            JsonArray others = JsonParser.parseString(r.param("other_players")).getAsJsonArray();
            String packInvited = null;
            for (JsonElement e : others) {
                JsonObject other = e.getAsJsonObject();
                JsonObject player = user(other.get("idPlayer").getAsLong());
                players.add(player);
                if (other.get("isGoingToPay").getAsInt() == 1) {
                    paidFor.add(player.get("id").getAsLong());
                }
                if (other.has("welcome_pack_player_invited") && !other.get("welcome_pack_player_invited").isJsonNull()) {
                    packInvited = other.get("welcome_pack_player_invited").getAsString();
                }
            }
            JsonObject inscription = newInscription(competition, Long.parseLong(r.param("category_id")), players,
                    r.param("team_name"), r.param("no_available_time"), r.param("welcome_pack_user_host"), packInvited);
            boolean member = "1".equals(r.param("host_membership"));
            BigDecimal amount = BigDecimal.ZERO;
            for (JsonElement p : inscription.getAsJsonArray("players")) {
                JsonObject player = p.getAsJsonObject();
                if (paidFor.contains(player.get("id").getAsLong())) {
                    amount = amount.add(share(competition, player, member));
                }
            }
            array("inscriptions").add(inscription);
            return paymentUrl(order(me, inscription, paidFor, amount));
        });
        // The invited partner pays their part by card from my inscriptions (payIncriptionCompetitionInvited).
        Server.ROUTES.put("POST v3/payment/competition/secondary", r -> {
            JsonObject me = Server.userByHash(r.param("hash"));
            JsonObject inscription = myInscription(me, Long.parseLong(r.param("team_id")));
            long myId = me.get("id").getAsLong();
            if (isPaid(inscription, myId)) {
                throw new Server.Failure(409, "This inscription is already paid");
            }
            JsonObject competition = competition(inscription.get("competition_id").getAsLong());
            JsonObject player = playerOf(inscription, myId);
            BigDecimal amount = share(competition, player, "1".equals(r.param("is_club_membership")));
            return paymentUrl(order(me, inscription, List.of(myId), amount));
        });
        // A team's part paid by card from my inscriptions (generateTPVOrderForTeam).
        Server.ROUTES.put("POST v2/payment/tpv/generate-order-league-team", r -> {
            JsonObject me = Server.userByHash(r.param("hash"));
            JsonObject inscription = myInscription(me, Long.parseLong(r.param("competition_team_id")));
            long myId = me.get("id").getAsLong();
            JsonObject competition = competition(inscription.get("competition_id").getAsLong());
            String order = order(me, inscription, List.of(myId),
                    share(competition, playerOf(inscription, myId), "1".equals(r.param("membership"))));
            JsonObject transaction = new JsonObject();
            transaction.addProperty("url", paymentUrl(order).get("payment_url").getAsString());
            transaction.addProperty("order", order);
            return transaction;
        });
        // The player will pay their part in cash at the club (sendPayedWithCash).
        Server.ROUTES.put("POST v2/payment/tpv/update-payment-method-to-cash", r -> {
            JsonObject me = Server.userByHash(r.param("hash"));
            JsonObject inscription = myInscription(me, Long.parseLong(r.param("competition_team")));
            long myId = me.get("id").getAsLong();
            if (isPaid(inscription, myId)) {
                throw new Server.Failure(409, "This inscription is already paid");
            }
            playerOf(inscription, myId).addProperty("method", "cash");
            return true;
        });
        // Federative enrolment (generateFEPPayment): the pair is found by its licences and enrolled; the answer is
        // the federation's payment page for its order.
        Server.ROUTES.put("POST v2/federation/v2/devices/competition/{competition_id}/post-inscription", r -> {
            JsonObject competition = competition(Long.parseLong(r.param("competition_id")));
            JsonObject licenses = r.body.getAsJsonObject("licenses");
            JsonObject me = userByLicense(licenses.get("player1").getAsString());
            JsonObject partner = userByLicense(licenses.get("player2").getAsString());
            JsonObject inscription = newInscription(competition, r.body.get("category").getAsLong(), List.of(me, partner),
                    null, null, null, null);
            array("inscriptions").add(inscription);
            List<Long> both = List.of(me.get("id").getAsLong(), partner.get("id").getAsLong());
            BigDecimal amount = share(competition, playerOf(inscription, both.get(0)), false)
                    .add(share(competition, playerOf(inscription, both.get(1)), false));
            String order = order(me, inscription, both, amount);
            JsonObject transaction = new JsonObject();
            transaction.addProperty("fep_url", paymentUrl(order).get("payment_url").getAsString());
            transaction.addProperty("order", order);
            return transaction;
        });
        // My inscriptions (getInscriptions): tournaments, leagues and pulls I am in, with my payment state.
        Server.ROUTES.put("GET v2/my-inscriptions", r -> {
            JsonObject me = Server.userByHash(r.param("hash"));
            long myId = me.get("id").getAsLong();
            JsonObject answer = new JsonObject();
            answer.add("tournaments", new JsonArray());
            answer.add("leagues", new JsonArray());
            answer.add("pulls", new JsonArray());
            for (JsonElement e : array("inscriptions")) {
                JsonObject inscription = e.getAsJsonObject();
                if (playerOf(inscription, myId) != null) {
                    answer.getAsJsonArray(inscription.get("kind").getAsString() + "s").add(shown(inscription, myId));
                }
            }
            for (JsonElement e : array("pull_inscriptions")) {
                JsonObject pi = e.getAsJsonObject();
                if (pi.get("player_id").getAsLong() == myId) {
                    JsonObject pull = shownPull(pull(pi.get("pull_id").getAsLong()));
                    pull.addProperty("editable", pull.get("status").getAsInt() == 1);
                    answer.getAsJsonArray("pulls").add(pull);
                }
            }
            return answer;
        });
        // Cancel an inscription (cancelInscription): only a player of it, while its inscriptions are open.
        Server.ROUTES.put("DELETE v1/delete-inscription", r -> {
            JsonObject me = Server.userByHash(r.param("hash"));
            JsonObject inscription = myInscription(me, Long.parseLong(r.param("id")));
            if (intOf(competition(inscription.get("competition_id").getAsLong()), "inscriptions_open") != 1) {
                throw new Server.Failure(409, "Inscriptions are closed: it can't be cancelled");
            }
            array("inscriptions").remove(inscription);
            return true;
        });
        // Cancel a federative inscription (cancelFederativeInscription).
        Server.ROUTES.put("DELETE v2/federation/v2/devices/inscription/{competition_team_id}/cancel", r -> {
            JsonObject inscription = inscription(Long.parseLong(r.param("competition_team_id")));
            if (!competition(inscription.get("competition_id").getAsLong()).get("is_federative").getAsBoolean()) {
                throw new Server.Failure(400, "Not a federative inscription");
            }
            array("inscriptions").remove(inscription);
            return true;
        });
        // My payment history (getPaymentHistoric): my paid orders, newest first.
        Server.ROUTES.put("GET v2/payment-historic", r -> {
            JsonObject me = Server.userByHash(r.param("hash"));
            JsonArray purchases = new JsonArray();
            for (JsonElement e : array("enrolment_orders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("user_id").getAsLong() == me.get("id").getAsLong() && paid(order.get("order").getAsString())) {
                    JsonObject purchase = new JsonObject();
                    purchase.addProperty("type", order.get("type").getAsString());
                    purchase.addProperty("description", order.get("description").getAsString());
                    purchase.addProperty("target", order.get("target").getAsString());
                    purchase.addProperty("amount", order.get("amount").getAsString() + " " + order.get("symbol").getAsString());
                    purchase.addProperty("date", order.get("date").getAsString());
                    purchases.add(purchase);
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = purchases.size() - 1; i >= 0; i--) {
                newestFirst.add(purchases.get(i));
            }
            return newestFirst;
        });
        // Pulls (getPulls): open pulls, by province (city of the club) and category.
        Server.ROUTES.put("GET v1/competitions/pulls", r -> {
            Server.userByHash(r.param("hash"));
            JsonArray pulls = new JsonArray();
            for (JsonElement e : array("pulls")) {
                JsonObject pull = e.getAsJsonObject();
                if ((r.param("province") == null || r.param("province").equals(pull.get("city_id").getAsString()))
                        && (r.param("category_id") == null
                        || r.param("category_id").equals(pull.getAsJsonObject("category").get("id").getAsString()))) {
                    pulls.add(shownPull(pull, r.param("hash")));
                }
            }
            return page(pulls, r.param("init"), r.param("limit"));
        });
        Server.ROUTES.put("GET v1/competitions/pull/{id}", r ->
                shownPull(pull(Long.parseLong(r.param("id"))), r.param("hash")));
        // Enrol in a pull: on its list while there is room, else on its waiting list.
        Server.ROUTES.put("POST v1/competitions/pull/{id}/enroll", r -> {
            JsonObject me = Server.userByHash(r.param("hash"));
            JsonObject pull = pull(Long.parseLong(r.param("id")));
            if (pull.get("status").getAsInt() != 1) {
                throw new Server.Failure(409, "This pull is closed");
            }
            if (pullInscription(pull, me) != null) {
                throw new Server.Failure(409, "You are already enrolled in this pull");
            }
            JsonObject pi = new JsonObject();
            pi.addProperty("pull_id", pull.get("id").getAsLong());
            pi.addProperty("player_id", me.get("id").getAsLong());
            pi.addProperty("waiting", pullInscribed(pull).size() >= pull.get("max_players").getAsInt());
            array("pull_inscriptions").add(pi);
            return shownPull(pull, r.param("hash"));
        });
        Server.ROUTES.put("DELETE v1/competitions/pull/{id}/cancel-inscription", r -> {
            JsonObject me = Server.userByHash(r.param("hash"));
            JsonObject pull = pull(Long.parseLong(r.param("id")));
            JsonObject pi = pullInscription(pull, me);
            if (pi == null) {
                throw new Server.Failure(404, "You are not enrolled in this pull");
            }
            array("pull_inscriptions").remove(pi);
            return shownPull(pull, r.param("hash"));
        });
        // The players of a pull and its waiting list.
        Server.ROUTES.put("GET v1/competitions/pull/{id}/inscriptions", r -> {
            Server.userByHash(r.param("hash"));
            JsonObject pull = pull(Long.parseLong(r.param("id")));
            JsonObject answer = new JsonObject();
            answer.add("inscribed", new JsonArray());
            answer.add("wait_list", new JsonArray());
            for (JsonElement e : array("pull_inscriptions")) {
                JsonObject pi = e.getAsJsonObject();
                if (pi.get("pull_id").getAsLong() == pull.get("id").getAsLong()) {
                    answer.getAsJsonArray(pi.get("waiting").getAsBoolean() ? "wait_list" : "inscribed")
                            .add(Server.publicUser(user(pi.get("player_id").getAsLong())));
                }
            }
            answer.addProperty("monitor", false);
            answer.add("start_date", pull.get("start_date"));
            answer.add("close_date", pull.get("close_date"));
            return answer;
        });
        // The wall of a pull, newest first, and writing on it.
        Server.ROUTES.put("GET v1/competitions/pull/{id}/comments", r -> {
            Server.userByHash(r.param("hash"));
            long pull = pull(Long.parseLong(r.param("id"))).get("id").getAsLong();
            JsonArray comments = new JsonArray();
            for (JsonElement e : array("pull_comments")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("pull_id").getAsLong() == pull) {
                    JsonObject shown = c.deepCopy();
                    shown.add("player", Server.publicUser(user(c.get("player_id").getAsLong())));
                    comments.add(shown);
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = comments.size() - 1; i >= 0; i--) {
                newestFirst.add(comments.get(i));
            }
            return page(newestFirst, r.param("init"), r.param("limit"));
        });
        Server.ROUTES.put("POST v1/competitions/pull/{id}/add-comment", r -> {
            JsonObject me = Server.userByHash(r.param("hash"));
            JsonObject pull = pull(Long.parseLong(r.param("id")));
            String text = r.param("text");
            if ((text == null || text.isBlank()) && r.param("image") == null) {
                throw new Server.Failure(400, "Write a comment");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextId("pull_comments", 1190));
            comment.addProperty("pull_id", pull.get("id").getAsLong());
            comment.addProperty("player_id", me.get("id").getAsLong());
            comment.addProperty("text", text == null ? "" : text);
            comment.addProperty("url", "");
            comment.addProperty("created_at", LocalDateTime.now().format(DATE_TIME));
            array("pull_comments").add(comment);
            JsonObject shown = comment.deepCopy();
            shown.add("player", Server.publicUser(me));
            return shown;
        });
    }

    // ---- competitions, categories, players

    static JsonArray array(String key) {
        if (!Server.state.has(key)) {
            Server.state.add(key, new JsonArray());
        }
        return Server.state.getAsJsonArray(key);
    }

    static JsonObject byId(String key, long id) {
        for (JsonElement e : array(key)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A tournament or a league by its id. */
    static JsonObject competition(long id) {
        JsonObject found = byId("tournaments", id);
        if (found == null) {
            found = byId("leagues", id);
        }
        if (found == null) {
            throw new Server.Failure(404, "Unknown competition");
        }
        return found;
    }

    static boolean isLeague(JsonObject competition) {
        return array("leagues").contains(competition);
    }

    static JsonObject competitionOfCategory(long categoryId) {
        for (String key : new String[] {"tournaments", "leagues"}) {
            for (JsonElement e : array(key)) {
                if (category(e.getAsJsonObject(), categoryId) != null) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new Server.Failure(404, "Unknown category");
    }

    static JsonObject category(JsonObject competition, long categoryId) {
        for (JsonElement e : competition.getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("id").getAsLong() == categoryId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject user(long id) {
        JsonObject u = byId("users", id);
        if (u == null) {
            throw new Server.Failure(404, "Unknown player");
        }
        return u;
    }

    static JsonObject userByLicense(String license) {
        for (JsonElement e : array("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("license") && u.get("license").getAsString().equals(license)) {
                return u;
            }
        }
        throw new Server.Failure(404, "No player holds the licence " + license);
    }

    static boolean matches(JsonObject user, String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        for (String key : new String[] {"name", "surname"}) {
            if (user.has(key) && user.get(key).getAsString().toLowerCase(Locale.ROOT).contains(q)) {
                return true;
            }
        }
        return false;
    }

    /** Category genres: "m" men, "f" women, "a" open; a player with no genre stored fits any. */
    static boolean genreFits(JsonObject category, List<JsonObject> players) {
        String genre = category.has("genre") ? category.get("genre").getAsString().toLowerCase(Locale.ROOT) : "a";
        for (JsonObject p : players) {
            if (!genre.equals("a") && p.has("genre") && !p.get("genre").getAsString().equalsIgnoreCase(genre)) {
                return false;
            }
        }
        return true;
    }

    /** Refuses an enrolment while inscriptions are closed, or when a player is already in the competition. */
    static void checkCanEnrol(JsonObject competition, List<JsonObject> players) {
        if (intOf(competition, "inscriptions_open") != 1) {
            throw new Server.Failure(409, "Inscriptions are closed");
        }
        if (intOf(competition, "multiple_inscriptions") == 1) {
            return;
        }
        for (JsonObject p : players) {
            if (inscriptionOf(competition.get("id").getAsLong(), p.get("id").getAsLong()) != null) {
                throw new Server.Failure(409, p.get("name").getAsString() + " is already enrolled in this competition");
            }
        }
    }

    static int intOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static Set<Long> ids(String joined) {
        Set<Long> ids = new HashSet<>();
        if (joined != null && !joined.isBlank()) {
            for (String id : joined.split(",")) {
                ids.add(Long.parseLong(id.trim()));
            }
        }
        return ids;
    }

    static JsonArray page(JsonArray all, String init, String limit) {
        int from = init == null ? 0 : Integer.parseInt(init);
        int size = limit == null ? all.size() : Integer.parseInt(limit);
        JsonArray page = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** The playing hours of a competition: its "schedule", or every hour from 09:00 to 22:00. */
    static JsonObject hours(JsonObject competition) {
        if (competition.has("schedule")) {
            return competition.getAsJsonObject("schedule");
        }
        JsonObject hours = new JsonObject();
        hours.addProperty("interval", 60);
        hours.addProperty("start_hour", "09:00");
        hours.addProperty("end_hour", "22:00");
        return hours;
    }

    // ---- prices and payments

    /** The first row of the competition's price table; a competition without one has one price, its first_price. */
    static JsonObject priceRow(JsonObject competition) {
        if (competition.has("table_prices")) {
            return competition.getAsJsonArray("table_prices").get(0).getAsJsonObject()
                    .getAsJsonArray("rows").get(0).getAsJsonObject().getAsJsonObject("prices");
        }
        JsonObject row = new JsonObject();
        for (String key : new String[] {"cash_regular", "cash_membership", "card_regular", "card_membership"}) {
            row.add(key, competition.get("first_price"));
        }
        row.addProperty("symbol", "€");
        return row;
    }

    static BigDecimal price(JsonObject competition, boolean card, boolean member) {
        return priceRow(competition).get((card ? "card_" : "cash_") + (member ? "membership" : "regular")).getAsBigDecimal();
    }

    static JsonObject welcomePack(long id) {
        JsonObject pack = byId("welcome_packs", id);
        if (pack == null) {
            throw new Server.Failure(404, "Unknown welcome pack");
        }
        return pack;
    }

    /** A player's part paid by card: the inscription and the player's welcome pack. */
    static BigDecimal share(JsonObject competition, JsonObject player, boolean member) {
        BigDecimal amount = price(competition, true, member);
        if (player.has("welcome_pack_id") && !player.get("welcome_pack_id").isJsonNull()) {
            amount = amount.add(welcomePack(player.get("welcome_pack_id").getAsLong()).get("price").getAsBigDecimal());
        }
        return amount;
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    static boolean paid(String order) {
        return array("paid_orders").contains(new JsonPrimitive(order));
    }

    /** A new card order for the players' parts of an inscription. */
    static String order(JsonObject payer, JsonObject inscription, List<Long> players, BigDecimal amount) {
        JsonObject competition = competition(inscription.get("competition_id").getAsLong());
        JsonObject category = category(competition, inscription.get("category_id").getAsLong());
        JsonObject order = new JsonObject();
        String number = "E" + nextId("enrolment_orders", 1).toString();
        order.addProperty("id", Long.parseLong(number.substring(1)));
        order.addProperty("order", number);
        order.addProperty("user_id", payer.get("id").getAsLong());
        order.addProperty("inscription_id", inscription.get("id").getAsLong());
        JsonArray covered = new JsonArray();
        players.forEach(covered::add);
        order.add("players", covered);
        order.addProperty("amount", money(amount));
        order.add("symbol", priceRow(competition).get("symbol"));
        order.addProperty("type", "inscription");
        order.addProperty("description", competition.get("name").getAsString() + " - " + category.get("name").getAsString());
        order.addProperty("target", inscription.get("kind").getAsString());
        order.addProperty("date", LocalDateTime.now().format(DATE_TIME));
        array("enrolment_orders").add(order);
        return number;
    }

    static JsonObject paymentUrl(String order) {
        JsonObject answer = new JsonObject();
        answer.addProperty("payment_url", "https://api.service.example/api/payment?order=" + order);
        return answer;
    }

    /** A player's part is paid when a paid card order covers it. */
    static boolean isPaid(JsonObject inscription, long playerId) {
        for (JsonElement e : array("enrolment_orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("inscription_id").getAsLong() == inscription.get("id").getAsLong()
                    && order.getAsJsonArray("players").contains(new JsonPrimitive(playerId))
                    && paid(order.get("order").getAsString())) {
                return true;
            }
        }
        return false;
    }

    // ---- inscriptions

    /** A new id for a record under the key, never one given before (removed records keep theirs). */
    static Long nextId(String key, long first) {
        if (!Server.state.has("enrolment_next_ids")) {
            Server.state.add("enrolment_next_ids", new JsonObject());
        }
        JsonObject given = Server.state.getAsJsonObject("enrolment_next_ids");
        long next = given.has(key) ? given.get(key).getAsLong() : first;
        for (JsonElement e : array(key)) {
            next = Math.max(next, e.getAsJsonObject().get("id").getAsLong() + 1);
        }
        given.addProperty(key, next + 1);
        return next;
    }

    static JsonObject newInscription(JsonObject competition, long categoryId, List<JsonObject> players, String teamName,
                                     String availability, String packHost, String packInvited) {
        checkCanEnrol(competition, players);
        JsonObject category = category(competition, categoryId);
        if (category == null) {
            throw new Server.Failure(400, "This category is not in the competition");
        }
        if (!genreFits(category, players)) {
            throw new Server.Failure(409, "The players don't fit the category");
        }
        JsonObject inscription = new JsonObject();
        inscription.addProperty("id", nextId("inscriptions", 1150));
        inscription.addProperty("kind", isLeague(competition) ? "league" : "tournament");
        inscription.addProperty("competition_id", competition.get("id").getAsLong());
        inscription.addProperty("category_id", categoryId);
        inscription.addProperty("team_name", teamName);
        inscription.addProperty("availability", availability);
        JsonArray list = new JsonArray();
        for (int i = 0; i < players.size(); i++) {
            JsonObject p = new JsonObject();
            p.addProperty("id", players.get(i).get("id").getAsLong());
            String pack = i == 0 ? packHost : i == 1 ? packInvited : null;
            // The app sends the text "null" for no pack.
            p.addProperty("welcome_pack_id", pack == null || !pack.matches("\\d+") ? null : Long.parseLong(pack));
            p.addProperty("method", "card");
            list.add(p);
        }
        inscription.add("players", list);
        return inscription;
    }

    static JsonObject inscription(long id) {
        JsonObject found = byId("inscriptions", id);
        if (found == null) {
            throw new Server.Failure(404, "Unknown inscription");
        }
        return found;
    }

    static JsonObject myInscription(JsonObject me, long id) {
        JsonObject found = inscription(id);
        if (playerOf(found, me.get("id").getAsLong()) == null) {
            throw new Server.Failure(403, "This is not your inscription");
        }
        return found;
    }

    static JsonObject playerOf(JsonObject inscription, long playerId) {
        for (JsonElement e : inscription.getAsJsonArray("players")) {
            if (e.getAsJsonObject().get("id").getAsLong() == playerId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject inscriptionOf(long competitionId, long playerId) {
        for (JsonElement e : array("inscriptions")) {
            JsonObject inscription = e.getAsJsonObject();
            if (inscription.get("competition_id").getAsLong() == competitionId && playerOf(inscription, playerId) != null) {
                return inscription;
            }
        }
        return null;
    }

    /** An inscription as the player sees it in my inscriptions. */
    static JsonObject shown(JsonObject inscription, long myId) {
        JsonObject competition = competition(inscription.get("competition_id").getAsLong());
        JsonObject me = playerOf(inscription, myId);
        boolean paid = isPaid(inscription, myId);
        boolean open = intOf(competition, "inscriptions_open") == 1;
        JsonObject shown = new JsonObject();
        shown.add("id", inscription.get("id"));
        shown.add("competition_category_id", inscription.get("category_id"));
        JsonObject team = new JsonObject();
        team.add("id", inscription.get("id"));
        team.add("name", inscription.get("team_name"));
        shown.add("team", team);
        shown.add("team_name", inscription.get("team_name"));
        shown.add("category", category(competition, inscription.get("category_id").getAsLong()));
        if (isLeague(competition)) {
            shown.add("league", competition);
            // The app reads every inscription's competition, a league's with its type (2 pairs, 5 team league).
            JsonObject typed = competition.deepCopy();
            typed.add("type", competition.get("league_type"));
            shown.add("competition", typed);
        } else {
            shown.add("competition", competition);
        }
        shown.addProperty("status", 1);
        shown.addProperty("inscription_status", intOf(competition, "inscription_status"));
        shown.addProperty("editable", open);
        shown.addProperty("paid", paid ? 1 : 0);
        shown.addProperty("payment_mode_selected", "cash".equals(me.get("method").getAsString()) ? 0 : 1);
        shown.addProperty("is_able_to_pay", !paid && !"cash".equals(me.get("method").getAsString())
                && intOf(competition, "payment_mode") != 0);
        for (JsonElement e : inscription.getAsJsonArray("players")) {
            long id = e.getAsJsonObject().get("id").getAsLong();
            if (id != myId) {
                shown.add("partner", Server.publicUser(user(id)));
            }
        }
        shown.add("start_date", competition.get("start_date"));
        return shown;
    }

    // ---- pulls

    static JsonObject pull(long id) {
        JsonObject found = byId("pulls", id);
        if (found == null) {
            throw new Server.Failure(404, "Unknown pull");
        }
        return found;
    }

    static JsonObject pullInscription(JsonObject pull, JsonObject player) {
        for (JsonElement e : array("pull_inscriptions")) {
            JsonObject pi = e.getAsJsonObject();
            if (pi.get("pull_id").getAsLong() == pull.get("id").getAsLong()
                    && pi.get("player_id").getAsLong() == player.get("id").getAsLong()) {
                return pi;
            }
        }
        return null;
    }

    static List<JsonObject> pullInscribed(JsonObject pull) {
        List<JsonObject> in = new ArrayList<>();
        for (JsonElement e : array("pull_inscriptions")) {
            JsonObject pi = e.getAsJsonObject();
            if (pi.get("pull_id").getAsLong() == pull.get("id").getAsLong() && !pi.get("waiting").getAsBoolean()) {
                in.add(pi);
            }
        }
        return in;
    }

    static JsonObject shownPull(JsonObject pull, String hash) {
        JsonObject shown = shownPull(pull);
        shown.addProperty("enrolled", hash != null && pullInscription(pull, Server.userByHash(hash)) != null);
        return shown;
    }

    static JsonObject shownPull(JsonObject pull) {
        JsonObject shown = pull.deepCopy();
        shown.addProperty("inscribed_players", pullInscribed(pull).size());
        shown.addProperty("inscription_status", pull.get("status").getAsInt());
        return shown;
    }
}
