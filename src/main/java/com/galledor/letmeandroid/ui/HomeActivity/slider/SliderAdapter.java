/*
 * Supplies a pager with one page per image string. Each page is inflated from swipe_layout, and
 * its image is loaded through GlideUtils with a cross-fade. The progress bar and placeholder on
 * the page are hidden once the image arrives. The page view itself is the key object the pager
 * gets back, which is why isViewFromObject compares identity and destroyItem removes that same
 * view.
 */
package com.galledor.letmeandroid.ui.HomeActivity.slider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.utils.GlideUtils;

import java.util.ArrayList;

/**
 * Used To load the Image Urls into the Swiper
 */
public class SliderAdapter extends PagerAdapter {
    /**
     * Kept by reference, so getCount and each new page read whatever the list holds at that
     * moment; positions index straight into it.
     */
    private ArrayList<String> imageUrls;
    private Context context;
    // constructor
    public SliderAdapter(Context context, ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.context = context;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        // Inflated with attachToRoot false because the page is added to the container explicitly
        // below; attaching here as well would make addView fail, since the view would already have
        // a parent.
        View itemView = inflater.inflate(R.layout.swipe_layout, container, false);
        final ImageView imageView = (ImageView) itemView.findViewById(R.id.image_viewz);
        final ImageView placeholder = (ImageView) itemView.findViewById(R.id.placeholder_slider);
        final ProgressBar progressBar = itemView.findViewById(R.id.thumb_progressbar);
        if (imageUrls.get(position).contains("https://")
                || imageUrls.get(position).contains("http://")
                || imageUrls.get(position).contains("www")) {
            GlideUtils.requestManager(context)
                    .load(imageUrls.get(position))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (progressBar.getVisibility() == View.VISIBLE) {
                                progressBar.setVisibility(View.GONE);
                            }
                            if (placeholder.getVisibility() == View.VISIBLE) {
                                placeholder.setVisibility(View.GONE);
                            }
                            return false;
                        }
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    }).into(imageView);
        } else {
            GlideUtils.requestManager(context)
                    .load(context.getResources().getString(R.string.thumb_link) + imageUrls.get(position))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (progressBar.getVisibility() == View.VISIBLE) {
                                progressBar.setVisibility(View.GONE);
                            }
                            if (placeholder.getVisibility() == View.VISIBLE) {
                                placeholder.setVisibility(View.GONE);
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    }).into(imageView);
        }
        // The pager expects instantiateItem to add the page itself; the returned view is the key
        // later passed to destroyItem and isViewFromObject.
        container.addView(itemView);
        return itemView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of swipe_layout to be a FrameLayout, otherwise it throws
        // ClassCastException.
        container.removeView((FrameLayout) object);
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity is enough because instantiateItem returns the page view itself as its key.
        return view == object;
    }
    @Override
    public int getCount() {
        return imageUrls.size();
    }
}
