/*
 * Covers the first run and the info slider. Without tutorial flags, the splash opens the level
 * test, whose five questions are answered on ViewPager2 pages; its score is stored before it opens
 * the login screen. Home shows the slider when the server's test config asks for it, and marks it
 * as seen. Page views are reached through the pager's inner RecyclerView: shownList and
 * currentPage look up the view holder at the current item. restoreConfig posts an empty config
 * after each test so the slider setting does not leak into others.
 */
package com.zalletor.zalletor.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.StartTest;
import com.zalletor.zalletor.activity.ActivityLogin;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.infoSlider.SliderInfoActivity;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.v2.ui.evaluation.activity.EvaluationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

/** The level test on the first run, the info slider. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void theLevelTestStoresTheChosenLevelThenGoesToLogin() throws Exception {
        // No @Before sets the tutorial flags here, so fresh preferences send the splash to the
        // level test.
        Activity splash = StartApp.launch(StartApp.launcherIntent());
        Intent next = StartTest.nextScreen(splash);
        assertEquals(EvaluationActivity.class.getName(), next.getComponent().getClassName());
        EvaluationActivity evaluation = (EvaluationActivity) StartApp.launch(next);
        // One second of looper time lets the pager lay out its first page.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewPager2 pager = evaluation.binding.pager;

        // On each of the five questions, the second answer (2 points).
        for (int question = 0; question < 5; question++) {
            // The loop relies on btnNext advancing exactly one page, so the current item equals
            // the question index.
            assertEquals(question, pager.getCurrentItem());
            RecyclerView answers = shownList(pager);
            assertTrue("question " + question + " shown", answers != null && answers.getChildCount() > 1);
            // Clicks the second row of the answers list; the model's selected flag for that answer
            // is then checked through getEvaluations.
            answers.getChildAt(1).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue("answer " + question + " chosen", evaluation.getEvaluations().get(question).getQuestions().get(1).getSelected());
            // The page shows the choice: its check mark moves from the first answer to the second.
            RecyclerView shown = shownList(pager);
            // Each answer row's first child is taken to be its check box, so this check depends on
            // the row layout.
            assertTrue(((CheckBox) ((ViewGroup) shown.getChildAt(1)).getChildAt(0)).isChecked());
            assertFalse(((CheckBox) ((ViewGroup) shown.getChildAt(0)).getChildAt(0)).isChecked());
            evaluation.binding.btnNext.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }

        // After five 2-point answers the stored value must be 2 within 0.001; the 0 default would
        // show nothing was saved.
        assertEquals(2f, new SharedPreferences(evaluation).getCategoryTest(0f), 0.001f);
        assertEquals(View.VISIBLE, evaluation.binding.btnFinish.getVisibility());
        TextView level = currentPage(pager).findViewById(R.id.tvCategory);
        // The last page's tvCategory must show the category_level string formatted with the level
        // label.
        assertEquals(evaluation.getString(R.string.category_level, "4ª"), level.getText().toString());

        evaluation.binding.btnFinish.performClick();
        // Finishing starts the login screen and closes the level test.
        assertEquals(ActivityLogin.class.getName(), shadowOf(evaluation).getNextStartedActivity().getComponent().getClassName());
        assertTrue(evaluation.isFinishing());
    }

    /**
     * Posting an empty body to test/config after every test resets the server's test
     * configuration.
     */
    @After
    public void restoreConfig() throws Exception {
        Backend.post("test/config", "");
    }

    @Test
    public void theInfoSliderShowsOnceWhenTheConfigAsks() throws Exception {
        // Enables the slider on the server and marks a guest with both tutorials done, so the
        // splash goes straight home.
        Backend.post("test/config", "show_slider_information=true");
        SharedPreferences preferences = new SharedPreferences(RuntimeEnvironment.getApplication());
        preferences.setTutorialShowed(true);
        preferences.setTutorialLogin(true);
        preferences.setGuestUser(true);
        Activity splash = StartApp.launch(StartApp.launcherIntent());
        Intent homeIntent = StartTest.nextScreen(splash);
        assertEquals(HomeActivity.class.getName(), homeIntent.getComponent().getClassName());

        Activity home = StartApp.launch(homeIntent);
        // Home starts the slider by itself; up to 10 seconds are allowed for the config answer.
        Intent sliderIntent = started(home, SliderInfoActivity.class.getName(), 10_000);
        assertNotNull(sliderIntent);
        // Built through an ActivityController so the test can later take the slider through pause,
        // stop and destroy.
        ActivityController<SliderInfoActivity> controller = Robolectric.buildActivity(SliderInfoActivity.class, sliderIntent).setup();
        SliderInfoActivity slider = controller.get();
        slider.findViewById(R.id.btnContinue).performClick();
        RegisterTest.waitFor(slider::isFinishing);
        controller.pause().stop().destroy();
        // isSliderShowed takes a default of false; after the continue button the flag reads true.
        assertTrue(preferences.isSliderShowed(false));

        // Home again: no slider this time.
        Activity again = StartApp.launch(new Intent(home, HomeActivity.class));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With the flag set, a one-second window must pass without home starting the slider.
        assertNull(started(again, SliderInfoActivity.class.getName(), 1_000));
    }

    /** Among the screens started so far (waiting up to the given time), the one of that class, or null. */
    private static Intent started(Activity activity, String className, long millis) throws InterruptedException {
        // Unlike LoginTest.waitForScreen, each round drains every started intent, skipping other
        // classes or intents without a component. It returns null on timeout rather than throwing,
        // so absence can be asserted.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && className.equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The answers of the page on screen, once the pager has laid it out (null after 5 s). */
    private static RecyclerView shownList(ViewPager2 pager) {
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            // ViewPager2's first child is its internal RecyclerView; the holder at the current
            // item holds the page's view.
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
            RecyclerView list = holder == null ? null : holder.itemView.findViewById(R.id.listQuestions);
            // More than one answer row is required because callers click the second row.
            if (list != null && list.getChildCount() > 1) {
                return list;
            }
            // Each miss advances the looper by 100 ms so layout can proceed.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return null;
    }

    private static View currentPage(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Throws NullPointerException if the current page has no view holder; it is called after
        // shownList has found the page laid out.
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }
}
