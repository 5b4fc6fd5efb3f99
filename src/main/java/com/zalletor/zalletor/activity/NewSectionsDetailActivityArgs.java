/*
 * Holds one required String argument in a map and converts it to and from Bundle and
 * SavedStateHandle. Both readers reject a missing key or a null value with
 * IllegalArgumentException, and the Builder applies the same rule, so any built instance holds a
 * non-null value. Equality, hash code and toString depend only on that one value.
 */
package com.zalletor.zalletor.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments holding one required String under the key
 * "com.zalletor.zalletor.NewSettingsActivity.TARGET". Senders must use that exact key,
 * even though it names NewSettingsActivity.
 */
public class NewSectionsDetailActivityArgs implements NavArgs {
  /**
   * Raw map keyed by the argument name; it holds at most that one key, and every accessor casts
   * the value back to String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private NewSectionsDetailActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private NewSectionsDetailActivityArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later changes to the Builder do not reach the built
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NewSectionsDetailActivityArgs fromBundle(Bundle bundle) {
    NewSectionsDetailActivityArgs __result = new NewSectionsDetailActivityArgs();
    bundle.setClassLoader(NewSectionsDetailActivityArgs.class.getClassLoader());
    String com_zalletor_zalletor_NewSettingsActivity_TARGET;
    // containsKey separates an absent key from one present with a null value, so each case fails
    // with its own message.
    if (bundle.containsKey("com.zalletor.zalletor.NewSettingsActivity.TARGET")) {
      com_zalletor_zalletor_NewSettingsActivity_TARGET = bundle.getString("com.zalletor.zalletor.NewSettingsActivity.TARGET");
      if (com_zalletor_zalletor_NewSettingsActivity_TARGET == null) {
        throw new IllegalArgumentException("Argument \"com.zalletor.zalletor.NewSettingsActivity.TARGET\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("com.zalletor.zalletor.NewSettingsActivity.TARGET", com_zalletor_zalletor_NewSettingsActivity_TARGET);
    } else {
      throw new IllegalArgumentException("Required argument \"com.zalletor.zalletor.NewSettingsActivity.TARGET\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static NewSectionsDetailActivityArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    NewSectionsDetailActivityArgs __result = new NewSectionsDetailActivityArgs();
    String com_zalletor_zalletor_NewSettingsActivity_TARGET;
    // Applies the same checks as fromBundle, reading from a SavedStateHandle instead.
    if (savedStateHandle.contains("com.zalletor.zalletor.NewSettingsActivity.TARGET")) {
      com_zalletor_zalletor_NewSettingsActivity_TARGET = savedStateHandle.get("com.zalletor.zalletor.NewSettingsActivity.TARGET");
      if (com_zalletor_zalletor_NewSettingsActivity_TARGET == null) {
        throw new IllegalArgumentException("Argument \"com.zalletor.zalletor.NewSettingsActivity.TARGET\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("com.zalletor.zalletor.NewSettingsActivity.TARGET", com_zalletor_zalletor_NewSettingsActivity_TARGET);
    } else {
      throw new IllegalArgumentException("Required argument \"com.zalletor.zalletor.NewSettingsActivity.TARGET\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getComZalletorZalletorNewSettingsActivityTARGET() {
    // Cannot return null for an instance built by fromBundle, fromSavedStateHandle or the Builder,
    // since each of them stores a non-null value or throws.
    return (String) arguments.get("com.zalletor.zalletor.NewSettingsActivity.TARGET");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check stops an empty map from writing a null entry; instances built through the
    // public paths always have the key.
    if (arguments.containsKey("com.zalletor.zalletor.NewSettingsActivity.TARGET")) {
      String com_zalletor_zalletor_NewSettingsActivity_TARGET = (String) arguments.get("com.zalletor.zalletor.NewSettingsActivity.TARGET");
      __result.putString("com.zalletor.zalletor.NewSettingsActivity.TARGET", com_zalletor_zalletor_NewSettingsActivity_TARGET);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("com.zalletor.zalletor.NewSettingsActivity.TARGET")) {
      String com_zalletor_zalletor_NewSettingsActivity_TARGET = (String) arguments.get("com.zalletor.zalletor.NewSettingsActivity.TARGET");
      __result.set("com.zalletor.zalletor.NewSettingsActivity.TARGET", com_zalletor_zalletor_NewSettingsActivity_TARGET);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewSectionsDetailActivityArgs that = (NewSectionsDetailActivityArgs) object;
    // Two instances match only if both hold the key and their strings are equal; the next
    // comparison is null-safe on either side.
    if (arguments.containsKey("com.zalletor.zalletor.NewSettingsActivity.TARGET") != that.arguments.containsKey("com.zalletor.zalletor.NewSettingsActivity.TARGET")) {
      return false;
    }
    if (getComZalletorZalletorNewSettingsActivityTARGET() != null ? !getComZalletorZalletorNewSettingsActivityTARGET().equals(that.getComZalletorZalletorNewSettingsActivityTARGET()) : that.getComZalletorZalletorNewSettingsActivityTARGET() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier hash over the one value; for example, the value "a" gives 31 *
    // 1 + 97 = 128.
    result = 31 * result + (getComZalletorZalletorNewSettingsActivityTARGET() != null ? getComZalletorZalletorNewSettingsActivityTARGET().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewSectionsDetailActivityArgs{"
        + "comZalletorZalletorNewSettingsActivityTARGET=" + getComZalletorZalletorNewSettingsActivityTARGET()
        + "}";
  }

  /**
   * Mutable counterpart of the arguments: start from an existing instance or from a required
   * value, change it with the setter, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NewSectionsDetailActivityArgs original) {
      // Copies the entries, so edits to this Builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String comZalletorZalletorNewSettingsActivityTARGET) {
      // Checks for null at runtime because the @NonNull annotation alone does not stop a null
      // argument.
      if (comZalletorZalletorNewSettingsActivityTARGET == null) {
        throw new IllegalArgumentException("Argument \"com.zalletor.zalletor.NewSettingsActivity.TARGET\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("com.zalletor.zalletor.NewSettingsActivity.TARGET", comZalletorZalletorNewSettingsActivityTARGET);
    }

    @NonNull
    public NewSectionsDetailActivityArgs build() {
      NewSectionsDetailActivityArgs result = new NewSectionsDetailActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setComZalletorZalletorNewSettingsActivityTARGET(@NonNull String comZalletorZalletorNewSettingsActivityTARGET) {
      if (comZalletorZalletorNewSettingsActivityTARGET == null) {
        throw new IllegalArgumentException("Argument \"com.zalletor.zalletor.NewSettingsActivity.TARGET\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("com.zalletor.zalletor.NewSettingsActivity.TARGET", comZalletorZalletorNewSettingsActivityTARGET);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getComZalletorZalletorNewSettingsActivityTARGET() {
      return (String) arguments.get("com.zalletor.zalletor.NewSettingsActivity.TARGET");
    }
  }
}
