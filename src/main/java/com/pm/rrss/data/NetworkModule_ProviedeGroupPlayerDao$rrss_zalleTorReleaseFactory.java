/*
 * Hands out GroupPlayerDao instances through Dagger's Factory interface by calling NetworkModule
 * with a Context drawn from the injected provider. The static helper lets other code make the same
 * call without a factory object.
 */
package com.pm.rrss.data;

import android.content.Context;

import com.pm.rrss.data.dao.GroupPlayerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProviedeGroupPlayerDao$rrss_zalleTorReleaseFactory implements Factory<GroupPlayerDao> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProviedeGroupPlayerDao$rrss_zalleTorReleaseFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupPlayerDao get() {
    // The provider is read on every call rather than once in the constructor, so how the Context
    // is obtained is left to that provider.
    return proviedeGroupPlayerDao$rrss_zalleTorRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProviedeGroupPlayerDao$rrss_zalleTorReleaseFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProviedeGroupPlayerDao$rrss_zalleTorReleaseFactory(module, contextProvider);
  }

  public static GroupPlayerDao proviedeGroupPlayerDao$rrss_zalleTorRelease(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.proviedeGroupPlayerDao$rrss_zalleTorRelease(context));
  }
}
