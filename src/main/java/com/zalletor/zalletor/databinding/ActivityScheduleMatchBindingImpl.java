/*
 * Concrete binding for the schedule-match layout: one pass over the view tree finds the root plus
 * nineteen id-bearing views, and those views are handed to the abstract holder. No variables or
 * expressions are evaluated, so the dirty flag only records whether a rebind is pending.
 * invalidateAll sets the flag and calls requestRebind, which leads to executeBindings, and
 * executeBindings clears the flag. The flag is read and written under the instance lock, so
 * hasPendingBindings sees a consistent value.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

public class ActivityScheduleMatchBindingImpl extends ActivityScheduleMatchBinding {

    /**
     * Null, so mapBindings treats no child as an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
        // For example, R.id.spnClub goes to slot 13, which the private constructor casts to
        // AppCompatSpinner and passes as spnClub.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.pbIsLoading, 4);
        sViewsWithIds.put(R.id.tilMatchDate, 5);
        sViewsWithIds.put(R.id.tieMatchDate, 6);
        sViewsWithIds.put(R.id.tvMatchDateError, 7);
        sViewsWithIds.put(R.id.tilMatchTime, 8);
        sViewsWithIds.put(R.id.tieMatchTime, 9);
        sViewsWithIds.put(R.id.tvMatchTimeError, 10);
        sViewsWithIds.put(R.id.tvClubAndCourtTitle, 11);
        sViewsWithIds.put(R.id.cvClubStrokeError, 12);
        sViewsWithIds.put(R.id.spnClub, 13);
        sViewsWithIds.put(R.id.tvClubError, 14);
        sViewsWithIds.put(R.id.cvCourtStrokeError, 15);
        sViewsWithIds.put(R.id.spnCourt, 16);
        sViewsWithIds.put(R.id.tvCourtError, 17);
        sViewsWithIds.put(R.id.tvRememberMessage, 18);
        sViewsWithIds.put(R.id.btnProposeToOpponents, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityScheduleMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: the root in slot 0 plus the 19 mapped ids. A slot whose id is
        // not found in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which matches
        // onFieldChange returning false. Arguments follow the super constructor's parameter order,
        // not slot order; bindings[19] comes second because btnProposeToOpponents is the second
        // view parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the marker tag on the root view. setRootTag then stores this binding on root, so a
        // later lookup of the binding from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing but the whole binding is ever
                // invalidated; any nonzero value means work is pending.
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
        // The variable is ignored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only resets the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
