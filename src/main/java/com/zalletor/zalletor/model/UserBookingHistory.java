package com.zalletor.zalletor.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bookings: past ones (history) and coming ones (incoming).
 */
public class UserBookingHistory {
    private List<History> history = new ArrayList<>();
    private List<History> incoming = new ArrayList<>();

    public List<History> getHistory() {
        return history;
    }

    public List<History> getIncoming() {
        return incoming;
    }
}
