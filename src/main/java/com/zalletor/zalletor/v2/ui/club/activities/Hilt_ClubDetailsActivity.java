/*
 * Base class for ClubDetailsActivity that triggers Hilt injection once a Context is available. The
 * constructor registers a listener, and that listener calls inject(), which asks the component for
 * the activity's injector.
 */
package com.zalletor.zalletor.v2.ui.club.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalletor.zalletor.ActivityBase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClubDetailsActivity extends ActivityBase {
  private boolean injected = false;

  Hilt_ClubDetailsActivity() {
    init();
  }

  private void init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag limits injection to the first call, no matter which caller makes it.
    if (!injected) {
      injected = true;
      ((ClubDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectClubDetailsActivity(UnsafeCasts.<ClubDetailsActivity>unsafeCast(this));
    }
  }
}
