/*
 * Defines the navigation action from the time selector fragment to the booking fragment, with one
 * nullable string argument. The factory method creates the action, the setter may overwrite the
 * value, and getActionId() and getArguments() give the navigation library its target and bundle.
 * Equality and hashing combine the argument value and the action id.
 */
package com.zalletor.zalletor.v2.ui.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zalletor.zalletor.R;

import java.util.HashMap;

public class TimerSelecterFragmentDirections {
  private TimerSelecterFragmentDirections() {
  }

  @NonNull
  public static ActionTimerSelecterFragmentToBookingFragment actionTimerSelecterFragmentToBookingFragment(
      @Nullable String TIMERSELECTERDIALOG) {
    // A null argument is allowed and passed straight to the private constructor.
    return new ActionTimerSelecterFragmentToBookingFragment(TIMERSELECTERDIALOG);
  }

  public static class ActionTimerSelecterFragmentToBookingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTimerSelecterFragmentToBookingFragment(@Nullable String TIMERSELECTERDIALOG) {
      // The key is put even for a null value, so every instance reports the argument as present.
      this.arguments.put("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTimerSelecterFragmentToBookingFragment setTIMERSELECTERDIALOG(
        @Nullable String TIMERSELECTERDIALOG) {
      // Overwrites the value in place and returns the same action for chaining.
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
        // A null value is written as a present key holding null, because putString allows null.
        __result.putString("TIMER_SELECTER_DIALOG", TIMERSELECTERDIALOG);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed resource id for this action, also used in equals, hashCode and toString.
      return R.id.action_timerSelecterFragment_to_bookingFragment;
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
      ActionTimerSelecterFragmentToBookingFragment that = (ActionTimerSelecterFragmentToBookingFragment) object;
      // Present on both sides for every instance the shown code builds, since the constructor
      // always stores the key.
      if (arguments.containsKey("TIMER_SELECTER_DIALOG") != that.arguments.containsKey("TIMER_SELECTER_DIALOG")) {
        return false;
      }
      // Two null values count as equal here, and a null against a non-null value does not.
      if (getTIMERSELECTERDIALOG() != null ? !getTIMERSELECTERDIALOG().equals(that.getTIMERSELECTERDIALOG()) : that.getTIMERSELECTERDIALOG() != null) {
        return false;
      }
      // Compares the action resource ids, a constant for this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTIMERSELECTERDIALOG() != null ? getTIMERSELECTERDIALOG().hashCode() : 0);
      // Example: for an argument whose hashCode() is 2, the first step gives 31 + 2 = 33, then 33
      // * 31 + actionId = 1023 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id appears in the text, so two actions with the same argument remain
      // distinguishable in logs.
      return "ActionTimerSelecterFragmentToBookingFragment(actionId=" + getActionId() + "){"
          + "TIMERSELECTERDIALOG=" + getTIMERSELECTERDIALOG()
          + "}";
    }
  }
}
