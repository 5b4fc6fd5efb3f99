/*
 * Pushes the court name into the item's TextView and the prices adapter into its RecyclerView,
 * redoing each only when its input changed. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings later reads and clears
 * those bits under the object lock. It tests them against masks that combine each variable's bit
 * with the 0x8 bit that invalidateAll sets. The constructor ends with invalidateAll, so the first
 * rebind writes both views.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.BR;
import com.zalletor.zalletor.R;

public class ItemCourtBookingBindingImpl extends ItemCourtBookingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow is looked up by id, at slot 3; mapBindings places the name TextView in
        // slot 1 and the RecyclerView in slot 2 without id entries.
        sViewsWithIds.put(R.id.ivArrowExpandedState, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCourtBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCourtBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class keeps the arrow from slot 3 and the RecyclerView from slot 2; the
        // TextView stays private here as mboundView1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once mapBindings has located them and they are held
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvPrices.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x8, and both masks in executeBindings include it, so
                // invalidateAll alone forces the name and the adapter to be written again.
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
        boolean variableSet = true;
        // Routes a variable to its typed setter by BR id; an unknown id returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.nameCourt == variableId) {
            setNameCourt((java.lang.String) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalletor.zalletor.v2.ui.booking.adapters.PricesAdapter) variable);
        }
        else if (BR.availabilityCourts == variableId) {
            setAvailabilityCourts((com.zalletor.zalletor.model.AvailabilityCourts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNameCourt(@Nullable java.lang.String NameCourt) {
        this.mNameCourt = NameCourt;
        synchronized(this) {
            // Example: with only 0x1 set, 0x1 & 0x9 is nonzero, so the text is set; 0x1 & 0xa is
            // 0, so the adapter is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nameCourt);
        // requestRebind schedules executeBindings rather than running it here, so several setters
        // called in a row can share one pass.
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zalletor.zalletor.v2.ui.booking.adapters.PricesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setAvailabilityCourts(@Nullable com.zalletor.zalletor.model.AvailabilityCourts AvailabilityCourts) {
        this.mAvailabilityCourts = AvailabilityCourts;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.availabilityCourts);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setter that runs after this
            // point sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameCourt = mNameCourt;
        com.zalletor.zalletor.v2.ui.booking.adapters.PricesAdapter adapter = mAdapter;

        // 0x9 is nameCourt (0x1) or invalidateAll (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameCourt);
        }
        // 0xa is adapter (0x2) or invalidateAll (0x8), so the RecyclerView gets its adapter only
        // when one was set or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.rvPrices.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameCourt
        flag 1 (0x2L): adapter
        flag 2 (0x4L): availabilityCourts
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
