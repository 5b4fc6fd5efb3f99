/*
 * Builds and caches one Retrofit client for the ApplicationBase.API_CRM base URL. Callers go
 * through the synchronized static getInstance, which first runs the TLS step for API level 24. It
 * then lazily creates the single adapter object and, on first use, an OkHttp client with long
 * timeouts and a Gson converter that holds the app's model parsers. The static instance and its
 * retrofit field are the shared state, so every caller after the first gets the same Retrofit
 * object.
 */
package com.zalletor.zalletor.api;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.api.transformer.CategoryJSONParser;
import com.zalletor.zalletor.api.transformer.ClubJSONParser;
import com.zalletor.zalletor.api.transformer.CompetitionJSONParser;
import com.zalletor.zalletor.api.transformer.ConfigAppJSONParser;
import com.zalletor.zalletor.api.transformer.DateJSONParser;
import com.zalletor.zalletor.api.transformer.HistoryJSONParser;
import com.zalletor.zalletor.api.transformer.InscriptionJSONParser;
import com.zalletor.zalletor.api.transformer.NotificationItemJSONParser;
import com.zalletor.zalletor.api.transformer.ScheduleJSONParser;
import com.zalletor.zalletor.api.transformer.StatisticJSONParser;
import com.zalletor.zalletor.api.transformer.UserJSONParser;
import com.zalletor.zalletor.api.transformer.ZonedDateTimeJsonParser;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.ConfigApp;
import com.zalletor.zalletor.model.History;
import com.zalletor.zalletor.model.Inscription;
import com.zalletor.zalletor.model.NotificationItem;
import com.zalletor.zalletor.model.Schedule;
import com.zalletor.zalletor.model.Statistic;
import com.zalletor.zalletor.model.User;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

import org.threeten.bp.ZonedDateTime;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapterCrmSingleton extends Activity {

    /**
     * Written only inside the synchronized getInstance, so concurrent first calls cannot each
     * create one.
     */
    private static RestAdapterCrmSingleton restAdapterCrmSingleton;
    /**
     * Stays null until the first getRetrofitInstance call, then is reused.
     */
    private Retrofit retrofit;

    /**
     * Private so getInstance is the only way to obtain the object.
     */
    private RestAdapterCrmSingleton() {
    }

    /*
        Enables TLSv1.2 support through the security provider on API level 24
     */
    public static void provideTLSSupport(Context context) {
        // Failures are logged and swallowed so that getInstance still goes on to return a client.
        try {
            // Exact match: level 23 or 25 skips both steps, and only level 24 runs them.
            if (Build.VERSION.SDK_INT == 24) {
                // Throws NoSuchAlgorithmException if no provider offers TLSv1.2; Play services
                // exceptions from installIfNeeded land in the same catch.
                SSLContext.getInstance("TLSv1.2");
                ProviderInstaller.installIfNeeded(context.getApplicationContext());
            }
        } catch (Exception exc) {
            Log.e("SSLContext", "Failed to initialize support TLSv1.2 caused by" + exc.getMessage());
        }
    }


    /**
     * Runs provideTLSSupport on every call, not only the first; the context is used only for that
     * step and is never stored.
     */
    public static synchronized Retrofit getInstance(final Context context) {
        provideTLSSupport(context);
        if (restAdapterCrmSingleton == null) {
            restAdapterCrmSingleton = new RestAdapterCrmSingleton();
        }
        return restAdapterCrmSingleton.getRetrofitInstance();
    }

    /**
     * Builds a new Gson on each call. Each registerTypeAdapter routes one model type to its own
     * parser, and the underscore naming policy applies to the fields Gson maps by reflection; for
     * example, a field errorCode is matched to the key error_code.
     */
    public Gson getGson() {

        Gson gson;

        GsonBuilder gsonBuilder = new GsonBuilder();

        // to adapt all keys from entities to lower case with underscores
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

        gsonBuilder.registerTypeAdapter(Category.class, new CategoryJSONParser());
        gsonBuilder.registerTypeAdapter(Club.class, new ClubJSONParser());
        gsonBuilder.registerTypeAdapter(Competition.class, new CompetitionJSONParser());
        gsonBuilder.registerTypeAdapter(History.class, new HistoryJSONParser());
        gsonBuilder.registerTypeAdapter(ConfigApp.class, new ConfigAppJSONParser());
        gsonBuilder.registerTypeAdapter(Date.class, new DateJSONParser());
        gsonBuilder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeJsonParser());
        gsonBuilder.registerTypeAdapter(Schedule.class, new ScheduleJSONParser());
        gsonBuilder.registerTypeAdapter(User.class, new UserJSONParser());
        gsonBuilder.registerTypeAdapter(Inscription.class, new InscriptionJSONParser());
        gsonBuilder.registerTypeAdapter(Statistic.class, new StatisticJSONParser());
        gsonBuilder.registerTypeAdapter(NotificationItem.class, new NotificationItemJSONParser());

        gson = gsonBuilder.create();
        return gson;
    }


    /**
     * Not synchronized itself; its only caller, getInstance, already holds the class lock.
     */
    private Retrofit getRetrofitInstance() {

        if (retrofit == null) {

            OkHttpClient okHttpClient = new OkHttpClient().newBuilder().build();
            // Connect and read wait up to 120 seconds and writes up to 240; cache(null) gives the
            // client no HTTP response cache, and redirects that switch between HTTP and HTTPS are
            // followed.
            okHttpClient = okHttpClient.newBuilder()
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(240, TimeUnit.SECONDS)
                    .cache(null)
                    .followSslRedirects(true)
                    .build();

            // Retrofit needs API_CRM to be a valid URL that ends in a slash when it has a path,
            // otherwise build() throws IllegalArgumentException.
            retrofit = new Retrofit.Builder().baseUrl(ApplicationBase.API_CRM).addConverterFactory(GsonConverterFactory.create(getGson())).client(okHttpClient).build();
        }

        return retrofit;

    }

}
