/*
 * Flags for which optional app sections are enabled, stored as a Sugar ORM record; each starts
 * false.
 */
package com.zalletor.zalletor.model;

import com.orm.SugarRecord;

public class MenuOptions extends SugarRecord {

    public boolean booking = false;
    public boolean shopping = false;
    public boolean monitors = false;
    public boolean ranking = false;
    public boolean federation = false;
    public boolean social = false;

}
