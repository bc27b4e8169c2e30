/*
 * Inflates the features page and fills fourteen text views with their string resources, one
 * setText per view, replacing whatever text the layout sets. Each view is looked up in rootView by
 * id and cast to TextView.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galledor.letmeandroid.R;

public class FeaturesFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A missing id gives null and a NullPointerException on setText. A widget of another type
        // throws ClassCastException at the cast.
        rootView = inflater.inflate(R.layout.fragment_feature, container, false);
        ((TextView) rootView.findViewById(R.id.featuresbrieftext)).setText(R.string.features_brief);
        ((TextView) rootView.findViewById(R.id.beautifuluitextview)).setText(R.string.beautifului);
        ((TextView) rootView.findViewById(R.id.connectivitytextview)).setText(R.string.connectivity);
        ((TextView) rootView.findViewById(R.id.storagetextview)).setText(R.string.storage);
        ((TextView) rootView.findViewById(R.id.mediasupporttextview)).setText(R.string.mediasupport);
        ((TextView) rootView.findViewById(R.id.messagingtextview)).setText(R.string.messagingfeature);
        ((TextView) rootView.findViewById(R.id.webbrowsertextview)).setText(R.string.webbrowserss);
        ((TextView) rootView.findViewById(R.id.multitouchtextview)).setText(R.string.multitouch);
        ((TextView) rootView.findViewById(R.id.multitaskingtextview)).setText(R.string.multitasking);
        ((TextView) rootView.findViewById(R.id.resizablewidtextview)).setText(R.string.resizablewidgets);
        ((TextView) rootView.findViewById(R.id.multilanguagetextview)).setText(R.string.multilanguage);
        ((TextView) rootView.findViewById(R.id.gcmtextview)).setText(R.string.gcm);
        ((TextView) rootView.findViewById(R.id.wifidirecttextview)).setText(R.string.wifidirect);
        ((TextView) rootView.findViewById(R.id.androidbeamtextview)).setText(R.string.androidbeam);



        // Every text is set again on each view creation, so it reflects the string resources for
        // the current locale.
        return rootView;
    }


}
