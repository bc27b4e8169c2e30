package com.galledor.letmeandroid.adapter;

import android.support.v4.app.h;
import android.support.v4.app.m;
import android.support.v4.app.q;

import java.util.ArrayList;
import java.util.List;

/**
 * Titles are read by position, so every fragment must be added with its title to keep the two
 * lists aligned.
 */
public class TabPagerAdapter extends q {

    private final List<h> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(m manager) {
        super(manager);
    }

    @Override
    public h a(int position) {
        return fragments.get(position);
    }

    @Override
    public int b() {
        return fragments.size();
    }

    @Override
    public CharSequence c(int position) {
        return titles.get(position);
    }

    @SuppressWarnings("unused")
    public void addFragment(h fragment) {
        fragments.add(fragment);
    }

    public void addFragment(h fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
