/*
 * Keeps a second, independent Retrofit client for ApplicationBase.API_URL, built the same way as
 * in RestAdapterCrmSingleton but with its own static instance. A synchronized getInstance runs the
 * API level 24 TLS step and then lazily creates the adapter. On its first use the adapter builds
 * the OkHttp client and the Gson converter, and every later call returns that same Retrofit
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

public class RestAdapterSingleton extends Activity {

    /**
     * Separate from the CRM adapter's instance, so the two clients never share a Retrofit object.
     */
    private static RestAdapterSingleton restAdapterSingleton;
    private Retrofit retrofit;

    /**
     * Private so instances come only from getInstance.
     */
    private RestAdapterSingleton() {
    }

    /**
     * Only on API level 24 exactly, it asks for a TLSv1.2 SSLContext and has Play services install
     * or update its security provider; other levels do nothing here.
     */
    public static void provideTLSSupport(Context context) {
        // Any exception, including a missing TLSv1.2 algorithm or Play services errors, is only
        // logged, so client creation is not blocked.
        try {
            if (Build.VERSION.SDK_INT == 24) {
                SSLContext.getInstance("TLSv1.2");
                ProviderInstaller.installIfNeeded(context.getApplicationContext());
            }
        } catch (Exception exc) {
            Log.e("SSLContext", "Failed to initialize support TLSv1.2 caused by" + exc.getMessage());
        }
    }


    /**
     * The TLS step repeats on each call, while the Retrofit object is created at most once; the
     * context is not kept.
     */
    public static synchronized Retrofit getInstance(final Context context) {
        provideTLSSupport(context);
        if (restAdapterSingleton == null) {
            restAdapterSingleton = new RestAdapterSingleton();
        }
        return restAdapterSingleton.getRetrofitInstance();
    }

    /**
     * Returns a fresh Gson each time; the converter takes the one built on first use.
     */
    public Gson getGson() {

        Gson gson;

        GsonBuilder gsonBuilder = new GsonBuilder();

        // Maps camelCase fields matched by reflection to lower-case underscore keys, for example
        // errorCode to error_code.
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
     * Called only from the synchronized getInstance, which guards the lazy check of the retrofit
     * field.
     */
    private Retrofit getRetrofitInstance() {

        if (retrofit == null) {

            OkHttpClient okHttpClient = new OkHttpClient().newBuilder().build();
            // Timeouts of 120 seconds to connect and read and 240 seconds to write; no response
            // cache is set, and redirects between HTTP and HTTPS are followed.
            okHttpClient = okHttpClient.newBuilder()
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(240, TimeUnit.SECONDS)
                    .cache(null)
                    .followSslRedirects(true)
                    .build();

            // The only setting that differs from the CRM adapter is the base URL,
            // ApplicationBase.API_URL, which must end in a slash when it has a path or build()
            // throws.
            retrofit = new Retrofit.Builder().baseUrl(ApplicationBase.API_URL).addConverterFactory(GsonConverterFactory.create(getGson())).client(okHttpClient).build();
        }

        return retrofit;

    }

}
