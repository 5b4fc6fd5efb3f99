package com.zalletor.zalletor.booking;

import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rule that deleting a saved card rests on, through the app's own calls after a signed-in start: a card is deleted only by its owner. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCardRulesTest {

    @Test
    public void anotherUsersCardIsNotDeleted() throws Exception {
        BookingRun.startSignedIn(2, BookingRun.LUIS);

        Object[] deleted = new Object[1];
        API.INSTANCE.deletePaymentCards("801", BookingRun.LUIS_UUID, new BaseCallback<Object>() {
            @Override
            public void onResponse(Call<APIResponse<Object>> call, Response<APIResponse<Object>> response) {
                deleted[0] = response.body();
            }
        });
        BookingRun.waitFor("the answer", () -> deleted[0] != null);
        assertFalse(((APIResponse<?>) deleted[0]).isSuccess());
        assertEquals("The card is not yours", ((APIResponse<?>) deleted[0]).getMessage());

        // Ana's card is still hers (the backend's state, read by the test itself).
        assertTrue(BookingRun.call("POST", "v3/payment/v1/user/cards", "hash=" + BookingRun.ANA).contains("\"id\":801,"));
    }
}
