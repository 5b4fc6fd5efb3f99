/*
 * Registers ValidateDateAndClubViewModel with Dagger through two modules. BindsModule adds the
 * view model to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings.
 */
package com.zalletor.zalletor.v2.ui.competition;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ValidateDateAndClubViewModel_HiltModules {
  private ValidateDateAndClubViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * The string key must stay identical to the literal in KeyModule.provide(), or the set would
     * name an entry this map does not hold.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalletor.zalletor.v2.ui.competition.ValidateDateAndClubViewModel")
    public abstract ViewModel binds(ValidateDateAndClubViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalletor.zalletor.v2.ui.competition.ValidateDateAndClubViewModel";
    }
  }
}
