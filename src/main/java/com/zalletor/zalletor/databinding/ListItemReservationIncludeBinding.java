/*
 * Declares the binding contract for a reservation list row: three public views (a quantity
 * container, an include switch and a quantity text) plus four bindable variables, a product and
 * three click listeners. The setters are abstract so the concrete binding can record its own dirty
 * state and request a rebind. The getters here just read the protected fields those setters write.
 * The static factories inflate or bind the row layout and return whichever binding the
 * data-binding library maps to that layout id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.RelatedProduct;

public abstract class ListItemReservationIncludeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lyQuantity;

    @NonNull
    public final SwitchMaterial switchInclude;

    @NonNull
    public final AppCompatTextView tvQuantity;

    /**
     * The bindable fields are written through the abstract setters, so each getter returns the
     * last value set, and null is accepted for all four.
     */
    @Bindable
    protected View.OnClickListener mAddOnClick;

    @Bindable
    protected RelatedProduct mProduct;

    @Bindable
    protected View.OnClickListener mLessOnClick;

    @Bindable
    protected View.OnClickListener mSwitchOnClick;

    protected ListItemReservationIncludeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout lyQuantity, SwitchMaterial switchInclude,
            AppCompatTextView tvQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyQuantity = lyQuantity;
        this.switchInclude = switchInclude;
        this.tvQuantity = tvQuantity;
    }

    /**
     * Abstract so the implementation can flag the change and schedule a rebind; assigning the
     * field alone would leave the views unchanged until some other rebind.
     */
    public abstract void setAddOnClick(@Nullable View.OnClickListener addOnClick);

    @Nullable
    public View.OnClickListener getAddOnClick() {
        return mAddOnClick;
    }

    public abstract void setProduct(@Nullable RelatedProduct product);

    @Nullable
    public RelatedProduct getProduct() {
        return mProduct;
    }

    public abstract void setLessOnClick(@Nullable View.OnClickListener lessOnClick);

    @Nullable
    public View.OnClickListener getLessOnClick() {
        return mLessOnClick;
    }

    public abstract void setSwitchOnClick(@Nullable View.OnClickListener switchOnClick);

    @Nullable
    public View.OnClickListener getSwitchOnClick() {
        return mSwitchOnClick;
    }

    @NonNull
    public static ListItemReservationIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemReservationIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row layout under root and returns the binding the library
        // creates for it, attaching only when attachToRoot is true.
        return ViewDataBinding.<ListItemReservationIncludeBinding>inflateInternal(inflater, R.layout.list_item_reservation_include, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemReservationIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemReservationIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemReservationIncludeBinding>inflateInternal(inflater, R.layout.list_item_reservation_include, null, false, component);
    }

    public static ListItemReservationIncludeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemReservationIncludeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only for a view whose layout is the reservation row, since the library
        // picks the binding class from that layout id.
        return (ListItemReservationIncludeBinding)bind(component, view, R.layout.list_item_reservation_include);
    }
}
