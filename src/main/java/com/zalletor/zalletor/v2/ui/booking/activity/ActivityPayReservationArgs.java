/*
 * Carries two required string arguments, currentQuery and the value stored under the key
 * "com.zalletor.intent.EXTRA_URL", for a navigation destination. It converts them between a
 * Bundle, a SavedStateHandle and this holder, which has no setters. Values live in one untyped
 * HashMap keyed by the same strings used in the Bundle and the handle, so every conversion reads
 * and writes identical keys and fromBundle(toBundle()) yields an equal object. Both factory
 * methods and the two-string Builder reject a missing or null value with IllegalArgumentException,
 * so every instance reachable from outside holds both keys with non-null values.
 */
package com.zalletor.zalletor.v2.ui.booking.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ActivityPayReservationArgs implements NavArgs {
  /**
   * Raw map from argument key to value; the getters cast entries back to String, so only String
   * values may be stored here.
   */
  private final HashMap arguments = new HashMap();

  private ActivityPayReservationArgs() {
  }

  @SuppressWarnings("unchecked")
  private ActivityPayReservationArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPayReservationArgs fromBundle(@NonNull Bundle bundle) {
    ActivityPayReservationArgs __result = new ActivityPayReservationArgs();
    // Set before any value is read so that unparcelling inside the bundle resolves classes through
    // this class's loader.
    bundle.setClassLoader(ActivityPayReservationArgs.class.getClassLoader());
    if (bundle.containsKey("currentQuery")) {
      String currentQuery;
      currentQuery = bundle.getString("currentQuery");
      if (currentQuery == null) {
        throw new IllegalArgumentException("Argument \"currentQuery\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentQuery", currentQuery);
    } else {
      throw new IllegalArgumentException("Required argument \"currentQuery\" is missing and does not have an android:defaultValue");
    }
    // The key is the full "com.zalletor.intent.EXTRA_URL" string, so senders must put the
    // extra under that exact key.
    if (bundle.containsKey("com.zalletor.intent.EXTRA_URL")) {
      String comZalletorIntentEXTRAURL;
      comZalletorIntentEXTRAURL = bundle.getString("com.zalletor.intent.EXTRA_URL");
      if (comZalletorIntentEXTRAURL == null) {
        throw new IllegalArgumentException("Argument \"com.zalletor.intent.EXTRA_URL\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("com.zalletor.intent.EXTRA_URL", comZalletorIntentEXTRAURL);
    } else {
      throw new IllegalArgumentException("Required argument \"com.zalletor.intent.EXTRA_URL\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPayReservationArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ActivityPayReservationArgs __result = new ActivityPayReservationArgs();
    if (savedStateHandle.contains("currentQuery")) {
      String currentQuery;
      currentQuery = (String) savedStateHandle.get("currentQuery");
      if (currentQuery == null) {
        throw new IllegalArgumentException("Argument \"currentQuery\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentQuery", currentQuery);
    } else {
      throw new IllegalArgumentException("Required argument \"currentQuery\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("com.zalletor.intent.EXTRA_URL")) {
      String comZalletorIntentEXTRAURL;
      comZalletorIntentEXTRAURL = (String) savedStateHandle.get("com.zalletor.intent.EXTRA_URL");
      if (comZalletorIntentEXTRAURL == null) {
        throw new IllegalArgumentException("Argument \"com.zalletor.intent.EXTRA_URL\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("com.zalletor.intent.EXTRA_URL", comZalletorIntentEXTRAURL);
    } else {
      throw new IllegalArgumentException("Required argument \"com.zalletor.intent.EXTRA_URL\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCurrentQuery() {
    return (String) arguments.get("currentQuery");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getComZalletorIntentEXTRAURL() {
    return (String) arguments.get("com.zalletor.intent.EXTRA_URL");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentQuery")) {
      String currentQuery = (String) arguments.get("currentQuery");
      __result.putString("currentQuery", currentQuery);
    }
    if (arguments.containsKey("com.zalletor.intent.EXTRA_URL")) {
      String comZalletorIntentEXTRAURL = (String) arguments.get("com.zalletor.intent.EXTRA_URL");
      __result.putString("com.zalletor.intent.EXTRA_URL", comZalletorIntentEXTRAURL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("currentQuery")) {
      String currentQuery = (String) arguments.get("currentQuery");
      __result.set("currentQuery", currentQuery);
    }
    if (arguments.containsKey("com.zalletor.intent.EXTRA_URL")) {
      String comZalletorIntentEXTRAURL = (String) arguments.get("com.zalletor.intent.EXTRA_URL");
      __result.set("com.zalletor.intent.EXTRA_URL", comZalletorIntentEXTRAURL);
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
    ActivityPayReservationArgs that = (ActivityPayReservationArgs) object;
    if (arguments.containsKey("currentQuery") != that.arguments.containsKey("currentQuery")) {
      return false;
    }
    if (getCurrentQuery() != null ? !getCurrentQuery().equals(that.getCurrentQuery()) : that.getCurrentQuery() != null) {
      return false;
    }
    if (arguments.containsKey("com.zalletor.intent.EXTRA_URL") != that.arguments.containsKey("com.zalletor.intent.EXTRA_URL")) {
      return false;
    }
    if (getComZalletorIntentEXTRAURL() != null ? !getComZalletorIntentEXTRAURL().equals(that.getComZalletorIntentEXTRAURL()) : that.getComZalletorIntentEXTRAURL() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds both values with the 31 multiplier starting from 1, giving 961 + 31 *
    // hash(currentQuery) + hash(url) with int overflow wrapping; it uses the same values as
    // equals, so equal instances hash alike.
    int result = 1;
    result = 31 * result + (getCurrentQuery() != null ? getCurrentQuery().hashCode() : 0);
    result = 31 * result + (getComZalletorIntentEXTRAURL() != null ? getComZalletorIntentEXTRAURL().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActivityPayReservationArgs{"
        + "currentQuery=" + getCurrentQuery()
        + ", comZalletorIntentEXTRAURL=" + getComZalletorIntentEXTRAURL()
        + "}";
  }

  /**
   * Mutable staging map for building or copying an instance; its getters read back what has been
   * set so far.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ActivityPayReservationArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String currentQuery, @NonNull String comZalletorIntentEXTRAURL) {
      if (currentQuery == null) {
        throw new IllegalArgumentException("Argument \"currentQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentQuery", currentQuery);
      if (comZalletorIntentEXTRAURL == null) {
        throw new IllegalArgumentException("Argument \"com.zalletor.intent.EXTRA_URL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("com.zalletor.intent.EXTRA_URL", comZalletorIntentEXTRAURL);
    }

    @NonNull
    public ActivityPayReservationArgs build() {
      ActivityPayReservationArgs result = new ActivityPayReservationArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCurrentQuery(@NonNull String currentQuery) {
      if (currentQuery == null) {
        throw new IllegalArgumentException("Argument \"currentQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentQuery", currentQuery);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setComZalletorIntentEXTRAURL(@NonNull String comZalletorIntentEXTRAURL) {
      if (comZalletorIntentEXTRAURL == null) {
        throw new IllegalArgumentException("Argument \"com.zalletor.intent.EXTRA_URL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("com.zalletor.intent.EXTRA_URL", comZalletorIntentEXTRAURL);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrentQuery() {
      return (String) arguments.get("currentQuery");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getComZalletorIntentEXTRAURL() {
      return (String) arguments.get("com.zalletor.intent.EXTRA_URL");
    }
  }
}
