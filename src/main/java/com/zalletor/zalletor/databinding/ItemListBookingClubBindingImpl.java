/*
 * Binds the booking-club row's seven variables to five views: a root LinearLayout, three text
 * views and a delete image button. Each setter stores its value, sets one bit in mDirtyFlags under
 * the instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose masks match, so several setter calls in a row are applied in one
 * pass. setVariable routes numeric variable ids to the same setters, and invalidateAll sets a bit
 * that is part of every mask, which forces a full refresh.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class ItemListBookingClubBindingImpl extends ItemListBookingClubBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views,
     * so mapBindings collects only the five bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rowLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageButton deleteButton;
    @NonNull
    private final TextView locationText;
    @NonNull
    private final TextView distanceText;

    public ItemListBookingClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views in the order the private constructor unpacks them: the
        // row, name, delete button, location and distance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListBookingClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rowLayout = (LinearLayout) bindings[0];
        // The tags that marked each view for mapping are cleared once the view is held in a field.
        this.rowLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.deleteButton = (ImageButton) bindings[2];
        this.deleteButton.setTag(null);
        this.locationText = (TextView) bindings[3];
        this.locationText.setTag(null);
        this.distanceText = (TextView) bindings[4];
        this.distanceText.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first pass with every view marked for update.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0x81, 0x82, 0x84, 0x88,
                // 0x90, 0xa0, 0xc0), so after this call the background, texts, listeners and
                // visibility are all rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set, whether from a setter or from invalidateAll, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: isSelected, deleteSeleccion, name, location, distance, selectRow, showDeleteButton
        if (79 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (52 == variableId) {
            setDeleteSeleccion((android.view.View.OnClickListener) variable);
        }
        else if (97 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setLocation((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setDistance((java.lang.String) variable);
        }
        else if (144 == variableId) {
            setSelectRow((android.view.View.OnClickListener) variable);
        }
        else if (153 == variableId) {
            setShowDeleteButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // All seven setters follow this pattern: store the field, set their own bit (here 0x1)
        // under the lock, announce the change with the same id that setVariable uses, and request
        // a rebind. A null value is accepted and later read as false.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setDeleteSeleccion(@Nullable android.view.View.OnClickListener DeleteSeleccion) {
        this.mDeleteSeleccion = DeleteSeleccion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable java.lang.String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable java.lang.String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setSelectRow(@Nullable android.view.View.OnClickListener SelectRow) {
        this.mSelectRow = SelectRow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setShowDeleteButton(@Nullable java.lang.Boolean ShowDeleteButton) {
        this.mShowDeleteButton = ShowDeleteButton;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(153);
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
            // Because the flags are read and cleared inside the lock, a setter that runs during
            // this pass sets a fresh bit for the next pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every check below works from the same
        // snapshot.
        java.lang.Boolean isSelected = mIsSelected;
        android.view.View.OnClickListener deleteSeleccion = mDeleteSeleccion;
        java.lang.String name = mName;
        java.lang.String location = mLocation;
        java.lang.String distance = mDistance;
        android.view.View.OnClickListener selectRow = mSelectRow;
        java.lang.Boolean showDeleteButton = mShowDeleteButton;
        boolean isSelectedBoolean = false;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableRowLayoutContextRIdDrawableBacgroundBorderGreenRIdDrawableBackgroundLineGrayClubsBooking = null;
        int showDeleteButtonViewVISIBLEViewGONE = 0;
        boolean showDeleteButtonBoolean = false;

        // The background drawable is resolved only when bit 0x1 or 0x80 is set. For example, after
        // setIsSelected(true) the flags are 0x1, 0x1 & 0x81 is nonzero, and bacground_border_green
        // is loaded through the row's context.
        if ((dirtyFlags & 0x81L) != 0) {



                // A null isSelected stays false, which selects background_line_gray_clubs_booking.
                if (isSelected != null) {
                    // read isSelected
                    isSelectedBoolean = isSelected;
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(rowLayout.getContext(), isSelected ? R.drawable.bacground_border_green : R.drawable.background_line_gray_clubs_booking)
                androidxAppCompatResourcesGetDrawableRowLayoutContextRIdDrawableBacgroundBorderGreenRIdDrawableBackgroundLineGrayClubsBooking = androidx.appcompat.content.res.AppCompatResources.getDrawable(rowLayout.getContext(), isSelectedBoolean ? R.drawable.bacground_border_green : R.drawable.background_line_gray_clubs_booking);
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                // A null showDeleteButton counts as false, so the button becomes GONE and takes up
                // no space.
                if (showDeleteButton != null) {
                    // read showDeleteButton
                    showDeleteButtonBoolean = showDeleteButton;
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(showDeleteButtonBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read showDeleteButton ? View.VISIBLE : View.GONE
                showDeleteButtonViewVISIBLEViewGONE = ((showDeleteButtonBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view update is guarded by its own mask, which is the variable's bit plus 0x80. For
        // example, setName alone gives flags 0x4. Only 0x84 matches, so the name text is rewritten
        // while the background, listeners, visibility, location and distance are left as they
        // were.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayout, androidxAppCompatResourcesGetDrawableRowLayoutContextRIdDrawableBacgroundBorderGreenRIdDrawableBackgroundLineGrayClubsBooking);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.rowLayout.setOnClickListener(selectRow);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.deleteButton.setOnClickListener(deleteSeleccion);
        }
        // Visibility and the delete listener use separate masks (0xc0 and 0x82), so changing
        // visibility leaves the current listener in place.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.deleteButton.setVisibility(showDeleteButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, location);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, distance);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): deleteSeleccion
        flag 2 (0x4L): name
        flag 3 (0x8L): location
        flag 4 (0x10L): distance
        flag 5 (0x20L): selectRow
        flag 6 (0x40L): showDeleteButton
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.appcompat.content.res.AppCompatResources.getDrawable(rowLayout.getContext(), isSelected ? R.drawable.bacground_border_green : R.drawable.background_line_gray_clubs_booking)
        flag 9 (0x200L): androidx.appcompat.content.res.AppCompatResources.getDrawable(rowLayout.getContext(), isSelected ? R.drawable.bacground_border_green : R.drawable.background_line_gray_clubs_booking)
        flag 10 (0x400L): showDeleteButton ? View.VISIBLE : View.GONE
        flag 11 (0x800L): showDeleteButton ? View.VISIBLE : View.GONE
    flag mapping end*/
}
