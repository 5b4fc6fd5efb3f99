/*
 * Maps layout resource ids and view tags to binding classes, and maps numeric binding-variable ids
 * back to their names. A request for a binding goes from a layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number. A switch then checks the root view's tag and
 * constructs the matching binding class. getLayoutId runs the reverse path, from a tag string to a
 * layout resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * All tables are static, filled once in static initializers and only read afterwards, so the
 * tables and the switch must list the same 38 layouts with the same tag strings.
 */
package com.pm.rrss;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.databinding.ActivityCreateMatchBindingImpl;
import com.pm.rrss.databinding.ActivityFilterEventBindingImpl;
import com.pm.rrss.databinding.ActivityPlayersPublicPrivateMatchBindingImpl;
import com.pm.rrss.databinding.EventInfoFragmentBindingImpl;
import com.pm.rrss.databinding.FragmentEventCategoryBottomDialogBindingImpl;
import com.pm.rrss.databinding.FragmentEventCountryBottomDialogBindingImpl;
import com.pm.rrss.databinding.FragmentEventFilterBindingImpl;
import com.pm.rrss.databinding.FragmentEventProvinceBottomDialogBindingImpl;
import com.pm.rrss.databinding.FragmentEventStateBottomDialogBindingImpl;
import com.pm.rrss.databinding.FragmentEventsHomeBindingImpl;
import com.pm.rrss.databinding.FragmentGroupChallengesBindingImpl;
import com.pm.rrss.databinding.FragmentGroupMatchesBindingImpl;
import com.pm.rrss.databinding.FragmentMyEventsBindingImpl;
import com.pm.rrss.databinding.FragmentPublicMatchesFilterBindingImpl;
import com.pm.rrss.databinding.ItemCurrentUserMatchBindingImpl;
import com.pm.rrss.databinding.ItemCurrentUserMessageBindingImpl;
import com.pm.rrss.databinding.ItemCurrentUserPhotoBindingImpl;
import com.pm.rrss.databinding.ItemDaySeparatorBindingImpl;
import com.pm.rrss.databinding.ItemEventHeaderBindingImpl;
import com.pm.rrss.databinding.ItemHeadingTextBindingImpl;
import com.pm.rrss.databinding.ItemListClubBindingImpl;
import com.pm.rrss.databinding.ItemListEventCategoryBindingImpl;
import com.pm.rrss.databinding.ItemListEventClubBindingImpl;
import com.pm.rrss.databinding.ItemListEventCountryBindingImpl;
import com.pm.rrss.databinding.ItemListEventProvinceBindingImpl;
import com.pm.rrss.databinding.ItemListEventStateBindingImpl;
import com.pm.rrss.databinding.ItemListGroupsBindingImpl;
import com.pm.rrss.databinding.ItemListSetBindingImpl;
import com.pm.rrss.databinding.ItemOtherUserMatchBindingImpl;
import com.pm.rrss.databinding.ItemOtherUserMessageBindingImpl;
import com.pm.rrss.databinding.ItemOtherUserPhotoBindingImpl;
import com.pm.rrss.databinding.RowAddContactBindingImpl;
import com.pm.rrss.databinding.RowAddedMemberBindingImpl;
import com.pm.rrss.databinding.RowEventSocialBindingImpl;
import com.pm.rrss.databinding.RowGroupPlayerBindingImpl;
import com.pm.rrss.databinding.RowPlayerEventBindingImpl;
import com.pm.rrss.databinding.RowPrivateMatchPlayerBindingImpl;
import com.pm.rrss.databinding.ToolbarFiltersRrssBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract. Each override answers one kind of lookup and
 * returns null or 0 for anything it does not know. The exception is a known layout that arrives
 * with a missing or wrong tag, which throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 38, in the sorted order of the layout names. 0 is
   * never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0
   * as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYCREATEMATCH = 1;

  private static final int LAYOUT_ACTIVITYFILTEREVENT = 2;

  private static final int LAYOUT_ACTIVITYPLAYERSPUBLICPRIVATEMATCH = 3;

  private static final int LAYOUT_EVENTINFOFRAGMENT = 4;

  private static final int LAYOUT_FRAGMENTEVENTCATEGORYBOTTOMDIALOG = 5;

  private static final int LAYOUT_FRAGMENTEVENTCOUNTRYBOTTOMDIALOG = 6;

  private static final int LAYOUT_FRAGMENTEVENTFILTER = 7;

  private static final int LAYOUT_FRAGMENTEVENTPROVINCEBOTTOMDIALOG = 8;

  private static final int LAYOUT_FRAGMENTEVENTSTATEBOTTOMDIALOG = 9;

  private static final int LAYOUT_FRAGMENTEVENTSHOME = 10;

  private static final int LAYOUT_FRAGMENTGROUPCHALLENGES = 11;

  private static final int LAYOUT_FRAGMENTGROUPMATCHES = 12;

  private static final int LAYOUT_FRAGMENTMYEVENTS = 13;

  private static final int LAYOUT_FRAGMENTPUBLICMATCHESFILTER = 14;

  private static final int LAYOUT_ITEMCURRENTUSERMATCH = 15;

  private static final int LAYOUT_ITEMCURRENTUSERMESSAGE = 16;

  private static final int LAYOUT_ITEMCURRENTUSERPHOTO = 17;

  private static final int LAYOUT_ITEMDAYSEPARATOR = 18;

  private static final int LAYOUT_ITEMEVENTHEADER = 19;

  private static final int LAYOUT_ITEMHEADINGTEXT = 20;

  private static final int LAYOUT_ITEMLISTCLUB = 21;

  private static final int LAYOUT_ITEMLISTEVENTCATEGORY = 22;

  private static final int LAYOUT_ITEMLISTEVENTCLUB = 23;

  private static final int LAYOUT_ITEMLISTEVENTCOUNTRY = 24;

  private static final int LAYOUT_ITEMLISTEVENTPROVINCE = 25;

  private static final int LAYOUT_ITEMLISTEVENTSTATE = 26;

  private static final int LAYOUT_ITEMLISTGROUPS = 27;

  private static final int LAYOUT_ITEMLISTSET = 28;

  private static final int LAYOUT_ITEMOTHERUSERMATCH = 29;

  private static final int LAYOUT_ITEMOTHERUSERMESSAGE = 30;

  private static final int LAYOUT_ITEMOTHERUSERPHOTO = 31;

  private static final int LAYOUT_ROWADDCONTACT = 32;

  private static final int LAYOUT_ROWADDEDMEMBER = 33;

  private static final int LAYOUT_ROWEVENTSOCIAL = 34;

  private static final int LAYOUT_ROWGROUPPLAYER = 35;

  private static final int LAYOUT_ROWPLAYEREVENT = 36;

  private static final int LAYOUT_ROWPRIVATEMATCHPLAYER = 37;

  /**
   * Highest local number. It equals the lookup capacity and the number of switch cases, so a new
   * layout needs a constant 39, a put below, a switch case and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TOOLBARFILTERSRRSS = 38;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. SparseIntArray keeps its
   * keys sorted, looks them up by binary search and avoids boxing to Integer. The initial capacity
   * of 38 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put pairs a resource id with its local constant, and the order of the puts does not
    // matter because the array sorts by key. A repeated resource id would overwrite the earlier
    // value, so each layout must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_match, LAYOUT_ACTIVITYCREATEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_event, LAYOUT_ACTIVITYFILTEREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_players_public_private_match, LAYOUT_ACTIVITYPLAYERSPUBLICPRIVATEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_info_fragment, LAYOUT_EVENTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_category_bottom_dialog, LAYOUT_FRAGMENTEVENTCATEGORYBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_country_bottom_dialog, LAYOUT_FRAGMENTEVENTCOUNTRYBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_filter, LAYOUT_FRAGMENTEVENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_province_bottom_dialog, LAYOUT_FRAGMENTEVENTPROVINCEBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_state_bottom_dialog, LAYOUT_FRAGMENTEVENTSTATEBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events_home, LAYOUT_FRAGMENTEVENTSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_challenges, LAYOUT_FRAGMENTGROUPCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_matches, LAYOUT_FRAGMENTGROUPMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_events, LAYOUT_FRAGMENTMYEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_matches_filter, LAYOUT_FRAGMENTPUBLICMATCHESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_user_match, LAYOUT_ITEMCURRENTUSERMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_user_message, LAYOUT_ITEMCURRENTUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_user_photo, LAYOUT_ITEMCURRENTUSERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_separator, LAYOUT_ITEMDAYSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_header, LAYOUT_ITEMEVENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heading_text, LAYOUT_ITEMHEADINGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_club, LAYOUT_ITEMLISTCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_event_category, LAYOUT_ITEMLISTEVENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_event_club, LAYOUT_ITEMLISTEVENTCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_event_country, LAYOUT_ITEMLISTEVENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_event_province, LAYOUT_ITEMLISTEVENTPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_event_state, LAYOUT_ITEMLISTEVENTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_groups, LAYOUT_ITEMLISTGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_set, LAYOUT_ITEMLISTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_user_match, LAYOUT_ITEMOTHERUSERMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_user_message, LAYOUT_ITEMOTHERUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_user_photo, LAYOUT_ITEMOTHERUSERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add_contact, LAYOUT_ROWADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_added_member, LAYOUT_ROWADDEDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_social, LAYOUT_ROWEVENTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_group_player, LAYOUT_ROWGROUPPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_player_event, LAYOUT_ROWPLAYEREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_private_match_player, LAYOUT_ROWPRIVATEMATCHPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_filters_rrss, LAYOUT_TOOLBARFILTERSRRSS);
  }

  /**
   * Builds the binding object for one inflated root view. layoutId picks the case, the view's tag
   * confirms it, and component is passed unchanged to the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, which skips the whole block and returns null. For
    // example, R.layout.item_list_set yields 28.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here, so views of other
      // layouts need no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so this fails at once instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 38 has its own case, and each case either returns a new binding or
      // throws. Control therefore reaches the final return only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEMATCH: {
          // The tag must match exactly, including the "_0" suffix. equals is called on the
          // literal, so a tag that is not a String simply fails the match and falls through to the
          // throw.
          if ("layout/activity_create_match_0".equals(tag)) {
            return new ActivityCreateMatchBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout can
          // be told apart from one with an unexpected tag string.
          throw new IllegalArgumentException("The tag for activity_create_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTEREVENT: {
          if ("layout/activity_filter_event_0".equals(tag)) {
            return new ActivityFilterEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYERSPUBLICPRIVATEMATCH: {
          if ("layout/activity_players_public_private_match_0".equals(tag)) {
            return new ActivityPlayersPublicPrivateMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_players_public_private_match is invalid. Received: " + tag);
        }
        // event_info_fragment sorts between the activity and fragment names, which is why it has
        // local number 4. Its case follows the same tag-check pattern as the others.
        case  LAYOUT_EVENTINFOFRAGMENT: {
          if ("layout/event_info_fragment_0".equals(tag)) {
            return new EventInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTCATEGORYBOTTOMDIALOG: {
          if ("layout/fragment_event_category_bottom_dialog_0".equals(tag)) {
            return new FragmentEventCategoryBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_category_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTCOUNTRYBOTTOMDIALOG: {
          if ("layout/fragment_event_country_bottom_dialog_0".equals(tag)) {
            return new FragmentEventCountryBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_country_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTFILTER: {
          if ("layout/fragment_event_filter_0".equals(tag)) {
            return new FragmentEventFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTPROVINCEBOTTOMDIALOG: {
          if ("layout/fragment_event_province_bottom_dialog_0".equals(tag)) {
            return new FragmentEventProvinceBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_province_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTSTATEBOTTOMDIALOG: {
          if ("layout/fragment_event_state_bottom_dialog_0".equals(tag)) {
            return new FragmentEventStateBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_state_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTSHOME: {
          if ("layout/fragment_events_home_0".equals(tag)) {
            return new FragmentEventsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPCHALLENGES: {
          if ("layout/fragment_group_challenges_0".equals(tag)) {
            return new FragmentGroupChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPMATCHES: {
          if ("layout/fragment_group_matches_0".equals(tag)) {
            return new FragmentGroupMatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYEVENTS: {
          if ("layout/fragment_my_events_0".equals(tag)) {
            return new FragmentMyEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLICMATCHESFILTER: {
          if ("layout/fragment_public_matches_filter_0".equals(tag)) {
            return new FragmentPublicMatchesFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_public_matches_filter is invalid. Received: " + tag);
        }
        // Same pattern as above. R.layout.item_current_user_match maps to 15 and selects this
        // case, and only the tag "layout/item_current_user_match_0" yields
        // ItemCurrentUserMatchBindingImpl.
        case  LAYOUT_ITEMCURRENTUSERMATCH: {
          if ("layout/item_current_user_match_0".equals(tag)) {
            return new ItemCurrentUserMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_current_user_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENTUSERMESSAGE: {
          if ("layout/item_current_user_message_0".equals(tag)) {
            return new ItemCurrentUserMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_current_user_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENTUSERPHOTO: {
          if ("layout/item_current_user_photo_0".equals(tag)) {
            return new ItemCurrentUserPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_current_user_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYSEPARATOR: {
          if ("layout/item_day_separator_0".equals(tag)) {
            return new ItemDaySeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTHEADER: {
          if ("layout/item_event_header_0".equals(tag)) {
            return new ItemEventHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADINGTEXT: {
          if ("layout/item_heading_text_0".equals(tag)) {
            return new ItemHeadingTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_heading_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCLUB: {
          if ("layout/item_list_club_0".equals(tag)) {
            return new ItemListClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_club is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEVENTCATEGORY: {
          if ("layout/item_list_event_category_0".equals(tag)) {
            return new ItemListEventCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_event_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEVENTCLUB: {
          if ("layout/item_list_event_club_0".equals(tag)) {
            return new ItemListEventClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_event_club is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEVENTCOUNTRY: {
          if ("layout/item_list_event_country_0".equals(tag)) {
            return new ItemListEventCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_event_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEVENTPROVINCE: {
          if ("layout/item_list_event_province_0".equals(tag)) {
            return new ItemListEventProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_event_province is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEVENTSTATE: {
          if ("layout/item_list_event_state_0".equals(tag)) {
            return new ItemListEventStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_event_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGROUPS: {
          if ("layout/item_list_groups_0".equals(tag)) {
            return new ItemListGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_groups is invalid. Received: " + tag);
        }
        // Traced example: R.layout.item_list_set maps to 28 and the tag "layout/item_list_set_0"
        // passes, so a new ItemListSetBindingImpl wraps the view with the given component. A tag
        // such as "layout/item_list_set_1" would throw instead.
        case  LAYOUT_ITEMLISTSET: {
          if ("layout/item_list_set_0".equals(tag)) {
            return new ItemListSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERUSERMATCH: {
          if ("layout/item_other_user_match_0".equals(tag)) {
            return new ItemOtherUserMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_user_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERUSERMESSAGE: {
          if ("layout/item_other_user_message_0".equals(tag)) {
            return new ItemOtherUserMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_user_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERUSERPHOTO: {
          if ("layout/item_other_user_photo_0".equals(tag)) {
            return new ItemOtherUserPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_user_photo is invalid. Received: " + tag);
        }
        // The row layouts take numbers 32 to 37, after the item layouts, so the case order keeps
        // following the sorted layout names.
        case  LAYOUT_ROWADDCONTACT: {
          if ("layout/row_add_contact_0".equals(tag)) {
            return new RowAddContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_add_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADDEDMEMBER: {
          if ("layout/row_added_member_0".equals(tag)) {
            return new RowAddedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_added_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVENTSOCIAL: {
          if ("layout/row_event_social_0".equals(tag)) {
            return new RowEventSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_event_social is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUPPLAYER: {
          if ("layout/row_group_player_0".equals(tag)) {
            return new RowGroupPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_group_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPLAYEREVENT: {
          if ("layout/row_player_event_0".equals(tag)) {
            return new RowPlayerEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_player_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRIVATEMATCHPLAYER: {
          if ("layout/row_private_match_player_0".equals(tag)) {
            return new RowPrivateMatchPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_private_match_player is invalid. Received: " + tag);
        }
        // Last case, local number 38. Any new layout needs its own case with a matching constant
        // and tag literal.
        case  LAYOUT_TOOLBARFILTERSRRSS: {
          if ("layout/toolbar_filters_rrss_0".equals(tag)) {
            return new ToolbarFiltersRrssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_filters_rrss is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant of getDataBinder for a root made of several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws,
      // just as the single-view version does.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several views, so every call that passes the tag check
    // ends with null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into its layout resource id. For
   * example, "layout/row_added_member_0" gives R.layout.row_added_member.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a key, so a null tag is rejected here explicitly and mapped to 0
    // like any unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for an unknown tag would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name by reading InnerBrLookup. For example, 46
   * gives "player" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 91, and that null is passed straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Each call builds a new list holding a new
   * androidx base adapters mapper, so a caller can change the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. Being a nested class, it is initialized only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 92 covers ids 0 through 91, one for each put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(92);

    static {
      // Id 0 is "_all". From id 1 onward the names follow sorted string order, so
      // uppercase-initial names such as "AddSets" and "RmSets" come before lowercase ones. A
      // second put under the same id would replace the first name.
      sKeys.put(0, "_all");
      sKeys.put(1, "AddSets");
      sKeys.put(2, "RmSets");
      sKeys.put(3, "acceptButtonListener");
      sKeys.put(4, "addT1ClickListener");
      sKeys.put(5, "addT2ClickListener");
      sKeys.put(6, "backListener");
      sKeys.put(7, "background");
      sKeys.put(8, "cancelButtonListener");
      sKeys.put(9, "category");
      sKeys.put(10, "categoryClickListener");
      sKeys.put(11, "clickListener");
      sKeys.put(12, "confirmSets");
      sKeys.put(13, "contact");
      sKeys.put(14, "country");
      sKeys.put(15, "countryClickListener");
      sKeys.put(16, "date");
      sKeys.put(17, "dateFromClickListener");
      sKeys.put(18, "dateMatch");
      sKeys.put(19, "dateMessage");
      sKeys.put(20, "dateToClickListener");
      sKeys.put(21, "deleteSeleccion");
      sKeys.put(22, "distance");
      sKeys.put(23, "doneListener");
      sKeys.put(24, "event");
      sKeys.put(25, "eventEx");
      sKeys.put(26, "group");
      sKeys.put(27, "hideEditButtons");
      sKeys.put(28, "imgUrl");
      sKeys.put(29, "isOnlyMine");
      sKeys.put(30, "isOpen");
      sKeys.put(31, "isPublicMatch");
      sKeys.put(32, "isSearchingPM");
      sKeys.put(33, "isSelected");
      sKeys.put(34, "lastMessageTimeAgo");
      sKeys.put(35, "location");
      sKeys.put(36, "matchDate");
      sKeys.put(37, "matchHour");
      sKeys.put(38, "matchTime");
      sKeys.put(39, "message");
      sKeys.put(40, "name");
      sKeys.put(41, "nameTitle");
      sKeys.put(42, "noResult");
      sKeys.put(43, "noResultSubtitle");
      sKeys.put(44, "noResultTitle");
      sKeys.put(45, "onFilterListener");
      sKeys.put(46, "player");
      sKeys.put(47, "position");
      sKeys.put(48, "province");
      sKeys.put(49, "provinceClickListener");
      sKeys.put(50, "rmT1ClickListener");
      sKeys.put(51, "rmT2ClickListener");
      sKeys.put(52, "searchHint");
      sKeys.put(53, "selectCityClickListener");
      sKeys.put(54, "selectClubClickListener");
      sKeys.put(55, "selectOnClick");
      sKeys.put(56, "selectRow");
      sKeys.put(57, "selectedCategory");
      sKeys.put(58, "selectedCountry");
      sKeys.put(59, "selectedProvince");
      sKeys.put(60, "selectedState");
      sKeys.put(61, "set");
      sKeys.put(62, "showDeleteButton");
      sKeys.put(63, "showEditButtons");
      sKeys.put(64, "showType");
      sKeys.put(65, "siglaChallengedText");
      sKeys.put(66, "siglaCurrentPlayerText");
      sKeys.put(67, "siglaCurrentText");
      sKeys.put(68, "siglaPartnerChallengerText");
      sKeys.put(69, "siglaPartnerText");
      sKeys.put(70, "state");
      sKeys.put(71, "stateClickListener");
      sKeys.put(72, "stateText");
      sKeys.put(73, "statusBorder");
      sKeys.put(74, "statusGeneralBackground");
      sKeys.put(75, "statusText");
      sKeys.put(76, "team1FirstPlayerName");
      sKeys.put(77, "team1PartnerName");
      sKeys.put(78, "team1SecondPlayerName");
      sKeys.put(79, "team1UserName");
      sKeys.put(80, "team2FirstPlayerName");
      sKeys.put(81, "team2PartnerName");
      sKeys.put(82, "team2SecondPlayerName");
      sKeys.put(83, "team2UserName");
      sKeys.put(84, "text");
      sKeys.put(85, "time");
      sKeys.put(86, "title");
      sKeys.put(87, "typeEventText");
      sKeys.put(88, "unreadMessages");
      sKeys.put(89, "validateResult");
      sKeys.put(90, "viewModel");
      // Highest id, 91, so the table has 92 entries with no gaps.
      sKeys.put(91, "visitiblityDate");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId, also a nested class so it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 38 gives a HashMap table of 64 slots with a resize threshold of 48 at
     * the default load factor, so all 38 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Keys must be the exact strings tested in getDataBinder. If one side changes alone,
      // getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_create_match_0", R.layout.activity_create_match);
      sKeys.put("layout/activity_filter_event_0", R.layout.activity_filter_event);
      sKeys.put("layout/activity_players_public_private_match_0", R.layout.activity_players_public_private_match);
      sKeys.put("layout/event_info_fragment_0", R.layout.event_info_fragment);
      sKeys.put("layout/fragment_event_category_bottom_dialog_0", R.layout.fragment_event_category_bottom_dialog);
      sKeys.put("layout/fragment_event_country_bottom_dialog_0", R.layout.fragment_event_country_bottom_dialog);
      sKeys.put("layout/fragment_event_filter_0", R.layout.fragment_event_filter);
      sKeys.put("layout/fragment_event_province_bottom_dialog_0", R.layout.fragment_event_province_bottom_dialog);
      sKeys.put("layout/fragment_event_state_bottom_dialog_0", R.layout.fragment_event_state_bottom_dialog);
      sKeys.put("layout/fragment_events_home_0", R.layout.fragment_events_home);
      sKeys.put("layout/fragment_group_challenges_0", R.layout.fragment_group_challenges);
      sKeys.put("layout/fragment_group_matches_0", R.layout.fragment_group_matches);
      sKeys.put("layout/fragment_my_events_0", R.layout.fragment_my_events);
      sKeys.put("layout/fragment_public_matches_filter_0", R.layout.fragment_public_matches_filter);
      sKeys.put("layout/item_current_user_match_0", R.layout.item_current_user_match);
      sKeys.put("layout/item_current_user_message_0", R.layout.item_current_user_message);
      sKeys.put("layout/item_current_user_photo_0", R.layout.item_current_user_photo);
      sKeys.put("layout/item_day_separator_0", R.layout.item_day_separator);
      sKeys.put("layout/item_event_header_0", R.layout.item_event_header);
      sKeys.put("layout/item_heading_text_0", R.layout.item_heading_text);
      sKeys.put("layout/item_list_club_0", R.layout.item_list_club);
      sKeys.put("layout/item_list_event_category_0", R.layout.item_list_event_category);
      sKeys.put("layout/item_list_event_club_0", R.layout.item_list_event_club);
      sKeys.put("layout/item_list_event_country_0", R.layout.item_list_event_country);
      sKeys.put("layout/item_list_event_province_0", R.layout.item_list_event_province);
      sKeys.put("layout/item_list_event_state_0", R.layout.item_list_event_state);
      sKeys.put("layout/item_list_groups_0", R.layout.item_list_groups);
      sKeys.put("layout/item_list_set_0", R.layout.item_list_set);
      sKeys.put("layout/item_other_user_match_0", R.layout.item_other_user_match);
      sKeys.put("layout/item_other_user_message_0", R.layout.item_other_user_message);
      sKeys.put("layout/item_other_user_photo_0", R.layout.item_other_user_photo);
      sKeys.put("layout/row_add_contact_0", R.layout.row_add_contact);
      sKeys.put("layout/row_added_member_0", R.layout.row_added_member);
      sKeys.put("layout/row_event_social_0", R.layout.row_event_social);
      sKeys.put("layout/row_group_player_0", R.layout.row_group_player);
      sKeys.put("layout/row_player_event_0", R.layout.row_player_event);
      sKeys.put("layout/row_private_match_player_0", R.layout.row_private_match_player);
      sKeys.put("layout/toolbar_filters_rrss_0", R.layout.toolbar_filters_rrss);
    }
  }
}
