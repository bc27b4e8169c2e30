/*
 * Inflates the tab examples layout and gives two buttons click handlers, each starting a separate
 * demo activity from this fragment's context. The handlers are private method references, so each
 * button maps to exactly one demo, and nothing else in the class calls them.
 */
package com.galledor.letmeandroid.fragments.tablayout;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.ui.Demos.tablayout.ExampleOne.ExampleTabOne;
import com.galledor.letmeandroid.ui.Demos.tablayout.ExampleTwo.ExampleTabTwo;

public class TabExamplesFragment extends Fragment {
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_examples_tab,container,false);
        Button youtubeButton,iconTitleButton;
        youtubeButton = rootView.findViewById(R.id.youtube_button);
        iconTitleButton = rootView.findViewById(R.id.icon_title_tab);

        // These method references fit View.OnClickListener because both handlers take the clicked
        // View, which they ignore.
        youtubeButton.setOnClickListener(this::launchTabOneDemo);
        iconTitleButton.setOnClickListener(this::launchTabTwoDemo);

        return rootView;
    }

    private void launchTabOneDemo(View view) {
        startActivity(new Intent(getContext(), ExampleTabOne.class));
    }

    private void launchTabTwoDemo(View view)
    {
        startActivity(new Intent(getContext(), ExampleTabTwo.class));
    }

}
