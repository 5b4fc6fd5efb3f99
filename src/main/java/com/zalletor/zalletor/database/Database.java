package com.zalletor.zalletor.database;

import com.google.gson.Gson;
import com.orm.SugarRecord;
import com.zalletor.zalletor.manager.PersistenceEntities.NotificationDataModel;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.City;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.model.ConfigApp;
import com.zalletor.zalletor.model.Country;
import com.zalletor.zalletor.model.Info;
import com.zalletor.zalletor.model.Inscription;
import com.zalletor.zalletor.model.Nationality;
import com.zalletor.zalletor.model.Notification;
import com.zalletor.zalletor.model.PhoneCode;
import com.zalletor.zalletor.model.Town;
import com.zalletor.zalletor.model.User;

import java.util.List;

/**
 * Facade over the Sugar ORM records: the logged-in user, the app configuration with its
 * categories, cities and countries, and the stored notifications.
 */
public class Database {

    private Database() {
    }

    /**
     * The user stored under the given id, or null.
     */
    public static User readUser(long userId) {
        return SugarRecord.findById(User.class, userId);
    }

    /**
     * Sugar stores a related record by its id only, so the related records are saved first and
     * the user is rebuilt with them when read.
     */
    public static void saveUser(User user) {
        if (user == null) {
            return;
        }
        saveRecord(user.phone_code);
        saveRecord(user.federation);
        saveRecord(user.category);
        saveRecord(user.lastPartner);
        saveRecord(user.country);
        saveRecord(user.nationality);
        saveRecord(user.city);
        saveRecord(user.town);
        user.save();
    }

    private static void saveRecord(SugarRecord record) {
        if (record != null) {
            record.save();
        }
    }

    public static void deleteAllUsers() {
        SugarRecord.deleteAll(User.class);
    }

    /**
     * The configuration row keeps the whole configuration as JSON; the lists and settings that
     * Sugar ignores are rebuilt from it. Null when no configuration was saved yet.
     */
    public static ConfigApp readConfigApp() {
        ConfigApp stored = SugarRecord.findById(ConfigApp.class, ConfigApp.VERSION_CONFIG_APP);
        if (stored == null || stored.json == null) {
            return stored;
        }
        ConfigApp configApp = new Gson().fromJson(stored.json, ConfigApp.class);
        if (configApp == null) {
            return stored;
        }
        configApp.json = stored.json;
        return configApp;
    }

    public static void saveConfigApp(ConfigApp configApp) {
        if (configApp != null) {
            configApp.save();
        }
    }

    public static void saveCategories(List<Category> categories) {
        if (categories != null) {
            SugarRecord.saveInTx(categories);
        }
    }

    public static void saveCities(List<City> cities) {
        if (cities != null) {
            SugarRecord.saveInTx(cities);
        }
    }

    public static void saveCountries(List<Country> countries) {
        if (countries != null) {
            SugarRecord.saveInTx(countries);
        }
    }

    /**
     * The stored notifications, each with its Notification and Info records.
     */
    public static List<NotificationDataModel> readNotifications() {
        return SugarRecord.listAll(NotificationDataModel.class);
    }

    /**
     * How many stored notifications are still unread.
     */
    public static int getNotReadNotifications() {
        int notRead = 0;
        for (NotificationDataModel notification : readNotifications()) {
            if (notification.info != null && !notification.isRead()) {
                notRead++;
            }
        }
        return notRead;
    }

    public static void deleteNotifications() {
        SugarRecord.deleteAll(NotificationDataModel.class);
        SugarRecord.deleteAll(Notification.class);
        SugarRecord.deleteAll(Info.class);
    }

    /**
     * Removes the records stored with the user (see saveUser) and the user's inscriptions. The app
     * configuration stays, since the login screens read it.
     */
    public static void deleteAll() {
        SugarRecord.deleteAll(PhoneCode.class);
        SugarRecord.deleteAll(Club.class);
        SugarRecord.deleteAll(Nationality.class);
        SugarRecord.deleteAll(Town.class);
        SugarRecord.deleteAll(Inscription.class);
    }
}
