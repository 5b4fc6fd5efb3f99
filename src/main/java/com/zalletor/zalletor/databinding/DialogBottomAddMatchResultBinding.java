/*
 * Abstract binding for a bottom dialog that records a match result. It holds a save button, a
 * close image, three set labels, a separator view, and six nested counter bindings, one per team
 * for each of sets 1 to 3. Each counter field is a ComponentCounterBinding, so its add, subtract
 * and value views are reached through it, for example lytSet2Team1Counter.tvValue. All fields are
 * final and set once by the constructor from values the subclass passes. The inflate and bind
 * overloads follow the same default-component pattern with the dialog_bottom_add_match_result
 * layout.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;

public abstract class DialogBottomAddMatchResultBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final ImageView ivClose;

    /**
     * The nested counters keep their own views; the buttons and value text are reached through
     * these fields, not directly on this class.
     */
    @NonNull
    public final ComponentCounterBinding lytSet1Team1Counter;

    @NonNull
    public final ComponentCounterBinding lytSet1Team2Counter;

    @NonNull
    public final ComponentCounterBinding lytSet2Team1Counter;

    @NonNull
    public final ComponentCounterBinding lytSet2Team2Counter;

    @NonNull
    public final ComponentCounterBinding lytSet3Team1Counter;

    @NonNull
    public final ComponentCounterBinding lytSet3Team2Counter;

    @NonNull
    public final TextView tvSet1;

    @NonNull
    public final TextView tvSet2;

    @NonNull
    public final TextView tvSet3;

    /**
     * Typed as a plain View, so only View methods such as visibility are available without a cast.
     */
    @NonNull
    public final View viewSecondSeparator;

    /**
     * Arguments must arrive in exactly this order. The six counter positions share one type, so
     * passing two of them swapped would compile and bind the wrong team or set.
     */
    protected DialogBottomAddMatchResultBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, MaterialButton btnSave, ImageView ivClose,
                                                ComponentCounterBinding lytSet1Team1Counter, ComponentCounterBinding lytSet1Team2Counter,
                                                ComponentCounterBinding lytSet2Team1Counter, ComponentCounterBinding lytSet2Team2Counter,
                                                ComponentCounterBinding lytSet3Team1Counter, ComponentCounterBinding lytSet3Team2Counter,
                                                TextView tvSet1, TextView tvSet2, TextView tvSet3, View viewSecondSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.ivClose = ivClose;
        this.lytSet1Team1Counter = lytSet1Team1Counter;
        this.lytSet1Team2Counter = lytSet1Team2Counter;
        this.lytSet2Team1Counter = lytSet2Team1Counter;
        this.lytSet2Team2Counter = lytSet2Team2Counter;
        this.lytSet3Team1Counter = lytSet3Team1Counter;
        this.lytSet3Team2Counter = lytSet3Team2Counter;
        this.tvSet1 = tvSet1;
        this.tvSet2 = tvSet2;
        this.tvSet3 = tvSet3;
        this.viewSecondSeparator = viewSecondSeparator;
    }

    @NonNull
    public static DialogBottomAddMatchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the next overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomAddMatchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null; it is handed to inflateInternal along with this layout id.
        return ViewDataBinding.<DialogBottomAddMatchResultBinding>inflateInternal(inflater, R.layout.dialog_bottom_add_match_result, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBottomAddMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomAddMatchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root, as a
        // dialog does when it sets its content.
        return ViewDataBinding.<DialogBottomAddMatchResultBinding>inflateInternal(inflater, R.layout.dialog_bottom_add_match_result, null, false, component);
    }

    @NonNull
    public static DialogBottomAddMatchResultBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomAddMatchResultBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // Casts the generic bind result for the dialog_bottom_add_match_result layout to this
        // type.
        return (DialogBottomAddMatchResultBinding)bind(component, view, R.layout.dialog_bottom_add_match_result);
    }
}
