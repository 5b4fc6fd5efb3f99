// Stand-in for androidx.hilt 1.0.0-alpha03 (not served by Maven Central): only what this app uses.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Creates one view model of type T around the SavedStateHandle of its owner. */
public interface ViewModelAssistedFactory<T extends ViewModel> {
  @NonNull
  T create(@NonNull SavedStateHandle handle);
}
