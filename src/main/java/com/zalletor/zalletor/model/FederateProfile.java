/*
 * Holds a federated profile: its federation, license strings defaulting to "-", and rankings and
 * penalties lists.
 */
package com.zalletor.zalletor.model;

import java.util.ArrayList;
import java.util.List;

public class FederateProfile {
    public boolean renewed;
    public Club federation;
    public String license = "-";
    public String clubLicense = "-";
    public List<RankingPro> rankings = new ArrayList<>();
    public List<String> penalties = new ArrayList<>();
}
