/*
 * Connects the views of the event_info_fragment layout to typed fields and holds the values that
 * layout reads: an Event, date and time strings, six click listeners, four sigla strings and a
 * status background Drawable. Static inflate and bind methods create an instance, either by
 * inflating the layout or by wrapping a view that was already inflated. The constructor stores
 * each view it receives. Values go in through the abstract setters, which a subclass implements,
 * and come back out through getters that return the protected fields. Callers obtain a binding
 * first and then set values on it.
 */
package com.pm.rrss.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pm.rrss.R;
import com.pm.rrss.data.model.Event;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so it is never constructed directly. Instances come from the static inflate and bind
 * methods below, whose results are typed as this class.
 */
public abstract class EventInfoFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only once, in the constructor, so a binding refers to
   * the same view objects for its whole life.
   */
  @NonNull
  public final ImageView addSets;

  @NonNull
  public final Button btnConfirmSet;

  @NonNull
  public final ImageButton btnDate;

  @NonNull
  public final Button btnDeleteResult;

  @NonNull
  public final ImageButton btnGoMap;

  @NonNull
  public final Button btnHide;

  @NonNull
  public final LinearLayout btnInvite;

  @NonNull
  public final ImageView btnRm;

  @NonNull
  public final Button btnShowSet;

  @NonNull
  public final ImageButton btnTime;

  @NonNull
  public final Button btnValidateSet;

  @NonNull
  public final Switch cbAddCalendar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout dataMatch;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerLast;

  @NonNull
  public final ImageView imgAddResult;

  @NonNull
  public final ImageView imgMatchType;

  @NonNull
  public final CircleImageView ivChallenged;

  @NonNull
  public final CircleImageView ivChallengedPartner;

  @NonNull
  public final CircleImageView ivCurrentPlayer;

  @NonNull
  public final CircleImageView ivPartner;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final LinearLayout lyAddCalendar;

  @NonNull
  public final RelativeLayout lyDisabled;

  @NonNull
  public final LinearLayout playerContainer;

  @NonNull
  public final RelativeLayout pnlCentral;

  @NonNull
  public final RelativeLayout pnlPlayers;

  @NonNull
  public final LinearLayout pnlType;

  @NonNull
  public final ProgressBar progressBarRRSS;

  @NonNull
  public final RelativeLayout rlAddSet;

  @NonNull
  public final RelativeLayout rlEditSet;

  @NonNull
  public final RelativeLayout rlMap;

  /**
   * The binding exposes these two RecyclerViews, but this class gives them no adapter or layout
   * manager. The caller must attach those.
   */
  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final RecyclerView rvSet;

  @NonNull
  public final TextView siglaChallenged;

  @NonNull
  public final TextView siglaCurrentPlayer;

  @NonNull
  public final TextView siglaPartner;

  @NonNull
  public final TextView siglaPartnerChallenger;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChallenged;

  @NonNull
  public final TextView tvChallengedPartner;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvCurrentPlayer;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVersus;

  @NonNull
  public final EditText txtAddress;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  @Bindable
  protected Event mEvent;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mTime;

  /**
   * The listener fields are only stored, never attached. This class never calls
   * setOnClickListener, so what a click does depends on the listener handed to the matching
   * setter.
   */
  @Bindable
  protected View.OnClickListener mShowEditButtons;

  @Bindable
  protected View.OnClickListener mHideEditButtons;

  @Bindable
  protected View.OnClickListener mAddSets;

  @Bindable
  protected View.OnClickListener mRmSets;

  @Bindable
  protected View.OnClickListener mConfirmSets;

  @Bindable
  protected View.OnClickListener mValidateResult;

  @Bindable
  protected String mSiglaCurrentText;

  @Bindable
  protected String mSiglaChallengedText;

  @Bindable
  protected String mSiglaPartnerText;

  @Bindable
  protected String mSiglaPartnerChallengerText;

  /**
   * Holds a Drawable rather than a colour or resource id, so the caller resolves the drawable
   * before passing it in.
   */
  @Bindable
  protected Drawable mStatusGeneralBackground;

  /**
   * Takes every view in the same order as the field declarations. Many parameters share a type,
   * such as TextView or RelativeLayout, so swapping two of them still compiles but binds the wrong
   * views. Keep the order aligned when adding one.
   */
  protected EventInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addSets, Button btnConfirmSet, ImageButton btnDate, Button btnDeleteResult,
      ImageButton btnGoMap, Button btnHide, LinearLayout btnInvite, ImageView btnRm,
      Button btnShowSet, ImageButton btnTime, Button btnValidateSet, Switch cbAddCalendar,
      LinearLayout content, RelativeLayout dataMatch, View dividerDate, View dividerLast,
      ImageView imgAddResult, ImageView imgMatchType, CircleImageView ivChallenged,
      CircleImageView ivChallengedPartner, CircleImageView ivCurrentPlayer,
      CircleImageView ivPartner, LinearLayout llDateTime, LinearLayout lyAddCalendar,
      RelativeLayout lyDisabled, LinearLayout playerContainer, RelativeLayout pnlCentral,
      RelativeLayout pnlPlayers, LinearLayout pnlType, ProgressBar progressBarRRSS,
      RelativeLayout rlAddSet, RelativeLayout rlEditSet, RelativeLayout rlMap,
      RecyclerView rvPlayers, RecyclerView rvSet, TextView siglaChallenged,
      TextView siglaCurrentPlayer, TextView siglaPartner, TextView siglaPartnerChallenger,
      TextView tvCategory, TextView tvChallenged, TextView tvChallengedPartner, TextView tvClub,
      TextView tvCurrentPlayer, TextView tvLabel, TextView tvPartner, TextView tvStatus,
      TextView tvVersus, EditText txtAddress, TextView txtDate, TextView txtTime) {
    // The base constructor runs first, as Java requires, receiving the component and root view
    // before any view field is assigned. _localFieldCount is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.addSets = addSets;
    this.btnConfirmSet = btnConfirmSet;
    this.btnDate = btnDate;
    this.btnDeleteResult = btnDeleteResult;
    this.btnGoMap = btnGoMap;
    this.btnHide = btnHide;
    this.btnInvite = btnInvite;
    this.btnRm = btnRm;
    this.btnShowSet = btnShowSet;
    this.btnTime = btnTime;
    this.btnValidateSet = btnValidateSet;
    this.cbAddCalendar = cbAddCalendar;
    this.content = content;
    this.dataMatch = dataMatch;
    this.dividerDate = dividerDate;
    this.dividerLast = dividerLast;
    this.imgAddResult = imgAddResult;
    this.imgMatchType = imgMatchType;
    this.ivChallenged = ivChallenged;
    this.ivChallengedPartner = ivChallengedPartner;
    this.ivCurrentPlayer = ivCurrentPlayer;
    this.ivPartner = ivPartner;
    this.llDateTime = llDateTime;
    this.lyAddCalendar = lyAddCalendar;
    this.lyDisabled = lyDisabled;
    this.playerContainer = playerContainer;
    this.pnlCentral = pnlCentral;
    this.pnlPlayers = pnlPlayers;
    this.pnlType = pnlType;
    this.progressBarRRSS = progressBarRRSS;
    this.rlAddSet = rlAddSet;
    this.rlEditSet = rlEditSet;
    this.rlMap = rlMap;
    this.rvPlayers = rvPlayers;
    this.rvSet = rvSet;
    this.siglaChallenged = siglaChallenged;
    this.siglaCurrentPlayer = siglaCurrentPlayer;
    this.siglaPartner = siglaPartner;
    this.siglaPartnerChallenger = siglaPartnerChallenger;
    this.tvCategory = tvCategory;
    this.tvChallenged = tvChallenged;
    this.tvChallengedPartner = tvChallengedPartner;
    this.tvClub = tvClub;
    this.tvCurrentPlayer = tvCurrentPlayer;
    this.tvLabel = tvLabel;
    this.tvPartner = tvPartner;
    this.tvStatus = tvStatus;
    this.tvVersus = tvVersus;
    this.txtAddress = txtAddress;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  /**
   * Setters are abstract. Storing the value in the matching field and refreshing the views are
   * left to the subclass, so a getter sees a new value only if that subclass stores it.
   */
  public abstract void setEvent(@Nullable Event event);

  /**
   * Returns the field as stored, with no fallback, so a caller gets null until an event has been
   * set.
   */
  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  /**
   * The date and time are plain strings, so any formatting happens before the setter is called.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setShowEditButtons(@Nullable View.OnClickListener showEditButtons);

  @Nullable
  public View.OnClickListener getShowEditButtons() {
    return mShowEditButtons;
  }

  public abstract void setHideEditButtons(@Nullable View.OnClickListener hideEditButtons);

  @Nullable
  public View.OnClickListener getHideEditButtons() {
    return mHideEditButtons;
  }

  public abstract void setAddSets(@Nullable View.OnClickListener addSets);

  @Nullable
  public View.OnClickListener getAddSets() {
    return mAddSets;
  }

  public abstract void setRmSets(@Nullable View.OnClickListener rmSets);

  @Nullable
  public View.OnClickListener getRmSets() {
    return mRmSets;
  }

  public abstract void setConfirmSets(@Nullable View.OnClickListener confirmSets);

  @Nullable
  public View.OnClickListener getConfirmSets() {
    return mConfirmSets;
  }

  public abstract void setValidateResult(@Nullable View.OnClickListener validateResult);

  @Nullable
  public View.OnClickListener getValidateResult() {
    return mValidateResult;
  }

  public abstract void setSiglaCurrentText(@Nullable String siglaCurrentText);

  @Nullable
  public String getSiglaCurrentText() {
    return mSiglaCurrentText;
  }

  public abstract void setSiglaChallengedText(@Nullable String siglaChallengedText);

  @Nullable
  public String getSiglaChallengedText() {
    return mSiglaChallengedText;
  }

  public abstract void setSiglaPartnerText(@Nullable String siglaPartnerText);

  @Nullable
  public String getSiglaPartnerText() {
    return mSiglaPartnerText;
  }

  public abstract void setSiglaPartnerChallengerText(@Nullable String siglaPartnerChallengerText);

  @Nullable
  public String getSiglaPartnerChallengerText() {
    return mSiglaPartnerChallengerText;
  }

  /**
   * Setting null is permitted here too, and getStatusGeneralBackground then returns null.
   */
  public abstract void setStatusGeneralBackground(@Nullable Drawable statusGeneralBackground);

  @Nullable
  public Drawable getStatusGeneralBackground() {
    return mStatusGeneralBackground;
  }

  /**
   * Inflates into an optional parent using the default component from DataBindingUtil. By
   * LayoutInflater rules, attachToRoot only takes effect when root is non-null.
   */
  @NonNull
  public static EventInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated form that takes an explicit component. Both overloads that take a
   * parent end here.
   */
  @NonNull
  @Deprecated
  public static EventInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always passes R.layout.event_info_fragment, so the inflated hierarchy is the one whose views
    // this class's fields describe.
    return ViewDataBinding.<EventInfoFragmentBinding>inflateInternal(inflater, R.layout.event_info_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by delegating to the two-argument overload, which passes a null root
   * and false.
   */
  @NonNull
  public static EventInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the top-level view gets no layout parameters generated from a parent, so
    // the caller must supply them when adding the view to a container later.
    return ViewDataBinding.<EventInfoFragmentBinding>inflateInternal(inflater, R.layout.event_info_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from event_info_fragment instead of inflating a new one, using
   * the default component.
   */
  @NonNull
  public static EventInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind method which layout the view is expected to come from. Its
    // result is the general binding type, so it is cast to this class before returning.
    return (EventInfoFragmentBinding)bind(component, view, R.layout.event_info_fragment);
  }
}
