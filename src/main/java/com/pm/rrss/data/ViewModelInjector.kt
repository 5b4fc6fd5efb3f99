package com.pm.rrss.data

import com.pm.rrss.data.repository.EventRepository
import com.pm.rrss.util.RRSSCore
import com.pm.rrss.viewmodels.EventsListViewModel
import com.pm.rrss.viewmodels.GroupListViewModel
import com.pm.rrss.viewmodels.MessageListViewModel
import com.pm.rrss.viewmodels.PlayerListViewModel
import com.pm.rrss.viewmodels.PublicMatchesFilterViewModel
import com.pm.rrss.viewmodels.RRSSCoreViewModel
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class])
public interface ViewModelInjector {
    /**
     * Injects required dependencies into the specified EventRepository.
     * @param eventRepository - The EventRepository in which we want to inject.
     */
    fun inject(eventRepository: EventRepository)

    /**
     * Injects required dependencies into the specified EventsListViewModel.
     * @param eventsListViewModel - The EventsListViewModel in which we want to inject.
     */
    fun inject(eventsListViewModel: EventsListViewModel)

    /**
     * Injects required dependencies into the specified GroupListViewModel.
     * @param groupListViewModel - The GroupListViewModel in which we want to inject.
     */
    fun inject(groupListViewModel: GroupListViewModel)

    /**
     * Injects required dependencies into the specified MessageListViewModel.
     * @param messageListViewModel - The MessageListViewModel in which we want to inject.
     */
    fun inject(messageListViewModel: MessageListViewModel)

    /**
     * Injects required dependencies into the specified PlayerListViewModel.
     * @param playerListViewModel - The PlayerListViewModel in which we want to inject.
     */
    fun inject(playerListViewModel: PlayerListViewModel)

    /**
     * Fields are injected from NetworkModule providers. It must be called before the view model
     * uses those fields.
     */
    fun inject(publicMatchesFilterViewModel: PublicMatchesFilterViewModel)

    fun inject(rrssCoreViewModel: RRSSCoreViewModel)

    fun inject(rrssCore: RRSSCore)

    /**
     * NetworkModule has a no-argument constructor, so Dagger can create it if networkModule() is
     * never called.
     */
    @Component.Builder
    interface Builder {
        fun build(): ViewModelInjector
        fun networkModule(networkModule: NetworkModule): Builder
    }
}
