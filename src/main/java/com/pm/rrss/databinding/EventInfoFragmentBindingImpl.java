/*
 * Maps the 52 views of the event detail layout, hands them to the base class, and keeps fourteen
 * bindable variables: the event, date and time strings, six click listeners, four sigla strings
 * and a status background drawable. Each setter stores its value, sets a bit of its own from 0x1
 * up to 0x2000 in mDirtyFlags under this object's lock, reports the change and requests a rebind.
 * executeBindings takes and clears the bits but updates no view, so a rebind pass only resets the
 * flags.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pm.rrss.BR;
import com.pm.rrss.R;

/**
 * Every view but the root is reached by id, since the constructor clears no tag other than the
 * root's.
 */
public class EventInfoFragmentBindingImpl extends EventInfoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings uses only the id table below.
        sIncludes = null;
        // Ids map to slots 1 to 51; slot 0 is the root ScrollView, which is matched as the root
        // rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.dataMatch, 2);
        sViewsWithIds.put(R.id.pnlType, 3);
        sViewsWithIds.put(R.id.imgMatchType, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.tvCategory, 6);
        sViewsWithIds.put(R.id.tvClub, 7);
        sViewsWithIds.put(R.id.pnlPlayers, 8);
        // Slots 9 to 22 hold the container and four player entries, each an image, a sigla view
        // and a name view, with tvVersus at 16 between the two pairs.
        sViewsWithIds.put(R.id.playerContainer, 9);
        sViewsWithIds.put(R.id.ivCurrentPlayer, 10);
        sViewsWithIds.put(R.id.siglaCurrentPlayer, 11);
        sViewsWithIds.put(R.id.tvCurrentPlayer, 12);
        sViewsWithIds.put(R.id.ivPartner, 13);
        sViewsWithIds.put(R.id.siglaPartner, 14);
        sViewsWithIds.put(R.id.tvPartner, 15);
        sViewsWithIds.put(R.id.tvVersus, 16);
        sViewsWithIds.put(R.id.ivChallenged, 17);
        sViewsWithIds.put(R.id.siglaChallenged, 18);
        sViewsWithIds.put(R.id.tvChallenged, 19);
        sViewsWithIds.put(R.id.ivChallengedPartner, 20);
        sViewsWithIds.put(R.id.siglaPartnerChallenger, 21);
        sViewsWithIds.put(R.id.tvChallengedPartner, 22);
        sViewsWithIds.put(R.id.pnlCentral, 23);
        sViewsWithIds.put(R.id.llDateTime, 24);
        // Date and time each pair a text view with a button, in slots 25/26 and 28/29.
        sViewsWithIds.put(R.id.txtDate, 25);
        sViewsWithIds.put(R.id.btnDate, 26);
        sViewsWithIds.put(R.id.dividerDate, 27);
        sViewsWithIds.put(R.id.txtTime, 28);
        sViewsWithIds.put(R.id.btnTime, 29);
        sViewsWithIds.put(R.id.rlMap, 30);
        sViewsWithIds.put(R.id.txtAddress, 31);
        sViewsWithIds.put(R.id.btnGoMap, 32);
        sViewsWithIds.put(R.id.lyAddCalendar, 33);
        sViewsWithIds.put(R.id.cbAddCalendar, 34);
        sViewsWithIds.put(R.id.btn_invite, 35);
        sViewsWithIds.put(R.id.tvLabel, 36);
        sViewsWithIds.put(R.id.rvPlayers, 37);
        sViewsWithIds.put(R.id.rlEditSet, 38);
        sViewsWithIds.put(R.id.btnShowSet, 39);
        sViewsWithIds.put(R.id.btnHide, 40);
        sViewsWithIds.put(R.id.imgAddResult, 41);
        sViewsWithIds.put(R.id.rlAddSet, 42);
        sViewsWithIds.put(R.id.addSets, 43);
        sViewsWithIds.put(R.id.btnRm, 44);
        sViewsWithIds.put(R.id.rvSet, 45);
        sViewsWithIds.put(R.id.btnConfirmSet, 46);
        sViewsWithIds.put(R.id.btnValidateSet, 47);
        sViewsWithIds.put(R.id.btnDeleteResult, 48);
        sViewsWithIds.put(R.id.dividerLast, 49);
        sViewsWithIds.put(R.id.lyDisabled, 50);
        sViewsWithIds.put(R.id.progressBarRRSS, 51);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EventInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 52 entries, one more than the highest id slot 51, so that the root at slot 0
        // also fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private EventInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which is not slot order: the
        // first is slot 43 (addSets) and the third is slot 26 (btnDate). Swapping two entries of
        // the same view type would still compile and bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[43]
            , (android.widget.Button) bindings[46]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.Button) bindings[48]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.Button) bindings[40]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.Button) bindings[39]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.Button) bindings[47]
            , (android.widget.Switch) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            );
        // The root, slot 0, is a ScrollView; only its marker tag needs clearing.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is flag 14, one bit above the fourteen variable bits 0x1 to 0x2000; it
                // marks the binding stale without naming any variable.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when invalidateAll leaves 0x4000 set, until the next
            // executeBindings clears the flags; after any setter it is true again until the next
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Tests the id against each BR constant in turn; AddSets and RmSets keep their capital
        // letters. An unknown id returns false and changes nothing, and a known id with an object
        // of the wrong type fails at its cast.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.pm.rrss.data.model.Event) variable);
        }
        else if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (BR.showEditButtons == variableId) {
            // This branch and the five listener branches after it all cast to
            // View.OnClickListener, so any listener object, including a lambda, is accepted.
            setShowEditButtons((android.view.View.OnClickListener) variable);
        }
        else if (BR.hideEditButtons == variableId) {
            setHideEditButtons((android.view.View.OnClickListener) variable);
        }
        else if (BR.AddSets == variableId) {
            setAddSets((android.view.View.OnClickListener) variable);
        }
        else if (BR.RmSets == variableId) {
            setRmSets((android.view.View.OnClickListener) variable);
        }
        else if (BR.confirmSets == variableId) {
            setConfirmSets((android.view.View.OnClickListener) variable);
        }
        else if (BR.validateResult == variableId) {
            setValidateResult((android.view.View.OnClickListener) variable);
        }
        else if (BR.siglaCurrentText == variableId) {
            // The four sigla branches cast to String; null passes the cast and is stored as is.
            setSiglaCurrentText((java.lang.String) variable);
        }
        else if (BR.siglaChallengedText == variableId) {
            setSiglaChallengedText((java.lang.String) variable);
        }
        else if (BR.siglaPartnerText == variableId) {
            setSiglaPartnerText((java.lang.String) variable);
        }
        else if (BR.siglaPartnerChallengerText == variableId) {
            setSiglaPartnerChallengerText((java.lang.String) variable);
        }
        else if (BR.statusGeneralBackground == variableId) {
            // The Drawable is stored and flagged but not applied to any view by this class.
            setStatusGeneralBackground((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.pm.rrss.data.model.Event Event) {
        // The field is written outside the lock; only the dirty bits are guarded by it.
        this.mEvent = Event;
        synchronized(this) {
            // The OR keeps bits set by other setters. For example, calling setDate and then
            // setTime before a pass leaves 0x2 | 0x4 = 0x6, so that one pass sees both.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells callbacks registered on this binding that BR.event changed,
        // before the rebind is requested.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    public void setShowEditButtons(@Nullable android.view.View.OnClickListener ShowEditButtons) {
        this.mShowEditButtons = ShowEditButtons;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showEditButtons);
        super.requestRebind();
    }
    public void setHideEditButtons(@Nullable android.view.View.OnClickListener HideEditButtons) {
        this.mHideEditButtons = HideEditButtons;
        synchronized(this) {
            // 0x10 is flag 4; the six listener setters use the bits 0x8 through 0x100.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hideEditButtons);
        super.requestRebind();
    }
    public void setAddSets(@Nullable android.view.View.OnClickListener AddSets) {
        this.mAddSets = AddSets;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The BR id has a capital A, matching the AddSets branch in setVariable.
        notifyPropertyChanged(BR.AddSets);
        super.requestRebind();
    }
    public void setRmSets(@Nullable android.view.View.OnClickListener RmSets) {
        this.mRmSets = RmSets;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.RmSets);
        super.requestRebind();
    }
    public void setConfirmSets(@Nullable android.view.View.OnClickListener ConfirmSets) {
        this.mConfirmSets = ConfirmSets;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.confirmSets);
        super.requestRebind();
    }
    public void setValidateResult(@Nullable android.view.View.OnClickListener ValidateResult) {
        this.mValidateResult = ValidateResult;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.validateResult);
        super.requestRebind();
    }
    public void setSiglaCurrentText(@Nullable java.lang.String SiglaCurrentText) {
        this.mSiglaCurrentText = SiglaCurrentText;
        synchronized(this) {
            // The four sigla strings use the bits 0x200 through 0x1000, one bit each.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.siglaCurrentText);
        super.requestRebind();
    }
    public void setSiglaChallengedText(@Nullable java.lang.String SiglaChallengedText) {
        this.mSiglaChallengedText = SiglaChallengedText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.siglaChallengedText);
        super.requestRebind();
    }
    public void setSiglaPartnerText(@Nullable java.lang.String SiglaPartnerText) {
        this.mSiglaPartnerText = SiglaPartnerText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.siglaPartnerText);
        super.requestRebind();
    }
    public void setSiglaPartnerChallengerText(@Nullable java.lang.String SiglaPartnerChallengerText) {
        this.mSiglaPartnerChallengerText = SiglaPartnerChallengerText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.siglaPartnerChallengerText);
        super.requestRebind();
    }
    public void setStatusGeneralBackground(@Nullable android.graphics.drawable.Drawable StatusGeneralBackground) {
        this.mStatusGeneralBackground = StatusGeneralBackground;
        synchronized(this) {
            // 0x2000 is flag 13, the highest variable bit, just below the invalidate bit 0x4000.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.statusGeneralBackground);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0, so there is
        // nothing to react to and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. No view updates follow, so a pass only
        // leaves mDirtyFlags at 0 and hasPendingBindings then returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): date
        flag 2 (0x4L): time
        flag 3 (0x8L): showEditButtons
        flag 4 (0x10L): hideEditButtons
        flag 5 (0x20L): addSets
        flag 6 (0x40L): rmSets
        flag 7 (0x80L): confirmSets
        flag 8 (0x100L): validateResult
        flag 9 (0x200L): siglaCurrentText
        flag 10 (0x400L): siglaChallengedText
        flag 11 (0x800L): siglaPartnerText
        flag 12 (0x1000L): siglaPartnerChallengerText
        flag 13 (0x2000L): statusGeneralBackground
        flag 14 (0x4000L): null
    flag mapping end*/
    //end
}
