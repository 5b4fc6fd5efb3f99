/*
 * Gives typed access to the settings screen: the app bar and toolbar, the avatar image, the name
 * label, and one LinearLayout per entry (profile, clubs, favourites, notifications, payment data,
 * sharing, support chat, tutorial, other settings, account deletion and logout). inflate() builds
 * the layout, and bind() resolves all fifteen required children by id, failing on the first one
 * that is missing.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewThumbr;

public final class ActivityNewSettingsBinding implements ViewBinding {
  /**
   * The layout's root: getRoot() returns it, and bind() fills it by casting the view it was given
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the app's ImageViewThumbr, so the view with id avatarImageView must be that class or
   * a subclass, or the unchecked cast from the lookup throws ClassCastException.
   */
  @NonNull
  public final ImageViewThumbr avatarImageView;

  @NonNull
  public final LinearLayout clubsLayout;

  @NonNull
  public final LinearLayout deleteAccountLayout;

  @NonNull
  public final LinearLayout favouritesLayout;

  /**
   * Unlike the other entries, this field has no Layout suffix, because its name mirrors the id
   * logout.
   */
  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final LinearLayout notificationsLayout;

  @NonNull
  public final LinearLayout otherSettingsLayout;

  @NonNull
  public final LinearLayout paymentDataLayout;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout supportChatLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tutorialLayout;

  /**
   * Parameters come in alphabetical order of field name, the same order in which bind() looks the
   * views up.
   */
  private ActivityNewSettingsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageViewThumbr avatarImageView, @NonNull LinearLayout clubsLayout, @NonNull LinearLayout deleteAccountLayout, @NonNull LinearLayout favouritesLayout, @NonNull LinearLayout logout, @NonNull TextView nameLabel, @NonNull LinearLayout notificationsLayout, @NonNull LinearLayout otherSettingsLayout, @NonNull LinearLayout paymentDataLayout, @NonNull LinearLayout profileLayout, @NonNull LinearLayout shareLayout, @NonNull LinearLayout supportChatLayout, @NonNull Toolbar toolbar, @NonNull LinearLayout tutorialLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatarImageView = avatarImageView;
    this.clubsLayout = clubsLayout;
    this.deleteAccountLayout = deleteAccountLayout;
    this.favouritesLayout = favouritesLayout;
    this.logout = logout;
    this.nameLabel = nameLabel;
    this.notificationsLayout = notificationsLayout;
    this.otherSettingsLayout = otherSettingsLayout;
    this.paymentDataLayout = paymentDataLayout;
    this.profileLayout = profileLayout;
    this.shareLayout = shareLayout;
    this.supportChatLayout = supportChatLayout;
    this.toolbar = toolbar;
    this.tutorialLayout = tutorialLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind() was given and cast.
    return rootView;
  }

  @NonNull
  public static ActivityNewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only afterwards, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the view being sought,
    // which skips the constructor call.
    missingId: {
      // Lookups run alphabetically, so when several views are missing, the one reported comes
      // first by name: clubsLayout is reported before logout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      ImageViewThumbr avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.clubsLayout;
      LinearLayout clubsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubsLayout == null) {
        break missingId;
      }

      id = R.id.deleteAccountLayout;
      LinearLayout deleteAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      id = R.id.favouritesLayout;
      LinearLayout favouritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouritesLayout == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.notificationsLayout;
      LinearLayout notificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = R.id.otherSettingsLayout;
      LinearLayout otherSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherSettingsLayout == null) {
        break missingId;
      }

      id = R.id.paymentDataLayout;
      LinearLayout paymentDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDataLayout == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.supportChatLayout;
      LinearLayout supportChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportChatLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tutorialLayout;
      LinearLayout tutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityNewSettingsBinding((LinearLayout) rootView, appBarLayout, avatarImageView, clubsLayout, deleteAccountLayout, favouritesLayout, logout, nameLabel, notificationsLayout, otherSettingsLayout, paymentDataLayout, profileLayout, shareLayout, supportChatLayout, toolbar, tutorialLayout);
    }
    // getResourceName turns the int id into the full package:type/entry name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
