/*
 * Gives typed access to the Facebook registration form under a LinearLayout root: a create button,
 * a conditions checkbox and its text, three spinners for category, country and province, male and
 * female toggle buttons, and a toolbar. inflate builds the layout and hands its root to bind,
 * which resolves the nine children by id in a fixed order. Either all are found and the private
 * constructor stores them in public final fields, or the first absent id becomes a
 * NullPointerException message. The fields are never reassigned after construction.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ActivityRegisterFacebookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityRegisterFacebookBtnCreate;

  @NonNull
  public final CheckBox activityRegisterFacebookCheckConditions;

  @NonNull
  public final Spinner activityRegisterFacebookSpinnerCategory;

  @NonNull
  public final Spinner activityRegisterFacebookSpinnerCountry;

  @NonNull
  public final Spinner activityRegisterFacebookSpinnerProvince;

  @NonNull
  public final ToggleButton activityRegisterFacebookTbFemale;

  @NonNull
  public final ToggleButton activityRegisterFacebookTbMale;

  @NonNull
  public final TextView activityRegisterFacebookTvConditions;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRegisterFacebookBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityRegisterFacebookBtnCreate,
      @NonNull CheckBox activityRegisterFacebookCheckConditions,
      @NonNull Spinner activityRegisterFacebookSpinnerCategory,
      @NonNull Spinner activityRegisterFacebookSpinnerCountry,
      @NonNull Spinner activityRegisterFacebookSpinnerProvince,
      @NonNull ToggleButton activityRegisterFacebookTbFemale,
      @NonNull ToggleButton activityRegisterFacebookTbMale,
      @NonNull TextView activityRegisterFacebookTvConditions, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityRegisterFacebookBtnCreate = activityRegisterFacebookBtnCreate;
    this.activityRegisterFacebookCheckConditions = activityRegisterFacebookCheckConditions;
    this.activityRegisterFacebookSpinnerCategory = activityRegisterFacebookSpinnerCategory;
    this.activityRegisterFacebookSpinnerCountry = activityRegisterFacebookSpinnerCountry;
    this.activityRegisterFacebookSpinnerProvince = activityRegisterFacebookSpinnerProvince;
    this.activityRegisterFacebookTbFemale = activityRegisterFacebookTbFemale;
    this.activityRegisterFacebookTbMale = activityRegisterFacebookTbMale;
    this.activityRegisterFacebookTvConditions = activityRegisterFacebookTvConditions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false, so the returned view is the layout root
    // and not parent. When attachToParent is true the root is added by hand below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterFacebookBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // A break from any lookup skips the constructor call and lands on the message code after the
    // block. Order decides the message: with the checkbox and the toolbar both absent, the
    // checkbox is checked second and the toolbar ninth, so only
    // activity_register_facebook_check_conditions is reported.
    missingId: {
      id = R.id.activity_register_facebook_btn_create;
      Button activityRegisterFacebookBtnCreate = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterFacebookBtnCreate == null) {
        break missingId;
      }

      id = R.id.activity_register_facebook_check_conditions;
      CheckBox activityRegisterFacebookCheckConditions = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterFacebookCheckConditions == null) {
        break missingId;
      }

      id = R.id.activity_register_facebook_spinner_category;
      Spinner activityRegisterFacebookSpinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterFacebookSpinnerCategory == null) {
        break missingId;
      }

      id = R.id.activity_register_facebook_spinner_country;
      Spinner activityRegisterFacebookSpinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterFacebookSpinnerCountry == null) {
        break missingId;
      }

      id = R.id.activity_register_facebook_spinner_province;
      Spinner activityRegisterFacebookSpinnerProvince = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterFacebookSpinnerProvince == null) {
        break missingId;
      }

      id = R.id.activity_register_facebook_tb_female;
      ToggleButton activityRegisterFacebookTbFemale = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterFacebookTbFemale == null) {
        break missingId;
      }

      id = R.id.activity_register_facebook_tb_male;
      ToggleButton activityRegisterFacebookTbMale = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterFacebookTbMale == null) {
        break missingId;
      }

      id = R.id.activity_register_facebook_tv_conditions;
      TextView activityRegisterFacebookTvConditions = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterFacebookTvConditions == null) {
        break missingId;
      }

      // The toolbar is looked up by the unprefixed id R.id.toolbar, the same constant the other
      // bindings here use for their toolbars.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown, even though all nine lookups succeeded.
      return new ActivityRegisterFacebookBinding((LinearLayout) rootView,
          activityRegisterFacebookBtnCreate, activityRegisterFacebookCheckConditions,
          activityRegisterFacebookSpinnerCategory, activityRegisterFacebookSpinnerCountry,
          activityRegisterFacebookSpinnerProvince, activityRegisterFacebookTbFemale,
          activityRegisterFacebookTbMale, activityRegisterFacebookTvConditions, toolbar);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
