/*
 * Connects the booking view model and a set of click and slider-touch listeners to the views of
 * its layout. Each setter stores its value, raises one bit in mDirtyFlags and requests a rebind.
 * Changes to the two observed LiveData values arrive through onFieldChange and raise their own
 * bits. executeBindings later takes and clears all bits under the object lock, then updates only
 * the views whose inputs changed. The meaning of each bit is listed in the flag mapping at the end
 * of the class.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.BR;
import com.zalletor.zalletor.R;

public class FragmentNewReservationMapBindingImpl extends FragmentNewReservationMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views reached only by id to their slots 11 to 15 in the bindings array. Slots 0 to
        // 10 hold the views that take part in bindings, including the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgSearchLoc, 11);
        sViewsWithIds.put(R.id.imgArrowLoc, 12);
        sViewsWithIds.put(R.id.txtAddress, 13);
        sViewsWithIds.put(R.id.tvRange, 14);
        sViewsWithIds.put(R.id.imgArrow, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNewReservationMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array to 16, one slot for each index 0 to 15, and resolves the views
        // before the private constructor copies them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNewReservationMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for isSearchingByLocation and slot
        // 1 for isLoadingClubs. These slot numbers must match those used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.slider.Slider) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            );
        // Each bound view's tag is cleared once the view has been resolved. setRootTag then marks
        // the root so the binding can be found again from that view.
        this.imgSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        this.radiusSlider.setTag(null);
        this.rvClubs.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only flag 10, which every mask in executeBindings includes, so the next pass re-reads
     * the view model and reapplies every listener and visibility. Plain assignment replaces the
     * all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit means a setter call or LiveData change has not yet reached the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching setter and returns false for ids this layout
     * does not declare. A value of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zalletor.zalletor.v2.ui.booking.BookingViewModel) variable);
        }
        else if (BR.nearClick == variableId) {
            setNearClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.myClubsClick == variableId) {
            setMyClubsClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.locationClick == variableId) {
            setLocationClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.goToAddressClick == variableId) {
            setGoToAddressClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.showLocationPanelClick == variableId) {
            setShowLocationPanelClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.showClubPanelClick == variableId) {
            setShowClubPanelClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onSliderTouchListener == variableId) {
            setOnSliderTouchListener((com.google.android.material.slider.Slider.OnSliderTouchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises flag 2 (0x4), which belongs to masks 0x405 and 0x406, so both LiveData values are
     * fetched and re-observed on the next pass. A null view model is allowed. Both values then
     * read as false: mboundView2 and the progress bar go GONE and rvClubs becomes VISIBLE.
     */
    public void setViewModel(@Nullable com.zalletor.zalletor.v2.ui.booking.BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Each listener setter follows the same order: store the value, raise its own bit (0x8 here,
     * up to 0x200 for the slider listener), notify callbacks registered on this binding, then
     * schedule executeBindings.
     */
    public void setNearClick(@Nullable android.view.View.OnClickListener NearClick) {
        this.mNearClick = NearClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.nearClick);
        super.requestRebind();
    }
    public void setMyClubsClick(@Nullable android.view.View.OnClickListener MyClubsClick) {
        this.mMyClubsClick = MyClubsClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.myClubsClick);
        super.requestRebind();
    }
    public void setLocationClick(@Nullable android.view.View.OnClickListener LocationClick) {
        this.mLocationClick = LocationClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.locationClick);
        super.requestRebind();
    }
    public void setGoToAddressClick(@Nullable android.view.View.OnClickListener GoToAddressClick) {
        this.mGoToAddressClick = GoToAddressClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.goToAddressClick);
        super.requestRebind();
    }
    public void setShowLocationPanelClick(@Nullable android.view.View.OnClickListener ShowLocationPanelClick) {
        this.mShowLocationPanelClick = ShowLocationPanelClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showLocationPanelClick);
        super.requestRebind();
    }
    public void setShowClubPanelClick(@Nullable android.view.View.OnClickListener ShowClubPanelClick) {
        this.mShowClubPanelClick = ShowClubPanelClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.showClubPanelClick);
        super.requestRebind();
    }
    /**
     * A null listener still raises 0x200, but executeBindings adds only a non-null listener to
     * radiusSlider.
     */
    public void setOnSliderTouchListener(@Nullable com.google.android.material.slider.Slider.OnSliderTouchListener OnSliderTouchListener) {
        this.mOnSliderTouchListener = OnSliderTouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onSliderTouchListener);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot 0 or 1 changes. Returning true lets the base class
     * schedule a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearchingByLocation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingClubs((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are reported with BR._all, so every new value sets flag 0 (0x1) and the
     * next pass re-reads isSearchingByLocation.
     */
    private boolean onChangeViewModelIsSearchingByLocation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSearchingByLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingClubs(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingClubs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the bits in one locked step. A change that arrives while views are being
     * updated then sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalletor.zalletor.v2.ui.booking.BookingViewModel viewModel = mViewModel;
        android.view.View.OnClickListener nearClick = mNearClick;
        android.view.View.OnClickListener myClubsClick = mMyClubsClick;
        android.view.View.OnClickListener locationClick = mLocationClick;
        android.view.View.OnClickListener goToAddressClick = mGoToAddressClick;
        android.view.View.OnClickListener showLocationPanelClick = mShowLocationPanelClick;
        android.view.View.OnClickListener showClubPanelClick = mShowClubPanelClick;
        com.google.android.material.slider.Slider.OnSliderTouchListener onSliderTouchListener = mOnSliderTouchListener;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSearchingByLocation = null;
        java.lang.Boolean viewModelIsSearchingByLocationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingClubs = null;
        java.lang.Boolean viewModelIsLoadingClubsGetValue = null;

        // 0x405 is flag 0, flag 2 or flag 10: a new isSearchingByLocation value, a new view model,
        // or a full invalidate. With a null view model the LiveData stays null, and registering
        // null in slot 0 stops observing any earlier LiveData.
        if ((dirtyFlags & 0x405L) != 0) {

                if (viewModel != null) {
                    // read isSearchingByLocation()
                    viewModelIsSearchingByLocation = viewModel.isSearchingByLocation();
                }
                updateLiveDataRegistration(0, viewModelIsSearchingByLocation);

                if (viewModelIsSearchingByLocation != null) {
                    viewModelIsSearchingByLocationGetValue = viewModelIsSearchingByLocation.getValue();
                }
        }
        // Same steps for isLoadingClubs in slot 1, under mask 0x406 (flag 1, flag 2 or flag 10).
        if ((dirtyFlags & 0x406L) != 0) {

                if (viewModel != null) {
                    // read isLoadingClubs()
                    viewModelIsLoadingClubs = viewModel.isLoadingClubs();
                }
                updateLiveDataRegistration(1, viewModelIsLoadingClubs);

                if (viewModelIsLoadingClubs != null) {
                    viewModelIsLoadingClubsGetValue = viewModelIsLoadingClubs.getValue();
                }
        }
        // Each listener block runs when its own bit or flag 10 is set; for example, 0x480 is
        // showLocationPanelClick's 0x80 plus 0x400. A null listener is applied as well and
        // replaces the earlier one.
        if ((dirtyFlags & 0x480L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(showLocationPanelClick);
        }
        // safeUnbox turns a null Boolean into false, so until the LiveData holds a value
        // mboundView2 is GONE and rvClubs is VISIBLE. A value of true swaps them; the two views
        // always get opposite visibility.
        if ((dirtyFlags & 0x405L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchingByLocationGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.rvClubs.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchingByLocationGetValue) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(nearClick);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(myClubsClick);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // api target 1

            this.mboundView5.setOnClickListener(locationClick);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // api target 1

            this.imgSearch.setOnClickListener(goToAddressClick);
        }
        // 0x600 is flag 9 or flag 10. A null listener is skipped.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            if (onSliderTouchListener != null) {
                this.radiusSlider.addOnSliderTouchListener(onSliderTouchListener);
            }
        }
        // 0x500 is flag 8 (showClubPanelClick) or flag 10.
        if ((dirtyFlags & 0x500L) != 0) {
            // api target 1

            this.mboundView8.setOnClickListener(showClubPanelClick);
        }
        // The progress bar is VISIBLE only while isLoadingClubs holds true; null or false gives
        // GONE.
        if ((dirtyFlags & 0x406L) != 0) {
            // api target 1

            this.progressBar.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingClubsGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSearchingByLocation()
        flag 1 (0x2L): isLoadingClubs()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): nearClick
        flag 4 (0x10L): myClubsClick
        flag 5 (0x20L): locationClick
        flag 6 (0x40L): goToAddressClick
        flag 7 (0x80L): showLocationPanelClick
        flag 8 (0x100L): showClubPanelClick
        flag 9 (0x200L): onSliderTouchListener
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
