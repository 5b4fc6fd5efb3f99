/*
 * Binds the fragment_club_details_info layout to a typed holder. The inflate overloads build the
 * view tree from that layout and pass it to bind; callers can also call bind directly on a tree
 * inflated elsewhere. bind looks up each required child by id in a fixed order and stores the
 * views in final fields. The first id it cannot find stops the process with a NullPointerException
 * naming that id, so a returned binding has every field set. getRoot returns the top view, which
 * bind requires to be a NestedScrollView.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.util.ExtendedRecyclerView;

public final class FragmentClubDetailsInfoBinding implements ViewBinding {
  /**
   * Top of the layout tree. It is kept private and exposed through getRoot, and bind casts the
   * view it is given to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCallClubNumber;

  @NonNull
  public final MaterialButton btnOpenClubWebPage;

  @NonNull
  public final MaterialButton btnOpenMap;

  @NonNull
  public final MaterialButton btnSendEmailToClub;

  @NonNull
  public final FlexboxLayout fblClubButtons;

  @NonNull
  public final MaterialTextView ivOpenEmail;

  @NonNull
  public final MaterialTextView ivOpenPhone;

  @NonNull
  public final MaterialTextView ivOpenWeb;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llMapButton;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final ProgressBar pbIsLoading;

  @NonNull
  public final ExtendedRecyclerView rvServices;

  @NonNull
  public final MaterialTextView tvClubDescription;

  @NonNull
  public final MaterialTextView tvNumberOfPaddleCourts;

  @NonNull
  public final MaterialTextView tvServicesTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is a view already found in the tree.
   */
  private FragmentClubDetailsInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCallClubNumber, @NonNull MaterialButton btnOpenClubWebPage,
      @NonNull MaterialButton btnOpenMap, @NonNull MaterialButton btnSendEmailToClub,
      @NonNull FlexboxLayout fblClubButtons, @NonNull MaterialTextView ivOpenEmail,
      @NonNull MaterialTextView ivOpenPhone, @NonNull MaterialTextView ivOpenWeb,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmail, @NonNull LinearLayout llMap,
      @NonNull LinearLayout llMapButton, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llWeb, @NonNull LinearLayout lyContent, @NonNull ProgressBar pbIsLoading,
      @NonNull ExtendedRecyclerView rvServices, @NonNull MaterialTextView tvClubDescription,
      @NonNull MaterialTextView tvNumberOfPaddleCourts,
      @NonNull MaterialTextView tvServicesTitle) {
    this.rootView = rootView;
    this.btnCallClubNumber = btnCallClubNumber;
    this.btnOpenClubWebPage = btnOpenClubWebPage;
    this.btnOpenMap = btnOpenMap;
    this.btnSendEmailToClub = btnSendEmailToClub;
    this.fblClubButtons = fblClubButtons;
    this.ivOpenEmail = ivOpenEmail;
    this.ivOpenPhone = ivOpenPhone;
    this.ivOpenWeb = ivOpenWeb;
    this.llContent = llContent;
    this.llEmail = llEmail;
    this.llMap = llMap;
    this.llMapButton = llMapButton;
    this.llPhone = llPhone;
    this.llWeb = llWeb;
    this.lyContent = lyContent;
    this.pbIsLoading = pbIsLoading;
    this.rvServices = rvServices;
    this.tvClubDescription = tvClubDescription;
    this.tvNumberOfPaddleCourts = tvNumberOfPaddleCourts;
    this.tvServicesTitle = tvServicesTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. Without a parent, LayoutInflater does not
    // resolve the root's XML layout params against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are generated from it, but attach is
    // fixed to false. With false, inflate returns the layout's own root rather than the parent,
    // and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_club_details_info, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubDetailsInfoBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, and
    // only a full pass reaches the return inside. Example: if llMap and rvServices are both
    // absent, llMap is searched first, so id is R.id.llMap at the break and the error names llMap.
    missingId: {
      id = R.id.btnCallClubNumber;
      // findChildViewById searches the views below rootView for the id and yields null when none
      // matches. The result is assigned to the declared type unchecked, so a view of another class
      // carrying this id fails with ClassCastException.
      MaterialButton btnCallClubNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnCallClubNumber == null) {
        break missingId;
      }

      id = R.id.btnOpenClubWebPage;
      MaterialButton btnOpenClubWebPage = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenClubWebPage == null) {
        break missingId;
      }

      id = R.id.btnOpenMap;
      MaterialButton btnOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMap == null) {
        break missingId;
      }

      id = R.id.btnSendEmailToClub;
      MaterialButton btnSendEmailToClub = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmailToClub == null) {
        break missingId;
      }

      id = R.id.fblClubButtons;
      FlexboxLayout fblClubButtons = ViewBindings.findChildViewById(rootView, id);
      if (fblClubButtons == null) {
        break missingId;
      }

      id = R.id.ivOpenEmail;
      MaterialTextView ivOpenEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenEmail == null) {
        break missingId;
      }

      id = R.id.ivOpenPhone;
      MaterialTextView ivOpenPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenPhone == null) {
        break missingId;
      }

      id = R.id.ivOpenWeb;
      MaterialTextView ivOpenWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenWeb == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.llMapButton;
      LinearLayout llMapButton = ViewBindings.findChildViewById(rootView, id);
      if (llMapButton == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llWeb;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      // The XML id is ly_content while the field is lyContent; unlike the other fields, the name
      // does not match the id.
      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.pbIsLoading;
      ProgressBar pbIsLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbIsLoading == null) {
        break missingId;
      }

      id = R.id.rvServices;
      ExtendedRecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tvClubDescription;
      MaterialTextView tvClubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvClubDescription == null) {
        break missingId;
      }

      id = R.id.tvNumberOfPaddleCourts;
      MaterialTextView tvNumberOfPaddleCourts = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPaddleCourts == null) {
        break missingId;
      }

      id = R.id.tvServicesTitle;
      MaterialTextView tvServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded. The cast of rootView to
      // NestedScrollView is not checked earlier, so a tree with another root type fails here with
      // ClassCastException even though every child was found.
      return new FragmentClubDetailsInfoBinding((NestedScrollView) rootView, btnCallClubNumber,
          btnOpenClubWebPage, btnOpenMap, btnSendEmailToClub, fblClubButtons, ivOpenEmail,
          ivOpenPhone, ivOpenWeb, llContent, llEmail, llMap, llMapButton, llPhone, llWeb, lyContent,
          pbIsLoading, rvServices, tvClubDescription, tvNumberOfPaddleCourts, tvServicesTitle);
    }
    // Reached only after a break. getResourceName turns the failing id into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
