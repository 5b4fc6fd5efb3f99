/*
 * Creates ObjectTypeDao instances for Dagger by calling NetworkModule with a Context from the
 * injected provider, then checks the result for null.
 */
package com.pm.rrss.data;

import android.content.Context;

import com.pm.rrss.data.dao.ObjectTypeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProviedeObjectTypeDao$rrss_zalleTorReleaseFactory implements Factory<ObjectTypeDao> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProviedeObjectTypeDao$rrss_zalleTorReleaseFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ObjectTypeDao get() {
    return proviedeObjectTypeDao$rrss_zalleTorRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProviedeObjectTypeDao$rrss_zalleTorReleaseFactory create(NetworkModule module, Provider<Context> contextProvider) {
    // create() does no work beyond the constructor, and no Context is requested until get() runs.
    return new NetworkModule_ProviedeObjectTypeDao$rrss_zalleTorReleaseFactory(module, contextProvider);
  }

  public static ObjectTypeDao proviedeObjectTypeDao$rrss_zalleTorRelease(NetworkModule instance, Context context) {
    // Static so that the same module call and null check can be made without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.proviedeObjectTypeDao$rrss_zalleTorRelease(context));
  }
}
