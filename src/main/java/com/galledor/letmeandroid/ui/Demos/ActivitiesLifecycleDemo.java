/*
 * Shows a short toast from each activity lifecycle callback as it runs, so the screen reports its
 * own create, start, resume, pause, stop, restart and destroy calls plus state save and restore.
 * onCreate also inflates the layout, sets up a code seek bar and wires one button to show or hide
 * a details card.
 */
package com.galledor.letmeandroid.ui.Demos;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ActivitiesLifecycleDemo extends AppCompatActivity {
    /**
     * Both views are looked up in onCreate after the layout is set; toggleDetails relies on them
     * being assigned by then.
     */
    Button detailsButton;
    CardView detailsCard;

    /**
     * The next state is chosen from the button's current label. "Show Details" relabels the button
     * and makes the card VISIBLE. "Hide Details" does the reverse, using GONE so the card gives up
     * its space. Any other label leaves both untouched.
     */
    private void toggleDetails(View view) {
        String buttonText = detailsButton.getText().toString();
        if (buttonText.equals("Show Details")) {
            detailsButton.setText("Hide Details");
            detailsCard.setVisibility(View.VISIBLE);
        } else if (buttonText.equals("Hide Details")) {
            detailsButton.setText("Show Details");
            detailsCard.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lifecycle_demo);
        Toast.makeText(getApplicationContext(),"onCreate() was Called",Toast.LENGTH_SHORT).show();
        // This class does not extend the drawer base, so it builds an instance only to reach
        // setupCodeSeekBar, passing this activity explicitly along with two ids from the layout.
        NavigationDrawerActivity base = new NavigationDrawerActivity();

        base.setupCodeSeekBar(this, R.id.actlifecycle_methods_code_seek, R.id.actlifecycle_methods_code);

        // findViewById needs the content view set above; a null button here would make the
        // setOnClickListener call below throw.
        detailsButton = findViewById(R.id.actlifecycle_methods_btn);
        detailsCard = findViewById(R.id.actlifecycle_methods_card);

        detailsButton.setOnClickListener(this::toggleDetails);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Toast.makeText(getApplicationContext(),"onDestroy() was called",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Toast.makeText(getApplicationContext(),"onPause() was called",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Toast.makeText(getApplicationContext(),"onRestart() was called",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Toast.makeText(getApplicationContext(),"onRestoreInstanceState() was called",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Toast.makeText(getApplicationContext(),"onResume() was called",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Toast.makeText(getApplicationContext(),"onSaveInstanceState() was called",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Toast.makeText(getApplicationContext(),"onStart() was Called",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Toast.makeText(getApplicationContext(),"onStop() was called",Toast.LENGTH_SHORT).show();
    }
}
