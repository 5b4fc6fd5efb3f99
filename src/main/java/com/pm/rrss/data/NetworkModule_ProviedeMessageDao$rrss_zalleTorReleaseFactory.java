/*
 * Produces a MessageDao for Dagger by passing the stored NetworkModule and a Context from the
 * provider into the module's method. create() wraps the dependencies, get() resolves the Context,
 * and the static helper makes the call.
 */
package com.pm.rrss.data;

import android.content.Context;

import com.pm.rrss.data.dao.MessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProviedeMessageDao$rrss_zalleTorReleaseFactory implements Factory<MessageDao> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProviedeMessageDao$rrss_zalleTorReleaseFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageDao get() {
    return proviedeMessageDao$rrss_zalleTorRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProviedeMessageDao$rrss_zalleTorReleaseFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProviedeMessageDao$rrss_zalleTorReleaseFactory(module, contextProvider);
  }

  public static MessageDao proviedeMessageDao$rrss_zalleTorRelease(NetworkModule instance, Context context) {
    // A null return from the module method ends in a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.proviedeMessageDao$rrss_zalleTorRelease(context));
  }
}
