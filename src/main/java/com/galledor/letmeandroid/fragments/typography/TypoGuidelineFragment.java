/*
 * Inflates the typography guideline screen and asks the host NavigationDrawerActivity to fill
 * seven image views, each with its own string key. Each call pairs one view id in
 * fragment_guideline_typo with one key and does not depend on the others. Adding an image
 * therefore means adding a view to the layout and one more call here.
 */
package com.galledor.letmeandroid.fragments.typography;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class TypoGuidelineFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup container, Bundle savedInstanceState) {

        rootView = inf.inflate(R.layout.fragment_guideline_typo, container, false);
        // The host must be a NavigationDrawerActivity, since this cast result is used directly for
        // every loadImage call below.
        NavigationDrawerActivity baseActivity = (NavigationDrawerActivity) getActivity();

        baseActivity.loadImage(
                getContext(), rootView, R.id.imagetypothirteen, "0B1R9AX00GI_ZQ05OUWNTanpRcDg");

        baseActivity.loadImage(
                getContext(), rootView, R.id.imagetypoforteen, "0B1R9AX00GI_ZTzRiS0pWMFVEOEE");

        baseActivity.loadImage(
                getContext(), rootView, R.id.imagetypofifteen, "0B1R9AX00GI_ZdzEtU0xQUC1oRGM");

        baseActivity.loadImage(
                getContext(), rootView, R.id.imagetyposixteen, "0B1R9AX00GI_ZUTBtZlpLclp6bU0");

        baseActivity.loadImage(
                getContext(), rootView, R.id.imagetyposeventeen, "0B1R9AX00GI_ZM0IwbXJYbTJNbTg");

        baseActivity.loadImage(
                getContext(), rootView, R.id.imagetypoeighteen, "0B1R9AX00GI_ZX1dKdXNMZjJndVk");

        baseActivity.loadImage(
                getContext(), rootView, R.id.imagetyponineteen, "0B1R9AX00GI_ZUnYzUm5qc1lPTlk");

        return rootView;

    }
}
