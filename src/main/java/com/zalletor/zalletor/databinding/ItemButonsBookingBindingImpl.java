/*
 * Implements the booking buttons binding with a dirty-flag bitmask. Setters record what changed
 * and request a rebind; executeBindings later copies and clears the flags under a lock, then
 * pushes the hour filter into the time toggle through bindTimeText. mapBindings fills a four-slot
 * array from the view tree. btnLocation and btnFilter are found by id, and the other two slots
 * come from binding tags that the constructor then clears.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class ItemButonsBookingBindingImpl extends ItemButonsBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: slot 2 holds
        // btnLocation and slot 3 holds btnFilter.
        sViewsWithIds.put(R.id.btnLocation, 2);
        sViewsWithIds.put(R.id.btnFilter, 3);
    }

    public ItemButonsBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemButonsBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these two views.
        this.btnTime.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. executeBindings tests mask 0x5, which is 0x1 from
                // setHourFilter plus this 0x4, so either cause rebinds the time toggle.
                mDirtyFlags = 0x4L;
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
        // Any id other than the two handled here returns false, telling the caller the variable
        // does not belong to this layout.
        if (69 == variableId) {
            setHourFilter((org.threeten.bp.ZonedDateTime) variable);
        }
        else if (8 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHourFilter(@Nullable org.threeten.bp.ZonedDateTime HourFilter) {
        this.mHourFilter = HourFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raising 0x1 and requesting a rebind means the toggle text is applied later by
        // executeBindings, not during this call.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        // Only stores the value. No dirty bit is raised, no rebind is requested, and
        // executeBindings does not read mAddress.
        this.mAddress = Address;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so a setter that runs during the
            // binding pass starts a fresh dirty set instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.threeten.bp.ZonedDateTime hourFilter = mHourFilter;
        if ((dirtyFlags & 0x5L) != 0) {
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindTimeText(this.btnTime, hourFilter);
        }
    }
    /**
     * Starts with all bits set. hasPendingBindings keeps reporting true until the first
     * executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
