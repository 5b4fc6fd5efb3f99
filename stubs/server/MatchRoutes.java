/*
 * Backend replacement: the endpoints of matches and match chat, social API. Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 *
 * A match is stored as the app's Event reads it, but each team slot keeps only the player's id (or the
 * unregistered player's uuid); the player itself is filled in from the users when the match is answered,
 * so one user's change is seen by the other's next request. A slot: confirmed 1 is in the match;
 * invited 1 and confirmed 0 is an invitation from the organiser; invited 0 and confirmed 0 is a request to
 * join that the organiser accepts or rejects. The organiser is the first player of team 1.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

class MatchRoutes {

    static Server.Handler READ_MATCH_CHAT;

    static void register() {
        // Match lists (PostApi.getPublicMatches, getMyMatches): offset init, count limit.
        put("POST match/public/list", r -> {
            caller(r);
            Date now = new Date();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : list("matches")) {
                JsonObject m = e.getAsJsonObject();
                int type = m.get("type").getAsInt();
                if ((type == 4 || type == 5) && m.get("cancel").getAsInt() == 0 && date(m).after(now)) {
                    found.add(m);
                }
            }
            found.sort((a, b) -> date(a).compareTo(date(b)));
            return page(found, r);
        });
        put("POST match/my-matches/list", r -> {
            JsonObject user = caller(r);
            int cancelled = r.param("cancelled") == null ? 0 : Integer.parseInt(r.param("cancelled"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : list("matches")) {
                JsonObject m = e.getAsJsonObject();
                if (slotOf(m, user.get("id").getAsInt()) != null && m.get("cancel").getAsInt() == cancelled) {
                    found.add(m);
                }
            }
            found.sort((a, b) -> date(b).compareTo(date(a)));
            return page(found, r);
        });
        // One match (PostApi.refreshPublicPrivateMatch / refreshMatchBooking).
        put("POST match/get", r -> {
            caller(r);
            return render(matchByUuid(r.param("uuid")));
        });
        // A match without a booking (PostApi.createPublicMatch): JSON body, teams of player uuids.
        put("POST match/create", r -> {
            JsonObject user = caller(r);
            String address = r.param("address");
            String date = r.param("dateMatch");
            if (address == null || address.isBlank() || date == null || date.isBlank()) {
                throw new Server.Failure(422, "The place and the date are required");
            }
            int id = nextId("matches", "idMatchRSS");
            JsonObject m = new JsonObject();
            m.addProperty("idMatchRSS", id);
            m.addProperty("uuid", UUID.randomUUID().toString());
            m.addProperty("type", Integer.parseInt(r.param("type") == null ? "4" : r.param("type")));
            m.addProperty("address", address);
            m.addProperty("latitude", r.body.has("latitude") ? r.body.get("latitude").getAsDouble() : 0);
            m.addProperty("longitude", r.body.has("longitude") ? r.body.get("longitude").getAsDouble() : 0);
            m.addProperty("dateMatch", date.length() == 16 ? date + ":00" : date);
            m.add("dateEndMatch", r.body.has("dateEndMatch") ? r.body.get("dateEndMatch") : JsonNull.INSTANCE);
            m.addProperty("cancel", 0);
            m.addProperty("autoInscription", 0);
            m.addProperty("idPlayer", user.get("id").getAsInt());
            m.add("team1", team(id, 1));
            m.add("team2", team(id, 2));
            m.add("sets", new JsonArray());
            addSlot(m, 1, slot(user.get("id").getAsInt(), null, 1, 1));
            for (int t = 1; t <= 2; t++) {
                JsonElement uuids = r.body.get(t == 1 ? "team1" : "team2");
                if (uuids == null || !uuids.isJsonArray()) {
                    continue;
                }
                for (JsonElement uuid : uuids.getAsJsonArray()) {
                    if (uuid.isJsonNull() || uuid.getAsString().equals(user.get("uuid").getAsString())) {
                        continue;
                    }
                    addSlot(m, t, invitedSlot(uuid.getAsString()));
                }
            }
            list("matches").add(m);
            return render(m);
        });
        // The organiser cancels (PostApi.cancelMatch).
        put("POST match/cancel", r -> {
            JsonObject user = caller(r);
            JsonObject m = matchByUuid(r.param("uuidMatch"));
            organiser(m, user);
            m.addProperty("cancel", 1);
            return render(m);
        });

        // Players (PostApi.addPlayerPublicPrivateMatch / addPlayerMatch): the organiser invites a
        // player; a player who adds himself asks to join (or joins, when the match accepts all).
        // With no team (a match still being made) the player is checked and answered in an unsaved
        // match.
        put("POST match/player/add", r -> {
            JsonObject user = caller(r);
            JsonObject player = SocialRoutes.userByUuid(r.param("uuidPlayer"));
            if (blank(r.param("uuidTeam"))) {
                return draft(slot(player.get("id").getAsInt(), null, 0, 1));
            }
            JsonObject[] found = team(r.param("uuidTeam"));
            JsonObject m = found[0];
            open(m);
            if (slotOf(m, player.get("id").getAsInt()) != null) {
                throw new Server.Failure(409, "The player is already in the match");
            }
            boolean self = player == user;
            if (!self) {
                organiser(m, user);
            }
            JsonObject s = self
                    ? slot(player.get("id").getAsInt(), null, m.get("autoInscription").getAsInt() == 1 ? 1 : 0, 0)
                    : slot(player.get("id").getAsInt(), null, 0, 1);
            addSlot(m, found[1].get("team").getAsInt(), s);
            return render(m);
        });
        // An unregistered contact of the caller (PostApi.addContact).
        put("POST unregistered-player/add", r -> {
            JsonObject user = caller(r);
            if (blank(r.param("name"))) {
                throw new Server.Failure(422, "The name is required");
            }
            JsonObject p = new JsonObject();
            int id = nextId("unregistered_players", "idPlayerUnregistered");
            p.addProperty("idPlayerUnregistered", id);
            p.addProperty("id", id);
            p.addProperty("uuid", UUID.randomUUID().toString());
            p.addProperty("name", r.param("name"));
            p.addProperty("phone", r.param("phone"));
            p.addProperty("email", r.param("email"));
            p.addProperty("idOwner", user.get("id").getAsInt());
            list("unregistered_players").add(p);
            return p;
        });
        put("POST match/unregistered-player/add", r -> {
            JsonObject user = caller(r);
            JsonObject p = unregistered(r.param("uuidPlayerUnregistered"));
            if (blank(r.param("uuidTeam"))) {
                return draft(slot(0, p.get("uuid").getAsString(), 1, 1));
            }
            JsonObject[] found = team(r.param("uuidTeam"));
            open(found[0]);
            organiser(found[0], user);
            addSlot(found[0], found[1].get("team").getAsInt(), slot(0, p.get("uuid").getAsString(), 1, 1));
            return render(found[0]);
        });
        // The organiser removes a player, accepts or rejects a request; a player leaves.
        put("POST match/player/remove", r -> {
            JsonObject user = caller(r);
            JsonObject[] found = slotByUuid(r.param("uuidTeamGroupPlayer"));
            if (found[2].get("idPlayer").getAsInt() != user.get("id").getAsInt()) {
                organiser(found[0], user);
            }
            dropSlot(found);
            return render(found[0]);
        });
        put("POST match/player/accept", r -> {
            JsonObject user = caller(r);
            JsonObject[] found = slotByUuid(r.param("uuidTeamGroupPlayer"));
            boolean invitedSelf = found[2].get("idPlayer").getAsInt() == user.get("id").getAsInt()
                    && found[2].get("invited").getAsInt() == 1;
            if (!invitedSelf) {
                organiser(found[0], user);
            }
            found[2].addProperty("confirmed", 1);
            return render(found[0]);
        });
        put("POST match/player/reject", r -> {
            JsonObject user = caller(r);
            JsonObject[] found = slotByUuid(r.param("uuidTeamGroupPlayer"));
            if (found[2].get("idPlayer").getAsInt() != user.get("id").getAsInt()) {
                organiser(found[0], user);
            }
            dropSlot(found);
            return render(found[0]);
        });
        put("POST match/player/leave", r -> {
            JsonObject user = caller(r);
            JsonObject m = matchByUuid(r.param("uuidMatch"));
            JsonObject[] found = slotOf(m, user.get("id").getAsInt());
            if (found == null) {
                throw new Server.Failure(404, "You are not in this match");
            }
            if (isOrganiser(m, user)) {
                throw new Server.Failure(403, "The organiser can't leave the match");
            }
            dropSlot(found);
            return render(m);
        });
        // Players to suggest: the users not yet in the match, but the caller.
        put("POST match/player/suggested", r -> {
            JsonObject user = caller(r);
            JsonObject m = blank(r.param("uuidMatch")) ? null : matchByUuid(r.param("uuidMatch"));
            JsonArray out = new JsonArray();
            for (JsonElement e : list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u != user && (m == null || slotOf(m, u.get("id").getAsInt()) == null)) {
                    out.add(player(u));
                }
            }
            return out;
        });

        // Results: "t1setN"/"t2setN" games of numsets sets, entered by a player of a full match that
        // has been played; his team's validation is set, the other team validates or deletes it.
        put("POST match/result/set", r -> {
            JsonObject user = caller(r);
            JsonObject[] found = ownSlot(r.param("uuidTeamGroupPlayer"), user);
            JsonObject m = found[0];
            if (m.get("cancel").getAsInt() != 0 || date(m).after(new Date())) {
                throw new Server.Failure(409, "The match hasn't been played");
            }
            if (count(m, 1) < 2 || count(m, 2) < 2) {
                throw new Server.Failure(409, "The match isn't complete");
            }
            int numsets = Integer.parseInt(r.param("numsets"));
            if (numsets < 1 || numsets > 5) {
                throw new Server.Failure(422, "Between one and five sets");
            }
            JsonArray sets = new JsonArray();
            int won1 = 0;
            int won2 = 0;
            for (int i = 1; i <= numsets; i++) {
                int g1 = Integer.parseInt(r.param("t1set" + i));
                int g2 = Integer.parseInt(r.param("t2set" + i));
                if (g1 == 0 && g2 == 0) {
                    continue; // a set not played
                }
                if (g1 < 0 || g2 < 0 || g1 == g2) {
                    throw new Server.Failure(422, "A set has a winner");
                }
                won1 += g1 > g2 ? 1 : 0;
                won2 += g2 > g1 ? 1 : 0;
                JsonObject set = new JsonObject();
                set.addProperty("id", m.get("idMatchRSS").getAsInt() * 10 + sets.size() + 1);
                set.addProperty("idMatch", m.get("idMatchRSS").getAsInt());
                set.addProperty("numberSet", sets.size() + 1);
                set.addProperty("t1Set", g1);
                set.addProperty("t2Set", g2);
                sets.add(set);
            }
            if (won1 == won2) {
                throw new Server.Failure(422, "The match has a winner");
            }
            m.add("sets", sets);
            m.addProperty("teamWon", won1 > won2 ? 1 : 2);
            m.addProperty("presentedTeam1", Integer.parseInt(r.param("presentedTeam1")));
            m.addProperty("presentedTeam2", Integer.parseInt(r.param("presentedTeam2")));
            m.addProperty("confirmedResultTeam1", found[1].get("team").getAsInt() == 1 ? 1 : 0);
            m.addProperty("confirmedResultTeam2", found[1].get("team").getAsInt() == 2 ? 1 : 0);
            return render(m);
        });
        put("POST match/result/validate", r -> {
            JsonObject user = caller(r);
            JsonObject[] found = ownSlot(r.param("uuidTeamGroupPlayer"), user);
            if (found[0].getAsJsonArray("sets").isEmpty()) {
                throw new Server.Failure(409, "The match has no result");
            }
            found[0].addProperty("confirmedResultTeam" + found[1].get("team").getAsInt(), 1);
            return render(found[0]);
        });
        put("POST match/result/delete", r -> {
            JsonObject user = caller(r);
            JsonObject[] found = ownSlot(r.param("uuidTeamGroupPlayer"), user);
            JsonObject m = found[0];
            m.add("sets", new JsonArray());
            m.addProperty("teamWon", 0);
            m.addProperty("confirmedResultTeam1", 0);
            m.addProperty("confirmedResultTeam2", 0);
            return render(m);
        });

        // Match chat: pages newest first; a message, with its picture when one is sent.
        put("POST chat/message/list", r -> {
            JsonObject user = caller(r);
            int type = Integer.parseInt(r.param("idObjectType"));
            int object = Integer.parseInt(r.param("idObject"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : list("chat_messages")) {
                JsonObject msg = e.getAsJsonObject();
                if (msg.get("idObjectType").getAsInt() == type && msg.get("idObject").getAsInt() == object) {
                    found.add(msg);
                }
            }
            found.sort((a, b) -> b.get("createAt").getAsString().compareTo(a.get("createAt").getAsString()));
            int size = Integer.parseInt(r.param("pageSize"));
            int from = Math.min(found.size(), Integer.parseInt(r.param("page")) * size);
            JsonArray out = new JsonArray();
            for (JsonObject msg : found.subList(from, Math.min(found.size(), from + size))) {
                out.add(message(msg, user));
            }
            return out;
        });
        put("POST chat/message/get", r -> {
            JsonObject user = caller(r);
            for (JsonElement e : list("chat_messages")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.param("idMessage"))) {
                    return message(e.getAsJsonObject(), user);
                }
            }
            throw new Server.Failure(404, "No such message");
        });
        put("POST chat/message/add", r -> {
            JsonObject user = caller(r);
            int object = Integer.parseInt(r.param("idObject"));
            JsonObject m = null;
            for (JsonElement e : list("matches")) {
                if (e.getAsJsonObject().get("idMatchRSS").getAsInt() == object) {
                    m = e.getAsJsonObject();
                }
            }
            if (m == null) {
                throw new Server.Failure(404, "No such match");
            }
            if (slotOf(m, user.get("id").getAsInt()) == null) {
                throw new Server.Failure(403, "Only the match's players write in its chat");
            }
            String image = r.param("image");
            if (blank(r.param("text")) && image == null) {
                throw new Server.Failure(422, "An empty message");
            }
            JsonObject msg = new JsonObject();
            int id = nextId("chat_messages", "idNumber");
            msg.addProperty("idNumber", id);
            msg.addProperty("id", String.valueOf(id));
            msg.addProperty("textmessage", r.param("text"));
            msg.addProperty("createAt", stamp(new Date()));
            msg.addProperty("type", Integer.parseInt(r.param("type") == null ? "1" : r.param("type")));
            msg.addProperty("idObjectType", Integer.parseInt(r.param("idObjectType")));
            msg.addProperty("idObject", object);
            msg.addProperty("idPlayer", user.get("id").getAsInt());
            msg.add("readBy", new JsonArray());
            msg.getAsJsonArray("readBy").add(user.get("id").getAsInt());
            if (image != null) {
                msg.addProperty("path", image);
                SocialRoutes.MEDIA.put("chat-message-" + id, r.files.get("image"));
            }
            list("chat_messages").add(msg);
            return message(msg, user);
        });
        // A match chat's picture (Message.getImageUrl, a message with idObject): its bytes by message id.
        put("GET chat/message/image", r -> SocialRoutes.media("chat-message-" + r.param("idMessage")));
        // The caller has read a chat up to a date (PostApi.readMessages): the match's messages.
        // Answered in SocialRoutes' read-messages-group/ when the chat is a match's, not a group's.
        READ_MATCH_CHAT = r -> {
            JsonObject user = caller(r);
            int read = 0;
            if (!blank(r.param("idMatch"))) {
                int object = Integer.parseInt(r.param("idMatch"));
                for (JsonElement e : list("chat_messages")) {
                    JsonObject msg = e.getAsJsonObject();
                    JsonArray by = msg.getAsJsonArray("readBy");
                    if (msg.get("idObject").getAsInt() == object && !by.contains(user.get("id"))) {
                        by.add(user.get("id").getAsInt());
                        read++;
                    }
                }
            }
            return fields("read", read).members();
        };

        // booking's match (session 3): a booking's match is kept here too (BookingRoutes.storedMatch, with its
        // uuidBooking, idClub and club). Its organiser makes it public (type 4) or private (type 3)
        // (PostApi.changePublicToPrivate).
        put("POST match/change/type", r -> {
            JsonObject user = caller(r);
            JsonObject m = matchByUuid(r.param("uuidMatch"));
            organiser(m, user);
            open(m);
            int type = Integer.parseInt(r.param("type"));
            if (type != 3 && type != 4) {
                throw new Server.Failure(422, "A match is public or private");
            }
            m.addProperty("type", type);
            return render(m);
        });
    }

    /** The user named by the request's code (SocialRoutes.code): its first field, the player's uuid. */
    static JsonObject caller(Server.Request r) {
        return SocialRoutes.userByUuid(SocialRoutes.code(r.param("code"))[0]);
    }

    static JsonObject userById(int id) {
        for (JsonElement e : list("users")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonArray list(String key) {
        if (!Server.state.has(key)) {
            Server.state.add(key, new JsonArray());
        }
        return Server.state.getAsJsonArray(key);
    }

    static int nextId(String key, String field) {
        int max = 900;
        for (JsonElement e : list(key)) {
            max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        }
        return max + 1;
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static Fields fields(String name, Object value) {
        JsonObject out = new JsonObject();
        out.add(name, Server.GSON.toJsonTree(value));
        return new Fields(out);
    }

    /** An answer whose members go at the top level of the social API's answer, beside errorCode. */
    record Fields(JsonObject members) {
    }

    /** Registers a route of the social API: its result goes under data, Fields at the top level. */
    static void put(String key, Server.Handler handler) {
        Server.ROUTES.put(key, r -> {
            Object result = handler.handle(r);
            if (result instanceof Fields) {
                return ((Fields) result).members();
            }
            JsonObject out = new JsonObject();
            out.add("data", Server.GSON.toJsonTree(result));
            return out;
        });
    }

    static SimpleDateFormat format() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    static String stamp(Date d) {
        return format().format(d);
    }

    static Date date(JsonObject m) {
        try {
            return format().parse(m.get("dateMatch").getAsString());
        } catch (ParseException e) {
            throw new Server.Failure(422, "Bad date");
        }
    }

    static JsonArray page(List<JsonObject> found, Server.Request r) {
        int init = r.param("init") == null ? 0 : Integer.parseInt(r.param("init"));
        int limit = r.param("limit") == null ? found.size() : Integer.parseInt(r.param("limit"));
        JsonArray out = new JsonArray();
        for (JsonObject m : found.subList(Math.min(init, found.size()), Math.min(found.size(), init + limit))) {
            out.add(render(m));
        }
        return out;
    }

    static JsonObject matchByUuid(String uuid) {
        for (JsonElement e : list("matches")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Failure(404, "No such match");
    }

    static JsonObject team(int idMatch, int n) {
        JsonObject t = new JsonObject();
        t.addProperty("idTeam", idMatch * 10 + n);
        t.addProperty("uuidTeam", UUID.randomUUID().toString());
        t.addProperty("idMatch", idMatch);
        t.addProperty("team", n);
        t.add("teamGroupPlayers", new JsonArray());
        return t;
    }

    /** The match and the team (as {match, team}) whose uuid this is. */
    static JsonObject[] team(String uuidTeam) {
        for (JsonElement e : list("matches")) {
            JsonObject m = e.getAsJsonObject();
            for (String t : new String[] {"team1", "team2"}) {
                if (m.getAsJsonObject(t).get("uuidTeam").getAsString().equals(uuidTeam)) {
                    return new JsonObject[] {m, m.getAsJsonObject(t)};
                }
            }
        }
        throw new Server.Failure(404, "No such team");
    }

    static JsonObject slot(int idPlayer, String uuidUnregistered, int confirmed, int invited) {
        JsonObject s = new JsonObject();
        s.addProperty("uuidTeamGroupPlayer", UUID.randomUUID().toString());
        s.addProperty("idPlayer", idPlayer);
        s.addProperty("uuidPlayerUnregistered", uuidUnregistered);
        s.addProperty("confirmed", confirmed);
        s.addProperty("invited", invited);
        return s;
    }

    /** A player of the new match's teams: a user invited, or one of the caller's contacts. */
    static JsonObject invitedSlot(String uuid) {
        for (JsonElement e : list("unregistered_players")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                return slot(0, uuid, 1, 1);
            }
        }
        return slot(SocialRoutes.userByUuid(uuid).get("id").getAsInt(), null, 0, 1);
    }

    static JsonObject unregistered(String uuid) {
        for (JsonElement e : list("unregistered_players")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Failure(404, "No such contact");
    }

    static void addSlot(JsonObject m, int teamNumber, JsonObject s) {
        JsonArray players = m.getAsJsonObject("team" + teamNumber).getAsJsonArray("teamGroupPlayers");
        if (players.size() >= 2) {
            throw new Server.Failure(409, "The team is full");
        }
        s.addProperty("idTeamGroupPlayer", nextSlotId());
        players.add(s);
    }

    static int nextSlotId() {
        int max = 900;
        for (JsonElement e : list("matches")) {
            for (String t : new String[] {"team1", "team2"}) {
                for (JsonElement s : e.getAsJsonObject().getAsJsonObject(t).getAsJsonArray("teamGroupPlayers")) {
                    max = Math.max(max, s.getAsJsonObject().get("idTeamGroupPlayer").getAsInt());
                }
            }
        }
        return max + 1;
    }

    static int count(JsonObject m, int teamNumber) {
        return m.getAsJsonObject("team" + teamNumber).getAsJsonArray("teamGroupPlayers").size();
    }

    /** {match, team, slot} of a player in the match, or null. */
    static JsonObject[] slotOf(JsonObject m, int idPlayer) {
        for (String t : new String[] {"team1", "team2"}) {
            for (JsonElement s : m.getAsJsonObject(t).getAsJsonArray("teamGroupPlayers")) {
                if (s.getAsJsonObject().get("idPlayer").getAsInt() == idPlayer) {
                    return new JsonObject[] {m, m.getAsJsonObject(t), s.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    static JsonObject[] slotByUuid(String uuid) {
        for (JsonElement e : list("matches")) {
            JsonObject m = e.getAsJsonObject();
            for (String t : new String[] {"team1", "team2"}) {
                for (JsonElement s : m.getAsJsonObject(t).getAsJsonArray("teamGroupPlayers")) {
                    if (s.getAsJsonObject().get("uuidTeamGroupPlayer").getAsString().equals(uuid)) {
                        return new JsonObject[] {m, m.getAsJsonObject(t), s.getAsJsonObject()};
                    }
                }
            }
        }
        throw new Server.Failure(404, "No such player in a match");
    }

    /** The caller's own slot, named by its uuid. */
    static JsonObject[] ownSlot(String uuid, JsonObject user) {
        JsonObject[] found = slotByUuid(uuid);
        if (found[2].get("idPlayer").getAsInt() != user.get("id").getAsInt()) {
            throw new Server.Failure(403, "Only a player of the match");
        }
        return found;
    }

    static void dropSlot(JsonObject[] found) {
        JsonArray players = found[1].getAsJsonArray("teamGroupPlayers");
        players.remove(found[2]);
    }

    static boolean isOrganiser(JsonObject m, JsonObject user) {
        return m.get("idPlayer").getAsInt() == user.get("id").getAsInt();
    }

    static void organiser(JsonObject m, JsonObject user) {
        if (!isOrganiser(m, user)) {
            throw new Server.Failure(403, "Only the organiser");
        }
    }

    static void open(JsonObject m) {
        if (m.get("cancel").getAsInt() != 0) {
            throw new Server.Failure(409, "The match is cancelled");
        }
    }

    /** A player as the social API gives one (Player). */
    static JsonObject player(JsonObject u) {
        JsonObject p = new JsonObject();
        p.addProperty("uuid", u.get("uuid").getAsString());
        p.addProperty("idPlayer", u.get("id").getAsInt());
        p.addProperty("heightImage", 0);
        p.addProperty("lastNamePlayer", u.get("surname").getAsString());
        p.addProperty("namePlayer", u.get("name").getAsString());
        p.addProperty("path", u.has("url") ? u.get("url").getAsString() : "");
        p.addProperty("saved", 0);
        p.addProperty("username", u.get("name").getAsString());
        p.addProperty("widthImage", 0);
        String category = u.has("category") ? u.getAsJsonObject("category").get("name").getAsString() : "";
        p.addProperty("category", category);
        p.addProperty("categoryDescription", category);
        return p;
    }

    /** A match as the app's Event reads it, its players filled in. */
    static JsonObject render(JsonObject m) {
        JsonObject out = m.deepCopy();
        int id = m.get("idMatchRSS").getAsInt();
        if (out.has("dateEndMatch") && out.get("dateEndMatch").isJsonNull()) {
            out.remove("dateEndMatch");
        }
        out.addProperty("mine", 0);
        // The organiser's player id, as the app reads a match of its own.
        out.addProperty("idGroupRssPlayer", m.get("idPlayer").getAsInt());
        out.addProperty("state", m.get("cancel").getAsInt() != 0 ? 4 : m.getAsJsonArray("sets").isEmpty() ? 1 : 3);
        for (String field : new String[] {"teamWon", "presentedTeam1", "presentedTeam2", "confirmedResultTeam1",
                "confirmedResultTeam2", "unreadMessages", "blockedInscription"}) {
            if (!out.has(field)) {
                out.addProperty(field, 0);
            }
        }
        for (String t : new String[] {"team1", "team2"}) {
            JsonObject team = out.getAsJsonObject(t);
            for (JsonElement e : team.getAsJsonArray("teamGroupPlayers")) {
                JsonObject s = e.getAsJsonObject();
                s.addProperty("idTeam", team.get("idTeam").getAsInt());
                s.addProperty("idMatch", id);
                s.addProperty("idGroupRssPlayer", 0);
                s.addProperty("challenged", 0);
                s.addProperty("couple", 0);
                JsonObject user = userById(s.get("idPlayer").getAsInt());
                s.add("player", user == null ? JsonNull.INSTANCE : player(user));
                JsonElement unregistered = s.remove("uuidPlayerUnregistered");
                s.add("playerUnregistered", unregistered == null || unregistered.isJsonNull()
                        ? JsonNull.INSTANCE : unregistered(unregistered.getAsString()));
            }
        }
        return out;
    }

    /** A match being made, not stored: the checked player alone in its team 1. */
    static JsonObject draft(JsonObject s) {
        JsonObject m = new JsonObject();
        m.addProperty("idMatchRSS", 0);
        m.addProperty("uuid", "");
        m.addProperty("type", 4);
        m.addProperty("address", "");
        m.addProperty("dateMatch", stamp(new Date()));
        m.addProperty("cancel", 0);
        m.addProperty("idPlayer", 0);
        m.add("team1", team(0, 1));
        m.add("team2", team(0, 2));
        m.add("sets", new JsonArray());
        s.addProperty("idTeamGroupPlayer", 0);
        m.getAsJsonObject("team1").getAsJsonArray("teamGroupPlayers").add(s);
        return render(m);
    }

    /** A chat message as the app's Message reads it, read for the caller when he has read it. */
    static JsonObject message(JsonObject msg, JsonObject caller) {
        JsonObject out = new JsonObject();
        out.addProperty("id", msg.get("id").getAsString());
        out.add("textmessage", msg.get("textmessage"));
        out.add("createAt", msg.get("createAt"));
        out.add("path", msg.has("path") ? msg.get("path") : JsonNull.INSTANCE);
        out.add("pathmin", msg.has("path") ? msg.get("path") : JsonNull.INSTANCE);
        out.addProperty("idgroupPlayer", 0);
        out.addProperty("idgroup", 0);
        out.addProperty("idmatchrss", msg.get("idObject").getAsString());
        out.addProperty("idplayerDevice", msg.get("idPlayer").getAsInt());
        out.add("type", msg.get("type"));
        out.addProperty("status", 1);
        out.add("extra", JsonNull.INSTANCE);
        out.addProperty("read", msg.getAsJsonArray("readBy").contains(caller.get("id")) ? 1 : 0);
        out.addProperty("idChat", msg.get("idObject").getAsString());
        out.add("idObjectType", msg.get("idObjectType"));
        out.add("idObject", msg.get("idObject"));
        JsonObject from = userById(msg.get("idPlayer").getAsInt());
        out.add("player", from == null ? JsonNull.INSTANCE : player(from));
        return out;
    }
}
