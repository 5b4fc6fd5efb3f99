/*
 * Hands a PremiumInfoDao to Dagger by calling NetworkModule with a Context from the injected
 * provider. The static helper holds the call and a non-null check, so it can also be used without
 * a factory.
 */
package com.pm.rrss.data;

import android.content.Context;

import com.pm.rrss.data.dao.PremiumInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProviedePremiumInfoDao$rrss_zalleTorReleaseFactory implements Factory<PremiumInfoDao> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProviedePremiumInfoDao$rrss_zalleTorReleaseFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PremiumInfoDao get() {
    // Nothing is cached, so each get() asks the module for a DAO again.
    return proviedePremiumInfoDao$rrss_zalleTorRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProviedePremiumInfoDao$rrss_zalleTorReleaseFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProviedePremiumInfoDao$rrss_zalleTorReleaseFactory(module, contextProvider);
  }

  public static PremiumInfoDao proviedePremiumInfoDao$rrss_zalleTorRelease(NetworkModule instance, Context context) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.proviedePremiumInfoDao$rrss_zalleTorRelease(context));
  }
}
