/*
 * Builds the navigation actions that leave the booking screen and turns each action's arguments
 * into the Bundle that Navigation hands to the destination. Three of the five factories return an
 * ActionOnlyNavDirections that carries only an action id. The other two return nested action
 * classes that keep their arguments in a private HashMap keyed by argument name. The caller may
 * adjust that map through chainable setters before Navigation reads it through getArguments and
 * getActionId. Both action classes define equals and hashCode over the same map entries plus the
 * action id.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ClubBookingDetails;
import com.pm.rrss.data.model.Event;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only static factories live here; the private constructor keeps the class from being
 * instantiated.
 */
public class BookingFragmentDirections {
  private BookingFragmentDirections() {
  }

  /**
   * An action with no arguments maps straight to its R.id action id, so the destination receives
   * an empty argument Bundle.
   */
  @NonNull
  public static NavDirections actionBookingFragmentToTimerSelecterFragment() {
    return new ActionOnlyNavDirections(R.id.action_bookingFragment_to_timerSelecterFragment);
  }

  /**
   * All three values are required up front; the date null check happens in the constructor this
   * delegates to.
   */
  @NonNull
  public static ActionBookingFragmentToFragmentNewReservationDetails actionBookingFragmentToFragmentNewReservationDetails(
      @NonNull ClubBookingDetails club2, @NonNull String date, boolean postMatch) {
    return new ActionBookingFragmentToFragmentNewReservationDetails(club2, date, postMatch);
  }

  /**
   * This action takes no required values; its four optional arguments are added afterwards through
   * the setters, and any left unset reach the destination as null.
   */
  @NonNull
  public static ActionBookingFragmentToBookingDetailsFragment actionBookingFragmentToBookingDetailsFragment(
      ) {
    return new ActionBookingFragmentToBookingDetailsFragment();
  }

  @NonNull
  public static NavDirections actionBookingFragmentToLocationFilterFragment() {
    return new ActionOnlyNavDirections(R.id.action_bookingFragment_to_locationFilterFragment);
  }

  @NonNull
  public static NavDirections actionBookingFragmentToNewPrivateMatchFragment() {
    return new ActionOnlyNavDirections(R.id.action_bookingFragment_to_newPrivateMatchFragment);
  }

  /**
   * Carries the three values the new-reservation screen needs; the constructor fills every key, so
   * no argument is ever absent.
   */
  public static class ActionBookingFragmentToFragmentNewReservationDetails implements NavDirections {
    /**
     * Raw map from argument name to boxed value; whether a key is present decides what
     * getArguments writes and what equals compares.
     */
    private final HashMap arguments = new HashMap();

    private ActionBookingFragmentToFragmentNewReservationDetails(@NonNull ClubBookingDetails club2,
        @NonNull String date, boolean postMatch) {
      // club2 is stored as given, so a null value here reaches getArguments and takes its
      // putParcelable branch.
      arguments.put("club2", club2);
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      arguments.put("date", date);
      // The boolean is boxed to Boolean here, which is why getPostMatch can unbox it later without
      // finding the key missing.
      arguments.put("postMatch", postMatch);
    }

    /**
     * Each setter overwrites one map entry and returns this, so calls can be chained before
     * navigating.
     */
    @NonNull
    public ActionBookingFragmentToFragmentNewReservationDetails setClub2(
        @NonNull ClubBookingDetails club2) {
      arguments.put("club2", club2);
      return this;
    }

    @NonNull
    public ActionBookingFragmentToFragmentNewReservationDetails setDate(@NonNull String date) {
      // This repeats the constructor's check so that date stays non-null after construction,
      // matching the @NonNull getter.
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      arguments.put("date", date);
      return this;
    }

    @NonNull
    public ActionBookingFragmentToFragmentNewReservationDetails setPostMatch(boolean postMatch) {
      arguments.put("postMatch", postMatch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes made through the setters after an earlier
      // call show up on the next one.
      Bundle __result = new Bundle();
      if (arguments.containsKey("club2")) {
        ClubBookingDetails club2 = (ClubBookingDetails) arguments.get("club2");
        // The branch depends on the declared class ClubBookingDetails, not on the runtime object.
        // A null value always takes the first branch and stores null under the key. A class that
        // is neither Parcelable nor Serializable makes navigation fail with
        // UnsupportedOperationException.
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
        // The cast unboxes the Boolean stored by the constructor or by setPostMatch.
        boolean postMatch = (boolean) arguments.get("postMatch");
        __result.putBoolean("postMatch", postMatch);
      }
      return __result;
    }

    /**
     * The getters read the map directly and do no copying; the same object handed in is returned.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ClubBookingDetails getClub2() {
      return (ClubBookingDetails) arguments.get("club2");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDate() {
      return (String) arguments.get("date");
    }

    @SuppressWarnings("unchecked")
    public boolean getPostMatch() {
      return (boolean) arguments.get("postMatch");
    }

    /**
     * The id comes from the navigation resources, and equals, hashCode and toString all include
     * it.
     */
    @Override
    public int getActionId() {
      return R.id.action_bookingFragment_to_fragmentNewReservationDetails;
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal only if they are the same class and, for every key, they agree both
      // on whether the key is present and on its value.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBookingFragmentToFragmentNewReservationDetails that = (ActionBookingFragmentToFragmentNewReservationDetails) object;
      // Presence is compared before the value, because a missing key and a key holding null both
      // read back as null.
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

    /**
     * Uses the usual 31-multiplier fold. Take club2 null, postMatch true and date hash d: 1
     * becomes 31, then 961+d, then 31*(961+d)+1, and finally 31 times that plus the action id.
     * Presence is ignored here, which stays consistent with equals because equal objects hold
     * equal values.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getClub2() != null ? getClub2().hashCode() : 0);
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + (getPostMatch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBookingFragmentToFragmentNewReservationDetails(actionId=" + getActionId() + "){"
          + "club2=" + getClub2()
          + ", date=" + getDate()
          + ", postMatch=" + getPostMatch()
          + "}";
    }
  }

  /**
   * Every argument of this action is optional: nothing is needed at construction, and each setter
   * accepts null.
   */
  public static class ActionBookingFragmentToBookingDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBookingFragmentToBookingDetailsFragment() {
    }

    @NonNull
    public ActionBookingFragmentToBookingDetailsFragment setBookDetails(
        @Nullable ClubBookingDetails bookDetails) {
      // Storing null still marks the key present, which matters for equals but not for the Bundle.
      this.arguments.put("bookDetails", bookDetails);
      return this;
    }

    @NonNull
    public ActionBookingFragmentToBookingDetailsFragment setTimeDuration(
        @Nullable String timeDuration) {
      this.arguments.put("timeDuration", timeDuration);
      return this;
    }

    @NonNull
    public ActionBookingFragmentToBookingDetailsFragment setMatch(@Nullable Event match) {
      this.arguments.put("match", match);
      return this;
    }

    @NonNull
    public ActionBookingFragmentToBookingDetailsFragment setUuidMatch(@Nullable String uuidMatch) {
      this.arguments.put("uuidMatch", uuidMatch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Unlike the reservation action, every key is written even when it was never set, with null
      // as its value, so the destination always finds all four keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookDetails")) {
        ClubBookingDetails bookDetails = (ClubBookingDetails) arguments.get("bookDetails");
        // The same class-based choice as above: a null value goes through putParcelable, and a
        // class that is neither Parcelable nor Serializable throws here.
        if (Parcelable.class.isAssignableFrom(ClubBookingDetails.class) || bookDetails == null) {
          __result.putParcelable("bookDetails", Parcelable.class.cast(bookDetails));
        } else if (Serializable.class.isAssignableFrom(ClubBookingDetails.class)) {
          __result.putSerializable("bookDetails", Serializable.class.cast(bookDetails));
        } else {
          throw new UnsupportedOperationException(ClubBookingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset bookDetails is written as a null Serializable rather than left out.
        __result.putSerializable("bookDetails", null);
      }
      if (arguments.containsKey("timeDuration")) {
        String timeDuration = (String) arguments.get("timeDuration");
        __result.putString("timeDuration", timeDuration);
      } else {
        __result.putString("timeDuration", null);
      }
      if (arguments.containsKey("match")) {
        Event match = (Event) arguments.get("match");
        // Event goes through the same decision, based on its declared class rather than the
        // instance.
        if (Parcelable.class.isAssignableFrom(Event.class) || match == null) {
          __result.putParcelable("match", Parcelable.class.cast(match));
        } else if (Serializable.class.isAssignableFrom(Event.class)) {
          __result.putSerializable("match", Serializable.class.cast(match));
        } else {
          throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("match", null);
      }
      if (arguments.containsKey("uuidMatch")) {
        String uuidMatch = (String) arguments.get("uuidMatch");
        __result.putString("uuidMatch", uuidMatch);
      } else {
        __result.putString("uuidMatch", null);
      }
      return __result;
    }

    /**
     * Returns null both when the argument was never set and when it was set to null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ClubBookingDetails getBookDetails() {
      return (ClubBookingDetails) arguments.get("bookDetails");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTimeDuration() {
      return (String) arguments.get("timeDuration");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Event getMatch() {
      return (Event) arguments.get("match");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUuidMatch() {
      return (String) arguments.get("uuidMatch");
    }

    @Override
    public int getActionId() {
      return R.id.action_bookingFragment_to_bookingDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      // An action whose key was explicitly set to null is not equal to one whose key was never
      // set, even though getArguments yields the same Bundle for both.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBookingFragmentToBookingDetailsFragment that = (ActionBookingFragmentToBookingDetailsFragment) object;
      if (arguments.containsKey("bookDetails") != that.arguments.containsKey("bookDetails")) {
        return false;
      }
      if (getBookDetails() != null ? !getBookDetails().equals(that.getBookDetails()) : that.getBookDetails() != null) {
        return false;
      }
      if (arguments.containsKey("timeDuration") != that.arguments.containsKey("timeDuration")) {
        return false;
      }
      if (getTimeDuration() != null ? !getTimeDuration().equals(that.getTimeDuration()) : that.getTimeDuration() != null) {
        return false;
      }
      if (arguments.containsKey("match") != that.arguments.containsKey("match")) {
        return false;
      }
      if (getMatch() != null ? !getMatch().equals(that.getMatch()) : that.getMatch() != null) {
        return false;
      }
      if (arguments.containsKey("uuidMatch") != that.arguments.containsKey("uuidMatch")) {
        return false;
      }
      if (getUuidMatch() != null ? !getUuidMatch().equals(that.getUuidMatch()) : that.getUuidMatch() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The four optional values are folded in the same order that equals compares them, with null
     * counting as 0, followed by the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBookDetails() != null ? getBookDetails().hashCode() : 0);
      result = 31 * result + (getTimeDuration() != null ? getTimeDuration().hashCode() : 0);
      result = 31 * result + (getMatch() != null ? getMatch().hashCode() : 0);
      result = 31 * result + (getUuidMatch() != null ? getUuidMatch().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBookingFragmentToBookingDetailsFragment(actionId=" + getActionId() + "){"
          + "bookDetails=" + getBookDetails()
          + ", timeDuration=" + getTimeDuration()
          + ", match=" + getMatch()
          + ", uuidMatch=" + getUuidMatch()
          + "}";
    }
  }
}
