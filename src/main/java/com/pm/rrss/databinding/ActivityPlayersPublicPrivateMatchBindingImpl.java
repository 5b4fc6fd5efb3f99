/*
 * Binds the players screen: it maps ten views, shows the search hint in the search box and uses
 * isSearchingPM to choose whether the contacts list or the players list is visible. Each setter
 * stores a value, sets its bit in mDirtyFlags under this object's lock, reports the change and
 * requests a rebind. executeBindings takes and clears the bits and updates only the views whose
 * inputs changed.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class ActivityPlayersPublicPrivateMatchBindingImpl extends ActivityPlayersPublicPrivateMatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are listed here, in slots 4 to 9. Slots 1 to 3 (search
        // box, contacts list, players list) carry expressions and are found by their binding tags,
        // which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibBack, 4);
        sViewsWithIds.put(R.id.tvToolbarTitle, 5);
        sViewsWithIds.put(R.id.activitySuggestions, 6);
        sViewsWithIds.put(R.id.listSuggestion, 7);
        sViewsWithIds.put(R.id.activityContact, 8);
        sViewsWithIds.put(R.id.activityPlayers, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPlayersPublicPrivateMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus views 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPlayersPublicPrivateMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 8, activityContact.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tags on the three views that were found by tag.
        this.etSearch.setTag(null);
        this.listContacts.setTag(null);
        this.listPlayers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, used by no setter. Both masks in executeBindings (0xa, 0xc)
                // include it, so it forces the hint and both visibilities to be written.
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
        // Unknown ids return false; a wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pm.rrss.viewmodels.EventsListViewModel) variable);
        }
        else if (BR.searchHint == variableId) {
            setSearchHint((java.lang.String) variable);
        }
        else if (BR.isSearchingPM == variableId) {
            setIsSearchingPM((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pm.rrss.viewmodels.EventsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks viewModel. Neither mask in executeBindings includes it, so a pass
            // after only this call changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setSearchHint(@Nullable java.lang.String SearchHint) {
        this.mSearchHint = SearchHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchHint);
        super.requestRebind();
    }
    public void setIsSearchingPM(@Nullable java.lang.Boolean IsSearchingPM) {
        this.mIsSearchingPM = IsSearchingPM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSearchingPM);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchHint = mSearchHint;
        java.lang.Boolean isSearchingPM = mIsSearchingPM;
        // Stays false unless the isSearchingPM branch runs.
        boolean searching = false;

        // 0xa is searchHint's 0x2 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.etSearch.setHint(searchHint);
        }
        // safeUnbox maps null to false. With null or FALSE, contacts are visible and players are
        // GONE; with TRUE it is the reverse, so exactly one of the two lists is visible after this
        // branch.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            searching = androidx.databinding.ViewDataBinding.safeUnbox(isSearchingPM);
            this.listContacts.setVisibility(searching ? android.view.View.GONE : android.view.View.VISIBLE);
            this.listPlayers.setVisibility(searching ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): searchHint
        flag 2 (0x4L): isSearchingPM
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
