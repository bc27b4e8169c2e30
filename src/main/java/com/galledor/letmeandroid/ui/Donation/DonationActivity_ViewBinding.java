/*
 * Connects the coffee, pizza and meal buttons of DonationActivity to its onItemsClicked handler,
 * and disconnects them again. The constructor finds each button in the source view, keeps it in a
 * field and sets a debouncing click listener. unbind drops the target and clears those listeners.
 */
package com.galledor.letmeandroid.ui.Donation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galledor.letmeandroid.R;

public class DonationActivity_ViewBinding implements Unbinder {
    private DonationActivity target;

    /**
     * Kept so unbind can remove the listeners set on these buttons.
     */
    private View coffeeView;
    private View pizzaView;
    private View mealView;

    public DonationActivity_ViewBinding(DonationActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is absent from the layout; the quoted text names the method in that
        // error.
        view = Utils.findRequiredView(source, R.id.coffeeBtn, "method 'onItemsClicked'");
        coffeeView = view;
        // Debouncing listeners ignore further clicks until the current one has been handled, so
        // rapid taps lead to a single onItemsClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onItemsClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.pizzaBtn, "method 'onItemsClicked'");
        pizzaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onItemsClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mealBtn, "method 'onItemsClicked'");
        mealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onItemsClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // After this the buttons hold no listeners that point back to the activity.
        target = null;
        coffeeView.setOnClickListener(null);
        pizzaView.setOnClickListener(null);
        mealView.setOnClickListener(null);
    }

}
