/*
 * Builds the material theme screen. It inflates the layout, has the hosting activity load three
 * images by view id and string key, pairs one seek bar with a code view, and fills a text view
 * with four theme style names. The activity cast and the image calls need the fragment attached to
 * a NavigationDrawerActivity.
 */
package com.galledor.letmeandroid.fragments.themes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class MaterialThemeFragment extends Fragment {

    View rootView;
    TextView themeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_material_theme,container,false);

        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
        assert activity != null;
        activity.loadImage(getContext(),rootView,R.id.md_light,"0B1R9AX00GI_ZT1VXcDh0MlNycDQ");
        activity.loadImage(getContext(),rootView,R.id.md_dark,"0B1R9AX00GI_ZeUJWMDBSOGctcEE");
        activity.loadImage(getContext(),rootView,R.id.theme_img_one,"0B1R9AX00GI_ZaEdpS0JpSWxmaUU");

        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.theme_text_two_seek,R.id.theme_text_two);

        themeText = rootView.findViewById(R.id.theme_text_one);
        // Sets four style names separated by blank lines, with the text supplied in code rather
        // than in the layout.
        themeText.setText ("@android:style/Theme.Material (dark version)\n\n" +
                "@android:style/Theme.Material.Light (light version)\n\n" +
                "@android:style/Theme.Material.Light.DarkActionBar\n\n" +
                "@android:style/Theme.AppCompat.DayNight");
        return rootView;
    }
}
