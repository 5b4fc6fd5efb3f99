/*
 * Defines the abstract binding for the item_heading_text layout. It exposes the two text views as
 * public final fields and holds four bindable variables, whose setters a subclass must supply. It
 * also offers static factories to create a binding. The inflate overloads that take no component
 * pass DataBindingUtil's default component on to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal with the layout id, and bind attaches to a view that is already
 * inflated. Each getter only reads its protected field, so it returns whatever the subclass setter
 * last stored, or null before any set.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;
import com.pm.rrss.data.model.Message;
import com.pm.rrss.data.model.Player;

public abstract class ItemHeadingTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected Player mPlayer;

  @Bindable
  protected Message mMessage;

  @Bindable
  protected Boolean mVisitiblityDate;

  @Bindable
  protected String mDateMessage;

  /**
   * The subclass locates both views in the inflated tree and passes them in here. _localFieldCount
   * is the number of observable fields the base class should watch, and it is forwarded unchanged.
   */
  protected ItemHeadingTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvMessage = tvMessage;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. The views change only
   * when bindings next execute, not inside this call.
   */
  public abstract void setPlayer(@Nullable Player player);

  @Nullable
  public Player getPlayer() {
    return mPlayer;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  public abstract void setVisitiblityDate(@Nullable Boolean visitiblityDate);

  @Nullable
  public Boolean getVisitiblityDate() {
    return mVisitiblityDate;
  }

  public abstract void setDateMessage(@Nullable String dateMessage);

  @Nullable
  public String getDateMessage() {
    return mDateMessage;
  }

  @NonNull
  public static ItemHeadingTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the application-wide default component, which
    // is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadingTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_heading_text and returns the binding attached to the
    // resulting root. When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ItemHeadingTextBinding>inflateInternal(inflater, R.layout.item_heading_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadingTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemHeadingTextBinding>inflateInternal(inflater, R.layout.item_heading_text, null, false, component);
  }

  public static ItemHeadingTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadingTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout, then casts the
    // ViewDataBinding result to this type.
    return (ItemHeadingTextBinding)bind(component, view, R.layout.item_heading_text);
  }
}
