/*
 * Drives an interactive ImageView demo. Seek bars and switches change the demo image's width,
 * height, scale type and adjustViewBounds, while text views show the matching XML attribute.
 * onCreateView must call bindViews before setupListeners, because the listeners use the fields
 * that bindViews fills from rootView. WIDTH_DP and HEIGHT_DP are shared state: the seek bars write
 * them, and the switches and toasts read them to restore or report the fixed size. Two radio
 * groups choose the scale type and which image is requested for demoImage, and onCreateView starts
 * an initial request through Glide with a placeholder drawable.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

import java.util.Objects;

public class ImageViewFragment extends Fragment {

    private SeekBar widthSeekBar, heightSeekBar;
    private TextView demoWidthText, demoHeightText, demoScaleText;
    private Switch widthSwitch, adjustViewBoundsSwitch, heightSwitch, widthWrapSwitch;
    private RadioGroup radioImageGroup, demoImagesGroup;
    private ImageView demoImage;
    /**
     * Host activity, cast in bindViews. Its isTouchLongEnabled result gates the adjustViewBounds
     * switch.
     */
    private NavigationDrawerActivity activity;

    /**
     * Last width chosen on the width seek bar, in dp. It starts at 200 and is the value both width
     * switches fall back to when turned off.
     */
    int WIDTH_DP = 200;
    /**
     * Last height taken from the height seek bar. It is reported in toasts and restored when the
     * height switch is turned off.
     */
    int HEIGHT_DP = 350;

    View rootView;

    /*
     * setting up switch/toggle button listeners
     * */
    private void setupListeners() {

        // If the match_parent switch starts checked, the wrap_content switch is unchecked and
        // disabled, so only one width mode is offered at a time.
        if (widthSwitch.isChecked()) {
            widthWrapSwitch.setChecked(false);
            widthWrapSwitch.setEnabled(false);
        }

        // These texts are set directly rather than read from demoImage, so they show these
        // starting attributes whatever its current params are.
        demoWidthText.setText("android:layout_width=\"match_parent\"");
        demoHeightText.setText("android:layout_height=\"wrap_content\"");
        demoScaleText.setText("android:scaleType=\"centerCrop\"");

        widthSeekBar.setProgress(600);
        widthSeekBar.setMax(1200);
        widthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While the width is match_parent or wrap_content the seek bar does nothing, so
                // dragging cannot override a mode chosen with a switch.
                if (demoImage.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT ||
                        demoImage.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                } else {
                    // Converting Dps to Pixels
                    int pixels = (int) (progress * demoImage.getResources().getDisplayMetrics().density + 0.5f);
                    // The 0.5 makes the int cast round to nearest. For example, progress 200 at
                    // density 2.0 gives 400.5, which is stored as 400 px.
                    demoImage.getLayoutParams().width = pixels;
                    // Changing the LayoutParams field alone does not start a new measure pass, so
                    // requestLayout is needed for the new width to show.
                    demoImage.requestLayout();
                    // WIDTH_DP keeps the dp value, not pixels, so the toast and the switches see
                    // dp.
                    WIDTH_DP = progress;
                    demoWidthText.setText("android:layout_width=\"" + progress + "dp\"");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Fires once when the user lets go, not on every step. The toast names the width
                // mode if one is set; otherwise it shows both stored sizes.
                String size = "";
                if (demoImage.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    size = "Width is set to match_parent";
                } else if (demoImage.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    size = "Width is set to wrap_content";
                } else {
                    size = "Width: " + WIDTH_DP + "dp" + "\n" + "Height: " + HEIGHT_DP + "dp";
                }
                Toast.makeText(getContext(), size, Toast.LENGTH_SHORT).show();
            }
        });

        heightSeekBar.setProgress(350);
        heightSeekBar.setMax(800);
        heightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The height follows the bar only while the height switch has not set
                // wrap_content.
                if (demoImage.getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT &&
                        demoImage.getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    demoImage.getLayoutParams().height = (int) (progress * demoImage.getResources().getDisplayMetrics().density + 0.5f);
                    demoImage.requestLayout();
                    HEIGHT_DP = progress;
                    demoHeightText.setText("android:layout_height=\"" + progress + "dp\"");
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                String size = "";
                // Mirrors the width toast, but only wrap_content is reported as a mode for height.
                if (demoImage.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    size = "Height is set to wrap_content";
                } else {
                    size = "Width: " + WIDTH_DP + "dp" + "\n" + "Height: " + HEIGHT_DP + "dp";
                }
                Toast.makeText(getContext(), size, Toast.LENGTH_SHORT).show();
            }
        });

        radioImageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is read from the group. Each case sets the scale type and its XML
                // text together, so the two always agree.
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.radioimage1) {
                    demoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    demoScaleText.setText("android:scaleType=\"centerCrop\"");
                } else if (id == R.id.radioimage2) {
                    demoImage.setScaleType(ImageView.ScaleType.CENTER);
                    demoScaleText.setText("android:scaleType=\"center\"");
                } else if (id == R.id.radioimage3) {
                    demoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    demoScaleText.setText("android:scaleType=\"centerInside\"");
                } else if (id == R.id.radioimage4) {
                    demoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    demoScaleText.setText("android:scaleType=\"fitCenter\"");
                } else if (id == R.id.radioimage5) {
                    demoImage.setScaleType(ImageView.ScaleType.FIT_END);
                    demoScaleText.setText("android:scaleType=\"fitEnd\"");
                } else if (id == R.id.radioimage6) {
                    demoImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    demoScaleText.setText("android:scaleType=\"fitXY\"");
                } else if (id == R.id.radioimage7) {
                    demoImage.setScaleType(ImageView.ScaleType.FIT_START);
                    demoScaleText.setText("android:scaleType=\"fitStart\"");
                } else if (id == R.id.radioimage8) {
                    demoImage.setScaleType(ImageView.ScaleType.MATRIX);
                    demoScaleText.setText("android:scaleType=\"matrix\"");
                }
            }
        });

        demoImagesGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each of the three buttons passes a different address and demoImage to the Glide
                // chain. Any other id leaves demoImage unchanged.
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.img_one) {
                    Glide.with(getContext()).load("https://drive.google.com/uc?export=download&id=0B1R9AX00GI_ZRVhuMHJETk1aa2M").into(demoImage);
                } else if (id == R.id.img_two) {
                    Glide.with(getContext()).load("https://drive.google.com/uc?export=download&id=0B1R9AX00GI_ZeUZsOUs2Rk1KWnc").into(demoImage);
                } else if (id == R.id.img_three) {
                    Glide.with(getContext()).load("https://drive.google.com/uc?export=download&id=0B1R9AX00GI_ZNC1qM1g1TnhiNnc").into(demoImage);
                }
            }
        });

        // The adjustViewBounds switch's label starts at false.
        adjustViewBoundsSwitch.setText("android:adjustViewBounds=\"false\"");

        widthSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning match_parent on disables the wrap switch. Turning it off restores
                // WIDTH_DP, moves the seek bar back to it, and unchecks and re-enables the wrap
                // switch.
                if (isChecked) {
                    demoImage.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    demoWidthText.setText("android:layout_width=\"match_parent\"");
                    widthWrapSwitch.setEnabled(false);
                    demoImage.requestLayout();
                } else {
                    demoImage.getLayoutParams().width = (int) (WIDTH_DP * demoImage.getResources().getDisplayMetrics().density + 0.5f);
                    demoImage.requestLayout();
                    // WIDTH_DP is converted to pixels here, since setProgress calls
                    // onProgressChanged only when WIDTH_DP differs from the current progress.
                    widthSeekBar.setProgress(WIDTH_DP);
                    demoWidthText.setText("android:layout_width=\"" + WIDTH_DP + "dp\"");
                    widthWrapSwitch.setChecked(false);
                    widthWrapSwitch.setEnabled(true);
                }
            }
        });

        adjustViewBoundsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes apply only while isTouchLongEnabled returns false. Otherwise the toggle
                // flips, but demoImage and the label stay as they were.
                if (!activity.isTouchLongEnabled()) {
                    if (isChecked) {
                        demoImage.setAdjustViewBounds(true);
                        adjustViewBoundsSwitch.setText("android:adjustViewBounds=\"true\"");
                    } else {
                        demoImage.setAdjustViewBounds(false);
                        adjustViewBoundsSwitch.setText("android:adjustViewBounds=\"false\"");
                        // Only unchecking rebuilds the host activity, after adjustViewBounds and
                        // the label have been reset.
                        getActivity().recreate();
                    }
                }
            }
        });

        widthWrapSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // wrap_content and match_parent exclude each other. Checking wrap disables the
                // match_parent switch, and unchecking restores WIDTH_DP, moves the seek bar back
                // and re-enables that switch.
                if (isChecked) {
                    demoImage.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    demoImage.requestLayout();
                    demoWidthText.setText("android:layout_width=\"wrap_content\"");
                    widthSwitch.setEnabled(false);
                } else {
                    demoImage.getLayoutParams().width = (int) (WIDTH_DP * demoImage.getResources().getDisplayMetrics().density + 0.5f);
                    demoImage.requestLayout();
                    widthSeekBar.setProgress(WIDTH_DP);
                    demoWidthText.setText("android:layout_width=\"" + WIDTH_DP + "dp\"");
                    widthSwitch.setChecked(false);
                    widthSwitch.setEnabled(true);
                }
            }
        });

        heightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The height switch only toggles between wrap_content and HEIGHT_DP and enables or
                // disables no other control.
                if (isChecked) {
                    demoImage.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    demoImage.requestLayout();
                    demoHeightText.setText("android:layout_height=\"wrap_content\"");
                } else {
                    demoImage.getLayoutParams().height = (int) (HEIGHT_DP * demoImage.getResources().getDisplayMetrics().density + 0.5f);
                    demoImage.requestLayout();
                    demoHeightText.setText("android:layout_height=\"" + HEIGHT_DP + "dp\"");
                }
            }
        });
    }

    /*
     * bind the views for use
     * */
    private void bindViews() {
        // Every field that setupListeners uses is filled here from rootView, so this must run
        // after inflation. A missing id leaves a null that fails when a listener first uses it.
        demoImage = rootView.findViewById(R.id.demo_image);
        demoWidthText = rootView.findViewById(R.id.demoimagewidthupdate);
        demoHeightText = rootView.findViewById(R.id.demoimageheightupdate);
        demoScaleText = rootView.findViewById(R.id.demoimagescaleupdate);
        widthSeekBar = rootView.findViewById(R.id.imageview_width_seekbar);
        heightSeekBar = rootView.findViewById(R.id.imageview_height_seekbar);
        widthSwitch = rootView.findViewById(R.id.imageview_width_switch);
        adjustViewBoundsSwitch = rootView.findViewById(R.id.imageview_avb_switch);
        widthWrapSwitch = rootView.findViewById(R.id.imageview_widthwrap_switch);
        heightSwitch = rootView.findViewById(R.id.imageview_height_switch);
        radioImageGroup = rootView.findViewById(R.id.radio_imageview);
        demoImagesGroup = rootView.findViewById(R.id.demo_images);
        // The cast ties this fragment to a NavigationDrawerActivity host; any other activity type
        // throws here.
        activity = (NavigationDrawerActivity) getActivity();
        // Pairs the tv_seek bar with the tv_xml text inside the same inflated view.
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.tv_seek, R.id.tv_xml);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_imageview, container, false);
        // Must come before setupListeners, which dereferences the fields set here.
        bindViews();
        setupListeners();
        // Loading Image from google drive.
        Glide
                .with(Objects.requireNonNull(getContext()))
                .load("https://drive.google.com/uc?export=download&id=0B1R9AX00GI_ZRVhuMHJETk1aa2M")
                .apply(new RequestOptions().placeholder(R.drawable.placeholderloading))
                .into(demoImage);

        return rootView;
    }
}
