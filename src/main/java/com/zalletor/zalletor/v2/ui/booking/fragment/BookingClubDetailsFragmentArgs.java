/*
 * Holds four optional navigation arguments, a ClubBookingDetails, a time duration string, an Event
 * and a match id string, and converts them between a Bundle, a SavedStateHandle and this holder.
 * All values sit in one untyped HashMap keyed by the Bundle key names, and any of them may be
 * null. fromBundle and fromSavedStateHandle store every key, writing null for an absent one, while
 * Builder() starts empty and stores only keys whose setters are called. toBundle and
 * toSavedStateHandle always write all four keys, passing the two object values as Parcelable or
 * Serializable depending on what their classes implement at runtime.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalletor.zalletor.model.ClubBookingDetails;
import com.pm.rrss.data.model.Event;

import java.io.Serializable;
import java.util.HashMap;

public class BookingClubDetailsFragmentArgs implements NavArgs {
  /**
   * Keys may be missing or map to null; equals tells those two cases apart, while the getters
   * return null for both.
   */
  private final HashMap arguments = new HashMap();

  private BookingClubDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BookingClubDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookingClubDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Never throws for a missing key: each absent key is stored with a null value, so an empty
    // bundle yields an instance whose four getters return null.
    BookingClubDetailsFragmentArgs __result = new BookingClubDetailsFragmentArgs();
    bundle.setClassLoader(BookingClubDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bookDetails")) {
      ClubBookingDetails bookDetails;
      // The check runs at runtime on the declared class, not on the stored value; if
      // ClubBookingDetails implemented neither interface, a bundle holding the key would throw
      // UnsupportedOperationException, and a value of another type under the key ends in
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(ClubBookingDetails.class) || Serializable.class.isAssignableFrom(ClubBookingDetails.class)) {
        bookDetails = (ClubBookingDetails) bundle.get("bookDetails");
      } else {
        throw new UnsupportedOperationException(ClubBookingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("bookDetails", bookDetails);
    } else {
      __result.arguments.put("bookDetails", null);
    }
    if (bundle.containsKey("timeDuration")) {
      String timeDuration;
      // No null check here: timeDuration is nullable, so a key present with a null value is kept
      // as null.
      timeDuration = bundle.getString("timeDuration");
      __result.arguments.put("timeDuration", timeDuration);
    } else {
      __result.arguments.put("timeDuration", null);
    }
    if (bundle.containsKey("match")) {
      Event match;
      // Same runtime type rule as for bookDetails, here applied to Event.
      if (Parcelable.class.isAssignableFrom(Event.class) || Serializable.class.isAssignableFrom(Event.class)) {
        match = (Event) bundle.get("match");
      } else {
        throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("match", match);
    } else {
      __result.arguments.put("match", null);
    }
    if (bundle.containsKey("uuidMatch")) {
      String uuidMatch;
      uuidMatch = bundle.getString("uuidMatch");
      __result.arguments.put("uuidMatch", uuidMatch);
    } else {
      __result.arguments.put("uuidMatch", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookingClubDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BookingClubDetailsFragmentArgs __result = new BookingClubDetailsFragmentArgs();
    // Unlike fromBundle, only a cast is done, with no Parcelable or Serializable check; a value of
    // another type under the key throws ClassCastException.
    if (savedStateHandle.contains("bookDetails")) {
      ClubBookingDetails bookDetails;
      bookDetails = (ClubBookingDetails) savedStateHandle.get("bookDetails");
      __result.arguments.put("bookDetails", bookDetails);
    } else {
      __result.arguments.put("bookDetails", null);
    }
    if (savedStateHandle.contains("timeDuration")) {
      String timeDuration;
      timeDuration = (String) savedStateHandle.get("timeDuration");
      __result.arguments.put("timeDuration", timeDuration);
    } else {
      __result.arguments.put("timeDuration", null);
    }
    if (savedStateHandle.contains("match")) {
      Event match;
      match = (Event) savedStateHandle.get("match");
      __result.arguments.put("match", match);
    } else {
      __result.arguments.put("match", null);
    }
    if (savedStateHandle.contains("uuidMatch")) {
      String uuidMatch;
      uuidMatch = (String) savedStateHandle.get("uuidMatch");
      __result.arguments.put("uuidMatch", uuidMatch);
    } else {
      __result.arguments.put("uuidMatch", null);
    }
    return __result;
  }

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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Every key is written even when absent from the map, so fromBundle on the result stores a key
    // for all four and restores each value.
    Bundle __result = new Bundle();
    if (arguments.containsKey("bookDetails")) {
      ClubBookingDetails bookDetails = (ClubBookingDetails) arguments.get("bookDetails");
      // A null value takes the Parcelable branch even if the class is only Serializable, since
      // casting null always succeeds; a non-null value goes to putParcelable when the class
      // implements Parcelable and to putSerializable when it is only Serializable.
      if (Parcelable.class.isAssignableFrom(ClubBookingDetails.class) || bookDetails == null) {
        __result.putParcelable("bookDetails", (Parcelable) Parcelable.class.cast(bookDetails));
      } else if (Serializable.class.isAssignableFrom(ClubBookingDetails.class)) {
        __result.putSerializable("bookDetails", (Serializable) Serializable.class.cast(bookDetails));
      } else {
        throw new UnsupportedOperationException(ClubBookingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written with null, so the bundle always contains bookDetails.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows toBundle exactly, choosing the Parcelable or Serializable cast by the same rules and
    // storing null for absent keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bookDetails")) {
      ClubBookingDetails bookDetails = (ClubBookingDetails) arguments.get("bookDetails");
      if (Parcelable.class.isAssignableFrom(ClubBookingDetails.class) || bookDetails == null) {
        __result.set("bookDetails", (Parcelable) Parcelable.class.cast(bookDetails));
      } else if (Serializable.class.isAssignableFrom(ClubBookingDetails.class)) {
        __result.set("bookDetails", (Serializable) Serializable.class.cast(bookDetails));
      } else {
        throw new UnsupportedOperationException(ClubBookingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("bookDetails", null);
    }
    if (arguments.containsKey("timeDuration")) {
      String timeDuration = (String) arguments.get("timeDuration");
      __result.set("timeDuration", timeDuration);
    } else {
      __result.set("timeDuration", null);
    }
    if (arguments.containsKey("match")) {
      Event match = (Event) arguments.get("match");
      if (Parcelable.class.isAssignableFrom(Event.class) || match == null) {
        __result.set("match", (Parcelable) Parcelable.class.cast(match));
      } else if (Serializable.class.isAssignableFrom(Event.class)) {
        __result.set("match", (Serializable) Serializable.class.cast(match));
      } else {
        throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("match", null);
    }
    if (arguments.containsKey("uuidMatch")) {
      String uuidMatch = (String) arguments.get("uuidMatch");
      __result.set("uuidMatch", uuidMatch);
    } else {
      __result.set("uuidMatch", null);
    }
    return __result;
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
    BookingClubDetailsFragmentArgs that = (BookingClubDetailsFragmentArgs) object;
    // Presence is compared before value, so an instance from Builder() with nothing set differs
    // from fromBundle(new Bundle()) even though every getter of both returns null: the first has
    // no keys, the second has four keys mapped to null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the values, so a missing key and a null value both add 0; with all four null the
    // result is 1 multiplied by 31 four times, that is 923521, the same for both instances named
    // in equals.
    result = 31 * result + (getBookDetails() != null ? getBookDetails().hashCode() : 0);
    result = 31 * result + (getTimeDuration() != null ? getTimeDuration().hashCode() : 0);
    result = 31 * result + (getMatch() != null ? getMatch().hashCode() : 0);
    result = 31 * result + (getUuidMatch() != null ? getUuidMatch().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookingClubDetailsFragmentArgs{"
        + "bookDetails=" + getBookDetails()
        + ", timeDuration=" + getTimeDuration()
        + ", match=" + getMatch()
        + ", uuidMatch=" + getUuidMatch()
        + "}";
  }

  /**
   * Collects argument values before build(); keys are stored only when a setter is called or an
   * original is copied.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with no keys; build() then gives an instance whose toBundle still writes all four
     * keys with null.
     */
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BookingClubDetailsFragmentArgs original) {
      // Copies the original's entries, including keys mapped to null, so the copy keeps the
      // original's presence pattern for equals.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public BookingClubDetailsFragmentArgs build() {
      // The new instance copies this map, so later setter calls do not reach it.
      BookingClubDetailsFragmentArgs result = new BookingClubDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setBookDetails(@Nullable ClubBookingDetails bookDetails) {
      // Null is accepted and stored as a present key, which equals treats differently from a key
      // never set.
      this.arguments.put("bookDetails", bookDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTimeDuration(@Nullable String timeDuration) {
      this.arguments.put("timeDuration", timeDuration);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMatch(@Nullable Event match) {
      this.arguments.put("match", match);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setUuidMatch(@Nullable String uuidMatch) {
      this.arguments.put("uuidMatch", uuidMatch);
      return this;
    }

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
  }
}
