/*
 * Declares the data-binding class for the fragment_evaluation_info layout, exposing its
 * RecyclerView, its title TextView and one bindable QuestionTest variable. The class is abstract:
 * setQuestionTestModel has no body here. Each inflate and bind overload defers to ViewDataBinding
 * with this layout id, which supplies the concrete instance.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.data.model.QuestionTest;

public abstract class FragmentEvaluationInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listQuestions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Storage for the layout variable; getQuestionTestModel reads it directly, and it stays null
   * until a value is set.
   */
  @Bindable
  protected QuestionTest mQuestionTestModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the two view references are stored exactly
   * as given, with no lookup or null check here.
   */
  protected FragmentEvaluationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listQuestions, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listQuestions = listQuestions;
    this.tvTitle = tvTitle;
  }

  public abstract void setQuestionTestModel(@Nullable QuestionTest questionTestModel);

  @Nullable
  public QuestionTest getQuestionTestModel() {
    return mQuestionTestModel;
  }

  @NonNull
  public static FragmentEvaluationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component from DataBindingUtil, then takes the same
    // path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_evaluation_info, optionally into root, and returns the
    // binding created for it, typed as this class.
    return ViewDataBinding.<FragmentEvaluationInfoBinding>inflateInternal(inflater, R.layout.fragment_evaluation_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvaluationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with the default component, inflating with no parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEvaluationInfoBinding>inflateInternal(inflater, R.layout.fragment_evaluation_info, null, false, component);
  }

  public static FragmentEvaluationInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout id and casts its result to
    // this class.
    return (FragmentEvaluationInfoBinding)bind(component, view, R.layout.fragment_evaluation_info);
  }
}
