/*
 * Shows a screen that, on Lollipop and later, waits for the shared-element enter transition to
 * end, then runs a circular reveal of the examples layout in the accent color and fades in the
 * container and close button once the reveal reports it is shown. Going back runs the matching
 * circular hide and only leaves the screen through the superclass back handling once the hide
 * reports it is hidden. Before Lollipop no transitions are set and the content is shown by a task
 * posted to the main thread. The view fields are bound in onCreate and are read by every later
 * callback, so they must be assigned before any transition starts.
 */
package com.galledor.letmeandroid.ui.Demos.image_libraries.picasso;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.utils.ImageEffects;
import com.galledor.letmeandroid.utils.RevealCallback;

public class PicassoExamples extends AppCompatActivity {
    RelativeLayout examplesLayout;
    FloatingActionButton fab;
    LinearLayout containerLayout;
    ImageButton closeButton;

    /**
     * Reveals from the middle of the given view, measured in its parent's coordinates; e.g. left 0
     * and right 1080 give cx = 540. Half the fab width is passed along too, e.g. a 56 px fab gives
     * 28. The content appears only through the onShown callback.
     */
    private void revealFromView(View view) {
        int cx = (view.getLeft() + view.getRight()) / 2;
        int cy = (view.getTop() + view.getBottom()) / 2;
        ImageEffects.circularReveal(this, examplesLayout, (fab.getWidth()/2),R.color.accent_color,cx,cy,new RevealCallback() {
            @Override
            public void onShown() {
                showContentDelayed();
            }

            @Override
            public void onHidden() {

            }
        });
    }

    /**
     * Sets the arc-motion bounds change as the shared-element enter transition and starts the
     * reveal when it ends.
     */
    private void setupSharedElementTransition() {
        Transition transition = TransitionInflater.from(this).inflateTransition(R.transition.changebounds_with_arcmotion);
        getWindow().setSharedElementEnterTransition(transition);
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // The listener removes itself first, so a later run of the same transition object
                // does not start a second reveal.
                transition.removeListener(this);
                revealFromView(examplesLayout);
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });

    }

    /**
     * Posting to the main looper defers showContent until the current main-thread work, such as
     * onCreate, has returned.
     */
    private void showContentDelayed() {
        new Handler(Looper.getMainLooper()).post(this::showContent);
    }

    /**
     * Goes straight to the superclass handler; calling the overridden onBackPressed here would
     * start another circular hide.
     */
    private void exitWithoutAnimation() {
        super.onBackPressed();
    }

    /**
     * Only the return transition is set to a fade, with its length taken from the shared animation
     * duration resource.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupReturnTransition() {
        Fade fade = new Fade();
        getWindow().setReturnTransition(fade);
        fade.setDuration(getResources().getInteger(R.integer.animation_duration));
    }

    /**
     * Both views share one 300 ms fade-in Animation instance and are made visible right after it
     * starts.
     */
    private void showContent() {
        Animation fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeIn.setDuration(300);
        containerLayout.startAnimation(fadeIn);
        closeButton.startAnimation(fadeIn);
        containerLayout.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
       // The screen closes only from onHidden, after the circular hide of the examples layout
       // completes.
       ImageEffects.circularHide(this, examplesLayout, R.color.accent_color, (fab.getWidth()/2), new RevealCallback() {
            @Override
            public void onShown() {

            }

            @Override
            public void onHidden() {
                exitWithoutAnimation();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glide_examples);
        examplesLayout = findViewById(R.id.glide_examples_layout);
        fab = findViewById(R.id.activity_glide_example_fab);
        containerLayout = findViewById(R.id.activity_contact_ll_container);
        closeButton = findViewById(R.id.activity_contact_iv_close);
        // Transition APIs need Lollipop; older devices skip straight to showing the content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setupSharedElementTransition();
            setupReturnTransition();
        } else {
            showContentDelayed();
        }
    }

    /**
     * Closes with the circular hide on Lollipop and later, and closes at once otherwise.
     */
    public void onIvCloseClicked(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            onBackPressed();
        else
            exitWithoutAnimation();
    }

}
