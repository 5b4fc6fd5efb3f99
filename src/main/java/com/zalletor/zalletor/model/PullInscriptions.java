/*
 * Groups the users waiting and inscribed for a pull, with a monitor flag and start and close
 * dates.
 */
package com.zalletor.zalletor.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PullInscriptions {
    public List<User> waitList = new ArrayList<>();
    public List<User> inscribed = new ArrayList<>();
    public boolean monitor;
    public Date closeDate;
    public Date startDate;
}
