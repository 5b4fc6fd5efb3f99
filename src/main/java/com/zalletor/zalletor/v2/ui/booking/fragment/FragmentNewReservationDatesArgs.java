/*
 * Carries five navigation arguments for a reservation-dates screen: a club filter, a selected time
 * string, a date, a location and a sport. All five are held in one string-keyed map. fromBundle
 * and fromSavedStateHandle read each key from a Bundle or SavedStateHandle and throw if any key is
 * absent. toBundle and toSavedStateHandle write the present keys back out, choosing the Parcelable
 * or Serializable path per type. The nested Builder fills its own map and passes it to the private
 * map-copying constructor, so a built instance does not see later setter calls. Getters, equals,
 * hashCode and toString all read through the same literal keys, so a key spelled differently in
 * any one method would break the round trip.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalletor.zalletor.model.ClubFilterData;
import com.zalletor.zalletor.v2.data.model.Location;
import com.zalletor.zalletor.v2.data.model.Sport;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class FragmentNewReservationDatesArgs implements NavArgs {
  /**
   * Raw map from argument name to value, keyed by club, selectedTime, selectedDate, location and
   * sport. A key that was never put reads back as null from get.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which fill the empty map themselves.
   */
  private FragmentNewReservationDatesArgs() {
  }

  private FragmentNewReservationDatesArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the caller's map, so a Builder that keeps changing
    // its own map after build() leaves the built instance unchanged. The values themselves are
    // shared references, not copies.
    arguments.putAll(argumentsMap);
  }

  /**
   * Every one of the five keys must be present in the Bundle, or IllegalArgumentException is
   * thrown and no instance is returned.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentNewReservationDatesArgs fromBundle(@NonNull Bundle bundle) {
    FragmentNewReservationDatesArgs __result = new FragmentNewReservationDatesArgs();
    // Sets the class loader before any get so the Bundle can unparcel the app's own model classes
    // such as ClubFilterData. Without it, reading custom Parcelable values can fail because their
    // classes cannot be found.
    bundle.setClassLoader(FragmentNewReservationDatesArgs.class.getClassLoader());
    // Keys are checked in a fixed order, so when several are missing the exception names the first
    // of club, selectedTime, selectedDate, location, sport.
    if (bundle.containsKey("club")) {
      // Checks at run time that the type can travel in a Bundle at all; a type that is neither
      // Parcelable nor Serializable throws here before any read.
      if (!Parcelable.class.isAssignableFrom(ClubFilterData.class) && !Serializable.class.isAssignableFrom(ClubFilterData.class)) {
        throw new UnsupportedOperationException(ClubFilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast throws ClassCastException if the Bundle holds some other type under this key.
      ClubFilterData club = (ClubFilterData) bundle.get("club");
      // Of the five arguments, club is the only one rejected here when present but null; the other
      // four are stored as read, null included.
      if (club == null) {
        throw new IllegalArgumentException("Argument \"club\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("club", club);
    } else {
      throw new IllegalArgumentException("Required argument \"club\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedTime")) {
      String selectedTime;
      // Bundle.getString returns null when the key maps to a non-String value, so a wrong type
      // here becomes a stored null rather than an exception.
      selectedTime = bundle.getString("selectedTime");
      __result.arguments.put("selectedTime", selectedTime);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedDate")) {
      // java.util.Date implements Serializable, so this check passes for it.
      if (!Parcelable.class.isAssignableFrom(Date.class) && !Serializable.class.isAssignableFrom(Date.class)) {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Date selectedDate = (Date) bundle.get("selectedDate");
      __result.arguments.put("selectedDate", selectedDate);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedDate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("location")) {
      if (!Parcelable.class.isAssignableFrom(Location.class) && !Serializable.class.isAssignableFrom(Location.class)) {
        throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Location location = (Location) bundle.get("location");
      // A present key holding null is stored as null, and getLocation then returns null despite
      // its @NonNull annotation; the same holds for selectedDate and sport.
      __result.arguments.put("location", location);
    } else {
      throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sport")) {
      if (!Parcelable.class.isAssignableFrom(Sport.class) && !Serializable.class.isAssignableFrom(Sport.class)) {
        throw new UnsupportedOperationException(Sport.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Sport sport = (Sport) bundle.get("sport");
      __result.arguments.put("sport", sport);
    } else {
      throw new IllegalArgumentException("Required argument \"sport\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentNewReservationDatesArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle with the same key order and the same missing-key and null-club errors,
    // but reads from a SavedStateHandle, which needs no class loader and no type guard.
    FragmentNewReservationDatesArgs __result = new FragmentNewReservationDatesArgs();
    if (savedStateHandle.contains("club")) {
      // SavedStateHandle.get is generic, so a stored value of a different type surfaces as
      // ClassCastException at this assignment.
      ClubFilterData club = savedStateHandle.get("club");
      if (club == null) {
        throw new IllegalArgumentException("Argument \"club\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("club", club);
    } else {
      throw new IllegalArgumentException("Required argument \"club\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedTime")) {
      String selectedTime;
      selectedTime = savedStateHandle.get("selectedTime");
      __result.arguments.put("selectedTime", selectedTime);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedTime\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedDate")) {
      Date selectedDate = savedStateHandle.get("selectedDate");
      __result.arguments.put("selectedDate", selectedDate);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedDate\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("location")) {
      Location location = savedStateHandle.get("location");
      __result.arguments.put("location", location);
    } else {
      throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("sport")) {
      Sport sport = savedStateHandle.get("sport");
      __result.arguments.put("sport", sport);
    } else {
      throw new IllegalArgumentException("Required argument \"sport\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ClubFilterData getClub() {
    // Each getter casts the map value back to its declared type; a missing key yields null,
    // because HashMap.get returns null for absent keys.
    return (ClubFilterData) arguments.get("club");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSelectedTime() {
    return (String) arguments.get("selectedTime");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Date getSelectedDate() {
    return (Date) arguments.get("selectedDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Location getLocation() {
    return (Location) arguments.get("location");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Sport getSport() {
    return (Sport) arguments.get("sport");
  }

  /**
   * Inverse of fromBundle: writing an instance out and reading it back restores the same map for
   * non-null values.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written, so a missing argument is left out rather than
    // written as null.
    Bundle __result = new Bundle();
    if (arguments.containsKey("club")) {
      ClubFilterData club = (ClubFilterData) arguments.get("club");
      // A null value takes the Parcelable branch even if the type is only Serializable, since
      // Class.cast passes null through and putParcelable then stores a null entry. Non-null values
      // go to putParcelable when the type is Parcelable, otherwise to putSerializable.
      if (Parcelable.class.isAssignableFrom(ClubFilterData.class) || club == null) {
        __result.putParcelable("club", (Parcelable) Parcelable.class.cast(club));
      } else if (Serializable.class.isAssignableFrom(ClubFilterData.class)) {
        __result.putSerializable("club", (Serializable) Serializable.class.cast(club));
      } else {
        throw new UnsupportedOperationException(ClubFilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("selectedTime")) {
      String selectedTime = (String) arguments.get("selectedTime");
      // Written with putString so that fromBundle can read it back with getString.
      __result.putString("selectedTime", selectedTime);
    }
    if (arguments.containsKey("selectedDate")) {
      Date selectedDate = (Date) arguments.get("selectedDate");
      // Date is Serializable and not Parcelable, so a non-null date goes through putSerializable,
      // while a null date lands on putParcelable as a null entry.
      if (Parcelable.class.isAssignableFrom(Date.class) || selectedDate == null) {
        __result.putParcelable("selectedDate", (Parcelable) Parcelable.class.cast(selectedDate));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.putSerializable("selectedDate", (Serializable) Serializable.class.cast(selectedDate));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("location")) {
      Location location = (Location) arguments.get("location");
      if (Parcelable.class.isAssignableFrom(Location.class) || location == null) {
        __result.putParcelable("location", (Parcelable) Parcelable.class.cast(location));
      } else if (Serializable.class.isAssignableFrom(Location.class)) {
        __result.putSerializable("location", (Serializable) Serializable.class.cast(location));
      } else {
        throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("sport")) {
      Sport sport = (Sport) arguments.get("sport");
      if (Parcelable.class.isAssignableFrom(Sport.class) || sport == null) {
        __result.putParcelable("sport", (Parcelable) Parcelable.class.cast(sport));
      } else if (Serializable.class.isAssignableFrom(Sport.class)) {
        __result.putSerializable("sport", (Serializable) Serializable.class.cast(sport));
      } else {
        throw new UnsupportedOperationException(Sport.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same branching as toBundle, but set() stores the value as given; the Parcelable or
    // Serializable casts only pick the static type and do not change the object.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("club")) {
      ClubFilterData club = (ClubFilterData) arguments.get("club");
      if (Parcelable.class.isAssignableFrom(ClubFilterData.class) || club == null) {
        __result.set("club", (Parcelable) Parcelable.class.cast(club));
      } else if (Serializable.class.isAssignableFrom(ClubFilterData.class)) {
        __result.set("club", (Serializable) Serializable.class.cast(club));
      } else {
        throw new UnsupportedOperationException(ClubFilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("selectedTime")) {
      String selectedTime = (String) arguments.get("selectedTime");
      __result.set("selectedTime", selectedTime);
    }
    if (arguments.containsKey("selectedDate")) {
      Date selectedDate = (Date) arguments.get("selectedDate");
      if (Parcelable.class.isAssignableFrom(Date.class) || selectedDate == null) {
        __result.set("selectedDate", (Parcelable) Parcelable.class.cast(selectedDate));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.set("selectedDate", (Serializable) Serializable.class.cast(selectedDate));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("location")) {
      Location location = (Location) arguments.get("location");
      if (Parcelable.class.isAssignableFrom(Location.class) || location == null) {
        __result.set("location", (Parcelable) Parcelable.class.cast(location));
      } else if (Serializable.class.isAssignableFrom(Location.class)) {
        __result.set("location", (Serializable) Serializable.class.cast(location));
      } else {
        throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("sport")) {
      Sport sport = (Sport) arguments.get("sport");
      if (Parcelable.class.isAssignableFrom(Sport.class) || sport == null) {
        __result.set("sport", (Parcelable) Parcelable.class.cast(sport));
      } else if (Serializable.class.isAssignableFrom(Sport.class)) {
        __result.set("sport", (Serializable) Serializable.class.cast(sport));
      } else {
        throw new UnsupportedOperationException(Sport.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares classes with getClass rather than instanceof, so only instances of exactly this
    // class can compare equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentNewReservationDatesArgs that = (FragmentNewReservationDatesArgs) object;
    // For each key, presence is compared before value. An instance lacking a key therefore differs
    // from one that maps it to null, even though both getters return null.
    if (arguments.containsKey("club") != that.arguments.containsKey("club")) {
      return false;
    }
    // Null-tolerant value comparison that delegates to the value type's own equals.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the five values with the multiply-by-31 scheme, counting null as 0. With all five
    // null, result runs 1, 31, 961, 29791, 923521 and ends at 28629151. Int arithmetic wraps on
    // overflow. Absent and null-valued keys hash alike, which stays consistent with equals, since
    // unequal objects may share a hash.
    int result = 1;
    result = 31 * result + (getClub() != null ? getClub().hashCode() : 0);
    result = 31 * result + (getSelectedTime() != null ? getSelectedTime().hashCode() : 0);
    result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
    result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
    result = 31 * result + (getSport() != null ? getSport().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so missing keys print as null.
    return "FragmentNewReservationDatesArgs{"
        + "club=" + getClub()
        + ", selectedTime=" + getSelectedTime()
        + ", selectedDate=" + getSelectedDate()
        + ", location=" + getLocation()
        + ", sport=" + getSport()
        + "}";
  }

  public static final class Builder {
    /**
     * The Builder's working map; build() copies it, so one Builder can produce several independent
     * instances.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ClubFilterData club, @NonNull String selectedTime,
        @NonNull Date selectedDate, @NonNull Location location, @NonNull Sport sport) {
      // As in the factories, only club is null-checked; the other four are stored as passed. All
      // five keys are put, so an instance built from here always contains every key.
      if (club == null) {
        throw new IllegalArgumentException("Argument \"club\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("club", club);
      this.arguments.put("selectedTime", selectedTime);
      this.arguments.put("selectedDate", selectedDate);
      this.arguments.put("location", location);
      this.arguments.put("sport", sport);
    }

    public Builder(@NonNull FragmentNewReservationDatesArgs original) {
      // Copies every entry of an existing instance, and keys absent there stay absent. A caller
      // can then change one argument and rebuild.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FragmentNewReservationDatesArgs build() {
      // Each call yields a new instance holding a snapshot of the map as it is now.
      FragmentNewReservationDatesArgs result = new FragmentNewReservationDatesArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setClub(@NonNull ClubFilterData club) {
      // Same null rule as the constructor: passing null throws and leaves the previous club value
      // in place.
      if (club == null) {
        throw new IllegalArgumentException("Argument \"club\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("club", club);
      return this;
    }

    @NonNull
    public Builder setSelectedTime(@NonNull String selectedTime) {
      // Overwrites any earlier value and returns this for chaining; a null is accepted and stored
      // here.
      this.arguments.put("selectedTime", selectedTime);
      return this;
    }

    @NonNull
    public Builder setSelectedDate(@NonNull Date selectedDate) {
      this.arguments.put("selectedDate", selectedDate);
      return this;
    }

    @NonNull
    public Builder setLocation(@NonNull Location location) {
      this.arguments.put("location", location);
      return this;
    }

    @NonNull
    public Builder setSport(@NonNull Sport sport) {
      this.arguments.put("sport", sport);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClubFilterData getClub() {
      // Builder getters read the working map, so they reflect every setter called since
      // construction.
      return (ClubFilterData) arguments.get("club");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedTime() {
      return (String) arguments.get("selectedTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Date getSelectedDate() {
      return (Date) arguments.get("selectedDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Location getLocation() {
      return (Location) arguments.get("location");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Sport getSport() {
      return (Sport) arguments.get("sport");
    }
  }
}
