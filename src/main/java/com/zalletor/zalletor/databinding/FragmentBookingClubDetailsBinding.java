/*
 * Holds typed references to the views of the booking club details layout so that screen code can
 * reach each button, card, image, text view and nested dialog or result table directly, without
 * looking up views by id. Every reference is handed in once through the protected constructor and
 * kept in a final field. The static inflate methods build a fresh view tree from the layout
 * resource, and the bind methods wrap a tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

/**
 * Abstract with a protected constructor, so callers get an instance from the static inflate and
 * bind methods below rather than through new; those methods return whatever concrete
 * ViewDataBinding subclass the data binding library maps to this layout.
 */
public abstract class FragmentBookingClubDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final, is assigned exactly once in the constructor and is annotated as
   * never null, so callers can use it without a null check for the life of the binding.
   */
  @NonNull
  public final MaterialButton btnAddResult;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnClubInfo;

  @NonNull
  public final MaterialButton btnEditPlayers;

  @NonNull
  public final MaterialButton btnOpenChat;

  @NonNull
  public final MaterialButton btnPublishMatch;

  @NonNull
  public final MaterialButton btnSettings;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Typed as MaterialTextView rather than MaterialButton, so MaterialButton-only methods such as
   * icon or stroke setters are not available on this field.
   */
  @NonNull
  public final MaterialTextView btnShowPendingRequests;

  @NonNull
  public final MaterialButton btnValidateResult;

  @NonNull
  public final MaterialCardView cvClubInfo;

  @NonNull
  public final MaterialCardView cvMatchCancelledMessage;

  /**
   * Has the same binding type as viewInvitationDialog further down; the two fields are separate
   * references, so code driving the attend-match dialog must pick the intended one.
   */
  @NonNull
  public final DialogBottomDoYouWantToAttendThisMatchBinding dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen;

  @NonNull
  public final ShapeableImageView ivClub;

  @NonNull
  public final ImageView ivCourt;

  @NonNull
  public final ShapeableImageView ivGoToMap;

  /**
   * The player avatars cover two teams with two slots each, but only three slots (Player1Team2,
   * Player2Team1, Player2Team2) have PendingBorder and PendingIcon companions; Player1Team1 has
   * none.
   */
  @NonNull
  public final ShapeableImageView ivPlayer1Team1;

  @NonNull
  public final ShapeableImageView ivPlayer1Team2;

  @NonNull
  public final ShapeableImageView ivPlayer1Team2PendingBorder;

  @NonNull
  public final ShapeableImageView ivPlayer1Team2PendingIcon;

  @NonNull
  public final ShapeableImageView ivPlayer2Team1;

  @NonNull
  public final ShapeableImageView ivPlayer2Team1PendingBorder;

  @NonNull
  public final ShapeableImageView ivPlayer2Team1PendingIcon;

  @NonNull
  public final ShapeableImageView ivPlayer2Team2;

  @NonNull
  public final ShapeableImageView ivPlayer2Team2PendingBorder;

  @NonNull
  public final ShapeableImageView ivPlayer2Team2PendingIcon;

  @NonNull
  public final ShapeableImageView ivResultValidated;

  /**
   * The layout containers below mix LinearLayoutCompat and LinearLayout, and llInvitationDialog is
   * a MaterialCardView despite its prefix, so check the declared type before calling
   * container-specific methods.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llCourtInfo;

  @NonNull
  public final MaterialCardView llInvitationDialog;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayoutCompat llMatchInfo;

  @NonNull
  public final LinearLayout llResultTop;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final LinearLayout lyContent;

  /**
   * Plain ProgressBar reference; nothing in this class shows or hides it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The separators are typed as plain View, so only generic View operations such as visibility or
   * layout params apply to them.
   */
  @NonNull
  public final View separatorAddResultTop;

  @NonNull
  public final View separatorAddressTop;

  /**
   * The text fields below are plain TextView references, apart from tvResultValidated, which pairs
   * with the ivResultValidated image above by name only.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvClubAddress;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvClubNameOrAddress;

  @NonNull
  public final TextView tvCourtName;

  @NonNull
  public final TextView tvDateAndTime;

  @NonNull
  public final TextView tvMatches;

  @NonNull
  public final TextView tvPlayer1Team1;

  @NonNull
  public final TextView tvPlayer1Team1Category;

  @NonNull
  public final TextView tvPlayer1Team2;

  @NonNull
  public final TextView tvPlayer1Team2Category;

  @NonNull
  public final TextView tvPlayer2Team1;

  @NonNull
  public final TextView tvPlayer2Team1Category;

  @NonNull
  public final TextView tvPlayer2Team2;

  @NonNull
  public final TextView tvPlayer2Team2Category;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultValidated;

  @NonNull
  public final View viewDialogBackground;

  @NonNull
  public final DialogBottomDoYouWantToAttendThisMatchBinding viewInvitationDialog;

  /**
   * Nested binding for the result table, so its child views are reached through this field rather
   * than directly on this class.
   */
  @NonNull
  public final ViewTableResultBinding viewTableResult;

  @NonNull
  public final LinearLayoutCompat viewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen;

  /**
   * The parameter order must exactly match the order in which the concrete subclass passes the
   * views; a swap between two parameters of the same type, such as two TextViews, would compile
   * and silently wire the wrong views.
   */
  protected FragmentBookingClubDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddResult, MaterialButton btnBack,
      MaterialButton btnClubInfo, MaterialButton btnEditPlayers, MaterialButton btnOpenChat,
      MaterialButton btnPublishMatch, MaterialButton btnSettings, MaterialButton btnShare,
      MaterialTextView btnShowPendingRequests, MaterialButton btnValidateResult,
      MaterialCardView cvClubInfo, MaterialCardView cvMatchCancelledMessage,
      DialogBottomDoYouWantToAttendThisMatchBinding dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen,
      ShapeableImageView ivClub, ImageView ivCourt, ShapeableImageView ivGoToMap,
      ShapeableImageView ivPlayer1Team1, ShapeableImageView ivPlayer1Team2,
      ShapeableImageView ivPlayer1Team2PendingBorder,
      ShapeableImageView ivPlayer1Team2PendingIcon, ShapeableImageView ivPlayer2Team1,
      ShapeableImageView ivPlayer2Team1PendingBorder,
      ShapeableImageView ivPlayer2Team1PendingIcon, ShapeableImageView ivPlayer2Team2,
      ShapeableImageView ivPlayer2Team2PendingBorder,
      ShapeableImageView ivPlayer2Team2PendingIcon, ShapeableImageView ivResultValidated,
      LinearLayoutCompat llContent, LinearLayoutCompat llCourtInfo,
      MaterialCardView llInvitationDialog, LinearLayout llMap, LinearLayoutCompat llMatchInfo,
      LinearLayout llResultTop, LinearLayoutCompat llTop, LinearLayout lyContent,
      ProgressBar progressBar, View separatorAddResultTop, View separatorAddressTop,
      TextView tvAddress, TextView tvCategory, TextView tvClubAddress, TextView tvClubName,
      TextView tvClubNameOrAddress, TextView tvCourtName, TextView tvDateAndTime,
      TextView tvMatches, TextView tvPlayer1Team1, TextView tvPlayer1Team1Category,
      TextView tvPlayer1Team2, TextView tvPlayer1Team2Category, TextView tvPlayer2Team1,
      TextView tvPlayer2Team1Category, TextView tvPlayer2Team2, TextView tvPlayer2Team2Category,
      TextView tvResult, TextView tvResultValidated, View viewDialogBackground,
      DialogBottomDoYouWantToAttendThisMatchBinding viewInvitationDialog,
      ViewTableResultBinding viewTableResult,
      LinearLayoutCompat viewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen) {
    // Java requires the superclass call first; it hands the binding component, root view and local
    // field count to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddResult = btnAddResult;
    this.btnBack = btnBack;
    this.btnClubInfo = btnClubInfo;
    this.btnEditPlayers = btnEditPlayers;
    this.btnOpenChat = btnOpenChat;
    this.btnPublishMatch = btnPublishMatch;
    this.btnSettings = btnSettings;
    this.btnShare = btnShare;
    this.btnShowPendingRequests = btnShowPendingRequests;
    this.btnValidateResult = btnValidateResult;
    this.cvClubInfo = cvClubInfo;
    this.cvMatchCancelledMessage = cvMatchCancelledMessage;
    this.dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen = dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen;
    this.ivClub = ivClub;
    this.ivCourt = ivCourt;
    this.ivGoToMap = ivGoToMap;
    this.ivPlayer1Team1 = ivPlayer1Team1;
    this.ivPlayer1Team2 = ivPlayer1Team2;
    this.ivPlayer1Team2PendingBorder = ivPlayer1Team2PendingBorder;
    this.ivPlayer1Team2PendingIcon = ivPlayer1Team2PendingIcon;
    this.ivPlayer2Team1 = ivPlayer2Team1;
    this.ivPlayer2Team1PendingBorder = ivPlayer2Team1PendingBorder;
    this.ivPlayer2Team1PendingIcon = ivPlayer2Team1PendingIcon;
    this.ivPlayer2Team2 = ivPlayer2Team2;
    this.ivPlayer2Team2PendingBorder = ivPlayer2Team2PendingBorder;
    this.ivPlayer2Team2PendingIcon = ivPlayer2Team2PendingIcon;
    this.ivResultValidated = ivResultValidated;
    this.llContent = llContent;
    this.llCourtInfo = llCourtInfo;
    this.llInvitationDialog = llInvitationDialog;
    this.llMap = llMap;
    this.llMatchInfo = llMatchInfo;
    this.llResultTop = llResultTop;
    this.llTop = llTop;
    this.lyContent = lyContent;
    this.progressBar = progressBar;
    this.separatorAddResultTop = separatorAddResultTop;
    this.separatorAddressTop = separatorAddressTop;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvClubAddress = tvClubAddress;
    this.tvClubName = tvClubName;
    this.tvClubNameOrAddress = tvClubNameOrAddress;
    this.tvCourtName = tvCourtName;
    this.tvDateAndTime = tvDateAndTime;
    this.tvMatches = tvMatches;
    this.tvPlayer1Team1 = tvPlayer1Team1;
    this.tvPlayer1Team1Category = tvPlayer1Team1Category;
    this.tvPlayer1Team2 = tvPlayer1Team2;
    this.tvPlayer1Team2Category = tvPlayer1Team2Category;
    this.tvPlayer2Team1 = tvPlayer2Team1;
    this.tvPlayer2Team1Category = tvPlayer2Team1Category;
    this.tvPlayer2Team2 = tvPlayer2Team2;
    this.tvPlayer2Team2Category = tvPlayer2Team2Category;
    this.tvResult = tvResult;
    this.tvResultValidated = tvResultValidated;
    this.viewDialogBackground = viewDialogBackground;
    this.viewInvitationDialog = viewInvitationDialog;
    this.viewTableResult = viewTableResult;
    this.viewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen = viewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component, so most callers never
   * deal with components.
   */
  @NonNull
  public static FragmentBookingClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent is used only
   * for the root's layout params and the caller must add the view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentBookingClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the fixed
    // layout resource, so no cast is needed here.
    return ViewDataBinding.<FragmentBookingClubDetailsBinding>inflateInternal(inflater, R.layout.fragment_booking_club_details, parent, attachToParent, component);
  }

  /**
   * Inflates without any parent, so layout params declared on the root element are not applied
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentBookingClubDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with parent fixed to null and attachToParent fixed
    // to false.
    return ViewDataBinding.<FragmentBookingClubDetailsBinding>inflateInternal(inflater, R.layout.fragment_booking_club_details, null, false, component);
  }

  /**
   * For a view tree that already exists; the view passed in is expected to be the root inflated
   * from fragment_booking_club_details.
   */
  public static FragmentBookingClubDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingClubDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast; the layout id
    // tells the library which binding to create for the view.
    return (FragmentBookingClubDetailsBinding)bind(component, view, R.layout.fragment_booking_club_details);
  }
}
