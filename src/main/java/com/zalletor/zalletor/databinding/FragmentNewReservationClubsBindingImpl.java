/*
 * Implements the clubs binding by placing the inflated views into slots, keeping a bitmask of what
 * changed, and pushing two LiveData booleans from the view model into the visibility of a text
 * view and the progress bar. setViewModel and the LiveData change callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the mask under the
 * object lock, re-reads only the parts whose bits are set, and re-registers the LiveData observers
 * for the current view model. The click listeners and the searching flag are only stored, and none
 * of them sets a dirty bit.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class FragmentNewReservationClubsBindingImpl extends FragmentNewReservationClubsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array so mapBindings can place views found by ID;
        // slot 3 holds the swipe layout and slot 4 the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.clubsList, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentNewReservationClubsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views, one for each slot 0 to 4, into the array the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewReservationClubsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: ID 0 for shouldShowEmptyResult and ID 1 for
        // isLoadingClubs, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the views this binding writes to; setRootTag then ties the root to
        // this binding so bind on the same root returns it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it: 0x800 alone passes every 0xc0x test
                // in executeBindings, so all branches run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; there are no included layouts to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable ID to its setter and returns false for IDs this layout does not
        // declare. The casts are unchecked, so a value of the wrong type throws
        // ClassCastException.
        if (189 == variableId) {
            setTomorrowClick((android.view.View.OnClickListener) variable);
        }
        else if (188 == variableId) {
            setTodayClick((android.view.View.OnClickListener) variable);
        }
        else if (42 == variableId) {
            setDateClick((android.view.View.OnClickListener) variable);
        }
        else if (114 == variableId) {
            setOnSportClick((android.view.View.OnClickListener) variable);
        }
        else if (136 == variableId) {
            setSelLocationClick((android.view.View.OnClickListener) variable);
        }
        else if (77 == variableId) {
            // Unboxing cast: a null value for this ID throws NullPointerException rather than
            // setting false.
            setIsSearching((boolean) variable);
        }
        else if (110 == variableId) {
            setOnMyBooksClick((android.view.View.OnClickListener) variable);
        }
        else if (184 == variableId) {
            setTimeClick((android.view.View.OnClickListener) variable);
        }
        else if (201 == variableId) {
            setViewModel((com.zalletor.zalletor.v2.ui.booking.BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTomorrowClick(@Nullable android.view.View.OnClickListener TomorrowClick) {
        // Only stores the listener; no dirty bit is set and no rebind is requested, so this call
        // alone changes nothing on screen.
        this.mTomorrowClick = TomorrowClick;
    }
    @Override
    public void setTodayClick(@Nullable android.view.View.OnClickListener TodayClick) {
        this.mTodayClick = TodayClick;
    }
    @Override
    public void setDateClick(@Nullable android.view.View.OnClickListener DateClick) {
        this.mDateClick = DateClick;
    }
    @Override
    public void setOnSportClick(@Nullable android.view.View.OnClickListener OnSportClick) {
        this.mOnSportClick = OnSportClick;
    }
    @Override
    public void setSelLocationClick(@Nullable android.view.View.OnClickListener SelLocationClick) {
        this.mSelLocationClick = SelLocationClick;
    }
    @Override
    public void setIsSearching(boolean IsSearching) {
        this.mIsSearching = IsSearching;
    }
    @Override
    public void setOnMyBooksClick(@Nullable android.view.View.OnClickListener OnMyBooksClick) {
        this.mOnMyBooksClick = OnMyBooksClick;
    }
    @Override
    public void setTimeClick(@Nullable android.view.View.OnClickListener TimeClick) {
        this.mTimeClick = TimeClick;
    }
    @Override
    public void setViewModel(@Nullable com.zalletor.zalletor.v2.ui.booking.BookingViewModel ViewModel) {
        // Sets the viewModel bit 0x400, notifies the binding's observers and requests a rebind,
        // which makes both visibility branches of executeBindings run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called through the LiveData observers registered in executeBindings; local fields 0 and
        // 1 are the two LiveData read from the view model, and any other ID is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowEmptyResult((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingClubs((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowEmptyResult(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShouldShowEmptyResult, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x1; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingClubs(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsLoadingClubs, int fieldId) {
        // Same as above for the loading LiveData, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits and trigger another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalletor.zalletor.v2.ui.booking.BookingViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShouldShowEmptyResult = null;
        java.lang.Boolean viewModelShouldShowEmptyResultGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsLoadingClubs = null;
        java.lang.Boolean viewModelIsLoadingClubsGetValue = null;
        int viewModelShouldShowEmptyResultViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingClubsViewVISIBLEViewGONE = 0;
        boolean viewModelShouldShowEmptyResultGetValueBoolean = false;
        boolean viewModelIsLoadingClubsGetValueBoolean = false;

        // 0xc03 is 0x800 | 0x400 | 0x2 | 0x1, so all reads are skipped when none of these changed.
        if ((dirtyFlags & 0xc03L) != 0) {


            // 0xc01 covers invalidate all, a new view model, or a changed shouldShowEmptyResult.
            // For example, if only isLoadingClubs changed, the mask is 0x2; 0x2 & 0xc01 is 0, so
            // this branch is skipped while the 0xc02 branch runs.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowEmptyResult
                        viewModelShouldShowEmptyResult = viewModel.getShouldShowEmptyResult();
                    }
                    // Moves observer slot 0 to the current LiveData; with a null view model it
                    // passes null, which drops the old observation.
                    updateLiveDataRegistration(0, viewModelShouldShowEmptyResult);


                    // A null view model, a null LiveData or a null value all end as false through
                    // safeUnbox, which hides the text with View.GONE.
                    if (viewModelShouldShowEmptyResult != null) {
                        // read viewModel.shouldShowEmptyResult.getValue()
                        viewModelShouldShowEmptyResultGetValue = viewModelShouldShowEmptyResult.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowEmptyResult.getValue())
                    viewModelShouldShowEmptyResultGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowEmptyResultGetValue);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelShouldShowEmptyResultGetValueBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowEmptyResult.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShouldShowEmptyResultViewVISIBLEViewGONE = ((viewModelShouldShowEmptyResultGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingClubs
                        viewModelIsLoadingClubs = viewModel.isLoadingClubs();
                    }
                    // Observer slot 1 follows the loading LiveData the same way slot 0 follows the
                    // empty-result one.
                    updateLiveDataRegistration(1, viewModelIsLoadingClubs);


                    if (viewModelIsLoadingClubs != null) {
                        // read viewModel.isLoadingClubs.getValue()
                        viewModelIsLoadingClubsGetValue = viewModelIsLoadingClubs.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingClubs.getValue())
                    viewModelIsLoadingClubsGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingClubsGetValue);
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelIsLoadingClubsGetValueBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingClubs.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingClubsViewVISIBLEViewGONE = ((viewModelIsLoadingClubsGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only when their bits were set. When a test fails, its computed
        // visibility keeps its initial 0 but is never applied.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView2.setVisibility(viewModelShouldShowEmptyResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The progress bar is visible exactly while isLoadingClubs holds true.
            this.progressBar.setVisibility(viewModelIsLoadingClubsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.shouldShowEmptyResult
        0x2L: viewModel.isLoadingClubs
        0x400L: viewModel
        0x800L: invalidate all
    flag mapping end*/
}
