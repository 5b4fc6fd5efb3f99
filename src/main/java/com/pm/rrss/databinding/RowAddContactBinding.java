/*
 * Binds the row_add_contact layout to typed fields. It holds final references to seven of the
 * layout's views and four bindable variables (contact, position, nameTitle, clickListener), and it
 * offers getters for those variables while leaving the setters abstract. The inflate methods build
 * the row from R.layout.row_add_contact, and the bind methods wrap a row that already exists. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;
import com.pm.rrss.data.dto.Contact;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A subclass supplies the setter bodies and the logic that pushes values into the views; the view
 * fields are fixed after construction.
 */
public abstract class RowAddContactBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView name;

  /**
   * pnlImage and vSeparator are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View pnlImage;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final View vSeparator;

  /**
   * Protected so the subclass setters can assign it; every getter returns null until its setter
   * runs.
   */
  @Bindable
  protected Contact mContact;

  @Bindable
  protected String mPosition;

  @Bindable
  protected String mNameTitle;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The views are passed in the order the subclass takes them from its mapped array.
   */
  protected RowAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage, TextView name, View pnlImage, TextView tvAdmin, TextView tvTitle,
      TextView txtPosition, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.name = name;
    this.pnlImage = pnlImage;
    this.tvAdmin = tvAdmin;
    this.tvTitle = tvTitle;
    this.txtPosition = txtPosition;
    this.vSeparator = vSeparator;
  }

  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setNameTitle(@Nullable String nameTitle);

  @Nullable
  public String getNameTitle() {
    return mNameTitle;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * When attachToRoot is true the row is added to root; root may be null.
   */
  @NonNull
  public static RowAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the type argument sets the return type.
    return ViewDataBinding.<RowAddContactBinding>inflateInternal(inflater, R.layout.row_add_contact, root, attachToRoot, component);
  }

  @NonNull
  public static RowAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<RowAddContactBinding>inflateInternal(inflater, R.layout.row_add_contact, null, false, component);
  }

  @NonNull
  public static RowAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a row_add_contact tree.
    return (RowAddContactBinding)bind(component, view, R.layout.row_add_contact);
  }
}
