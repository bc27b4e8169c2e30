/*
 * Screen where the user buys one of three donation items through in-app billing. onCreate builds
 * and initializes the billing processor, whose callbacks set billingReady and report purchases.
 * The bound button handler starts a purchase only once billingReady is set. A completed purchase
 * shows a thank-you dialog, consumes the item and blocks back navigation until the dialog's button
 * clears purchaseInProgress.
 */
package com.galledor.letmeandroid.ui.Donation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class DonationActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * True from a completed purchase until the thank-you dialog is dismissed; while it is set,
     * back presses are ignored.
     */
    private boolean purchaseInProgress = false;
    private BillingProcessor billingHelper;
    /**
     * Set only by onBillingInitialized; purchases are refused before then.
     */
    private boolean billingReady = false;


    /**
     * Opens the screen with a slide-in from the right, paired with the slide-out in onBackPressed.
     */
    public static void start(NavigationDrawerActivity activity) {
        activity.startActivity(new Intent(activity, DonationActivity.class));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The dialog is not cancelable, so its dismiss button is the only way to close it and clear
     * purchaseInProgress.
     */
    private void showThankYouDialog() {
        View dialogContent = LayoutInflater.from(this).inflate(R.layout.thankyou_dialog,
                (ViewGroup) findViewById(R.id.thankyouViewgroup), false);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogContent);
        dialogContent.findViewById(R.id.dismissBtn).setOnClickListener(v -> onThankYouDismissed(dialog, v));
        dialog.setCancelable(false);
        dialog.show();
    }

    private void onThankYouDismissed(AlertDialog dialog, View v) {
        purchaseInProgress = false;
        dialog.dismiss();
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingInitialized() {
        billingReady = true;
    }

    @Override
    public void onProductPurchased(String s, TransactionDetails transactionDetails) {
        // Set before the dialog shows so a back press cannot leave the screen while the dialog is
        // up.
        purchaseInProgress = true;
        showThankYouDialog();

        // Each of the three donation ids is consumed so the same item can be bought again; any
        // other id is left as it is.
        switch (s) {
            case "item_meal_iab":
            case "item_pizza_iab":
            case "item_coffee_iab":
                billingHelper.consumePurchase(s);
                break;
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // While purchaseInProgress holds, back does nothing.
        if (!purchaseInProgress) {
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_left);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donation);
        ButterKnife.bind(this);
        // Only warns; setup continues either way.
        if (!BillingProcessor.isIabServiceAvailable(this)) {
            showToast("In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16");
        }
        String key = "YOUR_BASE64_LICENSE_KEY";

        // Create the helper, passing it our context and the public key to verify signatures with
        billingHelper = BillingProcessor.newBillingProcessor(this, key, this);

        // start setup
        billingHelper.initialize();
    }

    @Override
    public void onDestroy() {
        // Guards the case where onCreate did not get as far as building the helper.
        if (billingHelper != null) {
            billingHelper.release();
        }
        super.onDestroy();
    }

    /**
     * Has no ids of its own; the three buttons are wired to it in DonationActivity_ViewBinding.
     */
    @OnClick
    public void onItemsClicked(View view) {
        // Clicks that arrive before the billing service is ready only show a toast.
        if (!billingReady) {
            showToast("Billing not initialized.");
            return;
        }

        // Each button maps to one product id, and onProductPurchased consumes those same ids; any
        // other view id does nothing.
        switch (view.getId()){
            case R.id.coffeeBtn:
                billingHelper.purchase(this, "item_coffee_iab");
                break;
            case R.id.pizzaBtn:
                billingHelper.purchase(this, "item_pizza_iab");
                break;
            case R.id.mealBtn:
                billingHelper.purchase(this, "item_meal_iab");
                break;
        }
    }
}
