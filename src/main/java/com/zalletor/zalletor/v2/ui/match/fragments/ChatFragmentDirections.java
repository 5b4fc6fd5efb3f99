/*
 * Navigation directions from the chat screen to the booking details screen. The single action
 * carries four optional arguments: a club booking, a time duration string, a match Event and a
 * match uuid string. Nothing is required at construction; each value is added only through its
 * chained setter. getArguments turns the map into a Bundle and writes null for anything left
 * unset. equals and hashCode compare the four values plus the action id.
 */
package com.zalletor.zalletor.v2.ui.match.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ClubBookingDetails;
import com.pm.rrss.data.model.Event;

import java.io.Serializable;
import java.util.HashMap;

public class ChatFragmentDirections {
  private ChatFragmentDirections() {
  }

  /**
   * Takes no parameters because every argument of this action is optional; callers chain the
   * setters afterwards.
   */
  @NonNull
  public static ActionChatFragmentToBookingDetailsFragment actionChatFragmentToBookingDetailsFragment(
      ) {
    return new ActionChatFragmentToBookingDetailsFragment();
  }

  public static class ActionChatFragmentToBookingDetailsFragment implements NavDirections {
    /**
     * Starts empty, and a key appears only after its setter runs. That choice decides between the
     * set and unset branches in getArguments and feeds the presence checks in equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionChatFragmentToBookingDetailsFragment() {
    }

    /**
     * Setters accept null and store it as a present key. So setting null differs from never
     * calling the setter in equals, though both end up as null in the Bundle.
     */
    @NonNull
    public ActionChatFragmentToBookingDetailsFragment setBookDetails(ClubBookingDetails bookDetails) {
      this.arguments.put("bookDetails", bookDetails);
      return this;
    }

    @NonNull
    public ActionChatFragmentToBookingDetailsFragment setTimeDuration(String timeDuration) {
      this.arguments.put("timeDuration", timeDuration);
      return this;
    }

    @NonNull
    public ActionChatFragmentToBookingDetailsFragment setMatch(Event match) {
      this.arguments.put("match", match);
      return this;
    }

    @NonNull
    public ActionChatFragmentToBookingDetailsFragment setUuidMatch(String uuidMatch) {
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
        // Parcelable types and null values use putParcelable, and Serializable types use
        // putSerializable. Any other type fails with UnsupportedOperationException at this call.
        if (Parcelable.class.isAssignableFrom(ClubBookingDetails.class) || bookDetails == null) {
          __result.putParcelable("bookDetails", Parcelable.class.cast(bookDetails));
        } else if (Serializable.class.isAssignableFrom(ClubBookingDetails.class)) {
          __result.putSerializable("bookDetails", Serializable.class.cast(bookDetails));
        } else {
          throw new UnsupportedOperationException(ClubBookingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset bookDetails still gets its key in the Bundle, holding null, so the Bundle
        // contains the key either way.
        __result.putSerializable("bookDetails", null);
      }
      if (arguments.containsKey("timeDuration")) {
        String timeDuration = (String) arguments.get("timeDuration");
        __result.putString("timeDuration", timeDuration);
      } else {
        // Strings follow the same rule: an unset timeDuration is written as a null String entry.
        __result.putString("timeDuration", null);
      }
      if (arguments.containsKey("match")) {
        Event match = (Event) arguments.get("match");
        if (Parcelable.class.isAssignableFrom(Event.class) || match == null) {
          __result.putParcelable("match", Parcelable.class.cast(match));
        } else if (Serializable.class.isAssignableFrom(Event.class)) {
          __result.putSerializable("match", Serializable.class.cast(match));
        } else {
          throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset match is written as a null entry, the same as bookDetails.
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

    @SuppressWarnings("unchecked")
    public ClubBookingDetails getBookDetails() {
      // Returns null both when bookDetails was never set and when it was set to null; equals uses
      // containsKey to tell these apart.
      return (ClubBookingDetails) arguments.get("bookDetails");
    }

    @SuppressWarnings("unchecked")
    public String getTimeDuration() {
      return (String) arguments.get("timeDuration");
    }

    @SuppressWarnings("unchecked")
    public Event getMatch() {
      return (Event) arguments.get("match");
    }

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
      ActionChatFragmentToBookingDetailsFragment that = (ActionChatFragmentToBookingDetailsFragment) object;
      // Comparing key presence first means a getter that returns null cannot hide whether the
      // setter was called.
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
      // The hash ignores key presence. Objects that differ only as set-to-null versus unset share
      // a hash code while equals reports them different, which the hashCode contract allows. With
      // nothing set, result goes 1, 31, 961, 29791, 923521, and then becomes 28629151 plus the
      // action id.
      result = 31 * result + (getBookDetails() != null ? getBookDetails().hashCode() : 0);
      result = 31 * result + (getTimeDuration() != null ? getTimeDuration().hashCode() : 0);
      result = 31 * result + (getMatch() != null ? getMatch().hashCode() : 0);
      result = 31 * result + (getUuidMatch() != null ? getUuidMatch().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChatFragmentToBookingDetailsFragment(actionId=" + getActionId() + "){"
          + "bookDetails=" + getBookDetails()
          + ", timeDuration=" + getTimeDuration()
          + ", match=" + getMatch()
          + ", uuidMatch=" + getUuidMatch()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_chatFragment_to_bookingDetailsFragment;
    }
  }
}
