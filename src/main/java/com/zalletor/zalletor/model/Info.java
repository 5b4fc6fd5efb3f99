package com.zalletor.zalletor.model;

import com.orm.SugarRecord;

public class Info extends SugarRecord {
    private static long count = 1;
    public String receivedAt;
    public int read;

    /**
     * Ids come from a static counter that starts at 1 in each process and goes up by one per new
     * instance.
     */
    public Info() {
        setId(count);
        count++;
    }
}
