/*
 * Shows booking details on a layout's views: a date, court name, court type, time duration, a
 * club, and two click listeners. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object's lock and
 * writes to the views only the values whose bits are set. The constructor takes its views from the
 * array filled by mapBindings, clears their tags and calls invalidateAll, so the first pass writes
 * every value.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class FragmentBookingDetailsBindingImpl extends FragmentBookingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here get slots 10 to 13 of the 14-slot bindings array; slots 0 to 9 hold the
        // views the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_content, 10);
        sViewsWithIds.put(R.id.imageView7, 11);
        sViewsWithIds.put(R.id.imageView8, 12);
        sViewsWithIds.put(R.id.ly_top_bar, 13);
    }
    /**
     * Slot 9 is kept in this class because the parent constructor takes no parameter for it; it
     * receives the backClick listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;

    public FragmentBookingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 through 13, the highest index read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observed fields, which is why onFieldChange has
        // nothing to react to. Cast order must match the parent constructor's parameter order; a
        // wrong index binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.fragmentNewReservationDetailsBtnConfirm.setTag(null);
        this.imvClubImg.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootView.setTag(null);
        this.textView4.setTag(null);
        this.textView7.setTag(null);
        this.tvClubAddress.setTag(null);
        this.tvClubName.setTag(null);
        this.tvCourtDetails.setTag(null);
        this.tvNameCourt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80, so the first
        // executeBindings writes every view even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone refreshes everything because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each numeric id matches the one its setter passes to notifyPropertyChanged, for example 41
     * for setDate. An unknown id returns false; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
                    setDate((java.lang.String) variable);
        }
        else if (10 == variableId) {
                    setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (194 == variableId) {
                    setTypeCourt((java.lang.String) variable);
        }
        else if (98 == variableId) {
                    setNameCourt((java.lang.String) variable);
        }
        else if (121 == variableId) {
                    setPostMatchClick((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
                    setClub((com.zalletor.zalletor.model.ClubBookingDetails) variable);
        }
        else if (185 == variableId) {
                    setTimeDuration((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern: store the value, set its own bit (here 0x1) under the
     * lock, notify listeners, then request a rebind.
     */
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setTypeCourt(@Nullable java.lang.String TypeCourt) {
        this.mTypeCourt = TypeCourt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    public void setNameCourt(@Nullable java.lang.String NameCourt) {
        this.mNameCourt = NameCourt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setPostMatchClick(@Nullable android.view.View.OnClickListener PostMatchClick) {
        this.mPostMatchClick = PostMatchClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setClub(@Nullable com.zalletor.zalletor.model.ClubBookingDetails Club) {
        this.mClub = Club;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setTimeDuration(@Nullable java.lang.String TimeDuration) {
        this.mTimeDuration = TimeDuration;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered. Changes made inside a
     * ClubBookingDetails object after setClub do not update the views on their own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter called while the views are
        // being updated sets a fresh bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        android.view.View.OnClickListener backClick = mBackClick;
        java.lang.String typeCourt = mTypeCourt;
        java.lang.String nameCourt = mNameCourt;
        android.view.View.OnClickListener postMatchClick = mPostMatchClick;
        com.zalletor.zalletor.model.ClubBookingDetails club = mClub;
        java.lang.String clubName = null;
        java.lang.String timeDuration = mTimeDuration;
        java.lang.String clubImage = null;
        java.lang.String clubAddress = null;

        // 0xa0 is 0x80 | 0x20, the club bit. For example, setClub alone gives dirtyFlags 0x20, and
        // 0x20 & 0xa0 is nonzero, so the club values are read. 0x20 & 0x90 is zero, so the confirm
        // button's listener is left as it was.
        if ((dirtyFlags & 0xa0L) != 0) {



                // A null club leaves name, address and image null, so those views are set to null.
                // A null gallery gives a null image; otherwise the image comes from element 0 via
                // getFromList.
                if (club != null) {
                    // read club.name
                    clubName = club.getName();
                    // read club.gallery
                    java.util.List<java.lang.String> clubGallery = club.getGallery();
                    // read club.address
                    clubAddress = club.getAddress();


                    // read getFromList(club.gallery, 0)
                    clubImage = clubGallery != null ? getFromList(clubGallery, 0) : null;
                }
        }
        // 0x90 is 0x80 | 0x10, the postMatchClick bit.
        if ((dirtyFlags & 0x90L) != 0) {

            this.fragmentNewReservationDetailsBtnConfirm.setOnClickListener(postMatchClick);
        }
        // Same mask as the read above, so the views receive the values just read, or nulls when
        // club is null.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageFromUrlNoCropped(this.imvClubImg, clubImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClubAddress, clubAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClubName, clubName);
        }
        // 0x82 is 0x80 | 0x2, the backClick bit, which drives slot 9's listener.
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView9.setOnClickListener(backClick);
        }
        // 0x81 is 0x80 | 0x1, the date bit.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, date);
        }
        // 0xc0 is 0x80 | 0x40, the timeDuration bit.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, timeDuration);
        }
        // 0x84 is 0x80 | 0x4, the typeCourt bit.
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourtDetails, typeCourt);
        }
        // 0x88 is 0x80 | 0x8, the nameCourt bit.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCourt, nameCourt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): backClick
        flag 2 (0x4L): typeCourt
        flag 3 (0x8L): nameCourt
        flag 4 (0x10L): postMatchClick
        flag 5 (0x20L): club
        flag 6 (0x40L): timeDuration
        flag 7 (0x80L): null
    flag mapping end*/
}
