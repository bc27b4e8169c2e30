/*
 * Builds the checkbox demo screen: it inflates the layout, binds click handling through
 * ButterKnife and wires four seek bars to their code views through
 * NavigationDrawerActivity.setupCodeSeekBar. Clicks on the four checkboxes all reach tayCheck,
 * which builds a short toast that reports the box's new state and then shows it. The binding must
 * run after rootView exists, because it looks the checkboxes up inside that view. The toast field
 * holds only the most recently built toast.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class CheckboxFragment extends Fragment {

    View rootView;
    Toast toast;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                  Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        rootView = layoutInflater.inflate(R.layout.fragment_checkbox, viewGroup, false);

        // Creates a CheckboxFragment_ViewBinding over rootView, which throws if any of the four
        // checkbox ids is missing from the layout.
        ButterKnife.bind(this, rootView);

        // Each call pairs a seek bar id with the id of the code view it drives, both looked up
        // inside rootView.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_one, R.id.cb_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_two, R.id.cb_code_two);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_three, R.id.cb_code_three);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_four, R.id.cb_code_four);

        return rootView;
    }

    /**
     * One handler serves all four ids. isChecked is read after the click has toggled the box, so a
     * tick on an empty box gives checked == true and the "selected" text.
     */
    @OnClick ({R.id.tay_check, R.id.sel_check, R.id.ellie_check, R.id.brit_check })
    public void tayCheck(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        switch(view.getId()) {
            case R.id.tay_check:
                if (checked)
                    toast = Toast.makeText(getContext(), "Taylor is selected", Toast.LENGTH_SHORT);
                else
                    toast = Toast.makeText(getContext(), "Taylor is unselected", Toast.LENGTH_SHORT);
                break;
            case R.id.sel_check:
                if (checked)
                    toast = Toast.makeText(getContext(), "Selena is selected", Toast.LENGTH_SHORT);
                else
                    toast = Toast.makeText(getContext(), "Selena is unselected", Toast.LENGTH_SHORT);
                break;
            case R.id.ellie_check:
                if (checked)
                    toast = Toast.makeText(getContext(), "Ellie is selected", Toast.LENGTH_SHORT);
                else
                    toast = Toast.makeText(getContext(), "Ellie is unselected", Toast.LENGTH_SHORT);
                break;
            case R.id.brit_check:
                if (checked)
                    toast = Toast.makeText(getContext(), "Britney is selected", Toast.LENGTH_SHORT);
                else
                    toast = Toast.makeText(getContext(), "Britney is unselected", Toast.LENGTH_SHORT);
                break;
            // Returning here skips toast.show(), which would otherwise throw on a null toast
            // before the first click, or show the previous toast again.
            default:
                return;
        }

        // Shows the toast that the matching case just assigned.
        toast.show();
    }
}
