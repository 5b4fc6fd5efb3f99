/*
 * Concrete binding for the booking-day item. It keeps the four values, records which ones changed
 * in a bit mask, and on rebind writes only the affected views. Each setter stores its value, sets
 * one dirty bit, notifies listeners and requests a rebind. executeBindings then snapshots and
 * clears the mask under the lock and tests it against per-view masks. The day, weekday and month
 * strings go to three text views, and the selected flag picks the background drawable of the
 * LinearLayout.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class ItemDayBookingDetailsBindingImpl extends ItemDayBookingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, held here because the abstract parent exposes only the four child views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ItemDayBookingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 is the root, 1 the LinearLayout, 2 txtDayOfWeek,
        // 3 txtDay and 4 txtMonth. No id table is needed, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDayBookingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root and on each bound view once the references are held.
        this.rootConstraintLayout.setTag(null);
        this.txtDay.setTag(null);
        this.txtDayOfWeek.setTag(null);
        this.txtMonth.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. It overlaps every mask tested in executeBindings
                // (0x11, 0x12, 0x14 and 0x18), so the first pass rewrites all four views.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (50 == variableId) {
            setDayofWeek((String) variable);
        }
        else if (47 == variableId) {
            setDay((String) variable);
        }
        else if (145 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (91 == variableId) {
            setMonth((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDayofWeek(@Nullable String DayofWeek) {
        this.mDayofWeek = DayofWeek;
        synchronized(this) {
            // Bit 0x1 marks only the weekday text. The rebind request schedules executeBindings
            // instead of writing the view here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setDay(@Nullable String Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x4 drives only the background. For example, setSelected(true) leaves 0x4, which
            // matches 0x14 but none of the text masks, so only the drawable is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public void setMonth(@Nullable String Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count is 0), so every change callback
        // reports false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the mask under the lock. A setter that runs during this pass then
        // sets fresh bits for the next rebind rather than having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dayofWeek = mDayofWeek;
        java.lang.String day = mDay;
        java.lang.Boolean selected = mSelected;
        java.lang.String month = mMonth;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        android.graphics.drawable.Drawable viewViewGetContextR0DrawableBackgroundTagDayViewViewGetContextR0DrawableBackgroundTagDayGray = null;

        // safeUnbox turns a null selected into false, so an unset flag shows
        // background_tag_day_gray.
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // Records in the local copy which drawable branch was taken: 0x40 when selected, 0x20
            // when not.
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @drawable/background_tag_day : @drawable/background_tag_day_gray
                viewViewGetContextR0DrawableBackgroundTagDayViewViewGetContextR0DrawableBackgroundTagDayGray = androidxDatabindingViewDataBindingSafeUnboxSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), R.drawable.background_tag_day) : androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), R.drawable.background_tag_day_gray);
        }
        // Each text setter runs only when its own bit or 0x10 is set. For instance, setDay sets
        // 0x2, which matches 0x12 alone, so only txtDay is touched.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDay, day);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDayOfWeek, dayofWeek);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMonth, month);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Applies the drawable computed above. Both checks use mask 0x14, so the drawable is
            // always computed before it is applied.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view, viewViewGetContextR0DrawableBackgroundTagDayViewViewGetContextR0DrawableBackgroundTagDayGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayofWeek
        flag 1 (0x2L): day
        flag 2 (0x4L): selected
        flag 3 (0x8L): month
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @drawable/background_tag_day : @drawable/background_tag_day_gray
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @drawable/background_tag_day : @drawable/background_tag_day_gray
    flag mapping end*/
}
