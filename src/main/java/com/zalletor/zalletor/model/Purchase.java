/*
 * Payment history entry whose type, description, target and amount are plain strings and whose
 * date is a Date, all exposed through getters with no setters.
 */
package com.zalletor.zalletor.model;

import java.util.Date;

/**
 * One payment of the user's payment history.
 */
public class Purchase {
    private String type;
    private String description;
    private String target;
    private String amount;
    private Date date;

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getTarget() {
        return target;
    }

    public String getAmount() {
        return amount;
    }

    public Date getDate() {
        return date;
    }
}
