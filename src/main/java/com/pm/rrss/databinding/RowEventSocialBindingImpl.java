/*
 * Binds one social event row to its views. Callers hand in fifteen values through the typed
 * setters or through setVariable. Each setter stores its value, sets its own bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes those bits and clears them in one locked
 * step, derives texts and visibilities from the stored values, and writes to a view only when one
 * of its inputs changed. Bit 0x8000 stands for a full refresh, which invalidateAll sets when the
 * binding is built.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pm.rrss.BR;
import com.pm.rrss.R;
import com.pm.rrss.adapters.BindingAdaptersKt;
import com.pm.rrss.data.model.Category;
import com.pm.rrss.data.model.Club;
import com.pm.rrss.data.model.Event;
import com.pm.rrss.data.model.Group;
import com.pm.rrss.data.model.GroupEx;

/**
 * The bound values live in fields inherited from RowEventSocialBinding, such as mStatusBorder, and
 * are assigned here. The views are passed to the superclass constructor in a fixed order that has
 * to match its parameter list.
 */
public class RowEventSocialBindingImpl extends RowEventSocialBinding  {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings for this row.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array for views that have an ID but no bound
     * expression, so mapBindings can still place them.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 23 to 25 come after the bound views in slots 0 to 22. All three go to the
        // superclass, but none of them gets setTag(null) or any binding below.
        sViewsWithIds.put(R.id.ibDelete, 23);
        sViewsWithIds.put(R.id.pnlCentral, 24);
        sViewsWithIds.put(R.id.imgMatchType, 25);
    }
    /**
     * Slot 5 of the bindings array is kept only in this class. It shows unreadMessages and is
     * hidden when that text is empty.
     */
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root view and fills a 26-slot array, one slot for each view index from
     * 0 to 25, before the private constructor unpacks it.
     */
    public RowEventSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the number of observable fields watched, which fits onFieldChange
     * always returning false. The slot order below must match the superclass parameter order. A
     * mismatch can show up as a ClassCastException or as a view bound to the wrong data.
     */
    private RowEventSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag on each bound view once mapBindings has placed it in the array. The
        // ID-only views in slots 23 to 25 are not touched.
        this.ivChallenged.setTag(null);
        this.ivChallengedPartner.setTag(null);
        this.ivCurrentPlayer.setTag(null);
        this.ivPartner.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pnlMatch.setTag(null);
        this.pnlPlayers.setTag(null);
        this.pnlType.setTag(null);
        this.siglaChallenged.setTag(null);
        this.siglaCurrentPlayer.setTag(null);
        this.siglaPartner.setTag(null);
        this.siglaPartnerChallenger.setTag(null);
        this.tvCategory.setTag(null);
        this.tvChallenged.setTag(null);
        this.tvChallengedPartner.setTag(null);
        this.tvClub.setTag(null);
        this.tvCurrentPlayer.setTag(null);
        this.tvDate.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvPartner.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvVersus.setTag(null);
        // Links the root view to this binding, so the binding can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every view gets its initial
        // value even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.statusBorder == variableId) {
            setStatusBorder((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.team2FirstPlayerName == variableId) {
            setTeam2FirstPlayerName((String) variable);
        }
        else if (BR.statusText == variableId) {
            setStatusText((String) variable);
        }
        else if (BR.background == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.team1SecondPlayerName == variableId) {
            setTeam1SecondPlayerName((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.eventEx == variableId) {
            setEventEx((com.pm.rrss.data.model.EventEx) variable);
        }
        else if (BR.showType == variableId) {
            setShowType((java.lang.Integer) variable);
        }
        else if (BR.siglaPartnerChallengerText == variableId) {
            setSiglaPartnerChallengerText((String) variable);
        }
        else if (BR.siglaCurrentPlayerText == variableId) {
            setSiglaCurrentPlayerText((String) variable);
        }
        else if (BR.unreadMessages == variableId) {
            setUnreadMessages((String) variable);
        }
        else if (BR.siglaChallengedText == variableId) {
            setSiglaChallengedText((String) variable);
        }
        else if (BR.team2SecondPlayerName == variableId) {
            setTeam2SecondPlayerName((String) variable);
        }
        else if (BR.team1FirstPlayerName == variableId) {
            setTeam1FirstPlayerName((String) variable);
        }
        else if (BR.siglaPartnerText == variableId) {
            setSiglaPartnerText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusBorder(android.graphics.drawable.Drawable StatusBorder) {
        this.mStatusBorder = StatusBorder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusBorder);
        super.requestRebind();
    }
    @Override
    public void setTeam2FirstPlayerName(String Team2FirstPlayerName) {
        this.mTeam2FirstPlayerName = Team2FirstPlayerName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.team2FirstPlayerName);
        super.requestRebind();
    }
    @Override
    public void setStatusText(String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.statusText);
        super.requestRebind();
    }
    @Override
    public void setBackground(android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    @Override
    public void setTeam1SecondPlayerName(String Team1SecondPlayerName) {
        this.mTeam1SecondPlayerName = Team1SecondPlayerName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.team1SecondPlayerName);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setEventEx(com.pm.rrss.data.model.EventEx EventEx) {
        this.mEventEx = EventEx;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.eventEx);
        super.requestRebind();
    }
    @Override
    public void setShowType(java.lang.Integer ShowType) {
        this.mShowType = ShowType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showType);
        super.requestRebind();
    }
    @Override
    public void setSiglaPartnerChallengerText(String SiglaPartnerChallengerText) {
        this.mSiglaPartnerChallengerText = SiglaPartnerChallengerText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.siglaPartnerChallengerText);
        super.requestRebind();
    }
    @Override
    public void setSiglaCurrentPlayerText(String SiglaCurrentPlayerText) {
        this.mSiglaCurrentPlayerText = SiglaCurrentPlayerText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.siglaCurrentPlayerText);
        super.requestRebind();
    }
    @Override
    public void setUnreadMessages(String UnreadMessages) {
        this.mUnreadMessages = UnreadMessages;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.unreadMessages);
        super.requestRebind();
    }
    @Override
    public void setSiglaChallengedText(String SiglaChallengedText) {
        this.mSiglaChallengedText = SiglaChallengedText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.siglaChallengedText);
        super.requestRebind();
    }
    @Override
    public void setTeam2SecondPlayerName(String Team2SecondPlayerName) {
        this.mTeam2SecondPlayerName = Team2SecondPlayerName;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.team2SecondPlayerName);
        super.requestRebind();
    }
    @Override
    public void setTeam1FirstPlayerName(String Team1FirstPlayerName) {
        this.mTeam1FirstPlayerName = Team1FirstPlayerName;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.team1FirstPlayerName);
        super.requestRebind();
    }
    @Override
    public void setSiglaPartnerText(String SiglaPartnerText) {
        this.mSiglaPartnerText = SiglaPartnerText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.siglaPartnerText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. If a setter runs during this pass, it
        // sets its bit in the cleared field and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.graphics.drawable.Drawable statusBorder = mStatusBorder;
        java.lang.String team2FirstPlayerName = mTeam2FirstPlayerName;
        java.lang.String statusText = mStatusText;
        android.graphics.drawable.Drawable background = mBackground;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String team1SecondPlayerName = mTeam1SecondPlayerName;
        com.pm.rrss.data.model.EventEx eventEx = mEventEx;
        java.lang.Integer showType = mShowType;
        java.lang.String siglaChallengedText = mSiglaChallengedText;
        java.lang.String siglaCurrentPlayerText = mSiglaCurrentPlayerText;
        java.lang.String unreadMessages = mUnreadMessages;
        java.lang.String siglaPartnerText = mSiglaPartnerText;
        java.lang.String team2SecondPlayerName = mTeam2SecondPlayerName;
        java.lang.String team1FirstPlayerName = mTeam1FirstPlayerName;
        java.lang.String siglaPartnerChallengerText = mSiglaPartnerChallengerText;

        // These defaults hold when a block is skipped or a link in the chain is null. Strings stay
        // null, ints stay 0 (which equals View.VISIBLE), and booleans stay false.
        java.lang.String eventExTeam1Avatar = null;
        java.lang.String eventExTeam1SecondAvatar = null;
        java.lang.String eventExTeam2Avatar = null;
        java.lang.String eventExTeam2SecondAvatar = null;
        java.lang.String eventExEventSetsToString = null;
        java.lang.String eventExEventMatchDate = null;
        java.lang.String eventExEventHour = null;
        java.lang.String eventExCategoryName = null;
        java.lang.String eventExClubName = null;
        java.lang.String eventExGroupNameGroup = null;
        int eventExCategoryVisibility = 0;
        int eventExClubVisibility = 0;
        int showTypeInt = 0;
        boolean siglaPartnerChallengerTextIsNull = false;
        boolean siglaCurrentPlayerTextIsNull = false;
        boolean siglaChallengedTextIsNull = false;
        boolean siglaPartnerTextIsNull = false;
        boolean unreadMessagesIsEmpty = false;
        int unreadMessagesVisibility = 0;
        boolean siglaPartnerChallengerTextIsEmpty = false;
        boolean siglaCurrentPlayerTextIsEmpty = false;
        boolean siglaChallengedTextIsEmpty = false;
        boolean siglaPartnerTextIsEmpty = false;
        int siglaPartnerChallengerVisibility = 0;
        int siglaCurrentPlayerVisibility = 0;
        int siglaChallengedVisibility = 0;
        int siglaPartnerVisibility = 0;

        // Follows eventEx to event and then to group, category and club, stopping at the first
        // null. If eventEx is null, every derived string stays null. tvCategory and tvClub then
        // end up GONE, and the avatars, group name and sets text are bound to null.
        if ((dirtyFlags & 0x8040L) != 0) {
                Event eventExEvent = null;
                GroupEx eventExGroup = null;
                Group eventExGroupGroup = null;
                Category eventExCategory = null;
                Club eventExClub = null;

                if (eventEx != null) {
                    // read eventEx.team1SecondAvatar
                    eventExTeam1SecondAvatar = eventEx.getTeam1SecondAvatar();
                    // read eventEx.team2Avatar
                    eventExTeam2Avatar = eventEx.getTeam2Avatar();
                    // read eventEx.team2SecondAvatar
                    eventExTeam2SecondAvatar = eventEx.getTeam2SecondAvatar();
                    // read eventEx.event
                    eventExEvent = eventEx.getEvent();
                    // read eventEx.team1Avatar
                    eventExTeam1Avatar = eventEx.getTeam1Avatar();
                }


                if (eventExEvent != null) {
                    // read eventEx.event.setsToString
                    eventExEventSetsToString = eventExEvent.getSetsToString();
                    // read eventEx.event.group
                    eventExGroup = eventExEvent.getGroup();
                    // read eventEx.event.matchDate
                    eventExEventMatchDate = eventExEvent.getMatchDate();
                    // read eventEx.event.category
                    eventExCategory = eventExEvent.getCategory();
                    // read eventEx.event.club
                    eventExClub = eventExEvent.getClub();
                    // read eventEx.event.hour
                    eventExEventHour = eventExEvent.getHour();
                }


                if (eventExGroup != null) {
                    // read eventEx.event.group.group
                    eventExGroupGroup = eventExGroup.getGroup();
                }


                // read eventEx.event.category != null
                boolean eventExCategoryNotNull = eventExCategory != null;
                // read eventEx.event.club != null
                boolean eventExClubNotNull = eventExClub != null;
            // Records which side of each null test was taken as high bits in the local dirtyFlags.
            // These bits never reach mDirtyFlags, which was already cleared.
            if((dirtyFlags & 0x8040L) != 0) {
                if(eventExCategoryNotNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x8040L) != 0) {
                if(eventExClubNotNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
                // read eventEx.event.category == null ? null : eventEx.event.category.name
                eventExCategoryName = eventExCategory != null ? eventExCategory.getName() : null;
                // read eventEx.event.club == null ? null : eventEx.event.club.name
                eventExClubName = eventExClub != null ? eventExClub.getName() : null;
                // read eventEx.event.group.group == null ? null : eventEx.event.group.group.nameGroup
                eventExGroupNameGroup = eventExGroupGroup != null ? eventExGroupGroup.getNameGroup() : null;
                // read eventEx.event.club != null ? View.VISIBLE : View.GONE
                eventExClubVisibility = eventExClubNotNull ? View.VISIBLE : View.GONE;
                // read eventEx.event.category != null ? View.VISIBLE : View.GONE
                eventExCategoryVisibility = eventExCategoryNotNull ? View.VISIBLE : View.GONE;
        }
        // safeUnbox turns a null showType into 0, which equals View.VISIBLE, so with no showType
        // set pnlType and tvGroupName stay shown. Any other number is passed to setVisibility as
        // it is.
        if ((dirtyFlags & 0x8080L) != 0) {
                // read showType, used directly as a visibility value
                showTypeInt = ViewDataBinding.safeUnbox(showType);
        }
        // Each sigla null test sets a marker bit, here 0x10000 when the text is not null. That bit
        // gates the later isEmpty() call, so isEmpty() is never called on a null text in this
        // pass.
        if ((dirtyFlags & 0x8100L) != 0) {
                siglaPartnerChallengerTextIsNull = siglaPartnerChallengerText == null;
            if((dirtyFlags & 0x8100L) != 0) {
                if(siglaPartnerChallengerTextIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x8200L) != 0) {
                siglaCurrentPlayerTextIsNull = siglaCurrentPlayerText == null;
            if((dirtyFlags & 0x8200L) != 0) {
                if(siglaCurrentPlayerTextIsNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // A null unreadMessages leaves unreadMessagesIsEmpty false, so mboundView5 is VISIBLE with
        // no text. An empty string hides it, and a value like "3" shows it.
        if ((dirtyFlags & 0x8400L) != 0) {
                // read unreadMessages.isEmpty()
                if (unreadMessages != null) {
                    unreadMessagesIsEmpty = unreadMessages.isEmpty();
                }
            if((dirtyFlags & 0x8400L) != 0) {
                if(unreadMessagesIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read unreadMessages.isEmpty() ? View.GONE : View.VISIBLE
                unreadMessagesVisibility = unreadMessagesIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x8800L) != 0) {
                siglaChallengedTextIsNull = siglaChallengedText == null;
            if((dirtyFlags & 0x8800L) != 0) {
                if(siglaChallengedTextIsNull) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // Mask 0xc000 is bit 0x4000 (siglaPartnerText) plus the full-refresh bit 0x8000.
        if ((dirtyFlags & 0xc000L) != 0) {
                siglaPartnerTextIsNull = siglaPartnerText == null;
            if((dirtyFlags & 0xc000L) != 0) {
                if(siglaPartnerTextIsNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        // the isEmpty() checks only run for texts flagged as non-null above
        if ((dirtyFlags & 0x10000L) != 0 && siglaPartnerChallengerText != null) {
                siglaPartnerChallengerTextIsEmpty = siglaPartnerChallengerText.isEmpty();
        }
        if ((dirtyFlags & 0x1000000L) != 0 && siglaCurrentPlayerText != null) {
                siglaCurrentPlayerTextIsEmpty = siglaCurrentPlayerText.isEmpty();
        }
        if ((dirtyFlags & 0x1000000000L) != 0 && siglaChallengedText != null) {
                siglaChallengedTextIsEmpty = siglaChallengedText.isEmpty();
        }
        if ((dirtyFlags & 0x400000L) != 0 && siglaPartnerText != null) {
                siglaPartnerTextIsEmpty = siglaPartnerText.isEmpty();
        }

        // A sigla view is hidden when its text is null or empty. For example, "AB" sets 0x10000,
        // isEmpty is false, hidden is false and the view becomes VISIBLE. A null text goes
        // straight to GONE without calling isEmpty.
        if ((dirtyFlags & 0x8100L) != 0) {
                boolean hidden = siglaPartnerChallengerTextIsNull ? true : siglaPartnerChallengerTextIsEmpty;
            if((dirtyFlags & 0x8100L) != 0) {
                if(hidden) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                siglaPartnerChallengerVisibility = hidden ? View.GONE : View.VISIBLE;
        }
        // The same null-or-empty rule applies to siglaPartner, gated by 0xc000.
        if ((dirtyFlags & 0xc000L) != 0) {
                boolean hidden = siglaPartnerTextIsNull ? true : siglaPartnerTextIsEmpty;
            if((dirtyFlags & 0xc000L) != 0) {
                if(hidden) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                siglaPartnerVisibility = hidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x8200L) != 0) {
                boolean hidden = siglaCurrentPlayerTextIsNull ? true : siglaCurrentPlayerTextIsEmpty;
            if((dirtyFlags & 0x8200L) != 0) {
                if(hidden) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                siglaCurrentPlayerVisibility = hidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x8800L) != 0) {
                boolean hidden = siglaChallengedTextIsNull ? true : siglaChallengedTextIsEmpty;
            if((dirtyFlags & 0x8800L) != 0) {
                if(hidden) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                siglaChallengedVisibility = hidden ? View.GONE : View.VISIBLE;
        }

        // Team 1 avatars go to ivCurrentPlayer and ivPartner, and team 2 avatars go to
        // ivChallenged and ivChallengedPartner, each through bindImagePlayerFromUrl. tvCategory
        // and tvClub get their text and visibility together, so a missing category or club hides
        // its view instead of showing it empty.
        if ((dirtyFlags & 0x8040L) != 0) {
            BindingAdaptersKt.bindImagePlayerFromUrl(this.ivChallenged, eventExTeam2Avatar);
            BindingAdaptersKt.bindImagePlayerFromUrl(this.ivChallengedPartner, eventExTeam2SecondAvatar);
            BindingAdaptersKt.bindImagePlayerFromUrl(this.ivCurrentPlayer, eventExTeam1Avatar);
            BindingAdaptersKt.bindImagePlayerFromUrl(this.ivPartner, eventExTeam1SecondAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, eventExCategoryName);
            this.tvCategory.setVisibility(eventExCategoryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClub, eventExClubName);
            this.tvClub.setVisibility(eventExClubVisibility);
            // The date and hour go into hints rather than text, so they appear only while tvDate
            // and tvTime have no text of their own.
            this.tvDate.setHint(eventExEventMatchDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, eventExGroupNameGroup);
            this.tvTime.setHint(eventExEventHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersus, eventExEventSetsToString);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, unreadMessages);
            this.mboundView5.setVisibility(unreadMessagesVisibility);
        }
        // Gated only by 0x20 and the full refresh, so a new eventEx does not set the listener
        // again.
        if ((dirtyFlags & 0x8020L) != 0) {
            this.pnlMatch.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pnlPlayers, statusBorder);
        }
        // pnlType and tvGroupName share one visibility value. The text of tvGroupName comes from
        // the eventEx block, so its text and visibility update independently.
        if ((dirtyFlags & 0x8080L) != 0) {
            this.pnlType.setVisibility(showTypeInt);
            this.tvGroupName.setVisibility(showTypeInt);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siglaChallenged, siglaChallengedText);
            this.siglaChallenged.setVisibility(siglaChallengedVisibility);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siglaCurrentPlayer, siglaCurrentPlayerText);
            this.siglaCurrentPlayer.setVisibility(siglaCurrentPlayerVisibility);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siglaPartner, siglaPartnerText);
            this.siglaPartner.setVisibility(siglaPartnerVisibility);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siglaPartnerChallenger, siglaPartnerChallengerText);
            this.siglaPartnerChallenger.setVisibility(siglaPartnerChallengerVisibility);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallenged, team2FirstPlayerName);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengedPartner, team2SecondPlayerName);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPlayer, team1FirstPlayerName);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartner, team1SecondPlayerName);
        }
        // The background and text of tvStatus use separate masks, 0x8008 and 0x8004, so each is
        // set only when its own variable changes.
        if ((dirtyFlags & 0x8008L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatus, background);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor overwrites it with 0x8000 before
     * the first pass. Every later read and write in this class happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
