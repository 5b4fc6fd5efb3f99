/*
 * Declares the data-binding type for the item_question_evaluator layout, exposing one text view,
 * tvText, and two bindable variables: a Question and a View.OnClickListener. The setters are
 * abstract, so the concrete subclass decides how a change reaches the views. The getters return
 * the stored fields, which are null until set. Every inflate and bind overload routes through
 * ViewDataBinding with this layout id, filling in DataBindingUtil's default component when the
 * caller gives none.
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
import com.zalletor.zalletor.v2.data.model.Question;

public abstract class ItemQuestionEvaluatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @Bindable
  protected Question mQuestion;

  /**
   * Holds the last listener passed to setClickListener, or null before any call.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ItemQuestionEvaluatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemQuestionEvaluatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionEvaluatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<ItemQuestionEvaluatorBinding>inflateInternal(inflater, R.layout.item_question_evaluator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionEvaluatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionEvaluatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<ItemQuestionEvaluatorBinding>inflateInternal(inflater, R.layout.item_question_evaluator, null, false, component);
  }

  public static ItemQuestionEvaluatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionEvaluatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id, then narrows the result to this
    // type.
    return (ItemQuestionEvaluatorBinding)bind(component, view, R.layout.item_question_evaluator);
  }
}
