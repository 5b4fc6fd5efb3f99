/*
 * Tests HomeActivity's navigation host and bottom bar after the start has been followed from the
 * launcher. current reads the fragment the navigation host shows, and homeFromStart waits until
 * that is HomeFragment, so the other tests start from the home tab. Tabs are switched through the
 * bottom bar's selection, and actions through the NavController, with activity destinations
 * checked as the next started intent. One test scans the source tree for generated *Directions
 * files and checks each of their actions against the live graph.
 */
package com.zalletor.zalletor.home;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityLogin;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.activity.NewSectionsDetailActivity;
import com.zalletor.zalletor.fragment.FragmentMainRanking;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingFragment;
import com.zalletor.zalletor.v2.ui.home.fragment.HomeFragment;
import com.zalletor.zalletor.v2.ui.home.fragment.HomeFragmentDirections;
import com.zalletor.zalletor.v2.ui.shop.fragment.ShopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home shell: HomeActivity with its navigation graph and bottom bar, for a user and a guest. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    /**
     * The navigation host sets the shown destination as its child manager's primary navigation
     * fragment; it is null before the first destination, which makes instanceof checks in waits
     * false.
     */
    static Fragment current(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_register)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static HomeActivity homeFromStart() throws Exception {
        Activity screen = HomeRun.fromStart();
        // Fails when the splash led anywhere but the home activity, such as login.
        assertTrue(screen instanceof HomeActivity);
        HomeActivity home = (HomeActivity) screen;
        HomeRun.idleUntil("the home tab", () -> current(home) instanceof HomeFragment);
        return home;
    }

    /**
     * The bottom bar's titles in menu order.
     */
    static List<CharSequence> tabs(HomeActivity home) {
        List<CharSequence> titles = new ArrayList<>();
        Menu menu = home.getNavView().getMenu();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle());
        }
        return titles;
    }

    @Test
    public void aUserGoesFromTheStartToHomeAndToEachTabOfTheBottomBar() throws Exception {
        HomeRun.signedIn(1, "hash-ana-0001");
        HomeActivity home = homeFromStart();

        // The config's menu_options show each tab (the shop seed turns the monitors on).
        assertEquals(Arrays.asList("Home", "Ranking", "Bookings", "Coaches", "Store"), tabs(home));
        // Pairs of a menu item id and the fragment class it must show, each selected in turn and
        // ending back on home.
        Object[][] tabs = {
                {R.id.navigation_ranking, FragmentMainRanking.class},
                {R.id.bookingFragment, BookingFragment.class},
                {R.id.fragmentShop, ShopFragment.class},
                {R.id.homeFragment, HomeFragment.class}};
        for (Object[] tab : tabs) {
            // Setting the selected item runs the bar's listener as a tap would.
            home.getNavView().setSelectedItemId((Integer) tab[0]);
            HomeRun.idleUntil("the tab " + tab[1], () -> ((Class<?>) tab[1]).isInstance(current(home)));
        }
    }

    @Test
    public void aGuestReachesHomeAndTheBookingTabSendsHimToLogin() throws Exception {
        HomeRun.guest();
        HomeActivity home = homeFromStart();

        home.getNavView().setSelectedItemId(R.id.bookingFragment);
        // A guest on the booking tab is sent to login and the home finishes.
        HomeRun.idleUntil("login", home::isFinishing);

        assertEquals(ActivityLogin.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Every action that the committed *Directions classes name leaves their fragment's destination for one in the graph. */
    @Test
    public void theGraphHoldsEveryActionOfTheDirectionsClasses() throws Exception {
        HomeRun.signedIn(1, "hash-ana-0001");
        HomeActivity home = homeFromStart();
        NavGraph graph = home.getNavController().getGraph();

        int checked = 0;
        // The relative path needs the module directory as the working directory.
        for (File file : directionsClasses(new File("src/main/java/com/zalletor/zalletor/v2"))) {
            String name = file.getPath().replaceFirst(".*src/main/java/", "").replaceFirst("\\.(java|kt)$", "").replace('/', '.');
            Class<?> directions = Class.forName(name);
            // Dropping the "Directions" suffix gives the fragment class, here
            // com.zalletor.zalletor.v2.ui.home.fragment.HomeFragment.
            String source = name.substring(0, name.length() - "Directions".length());
            NavDestination from = null;
            // Iterating the graph visits only its direct nodes, and the last fragment or dialog
            // destination with that class wins.
            for (NavDestination d : graph) {
                if (d instanceof androidx.navigation.fragment.FragmentNavigator.Destination
                        && ((androidx.navigation.fragment.FragmentNavigator.Destination) d).getClassName().equals(source)
                        || d instanceof androidx.navigation.fragment.DialogFragmentNavigator.Destination
                        && ((androidx.navigation.fragment.DialogFragmentNavigator.Destination) d).getClassName().equals(source)) {
                    from = d;
                }
            }
            assertNotNull("no destination for " + source, from);
            for (Method m : directions.getDeclaredMethods()) {
                // Only static methods that build NavDirections are actions; any other declared
                // method is skipped.
                if (!Modifier.isStatic(m.getModifiers()) || !NavDirections.class.isAssignableFrom(m.getReturnType())) {
                    continue;
                }
                // Static methods are invoked with a null target, fed placeholder arguments.
                NavDirections action = (NavDirections) m.invoke(null, sample(m.getParameterTypes()));
                // The action must be reachable from the fragment's destination by the id the
                // directions carry.
                NavAction found = from.getAction(action.getActionId());
                assertNotNull(name + "." + m.getName(), found);
                // The action's target must exist in the graph.
                assertNotNull(name + "." + m.getName(), graph.findNode(found.getDestinationId()));
                checked++;
            }
        }
        // More than thirty actions checked shows the scan found the classes rather than passing
        // over an empty tree.
        assertTrue(checked > 30);
    }

    @Test
    public void homeActionsOpenTheirDestinationsWithTheirArguments() throws Exception {
        HomeRun.signedIn(1, "hash-ana-0001");
        HomeActivity home = homeFromStart();
        NavController nav = home.getNavController();

        // Navigating by raw action id, with the booking's match identifier as the argument the
        // destination reads.
        nav.navigate(R.id.action_homeFragment_to_bookingClubDetailsFragment, bundle("uuid_match", "a7000000-0000-4000-8000-000000000701"));
        HomeRun.idleUntil("a booking's details", () -> current(home) instanceof BookingClubDetailsFragment);
        nav.popBackStack();

        // An action to an activity destination shows up as the next started intent, not as a
        // fragment.
        nav.navigate(HomeFragmentDirections.actionHomeFragmentToNewSectionsActivity("FragmentMainInscriptions"));
        Intent sections = shadowOf(home).getNextStartedActivity();
        assertEquals(NewSectionsDetailActivity.class.getName(), sections.getComponent().getClassName());
        assertEquals("FragmentMainInscriptions", sections.getStringExtra(NewSectionsDetailActivity.targetSelectedKey));
    }

    static android.os.Bundle bundle(String key, String value) {
        android.os.Bundle b = new android.os.Bundle();
        b.putString(key, value);
        return b;
    }

    /**
     * Recursively collects every file named *Directions.java or *Directions.kt under the
     * directory.
     */
    static List<File> directionsClasses(File dir) {
        List<File> out = new ArrayList<>();
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                out.addAll(directionsClasses(f));
            } else if (f.getName().matches(".*Directions\\.(java|kt)")) {
                out.add(f);
            }
        }
        return out;
    }

    /** Plain values for a Directions method's parameters: zeros, a text, and empty objects. */
    static Object[] sample(Class<?>[] types) {
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t == boolean.class) {
                values[i] = false;
            } else if (t == int.class) {
                values[i] = 0;
            } else if (t == long.class) {
                values[i] = 0L;
            } else if (t == float.class) {
                values[i] = 0f;
            } else if (t == String.class) {
                values[i] = "x";
            } else if (t == Date.class) {
                values[i] = new Date();
            } else {
                values[i] = new com.google.gson.Gson().fromJson("{}", t);
            }
        }
        return values;
    }
}
