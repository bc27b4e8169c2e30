/*
 * Shows the button description page with one flat and one raised sample button. Clicking either
 * one shows a short centered toast naming its kind. onCreateView inflates the layout, attaches a
 * lambda listener to each sample and wires one code seek bar through the host activity's helper.
 */
package com.galledor.letmeandroid.fragments.button;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ButtonDescriptionFragment extends Fragment {
    View rootView;

    private void onRaisedButtonClick(View view){
        Toast toast = Toast.makeText(getContext(), "I'm Raised Button", Toast.LENGTH_SHORT);
        // Gravity.CENTER with zero offsets puts the toast in the middle of the screen instead of
        // at its default position near the bottom.
        toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
    }
    private void onFlatButtonClick(View view){
        Toast toast = Toast.makeText(getContext(), "I'm Flat Button", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_description_button, container, false);

        Button button = (Button) rootView.findViewById(R.id.flat_button_sample);
        // findViewById returns null when the id is missing from the layout, and this call would
        // then throw NullPointerException. The handler receives the clicked view but does not read
        // it.
        button.setOnClickListener(view -> onFlatButtonClick(view));

        Button buttonTwo = (Button) rootView.findViewById(R.id.raised_button_sample);
        buttonTwo.setOnClickListener(view -> onRaisedButtonClick(view));

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.btn_seek_one, R.id.btn_code_one);
        return rootView;
    }
}
