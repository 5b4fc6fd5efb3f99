/*
 * Holds the navigation actions that lead away from the matches screen. Two of them need no
 * arguments and return a plain action carrying only its destination id. The booking-details action
 * is a mutable builder: callers chain setters to fill a private map, and the navigation library
 * then reads the action id and the Bundle built from that map. Every getter reads the same map, so
 * values set on the builder are exactly what ends up in the Bundle.
 */
package com.zalletor.zalletor.v2.ui.match.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ClubBookingDetails;
import com.pm.rrss.data.model.Event;

import java.io.Serializable;
import java.util.HashMap;

public class MatchesFragmentDirections {
  private MatchesFragmentDirections() {
  }

  /**
   * Starts with no arguments set; any setter left uncalled still produces a null entry under its
   * key when the Bundle is built.
   */
  public static ActionMatchesFragmentToBookingDetailsFragment actionMatchesFragmentToBookingDetailsFragment(
      ) {
    return new ActionMatchesFragmentToBookingDetailsFragment();
  }

  /**
   * These two actions carry no arguments, so an action-only direction holding just the id is
   * enough.
   */
  public static NavDirections actionMatchesFragmentToBookingContainterFragment() {
    return new ActionOnlyNavDirections(R.id.action_matchesFragment_to_bookingContainterFragment);
  }

  public static NavDirections actionMatchesFragmentToChatFragment() {
    return new ActionOnlyNavDirections(R.id.action_matchesFragment_to_chatFragment);
  }

  public static class ActionMatchesFragmentToBookingDetailsFragment implements NavDirections {
    /**
     * Maps each argument name to its value; whether a key is present, not only its value, counts
     * for equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionMatchesFragmentToBookingDetailsFragment() {
    }

    /**
     * Each setter stores under a fixed key and returns this so calls can be chained; setting the
     * same key twice keeps the last value.
     */
    public ActionMatchesFragmentToBookingDetailsFragment setBookDetails(
        ClubBookingDetails bookDetails) {
      this.arguments.put("bookDetails", bookDetails);
      return this;
    }

    public ActionMatchesFragmentToBookingDetailsFragment setTimeDuration(
        String timeDuration) {
      this.arguments.put("timeDuration", timeDuration);
      return this;
    }

    public ActionMatchesFragmentToBookingDetailsFragment setMatch(Event match) {
      this.arguments.put("match", match);
      return this;
    }

    public ActionMatchesFragmentToBookingDetailsFragment setUuidMatch(
        String uuidMatch) {
      this.arguments.put("uuidMatch", uuidMatch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each of the four keys is always written, with null standing in for any setter never
      // called, so the receiving screen finds every key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookDetails")) {
        ClubBookingDetails bookDetails = (ClubBookingDetails) arguments.get("bookDetails");
        // The check is on the declared class, not the instance, so the branch is fixed per class;
        // a null value also goes through putParcelable because casting null succeeds for any type.
        if (Parcelable.class.isAssignableFrom(ClubBookingDetails.class) || bookDetails == null) {
          __result.putParcelable("bookDetails", (Parcelable) Parcelable.class.cast(bookDetails));
        } else if (Serializable.class.isAssignableFrom(ClubBookingDetails.class)) {
          __result.putSerializable("bookDetails", (Serializable) Serializable.class.cast(bookDetails));
        } else {
          // Fails only when the Bundle is built, not when the setter is called, if the class
          // supports neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(ClubBookingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent object argument is written as a null Serializable, so the key exists with no
        // value.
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

    /**
     * Returns null both when the value was set to null and when it was never set; only equals
     * tells these two apart.
     */
    public ClubBookingDetails getBookDetails() {
      return (ClubBookingDetails) arguments.get("bookDetails");
    }

    public String getTimeDuration() {
      return (String) arguments.get("timeDuration");
    }

    public Event getMatch() {
      return (Event) arguments.get("match");
    }

    public String getUuidMatch() {
      return (String) arguments.get("uuidMatch");
    }

    @Override
    public int getActionId() {
      return R.id.action_matchesFragment_to_bookingDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMatchesFragmentToBookingDetailsFragment that = (ActionMatchesFragmentToBookingDetailsFragment) object;
      // A key set to null and a key never set make two actions unequal, even though their getters
      // return the same null.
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
      // Both sides come from the same class, so this check cannot fail; it keeps the action id
      // part of equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes values only, not key presence, which stays consistent with equals because equal
      // actions have equal values; with every value null the result before the id is 28629151, and
      // adding the id can wrap around in int arithmetic.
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
      // Prints the getter values, so a missing key and a null value both show as null.
      return "ActionMatchesFragmentToBookingDetailsFragment(actionId=" + getActionId() + "){"
          + "bookDetails=" + getBookDetails()
          + ", timeDuration=" + getTimeDuration()
          + ", match=" + getMatch()
          + ", uuidMatch=" + getUuidMatch()
          + "}";
    }
  }
}
