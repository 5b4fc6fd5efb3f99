/*
 * Backend replacement: the endpoints of start-up, links, onboarding and account. Part of Server.java's
 * replacement for the app's servers; computed from Server.state and the request.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.UUID;

class AccountRoutes {

    static void register() {
        // App configuration: an update is forced when the app's version is below the stored minimum.
        Server.ROUTES.put("GET v3/appconfig", r -> {
            JsonObject config = Server.state.getAsJsonObject("config").deepCopy();
            config.addProperty("force_update", older(r.param("v_app"), config.get("min_version").getAsString()));
            return config;
        });
        // Only a test's own call changes the stored config (the administrator's message, minimum version, slider).
        Server.ROUTES.put("POST test/config", r -> {
            JsonObject config = Server.state.getAsJsonObject("config");
            config.addProperty("message", r.param("message"));
            config.addProperty("min_version", r.param("min_version") == null ? "0" : r.param("min_version"));
            config.addProperty("show_slider_information", "true".equals(r.param("show_slider_information")));
            return true;
        });
        // Log in with email and password (APIEndpoints.login), posted as a form so the password stays
        // out of the URL; the push token is kept on the user.
        Server.ROUTES.put("POST v1/login", r -> {
            JsonObject user = userByEmail(r.param("email"));
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(r.param("password"))) {
                throw new Server.Failure(401, "The email or the password is not correct");
            }
            keepToken(user, r.param("token"));
            return loggedUser(user);
        });
        // Log in with Facebook or Google (APIEndpoints.loginSocial): the account of that email; none yet
        // is refused, and the app then opens the register flow.
        Server.ROUTES.put("GET v2/login/facebook", r -> {
            JsonObject user = userByEmail(r.param("email"));
            if (user == null) {
                throw new Server.Failure(401, "There is no account with this email");
            }
            user.addProperty("platform", r.param("platform"));
            keepToken(user, r.param("token"));
            return loggedUser(user);
        });
        // Register with email and password (APIEndpoints.register), or with a social profile
        // (APIEndpoints.registerFacebook, no password).
        Server.ROUTES.put("POST v1/register", r -> newUser(r, r.param("password")));
        Server.ROUTES.put("POST v2/register", r -> newUser(r, null));
        Server.ROUTES.put("GET v2/settings/phone-codes", r -> Server.state.get("phone_codes"));
        // Countries, each with its cities (APIEndpoints.getCountriesV2).
        Server.ROUTES.put("GET v2/settings/countries", r -> {
            JsonObject config = Server.state.getAsJsonObject("config");
            JsonArray countries = new JsonArray();
            for (JsonElement e : config.getAsJsonArray("countries")) {
                JsonObject country = e.getAsJsonObject().deepCopy();
                JsonArray cities = new JsonArray();
                for (JsonElement city : config.getAsJsonArray("cities")) {
                    if (city.getAsJsonObject().get("country_id").getAsString().equals(country.get("id").getAsString())) {
                        cities.add(city);
                    }
                }
                country.add("cities", cities);
                countries.add(country);
            }
            return countries;
        });
        // Clubs of a country (APIEndpoints.getClubsByCountryId).
        Server.ROUTES.put("GET v2/clubs", r -> {
            JsonArray clubs = new JsonArray();
            for (JsonElement e : Server.state.getAsJsonArray("clubs")) {
                JsonElement country = e.getAsJsonObject().get("country_id");
                if (country != null && country.getAsString().equals(r.param("country_id"))) {
                    clubs.add(e);
                }
            }
            return clubs;
        });
        // Whether the user's email is validated (APIEndpoints.checkUserValidated).
        Server.ROUTES.put("POST v3/check-user-validated", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            JsonObject answer = new JsonObject();
            answer.addProperty("email_validated", user.has("email_validated") && user.get("email_validated").getAsBoolean());
            return answer;
        });
        // Sends the validation mail (APIEndpoints.activeEmail): a validation link for the user is stored.
        Server.ROUTES.put("POST v3/send-validation", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            if (user.has("email_validated") && user.get("email_validated").getAsBoolean()) {
                throw new Server.Failure(409, "The email is already validated");
            }
            user.addProperty("validation_code", UUID.randomUUID().toString());
            return true;
        });
        // The link of the validation mail.
        Server.ROUTES.put("GET v3/validate-email", r -> {
            for (JsonElement e : Server.state.getAsJsonArray("users")) {
                JsonObject user = e.getAsJsonObject();
                if (user.has("validation_code") && user.get("validation_code").getAsString().equals(r.param("code"))) {
                    user.addProperty("email_validated", true);
                    user.remove("validation_code");
                    return new Server.Page("<html><body>Email validated</body></html>");
                }
            }
            throw new Server.Failure(404, "Unknown validation code");
        });
        // Delete the account (APIEndpoints.deleteAccount): the user is removed.
        Server.ROUTES.put("GET v2/my-profile/delete", r -> {
            JsonObject user = Server.userByHash(r.param("hash"));
            Server.state.getAsJsonArray("users").remove(user);
            return true;
        });
        // Social API (/mobile/): log the player's device out (PostApi.logOut): the device the code names
        // (playerUuid|idPlayerDevice|idPlayer|deviceId|date, hex of its bytes; com.pm.rrss.util.ncr),
        // registered by the social add-user/, is removed.
        Server.ROUTES.put("POST log-out/", r -> {
            String[] fields = fromHex(r.param("code")).split("\\|");
            JsonArray devices = Server.state.has("social_devices") ? Server.state.getAsJsonArray("social_devices") : new JsonArray();
            JsonObject answer = new JsonObject();
            answer.addProperty("errorCode", 1);
            answer.addProperty("message", "Unknown device");
            for (Iterator<JsonElement> it = devices.iterator(); it.hasNext(); ) {
                JsonObject device = it.next().getAsJsonObject();
                if (fields.length > 1 && fields[0].equals(string(device, "playerUuid")) && fields[1].equals(string(device, "idPlayerDevice"))) {
                    it.remove();
                    answer.addProperty("errorCode", 0);
                    answer.addProperty("message", "");
                }
            }
            return answer;
        });
        // The web pages the app opens (paths outside /api/ keep their leading slash): password recovery (ActivityRecoverPassword; its links to the
        // register and login pages are the ones the app intercepts) and the terms (DialogWebView).
        Server.ROUTES.put("GET /password/email", r -> new Server.Page("<html><body><h1>Recover your password</h1>"
                + "<form method=\"post\" action=\"/password/email\"><input name=\"email\"><button>Send</button></form>"
                + "<a id=\"register\" href=\"https://clubcourts.example/auth/register\">Create an account</a> "
                + "<a id=\"login\" href=\"https://clubcourts.example/auth/login\">Log in</a></body></html>"));
        Server.ROUTES.put("POST /password/email", r -> {
            JsonObject user = userByEmail(r.param("email"));
            if (user != null) {
                user.addProperty("password_reset_code", UUID.randomUUID().toString());
            }
            return new Server.Page("<html><body>" + (user == null ? "There is no account with this email"
                    : "We have sent you a link to reset your password") + "</body></html>");
        });
        for (String lang : Server.state.getAsJsonObject("terms").keySet()) {
            Server.ROUTES.put("GET /app/privacy/" + lang, r -> new Server.Page("<html><body>"
                    + Server.state.getAsJsonObject("terms").get(lang).getAsString() + "</body></html>"));
        }
    }

    static JsonObject userByEmail(String email) {
        for (JsonElement e : Server.state.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (email != null && user.has("email") && email.equalsIgnoreCase(user.get("email").getAsString())) {
                return user;
            }
        }
        return null;
    }

    static void keepToken(JsonObject user, String token) {
        if (token != null && !token.isEmpty()) {
            user.addProperty("fcm_token", token);
        }
    }

    /** A new account from the register form; an email already taken is refused. */
    static JsonObject newUser(Server.Request r, String password) {
        String email = r.param("email");
        if (email == null || email.isBlank()) {
            throw new Server.Failure(422, "The email is required");
        }
        if (userByEmail(email) != null) {
            throw new Server.Failure(409, "The email has already been taken");
        }
        long id = 0;
        for (JsonElement e : Server.state.getAsJsonArray("users")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id + 1);
        user.addProperty("player_id", id + 1);
        user.addProperty("visible", 1);
        user.addProperty("hash", UUID.randomUUID().toString().replace("-", ""));
        user.addProperty("uuid", UUID.randomUUID().toString());
        for (String field : new String[] {"email", "name", "surname", "genre", "side", "phone", "dni", "license", "dob"}) {
            if (r.param(field) != null) {
                user.addProperty(field, r.param(field));
            }
        }
        JsonObject config = Server.state.getAsJsonObject("config");
        user.add("category", byId(config.getAsJsonArray("categories"), r.param("category_id")));
        user.add("city", byId(config.getAsJsonArray("cities"), r.param("city_id")));
        user.add("country", byId(config.getAsJsonArray("countries"), r.param("country_id")));
        user.add("phone_code", byId(Server.state.getAsJsonArray("phone_codes"), r.param("phone_code")));
        if (password != null) {
            user.addProperty("password", password);
        }
        keepToken(user, r.param("token"));
        Server.state.getAsJsonArray("users").add(user);
        return loggedUser(user);
    }

    /** The user as the app stores the logged user: with the statistics of the own profile. */
    static JsonObject loggedUser(JsonObject user) {
        JsonObject answer = Server.publicUser(user);
        answer.add("stadistics", ProfileRoutes.stadistics(ProfileRoutes.resultsOf(user)));
        return answer;
    }

    static JsonElement byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (id != null && e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e;
            }
        }
        return null;
    }

    static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String fromHex(String hex) {
        if (hex == null) {
            return "";
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Whether version a (e.g. "1.0") is below b, compared number by number. */
    static boolean older(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }
}
