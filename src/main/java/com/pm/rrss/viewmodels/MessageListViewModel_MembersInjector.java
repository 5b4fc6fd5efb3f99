/*
 * Fills six fields of a MessageListViewModel under Dagger's MembersInjector contract: a PostApi,
 * the message, group and player repositories, a NotificationPushRepository and the event
 * repository. Construction and create only keep one Provider per dependency. injectMembers pulls
 * one value from each provider in the order declared here and hands it to a static helper that
 * sets one field. Because each get happens on every injectMembers call, whether two view models
 * share a repository rests on the provider's scoping.
 */
package com.pm.rrss.viewmodels;

import com.pm.rrss.data.PostApi;
import com.pm.rrss.data.repository.EventRepository;
import com.pm.rrss.data.repository.GroupRepository;
import com.pm.rrss.data.repository.MessageRepository;
import com.pm.rrss.data.repository.NotificationPushRepository;
import com.pm.rrss.data.repository.PlayerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListViewModel_MembersInjector implements MembersInjector<MessageListViewModel> {
  private final Provider<PostApi> postApiProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * Supplies NotificationPushRepository values, which land in the view model field named
   * notificationRepository.
   */
  private final Provider<NotificationPushRepository> notificationRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  /**
   * Six providers must be passed in this exact order; create forwards its arguments to this
   * constructor unchanged.
   */
  public MessageListViewModel_MembersInjector(Provider<PostApi> postApiProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NotificationPushRepository> notificationRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.postApiProvider = postApiProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  public static MembersInjector<MessageListViewModel> create(Provider<PostApi> postApiProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NotificationPushRepository> notificationRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    // A factory form of the constructor.
    return new MessageListViewModel_MembersInjector(postApiProvider, messageRepositoryProvider, groupRepositoryProvider, playerRepositoryProvider, notificationRepositoryProvider, eventRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageListViewModel instance) {
    // Fields are set from PostApi through the event repository; if one provider throws, the
    // earlier fields stay set and the later ones keep their previous values.
    injectPostApi(instance, postApiProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectGroupRepository(instance, groupRepositoryProvider.get());
    injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectEventRepository(instance, eventRepositoryProvider.get());
  }

  public static void injectPostApi(MessageListViewModel instance, PostApi postApi) {
    // Writes the field directly, so it must stay non-private and visible within
    // com.pm.rrss.viewmodels.
    instance.postApi = postApi;
  }

  public static void injectMessageRepository(MessageListViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectGroupRepository(MessageListViewModel instance,
      GroupRepository groupRepository) {
    instance.groupRepository = groupRepository;
  }

  public static void injectPlayerRepository(MessageListViewModel instance,
      PlayerRepository playerRepository) {
    instance.playerRepository = playerRepository;
  }

  public static void injectNotificationRepository(MessageListViewModel instance,
      NotificationPushRepository notificationRepository) {
    // The field name and parameter name differ from the type name, NotificationPushRepository;
    // renaming the field means renaming it here too.
    instance.notificationRepository = notificationRepository;
  }

  public static void injectEventRepository(MessageListViewModel instance,
      EventRepository eventRepository) {
    // Assigns without a null check; a null instance throws NullPointerException.
    instance.eventRepository = eventRepository;
  }
}
