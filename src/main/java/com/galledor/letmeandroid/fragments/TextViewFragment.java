/*
 * Builds an interactive demo in which a sample text view is restyled live while labels show the
 * XML attribute that gives each setting. onCreateView inflates the layout, bindViews fills the
 * widget fields, setupControls wires the size slider, style radio group and selectable checkbox,
 * and setupColorButtons wires eight color buttons. Every handler writes both to sampleTextView and
 * to the matching label, so the two stay in step only while all changes go through these
 * listeners.
 */
package com.galledor.letmeandroid.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class TextViewFragment extends Fragment {

    /**
     * Root of the inflated layout. Every findViewById in this class searches it, so it must be
     * assigned before bindViews or setupColorButtons runs.
     */
    View rootView;
    //TextView
    private TextView sizeTextView, styleTextView, colorTextView; //Seek TextView
    private TextView sampleTextView; //sample TextView
    private CheckBox selectableCheckBox;//CheckBox
    private RadioGroup styleRadioGroup; //Radio style Group
    SeekBar sizeSeekBar; //size Slider

    //Color Buttons
    ImageButton grayButton;
    ImageButton ericBlackButton;
    ImageButton blueJeansButton;
    ImageButton popstarButton;
    ImageButton ufoGreenButton;
    ImageButton vividTangeloButton;
    ImageButton grayBlueButton;
    ImageButton purpureusButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself. The calls below must keep this order: both setup methods dereference
        // fields that only bindViews assigns, so running them first throws NullPointerException.
        rootView = inflater.inflate(R.layout.fragment_text_view, container, false);
        //Bind Views.
        bindViews();
        //Setup Controls
        setupControls();
        //Setup Color Toggles
        setupColorButtons();

        return rootView;
    }

    /**
     * The starting labels are fixed strings, and nothing here applies 16sp, normal style, black or
     * non-selectable to sampleTextView, so they match the sample only if the layout does.
     */
    public void setupControls() {
        //Change Size
        sizeTextView.setText("android:textSize=\"16sp\"");
        // The slider runs from 0 to 40. setProgress runs before the listener is registered, so it
        // moves the thumb to match the 16sp label without calling onProgressChanged.
        sizeSeekBar.setMax(40);
        sizeSeekBar.setProgress(16);

        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setTextSize(float) takes scaled pixels, so progress maps one-to-one onto the
                // label: progress 24 gives 24sp text and android:textSize="24sp". Progress 0 gives
                // a zero text size.
                sampleTextView.setTextSize(progress);
                sizeTextView.setText("android:textSize=\"" + progress + "sp\"");
            }
        });

        //Change Style
        styleTextView.setText("android:textStyle=\"normal\"");
        styleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This id equals checkedId. Any id not matched below, including -1 when nothing is
                // checked, leaves both the typeface and the label unchanged.
                int selectedId = group.getCheckedRadioButtonId();
                if (selectedId == R.id.bold_text) {
                    // A null typeface with a style selects the default family in that style, so
                    // any custom font family is replaced.
                    sampleTextView.setTypeface(null, Typeface.BOLD);
                    styleTextView.setText("android:textStyle=\"bold\"");
                } else if (selectedId == R.id.italic_text) {
                    sampleTextView.setTypeface(null, Typeface.ITALIC);
                    styleTextView.setText("android:textStyle=\"italic\"");
                } else if (selectedId == R.id.bolditalic_text) {
                    sampleTextView.setTypeface(null, Typeface.BOLD_ITALIC);
                    styleTextView.setText("android:textStyle=\"bold|italic\"");
                }
            }

        });

        //Change Color
        colorTextView.setText("android:textColor=\"#000000\"");

        //Selectable Text
        selectableCheckBox.setText("android:textIsSelectable=\"false\"");
        selectableCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton checkbox, boolean arg1) {

                // The state comes from the button rather than arg1; both hold the new checked
                // state. The toast appears only when selection is turned on.
                if (checkbox.isChecked()) {

                    sampleTextView.setTextIsSelectable(true);
                    Toast.makeText(getContext(), "Now you can select Text.", Toast.LENGTH_SHORT).show();
                    // The checkbox's own text serves as the attribute label, so it is rewritten on
                    // every toggle.
                    selectableCheckBox.setText("android:textIsSelectable=\"true\"");

                } else {
                    sampleTextView.setTextIsSelectable(false);
                    selectableCheckBox.setText("android:textIsSelectable=\"false\"");
                }
            }
        });

    }

    /**
     * Each button gets a listener that sets the sample's color from a color resource and writes a
     * hex string into the color label. The hex strings are literals, not read from the resources,
     * so changing a color resource means editing its label by hand.
     */
    public void setupColorButtons() {
        //XML TextView
        final TextView colorText = colorTextView;
        //Output TextVIew
        final TextView sampleText = sampleTextView;

        // The listeners use the final locals colorText and sampleText, which refer to the same
        // views as colorTextView and sampleTextView.
        grayButton = (ImageButton) rootView.findViewById(R.id.gray_eeeeee);
        grayButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // getResources() needs the fragment attached, which holds while its view is on
                // screen to receive clicks.
                sampleText.setTextColor(getResources().getColor(R.color.gray_eeeeee));
                colorText.setText("android:textColor=\"#c4c2c2\"");
            }
        });

        ericBlackButton = (ImageButton) rootView.findViewById(R.id.eeric_black);
        ericBlackButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                sampleText.setTextColor(getResources().getColor(R.color.erric_black));
                colorText.setText("android:textColor=\"#171d1c\"");
            }
        });

        blueJeansButton = (ImageButton) rootView.findViewById(R.id.blue_jeans);
        blueJeansButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                sampleText.setTextColor(getResources().getColor(R.color.blue_jeans));
                colorText.setText("android:textColor=\"#63adf2\"");
            }
        });

        popstarButton = (ImageButton) rootView.findViewById(R.id.popstar);
        popstarButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                sampleText.setTextColor(getResources().getColor(R.color.popstar));
                colorText.setText("android:textColor=\"#b24c63\"");
            }
        });

        ufoGreenButton = (ImageButton) rootView.findViewById(R.id.ufo_green);
        ufoGreenButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                sampleText.setTextColor(getResources().getColor(R.color.ufo_green));
                colorText.setText("android:textColor=\"#32e875\"");
            }
        });

        vividTangeloButton = (ImageButton) rootView.findViewById(R.id.vivid_tangelo);
        vividTangeloButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                sampleText.setTextColor(getResources().getColor(R.color.vivid_tangelo));
                colorText.setText("android:textColor=\"#ea7317\"");
            }
        });

        grayBlueButton = (ImageButton) rootView.findViewById(R.id.gray_blue);
        grayBlueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                sampleText.setTextColor(getResources().getColor(R.color.gray_blue));
                colorText.setText("android:textColor=\"#8b8bae\"");
            }
        });

        purpureusButton = (ImageButton) rootView.findViewById(R.id.purpureus);
        purpureusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                sampleText.setTextColor(getResources().getColor(R.color.purpureus));
                colorText.setText("android:textColor=\"#9b5094\"");
            }
        });
    }

    /**
     * A missing id yields null here and fails later, and a mismatched widget type throws
     * ClassCastException at the cast.
     */
    public void bindViews() {
        sizeTextView = (TextView) rootView.findViewById(R.id.txt_size);
        styleTextView = (TextView) rootView.findViewById(R.id.txt_style);
        sampleTextView = (TextView) rootView.findViewById(R.id.text_sample);
        colorTextView = (TextView) rootView.findViewById(R.id.txt_color);
        selectableCheckBox = (CheckBox) rootView.findViewById(R.id.checkbox_textisselectable);

        sizeSeekBar = (SeekBar) rootView.findViewById(R.id.seekbar_textsize);
        styleRadioGroup = (RadioGroup) rootView.findViewById(R.id.bold_italic_radio);

        // Passes the ids of the XML sample's seek bar and text view to the shared static helper.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.tv_seek, R.id.tv_xml);
    }

}
