/*
 * Declares the data-binding holder for the date and club validation screen, which exposes thirteen
 * views as fields: the app bar, toolbar, two buttons, a content container, a progress bar and
 * seven text views. It declares no bindable variables, so callers set text, visibility and
 * listeners on these fields directly. The class is abstract. The inflate and bind methods go
 * through ViewDataBinding with this layout's id and return the concrete binding registered for it.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public abstract class ActivityValidateDateAndClubBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nothing here attaches click listeners to the accept or reject buttons; callers must set them.
   */
  @NonNull
  public final MaterialButton btnAcceptProposal;

  @NonNull
  public final MaterialButton btnRejectProposal;

  /**
   * llContent and pbIsLoading are separate views, and this class changes the visibility of
   * neither.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final ProgressBar pbIsLoading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Seven MaterialTextView fields follow; none receives text from this class.
   */
  @NonNull
  public final MaterialTextView tvClubName;

  @NonNull
  public final MaterialTextView tvCourt;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvRememberMessage;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvTitleClubAndCourt;

  @NonNull
  public final MaterialTextView tvTutorInfoTitle;

  /**
   * Called only by subclasses, which pass views that have already been located; each argument is
   * stored in the field of the same name.
   */
  protected ActivityValidateDateAndClubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton btnAcceptProposal,
      MaterialButton btnRejectProposal, LinearLayoutCompat llContent, ProgressBar pbIsLoading,
      Toolbar toolbar, MaterialTextView tvClubName, MaterialTextView tvCourt,
      MaterialTextView tvDate, MaterialTextView tvRememberMessage, MaterialTextView tvTime,
      MaterialTextView tvTitleClubAndCourt, MaterialTextView tvTutorInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAcceptProposal = btnAcceptProposal;
    this.btnRejectProposal = btnRejectProposal;
    this.llContent = llContent;
    this.pbIsLoading = pbIsLoading;
    this.toolbar = toolbar;
    this.tvClubName = tvClubName;
    this.tvCourt = tvCourt;
    this.tvDate = tvDate;
    this.tvRememberMessage = tvRememberMessage;
    this.tvTime = tvTime;
    this.tvTitleClubAndCourt = tvTitleClubAndCourt;
    this.tvTutorInfoTitle = tvTutorInfoTitle;
  }

  @NonNull
  public static ActivityValidateDateAndClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component, which stays null unless one has been
    // set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityValidateDateAndClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view bindings in this package, attaching is handled inside inflateInternal,
    // so there is no manual addView here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidateDateAndClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding is chosen by layout id, so this layout resource must map to a subclass
    // of this type, or the cast inside fails.
    return ViewDataBinding.<ActivityValidateDateAndClubBinding>inflateInternal(inflater, R.layout.activity_validate_date_and_club, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityValidateDateAndClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityValidateDateAndClubBinding>inflateInternal(inflater, R.layout.activity_validate_date_and_club, null, false, component);
  }

  @NonNull
  public static ActivityValidateDateAndClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidateDateAndClubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type, so view must be the root of a tree inflated from
    // activity_validate_date_and_club.
    return (ActivityValidateDateAndClubBinding)bind(component, view, R.layout.activity_validate_date_and_club);
  }
}
