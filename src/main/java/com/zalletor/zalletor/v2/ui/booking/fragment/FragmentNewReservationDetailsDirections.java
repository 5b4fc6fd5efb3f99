/*
 * Builds the navigation requests that leave one source screen. Each static factory returns a
 * NavDirections object that pairs a fixed action id with the arguments for one destination. Each
 * action class that carries arguments keeps them in a private HashMap keyed by the exact Bundle
 * keys. It fills that map through its constructor and chainable setters, and copies it into a
 * fresh Bundle on each getArguments call. Required strings are null-checked at every entry point,
 * so a built action always holds them, while optional values may be absent or null.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ClubBookingDetails;
import com.pm.rrss.data.model.Event;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentNewReservationDetailsDirections {
  /**
   * Private so the class serves only as a holder of static factories and is never instantiated.
   */
  private FragmentNewReservationDetailsDirections() {
  }

  /**
   * Requires pcd; a null value is rejected with IllegalArgumentException by the action's
   * constructor, not by this factory.
   */
  @NonNull
  public static ActionFragmentNewReservationDetailsToActivityPolicyCancelation actionFragmentNewReservationDetailsToActivityPolicyCancelation(
      @NonNull String pcd) {
    return new ActionFragmentNewReservationDetailsToActivityPolicyCancelation(pcd);
  }

  /**
   * Carries only the action id; ActionOnlyNavDirections returns an empty Bundle, so no values
   * travel to this destination.
   */
  @NonNull
  public static NavDirections actionFragmentNewReservationDetailsToActivityValidateAccount() {
    return new ActionOnlyNavDirections(R.id.action_fragmentNewReservationDetails_to_activityValidateAccount);
  }

  /**
   * Both values are required. The URL is stored under the key "com.zalletor.intent.EXTRA_URL",
   * not under its Java name, so the destination must read that exact key.
   */
  @NonNull
  public static ActionFragmentNewReservationDetailsToActivityPayReservation actionFragmentNewReservationDetailsToActivityPayReservation(
      @NonNull String comZalletorIntentEXTRAURL, @NonNull String currentQuery) {
    return new ActionFragmentNewReservationDetailsToActivityPayReservation(comZalletorIntentEXTRAURL, currentQuery);
  }

  /**
   * Starts with nothing set; the caller chains setBookDetails, setTimeDuration, setMatch and
   * setUuidMatch as needed, and any left unset still reach the destination as null entries.
   */
  @NonNull
  public static ActionFragmentNewReservationDetailsToBookingDetailsFragment actionFragmentNewReservationDetailsToBookingDetailsFragment(
      ) {
    return new ActionFragmentNewReservationDetailsToBookingDetailsFragment();
  }

  /**
   * The value is not null-checked anywhere on this path, so null is accepted and passed on as a
   * null string under the key TIMER_SELECTER_DIALOG.
   */
  @NonNull
  public static ActionFragmentNewReservationDetailsToBookingFragment actionFragmentNewReservationDetailsToBookingFragment(
      String TIMERSELECTERDIALOG) {
    return new ActionFragmentNewReservationDetailsToBookingFragment(TIMERSELECTERDIALOG);
  }

  /**
   * Action carrying the single required string pcd; the key is in the map from construction
   * onward, so getArguments always emits it.
   */
  public static class ActionFragmentNewReservationDetailsToActivityPolicyCancelation implements NavDirections {
    /**
     * Raw map from Bundle key to value; every read casts the value back to its declared type.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentNewReservationDetailsToActivityPolicyCancelation(@NonNull String pcd) {
      // Checked at runtime because @NonNull is only an annotation and does not stop a Java caller
      // from passing null.
      if (pcd == null) {
        throw new IllegalArgumentException("Argument \"pcd\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pcd", pcd);
    }

    @NonNull
    public ActionFragmentNewReservationDetailsToActivityPolicyCancelation setPcd(@NonNull String pcd) {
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
      // A new Bundle is built on each call, so changes made to a returned Bundle do not reach this
      // action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pcd")) {
        String pcd = (String) arguments.get("pcd");
        __result.putString("pcd", pcd);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPcd() {
      return (String) arguments.get("pcd");
    }

    /**
     * Equal only when both objects are this exact class, agree on which keys are present and hold
     * equal values; the action id is compared last and is the same constant for any two objects of
     * this class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentNewReservationDetailsToActivityPolicyCancelation that = (ActionFragmentNewReservationDetailsToActivityPolicyCancelation) object;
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
      // Folds values with the usual multiplier 31: for a pcd hash h and action id a the result is
      // 31*(31+h)+a, that is 961+31h+a, wrapping on int overflow. Key presence is not hashed,
      // which stays consistent with equals because equal objects also have equal values.
      int result = 1;
      result = 31 * result + (getPcd() != null ? getPcd().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentNewReservationDetailsToActivityPolicyCancelation(actionId=" + getActionId() + "){"
          + "pcd=" + getPcd() + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentNewReservationDetails_to_activityPolicyCancelation;
    }
  }

  /**
   * Action carrying two required strings, both present in the map from construction onward.
   */
  public static class ActionFragmentNewReservationDetailsToActivityPayReservation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentNewReservationDetailsToActivityPayReservation(
        @NonNull String comZalletorIntentEXTRAURL, @NonNull String currentQuery) {
      // The URL is checked and stored before currentQuery is checked; a null currentQuery still
      // throws, so a half-filled object is never returned to a caller.
      if (comZalletorIntentEXTRAURL == null) {
        throw new IllegalArgumentException("Argument \"com.zalletor.intent.EXTRA_URL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("com.zalletor.intent.EXTRA_URL", comZalletorIntentEXTRAURL);
      if (currentQuery == null) {
        throw new IllegalArgumentException("Argument \"currentQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentQuery", currentQuery);
    }

    @NonNull
    public ActionFragmentNewReservationDetailsToActivityPayReservation setComZalletorIntentEXTRAURL(
        @NonNull String comZalletorIntentEXTRAURL) {
      if (comZalletorIntentEXTRAURL == null) {
        throw new IllegalArgumentException("Argument \"com.zalletor.intent.EXTRA_URL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("com.zalletor.intent.EXTRA_URL", comZalletorIntentEXTRAURL);
      return this;
    }

    @NonNull
    public ActionFragmentNewReservationDetailsToActivityPayReservation setCurrentQuery(
        @NonNull String currentQuery) {
      if (currentQuery == null) {
        throw new IllegalArgumentException("Argument \"currentQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentQuery", currentQuery);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present after construction, so both branches run and the Bundle holds
      // two strings.
      if (arguments.containsKey("com.zalletor.intent.EXTRA_URL")) {
        String comZalletorIntentEXTRAURL = (String) arguments.get("com.zalletor.intent.EXTRA_URL");
        __result.putString("com.zalletor.intent.EXTRA_URL", comZalletorIntentEXTRAURL);
      }
      if (arguments.containsKey("currentQuery")) {
        String currentQuery = (String) arguments.get("currentQuery");
        __result.putString("currentQuery", currentQuery);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getComZalletorIntentEXTRAURL() {
      return (String) arguments.get("com.zalletor.intent.EXTRA_URL");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrentQuery() {
      return (String) arguments.get("currentQuery");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentNewReservationDetailsToActivityPayReservation that = (ActionFragmentNewReservationDetailsToActivityPayReservation) object;
      if (arguments.containsKey("com.zalletor.intent.EXTRA_URL") != that.arguments.containsKey("com.zalletor.intent.EXTRA_URL")) {
        return false;
      }
      if (getComZalletorIntentEXTRAURL() != null ? !getComZalletorIntentEXTRAURL().equals(that.getComZalletorIntentEXTRAURL()) : that.getComZalletorIntentEXTRAURL() != null) {
        return false;
      }
      if (arguments.containsKey("currentQuery") != that.arguments.containsKey("currentQuery")) {
        return false;
      }
      if (getCurrentQuery() != null ? !getCurrentQuery().equals(that.getCurrentQuery()) : that.getCurrentQuery() != null) {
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
      // Hashes the URL first, then the query, then the action id, multiplying the running total by
      // 31 at each step; a null value contributes 0.
      result = 31 * result + (getComZalletorIntentEXTRAURL() != null ? getComZalletorIntentEXTRAURL().hashCode() : 0);
      result = 31 * result + (getCurrentQuery() != null ? getCurrentQuery().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentNewReservationDetailsToActivityPayReservation(actionId=" + getActionId() + "){"
          + "comZalletorIntentEXTRAURL=" + getComZalletorIntentEXTRAURL()
          + ", currentQuery=" + getCurrentQuery()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentNewReservationDetails_to_activityPayReservation;
    }
  }

  /**
   * Action whose four arguments are all optional; unlike the other actions here, its getArguments
   * writes every key, with null for any value never set.
   */
  public static class ActionFragmentNewReservationDetailsToBookingDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentNewReservationDetailsToBookingDetailsFragment() {
    }

    /**
     * Accepts null; a key set to null still counts as present in equals.
     */
    @NonNull
    public ActionFragmentNewReservationDetailsToBookingDetailsFragment setBookDetails(
        ClubBookingDetails bookDetails) {
      this.arguments.put("bookDetails", bookDetails);
      return this;
    }

    @NonNull
    public ActionFragmentNewReservationDetailsToBookingDetailsFragment setTimeDuration(
        String timeDuration) {
      this.arguments.put("timeDuration", timeDuration);
      return this;
    }

    @NonNull
    public ActionFragmentNewReservationDetailsToBookingDetailsFragment setMatch(Event match) {
      this.arguments.put("match", match);
      return this;
    }

    @NonNull
    public ActionFragmentNewReservationDetailsToBookingDetailsFragment setUuidMatch(
        String uuidMatch) {
      this.arguments.put("uuidMatch", uuidMatch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // For a present key, the Bundle method is chosen from the declared type ClubBookingDetails
      // rather than from the runtime object.
      if (arguments.containsKey("bookDetails")) {
        ClubBookingDetails bookDetails = (ClubBookingDetails) arguments.get("bookDetails");
        // The class test is fixed for the type, so the value matters only when it is null. A null
        // value always goes through putParcelable, where casting null succeeds and null is stored.
        if (Parcelable.class.isAssignableFrom(ClubBookingDetails.class) || bookDetails == null) {
          __result.putParcelable("bookDetails", (Parcelable) Parcelable.class.cast(bookDetails));
        } else if (Serializable.class.isAssignableFrom(ClubBookingDetails.class)) {
          __result.putSerializable("bookDetails", (Serializable) Serializable.class.cast(bookDetails));
        } else {
          // Reached only for a non-null value whose declared type is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(ClubBookingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent key still gets a null entry, so the Bundle always contains the bookDetails
        // key.
        __result.putSerializable("bookDetails", null);
      }
      // Same rule for strings: an unset timeDuration is written as a null string rather than left
      // out.
      if (arguments.containsKey("timeDuration")) {
        String timeDuration = (String) arguments.get("timeDuration");
        __result.putString("timeDuration", timeDuration);
      } else {
        __result.putString("timeDuration", null);
      }
      // match follows the same type-based choice as bookDetails, using the declared type Event.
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
      // uuidMatch, like timeDuration, is always written, holding null when never set.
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
      ActionFragmentNewReservationDetailsToBookingDetailsFragment that = (ActionFragmentNewReservationDetailsToBookingDetailsFragment) object;
      // Key presence is compared before values, so an action given setMatch(null) is not equal to
      // one where match was never set, although both produce the same Bundle contents and the same
      // hashCode.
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
      return "ActionFragmentNewReservationDetailsToBookingDetailsFragment(actionId=" + getActionId() + "){"
          + "bookDetails=" + getBookDetails()
          + ", timeDuration=" + getTimeDuration()
          + ", match=" + getMatch()
          + ", uuidMatch=" + getUuidMatch()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentNewReservationDetails_to_bookingDetailsFragment;
    }
  }

  /**
   * Action with one nullable string stored under TIMER_SELECTER_DIALOG. The constructor always
   * puts the key, so getArguments always emits it, possibly holding null.
   */
  public static class ActionFragmentNewReservationDetailsToBookingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentNewReservationDetailsToBookingFragment(
        String TIMERSELECTERDIALOG) {
      this.arguments.put("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
    }

    @NonNull
    public ActionFragmentNewReservationDetailsToBookingFragment setTIMERSELECTERDIALOG(
        String TIMERSELECTERDIALOG) {
      this.arguments.put("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("TIMER_SELECTER_DIALOG")) {
        String TIMERSELECTERDIALOG = (String) arguments.get("TIMER_SELECTER_DIALOG");
        __result.putString("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
      }
      return __result;
    }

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
      ActionFragmentNewReservationDetailsToBookingFragment that = (ActionFragmentNewReservationDetailsToBookingFragment) object;
      if (arguments.containsKey("TIMER_SELECTER_DIALOG") != that.arguments.containsKey("TIMER_SELECTER_DIALOG")) {
        return false;
      }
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
      result = 31 * result + (getTIMERSELECTERDIALOG() != null ? getTIMERSELECTERDIALOG().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentNewReservationDetailsToBookingFragment(actionId=" + getActionId() + "){"
          + "TIMERSELECTERDIALOG=" + getTIMERSELECTERDIALOG()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentNewReservationDetails_to_bookingFragment;
    }
  }
}
