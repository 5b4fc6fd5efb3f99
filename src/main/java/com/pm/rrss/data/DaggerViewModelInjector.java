/*
 * Builds and hands out the object graph for the view models and RRSSCore. The graph holds a
 * Retrofit client, the PostApi built from it, a Context, twelve DAOs made from that Context, and
 * five repositories composed from those. Each node has a private getter that creates the object on
 * its first call and caches it in a volatile field, so later calls on the same injector return the
 * same instance. The inject overloads for the view models and RRSSCore pull what a target needs
 * through those getters and pass it to the target's MembersInjector setters. Instances come only
 * from the Builder, which supplies the NetworkModule that every provider call delegates to.
 */
package com.pm.rrss.data;

import android.content.Context;

import com.pm.rrss.data.dao.EventDao;
import com.pm.rrss.data.dao.GroupDao;
import com.pm.rrss.data.dao.GroupPlayerDao;
import com.pm.rrss.data.dao.MessageDao;
import com.pm.rrss.data.dao.NotificationPushDao;
import com.pm.rrss.data.dao.ObjectTypeDao;
import com.pm.rrss.data.dao.PlayerDao;
import com.pm.rrss.data.dao.PlayerUnregisteredDao;
import com.pm.rrss.data.dao.PremiumInfoDao;
import com.pm.rrss.data.dao.SetMatchDao;
import com.pm.rrss.data.dao.TeamDao;
import com.pm.rrss.data.dao.TeamGroupPlayerDao;
import com.pm.rrss.data.repository.EventRepository;
import com.pm.rrss.data.repository.GroupRepository;
import com.pm.rrss.data.repository.MessageRepository;
import com.pm.rrss.data.repository.NotificationPushRepository;
import com.pm.rrss.data.repository.PlayerRepository;
import com.pm.rrss.util.RRSSCore;
import com.pm.rrss.util.RRSSCore_MembersInjector;
import com.pm.rrss.viewmodels.EventsListViewModel;
import com.pm.rrss.viewmodels.EventsListViewModel_MembersInjector;
import com.pm.rrss.viewmodels.GroupListViewModel;
import com.pm.rrss.viewmodels.GroupListViewModel_MembersInjector;
import com.pm.rrss.viewmodels.MessageListViewModel;
import com.pm.rrss.viewmodels.MessageListViewModel_MembersInjector;
import com.pm.rrss.viewmodels.PlayerListViewModel;
import com.pm.rrss.viewmodels.PlayerListViewModel_MembersInjector;
import com.pm.rrss.viewmodels.PublicMatchesFilterViewModel;
import com.pm.rrss.viewmodels.PublicMatchesFilterViewModel_MembersInjector;
import com.pm.rrss.viewmodels.RRSSCoreViewModel;
import com.pm.rrss.viewmodels.RRSSCoreViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger implementation of ViewModelInjector. Each instance holds its own NetworkModule singletons,
 * built on first use; the repositories it hands to the view models share them.
 */
public final class DaggerViewModelInjector implements ViewModelInjector {
  /**
   * Every provider call goes through this module. The constructor sets it once, and it is never
   * null because Builder.build substitutes a new NetworkModule when none was given.
   */
  private final NetworkModule networkModule;

  /**
   * Each of these volatile fields starts as its own MemoizedSentinel and is replaced by the real
   * object on the first getter call. Volatile lets a thread that skips the lock still see the
   * fully built object, and the separate sentinel per field serves as that binding's lock.
   */
  private volatile Object retrofit = new MemoizedSentinel();

  private volatile Object postApi = new MemoizedSentinel();

  private volatile Object context = new MemoizedSentinel();

  private volatile Object groupDao = new MemoizedSentinel();

  private volatile Object groupPlayerDao = new MemoizedSentinel();

  private volatile Object playerDao = new MemoizedSentinel();

  private volatile Object messageDao = new MemoizedSentinel();

  private volatile Object objectTypeDao = new MemoizedSentinel();

  private volatile Object eventDao = new MemoizedSentinel();

  private volatile Object premiumInfoDao = new MemoizedSentinel();

  private volatile Object notificationPushDao = new MemoizedSentinel();

  private volatile Object teamDao = new MemoizedSentinel();

  private volatile Object teamGroupPlayerDao = new MemoizedSentinel();

  private volatile Object setMatchDao = new MemoizedSentinel();

  private volatile Object playerUnregisteredDao = new MemoizedSentinel();

  /**
   * The repository fields follow the same pattern, but their getters call the DAO and PostApi
   * getters, so building a repository may first build its dependencies.
   */
  private volatile Object groupRepository = new MemoizedSentinel();

  private volatile Object playerRepository = new MemoizedSentinel();

  private volatile Object messageRepository = new MemoizedSentinel();

  private volatile Object notificationPushRepository = new MemoizedSentinel();

  private volatile Object eventRepository = new MemoizedSentinel();

  /**
   * Private, so instances are made only through Builder; it stores the module and builds nothing,
   * leaving all construction to the first getter calls.
   */
  private DaggerViewModelInjector(NetworkModule networkModuleParam) {
    this.networkModule = networkModuleParam;
  }

  /**
   * Returns a Builder so a caller can supply its own NetworkModule before build.
   */
  public static ViewModelInjector.Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() with no module set, so the graph uses a freshly constructed
   * default NetworkModule.
   */
  public static ViewModelInjector create() {
    return new Builder().build();
  }

  /**
   * Double-checked lazy initialization: the unlocked read returns quickly once the field holds a
   * Retrofit; otherwise the getter locks and reads again, so two threads racing on the first call
   * create only one instance.
   */
  private Retrofit retrofit() {
    Object result = retrofit;
    if (result instanceof MemoizedSentinel) {
      // Locks on the sentinel itself, not on the injector, so each binding has its own lock and
      // building one object does not block the getters of unrelated ones.
      synchronized (result) {
        result = retrofit;
        if (result instanceof MemoizedSentinel) {
          // If the module returns null, checkNotNullFromProvides throws NullPointerException
          // before the assignment, leaving the sentinel in place so the next call tries again.
          result = NetworkModule_ProvideRetrofitInterface$rrss_zalleTorReleaseFactory.provideRetrofitInterface$rrss_zalleTorRelease(networkModule);
          // reentrantCheck returns the new object for storing, but it throws IllegalStateException
          // if a recursive call during creation already stored a different object in this field.
          retrofit = DoubleCheck.reentrantCheck(retrofit, result);
        }
      }
    }
    // Only reached with a Retrofit in result, since the sentinel branch either replaces result or
    // throws.
    return (Retrofit) result;
  }

  /**
   * Calls retrofit() while holding its own lock, so the first PostApi request also creates the
   * Retrofit; later calls reuse both.
   */
  private PostApi postApi() {
    Object result = postApi;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = postApi;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProvidePostApi$rrss_zalleTorReleaseFactory.providePostApi$rrss_zalleTorRelease(networkModule, retrofit());
          postApi = DoubleCheck.reentrantCheck(postApi, result);
        }
      }
    }
    return (PostApi) result;
  }

  /**
   * Every DAO getter calls this, so the first DAO built fixes the Context that all twelve DAOs
   * share.
   */
  private Context context() {
    Object result = context;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = context;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProvideContextFactory.provideContext(networkModule);
          context = DoubleCheck.reentrantCheck(context, result);
        }
      }
    }
    return (Context) result;
  }

  /**
   * Each DAO getter from here on follows the same pattern, passing the module and the shared
   * Context to its provider and caching the result per injector.
   */
  private GroupDao groupDao() {
    Object result = groupDao;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = groupDao;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProviedeGroupDao$rrss_zalleTorReleaseFactory.proviedeGroupDao$rrss_zalleTorRelease(networkModule, context());
          groupDao = DoubleCheck.reentrantCheck(groupDao, result);
        }
      }
    }
    return (GroupDao) result;
  }

  private GroupPlayerDao groupPlayerDao() {
    Object result = groupPlayerDao;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = groupPlayerDao;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProviedeGroupPlayerDao$rrss_zalleTorReleaseFactory.proviedeGroupPlayerDao$rrss_zalleTorRelease(networkModule, context());
          groupPlayerDao = DoubleCheck.reentrantCheck(groupPlayerDao, result);
        }
      }
    }
    return (GroupPlayerDao) result;
  }

  private PlayerDao playerDao() {
    Object result = playerDao;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = playerDao;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProviedePlayerDao$rrss_zalleTorReleaseFactory.proviedePlayerDao$rrss_zalleTorRelease(networkModule, context());
          playerDao = DoubleCheck.reentrantCheck(playerDao, result);
        }
      }
    }
    return (PlayerDao) result;
  }

  private MessageDao messageDao() {
    Object result = messageDao;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = messageDao;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProviedeMessageDao$rrss_zalleTorReleaseFactory.proviedeMessageDao$rrss_zalleTorRelease(networkModule, context());
          messageDao = DoubleCheck.reentrantCheck(messageDao, result);
        }
      }
    }
    return (MessageDao) result;
  }

  private ObjectTypeDao objectTypeDao() {
    Object result = objectTypeDao;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = objectTypeDao;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProviedeObjectTypeDao$rrss_zalleTorReleaseFactory.proviedeObjectTypeDao$rrss_zalleTorRelease(networkModule, context());
          objectTypeDao = DoubleCheck.reentrantCheck(objectTypeDao, result);
        }
      }
    }
    return (ObjectTypeDao) result;
  }

  private EventDao eventDao() {
    Object result = eventDao;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = eventDao;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProviedeEventDao$rrss_zalleTorReleaseFactory.proviedeEventDao$rrss_zalleTorRelease(networkModule, context());
          eventDao = DoubleCheck.reentrantCheck(eventDao, result);
        }
      }
    }
    return (EventDao) result;
  }

  private PremiumInfoDao premiumInfoDao() {
    Object result = premiumInfoDao;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = premiumInfoDao;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProviedePremiumInfoDao$rrss_zalleTorReleaseFactory.proviedePremiumInfoDao$rrss_zalleTorRelease(networkModule, context());
          premiumInfoDao = DoubleCheck.reentrantCheck(premiumInfoDao, result);
        }
      }
    }
    return (PremiumInfoDao) result;
  }

  private NotificationPushDao notificationPushDao() {
    Object result = notificationPushDao;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = notificationPushDao;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProviedeNotificationPushDao$rrss_zalleTorReleaseFactory.proviedeNotificationPushDao$rrss_zalleTorRelease(networkModule, context());
          notificationPushDao = DoubleCheck.reentrantCheck(notificationPushDao, result);
        }
      }
    }
    return (NotificationPushDao) result;
  }

  private TeamDao teamDao() {
    Object result = teamDao;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = teamDao;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProviedeTeamDao$rrss_zalleTorReleaseFactory.proviedeTeamDao$rrss_zalleTorRelease(networkModule, context());
          teamDao = DoubleCheck.reentrantCheck(teamDao, result);
        }
      }
    }
    return (TeamDao) result;
  }

  private TeamGroupPlayerDao teamGroupPlayerDao() {
    Object result = teamGroupPlayerDao;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = teamGroupPlayerDao;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProviedeTeamGroupPlayerDao$rrss_zalleTorReleaseFactory.proviedeTeamGroupPlayerDao$rrss_zalleTorRelease(networkModule, context());
          teamGroupPlayerDao = DoubleCheck.reentrantCheck(teamGroupPlayerDao, result);
        }
      }
    }
    return (TeamGroupPlayerDao) result;
  }

  private SetMatchDao setMatchDao() {
    Object result = setMatchDao;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = setMatchDao;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProviedeSetMatchDao$rrss_zalleTorReleaseFactory.proviedeSetMatchDao$rrss_zalleTorRelease(networkModule, context());
          setMatchDao = DoubleCheck.reentrantCheck(setMatchDao, result);
        }
      }
    }
    return (SetMatchDao) result;
  }

  private PlayerUnregisteredDao playerUnregisteredDao() {
    Object result = playerUnregisteredDao;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = playerUnregisteredDao;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProviedePlayerUnregisteredDao$rrss_zalleTorReleaseFactory.proviedePlayerUnregisteredDao$rrss_zalleTorRelease(networkModule, context());
          playerUnregisteredDao = DoubleCheck.reentrantCheck(playerUnregisteredDao, result);
        }
      }
    }
    return (PlayerUnregisteredDao) result;
  }

  /**
   * Built from PostApi and six DAOs. Its first call can therefore create Retrofit, PostApi, the
   * Context and any of those DAOs not yet cached, each under its own lock while this lock is still
   * held.
   */
  private GroupRepository groupRepository() {
    Object result = groupRepository;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = groupRepository;
        if (result instanceof MemoizedSentinel) {
          // Arguments are evaluated left to right, so on a fresh injector the creation order is
          // Retrofit, PostApi, Context, then groupDao through eventDao.
          result = new GroupRepository(postApi(), groupDao(), groupPlayerDao(), playerDao(), messageDao(), objectTypeDao(), eventDao());
          groupRepository = DoubleCheck.reentrantCheck(groupRepository, result);
        }
      }
    }
    return (GroupRepository) result;
  }

  /**
   * Shares its PlayerDao and PostApi instances with GroupRepository and EventRepository, so all
   * three work on the same objects.
   */
  private PlayerRepository playerRepository() {
    Object result = playerRepository;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = playerRepository;
        if (result instanceof MemoizedSentinel) {
          result = new PlayerRepository(playerDao(), premiumInfoDao(), postApi());
          playerRepository = DoubleCheck.reentrantCheck(playerRepository, result);
        }
      }
    }
    return (PlayerRepository) result;
  }

  private MessageRepository messageRepository() {
    Object result = messageRepository;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = messageRepository;
        if (result instanceof MemoizedSentinel) {
          result = new MessageRepository(postApi(), messageDao(), objectTypeDao());
          messageRepository = DoubleCheck.reentrantCheck(messageRepository, result);
        }
      }
    }
    return (MessageRepository) result;
  }

  /**
   * Needs only the notification DAO, so its first call creates neither Retrofit nor PostApi.
   */
  private NotificationPushRepository notificationPushRepository() {
    Object result = notificationPushRepository;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = notificationPushRepository;
        if (result instanceof MemoizedSentinel) {
          result = new NotificationPushRepository(notificationPushDao());
          notificationPushRepository = DoubleCheck.reentrantCheck(notificationPushRepository, result);
        }
      }
    }
    return (NotificationPushRepository) result;
  }

  /**
   * The widest node, built from PostApi, eight DAOs and GroupRepository. It gets GroupRepository
   * through groupRepository(), so it holds the same instance the view models receive rather than a
   * second one.
   */
  private EventRepository eventRepository() {
    Object result = eventRepository;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = eventRepository;
        if (result instanceof MemoizedSentinel) {
          // Locks nest here: while holding this field's lock, the getter may take the
          // GroupRepository lock and the DAO locks. Nothing those getters call leads back to
          // eventRepository(), so this lock is never re-entered.
          result = new EventRepository(postApi(), eventDao(), messageDao(), teamDao(), teamGroupPlayerDao(), setMatchDao(), playerDao(), playerUnregisteredDao(), groupDao(), groupRepository());
          eventRepository = DoubleCheck.reentrantCheck(eventRepository, result);
        }
      }
    }
    return (EventRepository) result;
  }

  @Override
  public void inject(EventRepository eventRepository) {
  }

  /**
   * Each inject overload forwards to a private helper that sets the target's members. The helper
   * returns the instance, but the overload discards it because the target is modified in place.
   */
  @Override
  public void inject(EventsListViewModel eventsListViewModel) {
    injectEventsListViewModel(eventsListViewModel);
  }

  @Override
  public void inject(GroupListViewModel groupListViewModel) {
    injectGroupListViewModel(groupListViewModel);
  }

  @Override
  public void inject(MessageListViewModel messageListViewModel) {
    injectMessageListViewModel(messageListViewModel);
  }

  @Override
  public void inject(PlayerListViewModel playerListViewModel) {
    injectPlayerListViewModel(playerListViewModel);
  }

  @Override
  public void inject(PublicMatchesFilterViewModel publicMatchesFilterViewModel) {
    injectPublicMatchesFilterViewModel(publicMatchesFilterViewModel);
  }

  @Override
  public void inject(RRSSCoreViewModel rrssCoreViewModel) {
    injectRRSSCoreViewModel(rrssCoreViewModel);
  }

  @Override
  public void inject(RRSSCore rrssCore) {
    injectRRSSCore(rrssCore);
  }

  /**
   * eventRepository() runs first, so on a fresh injector it also creates GroupRepository, which
   * the next line then reads from the cache.
   */
  private EventsListViewModel injectEventsListViewModel(EventsListViewModel instance) {
    EventsListViewModel_MembersInjector.injectEventRepository(instance, eventRepository());
    EventsListViewModel_MembersInjector.injectGroupRepository(instance, groupRepository());
    EventsListViewModel_MembersInjector.injectPlayerRepository(instance, playerRepository());
    EventsListViewModel_MembersInjector.injectMessageRepository(instance, messageRepository());
    return instance;
  }

  /**
   * PostApi is requested first, so Retrofit and PostApi exist before any repository is built; the
   * other four setters then receive the cached shared instances.
   */
  private GroupListViewModel injectGroupListViewModel(GroupListViewModel instance) {
    GroupListViewModel_MembersInjector.injectPostApi(instance, postApi());
    GroupListViewModel_MembersInjector.injectGroupRepository(instance, groupRepository());
    GroupListViewModel_MembersInjector.injectPlayerRepository(instance, playerRepository());
    GroupListViewModel_MembersInjector.injectEventRepository(instance, eventRepository());
    GroupListViewModel_MembersInjector.injectMessageRepository(instance, messageRepository());
    return instance;
  }

  /**
   * This is the only target that receives NotificationPushRepository. Its PostApi is the same
   * instance its repositories were built with.
   */
  private MessageListViewModel injectMessageListViewModel(MessageListViewModel instance) {
    MessageListViewModel_MembersInjector.injectPostApi(instance, postApi());
    MessageListViewModel_MembersInjector.injectMessageRepository(instance, messageRepository());
    MessageListViewModel_MembersInjector.injectGroupRepository(instance, groupRepository());
    MessageListViewModel_MembersInjector.injectPlayerRepository(instance, playerRepository());
    MessageListViewModel_MembersInjector.injectNotificationRepository(instance, notificationPushRepository());
    MessageListViewModel_MembersInjector.injectEventRepository(instance, eventRepository());
    return instance;
  }

  /**
   * Needs only PlayerRepository, so on a fresh injector it builds Retrofit, PostApi, the Context,
   * PlayerDao and PremiumInfoDao and nothing else.
   */
  private PlayerListViewModel injectPlayerListViewModel(PlayerListViewModel instance) {
    PlayerListViewModel_MembersInjector.injectPlayerRepository(instance, playerRepository());
    return instance;
  }

  private PublicMatchesFilterViewModel injectPublicMatchesFilterViewModel(PublicMatchesFilterViewModel instance) {
    PublicMatchesFilterViewModel_MembersInjector.injectEventRepository(instance, eventRepository());
    return instance;
  }

  /**
   * The PostApi goes into the target's webservice member; it is the same instance held by the
   * three repositories.
   */
  private RRSSCoreViewModel injectRRSSCoreViewModel(RRSSCoreViewModel instance) {
    RRSSCoreViewModel_MembersInjector.injectEventRepository(instance, eventRepository());
    RRSSCoreViewModel_MembersInjector.injectGroupRepository(instance, groupRepository());
    RRSSCoreViewModel_MembersInjector.injectMessageRepository(instance, messageRepository());
    RRSSCoreViewModel_MembersInjector.injectWebservice(instance, postApi());
    return instance;
  }

  /**
   * Gets only the event and group repositories; because EventRepository already holds that
   * GroupRepository, both references point to one object.
   */
  private RRSSCore injectRRSSCore(RRSSCore instance) {
    RRSSCore_MembersInjector.injectEventRepository(instance, eventRepository());
    RRSSCore_MembersInjector.injectGroupRepository(instance, groupRepository());
    return instance;
  }

  /**
   * Collects the optional NetworkModule; a builder that never receives one still builds.
   */
  private static final class Builder implements ViewModelInjector.Builder {
    private NetworkModule networkModule;

    @Override
    public Builder networkModule(NetworkModule networkModule) {
      // Rejects null immediately with NullPointerException, so build never sees a null that was
      // set explicitly.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public ViewModelInjector build() {
      // Falls back to a new default NetworkModule. Calling build twice on one Builder reuses that
      // module but yields two injectors with separate caches.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerViewModelInjector(networkModule);
    }
  }
}
