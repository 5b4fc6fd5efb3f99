/*
 * Binds the new-reservation details screen. Setters store adapters and a back-click listener, mark
 * a dirty bit and request a rebind, and executeBindings later pushes only the dirty values into
 * the views. The club name, address and first gallery image come from the view model's
 * clubSelected LiveData. It is observed under local field 0, so a new value sets bit 0x1 through
 * onFieldChange. mDirtyFlags is the state shared by the setters, the LiveData callback and
 * executeBindings, and each read or write of it after construction is synchronized on this
 * instance.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

public class FragmentNewReservationDetailsBindingImpl extends FragmentNewReservationDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get array slots 8 to 11, after the slots
        // 0 to 7 used by bound views; the constructor reads them back by these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_content, 8);
        sViewsWithIds.put(R.id.pbIsLoading, 9);
        sViewsWithIds.put(R.id.tvNoTimes, 10);
        sViewsWithIds.put(R.id.ly_top_bar, 11);
    }

    public FragmentNewReservationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11: the eight bound views plus the four id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNewReservationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only clubSelected, as local field 0, is
        // tracked.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on the bound views are cleared once the views are mapped, so the markers used to
        // find them do not stay on the views.
        this.btnBack.setTag(null);
        this.imvClubImg.setTag(null);
        this.pnlDay.setTag(null);
        this.pnlTimes.setTag(null);
        this.rootView.setTag(null);
        this.rvCourts.setTag(null);
        this.tvClubAddress.setTag(null);
        this.tvClubName.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x100 runs every branch in executeBindings, because each mask there
                // (0x181, 0x108, 0x120, 0x104, 0x110) includes that bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id not handled here, so the caller can tell the variable does not
        // belong to this layout; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setCancelationClick((android.view.View.OnClickListener) variable);
        }
        else if (186 == variableId) {
            setTimesAdapter((com.zalletor.zalletor.v2.ui.booking.adapters.TimesBookingAdapter) variable);
        }
        else if (10 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setCourtsAdapter((com.zalletor.zalletor.v2.ui.booking.adapters.CourtsAdapter) variable);
        }
        else if (51 == variableId) {
            setDaysAdapter((com.zalletor.zalletor.v2.ui.booking.adapters.DetailsDaysAdapter) variable);
        }
        else if (13 == variableId) {
            setBookClick((android.view.View.OnClickListener) variable);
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
    public void setCancelationClick(@Nullable android.view.View.OnClickListener CancelationClick) {
        // Stores the listener only: executeBindings never reads it, so no dirty bit is set and no
        // rebind is requested.
        this.mCancelationClick = CancelationClick;
    }
    @Override
    public void setTimesAdapter(@Nullable com.zalletor.zalletor.v2.ui.booking.adapters.TimesBookingAdapter TimesAdapter) {
        this.mTimesAdapter = TimesAdapter;
        synchronized(this) {
            // Bit 0x4 is tested only by the pnlTimes adapter branch, so only that view is updated
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCourtsAdapter(@Nullable com.zalletor.zalletor.v2.ui.booking.adapters.CourtsAdapter CourtsAdapter) {
        this.mCourtsAdapter = CourtsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setDaysAdapter(@Nullable com.zalletor.zalletor.v2.ui.booking.adapters.DetailsDaysAdapter DaysAdapter) {
        this.mDaysAdapter = DaysAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setBookClick(@Nullable android.view.View.OnClickListener BookClick) {
        // Like the cancelation listener, this value is kept but never applied to a view.
        this.mBookClick = BookClick;
    }
    @Override
    public void setViewModel(@Nullable com.zalletor.zalletor.v2.ui.booking.BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 falls in the 0x181 mask, so a new view model re-registers clubSelected and
            // recomputes all club fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClubSelected((androidx.lifecycle.MediatorLiveData<com.zalletor.zalletor.model.ClubBookingDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClubSelected(androidx.lifecycle.MediatorLiveData<com.zalletor.zalletor.model.ClubBookingDetails> ViewModelClubSelected, int fieldId) {
        // fieldId 0 signals that the whole value changed; returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during binding sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local keeps a single pass consistent even if a setter
        // replaces the value mid-pass.
        com.zalletor.zalletor.v2.ui.booking.adapters.TimesBookingAdapter timesAdapter = mTimesAdapter;
        android.view.View.OnClickListener backClick = mBackClick;
        com.zalletor.zalletor.v2.ui.booking.adapters.CourtsAdapter courtsAdapter = mCourtsAdapter;
        com.zalletor.zalletor.v2.ui.booking.adapters.DetailsDaysAdapter daysAdapter = mDaysAdapter;
        com.zalletor.zalletor.v2.ui.booking.BookingViewModel viewModel = mViewModel;

        androidx.lifecycle.MediatorLiveData<com.zalletor.zalletor.model.ClubBookingDetails> viewModelClubSelected = null;
        java.lang.String viewModelClubSelectedName = null;
        java.lang.String viewModelClubSelectedGalleryGet0 = null;
        com.zalletor.zalletor.model.ClubBookingDetails viewModelClubSelectedValue = null;
        java.lang.String viewModelClubSelectedAddress = null;
        java.util.List<java.lang.String> viewModelClubSelectedGallery = null;

        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clubSelected
                    viewModelClubSelected = viewModel.getClubSelected();
                }
            // Runs even when the LiveData is null, so a previously observed LiveData is released
            // after the view model is cleared.
            updateLiveDataRegistration(0, viewModelClubSelected);


                if (viewModelClubSelected != null) {
                    // read viewModel.clubSelected.getValue()
                    viewModelClubSelectedValue = viewModelClubSelected.getValue();
                }


                // A null value leaves name, address and image null, and null is passed on to the
                // views instead of keeping the previous club.
                if (viewModelClubSelectedValue != null) {
                    // read viewModel.clubSelected.getValue().name
                    viewModelClubSelectedName = viewModelClubSelectedValue.getName();
                    // read viewModel.clubSelected.getValue().gallery
                    viewModelClubSelectedGallery = viewModelClubSelectedValue.getGallery();
                    // read viewModel.clubSelected.getValue().address
                    viewModelClubSelectedAddress = viewModelClubSelectedValue.getAddress();
                }


                if (viewModelClubSelectedGallery != null) {
                    // read viewModel.clubSelected.getValue().gallery[0]
                    viewModelClubSelectedGalleryGet0 = getFromList(viewModelClubSelectedGallery, 0);
                }
        }
        // Example: after only setBackClick the flags are 0x8; 0x8 & 0x108 is nonzero so the
        // listener is set, while every other mask gives zero and those views are left alone.
        if ((dirtyFlags & 0x108L) != 0) {

            this.btnBack.setOnClickListener(backClick);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageFromUrlNoCropped(this.imvClubImg, viewModelClubSelectedGalleryGet0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClubAddress, viewModelClubSelectedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClubName, viewModelClubSelectedName);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.pnlDay.setAdapter(daysAdapter);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.pnlTimes.setAdapter(timesAdapter);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.rvCourts.setAdapter(courtsAdapter);
        }
    }
    /**
     * Starts with all bits set, but the constructor overwrites it through invalidateAll; bits 1
     * and 6 are never set by any method here.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clubSelected
        flag 2 (0x4L): timesAdapter
        flag 3 (0x8L): backClick
        flag 4 (0x10L): courtsAdapter
        flag 5 (0x20L): daysAdapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
