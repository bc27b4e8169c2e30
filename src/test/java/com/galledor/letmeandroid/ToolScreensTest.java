/*
 * Tests two colour tool screens, ThemeTryActivity and ColorPaletteActivity, by clicking views and
 * reading back colours, dialogs, toasts and the clipboard. The theme test drives the colour-code
 * dialog through apply and error, which act on the latest dialog shown. It uses promptView to find
 * the first-click prompt overlay in the decor view. The palette test uses shownSwatches to find
 * the list on the page in view after the navigation drawer switches pages. idle, apply and
 * shownSwatches advance the main looper by one simulated second.
 */
package com.galledor.letmeandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.galledor.letmeandroid.ui.Tools.ColorPalette.ColorPaletteActivity;
import com.galledor.letmeandroid.ui.Tools.ThemeTryActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /**
     * Searches only the direct children of the decor view for any class whose name contains
     * "PromptView", and returns null when none is attached.
     */
    private static View promptView(ViewGroup decor) {
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i).getClass().getName().contains("PromptView")) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    /** Types the code into the open colour dialog and presses Apply; returns the dialog. */
    private static Dialog apply(String code) {
        // Needs a dialog to have been shown. While a dialog stays open after an error, repeated
        // calls keep acting on that same dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText_colorcode)).setText(code);
        dialog.findViewById(R.id.btn_alert_apply).performClick();
        idle();
        return dialog;
    }

    private static CharSequence error(Dialog dialog) {
        return ((EditText) dialog.findViewById(R.id.editText_colorcode)).getError();
    }

    @Test
    public void themeTryPromptsFirstThenAppliesResetsAndRejectsCodes() {
        ThemeTryActivity a = Robolectric.buildActivity(ThemeTryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ThemeTryActivity.class)).setup().get();
        // each area starts in the colour its Reset restores
        assertEquals(Color.WHITE, ((TextView) a.findViewById(R.id.theme_try_text)).getCurrentTextColor());
        assertEquals(a.getResources().getColor(R.color.drkgrey), ((ColorDrawable) a.findViewById(R.id.id_window).getBackground()).getColor());
        View primary = a.findViewById(R.id.id_primary);
        // The first click on an area is expected to show the prompt over the window instead of the
        // colour dialog.
        primary.performClick();
        idle();
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        View prompt = promptView(decor);
        assertTrue(prompt != null);
        assertTrue(ShadowDialog.getLatestDialog() == null);
        // The touch goes to the prompt at the centre of the primary area in window coordinates; an
        // area at (0, 100) that is 200 × 50 px is touched at (100, 125).
        int[] at = new int[2];
        primary.getLocationInWindow(at);
        float x = at[0] + primary.getWidth() / 2f;
        float y = at[1] + primary.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        prompt.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        idle();
        // The default is true, so this assertion passes only if dismissing the prompt wrote false
        // under this key.
        assertFalse(a.getSharedPreferences("ThemeViewClick", 0).getBoolean("theme_view_first_click", true));

        primary.performClick();
        // Codes are checked in this order: empty, then a length other than 7, then a missing
        // leading "#". "ff00000" has 7 characters but no "#", and the dialog stays open after each
        // error.
        Dialog dialog = apply("");
        assertEquals("Enter a Color Code", error(dialog).toString());
        apply("#ff00");
        assertEquals("The color code must be of 7 digits including \"#\"", error(dialog).toString());
        apply("ff00000");
        assertEquals("Enter # before color code.", error(dialog).toString());
        assertTrue(dialog.isShowing());
        apply("#ff0000");
        assertFalse(dialog.isShowing());
        assertEquals(Color.RED, ((ColorDrawable) primary.getBackground()).getColor());

        primary.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_reset).performClick();
        assertEquals(a.getResources().getColor(R.color.colorPrimary), ((ColorDrawable) primary.getBackground()).getColor());

        TextView text = a.findViewById(R.id.theme_try_text);
        text.performClick();
        // For the text area, a 7-character code with "#" in the wrong place is reported by a
        // toast.
        apply("ff#0000");
        assertEquals("Invalid Color code", ShadowToast.getTextOfLatestToast());
        text.performClick();
        apply("#00ff00");
        assertEquals(Color.GREEN, text.getCurrentTextColor());

        text.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_gotocolos).performClick();
        assertEquals(ColorPaletteActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Idles first so the pager's pages exist, then returns the recycler_main list of the first
     * fragment that has a view and a set user-visible hint. Returns null if there is none.
     */
    private static RecyclerView shownSwatches(ColorPaletteActivity a) {
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler_main);
            }
        }
        return null;
    }

    @Test
    public void colorPaletteDrawerJumpsToFamilyAndLongPressCopiesHex() {
        ColorPaletteActivity a = Robolectric.buildActivity(ColorPaletteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColorPaletteActivity.class)).setup().get();
        ViewPager pager = a.findViewById(R.id.view_pager_main);
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout_color_palette);
        NavigationView nav = a.findViewById(R.id.nav_view_color_palette);
        // There are 19 colour families, and the first page is expected to list the red values.
        assertEquals(19, pager.getAdapter().getCount());
        String[] redValues = a.getResources().getStringArray(R.array.redTextValues);
        assertEquals(redValues.length, shownSwatches(a).getAdapter().getItemCount());

        a.findViewById(R.id.img_main_toggle).performClick();
        idle();
        assertTrue(DemoScreensTest.settled(drawer).isDrawerOpen(Gravity.START));
        // Choosing a family switches the pager and closes the drawer. Teal is page 8 and blue grey
        // is the last page, 18; the blue grey switch is checked without idling.
        nav.getMenu().performIdentifierAction(R.id.nav_teal, 0);
        idle();
        assertEquals(8, pager.getCurrentItem());
        assertFalse(DemoScreensTest.settled(drawer).isDrawerOpen(Gravity.START));
        nav.getMenu().performIdentifierAction(R.id.nav_blue_grey, 0);
        assertEquals(18, pager.getCurrentItem());

        RecyclerView swatches = shownSwatches(a);
        String[] values = a.getResources().getStringArray(R.array.blueGreyTextValues);
        // getChildAt counts attached rows, so child 2 is adapter position 2 only while the list is
        // scrolled to its top.
        View row = swatches.getChildAt(2);
        assertEquals(values[2], ((TextView) row.findViewById(R.id.tv_recycler_value)).getText().toString());
        // A long press copies the row's value to the clipboard and shows a snackbar on the decor
        // view naming that value.
        row.performLongClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(values[2], clipboard.getText().toString());
        TextView snack = a.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Copied " + values[2] + " to clipboard.", snack.getText().toString());
    }
}
