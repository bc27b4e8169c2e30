/*
 * Inflates the publishing layout and asks the hosting activity to fill three image views through
 * loadImageWithProgress. Each image view is paired with its own progress view and a string key.
 */
package com.galledor.letmeandroid.fragments.publishing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class PublishingFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_publishing, container, false);

        // The host must be a NavigationDrawerActivity; any other activity makes this cast throw
        // ClassCastException.
        NavigationDrawerActivity navigationDrawerActivity = (NavigationDrawerActivity) getActivity();

        // Each call passes the context, the root view to search for ids, the image id, its
        // progress id and the key, in that order.
        navigationDrawerActivity.loadImageWithProgress(getContext(), rootView, R.id.publish_image_one, R.id.publish_image_one_progress, "1Kq37KFVRpaj9dQV6m6D6eyMo2zotb4RF");

        navigationDrawerActivity.loadImageWithProgress(getContext(), rootView, R.id.publish_image_two, R.id.publish_image_two_progress, "1RZYCEV0sxoXDxlrXdRXOlCn4CJ-B5zW8");

        navigationDrawerActivity.loadImageWithProgress(getContext(), rootView, R.id.publish_image_three, R.id.publish_image_three_progress, "1367ZIxAGlJmrMyZw-VVglholWpf8CQU7");

        return rootView;
    }
}
