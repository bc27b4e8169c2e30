/*
 * Shows one colour family as a header and a scrolling list of swatches. newInstance packs the
 * title and three parallel arrays (names, colour values, text colours) into the fragment
 * arguments. onCreateView finds the views, and onActivityCreated reads the arguments back and
 * calls populateViews. That method tints the header and hands the arrays to a ColorSwatchAdapter
 * for the RecyclerView.
 */
package com.galledor.letmeandroid.ui.Tools.ColorPalette;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.ui.Tools.ColorPalette.adapter.ColorSwatchAdapter;

public class ColorPaletteFragment extends Fragment {
    private String[] color_names;
    private String[] color_values;
    private TextView headerTitle;
    private RecyclerView recyclerView;
    private RelativeLayout relativeTitle;
    private String[] text_colors;
    private String title;

    /**
     * The header takes the family's sixth swatch (index 5). Its colour value becomes the
     * background, and its text-colour entry picks white or black title text. This is applied only
     * when there are more than six names, so color_values and text_colors need at least six
     * entries then. Color.parseColor throws IllegalArgumentException for a value it cannot parse.
     */
    private void populateViews() {
        this.headerTitle.setText(this.title);
        if (this.color_names != null && this.color_names.length > 6) {
            this.relativeTitle.setBackgroundColor(Color.parseColor(this.color_values[5]));
            if (this.text_colors[5].equals("White")) {
                this.headerTitle.setTextColor(Color.WHITE);
            } else {
                this.headerTitle.setTextColor(Color.BLACK);
            }
        }
        ColorSwatchAdapter colorSwatchAdapter = new ColorSwatchAdapter(getContext(), this.color_names, this.color_values, this.text_colors);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(colorSwatchAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout's root must be a LinearLayout for this cast. It is not attached here because
        // the fragment manager adds the returned view itself.
        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.fragment_main_color_palette, viewGroup, false);
        this.relativeTitle = (RelativeLayout) linearLayout.findViewById(R.id.relative_title);
        this.headerTitle = (TextView) linearLayout.findViewById(R.id.tv_header_title);
        this.recyclerView = (RecyclerView) linearLayout.findViewById(R.id.recycler_main);
        return linearLayout;
    }

    /**
     * Returns a new fragment and never uses the instance it is called on. Arguments are used
     * instead of fields, so the data is restored when the system recreates the fragment.
     */
    public ColorPaletteFragment newInstance(String title, String[] colorNames, String[] colorValues, String[] textColors) {
        ColorPaletteFragment colorPaletteFragment = new ColorPaletteFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onActivityCreated(Bundle). A mismatch leaves the fields null.
        bundle.putString("title", title);
        bundle.putStringArray("colorNames", colorNames);
        bundle.putStringArray("colorValues", colorValues);
        bundle.putStringArray("textColors", textColors);
        colorPaletteFragment.setArguments(bundle);
        return colorPaletteFragment;
    }

    // reads the arguments and fills the views
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Bundle arguments = getArguments();
        // Without arguments, the fields stay null and populateViews never runs, leaving the header
        // untitled and the list without an adapter.
        if (arguments != null) {
            this.title = arguments.getString("title");
            this.color_names = arguments.getStringArray("colorNames");
            this.color_values = arguments.getStringArray("colorValues");
            this.text_colors = arguments.getStringArray("textColors");
            populateViews();
        }
    }
}
