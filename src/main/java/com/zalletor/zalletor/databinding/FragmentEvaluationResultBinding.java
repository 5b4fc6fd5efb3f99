/*
 * Declares the typed holder for the evaluation-result layout: three text views, plus a bindable
 * category string whose setter a subclass implements. Every static inflate and bind factory ends
 * in ViewDataBinding's inflateInternal or bind, using the fragment_evaluation_result layout. The
 * shorter overloads supply DataBindingUtil's default component.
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

public abstract class FragmentEvaluationResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the last value stored by the subclass setter. getCategory returns it directly, so it
     * is null until a value is assigned.
     */
    @Bindable
    protected String mCategory;

    protected FragmentEvaluationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCategory, TextView tvSubTitle, TextView tvTitle) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCategory = tvCategory;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the value in mCategory, marks it dirty, and schedules a rebind
     * that copies it into tvCategory.
     */
    public abstract void setCategory(@Nullable String Category);

    @Nullable
    public String getCategory() {
        return mCategory;
    }

    @NonNull
    public static FragmentEvaluationResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. When attachToRoot is
        // true, the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEvaluationResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEvaluationResultBinding>inflateInternal(inflater, R.layout.fragment_evaluation_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEvaluationResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEvaluationResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentEvaluationResultBinding>inflateInternal(inflater, R.layout.fragment_evaluation_result, null, false, component);
    }

    public static FragmentEvaluationResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEvaluationResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from fragment_evaluation_result, because bind
        // resolves the binding class by that layout id.
        return (FragmentEvaluationResultBinding)bind(component, view, R.layout.fragment_evaluation_result);
    }
}
