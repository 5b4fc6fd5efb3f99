/*
 * Carries a list of players together with a flag saying whether they may be edited.
 */
package com.zalletor.zalletor.model;

import java.util.List;

public class APIMonitorAssistance {
    public List<User> players;
    public boolean editable;
}
