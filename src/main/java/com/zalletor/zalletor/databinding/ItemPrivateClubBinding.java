/*
 * Declares the data-binding type for the item_private_club layout: a ConstraintLayout root exposed
 * as anotherClubItem, plus a CircleImageView, an ImageView and a TextView. The layout declares no
 * variables, so the class carries only view references and static factories. Each inflate and bind
 * overload falls through to ViewDataBinding's inflateInternal or bind with this layout id. When
 * the caller passes no component, DataBindingUtil's default component is used.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPrivateClubBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout anotherClubItem;

  @NonNull
  public final CircleImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView tvClubName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The concrete subclass
   * shown passes 0.
   */
  protected ItemPrivateClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout anotherClubItem, CircleImageView imageView4, ImageView imageView5,
      TextView tvClubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anotherClubItem = anotherClubItem;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.tvClubName = tvClubName;
  }

  @NonNull
  public static ItemPrivateClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrivateClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding for the inflated view. Unlike the view-binding classes, here the inflater itself
    // does the attaching.
    return ViewDataBinding.<ItemPrivateClubBinding>inflateInternal(inflater, R.layout.item_private_club, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrivateClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrivateClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no layout params from a container
    // until one adds it.
    return ViewDataBinding.<ItemPrivateClubBinding>inflateInternal(inflater, R.layout.item_private_club, null, false, component);
  }

  public static ItemPrivateClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrivateClubBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and narrows the result to this type.
    return (ItemPrivateClubBinding)bind(component, view, R.layout.item_private_club);
  }
}
