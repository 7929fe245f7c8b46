/*
 * Copies the given entries into itself but returns the original map from getInfo, so changes to
 * one don't reach the other.
 */
package com.ralvotra.anubis;

import java.util.*;

public class Project extends HashMap<String, String> {
    private final Map<String, String> info;

    public Project(Map<String, String> info) {
        super(info);
        this.info = info;
    }

    public Map<String, String> getInfo() { return info; }
}
