// Stand-in for androidx.hilt 1.0.0-alpha03 (not served by Maven Central): only what this app uses.
package androidx.hilt.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;

import java.util.Set;

/**
 * Hands the activity's or fragment's default view model factories (the ones built by the
 * ProvideFactory classes) from its Hilt component to the Hilt base class, which passes the result
 * to Hilt's own factory as the delegate for view models that are not @HiltViewModel.
 */
public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  /** Implemented by the activity component. */
  public interface ActivityEntryPoint {
    Set<ViewModelProvider.Factory> defaultActivityViewModelFactorySetOfViewModelProviderFactory();
  }

  /** Implemented by the fragment component. */
  public interface FragmentEntryPoint {
    Set<ViewModelProvider.Factory> defaultFragmentViewModelFactorySetOfViewModelProviderFactory();
  }

  public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity,
      ViewModelProvider.Factory defaultFactory) {
    return single(EntryPoints.get(activity, ActivityEntryPoint.class)
        .defaultActivityViewModelFactorySetOfViewModelProviderFactory(), defaultFactory);
  }

  public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment,
      ViewModelProvider.Factory defaultFactory) {
    return single(EntryPoints.get(fragment, FragmentEntryPoint.class)
        .defaultFragmentViewModelFactorySetOfViewModelProviderFactory(), defaultFactory);
  }

  private static ViewModelProvider.Factory single(Set<ViewModelProvider.Factory> factories,
      ViewModelProvider.Factory defaultFactory) {
    if (factories.isEmpty()) {
      return defaultFactory;
    }
    if (factories.size() > 1) {
      throw new IllegalStateException("At most one default view model factory is expected: " + factories);
    }
    return factories.iterator().next();
  }
}
