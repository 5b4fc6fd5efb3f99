/*
 * Fills five fields of a GroupListViewModel under Dagger's MembersInjector contract: a PostApi and
 * the group, player, event and message repositories. The constructor and create only store one
 * Provider per dependency. injectMembers calls get on each provider in declaration order and
 * passes each result to a static helper that assigns one field. The helpers can also be called on
 * their own to set a single dependency.
 */
package com.pm.rrss.viewmodels;

import com.pm.rrss.data.PostApi;
import com.pm.rrss.data.repository.EventRepository;
import com.pm.rrss.data.repository.GroupRepository;
import com.pm.rrss.data.repository.MessageRepository;
import com.pm.rrss.data.repository.PlayerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupListViewModel_MembersInjector implements MembersInjector<GroupListViewModel> {
  /**
   * Each provider is asked for a value only inside injectMembers, once per call.
   */
  private final Provider<PostApi> postApiProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public GroupListViewModel_MembersInjector(Provider<PostApi> postApiProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.postApiProvider = postApiProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  /**
   * The same as the constructor; the parameter order must match the one the constructor expects.
   */
  public static MembersInjector<GroupListViewModel> create(Provider<PostApi> postApiProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new GroupListViewModel_MembersInjector(postApiProvider, groupRepositoryProvider, playerRepositoryProvider, eventRepositoryProvider, messageRepositoryProvider);
  }

  @Override
  public void injectMembers(GroupListViewModel instance) {
    // Order runs from PostApi to message repository; a provider that throws partway leaves the
    // earlier fields already assigned.
    injectPostApi(instance, postApiProvider.get());
    injectGroupRepository(instance, groupRepositoryProvider.get());
    injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectEventRepository(instance, eventRepositoryProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
  }

  public static void injectPostApi(GroupListViewModel instance, PostApi postApi) {
    // Direct field write, so postApi must be reachable from this package; a null instance throws
    // NullPointerException.
    instance.postApi = postApi;
  }

  public static void injectGroupRepository(GroupListViewModel instance,
      GroupRepository groupRepository) {
    // Like the other helpers, this assigns whatever it is given, null included, with no check.
    instance.groupRepository = groupRepository;
  }

  public static void injectPlayerRepository(GroupListViewModel instance,
      PlayerRepository playerRepository) {
    instance.playerRepository = playerRepository;
  }

  public static void injectEventRepository(GroupListViewModel instance,
      EventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }

  public static void injectMessageRepository(GroupListViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }
}
