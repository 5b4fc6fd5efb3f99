// Stand-in for androidx.hilt 1.0.0-alpha03 (not served by Maven Central): only what this app uses.
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the view models found in the map (key = view model class name) through their assisted
 * factory, with the SavedStateHandle of the owner; every other class goes to the default factory.
 */
final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
  private final ViewModelProvider.Factory delegateFactory;
  private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;

  HiltViewModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs,
      @NonNull ViewModelProvider.Factory delegateFactory,
      @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    super(owner, defaultArgs);
    this.delegateFactory = delegateFactory;
    this.viewModelFactories = viewModelFactories;
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    if (!viewModelFactories.containsKey(modelClass.getName())) {
      return delegateFactory.create(modelClass);
    }
    return super.create(modelClass);
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
      @NonNull SavedStateHandle handle) {
    Provider<ViewModelAssistedFactory<? extends ViewModel>> factoryProvider =
        viewModelFactories.get(modelClass.getName());
    if (factoryProvider == null) {
      throw new IllegalStateException("No assisted factory for " + modelClass.getName());
    }
    return (T) factoryProvider.get().create(handle);
  }
}
