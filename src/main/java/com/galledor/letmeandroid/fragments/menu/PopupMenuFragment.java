/*
 * Inflates the popup-menu page, wires six seek-bar and code-view pairs with the static
 * setupCodeSeekBar, and then loads two images through the host activity. The seek-bar setup does
 * not use the host, so only the two loadImage calls depend on the activity reference taken first.
 */
package com.galledor.letmeandroid.fragments.menu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class PopupMenuFragment extends Fragment {

    View rootView;

    public PopupMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater lf, ViewGroup vg, Bundle savedInstanceState) {
        rootView = lf.inflate(
                R.layout.fragment_popup_menu, vg, false);

        // The reference is taken before the seek-bar setup but first used at the loadImage calls.
        // A host that is not a NavigationDrawerActivity fails this cast before any seek bar is
        // wired.
        NavigationDrawerActivity rootActivity =
                (NavigationDrawerActivity) getActivity();

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.menu_code_seven_seek, R.id.menu_code_seven);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.menu_code_eight_seek, R.id.menu_code_eight);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.menu_code_nine_seek, R.id.menu_code_nine);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.menu_code_ten_seek, R.id.menu_code_ten);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.menu_code_eleven_seek, R.id.menu_code_eleven);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.menu_code_twelve_seek, R.id.menu_code_twelve);

        // The assert sits after the seek-bar calls, which need no activity, and it is enforced
        // only when assertions are enabled.
        assert rootActivity != null;

        rootActivity.loadImage(getContext(),
                rootView, R.id.popup_menu_img_one,
                "0B1R9AX00GI_ZTHM4QlJiZGRwQjA");

        rootActivity.loadImage(getContext(),
                rootView, R.id.popup_menu_img_two,
                "0B1R9AX00GI_ZWEZRMnNONnJRV0E");

        return rootView;
    }
}
