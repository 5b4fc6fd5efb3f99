/*
 * Provides TeamDao instances to Dagger by calling NetworkModule with a Context from the stored
 * provider and rejecting a null result.
 */
package com.pm.rrss.data;

import android.content.Context;

import com.pm.rrss.data.dao.TeamDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProviedeTeamDao$rrss_zalleTorReleaseFactory implements Factory<TeamDao> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProviedeTeamDao$rrss_zalleTorReleaseFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeamDao get() {
    // Each call resolves a fresh Context from the provider and asks the module again, and no
    // TeamDao is cached in the factory.
    return proviedeTeamDao$rrss_zalleTorRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProviedeTeamDao$rrss_zalleTorReleaseFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProviedeTeamDao$rrss_zalleTorReleaseFactory(module, contextProvider);
  }

  /**
   * Static so that the module call and its null check can run without a factory object.
   */
  public static TeamDao proviedeTeamDao$rrss_zalleTorRelease(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.proviedeTeamDao$rrss_zalleTorRelease(context));
  }
}
