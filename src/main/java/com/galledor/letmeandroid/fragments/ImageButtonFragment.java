/*
 * Builds the image-button demo screen. ButterKnife sends clicks on eight standard and eight
 * transparent image buttons to two toast handlers. Two seek bars are wired to their code views,
 * and the section TextView gets a click listener of its own. The latest toast is kept in toast so
 * that onPause can cancel it when the fragment leaves the foreground.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ImageButtonFragment extends Fragment {

    View rootView;
    Toast toast;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                  Bundle bundle) {
        // attachToRoot is false; the fragment manager attaches the returned view.
        rootView = layoutInflater.inflate(R.layout.fragment_ib, viewGroup, false);

        // Creates an ImageButtonFragment_ViewBinding, which requires all sixteen button ids to
        // exist in rootView.
        ButterKnife.bind(this, rootView);

        // getActivity() may return null when the fragment is detached; the assert only runs when assertions
        // are on.
        NavigationDrawerActivity navigationDrawerActivity = (NavigationDrawerActivity)getActivity();
        assert navigationDrawerActivity != null;

        // Each call links a seek bar to the code view it controls.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.imgbtn_xml_seek, R.id.imgbtn_xml);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.imgbtn_selector_seek, R.id.imgbtn_selector);

        // Must run after rootView is assigned, because setUpSectionButton searches inside it.
        setUpSectionButton();
        return rootView;
    }

    private void setUpSectionButton() {
        sectionButton = (TextView) rootView.findViewById(R.id.btn_section);
        // The lambda passes the clicked view on to onSectionButtonClicked.
        sectionButton.setOnClickListener(v -> onSectionButtonClicked(v));
    }
    @OnClick({R.id.ib_one, R.id.ib_two, R.id.ib_three, R.id.ib_four,
            R.id.ib_five, R.id.ib_six, R.id.ib_seven, R.id.ib_eight,})
    public void onStandardButtonClicked(View view) {
        // Each click overwrites toast with a new LENGTH_LONG toast. The earlier toast is not
        // cancelled here, so only the newest can be cancelled in onPause.
        toast = Toast.makeText(getContext(),
                "This is a standard image button with image.", Toast.LENGTH_LONG);
        toast.show();
    }

    @OnClick({R.id.ib_trans_one, R.id.ib_trans_two, R.id.ib_trans_three, R.id.ib_trans_four,
            R.id.ib_trans_five, R.id.ib_trans_six, R.id.ib_trans_seven, R.id.ib_trans_eight,})
    public void onTransparentButtonClicked(View view) {
        // The message quotes an android:background attribute value, with escaped quotes so it
        // appears literally.
        toast = Toast.makeText(getContext(),
                "android:background=\"@android:color/transparent\"", Toast.LENGTH_LONG);
        toast.show();
    }

    TextView sectionButton;
    private static void onSectionButtonClicked(View v) {
    }

    @Override
    public void onPause() {
        // toast stays null until the first button click, so the check prevents a
        // NullPointerException when the screen is left without any click.
        if (toast != null) toast.cancel();
        super.onPause();
    }
}
