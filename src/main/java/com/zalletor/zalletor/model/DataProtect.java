/*
 * Persisted consent flags; the general flag starts true, and the other three start false.
 */
package com.zalletor.zalletor.model;

import com.orm.SugarRecord;

public class DataProtect extends SugarRecord {
    public boolean dataProtectGeneral = true;
    public boolean dataProtectContact;
    public boolean dataProtectMultimedia;
    public boolean dataProtectMarketing;
}
