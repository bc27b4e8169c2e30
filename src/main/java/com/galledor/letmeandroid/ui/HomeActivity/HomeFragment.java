/*
 * Builds the home screen: at view creation it parses one bundled JSON asset into titled sections
 * of options and shows them as a vertical section list. While a search query is non-empty, the
 * same RecyclerView switches to a two-column grid of matching options. allItems holds every option
 * flattened across sections and is what search filters; filteredItems holds the current matches
 * and is the list the grid adapter was built with, so search clears and refills it in place. Taps
 * in either adapter go through openItem, which launches a detail screen and blocks further
 * launches until onResume. Submitted queries are also pushed to a Firebase database path.
 */
package com.galledor.letmeandroid.ui.HomeActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.adapter.ItemCardAdapter;
import com.galledor.letmeandroid.adapter.SectionListAdapter;
import com.galledor.letmeandroid.model.Option;
import com.galledor.letmeandroid.model.Section;
import com.galledor.letmeandroid.ui.BasicActivities.BasicActivity;
import com.galledor.letmeandroid.ui.BasicActivities.BasicTabsActivity;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    View rootView;
    /**
     * True while the section-list adapter is attached; set false when a non-empty query starts the
     * slide-out, and set back to true when the query is emptied.
     */
    private boolean showingList = true;
    /**
     * Set only once the slide-out animation ends and the grid adapter is attached; until then,
     * query changes refilter but do not reattach the grid.
     */
    private boolean gridShown = false;
    private SwipeRefreshLayout swipeRefresh;

    // section list
    private SectionListAdapter categoryAdapter;
    private ArrayList<Section> categories;
    /**
     * Static, so it is shared across instances of this fragment; onCreateView replaces it with an
     * empty list before loading categories, so each view creation rebuilds it rather than
     * appending to the old one.
     */
    private static ArrayList<Option> allItems;

    // Recycler view
    private RecyclerView recyclerView;
    private ItemCardAdapter gridAdapter;
    /**
     * Static and handed to the grid adapter at construction; search mutates this same list object
     * so the adapter sees new matches on notifyDataSetChanged.
     */
    private static ArrayList<Option> filteredItems;
    private LinearLayout noResultLayout;
    /**
     * Cleared after one launch so repeated taps during the shared-element transition start only
     * one activity; onResume sets it back to true.
     */
    private boolean canOpenItem = true;
    private DatabaseReference searchTrace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        setHasOptionsMenu(true);
        // Recycler view component
        filteredItems = new ArrayList<>();
        categories = new ArrayList<>();
        allItems = new ArrayList<>();

        // Each name is looked up as a top-level key of the JSON asset, and the call order sets the
        // section order on screen; a missing key throws JSONException inside loadCategory, which
        // is caught and logged, so that section is skipped.
        loadCategory("Android Basics");
        loadCategory("Android Components");
        loadCategory("Style");
        loadCategory("Material Components");
        loadCategory("Layouts");
        loadCategory("Containers");
        loadCategory("Data Storage");
        loadCategory("Notifications");
        loadCategory("Threads and Processes");
        loadCategory("Image Libraries");
        loadCategory("More");

        // setupRecyclerViews creates categoryAdapter, which setupLayoutManager then attaches, so
        // these two calls must stay in this order.
        setupRecyclerViews();
        setupLayoutManager();
        setupSwipeRefresh();
        if (savedInstanceState!=null) {
            categoryAdapter.notifyDataSetChanged();
        }
        setupSearchTrace();
        return rootView;
    }

    /**
     * Its signature fits both adapters' click listeners, so list and grid taps share it. An option
     * whose checked flag is true opens the tabbed detail screen, otherwise the plain one; the
     * label, code, start value and both colors travel as extras, and logoImg is animated as a
     * shared element.
     */
    private void openItem(View v, ImageView logoImg, Option op, int dominant, int accent) {
        if (canOpenItem) {

            Intent i;
            if (op.getChecked()){
                i =  new Intent(getActivity(), BasicTabsActivity.class);
            }else {
                i = new Intent(getActivity(), BasicActivity.class);
            }

            i.putExtra("activityName", op.getLabel());
            i.putExtra("url", op.getCode());
            i.putExtra("dominantColor", dominant);
            i.putExtra("accentColor", accent);
            i.putExtra("itemSelectedIdentifier", op.getStartValue());
            
            // requireNonNull throws if the fragment is no longer attached to an activity;
            // thumb_transition is the shared-element name given to logoImg.
            ActivityOptionsCompat optionsCompat= ActivityOptionsCompat.makeSceneTransitionAnimation(Objects.requireNonNull(getActivity()), logoImg, "thumb_transition");
            Bundle bundle = optionsCompat.toBundle();
            startActivity(i, bundle);
            canOpenItem = false;
        }
    }

    private void setupRecyclerViews() {
        noResultLayout = rootView.findViewById(R.id.no_result_found_layout);
        recyclerView = rootView.findViewById(R.id.my_home_recycler_view);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.smoothScrollToPosition(0);
        recyclerView.setHasFixedSize(true);

        // Method references adapt openItem to each adapter's listener interface.
        ItemCardAdapter.ItemClickListener itemCardClickListener = this::openItem;

        // Orientation is read once here, and both adapters receive the same flag.
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        gridAdapter = new ItemCardAdapter(getContext(), filteredItems, false, isPortrait, itemCardClickListener);

        SectionListAdapter.SectionItemClickListener sectionClickListener = this::openItem;
        categoryAdapter = new SectionListAdapter(getActivity(), categories, isPortrait, sectionClickListener);
    }

    private void setupSearchTrace(){
        // The database path comes from a string resource; onQueryTextSubmit appends under it with
        // push(), so this must run before the first submit.
        searchTrace = FirebaseDatabase.getInstance().getReference(getString(R.string.search_result));
    }
    private void setupLayoutManager(){
        // Restores list mode, a vertical linear layout with the section adapter. The same method
        // is registered in onCreate as the host activity's action listener and is called when the
        // search query is emptied.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(categoryAdapter);
    }

    private void setupSwipeRefresh() {
        // Swipe to Refresh
        swipeRefresh = rootView.findViewById(R.id.refresh_homescreen);
        swipeRefresh.setColorSchemeResources(R.color.bnv_color,R.color.blue_jeans, R.color.ufo_green, R.color.vivid_tangelo);
        swipeRefresh.setOnRefreshListener(this::refreshData);
    }


    /**
     * No data is reloaded: after a fixed 3000 ms delay the section adapter is only notified and
     * the spinner stops.
     */
    private void refreshData() {
        swipeRefresh.setRefreshing(true);
        // Handler() binds to the looper of the current thread, which is the main thread for this
        // refresh listener, so onRefreshComplete runs on the UI thread.
        new Handler().postDelayed(this::onRefreshComplete, 3000);
    }

    private void onRefreshComplete() {
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
            Snackbar.make(recyclerView, "Refreshed.", Snackbar.LENGTH_SHORT).show();
        }
        swipeRefresh.setRefreshing(false);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any host other than HomeActivity makes this cast throw ClassCastException.
        HomeActivity homeActivity = (HomeActivity) Objects.requireNonNull(getActivity());
        homeActivity.setActionListener(this::setupLayoutManager);
    }

    private void onSearchOpened(View v) {
        searchListener.onSearchStarted();
    }

    // search query listener
    public interface SearchListener {
        void onSearchStarted();
    }

    /**
     * Assigned from the host context in onAttach; it stays null if the host does not implement
     * SearchListener, because the cast failure is only logged.
     */
    private SearchListener searchListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            searchListener = (SearchListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.shorcuts_toolbar, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint("Type a keyword");
        searchView.setIconifiedByDefault(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String input) {
                // Each submitted query is stored as a new child with a generated key under the
                // searchTrace path before the result count is shown.
                searchTrace.push().setValue(input);

                String toastInfo;
                // Submit does not filter again; the count comes from filteredItems as last filled
                // by onQueryTextChange. Example: a query matching 3 labels shows "3 : Results
                // found".
                if (filteredItems.size() == 0) {
                    toastInfo = "No Results found!\nWant a tutorial? Please write us in feedback section.";
                } else {
                    toastInfo = filteredItems.size() + " : Results found";
                }
                Toast.makeText(getContext(), toastInfo, Toast.LENGTH_SHORT).show();
                if (filteredItems.size() == 0) {
                    if (noResultLayout.getVisibility() == View.GONE) {
                        noResultLayout.setVisibility(View.VISIBLE);
                        noResultLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
                    }
                } else {
                    if (noResultLayout.getVisibility() == View.VISIBLE) {
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
                // Returning false lets the SearchView carry on with its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A non-empty query filters and shows the grid; an empty one, including a cleared
                // field, returns to the section list.
                if (newText.length() > 0) {

                    searchListener.onSearchStarted();
                    // Pull-to-refresh is turned off while searching and turned back on when the
                    // query is emptied.
                    swipeRefresh.setEnabled(false);
                    filteredItems.clear();
                    // Labels are matched by case-insensitive substring: query "TeX" matches label
                    // "TextView" because both are lowercased before contains. Matches keep the
                    // order of allItems.
                    for (int i=0; i < allItems.size(); i++){
                        String current = allItems.get(i).getLabel().toLowerCase();
                        if (current.contains(newText.toLowerCase())){
                            filteredItems.add(allItems.get(i));
                        }
                    }
                    // Grid mode is entered only on the first non-empty query after list mode: the
                    // list slides out and is hidden at once, and the grid is attached when the
                    // animation ends.
                    if (showingList) {

                        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left);
                        out.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                Animation slideIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
                                recyclerView.startAnimation(slideIn);
                                recyclerView.setVisibility(View.VISIBLE);
                                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                                recyclerView.setAdapter(gridAdapter);
                                gridAdapter.notifyDataSetChanged();
                                // From now on, later query changes reattach the grid directly in
                                // the gridShown branch below.
                                gridShown = true;

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                        });

                        recyclerView.startAnimation(out);
                        // Hidden at once while the out animation still plays; onAnimationEnd makes
                        // it visible again with the grid.
                        recyclerView.setVisibility(View.GONE);
                        showingList = false;
                    }
                    // The no-result panel fades in only when it is currently hidden, so more
                    // typing with zero matches does not restart the fade.
                    if (filteredItems.size() == 0) {
                        if (noResultLayout.getVisibility() == View.GONE) {
                            noResultLayout.setVisibility(View.VISIBLE);
                            noResultLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
                        }
                    } else {
                        if (noResultLayout.getVisibility() == View.VISIBLE) {
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }
                    // While the slide-out is still running, gridShown is false and this is
                    // skipped; onAnimationEnd later attaches the grid with the already refilled
                    // list.
                    if (gridShown) {
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        recyclerView.setAdapter(gridAdapter);
                        gridAdapter.notifyDataSetChanged();
                    }
                } else {

                    // The slide-back animation runs only if grid mode was entered; clearing text
                    // while already in list mode just resets the flags.
                    if (!showingList) {
                        setupLayoutManager();
                        recyclerView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right));
                    }
                    noResultLayout.setVisibility(View.GONE);
                    showingList = true;
                    gridShown = false;
                    swipeRefresh.setEnabled(true);
                }
                return false;
            }
        });
        searchView.setOnSearchClickListener(this::onSearchOpened);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Builds one Section from parallel lists, where index i of titles, codes, isContainTabs and
     * itemSelectedIdentifier together form one Option. The size of titles sets the count, so the
     * other lists need at least that many entries. Two separate Option objects are made per entry:
     * one for the section, one for the flat allItems search list.
     */
    public void addCategory(String sectionHeading, ArrayList<String> titles, ArrayList<String> codes,
                            ArrayList<Boolean> isContainTabs, ArrayList<Integer> itemSelectedIdentifier,
                            ArrayList<Section> targetList){
        Section section = new Section();
        section.setName(sectionHeading);
        ArrayList<Option> items = new ArrayList<>(); // items of section
        for (int i=0; i<titles.size(); i++){
             items.add(new Option(titles.get(i), codes.get(i), isContainTabs.get(i),itemSelectedIdentifier.get(i)));
             allItems.add(new Option(titles.get(i), codes.get(i), isContainTabs.get(i),itemSelectedIdentifier.get(i)));
        }
        section.setItems(items);
        targetList.add(section);
    }

    /**
     * Reads and parses the whole asset on each call, then copies the array under key name into
     * parallel lists. Every element needs title, url, isContainTabs and itemSelectedIdentifier; a
     * missing or mistyped field throws JSONException before addCategory is reached, so the whole
     * section is dropped.
     */
    public void loadCategory(String name){
        try {
            JSONObject obj = new JSONObject(loadJsonAsset());
            JSONArray m_jArry = obj.getJSONArray(name);

            ArrayList<String> titles = new ArrayList<>();
            ArrayList<String> codes = new ArrayList<>();
            ArrayList<Boolean> isContainTabs = new ArrayList<>();
            ArrayList<Integer> itemIdentifier = new ArrayList<>();

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String title = jo_inside.getString("title");
                String code = jo_inside.getString("url");
                Boolean tabs = jo_inside.getBoolean("isContainTabs");
                Integer itemIdentifiers = jo_inside.getInt("itemSelectedIdentifier");

                titles.add(title);
                codes.add(code);
                isContainTabs.add(tabs);
                itemIdentifier.add(itemIdentifiers);

            }
            // Sections go into categories, so they appear in load order.
            addCategory(name, titles, codes, isContainTabs, itemIdentifier, categories);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads json/items_home_screen.json from the host's assets as one UTF-8 string, or returns
     * null after logging an IOException.
     */
    public String loadJsonAsset() {
        String json;
        try {
            InputStream is = Objects.requireNonNull(getActivity()).getAssets().open("json/items_home_screen.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Re-arms openItem when the user comes back from a launched detail screen.
        canOpenItem = true;
        super.onResume();
    }
}
