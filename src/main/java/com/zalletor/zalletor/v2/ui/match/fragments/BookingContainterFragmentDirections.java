/*
 * Navigation directions out of the booking container screen. Three plain actions carry only a
 * destination id. A fourth carries a club booking, a date string and a postMatch flag to the
 * new-reservation details screen. That action keeps its values in a map keyed by argument name and
 * converts the map to a Bundle each time getArguments is called. Its equals and hashCode cover all
 * three values plus the action id.
 */
package com.zalletor.zalletor.v2.ui.match.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ClubBookingDetails;

import java.io.Serializable;
import java.util.HashMap;

public class BookingContainterFragmentDirections {
  private BookingContainterFragmentDirections() {
  }

  /**
   * All three arguments are required up front because none has a default. A null date is rejected
   * by the constructor with IllegalArgumentException.
   */
  @NonNull
  public static ActionBookingContainterFragmentToFragmentNewReservationDetails actionBookingContainterFragmentToFragmentNewReservationDetails(
      ClubBookingDetails club2, @NonNull String date, boolean postMatch) {
    return new ActionBookingContainterFragmentToFragmentNewReservationDetails(club2, date, postMatch);
  }

  /**
   * ActionOnlyNavDirections wraps only the resource id and supplies an empty argument Bundle.
   */
  @NonNull
  public static NavDirections actionBookingContainterFragmentToTimerSelecterFragment() {
    return new ActionOnlyNavDirections(R.id.action_bookingContainterFragment_to_timerSelecterFragment);
  }

  @NonNull
  public static NavDirections actionBookingContainterFragmentToNewPrivateMatchFragment() {
    return new ActionOnlyNavDirections(R.id.action_bookingContainterFragment_to_newPrivateMatchFragment);
  }

  @NonNull
  public static NavDirections actionBookingContainterFragmentToLocationFilterFragment() {
    return new ActionOnlyNavDirections(R.id.action_bookingContainterFragment_to_locationFilterFragment);
  }

  public static class ActionBookingContainterFragmentToFragmentNewReservationDetails implements NavDirections {
    /**
     * Raw map from argument name to value. getArguments and equals test keys with containsKey, so
     * only names that were put count as present.
     */
    private final HashMap arguments = new HashMap();

    private ActionBookingContainterFragmentToFragmentNewReservationDetails(
        ClubBookingDetails club2, @NonNull String date, boolean postMatch) {
      this.arguments.put("club2", club2);
      // Checked before storing, so date stays non-null; setDate repeats the same check on later
      // updates.
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("date", date);
      this.arguments.put("postMatch", postMatch);
    }

    @NonNull
    public ActionBookingContainterFragmentToFragmentNewReservationDetails setClub2(
        ClubBookingDetails club2) {
      this.arguments.put("club2", club2);
      return this;
    }

    @NonNull
    public ActionBookingContainterFragmentToFragmentNewReservationDetails setDate(
        @NonNull String date) {
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("date", date);
      return this;
    }

    @NonNull
    public ActionBookingContainterFragmentToFragmentNewReservationDetails setPostMatch(
        boolean postMatch) {
      this.arguments.put("postMatch", postMatch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so later setter calls do not change a Bundle
      // already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("club2")) {
        ClubBookingDetails club2 = (ClubBookingDetails) arguments.get("club2");
        // The class check chooses the Bundle method. A Parcelable type uses putParcelable, and a
        // null club2 also goes there because casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(ClubBookingDetails.class) || club2 == null) {
          __result.putParcelable("club2", Parcelable.class.cast(club2));
        } else if (Serializable.class.isAssignableFrom(ClubBookingDetails.class)) {
          __result.putSerializable("club2", Serializable.class.cast(club2));
        } else {
          throw new UnsupportedOperationException(ClubBookingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("date")) {
        String date = (String) arguments.get("date");
        __result.putString("date", date);
      }
      if (arguments.containsKey("postMatch")) {
        boolean postMatch = (boolean) arguments.get("postMatch");
        __result.putBoolean("postMatch", postMatch);
      }
      return __result;
    }

    public ClubBookingDetails getClub2() {
      return (ClubBookingDetails) arguments.get("club2");
    }

    @NonNull
    public String getDate() {
      return (String) arguments.get("date");
    }

    @SuppressWarnings("unchecked")
    public boolean getPostMatch() {
      return (boolean) arguments.get("postMatch");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBookingContainterFragmentToFragmentNewReservationDetails that = (ActionBookingContainterFragmentToFragmentNewReservationDetails) object;
      // Key presence is compared before values. The constructor puts all three keys and nothing
      // removes them, so for this class these presence checks always match.
      if (arguments.containsKey("club2") != that.arguments.containsKey("club2")) {
        return false;
      }
      if (getClub2() != null ? !getClub2().equals(that.getClub2()) : that.getClub2() != null) {
        return false;
      }
      if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
        return false;
      }
      if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
        return false;
      }
      if (arguments.containsKey("postMatch") != that.arguments.containsKey("postMatch")) {
        return false;
      }
      if (getPostMatch() != that.getPostMatch()) {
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
      // Uses a 31-multiplier hash over club2, date, postMatch (as 1 or 0) and the action id, the
      // same values equals compares. For example, with club2 and date null and postMatch true,
      // result goes 1, 31, 961, 29792, and then becomes 923552 plus the action id.
      result = 31 * result + (getClub2() != null ? getClub2().hashCode() : 0);
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + (getPostMatch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBookingContainterFragmentToFragmentNewReservationDetails(actionId=" + getActionId() + "){"
          + "club2=" + getClub2()
          + ", date=" + getDate()
          + ", postMatch=" + getPostMatch()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_bookingContainterFragment_to_fragmentNewReservationDetails;
    }
  }
}
