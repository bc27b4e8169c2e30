/*
 * Lists five fixed strings and gives each row a long-press context menu with three actions, each
 * answered by a placeholder toast chosen by the item's title. A toggle button shows or hides a
 * container and flips its arrow icon and a hint text, and two code seek bars are set up through
 * the base activity. onCreate binds tapToSeeText before setupToggle, because the toggle's listener
 * reads that field on each click.
 */
package com.galledor.letmeandroid.ui.Demos.menu;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ContextMenuExample extends NavigationDrawerActivity {
    ListView listView;
    ImageButton toggleButton;
    LinearLayout jsonContainer;
    TextView tapToSeeText;
    /**
     * The first and third arguments are replaced by lookups on the given ids, so only the ids
     * affect which views are wired; final copies are made for use inside the listener.
     */
    public void setupToggle(ImageButton toggle, int imageView, LinearLayout jsonContainer, int linearLayout) {
        toggle =  findViewById(imageView);
        jsonContainer = findViewById(linearLayout);
        final ImageButton finalToggle = toggle;
        final LinearLayout finalJsonContainer = jsonContainer;
        toggle.setOnClickListener(new View.OnClickListener() {
            // Per-listener state, starting false: the first click sets the up arrow and hides the
            // hint, the next restores the down arrow and hint, and so on.
            boolean visible = false;
            @Override
            public void onClick(View view) {
                // The container flips from its own current visibility, independent of the visible
                // flag.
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
    public boolean onContextItemSelected(MenuItem item) {
        String toastString;
        // Items are matched by exact title text, which must equal the strings added in
        // onCreateContextMenu; any other title returns true with no toast.
        switch((String) item.getTitle()){
            case "View": toastString = "Opening...(Replace with your own actions)";
                break;
            case "Add to favourites": toastString = "Added to favourites(Replace with your own actions)";
                break;
            case "Delete": toastString = "Deleted(Replace with your own actions)";
                break;
            default:
                return true;
        }
        Toast.makeText(ContextMenuExample.this, toastString, Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_context_menu_example);
        // toolbar is inherited from the base activity and set up from the given id before the
        // navigation listener is attached.
        setupToolbar(toolbar, R.id.exampleabarone);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = findViewById(R.id.listview_context_menu);
        String[] values = new String[] { "Taylor Swift", "Katy Perry", "Maroon 5", "Ed Sheeran", "Shakira"};
        ArrayAdapter<String> adapter = new ArrayAdapter <> (this, android.R.layout.simple_list_item_1, values);
        listView.setAdapter(adapter);
        // Registering the list makes a long press on a row call onCreateContextMenu.
        registerForContextMenu(listView);

        tapToSeeText = findViewById(R.id.tap_to_see);
        // tapToSeeText must already be bound here, because the toggle's listener reads it on every
        // click.
        setupToggle(toggleButton, R.id.number_json_button, jsonContainer, R.id.number_json);
        setupCodeSeekBar(R.id.option_menu_java_code_seekbar, R.id.option_menu_java_code);
        setupCodeSeekBar(R.id.option_menu_xml_code_seekbar, R.id.option_menu_xml_code);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Choose your Action");
        // All three items share the list view's id and order 0, so only their titles tell them
        // apart.
        menu.add(Menu.NONE, v.getId(), 0, "View");
        menu.add(Menu.NONE, v.getId(), 0, "Add to favourites");
        menu.add(Menu.NONE, v.getId(), 0, "Delete");
    }

    /**
     * Adds no items; returning true with an empty menu leaves the options menu empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }
}
