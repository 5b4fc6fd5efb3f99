/*
 * Builds the two outgoing navigation actions of a reservation detail screen. One carries a "pcd"
 * String; the other carries a user hash, a booking id and the selected BookingDetailResponse. Each
 * static factory calls a private constructor that rejects nulls, and the resulting object holds
 * its arguments in a HashMap until getArguments packs them into a new Bundle under the same key
 * names. getActionId supplies the resource id of the action, and equals, hashCode and toString
 * include that id along with the arguments. Setters replace single arguments in place and return
 * the same object for chaining.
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

public class FragmentReservationHistoryDetailDirections {
  /**
   * The class only offers static factories and is never instantiated.
   */
  private FragmentReservationHistoryDetailDirections() {
  }

  @NonNull
  public static ActionFragmentNewReservationDetailsToFragmentPolicyCancelation actionFragmentNewReservationDetailsToFragmentPolicyCancelation(
      @NonNull String pcd) {
    return new ActionFragmentNewReservationDetailsToFragmentPolicyCancelation(pcd);
  }

  @NonNull
  public static ActionFragmentNewReservationDetailsToBottomBookingSocialDialog actionFragmentNewReservationDetailsToBottomBookingSocialDialog(
      @NonNull String userHash, @NonNull String uuidBooking, @NonNull BookingDetailResponse bookSelected) {
    return new ActionFragmentNewReservationDetailsToBottomBookingSocialDialog(userHash, uuidBooking, bookSelected);
  }

  public static class ActionFragmentNewReservationDetailsToFragmentPolicyCancelation implements NavDirections {
    /**
     * Argument name to value. Only "pcd" is ever stored, always as a non-null String.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentNewReservationDetailsToFragmentPolicyCancelation(@NonNull String pcd) {
      if (pcd == null) {
        throw new IllegalArgumentException("Argument \"pcd\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pcd", pcd);
    }

    @NonNull
    public ActionFragmentNewReservationDetailsToFragmentPolicyCancelation setPcd(@NonNull String pcd) {
      if (pcd == null) {
        throw new IllegalArgumentException("Argument \"pcd\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pcd", pcd);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pcd")) {
        String pcd = (String) arguments.get("pcd");
        __result.putString("pcd", pcd);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action. It tells apart two actions carrying equal arguments,
      // which is why equals and hashCode include it.
      return R.id.action_fragmentNewReservationDetails_to_fragmentPolicyCancelation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPcd() {
      return (String) arguments.get("pcd");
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
      ActionFragmentNewReservationDetailsToFragmentPolicyCancelation that = (ActionFragmentNewReservationDetailsToFragmentPolicyCancelation) object;
      if (arguments.containsKey("pcd") != that.arguments.containsKey("pcd")) {
        return false;
      }
      if (getPcd() != null ? !getPcd().equals(that.getPcd()) : that.getPcd() != null) {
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
      // For a pcd hash h the result is 31 * (31 + h) + actionId. For example, h = 1 gives 31 * 32
      // = 992 plus the id, with int overflow wrapping.
      result = 31 * result + (getPcd() != null ? getPcd().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentNewReservationDetailsToFragmentPolicyCancelation(actionId=" + getActionId() + "){"
          + "pcd=" + getPcd()
          + "}";
    }
  }

  public static class ActionFragmentNewReservationDetailsToBottomBookingSocialDialog implements NavDirections {
    /**
     * Holds "userHash", "uuidBooking" and "bookSelected", each non-null after construction because
     * the constructor and all setters reject null.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentNewReservationDetailsToBottomBookingSocialDialog(@NonNull String userHash,
        @NonNull String uuidBooking, @NonNull BookingDetailResponse bookSelected) {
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
    public ActionFragmentNewReservationDetailsToBottomBookingSocialDialog setUserHash(
        @NonNull String userHash) {
      if (userHash == null) {
        throw new IllegalArgumentException("Argument \"userHash\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userHash", userHash);
      return this;
    }

    @NonNull
    public ActionFragmentNewReservationDetailsToBottomBookingSocialDialog setUuidBooking(
        @NonNull String uuidBooking) {
      if (uuidBooking == null) {
        throw new IllegalArgumentException("Argument \"uuidBooking\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uuidBooking", uuidBooking);
      return this;
    }

    @NonNull
    public ActionFragmentNewReservationDetailsToBottomBookingSocialDialog setBookSelected(
        @NonNull BookingDetailResponse bookSelected) {
      if (bookSelected == null) {
        throw new IllegalArgumentException("Argument \"bookSelected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookSelected", bookSelected);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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
        if (Parcelable.class.isAssignableFrom(BookingDetailResponse.class) || bookSelected == null) {
          __result.putParcelable("bookSelected", (Parcelable) Parcelable.class.cast(bookSelected));
        } else if (Serializable.class.isAssignableFrom(BookingDetailResponse.class)) {
          __result.putSerializable("bookSelected", (Serializable) Serializable.class.cast(bookSelected));
        } else {
          throw new UnsupportedOperationException(BookingDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentNewReservationDetails_to_bottomBookingSocialDialog;
    }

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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentNewReservationDetailsToBottomBookingSocialDialog that = (ActionFragmentNewReservationDetailsToBottomBookingSocialDialog) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the three argument hashes, then the action id, with multiplier 31, matching the
      // fields compared in equals.
      int result = 1;
      result = 31 * result + (getUserHash() != null ? getUserHash().hashCode() : 0);
      result = 31 * result + (getUuidBooking() != null ? getUuidBooking().hashCode() : 0);
      result = 31 * result + (getBookSelected() != null ? getBookSelected().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentNewReservationDetailsToBottomBookingSocialDialog(actionId=" + getActionId() + "){"
          + "userHash=" + getUserHash()
          + ", uuidBooking=" + getUuidBooking()
          + ", bookSelected=" + getBookSelected()
          + "}";
    }
  }
}
