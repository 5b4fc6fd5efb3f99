/*
 * Maps the tab-info layout's view tree into the fields declared by its abstract parent and keeps a
 * nested binding for the included inscription dialog in step with itself. At construction,
 * mapBindings walks the root once and fills a 27-slot array whose indexes come from the static
 * include and id tables, and the private constructor casts each slot into place. A dirty-flag
 * word, guarded by synchronizing on this, tracks pending work. invalidateAll and whole-object
 * changes from the nested binding set bits, and executeBindings clears them and runs the nested
 * binding's pending work. It evaluates no expressions of its own, so rebinding only forwards to
 * the included layout.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.BR;

public class FragmenTournamentOrLeagueTabInfoBindingImpl extends FragmenTournamentOrLeagueTabInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 27 to match the bindings array; setIncludes marks the view at index 1 as hosting
        // dialog_bottom_tournament_inscription, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_bottom_tournament_inscription"},
            new int[] {2},
            new int[] { com.zalletor.zalletor.R.layout.dialog_bottom_tournament_inscription});
        // Maps each view id to its slot in the bindings array: slots 3 to 26 are filled by id,
        // while slot 0 is the root, slot 1 the include container and slot 2 the nested binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalletor.zalletor.R.id.ivDateRange, 3);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvStartAndFinishDates, 4);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvCompetitionName, 5);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvCityName, 6);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.cvTournamentStatus, 7);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvTournamentStatus, 8);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.btnSeeDetails, 9);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvRegistrationIsFreeOfChargeMessage, 10);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.llCardPayment, 11);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvFirstInscriptionNormalPaymentCardPrice, 12);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvFirstInscriptionPromptPaymentCardPrice, 13);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.viewLineBetweenCardAndCashPayment, 14);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.llCashPayment, 15);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvFirstInscriptionNormalPaymentCashPrice, 16);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvFirstInscriptionPromptPaymentCashPrice, 17);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvDiscountMessageUntilDate, 18);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvDiscountMessageFromSecondRegistration, 19);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.btgTabs, 20);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.rbCategories, 21);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.rbClubs, 22);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.rvCategories, 23);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.rvClubs, 24);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.llDescription, 25);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvDescription, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmenTournamentOrLeagueTabInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 must equal the size used for sIncludes; the returned array is indexed as the
        // static tables describe and goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmenTournamentOrLeagueTabInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case handled in
        // onFieldChange. Each argument is a mapBindings slot cast to the type its parent field
        // expects, so a view of another class in a slot fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.zalletor.zalletor.databinding.DialogBottomTournamentInscriptionBinding) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        // Marks every bit dirty before invalidateAll narrows the word to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Makes this binding the container of the included one, which the base class uses to route
        // the nested binding's rebind requests through this binding.
        setContainedBinding(this.dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings uses tags to locate views; clearing them afterwards leaves the root and the
        // include container untagged.
        this.mboundView0.setTag(null);
        this.viewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first binding pass and, through the override below, invalidates the
        // included binding as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1, the full-rebind flag, before the included
                // binding is invalidated and a rebind is requested.
                mDirtyFlags = 0x2L;
        }
        dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so callers see both
        // bindings as one unit.
        if (dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes lifecycle-aware data under
        // the owner set here.
        dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included binding; any other id falls through to false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen((com.zalletor.zalletor.databinding.DialogBottomTournamentInscriptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen(com.zalletor.zalletor.databinding.DialogBottomTournamentInscriptionBinding DialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true to ask for a rebind;
        // any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change arriving during execution sets a
            // new bit instead of being wiped out afterwards.
            mDirtyFlags = 0;
        }
        // The only work is running the included binding's pending bindings.
        executeBindingsOn(dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen
        flag 1 (0x2L): null
    flag mapping end*/
}
