package com.zalletor.zalletor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveScore
{
    public long id;
    public List<Match> matches;
    public int by_teams;
    public String name;
    @SerializedName("phaseKey")
    public String phaseKey;
    public boolean consolation;
    public boolean isConsolation;

    /**
     * Builds a new Category from this score. Only id, name, phaseKey, isConsolation and by_teams are
     * copied; consolation is not.
     */
    public Category getCategory() {
        Category category = new Category();
        category.setId(id);
        category.name = name;
        category.phaseKey = phaseKey;
        category.isConsolation = isConsolation;
        category.by_teams = by_teams;
        return category;
    }
}
