/*
 * Builds the radio-button demo screen. It inflates the layout, lets ButterKnife send clicks on
 * three radio buttons to onRadioButtonClicked and wires four seek bars to their code views. The
 * handler shows a short toast naming the option only when the clicked button is checked.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class RadioButtonFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                  Bundle bundle) {
        // attachToRoot is false; the fragment manager attaches the returned view.
        rootView = layoutInflater.inflate(R.layout.fragment_rb, viewGroup, false);

        // Binding must follow inflation, because the three radio button ids are looked up in
        // rootView.
        ButterKnife.bind(this, rootView);

        // Four seek-bar and code-view pairs, each looked up in rootView.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.rb_seek_one, R.id.rb_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.rb_seek_two, R.id.rb_code_two);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.rb_seek_three, R.id.rb_code_three);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.rb_seek_four, R.id.rb_code_four);

        return rootView;
    }

    /**
     * A click never unchecks a RadioButton, so checked is true after each click, and clicking the
     * already-selected option shows its toast again.
     */
    @OnClick ({R.id.lollipop, R.id.marshmellow, R.id.nougat })
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            // The switch has no default, so any other id falls through without a toast.
            case R.id.lollipop:
                if (checked)
                    Toast.makeText(getContext(), "Your selected Lollipop!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.marshmellow:
                if (checked)
                    Toast.makeText(getContext(), "Your selected Marshmellow!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.nougat:
                if (checked)
                    Toast.makeText(getContext(), "Your selected Nougat!", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
