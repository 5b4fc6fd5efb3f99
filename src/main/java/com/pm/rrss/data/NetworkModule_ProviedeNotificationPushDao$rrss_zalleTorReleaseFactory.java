/*
 * Supplies a NotificationPushDao to Dagger. The constructor keeps a NetworkModule and a Context
 * provider, and get() resolves the Context and has the module build the DAO.
 */
package com.pm.rrss.data;

import android.content.Context;

import com.pm.rrss.data.dao.NotificationPushDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProviedeNotificationPushDao$rrss_zalleTorReleaseFactory implements Factory<NotificationPushDao> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProviedeNotificationPushDao$rrss_zalleTorReleaseFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPushDao get() {
    // No instance is kept between calls, so whether repeated get() calls share a DAO depends only
    // on what the module method returns.
    return proviedeNotificationPushDao$rrss_zalleTorRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProviedeNotificationPushDao$rrss_zalleTorReleaseFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProviedeNotificationPushDao$rrss_zalleTorReleaseFactory(module, contextProvider);
  }

  public static NotificationPushDao proviedeNotificationPushDao$rrss_zalleTorRelease(NetworkModule instance, Context context) {
    // The module's result is checked for null, and a null throws a NullPointerException rather
    // than being returned.
    return Preconditions.checkNotNullFromProvides(instance.proviedeNotificationPushDao$rrss_zalleTorRelease(context));
  }
}
