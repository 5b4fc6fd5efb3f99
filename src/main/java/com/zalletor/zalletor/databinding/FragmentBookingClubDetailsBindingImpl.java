/*
 * Holds the views of the booking club details screen and ties two copies of the
 * dialog_bottom_do_you_want_to_attend_this_match layout into it as child bindings. The static
 * tables tell mapBindings where each view goes in a 61-slot array, and the private constructor
 * hands those slots to the parent class. The class has no variables of its own. Its dirty bits
 * track only the two child bindings and a full invalidation, and executeBindings just clears them
 * and runs the children. Lifecycle owner, invalidation and pending checks are all passed on to
 * both children.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class FragmentBookingClubDetailsBindingImpl extends FragmentBookingClubDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Covers slots 0 to 60 of the array that mapBindings fills. Slot 0 is the root
        // FrameLayout. Slots 1 to 3 are not in the ID table below, and the constructor later
        // clears their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        // The view in slot 2 holds one include of the dialog layout, and that include's binding
        // goes into slot 5. The entry below places a second include inside slot 3 and stores it in
        // slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"dialog_bottom_do_you_want_to_attend_this_match"},
            new int[] {5},
            new int[] {R.layout.dialog_bottom_do_you_want_to_attend_this_match});
        sIncludes.setIncludes(3, 
            new String[] {"dialog_bottom_do_you_want_to_attend_this_match"},
            new int[] {6},
            new int[] {R.layout.dialog_bottom_do_you_want_to_attend_this_match});
        // Maps each view ID to its slot. Slot 4 is the table-result view, which stays a plain view
        // here and is wrapped in the constructor. Slots 7 to 60 are ordinary views passed straight
        // to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTableResult, 4);
        sViewsWithIds.put(R.id.ly_content, 7);
        sViewsWithIds.put(R.id.llTop, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.tvMatches, 10);
        sViewsWithIds.put(R.id.btnShare, 11);
        sViewsWithIds.put(R.id.btnSettings, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.cvMatchCancelledMessage, 14);
        sViewsWithIds.put(R.id.llMatchInfo, 15);
        sViewsWithIds.put(R.id.tvDateAndTime, 16);
        sViewsWithIds.put(R.id.tvClubNameOrAddress, 17);
        sViewsWithIds.put(R.id.llCourtInfo, 18);
        sViewsWithIds.put(R.id.ivCourt, 19);
        sViewsWithIds.put(R.id.tvCourtName, 20);
        sViewsWithIds.put(R.id.tvCategory, 21);
        sViewsWithIds.put(R.id.btnShowPendingRequests, 22);
        sViewsWithIds.put(R.id.btnEditPlayers, 23);
        sViewsWithIds.put(R.id.ivPlayer1Team1, 24);
        sViewsWithIds.put(R.id.tvPlayer1Team1Category, 25);
        sViewsWithIds.put(R.id.tvPlayer1Team1, 26);
        sViewsWithIds.put(R.id.ivPlayer2Team1PendingIcon, 27);
        sViewsWithIds.put(R.id.ivPlayer2Team1PendingBorder, 28);
        sViewsWithIds.put(R.id.ivPlayer2Team1, 29);
        sViewsWithIds.put(R.id.tvPlayer2Team1Category, 30);
        sViewsWithIds.put(R.id.tvPlayer2Team1, 31);
        sViewsWithIds.put(R.id.ivPlayer1Team2PendingIcon, 32);
        sViewsWithIds.put(R.id.ivPlayer1Team2PendingBorder, 33);
        sViewsWithIds.put(R.id.ivPlayer1Team2, 34);
        sViewsWithIds.put(R.id.tvPlayer1Team2Category, 35);
        sViewsWithIds.put(R.id.tvPlayer1Team2, 36);
        sViewsWithIds.put(R.id.ivPlayer2Team2PendingIcon, 37);
        sViewsWithIds.put(R.id.ivPlayer2Team2PendingBorder, 38);
        sViewsWithIds.put(R.id.ivPlayer2Team2, 39);
        sViewsWithIds.put(R.id.tvPlayer2Team2Category, 40);
        sViewsWithIds.put(R.id.tvPlayer2Team2, 41);
        sViewsWithIds.put(R.id.btnOpenChat, 42);
        sViewsWithIds.put(R.id.btnPublishMatch, 43);
        sViewsWithIds.put(R.id.btnAddResult, 44);
        sViewsWithIds.put(R.id.separatorAddResultTop, 45);
        sViewsWithIds.put(R.id.llResultTop, 46);
        sViewsWithIds.put(R.id.tvResult, 47);
        sViewsWithIds.put(R.id.ivResultValidated, 48);
        sViewsWithIds.put(R.id.tvResultValidated, 49);
        sViewsWithIds.put(R.id.btnValidateResult, 50);
        sViewsWithIds.put(R.id.separatorAddressTop, 51);
        sViewsWithIds.put(R.id.cvClubInfo, 52);
        sViewsWithIds.put(R.id.ivClub, 53);
        sViewsWithIds.put(R.id.tvClubName, 54);
        sViewsWithIds.put(R.id.tvClubAddress, 55);
        sViewsWithIds.put(R.id.btnClubInfo, 56);
        sViewsWithIds.put(R.id.ivGoToMap, 57);
        sViewsWithIds.put(R.id.tvAddress, 58);
        sViewsWithIds.put(R.id.llMap, 59);
        sViewsWithIds.put(R.id.viewDialogBackground, 60);
    }
    /**
     * Typed copy of slot 0, the layout root, whose tag the constructor clears.
     */
    @NonNull
    private final android.widget.FrameLayout boundRootView;

    /**
     * mapBindings walks root once and fills the 61-slot array from the include and ID tables, then
     * the private constructor unpacks it.
     */
    public FragmentBookingClubDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentBookingClubDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed objects: the two included dialog bindings, which
        // use local field ids 0 and 1 in onFieldChange. Each slot is cast to the type the parent
        // expects, so a view of another type throws ClassCastException here. Slot 4 differs: it is
        // turned into a ViewTableResultBinding through bind only when the view was found, and the
        // parent gets null otherwise.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[56]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[50]
            , (com.google.android.material.card.MaterialCardView) bindings[52]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.zalletor.zalletor.databinding.DialogBottomDoYouWantToAttendThisMatchBinding) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[53]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[57]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[33]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[39]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[38]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[13]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[60]
            , (com.zalletor.zalletor.databinding.DialogBottomDoYouWantToAttendThisMatchBinding) bindings[6]
            , bindings[4] != null ? com.zalletor.zalletor.databinding.ViewTableResultBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        // Registers the include as a child of this binding so that its rebind requests go through
        // this one. The second include is registered the same way below.
        setContainedBinding(this.dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen);
        // Clears the tags on the views that are not in the ID table, so they no longer carry
        // binding markers.
        this.llContent.setTag(null);
        this.llInvitationDialog.setTag(null);
        this.boundRootView = (android.widget.FrameLayout) bindings[0];
        this.boundRootView.setTag(null);
        setContainedBinding(this.viewInvitationDialog);
        this.viewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first bind. It replaces the all-ones start value of mDirtyFlags, which
        // field initialisation set just after the parent constructor returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0x4, the full-invalidation bit, and drops any child bits. The
                // children are then invalidated directly, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen.invalidateAll();
        viewInvitationDialog.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when any own bit is set or either child still has work. For example, once a
     * child change sets 0x1, this returns true until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen.hasPendingBindings()) {
            return true;
        }
        if (viewInvitationDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and stores nothing; this class keeps no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Gives both includes the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen.setLifecycleOwner(lifecycleOwner);
        viewInvitationDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by local field id: 0 is viewInvitationDialog and 1 is the other
        // include. Any other id returns false and so asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewInvitationDialog((com.zalletor.zalletor.databinding.DialogBottomDoYouWantToAttendThisMatchBinding) object, fieldId);
            case 1 :
                return onChangeDialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen((com.zalletor.zalletor.databinding.DialogBottomDoYouWantToAttendThisMatchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets bit 0x1 and returns true to ask for a rebind. Changes with a
     * specific property id are ignored.
     */
    private boolean onChangeViewInvitationDialog(com.zalletor.zalletor.databinding.DialogBottomDoYouWantToAttendThisMatchBinding ViewInvitationDialog, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the method above, except that a whole-object change sets bit 0x2.
     */
    private boolean onChangeDialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen(com.zalletor.zalletor.databinding.DialogBottomDoYouWantToAttendThisMatchBinding DialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen, int fieldId) {
        // field id 0 means every property changed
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
        // The flags are cleared under the lock before the children run, so a change that arrives
        // during the child binds sets a fresh bit. There are no own expressions, so the only work
        // is the two child binds.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen);
        executeBindingsOn(viewInvitationDialog);
    }
    /**
     * Starts at all ones, so everything counts as dirty until the constructor's invalidateAll
     * narrows it to 0x4. Example: after construction it is 0x4. A whole-object change in
     * viewInvitationDialog ORs in 0x1, giving 0x5, and executeBindings then resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewInvitationDialog
        flag 1 (0x2L): dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen
        flag 2 (0x4L): null
    flag mapping end*/
}
