/*
 * Binds a reservation detail screen to a BookingViewModel, and forwards a set of click listeners,
 * drawables and strings to an included match row (pnlMatch). Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. Changes in the view model's publicMatch,
 * bookSelected and availableSelected LiveData, and in pnlMatch itself, set the four lowest bits
 * through onFieldChange. executeBindings takes and clears the flags under the lock, derives texts
 * and visibilities from the view model, writes only the views whose input bits are set, and then
 * runs the child row's bindings. Text typed into tvClubName flows back into the club object
 * through tvClubNameTextAttrChanged.
 */
package com.zalletor.zalletor.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.BindingAdaptersKt;
import com.zalletor.zalletor.model.AvailabilityCourt;
import com.zalletor.zalletor.model.Booking;
import com.zalletor.zalletor.model.BookingDetailResponse;
import com.zalletor.zalletor.model.Cancellation;
import com.zalletor.zalletor.model.ClubInfoBooking;
import com.zalletor.zalletor.model.Court;
import com.zalletor.zalletor.model.Transactions;
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel;
import com.pm.rrss.data.model.Event;
import com.pm.rrss.data.model.EventEx;

/**
 * The public view fields such as imvClubImg, tvClubName and pnlMatch, and the m-prefixed variable
 * fields read below, come from FragmentReservationHistoryDetailBinding. This class adds the views
 * it keeps private, the dirty-bit bookkeeping and the code that turns view model state into view
 * state.
 */
public class FragmentReservationHistoryDetailBindingImpl extends FragmentReservationHistoryDetailBinding  {

    /**
     * Describes the layout's include. Slot 14 of the 27 mapped slots hosts the row_match_booking
     * layout, and the binding for that include is stored in slot 21, which the constructor passes
     * on as pnlMatch.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by id alone. They go into slots 22 to 26, which the constructor hands
     * to the base class, and no binding expression in executeBindings writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 27 must equal the slot count passed to mapBindings in the public constructor, or the
        // bindings array would be too short for the indexes used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The three arrays are parallel: the included layout's name, the slot that receives its
        // binding (21), and its layout resource.
        sIncludes.setIncludes(14, 
            new String[] {"row_match_booking"},
            new int[] {21},
            new int[] {R.layout.row_match_booking});
        // Each put pairs a view id with a fixed slot. Example: R.id.listProducts goes to slot 23,
        // which the private constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_content, 22);
        sViewsWithIds.put(R.id.listProducts, 23);
        sViewsWithIds.put(R.id.pnlSwitch, 24);
        sViewsWithIds.put(R.id.lblAutomatic, 25);
        sViewsWithIds.put(R.id.lblAutomaticEx, 26);
    }
    // views
    @NonNull
    private final AppCompatTextView tvCancelation;
    /**
     * lyMatchRow's visibility comes from createMatchVisibility. It is VISIBLE when the booking's
     * match id is null or empty, and GONE otherwise.
     */
    @NonNull
    private final LinearLayout lyMatchRow;
    @NonNull
    private final MaterialButton btnCreateMatch;
    /**
     * lyPublicMatch is the slot-14 view that holds the included row. It is GONE whenever the
     * publicMatch LiveData has no value.
     */
    @NonNull
    private final LinearLayout lyPublicMatch;
    /**
     * pnlAutoInscription is shown only when the public match event reports isPublicMatch().
     * swAutoInscription is checked only when the event's autoInscription equals 1.
     */
    @NonNull
    private final ConstraintLayout pnlAutoInscription;
    @NonNull
    private final SwitchMaterial swAutoInscription;
    /**
     * The visibility of btnRemoveLink and btnGoToMatch is worked out late in executeBindings, from
     * the booking's match id together with the event's group and public flag.
     */
    @NonNull
    private final MaterialButton btnRemoveLink;
    @NonNull
    private final MaterialButton btnGoToMatch;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvClubNameTextAttrChanged = new InverseBindingListener() {
        // Runs when tvClubName's text changes. It reads the current text and walks viewModel,
        // bookSelected, its value, transactions and club, and stops quietly at the first null
        // link. Only when every link exists does the text end up in the club's name.
        @Override
        public void onChange() {
            // Inverse of viewModel.bookSelected.transactions.club.name
            //         is viewModel.bookSelected.transactions.club.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvClubName);
            // localize variables for thread safety
            // viewModel.bookSelected.value
            BookingDetailResponse viewModelBookSelectedValue = null;
            // viewModel.bookSelected.transactions
            Transactions viewModelBookSelectedTransactions = null;
            // viewModel.bookSelected.transactions.club
            ClubInfoBooking viewModelBookSelectedTransactionsClub = null;
            // viewModel
            BookingViewModel viewModel = mViewModel;
            // viewModel.bookSelected != null
            boolean viewModelBookSelectedJavaLangObjectNull = false;
            // viewModel.bookSelected.value != null
            boolean viewModelBookSelectedValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bookSelected
            MediatorLiveData<BookingDetailResponse> viewModelBookSelected = null;
            // viewModel.bookSelected.transactions != null
            boolean viewModelBookSelectedTransactionsJavaLangObjectNull = false;
            // viewModel.bookSelected.transactions.club != null
            boolean viewModelBookSelectedTransactionsClubJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Each nested check guards the next getter call. A null view model, LiveData, value,
            // transactions or club drops the edit rather than throwing.
            if (viewModelJavaLangObjectNull) {


                viewModelBookSelected = viewModel.getBookSelected();

                viewModelBookSelectedJavaLangObjectNull = (viewModelBookSelected) != (null);
                if (viewModelBookSelectedJavaLangObjectNull) {


                    viewModelBookSelectedValue = viewModelBookSelected.getValue();

                    viewModelBookSelectedValueJavaLangObjectNull = (viewModelBookSelectedValue) != (null);
                    if (viewModelBookSelectedValueJavaLangObjectNull) {


                        viewModelBookSelectedTransactions = viewModelBookSelectedValue.getTransactions();

                        viewModelBookSelectedTransactionsJavaLangObjectNull = (viewModelBookSelectedTransactions) != (null);
                        if (viewModelBookSelectedTransactionsJavaLangObjectNull) {


                            viewModelBookSelectedTransactionsClub = viewModelBookSelectedTransactions.getClub();

                            viewModelBookSelectedTransactionsClubJavaLangObjectNull = (viewModelBookSelectedTransactionsClub) != (null);
                            if (viewModelBookSelectedTransactionsClubJavaLangObjectNull) {




                                // This changes only the club object in memory. No dirty bit is set
                                // here, so the write does not by itself schedule a rebind of this
                                // binding.
                                viewModelBookSelectedTransactionsClub.setName(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 27-slot array, using the include and id
     * tables above. The private constructor then casts each slot to its view type.
     */
    public FragmentReservationHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentReservationHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local slots. It matches localFieldId 0 to 3 in
        // onFieldChange: three LiveData values plus pnlMatch. The remaining arguments must stay in
        // the order the base constructor declares.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (RecyclerView) bindings[23]
            , (LinearLayout) bindings[22]
            , (RowMatchBookingBinding) bindings[21]
            , (LinearLayout) bindings[24]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        // Every view that is bound by an expression gets its tag cleared once it has been mapped,
        // as the lines below also do for the other bound views.
        this.imvClubImg.setTag(null);
        // Slots 11 to 19 belong to the views this class keeps private. Slot 14 is lyPublicMatch,
        // the parent of the include.
        this.tvCancelation = (AppCompatTextView) bindings[11];
        this.tvCancelation.setTag(null);
        this.lyMatchRow = (LinearLayout) bindings[12];
        this.lyMatchRow.setTag(null);
        this.btnCreateMatch = (MaterialButton) bindings[13];
        this.btnCreateMatch.setTag(null);
        this.lyPublicMatch = (LinearLayout) bindings[14];
        this.lyPublicMatch.setTag(null);
        this.pnlAutoInscription = (ConstraintLayout) bindings[16];
        this.pnlAutoInscription.setTag(null);
        this.swAutoInscription = (SwitchMaterial) bindings[17];
        this.swAutoInscription.setTag(null);
        this.btnRemoveLink = (MaterialButton) bindings[18];
        this.btnRemoveLink.setTag(null);
        this.btnGoToMatch = (MaterialButton) bindings[19];
        this.btnGoToMatch.setTag(null);
        // Registers the included row as a child binding, so its rebinds are coordinated with this
        // one.
        setContainedBinding(this.pnlMatch);
        this.rootView.setTag(null);
        this.tvClubAddress.setTag(null);
        this.tvClubName.setTag(null);
        this.tvCourtName.setTag(null);
        this.tvCourtType.setTag(null);
        this.tvDuration.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvNoGroupAccess.setTag(null);
        this.tvParcialPayment.setTag(null);
        this.tvReservationDate.setTag(null);
        this.tvReservationPrice.setTag(null);
        this.tvStartDate.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind. Until then the setters' bits have nothing to apply to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400000 sits above all the variable and LiveData bits (0x1 to 0x200000).
                // Every mask that guards a view write in executeBindings includes it, so this
                // single bit refreshes the whole screen. It also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x400000L;
        }
        // The child row is invalidated as well, so that it redraws fully in the same pass.
        pnlMatch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pnlMatch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on numeric variable ids. Each branch casts to the type its setter expects, so
        // a value of the wrong type throws ClassCastException. The ids match the ones the setters
        // pass to notifyPropertyChanged.
        if (39 == variableId) {
            setCreateMatchClick((View.OnClickListener) variable);
        }
        else if (176 == variableId) {
            setTeam2FirstPlayerName((String) variable);
        }
        else if (170 == variableId) {
            setStatusText((String) variable);
        }
        else if (190 == variableId) {
            setToogleAutoInscription((View.OnClickListener) variable);
        }
        else if (131 == variableId) {
            setRemoveLinkMatch((View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setBackClick((View.OnClickListener) variable);
        }
        else if (157 == variableId) {
            setSiglaChallengedText((String) variable);
        }
        else if (178 == variableId) {
            setTeam2SecondPlayerName((String) variable);
        }
        else if (172 == variableId) {
            setTeam1FirstPlayerName((String) variable);
        }
        else if (161 == variableId) {
            setSiglaPartnerText((String) variable);
        }
        else if (168 == variableId) {
            setStatusBorder((Drawable) variable);
        }
        else if (63 == variableId) {
            setGoToMatch((View.OnClickListener) variable);
        }
        else if (174 == variableId) {
            setTeam1SecondPlayerName((String) variable);
        }
        else if (160 == variableId) {
            setSiglaPartnerChallengerText((String) variable);
        }
        else if (158 == variableId) {
            setSiglaCurrentPlayerText((String) variable);
        }
        else if (18 == variableId) {
            setCancelationClick((View.OnClickListener) variable);
        }
        else if (169 == variableId) {
            setStatusGeneralBackground((Drawable) variable);
        }
        else if (201 == variableId) {
            setViewModel((BookingViewModel) variable);
        }
        else {
            // Unknown ids leave every field untouched and report false, so the caller can tell
            // that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by the setters below: store the value, set its own bit (here 0x10) under the
     * lock, announce the change under the same id used in setVariable, and request a rebind.
     * executeBindings applies this listener only when mask 0x400010 matches.
     */
    public void setCreateMatchClick(@Nullable View.OnClickListener CreateMatchClick) {
        this.mCreateMatchClick = CreateMatchClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setTeam2FirstPlayerName(@Nullable String Team2FirstPlayerName) {
        this.mTeam2FirstPlayerName = Team2FirstPlayerName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reaches the child row through mask 0x400040 at the end of executeBindings. Setting
     * the text here does not write to any view in this layout directly.
     */
    public void setStatusText(@Nullable String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    public void setToogleAutoInscription(@Nullable View.OnClickListener ToogleAutoInscription) {
        this.mToogleAutoInscription = ToogleAutoInscription;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    public void setRemoveLinkMatch(@Nullable View.OnClickListener RemoveLinkMatch) {
        this.mRemoveLinkMatch = RemoveLinkMatch;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setBackClick(@Nullable View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
    }
    public void setSiglaChallengedText(@Nullable String SiglaChallengedText) {
        this.mSiglaChallengedText = SiglaChallengedText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public void setTeam2SecondPlayerName(@Nullable String Team2SecondPlayerName) {
        this.mTeam2SecondPlayerName = Team2SecondPlayerName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    public void setTeam1FirstPlayerName(@Nullable String Team1FirstPlayerName) {
        this.mTeam1FirstPlayerName = Team1FirstPlayerName;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public void setSiglaPartnerText(@Nullable String SiglaPartnerText) {
        this.mSiglaPartnerText = SiglaPartnerText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    /**
     * The two drawables (bits 0x4000 and 0x100000) are passed on to pnlMatch as they are.
     */
    public void setStatusBorder(@Nullable Drawable StatusBorder) {
        this.mStatusBorder = StatusBorder;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public void setGoToMatch(@Nullable View.OnClickListener GoToMatch) {
        this.mGoToMatch = GoToMatch;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setTeam1SecondPlayerName(@Nullable String Team1SecondPlayerName) {
        this.mTeam1SecondPlayerName = Team1SecondPlayerName;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    public void setSiglaPartnerChallengerText(@Nullable String SiglaPartnerChallengerText) {
        this.mSiglaPartnerChallengerText = SiglaPartnerChallengerText;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setSiglaCurrentPlayerText(@Nullable String SiglaCurrentPlayerText) {
        this.mSiglaCurrentPlayerText = SiglaCurrentPlayerText;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public void setCancelationClick(@Nullable View.OnClickListener CancelationClick) {
        this.mCancelationClick = CancelationClick;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setStatusGeneralBackground(@Nullable Drawable StatusGeneralBackground) {
        this.mStatusGeneralBackground = StatusGeneralBackground;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 together with the full-refresh bit forms the 0x600000 group. Every block that
     * reads the view model checks a mask containing it, so swapping the view model re-reads and
     * re-registers all three LiveData sources.
     */
    public void setViewModel(@Nullable BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to the included row. LiveData in data binding is only
        // observed once a lifecycle owner is set, so without this the row's own LiveData would not
        // update it.
        super.setLifecycleOwner(lifecycleOwner);
        pnlMatch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPublicMatch((MediatorLiveData<EventEx>) object, fieldId);
            case 1 :
                return onChangeViewModelBookSelected((MediatorLiveData<BookingDetailResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelAvailableSelected((MediatorLiveData<AvailabilityCourt>) object, fieldId);
            case 3 :
                return onChangePnlMatch((RowMatchBookingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPublicMatch(MediatorLiveData<EventEx> ViewModelPublicMatch, int fieldId) {
        // A fieldId of 0 means the whole observed object changed, which is how LiveData updates
        // are reported. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookSelected(MediatorLiveData<BookingDetailResponse> ViewModelBookSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableSelected(MediatorLiveData<AvailabilityCourt> ViewModelAvailableSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePnlMatch(RowMatchBookingBinding PnlMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        // All fields are copied into locals first, so the whole pass works from one consistent
        // snapshot even if a setter runs meanwhile.
        View.OnClickListener createMatchClick = mCreateMatchClick;
        String team2FirstPlayerName = mTeam2FirstPlayerName;
        String statusText = mStatusText;
        View.OnClickListener toogleAutoInscription = mToogleAutoInscription;
        View.OnClickListener removeLinkMatch = mRemoveLinkMatch;
        String siglaChallengedText = mSiglaChallengedText;
        String team2SecondPlayerName = mTeam2SecondPlayerName;
        String team1FirstPlayerName = mTeam1FirstPlayerName;
        String siglaPartnerText = mSiglaPartnerText;
        Drawable statusBorder = mStatusBorder;
        View.OnClickListener goToMatch = mGoToMatch;
        String team1SecondPlayerName = mTeam1SecondPlayerName;
        String siglaPartnerChallengerText = mSiglaPartnerChallengerText;
        String siglaCurrentPlayerText = mSiglaCurrentPlayerText;
        View.OnClickListener cancelationClick = mCancelationClick;
        Drawable statusGeneralBackground = mStatusGeneralBackground;
        BookingViewModel viewModel = mViewModel;
        boolean matchIdNull;
        boolean hasMatchId;
        String matchId;
        String desPistaHistory;
        String partialPayment;
        int autoInscriptionPanelVisibility;
        String endTimeString;
        String longTime;
        Event event;
        int publicMatchRowVisibility;
        String startDateString;
        int partialPaymentVisibility;
        int cancellationVisibility;
        String clubImageUrl;
        boolean autoInscriptionChecked;
        String clubName;
        String courtName;
        String courtAddress;
        MediatorLiveData<EventEx> publicMatch;
        String startTimeString;
        String importFormated;
        EventEx publicMatchValue;

        // 0x600007 is the full-refresh bit, the view-model bit and the three LiveData bits. If
        // none of them is set, the else branch at the bottom sets every derived value to null,
        // false or 0.
        if ((dirtyFlags & 0x600007L) != 0) {

            // Handles publicMatch. It runs on bit 0x1, or whenever the view model or a full
            // refresh is pending.
            if ((dirtyFlags & 0x600001L) != 0) {
                // read viewModel.publicMatch
                if (viewModel != null) {
                    publicMatch = viewModel.getPublicMatch();
                } else {
                    publicMatch = null;
                }
                // Subscribes slot 0 to the current LiveData and drops any earlier subscription.
                // Passing null unsubscribes it, which is what happens when the view model is null.
                updateLiveDataRegistration(0, publicMatch);
                // read viewModel.publicMatch.value
                if (publicMatch != null) {
                    publicMatchValue = publicMatch.getValue();
                } else {
                    publicMatchValue = null;
                }
                boolean publicMatchValueNull = publicMatchValue == null;
                // Higher bits like this one record which branch a value took. Some later blocks
                // test these bits so they only compute the operands the chosen branch needs.
                if ((dirtyFlags & 0x600001L) != 0) {
                    if (publicMatchValueNull) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                // read viewModel.publicMatch.value.event
                if (publicMatchValue != null) {
                    event = publicMatchValue.getEvent();
                } else {
                    event = null;
                }
                // Example: a publicMatch value of null gives GONE for lyPublicMatch. Any non-null
                // EventEx gives VISIBLE, even when its event is null.
                publicMatchRowVisibility = publicMatchValueNull ? View.GONE : View.VISIBLE;
                int autoInscription = 0;
                boolean eventPublicMatch;
                if (event != null) {
                    autoInscription = event.getAutoInscription();
                    eventPublicMatch = event.isPublicMatch();
                } else {
                    eventPublicMatch = false;
                }
                if ((dirtyFlags & 0x600001L) != 0) {
                    if (eventPublicMatch) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // With no event, autoInscription stays 0 and the switch is unchecked. Only the
                // value 1 counts as checked, so a value of 2 also leaves it off.
                autoInscriptionChecked = autoInscription == 1;
                autoInscriptionPanelVisibility = eventPublicMatch ? View.VISIBLE : View.GONE;
            } else {
                publicMatch = null;
                autoInscriptionChecked = false;
                publicMatchValue = null;
                event = null;
                publicMatchRowVisibility = 0;
                autoInscriptionPanelVisibility = 0;
            }

            // desPistaHistory and partialPayment are plain getter reads, not LiveData. They
            // refresh only when the view model is set or on a full refresh, not when the view
            // model changes them internally.
            if ((dirtyFlags & 0x600000L) != 0 && viewModel != null) {
                // read viewModel.desPistaHistory
                desPistaHistory = viewModel.getDesPistaHistory();
                // read viewModel.partialPayment
                partialPayment = viewModel.getPartialPayment();
            } else {
                desPistaHistory = null;
                partialPayment = null;
            }

            // 0x600003 includes the publicMatch bit as well, because the match-related
            // visibilities further down depend on both the booking and the public match.
            if ((dirtyFlags & 0x600003L) != 0) {
                // read viewModel.bookSelected
                MediatorLiveData<BookingDetailResponse> bookSelected;
                if (viewModel != null) {
                    bookSelected = viewModel.getBookSelected();
                } else {
                    bookSelected = null;
                }
                // Subscribes slot 1 to bookSelected, so a new booking value marks bit 0x2 through
                // onFieldChange.
                updateLiveDataRegistration(1, bookSelected);
                // read viewModel.bookSelected.value
                BookingDetailResponse bookSelectedValue;
                if (bookSelected != null) {
                    bookSelectedValue = bookSelected.getValue();
                } else {
                    bookSelectedValue = null;
                }

                // The texts and the club image refresh only on a booking change (0x2) or a
                // view-model or full refresh. A publicMatch change alone skips them.
                if ((dirtyFlags & 0x600002L) != 0) {
                    // read viewModel.bookSelected.value.transactions
                    Transactions transactions;
                    if (bookSelectedValue != null) {
                        transactions = bookSelectedValue.getTransactions();
                    } else {
                        transactions = null;
                    }
                    Court transactionsCourt;
                    ClubInfoBooking club;
                    if (transactions != null) {
                        transactionsCourt = transactions.getCourt();
                        importFormated = transactions.getImportFormated();
                        club = transactions.getClub();
                    } else {
                        club = null;
                        transactionsCourt = null;
                        importFormated = null;
                    }
                    // The court address and name come from transactions.court, while the
                    // cancellation policy below comes from booking.court. The two courts are read
                    // separately.
                    if (transactionsCourt != null) {
                        courtAddress = transactionsCourt.stringAddress();
                        courtName = transactionsCourt.getName();
                    } else {
                        courtName = null;
                        courtAddress = null;
                    }
                    if (club != null) {
                        clubImageUrl = club.getImage_url();
                        clubName = club.getName();
                    } else {
                        clubName = null;
                        clubImageUrl = null;
                    }
                } else {
                    clubName = null;
                    courtName = null;
                    importFormated = null;
                    courtAddress = null;
                    clubImageUrl = null;
                }

                // read viewModel.bookSelected.value.booking
                Booking booking;
                // The booking is read whenever this block runs, because its match id is needed
                // below even when only publicMatch changed.
                if (bookSelectedValue != null) {
                    booking = bookSelectedValue.getBooking();
                } else {
                    booking = null;
                }

                if ((dirtyFlags & 0x600002L) != 0) {
                    Court bookingCourt;
                    if (booking != null) {
                        startTimeString = booking.getStartTimeString();
                        bookingCourt = booking.getCourt();
                        endTimeString = booking.getEndTimeString();
                        longTime = booking.getLongTime();
                        startDateString = booking.getStartDateString();
                    } else {
                        startTimeString = null;
                        bookingCourt = null;
                        endTimeString = null;
                        longTime = null;
                        startDateString = null;
                    }
                    // read viewModel.bookSelected.value.booking.court.cancellation
                    Cancellation cancellation;
                    if (bookingCourt != null) {
                        cancellation = bookingCourt.getCancellation();
                    } else {
                        cancellation = null;
                    }
                    // read viewModel.bookSelected.value.booking.court.cancellation.policy_description
                    String policyDescription;
                    if (cancellation != null) {
                        policyDescription = cancellation.getPolicy_description();
                    } else {
                        policyDescription = null;
                    }
                    boolean policyDescriptionEmpty;
                    if (policyDescription != null) {
                        policyDescriptionEmpty = policyDescription.isEmpty();
                    } else {
                        policyDescriptionEmpty = false;
                    }
                    if ((dirtyFlags & 0x600002L) != 0) {
                        if (policyDescriptionEmpty) {
                            dirtyFlags |= 0x40000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000L;
                        }
                    }
                    // Only a present but empty policy text hides tvCancelation. Example: "" gives
                    // GONE, while null gives VISIBLE because policyDescriptionEmpty stays false.
                    cancellationVisibility = policyDescriptionEmpty ? View.GONE : View.VISIBLE;
                } else {
                    cancellationVisibility = 0;
                    startTimeString = null;
                    endTimeString = null;
                    longTime = null;
                    startDateString = null;
                }

                // read viewModel.bookSelected.value.booking.match_id
                if (booking != null) {
                    matchId = booking.getMatchId();
                } else {
                    matchId = null;
                }

                if ((dirtyFlags & 0x600002L) != 0) {
                    matchIdNull = matchId == null;
                    if ((dirtyFlags & 0x600002L) != 0) {
                        if (matchIdNull) {
                            dirtyFlags |= 0x400000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000L;
                        }
                    }
                } else {
                    matchIdNull = false;
                }

                // read !TextUtils.isEmpty(viewModel.bookSelected.value.booking.match_id)
                hasMatchId = !TextUtils.isEmpty(matchId);
                // hasMatchId is false for both null and "". When it is true, the four bits set
                // here allow the event group and public-flag reads further down.
                if ((dirtyFlags & 0x600003L) != 0) {
                    if (hasMatchId) {
                        dirtyFlags |= 0x10000000L | 0x100000000L | 0x10000000000L | 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000L | 0x80000000L | 0x8000000000L | 0x80000000000000L;
                    }
                }
            } else {
                matchId = null;
                cancellationVisibility = 0;
                clubName = null;
                courtName = null;
                importFormated = null;
                courtAddress = null;
                clubImageUrl = null;
                startTimeString = null;
                hasMatchId = false;
                endTimeString = null;
                longTime = null;
                startDateString = null;
                matchIdNull = false;
            }

            // Handles availableSelected on slot 2. It runs on bit 0x4 or on a view-model or full
            // refresh.
            if ((dirtyFlags & 0x600004L) != 0) {
                // read viewModel.availableSelected
                MediatorLiveData<AvailabilityCourt> availableSelected;
                if (viewModel != null) {
                    availableSelected = viewModel.getAvailableSelected();
                } else {
                    availableSelected = null;
                }
                updateLiveDataRegistration(2, availableSelected);
                // read viewModel.availableSelected.value
                AvailabilityCourt availableSelectedValue;
                if (availableSelected != null) {
                    availableSelectedValue = availableSelected.getValue();
                } else {
                    availableSelectedValue = null;
                }
                // read viewModel.availableSelected.value.payment_complete_online
                boolean paymentCompleteOnline;
                if (availableSelectedValue != null) {
                    paymentCompleteOnline = availableSelectedValue.getPayment_complete_online();
                } else {
                    paymentCompleteOnline = false;
                }
                if ((dirtyFlags & 0x600004L) != 0) {
                    if (paymentCompleteOnline) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // Example: payment_complete_online true gives GONE for tvParcialPayment. False, or
                // a missing value, gives VISIBLE.
                partialPaymentVisibility = paymentCompleteOnline ? View.GONE : View.VISIBLE;
            } else {
                partialPaymentVisibility = 0;
            }
        } else {
            // Nothing view-model related is dirty. Every derived value gets a neutral default, and
            // no view write below uses them because their masks do not match.
            startDateString = null;
            matchId = null;
            endTimeString = null;
            startTimeString = null;
            clubImageUrl = null;
            courtAddress = null;
            courtName = null;
            clubName = null;
            longTime = null;
            cancellationVisibility = 0;
            importFormated = null;
            partialPaymentVisibility = 0;
            publicMatchValue = null;
            event = null;
            publicMatch = null;
            autoInscriptionChecked = false;
            autoInscriptionPanelVisibility = 0;
            hasMatchId = false;
            publicMatchRowVisibility = 0;
            matchIdNull = false;
            desPistaHistory = null;
            partialPayment = null;
        }

        // read viewModel.bookSelected.value.booking.match_id.isEmpty()
        boolean matchIdEmpty;
        // isEmpty is only called when bit 0x200000000000 says the match id was non-null. That bit
        // is set only in the booking branch.
        if ((dirtyFlags & 0x200000000000L) != 0 && matchId != null) {
            matchIdEmpty = matchId.isEmpty();
        } else {
            matchIdEmpty = false;
        }

        boolean eventIsPublicMatch;
        boolean eventGroupNull;
        boolean removeLinkShown;
        // Runs only when hasMatchId set its bits. It fetches publicMatch again in case the first
        // block was skipped, and re-registers slot 0 so that the subscription stays current.
        if ((dirtyFlags & 0x100010110000000L) != 0) {
            if (viewModel != null) {
                publicMatch = viewModel.getPublicMatch();
            }
            updateLiveDataRegistration(0, publicMatch);
            if (publicMatch != null) {
                publicMatchValue = publicMatch.getValue();
            }
            if (publicMatchValue != null) {
                event = publicMatchValue.getEvent();
            }
            // eventGroupNull is true when the event or its group is missing. The bits recorded
            // after it choose which later operand gets evaluated.
            if ((dirtyFlags & 0x100010100000000L) != 0) {
                // read viewModel.publicMatch.value.event.group == null
                eventGroupNull = (event != null ? event.getGroup() : null) == null;
                if ((dirtyFlags & 0x100000000L) != 0) {
                    if (eventGroupNull) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    if (eventGroupNull) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            } else {
                eventGroupNull = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (event != null) {
                    eventIsPublicMatch = event.isPublicMatch();
                } else {
                    eventIsPublicMatch = false;
                }
                // A null event counts as not public, so removeLinkShown becomes true.
                removeLinkShown = !eventIsPublicMatch;
            } else {
                removeLinkShown = false;
                eventIsPublicMatch = false;
            }
        } else {
            eventGroupNull = false;
            removeLinkShown = false;
            eventIsPublicMatch = false;
        }

        // the remove-link button needs a linked match that is not public
        boolean hasMatchIdWithoutGroup;
        int removeLinkVisibility;
        // Combines both sources. hasMatchIdWithoutGroup is true only when the booking has a match
        // id and the event has no group, and a missing event counts as having no group.
        if ((dirtyFlags & 0x600003L) != 0) {
            if (!hasMatchId) {
                removeLinkShown = false;
            }
            hasMatchIdWithoutGroup = hasMatchId && eventGroupNull;
            if ((dirtyFlags & 0x600003L) != 0) {
                if (removeLinkShown) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x600003L) != 0) {
                if (hasMatchIdWithoutGroup) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            // Example: match id "m1" with an event whose isPublicMatch() is false gives VISIBLE. A
            // public event, or no match id, gives GONE.
            removeLinkVisibility = removeLinkShown ? View.VISIBLE : View.GONE;
        } else {
            hasMatchIdWithoutGroup = false;
            removeLinkVisibility = 0;
        }

        // the create-match row shows when the booking has no match id
        int createMatchVisibility;
        // A null id forces matchIdEmpty to true. Example: null or "" gives VISIBLE, and "m1" gives
        // GONE.
        if ((dirtyFlags & 0x600002L) != 0) {
            if (matchIdNull) {
                matchIdEmpty = true;
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                if (matchIdEmpty) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            createMatchVisibility = matchIdEmpty ? View.VISIBLE : View.GONE;
        } else {
            createMatchVisibility = 0;
        }

        boolean notPublicMatch;
        // notPublicMatch is the negation of the event's public flag, and a missing event counts as
        // not public. It is only computed on the branches that use it, through bit 0x1000000000000
        // or 0x4000000.
        if ((dirtyFlags & 0x1002004000000L) != 0) {
            if (viewModel != null) {
                publicMatch = viewModel.getPublicMatch();
            }
            updateLiveDataRegistration(0, publicMatch);
            if (publicMatch != null) {
                publicMatchValue = publicMatch.getValue();
            }
            if (publicMatchValue != null) {
                event = publicMatchValue.getEvent();
            }
            if ((dirtyFlags & 0x1000004000000L) != 0) {
                notPublicMatch = !(event != null ? event.isPublicMatch() : false);
            } else {
                notPublicMatch = false;
            }
            // When the event has a group, eventIsPublicMatch takes the event's own flag. The
            // group-null case is forced to true just below.
            if ((dirtyFlags & 0x2000000000L) != 0 && event != null) {
                eventIsPublicMatch = event.isPublicMatch();
            }
        } else {
            notPublicMatch = false;
        }

        boolean hideMatchRow;
        // hideMatchRow is true only when the event has no group and is not public. The check at
        // 986 additionally requires a match id.
        if ((dirtyFlags & 0x100000000L) != 0 && eventGroupNull) {
            hideMatchRow = notPublicMatch;
        } else {
            hideMatchRow = false;
        }
        // On the hasMatchId path, a missing group makes goToMatch count as available. Otherwise it
        // follows the event's public flag, and without a match id it is false.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (eventGroupNull) {
                eventIsPublicMatch = true;
            }
        } else {
            eventIsPublicMatch = false;
        }

        int noGroupAccessVisibility;
        if ((dirtyFlags & 0x600003L) != 0) {
            // tvNoGroupAccess is visible only when there is a match id, the event has no group and
            // it is not public. That is the same condition that hides pnlMatch at 1006.
            if (!hasMatchIdWithoutGroup) {
                notPublicMatch = false;
            }
            if ((dirtyFlags & 0x600003L) != 0) {
                if (notPublicMatch) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            noGroupAccessVisibility = notPublicMatch ? View.VISIBLE : View.GONE;
        } else {
            noGroupAccessVisibility = 0;
        }

        int matchRowVisibility;
        int goToMatchVisibility;
        // Example: match id "m1" with an event that has no group and is not public gives match row
        // GONE, go-to-match VISIBLE, no-group notice VISIBLE and remove-link VISIBLE. A null match
        // id gives match row VISIBLE and the other three GONE.
        if ((dirtyFlags & 0x600003L) != 0) {
            if (!hasMatchId) {
                hideMatchRow = false;
            }
            if (!hasMatchId) {
                eventIsPublicMatch = false;
            }
            if ((dirtyFlags & 0x600003L) != 0) {
                if (hideMatchRow) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x600003L) != 0) {
                if (eventIsPublicMatch) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            matchRowVisibility = hideMatchRow ? View.GONE : View.VISIBLE;
            goToMatchVisibility = eventIsPublicMatch ? View.VISIBLE : View.GONE;
        } else {
            goToMatchVisibility = 0;
            matchRowVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x600002L) != 0) {
            // The club image is loaded from its URL by the project's binding adapter, and null is
            // passed on when there is no club.
            BindingAdaptersKt.bindImageListBookingFromUrl(this.imvClubImg, clubImageUrl);
            this.tvCancelation.setVisibility(cancellationVisibility);
            this.lyMatchRow.setVisibility(createMatchVisibility);
            TextViewBindingAdapter.setText(this.tvClubAddress, courtAddress);
            TextViewBindingAdapter.setText(this.tvClubName, clubName);
            TextViewBindingAdapter.setText(this.tvCourtName, courtName);
            TextViewBindingAdapter.setText(this.tvDuration, longTime);
            TextViewBindingAdapter.setText(this.tvEndDate, endTimeString);
            TextViewBindingAdapter.setText(this.tvReservationDate, startDateString);
            TextViewBindingAdapter.setText(this.tvReservationPrice, importFormated);
            TextViewBindingAdapter.setText(this.tvStartDate, startTimeString);
        }
        // Listener masks pair each variable's bit with the full-refresh bit, so a listener is
        // reattached only when it changed or the whole screen is invalidated.
        if ((dirtyFlags & 0x480000L) != 0) {
            this.tvCancelation.setOnClickListener(cancelationClick);
        }
        if ((dirtyFlags & 0x400010L) != 0) {
            this.btnCreateMatch.setOnClickListener(createMatchClick);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // These writes share the publicMatch mask. pnlMatch receives the same EventEx value
            // that decides lyPublicMatch's visibility.
            this.lyPublicMatch.setVisibility(publicMatchRowVisibility);
            this.pnlAutoInscription.setVisibility(autoInscriptionPanelVisibility);
            CompoundButtonBindingAdapter.setChecked(this.swAutoInscription, autoInscriptionChecked);
            this.pnlMatch.setEventEx(publicMatchValue);
        }
        if ((dirtyFlags & 0x400080L) != 0) {
            this.swAutoInscription.setOnClickListener(toogleAutoInscription);
        }
        if ((dirtyFlags & 0x400100L) != 0) {
            this.btnRemoveLink.setOnClickListener(removeLinkMatch);
        }
        // The four match-related visibilities are written together. Each of them depends on both
        // the booking bit and the publicMatch bit.
        if ((dirtyFlags & 0x600003L) != 0) {
            this.btnRemoveLink.setVisibility(removeLinkVisibility);
            this.btnGoToMatch.setVisibility(goToMatchVisibility);
            // The included row is hidden through its root view, because pnlMatch is a binding and
            // not a view.
            this.pnlMatch.getRoot().setVisibility(matchRowVisibility);
            this.tvNoGroupAccess.setVisibility(noGroupAccessVisibility);
        }
        if ((dirtyFlags & 0x408000L) != 0) {
            this.btnGoToMatch.setOnClickListener(goToMatch);
        }
        // Each string and drawable for the row is forwarded only when its own bit or the
        // full-refresh bit is set. The child applies it when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x400400L) != 0) {
            this.pnlMatch.setSiglaChallengedText(siglaChallengedText);
        }
        if ((dirtyFlags & 0x440000L) != 0) {
            this.pnlMatch.setSiglaCurrentPlayerText(siglaCurrentPlayerText);
        }
        if ((dirtyFlags & 0x420000L) != 0) {
            this.pnlMatch.setSiglaPartnerChallengerText(siglaPartnerChallengerText);
        }
        if ((dirtyFlags & 0x402000L) != 0) {
            this.pnlMatch.setSiglaPartnerText(siglaPartnerText);
        }
        if ((dirtyFlags & 0x404000L) != 0) {
            this.pnlMatch.setStatusBorder(statusBorder);
        }
        if ((dirtyFlags & 0x500000L) != 0) {
            this.pnlMatch.setStatusGeneralBackground(statusGeneralBackground);
        }
        if ((dirtyFlags & 0x400040L) != 0) {
            this.pnlMatch.setStatusText(statusText);
        }
        if ((dirtyFlags & 0x401000L) != 0) {
            this.pnlMatch.setTeam1FirstPlayerName(team1FirstPlayerName);
        }
        if ((dirtyFlags & 0x410000L) != 0) {
            this.pnlMatch.setTeam1SecondPlayerName(team1SecondPlayerName);
        }
        if ((dirtyFlags & 0x400020L) != 0) {
            this.pnlMatch.setTeam2FirstPlayerName(team2FirstPlayerName);
        }
        if ((dirtyFlags & 0x400800L) != 0) {
            this.pnlMatch.setTeam2SecondPlayerName(team2SecondPlayerName);
        }
        // The row receives the same view model, together with the two plain view-model texts that
        // share the 0x600000 mask.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.pnlMatch.setViewModel(viewModel);
            TextViewBindingAdapter.setText(this.tvCourtType, desPistaHistory);
            TextViewBindingAdapter.setText(this.tvParcialPayment, partialPayment);
        }
        // The text watcher that drives the club-name write-back is attached only on a full
        // refresh. Ordinary updates therefore do not stack up extra watchers.
        if ((dirtyFlags & 0x400000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvClubName, null, null, null, tvClubNameTextAttrChanged);
        }
        // Only the partial-payment visibility depends on availableSelected. Its text was set
        // earlier from the view model.
        if ((dirtyFlags & 0x600004L) != 0) {
            this.tvParcialPayment.setVisibility(partialPaymentVisibility);
        }
        // Runs after every value has been handed to the row, so the child binds them in this same
        // pass instead of waiting for its own frame.
        executeBindingsOn(pnlMatch);
    }
}
