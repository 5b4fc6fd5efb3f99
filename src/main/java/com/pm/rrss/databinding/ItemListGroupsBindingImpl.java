/*
 * Binds one groups row by locating its views, tracking which bindable variables changed in a bit
 * mask, and writing only the affected views when executeBindings runs. Each setter stores its
 * value, sets its bit under the object's lock, notifies property observers and requests a rebind.
 * executeBindings takes and clears the mask under the same lock and then updates each set of views
 * whose bits are present. Bit 0x10 stands for a full refresh and is set by invalidateAll, so every
 * mask test includes it. No fields inside GroupEx are observed, so edits to a group already set
 * only appear after setGroup or invalidateAll is called again.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class ItemListGroupsBindingImpl extends ItemListGroupsBinding {

    /**
     * There are no included layouts, so no nested bindings are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views looked up by id land at slots 6 to 9 of the bindings array; slots 0 to 5 hold the
        // root and the views that take bound values, as the casts in the constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pnlImage, 6);
        sViewsWithIds.put(R.id.progressBarRRSS, 7);
        sViewsWithIds.put(R.id.tvUser, 8);
        sViewsWithIds.put(R.id.vSeparator, 9);
    }
    /**
     * Root of the row; the click listener is set on it, so the whole row is clickable.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemListGroupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must cover the highest slot used below, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order; for example the
        // title is slot 4 and the subtitle is slot 5. A local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tags used to find the bound views; setRootTag then ties the root view to this
        // binding.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLastMessageDate.setTag(null);
        this.tvNumberOfPlayers.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR, because the full-refresh bit already covers
                // every other bit.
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
        if (BR.group == variableId) {
            setGroup((com.pm.rrss.data.model.GroupEx) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.lastMessageTimeAgo == variableId) {
            setLastMessageTimeAgo((java.lang.String) variable);
        }
        else if (BR.imgUrl == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.pm.rrss.data.model.GroupEx Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setLastMessageTimeAgo(@Nullable java.lang.String LastMessageTimeAgo) {
        this.mLastMessageTimeAgo = LastMessageTimeAgo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lastMessageTimeAgo);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imgUrl);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pm.rrss.data.model.GroupEx group = mGroup;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String lastMessageTimeAgo = mLastMessageTimeAgo;
        java.lang.String groupGroupNameGroup = null;
        int groupGroupNumMessagesUnreadNum = 0;
        java.lang.String groupGroupNumMessagesUnreadCntgetGroupGr = null;
        int groupMessageUnreadVisigilityCint = 0;
        java.lang.String imgUrl = mImgUrl;
        com.pm.rrss.data.model.Group groupGroup = null;
        java.lang.String groupLastMessageText = null;

        // 0x11 is the group bit or the full-refresh bit. If the group is null the defaults stay:
        // the title and subtitle are null, the count text is "0", and the visibility is 0, which
        // is View.VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {

                if (group != null) {
                    // read group.lastMessageText
                    groupLastMessageText = group.getLastMessageText();
                    // read group.messageUnreadVisigility()
                    groupMessageUnreadVisigilityCint = group.messageUnreadVisigility();
                    // read group.group
                    groupGroup = group.getGroup();
                    // read group.numMessagesUnread
                    groupGroupNumMessagesUnreadNum = group.getNumMessagesUnread();
                }


                // The nested group may be null even when the outer group is not; in that case the
                // title stays null.
                if (groupGroup != null) {
                    // read group.group.nameGroup
                    groupGroupNameGroup = groupGroup.getNameGroup();
                }


                // read Integer.toString(group.numMessagesUnread)
                groupGroupNumMessagesUnreadCntgetGroupGr = java.lang.Integer.toString(groupGroupNumMessagesUnreadNum);
        }
        // 0x18 is the image URL bit or the full-refresh bit; the URL is passed to the app's image
        // adapter, null included.
        if ((dirtyFlags & 0x18L) != 0) {
            com.pm.rrss.adapters.BindingAdaptersKt.bindImageFromUrl(this.ivIcon, imgUrl);
        }
        // 0x12 is the listener bit or the full-refresh bit; a null listener is passed on as it is.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMessageDate, lastMessageTimeAgo);
        }
        // All four group-derived views are updated together, so they always reflect the same
        // GroupEx.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfPlayers, groupGroupNumMessagesUnreadCntgetGroupGr);
            this.tvNumberOfPlayers.setVisibility(groupMessageUnreadVisigilityCint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, groupLastMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, groupGroupNameGroup);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): lastMessageTimeAgo
        flag 3 (0x8L): imgUrl
        flag 4 (0x10L): null
    flag mapping end*/
}
