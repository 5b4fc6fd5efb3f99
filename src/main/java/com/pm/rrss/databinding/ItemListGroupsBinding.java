/*
 * Holds the views and bindable variables for one row built from the item_list_groups layout, and
 * offers static entry points that inflate that layout or attach to an already inflated view. The
 * nine view fields are final and filled once by the constructor. The four bindable fields hold the
 * values that a subclass writes in its abstract setters and reads back when it updates the views;
 * the getters here only return what was stored. Every inflate and bind overload ends in a
 * ViewDataBinding helper with the same layout id, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;
import com.pm.rrss.data.model.GroupEx;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemListGroupsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final RelativeLayout pnlImage;

  @NonNull
  public final ProgressBar progressBarRRSS;

  @NonNull
  public final TextView tvLastMessageDate;

  @NonNull
  public final TextView tvNumberOfPlayers;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View vSeparator;

  /**
   * Row data; the subclass reads the group name, last message text, unread count and unread
   * visibility from it, and treats null as empty.
   */
  @Bindable
  protected GroupEx mGroup;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mLastMessageTimeAgo;

  @Bindable
  protected String mImgUrl;

  /**
   * Each view argument must be the view for the matching id in the layout, because the final
   * fields are assigned only here.
   */
  protected ItemListGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivIcon, RelativeLayout pnlImage, ProgressBar progressBarRRSS,
      TextView tvLastMessageDate, TextView tvNumberOfPlayers, TextView tvSubtitle,
      TextView tvTitle, TextView tvUser, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.pnlImage = pnlImage;
    this.progressBarRRSS = progressBarRRSS;
    this.tvLastMessageDate = tvLastMessageDate;
    this.tvNumberOfPlayers = tvNumberOfPlayers;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.vSeparator = vSeparator;
  }

  /**
   * Abstract so the concrete binding can mark this value as changed and schedule a rebind, which a
   * plain field write would not do.
   */
  public abstract void setGroup(@Nullable GroupEx Group);

  @Nullable
  public GroupEx getGroup() {
    return mGroup;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLastMessageTimeAgo(@Nullable String LastMessageTimeAgo);

  @Nullable
  public String getLastMessageTimeAgo() {
    return mLastMessageTimeAgo;
  }

  public abstract void setImgUrl(@Nullable String ImgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  /**
   * With attachToRoot true the row is added to root; root may be null, and then nothing is
   * attached.
   */
  @NonNull
  public static ItemListGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @CallSuper
  @Deprecated
  public static ItemListGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListGroupsBinding>inflateInternal(inflater, R.layout.item_list_groups, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @CallSuper
  @Deprecated
  public static ItemListGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is never attached here and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemListGroupsBinding>inflateInternal(inflater, R.layout.item_list_groups, null, false, component);
  }

  /**
   * The view must be the root of an item_list_groups layout, because the lookup is keyed to that
   * layout id.
   */
  public static ItemListGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListGroupsBinding)bind(component, view, R.layout.item_list_groups);
  }
}
