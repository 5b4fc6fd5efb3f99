/*
 * Builds the navigation requests that leave the booking details screen, with one static factory
 * per destination. Destinations without arguments get a plain ActionOnlyNavDirections that carries
 * only an action id. The others get a nested NavDirections object whose chained setters fill a
 * private HashMap. The navigation controller later calls getActionId and getArguments, and
 * getArguments turns that map into a fresh Bundle under fixed string keys that the receiving side
 * reads back by the same names. The two booking-details actions carry the same four optional
 * arguments and differ only in their class and action id.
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

public class BookingClubDetailsFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private BookingClubDetailsFragmentDirections() {
  }

  /**
   * The single argument is required, so it is taken here and stored at construction; the returned
   * object always holds the key, and its setter can replace the value before navigating.
   */
  @NonNull
  public static ActionBookingDetailsFragmentToBookingFragment actionBookingDetailsFragmentToBookingFragment(
      @NonNull String TIMERSELECTERDIALOG) {
    return new ActionBookingDetailsFragmentToBookingFragment(TIMERSELECTERDIALOG);
  }

  /**
   * No arguments travel on this route, so only the action id is needed and no map-backed object is
   * built.
   */
  @NonNull
  public static NavDirections actionBookingDetailsFragmentToMatchesFragment() {
    return new ActionOnlyNavDirections(R.id.action_bookingDetailsFragment_to_matchesFragment);
  }

  /**
   * Starts with an empty map; every argument of this route is optional and stays unset until a
   * setter is called, and getArguments then writes any unset one as null.
   */
  @NonNull
  public static ActionBookingDetailsFragmentToBookingDetailsFragment actionBookingDetailsFragmentToBookingDetailsFragment(
      ) {
    return new ActionBookingDetailsFragmentToBookingDetailsFragment();
  }

  /**
   * Takes the same four optional arguments as the previous factory, but the result reports a
   * different action id and is a different class, so the two requests never compare equal.
   */
  @NonNull
  public static ActionBookingDetailsFragmentToBookingDetailsFragmentSameMatch actionBookingDetailsFragmentToBookingDetailsFragmentSameMatch(
      ) {
    return new ActionBookingDetailsFragmentToBookingDetailsFragmentSameMatch();
  }

  /**
   * Like the matches route: only an action id and no arguments.
   */
  @NonNull
  public static NavDirections actionBookingDetailsFragmentToChatFragment() {
    return new ActionOnlyNavDirections(R.id.action_bookingDetailsFragment_to_chatFragment);
  }

  public static class ActionBookingDetailsFragmentToBookingFragment implements NavDirections {
    /**
     * Raw map from bundle key to value; whether a key is present, not just whether its value is
     * non-null, records that an argument was set, and equals checks both.
     */
    private final HashMap arguments = new HashMap();

    private ActionBookingDetailsFragmentToBookingFragment(@NonNull String TIMERSELECTERDIALOG) {
      // Stored under the bundle key the destination reads, whose spelling differs from the
      // parameter name.
      this.arguments.put("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
    }

    /**
     * Overwrites the value under the same key and returns this, so the call can be chained onto
     * the factory.
     */
    @NonNull
    public ActionBookingDetailsFragmentToBookingFragment setTIMERSELECTERDIALOG(
        @NonNull String TIMERSELECTERDIALOG) {
      this.arguments.put("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here because the constructor puts the key; an unset key would produce no
      // bundle entry at all rather than a null one.
      if (arguments.containsKey("TIMER_SELECTER_DIALOG")) {
        String TIMERSELECTERDIALOG = (String) arguments.get("TIMER_SELECTER_DIALOG");
        __result.putString("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTIMERSELECTERDIALOG() {
      return (String) arguments.get("TIMER_SELECTER_DIALOG");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBookingDetailsFragmentToBookingFragment that = (ActionBookingDetailsFragmentToBookingFragment) object;
      if (arguments.containsKey("TIMER_SELECTER_DIALOG") != that.arguments.containsKey("TIMER_SELECTER_DIALOG")) {
        return false;
      }
      // Null-aware comparison: two nulls match, and a null never matches a non-null value.
      if (getTIMERSELECTERDIALOG() != null ? !getTIMERSELECTERDIALOG().equals(that.getTIMERSELECTERDIALOG()) : that.getTIMERSELECTERDIALOG() != null) {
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
      // With the value "a" (hash 97) the running result becomes 31*1+97 = 128, and the next step
      // gives 31*128 + actionId = 3968 + actionId; a null value adds 0.
      result = 31 * result + (getTIMERSELECTERDIALOG() != null ? getTIMERSELECTERDIALOG().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBookingDetailsFragmentToBookingFragment(actionId=" + getActionId() + "){"
          + "TIMERSELECTERDIALOG=" + getTIMERSELECTERDIALOG()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed per class, so equals and hashCode can fold it in without any per-instance state.
      return R.id.action_bookingDetailsFragment_to_bookingFragment;
    }
  }

  /**
   * Carries booking details, a time duration, a match and a match uuid, all optional and all
   * nullable.
   */
  public static class ActionBookingDetailsFragmentToBookingDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBookingDetailsFragmentToBookingDetailsFragment() {
    }

    /**
     * Accepts null; a stored null still counts as set for equals, and getArguments writes it
     * through the Parcelable branch.
     */
    @NonNull
    public ActionBookingDetailsFragmentToBookingDetailsFragment setBookDetails(
        @Nullable ClubBookingDetails bookDetails) {
      this.arguments.put("bookDetails", bookDetails);
      return this;
    }

    @NonNull
    public ActionBookingDetailsFragmentToBookingDetailsFragment setTimeDuration(
        @Nullable String timeDuration) {
      this.arguments.put("timeDuration", timeDuration);
      return this;
    }

    @NonNull
    public ActionBookingDetailsFragmentToBookingDetailsFragment setMatch(@Nullable Event match) {
      this.arguments.put("match", match);
      return this;
    }

    @NonNull
    public ActionBookingDetailsFragmentToBookingDetailsFragment setUuidMatch(
        @Nullable String uuidMatch) {
      this.arguments.put("uuidMatch", uuidMatch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookDetails")) {
        ClubBookingDetails bookDetails = (ClubBookingDetails) arguments.get("bookDetails");
        // The type test is on the declared class, not the instance, so it gives the same answer on
        // every call; a null value is let through here because a null cast to Parcelable is still
        // a valid entry.
        if (Parcelable.class.isAssignableFrom(ClubBookingDetails.class) || bookDetails == null) {
          __result.putParcelable("bookDetails", (Parcelable) Parcelable.class.cast(bookDetails));
        } else if (Serializable.class.isAssignableFrom(ClubBookingDetails.class)) {
          // Reached only when the value is non-null and the class is Serializable but not
          // Parcelable.
          __result.putSerializable("bookDetails", (Serializable) Serializable.class.cast(bookDetails));
        } else {
          // Fails when navigation asks for the bundle, not when the setter ran.
          throw new UnsupportedOperationException(ClubBookingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset arguments are still written as null, so the bundle always contains all four keys,
        // unlike the single-argument action, which leaves out an unset key.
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
        // Same type dispatch as for bookDetails, applied to the match value.
        if (Parcelable.class.isAssignableFrom(Event.class) || match == null) {
          __result.putParcelable("match", (Parcelable) Parcelable.class.cast(match));
        } else if (Serializable.class.isAssignableFrom(Event.class)) {
          __result.putSerializable("match", (Serializable) Serializable.class.cast(match));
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

    @Nullable
    @SuppressWarnings("unchecked")
    public ClubBookingDetails getBookDetails() {
      // Returns null both when the argument was never set and when null was set; only equals tells
      // the two apart.
      return (ClubBookingDetails) arguments.get("bookDetails");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTimeDuration() {
      return (String) arguments.get("timeDuration");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Event getMatch() {
      return (Event) arguments.get("match");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUuidMatch() {
      return (String) arguments.get("uuidMatch");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBookingDetailsFragmentToBookingDetailsFragment that = (ActionBookingDetailsFragmentToBookingDetailsFragment) object;
      // Presence is compared before values, so an instance on which setBookDetails(null) was
      // called does not equal a fresh one, although both getters return null.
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
      // Redundant after the exact class check above, since the id is constant for the class, but
      // it keeps the action id part of equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With no arguments set, or all set to null, every term adds 0, so the result is 31 to the
      // fifth power, 28629151, plus the action id; an unset and a null-set instance therefore
      // share a hash even though equals separates them.
      result = 31 * result + (getBookDetails() != null ? getBookDetails().hashCode() : 0);
      result = 31 * result + (getTimeDuration() != null ? getTimeDuration().hashCode() : 0);
      result = 31 * result + (getMatch() != null ? getMatch().hashCode() : 0);
      result = 31 * result + (getUuidMatch() != null ? getUuidMatch().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints unset and null arguments alike as null.
      return "ActionBookingDetailsFragmentToBookingDetailsFragment(actionId=" + getActionId() + "){"
          + "bookDetails=" + getBookDetails()
          + ", timeDuration=" + getTimeDuration()
          + ", match=" + getMatch()
          + ", uuidMatch=" + getUuidMatch()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_bookingDetailsFragment_to_bookingDetailsFragment;
    }
  }

  /**
   * Has the same arguments, bundle layout and equality rules as the previous action; only the
   * class and the action id differ.
   */
  public static class ActionBookingDetailsFragmentToBookingDetailsFragmentSameMatch implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBookingDetailsFragmentToBookingDetailsFragmentSameMatch() {
    }

    @NonNull
    public ActionBookingDetailsFragmentToBookingDetailsFragmentSameMatch setBookDetails(
        @Nullable ClubBookingDetails bookDetails) {
      this.arguments.put("bookDetails", bookDetails);
      return this;
    }

    @NonNull
    public ActionBookingDetailsFragmentToBookingDetailsFragmentSameMatch setTimeDuration(
        @Nullable String timeDuration) {
      this.arguments.put("timeDuration", timeDuration);
      return this;
    }

    @NonNull
    public ActionBookingDetailsFragmentToBookingDetailsFragmentSameMatch setMatch(
        @Nullable Event match) {
      this.arguments.put("match", match);
      return this;
    }

    @NonNull
    public ActionBookingDetailsFragmentToBookingDetailsFragmentSameMatch setUuidMatch(
        @Nullable String uuidMatch) {
      this.arguments.put("uuidMatch", uuidMatch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle keys must stay identical to those of the other booking-details action if the
      // same destination reads both.
      if (arguments.containsKey("bookDetails")) {
        ClubBookingDetails bookDetails = (ClubBookingDetails) arguments.get("bookDetails");
        if (Parcelable.class.isAssignableFrom(ClubBookingDetails.class) || bookDetails == null) {
          __result.putParcelable("bookDetails", (Parcelable) Parcelable.class.cast(bookDetails));
        } else if (Serializable.class.isAssignableFrom(ClubBookingDetails.class)) {
          __result.putSerializable("bookDetails", (Serializable) Serializable.class.cast(bookDetails));
        } else {
          throw new UnsupportedOperationException(ClubBookingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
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
        if (Parcelable.class.isAssignableFrom(Event.class) || match == null) {
          __result.putParcelable("match", (Parcelable) Parcelable.class.cast(match));
        } else if (Serializable.class.isAssignableFrom(Event.class)) {
          __result.putSerializable("match", (Serializable) Serializable.class.cast(match));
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

    @Nullable
    @SuppressWarnings("unchecked")
    public ClubBookingDetails getBookDetails() {
      return (ClubBookingDetails) arguments.get("bookDetails");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTimeDuration() {
      return (String) arguments.get("timeDuration");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Event getMatch() {
      return (Event) arguments.get("match");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUuidMatch() {
      return (String) arguments.get("uuidMatch");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact class, so an instance of the other booking-details action with
      // identical arguments is not equal to this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBookingDetailsFragmentToBookingDetailsFragmentSameMatch that = (ActionBookingDetailsFragmentToBookingDetailsFragmentSameMatch) object;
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
      return "ActionBookingDetailsFragmentToBookingDetailsFragmentSameMatch(actionId=" + getActionId() + "){"
          + "bookDetails=" + getBookDetails()
          + ", timeDuration=" + getTimeDuration()
          + ", match=" + getMatch()
          + ", uuidMatch=" + getUuidMatch()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id is the only thing that separates this route from the plain booking-details one
      // when the controller navigates.
      return R.id.action_bookingDetailsFragment_to_bookingDetailsFragment_sameMatch;
    }
  }
}
