/*
 * Concrete binding for row_add_contact. Each setter stores its value, sets one dirty bit under the
 * instance lock, notifies observers and requests a rebind. executeBindings copies and clears the
 * bits, then derives three things: the title text from the contact's name and phone, the
 * visibility of txtPosition from whether position is null, and, from whether the thumbnail is
 * empty, which of ivImage and name is shown. Bit 0x10 marks everything dirty; the constructor sets
 * it through invalidateAll so the first pass fills every view.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class RowAddContactBindingImpl extends RowAddContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pnlImage, tvAdmin and vSeparator get fixed slots 5 to 7; executeBindings never writes to
        // them.
        sViewsWithIds.put(R.id.pnlImage, 5);
        sViewsWithIds.put(R.id.tvAdmin, 6);
        sViewsWithIds.put(R.id.vSeparator, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;

    public RowAddContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowAddContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 2 ivImage, 3 name, 5 pnlImage, 6 tvAdmin, 4 tvTitle, 1 txtPosition, 7
        // vSeparator; slot 0 is the row root, kept below as layoutRoot.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.ivImage.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.name.setTag(null);
        this.tvTitle.setTag(null);
        this.txtPosition.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough, because each check below includes 0x10.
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
        // Returns false for an id this layout does not declare, and changes nothing in that case.
        boolean variableSet = true;
        if (BR.nameTitle == variableId) {
            setNameTitle((java.lang.String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.String) variable);
        }
        else if (BR.contact == variableId) {
            setContact((com.pm.rrss.data.dto.Contact) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameTitle(@Nullable String NameTitle) {
        this.mNameTitle = NameTitle;
        // Setting the bit under the same lock that executeBindings uses means a concurrent set
        // survives into the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nameTitle);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setContact(@Nullable com.pm.rrss.data.dto.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        // Snapshot and clear together, so any bit set later triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTitle = mNameTitle;
        java.lang.String position = mPosition;
        com.pm.rrss.data.dto.Contact contact = mContact;
        android.view.View.OnClickListener clickListener = mClickListener;
        int positionVanityEmptyViewGone = 0;
        java.lang.String contactNamePhone = null;
        java.lang.String contactName = null;
        int contactThumbnailEmptyViewGoneViewVisible = 0;
        java.lang.String contactThumbnail = null;
        java.lang.String contactNamePhoneThumbnail = null;
        java.lang.String contactPhone = null;
        boolean contactThumbnailEmpty = false;

        // Only null hides txtPosition: an empty string still gives VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {


                // read position == null
                positionVanityEmptyViewGone = ((position) == null) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // A null contact leaves name, phone and thumbnail null.
                if (contact != null) {
                    // read contact.name
                    contactName = contact.getName();
                    // read contact.phone
                    contactPhone = contact.getPhone();
                    // read contact.thumbnail
                    contactThumbnail = contact.getThumbnail();
                }


                // read contact.name + " - "
                contactNamePhone = contactName + " - ";


                // read contact.name + " - " + contact.phone
                contactNamePhoneThumbnail = contactNamePhone + contactPhone;
                // A null thumbnail counts as not empty here, so the image branch is chosen, the
                // same as for a non-empty path.
                if(contactThumbnail != null) {
                    // read contact.thumbnail.empty
                    contactThumbnailEmpty = contactThumbnail.isEmpty();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(contactThumbnailEmpty) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            // An empty thumbnail hides ivImage; anything else, null included, shows it.
            if((dirtyFlags & 0x14L) != 0) {
                if(contactThumbnailEmpty) {
                        contactThumbnailEmptyViewGoneViewVisible = android.view.View.GONE;
                }
                else {
                        contactThumbnailEmptyViewGoneViewVisible = android.view.View.VISIBLE;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The thumbnail is passed on as it is, including null or empty.
            com.pm.rrss.adapters.BindingAdaptersKt.bindImageFromLocalUri(this.ivImage, contactThumbnail);
            this.ivImage.setVisibility(contactThumbnailEmptyViewGoneViewVisible);
            // name is the opposite of ivImage, so exactly one of them is visible: an empty
            // thumbnail shows name and hides the image.
            this.name.setVisibility(contactThumbnailEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contactNamePhoneThumbnail);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The listener is set on the whole row root, not on a child view.
            this.layoutRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // name shows nameTitle, not the contact's own name, which goes into tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPosition, position);
            // Text and visibility are written in the same step, so a null position also hides the
            // view.
            this.txtPosition.setVisibility(positionVanityEmptyViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameTitle
        flag 1 (0x2L): position
        flag 2 (0x4L): contact
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): contact.thumbnail.empty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): contact.thumbnail.empty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): position == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): position == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): contact.thumbnail.empty ? View.VISIBLE : View.GONE
        flag 10 (0x400L): contact.thumbnail.empty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
