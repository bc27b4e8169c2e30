/*
 * Hosts the app's preference screen in an activity that slides in from the left and out to the
 * right. launch starts it from any other activity, and SettingsFragment loads the preferences and
 * wires their listeners. A notifications switch shows a confirmation. A slider switch enables or
 * disables a duration list whose summary tracks the chosen entry.
 */
package com.galledor.letmeandroid.ui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

import java.util.Objects;

public class SettingsApp extends AppCompatActivity {

    public static void launch(Activity activity) {
        // The caller is already this screen, so no second copy is started; only the options menu
        // is closed.
        if (activity instanceof SettingsApp) {
            activity.closeOptionsMenu();
        } else {
            NavigationDrawerActivity.launchActivity(activity, SettingsApp.class);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the slide-out on exit pairs with the slide-in chosen in launch.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.settings_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both the Up arrow and the menu's close item go through onBackPressed, so the exit
        // animation always plays.
        if (id == android.R.id.home || id == R.id.close_settings) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public static class SettingsFragment extends PreferenceFragment {

        private static boolean updateListEnabled(ListPreference listPreference, Preference preference, Object o) {
            // The cast needs a Boolean, which a SwitchPreference supplies; returning true lets the
            // new value be saved.
            boolean enabled = (boolean) o;
            if (enabled) {
                listPreference.setEnabled(true);
            } else {
                listPreference.setEnabled(false);
            }
            return true;
        }

        private static boolean updateListSummary(Preference preference, Object o) {
            ListPreference listPreference = (ListPreference) preference;
            // Shows the chosen entry's label, not its stored value; if the value matches no entry,
            // findIndexOfValue returns -1 and the array lookup throws.
            int index = listPreference.findIndexOfValue(o.toString());
            preference.setSummary(listPreference.getEntries()[index]);
            return true;
        }

        private boolean showSubscriptionSnackbar(Preference preference, Object o) {
            boolean subscribed = (boolean) o;

            if (subscribed) {
                // requireNonNull throws NullPointerException if the fragment's view does not exist
                // yet.
                Snackbar.make(Objects.requireNonNull(getView()), "You Subscribed for Notifications", Snackbar.LENGTH_SHORT)
                    .show();
            } else {
                Snackbar.make(Objects.requireNonNull(getView()), "You Un-subscribed for Notifications", Snackbar.LENGTH_SHORT)
                    .show();
            }
            return true;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setHasOptionsMenu(true);
            addPreferencesFromResource(R.xml.settings_pref);

            SwitchPreference notificationSwitch = (SwitchPreference) findPreference("get_app_notifications");
            if (notificationSwitch != null) {
                notificationSwitch.setOnPreferenceChangeListener(
                    (preference, newValue) -> showSubscriptionSnackbar(preference, newValue));
            }

            // Looked up before the switch so the switch's listener can capture it.
            ListPreference sliderDurationList = (ListPreference) findPreference("home_slider_duration_list_pref");
            SwitchPreference sliderSwitch = (SwitchPreference) findPreference("slider_switch");
            if (sliderSwitch != null) {
                sliderSwitch.setOnPreferenceChangeListener(
                    (preference, o) -> updateListEnabled(sliderDurationList, preference, o));
                // Syncs the list's enabled state with the saved switch state, since the listener
                // fires only on later changes.
                sliderDurationList.setEnabled(sliderSwitch.isChecked());
            }

            if (sliderDurationList != null) {
                sliderDurationList.setOnPreferenceChangeListener(
                    (preference, o) -> updateListSummary(preference, o));
                // At start the summary shows the stored value itself, defaulting to "6 seconds";
                // after a change it shows the entry label from updateListSummary.
                sliderDurationList.setSummary(PreferenceManager
                    .getDefaultSharedPreferences(getActivity().getApplicationContext())
                    .getString("home_slider_duration_list_pref", "6 seconds"));
            }
        }
    }
}
