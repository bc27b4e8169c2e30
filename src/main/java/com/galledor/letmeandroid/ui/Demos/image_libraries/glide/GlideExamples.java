/*
 * Menu screen of Glide demos that animates itself in and out. On Lollipop and later, onCreate
 * installs a shared element enter transition; when that transition ends, a circular reveal grows
 * from the centre of the root layout, and once it is shown the card container and close button
 * fade in. Older versions skip the reveal and fade the content in at once. A back press runs a
 * circular hide and finishes the activity only from its onHidden callback.
 */
package com.galledor.letmeandroid.ui.Demos.image_libraries.glide;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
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

public class GlideExamples extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout glideExamplesLayout;

    /**
     * Only its width is read: half of it is the radius handed to both circular effects.
     */
    FloatingActionButton fab;
    LinearLayout containerLayout;
    CardView singleImageCard;
    CardView gifImageCard;
    CardView gridImageCard;
    ImageButton closeButton;
    private void revealFromView(View view) {
        // The centre is in the parent's coordinates and is taken from the view's edges; e.g. left
        // 0, right 1080, top 0, bottom 1920 gives (540, 960). Integer division drops any half
        // pixel, and the radius is likewise half the fab width, so 56 px gives 28.
        int viewCenterX = (view.getLeft() + view.getRight()) / 2;
        int viewCenterY = (view.getTop() + view.getBottom()) / 2;
        int finalRadius = fab.getWidth() / 2;
        ImageEffects.circularReveal(this, glideExamplesLayout, finalRadius, R.color.accent_color,
                viewCenterX, viewCenterY, new RevealCallback() {
                    @Override
                    public void onShown() {
                        showContentDelayed();
                    }

                    @Override
                    public void onHidden() {
                        // Do nothing
                    }
                }
        );
    }

    private void setupSharedElementTransition() {
        Transition transition = TransitionInflater.from(this)
                .inflateTransition(R.transition.changebounds_with_arcmotion);
        getWindow().setSharedElementEnterTransition(transition);
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // The listener is removed first so it acts only on the first end of this
                // transition object, and the reveal does not repeat.
                transition.removeListener(this);
                revealFromView(glideExamplesLayout);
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

    private void showContentDelayed() {
        // Posting defers the fade to a later main-thread message, so when called from onCreate it
        // starts after the current lifecycle call returns.
        new Handler(Looper.getMainLooper()).post(() -> fadeInContent());
    }

    /**
     * Gives the anonymous callback in onBackPressed a way to reach the inherited handler, since
     * this class overrides onBackPressed itself.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupReturnTransition() {
        Fade returnTransition = new Fade();
        getWindow().setReturnTransition(returnTransition);
        // The duration comes from the animation_duration integer resource.
        returnTransition.setDuration(getResources().getInteger(R.integer.animation_duration));
    }

    private void fadeInContent() {
        Animation anim = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        // One Animation instance drives both views, so they fade together over 300 ms.
        anim.setDuration(300);
        containerLayout.startAnimation(anim);
        closeButton.startAnimation(anim);
        containerLayout.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The inherited handler finishes the activity only after the hide reports onHidden, so the
        // activity stays on screen for the whole animation.
        ImageEffects.circularHide(this, glideExamplesLayout, R.color.accent_color,
                fab.getWidth() / 2,
                new RevealCallback() {
                    @Override
                    public void onShown() {
                        // Do nothing
                    }

                    @Override
                    public void onHidden() {
                        callSuperOnBackPressed();
                    }
                }
        );
    }

    @Override
    public void onClick(View v) {
        // Cards are told apart by view id; only the single image card starts an activity, and it
        // uses fade animations in place of the default window transition.
        switch (v.getId()) {
            case R.id.single_image:
                Intent intent1 = new Intent(GlideExamples.this, GlideSingleImage.class);
                startActivity(intent1);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.gif_image:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glide_examples);
        glideExamplesLayout = findViewById(R.id.glide_examples_layout);
        fab = findViewById(R.id.activity_glide_example_fab);
        containerLayout = findViewById(R.id.activity_contact_ll_container);
        closeButton = findViewById(R.id.activity_contact_iv_close);
        singleImageCard = findViewById(R.id.single_image);
        gifImageCard = findViewById(R.id.gif_image);
        gridImageCard = findViewById(R.id.grid_image);
        singleImageCard.setOnClickListener(this);
        gifImageCard.setOnClickListener(this);
        gridImageCard.setOnClickListener(this);
        // Window transitions need API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setupSharedElementTransition();
            setupReturnTransition();
        } else {
            // Without the shared element transition, fade the content in right away.
            showContentDelayed();
        }
    }

    public void onIvCloseClicked(View view) {
        // Below Lollipop the circular hide is skipped and the activity finishes directly through
        // the inherited handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            onBackPressed();
        } else {
            callSuperOnBackPressed();
        }
    }
}
