/*
 * Builds a GroupDao on demand for Dagger. get() fetches a Context from its provider and passes it,
 * with the stored NetworkModule, to the static helper, which calls the module's method.
 */
package com.pm.rrss.data;

import android.content.Context;

import com.pm.rrss.data.dao.GroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProviedeGroupDao$rrss_zalleTorReleaseFactory implements Factory<GroupDao> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProviedeGroupDao$rrss_zalleTorReleaseFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupDao get() {
    return proviedeGroupDao$rrss_zalleTorRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProviedeGroupDao$rrss_zalleTorReleaseFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProviedeGroupDao$rrss_zalleTorReleaseFactory(module, contextProvider);
  }

  public static GroupDao proviedeGroupDao$rrss_zalleTorRelease(NetworkModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.proviedeGroupDao$rrss_zalleTorRelease(context));
  }
}
