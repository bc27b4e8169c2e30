/*
 * Builds a swipe-refresh demo screen. It inflates the layout, pairs five seek bars with their code
 * views through the activity's static helper, then wires a pull-to-refresh layout. Each refresh
 * shows a centered custom toast and ends the spinner at once. The inflater and root view are kept
 * in fields because the refresh listener runs later and needs both.
 */
package com.galledor.letmeandroid.fragments.swiperefresh;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class SwipeRefreshImplementationFragment extends Fragment {

    View rootView;
    LayoutInflater layoutInflater;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_implementation_swipe_refresh, container, false);

        // Kept so the listener can inflate the toast view after onCreateView has returned.
        layoutInflater = inflater;

        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.swipe_xml_seek,R.id.swipe_xml);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.swipe_java_seek,R.id.swipe_java);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.swipe_colors_seek,R.id.swipe_colors);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.setrefreshing_seek,R.id.setrefreshing);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.swipe_colorresource_seek,R.id.swipe_colorresouce);

        // Must run after rootView is assigned, since it looks up the refresh layout inside that
        // view.
        initSwipeRefresh();

        return rootView;
    }

    private void initSwipeRefresh() {

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_implement);
        // The progress spinner cycles through these four color resources in order.
        swipeRefreshLayout.setColorSchemeResources(R.color.bnv_color,
                R.color.blue_jeans,
                R.color.ufo_green,
                R.color.vivid_tangelo);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Toast toast = new Toast(getContext());
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layoutInflater.inflate(R.layout.custom_toast_layout,
                        rootView.findViewById(R.id.root)));
                toast.show();
                
                // The refresh completes immediately. Clearing the flag here hides the spinner;
                // without it the spinner would keep turning after every pull.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }
}
