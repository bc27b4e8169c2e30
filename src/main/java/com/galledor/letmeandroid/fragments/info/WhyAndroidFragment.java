/*
 * Shows seven Android selling points as a two-column grid of title-only cards. It uses the same
 * TermsAdapter and GlossaryTerm model as the glossary, passing empty descriptions and one shared
 * colour for every item.
 */
package com.galledor.letmeandroid.fragments.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.adapter.TermsAdapter;
import com.galledor.letmeandroid.model.GlossaryTerm;

import java.util.ArrayList;

public class WhyAndroidFragment extends Fragment {
    View rootView;
    RecyclerView  recyclerView;
    ArrayList<GlossaryTerm> features;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_what,container,false);
        // Rebuilt on each onCreateView, so recreating the view does not duplicate items.
        features=new ArrayList<>();
        features.add(new GlossaryTerm("Open Source","","#0a0a0a"));
        features.add(new GlossaryTerm("Reduced cost of development","","#0a0a0a"));
        features.add(new GlossaryTerm("Larger Developer and Community Reach","","#0a0a0a"));
        features.add(new GlossaryTerm("Increased Marketing","","#0a0a0a"));
        features.add(new GlossaryTerm("InterApp Integration","","#0a0a0a"));
        features.add(new GlossaryTerm("Higher Success Ratio","","#0a0a0a"));
        features.add(new GlossaryTerm("Rich Development Environment","","#0a0a0a"));

        recyclerView= (RecyclerView) rootView.findViewById(R.id.why_android_rv);
        TermsAdapter adapter=new TermsAdapter(features);
        // Two columns means the seven items fill four rows, with the last row holding one item in
        // the first column.
        GridLayoutManager layoutManager=new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the grid does not scroll on its own; an enclosing scrolling
        // view, if there is one, moves it along with the rest of the page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        return rootView;
    }
}
