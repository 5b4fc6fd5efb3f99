/*
 * Collects app-wide options: provinces, clubs, languages and date formats to choose from, the data
 * protection consents, and the chosen date format, which defaults to DD/MM/YYYY.
 */
package com.zalletor.zalletor.model;

import java.util.ArrayList;

public class Settings {

    public ArrayList<City> provinces = new ArrayList<>();
    public ArrayList<Club> clubs = new ArrayList<>();
    /** The languages and date formats that the other settings offer. */
    public ArrayList<Language> languages = new ArrayList<>();
    public ArrayList<FormatDate> formatDates = new ArrayList<>();

    /**
     * Each consent check reads from dataProtect, which must be set first or the call throws a
     * NullPointerException.
     */
    public boolean isDPMartekingAccepted( ) {
        return dataProtect.dataProtectMarketing;
    }
    public boolean isDPGeneralAccepted( ) {
        return dataProtect.dataProtectGeneral;
    }
    public boolean isDPMultimediaAccepted( ) {
        return dataProtect.dataProtectMultimedia;
    }
    public boolean isDPContactAccepted( ) {
        return dataProtect.dataProtectContact;
    }
    public DataProtect dataProtect;
    public String formatDate = "DD/MM/YYYY";
}
