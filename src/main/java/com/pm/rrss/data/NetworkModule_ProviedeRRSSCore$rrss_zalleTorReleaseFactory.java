/*
 * Supplies an RRSSCoreViewModel to Dagger by handing the Application from its provider to
 * NetworkModule. Unlike the DAO factories beside it, it depends on an Application rather than a
 * Context.
 */
package com.pm.rrss.data;

import android.app.Application;

import com.pm.rrss.viewmodels.RRSSCoreViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProviedeRRSSCore$rrss_zalleTorReleaseFactory implements Factory<RRSSCoreViewModel> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProviedeRRSSCore$rrss_zalleTorReleaseFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RRSSCoreViewModel get() {
    // The Application is fetched per call and no view model is kept, so each get() asks the module
    // again.
    return proviedeRRSSCore$rrss_zalleTorRelease(module, applicationProvider.get());
  }

  public static NetworkModule_ProviedeRRSSCore$rrss_zalleTorReleaseFactory create(NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProviedeRRSSCore$rrss_zalleTorReleaseFactory(module, applicationProvider);
  }

  public static RRSSCoreViewModel proviedeRRSSCore$rrss_zalleTorRelease(NetworkModule instance, Application application) {
    // A null view model from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.proviedeRRSSCore$rrss_zalleTorRelease(application));
  }
}
