/*
 * Backend replacement: the endpoints of the social module's groups, chats, group matches, challenges, rankings. Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 *
 * The social API is served under /mobile/ and answers flat (see Server.serve). Each request names
 * its sender by the request code the app builds (com.pm.rrss.util.ncr): the code's parameters,
 * '|'-separated, written as hex. State: social_devices (a user's device registered by add-user/),
 * social_groups (each with its members), social_messages, social_events, social_object_types and
 * social_settings, and the public matches filter's social_countries, social_provinces and
 * social_categories (seed-social.json). Read only, from other areas: the public matches ("matches",
 * the matches' routes) listed by day, and the clubs ("clubs") offered to that filter.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Serves the social endpoints out of the shared Server.state JSON, which the handlers read and
 * change in place; register() registers all the routes into Server.ROUTES, including those of the
 * other register methods it calls first. Most handlers first find their sender by turning the hex
 * request code into its '|'-separated fields, matching a stored device and then its user, and they
 * throw Server.Failure with an HTTP-style status when a lookup or permission check fails. Groups
 * keep their memberships inline, and events keep two team arrays of player slots; new ids come
 * from the highest stored id, with social_settings.firstId as the floor. After each change to an
 * event's slots or result, updateState works out its state again from the confirmed flags and the
 * two teams' result agreement, and that state then gates further changes and the ranking count.
 */
class SocialRoutes {

    static void register() {
        registerEvents();
        registerChallengesAndRankings();
        registerSharedLists();
        registerMedia();
        // Registers the logged user's device for the social API (PlayerRepository.getRegisterUser):
        // code = playerUuid|deviceId|fcmToken|a|date.
        Server.ROUTES.put("POST add-user/", r -> {
            String[] code = code(r.param("code"));
            JsonObject user = userByUuid(code[0]);
            JsonObject device = null;
            for (JsonElement e : array("social_devices")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("playerUuid").getAsString().equals(code[0]) && d.get("deviceId").getAsString().equals(code[1])) {
                    device = d;
                }
            }
            if (device == null) {
                device = new JsonObject();
                device.addProperty("idPlayerDevice", nextId("social_devices", "idPlayerDevice"));
                device.addProperty("playerUuid", code[0]);
                device.addProperty("deviceId", code[1]);
                array("social_devices").add(device);
            }
            device.addProperty("token", code.length > 2 ? code[2] : "");
            device.addProperty("language", r.param("languageCode"));
            JsonObject playerDevice = new JsonObject();
            playerDevice.addProperty("idPlayerDevice", device.get("idPlayerDevice").getAsInt());
            playerDevice.addProperty("idPlayer", user.get("id").getAsString());
            playerDevice.addProperty("name", user.get("name").getAsString());
            playerDevice.addProperty("lastname", user.get("surname").getAsString());
            playerDevice.addProperty("playerUuid", code[0]);
            JsonObject out = new JsonObject();
            out.add("playerDevice", playerDevice);
            return out;
        });
        Server.ROUTES.put("POST change-language/", r -> {
            device(r).addProperty("language", r.param("languageCode"));
            return new JsonObject();
        });
        // Premium: a user without the premium flag may own social_settings.freeGroups groups.
        Server.ROUTES.put("POST is-premium/", r -> {
            JsonObject user = sender(r);
            int premium = user.has("social_premium") ? user.get("social_premium").getAsInt() : 0;
            int owned = 0;
            for (JsonObject g : groups()) {
                JsonObject m = member(g, user.get("id").getAsInt());
                if (g.get("deleted").getAsInt() == 0 && m != null && m.get("owner").getAsInt() == 1) {
                    owned++;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("isPremium", premium);
            out.addProperty("groupsLeft", Math.max(0, settings().get("freeGroups").getAsInt() - owned));
            out.addProperty("maxMessageLength", settings().get("maxMessageLength").getAsInt());
            return out;
        });
        Server.ROUTES.put("POST object/list", r -> {
            sender(r);
            JsonObject out = new JsonObject();
            out.add("objectTypes", array("social_object_types"));
            return out;
        });
        Server.ROUTES.put("POST find-players/", r -> {
            JsonObject me = sender(r);
            String text = r.param("text").toLowerCase(Locale.ROOT);
            JsonArray players = new JsonArray();
            for (JsonElement e : Server.state.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                String name = (u.get("name").getAsString() + " " + u.get("surname").getAsString()).toLowerCase(Locale.ROOT);
                if (u != me && u.has("uuid") && !text.isEmpty() && name.contains(text)) {
                    players.add(player(u));
                }
            }
            JsonObject out = new JsonObject();
            out.add("players", players);
            return out;
        });

        // Groups.
        Server.ROUTES.put("POST my-groups/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonArray list = new JsonArray();
            for (JsonObject g : groups()) {
                if (g.get("deleted").getAsInt() == 0 && member(g, me) != null) {
                    list.add(groupFor(g, me));
                }
            }
            JsonObject out = new JsonObject();
            out.add("groups", list);
            out.add("idsgrupsdeleted", new JsonArray());
            out.add("idsmatchsdeleted", new JsonArray());
            return out;
        });
        Server.ROUTES.put("POST get-group/", r -> {
            int me = sender(r).get("id").getAsInt();
            return withGroup(groupFor(group(r.param("idGroup")), me));
        });
        Server.ROUTES.put("POST add-group/", r -> {
            JsonObject me = sender(r);
            String name = r.param("nameGroup");
            if (name == null || name.isBlank()) {
                throw new Server.Failure(422, "The group needs a name");
            }
            JsonObject g = new JsonObject();
            g.addProperty("idGroup", nextId("social_groups", "idGroup"));
            g.addProperty("nameGroup", name);
            g.addProperty("descriptionGroup", r.param("descriptionGroup") == null ? "" : r.param("descriptionGroup"));
            g.addProperty("pathGroup", r.param("image") == null ? "" : keep(r));
            g.addProperty("createdAt", now());
            g.addProperty("deleted", 0);
            g.addProperty("indRanking", 0);
            g.add("members", new JsonArray());
            array("social_groups").add(g);
            JsonObject owner = addMember(g, me.get("id").getAsInt(), 0);
            owner.addProperty("owner", 1);
            owner.addProperty("role", 1);
            addInvited(g, r);
            return withGroup(groupFor(g, me.get("id").getAsInt()));
        });
        Server.ROUTES.put("POST add-players-group/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject g = group(r.param("idGroup"));
            admin(g, me);
            addInvited(g, r);
            JsonObject out = withGroup(groupFor(g, me));
            out.addProperty("update", 1);
            return out;
        });
        // Accept (confirm 1) or reject (confirm 0) an invitation.
        Server.ROUTES.put("POST confirm-group/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject g = group(r.param("idGroup"));
            JsonObject m = member(g, me);
            if (m == null || m.get("state").getAsInt() != 1) {
                throw new Server.Failure(409, "No pending invitation to this group");
            }
            boolean accept = "1".equals(r.param("confirm"));
            if (accept) {
                m.addProperty("state", 0);
                m.addProperty("rankingPosition", activeMembers(g).size());
            }
            JsonObject out = withGroup(groupFor(g, me));
            if (!accept) {
                // The group is answered as deleted for the one who rejects it
                m.addProperty("deleted", 1);
                out.getAsJsonObject("group").addProperty("deleted", 1);
            }
            out.addProperty("state", accept ? 0 : 1);
            return out;
        });
        // Name (type 1) or description (type 2), by an admin.
        Server.ROUTES.put("POST edit-group/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject g = group(r.param("idGroup"));
            admin(g, me);
            if ("1".equals(r.param("type"))) {
                if (r.param("nameGroup") == null || r.param("nameGroup").isBlank()) {
                    throw new Server.Failure(422, "The group needs a name");
                }
                g.addProperty("nameGroup", r.param("nameGroup"));
            } else {
                g.addProperty("descriptionGroup", r.param("descriptionGroup"));
            }
            JsonObject out = withGroup(groupFor(g, me));
            out.addProperty("update", 1);
            return out;
        });
        Server.ROUTES.put("POST edit-group-image/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject g = group(r.param("idGroup"));
            admin(g, me);
            if (r.param("image") == null) {
                throw new Server.Failure(422, "No image");
            }
            g.addProperty("pathGroup", keep(r));
            JsonObject out = new JsonObject();
            out.addProperty("update", 1);
            out.addProperty("path", g.get("pathGroup").getAsString());
            return out;
        });
        // Leaving: the group is answered as deleted for the one who leaves.
        Server.ROUTES.put("POST leave-group/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject g = group(r.param("idGroup"));
            JsonObject m = member(g, me);
            if (m == null) {
                throw new Server.Failure(403, "Not a member of this group");
            }
            JsonObject out = withGroup(groupFor(g, me));
            m.addProperty("deleted", 1);
            List<JsonObject> left = activeMembers(g);
            if (m.get("role").getAsInt() == 1 && left.stream().noneMatch(o -> o.get("role").getAsInt() == 1) && !left.isEmpty()) {
                left.get(0).addProperty("role", 1);
            }
            if (left.isEmpty()) {
                g.addProperty("deleted", 1);
            }
            out.getAsJsonObject("group").addProperty("deleted", 1);
            out.addProperty("update", 1);
            return out;
        });
        Server.ROUTES.put("POST sounds-group/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject m = null;
            JsonObject g = null;
            for (JsonObject group : groups()) {
                for (JsonElement e : group.getAsJsonArray("members")) {
                    if (e.getAsJsonObject().get("idGroupRSSPlayer").getAsString().equals(r.param("idGroupRSSPlayer"))) {
                        m = e.getAsJsonObject();
                        g = group;
                    }
                }
            }
            if (m == null || m.get("idPlayer").getAsInt() != me) {
                throw new Server.Failure(403, "Not your membership");
            }
            m.addProperty("muteGroup", Integer.parseInt(r.param("muteGroup")));
            m.addProperty("muteChallenge", Integer.parseInt(r.param("muteChallenge")));
            m.addProperty("muteMatch", Integer.parseInt(r.param("muteMatch")));
            JsonObject out = withGroup(groupFor(g, me));
            out.addProperty("update", 1);
            return out;
        });
        // codeconfig = idGroupRSSPlayer of the admin|idGroupRSSPlayer of the member|role|date.
        Server.ROUTES.put("POST change-group-role/", r -> {
            int me = sender(r).get("id").getAsInt();
            String[] config = code(r.param("codeconfig"));
            JsonObject[] target = membership(config[1]);
            admin(target[0], me);
            target[1].addProperty("role", Integer.parseInt(config[2]));
            JsonObject out = withGroup(groupFor(target[0], me));
            out.addProperty("update", 1);
            return out;
        });
        // codeconfig = idGroupRSSPlayer of the admin|idGroupRSSPlayer of the member|date.
        Server.ROUTES.put("POST remove-group-player/", r -> {
            int me = sender(r).get("id").getAsInt();
            String[] config = code(r.param("codeconfig"));
            JsonObject[] target = membership(config[1]);
            admin(target[0], me);
            if (target[1].get("owner").getAsInt() == 1) {
                throw new Server.Failure(403, "The owner can't be banned");
            }
            target[1].addProperty("deleted", 1);
            JsonObject out = withGroup(groupFor(target[0], me));
            out.addProperty("update", 1);
            return out;
        });

        // Group chat.
        Server.ROUTES.put("POST send-message/", r -> {
            JsonObject device = device(r);
            JsonObject user = userByUuid(device.get("playerUuid").getAsString());
            int me = user.get("id").getAsInt();
            JsonObject g = group(r.param("idGroup"));
            JsonObject m = member(g, me);
            if (m == null || m.get("state").getAsInt() != 0) {
                throw new Server.Failure(403, "Not a member of this group");
            }
            String text = r.param("textmessage") == null ? "" : r.param("textmessage");
            String image = r.param("image");
            if (text.isBlank() && image == null) {
                throw new Server.Failure(422, "Empty message");
            }
            if (text.length() > settings().get("maxMessageLength").getAsInt()) {
                throw new Server.Failure(422, "Message too long");
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("id", String.valueOf(nextId("social_messages", "n")));
            msg.addProperty("n", nextId("social_messages", "n"));
            msg.addProperty("textmessage", text);
            msg.addProperty("createAt", now());
            msg.addProperty("path", image == null ? "" : keep(r));
            msg.addProperty("idgroupPlayer", m.get("idGroupRSSPlayer").getAsInt());
            msg.addProperty("idgroup", g.get("idGroup").getAsInt());
            msg.addProperty("idmatchrss", blankToEmpty(r.param("idMatchRSS")));
            msg.addProperty("idchallenge", blankToEmpty(r.param("idChallenge")));
            msg.addProperty("idplayerDevice", device.get("idPlayerDevice").getAsInt());
            msg.addProperty("idPlayer", me);
            msg.addProperty("type", image == null ? 1 : 2);
            JsonArray readBy = new JsonArray();
            readBy.add(me);
            msg.add("readBy", readBy);
            JsonArray deliveredTo = new JsonArray();
            deliveredTo.add(device.get("idPlayerDevice"));
            msg.add("deliveredTo", deliveredTo);
            array("social_messages").add(msg);
            JsonObject out = new JsonObject();
            out.add("messageGroupPlayer", message(msg, me));
            return out;
        });
        // The messages of the group's chats that the sender's device has not received yet (then
        // received); each says whether the sender has read it.
        Server.ROUTES.put("POST unread-messages-group/", r -> {
            JsonObject device = device(r);
            int me = userByUuid(device.get("playerUuid").getAsString()).get("id").getAsInt();
            JsonObject g = group(r.param("idGroup"));
            if (member(g, me) == null) {
                throw new Server.Failure(403, "Not a member of this group");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : array("social_messages")) {
                JsonObject msg = e.getAsJsonObject();
                if (!msg.has("deliveredTo")) {
                    msg.add("deliveredTo", new JsonArray());
                }
                if (msg.get("idgroup").getAsInt() == g.get("idGroup").getAsInt() && !msg.getAsJsonArray("deliveredTo").contains(device.get("idPlayerDevice"))) {
                    list.add(message(msg, me));
                    msg.getAsJsonArray("deliveredTo").add(device.get("idPlayerDevice"));
                }
            }
            JsonObject out = new JsonObject();
            out.add("amessages", list);
            return out;
        });
        Server.ROUTES.put("POST read-messages-group/", r -> {
            if (groups().stream().noneMatch(g -> g.get("idGroup").getAsString().equals(r.param("idGroup")))) {
                return MatchRoutes.READ_MATCH_CHAT.handle(r);
            }
            int me = sender(r).get("id").getAsInt();
            JsonObject g = group(r.param("idGroup"));
            String match = blankToEmpty(r.param("idMatch")) + blankToEmpty(r.param("idChallenge"));
            int read = 0;
            for (JsonElement e : array("social_messages")) {
                JsonObject msg = e.getAsJsonObject();
                String event = msg.get("idmatchrss").getAsString() + msg.get("idchallenge").getAsString();
                if (msg.get("idgroup").getAsInt() == g.get("idGroup").getAsInt() && event.equals(match) && !readBy(msg, me)) {
                    msg.getAsJsonArray("readBy").add(me);
                    read++;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("read", read);
            return out;
        });
    }


    /** The group events (type 1 matches, type 2 challenges) and their lists by day. */
    static void registerEvents() {
        // Lists by day (match/list/days, match/list/day): params.idGroup, type, status, myMatches, day, fromDate, toDate.
        Server.ROUTES.put("POST match/list/days", r -> {
            int me = sender(r).get("id").getAsInt();
            java.util.TreeMap<String, Integer> days = new java.util.TreeMap<>();
            for (JsonObject e : listed(r, me, null)) {
                days.merge(e.get("dateMatch").getAsString().substring(0, 10), 1, Integer::sum);
            }
            for (JsonObject m : publicListed(r, me, null)) {
                days.merge(m.get("dateMatch").getAsString().substring(0, 10), 1, Integer::sum);
            }
            JsonArray data = new JsonArray();
            days.forEach((day, n) -> {
                JsonObject d = new JsonObject();
                d.addProperty("day", day);
                d.addProperty("matches", String.valueOf(n));
                data.add(d);
            });
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        });
        Server.ROUTES.put("POST match/list/day", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject params = r.body.has("params") && r.body.get("params").isJsonObject() ? r.body.getAsJsonObject("params") : new JsonObject();
            String day = params.has("day") && !params.get("day").isJsonNull() ? params.get("day").getAsString().substring(0, 10) : null;
            JsonArray data = new JsonArray();
            for (JsonObject e : listed(r, me, day)) {
                data.add(event(e, me));
            }
            for (JsonObject m : publicListed(r, me, day)) {
                data.add(m);
            }
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        });
        Server.ROUTES.put("POST get-events/", r -> groupEvents(r, 1, "events"));
        Server.ROUTES.put("POST get-challenges/", r -> groupEvents(r, 2, "challenges"));
        Server.ROUTES.put("POST get-event/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject g = group(r.param("idGroup"));
            if (member(g, me) == null) {
                throw new Server.Failure(403, "Not a member of this group");
            }
            JsonObject e = findEvent(r.param("idMatchRSS"));
            JsonObject out = new JsonObject();
            out.add("event", e == null || e.get("deleted").getAsInt() == 1 ? null : event(e, me));
            return out;
        });
        // A group match: players idGroupRSSPlayer1, 2 (team 1) and 4, 3 (team 2); an empty one is a free place.
        Server.ROUTES.put("POST new-event/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject g = group(r.param("idGroup"));
            JsonObject mine = activeMember(g, me);
            JsonObject e = newEvent(g, 1, me, r);
            placeFromForm(e, g, r, mine);
            array("social_events").add(e);
            return withEvent("event", e, me);
        });
        Server.ROUTES.put("POST edit-event/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject e = ownEvent(r, me);
            JsonObject g = group(r.param("idGroup"));
            setWhenAndWhere(e, r);
            e.add("teams", emptyTeams());
            placeFromForm(e, g, r, activeMember(g, me));
            return withEvent("event", e, me);
        });
        Server.ROUTES.put("POST delete-event/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject e = ownEvent(r, me);
            e.addProperty("deleted", 1);
            return new JsonObject();
        });
        Server.ROUTES.put("POST signup-event/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject e = openEvent(r);
            JsonObject g = group(e.get("idGroupRSS").getAsString());
            JsonObject m = membership(r.param("idTeamGroupPlayer"))[1];
            if (m.get("idPlayer").getAsInt() != me && !isAdmin(g, me)) {
                throw new Server.Failure(403, "Only the player or an admin may sign a player up");
            }
            if (slotOf(e, m.get("idPlayer").getAsInt()) != null) {
                throw new Server.Failure(409, "Already in this match");
            }
            JsonArray team = e.getAsJsonArray("teams").get(Integer.parseInt(r.param("team")) - 1).getAsJsonArray();
            if (team.size() >= 2) {
                throw new Server.Failure(409, "This team is full");
            }
            team.add(slot(m, m.get("idPlayer").getAsInt() == me ? 1 : 0));
            updateState(e);
            return withEvent("event", e, me);
        });
        Server.ROUTES.put("POST signout-event/", r -> withEvent("event", removeSlot(r, false), sender(r).get("id").getAsInt()));
        Server.ROUTES.put("POST refuse-event/", r -> withEvent("event", removeSlot(r, true), sender(r).get("id").getAsInt()));
        Server.ROUTES.put("POST confirmed-event/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject e = openEvent(r);
            JsonObject slot = slotById(e, r.param("idTeamGroupPlayer"));
            if (slot.get("idPlayer").getAsInt() != me) {
                throw new Server.Failure(403, "Only the player may confirm");
            }
            slot.addProperty("confirmed", "1".equals(r.param("confirmed")) ? 1 : 0);
            updateState(e);
            return withEvent("event", e, me);
        });
        // Results: one team's player sets them, a player of the other team validates them.
        Server.ROUTES.put("POST set-result/", r -> setResult(r, "event"));
        Server.ROUTES.put("POST set-result-challenge/", r -> setResult(r, "challenge"));
        Server.ROUTES.put("POST validate-result/", r -> validateResult(r, "event"));
        Server.ROUTES.put("POST validate-result-challenge/", r -> validateResult(r, "challenge"));
        Server.ROUTES.put("POST delete-event-result/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject e = findEvent(r.param("idMatchRSS"));
            if (e == null || slotOf(e, me) == null && !isAdmin(group(e.get("idGroupRSS").getAsString()), me)) {
                throw new Server.Failure(403, "Not a player of this match");
            }
            e.add("sets", new JsonArray());
            e.addProperty("confirmedResultTeam1", 0);
            e.addProperty("confirmedResultTeam2", 0);
            e.addProperty("teamWon", 0);
            updateState(e);
            return withEvent("event", e, me);
        });
    }

    /** Challenges (type 2 events) and the rankings: the challenge ranking and the group's match ranking. */
    static void registerChallengesAndRankings() {
        // The challenger (team 1) with a partner (idGroupRSSPlayer2) challenges idGroupRSSPlayer4 with idGroupRSSPlayer3.
        Server.ROUTES.put("POST new-challenge/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject g = group(r.param("idGroup"));
            JsonObject mine = activeMember(g, me);
            JsonObject challenged = r.param("idGroupRSSPlayer4") == null || r.param("idGroupRSSPlayer4").isBlank()
                    ? null : membership(r.param("idGroupRSSPlayer4").trim())[1];
            if (challenged == null) {
                throw new Server.Failure(422, "A challenge needs a challenged player");
            }
            if (challenged.get("rankingPosition").getAsInt() >= mine.get("rankingPosition").getAsInt()) {
                throw new Server.Failure(422, "Only a better ranked player can be challenged");
            }
            JsonObject e = newEvent(g, 2, me, r);
            Server.Request form = new Server.Request();
            form.params.put("idGroupRSSPlayer1", mine.get("idGroupRSSPlayer").getAsString());
            for (String f : new String[] {"idGroupRSSPlayer2", "idGroupRSSPlayer3", "idGroupRSSPlayer4"}) {
                form.params.put(f, r.param(f));
            }
            placeFromForm(e, g, form, mine);
            array("social_events").add(e);
            return withEvent("challenge", e, me);
        });
        Server.ROUTES.put("POST edit-challenge/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject e = ownEvent(r, me);
            setWhenAndWhere(e, r);
            return withEvent("challenge", e, me);
        });
        Server.ROUTES.put("POST addpartner-challenge/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject e = openEvent(r);
            int team = Integer.parseInt(r.param("team"));
            if (teamOf(e, me) != team) {
                throw new Server.Failure(403, "Only a player of that team may add a partner");
            }
            JsonObject partner = membership(r.param("idgrouprsspartner"))[1];
            JsonArray players = e.getAsJsonArray("teams").get(team - 1).getAsJsonArray();
            if (players.size() >= 2 || slotOf(e, partner.get("idPlayer").getAsInt()) != null) {
                throw new Server.Failure(409, "This team already has a partner");
            }
            players.add(slot(partner, 0));
            updateState(e);
            return withEvent("challenge", e, me);
        });
        Server.ROUTES.put("POST signout-challenge/", r -> withEvent("challenge", removeSlot(r, false), sender(r).get("id").getAsInt()));
        Server.ROUTES.put("POST refuse-challenge/", r -> withEvent("challenge", removeSlot(r, true), sender(r).get("id").getAsInt()));
        Server.ROUTES.put("POST confirmed-challenge/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject e = openEvent(r);
            JsonObject slot = slotById(e, r.param("idTeamGroupPlayer"));
            if (slot.get("idPlayer").getAsInt() != me) {
                throw new Server.Failure(403, "Only the player may confirm");
            }
            slot.addProperty("confirmed", "1".equals(r.param("confirmed")) ? 1 : 0);
            updateState(e);
            return withEvent("challenge", e, me);
        });
        Server.ROUTES.put("POST get-url-ranking-rules/", r -> {
            sender(r);
            JsonObject out = new JsonObject();
            out.add("url", settings().get("rankingRulesUrl"));
            return out;
        });
        Server.ROUTES.put("POST match-ranking-configuration/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject g = group(r.param("idGroup"));
            activeMember(g, me);
            JsonObject out = new JsonObject();
            out.add("matchesRankingConfiguration", g.has("rankingConfig") ? g.get("rankingConfig") : null);
            return out;
        });
        Server.ROUTES.put("POST configure-match-ranking/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject g = group(r.param("idGroup"));
            admin(g, me);
            JsonObject config = new JsonObject();
            config.addProperty("id", g.get("idGroup").getAsInt());
            config.addProperty("indRanking", Integer.parseInt(r.param("indRanking")));
            for (String f : new String[] {"ptnMatchWon", "ptnMatchTied", "ptnMatchLost", "ptnMatchWO"}) {
                config.addProperty(f, Integer.parseInt(r.param(f) == null ? "0" : r.param(f)));
            }
            g.add("rankingConfig", config);
            g.addProperty("indRanking", config.get("indRanking").getAsInt());
            return new JsonObject();
        });
        // The group's match ranking, from its played matches (both teams agreed the result) and its configuration.
        Server.ROUTES.put("POST matches-ranking-positions/", r -> {
            int me = sender(r).get("id").getAsInt();
            JsonObject g = group(r.param("idGroup"));
            activeMember(g, me);
            if (!g.has("rankingConfig") || g.get("indRanking").getAsInt() != 1) {
                throw new Server.Failure(409, "The match ranking of this group is off");
            }
            JsonObject config = g.getAsJsonObject("rankingConfig");
            Map<Integer, int[]> stats = new java.util.LinkedHashMap<>();
            for (JsonObject m : activeMembers(g)) {
                stats.put(m.get("idPlayer").getAsInt(), new int[4]);
            }
            for (JsonElement el : array("social_events")) {
                JsonObject e = el.getAsJsonObject();
                if (e.get("idGroupRSS").getAsInt() != g.get("idGroup").getAsInt() || e.get("type").getAsInt() != 1
                        || e.get("deleted").getAsInt() == 1 || e.get("state").getAsInt() != 3) {
                    continue;
                }
                for (int t = 0; t < 2; t++) {
                    for (JsonElement p : e.getAsJsonArray("teams").get(t).getAsJsonArray()) {
                        int[] st = stats.get(p.getAsJsonObject().get("idPlayer").getAsInt());
                        if (st == null) {
                            continue;
                        }
                        int won = e.get("teamWon").getAsInt();
                        st[0]++;
                        st[won == t + 1 ? 1 : won == 0 ? 2 : 3]++;
                    }
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            stats.forEach((id, st) -> {
                JsonObject u = userById(id);
                JsonObject row = new JsonObject();
                row.addProperty("name", u.get("name").getAsString() + " " + u.get("surname").getAsString());
                row.addProperty("photoUrl", "");
                row.addProperty("played", st[0]);
                row.addProperty("wins", st[1]);
                row.addProperty("lost", st[3]);
                row.addProperty("pts", st[1] * config.get("ptnMatchWon").getAsInt() + st[2] * config.get("ptnMatchTied").getAsInt()
                        + st[3] * config.get("ptnMatchLost").getAsInt());
                row.addProperty("avg", st[0] == 0 ? 0 : 100 * st[1] / st[0]);
                row.addProperty("wo", 0);
                rows.add(row);
            });
            rows.sort(Comparator.comparingInt((JsonObject o) -> -o.get("pts").getAsInt()).thenComparing(o -> o.get("name").getAsString()));
            JsonArray list = new JsonArray();
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).addProperty("position", i + 1);
                list.add(rows.get(i));
            }
            JsonObject out = new JsonObject();
            out.add("matchesRankingClassification", list);
            return out;
        });
    }

    static JsonObject groupEvents(Server.Request r, int type, String key) {
        int me = sender(r).get("id").getAsInt();
        JsonObject g = group(r.param("idGroup"));
        if (member(g, me) == null) {
            throw new Server.Failure(403, "Not a member of this group");
        }
        JsonArray list = new JsonArray();
        JsonArray deleted = new JsonArray();
        for (JsonElement el : array("social_events")) {
            JsonObject e = el.getAsJsonObject();
            if (e.get("idGroupRSS").getAsInt() == g.get("idGroup").getAsInt() && e.get("type").getAsInt() == type) {
                if (e.get("deleted").getAsInt() == 1) {
                    deleted.add(e.get("idMatchRSS").getAsInt());
                } else {
                    list.add(event(e, me));
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add(key, list);
        out.add("deleteMatchs", deleted);
        return out;
    }

    /** The events of the list filter that the sender may see: of the named group, or of the sender's groups. */
    static List<JsonObject> listed(Server.Request r, int me, String day) {
        JsonObject params = r.body.has("params") && r.body.get("params").isJsonObject() ? r.body.getAsJsonObject("params") : new JsonObject();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement el : array("social_events")) {
            JsonObject e = el.getAsJsonObject();
            JsonObject g = null;
            for (JsonObject candidate : groups()) {
                if (candidate.get("idGroup").getAsInt() == e.get("idGroupRSS").getAsInt()) {
                    g = candidate;
                }
            }
            if (e.get("deleted").getAsInt() == 1 || g == null || g.get("deleted").getAsInt() == 1 || member(g, me) == null) {
                continue;
            }
            if (has(params, "idGroup") && params.get("idGroup").getAsInt() != e.get("idGroupRSS").getAsInt()) {
                continue;
            }
            if (has(params, "type") && params.getAsJsonArray("type").size() > 0 && !params.getAsJsonArray("type").contains(e.get("type"))) {
                continue;
            }
            if (has(params, "status") && params.getAsJsonArray("status").size() > 0 && !params.getAsJsonArray("status").contains(e.get("state"))) {
                continue;
            }
            if (has(params, "myMatches") && params.get("myMatches").getAsInt() == 1 && slotOf(e, me) == null) {
                continue;
            }
            String date = e.get("dateMatch").getAsString();
            if (has(params, "fromDate") && date.compareTo(params.get("fromDate").getAsString().substring(0, 10)) < 0
                    || has(params, "toDate") && date.substring(0, 10).compareTo(params.get("toDate").getAsString().substring(0, 10)) > 0
                    || day != null && !date.startsWith(day)) {
                continue;
            }
            out.add(e);
        }
        out.sort(Comparator.comparing(o -> o.get("dateMatch").getAsString()));
        return out;
    }

    /**
     * The public matches (types 4 and 5, kept by the matches' routes as "matches") that the list's
     * filter asks for: not cancelled, in its dates, the user's own when myMatches, and in the chosen
     * province when their address names it.
     */
    static List<JsonObject> publicListed(Server.Request r, int me, String day) {
        JsonObject params = r.body.has("params") && r.body.get("params").isJsonObject() ? r.body.getAsJsonObject("params") : new JsonObject();
        List<JsonObject> out = new ArrayList<>();
        if (!has(params, "type") || !params.getAsJsonArray("type").contains(new com.google.gson.JsonPrimitive(4))
                && !params.getAsJsonArray("type").contains(new com.google.gson.JsonPrimitive(5))) {
            return out;
        }
        String province = null;
        for (JsonElement p : array("social_provinces")) {
            if (has(params, "idProvince") && p.getAsJsonObject().get("id").getAsInt() == params.get("idProvince").getAsInt()) {
                province = p.getAsJsonObject().get("name").getAsString();
            }
        }
        for (JsonElement el : array("matches")) {
            JsonObject m = el.getAsJsonObject();
            String date = m.get("dateMatch").getAsString();
            if (!params.getAsJsonArray("type").contains(m.get("type")) || m.has("cancel") && m.get("cancel").getAsInt() == 1
                    || has(params, "fromDate") && date.compareTo(params.get("fromDate").getAsString().substring(0, 10)) < 0
                    || has(params, "toDate") && date.substring(0, 10).compareTo(params.get("toDate").getAsString().substring(0, 10)) > 0
                    || day != null && !date.startsWith(day)
                    || province != null && !m.get("address").getAsString().contains(province)
                    || has(params, "myMatches") && params.get("myMatches").getAsInt() == 1 && !plays(m, me)) {
                continue;
            }
            out.add(m);
        }
        out.sort(Comparator.comparing(o -> o.get("dateMatch").getAsString()));
        return out;
    }

    static boolean plays(JsonObject match, int me) {
        for (String team : new String[] {"team1", "team2"}) {
            if (match.has(team) && match.get(team).isJsonObject()) {
                for (JsonElement p : match.getAsJsonObject(team).getAsJsonArray("teamGroupPlayers")) {
                    if (p.getAsJsonObject().has("idPlayer") && !p.getAsJsonObject().get("idPlayer").isJsonNull()
                            && p.getAsJsonObject().get("idPlayer").getAsInt() == me) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The uploaded pictures (a message's, a group's), by the name each is stored under. */
    static final Map<String, byte[]> MEDIA = new java.util.concurrent.ConcurrentHashMap<>();

    /** Keeps the request's uploaded picture under a name of its own (n-file name) and answers that name. */
    static String keep(Server.Request r) {
        String name = (MEDIA.size() + 1) + "-" + r.param("image");
        MEDIA.put(name, r.files.get("image"));
        return name;
    }

    /** The pictures' own hosts (Message.getImageUrl, Group.getImageUrl): a stored picture's bytes by its name. */
    static void registerMedia() {
        Server.ROUTES.put("GET image-message/{code}/{id}/{size}/{path}", r -> media(r.param("path")));
        Server.ROUTES.put("GET image-group/{code}/{id}/{path}", r -> media(r.param("path")));
    }

    static Server.Media media(String name) {
        if (!MEDIA.containsKey(name)) {
            throw new Server.Failure(404, "No picture " + name);
        }
        return new Server.Media(MEDIA.get(name));
    }

    /** The public matches' filter lists (shared/list/...): countries, a country's provinces, categories, clubs by name. */
    static void registerSharedLists() {
        Server.ROUTES.put("POST shared/list/country", r -> {
            sender(r);
            return data(array("social_countries"));
        });
        Server.ROUTES.put("POST shared/list/province", r -> {
            sender(r);
            JsonObject params = r.body.has("params") && r.body.get("params").isJsonObject() ? r.body.getAsJsonObject("params") : new JsonObject();
            JsonArray out = new JsonArray();
            for (JsonElement p : array("social_provinces")) {
                if (has(params, "idCountry") && p.getAsJsonObject().get("idCountry").getAsInt() == params.get("idCountry").getAsInt()) {
                    out.add(p);
                }
            }
            return data(out);
        });
        Server.ROUTES.put("POST shared/list/category", r -> {
            sender(r);
            return data(array("social_categories"));
        });
        Server.ROUTES.put("POST shared/list/club", r -> {
            sender(r);
            JsonObject params = r.body.has("params") && r.body.get("params").isJsonObject() ? r.body.getAsJsonObject("params") : new JsonObject();
            String name = has(params, "name") ? params.get("name").getAsString().toLowerCase(Locale.ROOT) : "";
            JsonArray out = new JsonArray();
            for (JsonElement e : array("clubs")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.has("id") || !c.has("name") || !c.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name)) {
                    continue;
                }
                JsonObject club = new JsonObject();
                club.add("id", c.get("id"));
                club.add("name", c.get("name"));
                club.addProperty("address", c.has("address") ? c.get("address").getAsString() : "");
                club.addProperty("latitude", c.has("lat") ? c.get("lat").getAsString() : "");
                club.addProperty("longitude", c.has("lon") ? c.get("lon").getAsString() : "");
                out.add(club);
            }
            return data(out);
        });
    }

    static JsonObject data(JsonArray list) {
        JsonObject out = new JsonObject();
        out.add("data", list);
        return out;
    }

    static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }

    static JsonObject findEvent(String id) {
        for (JsonElement el : array("social_events")) {
            if (el.getAsJsonObject().get("idMatchRSS").getAsString().equals(id)) {
                return el.getAsJsonObject();
            }
        }
        return null;
    }

    /** A stored event that is not deleted, cancelled or played. */
    static JsonObject openEvent(Server.Request r) {
        JsonObject e = findEvent(r.param("idMatchRSS"));
        if (e == null || e.get("deleted").getAsInt() == 1) {
            throw new Server.Failure(404, "No match " + r.param("idMatchRSS"));
        }
        if (e.get("state").getAsInt() >= 3) {
            throw new Server.Failure(409, "This match is closed");
        }
        return e;
    }

    /** An event the sender created or, as an admin of its group, may change. */
    static JsonObject ownEvent(Server.Request r, int me) {
        JsonObject e = openEvent(r);
        if (e.get("creator").getAsInt() != me && !isAdmin(group(e.get("idGroupRSS").getAsString()), me)) {
            throw new Server.Failure(403, "Only its creator or an admin may change this match");
        }
        return e;
    }

    static boolean isAdmin(JsonObject g, int me) {
        JsonObject m = member(g, me);
        return m != null && m.get("role").getAsInt() == 1;
    }

    static JsonObject activeMember(JsonObject g, int me) {
        JsonObject m = member(g, me);
        if (m == null || m.get("state").getAsInt() != 0) {
            throw new Server.Failure(403, "Not a member of this group");
        }
        return m;
    }

    static JsonArray emptyTeams() {
        JsonArray teams = new JsonArray();
        teams.add(new JsonArray());
        teams.add(new JsonArray());
        return teams;
    }

    static JsonObject newEvent(JsonObject g, int type, int me, Server.Request r) {
        JsonObject e = new JsonObject();
        e.addProperty("idMatchRSS", nextId("social_events", "idMatchRSS"));
        e.addProperty("idGroupRSS", g.get("idGroup").getAsInt());
        e.addProperty("type", type);
        e.addProperty("uuid", java.util.UUID.randomUUID().toString());
        e.addProperty("creator", me);
        e.addProperty("state", 1);
        e.addProperty("deleted", 0);
        e.addProperty("teamWon", 0);
        e.addProperty("confirmedResultTeam1", 0);
        e.addProperty("confirmedResultTeam2", 0);
        e.addProperty("idClub", r.param("idClub") == null || r.param("idClub").isEmpty() ? null : Integer.valueOf(r.param("idClub")));
        e.addProperty("uuidBooking", r.param("uuidBooking") == null ? "" : r.param("uuidBooking"));
        e.add("sets", new JsonArray());
        e.add("teams", emptyTeams());
        setWhenAndWhere(e, r);
        return e;
    }

    static void setWhenAndWhere(JsonObject e, Server.Request r) {
        String date = r.param("datematch");
        if (date == null || date.length() < 16) {
            throw new Server.Failure(422, "The match needs a date");
        }
        e.addProperty("dateMatch", date.length() >= 19 ? date.substring(0, 19) : date.substring(0, 16) + ":00");
        e.addProperty("address", r.param("address") == null ? "" : r.param("address"));
        e.addProperty("latitude", r.param("latitude") == null ? 0 : Double.parseDouble(r.param("latitude")));
        e.addProperty("longitude", r.param("longitude") == null ? 0 : Double.parseDouble(r.param("longitude")));
    }

    /** Places the form's players: the sender's own place is confirmed, the others are invited. */
    static void placeFromForm(JsonObject e, JsonObject g, Server.Request r, JsonObject mine) {
        String[][] places = {{"idGroupRSSPlayer1", "idGroupRSSPlayer2"}, {"idGroupRSSPlayer4", "idGroupRSSPlayer3"}};
        for (int t = 0; t < 2; t++) {
            for (String field : places[t]) {
                String id = r.param(field);
                if (id == null || id.isBlank() || id.equals("0")) {
                    continue;
                }
                JsonObject[] m = membership(id.trim());
                if (m[0] != g) {
                    throw new Server.Failure(422, "Player " + id + " is not in this group");
                }
                if (slotOf(e, m[1].get("idPlayer").getAsInt()) != null) {
                    throw new Server.Failure(422, "A player can't play twice");
                }
                e.getAsJsonArray("teams").get(t).getAsJsonArray().add(slot(m[1], m[1] == mine ? 1 : 0));
            }
        }
        updateState(e);
    }

    static JsonObject slot(JsonObject member, int confirmed) {
        int next = settings().get("firstId").getAsInt();
        for (JsonElement el : array("social_events")) {
            for (JsonElement team : el.getAsJsonObject().getAsJsonArray("teams")) {
                for (JsonElement p : team.getAsJsonArray()) {
                    next = Math.max(next, p.getAsJsonObject().get("idTeamGroupPlayer").getAsInt() + 1);
                }
            }
        }
        next = Math.max(next, settings().has("lastSlot") ? settings().get("lastSlot").getAsInt() + 1 : next);
        settings().addProperty("lastSlot", next);
        JsonObject s = new JsonObject();
        s.addProperty("idTeamGroupPlayer", next);
        s.addProperty("idGroupRssPlayer", member.get("idGroupRSSPlayer").getAsInt());
        s.addProperty("idPlayer", member.get("idPlayer").getAsInt());
        s.addProperty("confirmed", confirmed);
        s.addProperty("uuid", java.util.UUID.randomUUID().toString());
        return s;
    }

    static JsonObject slotOf(JsonObject e, int idPlayer) {
        for (JsonElement team : e.getAsJsonArray("teams")) {
            for (JsonElement p : team.getAsJsonArray()) {
                if (p.getAsJsonObject().get("idPlayer").getAsInt() == idPlayer) {
                    return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonObject slotById(JsonObject e, String idTeamGroupPlayer) {
        for (JsonElement team : e.getAsJsonArray("teams")) {
            for (JsonElement p : team.getAsJsonArray()) {
                if (p.getAsJsonObject().get("idTeamGroupPlayer").getAsString().equals(idTeamGroupPlayer)) {
                    return p.getAsJsonObject();
                }
            }
        }
        throw new Server.Failure(404, "No such player in this match");
    }

    /** Leaving (the player, or an admin removing one) or refusing an invitation. */
    static JsonObject removeSlot(Server.Request r, boolean refuse) {
        int me = sender(r).get("id").getAsInt();
        JsonObject e = openEvent(r);
        JsonObject slot = slotById(e, r.param("idTeamGroupPlayer"));
        // Besides the player: an admin, or the first player of the team taking his partner out
        if (slot.get("idPlayer").getAsInt() != me && (refuse || !isAdmin(group(e.get("idGroupRSS").getAsString()), me) && !leadsPartner(e, me, slot))) {
            throw new Server.Failure(403, "Not your place in this match");
        }
        for (JsonElement team : e.getAsJsonArray("teams")) {
            team.getAsJsonArray().remove(slot);
        }
        updateState(e);
        return e;
    }

    static boolean leadsPartner(JsonObject e, int me, JsonObject slot) {
        for (JsonElement team : e.getAsJsonArray("teams")) {
            JsonArray players = team.getAsJsonArray();
            if (players.size() == 2 && players.get(1).equals(slot) && players.get(0).getAsJsonObject().get("idPlayer").getAsInt() == me) {
                return true;
            }
        }
        return false;
    }

    /** Opened (1) until four players confirmed (2); played (3) once both teams agree on a result. */
    static void updateState(JsonObject e) {
        int confirmed = 0;
        for (JsonElement team : e.getAsJsonArray("teams")) {
            for (JsonElement p : team.getAsJsonArray()) {
                confirmed += p.getAsJsonObject().get("confirmed").getAsInt();
            }
        }
        boolean agreed = e.get("confirmedResultTeam1").getAsInt() == 1 && e.get("confirmedResultTeam2").getAsInt() == 1;
        e.addProperty("state", agreed ? 3 : confirmed == 4 ? 2 : 1);
    }

    static int teamOf(JsonObject e, int idPlayer) {
        for (int t = 0; t < 2; t++) {
            for (JsonElement p : e.getAsJsonArray("teams").get(t).getAsJsonArray()) {
                if (p.getAsJsonObject().get("idPlayer").getAsInt() == idPlayer) {
                    return t + 1;
                }
            }
        }
        throw new Server.Failure(403, "Not a player of this match");
    }

    static JsonObject setResult(Server.Request r, String key) {
        int me = sender(r).get("id").getAsInt();
        JsonObject e = findEvent(r.param("idMatchRSS"));
        if (e == null || e.get("deleted").getAsInt() == 1) {
            throw new Server.Failure(404, "No match " + r.param("idMatchRSS"));
        }
        int team = teamOf(e, me);
        int n = Integer.parseInt(r.param("numsets"));
        if (n < 1) {
            throw new Server.Failure(422, "A result needs at least one set");
        }
        JsonArray sets = new JsonArray();
        int won1 = 0;
        int won2 = 0;
        for (int i = 1; i <= n; i++) {
            int t1 = Integer.parseInt(r.param("t1set" + i));
            int t2 = Integer.parseInt(r.param("t2set" + i));
            JsonObject set = new JsonObject();
            set.addProperty("id", e.get("idMatchRSS").getAsInt() * 10 + i);
            set.addProperty("idMatch", e.get("idMatchRSS").getAsInt());
            set.addProperty("numberSet", i);
            set.addProperty("t1Set", t1);
            set.addProperty("t2Set", t2);
            sets.add(set);
            won1 += t1 > t2 ? 1 : 0;
            won2 += t2 > t1 ? 1 : 0;
        }
        e.add("sets", sets);
        e.addProperty("teamWon", won1 > won2 ? 1 : won2 > won1 ? 2 : 0);
        e.addProperty("confirmedResultTeam1", team == 1 ? 1 : 0);
        e.addProperty("confirmedResultTeam2", team == 2 ? 1 : 0);
        updateState(e);
        return withEvent(key, e, me);
    }

    static JsonObject validateResult(Server.Request r, String key) {
        int me = sender(r).get("id").getAsInt();
        JsonObject e = findEvent(r.param("idMatchRSS"));
        if (e == null || e.getAsJsonArray("sets").size() == 0) {
            throw new Server.Failure(409, "No result to validate");
        }
        e.addProperty("confirmedResultTeam" + teamOf(e, me), 1);
        updateState(e);
        if (e.get("type").getAsInt() == 2 && e.get("state").getAsInt() == 3 && e.get("teamWon").getAsInt() == 1) {
            climb(e);
        }
        return withEvent(key, e, me);
    }

    /** A won challenge: the challenger takes the challenged player's ranking position, the players between move down one. */
    static void climb(JsonObject e) {
        JsonObject g = group(e.get("idGroupRSS").getAsString());
        JsonObject challenger = member(g, e.getAsJsonArray("teams").get(0).getAsJsonArray().get(0).getAsJsonObject().get("idPlayer").getAsInt());
        JsonObject challenged = member(g, e.getAsJsonArray("teams").get(1).getAsJsonArray().get(0).getAsJsonObject().get("idPlayer").getAsInt());
        int from = challenger.get("rankingPosition").getAsInt();
        int to = challenged.get("rankingPosition").getAsInt();
        if (to >= from) {
            return;
        }
        for (JsonObject m : activeMembers(g)) {
            int pos = m.get("rankingPosition").getAsInt();
            if (pos >= to && pos < from) {
                m.addProperty("rankingPosition", pos + 1);
            }
        }
        challenger.addProperty("rankingPosition", to);
    }

    static JsonObject withEvent(String key, JsonObject e, int me) {
        JsonObject out = new JsonObject();
        out.add(key, event(e, me));
        return out;
    }

    /** An event as the app's Event, with its teams' players. */
    static JsonObject event(JsonObject e, int me) {
        JsonObject out = new JsonObject();
        int id = e.get("idMatchRSS").getAsInt();
        out.addProperty("idMatchRSS", id);
        out.addProperty("idGroupRSS", e.get("idGroupRSS").getAsInt());
        JsonObject creatorSlot = slotOf(e, e.get("creator").getAsInt());
        out.addProperty("idGroupRssPlayer", creatorSlot == null ? 0 : creatorSlot.get("idGroupRssPlayer").getAsInt());
        for (String f : new String[] {"uuid", "address", "latitude", "longitude", "type", "teamWon", "state", "confirmedResultTeam1",
                "confirmedResultTeam2", "dateMatch", "idClub", "uuidBooking"}) {
            out.add(f, e.get(f));
        }
        out.addProperty("cancel", 0);
        out.addProperty("presentedTeam1", 1);
        out.addProperty("presentedTeam2", 1);
        out.add("dateEndMatch", null);
        out.addProperty("mine", slotOf(e, me) != null ? 1 : 0);
        out.addProperty("idPlayer", e.get("creator").getAsInt());
        out.addProperty("autoInscription", 0);
        out.addProperty("distance", 0);
        for (int t = 0; t < 2; t++) {
            JsonObject team = new JsonObject();
            team.addProperty("idTeam", id * 10 + t + 1);
            team.addProperty("uuidTeam", e.get("uuid").getAsString() + "-" + (t + 1));
            team.addProperty("idMatch", id);
            JsonArray players = new JsonArray();
            for (JsonElement p : e.getAsJsonArray("teams").get(t).getAsJsonArray()) {
                JsonObject s = p.getAsJsonObject();
                JsonObject tgp = new JsonObject();
                tgp.add("idTeamGroupPlayer", s.get("idTeamGroupPlayer"));
                tgp.addProperty("idTeam", id * 10 + t + 1);
                tgp.add("idGroupRssPlayer", s.get("idGroupRssPlayer"));
                tgp.add("idPlayer", s.get("idPlayer"));
                tgp.add("confirmed", s.get("confirmed"));
                tgp.add("invited", null);
                tgp.addProperty("challenged", 0);
                tgp.addProperty("couple", 0);
                tgp.addProperty("idMatch", id);
                tgp.add("uuidTeamGroupPlayer", s.get("uuid"));
                tgp.add("playerUnregistered", null);
                tgp.add("player", player(userById(s.get("idPlayer").getAsInt())));
                players.add(tgp);
            }
            team.add("teamGroupPlayers", players);
            out.add("team" + (t + 1), team);
        }
        out.add("club", null);
        out.add("sets", e.getAsJsonArray("sets"));
        out.add("group", null);
        out.add("category", null);
        int unread = 0;
        for (JsonElement el : array("social_messages")) {
            JsonObject msg = el.getAsJsonObject();
            String event = msg.get("idmatchrss").getAsString() + msg.get("idchallenge").getAsString();
            if (event.equals(String.valueOf(id)) && !readBy(msg, me)) {
                unread++;
            }
        }
        out.addProperty("unreadMessages", unread);
        out.addProperty("blockedInscription", 0);
        return out;
    }

    // ---- request codes and senders

    /** The parameters of a request code: hex of the '|'-separated text. */
    static String[] code(String hex) {
        if (hex == null || hex.isEmpty() || hex.length() % 2 != 0) {
            throw new Server.Failure(401, "No request code");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8).split("\\|", -1);
    }

    /** The device named by a player code: playerUuid|idPlayerDevice|idPlayer|deviceId|date. */
    static JsonObject device(Server.Request r) {
        String[] code = code(r.param("code"));
        for (JsonElement e : array("social_devices")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("playerUuid").getAsString().equals(code[0]) && d.get("idPlayerDevice").getAsString().equals(code[1])) {
                return d;
            }
        }
        throw new Server.Failure(401, "Unknown device");
    }

    static JsonObject sender(Server.Request r) {
        return userByUuid(device(r).get("playerUuid").getAsString());
    }

    static JsonObject userByUuid(String uuid) {
        for (JsonElement e : Server.state.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("uuid") && u.get("uuid").getAsString().equals(uuid)) {
                return u;
            }
        }
        throw new Server.Failure(401, "Unknown user");
    }

    static JsonObject userById(int id) {
        for (JsonElement e : Server.state.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Failure(404, "Unknown player " + id);
    }

    // ---- stored state

    static JsonArray array(String key) {
        if (!Server.state.has(key)) {
            Server.state.add(key, new JsonArray());
        }
        return Server.state.getAsJsonArray(key);
    }

    static JsonObject settings() {
        return Server.state.getAsJsonObject("social_settings");
    }

    static int nextId(String key, String field) {
        int max = settings().get("firstId").getAsInt() - 1;
        for (JsonElement e : array(key)) {
            if (e.getAsJsonObject().has(field)) {
                max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
            }
        }
        return max + 1;
    }

    static List<JsonObject> groups() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array("social_groups")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static JsonObject group(String id) {
        for (JsonObject g : groups()) {
            if (g.get("idGroup").getAsString().equals(id) && g.get("deleted").getAsInt() == 0) {
                return g;
            }
        }
        throw new Server.Failure(404, "No group " + id);
    }

    /** The player's membership of the group (pending or active), null if none. */
    static JsonObject member(JsonObject g, int idPlayer) {
        for (JsonElement e : g.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("idPlayer").getAsInt() == idPlayer && m.get("deleted").getAsInt() == 0) {
                return m;
            }
        }
        return null;
    }

    static List<JsonObject> activeMembers(JsonObject g) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("deleted").getAsInt() == 0 && m.get("state").getAsInt() == 0) {
                list.add(m);
            }
        }
        return list;
    }

    /** The group and membership of an idGroupRSSPlayer. */
    static JsonObject[] membership(String idGroupRSSPlayer) {
        for (JsonObject g : groups()) {
            for (JsonElement e : g.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("idGroupRSSPlayer").getAsString().equals(idGroupRSSPlayer) && m.get("deleted").getAsInt() == 0) {
                    return new JsonObject[] {g, m};
                }
            }
        }
        throw new Server.Failure(404, "No group member " + idGroupRSSPlayer);
    }

    static void admin(JsonObject g, int idPlayer) {
        JsonObject m = member(g, idPlayer);
        if (m == null || m.get("role").getAsInt() != 1) {
            throw new Server.Failure(403, "Only an admin of the group may do this");
        }
    }

    static JsonObject addMember(JsonObject g, int idPlayer, int state) {
        JsonObject m = member(g, idPlayer);
        if (m != null) {
            return m;
        }
        userById(idPlayer);
        int next = settings().get("firstId").getAsInt();
        for (JsonObject other : groups()) {
            for (JsonElement e : other.getAsJsonArray("members")) {
                next = Math.max(next, e.getAsJsonObject().get("idGroupRSSPlayer").getAsInt() + 1);
            }
        }
        m = new JsonObject();
        m.addProperty("idGroupRSSPlayer", next);
        m.addProperty("idPlayer", idPlayer);
        m.addProperty("role", 0);
        m.addProperty("owner", 0);
        m.addProperty("state", state);
        m.addProperty("deleted", 0);
        m.addProperty("muteGroup", 0);
        m.addProperty("muteMatch", 0);
        m.addProperty("muteChallenge", 0);
        m.addProperty("rankingPosition", state == 0 ? activeMembers(g).size() + 1 : 0);
        g.getAsJsonArray("members").add(m);
        return m;
    }

    /** Invites (pending membership) the players of the idsPlayers[i] parts. */
    static void addInvited(JsonObject g, Server.Request r) {
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            if (p.getKey().startsWith("idsPlayers[")) {
                addMember(g, Integer.parseInt(p.getValue().trim()), 1);
            }
        }
    }

    static boolean readBy(JsonObject msg, int idPlayer) {
        for (JsonElement e : msg.getAsJsonArray("readBy")) {
            if (e.getAsInt() == idPlayer) {
                return true;
            }
        }
        return false;
    }

    // ---- answers

    static JsonObject withGroup(JsonObject group) {
        JsonObject out = new JsonObject();
        out.add("group", group);
        return out;
    }

    /** A user as the social API's Player. */
    static JsonObject player(JsonObject u) {
        JsonObject p = new JsonObject();
        p.addProperty("uuid", u.get("uuid").getAsString());
        p.addProperty("idPlayer", u.get("id").getAsInt());
        p.addProperty("heightImage", 0);
        p.addProperty("lastNamePlayer", u.get("surname").getAsString());
        p.addProperty("namePlayer", u.get("name").getAsString());
        p.addProperty("path", "");
        p.addProperty("saved", 1);
        p.addProperty("username", u.get("email").getAsString());
        p.addProperty("widthImage", 0);
        p.addProperty("category", "");
        p.addProperty("categoryDescription", "");
        return p;
    }

    /** A group as one member sees it: the member's mute flags, unread count and the last message. */
    static JsonObject groupFor(JsonObject g, int me) {
        JsonObject m = member(g, me);
        if (m == null) {
            throw new Server.Failure(403, "Not a member of this group");
        }
        JsonObject out = new JsonObject();
        out.addProperty("idGroup", g.get("idGroup").getAsInt());
        out.addProperty("createdAt", g.get("createdAt").getAsString());
        out.addProperty("deleted", g.get("deleted").getAsInt());
        out.addProperty("descriptionGroup", g.get("descriptionGroup").getAsString());
        out.addProperty("height", 0);
        out.addProperty("nameGroup", g.get("nameGroup").getAsString());
        out.addProperty("pathGroup", g.get("pathGroup").getAsString());
        out.addProperty("saved", true);
        out.addProperty("width", 0);
        out.addProperty("muteChallenge", m.get("muteChallenge").getAsInt());
        out.addProperty("muteGroup", m.get("muteGroup").getAsInt());
        out.addProperty("muteMatch", m.get("muteMatch").getAsInt());
        out.addProperty("indRanking", g.get("indRanking").getAsInt());
        int unread = 0;
        JsonObject last = null;
        for (JsonElement e : array("social_messages")) {
            JsonObject msg = e.getAsJsonObject();
            if (msg.get("idgroup").getAsInt() == g.get("idGroup").getAsInt()) {
                last = msg;
                if (!readBy(msg, me)) {
                    unread++;
                }
            }
        }
        out.addProperty("unreadMessages", unread);
        out.addProperty("textLastMessage", last == null ? null : last.get("textmessage").getAsString());
        out.addProperty("typeLastMessage", last == null ? null : last.get("type").getAsInt());
        out.addProperty("dateLastMessage", last == null ? null : last.get("createAt").getAsString());
        JsonArray players = new JsonArray();
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("deleted").getAsInt() == 0) {
                members.add(e.getAsJsonObject());
            }
        }
        members.sort(Comparator.comparingInt(o -> o.get("idGroupRSSPlayer").getAsInt()));
        for (JsonObject member : members) {
            JsonObject p = player(userById(member.get("idPlayer").getAsInt()));
            p.remove("category");
            p.remove("categoryDescription");
            for (String f : new String[] {"idGroupRSSPlayer", "deleted", "muteChallenge", "muteGroup", "muteMatch", "owner",
                    "rankingPosition", "role", "state"}) {
                p.add(f, member.get(f));
            }
            p.addProperty("idgroup", g.get("idGroup").getAsInt());
            players.add(p);
        }
        out.add("players", players);
        return out;
    }

    static JsonObject message(JsonObject msg, int me) {
        JsonObject out = new JsonObject();
        out.addProperty("id", msg.get("id").getAsString());
        out.addProperty("textmessage", msg.get("textmessage").getAsString());
        out.addProperty("createAt", msg.get("createAt").getAsString());
        out.addProperty("path", msg.get("path").getAsString());
        out.addProperty("pathmin", msg.get("path").getAsString());
        out.addProperty("idgroupPlayer", msg.get("idgroupPlayer").getAsInt());
        out.addProperty("idgroup", msg.get("idgroup").getAsInt());
        out.addProperty("idmatchrss", msg.get("idmatchrss").getAsString());
        out.addProperty("idplayerDevice", msg.get("idplayerDevice").getAsInt());
        out.addProperty("type", msg.get("type").getAsInt());
        out.addProperty("idchallenge", msg.get("idchallenge").getAsString());
        out.addProperty("status", 1);
        out.addProperty("extra", "");
        out.addProperty("read", readBy(msg, me) ? 1 : 0);
        out.addProperty("idChat", "");
        out.add("idObjectType", null);
        out.add("idObject", null);
        out.add("player", player(userById(msg.get("idPlayer").getAsInt())));
        return out;
    }

    static String blankToEmpty(String s) {
        return s == null || s.isBlank() || s.trim().equals("0") ? "" : s.trim();
    }

    /** The server's date text: yyyy-MM-dd HH:mm:ss in UTC. */
    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }
}
