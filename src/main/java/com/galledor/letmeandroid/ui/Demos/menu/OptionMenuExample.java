/*
 * Shows an options menu inflated from the example_one resource and answers each known item id with
 * its own toast. It also wires a toggle that shows or hides a container, switching its arrow icon
 * and a hint text, and sets up three code seek bars through the base activity.
 */
package com.galledor.letmeandroid.ui.Demos.menu;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

import java.util.Objects;

public class OptionMenuExample extends NavigationDrawerActivity {
    ImageButton toggleButton;
    LinearLayout jsonContainer;
    TextView tapToSeeText;
    /**
     * Only the two ids matter: the passed toggle and container references are overwritten by
     * lookups, and final copies are captured for the listener.
     */
    public void setupToggle(ImageButton toggle, int imageView, LinearLayout jsonContainer, int linearLayout) {
        toggle =  findViewById(imageView);
        jsonContainer = findViewById(linearLayout);
        final ImageButton finalToggle = toggle;
        final LinearLayout finalJsonContainer = jsonContainer;
        toggle.setOnClickListener(new View.OnClickListener() {
            // Starts false, so the first click shows the up arrow and hides the hint; each click
            // then alternates.
            boolean visible = false;
            @Override
            public void onClick(View view) {
                finalJsonContainer.setVisibility(finalJsonContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if(visible){
                    finalToggle.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
                    tapToSeeText.setVisibility(View.VISIBLE);
                }
                else{
                    finalToggle.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                    tapToSeeText.setVisibility(View.GONE);
                }
                visible = !visible;
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_menu_example);
        setupToolbar(toolbar, R.id.exampleabarone);
        // requireNonNull throws NullPointerException at once if no support action bar was set.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Bound before setupToggle, because the listener reads this field on each click.
        tapToSeeText = (TextView) findViewById(R.id.tap_to_see);
        setupToggle(toggleButton, R.id.number_json_button,jsonContainer, R.id.number_json);
        setupCodeSeekBar(R.id.option_menu_java_code_seekbar, R.id.option_menu_java_code);
        setupCodeSeekBar(R.id.option_menu_xml_code_seekbar, R.id.option_menu_xml_code);
        setupCodeSeekBar(R.id.option_menu_code_seekbar, R.id.option_menu_code);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.example_one, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        String toastString;
            // Each listed id gets its own message; itemfive gets a generic placeholder.
            switch (item.getItemId())
            {
                case R.id.itemone: toastString = "Item One is Pressed.";
                    break;
                case R.id.itemfour: toastString = "Item Four is Pressed.";
                    break;
                case R.id.onesettings: toastString = "settings";
                    break;
                case R.id.itemtwo: toastString = "Item two is Pressed.";
                    break;
                case R.id.itemthree: toastString = "Item three is Pressed.";
                    break;
                case R.id.itemfive : toastString = "Replace with your own actions";
                break;
                default:
                    // Any other id, including ones the base activity might handle, returns true
                    // here without a toast, so it counts as handled.
                    return true;
            }
            Toast.makeText(OptionMenuExample.this, toastString, Toast.LENGTH_SHORT).show();
            return true;
    }
}
