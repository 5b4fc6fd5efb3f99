/*
 * Implements the booking card binding with dirty bits. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind; executeBindings later pushes only the changed values into
 * the views. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for status, date, click listener, hour and
 * club name, and 0x20, set by invalidateAll, marks every view dirty. mDirtyFlags is only touched
 * under the instance lock, so bits set by setters and cleared by a binding pass are not lost.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.BindingAdaptersKt;

public class ItemListMyBookingsBindingImpl extends ItemListMyBookingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view IDs to slots in the bindings array: ivCup to 5, imageView5 to 6,
        // imageView9 to 7 and imageView10 to 8. Slots 0 to 4 are filled by mapBindings from the
        // views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCup, 5);
        sViewsWithIds.put(R.id.imageView5, 6);
        sViewsWithIds.put(R.id.imageView9, 7);
        sViewsWithIds.put(R.id.imageView10, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20, which
     * still matches every mask in executeBindings.
     */
    private  long mDirtyFlags = -1L;

    public ItemListMyBookingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot per view the private constructor casts out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListMyBookingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // The views are now held in fields, so the binding tags mapBindings used to find them are
        // cleared.
        this.cvContent.setTag(null);
        this.statusImg.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.tvClubName.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so every view is written once, with the initial null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR because 0x20 alone matches every mask
                // used in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Unknown IDs return false so the caller can tell the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        if (167 == variableId) {
            setStatus((Integer) variable);
        }
        else if (41 == variableId) {
            setDate((String) variable);
        }
        else if (26 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (68 == variableId) {
            setHour((String) variable);
        }
        else if (28 == variableId) {
            setClubName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Each setter sets only its own bit, so calls made before the next pass accumulate.
            // For example, setDate then setHour leaves 0x2 | 0x8 = 0xA.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHour(@Nullable String Hour) {
        this.mHour = Hour;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setClubName(@Nullable String ClubName) {
        this.mClubName = ClubName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // a fresh bit, and its requestRebind leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer status = mStatus;
        String date = mDate;
        View.OnClickListener clickListener = mClickListener;
        String hour = mHour;
        String clubName = mClubName;

        int safeUnboxStatus = 0;
        // Each mask is a field's bit OR 0x20. With flags 0x2 from setDate alone, only dirtyDate is
        // nonzero and only textView5 changes; after invalidateAll (0x20), every mask matches.
        long dirtyStatus = dirtyFlags & 0x21L;
        long dirtyDate = dirtyFlags & 0x22L;
        long dirtyHour = dirtyFlags & 0x28L;
        long dirtyClubName = dirtyFlags & 0x30L;
        long dirtyClickListener = dirtyFlags & 0x24L;

        if (dirtyStatus != 0) {
            // safeUnbox turns a null status into 0, so bindStatus always receives an int.
            safeUnboxStatus = ViewDataBinding.safeUnbox(status);
        }

        if (dirtyClickListener != 0) {
            // A null listener is passed through too, which removes any listener already on the
            // card.
            this.cvContent.setOnClickListener(clickListener);
        }
        if (dirtyStatus != 0) {
            BindingAdaptersKt.bindStatus(this.statusImg, safeUnboxStatus);
        }
        if (dirtyDate != 0) {
            TextViewBindingAdapter.setText(this.textView5, date);
        }
        if (dirtyHour != 0) {
            TextViewBindingAdapter.setText(this.textView6, hour);
        }
        if (dirtyClubName != 0) {
            TextViewBindingAdapter.setText(this.tvClubName, clubName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
