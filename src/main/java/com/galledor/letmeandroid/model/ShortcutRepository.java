/*
 * Builds the shortcut table lazily: the first getShortcuts call creates the list and fills it in
 * display order through header and add, and every later call returns that same list. header and
 * add append to the list field, so they work only once it exists, which is why only the fill calls
 * them.
 */
package com.galledor.letmeandroid.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Common Android Studio shortcuts of the default keymaps (Windows/Linux and Mac), grouped under
 * header rows.
 */
public class ShortcutRepository {

    /**
     * Null until the first getShortcuts call; after that every caller gets this one list, so a
     * change one caller makes to it shows up for all.
     */
    private static List<Shortcut> shortcuts;

    private static void header(String title) {
        // Empty info marks the row as a section header; the title fills both key columns.
        shortcuts.add(new Shortcut("", title, title));
    }

    private static void add(String info, String windowsLinux, String mac) {
        shortcuts.add(new Shortcut(info, windowsLinux, mac));
    }

    public static List<Shortcut> getShortcuts() {
        // Without this check every call would append another copy of all rows.
        if (shortcuts == null) {
            shortcuts = new ArrayList<>();
            // Sections have no other grouping: each header row must come directly before its rows.
            header("General");
            add("Save all", "Ctrl + S", "Cmd + S");
            add("Synchronize", "Ctrl + Alt + Y", "Cmd + Option + Y");
            add("Open settings dialog", "Ctrl + Alt + S", "Cmd + ,");
            add("Find action", "Ctrl + Shift + A", "Cmd + Shift + A");
            header("Navigating and searching");
            add("Search everything", "Double Shift", "Double Shift");
            add("Find", "Ctrl + F", "Cmd + F");
            add("Replace", "Ctrl + R", "Cmd + R");
            add("Find in path", "Ctrl + Shift + F", "Cmd + Shift + F");
            add("Go to class", "Ctrl + N", "Cmd + O");
            add("Go to file", "Ctrl + Shift + N", "Cmd + Shift + O");
            add("Recent files", "Ctrl + E", "Cmd + E");
            add("Go to line", "Ctrl + G", "Cmd + L");
            add("Go to declaration", "Ctrl + B", "Cmd + B");
            header("Writing code");
            add("Generate code", "Alt + Insert", "Cmd + N");
            // Identical columns mean the same keys on both keymaps.
            add("Override methods", "Ctrl + O", "Ctrl + O");
            add("Basic code completion", "Ctrl + Space", "Ctrl + Space");
            add("Show quick fixes", "Alt + Enter", "Option + Enter");
            add("Reformat code", "Ctrl + Alt + L", "Cmd + Option + L");
            add("Optimize imports", "Ctrl + Alt + O", "Ctrl + Option + O");
            add("Comment / uncomment line", "Ctrl + /", "Cmd + /");
            add("Copy", "Ctrl + C", "Cmd + C");
            add("Duplicate line", "Ctrl + D", "Cmd + D");
            add("Delete line", "Ctrl + Y", "Cmd + Backspace");
            header("Build, run and debug");
            add("Build", "Ctrl + F9", "Cmd + F9");
            add("Run", "Shift + F10", "Ctrl + R");
            add("Debug", "Shift + F9", "Ctrl + D");
            add("Step over", "F8", "F8");
            add("Step into", "F7", "F7");
            add("Toggle breakpoint", "Ctrl + F8", "Cmd + F8");
            header("Refactoring");
            add("Rename", "Shift + F6", "Shift + F6");
            add("Extract method", "Ctrl + Alt + M", "Cmd + Option + M");
        }
        return shortcuts;
    }
}
