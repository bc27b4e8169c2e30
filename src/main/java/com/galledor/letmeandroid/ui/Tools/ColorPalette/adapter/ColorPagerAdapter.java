/*
 * Backs a fragment pager with a fixed list: a returns the fragment stored at the given position,
 * and b reports the list's size.
 */
package com.galledor.letmeandroid.ui.Tools.ColorPalette.adapter;

import android.support.v4.app.h;
import android.support.v4.app.m;
import android.support.v4.app.s;

import java.util.List;

public class ColorPagerAdapter extends s {
    private List<h> fragments;

    public ColorPagerAdapter(m fm, List<h> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public h a(int position) {
        // Positions outside 0 to size minus one throw IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int b() {
        return fragments.size();
    }
}
