/*
 * Shows a font demo. After inflating fragment_cf and wiring five seek-bar and code-view pairs,
 * onCreateView looks up the demo TextView and the radio group, then registers a listener.
 * onFontChecked maps each checked radio button id to a Typeface loaded from the app's assets, or
 * to the default face, and applies it to the demo text. demoText and fontGroup must be assigned
 * before bindFontListener runs, since the registration and the listener read them.
 */
package com.galledor.letmeandroid.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

import java.util.Objects;

public class FontFragment extends Fragment {

    View rootView;
    TextView demoText;
    /**
     * Holds the most recently loaded asset font; only onFontChecked writes it.
     */
    Typeface typeface;
    RadioGroup fontGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cf, container, false);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.cf_code_one_seek, R.id.cf_code_one);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.cf_code_two_seek, R.id.cf_code_two);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.cf_code_three_seek, R.id.cf_code_three);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.cf_code_four_seek, R.id.cf_code_four);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.cf_code_five_seek, R.id.cf_code_five);

        demoText = rootView.findViewById(R.id.demo_font);
        fontGroup = rootView.findViewById(R.id.rg_cf);

        // switch the demo text's font when another radio button is checked
        bindFontListener();

        return rootView;
    }

    /**
     * Public, but it relies on fontGroup already being found, so calling it before onCreateView
     * throws NullPointerException; the lambda forwards every checked change to onFontChecked.
     */
    public void bindFontListener() {
        fontGroup.setOnCheckedChangeListener(
                (group, checkedId) -> onFontChecked(group, checkedId)
        );
    }

    private void onFontChecked(RadioGroup group, int checkedId) {
        // The case labels are the radio button ids; any other checkedId, including the -1 a
        // RadioGroup reports when its selection is cleared, matches no case and leaves the font
        // unchanged.
        switch (checkedId) {
            case R.id.cf_one:
                // A new Typeface is built from assets on every check. requireNonNull throws
                // NullPointerException if getContext() returns null.
                typeface = Typeface.createFromAsset(Objects.requireNonNull(
                        this.getContext()).getAssets(), "fonts/font_one.ttf");
                demoText.setTypeface(typeface);
                break;

            case R.id.cf_two:
                typeface = Typeface.createFromAsset(Objects.requireNonNull(
                        this.getContext()).getAssets(), "fonts/font_two.ttf");
                demoText.setTypeface(typeface);
                break;

            case R.id.cf_three:
                typeface = Typeface.createFromAsset(Objects.requireNonNull(
                        this.getContext()).getAssets(), "fonts/font_three.ttf");
                demoText.setTypeface(typeface);
                break;

            // Uses the built-in default face, so no asset is read for this option.
            case R.id.default_font:
                demoText.setTypeface(Typeface.DEFAULT);
                break;
        }
    }
}
