/*
 * Inflates the card implementation layout and passes the root view, the seek bar card_seek_one and
 * the view card_code to NavigationDrawerActivity's static setupCodeSeekBar. It then has the
 * hosting activity's loadImage fill cardusagefour using a fixed key string. The static call works
 * without the activity instance, but the loadImage call needs it.
 */
package com.galledor.letmeandroid.fragments.cards;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ImplementationCardsFragment extends Fragment{
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_implementation_cards,container,false);
        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.card_seek_one,R.id.card_code);
        assert activity != null;
        activity.loadImage(getContext(),rootView,R.id.cardusagefour,"0B1R9AX00GI_ZUExYNjZrNkh6VlE");
        return rootView;
    }
}
