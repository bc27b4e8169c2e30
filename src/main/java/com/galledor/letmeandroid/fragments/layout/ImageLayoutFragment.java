/*
 * Fills a page about layouts with six remote images and nine expandable code samples, using
 * helpers on the hosting NavigationDrawerActivity. Each image call pairs an ImageView id in the
 * inflated layout with an identifier string. Each seek-bar call pairs a seek bar id with the id of
 * the code view it controls.
 */
package com.galledor.letmeandroid.fragments.layout;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ImageLayoutFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_layout, container, false);
        // The cast throws ClassCastException if this fragment is ever hosted by an activity other
        // than NavigationDrawerActivity.
        NavigationDrawerActivity activity=(NavigationDrawerActivity)getActivity();

        // Each call passes the root view and a view id, so the target view is looked up inside
        // this fragment's layout; the layout must contain all six ids.
        activity.loadImage(getContext(),rootView,R.id.layout_img_one,"0B1R9AX00GI_ZM1FodHpTX0hrbms");
        activity.loadImage(getContext(),rootView,R.id.layout_img_two,"0B1R9AX00GI_ZWkFIa0xvVlRBNG8");
        activity.loadImage(getContext(),rootView,R.id.layout_img_three,"0B1R9AX00GI_ZcEtweXNpekxJRTQ");
        activity.loadImage(getContext(),rootView,R.id.layout_img_four,"0B1R9AX00GI_ZSXhHbzhsQmk4MUk");
        activity.loadImage(getContext(),rootView,R.id.layout_img_five,"0B1R9AX00GI_ZX3R3TXRET25qQ3M");
        activity.loadImage(getContext(),rootView,R.id.layout_img_six,"0B1R9AX00GI_ZaHo5RC00MkZfSTA");

        // setupCodeSeekBar is static and only needs the root view, so it does not depend on the
        // host activity; there are nine seek bar and code view pairs, each tied by matching id
        // names.
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.layout_code_one_seek,R.id.layout_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.layout_code_two_seek,R.id.layout_code_two);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.layout_code_three_seek,R.id.layout_code_three);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.layout_code_four_seek,R.id.layout_code_four);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.layout_code_five_seek,R.id.layout_code_five);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.layout_code_six_seek,R.id.layout_code_six);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.layout_code_seven_seek,R.id.layout_code_seven);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.layout_code_eight_seek,R.id.layout_code_eight);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.layout_code_nine_seek,R.id.layout_code_nine);
        return rootView;
    }
}
