/*
 * Builds the navigation directions that leave the new-reservation clubs screen. Four destinations
 * take no data and get a bare action id, while two get argument-carrying NavDirections objects.
 * Each argument object keeps its values in a private raw map keyed by argument name and lets
 * callers replace them through chained setters. The values become a Bundle only when getArguments
 * is called, and the map keys are reused as the Bundle keys. equals and hashCode cover the action
 * id, the stored values and whether each key has been set.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ClubFilterData;
import com.zalletor.zalletor.v2.data.model.Location;
import com.zalletor.zalletor.v2.data.model.Sport;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class FragmentNewReservationClubsDirections {
  /**
   * Private so that callers can only use the static factory methods.
   */
  private FragmentNewReservationClubsDirections() {
  }

  /**
   * Destinations reached without data use ActionOnlyNavDirections, which carries only the action
   * id and gives an empty Bundle.
   */
  @NonNull
  public static NavDirections actionFragmentNewReservationClubsToFragmentSelectSport() {
    return new ActionOnlyNavDirections(R.id.action_fragmentNewReservationClubs_to_fragmentSelectSport);
  }

  @NonNull
  public static NavDirections actionFragmentNewReservationClubsToFragmentBookingPreferences() {
    return new ActionOnlyNavDirections(R.id.action_fragmentNewReservationClubs_to_fragmentBookingPreferences);
  }

  /**
   * club is the one argument rejected when null. isMyClubs has no parameter here and stays unset
   * until setIsMyClubs is called.
   */
  @NonNull
  public static ActionFragmentNewReservationClubsToFragmentNewReservationDates actionFragmentNewReservationClubsToFragmentNewReservationDates(
      @NonNull ClubFilterData club, String selectedTime, @NonNull Date selectedDate,
      Location location, Sport sport) {
    return new ActionFragmentNewReservationClubsToFragmentNewReservationDates(club, selectedTime, selectedDate, location, sport);
  }

  /**
   * initialTime may be null. It is stored even then, so its key counts as present in equals and
   * getArguments.
   */
  @NonNull
  public static ActionFragmentNewReservationClubsToTimerSelecterFragment actionFragmentNewReservationClubsToTimerSelecterFragment(
      Date initialTime) {
    return new ActionFragmentNewReservationClubsToTimerSelecterFragment(initialTime);
  }

  @NonNull
  public static NavDirections actionFragmentNewReservationClubsToFragmentNewReservationMap() {
    return new ActionOnlyNavDirections(R.id.action_fragmentNewReservationClubs_to_fragmentNewReservationMap);
  }

  @NonNull
  public static NavDirections actionFragmentNewReservationClubsToFragmentReservations2() {
    return new ActionOnlyNavDirections(R.id.action_fragmentNewReservationClubs_to_fragmentReservations2);
  }

  /**
   * Carries one optional Date to the timer selector destination.
   */
  public static class ActionFragmentNewReservationClubsToTimerSelecterFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key is present from construction onward even when its
     * value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentNewReservationClubsToTimerSelecterFragment(Date initialTime) {
      arguments.put("initialTime", initialTime);
    }

    @NonNull
    public ActionFragmentNewReservationClubsToTimerSelecterFragment setInitialTime(Date initialTime) {
      this.arguments.put("initialTime", initialTime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so writing to the returned Bundle leaves this object's
      // map unchanged.
      Bundle __result = new Bundle();
      if (arguments.containsKey("initialTime")) {
        Date initialTime = (Date) arguments.get("initialTime");
        // java.util.Date is Serializable but not Parcelable, so a non-null time goes to
        // putSerializable. A null time takes this first branch and is stored as a null Parcelable
        // under the key.
        if (Parcelable.class.isAssignableFrom(Date.class) || initialTime == null) {
          __result.putParcelable("initialTime", Parcelable.class.cast(initialTime));
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
          __result.putSerializable("initialTime", Serializable.class.cast(initialTime));
        } else {
          throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public Date getInitialTime() {
      return (Date) arguments.get("initialTime");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass means an instance of a subclass is never equal, which keeps equals
      // symmetric.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentNewReservationClubsToTimerSelecterFragment that = (ActionFragmentNewReservationClubsToTimerSelecterFragment) object;
      if (arguments.containsKey("initialTime") != that.arguments.containsKey("initialTime")) {
        return false;
      }
      // The comparison handles null: two null times match and a single null does not. Non-null
      // dates match through Date.equals, which means the same millisecond instant.
      if (getInitialTime() != null ? !getInitialTime().equals(that.getInitialTime()) : that.getInitialTime() != null) {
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
      // With a null initialTime the sum runs 1, then 31*1+0 = 31, then 31*31+actionId =
      // 961+actionId.
      result = 31 * result + (getInitialTime() != null ? getInitialTime().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the raw Date, or initialTime=null when none was given.
      return "ActionFragmentNewReservationClubsToTimerSelecterFragment(actionId=" + getActionId() + "){"
          + "initialTime=" + getInitialTime()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id is fixed for the class, picks the navigation-graph action, and is part of equals
      // and hashCode.
      return R.id.action_fragmentNewReservationClubs_to_timerSelecterFragment;
    }
  }

  /**
   * Carries the chosen club, time text, date, location, sport and a my-clubs flag to the
   * reservation dates destination.
   */
  public static class ActionFragmentNewReservationClubsToFragmentNewReservationDates implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentNewReservationClubsToFragmentNewReservationDates(
        @NonNull ClubFilterData club, String selectedTime, @NonNull Date selectedDate,
        Location location, Sport sport) {
      // A null club fails here with IllegalArgumentException, and setClub applies the same check.
      if (club == null) {
        throw new IllegalArgumentException("Argument \"club\" is marked as non-null but was passed a null value.");
      }
      // All five constructor arguments are stored even when null, so their keys are always
      // present. isMyClubs is the only key that can be missing.
      arguments.put("club", club);
      arguments.put("selectedTime", selectedTime);
      arguments.put("selectedDate", selectedDate);
      arguments.put("location", location);
      arguments.put("sport", sport);
    }

    @NonNull
    public ActionFragmentNewReservationClubsToFragmentNewReservationDates setClub(
        @NonNull ClubFilterData club) {
      if (club == null) {
        throw new IllegalArgumentException("Argument \"club\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("club", club);
      return this;
    }

    @NonNull
    public ActionFragmentNewReservationClubsToFragmentNewReservationDates setSelectedTime(
        String selectedTime) {
      this.arguments.put("selectedTime", selectedTime);
      return this;
    }

    @NonNull
    public ActionFragmentNewReservationClubsToFragmentNewReservationDates setSelectedDate(
        @NonNull Date selectedDate) {
      this.arguments.put("selectedDate", selectedDate);
      return this;
    }

    @NonNull
    public ActionFragmentNewReservationClubsToFragmentNewReservationDates setLocation(
        Location location) {
      this.arguments.put("location", location);
      return this;
    }

    @NonNull
    public ActionFragmentNewReservationClubsToFragmentNewReservationDates setSport(Sport sport) {
      this.arguments.put("sport", sport);
      return this;
    }

    @NonNull
    public ActionFragmentNewReservationClubsToFragmentNewReservationDates setIsMyClubs(
        boolean isMyClubs) {
      // Autoboxed into the raw map. getArguments and getIsMyClubs unbox it.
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
        // The type tests check the declared class, not the value, so the outcome is fixed for each
        // type. A non-null club is written as Parcelable if ClubFilterData implements it,
        // otherwise as Serializable. If it implements neither, getArguments throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ClubFilterData.class) || club == null) {
          __result.putParcelable("club", Parcelable.class.cast(club));
        } else if (Serializable.class.isAssignableFrom(ClubFilterData.class)) {
          __result.putSerializable("club", Serializable.class.cast(club));
        } else {
          throw new UnsupportedOperationException(ClubFilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selectedTime")) {
        // A String fits the Bundle directly, and a null selectedTime is stored as a null string.
        __result.putString("selectedTime", (String) arguments.get("selectedTime"));
      }
      if (arguments.containsKey("selectedDate")) {
        Date selectedDate = (Date) arguments.get("selectedDate");
        // Same Date handling as the timer action: a non-null date is written with putSerializable.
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
        // location and sport follow the club rule, except that null values are stored as null
        // Parcelables.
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
        if (Parcelable.class.isAssignableFrom(Sport.class) || sport == null) {
          __result.putParcelable("sport", Parcelable.class.cast(sport));
        } else if (Serializable.class.isAssignableFrom(Sport.class)) {
          __result.putSerializable("sport", Serializable.class.cast(sport));
        } else {
          throw new UnsupportedOperationException(Sport.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A missing flag is written as false, so the Bundle always contains isMyClubs.
      if (arguments.containsKey("isMyClubs")) {
        __result.putBoolean("isMyClubs", (boolean) arguments.get("isMyClubs"));
      } else {
        __result.putBoolean("isMyClubs", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClubFilterData getClub() {
      // Cast back from the raw map. The value is whatever the constructor or setClub last stored.
      return (ClubFilterData) arguments.get("club");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedTime() {
      return (String) arguments.get("selectedTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      // containsKey guards the unboxing. Without it, an unset flag would unbox null and throw
      // NullPointerException.
      return arguments.containsKey("isMyClubs") && (boolean) arguments.get("isMyClubs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentNewReservationClubsToFragmentNewReservationDates that = (ActionFragmentNewReservationClubsToFragmentNewReservationDates) object;
      if (arguments.containsKey("club") != that.arguments.containsKey("club")) {
        return false;
      }
      // Each argument repeats the same two checks: key presence first, then null-aware equality
      // through the type's own equals.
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
      // An instance never given setIsMyClubs and one given setIsMyClubs(false) both read false,
      // yet this check makes them unequal. Their hash codes still match, which the equals and
      // hashCode contract allows.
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
      int result = 1;
      // Folds each field in turn with multiplier 31, counting isMyClubs as 1 or 0. Reordering
      // these lines changes every hash.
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
      return "ActionFragmentNewReservationClubsToFragmentNewReservationDates(actionId=" + getActionId() + "){"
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
      return R.id.action_fragmentNewReservationClubs_to_fragmentNewReservationDates;
    }
  }
}
