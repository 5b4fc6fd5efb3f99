/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() both
 * return the view model's class-name key after checkNotNullFromProvides, so a null from the module
 * method fails at once. create() hands out one shared instance kept in a nested holder class.
 */
package com.zalletor.zalletor.v2.ui.competition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateDateAndClubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValidateDateAndClubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ValidateDateAndClubViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the JVM initialises INSTANCE only when create() first touches this class, and
  // class initialisation runs once and is thread-safe.
  private static final class InstanceHolder {
    private static final ValidateDateAndClubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidateDateAndClubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
