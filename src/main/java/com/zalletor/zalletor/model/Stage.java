package com.zalletor.zalletor.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One round of a bracket (e.g. quarter-finals) with its matches. Index 0 is the preliminary
 * round.
 */
public class Stage {
    public int index;
    public String name;
    public List<Match> matches = new ArrayList<>();
}
