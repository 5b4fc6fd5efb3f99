/*
 * Supplies TeamGroupPlayerDao instances for Dagger. The constructor keeps a NetworkModule and a
 * Context provider, get() resolves the Context, and the static helper calls the module and checks
 * the result.
 */
package com.pm.rrss.data;

import android.content.Context;

import com.pm.rrss.data.dao.TeamGroupPlayerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProviedeTeamGroupPlayerDao$rrss_zalleTorReleaseFactory implements Factory<TeamGroupPlayerDao> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProviedeTeamGroupPlayerDao$rrss_zalleTorReleaseFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeamGroupPlayerDao get() {
    // The Context is fetched per call and no instance is cached, so each get() runs the module
    // method again.
    return proviedeTeamGroupPlayerDao$rrss_zalleTorRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProviedeTeamGroupPlayerDao$rrss_zalleTorReleaseFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProviedeTeamGroupPlayerDao$rrss_zalleTorReleaseFactory(module, contextProvider);
  }

  public static TeamGroupPlayerDao proviedeTeamGroupPlayerDao$rrss_zalleTorRelease(NetworkModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.proviedeTeamGroupPlayerDao$rrss_zalleTorRelease(context));
  }
}
