/*
 * Lets the user recolor the sample views bound in onCreate by typing a #rrggbb code into a dialog.
 * Every tap first checks a stored flag. While the flag is still true, a prompt is shown instead of
 * the dialog, and the prompt's state callback stores false so that later taps reach
 * showColorDialog. The dialog applies the code to the given view according to its type, or resets
 * it from the color passed in, and links to ColorPaletteActivity. Only the live views change; the
 * flag is the one value this code saves.
 */
package com.galledor.letmeandroid.ui.Tools;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.ui.Tools.ColorPalette.ColorPaletteActivity;

/**
 * This activity allows user to set color code of any attributes like colorprimary, colorprimarydark.
 * as well as background color of any view.
 */
public class ThemeTryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Sample views found in onCreate; each is tapped to open the dialog and is also the view that
     * the dialog recolors.
     */
    LinearLayout primaryLayout,primaryDarkLayout,windowLayout,navigationLayout;
    FloatingActionButton fab;
    SeekBar seekBar;
    TextView themeTryText;
    /**
     * Non-null while a prompt is held; showTapTargetPrompt checks it so repeated taps do not build
     * a second one, and the state callback clears it.
     */
    uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.Builder prompt;

    /**
     * When called from an already open ThemeTryActivity, this only closes the options menu rather
     * than starting a second copy. Otherwise it launches the activity with a slide-in-down
     * transition, which onBackPressed reverses with slide-out-up.
     */
    public static void startThemeTry(Activity activity) {
        if (activity instanceof ThemeTryActivity) {
            activity.closeOptionsMenu();
        } else {
            NavigationDrawerActivity.launchActivity(activity, ThemeTryActivity.class);
            activity.overridePendingTransition(R.anim.slide_in_down, R.anim.anim_nothing);
        }
    }

    /**
     * color is what Reset restores: a color resource id for most views, but Color.WHITE itself for
     * the text, whose reset branch never resolves it as a resource. view is changed in place by
     * Apply or Reset.
     */
    public void showColorDialog(final int color, final View view) {

        final View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_alert_dialog,null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);
        dialogView.findViewById(R.id.btn_alert_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EditText editText = dialogView.findViewById(R.id.editText_colorcode);
                String colorCode = editText.getText().toString();
                String regex = "#";

                // Checks run in order: empty, then exact length 7, then a "#" anywhere. So
                // "ff0000" fails on length, "ff00000" is asked for "#", and "#ff0000" passes.
                if (colorCode.equals("")){
                    editText.setError("Enter a Color Code");
                }
                else if (editText.length() < 7 || editText.length() > 7){
                    editText.setError("The color code must be of 7 digits including \"#\"");
                }
                else{
                    // Uses contains rather than a leading check, so "ff#0000" gets through;
                    // Color.parseColor then throws on it and the catch shows the Invalid Color
                    // code toast.
                    if (colorCode.contains(regex)){
                        try{
                            // A FloatingActionButton gets a background tint. A SeekBar is tinted
                            // only when colorAccent was passed, which every SeekBar caller here
                            // does. Text gets its text color, and any other view gets a plain
                            // background color.
                            if (view instanceof FloatingActionButton){
                                view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorCode)));
                            }else if (view instanceof SeekBar && color == R.color.colorAccent){
                                seekBar.getProgressDrawable().setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_ATOP);
                                seekBar.getThumb().setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_ATOP);
                                view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorCode)));
                            }else if (view instanceof TextView){
                                ((TextView) view).setTextColor(Color.parseColor(colorCode));
                            }else {
                                view.setBackgroundColor(Color.parseColor(colorCode));
                            }
                            if (view instanceof SeekBar && color == R.color.colorAccent){
                                seekBar.getProgressDrawable().setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_ATOP);
                                seekBar.getThumb().setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_ATOP);
                                view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorCode)));
                            }
                        }catch (Exception exc){
                            Toast.makeText(ThemeTryActivity.this, "Invalid Color code", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after a successful apply and after a failed parse alike, so the
                        // dialog closes even when the code was rejected with a toast.
                        dialog.dismiss();
                    }else{
                        editText.setError("Enter # before color code.");
                    }
                }
            }
        });
        dialogView.findViewById(R.id.btn_alert_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same view-type dispatch as Apply, resolving color as a resource in
                // every branch except text, which is always set back to white.
                if (view instanceof FloatingActionButton){
                    view.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color)));
                }else if (view instanceof SeekBar){
                    seekBar.getProgressDrawable().setColorFilter(getResources().getColor(color), PorterDuff.Mode.SRC_ATOP);
                    seekBar.getThumb().setColorFilter(getResources().getColor(color), PorterDuff.Mode.SRC_ATOP);
                }else if (view instanceof TextView){
                    ((TextView) view).setTextColor(Color.WHITE);
                }else {
                    view.setBackgroundColor(getResources().getColor(color));
                }
                dialog.dismiss();
            }
        });
        // Opens the palette screen without dismissing the dialog, so the user can come back and
        // type a code.
        dialogView.findViewById(R.id.txt_gotocolos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ThemeTryActivity.this,ColorPaletteActivity.class));
            }
        });
        dialog.show();
    }

    /**
     * Stores the flag that isFirstClick reads; passing false makes later taps open the color
     * dialog instead of the prompt.
     */
    public void setFirstClickShown(boolean firstClick) {
        SharedPreferences.Editor pref = getSharedPreferences("ThemeViewClick", MODE_PRIVATE).edit();
        pref.putBoolean("theme_view_first_click", firstClick);
        pref.commit();
        pref.apply();
    }

    /**
     * id is the view the prompt is attached to through setTarget(id); the method returns at once while a
     * prompt is already held.
     */
    public void showTapTargetPrompt(final int id) {
        if (prompt != null) {
            return;
        }
        prompt = new uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.Builder(this, R.style.MaterialTapTargetPromptTheme)
                .setPrimaryText("Touch the View")
                .setSecondaryText("For e.g. - statusbar, appbar, navigationbar and enter the Color code in #rrggbb format to change it's Color.")
                .setAnimationInterpolator(new android.support.v4.view.animation.FastOutSlowInInterpolator())
                .setAutoDismiss(false)
                .setAutoFinish(false)
                .setCaptureTouchEventOutsidePrompt(true)
                .setIcon(R.drawable.ic_touch_app_black_24dp);
        prompt.setTarget(id);
        prompt.setPromptStateChangeListener(new uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.PromptStateChangeListener() {
            @Override
            public void onPromptStateChanged(uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt tapTargetPrompt, int state) {
                // A focal press calls finish() on the reported prompt, clears the field and stores the flag
                // as false, so the prompt does not come back. A non-focal press only clears the field, so
                // the next tap can show the prompt again.
                if (state == uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                    tapTargetPrompt.finish();
                    prompt = null;
                    setFirstClickShown(false);
                } else if (state == uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
                    prompt = null;
                }
            }
        }).show();
    }

    /**
     * Handles the four attribute buttons by id, sending each to the same target view and reset
     * color as the matching onClick case; the text button resets to Color.WHITE rather than to a
     * resource id.
     */
    public void colorAttributeButton(View view){
        switch (view.getId()) {
            case R.id.colorprimary_btn:
                if (isFirstClick()) {
                    showTapTargetPrompt(R.id.colorprimary_btn);
                } else {
                    showColorDialog(R.color.colorPrimary, primaryLayout);
                }
                break;
            case R.id.colorprimarydark_btn:
                if (isFirstClick()) {
                    showTapTargetPrompt(R.id.colorprimarydark_btn);
                } else {
                    showColorDialog(R.color.colorPrimaryDark,primaryDarkLayout);
                }
                break;
            case R.id.textcolorprimary_btn:
                if (isFirstClick()) {
                    showTapTargetPrompt(R.id.textcolorprimary_btn);
                } else {
                    showColorDialog(Color.WHITE,themeTryText);
                }
                break;
            case R.id.coloraccent_btn:
                if (isFirstClick()) {
                    showTapTargetPrompt(R.id.coloraccent_btn);
                } else {
                    showColorDialog(R.color.colorAccent,seekBar);
                }
                break;
        }
    }

    /**
     * Defaults to true when nothing is stored, so every tap shows the prompt until
     * setFirstClickShown(false) has run.
     */
    public boolean isFirstClick() {
        SharedPreferences pref = getSharedPreferences("ThemeViewClick", MODE_PRIVATE);
        return pref.getBoolean("theme_view_first_click", true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_up);
    }

    /**
     * Every case follows one rule: show the prompt while the flag is true, otherwise open the
     * color dialog for that view with its reset color.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.id_primary:
                if (isFirstClick()) {
                    showTapTargetPrompt(R.id.id_primary);
                } else {
                    showColorDialog(R.color.colorPrimary,primaryLayout);
                }
                break;
            case R.id.id_primaryDark:
                if (isFirstClick()) {
                    showTapTargetPrompt(R.id.id_primaryDark);
                } else {
                    showColorDialog(R.color.colorPrimaryDark,primaryDarkLayout);
                }
                break;
            case R.id.id_window:
                if (isFirstClick()) {
                    showTapTargetPrompt(R.id.id_window);
                } else {
                    showColorDialog(R.color.drkgrey,windowLayout);
                }
                break;
            case R.id.id_navigation:
                if (isFirstClick()) {
                    showTapTargetPrompt(R.id.id_navigation);
                } else {
                    showColorDialog(R.color.black,navigationLayout);
                }
                break;
            case R.id.fab_theme_try:
                if (isFirstClick()) {
                    showTapTargetPrompt(R.id.id_primary);
                } else {
                    showColorDialog(R.color.colorAccent, fab);
                }
                break;
            case R.id.theme_try_text:
                if (isFirstClick()) {
                    showTapTargetPrompt(R.id.fab_theme_try);
                } else {
                    showColorDialog(Color.WHITE, themeTryText);
                }
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes_try);

        // All seven views must exist in activity_themes_try, because the click handlers and the
        // dialog use these fields without null checks.
        primaryLayout = findViewById(R.id.id_primary);
        primaryDarkLayout = findViewById(R.id.id_primaryDark);
        windowLayout = findViewById(R.id.id_window);
        navigationLayout = findViewById(R.id.id_navigation);
        fab = findViewById(R.id.fab_theme_try);
        seekBar = findViewById(R.id.seekbar_theme_try);
        themeTryText = findViewById(R.id.theme_try_text);

        primaryLayout.setOnClickListener(this);
        primaryDarkLayout.setOnClickListener(this);
        windowLayout.setOnClickListener(this);
        navigationLayout.setOnClickListener(this);
        fab.setOnClickListener(this);
        themeTryText.setOnClickListener(this);
        // Starting a drag on the seek bar acts as its tap, opening either the prompt or the
        // colorAccent dialog; progress changes themselves are ignored.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (isFirstClick()) {
                    showTapTargetPrompt(R.id.id_primary);
                } else {
                    showColorDialog(R.color.colorAccent, seekBar);
                }
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
