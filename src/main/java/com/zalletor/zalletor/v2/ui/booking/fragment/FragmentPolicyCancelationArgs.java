/*
 * Reads and writes the single required string argument pcd, using the same "pcd" key that the
 * policy-cancelation action in the directions class writes. Instances come only from fromBundle,
 * fromSavedStateHandle or Builder.build. Each of these paths either stores a non-null pcd or
 * throws IllegalArgumentException, so getPcd on any instance returns a non-null string. toBundle
 * and toSavedStateHandle turn the stored value back into those two container forms.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentPolicyCancelationArgs implements NavArgs {
  /**
   * Raw map holding the one pcd entry; reads cast it back to String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map or throw before returning the instance.
   */
  private FragmentPolicyCancelationArgs() {
  }

  private FragmentPolicyCancelationArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setPcd calls on the Builder do not change an instance
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPolicyCancelationArgs fromBundle(@NonNull Bundle bundle) {
    FragmentPolicyCancelationArgs __result = new FragmentPolicyCancelationArgs();
    bundle.setClassLoader(FragmentPolicyCancelationArgs.class.getClassLoader());
    // A missing key and a key holding null both throw IllegalArgumentException, with different
    // messages, because the argument has no default value.
    if (bundle.containsKey("pcd")) {
      String pcd;
      pcd = bundle.getString("pcd");
      if (pcd == null) {
        throw new IllegalArgumentException("Argument \"pcd\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pcd", pcd);
    } else {
      throw new IllegalArgumentException("Required argument \"pcd\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPolicyCancelationArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentPolicyCancelationArgs __result = new FragmentPolicyCancelationArgs();
    // Applies the same rules as fromBundle to a SavedStateHandle, so both sources accept exactly
    // the same inputs.
    if (savedStateHandle.contains("pcd")) {
      String pcd;
      pcd = savedStateHandle.get("pcd");
      if (pcd == null) {
        throw new IllegalArgumentException("Argument \"pcd\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pcd", pcd);
    } else {
      throw new IllegalArgumentException("Required argument \"pcd\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPcd() {
    return (String) arguments.get("pcd");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pcd")) {
      String pcd = (String) arguments.get("pcd");
      __result.putString("pcd", pcd);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pcd")) {
      String pcd = (String) arguments.get("pcd");
      __result.set("pcd", pcd);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentPolicyCancelationArgs that = (FragmentPolicyCancelationArgs) object;
    // No action id is involved here; two instances are equal exactly when both hold the same pcd
    // string.
    if (arguments.containsKey("pcd") != that.arguments.containsKey("pcd")) {
      return false;
    }
    if (getPcd() != null ? !getPcd().equals(that.getPcd()) : that.getPcd() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a pcd hash h the result is 31 + h, wrapping on int overflow.
    result = 31 * result + (getPcd() != null ? getPcd().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentPolicyCancelationArgs{"
        + "pcd=" + getPcd()
        + "}";
  }

  /**
   * Mutable staging copy: each build call makes a new instance from the current map, so one
   * Builder can produce several independent argument objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, which always include a non-null pcd, so a Builder made this
     * way can build without calling setPcd.
     */
    public Builder(FragmentPolicyCancelationArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String pcd) {
      if (pcd == null) {
        throw new IllegalArgumentException("Argument \"pcd\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pcd", pcd);
    }

    @NonNull
    public FragmentPolicyCancelationArgs build() {
      FragmentPolicyCancelationArgs result = new FragmentPolicyCancelationArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPcd(@NonNull String pcd) {
      if (pcd == null) {
        throw new IllegalArgumentException("Argument \"pcd\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pcd", pcd);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPcd() {
      return (String) arguments.get("pcd");
    }
  }
}
