// Stand-in for androidx.hilt 1.0.0-alpha03 (not served by Maven Central): only what this app uses.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/** The activity's view model factory: assisted view models from the map, others by default. */
public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory() {
  }

  public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    SavedStateRegistryOwner owner = (SavedStateRegistryOwner) activity;
    Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
    SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, owner, defaultArgs);
    return new HiltViewModelFactory(owner, defaultArgs, delegate, viewModelFactories);
  }
}
