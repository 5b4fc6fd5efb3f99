/*
 * Declares the data-binding holder for the booking filter layout, with three bindable variables.
 * Its views are two material buttons, a shapeable image, two linear layouts, a seek bar, a
 * spinner, two ToggleGroup widgets, six toggle buttons, six text views and one plain view.
 * Subclasses implement the setters for an entries list and for the accept and cancel click
 * listeners. The getters here only return the stored fields. Every inflate and bind factory ends
 * in ViewDataBinding's inflateInternal or bind with the fragment_filter_booking layout, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ToggleGroup;

import java.util.List;

public abstract class FragmentFilterBookingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnBuscar;
    @NonNull
    public final MaterialButton btnCleanFilter;
    @NonNull
    public final ShapeableImageView btnClose;
    /**
     * These plain containers are only held; nothing in this class reads from them.
     */
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final SeekBar sbKilometres;
    @NonNull
    public final Spinner spTypeCourt;
    @NonNull
    public final ToggleGroup tgDuration;
    @NonNull
    public final ToggleGroup tgOrdination;
    @NonNull
    public final ToggleButton toggleButton;
    @NonNull
    public final ToggleButton toggleButton1;
    @NonNull
    public final ToggleButton toggleButton2;
    @NonNull
    public final ToggleButton toggleButton3;
    @NonNull
    public final ToggleButton toggleButton4;
    @NonNull
    public final ToggleButton toggleButton5;
    @NonNull
    public final TextView tvDistancia;
    @NonNull
    public final TextView tvDuracion;
    @NonNull
    public final TextView tvDuracion1;
    @NonNull
    public final TextView tvDuracion2;
    @NonNull
    public final TextView tvFiltros;
    @NonNull
    public final TextView tvKM;
    @NonNull
    public final View view;
    /**
     * This is a raw List with no element type, so its entries are unchecked. The field is null
     * until assigned.
     */
    @Bindable
    protected List mEntries;
    @Bindable
    protected View.OnClickListener mAcceptButtonListener;
    @Bindable
    protected View.OnClickListener mCancelButtonListener;

    /**
     * Parameters arrive in alphabetical order of field name: btnBuscar, btnCleanFilter, btnClose,
     * then linearLayout2 and so on down to view. Many share a type, such as the six ToggleButtons
     * and six TextViews, so a subclass that swaps two of them still compiles but binds the wrong
     * views.
     */
    protected FragmentFilterBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnBuscar, MaterialButton btnCleanFilter, ShapeableImageView btnClose,
        LinearLayout linearLayout2, LinearLayout linearLayout3, SeekBar sbKilometres,
        Spinner spTypeCourt, ToggleGroup tgDuration, ToggleGroup tgOrdination,
        ToggleButton toggleButton, ToggleButton toggleButton1, ToggleButton toggleButton2,
        ToggleButton toggleButton3, ToggleButton toggleButton4, ToggleButton toggleButton5,
        TextView tvDistancia, TextView tvDuracion, TextView tvDuracion1, TextView tvDuracion2,
        TextView tvFiltros, TextView tvKM, View view) {
        // _localFieldCount is the number of observable fields the subclass tracks; it is passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuscar = btnBuscar;
        this.btnCleanFilter = btnCleanFilter;
        this.btnClose = btnClose;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.sbKilometres = sbKilometres;
        this.spTypeCourt = spTypeCourt;
        this.tgDuration = tgDuration;
        this.tgOrdination = tgOrdination;
        this.toggleButton = toggleButton;
        this.toggleButton1 = toggleButton1;
        this.toggleButton2 = toggleButton2;
        this.toggleButton3 = toggleButton3;
        this.toggleButton4 = toggleButton4;
        this.toggleButton5 = toggleButton5;
        this.tvDistancia = tvDistancia;
        this.tvDuracion = tvDuracion;
        this.tvDuracion1 = tvDuracion1;
        this.tvDuracion2 = tvDuracion2;
        this.tvFiltros = tvFiltros;
        this.tvKM = tvKM;
        this.view = view;
    }

    /**
     * Implementations receive an untyped list, and the annotation allows null.
     */
    public abstract void setEntries(@Nullable List Entries);

    @Nullable
    public List getEntries() {
        return mEntries;
    }

    /**
     * Each listener setter is abstract, so how the listener reaches a view is decided by the
     * subclass.
     */
    public abstract void setAcceptButtonListener(@Nullable View.OnClickListener AcceptButtonListener);

    @Nullable
    public View.OnClickListener getAcceptButtonListener() {
        return mAcceptButtonListener;
    }

    public abstract void setCancelButtonListener(@Nullable View.OnClickListener CancelButtonListener);

    @Nullable
    public View.OnClickListener getCancelButtonListener() {
        return mCancelButtonListener;
    }

    @NonNull
    public static FragmentFilterBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. When attachToRoot is true, the
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated four-argument path is still the one the overload above relies on.
        // component supplies the binding adapters used by this layout's expressions.
        return ViewDataBinding.<FragmentFilterBookingBinding>inflateInternal(inflater, R.layout.fragment_filter_booking, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFilterBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to add the root view.
        return ViewDataBinding.<FragmentFilterBookingBinding>inflateInternal(inflater, R.layout.fragment_filter_booking, null, false, component);
    }

    public static FragmentFilterBookingBinding bind(@NonNull View view) {
        // Delegates with the default component; view must already be inflated from
        // fragment_filter_booking.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterBookingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from fragment_filter_booking.
        return (FragmentFilterBookingBinding)bind(component, view, R.layout.fragment_filter_booking);
    }
}
