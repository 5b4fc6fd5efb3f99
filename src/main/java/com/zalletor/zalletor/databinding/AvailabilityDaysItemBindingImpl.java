/*
 * Binds a day cell to five variables: a selected flag, a click listener, and strings for the day
 * number, day text and month. Each setter stores its value, sets one bit in mDirtyFlags under the
 * lock, notifies the property id and requests a rebind. executeBindings then takes and clears the
 * bits and writes only the views whose bits are set. The selected flag drives both the day text
 * colour and the image drawable, so those two always change together. invalidateAll sets bit 0x20,
 * which every test in executeBindings includes, so the first pass writes every view.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class AvailabilityDaysItemBindingImpl extends AvailabilityDaysItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings gets no included layouts and no id-to-slot map for
        // this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public AvailabilityDaysItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: this class keeps slots 0, 1 and 3 as its own fields, and the superclass gets
        // the three text views from slots 4, 2 and 5 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AvailabilityDaysItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view has been cast into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDay.setTag(null);
        this.tvDayText.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with 0x20 alone,
                // and that bit still forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example between a setter call and the next
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false. A value of the wrong type for a matched id fails at the
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (79 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (140 == variableId) {
            setSelectDate((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setDayNumber((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setDayText((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setMonthText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Each setter follows the same order: store, set its bit, notify, rebind. For example,
        // setIsSelected(true) sets 0x1, so the next pass refreshes only the colour and the
        // drawable.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setSelectDate(@Nullable android.view.View.OnClickListener SelectDate) {
        this.mSelectDate = SelectDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setDayNumber(@Nullable java.lang.String DayNumber) {
        this.mDayNumber = DayNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setDayText(@Nullable java.lang.String DayText) {
        this.mDayText = DayText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setMonthText(@Nullable java.lang.String MonthText) {
        this.mMonthText = MonthText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets a fresh
        // bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every view in this pass uses the same snapshot.
        java.lang.Boolean isSelected = mIsSelected;
        android.view.View.OnClickListener selectDate = mSelectDate;
        java.lang.String dayNumber = mDayNumber;
        java.lang.String dayText = mDayText;
        java.lang.String monthText = mMonthText;

        int tvDayTextColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        android.graphics.drawable.Drawable mboundView3Drawable = null;

        // 0x21 is the isSelected bit or the full-refresh bit.
        if ((dirtyFlags & 0x21L) != 0) {

                // safeUnbox turns a null Boolean into false, so null shows as unselected.
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);

                if((dirtyFlags & 0x21L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read safeUnbox(isSelected) ? white : black
                tvDayTextColor = getColorFromResource(tvDay, androidxDatabindingViewDataBindingSafeUnboxIsSelected ? R.color.white : R.color.black);
                // true gives white day text and the lime circle-line drawable. false or null gives
                // black text and the transparent background.
                mboundView3Drawable = AppCompatResources.getDrawable(mboundView3.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsSelected ? R.drawable.background_circle_line_lime : R.drawable.background_transparent);
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs on the listener bit 0x2 or a full refresh. A null listener is passed straight
            // through to the view.
            this.mboundView1.setOnClickListener(selectDate);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Colour and drawable are applied under the same mask they were computed under, so
            // they stay in step.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            this.tvDay.setTextColor(tvDayTextColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Each text view has one bit: 0x24 for the day number, 0x28 for the day text, 0x30 for
            // the month. A lone setMonthText sets 0x10, so only the month view is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dayNumber);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayText, dayText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, monthText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): selectDate
        flag 2 (0x4L): dayNumber
        flag 3 (0x8L): dayText
        flag 4 (0x10L): monthText
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(isSelected) is false
        flag 7 (0x80L): safeUnbox(isSelected) is true
        flag 8 (0x100L): safeUnbox(isSelected) is false
        flag 9 (0x200L): safeUnbox(isSelected) is true
    flag mapping end*/
}
