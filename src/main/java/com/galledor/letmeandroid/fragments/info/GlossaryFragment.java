/*
 * Builds a fixed list of Android glossary entries and shows them as a vertical scrolling list.
 * Every time the view is created, onCreateView inflates the layout, fills a fresh list of
 * GlossaryTerm objects (title, description and a "#RRGGBB" colour string), and hands that list to
 * a TermsAdapter. The RecyclerView is then set up with a linear layout manager and the adapter.
 * The list is never changed after setup, so the fixed-size setting stays valid.
 */
package com.galledor.letmeandroid.fragments.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.adapter.TermsAdapter;
import com.galledor.letmeandroid.model.GlossaryTerm;

import java.util.ArrayList;

public class GlossaryFragment extends Fragment {

    /**
     * The view fields are set in onCreateView, so they are null until the fragment's view has been
     * created.
     */
    RecyclerView recyclerView;
    /**
     * Holds the terms in the order the adapter receives them; the order of the add calls below is
     * the order on screen.
     */
    ArrayList<GlossaryTerm> terms;
    View rootView;

    public GlossaryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        rootView = inflater.inflate(R.layout.fragment_glossary_terms, container, false);

        // A new list is built on each call, so when the view is recreated (for example after
        // returning from the back stack) the 28 terms are added again from scratch rather than
        // appended to the old list.
        terms=new ArrayList<>();
        terms.add(new GlossaryTerm("ADB", "Stands for Android Debug Bridge, a tool that is used"+
                " primarily by developers to send commands from a computer to Android. It works as"+
                " a client-server and gives you tools for the devices for debugging.","#F44336"));
        terms.add(new GlossaryTerm("APK", "Android application package file used to distribute and"+
                " install apps. This file contains the app code, resources, assets and manifest file.","#E91E63"));
        terms.add(new GlossaryTerm("Application","An application or app is something you use to perform"+
                " functions on the phone. These range from simple to incredibly complex.","#9C27B0"));
        terms.add(new GlossaryTerm("Backup","To keep your data in a safe place in case of a problem"+
                " where you lose your important information.","#673AB7"));
        terms.add(new GlossaryTerm("Bluetooth", "Data transmission system between devices via radio waves"+
                " without using wires or other connectors.","#3F51B5"));
        terms.add(new GlossaryTerm("Boot loading", "Procedure that allows you to access recovery mode.","#2196F3"));
        terms.add(new GlossaryTerm("Brick", "When the device doesn't start and becomes unusable due"+
                " to a configuration error after making a change.","#039BE5"));
        terms.add(new GlossaryTerm("Download Mode", "Used to install or replace the firmware of your"+
                " device or a new ROM.","#0097A7"));
        terms.add(new GlossaryTerm("Factory Reset", "Restoring the device to the original settings.","#009688"));
        terms.add(new GlossaryTerm("Firmware", "The contents of the device's ROM. To find out the"+
                " firmware version of your device go the Settings, tap About Phone and hit Software Information.","#43A047"));
        terms.add(new GlossaryTerm("Flash","Changing the ROM of a device.","#689F38"));
        terms.add(new GlossaryTerm("Kernel","The core of the operating system. It's responsible for"+
                " uniting the software functions and the hardware.","#C0CA33"));
        terms.add(new GlossaryTerm("KIES", "Samsung application that allows you to update and synchronize"+
                " the data from your smartphone or tablet.","#FBC02D"));
        terms.add(new GlossaryTerm("Launcher", "Responsible for customizing the device by modifying the"+
                " user interface.","#FFB300"));
        terms.add(new GlossaryTerm("MicroSD", "Removable memory card format. Smaller than MiniSD,"+
                " it's used for mobile devices.","#FB8C00"));
        terms.add(new GlossaryTerm("ODIN", "Program to flash your device.","#FF5722"));
        terms.add(new GlossaryTerm("Open Source", "Software that is made available to be distributed"+
                " and modified.","#795548"));
        terms.add(new GlossaryTerm("Operating System", "Software that controls a device's basic functions"+
                " like scheduling tasks and executing applications.","#757575"));
        terms.add(new GlossaryTerm("OTA"," Stands for 'Over The Air' and refers to updates that are"+
                " made from your device without using cords or other connectors.","#607D8B"));
        terms.add(new GlossaryTerm("QR", "Abbreviation for 'Quick Response' and is a black and white"+
                " code that can be scanned with your device to open a link or application.","#E53935"));
        terms.add(new GlossaryTerm("Recovery Mode", "A method of starting your Android in order to"+
                " install a ROM, wipe your device or format it.","#D81B60"));
        terms.add(new GlossaryTerm("ROM", "Stands for 'Read Only Memory' and is a type of storage"+
                " for Android devices. It has the programming for starting a device and performs most of the tasks.","#8E24AA"));
        terms.add(new GlossaryTerm("Root", "The act of unlocking the Android OS to gain complete"+
                " control over the device through which you can access hidden files, change the ROM or install certain special apps.","#5E35B1"));
        terms.add(new GlossaryTerm("Soft Reset", "The act of rebooting your phone, intentionally"+
                " or not. It has the same effect as when you remove your battery.","#3949AB"));
        terms.add(new GlossaryTerm("Unlock","You must perform this before you can use a SIM card"+
                " from any carrier.","#1E88E5"));
        terms.add(new GlossaryTerm("Widget","'Icon' or part of an application that you can put on"+
                " your home screen to quickly view information or to access the app faster and easier.","#0288D1"));
        terms.add(new GlossaryTerm("Wipe","Formatting the device. Deletes the external data from the device.","#00828F"));
        terms.add(new GlossaryTerm("Windows","In Android apps, they are objects that specify the look and feel of the content.","#00897B"));


        // The cast needs the layout to contain a RecyclerView with this id; if it is missing,
        // findViewById returns null and the setup calls below throw.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.glosseries_rv);

        // The adapter is built from the finished list, so every term must be added above this line
        // to appear.
        TermsAdapter adapter = new TermsAdapter(terms);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip a
        // full relayout; this holds because the list is fixed once built.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The fragment manager attaches this inflated view; it is also kept in rootView for the
        // fields above.
        return rootView;
    }
}
