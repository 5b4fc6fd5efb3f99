/*
 * Holds the booking screen's single required string argument and converts it between a Bundle, a
 * SavedStateHandle and a map-backed object. fromBundle and fromSavedStateHandle read it under the
 * key TIMER_SELECTER_DIALOG and throw if that key is absent, while toBundle and toSavedStateHandle
 * write it back under the same key, so a round trip keeps the value. The Builder either copies an
 * instance's map or starts from the value, and build copies the map again into a new instance.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BookingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BookingFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later setter calls on the builder do not change an instance
   * already built.
   */
  private BookingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BookingFragmentArgs __result = new BookingFragmentArgs();
    // Set before reading so that any parcelled values in the bundle are resolved with this class's
    // loader.
    bundle.setClassLoader(BookingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("TIMER_SELECTER_DIALOG")) {
      String TIMERSELECTERDIALOG;
      // A present key whose value is null is accepted and stored as null; only a missing key is
      // rejected.
      TIMERSELECTERDIALOG = bundle.getString("TIMER_SELECTER_DIALOG");
      __result.arguments.put("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
    } else {
      throw new IllegalArgumentException("Required argument \"TIMER_SELECTER_DIALOG\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BookingFragmentArgs __result = new BookingFragmentArgs();
    if (savedStateHandle.contains("TIMER_SELECTER_DIALOG")) {
      String TIMERSELECTERDIALOG;
      // The generic get result is assigned to a String, so a stored value of another type fails
      // here with a ClassCastException.
      TIMERSELECTERDIALOG = savedStateHandle.get("TIMER_SELECTER_DIALOG");
      __result.arguments.put("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
    } else {
      throw new IllegalArgumentException("Required argument \"TIMER_SELECTER_DIALOG\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getTIMERSELECTERDIALOG() {
    return (String) arguments.get("TIMER_SELECTER_DIALOG");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // True for every instance, since each creation path either stores the key or throws.
    if (arguments.containsKey("TIMER_SELECTER_DIALOG")) {
      String TIMERSELECTERDIALOG = (String) arguments.get("TIMER_SELECTER_DIALOG");
      __result.putString("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("TIMER_SELECTER_DIALOG")) {
      String TIMERSELECTERDIALOG = (String) arguments.get("TIMER_SELECTER_DIALOG");
      __result.set("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
    }
    return __result;
  }

  /**
   * Compares only the argument; unlike the action objects, there is no action id here.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BookingFragmentArgs that = (BookingFragmentArgs) object;
    if (arguments.containsKey("TIMER_SELECTER_DIALOG") != that.arguments.containsKey("TIMER_SELECTER_DIALOG")) {
      return false;
    }
    if (getTIMERSELECTERDIALOG() != null ? !getTIMERSELECTERDIALOG().equals(that.getTIMERSELECTERDIALOG()) : that.getTIMERSELECTERDIALOG() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the value "a" (hash 97) the result is 31*1+97 = 128; a null value gives 31.
    result = 31 * result + (getTIMERSELECTERDIALOG() != null ? getTIMERSELECTERDIALOG().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookingFragmentArgs{"
        + "TIMERSELECTERDIALOG=" + getTIMERSELECTERDIALOG()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's entries so that one value can be changed without touching the
     * original.
     */
    public Builder(BookingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String TIMERSELECTERDIALOG) {
      this.arguments.put("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
    }

    @NonNull
    public BookingFragmentArgs build() {
      BookingFragmentArgs result = new BookingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public BookingFragmentArgs.Builder setTIMERSELECTERDIALOG(
        @NonNull String TIMERSELECTERDIALOG) {
      this.arguments.put("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTIMERSELECTERDIALOG() {
      return (String) arguments.get("TIMER_SELECTER_DIALOG");
    }
  }
}
