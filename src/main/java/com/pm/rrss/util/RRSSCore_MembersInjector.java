/*
 * Sets the eventRepository and groupRepository fields on an RRSSCore that has already been
 * constructed, taking the values from two Dagger providers. injectMembers gets the event
 * repository first and then the group repository. It hands each one to a static setter that writes
 * the field directly, so those fields cannot be private.
 */
package com.pm.rrss.util;

import com.pm.rrss.data.repository.EventRepository;
import com.pm.rrss.data.repository.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RRSSCore_MembersInjector implements MembersInjector<RRSSCore> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  public RRSSCore_MembersInjector(Provider<EventRepository> eventRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  public static MembersInjector<RRSSCore> create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    return new RRSSCore_MembersInjector(eventRepositoryProvider, groupRepositoryProvider);
  }

  @Override
  public void injectMembers(RRSSCore instance) {
    // Each get() is resolved at injection time, and this class keeps nothing. Whether the
    // repository is shared or new depends on how the provider is bound.
    injectEventRepository(instance, eventRepositoryProvider.get());
    injectGroupRepository(instance, groupRepositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a repository can set the field without a provider.
   */
  public static void injectEventRepository(RRSSCore instance, EventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }

  public static void injectGroupRepository(RRSSCore instance, GroupRepository groupRepository) {
    instance.groupRepository = groupRepository;
  }
}
