/*
 * Sets the viewAdapter field of a FragmentReservationHistoryDetail from a ProductsAdapter
 * provider. injectMembers asks the provider for a value on each call and delegates to the static
 * injectViewAdapter. That static method can also be called directly with an adapter already in
 * hand.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

import com.zalletor.zalletor.v2.ui.booking.adapters.ProductsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentReservationHistoryDetail_MembersInjector implements MembersInjector<FragmentReservationHistoryDetail> {
  private final Provider<ProductsAdapter> viewAdapterProvider;

  public FragmentReservationHistoryDetail_MembersInjector(
      Provider<ProductsAdapter> viewAdapterProvider) {
    this.viewAdapterProvider = viewAdapterProvider;
  }

  public static MembersInjector<FragmentReservationHistoryDetail> create(
      Provider<ProductsAdapter> viewAdapterProvider) {
    return new FragmentReservationHistoryDetail_MembersInjector(viewAdapterProvider);
  }

  @Override
  public void injectMembers(FragmentReservationHistoryDetail instance) {
    injectViewAdapter(instance, viewAdapterProvider.get());
  }

  public static void injectViewAdapter(FragmentReservationHistoryDetail instance,
      ProductsAdapter viewAdapter) {
    // Plain field write, so the field must be visible from this package.
    instance.viewAdapter = viewAdapter;
  }
}
