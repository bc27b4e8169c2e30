/*
 * Builds the style page and loads nine remote images into it through the host activity's
 * loadImage, one call per image view id. Like the other image pages, it casts getActivity to
 * NavigationDrawerActivity, so it only works when hosted by one.
 */
package com.galledor.letmeandroid.ui.BottomNavigationView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class StyleFragment extends Fragment {

    View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_style, container, false);
        NavigationDrawerActivity act = (NavigationDrawerActivity) getActivity();
        act.loadImage(getContext(), v, R.id.bnimagefive, "0B1R9AX00GI_ZQ2tjNVBJeGFvWGM");
        act.loadImage(getContext(),v,R.id.bnimagesix,"0B1R9AX00GI_ZSVVGc0dXZVVVYVE");
        act.loadImage(getContext(),v,R.id.bnimageseven,"0B1R9AX00GI_ZS2NqaklicjNwUXM");
        act.loadImage(getContext(),v,R.id.bnimageeight,"0B1R9AX00GI_ZTmRvVTE4bk9vMUk");
        // Reuses the same image id already loaded into bnimagefive above.
        act.loadImage(getContext(),v,R.id.bnimagenine,"0B1R9AX00GI_ZQ2tjNVBJeGFvWGM");
        act.loadImage(getContext(),v,R.id.bnimageten,"0B1R9AX00GI_ZN0dqUGRQc1pQMm8");
        act.loadImage(getContext(),v,R.id.bnimageeleven,"0B1R9AX00GI_Zanh5dzNIbF9CQjQ");
        act.loadImage(getContext(),v,R.id.bnimagetwelve,"0B1R9AX00GI_ZLUVnNXJuZFdvZHM");
        act.loadImage(getContext(),v,R.id.bnimagethirteen,"0B1R9AX00GI_ZSnpQTnpUTDBRUFk");
        return v;
    }
}
