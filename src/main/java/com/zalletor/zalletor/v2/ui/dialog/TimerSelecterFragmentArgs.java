/*
 * Holds the required navigation argument "initialTime", a java.util.Date, for the time selector
 * fragment. fromBundle, fromSavedStateHandle and the Builder fill the map, and toBundle and
 * toSavedStateHandle write it back under the same key. None of these paths reject a null value,
 * unlike the key-presence check, so getInitialTime can return null despite its annotation. equals
 * and hashCode use only the date.
 */
package com.zalletor.zalletor.v2.ui.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class TimerSelecterFragmentArgs implements NavArgs {
  /**
   * Raw name-to-value map. "initialTime" is present in every instance built by the shown paths,
   * though its value may be null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TimerSelecterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TimerSelecterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TimerSelecterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TimerSelecterFragmentArgs __result = new TimerSelecterFragmentArgs();
    // Lets the bundle resolve classes through this class's loader before the value is read.
    bundle.setClassLoader(TimerSelecterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("initialTime")) {
      // Date implements Serializable, so this check passes and the else branch is not reached for
      // this type.
      if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
        Date initialTime = (Date)bundle.get("initialTime");
        // Unlike the club argument elsewhere, a key holding null is stored without complaint. A
        // value of another type throws ClassCastException at the cast above.
        __result.arguments.put("initialTime", initialTime);
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Only a wholly absent key is an error here, because the argument has no default value.
      throw new IllegalArgumentException("Required argument \"initialTime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TimerSelecterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TimerSelecterFragmentArgs __result = new TimerSelecterFragmentArgs();
    if (savedStateHandle.contains("initialTime")) {
      // Same rule as fromBundle: the key must be present, but a null value is accepted and kept.
      Date initialTime = (Date) savedStateHandle.get("initialTime");
      __result.arguments.put("initialTime", initialTime);
    } else {
      throw new IllegalArgumentException("Required argument \"initialTime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Date getInitialTime() {
    // Unchecked cast. It returns null when the stored value is null, which the readers and the
    // Builder permit.
    return (Date) arguments.get("initialTime");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("initialTime")) {
      Date initialTime = (Date) arguments.get("initialTime");
      // Date does not implement Parcelable, so this branch runs only for a null date, since
      // casting null to Parcelable succeeds. Any non-null Date goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(Date.class) || initialTime == null) {
        __result.putParcelable("initialTime", Parcelable.class.cast(initialTime));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        // Example: a non-null Date is written with putSerializable under "initialTime", and
        // fromBundle later reads it back through the Serializable path.
        __result.putSerializable("initialTime", Serializable.class.cast(initialTime));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("initialTime")) {
      Date initialTime = (Date) arguments.get("initialTime");
      // Same type choice as toBundle, stored with SavedStateHandle.set so fromSavedStateHandle
      // finds it under the same key.
      if (Parcelable.class.isAssignableFrom(Date.class) || initialTime == null) {
        __result.set("initialTime", Parcelable.class.cast(initialTime));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.set("initialTime", Serializable.class.cast(initialTime));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    TimerSelecterFragmentArgs that = (TimerSelecterFragmentArgs) object;
    // An instance without the key never equals one that has it, even when both getters would
    // return null.
    if (arguments.containsKey("initialTime") != that.arguments.containsKey("initialTime")) {
      return false;
    }
    // Delegates to Date.equals, which compares the instants, so two distinct Date objects for the
    // same moment are equal.
    if (getInitialTime() != null ? !getInitialTime().equals(that.getInitialTime()) : that.getInitialTime() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: for a Date whose hashCode() is 7, the result is 31 * 1 + 7 = 38. A null date
    // gives 31.
    result = 31 * result + (getInitialTime() != null ? getInitialTime().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TimerSelecterFragmentArgs{" +
        "initialTime=" + getInitialTime() +
        "}";
  }

  public static final class Builder {
    /**
     * Builder-owned map. build() copies it, so a later setInitialTime does not alter args already
     * built.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TimerSelecterFragmentArgs original) {
      // Copies the entries from the original. The Date object is shared, so mutating it through
      // one instance shows in the other.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Date initialTime) {
      // No null check, unlike setters with a non-null argument elsewhere, so a null date is stored
      // and carried into build().
      this.arguments.put("initialTime", initialTime);
    }

    @NonNull
    public TimerSelecterFragmentArgs build() {
      // Copies the builder's entries into a new args object through the private map constructor.
      TimerSelecterFragmentArgs result = new TimerSelecterFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setInitialTime(@NonNull Date initialTime) {
      // Replaces the stored date and returns this for chaining. A null value is accepted.
      this.arguments.put("initialTime", initialTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Date getInitialTime() {
      return (Date) arguments.get("initialTime");
    }
  }
}
