/*
 * Binds the fragment_tour_details_tournaments layout into typed fields: an app bar, a toolbar,
 * city and status spinners, a normative text view and its container, a background image, a content
 * container and an ExpandableGridView list. inflate inflates the layout without attaching it, adds
 * the root to the parent when asked, and passes the root to bind. bind resolves the nine child
 * views in a fixed order and builds the instance only when every one is found. The first id that
 * is not found ends the lookups and becomes the subject of a NullPointerException. Nothing here is
 * mutable after construction; every field is final and set once.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ExpandableGridView;

public final class FragmentTourDetailsTournamentsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout, so the layout root must be
   * a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as a TextView although the id calls it a button; callers attach listeners to it as to
   * any view.
   */
  @NonNull
  public final TextView fragmentTourDetailsTournamentsBtnNormative;

  @NonNull
  public final ShapeableImageView fragmentTourDetailsTournamentsIvBackground;

  @NonNull
  public final LinearLayout fragmentTourDetailsTournamentsLayoutContent;

  /**
   * Project widget used for the tournaments list; the binding only stores the reference and sets
   * nothing on it.
   */
  @NonNull
  public final ExpandableGridView fragmentTourDetailsTournamentsList;

  @NonNull
  public final LinearLayout fragmentTourDetailsTournamentsLlNormative;

  @NonNull
  public final Spinner fragmentTourDetailsTournamentsSpinnerCity;

  @NonNull
  public final Spinner fragmentTourDetailsTournamentsSpinnerStatus;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: the only path to an instance is bind, which supplies each argument after checking it
   * is non-null.
   */
  private FragmentTourDetailsTournamentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull TextView fragmentTourDetailsTournamentsBtnNormative,
      @NonNull ShapeableImageView fragmentTourDetailsTournamentsIvBackground,
      @NonNull LinearLayout fragmentTourDetailsTournamentsLayoutContent,
      @NonNull ExpandableGridView fragmentTourDetailsTournamentsList,
      @NonNull LinearLayout fragmentTourDetailsTournamentsLlNormative,
      @NonNull Spinner fragmentTourDetailsTournamentsSpinnerCity,
      @NonNull Spinner fragmentTourDetailsTournamentsSpinnerStatus, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentTourDetailsTournamentsBtnNormative = fragmentTourDetailsTournamentsBtnNormative;
    this.fragmentTourDetailsTournamentsIvBackground = fragmentTourDetailsTournamentsIvBackground;
    this.fragmentTourDetailsTournamentsLayoutContent = fragmentTourDetailsTournamentsLayoutContent;
    this.fragmentTourDetailsTournamentsList = fragmentTourDetailsTournamentsList;
    this.fragmentTourDetailsTournamentsLlNormative = fragmentTourDetailsTournamentsLlNormative;
    this.fragmentTourDetailsTournamentsSpinnerCity = fragmentTourDetailsTournamentsSpinnerCity;
    this.fragmentTourDetailsTournamentsSpinnerStatus = fragmentTourDetailsTournamentsSpinnerStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the root in a
   * hierarchy.
   */
  @NonNull
  public static FragmentTourDetailsTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourDetailsTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because inflate with true would return the
    // parent instead of this layout's root and break bind. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tour_details_tournaments, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourDetailsTournamentsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report which one was missing.
    int id;
    // Each failed lookup breaks out of this block; the return below is reached only when all nine
    // views resolve. Lookups run top to bottom, so if both spinners were missing, id would name
    // the city spinner, the first one checked.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches, which drives the break checks.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tour_details_tournaments_btn_normative;
      TextView fragmentTourDetailsTournamentsBtnNormative = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTourDetailsTournamentsBtnNormative == null) {
        break missingId;
      }

      id = R.id.fragment_tour_details_tournaments_iv_background;
      ShapeableImageView fragmentTourDetailsTournamentsIvBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTourDetailsTournamentsIvBackground == null) {
        break missingId;
      }

      id = R.id.fragment_tour_details_tournaments_layout_content;
      LinearLayout fragmentTourDetailsTournamentsLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTourDetailsTournamentsLayoutContent == null) {
        break missingId;
      }

      id = R.id.fragment_tour_details_tournaments_list;
      ExpandableGridView fragmentTourDetailsTournamentsList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTourDetailsTournamentsList == null) {
        break missingId;
      }

      id = R.id.fragment_tour_details_tournaments_ll_normative;
      LinearLayout fragmentTourDetailsTournamentsLlNormative = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTourDetailsTournamentsLlNormative == null) {
        break missingId;
      }

      id = R.id.fragment_tour_details_tournaments_spinner_city;
      Spinner fragmentTourDetailsTournamentsSpinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTourDetailsTournamentsSpinnerCity == null) {
        break missingId;
      }

      id = R.id.fragment_tour_details_tournaments_spinner_status;
      Spinner fragmentTourDetailsTournamentsSpinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTourDetailsTournamentsSpinnerStatus == null) {
        break missingId;
      }

      // The toolbar id is shared with other layouts, so it is looked up here by the same generic
      // name.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast matches getRoot's declared return type.
      return new FragmentTourDetailsTournamentsBinding((LinearLayout) rootView, appBarLayout,
          fragmentTourDetailsTournamentsBtnNormative, fragmentTourDetailsTournamentsIvBackground,
          fragmentTourDetailsTournamentsLayoutContent, fragmentTourDetailsTournamentsList,
          fragmentTourDetailsTournamentsLlNormative, fragmentTourDetailsTournamentsSpinnerCity,
          fragmentTourDetailsTournamentsSpinnerStatus, toolbar);
    }
    // Reached only through a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.zalletor.zalletor:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
