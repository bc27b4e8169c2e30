/*
 * Hosts three demo buttons, each of which launches a different app bar example activity.
 * onCreateView inflates the layout and has ButterKnife bind it, which attaches listeners that
 * route each button's click to onClick. onClick picks the target activity from the clicked view's
 * id and starts it.
 */
package com.galledor.letmeandroid.fragments.appbar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.ui.Demos.appbar.AbarexampleOne;
import com.galledor.letmeandroid.ui.Demos.appbar.AbarexampleTwo;
import com.galledor.letmeandroid.ui.Demos.appbar.Abarexamplethree;

public class ExamplesAbar extends Fragment {
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_examples_abar, container, false);
        // ButterKnife locates ExamplesAbar_ViewBinding by its TargetClass_ViewBinding naming
        // convention and constructs it with this fragment and rootView. The Unbinder it returns is
        // not stored.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
    @OnClick
    public void onClick(View view){
        Intent intent;
        // Each case builds an explicit Intent for one example activity, using the fragment's
        // context as the origin.
        switch (view.getId()){
            case R.id.exampleonebutton:
                intent = new Intent(getContext(), AbarexampleOne.class);
                break;
            case R.id.examplethreebutton:
                intent = new Intent(getContext(), Abarexamplethree.class);
                break;
            case R.id.exampletwobutton:
                intent = new Intent(getContext(), AbarexampleTwo.class);
                break;
            default:
                // An id outside the three cases returns before startActivity, so intent is never
                // used unassigned.
                return;
        }
        startActivity(intent);
    }


}
