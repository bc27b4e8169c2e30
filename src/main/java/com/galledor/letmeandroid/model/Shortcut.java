package com.galledor.letmeandroid.model;

/**
 * One row of the Android Studio shortcut table. A row with empty info is a section header whose
 * title is held in shortcut.
 */
public class Shortcut {

    private String info;
    private String shortcut;
    private String alternateShortcut;

    public Shortcut(String info, String shortcut, String alternateShortcut) {
        this.info = info;
        this.shortcut = shortcut;
        this.alternateShortcut = alternateShortcut;
    }

    /**
     * The action's description, shown above its keys.
     */
    public String getInfo() {
        return info;
    }

    /**
     * Windows/Linux keys, or the header title.
     */
    public String getShortcut() {
        return shortcut;
    }

    /**
     * Mac keys.
     */
    public String getAlternateShortcut() {
        return alternateShortcut;
    }

    /**
     * The text the shortcut searches match: the action's description.
     */
    public String getName() {
        return info;
    }
}
