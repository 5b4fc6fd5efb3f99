/*
 * Sets the viewAdapter field of an existing FragmentSelectSport to a SportsAdapter taken from the
 * held provider. injectMembers passes the work to the static injectViewAdapter, so the same
 * assignment can also be done without an injector instance.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

import com.zalletor.zalletor.v2.ui.booking.adapters.SportsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSelectSport_MembersInjector implements MembersInjector<FragmentSelectSport> {
  private final Provider<SportsAdapter> viewAdapterProvider;

  public FragmentSelectSport_MembersInjector(Provider<SportsAdapter> viewAdapterProvider) {
    this.viewAdapterProvider = viewAdapterProvider;
  }

  public static MembersInjector<FragmentSelectSport> create(
      Provider<SportsAdapter> viewAdapterProvider) {
    return new FragmentSelectSport_MembersInjector(viewAdapterProvider);
  }

  @Override
  public void injectMembers(FragmentSelectSport instance) {
    // The provider is read once per injection, so each fragment gets whatever SportsAdapter the
    // provider returns at that moment.
    injectViewAdapter(instance, viewAdapterProvider.get());
  }

  public static void injectViewAdapter(FragmentSelectSport instance, SportsAdapter viewAdapter) {
    instance.viewAdapter = viewAdapter;
  }
}
