/*
 * Builds a demo form with two behaviours: a label that shows or hides a code panel, and a button
 * that checks a user name and an email field. Problems are reported as EditText errors, and
 * success as a toast. All views are looked up once in onCreateView and then captured by the two
 * click listeners, so the lookups must run before the listeners are attached. Two further pairs of
 * view ids are passed to the activity's static setupCodeSeekBar helper.
 */
package com.galledor.letmeandroid.fragments.textinputlayout;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class TilExampleFragment extends Fragment {

    View rootView;

    LinearLayout codeLayout;
    TextView showCodeToggle;
    EditText userNameField, emailField;

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup container, Bundle savedInstanceState) {

        rootView = inf.inflate(R.layout.fragment_example_til, container, false);

        showCodeToggle = (TextView) rootView.findViewById(R.id.sh_til_code);
        codeLayout = (LinearLayout) rootView.findViewById(R.id.ll_til);
        userNameField = (EditText) rootView.findViewById(R.id.un_til);
        emailField = (EditText) rootView.findViewById(R.id.email_til);

        Button showEg = (Button) rootView.findViewById(R.id.b_sh_itl);

        showCodeToggle.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // The label text itself is the toggle's state. matches() is used with
                        // plain literals that have no regex metacharacters, so it acts as a
                        // whole-string equality test. Any other label text leaves the panel as it
                        // is.
                        String showValue = showCodeToggle.getText().toString();
                        if (showValue.matches("show code")) {
                            showCodeToggle.setText("hide code");
                            codeLayout.setVisibility(View.VISIBLE);
                        } else if (showValue.matches("hide code")) {
                            showCodeToggle.setText("show code");
                            codeLayout.setVisibility(View.GONE);
                        }
                    }
                }
        );


        showEg.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Both fields are read fresh on every click, so edits made after an error
                        // are picked up on the next press.
                        String un = userNameField.getText().toString();
                        String em = emailField.getText().toString();

                        if (un.equals(""))
                            userNameField.setError("User Name is required.");
                        else if (un.equals(" "))
                            userNameField.setError("User Name can not be empty.");
                        else if (em.contains("@") && em.contains(".com")) {
                            if (!em.isEmpty())
                                Toast.makeText(getContext(), "Sign up finished", Toast.LENGTH_SHORT).show();
                            else
                                emailField.setError("Enter email address.");
                        } else
                            emailField.setError("Please Enter a Valid email.");
                    }
                }

        );

        NavigationDrawerActivity baseActivity = (NavigationDrawerActivity) getActivity();
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.til_seekbar_one, R.id.til_code_two);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.til_seekbar_two, R.id.til_code_three);

        return rootView;

    }

}
