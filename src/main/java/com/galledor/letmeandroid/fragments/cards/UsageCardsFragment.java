/*
 * Inflates the card usage layout and asks the hosting NavigationDrawerActivity's loadImage to fill
 * three views, cardusageone, cardusagetwo and cardusagethree, in that order. Each view is paired
 * with its own fixed key string. getActivity is cast directly, so the fragment must be attached to
 * a NavigationDrawerActivity when its view is created.
 */
package com.galledor.letmeandroid.fragments.cards;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class UsageCardsFragment extends Fragment{
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_usage_cards,container,false);
        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
        assert activity != null;
        activity.loadImage(getContext(),rootView,R.id.cardusageone,"0B1R9AX00GI_ZQnpUbG95SWljNmc");
        activity.loadImage(getContext(),rootView,R.id.cardusagetwo,"0B1R9AX00GI_ZVXZxcEJOcmItMjg");
        activity.loadImage(getContext(),rootView,R.id.cardusagethree,"0B1R9AX00GI_ZRmVlZXRaVEZBTEE");
        return rootView;
    }
}
