/*
 * Supplies an EventDao to a Dagger graph by asking NetworkModule for one, using a Context taken
 * from the injected provider. get() delegates to the static helper, which rejects a null result,
 * and create() only wraps the two dependencies.
 */
package com.pm.rrss.data;

import android.content.Context;

import com.pm.rrss.data.dao.EventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProviedeEventDao$rrss_zalleTorReleaseFactory implements Factory<EventDao> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProviedeEventDao$rrss_zalleTorReleaseFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDao get() {
    // A Context is fetched from the provider on each call and nothing is cached here, so each
    // get() calls the module method again.
    return proviedeEventDao$rrss_zalleTorRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProviedeEventDao$rrss_zalleTorReleaseFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProviedeEventDao$rrss_zalleTorReleaseFactory(module, contextProvider);
  }

  public static EventDao proviedeEventDao$rrss_zalleTorRelease(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.proviedeEventDao$rrss_zalleTorRelease(context));
  }
}
