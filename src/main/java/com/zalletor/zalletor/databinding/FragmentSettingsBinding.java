/*
 * Exposes the views of the fragment_settings layout as final fields: an avatar image, a name label
 * and a LinearLayout for each settings row, including logout. Both inflate overloads end in bind,
 * which resolves every id in a fixed order under the root. The first id that cannot be found stops
 * the lookup, and no binding is built; a NullPointerException carrying that id's resource name is
 * thrown instead. Callers hold the returned instance and read the public fields directly; getRoot
 * gives the RelativeLayout to hand to the fragment.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewThumbr;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewThumbr avatarImageView;

  @NonNull
  public final LinearLayout clubsLayout;

  @NonNull
  public final LinearLayout favouritesLayout;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final LinearLayout notificationsLayout;

  @NonNull
  public final LinearLayout otherSettingsLayout;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout supportChatLayout;

  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewThumbr avatarImageView, @NonNull LinearLayout clubsLayout,
      @NonNull LinearLayout favouritesLayout, @NonNull LinearLayout logout,
      @NonNull TextView nameLabel, @NonNull LinearLayout notificationsLayout,
      @NonNull LinearLayout otherSettingsLayout, @NonNull LinearLayout profileLayout,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout supportChatLayout) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.clubsLayout = clubsLayout;
    this.favouritesLayout = favouritesLayout;
    this.logout = logout;
    this.nameLabel = nameLabel;
    this.notificationsLayout = notificationsLayout;
    this.otherSettingsLayout = otherSettingsLayout;
    this.profileLayout = profileLayout;
    this.shareLayout = shareLayout;
    this.supportChatLayout = supportChatLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's root params are resolved without
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root stays the layout's own RelativeLayout. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each break leaves the block at the first absent view and skips the constructor. Because the
    // lookups run in declaration order, the error names the earliest missing view, even if later
    // ones are also missing.
    missingId: {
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

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than at lookup.
      return new FragmentSettingsBinding((RelativeLayout) rootView, avatarImageView, clubsLayout,
          favouritesLayout, logout, nameLabel, notificationsLayout, otherSettingsLayout,
          profileLayout, shareLayout, supportChatLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
