/*
 * Concrete binding for fragment_confirm_booking that has no variables or expressions, so it only
 * wires views when constructed. mapBindings fills a 13-slot array: slot 0 is the root
 * CoordinatorLayout, and slots 1 to 12 come from the id table. The private constructor casts each
 * slot to its field type and keeps the root privately in mboundView0. The dirty-flag methods then
 * only mark and clear a pending rebind.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;

public class FragmentConfirmBookingBindingImpl extends FragmentConfirmBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its array slot. Example: R.id.pbIsLoading maps to 12, and the
        // constructor casts bindings[12] to ProgressBar for pbIsLoading.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.ivDate, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvTimeInMinutes, 5);
        sViewsWithIds.put(R.id.ivCourt, 6);
        sViewsWithIds.put(R.id.tvCourtName, 7);
        sViewsWithIds.put(R.id.tvCourtType, 8);
        sViewsWithIds.put(R.id.cbPublishMatch, 9);
        sViewsWithIds.put(R.id.tvTotalPrice, 10);
        sViewsWithIds.put(R.id.btnConfirm, 11);
        sViewsWithIds.put(R.id.pbIsLoading, 12);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentConfirmBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slot 0 for the root plus the twelve ids in the table; a slot number of 13 or
        // more would fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[11]
            , (CheckBox) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayoutCompat) bindings[2]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        // The base class has no field for the root, so this class keeps it. Clearing the tag
        // removes the marker that mapBindings used to find the root, and setRootTag then stores
        // this binding on the root view.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. requestRebind schedules executeBindings, which
                // resets the flags to 0.
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so execution only clears the flags, and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
