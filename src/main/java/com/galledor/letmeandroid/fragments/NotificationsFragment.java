/*
 * Inflates the notifications layout, fills two image views through the hosting activity's
 * loadImage with fixed string keys, and pairs one seek bar with its code text through the
 * activity's static helper. The fragment only works inside a NavigationDrawerActivity.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class NotificationsFragment extends Fragment {

    View rootView;


    @Override
    public View  onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Setting the layout file to be inflated
        rootView = inflater.inflate(R.layout.fragment_notifications, container, false);

        // The cast throws ClassCastException if any other activity type hosts this fragment, and
        // loadImage below needs this instance.
        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();

        activity.loadImage(getContext(), rootView, R.id.noti_image_one,
                "1ZCaiVPOD1gfmdK3vftrFdb7HPiujbF8V");
        activity.loadImage(getContext(), rootView, R.id.noti_image_two,
                "1IKmCFGtwvAla-MHh-qN8lpBCeG2R7GKQ");

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_one_seek, R.id.notifi_code_one);


        return rootView;
    }

}
