/*
 * Holds three category lists (master, plain and tree), each starting empty rather than null.
 */
package com.zalletor.zalletor.model;

import java.util.ArrayList;
import java.util.List;

public class FederativeCategoryTree {

    public List<Category> masterCategories = new ArrayList<>();
    public List<Category> plainCategories = new ArrayList<>();
    public List<Category> categoriesTree = new ArrayList<>();
}
