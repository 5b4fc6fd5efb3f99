/*
 * Sets the single playerRepository field of a PlayerListViewModel from a stored Provider when
 * Dagger's MembersInjector entry point injectMembers is called; the static helper sets it
 * directly.
 */
package com.pm.rrss.viewmodels;

import com.pm.rrss.data.repository.PlayerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerListViewModel_MembersInjector implements MembersInjector<PlayerListViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PlayerListViewModel_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  public static MembersInjector<PlayerListViewModel> create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PlayerListViewModel_MembersInjector(playerRepositoryProvider);
  }

  @Override
  public void injectMembers(PlayerListViewModel instance) {
    // A value is fetched from the provider on each call, so the instance given depends on the
    // provider's scope.
    injectPlayerRepository(instance, playerRepositoryProvider.get());
  }

  public static void injectPlayerRepository(PlayerListViewModel instance,
      PlayerRepository playerRepository) {
    // The field must be reachable from this package; a null instance throws NullPointerException.
    instance.playerRepository = playerRepository;
  }
}
