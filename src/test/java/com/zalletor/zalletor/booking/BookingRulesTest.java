/*
 * Exercises the booking rules through the app's own API suspend calls after a signed-in start as
 * Ana, running each call to completion with runBlocking on an empty coroutine context.
 * createBooking on court 801 is refused with the card-only message, and a 45-minute block is
 * refused. A 60-minute block succeeds with a payment URL and removes court 801, but not 802, from
 * the courts free at that time. Blocking the same slot again is refused as no longer free.
 */
package com.zalletor.zalletor.booking;

import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.model.AvailabilityBooking;
import com.zalletor.zalletor.model.AvailabilityCourts;
import com.zalletor.zalletor.model.ClubAvailabilityBooking;
import com.zalletor.zalletor.model.ClubDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the booking jobs rest on, through the app's own API calls after a signed-in start: a card club takes no
 * booking paid at the club, a length the court doesn't offer is refused, and a paid slot is no longer free.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingRulesTest {

    /** Four days ahead at 10:00 UTC, a time no other test books. */
    static final Instant START = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(4, ChronoUnit.DAYS).plus(10, ChronoUnit.HOURS);

    /**
     * Requests availability from at to one hour later and returns true only if a slot whose start
     * parses to exactly the same instant lists the court; any other slot time is ignored, and a
     * failed request fails the test through the assertion.
     */
    static boolean courtFreeAt(long courtId, Instant at) throws Exception {
        // runBlocking bridges the suspend function into this blocking test; the lambda passes its
        // continuation c as the call's last argument.
        APIResponse<List<ClubAvailabilityBooking>> day = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                API.INSTANCE.getAvailability(Collections.singletonList(1L), at.toString(), at.plus(1, ChronoUnit.HOURS).toString(), 1L, c));
        assertTrue(day.isSuccess());
        // Only the first entry of the data is read, the one for the single id in the list passed
        // above.
        for (AvailabilityBooking slot : day.getData().get(0).getAvailability()) {
            if (Instant.parse(slot.getStart_time()).equals(at)) {
                for (AvailabilityCourts court : slot.getCourts()) {
                    if (court.getCourt_id() == courtId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Test
    public void bookingRules() throws Exception {
        BookingRun.startSignedIn(1, BookingRun.ANA);
        String start = START.toString();
        String end = START.plus(60, ChronoUnit.MINUTES).toString();

        APIResponse<ClubDetails> cash = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                API.INSTANCE.createBooking(801L, start, end, false, c));
        assertFalse(cash.isSuccess());
        assertEquals("This club takes card payments only", cash.getMessage());

        APIResponse<ClubDetails> tooLong = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                API.INSTANCE.blockBooking(801L, start, START.plus(45, ChronoUnit.MINUTES).toString(), false, c));
        assertFalse(tooLong.isSuccess());

        // Court 801 is checked as free before the block, so the false below is owed to the block.
        assertTrue(courtFreeAt(801L, START));
        APIResponse<ClubDetails> blocked = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                API.INSTANCE.blockBooking(801L, start, end, false, c));
        assertTrue(blocked.isSuccess());
        String url = blocked.getData().getCourtBooking().getPaymentUrl();
        assertNotNull(url);
        assertFalse(courtFreeAt(801L, START));
        // Court 802 stays free at the same hour, so a block holds one court and not the whole time
        // slot.
        assertTrue(courtFreeAt(802L, START));

        APIResponse<ClubDetails> again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                API.INSTANCE.blockBooking(801L, start, end, false, c));
        assertFalse(again.isSuccess());
        assertEquals("The court is no longer free at that time", again.getMessage());
    }
}
