/*
 * Builds the JSON data types screen, which has eight collapsible sections and a set of code seek
 * bars. onCreateView inflates the layout into rootView first, because bindExpandableSection and
 * the seek bar setup both rely on that root. bindExpandableSection attaches a click listener to
 * each section's button. That listener shows or hides the section's layout and swaps the button's
 * arrow icon. Each of the eight listeners keeps its own expanded flag, so the sections toggle
 * independently.
 */
package com.galledor.letmeandroid.fragments.json;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class DatatypesJsonFragment extends Fragment {
    View rootView;
    ImageButton numberJsonButton, stringJsonButton, booleanJsonButton, arrayJsonButton, valueJsonButton, objectJsonButton, whitespaceJsonButton, nullJsonButton;
    LinearLayout numberJson, stringJson, booleanJson, arrayJson, valueJson, objectJson, whitespaceJson, nullJson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_datatypes_json, container, false);


        // Each call creates a separate listener object with its own expanded flag, so opening one
        // section leaves the other seven as they are.
        bindExpandableSection(numberJsonButton, R.id.number_json_button, numberJson, R.id.number_json);
        bindExpandableSection(stringJsonButton, R.id.string_json_button, stringJson, R.id.string_json);
        bindExpandableSection(booleanJsonButton, R.id.boolean_json_button, booleanJson, R.id.boolean_json);
        bindExpandableSection(arrayJsonButton, R.id.array_json_button, arrayJson, R.id.array_json);
        bindExpandableSection(valueJsonButton, R.id.value_json_button, valueJson, R.id.value_json);
        bindExpandableSection(objectJsonButton, R.id.object_json_button, objectJson, R.id.object_json);
        bindExpandableSection(whitespaceJsonButton, R.id.whitespace_json_button, whitespaceJson, R.id.whitespace_json);
        bindExpandableSection(nullJsonButton, R.id.null_json_button, nullJson, R.id.null_json);

        NavigationDrawerActivity navigationDrawerActivity = (NavigationDrawerActivity) getActivity();
        // Each seek bar and code view id pair is passed to setupCodeSeekBar together with
        // rootView, so the ids refer to views in this layout.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_three, R.id.json_code_three);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_four, R.id.json_code_four);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_five, R.id.json_code_five);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_six, R.id.json_code_six);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_seven, R.id.json_code_seven);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_eight, R.id.json_code_eight);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_nine, R.id.json_code_nine);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_ten, R.id.json_code_ten);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_ten, R.id.json_code_ten);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_ten, R.id.json_code_ten);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_eleven, R.id.json_code_eleven);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_twelve, R.id.json_code_twelve);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_thirteen, R.id.json_code_thirteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_forteen, R.id.json_code_forteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_fifteen, R.id.json_code_fifteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_sixteen, R.id.json_code_sixteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_seventeen, R.id.json_code_seventeen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_eighteen, R.id.json_code_eighteen);

        return rootView;
    }

    // The button and layout arguments are not used; the views are looked up by their ids.
    public void bindExpandableSection(ImageButton button, int buttonId, final LinearLayout layout, int layoutId){

        // The lookups use rootView, so this method must only be called after onCreateView has
        // inflated it; a wrong id returns null and the setOnClickListener call then throws.
        final ImageButton button1=(ImageButton)rootView.findViewById(buttonId);
        final LinearLayout layout1=(LinearLayout) rootView.findViewById(layoutId);

        // button1 and layout1 are final because the anonymous listener captures them.
        button1.setOnClickListener(new View.OnClickListener() {
            // This flag drives only the arrow icon and starts false, so the first click shows the
            // up arrow.
            boolean expanded=false;
            @Override
            public void onClick(View v) {
                // Visibility is read from the layout on every click instead of from expanded, so
                // VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
                if (layout1.getVisibility() == View.VISIBLE) {
                    layout1.setVisibility(View.GONE);
                }
                else {
                    layout1.setVisibility(View.VISIBLE);
                }

                // Example: on click one, expanded is false, so the up arrow is set and the flag
                // turns true; on click two, the down arrow is set and the flag returns to false.
                if (expanded) {
                    button1.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
                }
                else {
                    button1.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                }
                expanded=!expanded;

            }
        });

    }
}
