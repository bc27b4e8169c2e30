/*
 * Builds an examples screen of eleven entries, seven for toasts and four for snackbars, each made
 * of a toggle label, a collapsible details pane and a demo button. onCreateView looks up every
 * view in the inflated layout, stores it in a field and attaches anonymous listeners. The toggle
 * listeners flip their pane between VISIBLE and GONE, using the label text as the only record of
 * state. The toast buttons differ only in message and gravity. The snackbar buttons show short,
 * long, indefinite-with-action and recoloured indefinite snackbars, and the last one opens a
 * second snackbar from its action.
 */
package com.galledor.letmeandroid.fragments.snackbar;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galledor.letmeandroid.R;

/**
 * Holds nothing but view references; all behaviour lives in listeners wired during onCreateView,
 * so a recreated view reassigns every field and gets fresh listeners.
 */
public class SnackbarExamplesFragment extends Fragment {

    /**
     * Root of the inflated fragment_examples_snack layout; every other field is found beneath it.
     */
    View rootView;
    /**
     * The toggle listeners read each label's current text, "show details" or "hide details", to
     * decide whether to open or close its pane.
     */
    TextView toastOneToggle, toastTwoToggle, toastThreeToggle, toastFourToggle, toastFiveToggle, toastSixToggle, toastSevenToggle;
    TextView snackOneToggle, snackTwoToggle, snackThreeToggle, snackFourToggle;
    /**
     * Detail panes, each paired by name with one toggle, for example toastexamone with tshone and
     * snackexamfour with sshfour.
     */
    LinearLayout toastOneDetails, toastTwoDetails, toastThreeDetails, toastFourDetails, toastFiveDetails,
            toastSixDetails, toastSevenDetails, snackOneDetails, snackTwoDetails, snackThreeDetails, snackFourDetails;
    /**
     * Toast demo buttons etbone to etbseven; their listeners change only the message and the
     * gravity, always with zero x and y offsets.
     */
    Button toastOneButton, toastTwoButton, toastThreeButton, toastFourButton, toastFiveButton, toastSixButton, toastSevenButton;
    /**
     * Snackbar demo buttons esbone to esbfour, which go from a plain short snackbar to a
     * recoloured one with a nested snackbar.
     */
    Button snackOneButton, snackTwoButton, snackThreeButton, snackFourButton;

    /**
     * The inflate call must come first because every lookup below searches rootView. Each entry is
     * then set up in the same order: pane, toggle, toggle listener, button, button listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_examples_snack, container, false);

        toastOneDetails = (LinearLayout) rootView.findViewById(R.id.toastexamone);
        // If an id is missing from the layout, findViewById returns null and the
        // setOnClickListener call below throws NullPointerException during onCreateView.
        toastOneToggle = (TextView) rootView.findViewById(R.id.tshone);
        // The listener reads the toastOneToggle field rather than its view argument; both refer to
        // the same label here.
        toastOneToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // matches() treats its argument as a regular expression, but "show details" has no
                // special characters, so it succeeds only when the whole label is exactly that
                // text.
                String text = toastOneToggle.getText().toString();
                // Example: the label reads "show details", so it becomes "hide details" and the
                // pane turns VISIBLE; the next click takes the else branch and reverses both.
                if (text.matches("show details")) {
                    toastOneToggle.setText("hide details");
                    toastOneDetails.setVisibility(View.VISIBLE);
                } else if (text.matches("hide details")) {
                    toastOneToggle.setText("show details");
                    // GONE, unlike INVISIBLE, removes the pane from layout, so the entries below
                    // move up into its space.
                    toastOneDetails.setVisibility(View.GONE);
                }
            }
        });
        toastOneButton = (Button) rootView.findViewById(R.id.etbone);
        toastOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getContext() supplies the context for the toast; the listener only runs while the view is
                // on screen.
                Toast toast = Toast.makeText(getContext(), "Toast: Center", Toast.LENGTH_LONG);
                // CENTER with zero offsets places the toast in the middle of the screen on both
                // axes.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });

        // Second entry: the same label-driven toggle, pairing tshtwo with toastexamtwo.
        toastTwoDetails = (LinearLayout) rootView.findViewById(R.id.toastexamtwo);
        toastTwoToggle = (TextView) rootView.findViewById(R.id.tshtwo);
        toastTwoToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = toastTwoToggle.getText().toString();
                if (text.matches("show details")) {
                    toastTwoToggle.setText("hide details");
                    toastTwoDetails.setVisibility(View.VISIBLE);
                } else if (text.matches("hide details")) {
                    toastTwoToggle.setText("show details");
                    toastTwoDetails.setVisibility(View.GONE);
                }
            }
        });
        toastTwoButton = (Button) rootView.findViewById(R.id.etbtwo);
        toastTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast toast = Toast.makeText(getContext(), "Toast: RIGHT", Toast.LENGTH_LONG);
                // RIGHT is an absolute side, so it does not flip for right-to-left layouts the way
                // END would.
                toast.setGravity(Gravity.RIGHT, 0, 0);
                toast.show();
            }
        });

        toastThreeDetails = (LinearLayout) rootView.findViewById(R.id.toastexamthree);
        toastThreeToggle = (TextView) rootView.findViewById(R.id.tshthree);
        toastThreeToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = toastThreeToggle.getText().toString();
                if (text.matches("show details")) {
                    toastThreeToggle.setText("hide details");
                    toastThreeDetails.setVisibility(View.VISIBLE);
                } else if (text.matches("hide details")) {
                    toastThreeToggle.setText("show details");
                    toastThreeDetails.setVisibility(View.GONE);
                }
            }
        });
        toastThreeButton = (Button) rootView.findViewById(R.id.etbthree);
        toastThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast toast = Toast.makeText(getContext(), "Toast: Top", Toast.LENGTH_LONG);
                // TOP with a zero y offset sets the toast against the top edge.
                toast.setGravity(Gravity.TOP, 0, 0);
                toast.show();
            }
        });

        // Fourth entry: tshfour controls toastexamfour with the same show/hide text switch.
        toastFourDetails = (LinearLayout) rootView.findViewById(R.id.toastexamfour);
        toastFourToggle = (TextView) rootView.findViewById(R.id.tshfour);
        toastFourToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = toastFourToggle.getText().toString();
                if (text.matches("show details")) {
                    toastFourToggle.setText("hide details");
                    toastFourDetails.setVisibility(View.VISIBLE);
                } else if (text.matches("hide details")) {
                    toastFourToggle.setText("show details");
                    toastFourDetails.setVisibility(View.GONE);
                }
            }
        });
        toastFourButton = (Button) rootView.findViewById(R.id.etbfour);
        toastFourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast toast = Toast.makeText(getContext(), "Toast: Bottom", Toast.LENGTH_LONG);
                // BOTTOM with a zero y offset sets the toast against the bottom edge.
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.show();
            }
        });

        toastFiveDetails = (LinearLayout) rootView.findViewById(R.id.toastexamfive);
        toastFiveToggle = (TextView) rootView.findViewById(R.id.tshfive);
        toastFiveToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = toastFiveToggle.getText().toString();
                if (text.matches("show details")) {
                    toastFiveToggle.setText("hide details");
                    toastFiveDetails.setVisibility(View.VISIBLE);
                } else if (text.matches("hide details")) {
                    toastFiveToggle.setText("show details");
                    toastFiveDetails.setVisibility(View.GONE);
                }
            }
        });
        toastFiveButton = (Button) rootView.findViewById(R.id.etbfive);
        toastFiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast toast = Toast.makeText(getContext(), "Toast: Center Vertical", Toast.LENGTH_LONG);
                // CENTER_VERTICAL sets only the vertical axis, unlike CENTER on the first button,
                // which also centres horizontally.
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
            }
        });

        toastSixDetails = (LinearLayout) rootView.findViewById(R.id.toastexamsix);
        toastSixToggle = (TextView) rootView.findViewById(R.id.tshsix);
        toastSixToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = toastSixToggle.getText().toString();
                if (text.matches("show details")) {
                    toastSixToggle.setText("hide details");
                    toastSixDetails.setVisibility(View.VISIBLE);
                } else if (text.matches("hide details")) {
                    toastSixToggle.setText("show details");
                    toastSixDetails.setVisibility(View.GONE);
                }
            }
        });
        toastSixButton = (Button) rootView.findViewById(R.id.etbsix);
        toastSixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast toast = Toast.makeText(getContext(), "Toast: Center Horizontal", Toast.LENGTH_LONG);
                // CENTER_HORIZONTAL is the horizontal half of CENTER; this constant sets no
                // vertical placement.
                toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
                toast.show();
            }
        });

        toastSevenDetails = (LinearLayout) rootView.findViewById(R.id.toastexamseven);
        toastSevenToggle = (TextView) rootView.findViewById(R.id.tshseven);
        toastSevenToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = toastSevenToggle.getText().toString();
                if (text.matches("show details")) {
                    toastSevenToggle.setText("hide details");
                    toastSevenDetails.setVisibility(View.VISIBLE);
                } else if (text.matches("hide details")) {
                    toastSevenToggle.setText("show details");
                    toastSevenDetails.setVisibility(View.GONE);
                }
            }
        });
        toastSevenButton = (Button) rootView.findViewById(R.id.etbseven);
        toastSevenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast toast = Toast.makeText(getContext(), "Toast: LEFT", Toast.LENGTH_LONG);
                // LEFT, like RIGHT above, is absolute and does not follow layout direction as
                // START would.
                toast.setGravity(Gravity.LEFT, 0, 0);
                toast.show();
            }
        });

        // The snackbar entries reuse the toggle pattern unchanged; only the ids switch to the sshX
        // labels and snackexamX panes.
        snackOneDetails = (LinearLayout) rootView.findViewById(R.id.snackexamone);
        snackOneToggle = (TextView) rootView.findViewById(R.id.sshone);
        snackOneToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = snackOneToggle.getText().toString();
                if (text.matches("show details")) {
                    snackOneToggle.setText("hide details");
                    snackOneDetails.setVisibility(View.VISIBLE);
                } else if (text.matches("hide details")) {
                    snackOneToggle.setText("show details");
                    snackOneDetails.setVisibility(View.GONE);
                }
            }
        });
        // Each snackbar button passes the clicked button itself to Snackbar.make as its view.
        snackOneButton = (Button) rootView.findViewById(R.id.esbone);
        snackOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The short duration goes with the short message; the button itself is the anchor
                // view the snackbar searches upward from.
                Snackbar.make(view, "i'm a short snackbar", Snackbar.LENGTH_SHORT).show();
            }
        });

        snackTwoDetails = (LinearLayout) rootView.findViewById(R.id.snackexamtwo);
        snackTwoToggle = (TextView) rootView.findViewById(R.id.sshtwo);
        snackTwoToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = snackTwoToggle.getText().toString();
                if (text.matches("show details")) {
                    snackTwoToggle.setText("hide details");
                    snackTwoDetails.setVisibility(View.VISIBLE);
                } else if (text.matches("hide details")) {
                    snackTwoToggle.setText("show details");
                    snackTwoDetails.setVisibility(View.GONE);
                }
            }
        });
        snackTwoButton = (Button) rootView.findViewById(R.id.esbtwo);
        snackTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LENGTH_LONG keeps this one up longer than the short one; snackbars show one at a
                // time, so showing it replaces any snackbar still visible.
                Snackbar.make(view, "i'm a long snackbar", Snackbar.LENGTH_LONG).show();
            }
        });

        snackThreeDetails = (LinearLayout) rootView.findViewById(R.id.snackexamthree);
        snackThreeToggle = (TextView) rootView.findViewById(R.id.sshthree);
        snackThreeToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = snackThreeToggle.getText().toString();
                if (text.matches("show details")) {
                    snackThreeToggle.setText("hide details");
                    snackThreeDetails.setVisibility(View.VISIBLE);
                } else if (text.matches("hide details")) {
                    snackThreeToggle.setText("show details");
                    snackThreeDetails.setVisibility(View.GONE);
                }
            }
        });
        snackThreeButton = (Button) rootView.findViewById(R.id.esbthree);
        snackThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The indefinite duration goes with the message saying the snackbar stays until swiped
                // away, so the action below is the only button-driven way to react to it.
                final Snackbar snackbar = Snackbar.make(view, "i'm a indefinite snackbar and goes only by swipe off right.", Snackbar.LENGTH_INDEFINITE);

                // Set an action on it, and a handler
                snackbar.setAction("Retry", new View.OnClickListener() {
                    // Tapping Retry shows a toast, and the snackbar's action handling also
                    // dismisses the snackbar, so this tap clears it as well as the swipe.
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getContext(), "retrying...", Toast.LENGTH_LONG).show();
                    }
                });
                // show() comes after setAction, so the action button is already in place when the
                // snackbar first appears.
                snackbar.show();
            }
        });

        snackFourDetails = (LinearLayout) rootView.findViewById(R.id.snackexamfour);
        snackFourToggle = (TextView) rootView.findViewById(R.id.sshfour);
        snackFourToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = snackFourToggle.getText().toString();
                if (text.matches("show details")) {
                    snackFourToggle.setText("hide details");
                    snackFourDetails.setVisibility(View.VISIBLE);
                } else if (text.matches("hide details")) {
                    snackFourToggle.setText("show details");
                    snackFourDetails.setVisibility(View.GONE);
                }
            }
        });
        snackFourButton = (Button) rootView.findViewById(R.id.esbfour);
        snackFourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This snackbar is also indefinite and is recoloured before it is shown.
                final Snackbar snackbar = Snackbar.make(view, "i'm a customized snackbar,", Snackbar.LENGTH_INDEFINITE);


                // Set an action on it, and a handler
                snackbar.setAction("Really", new View.OnClickListener() {
                    // This runs only after the outer snackbar's action is tapped; that tap
                    // dismisses the outer snackbar, so the nested one replaces it instead of
                    // stacking.
                    @Override
                    public void onClick(View v) {
                        // The nested snackbar is anchored on the action view v, and its long duration
                        // matches the long example above.
                        final Snackbar snackbar1 = Snackbar.make(v, "Eat.Code.Sleep-repeat", Snackbar.LENGTH_LONG);
                        snackbar1.setActionTextColor(Color.BLUE);
                        // snackbar_text is the message TextView inside the support library's
                        // snackbar layout; reaching into getView() is how the message colour is
                        // changed here.
                        TextView textView1 = (TextView) snackbar1.getView().findViewById(R.id.snackbar_text);
                        // The MAGENTA message keeps the nested snackbar visually distinct from the
                        // CYAN outer one.
                        textView1.setTextColor(Color.MAGENTA);
                        snackbar1.show();
                    }
                });

                // Colouring happens before show(), so the snackbar appears already styled.
                snackbar.setActionTextColor(Color.YELLOW);
                // Same lookup as in the nested snackbar, done on the outer one before it is shown.
                TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.CYAN);
                snackbar.show();

            }
        });

        // The view is returned with every listener attached; inflate used attachToRoot false, so
        // the container adds this view itself.
        return rootView;
    }


}
