/*
 * Fills the four repository fields of an EventsListViewModel using Dagger's MembersInjector
 * contract. One Provider is held per dependency, and a value is fetched only when injectMembers
 * runs. Whether repeated injections share one instance therefore depends on how each provider is
 * scoped. The static inject methods each write a single field, so a caller that already holds a
 * repository can set it without a provider.
 */
package com.pm.rrss.viewmodels;

import com.pm.rrss.data.repository.EventRepository;
import com.pm.rrss.data.repository.GroupRepository;
import com.pm.rrss.data.repository.MessageRepository;
import com.pm.rrss.data.repository.PlayerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsListViewModel_MembersInjector implements MembersInjector<EventsListViewModel> {
  /**
   * These are providers, not instances, so nothing is resolved when this injector is built.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public EventsListViewModel_MembersInjector(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  /**
   * Does the same as the constructor and keeps the argument order.
   */
  public static MembersInjector<EventsListViewModel> create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new EventsListViewModel_MembersInjector(eventRepositoryProvider, groupRepositoryProvider, playerRepositoryProvider, messageRepositoryProvider);
  }

  @Override
  public void injectMembers(EventsListViewModel instance) {
    // Fields are filled in this fixed order, and if a provider throws, the fields before it stay
    // set.
    injectEventRepository(instance, eventRepositoryProvider.get());
    injectGroupRepository(instance, groupRepositoryProvider.get());
    injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
  }

  public static void injectEventRepository(EventsListViewModel instance,
      EventRepository eventRepository) {
    // Writes the field directly, so it must stay visible from package com.pm.rrss.viewmodels; a
    // null instance throws NullPointerException.
    instance.eventRepository = eventRepository;
  }

  public static void injectGroupRepository(EventsListViewModel instance,
      GroupRepository groupRepository) {
    instance.groupRepository = groupRepository;
  }

  public static void injectPlayerRepository(EventsListViewModel instance,
      PlayerRepository playerRepository) {
    instance.playerRepository = playerRepository;
  }

  public static void injectMessageRepository(EventsListViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }
}
