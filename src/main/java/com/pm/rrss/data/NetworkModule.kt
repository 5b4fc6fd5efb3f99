/*
 * Wires up the app's Dagger graph: a Retrofit client for the backend API, the Room DAOs, a core
 * view model and the application Context. getRetrofit builds the whole network stack anew on each
 * call: an OkHttpClient with logging and long timeouts, a Moshi converter and an RxJava2 call
 * adapter. It serves both the static createApi and the Retrofit provider, so createApi callers get
 * instances apart from the component's singleton. Each DAO provider takes the Context from
 * provideContext and reads its DAO from AppDatabase.getInstance, and @Singleton makes every
 * provided object shared within one component.
 */
package com.pm.rrss.data

import android.app.Application
import android.content.Context
import android.os.Build
import com.pm.rrss.RRSSAplication
import com.pm.rrss.data.dao.CategoryDao
import com.pm.rrss.data.dao.ClubDao
import com.pm.rrss.data.dao.EventDao
import com.pm.rrss.data.dao.GroupDao
import com.pm.rrss.data.dao.GroupPlayerDao
import com.pm.rrss.data.dao.MessageDao
import com.pm.rrss.data.dao.NotificationPushDao
import com.pm.rrss.data.dao.ObjectTypeDao
import com.pm.rrss.data.dao.PlayerDao
import com.pm.rrss.data.dao.PlayerUnregisteredDao
import com.pm.rrss.data.dao.PremiumInfoDao
import com.pm.rrss.data.dao.SetMatchDao
import com.pm.rrss.data.dao.TeamDao
import com.pm.rrss.data.dao.TeamGroupPlayerDao
import com.pm.rrss.data.model.TypesAdapter
import com.pm.rrss.viewmodels.RRSSCoreViewModel
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.security.Security
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.conscrypt.Conscrypt
import org.conscrypt.OpenSSLProvider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    companion object {
        /**
         * Returns a PostApi backed by a newly built Retrofit on every call, outside the Dagger
         * graph, with nothing cached here.
         */
        fun createApi(): PostApi {
            return getRetrofit().create(PostApi::class.java)
        }

        /**
         * Builds a new Retrofit instance configured for the backend API.
         *
         * @return the Retrofit object(For implementing internet connectivity)
         */
        fun getRetrofit(): Retrofit {
            // BASIC logs only the request and response lines (method, URL, status, body size), not
            // headers or bodies.
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BASIC

            // Five minutes, used for the connect, read and write timeouts below, so a stalled call
            // can wait that long in each phase.
            val timeout: Long = 5
            val timeUnit: TimeUnit = TimeUnit.MINUTES

            // On API 24, install Conscrypt as the first security provider when no OpenSSL provider is registered
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                // Checks every registered provider; an empty filter result means no
                // OpenSSLProvider is present, and only then is Conscrypt added.
                if (Security.getProviders().filter { x ->
                        x is OpenSSLProvider
                    }.isNullOrEmpty()) {
                    // Position 1 is the most preferred slot, so later security lookups try
                    // Conscrypt first. insertProviderAt returns -1 and adds nothing if a provider
                    // with the same name is already installed.
                    Security.insertProviderAt(Conscrypt.newProvider(), 1)
                }
            }

            // cache(null) turns off HTTP response caching, and retryOnConnectionFailure lets
            // OkHttp retry a request on its own after a connectivity failure.
            val okhttpClient = OkHttpClient.Builder()
                .connectTimeout(timeout, timeUnit)
                .readTimeout(timeout, timeUnit)
                .writeTimeout(timeout, timeUnit)
                .cache(null)
                .followSslRedirects(true)
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .build()

            // Moshi consults adapters added with add() before its built-in ones, so TypesAdapter's
            // mappings win for the types it handles.
            val moshi = Moshi.Builder().add(TypesAdapter())
                .build()

            // asLenient makes the converter accept loosely formed JSON.
            // createWithScheduler(Schedulers.io()) subscribes every Rx call on the IO scheduler,
            // so callers need no subscribeOn of their own.
            return Retrofit.Builder().baseUrl("https://api.club-app.example/mobile/")
                .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(okhttpClient)
                .build()
        }
    }

    @Provides
    @Singleton
    internal fun providePostApi(retrofit: Retrofit): PostApi {
        return retrofit.create(PostApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideRetrofitInterface(): Retrofit {
        return getRetrofit()
    }


    @Provides
    @Singleton
    internal fun proviedeGroupDao(context: Context): GroupDao {
        return AppDatabase.getInstance((context)).groupDao()
    }

    @Provides
    @Singleton
    internal fun proviedeMessageDao(context: Context): MessageDao {
        return AppDatabase.getInstance((context)).messageDao()
    }

    @Provides
    @Singleton
    internal fun proviedeGroupPlayerDao(context: Context): GroupPlayerDao {
        return AppDatabase.getInstance((context)).groupPlayerDao()
    }

    @Provides
    @Singleton
    internal fun proviedePlayerDao(context: Context): PlayerDao {
        return AppDatabase.getInstance((context)).playerDao()
    }

    @Provides
    @Singleton
    internal fun proviedePremiumInfoDao(context: Context): PremiumInfoDao {
        return AppDatabase.getInstance((context)).premiumInfoDao()
    }

    @Provides
    @Singleton
    internal fun proviedeSetMatchDao(context: Context): SetMatchDao {
        return AppDatabase.getInstance((context)).setMatchDao()
    }

    @Provides
    @Singleton
    internal fun proviedeEventDao(context: Context): EventDao {
        return AppDatabase.getInstance((context)).eventDao()
    }

    @Provides
    @Singleton
    internal fun proviedeTeamDao(context: Context): TeamDao {
        return AppDatabase.getInstance((context)).teamDao()
    }

    @Provides
    @Singleton
    internal fun proviedeTeamGroupPlayerDao(context: Context): TeamGroupPlayerDao {
        return AppDatabase.getInstance((context)).teamGroupPlayerDao()
    }


    @Provides
    @Singleton
    internal fun proviedeNotificationPushDao(context: Context): NotificationPushDao {
        return AppDatabase.getInstance((context)).notificationPushDao()
    }

    @Provides
    @Singleton
    internal fun proviedePlayerUnregisteredDao(context: Context): PlayerUnregisteredDao {
        return AppDatabase.getInstance((context)).playerUnregisteredDao()
    }

    @Provides
    @Singleton
    internal fun proviedeObjectTypeDao(context: Context): ObjectTypeDao {
        return AppDatabase.getInstance((context)).objectTypeDao()
    }

    @Provides
    @Singleton
    internal fun proviedeClubDao(context: Context): ClubDao {
        return AppDatabase.getInstance((context)).clubDao()
    }

    @Provides
    @Singleton
    internal fun proviedeCategoryDao(context: Context): CategoryDao {
        return AppDatabase.getInstance((context)).categoryDao()
    }

    /**
     * Builds the view model directly from the injected Application rather than through a
     * ViewModelProvider, so no screen's ViewModelStore holds it.
     */
    @Provides
    @Singleton
    internal fun proviedeRRSSCore(application: Application): RRSSCoreViewModel {
        return RRSSCoreViewModel(application)
    }

    /**
     * The !! throws a NullPointerException if applicationContext() returns null, and then every
     * DAO provider that needs the Context fails.
     */
    @Provides
    @Singleton
    fun provideContext(): Context {
        return RRSSAplication.applicationContext()!!
    }

}
