/*
 * Builds one navigation action that carries a BookingDetailResponse under "book" and a String
 * under "uuid". The static factory calls a private constructor that rejects nulls, and setters
 * replace values in place for chaining. getArguments writes a new Bundle with the same keys that
 * FragmentReservationHistoryDetailArgs.fromBundle requires. equals, hashCode and toString cover
 * both arguments and the action id.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.BookingDetailResponse;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentReservationsDirections {
  private FragmentReservationsDirections() {
  }

  @NonNull
  public static ActionFragmentReservationsToFragmentNewReservationHistoryDetails actionFragmentReservationsToFragmentNewReservationHistoryDetails(
      @NonNull BookingDetailResponse book, @NonNull String uuid) {
    return new ActionFragmentReservationsToFragmentNewReservationHistoryDetails(book, uuid);
  }

  public static class ActionFragmentReservationsToFragmentNewReservationHistoryDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentReservationsToFragmentNewReservationHistoryDetails(
        @NonNull BookingDetailResponse book, @NonNull String uuid) {
      if (book == null) {
        throw new IllegalArgumentException("Argument \"book\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("book", book);
      if (uuid == null) {
        throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uuid", uuid);
    }

    @NonNull
    public ActionFragmentReservationsToFragmentNewReservationHistoryDetails setBook(
        @NonNull BookingDetailResponse book) {
      if (book == null) {
        throw new IllegalArgumentException("Argument \"book\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("book", book);
      return this;
    }

    @NonNull
    public ActionFragmentReservationsToFragmentNewReservationHistoryDetails setUuid(
        @NonNull String uuid) {
      if (uuid == null) {
        throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uuid", uuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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

    @Override
    public int getActionId() {
      // Resource id of the navigation action, also part of equals and hashCode.
      return R.id.action_fragmentReservations_to_fragmentNewReservationHistoryDetails;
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentReservationsToFragmentNewReservationHistoryDetails that = (ActionFragmentReservationsToFragmentNewReservationHistoryDetails) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: book hash 1, uuid hash 2 and action id a give 31 * (31 * (31 + 1) + 2) + a = 31 *
      // 994 + a = 30814 + a, with int overflow wrapping.
      result = 31 * result + (getBook() != null ? getBook().hashCode() : 0);
      result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentReservationsToFragmentNewReservationHistoryDetails(actionId=" + getActionId() + "){"
          + "book=" + getBook()
          + ", uuid=" + getUuid()
          + "}";
    }
  }
}
