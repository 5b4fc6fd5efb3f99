/*
 * Binds the reservations fragment layout to a BookingViewModel and two click listeners. It keeps
 * two toggle buttons, two RecyclerViews and a progress bar in step with the view model's
 * isNextBooking and isExecutingQuery LiveData. Setters and LiveData callbacks only record what
 * changed as bits in mDirtyFlags and then request a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose inputs changed. The
 * constructor maps the inflated views into an array, wires them into fields, then marks everything
 * dirty so the first pass applies every value.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class FragmentReservationsBindingImpl extends FragmentReservationsBinding  {

    /**
     * Null because no included layout is resolved through this table; the view_base include is
     * bound by hand from its array slot in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings the array slot for views it finds by id rather than by binding tag:
     * view_base goes to slot 7 and ly_refresh to slot 8, so the constructor's casts of bindings[7]
     * and bindings[8] depend on these numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_base, 7);
        sViewsWithIds.put(R.id.ly_refresh, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Toggle whose checked state follows isNextBooking and whose clicks go to the next-booking
     * listener; mboundView3 holds the opposite checked state and the old-booking listener.
     */
    @NonNull
    private final AppCompatToggleButton mboundView2;
    @NonNull
    private final AppCompatToggleButton mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;

    /**
     * The 9 is the size of the array mapBindings fills, covering slots 0 through 8 that the
     * private constructor reads.
     */
    public FragmentReservationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReservationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-LiveData slots, 0 for isExecutingQuery and 1 for
        // isNextBooking, which updateLiveDataRegistration and onFieldChange use. view_base becomes
        // a nested binding only when its view was found; otherwise null is passed.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (bindings[7] != null) ? com.zalletor.zalletor.databinding.ViewBaseBinding.bind((android.view.View) bindings[7]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each bound view's tag removes the marker by which mapBindings located it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatToggleButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.reservationsNewList.setTag(null);
        this.reservationsOldList.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, so the first executeBindings pass can
        // safely touch all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of OR-ing is enough, because every mask tested in
                // executeBindings (0x33, 0x31, 0x32, 0x28, 0x24) includes 0x20, so this bit alone
                // forces every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use; any unapplied
        // bit means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter. A wrong object type fails the cast
        // with ClassCastException, and an unknown id returns false without changing anything.
        boolean variableSet = true;
        if (112 == variableId) {
            setOnOldBookClick((android.view.View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setOnNextBookClick((android.view.View.OnClickListener) variable);
        }
        else if (201 == variableId) {
            setViewModel((com.zalletor.zalletor.v2.ui.booking.BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value before setting its dirty bit under the lock, then notifies
     * observers of that variable id and schedules a rebind. Because the store comes first, a pass
     * that sees the bit also sees the new value.
     */
    public void setOnOldBookClick(@Nullable android.view.View.OnClickListener OnOldBookClick) {
        this.mOnOldBookClick = OnOldBookClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setOnNextBookClick(@Nullable android.view.View.OnClickListener OnNextBookClick) {
        this.mOnNextBookClick = OnNextBookClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * The view-model bit 0x10 is part of both masks 0x31 and 0x32, so a new model causes both
     * LiveData values to be read again and re-registered from it.
     */
    public void setViewModel(@Nullable com.zalletor.zalletor.v2.ui.booking.BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 routes to
        // isExecutingQuery and 1 to isNextBooking. Any other slot reports no change, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExecutingQuery((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNextBooking((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExecutingQuery(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsExecutingQuery, int fieldId) {
        // Only fieldId 0 sets the bit and returns true so that a rebind follows; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextBooking(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsNextBooking, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onOldBookClick = mOnOldBookClick;
        android.view.View.OnClickListener onNextBookClick = mOnNextBookClick;
        com.zalletor.zalletor.v2.ui.booking.BookingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsExecutingQueryGetValue = null;
        int viewModelIsNextBookingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsExecutingQuery = null;
        int viewModelIsNextBookingViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsNextBookingGetValue = null;
        int viewModelIsExecutingQueryViewVISIBLEViewINVISIBLE = 0;
        boolean safeUnboxViewModelIsExecutingQueryGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsNextBooking = null;
        boolean safeUnboxViewModelIsNextBookingGetValue = false;
        boolean safeUnboxViewModelIsNextBookingBoolValue = false;

        // 0x33 combines the two LiveData bits with the view-model and rebind-all bits; the view
        // model's values are read only then.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model the LiveData stays null, its value stays null, and
                    // safeUnbox turns that into false, so the progress bar ends up INVISIBLE.
                    if (viewModel != null) {
                        // read viewModel.isExecutingQuery()
                        viewModelIsExecutingQuery = viewModel.isExecutingQuery();
                    }
                    // Registering slot 0 on each pass keeps observation on whichever LiveData the
                    // current view model returns, so its later changes come back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelIsExecutingQuery);

                    if (viewModelIsExecutingQuery != null) {
                        // read viewModel.isExecutingQuery().getValue()
                        viewModelIsExecutingQueryGetValue = viewModelIsExecutingQuery.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isExecutingQuery().getValue())
                    safeUnboxViewModelIsExecutingQueryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExecutingQueryGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(safeUnboxViewModelIsExecutingQueryGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnboxViewModelIsExecutingQueryGetValue ? View.VISIBLE : View.INVISIBLE
                viewModelIsExecutingQueryViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelIsExecutingQueryGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: isNextBooking holding true gives a checked toggle 2, an unchecked toggle 3,
            // the new list VISIBLE and the old list GONE; false or null gives the reverse.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNextBooking()
                        viewModelIsNextBooking = viewModel.isNextBooking();
                    }
                    updateLiveDataRegistration(1, viewModelIsNextBooking);

                    if (viewModelIsNextBooking != null) {
                        // read viewModel.isNextBooking().getValue()
                        viewModelIsNextBookingGetValue = viewModelIsNextBooking.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNextBooking().getValue())
                    safeUnboxViewModelIsNextBookingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextBookingGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(safeUnboxViewModelIsNextBookingGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (safeUnboxViewModelIsNextBookingGetValue) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsNextBookingViewVISIBLEViewGONE = ((safeUnboxViewModelIsNextBookingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (!safeUnboxViewModelIsNextBookingGetValue) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsNextBookingViewGONEViewVISIBLE = ((!safeUnboxViewModelIsNextBookingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNextBooking().getValue())
                    safeUnboxViewModelIsNextBookingBoolValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxViewModelIsNextBookingGetValue));
            }
        }
        // 0x32 lies within 0x33, so whenever this block runs, the values it applies were computed
        // earlier in this same pass.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, safeUnboxViewModelIsNextBookingGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, safeUnboxViewModelIsNextBookingBoolValue);
            this.reservationsNewList.setVisibility(viewModelIsNextBookingViewVISIBLEViewGONE);
            this.reservationsOldList.setVisibility(viewModelIsNextBookingViewGONEViewVISIBLE);
        }
        // Listeners are reapplied only when their own bit or rebind-all is set. 0x28 is 0x8|0x20
        // and 0x24 is 0x4|0x20, so a view-model change alone leaves the click listeners untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView2.setOnClickListener(onNextBookClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView3.setOnClickListener(onOldBookClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // INVISIBLE rather than GONE keeps the progress bar's layout space while no query
            // runs.
            this.progressBar.setVisibility(viewModelIsExecutingQueryViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag bits: 0x1 viewModel.isExecutingQuery(), 0x2 viewModel.isNextBooking(),
    // 0x4 onOldBookClick, 0x8 onNextBookClick, 0x10 viewModel, 0x20 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
