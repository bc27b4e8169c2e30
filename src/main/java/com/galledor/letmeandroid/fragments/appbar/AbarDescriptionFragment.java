/*
 * Shows the app bar description page. It only inflates its layout, passing attachToRoot false
 * because the fragment manager adds the returned view to the container itself.
 */
package com.galledor.letmeandroid.fragments.appbar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class AbarDescriptionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_description_abar, container, false);
    }
}
