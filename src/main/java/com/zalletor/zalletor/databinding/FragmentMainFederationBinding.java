/*
 * Maps the federation layout, whose root is a LinearLayout, onto typed fields: three LinearLayout
 * buttons, one FrameLayout content area and three ImageViews. The inflate overloads both end in
 * bind, which is also the entry point for a view that was inflated elsewhere. bind searches for
 * the seven children in the order the fields are declared. It returns a holder only if each one is
 * present, and otherwise throws with the resource name of the first id that failed. The instance
 * keeps only these references and never changes them after construction.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentMainFederationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentMainFederationBtnInfo;

  @NonNull
  public final LinearLayout fragmentMainFederationBtnRanking;

  @NonNull
  public final LinearLayout fragmentMainFederationBtnTournaments;

  /**
   * Holds the container for the content region of this layout; this class only stores the
   * reference and never adds views to it.
   */
  @NonNull
  public final FrameLayout fragmentMainFederationFrameContent;

  @NonNull
  public final ImageView fragmentMainFederationIvInfo;

  @NonNull
  public final ImageView fragmentMainFederationIvRanking;

  @NonNull
  public final ImageView fragmentMainFederationIvTournament;

  private FragmentMainFederationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentMainFederationBtnInfo,
      @NonNull LinearLayout fragmentMainFederationBtnRanking,
      @NonNull LinearLayout fragmentMainFederationBtnTournaments,
      @NonNull FrameLayout fragmentMainFederationFrameContent,
      @NonNull ImageView fragmentMainFederationIvInfo,
      @NonNull ImageView fragmentMainFederationIvRanking,
      @NonNull ImageView fragmentMainFederationIvTournament) {
    this.rootView = rootView;
    this.fragmentMainFederationBtnInfo = fragmentMainFederationBtnInfo;
    this.fragmentMainFederationBtnRanking = fragmentMainFederationBtnRanking;
    this.fragmentMainFederationBtnTournaments = fragmentMainFederationBtnTournaments;
    this.fragmentMainFederationFrameContent = fragmentMainFederationFrameContent;
    this.fragmentMainFederationIvInfo = fragmentMainFederationIvInfo;
    this.fragmentMainFederationIvRanking = fragmentMainFederationIvRanking;
    this.fragmentMainFederationIvTournament = fragmentMainFederationIvTournament;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static FragmentMainFederationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFederationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false so that inflate returns the new root and not the parent. The optional
    // addView that follows attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_main_federation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFederationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the seven lookups records its id first, so a break from any of them leaves id naming
    // that child. If all seven succeed, control never reaches the code after this block.
    missingId: {
      id = R.id.fragment_main_federation_btn_info;
      // The generic return type of findChildViewById is cast at this assignment. A view with this
      // id but of another class throws ClassCastException instead of taking the missing-id path.
      LinearLayout fragmentMainFederationBtnInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainFederationBtnInfo == null) {
        break missingId;
      }

      id = R.id.fragment_main_federation_btn_ranking;
      LinearLayout fragmentMainFederationBtnRanking = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainFederationBtnRanking == null) {
        break missingId;
      }

      id = R.id.fragment_main_federation_btn_tournaments;
      LinearLayout fragmentMainFederationBtnTournaments = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainFederationBtnTournaments == null) {
        break missingId;
      }

      id = R.id.fragment_main_federation_frame_content;
      FrameLayout fragmentMainFederationFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainFederationFrameContent == null) {
        break missingId;
      }

      id = R.id.fragment_main_federation_iv_info;
      ImageView fragmentMainFederationIvInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainFederationIvInfo == null) {
        break missingId;
      }

      id = R.id.fragment_main_federation_iv_ranking;
      ImageView fragmentMainFederationIvRanking = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainFederationIvRanking == null) {
        break missingId;
      }

      id = R.id.fragment_main_federation_iv_tournament;
      ImageView fragmentMainFederationIvTournament = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainFederationIvTournament == null) {
        break missingId;
      }

      // Casts the given view to LinearLayout; a root of any other type fails here after all
      // children have already been found.
      return new FragmentMainFederationBinding((LinearLayout) rootView,
          fragmentMainFederationBtnInfo, fragmentMainFederationBtnRanking,
          fragmentMainFederationBtnTournaments, fragmentMainFederationFrameContent,
          fragmentMainFederationIvInfo, fragmentMainFederationIvRanking,
          fragmentMainFederationIvTournament);
    }
    // Turns the int id into its resource name for the message. For example, if both buttons exist
    // but the tournaments button does not, the text ends with the name of
    // fragment_main_federation_btn_tournaments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
