package com.galledor.letmeandroid.fragments.snackbar;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

/**
 * Fragment demonstrating a custom snackbar and two custom toasts, plus four code panels wired to
 * seek bars.
 */
public class CustomSnackbarFragment extends Fragment implements View.OnClickListener {

    View rootView;
    Button customSnackButton, customToastButton, customToastFragmentButton;


    /**
     * Show Custom Toast as a Fragment
     */
    private void showCustomToastFragment(LayoutInflater inflater, View view) {
        // A toast built with new and no text needs setView before show, or show fails.
        Toast toast = new Toast(getContext());
        /** Sets the position of the toast */
        toast.setGravity(Gravity.CENTER, 0, 0);
        /** Sets the time span for the toast */
        toast.setDuration(Toast.LENGTH_LONG);
        /** Inflates the Custom Layout */
        View mylayout = inflater.inflate(R.layout.layout_custom_toast_two, (ViewGroup)view.findViewById(R.id.customtoasttwo));
        /** Sets the View of the toast */
        toast.setView(mylayout);
        toast.show();
    }


    /**
     * On Click showing the Custom Toast created
     */
    private void showCustomToast(LayoutInflater inflater, View view) {
        Toast toast = new Toast(getContext());
        /** Sets the position of the toast */
        toast.setGravity(Gravity.CENTER, 0, 0);
        /** Sets the time span for the toast */
        toast.setDuration(Toast.LENGTH_LONG);
        /** Inflates the Custom Layout */
        View mylayout = inflater.inflate(R.layout.custom_toast_layout, (ViewGroup)view.findViewById(R.id.root));
        /** Sets the View of the toast */
        toast.setView(mylayout);
        toast.show();

    }


    /**
     * On Click of the button show the custom Snackbar with custom colors
     * and an action
     */
    private void showCustomSnackbar(View view) {
        //show the custom snackbar
        final Snackbar snackbar = Snackbar.make(view, "Hello Developers", Snackbar.LENGTH_INDEFINITE).setAction("Touch Here", view1 -> onCustomSnackbarAction(view1));
        snackbar.setActionTextColor(Color.RED);
        // This assumes the snackbar's layout has a TextView with id snackbar_text.
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.GREEN);
        snackbar.show();
    }


    /**
     * Shows a Toast on Click of the Snackbar action
     */
    private void onCustomSnackbarAction(View v) {
        Toast.makeText(getContext(), "That was a Custom Snackbar", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_implementation_snack, container, false);
        customSnackButton = (Button) rootView.findViewById(R.id.buttoncustomsnack);
        customSnackButton.setOnClickListener(view -> showCustomSnackbar(view));
        customToastButton = (Button) rootView.findViewById(R.id.buttoncustomtoast);
        // The inflater given to this method is captured and reused on every click after the view
        // has been created.
        customToastButton.setOnClickListener(view -> showCustomToast(inflater, view));
        customToastFragmentButton = (Button) rootView.findViewById(R.id.buttoncustomtoastfrag);
        customToastFragmentButton.setOnClickListener(view -> showCustomToastFragment(inflater, view));

        // Each call pairs one seek bar id with the code view id of the same ordinal.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_one, R.id.cb_code_one);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_two, R.id.cb_code_two);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_three, R.id.cb_code_three);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_four, R.id.cb_code_four);

        return rootView;
    }

    @Override
    public void onClick(View view) {

    }
}
