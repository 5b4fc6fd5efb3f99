/*
 * Supplies RRSSAplication instances for Dagger. It holds a Provider of EventRepository, and each
 * get() pulls a repository from it and hands that to the constructor through newInstance.
 */
package com.pm.rrss;

import com.pm.rrss.data.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RRSSAplication_Factory implements Factory<RRSSAplication> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public RRSSAplication_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public RRSSAplication get() {
    // A new RRSSAplication is built on every call; whether the repository is shared depends on the
    // provider.
    return newInstance(eventRepositoryProvider.get());
  }

  public static RRSSAplication_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new RRSSAplication_Factory(eventRepositoryProvider);
  }

  public static RRSSAplication newInstance(EventRepository eventRepository) {
    return new RRSSAplication(eventRepository);
  }
}
