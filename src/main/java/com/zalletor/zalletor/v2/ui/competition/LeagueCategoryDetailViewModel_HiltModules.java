/*
 * Registers LeagueCategoryDetailViewModel through two Dagger modules. BindsModule puts it into a
 * ViewModel map under its class name, and KeyModule adds the same name to a string set.
 */
package com.zalletor.zalletor.v2.ui.competition;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LeagueCategoryDetailViewModel_HiltModules {
  private LeagueCategoryDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailViewModel")
    public abstract ViewModel binds(LeagueCategoryDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text is identical to the StringKey in BindsModule, so the set entry matches the map
      // key.
      return "com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailViewModel";
    }
  }
}
