/*
 * Share screen that offers three share targets and a QR code. The static start method opens it
 * with a slide-in, and onBackPressed plays the matching slide-out. Clicks on the WhatsApp image,
 * the ShareIt image and the "more" button are mapped to a source label and passed to
 * AppUtils.shareAfterDelay. The two images also get a touch listener that tints them while
 * pressed. In onCreate the QR group is faded in after two seconds, and the QR image is sized to
 * half the screen width.
 */
package com.galledor.letmeandroid.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.utils.AppConstants;
import com.galledor.letmeandroid.utils.AppUtils;

public class ShareAppActivity extends AppCompatActivity implements View.OnClickListener,View.OnTouchListener{

    Group qrGroup;
    ImageView whatsappShareImage,shareItImage,qrCodeImage;
    Button moreShareButton;

    /**
     * Takes the drawer activity as the caller, so the entering screen slides in from the right
     * while the caller does not animate.
     */
    public static void start(NavigationDrawerActivity context){
        context.startActivity(new Intent(context, ShareAppActivity.class));
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
    }

    private void showQrGroup() {
        qrGroup.setVisibility(View.VISIBLE);
        // Clearing any running animation first makes a repeated call restart the fade-in from the
        // beginning.
        qrGroup.clearAnimation();
        qrGroup.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_in));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so it replaces the default close transition with the
        // reverse of the one used in start.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_left);
    }

    @Override
    public void onClick(View v) {
        // The toast is shown before the id is checked, so a click on any view using this listener
        // shows "Preparing..." even when the default case then returns without sharing.
        Toast.makeText(this, "Preparing...", Toast.LENGTH_SHORT).show();
        String source;
        switch (v.getId()) {
            case R.id.whatsapp_share:
                source = AppConstants.whatsAppKey;
                break;
            case R.id.share_it_share:
                source = "ShareIt";
                break;
            case R.id.more_share_btn:
                source = "More_Share";
                break;
            default:
                return;
        }
        // Only reached for the three known ids, so source is always assigned here.
        AppUtils.shareAfterDelay(this, source);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_app);
        qrCodeImage = (ImageView) findViewById(R.id.qr_code_iv);
        qrGroup = (Group) findViewById(R.id.qr_group);
        whatsappShareImage = (ImageView) findViewById(R.id.whatsapp_share);
        shareItImage = (ImageView) findViewById(R.id.share_it_share);
        moreShareButton = (Button) findViewById(R.id.more_share_btn);

        whatsappShareImage.setOnClickListener(this);
        shareItImage.setOnClickListener(this);
        moreShareButton.setOnClickListener(this);

        // Only the two ImageViews get the touch listener, because onTouch casts the touched view
        // to ImageView.
        whatsappShareImage.setOnTouchListener(this);
        shareItImage.setOnTouchListener(this);

        // Posted on the view, so the QR group appears about 2000 ms after onCreate, once the
        // layout is on screen.
        qrGroup.postDelayed(this::showQrGroup, 2000);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width and height both use widthPixels, so the QR image is square; on a 1080-pixel-wide
        // screen it is set to 540 by 540.
        qrCodeImage.getLayoutParams().width = metrics.widthPixels / 2;
        qrCodeImage.getLayoutParams().height = metrics.widthPixels / 2;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ImageView imageView;
        // DOWN applies the colour filter and UP or CANCEL removes it, so the tint lasts only while
        // the finger is on the image; other actions return early without redrawing.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                imageView = (ImageView) view;
                imageView.getDrawable().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                imageView = (ImageView) view;
                imageView.getDrawable().clearColorFilter();
                break;
            default:
                return false;
        }
        view.invalidate();
        // Returning false leaves the event unconsumed, so the view's click listener still gets the
        // click and onClick runs.
        return false;
    }

}
