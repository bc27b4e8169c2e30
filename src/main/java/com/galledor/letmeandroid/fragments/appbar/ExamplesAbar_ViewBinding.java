/*
 * Connects the three example buttons in ExamplesAbar's layout to its onClick method and later
 * detaches them. The constructor looks up each button in the given view tree, keeps a reference to
 * it and installs a debounced listener that forwards the clicked view. unbind clears the target
 * and removes each listener, so the buttons stop holding references back to the fragment.
 */
package com.galledor.letmeandroid.fragments.appbar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galledor.letmeandroid.R;

public class ExamplesAbar_ViewBinding implements Unbinder {
    private ExamplesAbar target;

    /**
     * These references are kept only so that unbind can remove the listeners again.
     */
    private View exampleOneButton;
    private View exampleTwoButton;
    private View exampleThreeButton;

    public ExamplesAbar_ViewBinding(final ExamplesAbar target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, using the given text in its
        // message. A layout missing a button therefore fails at bind time rather than on click.
        view = Utils.findRequiredView(source, R.id.exampleonebutton, "method 'onClick'");
        exampleOneButton = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap starts a single activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.exampletwobutton, "method 'onClick'");
        exampleTwoButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.examplethreebutton, "method 'onClick'");
        exampleThreeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // After unbind the button fields are null, so a second call on the same binding would
        // throw NullPointerException.
        target = null;

        exampleOneButton.setOnClickListener(null);
        exampleOneButton = null;
        exampleTwoButton.setOnClickListener(null);
        exampleTwoButton = null;
        exampleThreeButton.setOnClickListener(null);
        exampleThreeButton = null;
    }


}
