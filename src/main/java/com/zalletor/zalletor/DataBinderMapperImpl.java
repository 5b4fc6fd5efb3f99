/*
 * Maps this module's data-bound layout resources to the binding objects that drive them.
 * getDataBinder turns an R.layout id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP
 * and requires the root view to carry a tag. It then hands off to one of two switch methods, which
 * split the ids 1–96 at 50 and build the matching *BindingImpl only when the tag matches.
 * getLayoutId and convertBrIdToString answer the reverse questions from two nested tables that are
 * built on first use, and collectDependencies lists two further mappers. Every layout appears in
 * four places that must agree: its constant, its lookup put, its switch case with its tag literal,
 * and its tag-to-id map entry.
 */
package com.zalletor.zalletor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.databinding.ActivityEvaluationBindingImpl;
import com.zalletor.zalletor.databinding.ActivityNewHomeBindingImpl;
import com.zalletor.zalletor.databinding.ActivityNewSectionsDetailBindingImpl;
import com.zalletor.zalletor.databinding.ActivityScheduleMatchBindingImpl;
import com.zalletor.zalletor.databinding.ActivitySplashBindingImpl;
import com.zalletor.zalletor.databinding.ActivityValidateAccountBindingImpl;
import com.zalletor.zalletor.databinding.ActivityValidateDateAndClubBindingImpl;
import com.zalletor.zalletor.databinding.AvailabilityDaysItemBindingImpl;
import com.zalletor.zalletor.databinding.ComponentCounterBindingImpl;
import com.zalletor.zalletor.databinding.DialogBottomAddMatchResultBindingImpl;
import com.zalletor.zalletor.databinding.DialogBottomDoYouWantToAttendThisMatchBindingImpl;
import com.zalletor.zalletor.databinding.DialogBottomEditPlayersBindingImpl;
import com.zalletor.zalletor.databinding.DialogBottomGenericAcceptOrRejectBindingImpl;
import com.zalletor.zalletor.databinding.DialogBottomPricesBindingImpl;
import com.zalletor.zalletor.databinding.DialogBottomSomeoneWantsToAttendTheMatchBindingImpl;
import com.zalletor.zalletor.databinding.DialogBottomTournamentInscriptionBindingImpl;
import com.zalletor.zalletor.databinding.DialogBottomValidateResultBindingImpl;
import com.zalletor.zalletor.databinding.FragmenTournamentOrLeagueTabInfoBindingImpl;
import com.zalletor.zalletor.databinding.FragmentBookingBindingImpl;
import com.zalletor.zalletor.databinding.FragmentBookingClubDetailsBindingImpl;
import com.zalletor.zalletor.databinding.FragmentBookingDetailsBindingImpl;
import com.zalletor.zalletor.databinding.FragmentBookingPreferencesBindingImpl;
import com.zalletor.zalletor.databinding.FragmentBottomBookingSocialDialogBindingImpl;
import com.zalletor.zalletor.databinding.FragmentCompetitionsBindingImpl;
import com.zalletor.zalletor.databinding.FragmentConfirmBookingBindingImpl;
import com.zalletor.zalletor.databinding.FragmentConfirmCancelBookingBindingImpl;
import com.zalletor.zalletor.databinding.FragmentEvaluationInfoBindingImpl;
import com.zalletor.zalletor.databinding.FragmentEvaluationResultBindingImpl;
import com.zalletor.zalletor.databinding.FragmentFilterBookingBindingImpl;
import com.zalletor.zalletor.databinding.FragmentGenericMatchesTabBindingImpl;
import com.zalletor.zalletor.databinding.FragmentGenericTabListCompetitionsBindingImpl;
import com.zalletor.zalletor.databinding.FragmentHomeBindingImpl;
import com.zalletor.zalletor.databinding.FragmentLeagueCategoryDetailBindingImpl;
import com.zalletor.zalletor.databinding.FragmentLocationFilterBindingImpl;
import com.zalletor.zalletor.databinding.FragmentLoginBindingImpl;
import com.zalletor.zalletor.databinding.FragmentMatchesBindingImpl;
import com.zalletor.zalletor.databinding.FragmentMyBookingsBindingImpl;
import com.zalletor.zalletor.databinding.FragmentNewPrivateMatchBindingImpl;
import com.zalletor.zalletor.databinding.FragmentNewReservationClubsBindingImpl;
import com.zalletor.zalletor.databinding.FragmentNewReservationDatesBindingImpl;
import com.zalletor.zalletor.databinding.FragmentNewReservationDetailsBindingImpl;
import com.zalletor.zalletor.databinding.FragmentNewReservationMapBindingImpl;
import com.zalletor.zalletor.databinding.FragmentPanelCompetitionsFiltersBindingImpl;
import com.zalletor.zalletor.databinding.FragmentPanelMatchesFiltersBindingImpl;
import com.zalletor.zalletor.databinding.FragmentPolicyCancelationBindingImpl;
import com.zalletor.zalletor.databinding.FragmentPracticaBindingImpl;
import com.zalletor.zalletor.databinding.FragmentRegister1BindingImpl;
import com.zalletor.zalletor.databinding.FragmentRegister2BindingImpl;
import com.zalletor.zalletor.databinding.FragmentReservationDetailsBindingImpl;
import com.zalletor.zalletor.databinding.FragmentReservationHistoryDetailBindingImpl;
import com.zalletor.zalletor.databinding.FragmentReservationsBindingImpl;
import com.zalletor.zalletor.databinding.FragmentTimerSelecterBindingImpl;
import com.zalletor.zalletor.databinding.FragmentTournamentCategoryDetailBindingImpl;
import com.zalletor.zalletor.databinding.FragmentTournamentOrLeagueDetailsBindingImpl;
import com.zalletor.zalletor.databinding.ItemAddressBindingImpl;
import com.zalletor.zalletor.databinding.ItemButonsBookingBindingImpl;
import com.zalletor.zalletor.databinding.ItemCategoryRadioButtonBindingImpl;
import com.zalletor.zalletor.databinding.ItemCategoryRadioButtonDividerBindingImpl;
import com.zalletor.zalletor.databinding.ItemCourtAndDurationPricesBindingImpl;
import com.zalletor.zalletor.databinding.ItemCourtBookingBindingImpl;
import com.zalletor.zalletor.databinding.ItemCourtBookingDurationBindingImpl;
import com.zalletor.zalletor.databinding.ItemDayBookingDetailsBindingImpl;
import com.zalletor.zalletor.databinding.ItemDurationPriceBindingImpl;
import com.zalletor.zalletor.databinding.ItemLeagueBindingImpl;
import com.zalletor.zalletor.databinding.ItemListBookingClubBindingImpl;
import com.zalletor.zalletor.databinding.ItemListBrandBindingImpl;
import com.zalletor.zalletor.databinding.ItemListClubSimpleBindingImpl;
import com.zalletor.zalletor.databinding.ItemListClubSimpleV2BindingImpl;
import com.zalletor.zalletor.databinding.ItemListHomeClubBindingImpl;
import com.zalletor.zalletor.databinding.ItemListLeagueV2BindingImpl;
import com.zalletor.zalletor.databinding.ItemListMyBookingsBindingImpl;
import com.zalletor.zalletor.databinding.ItemListMyCompetitionBindingImpl;
import com.zalletor.zalletor.databinding.ItemListPlayerBindingImpl;
import com.zalletor.zalletor.databinding.ItemListProductBindingImpl;
import com.zalletor.zalletor.databinding.ItemListReservationBindingImpl;
import com.zalletor.zalletor.databinding.ItemListShopCategoryBindingImpl;
import com.zalletor.zalletor.databinding.ItemListSportsBindingImpl;
import com.zalletor.zalletor.databinding.ItemListTimeBindingImpl;
import com.zalletor.zalletor.databinding.ItemListTourV2BindingImpl;
import com.zalletor.zalletor.databinding.ItemListTournamentNewBindingImpl;
import com.zalletor.zalletor.databinding.ItemListWellcomePackBindingImpl;
import com.zalletor.zalletor.databinding.ItemPrivateClubBindingImpl;
import com.zalletor.zalletor.databinding.ItemProductReservationBindingImpl;
import com.zalletor.zalletor.databinding.ItemQuestionEvaluatorBindingImpl;
import com.zalletor.zalletor.databinding.ItemSelectableDateBindingImpl;
import com.zalletor.zalletor.databinding.ItemSelectableTimeBindingImpl;
import com.zalletor.zalletor.databinding.ItemSelectableTimeFillmaxwidthBindingImpl;
import com.zalletor.zalletor.databinding.ItemSocialGroupBindingImpl;
import com.zalletor.zalletor.databinding.ItemTimeBookingBindingImpl;
import com.zalletor.zalletor.databinding.ItemTournamentBindingImpl;
import com.zalletor.zalletor.databinding.LayoutEmptyListBindingImpl;
import com.zalletor.zalletor.databinding.ListItemReservationIncludeBindingImpl;
import com.zalletor.zalletor.databinding.RowMatchBookingBindingImpl;
import com.zalletor.zalletor.databinding.ShopFragmentBindingImpl;
import com.zalletor.zalletor.databinding.ShopItemFragmentBindingImpl;
import com.zalletor.zalletor.databinding.WellcomepackFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper, so the library reaches these overrides
 * when it needs a binding for an inflated view or a name for an id. The class holds no instance
 * fields. Every table is static and filled once during class or nested-class initialisation, so a
 * single instance gives the same answers on every call and on every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 96 with no gaps, in the same order as the layout names. They must
   * start at 1 rather than 0, because getDataBinder treats the 0 that SparseIntArray.get returns
   * for an absent key as "not one of ours". A layout numbered 0 would never get a binding. The
   * number also decides which switch method builds the binding: ids 1 to 50 go to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYEVALUATION = 1;

  /**
   * Each constant is used in exactly two places in this class: once as a value in the static block
   * and once as a case label in one of the switch methods. Renumbering a constant moves it between
   * ranges, so its case must move too.
   */
  private static final int LAYOUT_ACTIVITYNEWHOME = 2;

  private static final int LAYOUT_ACTIVITYNEWSECTIONSDETAIL = 3;

  private static final int LAYOUT_ACTIVITYSCHEDULEMATCH = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYVALIDATEACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYVALIDATEDATEANDCLUB = 7;

  private static final int LAYOUT_AVAILABILITYDAYSITEM = 8;

  private static final int LAYOUT_COMPONENTCOUNTER = 9;

  private static final int LAYOUT_DIALOGBOTTOMADDMATCHRESULT = 10;

  private static final int LAYOUT_DIALOGBOTTOMDOYOUWANTTOATTENDTHISMATCH = 11;

  private static final int LAYOUT_DIALOGBOTTOMEDITPLAYERS = 12;

  private static final int LAYOUT_DIALOGBOTTOMGENERICACCEPTORREJECT = 13;

  private static final int LAYOUT_DIALOGBOTTOMPRICES = 14;

  private static final int LAYOUT_DIALOGBOTTOMSOMEONEWANTSTOATTENDTHEMATCH = 15;

  private static final int LAYOUT_DIALOGBOTTOMTOURNAMENTINSCRIPTION = 16;

  private static final int LAYOUT_DIALOGBOTTOMVALIDATERESULT = 17;

  /**
   * This spelling comes from the resource name fragmen_tournament_or_league_tab_info. The
   * constant, the R.layout field, the tag literal, the exception text and the map key all carry
   * that spelling. Changing one of them without the others breaks lookup for this layout only.
   */
  private static final int LAYOUT_FRAGMENTOURNAMENTORLEAGUETABINFO = 18;

  private static final int LAYOUT_FRAGMENTBOOKING = 19;

  private static final int LAYOUT_FRAGMENTBOOKINGCLUBDETAILS = 20;

  private static final int LAYOUT_FRAGMENTBOOKINGDETAILS = 21;

  private static final int LAYOUT_FRAGMENTBOOKINGPREFERENCES = 22;

  private static final int LAYOUT_FRAGMENTBOTTOMBOOKINGSOCIALDIALOG = 23;

  private static final int LAYOUT_FRAGMENTCOMPETITIONS = 24;

  private static final int LAYOUT_FRAGMENTCONFIRMBOOKING = 25;

  private static final int LAYOUT_FRAGMENTCONFIRMCANCELBOOKING = 26;

  private static final int LAYOUT_FRAGMENTEVALUATIONINFO = 27;

  private static final int LAYOUT_FRAGMENTEVALUATIONRESULT = 28;

  private static final int LAYOUT_FRAGMENTFILTERBOOKING = 29;

  private static final int LAYOUT_FRAGMENTGENERICMATCHESTAB = 30;

  private static final int LAYOUT_FRAGMENTGENERICTABLISTCOMPETITIONS = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTLEAGUECATEGORYDETAIL = 33;

  private static final int LAYOUT_FRAGMENTLOCATIONFILTER = 34;

  private static final int LAYOUT_FRAGMENTLOGIN = 35;

  private static final int LAYOUT_FRAGMENTMATCHES = 36;

  private static final int LAYOUT_FRAGMENTMYBOOKINGS = 37;

  private static final int LAYOUT_FRAGMENTNEWPRIVATEMATCH = 38;

  private static final int LAYOUT_FRAGMENTNEWRESERVATIONCLUBS = 39;

  private static final int LAYOUT_FRAGMENTNEWRESERVATIONDATES = 40;

  private static final int LAYOUT_FRAGMENTNEWRESERVATIONDETAILS = 41;

  private static final int LAYOUT_FRAGMENTNEWRESERVATIONMAP = 42;

  private static final int LAYOUT_FRAGMENTPANELCOMPETITIONSFILTERS = 43;

  private static final int LAYOUT_FRAGMENTPANELMATCHESFILTERS = 44;

  private static final int LAYOUT_FRAGMENTPOLICYCANCELATION = 45;

  private static final int LAYOUT_FRAGMENTPRACTICA = 46;

  /**
   * The digit belongs to the resource name. The tags "layout/fragment_register1_0" and
   * "layout/fragment_register2_0" differ only in that digit, so neither case accepts a view
   * inflated from the other layout.
   */
  private static final int LAYOUT_FRAGMENTREGISTER1 = 47;

  private static final int LAYOUT_FRAGMENTREGISTER2 = 48;

  private static final int LAYOUT_FRAGMENTRESERVATIONDETAILS = 49;

  /**
   * Id 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 49 / 50 = 0
   * in integer division.
   */
  private static final int LAYOUT_FRAGMENTRESERVATIONHISTORYDETAIL = 50;

  /**
   * Id 51 is the first id handled by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Inserting a layout earlier in the list and renumbering the rest shifts the boundary layout
   * between the two methods, so its case has to be moved along with its number.
   */
  private static final int LAYOUT_FRAGMENTRESERVATIONS = 51;

  private static final int LAYOUT_FRAGMENTTIMERSELECTER = 52;

  private static final int LAYOUT_FRAGMENTTOURNAMENTCATEGORYDETAIL = 53;

  private static final int LAYOUT_FRAGMENTTOURNAMENTORLEAGUEDETAILS = 54;

  private static final int LAYOUT_ITEMADDRESS = 55;

  private static final int LAYOUT_ITEMBUTONSBOOKING = 56;

  private static final int LAYOUT_ITEMCATEGORYRADIOBUTTON = 57;

  private static final int LAYOUT_ITEMCATEGORYRADIOBUTTONDIVIDER = 58;

  private static final int LAYOUT_ITEMCOURTANDDURATIONPRICES = 59;

  private static final int LAYOUT_ITEMCOURTBOOKING = 60;

  private static final int LAYOUT_ITEMCOURTBOOKINGDURATION = 61;

  private static final int LAYOUT_ITEMDAYBOOKINGDETAILS = 62;

  private static final int LAYOUT_ITEMDURATIONPRICE = 63;

  private static final int LAYOUT_ITEMLEAGUE = 64;

  private static final int LAYOUT_ITEMLISTBOOKINGCLUB = 65;

  private static final int LAYOUT_ITEMLISTBRAND = 66;

  private static final int LAYOUT_ITEMLISTCLUBSIMPLE = 67;

  /**
   * This layout and item_list_club_simple have separate ids, separate tags and separate binding
   * classes. The longer tag is not accepted by the shorter one's case, and the shorter tag is not
   * accepted by this one's case.
   */
  private static final int LAYOUT_ITEMLISTCLUBSIMPLEV2 = 68;

  private static final int LAYOUT_ITEMLISTHOMECLUB = 69;

  private static final int LAYOUT_ITEMLISTLEAGUEV2 = 70;

  private static final int LAYOUT_ITEMLISTMYBOOKINGS = 71;

  private static final int LAYOUT_ITEMLISTMYCOMPETITION = 72;

  private static final int LAYOUT_ITEMLISTPLAYER = 73;

  private static final int LAYOUT_ITEMLISTPRODUCT = 74;

  private static final int LAYOUT_ITEMLISTRESERVATION = 75;

  private static final int LAYOUT_ITEMLISTSHOPCATEGORY = 76;

  private static final int LAYOUT_ITEMLISTSPORTS = 77;

  private static final int LAYOUT_ITEMLISTTIME = 78;

  private static final int LAYOUT_ITEMLISTTOURV2 = 79;

  private static final int LAYOUT_ITEMLISTTOURNAMENTNEW = 80;

  private static final int LAYOUT_ITEMLISTWELLCOMEPACK = 81;

  private static final int LAYOUT_ITEMPRIVATECLUB = 82;

  private static final int LAYOUT_ITEMPRODUCTRESERVATION = 83;

  private static final int LAYOUT_ITEMQUESTIONEVALUATOR = 84;

  private static final int LAYOUT_ITEMSELECTABLEDATE = 85;

  private static final int LAYOUT_ITEMSELECTABLETIME = 86;

  private static final int LAYOUT_ITEMSELECTABLETIMEFILLMAXWIDTH = 87;

  private static final int LAYOUT_ITEMSOCIALGROUP = 88;

  private static final int LAYOUT_ITEMTIMEBOOKING = 89;

  private static final int LAYOUT_ITEMTOURNAMENT = 90;

  private static final int LAYOUT_LAYOUTEMPTYLIST = 91;

  private static final int LAYOUT_LISTITEMRESERVATIONINCLUDE = 92;

  private static final int LAYOUT_ROWMATCHBOOKING = 93;

  private static final int LAYOUT_SHOPFRAGMENT = 94;

  private static final int LAYOUT_SHOPITEMFRAGMENT = 95;

  /**
   * 96 is the highest id, and (96 - 1) / 50 = 1. A future id of 101 or more would give 2, for
   * which getDataBinder has no case. That layout would then get null instead of a binding, unless
   * a third switch method and a matching case are added.
   */
  private static final int LAYOUT_WELLCOMEPACKFRAGMENT = 96;

  /**
   * Keyed by R.layout resource id, with the internal ids above as values. Its capacity of 96
   * equals the number of puts in the static block, so the array is not regrown while it is filled.
   * Any resource id that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. The puts follow the same alphabetical order as the constants. Two puts
    // with the same R.layout key would leave only the later internal id in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluation, LAYOUT_ACTIVITYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_home, LAYOUT_ACTIVITYNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_sections_detail, LAYOUT_ACTIVITYNEWSECTIONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_match, LAYOUT_ACTIVITYSCHEDULEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validate_account, LAYOUT_ACTIVITYVALIDATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validate_date_and_club, LAYOUT_ACTIVITYVALIDATEDATEANDCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.availability_days_item, LAYOUT_AVAILABILITYDAYSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_counter, LAYOUT_COMPONENTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_add_match_result, LAYOUT_DIALOGBOTTOMADDMATCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_do_you_want_to_attend_this_match, LAYOUT_DIALOGBOTTOMDOYOUWANTTOATTENDTHISMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_edit_players, LAYOUT_DIALOGBOTTOMEDITPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_generic_accept_or_reject, LAYOUT_DIALOGBOTTOMGENERICACCEPTORREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_prices, LAYOUT_DIALOGBOTTOMPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_someone_wants_to_attend_the_match, LAYOUT_DIALOGBOTTOMSOMEONEWANTSTOATTENDTHEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_tournament_inscription, LAYOUT_DIALOGBOTTOMTOURNAMENTINSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_validate_result, LAYOUT_DIALOGBOTTOMVALIDATERESULT);
    // This is the entry for the fragmen_ spelling. It maps to 18, which sits in the first block,
    // so the case that checks its tag is in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmen_tournament_or_league_tab_info, LAYOUT_FRAGMENTOURNAMENTORLEAGUETABINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking, LAYOUT_FRAGMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_club_details, LAYOUT_FRAGMENTBOOKINGCLUBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_details, LAYOUT_FRAGMENTBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_preferences, LAYOUT_FRAGMENTBOOKINGPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_booking_social_dialog, LAYOUT_FRAGMENTBOTTOMBOOKINGSOCIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competitions, LAYOUT_FRAGMENTCOMPETITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_booking, LAYOUT_FRAGMENTCONFIRMBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_cancel_booking, LAYOUT_FRAGMENTCONFIRMCANCELBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation_info, LAYOUT_FRAGMENTEVALUATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation_result, LAYOUT_FRAGMENTEVALUATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_booking, LAYOUT_FRAGMENTFILTERBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_matches_tab, LAYOUT_FRAGMENTGENERICMATCHESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_tab_list_competitions, LAYOUT_FRAGMENTGENERICTABLISTCOMPETITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_category_detail, LAYOUT_FRAGMENTLEAGUECATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_filter, LAYOUT_FRAGMENTLOCATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matches, LAYOUT_FRAGMENTMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bookings, LAYOUT_FRAGMENTMYBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_private_match, LAYOUT_FRAGMENTNEWPRIVATEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_reservation_clubs, LAYOUT_FRAGMENTNEWRESERVATIONCLUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_reservation_dates, LAYOUT_FRAGMENTNEWRESERVATIONDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_reservation_details, LAYOUT_FRAGMENTNEWRESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_reservation_map, LAYOUT_FRAGMENTNEWRESERVATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_panel_competitions_filters, LAYOUT_FRAGMENTPANELCOMPETITIONSFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_panel_matches_filters, LAYOUT_FRAGMENTPANELMATCHESFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_cancelation, LAYOUT_FRAGMENTPOLICYCANCELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practica, LAYOUT_FRAGMENTPRACTICA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register1, LAYOUT_FRAGMENTREGISTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register2, LAYOUT_FRAGMENTREGISTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_details, LAYOUT_FRAGMENTRESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_history_detail, LAYOUT_FRAGMENTRESERVATIONHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservations, LAYOUT_FRAGMENTRESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timer_selecter, LAYOUT_FRAGMENTTIMERSELECTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament_category_detail, LAYOUT_FRAGMENTTOURNAMENTCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament_or_league_details, LAYOUT_FRAGMENTTOURNAMENTORLEAGUEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_butons_booking, LAYOUT_ITEMBUTONSBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_radio_button, LAYOUT_ITEMCATEGORYRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_radio_button_divider, LAYOUT_ITEMCATEGORYRADIOBUTTONDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_court_and_duration_prices, LAYOUT_ITEMCOURTANDDURATIONPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_court_booking, LAYOUT_ITEMCOURTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_court_booking_duration, LAYOUT_ITEMCOURTBOOKINGDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_booking_details, LAYOUT_ITEMDAYBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duration_price, LAYOUT_ITEMDURATIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_league, LAYOUT_ITEMLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_booking_club, LAYOUT_ITEMLISTBOOKINGCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_brand, LAYOUT_ITEMLISTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_club_simple, LAYOUT_ITEMLISTCLUBSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_club_simple_v2, LAYOUT_ITEMLISTCLUBSIMPLEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_club, LAYOUT_ITEMLISTHOMECLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_league_v2, LAYOUT_ITEMLISTLEAGUEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_my_bookings, LAYOUT_ITEMLISTMYBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_my_competition, LAYOUT_ITEMLISTMYCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_player, LAYOUT_ITEMLISTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_product, LAYOUT_ITEMLISTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_reservation, LAYOUT_ITEMLISTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_shop_category, LAYOUT_ITEMLISTSHOPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_sports, LAYOUT_ITEMLISTSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_time, LAYOUT_ITEMLISTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_tour_v2, LAYOUT_ITEMLISTTOURV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_tournament_new, LAYOUT_ITEMLISTTOURNAMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_wellcome_pack, LAYOUT_ITEMLISTWELLCOMEPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_private_club, LAYOUT_ITEMPRIVATECLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_reservation, LAYOUT_ITEMPRODUCTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_evaluator, LAYOUT_ITEMQUESTIONEVALUATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_date, LAYOUT_ITEMSELECTABLEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_time, LAYOUT_ITEMSELECTABLETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_time_fillmaxwidth, LAYOUT_ITEMSELECTABLETIMEFILLMAXWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_group, LAYOUT_ITEMSOCIALGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_booking, LAYOUT_ITEMTIMEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tournament, LAYOUT_ITEMTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_list, LAYOUT_LAYOUTEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reservation_include, LAYOUT_LISTITEMRESERVATIONINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_match_booking, LAYOUT_ROWMATCHBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_fragment, LAYOUT_SHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_fragment, LAYOUT_SHOPITEMFRAGMENT);
    // This is the last of 96 puts, one for each constant. A constant without a put would leave its
    // case unreachable from getDataBinder, because no resource id would translate to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wellcomepack_fragment, LAYOUT_WELLCOMEPACKFRAGMENT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the single
   * string stored for that layout and, on a match, constructs the matching *BindingImpl from the
   * given component and view. A tag that does not match throws IllegalArgumentException, so a view
   * inflated from one layout but passed with another layout's id fails here instead of being bound
   * to the wrong fields.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch runs on the small internal id, not on the R.layout value, so the case labels are
    // the consecutive compile-time constants declared above rather than resource numbers.
    switch(internalId) {
      // Trace for id 1: getDataBinder(component, view, R.layout.activity_evaluation) reads 1 from
      // the lookup and computes (1 - 1) / 50 = 0, which calls this method with 1. This case
      // returns an ActivityEvaluationBindingImpl when the tag is exactly
      // "layout/activity_evaluation_0".
      case  LAYOUT_ACTIVITYEVALUATION: {
        // equals is called on the literal, not on the tag, so a null tag makes equals return false
        // and reaches the throw below instead of raising NullPointerException. In practice
        // getDataBinder has already rejected null tags before this method runs.
        if ("layout/activity_evaluation_0".equals(tag)) {
          // Every call constructs a new binding object. Nothing in this class caches bindings per
          // view, so two calls for the same view return two separate instances.
          return new ActivityEvaluationBindingImpl(component, view);
        }
        // The method throws rather than returning null, so a mismatch surfaces as an error at bind
        // time. The message names the layout without its "layout/" prefix and "_0" suffix,
        // followed by the tag actually received, which shows which layout the view was really
        // inflated from.
        throw new IllegalArgumentException("The tag for activity_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWHOME: {
        if ("layout/activity_new_home_0".equals(tag)) {
          return new ActivityNewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSECTIONSDETAIL: {
        if ("layout/activity_new_sections_detail_0".equals(tag)) {
          return new ActivityNewSectionsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_sections_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEMATCH: {
        if ("layout/activity_schedule_match_0".equals(tag)) {
          return new ActivityScheduleMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVALIDATEACCOUNT: {
        if ("layout/activity_validate_account_0".equals(tag)) {
          return new ActivityValidateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVALIDATEDATEANDCLUB: {
        if ("layout/activity_validate_date_and_club_0".equals(tag)) {
          return new ActivityValidateDateAndClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_date_and_club is invalid. Received: " + tag);
      }
      // The tag literal, the map key in InnerLayoutIdLookup and the resource name have to agree
      // character for character. getLayoutId("layout/availability_days_item_0") returns
      // R.layout.availability_days_item, which the lookup maps to 8, which lands in this case.
      case  LAYOUT_AVAILABILITYDAYSITEM: {
        if ("layout/availability_days_item_0".equals(tag)) {
          return new AvailabilityDaysItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for availability_days_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCOUNTER: {
        if ("layout/component_counter_0".equals(tag)) {
          return new ComponentCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMADDMATCHRESULT: {
        if ("layout/dialog_bottom_add_match_result_0".equals(tag)) {
          return new DialogBottomAddMatchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_add_match_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMDOYOUWANTTOATTENDTHISMATCH: {
        if ("layout/dialog_bottom_do_you_want_to_attend_this_match_0".equals(tag)) {
          return new DialogBottomDoYouWantToAttendThisMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_do_you_want_to_attend_this_match is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMEDITPLAYERS: {
        if ("layout/dialog_bottom_edit_players_0".equals(tag)) {
          return new DialogBottomEditPlayersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_edit_players is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMGENERICACCEPTORREJECT: {
        if ("layout/dialog_bottom_generic_accept_or_reject_0".equals(tag)) {
          return new DialogBottomGenericAcceptOrRejectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_generic_accept_or_reject is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMPRICES: {
        if ("layout/dialog_bottom_prices_0".equals(tag)) {
          return new DialogBottomPricesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_prices is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSOMEONEWANTSTOATTENDTHEMATCH: {
        if ("layout/dialog_bottom_someone_wants_to_attend_the_match_0".equals(tag)) {
          return new DialogBottomSomeoneWantsToAttendTheMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_someone_wants_to_attend_the_match is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMTOURNAMENTINSCRIPTION: {
        if ("layout/dialog_bottom_tournament_inscription_0".equals(tag)) {
          return new DialogBottomTournamentInscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_tournament_inscription is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMVALIDATERESULT: {
        if ("layout/dialog_bottom_validate_result_0".equals(tag)) {
          return new DialogBottomValidateResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_validate_result is invalid. Received: " + tag);
      }
      // The case label is the fragmen_ constant and the tag check uses the same spelling. A view
      // whose tag is "layout/fragment_tournament_or_league_tab_info_0" would fail here, because
      // equals compares whole strings.
      case  LAYOUT_FRAGMENTOURNAMENTORLEAGUETABINFO: {
        if ("layout/fragmen_tournament_or_league_tab_info_0".equals(tag)) {
          return new FragmenTournamentOrLeagueTabInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmen_tournament_or_league_tab_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKING: {
        if ("layout/fragment_booking_0".equals(tag)) {
          return new FragmentBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGCLUBDETAILS: {
        if ("layout/fragment_booking_club_details_0".equals(tag)) {
          return new FragmentBookingClubDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_club_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGDETAILS: {
        if ("layout/fragment_booking_details_0".equals(tag)) {
          return new FragmentBookingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGPREFERENCES: {
        if ("layout/fragment_booking_preferences_0".equals(tag)) {
          return new FragmentBookingPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMBOOKINGSOCIALDIALOG: {
        if ("layout/fragment_bottom_booking_social_dialog_0".equals(tag)) {
          return new FragmentBottomBookingSocialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_booking_social_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPETITIONS: {
        if ("layout/fragment_competitions_0".equals(tag)) {
          return new FragmentCompetitionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_competitions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMBOOKING: {
        if ("layout/fragment_confirm_booking_0".equals(tag)) {
          return new FragmentConfirmBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMCANCELBOOKING: {
        if ("layout/fragment_confirm_cancel_booking_0".equals(tag)) {
          return new FragmentConfirmCancelBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_cancel_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATIONINFO: {
        if ("layout/fragment_evaluation_info_0".equals(tag)) {
          return new FragmentEvaluationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATIONRESULT: {
        if ("layout/fragment_evaluation_result_0".equals(tag)) {
          return new FragmentEvaluationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERBOOKING: {
        if ("layout/fragment_filter_booking_0".equals(tag)) {
          return new FragmentFilterBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERICMATCHESTAB: {
        if ("layout/fragment_generic_matches_tab_0".equals(tag)) {
          return new FragmentGenericMatchesTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_matches_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERICTABLISTCOMPETITIONS: {
        if ("layout/fragment_generic_tab_list_competitions_0".equals(tag)) {
          return new FragmentGenericTabListCompetitionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_tab_list_competitions is invalid. Received: " + tag);
      }
      // Worked example: R.layout.fragment_home maps to 32, and (32 - 1) / 50 = 0 sends it here. A
      // view tagged "layout/fragment_home_0" gets a FragmentHomeBindingImpl. A view tagged
      // "layout/fragment_login_0" under the same layoutId throws, with "Received:
      // layout/fragment_login_0" in the message.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAGUECATEGORYDETAIL: {
        if ("layout/fragment_league_category_detail_0".equals(tag)) {
          return new FragmentLeagueCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_league_category_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONFILTER: {
        if ("layout/fragment_location_filter_0".equals(tag)) {
          return new FragmentLocationFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHES: {
        if ("layout/fragment_matches_0".equals(tag)) {
          return new FragmentMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYBOOKINGS: {
        if ("layout/fragment_my_bookings_0".equals(tag)) {
          return new FragmentMyBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bookings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPRIVATEMATCH: {
        if ("layout/fragment_new_private_match_0".equals(tag)) {
          return new FragmentNewPrivateMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_private_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWRESERVATIONCLUBS: {
        if ("layout/fragment_new_reservation_clubs_0".equals(tag)) {
          return new FragmentNewReservationClubsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_reservation_clubs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWRESERVATIONDATES: {
        if ("layout/fragment_new_reservation_dates_0".equals(tag)) {
          return new FragmentNewReservationDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_reservation_dates is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWRESERVATIONDETAILS: {
        if ("layout/fragment_new_reservation_details_0".equals(tag)) {
          return new FragmentNewReservationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_reservation_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWRESERVATIONMAP: {
        if ("layout/fragment_new_reservation_map_0".equals(tag)) {
          return new FragmentNewReservationMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_reservation_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPANELCOMPETITIONSFILTERS: {
        if ("layout/fragment_panel_competitions_filters_0".equals(tag)) {
          return new FragmentPanelCompetitionsFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_panel_competitions_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPANELMATCHESFILTERS: {
        if ("layout/fragment_panel_matches_filters_0".equals(tag)) {
          return new FragmentPanelMatchesFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_panel_matches_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICYCANCELATION: {
        if ("layout/fragment_policy_cancelation_0".equals(tag)) {
          return new FragmentPolicyCancelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy_cancelation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRACTICA: {
        if ("layout/fragment_practica_0".equals(tag)) {
          return new FragmentPracticaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practica is invalid. Received: " + tag);
      }
      // This case and the next one are distinguished only by the digit in their tags, because
      // equals requires an exact match.
      case  LAYOUT_FRAGMENTREGISTER1: {
        if ("layout/fragment_register1_0".equals(tag)) {
          return new FragmentRegister1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER2: {
        if ("layout/fragment_register2_0".equals(tag)) {
          return new FragmentRegister2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONDETAILS: {
        if ("layout/fragment_reservation_details_0".equals(tag)) {
          return new FragmentReservationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_details is invalid. Received: " + tag);
      }
      // This is id 50, the last case in this method. Its constant value is what keeps it on this
      // side of the (id - 1) / 50 split.
      case  LAYOUT_FRAGMENTRESERVATIONHISTORYDETAIL: {
        if ("layout/fragment_reservation_history_detail_0".equals(tag)) {
          return new FragmentReservationHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_history_detail is invalid. Received: " + tag);
      }
    }
    // Java needs a return after a switch that has no default. getDataBinder only calls this method
    // with ids from 1 to 50, and each of those has a case above that either returns or throws, so
    // this null is not reached through that path.
    return null;
  }

  /**
   * Same tag-checked construction as internalGetViewDataBinding0, for internal ids 51 to 96.
   * getDataBinder chooses between the two methods by (id - 1) / 50, so a case only ever runs in
   * the method whose range contains its constant.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // This is id 51, the first id in this method's range. It belongs here only because
      // LAYOUT_FRAGMENTRESERVATIONS has the value 51 in the constants above.
      case  LAYOUT_FRAGMENTRESERVATIONS: {
        if ("layout/fragment_reservations_0".equals(tag)) {
          return new FragmentReservationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMERSELECTER: {
        if ("layout/fragment_timer_selecter_0".equals(tag)) {
          return new FragmentTimerSelecterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timer_selecter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURNAMENTCATEGORYDETAIL: {
        if ("layout/fragment_tournament_category_detail_0".equals(tag)) {
          return new FragmentTournamentCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_category_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURNAMENTORLEAGUEDETAILS: {
        if ("layout/fragment_tournament_or_league_details_0".equals(tag)) {
          return new FragmentTournamentOrLeagueDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_or_league_details is invalid. Received: " + tag);
      }
      // Trace: R.layout.item_address maps to 55, and (55 - 1) / 50 = 54 / 50 = 1, so getDataBinder
      // calls this method. The view must carry the tag "layout/item_address_0" to get an
      // ItemAddressBindingImpl.
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUTONSBOOKING: {
        if ("layout/item_butons_booking_0".equals(tag)) {
          return new ItemButonsBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_butons_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYRADIOBUTTON: {
        if ("layout/item_category_radio_button_0".equals(tag)) {
          return new ItemCategoryRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYRADIOBUTTONDIVIDER: {
        if ("layout/item_category_radio_button_divider_0".equals(tag)) {
          return new ItemCategoryRadioButtonDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_radio_button_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURTANDDURATIONPRICES: {
        if ("layout/item_court_and_duration_prices_0".equals(tag)) {
          return new ItemCourtAndDurationPricesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_court_and_duration_prices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURTBOOKING: {
        if ("layout/item_court_booking_0".equals(tag)) {
          return new ItemCourtBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_court_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURTBOOKINGDURATION: {
        if ("layout/item_court_booking_duration_0".equals(tag)) {
          return new ItemCourtBookingDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_court_booking_duration is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYBOOKINGDETAILS: {
        if ("layout/item_day_booking_details_0".equals(tag)) {
          return new ItemDayBookingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_booking_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDURATIONPRICE: {
        if ("layout/item_duration_price_0".equals(tag)) {
          return new ItemDurationPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_duration_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEAGUE: {
        if ("layout/item_league_0".equals(tag)) {
          return new ItemLeagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_league is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTBOOKINGCLUB: {
        if ("layout/item_list_booking_club_0".equals(tag)) {
          return new ItemListBookingClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_booking_club is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTBRAND: {
        if ("layout/item_list_brand_0".equals(tag)) {
          return new ItemListBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCLUBSIMPLE: {
        if ("layout/item_list_club_simple_0".equals(tag)) {
          return new ItemListClubSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_club_simple is invalid. Received: " + tag);
      }
      // The v2 tag is compared whole. A view tagged "layout/item_list_club_simple_0" does not
      // match here, even though that string is a prefix of this one, and the reverse also holds in
      // the case above.
      case  LAYOUT_ITEMLISTCLUBSIMPLEV2: {
        if ("layout/item_list_club_simple_v2_0".equals(tag)) {
          return new ItemListClubSimpleV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_club_simple_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTHOMECLUB: {
        if ("layout/item_list_home_club_0".equals(tag)) {
          return new ItemListHomeClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_home_club is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTLEAGUEV2: {
        if ("layout/item_list_league_v2_0".equals(tag)) {
          return new ItemListLeagueV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_league_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTMYBOOKINGS: {
        if ("layout/item_list_my_bookings_0".equals(tag)) {
          return new ItemListMyBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_my_bookings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTMYCOMPETITION: {
        if ("layout/item_list_my_competition_0".equals(tag)) {
          return new ItemListMyCompetitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_my_competition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPLAYER: {
        if ("layout/item_list_player_0".equals(tag)) {
          return new ItemListPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPRODUCT: {
        if ("layout/item_list_product_0".equals(tag)) {
          return new ItemListProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTRESERVATION: {
        if ("layout/item_list_reservation_0".equals(tag)) {
          return new ItemListReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSHOPCATEGORY: {
        if ("layout/item_list_shop_category_0".equals(tag)) {
          return new ItemListShopCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_shop_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSPORTS: {
        if ("layout/item_list_sports_0".equals(tag)) {
          return new ItemListSportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_sports is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTTIME: {
        if ("layout/item_list_time_0".equals(tag)) {
          return new ItemListTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTTOURV2: {
        if ("layout/item_list_tour_v2_0".equals(tag)) {
          return new ItemListTourV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_tour_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTTOURNAMENTNEW: {
        if ("layout/item_list_tournament_new_0".equals(tag)) {
          return new ItemListTournamentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_tournament_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTWELLCOMEPACK: {
        if ("layout/item_list_wellcome_pack_0".equals(tag)) {
          return new ItemListWellcomePackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_wellcome_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIVATECLUB: {
        if ("layout/item_private_club_0".equals(tag)) {
          return new ItemPrivateClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_private_club is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTRESERVATION: {
        if ("layout/item_product_reservation_0".equals(tag)) {
          return new ItemProductReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONEVALUATOR: {
        if ("layout/item_question_evaluator_0".equals(tag)) {
          return new ItemQuestionEvaluatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_evaluator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTABLEDATE: {
        if ("layout/item_selectable_date_0".equals(tag)) {
          return new ItemSelectableDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTABLETIME: {
        if ("layout/item_selectable_time_0".equals(tag)) {
          return new ItemSelectableTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable_time is invalid. Received: " + tag);
      }
      // This case and the item_selectable_time case above build different binding classes. Their
      // tags share a prefix, but only the exact string selects each case.
      case  LAYOUT_ITEMSELECTABLETIMEFILLMAXWIDTH: {
        if ("layout/item_selectable_time_fillmaxwidth_0".equals(tag)) {
          return new ItemSelectableTimeFillmaxwidthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable_time_fillmaxwidth is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALGROUP: {
        if ("layout/item_social_group_0".equals(tag)) {
          return new ItemSocialGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEBOOKING: {
        if ("layout/item_time_booking_0".equals(tag)) {
          return new ItemTimeBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMENT: {
        if ("layout/item_tournament_0".equals(tag)) {
          return new ItemTournamentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament is invalid. Received: " + tag);
      }
      // The resource name itself begins with "layout_", so the full tag reads
      // "layout/layout_empty_list_0". The tag and the map key have to keep both occurrences.
      case  LAYOUT_LAYOUTEMPTYLIST: {
        if ("layout/layout_empty_list_0".equals(tag)) {
          return new LayoutEmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRESERVATIONINCLUDE: {
        if ("layout/list_item_reservation_include_0".equals(tag)) {
          return new ListItemReservationIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reservation_include is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMATCHBOOKING: {
        if ("layout/row_match_booking_0".equals(tag)) {
          return new RowMatchBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_match_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPFRAGMENT: {
        if ("layout/shop_fragment_0".equals(tag)) {
          return new ShopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPITEMFRAGMENT: {
        if ("layout/shop_item_fragment_0".equals(tag)) {
          return new ShopItemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_fragment is invalid. Received: " + tag);
      }
      // This is id 96, the highest internal id and the last layout in every table of this class.
      // (96 - 1) / 50 = 1 confirms that it is handled in this method.
      case  LAYOUT_WELLCOMEPACKFRAGMENT: {
        if ("layout/wellcomepack_fragment_0".equals(tag)) {
          return new WellcomepackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wellcomepack_fragment is invalid. Received: " + tag);
      }
    }
    // This fallback mirrors the one in internalGetViewDataBinding0. getDataBinder only sends ids
    // 51 to 96 here, and each has a case, so this line is not reached from there.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires the view to carry a tag, and dispatches by range to one of
   * the two switch methods. It returns null when layoutId is not in the lookup. It throws when the
   * layout is in the lookup but the tag is absent or belongs to a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id that was never put in the static block comes back as 0, SparseIntArray's
    // value for an absent key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means "not in this table". Because the internal ids start at 1, every listed layout passes
    // this test and every unlisted one fails it.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so views of layouts this
      // class does not list are never required to have a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagged root is a precondition for every listed layout. An absent tag throws a
        // RuntimeException here, before any switch runs, and the message does not name the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Groups the 1-based ids into blocks of 50 using integer division. Ids 1 to 50 give 0 and
      // ids 51 to 96 give 1: for example, id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1. The
      // switch has no default, so a block number of 2 or more falls through to the final return
      // null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in the lookup. It is also reached when the block number has no
    // case, which cannot happen with the current 96 ids.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup table is consulted, so no tag is read
    // in that case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is taken from views[0]. A null tag on that first root throws the same
      // RuntimeException as the single-view overload, but only when layoutId is listed in the
      // lookup.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id through InnerLayoutIdLookup. It
   * returns 0 for a null tag or for a tag the map does not hold, such as "layout/fragment_home_1".
   * Its first non-null call is what initialises InnerLayoutIdLookup and builds the 96-entry map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also means a null tag never triggers initialisation of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // A boxed Integer is used so that an absent key shows up as null instead of a valid-looking
    // id. None of the map's values are null, so null here always means the tag is unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come first, because auto-unboxing a null Integer to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its variable or property name through InnerBrLookup. Every id from 0 to 204
   * has a name: for example, 201 gives "viewModel" and 0 gives "_all". Any other id gets null from
   * SparseArray.get, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the data binding library's base-adapters mapper and the DataBinderMapperImpl from
   * com.pm.rrss, so that layouts and BR ids handled there can be resolved alongside this class's
   * own. Each call builds a new list with two fresh mapper instances. The initial capacity of 2
   * matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pm.rrss.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the table that maps BR ids to names. Java runs a nested class's static block
   * only on its first use, and here that first use is inside convertBrIdToString, so the 205
   * strings are not put into the array until a name is first requested.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 205 equals the number of puts, which cover every id from 0 through 204, so
     * the array does not grow while the static block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(205);

    static {
      // Ids 1 and 2 are put before 0. SparseArray keeps its keys sorted and looks them up by
      // binary search, so insertion order has no effect on what get returns.
      sKeys.put(1, "AddSets");
      sKeys.put(2, "RmSets");
      // Id 0 has an entry like every other id, so convertBrIdToString(0) returns "_all" rather
      // than null.
      sKeys.put(0, "_all");
      sKeys.put(3, "acceptButtonListener");
      sKeys.put(4, "adapter");
      sKeys.put(5, "addOnClick");
      sKeys.put(6, "addT1ClickListener");
      sKeys.put(7, "addT2ClickListener");
      sKeys.put(8, "address");
      sKeys.put(9, "availabilityCourts");
      sKeys.put(10, "backClick");
      sKeys.put(11, "backListener");
      sKeys.put(12, "background");
      sKeys.put(13, "bookClick");
      sKeys.put(14, "brand");
      sKeys.put(15, "brandAdapter");
      sKeys.put(16, "cancelBookListener");
      sKeys.put(17, "cancelButtonListener");
      sKeys.put(18, "cancelationClick");
      sKeys.put(19, "cancelationText");
      sKeys.put(20, "category");
      sKeys.put(21, "categoryAdapter");
      sKeys.put(22, "categoryClickListener");
      sKeys.put(23, "changeDurationListener");
      sKeys.put(24, "circuitsClick");
      sKeys.put(25, "city");
      sKeys.put(26, "clickListener");
      sKeys.put(27, "club");
      sKeys.put(28, "clubName");
      sKeys.put(29, "clubResultAdapter");
      sKeys.put(30, "clubsClick");
      sKeys.put(31, "competition");
      sKeys.put(32, "confirmSets");
      sKeys.put(33, "contact");
      sKeys.put(34, "country");
      sKeys.put(35, "countryClickListener");
      sKeys.put(36, "courtOnClick");
      sKeys.put(37, "courtsAdapter");
      sKeys.put(38, "coverOnClick");
      sKeys.put(39, "createMatchClick");
      sKeys.put(40, "createOpenMatchListener");
      sKeys.put(41, "date");
      sKeys.put(42, "dateClick");
      sKeys.put(43, "dateFromClickListener");
      sKeys.put(44, "dateMatch");
      sKeys.put(45, "dateMessage");
      sKeys.put(46, "dateToClickListener");
      sKeys.put(47, "day");
      sKeys.put(48, "dayNumber");
      sKeys.put(49, "dayText");
      sKeys.put(50, "dayofWeek");
      sKeys.put(51, "daysAdapter");
      sKeys.put(52, "deleteSeleccion");
      sKeys.put(53, "distance");
      sKeys.put(54, "doneListener");
      sKeys.put(55, "duration");
      sKeys.put(56, "emailClick");
      sKeys.put(57, "entries");
      sKeys.put(58, "event");
      sKeys.put(59, "eventEx");
      sKeys.put(60, "favouriteClick");
      sKeys.put(61, "finishListener");
      sKeys.put(62, "goToAddressClick");
      sKeys.put(63, "goToMatch");
      sKeys.put(64, "gotoWebClick");
      sKeys.put(65, "group");
      sKeys.put(66, "hideEditButtons");
      sKeys.put(67, "history");
      sKeys.put(68, "hour");
      sKeys.put(69, "hourFilter");
      sKeys.put(70, "imgUrl");
      sKeys.put(71, "isCancelable");
      sKeys.put(72, "isDarkMode");
      sKeys.put(73, "isFinished");
      sKeys.put(74, "isOnlyMine");
      sKeys.put(75, "isOpen");
      sKeys.put(76, "isPublicMatch");
      sKeys.put(77, "isSearching");
      sKeys.put(78, "isSearchingPM");
      sKeys.put(79, "isSelected");
      sKeys.put(80, "items");
      sKeys.put(81, "lastMessageTimeAgo");
      sKeys.put(82, "league");
      sKeys.put(83, "leaguesClick");
      sKeys.put(84, "lessOnClick");
      sKeys.put(85, "location");
      sKeys.put(86, "locationClick");
      sKeys.put(87, "matchDate");
      sKeys.put(88, "matchHour");
      sKeys.put(89, "matchTime");
      sKeys.put(90, "message");
      sKeys.put(91, "month");
      sKeys.put(92, "monthText");
      sKeys.put(93, "myClubsClick");
      sKeys.put(94, "myCompetitionsAdapter");
      sKeys.put(95, "myCompetitionsClick");
      sKeys.put(96, "myMatchesClick");
      sKeys.put(97, "name");
      sKeys.put(98, "nameCourt");
      sKeys.put(99, "nameTitle");
      sKeys.put(100, "nearClick");
      sKeys.put(101, "newMatchClick");
      sKeys.put(102, "nextListener");
      sKeys.put(103, "nextMatchClick");
      sKeys.put(104, "noResult");
      sKeys.put(105, "noResultSubtitle");
      sKeys.put(106, "noResultTitle");
      sKeys.put(107, "noTime");
      sKeys.put(108, "numItems");
      sKeys.put(109, "onFilterListener");
      sKeys.put(110, "onMyBooksClick");
      sKeys.put(111, "onNextBookClick");
      sKeys.put(112, "onOldBookClick");
      sKeys.put(113, "onSliderTouchListener");
      sKeys.put(114, "onSportClick");
      sKeys.put(115, "phoneClick");
      sKeys.put(116, "player");
      sKeys.put(117, "player1WellcomePackAdapter");
      sKeys.put(118, "player2WellcomePackAdapter");
      sKeys.put(119, "playersAdapter");
      sKeys.put(120, "position");
      sKeys.put(121, "postMatchClick");
      sKeys.put(122, "previousListener");
      sKeys.put(123, "price");
      sKeys.put(124, "prices");
      sKeys.put(125, "product");
      sKeys.put(126, "profileClick");
      sKeys.put(127, "province");
      sKeys.put(128, "provinceClickListener");
      sKeys.put(129, "question");
      sKeys.put(130, "questionTestModel");
      sKeys.put(131, "removeLinkMatch");
      sKeys.put(132, "retryClick");
      sKeys.put(133, "rmT1ClickListener");
      sKeys.put(134, "rmT2ClickListener");
      sKeys.put(135, "searchHint");
      sKeys.put(136, "selLocationClick");
      sKeys.put(137, "selectChallengeListener");
      sKeys.put(138, "selectCityClickListener");
      sKeys.put(139, "selectClubClickListener");
      sKeys.put(140, "selectDate");
      sKeys.put(141, "selectListener");
      // The names are plain strings with no link to the binding classes' fields in this class. A
      // renamed variable keeps its old name here until this table is refilled to match.
      sKeys.put(142, "selectMatchListener");
      sKeys.put(143, "selectOnClick");
      sKeys.put(144, "selectRow");
      sKeys.put(145, "selected");
      sKeys.put(146, "selectedCategory");
      sKeys.put(147, "selectedCountry");
      sKeys.put(148, "selectedProvince");
      sKeys.put(149, "selectedState");
      sKeys.put(150, "selectedTime");
      sKeys.put(151, "set");
      sKeys.put(152, "showClubPanelClick");
      sKeys.put(153, "showDeleteButton");
      sKeys.put(154, "showEditButtons");
      sKeys.put(155, "showLocationPanelClick");
      sKeys.put(156, "showType");
      sKeys.put(157, "siglaChallengedText");
      sKeys.put(158, "siglaCurrentPlayerText");
      sKeys.put(159, "siglaCurrentText");
      sKeys.put(160, "siglaPartnerChallengerText");
      sKeys.put(161, "siglaPartnerText");
      sKeys.put(162, "skipListener");
      sKeys.put(163, "sport");
      sKeys.put(164, "state");
      sKeys.put(165, "stateClickListener");
      sKeys.put(166, "stateText");
      sKeys.put(167, "status");
      sKeys.put(168, "statusBorder");
      sKeys.put(169, "statusGeneralBackground");
      sKeys.put(170, "statusText");
      sKeys.put(171, "switchOnClick");
      sKeys.put(172, "team1FirstPlayerName");
      sKeys.put(173, "team1PartnerName");
      sKeys.put(174, "team1SecondPlayerName");
      sKeys.put(175, "team1UserName");
      sKeys.put(176, "team2FirstPlayerName");
      sKeys.put(177, "team2PartnerName");
      sKeys.put(178, "team2SecondPlayerName");
      sKeys.put(179, "team2UserName");
      sKeys.put(180, "text");
      sKeys.put(181, "textNoTime");
      sKeys.put(182, "textTitle");
      sKeys.put(183, "time");
      sKeys.put(184, "timeClick");
      sKeys.put(185, "timeDuration");
      sKeys.put(186, "timesAdapter");
      sKeys.put(187, "title");
      sKeys.put(188, "todayClick");
      sKeys.put(189, "tomorrowClick");
      // Names are returned exactly as stored, including spellings such as toogleAutoInscription
      // and visitiblityDate. Code that compares against these strings has to use the same
      // spelling.
      sKeys.put(190, "toogleAutoInscription");
      sKeys.put(191, "tour");
      sKeys.put(192, "tournament");
      sKeys.put(193, "tournamentsClick");
      sKeys.put(194, "typeCourt");
      sKeys.put(195, "typeEventText");
      sKeys.put(196, "unreadMessages");
      sKeys.put(197, "urlImage");
      sKeys.put(198, "user");
      sKeys.put(199, "validateResult");
      sKeys.put(200, "validationClick");
      sKeys.put(201, "viewModel");
      sKeys.put(202, "visitiblityDate");
      sKeys.put(203, "webClick");
      // This is the highest id, 204. Id 205 and above, and any negative id, have no entry and
      // return null.
      sKeys.put(204, "wellcomepack");
    }
  }

  /**
   * Holder for the map from tag strings to R.layout ids, the inverse of the tag check in the
   * switch methods. Like InnerBrLookup, it is initialised on first use, which happens inside
   * getLayoutId. Each key must be exactly the literal that the matching case compares against, or
   * getLayoutId and getDataBinder would disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 96 rounds up to a table of 128 buckets. With HashMap's default load
     * factor of 0.75 the resize threshold is 96, and a resize happens only when the size exceeds
     * that threshold, so the 96 puts fill the map without rehashing. A 97th entry would cause one
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Keys have the form "layout/" plus the layout name plus "_0". Values are the same R.layout
      // ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a value returned by getLayoutId can be
      // passed straight to getDataBinder and reaches the case whose tag equals the key.
      sKeys.put("layout/activity_evaluation_0", R.layout.activity_evaluation);
      sKeys.put("layout/activity_new_home_0", R.layout.activity_new_home);
      sKeys.put("layout/activity_new_sections_detail_0", R.layout.activity_new_sections_detail);
      sKeys.put("layout/activity_schedule_match_0", R.layout.activity_schedule_match);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_validate_account_0", R.layout.activity_validate_account);
      sKeys.put("layout/activity_validate_date_and_club_0", R.layout.activity_validate_date_and_club);
      sKeys.put("layout/availability_days_item_0", R.layout.availability_days_item);
      sKeys.put("layout/component_counter_0", R.layout.component_counter);
      sKeys.put("layout/dialog_bottom_add_match_result_0", R.layout.dialog_bottom_add_match_result);
      sKeys.put("layout/dialog_bottom_do_you_want_to_attend_this_match_0", R.layout.dialog_bottom_do_you_want_to_attend_this_match);
      sKeys.put("layout/dialog_bottom_edit_players_0", R.layout.dialog_bottom_edit_players);
      sKeys.put("layout/dialog_bottom_generic_accept_or_reject_0", R.layout.dialog_bottom_generic_accept_or_reject);
      sKeys.put("layout/dialog_bottom_prices_0", R.layout.dialog_bottom_prices);
      sKeys.put("layout/dialog_bottom_someone_wants_to_attend_the_match_0", R.layout.dialog_bottom_someone_wants_to_attend_the_match);
      sKeys.put("layout/dialog_bottom_tournament_inscription_0", R.layout.dialog_bottom_tournament_inscription);
      sKeys.put("layout/dialog_bottom_validate_result_0", R.layout.dialog_bottom_validate_result);
      // The key keeps the fragmen_ spelling, matching the tag literal in its case and the resource
      // name, so this tag resolves to that layout in both directions.
      sKeys.put("layout/fragmen_tournament_or_league_tab_info_0", R.layout.fragmen_tournament_or_league_tab_info);
      sKeys.put("layout/fragment_booking_0", R.layout.fragment_booking);
      sKeys.put("layout/fragment_booking_club_details_0", R.layout.fragment_booking_club_details);
      sKeys.put("layout/fragment_booking_details_0", R.layout.fragment_booking_details);
      sKeys.put("layout/fragment_booking_preferences_0", R.layout.fragment_booking_preferences);
      sKeys.put("layout/fragment_bottom_booking_social_dialog_0", R.layout.fragment_bottom_booking_social_dialog);
      sKeys.put("layout/fragment_competitions_0", R.layout.fragment_competitions);
      sKeys.put("layout/fragment_confirm_booking_0", R.layout.fragment_confirm_booking);
      sKeys.put("layout/fragment_confirm_cancel_booking_0", R.layout.fragment_confirm_cancel_booking);
      sKeys.put("layout/fragment_evaluation_info_0", R.layout.fragment_evaluation_info);
      sKeys.put("layout/fragment_evaluation_result_0", R.layout.fragment_evaluation_result);
      sKeys.put("layout/fragment_filter_booking_0", R.layout.fragment_filter_booking);
      sKeys.put("layout/fragment_generic_matches_tab_0", R.layout.fragment_generic_matches_tab);
      sKeys.put("layout/fragment_generic_tab_list_competitions_0", R.layout.fragment_generic_tab_list_competitions);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_league_category_detail_0", R.layout.fragment_league_category_detail);
      sKeys.put("layout/fragment_location_filter_0", R.layout.fragment_location_filter);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_matches_0", R.layout.fragment_matches);
      sKeys.put("layout/fragment_my_bookings_0", R.layout.fragment_my_bookings);
      sKeys.put("layout/fragment_new_private_match_0", R.layout.fragment_new_private_match);
      sKeys.put("layout/fragment_new_reservation_clubs_0", R.layout.fragment_new_reservation_clubs);
      sKeys.put("layout/fragment_new_reservation_dates_0", R.layout.fragment_new_reservation_dates);
      sKeys.put("layout/fragment_new_reservation_details_0", R.layout.fragment_new_reservation_details);
      sKeys.put("layout/fragment_new_reservation_map_0", R.layout.fragment_new_reservation_map);
      sKeys.put("layout/fragment_panel_competitions_filters_0", R.layout.fragment_panel_competitions_filters);
      sKeys.put("layout/fragment_panel_matches_filters_0", R.layout.fragment_panel_matches_filters);
      sKeys.put("layout/fragment_policy_cancelation_0", R.layout.fragment_policy_cancelation);
      sKeys.put("layout/fragment_practica_0", R.layout.fragment_practica);
      sKeys.put("layout/fragment_register1_0", R.layout.fragment_register1);
      sKeys.put("layout/fragment_register2_0", R.layout.fragment_register2);
      sKeys.put("layout/fragment_reservation_details_0", R.layout.fragment_reservation_details);
      sKeys.put("layout/fragment_reservation_history_detail_0", R.layout.fragment_reservation_history_detail);
      sKeys.put("layout/fragment_reservations_0", R.layout.fragment_reservations);
      sKeys.put("layout/fragment_timer_selecter_0", R.layout.fragment_timer_selecter);
      sKeys.put("layout/fragment_tournament_category_detail_0", R.layout.fragment_tournament_category_detail);
      sKeys.put("layout/fragment_tournament_or_league_details_0", R.layout.fragment_tournament_or_league_details);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_butons_booking_0", R.layout.item_butons_booking);
      sKeys.put("layout/item_category_radio_button_0", R.layout.item_category_radio_button);
      sKeys.put("layout/item_category_radio_button_divider_0", R.layout.item_category_radio_button_divider);
      sKeys.put("layout/item_court_and_duration_prices_0", R.layout.item_court_and_duration_prices);
      sKeys.put("layout/item_court_booking_0", R.layout.item_court_booking);
      sKeys.put("layout/item_court_booking_duration_0", R.layout.item_court_booking_duration);
      sKeys.put("layout/item_day_booking_details_0", R.layout.item_day_booking_details);
      sKeys.put("layout/item_duration_price_0", R.layout.item_duration_price);
      sKeys.put("layout/item_league_0", R.layout.item_league);
      sKeys.put("layout/item_list_booking_club_0", R.layout.item_list_booking_club);
      sKeys.put("layout/item_list_brand_0", R.layout.item_list_brand);
      sKeys.put("layout/item_list_club_simple_0", R.layout.item_list_club_simple);
      sKeys.put("layout/item_list_club_simple_v2_0", R.layout.item_list_club_simple_v2);
      sKeys.put("layout/item_list_home_club_0", R.layout.item_list_home_club);
      sKeys.put("layout/item_list_league_v2_0", R.layout.item_list_league_v2);
      sKeys.put("layout/item_list_my_bookings_0", R.layout.item_list_my_bookings);
      sKeys.put("layout/item_list_my_competition_0", R.layout.item_list_my_competition);
      sKeys.put("layout/item_list_player_0", R.layout.item_list_player);
      sKeys.put("layout/item_list_product_0", R.layout.item_list_product);
      sKeys.put("layout/item_list_reservation_0", R.layout.item_list_reservation);
      sKeys.put("layout/item_list_shop_category_0", R.layout.item_list_shop_category);
      sKeys.put("layout/item_list_sports_0", R.layout.item_list_sports);
      sKeys.put("layout/item_list_time_0", R.layout.item_list_time);
      sKeys.put("layout/item_list_tour_v2_0", R.layout.item_list_tour_v2);
      sKeys.put("layout/item_list_tournament_new_0", R.layout.item_list_tournament_new);
      sKeys.put("layout/item_list_wellcome_pack_0", R.layout.item_list_wellcome_pack);
      sKeys.put("layout/item_private_club_0", R.layout.item_private_club);
      sKeys.put("layout/item_product_reservation_0", R.layout.item_product_reservation);
      sKeys.put("layout/item_question_evaluator_0", R.layout.item_question_evaluator);
      sKeys.put("layout/item_selectable_date_0", R.layout.item_selectable_date);
      sKeys.put("layout/item_selectable_time_0", R.layout.item_selectable_time);
      sKeys.put("layout/item_selectable_time_fillmaxwidth_0", R.layout.item_selectable_time_fillmaxwidth);
      sKeys.put("layout/item_social_group_0", R.layout.item_social_group);
      sKeys.put("layout/item_time_booking_0", R.layout.item_time_booking);
      sKeys.put("layout/item_tournament_0", R.layout.item_tournament);
      sKeys.put("layout/layout_empty_list_0", R.layout.layout_empty_list);
      sKeys.put("layout/list_item_reservation_include_0", R.layout.list_item_reservation_include);
      sKeys.put("layout/row_match_booking_0", R.layout.row_match_booking);
      sKeys.put("layout/shop_fragment_0", R.layout.shop_fragment);
      sKeys.put("layout/shop_item_fragment_0", R.layout.shop_item_fragment);
      // This is the last entry. The map holds the same 96 layouts as INTERNAL_LAYOUT_ID_LOOKUP,
      // one for one, so every R.layout id it returns is also one that getDataBinder can bind.
      sKeys.put("layout/wellcomepack_fragment_0", R.layout.wellcomepack_fragment);
    }
  }
}
