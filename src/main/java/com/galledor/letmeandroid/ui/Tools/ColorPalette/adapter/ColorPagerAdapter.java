/*
 * Backs a fragment pager with a fixed list: getItem returns the fragment stored at the given position,
 * and getCount reports the list's size.
 */
package com.galledor.letmeandroid.ui.Tools.ColorPalette.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class ColorPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public ColorPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to size minus one throw IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
