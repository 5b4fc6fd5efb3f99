/*
 * Concrete binding for fragment_my_bookings. The constructor maps the layout's views into a
 * six-slot array, hands four of them to the parent, keeps the root and an included empty-list
 * binding, and calls invalidateAll so that a first pass runs. Only setAdapter marks a dirty bit
 * and schedules a rebind; the other setters just store their value. executeBindings reads and
 * clears the dirty bits under the object's lock, sets the RecyclerView adapter when bit 0x20 or
 * 0x200 is set, and then runs the included binding's pending work.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.BR;
import com.zalletor.zalletor.R;

public class FragmentMyBookingsBindingImpl extends FragmentMyBookingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped array has six slots. The include found under the view at slot 1 is stored at
        // slot 3 as a binding for the layout_empty_list layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_list"},
            new int[] {3},
            new int[] {com.zalletor.zalletor.R.layout.layout_empty_list});
        // Views that have an id but no binding expression are mapped by id: progressBar goes to
        // slot 4 and swipeRefreshLayout to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zalletor.zalletor.databinding.LayoutEmptyListBinding mboundView1;

    public FragmentMyBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills the array from sIncludes and
        // sViewsWithIds before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which matches onFieldChange always returning
        // false. Slot 1, the RelativeLayout, becomes rlIsEmptyMessage, and slot 2 becomes
        // myBookings.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed so that mapBindings could find this view; it is cleared once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalletor.zalletor.databinding.LayoutEmptyListBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.myBookings.setTag(null);
        this.rlIsEmptyMessage.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can return it.
        setRootTag(root);
        // Queues the first pass. invalidateAll sets 0x200, which executeBindings treats like an
        // adapter change, so even a null adapter is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. Because 0x200 alone already
                // makes executeBindings reapply the adapter, no earlier bit is lost in effect.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well, and requestRebind then schedules
        // executeBindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id casts the value to that setter's type and calls the setter; any other
        // id leaves variableSet false. A value of the wrong type throws ClassCastException, and a
        // null value for id 77 throws NullPointerException when it is unboxed.
        if (189 == variableId) {
            setTomorrowClick((android.view.View.OnClickListener) variable);
        }
        else if (188 == variableId) {
            setTodayClick((android.view.View.OnClickListener) variable);
        }
        else if (42 == variableId) {
            setDateClick((android.view.View.OnClickListener) variable);
        }
        else if (136 == variableId) {
            setSelLocationClick((android.view.View.OnClickListener) variable);
        }
        else if (77 == variableId) {
            setIsSearching((boolean) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.zalletor.zalletor.v2.ui.booking.adapters.MyBookingAdapter) variable);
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

    /**
     * Stores the listener only. No dirty bit is set, and executeBindings never reads this field.
     */
    public void setTomorrowClick(@Nullable android.view.View.OnClickListener TomorrowClick) {
        this.mTomorrowClick = TomorrowClick;
    }
    public void setTodayClick(@Nullable android.view.View.OnClickListener TodayClick) {
        this.mTodayClick = TodayClick;
    }
    public void setDateClick(@Nullable android.view.View.OnClickListener DateClick) {
        this.mDateClick = DateClick;
    }
    public void setSelLocationClick(@Nullable android.view.View.OnClickListener SelLocationClick) {
        this.mSelLocationClick = SelLocationClick;
    }
    public void setIsSearching(boolean IsSearching) {
        this.mIsSearching = IsSearching;
    }
    public void setAdapter(@Nullable com.zalletor.zalletor.v2.ui.booking.adapters.MyBookingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Sets bit 0x20 under the same lock executeBindings uses, so the bit cannot be lost
            // while a pass is clearing mDirtyFlags.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the adapter property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setOnMyBooksClick(@Nullable android.view.View.OnClickListener OnMyBooksClick) {
        this.mOnMyBooksClick = OnMyBooksClick;
    }
    public void setTimeClick(@Nullable android.view.View.OnClickListener TimeClick) {
        this.mTimeClick = TimeClick;
    }
    /**
     * Stores the view model only; executeBindings does not read it.
     */
    public void setViewModel(@Nullable com.zalletor.zalletor.v2.ui.booking.BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock lets setters that run during this pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalletor.zalletor.v2.ui.booking.adapters.MyBookingAdapter adapter = mAdapter;
        // rebind the list when the adapter changed or everything was invalidated
        if ((dirtyFlags & 0x220L) != 0) {
            // For example, flags of 0x20 after setAdapter give 0x20 & 0x220 = 0x20, which is
            // nonzero, so the new adapter is set; flags of 0 skip this call.
            this.myBookings.setAdapter(adapter);
        }
        // Runs the included binding's pending bindings in the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
