/*
 * Declares the views and listener variables of the state bottom dialog layout, and the static ways
 * to get a binding for it. The constructor sets the two public view fields once. The listener
 * fields are @Bindable, and a subclass implements the abstract setters so that setting a listener
 * reaches the buttons. The inflate overloads inflate R.layout.fragment_event_state_bottom_dialog,
 * and bind attaches to a view already inflated from that layout.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pm.rrss.R;

public abstract class FragmentEventStateBottomDialogBinding extends ViewDataBinding {
    public final RecyclerView listStates;
    public final ConstraintLayout pnlActions;
    @Bindable
    protected View.OnClickListener mCancelButtonListener;
    @Bindable
    protected View.OnClickListener mAcceptButtonListener;

    /**
     * _localFieldCount passes through to ViewDataBinding as the number of observable slots the
     * subclass uses.
     */
    protected FragmentEventStateBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listStates, ConstraintLayout pnlActions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listStates = listStates;
        this.pnlActions = pnlActions;
    }

    /**
     * Implementations must store the listener and schedule the button update; the getters below
     * only return the stored field.
     */
    public abstract void setCancelButtonListener(View.OnClickListener cancelButtonListener);

    public abstract void setAcceptButtonListener(View.OnClickListener acceptButtonListener);

    public View.OnClickListener getCancelButtonListener() {
        return mCancelButtonListener;
    }

    public View.OnClickListener getAcceptButtonListener() {
        return mAcceptButtonListener;
    }

    /**
     * Uses the default DataBindingComponent; the overloads that take a component are deprecated.
     */
    @NonNull
    public static FragmentEventStateBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventStateBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEventStateBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_event_state_bottom_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params apply to the root.
     */
    @NonNull
    public static FragmentEventStateBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventStateBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEventStateBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_event_state_bottom_dialog, null, false, component);
    }

    /**
     * Expects a view inflated from this layout; the result is cast to this type.
     */
    public static FragmentEventStateBottomDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventStateBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEventStateBottomDialogBinding) bind(component, view, R.layout.fragment_event_state_bottom_dialog);
    }
}
