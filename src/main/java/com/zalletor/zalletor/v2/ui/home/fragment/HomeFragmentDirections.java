/*
 * Builds the navigation requests that start from the home fragment: each static method returns a
 * NavDirections whose getActionId picks the action in the navigation graph and whose getArguments
 * supplies the Bundle for the destination. Actions without arguments use ActionOnlyNavDirections,
 * while the three nested classes keep their arguments in a raw HashMap keyed by argument name.
 * Callers get an instance from the static method, optionally chain setters that write into that
 * map, and then hand it to navigation, which reads getArguments. getArguments converts each stored
 * value to a Bundle entry, choosing putString, putBoolean, putParcelable or putSerializable from
 * the argument's declared type. equals, hashCode and toString all read the same map plus the
 * action id.
 */
package com.zalletor.zalletor.v2.ui.home.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ClubBookingDetails;
import com.zalletor.zalletor.model.ClubFilterData;
import com.zalletor.zalletor.v2.data.model.Location;
import com.zalletor.zalletor.v2.data.model.Sport;
import com.pm.rrss.data.model.Event;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class HomeFragmentDirections {
  /**
   * Private so the type cannot be instantiated; it serves only as a namespace for the static
   * factory methods.
   */
  private HomeFragmentDirections() {
  }

  /**
   * The required TARGET string is null-checked inside the nested constructor, so passing null
   * fails right here with IllegalArgumentException instead of later, during navigation.
   */
  @NonNull
  public static ActionHomeFragmentToNewSectionsActivity actionHomeFragmentToNewSectionsActivity(
      @NonNull String comZalletorZalletorNewSettingsActivityTARGET) {
    return new ActionHomeFragmentToNewSectionsActivity(comZalletorZalletorNewSettingsActivityTARGET);
  }

  /**
   * Only club is required; selectedTime, selectedDate, location and sport may be null and are
   * still stored. isMyClubs is not a parameter, so it stays unset and reads as false until
   * setIsMyClubs is called on the returned object.
   */
  @NonNull
  public static ActionHomeFragmentToFragmentNewReservationDates actionHomeFragmentToFragmentNewReservationDates(
      @NonNull ClubFilterData club, String selectedTime, Date selectedDate, Location location,
      Sport sport) {
    return new ActionHomeFragmentToFragmentNewReservationDates(club, selectedTime, selectedDate, location, sport);
  }

  /**
   * These destinations take no arguments, so a plain ActionOnlyNavDirections that carries just the
   * action id and an empty argument Bundle is enough.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToFragmentCompetitions() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_fragmentCompetitions);
  }

  /**
   * Same pattern as the competitions action; only the action id differs.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToMatchesFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_matchesFragment);
  }

  /**
   * Every argument of this action is optional, so the object starts empty and the caller fills it
   * with the setters. getArguments still writes a null entry for any key that was never set.
   */
  @NonNull
  public static ActionHomeFragmentToBookingClubDetailsFragment actionHomeFragmentToBookingClubDetailsFragment(
      ) {
    return new ActionHomeFragmentToBookingClubDetailsFragment();
  }

  /**
   * Navigation request that carries one string under the key
   * com.zalletor.zalletor.NewSettingsActivity.TARGET; its equality and hashing depend only on that
   * string and the action id.
   */
  public static class ActionHomeFragmentToNewSectionsActivity implements NavDirections {
    /**
     * Raw map from argument name to value and the single store read by the getter, getArguments,
     * equals, hashCode and toString. The setter changes it in place, so an instance is mutable
     * after creation.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToNewSectionsActivity(@NonNull String comZalletorZalletorNewSettingsActivityTARGET) {
      // Rejects null even though the parameter is annotated @NonNull, because the annotation alone
      // does not stop a Java caller from passing null.
      if (comZalletorZalletorNewSettingsActivityTARGET == null) {
        throw new IllegalArgumentException("Argument \"com.zalletor.zalletor.NewSettingsActivity.TARGET\" is marked as non-null but was passed a null value.");
      }
      arguments.put("com.zalletor.zalletor.NewSettingsActivity.TARGET", comZalletorZalletorNewSettingsActivityTARGET);
    }

    /**
     * Repeats the constructor's null check, overwrites the stored string and returns this so calls
     * can be chained.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToNewSectionsActivity setComZalletorZalletorNewSettingsActivityTARGET(
        @NonNull String comZalletorZalletorNewSettingsActivityTARGET) {
      if (comZalletorZalletorNewSettingsActivityTARGET == null) {
        throw new IllegalArgumentException("Argument \"com.zalletor.zalletor.NewSettingsActivity.TARGET\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("com.zalletor.zalletor.NewSettingsActivity.TARGET", comZalletorZalletorNewSettingsActivityTARGET);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores this key and nothing removes it, so this branch runs for
      // every instance.
      if (arguments.containsKey("com.zalletor.zalletor.NewSettingsActivity.TARGET")) {
        String comZalletorZalletorNewSettingsActivityTARGET = (String) arguments.get("com.zalletor.zalletor.NewSettingsActivity.TARGET");
        __result.putString("com.zalletor.zalletor.NewSettingsActivity.TARGET", comZalletorZalletorNewSettingsActivityTARGET);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getComZalletorZalletorNewSettingsActivityTARGET() {
      // Unchecked cast from the raw map; only the constructor and the setter write this key, and
      // both store a non-null String.
      return (String) arguments.get("com.zalletor.zalletor.NewSettingsActivity.TARGET");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToNewSectionsActivity that = (ActionHomeFragmentToNewSectionsActivity) object;
      // Key presence is compared before values so that a key holding null differs from a missing
      // key. Here both sides always hold the key, so the value comparison below decides.
      if (arguments.containsKey("com.zalletor.zalletor.NewSettingsActivity.TARGET") != that.arguments.containsKey("com.zalletor.zalletor.NewSettingsActivity.TARGET")) {
        return false;
      }
      // Null-aware comparison: two nulls match, and otherwise String.equals decides.
      if (getComZalletorZalletorNewSettingsActivityTARGET() != null ? !getComZalletorZalletorNewSettingsActivityTARGET().equals(that.getComZalletorZalletorNewSettingsActivityTARGET()) : that.getComZalletorZalletorNewSettingsActivityTARGET() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hash with multiplier 31 over the target string and the action id. For example, with TARGET
      // "A" (hashCode 65), the calculation is 31 * 1 + 65 = 96, then 31 * 96 = 2976, plus the
      // action id. Objects that are equal under equals use the same two inputs, so they get the
      // same hash.
      int result = 1;
      result = 31 * result + (getComZalletorZalletorNewSettingsActivityTARGET() != null ? getComZalletorZalletorNewSettingsActivityTARGET().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders the action id and the stored string, e.g.
      // ActionHomeFragmentToNewSectionsActivity(actionId=<id>){comZalletorZalletorNewSettingsActivityTARGET=A}.
      return "ActionHomeFragmentToNewSectionsActivity(actionId=" + getActionId() + "){"
          + "comZalletorZalletorNewSettingsActivityTARGET=" + getComZalletorZalletorNewSettingsActivityTARGET()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the graph action that NavController follows when it is given this object;
      // it also takes part in equals and hashCode.
      return R.id.action_homeFragment_to_newSectionsActivity;
    }
  }

  /**
   * Navigation request for the fragmentNewReservationDates action, with a required club, four
   * nullable values and an optional isMyClubs flag that defaults to false.
   */
  public static class ActionHomeFragmentToFragmentNewReservationDates implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToFragmentNewReservationDates(@NonNull ClubFilterData club,
        String selectedTime, Date selectedDate, Location location, Sport sport) {
      // Only club is null-checked. The other four values are stored even when they are null, so
      // their keys are always present in the map.
      if (club == null) {
        throw new IllegalArgumentException("Argument \"club\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("club", club);
      this.arguments.put("selectedTime", selectedTime);
      this.arguments.put("selectedDate", selectedDate);
      this.arguments.put("location", location);
      this.arguments.put("sport", sport);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToFragmentNewReservationDates setClub(@NonNull ClubFilterData club) {
      if (club == null) {
        throw new IllegalArgumentException("Argument \"club\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("club", club);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToFragmentNewReservationDates setSelectedTime(String selectedTime) {
      this.arguments.put("selectedTime", selectedTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToFragmentNewReservationDates setSelectedDate(Date selectedDate) {
      this.arguments.put("selectedDate", selectedDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToFragmentNewReservationDates setLocation(Location location) {
      this.arguments.put("location", location);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToFragmentNewReservationDates setSport(Sport sport) {
      this.arguments.put("sport", sport);
      return this;
    }

    /**
     * The only code that adds the isMyClubs key. The primitive is boxed into the map, so the
     * unboxing cast in getArguments never meets null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToFragmentNewReservationDates setIsMyClubs(boolean isMyClubs) {
      this.arguments.put("isMyClubs", isMyClubs);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("club")) {
        ClubFilterData club = (ClubFilterData) arguments.get("club");
        // Chooses the Bundle method from the declared class, not the runtime object. Parcelable
        // types use putParcelable, otherwise Serializable types use putSerializable, and a type
        // that is neither throws UnsupportedOperationException while the Bundle is being built. A
        // null value takes the putParcelable path whatever the type, since a null needs no
        // conversion.
        if (Parcelable.class.isAssignableFrom(ClubFilterData.class) || club == null) {
          __result.putParcelable("club", Parcelable.class.cast(club));
        } else if (Serializable.class.isAssignableFrom(ClubFilterData.class)) {
          __result.putSerializable("club", Serializable.class.cast(club));
        } else {
          throw new UnsupportedOperationException(ClubFilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selectedTime")) {
        String selectedTime = (String) arguments.get("selectedTime");
        __result.putString("selectedTime", selectedTime);
      }
      if (arguments.containsKey("selectedDate")) {
        Date selectedDate = (Date) arguments.get("selectedDate");
        // java.util.Date implements Serializable but not Parcelable, so a non-null date is written
        // with putSerializable, while a null date is written through putParcelable as a plain
        // null.
        if (Parcelable.class.isAssignableFrom(Date.class) || selectedDate == null) {
          __result.putParcelable("selectedDate", Parcelable.class.cast(selectedDate));
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
          __result.putSerializable("selectedDate", Serializable.class.cast(selectedDate));
        } else {
          throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("location")) {
        Location location = (Location) arguments.get("location");
        // Same type-driven choice as for club; which branch runs depends on whether Location
        // implements Parcelable or Serializable.
        if (Parcelable.class.isAssignableFrom(Location.class) || location == null) {
          __result.putParcelable("location", Parcelable.class.cast(location));
        } else if (Serializable.class.isAssignableFrom(Location.class)) {
          __result.putSerializable("location", Serializable.class.cast(location));
        } else {
          throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sport")) {
        Sport sport = (Sport) arguments.get("sport");
        // Same rule for Sport: putParcelable if the class is Parcelable or the value is null,
        // otherwise putSerializable, otherwise an exception.
        if (Parcelable.class.isAssignableFrom(Sport.class) || sport == null) {
          __result.putParcelable("sport", Parcelable.class.cast(sport));
        } else if (Serializable.class.isAssignableFrom(Sport.class)) {
          __result.putSerializable("sport", Serializable.class.cast(sport));
        } else {
          throw new UnsupportedOperationException(Sport.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // isMyClubs is absent unless setIsMyClubs was called. In that case false is written
      // explicitly, so the receiver always finds a boolean under this key.
      if (arguments.containsKey("isMyClubs")) {
        // The cast unboxes the stored Boolean; setIsMyClubs only stores a boxed primitive, so the
        // value here is never null.
        boolean isMyClubs = (boolean) arguments.get("isMyClubs");
        __result.putBoolean("isMyClubs", isMyClubs);
      } else {
        __result.putBoolean("isMyClubs", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClubFilterData getClub() {
      // Getters read the live map, so they reflect the latest setter calls. club is non-null
      // because both the constructor and setClub reject null.
      return (ClubFilterData) arguments.get("club");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedTime() {
      return (String) arguments.get("selectedTime");
    }

    @SuppressWarnings("unchecked")
    public Date getSelectedDate() {
      return (Date) arguments.get("selectedDate");
    }

    @SuppressWarnings("unchecked")
    public Location getLocation() {
      return (Location) arguments.get("location");
    }

    @SuppressWarnings("unchecked")
    public Sport getSport() {
      return (Sport) arguments.get("sport");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMyClubs() {
      // Boolean.TRUE.equals turns a missing key (null) into false, so this getter and getArguments
      // agree on the default.
      return Boolean.TRUE.equals(arguments.get("isMyClubs"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToFragmentNewReservationDates that = (ActionHomeFragmentToFragmentNewReservationDates) object;
      // Each argument is compared in two steps: key presence, then value with a null-aware equals.
      // For the five constructor arguments the keys always exist on both sides. For isMyClubs, an
      // object on which setIsMyClubs(false) was called is not equal to one on which it never was,
      // even though both report false.
      if (arguments.containsKey("club") != that.arguments.containsKey("club")) {
        return false;
      }
      if (getClub() != null ? !getClub().equals(that.getClub()) : that.getClub() != null) {
        return false;
      }
      if (arguments.containsKey("selectedTime") != that.arguments.containsKey("selectedTime")) {
        return false;
      }
      if (getSelectedTime() != null ? !getSelectedTime().equals(that.getSelectedTime()) : that.getSelectedTime() != null) {
        return false;
      }
      if (arguments.containsKey("selectedDate") != that.arguments.containsKey("selectedDate")) {
        return false;
      }
      if (getSelectedDate() != null ? !getSelectedDate().equals(that.getSelectedDate()) : that.getSelectedDate() != null) {
        return false;
      }
      if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
        return false;
      }
      if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
        return false;
      }
      if (arguments.containsKey("sport") != that.arguments.containsKey("sport")) {
        return false;
      }
      if (getSport() != null ? !getSport().equals(that.getSport()) : that.getSport() != null) {
        return false;
      }
      if (arguments.containsKey("isMyClubs") != that.arguments.containsKey("isMyClubs")) {
        return false;
      }
      if (getIsMyClubs() != that.getIsMyClubs()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the five argument hashes and the action id with multiplier 31, counting null values
      // as 0 and isMyClubs as 1 or 0. Key presence is not hashed, so the two isMyClubs cases above
      // share a hash code; int overflow simply wraps.
      int result = 1;
      result = 31 * result + (getClub() != null ? getClub().hashCode() : 0);
      result = 31 * result + (getSelectedTime() != null ? getSelectedTime().hashCode() : 0);
      result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
      result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
      result = 31 * result + (getSport() != null ? getSport().hashCode() : 0);
      result = 31 * result + (getIsMyClubs() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and every argument through the getters, so an unset isMyClubs prints
      // as false.
      return "ActionHomeFragmentToFragmentNewReservationDates(actionId=" + getActionId() + "){"
          + "club=" + getClub()
          + ", selectedTime=" + getSelectedTime()
          + ", selectedDate=" + getSelectedDate()
          + ", location=" + getLocation()
          + ", sport=" + getSport()
          + ", isMyClubs=" + getIsMyClubs()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_fragmentNewReservationDates;
    }
  }

  /**
   * Navigation request for the bookingClubDetailsFragment action, whose four arguments are all
   * optional. Unlike the reservation action, getArguments writes every key and uses null for the
   * ones never set.
   */
  public static class ActionHomeFragmentToBookingClubDetailsFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Takes no arguments; the map starts empty and stays empty until a setter is called.
     */
    private ActionHomeFragmentToBookingClubDetailsFragment() {
    }

    /**
     * Setters accept null and store it, which makes the key present. getArguments then writes that
     * null through the type-driven branch rather than the else branch, with the same result in the
     * Bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToBookingClubDetailsFragment setBookDetails(ClubBookingDetails bookDetails) {
      this.arguments.put("bookDetails", bookDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToBookingClubDetailsFragment setTimeDuration(String timeDuration) {
      this.arguments.put("timeDuration", timeDuration);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToBookingClubDetailsFragment setMatch(Event match) {
      this.arguments.put("match", match);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToBookingClubDetailsFragment setUuidMatch(String uuidMatch) {
      this.arguments.put("uuidMatch", uuidMatch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // If the key is set, the Parcelable or Serializable choice is made from ClubBookingDetails'
      // declared type, as in the reservation action. If it is missing, the else branch still
      // records the key.
      if (arguments.containsKey("bookDetails")) {
        ClubBookingDetails bookDetails = (ClubBookingDetails) arguments.get("bookDetails");
        if (Parcelable.class.isAssignableFrom(ClubBookingDetails.class) || bookDetails == null) {
          __result.putParcelable("bookDetails", Parcelable.class.cast(bookDetails));
        } else if (Serializable.class.isAssignableFrom(ClubBookingDetails.class)) {
          __result.putSerializable("bookDetails", Serializable.class.cast(bookDetails));
        } else {
          throw new UnsupportedOperationException(ClubBookingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // putSerializable with null records the key with no value, so the receiver sees a present
        // but null entry.
        __result.putSerializable("bookDetails", null);
      }
      if (arguments.containsKey("timeDuration")) {
        String timeDuration = (String) arguments.get("timeDuration");
        __result.putString("timeDuration", timeDuration);
      } else {
        // Missing string arguments are written as null entries, matching the treatment of the
        // object arguments.
        __result.putString("timeDuration", null);
      }
      if (arguments.containsKey("match")) {
        Event match = (Event) arguments.get("match");
        // If Event implements neither Parcelable nor Serializable, building the Bundle throws for
        // any non-null match, but a null match still goes through putParcelable.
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
     * Getters return null both when a key was never set and when it was set to null; only equals
     * tells those cases apart, through containsKey.
     */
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
      ActionHomeFragmentToBookingClubDetailsFragment that = (ActionHomeFragmentToBookingClubDetailsFragment) object;
      // Because every argument here is optional, key presence can differ between instances.
      // Calling a setter with null adds the key, so that object is not equal to a fresh one,
      // although both produce the same Bundle content.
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
      // Uses only the values, each null counting as 0, then the action id. For a fresh object with
      // nothing set, the loop gives 31^4 = 923521, and the last step gives 31 * 923521 = 28629151
      // plus the action id.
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
      // Prints every argument through its getter, so unset and null-valued keys both appear as
      // null.
      return "ActionHomeFragmentToBookingClubDetailsFragment(actionId=" + getActionId() + "){"
          + "bookDetails=" + getBookDetails()
          + ", timeDuration=" + getTimeDuration()
          + ", match=" + getMatch()
          + ", uuidMatch=" + getUuidMatch()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this graph action; it is the only value that equals and hashCode take from
      // outside the map.
      return R.id.action_homeFragment_to_bookingClubDetailsFragment;
    }
  }
}
