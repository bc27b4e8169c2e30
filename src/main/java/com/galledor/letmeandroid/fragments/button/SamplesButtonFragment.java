/*
 * Builds the button samples page. Tapping a label shows or hides four flat-button code blocks or
 * four raised-button code blocks, and seek bars resize code text. onCreateView inflates the
 * layout, then bindLayouts caches the eight code blocks in fields that the two toggle listeners
 * read. Most seek bars go through NavigationDrawerActivity's static helper. The seven and eleven
 * sections use bindSeekBar, which drives two labels from one bar and records the views in fields
 * chosen by id.
 */
package com.galledor.letmeandroid.fragments.button;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class SamplesButtonFragment extends Fragment {
    /**
     * The label and seek bar fields below are assigned inside bindSeekBar, according to which
     * branch its id checks select.
     */
    TextView sevenCodeLabelOne;
    TextView sevenCodeLabelTwo;
    TextView eightCodeLabel;
    TextView nineCodeLabel;
    TextView elevenSeekLabel;
    TextView elevenCodeLabelTwo;
    TextView elevenCodeLabelOne;
    TextView elevenCodeLabelThree;
    TextView twelveCodeLabel;
    TextView thirteenCodeLabel;
    SeekBar flatSeekBar;
    SeekBar sevenSeekBar;
    SeekBar eightSeekBar;
    SeekBar nineSeekBar;
    SeekBar tenSeekBar;
    SeekBar elevenSeekBar;
    SeekBar twelveSeekBar;
    SeekBar thirteenSeekBar;
    TextView sixCodeLabel;
    /**
     * Root of the inflated layout. bindLayouts and bindSeekBar search it, so both rely on
     * onCreateView having set it first.
     */
    private View rootView;
    /**
     * The eight code blocks toggled by the two show/hide labels. They are null until bindLayouts
     * runs.
     */
    private LinearLayout flatLayoutOne;
    private LinearLayout flatLayoutTwo;
    private LinearLayout flatLayoutThree;
    private LinearLayout flatLayoutFour;
    private LinearLayout raisedLayoutOne;
    private LinearLayout raisedLayoutTwo;
    private LinearLayout raisedLayoutThree;
    private LinearLayout raisedLayoutFour;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_samples_button, container, false);
        // Runs before the listeners below are attached, because those listeners read the layout
        // fields it fills.
        bindLayouts();

        TextView flatButtonsToggle = (TextView) rootView.findViewById(R.id.sh_flat_buttons);
        flatButtonsToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label's current text is the toggle state, where "show code" means the blocks
                // are hidden. Any other text matches neither branch, so the click does nothing.
                String show = flatButtonsToggle.getText().toString();
                if (show.equals("show code")) {

                    flatButtonsToggle.setText("hide code");
                    // VISIBLE shows a block. GONE, used below, also removes the block's space from
                    // the layout, so the page shrinks when code is hidden.
                    flatLayoutOne.setVisibility(View.VISIBLE);
                    flatLayoutTwo.setVisibility(View.VISIBLE);
                    flatLayoutThree.setVisibility(View.VISIBLE);
                    flatLayoutFour.setVisibility(View.VISIBLE);
                } else if (show.equals("hide code")) {
                    flatButtonsToggle.setText("show code");
                    flatLayoutOne.setVisibility(View.GONE);
                    flatLayoutTwo.setVisibility(View.GONE);
                    flatLayoutThree.setVisibility(View.GONE);
                    flatLayoutFour.setVisibility(View.GONE);
                }

            }
        });
        // Same toggle scheme for the raised-button blocks, with its own label holding its own
        // state.
        TextView raisedButtonsToggle = (TextView) rootView.findViewById(R.id.sh_raised_buttons);
        raisedButtonsToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String show = raisedButtonsToggle.getText().toString();
                if (show.equals("show code")) {

                    raisedButtonsToggle.setText("hide code");
                    raisedLayoutOne.setVisibility(View.VISIBLE);
                    raisedLayoutTwo.setVisibility(View.VISIBLE);
                    raisedLayoutThree.setVisibility(View.VISIBLE);
                    raisedLayoutFour.setVisibility(View.VISIBLE);
                } else if (show.equals("hide code")) {
                    raisedButtonsToggle.setText("show code");
                    raisedLayoutOne.setVisibility(View.GONE);
                    raisedLayoutTwo.setVisibility(View.GONE);
                    raisedLayoutThree.setVisibility(View.GONE);
                    raisedLayoutFour.setVisibility(View.GONE);
                }
            }
        });
        // Sections six, eight, nine, ten, twelve and thirteen each have one code view and use the
        // shared helper.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.btn_seek_six, R.id.btn_code_six);
        // The seven and eleven sections have two code views each, so they go through bindSeekBar,
        // which sets the size of both labels from one bar.
        bindSeekBar(sevenSeekBar, R.id.btn_seek_seven, sevenCodeLabelOne, R.id.btn_code_seven1, sevenCodeLabelTwo, R.id.btn_code_seven2);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.btn_seek_eight, R.id.btn_code_eight);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.btn_seek_nine, R.id.btn_code_nine);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.btn_seek_ten, R.id.btn_code_ten);
        bindSeekBar(elevenSeekBar, R.id.btn_seek_eleven, elevenSeekLabel, R.id.btn_code_eleven1, elevenCodeLabelTwo, R.id.btn_code_eleven2);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.btn_seek_twelve, R.id.btn_code_twelve);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.btn_seek_thirteen, R.id.btn_code_thirteen);
        return rootView;
    }


    // Links a seek bar to the text size of two code labels; the bar and label arguments are not read.
    public void bindSeekBar(SeekBar seekBarArg, int seekId, TextView codeOne, int codeOneId, TextView codeTwo, int codeTwoId) {
        // All three views are looked up by id in rootView. A missing id yields null, and the calls
        // below would then throw NullPointerException.
        SeekBar seekBar = (SeekBar) rootView.findViewById(seekId);
        TextView labelOne = (TextView) rootView.findViewById(codeOneId);
        TextView labelTwo = (TextView) rootView.findViewById(codeTwoId);
        // Conditions use the non-short-circuit |, so every comparison in a condition is evaluated,
        // and the first branch whose condition holds stores the found views. For the call with
        // btn_seek_seven, the six branch fails and the seven branch stores the bar and both
        // labels. For btn_seek_eleven, each earlier branch fails and the eleven branch stores the
        // bar and the first label.
        if (seekId == R.id.btn_seek_six | codeOneId == R.id.btn_code_six) {
            flatSeekBar = seekBar;
            sixCodeLabel = labelOne;
        } else if (seekId == R.id.btn_seek_seven | codeOneId == R.id.btn_code_seven1 | codeTwoId == R.id.btn_code_seven2) {
            sevenSeekBar = seekBar;
            sevenCodeLabelOne = labelOne;
            sevenCodeLabelTwo = labelTwo;
        } else if (seekId == R.id.btn_seek_eight | codeOneId == R.id.btn_code_eight) {
            eightSeekBar = seekBar;
            eightCodeLabel = labelOne;
        } else if (seekId == R.id.btn_seek_nine | codeOneId == R.id.btn_code_nine) {
            nineSeekBar = seekBar;
            nineCodeLabel = labelOne;
        } else if (seekId == R.id.btn_seek_ten | codeOneId == R.id.btn_code_ten) {
            tenSeekBar = seekBar;
            elevenSeekLabel = labelOne;

        } else if (seekId == R.id.btn_seek_eleven | codeOneId == R.id.btn_code_eleven1 | codeOneId == R.id.btn_code_eleven2) {
            elevenSeekBar = seekBar;
            elevenCodeLabelOne = labelOne;
            elevenCodeLabelThree = labelOne;
        } else if (seekId == R.id.btn_seek_twelve | codeOneId == R.id.btn_code_twelve) {
            twelveSeekBar = seekBar;
            twelveCodeLabel = labelOne;
        } else if (seekId == R.id.btn_seek_thirteen | codeOneId == R.id.btn_code_thirteen) {
            thirteenSeekBar = seekBar;
            thirteenCodeLabel = labelOne;
        }
        // Progress is set before the listener is attached, so the starting value 16 does not
        // resize the labels, which keep their layout text size until the bar moves. It is set
        // while the default maximum of 100 still applies, so 16 is not clamped.
        seekBar.setProgress(16);
        // A maximum of 40 caps the text size, and together with the floor below, sizes stay
        // between 8 and 40.
        seekBar.setMax(40);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // text size never goes below 8
                if (i <= 8) {
                    // Pins the bar at 8 so the thumb matches the applied size. For example,
                    // dragging to 3 moves the bar back to 8 and sets both labels to 8.
                    seekBar.setProgress(8);
                    i = 8;
                }
                // setTextSize with a bare number uses scaled pixels, so progress 20 gives both
                // labels a size of 20sp.
                labelOne.setTextSize(i);
                labelTwo.setTextSize(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Caches the eight code blocks from rootView. A call before onCreateView has inflated the
     * layout would throw, because rootView is still null.
     */
    public void bindLayouts() {
        flatLayoutOne = (LinearLayout) rootView.findViewById(R.id.flat_b1);
        flatLayoutTwo = (LinearLayout) rootView.findViewById(R.id.flat_b2);
        flatLayoutThree = (LinearLayout) rootView.findViewById(R.id.flat_b3);
        flatLayoutFour = (LinearLayout) rootView.findViewById(R.id.flat_b4);
        raisedLayoutOne = (LinearLayout) rootView.findViewById(R.id.raised_b1);
        raisedLayoutTwo = (LinearLayout) rootView.findViewById(R.id.raised_b2);
        raisedLayoutThree = (LinearLayout) rootView.findViewById(R.id.raised_b3);
        raisedLayoutFour = (LinearLayout) rootView.findViewById(R.id.raised_b4);

    }
}
