/*
 * Declares the views of the sections detail layout that code uses: an app bar layout, a frame
 * container and a toolbar. The static inflate and bind methods hand off to ViewDataBinding, which
 * chooses the concrete binding by layout id. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public abstract class ActivityNewSectionsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the concrete binding in this
   * package passes 0.
   */
  protected ActivityNewSectionsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewSectionsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSectionsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_new_sections_detail and returns the binding created for
    // it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNewSectionsDetailBinding>inflateInternal(inflater, R.layout.activity_new_sections_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSectionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSectionsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityNewSectionsDetailBinding>inflateInternal(inflater, R.layout.activity_new_sections_detail, null, false, component);
  }

  public static ActivityNewSectionsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSectionsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_new_sections_detail, because
    // bind() chooses the binding class by that layout id.
    return (ActivityNewSectionsDetailBinding)bind(component, view, R.layout.activity_new_sections_detail);
  }
}
