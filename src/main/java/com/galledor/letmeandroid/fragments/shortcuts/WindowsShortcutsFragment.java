/*
 * Lists the repository's shortcuts in a RecyclerView with a divider between rows and adds a search
 * action that narrows the list by name as the user types. onCreateView inflates the layout,
 * allocates the shortcuts result list and attaches an adapter over every repository entry.
 * onCreateOptionsMenu creates the SearchView inside the toolbar item. Its change listener refills
 * shortcuts and sets a fresh adapter, so onCreateView must already have set both shortcuts and
 * recyclerView. Each ShortcutAdapter in this fragment gets true as its third argument, while the
 * matching fragment with the mac layout passes false.
 */
package com.galledor.letmeandroid.fragments.shortcuts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.adapter.ShortcutAdapter;
import com.galledor.letmeandroid.model.Shortcut;
import com.galledor.letmeandroid.model.ShortcutRepository;
import com.galledor.letmeandroid.ui.BasicActivities.BasicTabsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WindowsShortcutsFragment extends Fragment {


    /**
     * Reused result list for searches, filled only from ShortcutRepository entries whose names
     * match the query.
     */
    private List<Shortcut> shortcuts;
    View rootView;
    RecyclerView recyclerView;

    public WindowsShortcutsFragment() {
    }

    private void setupRecyclerView(View rootView) {

        // Starts with the unfiltered repository list, so the screen is full before any search.
        ShortcutAdapter shortcutAdapter = new ShortcutAdapter(getContext(), ShortcutRepository.getShortcuts(), true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The id must exist in fragment_windows_short, or the calls that follow throw on a null
        // recyclerView.
        recyclerView = rootView.findViewById(R.id.win_shortcuts_recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(shortcutAdapter);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_windows_short, container, false);
        // Needed for the fragment's menu callback to run, which is what adds the search action.
        setHasOptionsMenu(true);
        shortcuts = new ArrayList<>();
        setupRecyclerView(rootView);

        return rootView;
    }

    private static void onSearchClicked(View view) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.shorcuts_toolbar, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        // Built from the support action bar's themed context; this needs an attached
        // BasicTabsActivity with an action bar, otherwise the cast or requireNonNull throws.
        final SearchView searchView = new SearchView(Objects.requireNonNull(((BasicTabsActivity) Objects.requireNonNull(getActivity())).getSupportActionBar()).getThemedContext());

        MenuItemCompat.setShowAsAction(searchItem, MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        // The SearchView becomes the item's action view, so expanding the item shows the text
        // field.
        MenuItemCompat.setActionView(searchItem, searchView);

        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Nothing extra happens on submit; returning false keeps the SearchView's default
                // behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                shortcuts.clear();
                // Every repository entry is checked in order, so matches keep the repository's
                // ordering.
                for (int i = 0; i < ShortcutRepository.getShortcuts().size(); i++) {
                    String name = ShortcutRepository.getShortcuts().get(i).getName();
                    // Both sides are lowercased: query "ALT" matches a name "Alt+Tab" because
                    // "alt+tab" contains "alt".
                    if (name.toLowerCase().contains(newText.toLowerCase())) {
                        shortcuts.add(ShortcutRepository.getShortcuts().get(i));
                    }
                }
                // An empty query falls back to the complete repository list. Any other query shows
                // only the matches, which may be none.
                recyclerView.setAdapter(new ShortcutAdapter(getContext(), newText.length() > 0 ? shortcuts : ShortcutRepository.getShortcuts(), true));

                // Returning false keeps the SearchView's default handling of the change.
                return false;
            }
        });

        searchView.setOnClickListener(view -> onSearchClicked(view));
        super.onCreateOptionsMenu(menu, inflater);
    }

}
