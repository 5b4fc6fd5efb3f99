/*
 * Holds the three required arguments of the booking social dialog, userHash, uuidBooking and
 * bookSelected, in a private map keyed by argument name. fromBundle and fromSavedStateHandle read
 * them back on the receiving side and throw IllegalArgumentException if any is missing or null.
 * toBundle and toSavedStateHandle write them out under the same names. The nested Builder
 * assembles or copies a set of values and hands its map to build. Every path that creates an
 * instance stores all three values non-null, so the @NonNull getters always find a value.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalletor.zalletor.model.BookingDetailResponse;

import java.io.Serializable;
import java.util.HashMap;

public class BottomBookingSocialDialogArgs implements NavArgs {
  /**
   * Raw map from argument name to value. It is filled only by the static readers or by
   * Builder.build and is never changed after that.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which fill the map themselves or throw before returning.
   */
  private BottomBookingSocialDialogArgs() {
  }

  /**
   * putAll copies the entries into this object's own map, so Builder setters called after build do
   * not change an already built instance, although the value objects themselves are shared.
   */
  private BottomBookingSocialDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomBookingSocialDialogArgs fromBundle(@NonNull Bundle bundle) {
    BottomBookingSocialDialogArgs __result = new BottomBookingSocialDialogArgs();
    // Bundle needs the app's class loader to unmarshal app-defined Parcelable or Serializable
    // values such as bookSelected, so it is set before any value is read.
    bundle.setClassLoader(BottomBookingSocialDialogArgs.class.getClassLoader());
    if (bundle.containsKey("userHash")) {
      String userHash;
      // getString yields null both for a stored null and for a value that is not a String, and the
      // null check below rejects both.
      userHash = bundle.getString("userHash");
      if (userHash == null) {
        throw new IllegalArgumentException("Argument \"userHash\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userHash", userHash);
    } else {
      throw new IllegalArgumentException("Required argument \"userHash\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("uuidBooking")) {
      String uuidBooking;
      uuidBooking = bundle.getString("uuidBooking");
      if (uuidBooking == null) {
        throw new IllegalArgumentException("Argument \"uuidBooking\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uuidBooking", uuidBooking);
    } else {
      throw new IllegalArgumentException("Required argument \"uuidBooking\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bookSelected")) {
      BookingDetailResponse bookSelected;
      // The check is on the declared class; bundle.get returns the raw stored object, so a value
      // of some other type fails at the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(BookingDetailResponse.class) || Serializable.class.isAssignableFrom(BookingDetailResponse.class)) {
        bookSelected = (BookingDetailResponse) bundle.get("bookSelected");
      } else {
        throw new UnsupportedOperationException(BookingDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (bookSelected == null) {
        throw new IllegalArgumentException("Argument \"bookSelected\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookSelected", bookSelected);
    } else {
      throw new IllegalArgumentException("Required argument \"bookSelected\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle, except that no class loader is set and no type check is made; the generic
   * get infers the target type from the assignment.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomBookingSocialDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BottomBookingSocialDialogArgs __result = new BottomBookingSocialDialogArgs();
    if (savedStateHandle.contains("userHash")) {
      String userHash;
      userHash = savedStateHandle.get("userHash");
      if (userHash == null) {
        throw new IllegalArgumentException("Argument \"userHash\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userHash", userHash);
    } else {
      throw new IllegalArgumentException("Required argument \"userHash\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("uuidBooking")) {
      String uuidBooking;
      uuidBooking = savedStateHandle.get("uuidBooking");
      if (uuidBooking == null) {
        throw new IllegalArgumentException("Argument \"uuidBooking\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uuidBooking", uuidBooking);
    } else {
      throw new IllegalArgumentException("Required argument \"uuidBooking\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("bookSelected")) {
      BookingDetailResponse bookSelected;
      bookSelected = savedStateHandle.get("bookSelected");
      if (bookSelected == null) {
        throw new IllegalArgumentException("Argument \"bookSelected\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookSelected", bookSelected);
    } else {
      throw new IllegalArgumentException("Required argument \"bookSelected\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * The getters never return null, because every creation path stores all three keys with non-null
   * values.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserHash() {
    return (String) arguments.get("userHash");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUuidBooking() {
    return (String) arguments.get("uuidBooking");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BookingDetailResponse getBookSelected() {
    return (BookingDetailResponse) arguments.get("bookSelected");
  }

  /**
   * This is the inverse of fromBundle: each value goes under the same key, so the output of
   * toBundle can be passed straight back to fromBundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("userHash")) {
      String userHash = (String) arguments.get("userHash");
      __result.putString("userHash", userHash);
    }
    if (arguments.containsKey("uuidBooking")) {
      String uuidBooking = (String) arguments.get("uuidBooking");
      __result.putString("uuidBooking", uuidBooking);
    }
    if (arguments.containsKey("bookSelected")) {
      BookingDetailResponse bookSelected = (BookingDetailResponse) arguments.get("bookSelected");
      // The serialization route is picked from the declared BookingDetailResponse class, and an
      // unsupported class throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(BookingDetailResponse.class) || bookSelected == null) {
        __result.putParcelable("bookSelected", Parcelable.class.cast(bookSelected));
      } else if (Serializable.class.isAssignableFrom(BookingDetailResponse.class)) {
        __result.putSerializable("bookSelected", Serializable.class.cast(bookSelected));
      } else {
        throw new UnsupportedOperationException(BookingDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle holding the same three keys, which fromSavedStateHandle can read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userHash")) {
      String userHash = (String) arguments.get("userHash");
      __result.set("userHash", userHash);
    }
    if (arguments.containsKey("uuidBooking")) {
      String uuidBooking = (String) arguments.get("uuidBooking");
      __result.set("uuidBooking", uuidBooking);
    }
    if (arguments.containsKey("bookSelected")) {
      BookingDetailResponse bookSelected = (BookingDetailResponse) arguments.get("bookSelected");
      if (Parcelable.class.isAssignableFrom(BookingDetailResponse.class) || bookSelected == null) {
        __result.set("bookSelected", Parcelable.class.cast(bookSelected));
      } else if (Serializable.class.isAssignableFrom(BookingDetailResponse.class)) {
        __result.set("bookSelected", Serializable.class.cast(bookSelected));
      } else {
        throw new UnsupportedOperationException(BookingDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Equality requires the same class and, for each key, matching presence and equal values;
    // bookSelected is compared with its own equals.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BottomBookingSocialDialogArgs that = (BottomBookingSocialDialogArgs) object;
    if (arguments.containsKey("userHash") != that.arguments.containsKey("userHash")) {
      return false;
    }
    if (getUserHash() != null ? !getUserHash().equals(that.getUserHash()) : that.getUserHash() != null) {
      return false;
    }
    if (arguments.containsKey("uuidBooking") != that.arguments.containsKey("uuidBooking")) {
      return false;
    }
    if (getUuidBooking() != null ? !getUuidBooking().equals(that.getUuidBooking()) : that.getUuidBooking() != null) {
      return false;
    }
    if (arguments.containsKey("bookSelected") != that.arguments.containsKey("bookSelected")) {
      return false;
    }
    if (getBookSelected() != null ? !getBookSelected().equals(that.getBookSelected()) : that.getBookSelected() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the three values in the order equals compares them: with hashes u, b and s, the result
   * is 31*(31*(31+u)+b)+s.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserHash() != null ? getUserHash().hashCode() : 0);
    result = 31 * result + (getUuidBooking() != null ? getUuidBooking().hashCode() : 0);
    result = 31 * result + (getBookSelected() != null ? getBookSelected().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BottomBookingSocialDialogArgs{"
        + "userHash=" + getUserHash()
        + ", uuidBooking=" + getUuidBooking()
        + ", bookSelected=" + getBookSelected()
        + "}";
  }

  /**
   * Assembles argument values before build; both constructors set all three keys, so build never
   * yields an incomplete instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(BottomBookingSocialDialogArgs original) {
      // Copies only the map entries, so later setters on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each argument is checked and stored in turn, so a null value throws before any later
     * argument is looked at.
     */
    public Builder(@NonNull String userHash, @NonNull String uuidBooking,
        @NonNull BookingDetailResponse bookSelected) {
      if (userHash == null) {
        throw new IllegalArgumentException("Argument \"userHash\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userHash", userHash);
      if (uuidBooking == null) {
        throw new IllegalArgumentException("Argument \"uuidBooking\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uuidBooking", uuidBooking);
      if (bookSelected == null) {
        throw new IllegalArgumentException("Argument \"bookSelected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookSelected", bookSelected);
    }

    @NonNull
    public BottomBookingSocialDialogArgs build() {
      BottomBookingSocialDialogArgs result = new BottomBookingSocialDialogArgs(arguments);
      return result;
    }

    /**
     * The setters keep the non-null rule that the readers enforce and return this for chaining.
     */
    @NonNull
    public Builder setUserHash(@NonNull String userHash) {
      if (userHash == null) {
        throw new IllegalArgumentException("Argument \"userHash\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userHash", userHash);
      return this;
    }

    @NonNull
    public Builder setUuidBooking(@NonNull String uuidBooking) {
      if (uuidBooking == null) {
        throw new IllegalArgumentException("Argument \"uuidBooking\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uuidBooking", uuidBooking);
      return this;
    }

    @NonNull
    public Builder setBookSelected(@NonNull BookingDetailResponse bookSelected) {
      if (bookSelected == null) {
        throw new IllegalArgumentException("Argument \"bookSelected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookSelected", bookSelected);
      return this;
    }

    /**
     * Reads the Builder's current value, which is the one build would copy.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserHash() {
      return (String) arguments.get("userHash");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUuidBooking() {
      return (String) arguments.get("uuidBooking");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BookingDetailResponse getBookSelected() {
      return (BookingDetailResponse) arguments.get("bookSelected");
    }
  }
}
