/*
 * Hilt module in the singleton component that wires the network stack for ApiRest. A Gson with
 * snake_case naming and a Date adapter feeds a GsonConverterFactory. Together with
 * NetworkResponseAdapterFactory, it configures a Retrofit.Builder, which provideApiRest finishes
 * with the base URL to create the service. Every provider is @Singleton, so the app shares one
 * instance of each.
 */
package com.zalletor.zalletor.api

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.api.transformer.DateJSONParser
import com.zalletor.zalletor.v2.rest.ApiRest
import com.zalletor.zalletor.v2.rest.networkadapter.NetworkResponseAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.Date

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    /**
     * Same JSON conventions as RestAdapterSingleton: snake_case keys and the shared date parser.
     */
    @Provides
    @Singleton
    fun provideGsonBuilder(): Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapter(Date::class.java, DateJSONParser())
        .create()

    @Provides
    @Singleton
    fun provideNetworkResponseAdapterFactory(): NetworkResponseAdapterFactory =
        NetworkResponseAdapterFactory()

    /**
     * Returns the builder without a base URL, which provideApiRest adds. Requests then get JSON
     * through this Gson and return types adapted by NetworkResponseAdapterFactory.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        gson: Gson,
        networkResponseAdapterFactory: NetworkResponseAdapterFactory
    ): Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(networkResponseAdapterFactory)

    /**
     * The base URL is read when ApiRest is built, so it is the one current at that moment.
     */
    @Provides
    @Singleton
    fun provideApiRest(retrofit: Retrofit.Builder): ApiRest = retrofit
        .baseUrl(ApplicationBase.API_URL)
        .build()
        .create(ApiRest::class.java)
}
