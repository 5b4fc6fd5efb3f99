/*
 * Declares the contract for the item_social_group layout: an icon view, a title view and three
 * bindable inputs, namely a click listener, a GroupEx and an image URL string. The setters are
 * abstract so the concrete binding can mark its inputs dirty and schedule a rebind, while the
 * getters simply return the stored fields. Static factories inflate the layout through
 * inflateInternal or wrap an existing view, and use DataBindingUtil's default component when none
 * is given.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.pm.rrss.data.model.GroupEx;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSocialGroupBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that the implementing subclass can assign it directly in its setter.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected GroupEx mGroup;

  @Bindable
  protected String mUrlImage;

  protected ItemSocialGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; the getter returns it without touching
   * any view.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setGroup(@Nullable GroupEx group);

  /**
   * Returns what was last set, even if the views have not been rebound yet.
   */
  @Nullable
  public GroupEx getGroup() {
    return mGroup;
  }

  public abstract void setUrlImage(@Nullable String urlImage);

  @Nullable
  public String getUrlImage() {
    return mUrlImage;
  }

  @NonNull
  public static ItemSocialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters but the view is not added to it.
    return ViewDataBinding.<ItemSocialGroupBinding>inflateInternal(inflater, R.layout.item_social_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocialGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the root view is left to the caller.
    return ViewDataBinding.<ItemSocialGroupBinding>inflateInternal(inflater, R.layout.item_social_group, null, false, component);
  }

  public static ItemSocialGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_social_group.
    return (ItemSocialGroupBinding)bind(component, view, R.layout.item_social_group);
  }
}
