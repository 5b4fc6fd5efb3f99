/*
 * Locates the details layout's views by slot index, wires in the included inscription dialog
 * binding and tracks rebinding with a bit mask. The constructor maps all 14 slots once, hands them
 * to the parent's fields, clears the tags used for mapping and calls invalidateAll to schedule a
 * first pass. Changes in the included binding set a dirty bit through onFieldChange, and
 * executeBindings clears the mask and only forwards the pass to the child.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.BR;
import com.zalletor.zalletor.R;

public class FragmentTournamentOrLeagueDetailsBindingImpl extends FragmentTournamentOrLeagueDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1, the card view, contains one include of dialog_bottom_tournament_inscription
        // whose binding goes to slot 2, which is why bindings[2] is cast to
        // DialogBottomTournamentInscriptionBinding.
        sIncludes.setIncludes(1, 
            new String[] {"dialog_bottom_tournament_inscription"},
            new int[] {2},
            new int[] {R.layout.dialog_bottom_tournament_inscription});
        // Maps view ids to slots 3 through 13; slot 0 is the root and slots 1 and 2 come from the
        // include table, giving the 14 slots used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.llTop, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.btnShowMoreInfo, 7);
        sViewsWithIds.put(R.id.btnShare, 8);
        sViewsWithIds.put(R.id.btnAddComment, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.pbIsLoading, 11);
        sViewsWithIds.put(R.id.vpTabs, 12);
        sViewsWithIds.put(R.id.rlInscriptionDialog, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTournamentOrLeagueDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTournamentOrLeagueDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field for the included dialog binding,
        // matching flag 0 in the mask. Arguments follow the parent constructor's order, not slot
        // order; btnAddComment, for example, is slot 9 but the second view argument.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.zalletor.zalletor.databinding.DialogBottomTournamentInscriptionBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Views 0 and 1 carry tags only for mapping, so the tags are cleared once the array is
        // built.
        this.cvTournamentInscriptionDialog.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as contained, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.viewTournamentInscriptionDialog);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 1 only, so 0x1 becomes 0x2; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x2L;
        }
        viewTournamentInscriptionDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this mask is zero.
        if (viewTournamentInscriptionDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTournamentInscriptionDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included dialog binding; any other id reports no change.
            case 0 :
                return onChangeViewTournamentInscriptionDialog((com.zalletor.zalletor.databinding.DialogBottomTournamentInscriptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTournamentInscriptionDialog(com.zalletor.zalletor.databinding.DialogBottomTournamentInscriptionBinding ViewTournamentInscriptionDialog, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true to request a rebind;
        // changes to single properties return false.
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
            // Cleared under the lock before the child runs, so a change that arrives during the
            // pass sets a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTournamentInscriptionDialog);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTournamentInscriptionDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
