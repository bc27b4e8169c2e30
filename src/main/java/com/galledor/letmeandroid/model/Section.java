/*
 * Named group of Option items. Both fields stay null until their setters run, and getItems returns
 * the stored list itself, so a caller's changes to that list show up in the section.
 */
package com.galledor.letmeandroid.model;

import java.util.ArrayList;

public class Section {

    private String name;
    private ArrayList<Option> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(ArrayList<Option> items) {
        this.items = items;
    }

    public ArrayList<Option> getItems() {
        return items;
    }
}
