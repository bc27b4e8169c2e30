/*
 * An activity that demonstrates a navigation drawer beside a set of live controls. onCreate
 * inflates the layout, finds the drawer and navigation view, and restores a saved switch state
 * that decides whether drawer icons keep their own colours or get a grey tint. Each switch change
 * retints the icons, opens the drawer and saves the state. It also wires six show/hide detail
 * panels and six seek bars that set label text sizes. The navigationView and drawerLayout fields
 * are shared by the listeners, setupDrawer and onBackPressed, so onCreate must assign them before
 * any of those run. onResume recolours the status bar from a default-preferences flag.
 */
package com.galledor.letmeandroid.ui.Demos.nav_drawer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galledor.letmeandroid.R;

import java.util.Objects;

/**
 * setupDrawer registers this activity as the navigation view's item listener, so drawer taps
 * arrive in onNavigationItemSelected.
 */
public class ExampleNavDrawer extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before setupDrawer and the switch listener dereference it.
     */
    private NavigationView navigationView;
    /**
     * Read by onBackPressed and the tint switch listener, so it must be assigned in onCreate
     * before either can fire.
     */
    private DrawerLayout drawerLayout;
    private SwitchCompat switchTint;

    /**
     * These are passed to setupSeekBar, which finds its label and bar by resource id rather than
     * reading these arguments.
     */
    TextView labelOne;
    TextView labelTwo;
    TextView labelThree;
    TextView labelFour;
    TextView labelFive;
    TextView labelSix;

    SeekBar seekBarOne;
    SeekBar seekBarTwo;
    SeekBar seekBarThree;
    SeekBar seekBarFour;
    SeekBar seekBarFive;
    SeekBar seekBarSix;

    /**
     * setupDetailToggles fills these from their resource ids.
     */
    public TextView xmlText;
    public TextView javaText;
    public TextView menuText;
    public TextView headerText;
    public TextView maniText;
    public TextView styleText;


    public LinearLayout xmlDetails;
    public LinearLayout javaDetails;
    public LinearLayout menuDetails;
    public LinearLayout headerDetails;
    public LinearLayout maniDetails;
    public LinearLayout styleDetails;

    /**
     * Reads key "switch" from the private "switchSetting" file. When nothing has been saved yet it
     * returns true, so a first launch shows untinted icons. saveSwitchSetting writes the same file
     * and key.
     */
    private boolean loadSwitchSetting() {
        SharedPreferences sharedPreferences = getSharedPreferences("switchSetting", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("switch", true);
    }

    /**
     * The transparent-status-bar preference decides the colour. When it is true, which is the
     * default, the bar is made transparent; otherwise it takes the theme's colorPrimaryDark.
     */
    public void applyStatusBarColor(Activity activity) {

        if (isTransparentStatusBar()) {

            Window window = activity.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {

            if (isTransparentStatusBar()) {
                return;
            }
            TypedValue typedValue = new TypedValue();
            // Passing true resolves references, so typedValue.data holds the final colour value
            // rather than a resource reference.
            activity.getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            Window window = activity.getWindow();
            window.setStatusBarColor(typedValue.data);
        }

    }

    /**
     * Both views are looked up by id. The bar runs from 0 to 40 and starts at 16, and each move
     * sets the label's text size to the progress value, never below 8. Example: dragging to 3
     * snaps the bar back to 8 and sets size 8; dragging to 25 sets size 25.
     */
    public void setupSeekBar(SeekBar bar, int seekBarId, TextView label, int labelId) {

        SeekBar seekBar = (SeekBar) findViewById(seekBarId);
        final TextView text = (TextView) findViewById(labelId);

        // The listener is not attached yet, so this initial value does not change the label's
        // size. It fits under the default maximum of 100 that is in place before setMax.
        seekBar.setProgress(16);
        seekBar.setMax(40);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Keep the text size at 8 or above
                if (i <= 8) {
                    i = 8;
                    seekBar.setProgress(i);
                }

                // The single-float setTextSize interprets the value in scaled pixels (sp).
                text.setTextSize(i);
            }

            // Empty because only progress changes matter, but the listener interface requires both
            // tracking callbacks.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Each TextView and LinearLayout parameter is ignored. Every view is found by its id, stored
     * in the matching public field, and captured by a click listener that flips one label and
     * panel pair. The six pairs share one pattern, so changing the behaviour means editing all six
     * listeners.
     */
    public void setupDetailToggles(final TextView xmlText, int xmlTextId, final TextView javaText, int javaTextId,
                                   final TextView menuText, int menuTextId, final TextView headerText, int headerTextId,
                                   final TextView maniText, int maniTextId, final TextView styleText, int styleTextId,
                                   final LinearLayout xmlDetails, int xmlDetailsId, final LinearLayout javaDetails, int javaDetailsId,
                                   final LinearLayout menuDetails, int menuDetailsId, final LinearLayout headerDetails, int headerDetailsId,
                                   final LinearLayout maniDetails, int maniDetailsId, final LinearLayout styleDetails, int styleDetailsId) {

        final TextView xmlTextNew = (TextView) findViewById(xmlTextId);
        final TextView javaTextNew = (TextView) findViewById(javaTextId);
        final TextView menuTextNew = (TextView) findViewById(menuTextId);
        final TextView headerTextNew = (TextView) findViewById(headerTextId);
        final TextView maniTextNew = (TextView) findViewById(maniTextId);
        final TextView styleTextNew = (TextView) findViewById(styleTextId);

        this.xmlText = xmlTextNew;
        this.javaText = javaTextNew;
        this.menuText = menuTextNew;
        this.headerText = headerTextNew;
        this.maniText = maniTextNew;
        this.styleText = styleTextNew;

        final LinearLayout xmlDetaild = (LinearLayout) findViewById(xmlDetailsId);
        final LinearLayout javaDetailed = (LinearLayout) findViewById(javaDetailsId);
        final LinearLayout menuDetailed = (LinearLayout) findViewById(menuDetailsId);
        final LinearLayout headerDetailed = (LinearLayout) findViewById(headerDetailsId);
        final LinearLayout maniDetailed = (LinearLayout) findViewById(maniDetailsId);
        final LinearLayout styleDetailed = (LinearLayout) findViewById(styleDetailsId);

        this.xmlDetails = xmlDetaild;
        this.javaDetails = javaDetailed;
        this.menuDetails = menuDetailed;
        this.headerDetails = headerDetailed;
        this.maniDetails = maniDetailed;
        this.styleDetails = styleDetailed;

        // A click compares the current label with the show and hide strings. "Show" makes the
        // panel VISIBLE and switches the label to "hide"; "hide" does the reverse with GONE.
        // String.matches treats the resource text as a regular expression that must cover the
        // whole label. A label equal to neither string leaves the click with no effect.
        xmlTextNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String buttonText = xmlTextNew.getText().toString();

                if (buttonText.matches(getString(R.string.show_details))) {
                    xmlTextNew.setText(getString(R.string.hide_details));
                    xmlDetaild.setVisibility(View.VISIBLE);
                } else if (buttonText.matches(getString(R.string.hide_details))) {

                    xmlTextNew.setText(getString(R.string.show_details));
                    xmlDetaild.setVisibility(View.GONE);
                }

            }
        });

        javaTextNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String buttonText = javaTextNew.getText().toString();

                if (buttonText.matches(getString(R.string.show_details))) {
                    javaTextNew.setText(getString(R.string.hide_details));
                    javaDetailed.setVisibility(View.VISIBLE);
                } else if (buttonText.matches(getString(R.string.hide_details))) {
                    javaTextNew.setText(getString(R.string.show_details));
                    javaDetailed.setVisibility(View.GONE);
                }

            }
        });

        menuTextNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String buttonText = menuTextNew.getText().toString();

                if (buttonText.matches(getString(R.string.show_details))) {
                    menuTextNew.setText(getString(R.string.hide_details));
                    menuDetailed.setVisibility(View.VISIBLE);
                } else if (buttonText.matches(getString(R.string.hide_details))) {
                    menuTextNew.setText(getString(R.string.show_details));
                    menuDetailed.setVisibility(View.GONE);
                }

            }
        });

        headerTextNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String buttonText = headerTextNew.getText().toString();

                if (buttonText.matches(getString(R.string.show_details))) {
                    headerTextNew.setText(getString(R.string.hide_details));
                    headerDetailed.setVisibility(View.VISIBLE);
                } else if (buttonText.matches(getString(R.string.hide_details))) {
                    headerTextNew.setText(getString(R.string.show_details));
                    headerDetailed.setVisibility(View.GONE);
                }

            }
        });

        maniTextNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String buttonText = maniTextNew.getText().toString();

                if (buttonText.matches(getString(R.string.show_details))) {
                    maniTextNew.setText(getString(R.string.hide_details));
                    maniDetailed.setVisibility(View.VISIBLE);
                } else if (buttonText.matches(getString(R.string.hide_details))) {
                    maniTextNew.setText(getString(R.string.show_details));
                    maniDetailed.setVisibility(View.GONE);
                }

            }
        });

        // The last pair follows the same two-state flip; its panel starts in whatever visibility
        // the layout gives it.
        styleTextNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String buttonText = styleTextNew.getText().toString();

                if (buttonText.matches(getString(R.string.show_details))) {
                    styleTextNew.setText(getString(R.string.hide_details));
                    styleDetailed.setVisibility(View.VISIBLE);
                } else if (buttonText.matches(getString(R.string.hide_details))) {
                    styleTextNew.setText(getString(R.string.show_details));
                    styleDetailed.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * commit writes synchronously on the calling thread before returning, here the UI thread.
     * loadSwitchSetting reads this value on the next onCreate.
     */
    public void saveSwitchSetting(boolean check) {
        SharedPreferences sharedPreferences = getSharedPreferences("switchSetting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("switch", check);
        editor.commit();
    }

    /**
     * The five listed items only show a toast. Every selection, listed or not, then closes the
     * drawer, and returning true marks the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.nav_camera:
            case R.id.nav_gallery:
            case R.id.nav_slideshow:
            case R.id.nav_send:
            case R.id.photo_example:

                Toast.makeText(this, "Add your action here.", Toast.LENGTH_SHORT).show();
                break;
        }

        // This lookup uses the same id as the drawerLayout field, so it yields the same drawer.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout_example);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The toggle links the toolbar's navigation icon to the drawer. Registering it as the drawer
     * listener lets it animate as the drawer slides. syncState sets the icon to match the drawer's
     * current open or closed state.
     */
    public void setupDrawer(Toolbar t) {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout_example);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, t, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.setDrawerIndicatorEnabled(true);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Reads "transparent_switch" from the default preferences, defaulting to true when the key is
     * unset.
     */
    public boolean isTransparentStatusBar() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        return sharedPreferences.getBoolean("transparent_switch", true);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does the default back
        // handling run.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise the
        // framework throws.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.activity_example_nav_drawer);

        // setStatusBarColor exists only from API 21. onResume may later replace this with the
        // theme colour when the preference is off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.appbar_nav_sample);
        setSupportActionBar(toolbar);
        // requireNonNull turns a missing action bar into an immediate NullPointerException.
        // setSupportActionBar on the line before supplies one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        navigationView = (NavigationView) findViewById(R.id.nav_view_example);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_example);

        switchTint = (SwitchCompat) findViewById(R.id.switch_tint);
        // The stored state is restored before the listener is attached, so restoring does not open
        // the drawer or write the preference again.
        switchTint.setChecked(loadSwitchSetting());

        if (switchTint.isChecked()) {

            // A null tint list shows each menu icon in its own colours; the other branch applies
            // one fixed grey to all of them.
            navigationView.setItemIconTintList(null);
        } else if (!switchTint.isChecked()) {
            int color = Color.parseColor("#737373");
            ColorStateList greyTint = ColorStateList.valueOf(color);
            navigationView.setItemIconTintList(greyTint);
        }

        switchTint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Every change retints the icons, opens the drawer so the effect is visible, then
                // persists the new state for the next launch.
                if (compoundButton.isChecked()) {

                    navigationView.setItemIconTintList(null);
                    drawerLayout.openDrawer(GravityCompat.START);
                    saveSwitchSetting(true);
                } else {

                    int color = Color.parseColor("#737373");
                    ColorStateList greyTint = ColorStateList.valueOf(color);
                    navigationView.setItemIconTintList(greyTint);
                    drawerLayout.openDrawer(GravityCompat.START);
                    saveSwitchSetting(false);
                }

            }
        });

        // The field arguments are still unset at this point; the method resolves each view from
        // its id and assigns the fields.
        setupDetailToggles(
                xmlText, R.id.sh_nav_xml,
                javaText, R.id.sh_nav_java,
                menuText, R.id.sh_nav_menu,
                headerText, R.id.sh_nav_header,
                maniText, R.id.sh_nav_mani,
                styleText, R.id.sh_nav_style,
                xmlDetails, R.id.llnavxml,
                javaDetails, R.id.llnavjava,
                menuDetails, R.id.llnavmenu,
                headerDetails, R.id.llnavheader,
                maniDetails, R.id.llnavmani,
                styleDetails, R.id.llnavstyle);

        // Must come after navigationView is assigned, because setupDrawer registers the item
        // listener on it.
        setupDrawer(toolbar);

        // Each call pairs one seek bar id with one label id; the first argument of each pair is
        // not used.
        setupSeekBar(seekBarOne, R.id.abex_seek_one, labelOne, R.id.abex_one);
        setupSeekBar(seekBarTwo, R.id.abex_seek_two, labelTwo, R.id.abex_two);
        setupSeekBar(seekBarThree, R.id.abex_seek_three, labelThree, R.id.abex_three);
        setupSeekBar(seekBarFour, R.id.abex_seek_four, labelFour, R.id.abex_four);
        setupSeekBar(seekBarFive, R.id.abex_seek_five, labelFive, R.id.abex_five);
        setupSeekBar(seekBarSix, R.id.abex_seek_six, labelSix, R.id.abex_six);

    }

    /**
     * onResume runs after onCreate and again on every return to the foreground, so the status bar
     * follows the preference even after it changes elsewhere. With the flag off, this replaces the
     * transparent colour set in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        applyStatusBarColor(this);
    }
}
