/*
 * Builds an interactive card demo in which two seek bars change the card's elevation and corner
 * radius, a checkbox toggles a ripple foreground, and eight image buttons set the background
 * colour. Three text views show each setting as the matching XML attribute string. onCreateView
 * finds the views, writes the default labels and configures the seek bars before attaching
 * listeners, and every later handler relies on the fields it fills. Colour handlers call
 * useLightText or useDarkText so the labels and checkbox stay readable on the new background.
 */
package com.galledor.letmeandroid.fragments.cards;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galledor.letmeandroid.R;

public class ExampleCardsFragment extends Fragment {
    /**
     * The inflated layout is kept so setupColorButtons can look up its buttons after the inflation
     * step.
     */
    View rootView;
    CardView cardView;
    TextView elevationText,radiusText,backgroundColorText;
    SeekBar elevationSeekBar,radiusSeekBar;  //not extend compat seekbeek
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself, and attaching
        // here too would add it twice.
        rootView = inflater.inflate(R.layout.fragment_example_cards,container,false);
        cardView = (CardView) rootView.findViewById(R.id.card_example);
        elevationText = (TextView) rootView.findViewById(R.id.txt_xml_cardEle);
        radiusText = (TextView) rootView.findViewById(R.id.txt_xml_cardRad);
        backgroundColorText = (TextView) rootView.findViewById(R.id.text_xml_cardback);

        elevationSeekBar = (SeekBar) rootView.findViewById(R.id.seekbar_elevation);
        radiusSeekBar = (SeekBar) rootView.findViewById(R.id.seekbar_rad);

        // setting the default value for elevation,radius and seekbar
        elevationText.setText("app:cardElevation=\"4dp\"");
        radiusText.setText("app:cardCornerRadius=\"4dp\"");
        backgroundColorText.setText("app:cardBackgroundColor=\"#ffffff\"");
        // The checkbox must be assigned before setupRippleToggle runs, because that method
        // registers a listener on this field and would throw NullPointerException if it were still
        // null.
        rippleCheckBox = (CheckBox) rootView.findViewById(R.id.button_ripple);
        setupRippleToggle();

        // Progress is set while the max is still the default of 100, so 4 is in range. No listener
        // is attached yet, so this initial value does not change the card.
        elevationSeekBar.setProgress(4);
        // The max of 40 caps both elevation and corner radius at 40 dp.
        elevationSeekBar.setMax(40);

        radiusSeekBar.setProgress(4);
        radiusSeekBar.setMax(40);

        // imlementing the elevation and radius changing code
        elevationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // This value is captured when the listener is built, so it starts at 4 and still holds
            // a value if the user releases without moving the thumb.
            private int lastProgress = elevationSeekBar.getProgress();
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress is in dp, as the label says, and the card takes pixels.
                cardView.setCardElevation(progress * getResources().getDisplayMetrics().density);// setting elevation
                elevationText.setText("app:cardElevation=\""+progress+"dp\"");
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The toast reports the value once per drag, when the finger lifts, rather than on
                // every step.
                Toast.makeText(getContext(), lastProgress + "dp", Toast.LENGTH_SHORT).show();
            }
        });

        // implementing the card radius changing code.
        radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // This is an independent copy of the elevation listener's state, so the two bars never
            // report each other's value.
            private int lastProgress = radiusSeekBar.getProgress();
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // As with elevation, the progress is in dp, so 20 gives a 20 dp corner radius.
                cardView.setRadius(progress * getResources().getDisplayMetrics().density);
                radiusText.setText("app:cardCornerRadius=\""+progress+"dp\"");
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Toast.makeText(getContext(), lastProgress + "dp", Toast.LENGTH_SHORT).show();
            }
        });

        // This call comes last because the colour handlers read cardView, the label fields and
        // rootView, all of which are set above.
        setupColorButtons();
        return rootView;
    }

    /**
     * Switches the labels and checkbox to white for the dark swatches. Like useDarkText, it only
     * works after onCreateView, because the fields are null before that.
     */
    public void useLightText() {
        elevationText.setTextColor(Color.WHITE);
        radiusText.setTextColor(Color.WHITE);
        backgroundColorText.setTextColor(Color.WHITE);
        rippleCheckBox.setTextColor(Color.WHITE);
    }

    public void useDarkText() {
        elevationText.setTextColor(Color.BLACK);
        radiusText.setTextColor(Color.BLACK);
        backgroundColorText.setTextColor(Color.BLACK);
        rippleCheckBox.setTextColor(Color.BLACK);
    }

    /**
     * Resolves the theme's selectableItemBackground attribute through the host activity into a
     * drawable. The TypedArray is recycled once index 0 has been read. Each call does a fresh
     * lookup, so every time the ripple is turned on, a new drawable is requested from the theme.
     */
    public Drawable getRippleDrawable() {
        int[] attrs = new int[] { R.attr.selectableItemBackground };
        TypedArray ta = getActivity().obtainStyledAttributes(attrs);
        Drawable ripple = ta.getDrawable(0);
        ta.recycle();

        return ripple;
    }

    /**
     * This field is assigned in onCreateView just before setupRippleToggle is called, and it is
     * also recoloured by useLightText and useDarkText.
     */
    CheckBox rippleCheckBox;
    public void setupRippleToggle() {
        rippleCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text;

                // The click has already toggled the box by the time this runs, so checked means
                // the ripple should now be turned on.
                if (((CheckBox) v).isChecked()) {
                    text = "ripple effect is on";
                    cardView.setForeground(getRippleDrawable());
                    // Clickability is switched together with the foreground, so the card takes
                    // presses only while the ripple drawable is set.
                    cardView.setClickable(true);
                } else {
                    text = "ripple effect is off";
                    // Setting the foreground to null removes the ripple drawable.
                    cardView.setForeground(null);
                    cardView.setClickable(false);
                }
                // The snackbar is anchored to the checkbox that was clicked and confirms the new
                // state.
                Snackbar.make(v, text, Snackbar.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * There is one field per colour swatch, and each is looked up and given a listener in
     * setupColorButtons.
     */
    ImageButton grayButton;
    ImageButton ericBlackButton;
    ImageButton blueJeansButton;
    ImageButton popstarButton;
    ImageButton ufoGreenButton;
    ImageButton vividTangeloButton;
    ImageButton grayBlueButton;
    ImageButton purpureusButton;
    /**
     * Every button follows the same steps: it sets the card colour from a colour resource, writes
     * a fixed hex label, picks the label colour for contrast, and shows a toast naming the colour.
     * The hex label is a literal that is not derived from the resource, so changing a colour
     * resource leaves its label unchanged.
     */
    public void setupColorButtons() {
        grayButton = (ImageButton) rootView.findViewById(R.id.gray_eeeeee);
        grayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.gray_eeeeee));
                backgroundColorText.setText("app:cardBackgroundColor=\"#c4c2c2\"");
                useDarkText();

                Toast.makeText(getContext(), "gray", Toast.LENGTH_SHORT).show();
            }
        });

        ericBlackButton = (ImageButton) rootView.findViewById(R.id.eeric_black);
        ericBlackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.erric_black));
                backgroundColorText.setText("app:cardBackgroundColor=\"#171d1c\"");
                // Light text is used here and for gray blue and purpureus. The other five swatches
                // use dark text.
                useLightText();

                Toast.makeText(getContext(), "erric black", Toast.LENGTH_SHORT).show();
            }
        });
        blueJeansButton = (ImageButton) rootView.findViewById(R.id.blue_jeans);
        blueJeansButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.blue_jeans));
                backgroundColorText.setText("app:cardBackgroundColor=\"#63adf2\"");
                useDarkText();

                Toast.makeText(getContext(), "blue jeans", Toast.LENGTH_SHORT).show();
            }
        });
        popstarButton = (ImageButton) rootView.findViewById(R.id.popstar);
        popstarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.popstar));
                backgroundColorText.setText("app:cardBackgroundColor=\"#b24c63\"");
                useDarkText();

                Toast.makeText(getContext(), "popstar", Toast.LENGTH_SHORT).show();
            }
        });
        ufoGreenButton = (ImageButton) rootView.findViewById(R.id.ufo_green);
        ufoGreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.ufo_green));
                backgroundColorText.setText("app:cardBackgroundColor=\"#32e875\"");
                useDarkText();

                Toast.makeText(getContext(), "ufo green", Toast.LENGTH_SHORT).show();
            }
        });
        vividTangeloButton = (ImageButton) rootView.findViewById(R.id.vivid_tangelo);
        vividTangeloButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.vivid_tangelo));
                backgroundColorText.setText("app:cardBackgroundColor=\"#ea7317\"");
                useDarkText();

                Toast.makeText(getContext(), "vivid tangelo", Toast.LENGTH_SHORT).show();
            }
        });
        grayBlueButton = (ImageButton) rootView.findViewById(R.id.gray_blue);
        grayBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.gray_blue));
                backgroundColorText.setText("app:cardBackgroundColor=\"#8b8bae\"");
                // This is a light-text swatch, so the checkbox turns white along with the three
                // labels.
                useLightText();

                Toast.makeText(getContext(), "gray blue", Toast.LENGTH_SHORT).show();
            }
        });

        purpureusButton = (ImageButton) rootView.findViewById(R.id.purpureus);
        purpureusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.purpureus));
                backgroundColorText.setText("app:cardBackgroundColor=\"#9b5094\"");
                // The last swatch also uses light text. Any new swatch added here needs its own
                // lookup, label literal and contrast choice.
                useLightText();

                Toast.makeText(getContext(), "purpureus", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
