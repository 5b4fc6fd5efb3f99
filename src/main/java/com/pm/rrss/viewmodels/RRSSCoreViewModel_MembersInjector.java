/*
 * Fills four fields of an RRSSCoreViewModel through Dagger's MembersInjector contract: the event,
 * group and message repositories and a PostApi stored in a field named webservice. The constructor
 * and create only keep the providers. injectMembers asks each one for a value in declaration order
 * and passes it to a static helper that assigns one field. Those helpers can also be called alone
 * when an instance is already at hand.
 */
package com.pm.rrss.viewmodels;

import com.pm.rrss.data.PostApi;
import com.pm.rrss.data.repository.EventRepository;
import com.pm.rrss.data.repository.GroupRepository;
import com.pm.rrss.data.repository.MessageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RRSSCoreViewModel_MembersInjector implements MembersInjector<RRSSCoreViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Provides PostApi values; here the target field is named webservice, not postApi as in the
   * other view models.
   */
  private final Provider<PostApi> webserviceProvider;

  public RRSSCoreViewModel_MembersInjector(Provider<EventRepository> eventRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<PostApi> webserviceProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.webserviceProvider = webserviceProvider;
  }

  public static MembersInjector<RRSSCoreViewModel> create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<PostApi> webserviceProvider) {
    // The same as the constructor, with the same argument order.
    return new RRSSCoreViewModel_MembersInjector(eventRepositoryProvider, groupRepositoryProvider, messageRepositoryProvider, webserviceProvider);
  }

  @Override
  public void injectMembers(RRSSCoreViewModel instance) {
    // The fixed order matters only on failure: a throwing provider leaves the fields before it
    // assigned.
    injectEventRepository(instance, eventRepositoryProvider.get());
    injectGroupRepository(instance, groupRepositoryProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectWebservice(instance, webserviceProvider.get());
  }

  public static void injectEventRepository(RRSSCoreViewModel instance,
      EventRepository eventRepository) {
    // Assigns without a null check; a null instance throws NullPointerException.
    instance.eventRepository = eventRepository;
  }

  public static void injectGroupRepository(RRSSCoreViewModel instance,
      GroupRepository groupRepository) {
    instance.groupRepository = groupRepository;
  }

  public static void injectMessageRepository(RRSSCoreViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectWebservice(RRSSCoreViewModel instance, PostApi webservice) {
    // The target field must stay non-private and reachable from this package for this write to
    // compile.
    instance.webservice = webservice;
  }
}
