/*
 * Binds the profile-update screen's layout to typed fields, so callers reach each of its 58 child
 * views without doing their own id lookups. Callers start at one of the two inflate methods, which
 * inflate R.layout.activity_profile_update and pass its root to bind, or they call bind directly
 * on a root they inflated themselves. bind looks up every required id under that root in a fixed
 * order and only then calls the private constructor. An instance therefore exists only when all 58
 * views were found with the expected classes. The object holds nothing but these final references,
 * and getRoot exposes the LinearLayout at the top of the layout.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.ScrollViewScrollChange;
import com.zalletor.zalletor.widget.ImageViewThumbr;

/**
 * Silences every warning for the whole class and has no effect at run time. Instances are
 * immutable because the class is final and every field is final and set once by the private
 * constructor.
 */
@SuppressWarnings("all")
public final class ActivityProfileUpdateBinding implements ViewBinding {
    /**
     * This is the value getRoot returns. bind receives it as a plain View and casts it to
     * LinearLayout, so the layout's top element must be a LinearLayout or a subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, it is final and marked non-null, and that holds because bind
     * throws before constructing when any lookup returns null. Field names are the layout ids in
     * camel case: activity_profile_club gives activityProfileClub, and
     * activity_profile_update_et_zip gives activityProfileUpdateEtZip.
     */
    @NonNull
    public final EditText activityProfileClub;

    /**
     * Fields are ordered alphabetically by id, and bind does its lookups and passes its
     * constructor arguments in that same order. So both buttons come right after
     * activity_profile_club in the checks and in the argument list.
     */
    @NonNull
    public final Button activityProfileUpdateBtnCancelChangeCategory;

    @NonNull
    public final Button activityProfileUpdateBtnChangeCategory;

    /**
     * Fourteen EditText fields run from here to activityProfileUpdateEtZip, besides
     * activityProfileClub above. They all share one type, so the compiler cannot tell them apart
     * in the constructor call, and their positions there must stay aligned with the parameter
     * list.
     */
    @NonNull
    public final EditText activityProfileUpdateEtBirthDate;

    @NonNull
    public final EditText activityProfileUpdateEtCategory;

    @NonNull
    public final EditText activityProfileUpdateEtCity;

    @NonNull
    public final EditText activityProfileUpdateEtDni;

    @NonNull
    public final EditText activityProfileUpdateEtEmail;

    @NonNull
    public final EditText activityProfileUpdateEtFederateEmail;

    @NonNull
    public final EditText activityProfileUpdateEtFederateLicense;

    @NonNull
    public final EditText activityProfileUpdateEtLicenseNumber;

    @NonNull
    public final EditText activityProfileUpdateEtName;

    @NonNull
    public final EditText activityProfileUpdateEtNick;

    @NonNull
    public final EditText activityProfileUpdateEtPhone;

    @NonNull
    public final EditText activityProfileUpdateEtRequestCategoryChangeReason;

    @NonNull
    public final EditText activityProfileUpdateEtSurname;

    @NonNull
    public final EditText activityProfileUpdateEtZip;

    /**
     * Typed as ImageViewThumbr, so bind succeeds only if the layout puts that class or a subclass
     * under activity_profile_update_iv_avatar. A view of any other class under that id makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ImageViewThumbr activityProfileUpdateIvAvatar;

    @NonNull
    public final ImageViewThumbr activityProfileUpdateIvAvatarBlur;

    /**
     * Four LinearLayout fields follow, and none of them is the root. The root is kept privately in
     * rootView and is reached through getRoot, not through these fields.
     */
    @NonNull
    public final LinearLayout activityProfileUpdateLayoutContent;

    @NonNull
    public final LinearLayout activityProfileUpdateLlChangeProfileVisibility;

    @NonNull
    public final LinearLayout activityProfileUpdateLlSyncFederate;

    @NonNull
    public final LinearLayout activityProfileUpdateLlSyncFederateForm;

    /**
     * The only ProgressBar in the binding. This class sets no visibility or progress on it, so its
     * starting state is whatever the layout declares.
     */
    @NonNull
    public final ProgressBar activityProfileUpdateProgressCountry;

    /**
     * Declared as ScrollViewScrollChange, so the layout must use that class or a subclass under
     * activity_profile_update_scroll_content for bind to succeed.
     */
    @NonNull
    public final ScrollViewScrollChange activityProfileUpdateScrollContent;

    /**
     * Eight Spinner fields follow. The binding only hands out the references and attaches no
     * adapter or selection listener to any of them.
     */
    @NonNull
    public final Spinner activityProfileUpdateSpinnerCategory;

    @NonNull
    public final Spinner activityProfileUpdateSpinnerCity;

    @NonNull
    public final Spinner activityProfileUpdateSpinnerCodePhone;

    @NonNull
    public final Spinner activityProfileUpdateSpinnerCountry;

    @NonNull
    public final Spinner activityProfileUpdateSpinnerFederations;

    @NonNull
    public final Spinner activityProfileUpdateSpinnerNationality;

    @NonNull
    public final Spinner activityProfileUpdateSpinnerNewCategory;

    @NonNull
    public final Spinner activityProfileUpdateSpinnerShirt;

    /**
     * Typed as the platform android.widget.Switch from the imports. The element under this id must
     * be that class or a subclass, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final Switch activityProfileUpdateSwChangeProfileVisibility;

    /**
     * Five ToggleButton fields follow. Nothing in this class links their checked states, so the
     * female and male pair and the three side buttons can all be on or off together unless the
     * caller adds a rule.
     */
    @NonNull
    public final ToggleButton activityProfileUpdateTbFemale;

    @NonNull
    public final ToggleButton activityProfileUpdateTbMale;

    @NonNull
    public final ToggleButton activityProfileUpdateTbSideBoth;

    @NonNull
    public final ToggleButton activityProfileUpdateTbSideLeft;

    @NonNull
    public final ToggleButton activityProfileUpdateTbSideRight;

    /**
     * Fourteen TextInputLayout fields follow, one per til_ id. Each one is a separate lookup, so a
     * layout that drops one of these wrappers but keeps its EditText still fails bind.
     */
    @NonNull
    public final TextInputLayout activityProfileUpdateTilBirthDate;

    @NonNull
    public final TextInputLayout activityProfileUpdateTilCategory;

    @NonNull
    public final TextInputLayout activityProfileUpdateTilCity;

    @NonNull
    public final TextInputLayout activityProfileUpdateTilDni;

    @NonNull
    public final TextInputLayout activityProfileUpdateTilEmail;

    @NonNull
    public final TextInputLayout activityProfileUpdateTilFederateEmail;

    @NonNull
    public final TextInputLayout activityProfileUpdateTilLicense;

    @NonNull
    public final TextInputLayout activityProfileUpdateTilLicenseNumber;

    @NonNull
    public final TextInputLayout activityProfileUpdateTilName;

    @NonNull
    public final TextInputLayout activityProfileUpdateTilNick;

    @NonNull
    public final TextInputLayout activityProfileUpdateTilPhone;

    @NonNull
    public final TextInputLayout activityProfileUpdateTilRequestCategoryChange;

    @NonNull
    public final TextInputLayout activityProfileUpdateTilSurname;

    @NonNull
    public final TextInputLayout activityProfileUpdateTilZip;

    /**
     * Three TextView fields follow. A TextView lookup accepts any subclass, so an EditText or a
     * Button placed under one of these ids would still bind.
     */
    @NonNull
    public final TextView activityProfileUpdateTvChangeProfileVisibility;

    @NonNull
    public final TextView activityProfileUpdateTvSyncFederateProfile;

    @NonNull
    public final TextView activityProfileUpdateTvWantChangeCategory;

    /**
     * app_bar_layout and toolbar lack the activity_profile_update prefix. That is why these two
     * ids sort after all the others and are checked last in bind.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * This is the androidx.appcompat Toolbar named in the imports, not android.widget.Toolbar. The
     * layout must declare the appcompat class or a subclass for the lookup in bind to succeed.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only way to get an instance and the non-null guarantee on every
     * field cannot be bypassed. Its 59 parameters must line up one-to-one with the arguments at
     * the end of bind. Many share a type, so a swap still compiles and wires a field to the wrong
     * view.
     */
    private ActivityProfileUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull EditText activityProfileClub,
            @NonNull Button activityProfileUpdateBtnCancelChangeCategory,
            @NonNull Button activityProfileUpdateBtnChangeCategory,
            @NonNull EditText activityProfileUpdateEtBirthDate,
            @NonNull EditText activityProfileUpdateEtCategory,
            @NonNull EditText activityProfileUpdateEtCity, @NonNull EditText activityProfileUpdateEtDni,
            @NonNull EditText activityProfileUpdateEtEmail,
            @NonNull EditText activityProfileUpdateEtFederateEmail,
            @NonNull EditText activityProfileUpdateEtFederateLicense,
            @NonNull EditText activityProfileUpdateEtLicenseNumber,
            @NonNull EditText activityProfileUpdateEtName,
            @NonNull EditText activityProfileUpdateEtNick,
            @NonNull EditText activityProfileUpdateEtPhone,
            @NonNull EditText activityProfileUpdateEtRequestCategoryChangeReason,
            @NonNull EditText activityProfileUpdateEtSurname, @NonNull EditText activityProfileUpdateEtZip,
            @NonNull ImageViewThumbr activityProfileUpdateIvAvatar,
            @NonNull ImageViewThumbr activityProfileUpdateIvAvatarBlur,
            @NonNull LinearLayout activityProfileUpdateLayoutContent,
            @NonNull LinearLayout activityProfileUpdateLlChangeProfileVisibility,
            @NonNull LinearLayout activityProfileUpdateLlSyncFederate,
            @NonNull LinearLayout activityProfileUpdateLlSyncFederateForm,
            @NonNull ProgressBar activityProfileUpdateProgressCountry,
            @NonNull ScrollViewScrollChange activityProfileUpdateScrollContent,
            @NonNull Spinner activityProfileUpdateSpinnerCategory,
            @NonNull Spinner activityProfileUpdateSpinnerCity,
            @NonNull Spinner activityProfileUpdateSpinnerCodePhone,
            @NonNull Spinner activityProfileUpdateSpinnerCountry,
            @NonNull Spinner activityProfileUpdateSpinnerFederations,
            @NonNull Spinner activityProfileUpdateSpinnerNationality,
            @NonNull Spinner activityProfileUpdateSpinnerNewCategory,
            @NonNull Spinner activityProfileUpdateSpinnerShirt,
            @NonNull Switch activityProfileUpdateSwChangeProfileVisibility,
            @NonNull ToggleButton activityProfileUpdateTbFemale,
            @NonNull ToggleButton activityProfileUpdateTbMale,
            @NonNull ToggleButton activityProfileUpdateTbSideBoth,
            @NonNull ToggleButton activityProfileUpdateTbSideLeft,
            @NonNull ToggleButton activityProfileUpdateTbSideRight,
            @NonNull TextInputLayout activityProfileUpdateTilBirthDate,
            @NonNull TextInputLayout activityProfileUpdateTilCategory,
            @NonNull TextInputLayout activityProfileUpdateTilCity,
            @NonNull TextInputLayout activityProfileUpdateTilDni,
            @NonNull TextInputLayout activityProfileUpdateTilEmail,
            @NonNull TextInputLayout activityProfileUpdateTilFederateEmail,
            @NonNull TextInputLayout activityProfileUpdateTilLicense,
            @NonNull TextInputLayout activityProfileUpdateTilLicenseNumber,
            @NonNull TextInputLayout activityProfileUpdateTilName,
            @NonNull TextInputLayout activityProfileUpdateTilNick,
            @NonNull TextInputLayout activityProfileUpdateTilPhone,
            @NonNull TextInputLayout activityProfileUpdateTilRequestCategoryChange,
            @NonNull TextInputLayout activityProfileUpdateTilSurname,
            @NonNull TextInputLayout activityProfileUpdateTilZip,
            @NonNull TextView activityProfileUpdateTvChangeProfileVisibility,
            @NonNull TextView activityProfileUpdateTvSyncFederateProfile,
            @NonNull TextView activityProfileUpdateTvWantChangeCategory,
            @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar) {
        // These are only reference copies. No view is changed, measured or attached here, so
        // building the binding has no visible effect on the screen.
        this.rootView = rootView;
        this.activityProfileClub = activityProfileClub;
        this.activityProfileUpdateBtnCancelChangeCategory = activityProfileUpdateBtnCancelChangeCategory;
        this.activityProfileUpdateBtnChangeCategory = activityProfileUpdateBtnChangeCategory;
        this.activityProfileUpdateEtBirthDate = activityProfileUpdateEtBirthDate;
        this.activityProfileUpdateEtCategory = activityProfileUpdateEtCategory;
        this.activityProfileUpdateEtCity = activityProfileUpdateEtCity;
        this.activityProfileUpdateEtDni = activityProfileUpdateEtDni;
        this.activityProfileUpdateEtEmail = activityProfileUpdateEtEmail;
        this.activityProfileUpdateEtFederateEmail = activityProfileUpdateEtFederateEmail;
        this.activityProfileUpdateEtFederateLicense = activityProfileUpdateEtFederateLicense;
        this.activityProfileUpdateEtLicenseNumber = activityProfileUpdateEtLicenseNumber;
        this.activityProfileUpdateEtName = activityProfileUpdateEtName;
        this.activityProfileUpdateEtNick = activityProfileUpdateEtNick;
        this.activityProfileUpdateEtPhone = activityProfileUpdateEtPhone;
        this.activityProfileUpdateEtRequestCategoryChangeReason = activityProfileUpdateEtRequestCategoryChangeReason;
        this.activityProfileUpdateEtSurname = activityProfileUpdateEtSurname;
        this.activityProfileUpdateEtZip = activityProfileUpdateEtZip;
        this.activityProfileUpdateIvAvatar = activityProfileUpdateIvAvatar;
        this.activityProfileUpdateIvAvatarBlur = activityProfileUpdateIvAvatarBlur;
        this.activityProfileUpdateLayoutContent = activityProfileUpdateLayoutContent;
        this.activityProfileUpdateLlChangeProfileVisibility = activityProfileUpdateLlChangeProfileVisibility;
        this.activityProfileUpdateLlSyncFederate = activityProfileUpdateLlSyncFederate;
        this.activityProfileUpdateLlSyncFederateForm = activityProfileUpdateLlSyncFederateForm;
        this.activityProfileUpdateProgressCountry = activityProfileUpdateProgressCountry;
        this.activityProfileUpdateScrollContent = activityProfileUpdateScrollContent;
        this.activityProfileUpdateSpinnerCategory = activityProfileUpdateSpinnerCategory;
        this.activityProfileUpdateSpinnerCity = activityProfileUpdateSpinnerCity;
        this.activityProfileUpdateSpinnerCodePhone = activityProfileUpdateSpinnerCodePhone;
        this.activityProfileUpdateSpinnerCountry = activityProfileUpdateSpinnerCountry;
        this.activityProfileUpdateSpinnerFederations = activityProfileUpdateSpinnerFederations;
        this.activityProfileUpdateSpinnerNationality = activityProfileUpdateSpinnerNationality;
        this.activityProfileUpdateSpinnerNewCategory = activityProfileUpdateSpinnerNewCategory;
        this.activityProfileUpdateSpinnerShirt = activityProfileUpdateSpinnerShirt;
        this.activityProfileUpdateSwChangeProfileVisibility = activityProfileUpdateSwChangeProfileVisibility;
        this.activityProfileUpdateTbFemale = activityProfileUpdateTbFemale;
        this.activityProfileUpdateTbMale = activityProfileUpdateTbMale;
        this.activityProfileUpdateTbSideBoth = activityProfileUpdateTbSideBoth;
        this.activityProfileUpdateTbSideLeft = activityProfileUpdateTbSideLeft;
        this.activityProfileUpdateTbSideRight = activityProfileUpdateTbSideRight;
        this.activityProfileUpdateTilBirthDate = activityProfileUpdateTilBirthDate;
        this.activityProfileUpdateTilCategory = activityProfileUpdateTilCategory;
        this.activityProfileUpdateTilCity = activityProfileUpdateTilCity;
        this.activityProfileUpdateTilDni = activityProfileUpdateTilDni;
        this.activityProfileUpdateTilEmail = activityProfileUpdateTilEmail;
        this.activityProfileUpdateTilFederateEmail = activityProfileUpdateTilFederateEmail;
        this.activityProfileUpdateTilLicense = activityProfileUpdateTilLicense;
        this.activityProfileUpdateTilLicenseNumber = activityProfileUpdateTilLicenseNumber;
        this.activityProfileUpdateTilName = activityProfileUpdateTilName;
        this.activityProfileUpdateTilNick = activityProfileUpdateTilNick;
        this.activityProfileUpdateTilPhone = activityProfileUpdateTilPhone;
        this.activityProfileUpdateTilRequestCategoryChange = activityProfileUpdateTilRequestCategoryChange;
        this.activityProfileUpdateTilSurname = activityProfileUpdateTilSurname;
        this.activityProfileUpdateTilZip = activityProfileUpdateTilZip;
        this.activityProfileUpdateTvChangeProfileVisibility = activityProfileUpdateTvChangeProfileVisibility;
        this.activityProfileUpdateTvSyncFederateProfile = activityProfileUpdateTvSyncFederateProfile;
        this.activityProfileUpdateTvWantChangeCategory = activityProfileUpdateTvWantChangeCategory;
        this.appBarLayout = appBarLayout;
        // Every field is final, so Java requires each one to be assigned exactly once in this
        // constructor. Adding a field without an assignment here fails to compile.
        this.toolbar = toolbar;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower return type LinearLayout, which Java's
     * covariant returns allow, so callers need no cast. It returns the same object bind was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching. With a null parent
     * the inflater has nothing to build layout params from, so the root's own layout_ attributes
     * are not turned into params.
     */
    @NonNull
    public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.activity_profile_update and binds the result. When attachToParent is true,
     * parent must be non-null, because the addView call below dereferences it and a null parent
     * there ends in NullPointerException.
     */
    @NonNull
    public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false as the attach flag even when the caller asked to attach. With false the
        // inflater returns the layout's own root rather than parent, and bind needs that root.
        // parent is still passed so the inflater can build layout params for the root from it.
        View root = inflater.inflate(R.layout.activity_profile_update, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflating keeps root pointing at the inflated layout.
            // addView with a single view uses the layout params the root already has, which are
            // the ones built from parent in the inflate call above.
            parent.addView(root);
        }
        // bind gets root, not parent, so the cast to LinearLayout and every id lookup apply to the
        // inflated layout itself.
        return bind(root);
    }

    /**
     * Builds a binding from a view already inflated from this layout. It checks all 58 ids in
     * alphabetical order, stops at the first one that is absent and throws NullPointerException
     * naming it. A view found under an id but of another class throws ClassCastException at its
     * assignment instead. No view is changed, so a second bind on the same root returns a new
     * binding over the same views.
     */
    @NonNull
    public static ActivityProfileUpdateBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block replaces a chain of nested ifs: break missingId jumps past the closing
        // brace. The success path returns from inside the block, so the code after the block runs
        // only on failure. The label and the String missingId below can share a name because Java
        // keeps labels in a separate namespace.
        missingId: {
            // id is declared outside the block and is assigned here before any break can run. That
            // lets Java treat it as definitely assigned at the getResourceName call after the
            // block.
            id = R.id.activity_profile_club;
            // findChildViewById returns null when no view with this id is found under rootView.
            // Its generic result takes its type from the variable, so the cast to EditText happens
            // on this line.
            EditText activityProfileClub = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileClub == null) {
                break missingId;
            }

            // Every step from here repeats the same three parts: set id, look the view up, break
            // out if the result is null. A new view must follow this shape so that id always names
            // the view that failed.
            id = R.id.activity_profile_update_btn_cancel_change_category;
            Button activityProfileUpdateBtnCancelChangeCategory = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateBtnCancelChangeCategory == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_btn_change_category;
            Button activityProfileUpdateBtnChangeCategory = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateBtnChangeCategory == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_et_birth_date;
            EditText activityProfileUpdateEtBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateEtBirthDate == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_et_category;
            EditText activityProfileUpdateEtCategory = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateEtCategory == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_et_city;
            EditText activityProfileUpdateEtCity = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateEtCity == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_et_dni;
            EditText activityProfileUpdateEtDni = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateEtDni == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_et_email;
            EditText activityProfileUpdateEtEmail = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateEtEmail == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_et_federate_email;
            EditText activityProfileUpdateEtFederateEmail = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateEtFederateEmail == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_et_federate_license;
            EditText activityProfileUpdateEtFederateLicense = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateEtFederateLicense == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_et_license_number;
            EditText activityProfileUpdateEtLicenseNumber = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateEtLicenseNumber == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_et_name;
            EditText activityProfileUpdateEtName = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateEtName == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_et_nick;
            EditText activityProfileUpdateEtNick = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateEtNick == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_et_phone;
            EditText activityProfileUpdateEtPhone = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateEtPhone == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_et_request_category_change_reason;
            EditText activityProfileUpdateEtRequestCategoryChangeReason = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateEtRequestCategoryChangeReason == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_et_surname;
            EditText activityProfileUpdateEtSurname = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateEtSurname == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_et_zip;
            EditText activityProfileUpdateEtZip = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateEtZip == null) {
                break missingId;
            }

            // This is the 18th lookup. If it fails, the 17 lookups above it have succeeded and
            // none of the 40 after it run, because break leaves the block at once.
            id = R.id.activity_profile_update_iv_avatar;
            ImageViewThumbr activityProfileUpdateIvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateIvAvatar == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_iv_avatar_blur;
            ImageViewThumbr activityProfileUpdateIvAvatarBlur = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateIvAvatarBlur == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_layout_content;
            LinearLayout activityProfileUpdateLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateLayoutContent == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_ll_change_profile_visibility;
            LinearLayout activityProfileUpdateLlChangeProfileVisibility = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateLlChangeProfileVisibility == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_ll_sync_federate;
            LinearLayout activityProfileUpdateLlSyncFederate = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateLlSyncFederate == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_ll_sync_federate_form;
            LinearLayout activityProfileUpdateLlSyncFederateForm = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateLlSyncFederateForm == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_progress_country;
            ProgressBar activityProfileUpdateProgressCountry = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateProgressCountry == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_scroll_content;
            ScrollViewScrollChange activityProfileUpdateScrollContent = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateScrollContent == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_spinner_category;
            Spinner activityProfileUpdateSpinnerCategory = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateSpinnerCategory == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_spinner_city;
            Spinner activityProfileUpdateSpinnerCity = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateSpinnerCity == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_spinner_code_phone;
            Spinner activityProfileUpdateSpinnerCodePhone = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateSpinnerCodePhone == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_spinner_country;
            Spinner activityProfileUpdateSpinnerCountry = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateSpinnerCountry == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_spinner_federations;
            Spinner activityProfileUpdateSpinnerFederations = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateSpinnerFederations == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_spinner_nationality;
            Spinner activityProfileUpdateSpinnerNationality = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateSpinnerNationality == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_spinner_new_category;
            Spinner activityProfileUpdateSpinnerNewCategory = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateSpinnerNewCategory == null) {
                break missingId;
            }

            // Worked case: a layout without activity_profile_update_spinner_shirt passes the first
            // 32 lookups and gets null here on the 33rd. It breaks with id still holding this R.id
            // value, skips the remaining 25 lookups and reaches the throw below.
            id = R.id.activity_profile_update_spinner_shirt;
            Spinner activityProfileUpdateSpinnerShirt = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateSpinnerShirt == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_sw_change_profile_visibility;
            Switch activityProfileUpdateSwChangeProfileVisibility = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateSwChangeProfileVisibility == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_tb_female;
            ToggleButton activityProfileUpdateTbFemale = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTbFemale == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_tb_male;
            ToggleButton activityProfileUpdateTbMale = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTbMale == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_tb_side_both;
            ToggleButton activityProfileUpdateTbSideBoth = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTbSideBoth == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_tb_side_left;
            ToggleButton activityProfileUpdateTbSideLeft = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTbSideLeft == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_tb_side_right;
            ToggleButton activityProfileUpdateTbSideRight = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTbSideRight == null) {
                break missingId;
            }

            // The til_ lookups run after every et_ lookup. A layout missing both an EditText and
            // its wrapper therefore reports the EditText's id, which comes earlier alphabetically.
            id = R.id.activity_profile_update_til_birth_date;
            TextInputLayout activityProfileUpdateTilBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTilBirthDate == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_til_category;
            TextInputLayout activityProfileUpdateTilCategory = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTilCategory == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_til_city;
            TextInputLayout activityProfileUpdateTilCity = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTilCity == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_til_dni;
            TextInputLayout activityProfileUpdateTilDni = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTilDni == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_til_email;
            TextInputLayout activityProfileUpdateTilEmail = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTilEmail == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_til_federate_email;
            TextInputLayout activityProfileUpdateTilFederateEmail = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTilFederateEmail == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_til_license;
            TextInputLayout activityProfileUpdateTilLicense = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTilLicense == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_til_license_number;
            TextInputLayout activityProfileUpdateTilLicenseNumber = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTilLicenseNumber == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_til_name;
            TextInputLayout activityProfileUpdateTilName = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTilName == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_til_nick;
            TextInputLayout activityProfileUpdateTilNick = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTilNick == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_til_phone;
            TextInputLayout activityProfileUpdateTilPhone = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTilPhone == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_til_request_category_change;
            TextInputLayout activityProfileUpdateTilRequestCategoryChange = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTilRequestCategoryChange == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_til_surname;
            TextInputLayout activityProfileUpdateTilSurname = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTilSurname == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_til_zip;
            TextInputLayout activityProfileUpdateTilZip = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTilZip == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_tv_change_profile_visibility;
            TextView activityProfileUpdateTvChangeProfileVisibility = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTvChangeProfileVisibility == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_tv_sync_federate_profile;
            TextView activityProfileUpdateTvSyncFederateProfile = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTvSyncFederateProfile == null) {
                break missingId;
            }

            id = R.id.activity_profile_update_tv_want_change_category;
            TextView activityProfileUpdateTvWantChangeCategory = ViewBindings.findChildViewById(rootView, id);
            if (activityProfileUpdateTvWantChangeCategory == null) {
                break missingId;
            }

            // app_bar_layout is checked after every activity_profile_update id. If it and any
            // earlier view are both missing, the error names only the earlier one.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The last lookup. Reaching the constructor call below means all 58 lookups returned
            // non-null views of the declared classes.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after every lookup has succeeded. A
            // layout with a different root class passes all 58 checks and then fails on this line
            // with ClassCastException. The argument order must match the constructor's parameter
            // order exactly.
            return new ActivityProfileUpdateBinding((LinearLayout) rootView, activityProfileClub,
                    activityProfileUpdateBtnCancelChangeCategory, activityProfileUpdateBtnChangeCategory,
                    activityProfileUpdateEtBirthDate, activityProfileUpdateEtCategory,
                    activityProfileUpdateEtCity, activityProfileUpdateEtDni, activityProfileUpdateEtEmail,
                    activityProfileUpdateEtFederateEmail, activityProfileUpdateEtFederateLicense,
                    activityProfileUpdateEtLicenseNumber, activityProfileUpdateEtName,
                    activityProfileUpdateEtNick, activityProfileUpdateEtPhone,
                    activityProfileUpdateEtRequestCategoryChangeReason, activityProfileUpdateEtSurname,
                    activityProfileUpdateEtZip, activityProfileUpdateIvAvatar,
                    activityProfileUpdateIvAvatarBlur, activityProfileUpdateLayoutContent,
                    activityProfileUpdateLlChangeProfileVisibility, activityProfileUpdateLlSyncFederate,
                    activityProfileUpdateLlSyncFederateForm, activityProfileUpdateProgressCountry,
                    activityProfileUpdateScrollContent, activityProfileUpdateSpinnerCategory,
                    activityProfileUpdateSpinnerCity, activityProfileUpdateSpinnerCodePhone,
                    activityProfileUpdateSpinnerCountry, activityProfileUpdateSpinnerFederations,
                    activityProfileUpdateSpinnerNationality, activityProfileUpdateSpinnerNewCategory,
                    activityProfileUpdateSpinnerShirt, activityProfileUpdateSwChangeProfileVisibility,
                    activityProfileUpdateTbFemale, activityProfileUpdateTbMale,
                    activityProfileUpdateTbSideBoth, activityProfileUpdateTbSideLeft,
                    activityProfileUpdateTbSideRight, activityProfileUpdateTilBirthDate,
                    activityProfileUpdateTilCategory, activityProfileUpdateTilCity,
                    activityProfileUpdateTilDni, activityProfileUpdateTilEmail,
                    activityProfileUpdateTilFederateEmail, activityProfileUpdateTilLicense,
                    activityProfileUpdateTilLicenseNumber, activityProfileUpdateTilName,
                    activityProfileUpdateTilNick, activityProfileUpdateTilPhone,
                    activityProfileUpdateTilRequestCategoryChange, activityProfileUpdateTilSurname,
                    activityProfileUpdateTilZip, activityProfileUpdateTvChangeProfileVisibility,
                    activityProfileUpdateTvSyncFederateProfile, activityProfileUpdateTvWantChangeCategory,
                    appBarLayout, toolbar);
        }
        // Runs only after a break. getResourceName turns the int id back into its resource name,
        // of the form package:type/entry, for example one ending in
        // id/activity_profile_update_spinner_shirt, so the message names the layout id rather than
        // a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown even though nothing was dereferenced, so code that wants
        // to catch a missing-view failure must catch that type. concat appends the resource name
        // to the fixed prefix to form the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
