/*
 * Checks the social part of the app end to end. A logged-in start must store the social player and
 * the "match" object type. MainRRSSSocialActivity, opened with Ana's id, must then list, search
 * and open her groups and matches. A second test destroys that screen while a typed search is
 * pending and collects what reaches the thread's exception handler.
 */
package com.pm.rrss.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.pm.rrss.R;
import com.pm.rrss.activities.MainRRSSSocialActivity;
import com.pm.rrss.data.AppDatabase;
import com.pm.rrss.data.model.ObjectType;
import com.zalletor.zalletor.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;

/**
 * Home registers the social user and loads the object types; the social
 * home lists the user's groups and searches them.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialHomeTest {

    /**
     * JUnit runs this after every test, even one that failed, so each test ends through
     * Social.endProcess.
     */
    @After
    public void endProcess() throws Exception {
        Social.endProcess();
    }

    @Test
    public void homeRegistersTheSocialUserAndTheSocialHomeListsTheGroups() throws Exception {
        Social.startLoggedIn();
        // The constant comes first, so the check stays false instead of throwing while the player
        // id is still null.
        Social.await("the social user", () -> "1".equals(Social.ana().getIdPlayer()));
        Context app = RuntimeEnvironment.getApplication();
        // matchType queries the database again on each check, and a null result counts as not
        // stored yet.
        Social.await("the object types", () -> matchType(app) != null);
        // The type is read once more here, so the asserted id is the one stored now.
        assertEquals(2, matchType(app).getIdObjectType());

        // StartApp.launch creates the manifest's providers once per application, then sets up the
        // activity through create, start and resume.
        Activity social = StartApp.launch(new Intent(app, MainRRSSSocialActivity.class).putExtra("pmId", Social.ANA_UUID));
        // The groups, newest first; searched, accents and case apart
        org.json.JSONArray mine = Social.call(Social.ana(), "my-groups/", java.util.Map.of("masiveupdate", "1")).getJSONArray("groups");
        java.util.Set<String> names = new java.util.HashSet<>();
        for (int i = 0; i < mine.length(); i++) {
            names.add(mine.getJSONObject(i).getString("nameGroup"));
        }
        // This passes once any one server group name is on screen, so the list does not need to be
        // fully laid out.
        Social.await("the group list", () -> Social.texts(social).stream().anyMatch(names::contains));
        ((EditText) social.findViewById(R.id.etSearch)).setText("tennis");
        Social.await("no group", () -> !Social.texts(social).contains("Sunday padel"));
        ((EditText) social.findViewById(R.id.etSearch)).setText("SÚNDAY");
        // "SÚNDAY" differs from "Sunday padel" in case and accent, so this passes only if the
        // search ignores both.
        Social.await("the group found", () -> Social.texts(social).contains("Sunday padel"));
        // The last message of the group is shown under it
        String last = Social.group(Social.ana(), "Sunday padel").getString("textLastMessage");
        // The expected text comes from the server, so the screen must show exactly that message.
        Social.await("the last message", () -> Social.texts(social).contains(last));

        // My matches, by day: the day opens to its matches
        ((TabLayout) social.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Social.tapDay(social, "Sunday 10, January 2027", "Marta", true);
    }

    /** The social home left just after opening it and typing a search: nothing is left to fail. */
    @Test
    public void theSocialHomeIsLeftWhileASearchIsPending() throws Exception {
        Social.startSocial();
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // The handler now in place is kept so the finally block can restore it for later tests.
        Thread.UncaughtExceptionHandler device = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions reaching this thread's handler are collected instead of ending the test.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The test builds the activity through Robolectric directly, not StartApp.launch, to
            // keep the controller for the teardown below.
            ActivityController<MainRRSSSocialActivity> home = Robolectric.buildActivity(MainRRSSSocialActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainRRSSSocialActivity.class).putExtra("pmId", Social.ANA_UUID)).setup();
            Social.await("the group list", () -> home.get().findViewById(R.id.etSearch) != null);
            ((EditText) home.get().findViewById(R.id.etSearch)).setText("padel");
            home.pause().stop().destroy();
            // This gives real time for other threads to finish. The next line then runs 600 ms of
            // the looper's clock, so delayed main-thread work for the destroyed screen runs as
            // well.
            Thread.sleep(600);
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(device);
        }
        assertEquals(java.util.List.of(), crashes);
    }

    /**
     * Blocks in runBlocking to call the suspending DAO query from Java; the lambda passes the
     * coroutine's continuation as the query's last argument.
     */
    private static ObjectType matchType(Context app) {
        try {
            return (ObjectType) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> AppDatabase.Companion.getInstance(app).objectTypeDao().getObjectTypeByAlias("match", continuation));
        } catch (InterruptedException e) {
            // The exception is wrapped unchecked so this helper fits a condition lambda, which
            // cannot throw checked exceptions.
            throw new RuntimeException(e);
        }
    }
}
