/*
 * Binds item_list_club's five views to seven variables using a dirty bit mask with one bit per
 * variable. The extra bit 0x80 means refresh everything. Setters record a value, set its bit under
 * the lock, notify observers and request a rebind. executeBindings takes and clears the mask
 * atomically, then applies each view update whose test mask overlaps it. Those updates are the row
 * background chosen from the selection state, the row and delete-button click listeners, the
 * delete button's visibility, and three texts. The constructor's invalidateAll makes the first
 * pass apply every update.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class ItemListClubBindingImpl extends ItemListClubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemListClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 slots. 0 is the root LinearLayout, 1 the name TextView, 2 the
        // ImageButton, 3 the location TextView and 4 the distance TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this layout observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // After the mapping tags are cleared from all five views, this binding is stored on the
        // root for later lookup. invalidateAll then forces the first pass to write every view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the all bit 0x80 alone. Every mask tested in executeBindings includes
                // it, for example 0x80 & 0x84 is nonzero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings,
            // which is the only place the mask is zeroed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a BR id to its typed setter. Unknown ids return false, and a value of the wrong
        // type fails with ClassCastException.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.deleteSeleccion == variableId) {
            setDeleteSeleccion((android.view.View.OnClickListener) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.location == variableId) {
            setLocation((java.lang.String) variable);
        }
        else if (BR.distance == variableId) {
            setDistance((java.lang.String) variable);
        }
        else if (BR.selectRow == variableId) {
            setSelectRow((android.view.View.OnClickListener) variable);
        }
        else if (BR.showDeleteButton == variableId) {
            setShowDeleteButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Each setter ORs its own bit. Bits 0x1 to 0x40 follow the order isSelected,
            // deleteSeleccion, name, location, distance, selectRow, showDeleteButton.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        // Only schedules the pass. The background and other views update later, when
        // executeBindings runs.
        super.requestRebind();
    }
    public void setDeleteSeleccion(@Nullable android.view.View.OnClickListener DeleteSeleccion) {
        this.mDeleteSeleccion = DeleteSeleccion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deleteSeleccion);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setLocation(@Nullable java.lang.String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }
    public void setDistance(@Nullable java.lang.String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.distance);
        super.requestRebind();
    }
    public void setSelectRow(@Nullable android.view.View.OnClickListener SelectRow) {
        this.mSelectRow = SelectRow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selectRow);
        super.requestRebind();
    }
    public void setShowDeleteButton(@Nullable java.lang.Boolean ShowDeleteButton) {
        this.mShowDeleteButton = ShowDeleteButton;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showDeleteButton);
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
            // Snapshot and reset happen in one locked block, so a concurrent setter's bit is
            // either included in this pass or kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        android.view.View.OnClickListener deleteSeleccion = mDeleteSeleccion;
        java.lang.String name = mName;
        java.lang.String location = mLocation;
        java.lang.String distance = mDistance;
        android.view.View.OnClickListener selectRow = mSelectRow;
        java.lang.Boolean showDeleteButton = mShowDeleteButton;

        // 0x81 is isSelected plus the all bit. safeUnbox maps null to false, so true picks
        // bacground_border_green, and false or null picks background_line_gray_clubs_booking.
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            this.mboundView0.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? R.drawable.bacground_border_green : R.drawable.background_line_gray_clubs_booking));
        }
        // 0xa0 is selectRow (0x20) plus 0x80. The row's root gets the listener, and a null value
        // removes the click handler.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(selectRow);
        }
        // 0x84 is name (0x4) plus 0x80, and the text goes to slot 1's TextView.
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        // 0x82 is deleteSeleccion (0x2) plus 0x80. The listener is attached to the ImageButton in
        // slot 2.
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(deleteSeleccion);
        }
        // 0xc0 is showDeleteButton (0x40) plus 0x80. A null or false value hides the ImageButton
        // with GONE, so it also takes no space.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showDeleteButton) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x88 is location (0x8) plus 0x80, and the text goes to slot 3.
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, location);
        }
        // 0x90 is distance (0x10) plus 0x80, and the text goes to slot 4. Because each test is
        // independent, changing distance alone rewrites only this TextView.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, distance);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): deleteSeleccion
        flag 2 (0x4L): name
        flag 3 (0x8L): location
        flag 4 (0x10L): distance
        flag 5 (0x20L): selectRow
        flag 6 (0x40L): showDeleteButton
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
