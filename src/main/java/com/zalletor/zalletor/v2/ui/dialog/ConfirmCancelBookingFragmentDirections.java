/*
 * Defines the one navigation action out of the cancel-booking confirmation fragment, to the
 * booking fragment, carrying a nullable string argument. The static factory creates the action,
 * the setter can replace the value, and the navigation library reads getActionId() and
 * getArguments(). equals and hashCode combine the argument value with the action id.
 */
package com.zalletor.zalletor.v2.ui.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zalletor.zalletor.R;

import java.util.HashMap;

public class ConfirmCancelBookingFragmentDirections {
  private ConfirmCancelBookingFragmentDirections() {
  }

  /**
   * The argument is nullable, so null is accepted and carried as-is.
   */
  @NonNull
  public static ActionConfirmCancelBookingFragmentToBookingFragment actionConfirmCancelBookingFragmentToBookingFragment(
      @Nullable String TIMERSELECTERDIALOG) {
    return new ActionConfirmCancelBookingFragmentToBookingFragment(TIMERSELECTERDIALOG);
  }

  public static class ActionConfirmCancelBookingFragmentToBookingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionConfirmCancelBookingFragmentToBookingFragment(
        @Nullable String TIMERSELECTERDIALOG) {
      // The key is stored even when the value is null, so containsKey is true for every instance
      // and getArguments always includes it.
      this.arguments.put("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionConfirmCancelBookingFragmentToBookingFragment setTIMERSELECTERDIALOG(
        @Nullable String TIMERSELECTERDIALOG) {
      // Mutates this action and returns it, so the call can be chained after the factory method.
      this.arguments.put("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("TIMER_SELECTER_DIALOG")) {
        String TIMERSELECTERDIALOG = (String) arguments.get("TIMER_SELECTER_DIALOG");
        // putString accepts null, so a null argument reaches the destination as a present key with
        // a null value rather than an absent key.
        __result.putString("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action, fixed for this class, so it also feeds equals and
      // hashCode.
      return R.id.action_confirmCancelBookingFragment_to_bookingFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTIMERSELECTERDIALOG() {
      return (String) arguments.get("TIMER_SELECTER_DIALOG");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConfirmCancelBookingFragmentToBookingFragment that = (ActionConfirmCancelBookingFragmentToBookingFragment) object;
      // With the constructor always storing the key, this check only matters if the map is changed
      // some other way. Both sides normally pass it.
      if (arguments.containsKey("TIMER_SELECTER_DIALOG") != that.arguments.containsKey("TIMER_SELECTER_DIALOG")) {
        return false;
      }
      // Null-aware string comparison: two null values match, and a null against a non-null value
      // does not.
      if (getTIMERSELECTERDIALOG() != null ? !getTIMERSELECTERDIALOG().equals(that.getTIMERSELECTERDIALOG()) : that.getTIMERSELECTERDIALOG() != null) {
        return false;
      }
      // Distinguishes actions whose argument matches but whose action resources differ, even
      // though this class returns a single constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTIMERSELECTERDIALOG() != null ? getTIMERSELECTERDIALOG().hashCode() : 0);
      // Worked example: with a null argument the first step gives 31 * 1 + 0 = 31, so the hash is
      // 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the argument, including "null" when the value is absent.
      return "ActionConfirmCancelBookingFragmentToBookingFragment(actionId=" + getActionId() + "){"
          + "TIMERSELECTERDIALOG=" + getTIMERSELECTERDIALOG()
          + "}";
    }
  }
}
