// Stand-in for Groupie (not served by Maven Central): only the members this app calls.
package com.xwray.groupie;

/** A plain list of groups shown one after another. */
public class Section extends NestedGroup {

    public Section() {
    }
}
