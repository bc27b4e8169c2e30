/*
 * Shows the button event page. Two demo buttons each show a short toast with their own text, and
 * four seek bars are wired to code views. The click handlers are private methods attached by
 * lambdas in onCreateView.
 */
package com.galledor.letmeandroid.fragments.button;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ButtonEventFragment extends Fragment {
    View rootView;
    /**
     * These toasts keep the default bottom position, unlike the centered toasts in
     * ButtonDescriptionFragment.
     */
    private void onAlsoNormalButtonClick(View view){
        Toast.makeText(getContext(), "I'm also a normal Button",
                Toast.LENGTH_SHORT).show();
    }
    private void onNormalButtonClick(View view){
        Toast.makeText(getContext(), "I'm a normal Button",
                Toast.LENGTH_SHORT).show();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_event_button, container, false);

        // Each button gets its own handler method, so the two can show different messages without
        // checking view ids.
        Button button = (Button) rootView.findViewById(R.id.button_demo);
        button.setOnClickListener(view -> onNormalButtonClick(view));

        Button buttonTwo = (Button) rootView.findViewById(R.id.button_demo_two);
        buttonTwo.setOnClickListener(view -> onAlsoNormalButtonClick(view));

        // Seek ids two to five continue the btn_seek numbering that starts at one in
        // ButtonDescriptionFragment, and six onward appear in SamplesButtonFragment.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.btn_seek_two, R.id.btn_code_two);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.btn_seek_three, R.id.btn_code_three);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.btn_seek_four, R.id.btn_code_four);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.btn_seek_five, R.id.btn_code_five);
        return rootView;
    }


}
