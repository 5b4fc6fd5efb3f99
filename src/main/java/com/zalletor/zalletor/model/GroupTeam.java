/*
 * Names a group and holds its teams, a list that starts empty.
 */
package com.zalletor.zalletor.model;

import java.util.ArrayList;
import java.util.List;

public class GroupTeam {
    public String name;
    public List<Team> teams = new ArrayList<>();
}
