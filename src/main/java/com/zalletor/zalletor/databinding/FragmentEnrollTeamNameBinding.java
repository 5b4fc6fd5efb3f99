/*
 * Gives typed access to the five required views of the fragment_enroll_team_name layout, whose
 * root is a LinearLayout. The inflate overloads load the layout and delegate to bind. bind
 * resolves each id under the root and stops at the first one not found; otherwise it builds the
 * binding through the private constructor. A binding exists only when all five views were found,
 * so its fields are never null.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewThumbr;

public final class FragmentEnrollTeamNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentEnrollTeamNameBtnDone;

  @NonNull
  public final RelativeLayout fragmentEnrollTeamNameContentTeam;

  @NonNull
  public final EditText fragmentEnrollTeamNameEtName;

  /**
   * Both avatar fields must hold ImageViewThumbr instances or subclasses, otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageViewThumbr fragmentEnrollTeamNameIvAvatar;

  @NonNull
  public final ImageViewThumbr fragmentEnrollTeamNameIvAvatarBlur;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only once every view
   * has been found.
   */
  private FragmentEnrollTeamNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentEnrollTeamNameBtnDone,
      @NonNull RelativeLayout fragmentEnrollTeamNameContentTeam,
      @NonNull EditText fragmentEnrollTeamNameEtName,
      @NonNull ImageViewThumbr fragmentEnrollTeamNameIvAvatar,
      @NonNull ImageViewThumbr fragmentEnrollTeamNameIvAvatarBlur) {
    this.rootView = rootView;
    this.fragmentEnrollTeamNameBtnDone = fragmentEnrollTeamNameBtnDone;
    this.fragmentEnrollTeamNameContentTeam = fragmentEnrollTeamNameContentTeam;
    this.fragmentEnrollTeamNameEtName = fragmentEnrollTeamNameEtName;
    this.fragmentEnrollTeamNameIvAvatar = fragmentEnrollTeamNameIvAvatar;
    this.fragmentEnrollTeamNameIvAvatarBlur = fragmentEnrollTeamNameIvAvatarBlur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView afterwards, so bind always receives the layout
    // root. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_enroll_team_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollTeamNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the missing view.
    // Lookups follow field order, so when several views are absent the button is reported before
    // the container, and the container before the name field.
    missingId: {
      id = R.id.fragment_enroll_team_name_btn_done;
      Button fragmentEnrollTeamNameBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamNameBtnDone == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_team_name_content_team;
      RelativeLayout fragmentEnrollTeamNameContentTeam = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamNameContentTeam == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_team_name_et_name;
      EditText fragmentEnrollTeamNameEtName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamNameEtName == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_team_name_iv_avatar;
      ImageViewThumbr fragmentEnrollTeamNameIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamNameIvAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_team_name_iv_avatar_blur;
      ImageViewThumbr fragmentEnrollTeamNameIvAvatarBlur = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamNameIvAvatarBlur == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree passed to bind has a root other than a LinearLayout.
      return new FragmentEnrollTeamNameBinding((LinearLayout) rootView, fragmentEnrollTeamNameBtnDone,
          fragmentEnrollTeamNameContentTeam, fragmentEnrollTeamNameEtName,
          fragmentEnrollTeamNameIvAvatar, fragmentEnrollTeamNameIvAvatarBlur);
    }
    // Converts the id that caused the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
