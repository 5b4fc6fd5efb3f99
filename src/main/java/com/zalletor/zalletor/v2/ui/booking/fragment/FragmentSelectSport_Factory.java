/*
 * Creates a FragmentSelectSport and fills its viewAdapter from a SportsAdapter provider before
 * returning it. get builds the fragment with newInstance, then hands it to
 * FragmentSelectSport_MembersInjector.injectViewAdapter. Each call therefore yields a new
 * fragment, with the provider queried again.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

import com.zalletor.zalletor.v2.ui.booking.adapters.SportsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentSelectSport_Factory implements Factory<FragmentSelectSport> {
  private final Provider<SportsAdapter> viewAdapterProvider;

  public FragmentSelectSport_Factory(Provider<SportsAdapter> viewAdapterProvider) {
    this.viewAdapterProvider = viewAdapterProvider;
  }

  @Override
  public FragmentSelectSport get() {
    FragmentSelectSport instance = newInstance();
    FragmentSelectSport_MembersInjector.injectViewAdapter(instance, viewAdapterProvider.get());
    return instance;
  }

  public static FragmentSelectSport_Factory create(Provider<SportsAdapter> viewAdapterProvider) {
    return new FragmentSelectSport_Factory(viewAdapterProvider);
  }

  public static FragmentSelectSport newInstance() {
    return new FragmentSelectSport();
  }
}
