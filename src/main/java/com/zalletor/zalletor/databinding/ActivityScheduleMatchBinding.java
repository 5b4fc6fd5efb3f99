/*
 * Holds typed references to the views of the schedule-match layout and offers static entry points
 * that either inflate that layout or attach to a view where it is already inflated. Each inflate
 * and bind overload without a component argument forwards to its counterpart with
 * DataBindingUtil's default component. Those counterparts hand the layout resource id to
 * ViewDataBinding, which selects the concrete subclass that fills these fields. The fields are
 * final and are set once in the constructor, so they are in place before any caller receives the
 * object.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

/**
 * Base class for databinding layout use.
 */
public abstract class ActivityScheduleMatchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnProposeToOpponents;

  @NonNull
  public final MaterialCardView cvClubStrokeError;

  @NonNull
  public final MaterialCardView cvCourtStrokeError;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final ProgressBar pbIsLoading;

  @NonNull
  public final AppCompatSpinner spnClub;

  @NonNull
  public final AppCompatSpinner spnCourt;

  @NonNull
  public final TextInputEditText tieMatchDate;

  @NonNull
  public final TextInputEditText tieMatchTime;

  @NonNull
  public final TextInputLayout tilMatchDate;

  @NonNull
  public final TextInputLayout tilMatchTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvClubAndCourtTitle;

  @NonNull
  public final MaterialTextView tvClubError;

  @NonNull
  public final MaterialTextView tvCourtError;

  @NonNull
  public final MaterialTextView tvMatchDateError;

  @NonNull
  public final MaterialTextView tvMatchTimeError;

  @NonNull
  public final MaterialTextView tvRememberMessage;

  /**
   * Subclasses call this with views already cast from the layout's view array, in this parameter
   * order. _localFieldCount tells ViewDataBinding how many observable fields it must track for
   * this binding.
   */
  protected ActivityScheduleMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnProposeToOpponents,
      MaterialCardView cvClubStrokeError, MaterialCardView cvCourtStrokeError,
      LinearLayoutCompat llContent, ProgressBar pbIsLoading, AppCompatSpinner spnClub,
      AppCompatSpinner spnCourt, TextInputEditText tieMatchDate, TextInputEditText tieMatchTime,
      TextInputLayout tilMatchDate, TextInputLayout tilMatchTime, Toolbar toolbar,
      MaterialTextView tvClubAndCourtTitle, MaterialTextView tvClubError,
      MaterialTextView tvCourtError, MaterialTextView tvMatchDateError,
      MaterialTextView tvMatchTimeError, MaterialTextView tvRememberMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnProposeToOpponents = btnProposeToOpponents;
    this.cvClubStrokeError = cvClubStrokeError;
    this.cvCourtStrokeError = cvCourtStrokeError;
    this.llContent = llContent;
    this.pbIsLoading = pbIsLoading;
    this.spnClub = spnClub;
    this.spnCourt = spnCourt;
    this.tieMatchDate = tieMatchDate;
    this.tieMatchTime = tieMatchTime;
    this.tilMatchDate = tilMatchDate;
    this.tilMatchTime = tilMatchTime;
    this.toolbar = toolbar;
    this.tvClubAndCourtTitle = tvClubAndCourtTitle;
    this.tvClubError = tvClubError;
    this.tvCourtError = tvCourtError;
    this.tvMatchDateError = tvMatchDateError;
    this.tvMatchTimeError = tvMatchTimeError;
    this.tvRememberMessage = tvRememberMessage;
  }

  /**
   * Inflates the layout with root supplying layout params. When attachToRoot is true, the inflated
   * tree is also added to root.
   */
  @NonNull
  public static ActivityScheduleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument overload reaches it with the default component.
   * inflateInternal inflates R.layout.activity_schedule_match and returns the binding created for
   * it.
   */
  @Deprecated
  @NonNull
  public static ActivityScheduleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleMatchBinding>inflateInternal(inflater, R.layout.activity_schedule_match, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned binding's root is not attached anywhere and the
   * caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityScheduleMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no container is involved at all.
    return ViewDataBinding.<ActivityScheduleMatchBinding>inflateInternal(inflater, R.layout.activity_schedule_match, null, false, component);
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new copy.
   */
  @NonNull
  public static ActivityScheduleMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the static ViewDataBinding.bind returns the base binding type for
    // the given layout id.
    return (ActivityScheduleMatchBinding)bind(component, view, R.layout.activity_schedule_match);
  }
}
