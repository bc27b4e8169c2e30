/*
 * Builds a screen that shows a sample RelativeLayout as plain text and fills sixteen image views.
 * onCreateView inflates fragment_environment, stores the root in rootView, sets the literal markup
 * on the code_helloworld TextView, and then calls loadEnvironmentImages. That method reads
 * rootView and hands each image view id, with its own identifier string, to the hosting
 * NavigationDrawerActivity's loadImage. Because it reads the rootView field, it must only run
 * after inflation has assigned it.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class EnvironmentFragment extends Fragment {

    /**
     * Shared between onCreateView and loadEnvironmentImages; it stays null until inflation.
     */
    View rootView;
    TextView codeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_environment, container, false);

        // findViewById is generic here, so the result is assigned to TextView without a cast; if
        // the id were missing, codeView would be null and setText would throw
        // NullPointerException.
        codeView = rootView.findViewById(
                R.id.code_helloworld);

        // The string is displayed, not inflated; the escaped quotes and \n breaks keep the markup
        // readable line by line in the TextView.
        codeView.setText("<RelativeLayout\n" +
                "xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                "xmlns:tools=\"http://schemas.android.com/tools\"\n" +
                "android:layout_width=\"match_parent\"\n" +
                "android:layout_height=\"match_parent\"\n" +
                "android:paddingLeft=\"@dimen/activity_horizontal_margin\"\n" +
                "android:paddingRight=\"@dimen/activity_horizontal_margin\"\n" +
                "android:paddingTop=\"@dimen/activity_vertical_margin\"\n" +
                "android:paddingBottom=\"@dimen/activity_vertical_margin\"\n" +
                " tools:context=\".MainActivity\">\n\n" +
                "<TextView android:text=\"@string/hello_world\"\n" +
                "android:layout_width=\"550dp\"\n" +
                "android:layout_height=\"wrap_content\" />\n" +
                "</RelativeLayout>");

        loadEnvironmentImages();

        return rootView;
    }

    private void loadEnvironmentImages() {
        // Requires the fragment to be attached to a NavigationDrawerActivity: another host type
        // makes the cast throw ClassCastException, and a null activity makes the first loadImage
        // call throw NullPointerException.
        NavigationDrawerActivity drawerActivity =
                (NavigationDrawerActivity) this.getActivity();

        // Each call pairs one image view id with its own identifier string and passes the current
        // context and rootView; adding an image means declaring the view id in the layout and
        // adding one more call here.
        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_one, "0B1R9AX00GI_ZNXZCRGx3Q2ZLOU0");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_two, "0B1R9AX00GI_ZQzc5VzhBbHRYUGs");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_three, "0B1R9AX00GI_ZV0RoMmRPeE1LdVU");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_four, "0B1R9AX00GI_ZZFZPZGUzalJ1bkU");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_five, "0B1R9AX00GI_ZLVNhcHRyUjlEWkE");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_six, "0B1R9AX00GI_ZcDZkaWstQkpSaGs");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_seven, "0B1R9AX00GI_ZcG1DT3VVX3JHWkk");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_eight, "0B1R9AX00GI_ZWHhMRkpnUXZ4VEU");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_nine, "0B1R9AX00GI_ZSzRHOHhKVFJxUHc");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_ten, "0B1R9AX00GI_ZOS1tNXFiSVhabGM");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_eleven, "0B1R9AX00GI_ZRGlSMUFQMzRNb00");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_twelve, "0B1R9AX00GI_ZZDVEQWVFVWVaSGM");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_thirteen, "0B1R9AX00GI_ZbGloSHNnWU80ZU0");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_forteen, "0B1R9AX00GI_ZVGl3NW1qQnFLU0E");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_fifteen, "0B1R9AX00GI_ZdGdmUFFyeWFhamM");

        drawerActivity.loadImage(getContext(),
                rootView, R.id.image_env_sixteen, "0B1R9AX00GI_ZSEk4UGkzMmhHS2M");
    }
}
