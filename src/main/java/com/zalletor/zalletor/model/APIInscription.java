/*
 * Groups inscriptions into tournaments, leagues and pulls, with each list starting empty rather
 * than null.
 */
package com.zalletor.zalletor.model;

import java.util.ArrayList;
import java.util.List;

public class APIInscription {
    public List<Inscription> tournaments;
    public List<Inscription> leagues;
    public List<Inscription> pulls;

    public APIInscription() {
        this.tournaments = new ArrayList<>();
        this.leagues = new ArrayList<>();
        this.pulls = new ArrayList<>();
    }
}
