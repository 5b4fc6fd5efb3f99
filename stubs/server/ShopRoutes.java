/*
 * Backend replacement: the endpoints of the shop, tutorials and videos, support chat and monitors. Part of
 * Server.java's replacement for the app's servers; computed from Server.state and the request.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers the shop, tutorial and monitor endpoints from Server.state. register() puts each handler
 * into Server.ROUTES and then calls registerMonitors() for the monitor ones, while the helpers
 * below look rows up by id in the state's arrays. Handlers change the shared lists in place
 * (favourites, class slots, pupils, attendance marks) and rely on Server.serve handling one
 * request at a time. Unknown ids are refused through Server.Failure, mostly with code 400. A
 * monitor's own panel needs the asking user's player id to equal the monitor's, or it is refused
 * with 403.
 */
class ShopRoutes {

    static void register() {
        // Shop configuration (APIEndpoints.getShopConfigV2): brands, categories and the expiration filters.
        Server.ROUTES.put("GET v2/shop/config", r -> {
            JsonObject config = new JsonObject();
            config.add("brands", Server.state.getAsJsonArray("shop_brands"));
            config.add("categories", Server.state.getAsJsonArray("shop_categories"));
            // The header image and the expiration filters are fixed values, an empty string and an
            // empty list, whatever the seed holds.
            config.addProperty("header_image", "");
            config.add("expirations", new JsonArray());
            return config;
        });
        // Shop items (APIEndpoints.getShopItemsV2): the visible ones, by category, brand, text and the user's
        // favourites, paged by offset and limit; each with the user's favourite mark and its brand.
        Server.ROUTES.put("GET v2/shop/items", r -> {
            Long user = r.param("hash") == null ? null : Server.userByHash(r.param("hash")).get("id").getAsLong();
            String text = r.param("q") == null ? null : r.param("q").toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : Server.state.getAsJsonArray("shop_items")) {
                JsonObject item = e.getAsJsonObject();
                boolean favourite = user != null && isFavourite(user, item.get("id").getAsInt());
                if (item.get("visible").getAsInt() != 1
                        || (r.param("c") != null && !r.param("c").equals(item.get("category_id").getAsString()))
                        || (r.param("b") != null && !r.param("b").equals(item.get("store_brand_id").getAsString()))
                        || (text != null && !(item.get("title").getAsString() + " " + item.get("description").getAsString()).toLowerCase().contains(text))
                        || ("true".equals(r.param("f")) && !favourite)) {
                    continue;
                }
                JsonObject answer = item.deepCopy();
                answer.addProperty("favourite", favourite ? 1 : 0);
                answer.add("store_brand", byId("shop_brands", item.get("store_brand_id").getAsInt()));
                // Every item gets an empty image list here, which replaces any images its seed row
                // holds.
                answer.add("images", new JsonArray());
                found.add(answer);
            }
            int offset = r.param("offset") == null ? 0 : Integer.parseInt(r.param("offset"));
            int limit = r.param("limit") == null ? found.size() : Integer.parseInt(r.param("limit"));
            return found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()));
        });
        // Placeholder images of the shop (the categories' icons; missing art): one file each in stubs/server/images.
        Server.ROUTES.put("GET shop/images/{name}", r -> {
            try {
                return new Server.Media(Files.readAllBytes(Paths.get("stubs/server/images", r.param("name"))));
            } catch (IOException e) {
                throw new Server.Failure(404, "No image " + r.param("name"));
            }
        });
        // Favourite on / off (APIEndpoints.changeFavouriteState: action add or remove).
        Server.ROUTES.put("POST v2/shop/favourite", r -> {
            long user = Server.userByHash(r.param("hash")).get("id").getAsLong();
            int item = Integer.parseInt(r.param("item"));
            if (byId("shop_items", item) == null) {
                throw new Server.Failure(400, "Unknown item");
            }
            JsonArray favourites = Server.state.getAsJsonArray("shop_favourites");
            if ("add".equals(r.param("action")) && !isFavourite(user, item)) {
                JsonObject favourite = new JsonObject();
                favourite.addProperty("user_id", user);
                favourite.addProperty("item_id", item);
                favourites.add(favourite);
            } else if ("remove".equals(r.param("action"))) {
                for (int i = favourites.size() - 1; i >= 0; i--) {
                    JsonObject f = favourites.get(i).getAsJsonObject();
                    if (f.get("user_id").getAsLong() == user && f.get("item_id").getAsInt() == item) {
                        favourites.remove(i);
                    }
                }
            }
            return isFavourite(user, item);
        });

        // Tutorial sections with the languages their videos come in (APIEndpoints.getTutorials).
        Server.ROUTES.put("GET v3/tutorial/sections", r -> Server.state.getAsJsonArray("tutorial_sections"));
        // The videos of one section in one language (APIEndpoints.getTutorialDetail); an unknown section is refused.
        Server.ROUTES.put("GET v3/tutorial/section/tutorials", r -> {
            boolean known = false;
            for (JsonElement e : Server.state.getAsJsonArray("tutorial_sections")) {
                known |= e.getAsJsonObject().get("id").getAsString().equals(r.param("id"));
            }
            if (!known) {
                throw new Server.Failure(400, "Unknown tutorial section");
            }
            JsonArray videos = new JsonArray();
            for (JsonElement e : Server.state.getAsJsonArray("tutorials")) {
                JsonObject video = e.getAsJsonObject();
                if (video.get("section_id").getAsString().equals(r.param("id"))
                        && video.get("language").getAsString().equals(r.param("language"))) {
                    videos.add(video);
                }
            }
            return videos;
        });
        registerMonitors();
    }

    static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    /** The monitors (coaches) and a monitor's own panel: class slots, schedule, attendance and pupils. */
    static void registerMonitors() {
        // Monitors, by province and name (APIEndpoints.monitors); "me" marks the user's own monitor profile.
        Server.ROUTES.put("GET v2/monitors", r -> {
            JsonObject user = r.param("hash") == null ? null : Server.userByHash(r.param("hash"));
            String q = r.param("q") == null ? null : r.param("q").toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : Server.state.getAsJsonArray("monitors")) {
                JsonObject monitor = e.getAsJsonObject();
                if ((r.param("province") != null && !r.param("province").equals(monitor.getAsJsonObject("city").get("id").getAsString()))
                        || (q != null && !(monitor.get("name").getAsString() + " " + monitor.get("surname").getAsString()).toLowerCase().contains(q))) {
                    continue;
                }
                found.add(monitorAnswer(monitor, user));
            }
            int init = r.param("init") == null ? 0 : Integer.parseInt(r.param("init"));
            int limit = r.param("limit") == null ? found.size() : Integer.parseInt(r.param("limit"));
            return found.subList(Math.min(init, found.size()), Math.min(init + limit, found.size()));
        });
        // One monitor (APIEndpoints.monitor).
        Server.ROUTES.put("GET v2/monitor/{id}", r -> monitorAnswer(monitor(r.param("id")),
                r.param("hash") == null ? null : Server.userByHash(r.param("hash"))));
        // The monitor's class slots by week day (monitorAvailability); with a player, which of them the player is in.
        Server.ROUTES.put("GET v2/monitor/{id}/availability", r -> {
            JsonObject monitor = monitor(r.param("id"));
            JsonObject pupil = r.param("player") == null ? null : pupil(monitor, Long.parseLong(r.param("player")));
            JsonArray days = new JsonArray();
            for (int day = 1; day <= 7; day++) {
                JsonArray hours = new JsonArray();
                for (JsonObject slot : slots(monitor)) {
                    if (slot.get("day_id").getAsInt() == day) {
                        JsonObject hour = hour(slot, null);
                        hour.addProperty("enrolled", pupil != null && pupil.getAsJsonArray("slot_ids").contains(slot.get("id")));
                        hours.add(hour);
                    }
                }
                if (hours.size() > 0) {
                    JsonObject group = new JsonObject();
                    group.addProperty("day_id", day);
                    group.addProperty("day", DAYS[day - 1]);
                    group.add("availabilities", hours);
                    days.add(group);
                }
            }
            return days;
        });
        // A new class slot on each of the given week days (monitorStoreAvailability); only the monitor may.
        Server.ROUTES.put("POST v2/monitor/{id_monitor}/store-availability", r -> {
            JsonObject monitor = ownMonitor(r, "id_monitor");
            String days = r.param("days");
            if (days == null || days.isEmpty() || r.param("start_hour") == null) {
                throw new Server.Failure(422, "Choose the start hour and at least one day");
            }
            for (String day : days.split(",")) {
                JsonObject slot = new JsonObject();
                slot.addProperty("id", nextId("monitor_slots"));
                slot.addProperty("monitor_id", monitor.get("id").getAsLong());
                slot.addProperty("day_id", Integer.parseInt(day.trim()));
                setSlot(slot, r);
                Server.state.getAsJsonArray("monitor_slots").add(slot);
            }
            return true;
        });
        // Changes one class slot (monitorUpdateAvailability).
        Server.ROUTES.put("POST v2/monitor/{id_monitor}/update-availability/{id_availability}", r -> {
            ownMonitor(r, "id_monitor");
            setSlot(slot(r.param("id_availability")), r);
            return true;
        });
        // Deletes one class slot (monitorDeleteAvailability), and the pupils' places in it.
        Server.ROUTES.put("DELETE v2/monitor/{id}/delete-availability/{id_availability}", r -> {
            JsonObject monitor = ownMonitor(r, "id");
            JsonObject slot = slot(r.param("id_availability"));
            Server.state.getAsJsonArray("monitor_slots").remove(slot);
            for (JsonObject pupil : pupils(monitor)) {
                pupil.getAsJsonArray("slot_ids").remove(slot.get("id"));
            }
            return true;
        });
        // The monitor's classes on one date (monitorSchedule), with their pupils and attendance.
        Server.ROUTES.put("GET v2/monitor/{id}/schedule", r -> {
            JsonObject monitor = ownMonitor(r, "id");
            String date = r.param("date");
            int day = LocalDate.parse(date).getDayOfWeek().getValue();
            JsonArray hours = new JsonArray();
            for (JsonObject slot : slots(monitor)) {
                if (slot.get("day_id").getAsInt() == day) {
                    hours.add(hour(slot, date));
                }
            }
            return hours;
        });
        // The pupils of the class at that date and hour, each with the attendance mark (monitorAssistance);
        // attendance can be confirmed from the class's day on.
        Server.ROUTES.put("GET v2/monitor/{id}/assistance", r -> {
            JsonObject monitor = ownMonitor(r, "id");
            String date = r.param("date");
            JsonObject slot = null;
            for (JsonObject s : slots(monitor)) {
                if (s.get("day_id").getAsInt() == LocalDate.parse(date).getDayOfWeek().getValue()
                        && s.get("start_hour").getAsString().equals(r.param("start_hour"))) {
                    slot = s;
                }
            }
            if (slot == null) {
                throw new Server.Failure(400, "No class at that hour");
            }
            JsonArray players = new JsonArray();
            for (JsonObject pupil : pupils(monitor)) {
                if (pupil.getAsJsonArray("slot_ids").contains(slot.get("id"))) {
                    JsonObject mark = assistance(slot.get("id").getAsLong(), pupil.get("player_id").getAsLong(), date);
                    JsonObject player = playerOf(pupil.get("player_id").getAsLong());
                    player.addProperty("assistance_id", mark.get("id").getAsLong());
                    player.addProperty("assisted", mark.get("assisted").getAsInt());
                    players.add(player);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("players", players);
            answer.addProperty("editable", !LocalDate.parse(date).isAfter(LocalDate.now()));
            return answer;
        });
        // Marks a pupil present (1) or absent (0) (confirmAssistance).
        Server.ROUTES.put("POST v2/monitor/{id_monitor}/confirm-assistance/{id_assistance}", r -> {
            ownMonitor(r, "id_monitor");
            for (JsonElement e : Server.state.getAsJsonArray("monitor_assistance")) {
                JsonObject mark = e.getAsJsonObject();
                if (mark.get("id").getAsString().equals(r.param("id_assistance"))) {
                    if (LocalDate.parse(mark.get("date").getAsString()).isAfter(LocalDate.now())) {
                        throw new Server.Failure(422, "The class has not taken place yet");
                    }
                    mark.addProperty("assisted", Integer.parseInt(r.param("assisted")));
                    return true;
                }
            }
            throw new Server.Failure(400, "Unknown attendance");
        });
        // The monitor's pupils (monitorPlayers).
        Server.ROUTES.put("GET v2/monitor/{id}/players", r -> {
            JsonObject monitor = ownMonitor(r, "id");
            List<JsonObject> players = new ArrayList<>();
            for (JsonObject pupil : pupils(monitor)) {
                players.add(playerOf(pupil.get("player_id").getAsLong()));
            }
            int init = r.param("init") == null ? 0 : Integer.parseInt(r.param("init"));
            int limit = r.param("limit") == null ? players.size() : Integer.parseInt(r.param("limit"));
            return players.subList(Math.min(init, players.size()), Math.min(init + limit, players.size()));
        });
        // Players by name who are not yet the monitor's pupils (monitorSearchPupil).
        Server.ROUTES.put("GET v2/monitor/{id}/search-players", r -> {
            JsonObject monitor = ownMonitor(r, "id");
            String q = r.param("q") == null ? "" : r.param("q").toLowerCase();
            List<JsonObject> players = new ArrayList<>();
            for (JsonElement e : Server.state.getAsJsonArray("users")) {
                JsonObject user = e.getAsJsonObject();
                if (user.has("player_id") && pupil(monitor, user.get("player_id").getAsLong()) == null
                        && user.get("player_id").getAsLong() != monitor.get("player_id").getAsLong()
                        && (user.get("name").getAsString() + " " + user.get("surname").getAsString()).toLowerCase().contains(q)) {
                    players.add(playerOf(user.get("player_id").getAsLong()));
                }
            }
            int init = r.param("init") == null ? 0 : Integer.parseInt(r.param("init"));
            int limit = r.param("limit") == null ? players.size() : Integer.parseInt(r.param("limit"));
            return players.subList(Math.min(init, players.size()), Math.min(init + limit, players.size()));
        });
        // A pupil's classes (storePlayerAssistance: the slot ids, "1301,1302"); a new player becomes a pupil.
        Server.ROUTES.put("POST v2/monitor/{id_monitor}/store-player-assistance", r -> {
            JsonObject monitor = ownMonitor(r, "id_monitor");
            long player = Long.parseLong(r.param("player"));
            playerOf(player);
            JsonObject pupil = pupil(monitor, player);
            if (pupil == null) {
                pupil = new JsonObject();
                pupil.addProperty("monitor_id", monitor.get("id").getAsLong());
                pupil.addProperty("player_id", player);
                Server.state.getAsJsonArray("monitor_pupils").add(pupil);
            }
            JsonArray slotIds = new JsonArray();
            for (String id : r.param("hours") == null ? new String[0] : r.param("hours").split(",")) {
                if (!id.trim().isEmpty()) {
                    slotIds.add(slot(id.trim()).get("id"));
                }
            }
            pupil.add("slot_ids", slotIds);
            return true;
        });
    }

    static JsonObject monitor(String id) {
        JsonObject monitor = byId("monitors", Long.parseLong(id));
        if (monitor == null) {
            throw new Server.Failure(400, "Unknown monitor");
        }
        return monitor;
    }

    /** The monitor of the path, refused unless it is the asking user's own. */
    static JsonObject ownMonitor(Server.Request r, String param) {
        JsonObject monitor = monitor(r.param(param));
        JsonObject user = Server.userByHash(r.param("hash"));
        if (!user.has("player_id") || user.get("player_id").getAsLong() != monitor.get("player_id").getAsLong()) {
            throw new Server.Failure(403, "Only the monitor can do this");
        }
        return monitor;
    }

    static JsonObject monitorAnswer(JsonObject monitor, JsonObject user) {
        JsonObject answer = monitor.deepCopy();
        answer.remove("club_ids");
        answer.addProperty("me", user != null && user.has("player_id")
                && user.get("player_id").getAsLong() == monitor.get("player_id").getAsLong());
        JsonArray clubs = new JsonArray();
        for (JsonElement id : monitor.getAsJsonArray("club_ids")) {
            for (JsonElement club : Server.state.getAsJsonObject("config").getAsJsonArray("clubs")) {
                if (club.getAsJsonObject().get("id").equals(id)) {
                    JsonObject c = club.getAsJsonObject().deepCopy();
                    // Every club gets the fixed distance -1, whatever the request holds.
                    c.addProperty("distance_to_me", -1);
                    clubs.add(c);
                }
            }
        }
        answer.add("clubs", clubs);
        answer.addProperty("num_clubs", clubs.size());
        JsonArray levels = new JsonArray();
        JsonArray ages = new JsonArray();
        for (JsonObject slot : slots(monitor)) {
            JsonElement level = byId("monitor_levels", slot.get("level_id").getAsLong()).get("name");
            JsonElement age = byId("monitor_ages", slot.get("age_id").getAsLong()).get("name");
            if (!levels.contains(level)) {
                levels.add(level);
            }
            if (!ages.contains(age)) {
                ages.add(age);
            }
        }
        answer.add("levels", levels);
        answer.add("ages", ages);
        return answer;
    }

    static List<JsonObject> slots(JsonObject monitor) {
        List<JsonObject> slots = new ArrayList<>();
        for (JsonElement e : Server.state.getAsJsonArray("monitor_slots")) {
            if (e.getAsJsonObject().get("monitor_id").getAsLong() == monitor.get("id").getAsLong()) {
                slots.add(e.getAsJsonObject());
            }
        }
        slots.sort((a, b) -> a.get("start_hour").getAsString().compareTo(b.get("start_hour").getAsString()));
        return slots;
    }

    static JsonObject slot(String id) {
        JsonObject slot = byId("monitor_slots", Long.parseLong(id));
        if (slot == null) {
            throw new Server.Failure(400, "Unknown class");
        }
        return slot;
    }

    static void setSlot(JsonObject slot, Server.Request r) {
        for (String[] field : new String[][] {{"duration", "duration"}, {"max_players", "max_players"}, {"age", "age_id"}, {"level", "level_id"}}) {
            if (r.param(field[0]) != null) {
                slot.addProperty(field[1], Integer.parseInt(r.param(field[0])));
            } else if (!slot.has(field[1])) {
                slot.addProperty(field[1], field[0].equals("duration") ? 60 : field[0].equals("max_players") ? 4 : 1);
            }
        }
        if (r.param("start_hour") != null) {
            slot.addProperty("start_hour", r.param("start_hour"));
        }
    }

    /** A slot as the app's AvailabilityHour; with a date, its attendance that day. */
    static JsonObject hour(JsonObject slot, String date) {
        JsonObject hour = new JsonObject();
        hour.addProperty("id", slot.get("id").getAsLong());
        hour.addProperty("day_id", slot.get("day_id").getAsInt());
        hour.addProperty("start_hour", slot.get("start_hour").getAsString());
        hour.addProperty("finish_hour", LocalTime.parse(slot.get("start_hour").getAsString())
                .plusMinutes(slot.get("duration").getAsInt()).toString());
        hour.addProperty("duration", slot.get("duration").getAsInt());
        hour.addProperty("max_players", slot.get("max_players").getAsInt());
        hour.addProperty("age_id", slot.get("age_id").getAsInt());
        hour.addProperty("level_id", slot.get("level_id").getAsInt());
        hour.add("age", byId("monitor_ages", slot.get("age_id").getAsLong()).get("name"));
        hour.add("level", byId("monitor_levels", slot.get("level_id").getAsLong()).get("name"));
        int players = 0, assisted = 0;
        for (JsonElement e : Server.state.getAsJsonArray("monitor_pupils")) {
            JsonObject pupil = e.getAsJsonObject();
            if (pupil.getAsJsonArray("slot_ids").contains(slot.get("id"))) {
                players++;
                if (date != null) {
                    assisted += assistance(slot.get("id").getAsLong(), pupil.get("player_id").getAsLong(), date).get("assisted").getAsInt();
                }
            }
        }
        hour.addProperty("num_players", players);
        hour.addProperty("assistance", assisted);
        return hour;
    }

    static List<JsonObject> pupils(JsonObject monitor) {
        List<JsonObject> pupils = new ArrayList<>();
        for (JsonElement e : Server.state.getAsJsonArray("monitor_pupils")) {
            if (e.getAsJsonObject().get("monitor_id").getAsLong() == monitor.get("id").getAsLong()) {
                pupils.add(e.getAsJsonObject());
            }
        }
        return pupils;
    }

    static JsonObject pupil(JsonObject monitor, long player) {
        for (JsonObject pupil : pupils(monitor)) {
            if (pupil.get("player_id").getAsLong() == player) {
                return pupil;
            }
        }
        return null;
    }

    /** A player as the app's User (no hash or password), refused when unknown. */
    static JsonObject playerOf(long playerId) {
        for (JsonElement e : Server.state.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.has("player_id") && user.get("player_id").getAsLong() == playerId) {
                JsonObject player = Server.publicUser(user);
                player.remove("hash");
                return player;
            }
        }
        throw new Server.Failure(400, "Unknown player");
    }

    /** The attendance mark of a pupil at a class on a date, made (absent) on first use. */
    static JsonObject assistance(long slot, long player, String date) {
        for (JsonElement e : Server.state.getAsJsonArray("monitor_assistance")) {
            JsonObject mark = e.getAsJsonObject();
            if (mark.get("slot_id").getAsLong() == slot && mark.get("player_id").getAsLong() == player
                    && mark.get("date").getAsString().equals(date)) {
                return mark;
            }
        }
        JsonObject mark = new JsonObject();
        mark.addProperty("id", nextId("monitor_assistance"));
        mark.addProperty("slot_id", slot);
        mark.addProperty("player_id", player);
        mark.addProperty("date", date);
        mark.addProperty("assisted", 0);
        Server.state.getAsJsonArray("monitor_assistance").add(mark);
        return mark;
    }

    static long nextId(String key) {
        long id = 1300;
        for (JsonElement e : Server.state.getAsJsonArray(key)) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        }
        return id + 1;
    }

    static boolean isFavourite(long user, int item) {
        for (JsonElement e : Server.state.getAsJsonArray("shop_favourites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").getAsLong() == user && f.get("item_id").getAsInt() == item) {
                return true;
            }
        }
        return false;
    }

    static JsonObject byId(String key, long id) {
        for (JsonElement e : Server.state.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
