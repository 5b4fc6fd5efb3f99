/*
 * Carries the two required navigation arguments of a reservation detail screen: a
 * BookingDetailResponse under "book" and a String under "uuid", kept in one HashMap keyed by those
 * names. Instances come only from fromBundle, fromSavedStateHandle or the Builder. Each of those
 * paths either stores both keys with non-null values or throws, so every instance holds two
 * non-null values. toBundle and toSavedStateHandle write the same keys back, so an instance
 * survives a round trip through either form. equals and hashCode depend only on the two values.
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

public class FragmentReservationHistoryDetailArgs implements NavArgs {
  /**
   * Raw map from argument name to value, read back through casts in the getters. The public API
   * only ever stores a BookingDetailResponse under "book" and a String under "uuid".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map before returning the instance.
   */
  private FragmentReservationHistoryDetailArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentReservationHistoryDetailArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentReservationHistoryDetailArgs fromBundle(@NonNull Bundle bundle) {
    FragmentReservationHistoryDetailArgs __result = new FragmentReservationHistoryDetailArgs();
    // Gives the Bundle this class's loader so that app classes stored in it, such as
    // BookingDetailResponse, can be found when it unmarshals its contents.
    bundle.setClassLoader(FragmentReservationHistoryDetailArgs.class.getClassLoader());
    if (bundle.containsKey("book")) {
      // The declared type must implement Parcelable or Serializable for the untyped bundle.get and
      // cast below to apply; otherwise the read stops with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(BookingDetailResponse.class) || Serializable.class.isAssignableFrom(BookingDetailResponse.class)) {
        BookingDetailResponse book = (BookingDetailResponse) bundle.get("book");
        if (book == null) {
          throw new IllegalArgumentException("Argument \"book\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("book", book);
      } else {
        throw new UnsupportedOperationException(BookingDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"book\" is missing and does not have an android:defaultValue");
    }
    // uuid is read only after book has passed. getString returns null both for a stored null and
    // for a non-String value under this key, and either case is rejected.
    if (bundle.containsKey("uuid")) {
      String uuid = bundle.getString("uuid");
      if (uuid == null) {
        throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uuid", uuid);
    } else {
      throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentReservationHistoryDetailArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentReservationHistoryDetailArgs __result = new FragmentReservationHistoryDetailArgs();
    if (savedStateHandle.contains("book")) {
      BookingDetailResponse book = savedStateHandle.get("book");
      if (book == null) {
        throw new IllegalArgumentException("Argument \"book\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("book", book);
    } else {
      throw new IllegalArgumentException("Required argument \"book\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("uuid")) {
      String uuid = savedStateHandle.get("uuid");
      if (uuid == null) {
        throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uuid", uuid);
    } else {
      throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BookingDetailResponse getBook() {
    return (BookingDetailResponse) arguments.get("book");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUuid() {
    return (String) arguments.get("uuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("book")) {
      BookingDetailResponse book = (BookingDetailResponse) arguments.get("book");
      if (Parcelable.class.isAssignableFrom(BookingDetailResponse.class) || book == null) {
        __result.putParcelable("book", (Parcelable) Parcelable.class.cast(book));
      } else if (Serializable.class.isAssignableFrom(BookingDetailResponse.class)) {
        __result.putSerializable("book", (Serializable) Serializable.class.cast(book));
      } else {
        throw new UnsupportedOperationException(BookingDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("uuid")) {
      String uuid = (String) arguments.get("uuid");
      __result.putString("uuid", uuid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("book")) {
      BookingDetailResponse book = (BookingDetailResponse) arguments.get("book");
      if (Parcelable.class.isAssignableFrom(BookingDetailResponse.class) || book == null) {
        __result.set("book", (Parcelable) Parcelable.class.cast(book));
      } else if (Serializable.class.isAssignableFrom(BookingDetailResponse.class)) {
        __result.set("book", (Serializable) Serializable.class.cast(book));
      } else {
        throw new UnsupportedOperationException(BookingDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("uuid")) {
      String uuid = (String) arguments.get("uuid");
      __result.set("uuid", uuid);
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
    FragmentReservationHistoryDetailArgs that = (FragmentReservationHistoryDetailArgs) object;
    if (arguments.containsKey("book") != that.arguments.containsKey("book")) {
      return false;
    }
    if (getBook() != null ? !getBook().equals(that.getBook()) : that.getBook() != null) {
      return false;
    }
    if (arguments.containsKey("uuid") != that.arguments.containsKey("uuid")) {
      return false;
    }
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two hashes in order with multiplier 31. For example, book hash 2 and uuid hash
    // 5 give 31 * (31 * 1 + 2) + 5 = 1028, and larger values wrap around in int arithmetic. It
    // uses the same fields as equals, so equal instances hash equally.
    int result = 1;
    result = 31 * result + (getBook() != null ? getBook().hashCode() : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentReservationHistoryDetailArgs{"
        + "book=" + getBook()
        + ", uuid=" + getUuid()
        + "}";
  }

  /**
   * Mutable collector for the two arguments. It starts either from explicit values or from a copy
   * of an existing instance's map, and build snapshots the current values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull BookingDetailResponse book,
        @NonNull String uuid) {
      // Checks run in parameter order, so a null book throws before uuid is examined.
      if (book == null) {
        throw new IllegalArgumentException("Argument \"book\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("book", book);
      if (uuid == null) {
        throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uuid", uuid);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FragmentReservationHistoryDetailArgs original) {
      // Copies the entries into the builder's own map, so changing the builder does not alter
      // original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FragmentReservationHistoryDetailArgs build() {
      FragmentReservationHistoryDetailArgs result = new FragmentReservationHistoryDetailArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBook(@NonNull BookingDetailResponse book) {
      if (book == null) {
        throw new IllegalArgumentException("Argument \"book\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("book", book);
      return this;
    }

    @NonNull
    public Builder setUuid(@NonNull String uuid) {
      if (uuid == null) {
        throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uuid", uuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BookingDetailResponse getBook() {
      return (BookingDetailResponse) arguments.get("book");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUuid() {
      return (String) arguments.get("uuid");
    }
  }
}
