/*
 * Sets the one eventRepository field of a PublicMatchesFilterViewModel: injectMembers fetches a
 * value from the stored Provider and passes it to the static helper, which a caller may also use
 * directly.
 */
package com.pm.rrss.viewmodels;

import com.pm.rrss.data.repository.EventRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicMatchesFilterViewModel_MembersInjector implements MembersInjector<PublicMatchesFilterViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public PublicMatchesFilterViewModel_MembersInjector(
      Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  public static MembersInjector<PublicMatchesFilterViewModel> create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new PublicMatchesFilterViewModel_MembersInjector(eventRepositoryProvider);
  }

  @Override
  public void injectMembers(PublicMatchesFilterViewModel instance) {
    // get is called once per injection, not when the injector is built.
    injectEventRepository(instance, eventRepositoryProvider.get());
  }

  public static void injectEventRepository(PublicMatchesFilterViewModel instance,
      EventRepository eventRepository) {
    // Direct field write; the field must stay visible within com.pm.rrss.viewmodels.
    instance.eventRepository = eventRepository;
  }
}
