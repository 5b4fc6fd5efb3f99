/*
 * Holds the views of the filter-booking layout and keeps the spinner spTypeCourt showing the
 * current entry list. The constructor gathers 23 slots, takes the root (slot 0) and the spinner
 * (slot 1) from view tags and the rest from the id table, and passes them to the superclass. In
 * this class only setEntries reaches a view: it raises dirty bit 0x2 and requests a rebind, and
 * executeBindings then pushes the list through BindingAdaptersKt.setEntries. mDirtyFlags is shared
 * by every method and is read and written under the instance lock.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

public class FragmentFilterBookingBindingImpl extends FragmentFilterBookingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here,
        // so mapBindings fills them from the views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.tvKM, 3);
        sViewsWithIds.put(R.id.sbKilometres, 4);
        sViewsWithIds.put(R.id.tvFiltros, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tvDistancia, 8);
        sViewsWithIds.put(R.id.linearLayout3, 9);
        sViewsWithIds.put(R.id.tvDuracion, 10);
        sViewsWithIds.put(R.id.tgDuration, 11);
        sViewsWithIds.put(R.id.toggleButton, 12);
        sViewsWithIds.put(R.id.toggleButton1, 13);
        sViewsWithIds.put(R.id.toggleButton2, 14);
        sViewsWithIds.put(R.id.toggleButton3, 15);
        sViewsWithIds.put(R.id.tvDuracion1, 16);
        sViewsWithIds.put(R.id.tvDuracion2, 17);
        sViewsWithIds.put(R.id.tgOrdination, 18);
        sViewsWithIds.put(R.id.toggleButton4, 19);
        sViewsWithIds.put(R.id.toggleButton5, 20);
        sViewsWithIds.put(R.id.btnBuscar, 21);
        sViewsWithIds.put(R.id.btnCleanFilter, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFilterBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 sizes the bindings array to slots 0 through 22, which covers the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange can return
        // false. Each cast relies on the layout holding that view type at that slot; a mismatch
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.Spinner) bindings[1]
            , (com.zalletor.zalletor.widget.ToggleGroup) bindings[11]
            , (com.zalletor.zalletor.widget.ToggleGroup) bindings[18]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.ToggleButton) bindings[13]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.ToggleButton) bindings[15]
            , (android.widget.ToggleButton) bindings[19]
            , (android.widget.ToggleButton) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the two tagged views now that they are held in fields.
        this.mboundView0.setTag(null);
        this.spTypeCourt.setTag(null);
        setRootTag(root);
        // Forces a first bind so the spinner receives whatever entries are set before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything is stale; it falls inside the 0xa mask that
                // executeBindings tests, so the spinner is refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id; an unknown id returns false and changes nothing.
        // The casts are unchecked, so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setAcceptButtonListener((android.view.View.OnClickListener) variable);
        }
        else if (57 == variableId) {
            setEntries((java.util.List<java.lang.String>) variable);
        }
        else if (17 == variableId) {
            setCancelButtonListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAcceptButtonListener(@Nullable android.view.View.OnClickListener AcceptButtonListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, so this call
        // alone schedules no binding pass.
        this.mAcceptButtonListener = AcceptButtonListener;
    }
    @Override
    public void setEntries(@Nullable java.util.List Entries) {
        this.mEntries = Entries;
        synchronized(this) {
            // Bit 0x2 marks only the entry list as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        // Schedules executeBindings, which reads mEntries and the flags.
        super.requestRebind();
    }
    @Override
    public void setCancelButtonListener(@Nullable android.view.View.OnClickListener CancelButtonListener) {
        this.mCancelButtonListener = CancelButtonListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during the pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> entries = mEntries;
        // 0xa is 0x2 | 0x8. After setEntries alone the flags are 0x2, and 0x2 & 0xa = 0x2, so the
        // adapter runs; after invalidateAll they are 0x8 and it runs as well. A null list is
        // handed to the adapter unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            com.zalletor.zalletor.adapter.BindingAdaptersKt.setEntries(this.spTypeCourt, entries);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
