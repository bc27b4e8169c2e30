/*
 * Shows the shortcut list from ShortcutRepository in a vertical RecyclerView and adds a toolbar
 * search box that filters it by name. onCreateView inflates the layout, creates the reusable
 * shortcuts list and wires the RecyclerView with an adapter over the full repository list.
 * onCreateOptionsMenu then builds the SearchView. On every text change, its listener rebuilds
 * shortcuts from the repository and sets a new ShortcutAdapter. The listener uses the shortcuts
 * and recyclerView fields, so it relies on onCreateView having run first. Every adapter in this
 * fragment is built with false as its third argument.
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

public class MacShortcutsFragment extends Fragment {


    /**
     * Holds the current search results; created in onCreateView, then cleared and refilled on each
     * query change.
     */
    private List<Shortcut> shortcuts;
    View rootView;
    RecyclerView recyclerView;

    public MacShortcutsFragment() {
    }

    private void setupRecyclerView(View rootView) {
        // The first adapter shows the whole repository list, the same list an empty query shows
        // later.
        ShortcutAdapter shortcutAdapter = new ShortcutAdapter(getContext(), ShortcutRepository.getShortcuts(), false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView = (RecyclerView) rootView.findViewById(R.id.mac_shortcuts_recyclerView);
        // Tells the RecyclerView that adapter changes, including the adapter swaps done on each
        // search, never change its own size.
        recyclerView.setHasFixedSize(true);
        // requireNonNull throws at once if the fragment has no context, instead of building the
        // divider with null.
        recyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(shortcutAdapter);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mac_short, container, false);
        // Without this, the fragment's onCreateOptionsMenu is not called and the search item never
        // appears.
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
        // The SearchView uses the action bar's themed context so it matches the toolbar. The cast
        // assumes the host is a BasicTabsActivity, and requireNonNull throws if there is no
        // activity or no support action bar.
        final SearchView searchView = new SearchView(Objects.requireNonNull(((BasicTabsActivity) Objects.requireNonNull(getActivity())).getSupportActionBar()).getThemedContext());
        // The search item shows in the bar when there is room, and its action view can collapse
        // back to the item.
        MenuItemCompat
                .setShowAsAction(searchItem, MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, searchView);
        // Keeps the text field open when the action view expands, rather than showing only an
        // icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting adds nothing to the filtering already done per keystroke; false
                // leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Results are rebuilt from scratch on each change, so nothing from the previous
                // query is kept.
                shortcuts.clear();
                for (int i = 0; i < ShortcutRepository.getShortcuts().size(); i++) {

                    String name = ShortcutRepository.getShortcuts().get(i).getName();
                    // Case-insensitive substring match: "cOp" lowers to "cop", which is contained
                    // in "copy" from a name "Copy".
                    if (name.toLowerCase().contains(newText.toLowerCase())) {
                        shortcuts.add(ShortcutRepository.getShortcuts().get(i));
                    }
                }
                // A non-empty query shows the filtered list, which is blank if nothing matched. An
                // empty query shows the repository list directly.
                recyclerView.setAdapter(new ShortcutAdapter(getContext(), newText.length() > 0 ? shortcuts : ShortcutRepository.getShortcuts(), false));

                return false;
            }
        });

        searchView.setOnClickListener(view -> onSearchClicked(view));
        super.onCreateOptionsMenu(menu, inflater);
    }

}
