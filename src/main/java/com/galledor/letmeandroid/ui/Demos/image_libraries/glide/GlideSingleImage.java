/*
 * Shows one random image fetched with Glide and loads a new pick each time the button is pressed.
 * Each URL is the thumb_link string followed by one entry of the section_twelve_keys array, which
 * onCreate loads before the first request. The toolbar's navigation icon and the back key both
 * finish the activity with a fade.
 */
package com.galledor.letmeandroid.ui.Demos.image_libraries.glide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

import java.util.Random;

public class GlideSingleImage extends NavigationDrawerActivity {
    ImageView imageView;
    Button button;
    ProgressBar progressBar;
    String[] thumbLinks;
    int randomIndex;
    Random random = new Random();

    private void loadRandomImage() {
        // nextInt returns 0 to length - 1, e.g. 0 to 11 for 12 entries; an empty array would make
        // it throw IllegalArgumentException.
        randomIndex = random.nextInt(thumbLinks.length);
        // Glide ties the request to this activity's lifecycle, and loading into the same ImageView
        // cancels any earlier request still pending on it.
        Glide.with(GlideSingleImage.this)
                .load(getApplicationContext().getResources().getString(R.string.thumb_link) + thumbLinks[randomIndex])
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to its default handling of the failure.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // Nothing here shows the progress bar again, so on later loads only the
                        // placeholder marks the wait.
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .apply(new RequestOptions().placeholder(R.drawable.placeholderloading))
                .into(imageView);
    }

    @Override
    public void onBackPressed() {
        finish();
        // This is called straight after finish so the fade replaces the default exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glide_single_image);
        Toolbar toolbar = findViewById(R.id.single_image_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        imageView = findViewById(R.id.single_imageview);
        button = findViewById(R.id.single_imageview_button);
        progressBar = findViewById(R.id.single_imageview_progressbar);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRandomImage();
            }
        });
        // thumbLinks must be set before loadRandomImage, which reads its length.
        thumbLinks = getApplicationContext().getResources().getStringArray(R.array.section_twelve_keys);
        loadRandomImage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        attachActivity(this);
    }
}
