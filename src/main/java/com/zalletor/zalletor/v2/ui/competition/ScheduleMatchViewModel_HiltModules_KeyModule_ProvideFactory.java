/*
 * Wraps KeyModule.provide() as a Factory of String. get() and the static provide() return the
 * ScheduleMatchViewModel key after a non-null check, and create() returns one shared instance from
 * the lazily initialised holder class.
 */
package com.zalletor.zalletor.v2.ui.competition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleMatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleMatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScheduleMatchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScheduleMatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleMatchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
