/*
 * Describes the data-binding class for the activity_evaluation layout. Besides final references to
 * its views, it holds five bindable values: a finish flag and four click listeners. The setters
 * are abstract, so a concrete subclass provides them, while the getters here only return the
 * stored fields. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or
 * bind, using the layout id and a binding component, which is DataBindingUtil's default unless one
 * is passed in.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;

public abstract class ActivityEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevius;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout pnlBottom;

  @NonNull
  public final View pnlSeparator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Boxed, so it can be null, and it is null until a value is stored; callers must not unbox
   * getIsFinished without a null check.
   */
  @Bindable
  protected Boolean mIsFinished;

  @Bindable
  protected View.OnClickListener mNextListener;

  @Bindable
  protected View.OnClickListener mPreviousListener;

  @Bindable
  protected View.OnClickListener mFinishListener;

  @Bindable
  protected View.OnClickListener mSkipListener;

  /**
   * Protected, so only a subclass can build it; the component, root and _localFieldCount go
   * straight to ViewDataBinding before the view fields are set.
   */
  protected ActivityEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnFinish, MaterialButton btnNext,
      MaterialButton btnPrevius, MaterialButton btnSkip, ViewPager2 pager, LinearLayout pnlBottom,
      View pnlSeparator, Toolbar toolbar, TextView tvSubTitle, TextView tvTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnPrevius = btnPrevius;
    this.btnSkip = btnSkip;
    this.pager = pager;
    this.pnlBottom = pnlBottom;
    this.pnlSeparator = pnlSeparator;
    this.toolbar = toolbar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract; getIsFinished below only reads mIsFinished, so what it returns depends on the
   * implementation storing the value there.
   */
  public abstract void setIsFinished(@Nullable Boolean isFinished);

  @Nullable
  public Boolean getIsFinished() {
    return mIsFinished;
  }

  public abstract void setNextListener(@Nullable View.OnClickListener nextListener);

  @Nullable
  public View.OnClickListener getNextListener() {
    return mNextListener;
  }

  public abstract void setPreviousListener(@Nullable View.OnClickListener previousListener);

  @Nullable
  public View.OnClickListener getPreviousListener() {
    return mPreviousListener;
  }

  public abstract void setFinishListener(@Nullable View.OnClickListener finishListener);

  @Nullable
  public View.OnClickListener getFinishListener() {
    return mFinishListener;
  }

  public abstract void setSkipListener(@Nullable View.OnClickListener skipListener);

  @Nullable
  public View.OnClickListener getSkipListener() {
    return mSkipListener;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller choose the component; the layout id fixes which
    // layout is inflated and bound.
    return ViewDataBinding.<ActivityEvaluationBinding>inflateInternal(inflater, R.layout.activity_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the root, which it reaches through getRoot on
    // ViewDataBinding.
    return ViewDataBinding.<ActivityEvaluationBinding>inflateInternal(inflater, R.layout.activity_evaluation, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout with the default component instead of inflating a
   * new one.
   */
  public static ActivityEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ActivityEvaluationBinding)bind(component, view, R.layout.activity_evaluation);
  }
}
