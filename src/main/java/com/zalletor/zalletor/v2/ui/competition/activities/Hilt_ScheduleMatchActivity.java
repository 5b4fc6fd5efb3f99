/*
 * Base activity that runs Hilt field injection for ScheduleMatchActivity. The constructor
 * registers a listener that calls inject() once a Context is available. inject() then reaches the
 * activity's component through GeneratedComponentManagerHolder and passes the activity to
 * ScheduleMatchActivity_GeneratedInjector. The injected flag makes every later call a no-op, so
 * injection happens at most once per instance, even if the ActivityBase override is also invoked.
 */
package com.zalletor.zalletor.v2.ui.competition.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalletor.zalletor.ActivityBase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduleMatchActivity extends ActivityBase {
  private boolean injected = false;

  Hilt_ScheduleMatchActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when the activity gets its Context, before component lookups that need
    // the application are possible.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so repeated calls return without work. The casts below
      // require the runtime object to implement GeneratedComponentManagerHolder and to be a
      // ScheduleMatchActivity, otherwise a ClassCastException is thrown.
      injected = true;
      ((ScheduleMatchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectScheduleMatchActivity(UnsafeCasts.<ScheduleMatchActivity>unsafeCast(this));
    }
  }
}
