/*
 * Inflates the card description layout and asks the hosting NavigationDrawerActivity's loadImage
 * to fill the view with id cardimageone, passing the context, the root view and a fixed key
 * string. The direct cast needs the fragment to be attached to that activity when its view is
 * created.
 */
package com.galledor.letmeandroid.fragments.cards;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class DescriptionFragment extends Fragment{
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_description_cards,container,false);
        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
        assert activity != null;
        activity.loadImage(getContext(),rootView,R.id.cardimageone,"0B1R9AX00GI_ZZGtJZk5vdHZ1Qlk");
        return rootView;
    }
}
