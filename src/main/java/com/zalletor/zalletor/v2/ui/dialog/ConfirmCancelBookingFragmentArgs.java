/*
 * Holds the navigation argument "club", a required non-null ClubBookingDetails, for the
 * cancel-booking confirmation fragment. Instances come from fromBundle, fromSavedStateHandle or
 * the Builder, and each path rejects a missing or null club. toBundle and toSavedStateHandle write
 * the value back under the same key, choosing Parcelable or Serializable storage. equals and
 * hashCode depend only on the club value.
 */
package com.zalletor.zalletor.v2.ui.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalletor.zalletor.model.ClubBookingDetails;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmCancelBookingFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, and the only state. Every construction path shown stores
   * a non-null club under "club".
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ConfirmCancelBookingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfirmCancelBookingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmCancelBookingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmCancelBookingFragmentArgs __result = new ConfirmCancelBookingFragmentArgs();
    // Points the bundle at this class's loader so an app-defined ClubBookingDetails can be
    // unmarshalled when the bundle is read.
    bundle.setClassLoader(ConfirmCancelBookingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("club")) {
      // Only types that a Bundle can hold are accepted. A type that is neither Parcelable nor
      // Serializable ends in UnsupportedOperationException instead of a read.
      if (Parcelable.class.isAssignableFrom(ClubBookingDetails.class) || Serializable.class.isAssignableFrom(ClubBookingDetails.class)) {
        // A value of another type stored under "club" makes this cast throw ClassCastException.
        ClubBookingDetails club = (ClubBookingDetails)bundle.get("club");
        // A key that is present but holds null is rejected the same way as a missing key, so
        // getClub never returns null for a built instance.
        if (club == null) {
          throw new IllegalArgumentException("Argument \"club\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("club", club);
      } else {
        throw new UnsupportedOperationException(ClubBookingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"club\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same checks as fromBundle except the Parcelable/Serializable test, because SavedStateHandle
   * returns the object without a class-loader step.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmCancelBookingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfirmCancelBookingFragmentArgs __result = new ConfirmCancelBookingFragmentArgs();
    if (savedStateHandle.contains("club")) {
      // The target type is inferred from the assignment, so a wrong stored type surfaces as
      // ClassCastException here.
      ClubBookingDetails club = savedStateHandle.get("club");
      if (club == null) {
        throw new IllegalArgumentException("Argument \"club\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("club", club);
    } else {
      throw new IllegalArgumentException("Required argument \"club\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ClubBookingDetails getClub() {
    // Unchecked cast from the raw map. It returns null only if "club" was never put, which no
    // shown construction path allows.
    return (ClubBookingDetails) arguments.get("club");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("club")) {
      ClubBookingDetails club = (ClubBookingDetails) arguments.get("club");
      // A null club, not possible from the shown paths, goes through putParcelable because casting
      // null to Parcelable succeeds. A non-null value is stored as Parcelable if the type
      // implements it, otherwise as Serializable.
      if (Parcelable.class.isAssignableFrom(ClubBookingDetails.class) || club == null) {
        __result.putParcelable("club", Parcelable.class.cast(club));
      } else if (Serializable.class.isAssignableFrom(ClubBookingDetails.class)) {
        __result.putSerializable("club", Serializable.class.cast(club));
      } else {
        throw new UnsupportedOperationException(ClubBookingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("club")) {
      ClubBookingDetails club = (ClubBookingDetails) arguments.get("club");
      // Same type choice as toBundle, but stored with SavedStateHandle.set under the same "club"
      // key so fromSavedStateHandle can read it back.
      if (Parcelable.class.isAssignableFrom(ClubBookingDetails.class) || club == null) {
        __result.set("club", Parcelable.class.cast(club));
      } else if (Serializable.class.isAssignableFrom(ClubBookingDetails.class)) {
        __result.set("club", Serializable.class.cast(club));
      } else {
        throw new UnsupportedOperationException(ClubBookingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConfirmCancelBookingFragmentArgs that = (ConfirmCancelBookingFragmentArgs) object;
    // Key presence is compared first, so an instance lacking "club" never equals one that holds
    // it, even when both getters would return null.
    if (arguments.containsKey("club") != that.arguments.containsKey("club")) {
      return false;
    }
    // The null-aware comparison delegates to ClubBookingDetails.equals. Two args are equal when
    // their clubs are equal, not only when they are the same object.
    if (getClub() != null ? !getClub().equals(that.getClub()) : that.getClub() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: if club.hashCode() is 5, result is 31 * 1 + 5 = 36. A null club would give
    // 31.
    result = 31 * result + (getClub() != null ? getClub().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmCancelBookingFragmentArgs{" +
        "club=" + getClub() +
        "}";
  }

  public static final class Builder {
    /**
     * Separate mutable map. build() copies it, so later setClub calls do not change args already
     * built.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ClubBookingDetails club) {
      if (club == null) {
        throw new IllegalArgumentException("Argument \"club\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("club", club);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConfirmCancelBookingFragmentArgs original) {
      // Copies the map entries, so the builder starts with the original's club. The
      // ClubBookingDetails object itself is shared, not cloned.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ConfirmCancelBookingFragmentArgs build() {
      // The private map constructor copies the builder's entries with putAll.
      ConfirmCancelBookingFragmentArgs result = new ConfirmCancelBookingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setClub(@NonNull ClubBookingDetails club) {
      // Enforces the same non-null rule as the readers, so a built instance cannot hold a null
      // club.
      if (club == null) {
        throw new IllegalArgumentException("Argument \"club\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("club", club);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClubBookingDetails getClub() {
      return (ClubBookingDetails) arguments.get("club");
    }
  }
}
