/*
 * Shows fifteen cards, each of which shows or hides its own text block when tapped, plus fifteen
 * thumbnail images that Glide downloads. onCreateView inflates the layout into rootView first,
 * because both setupCards and loadImage find their views through it. setupCards then gives every
 * card a click listener, and loadImage is called once per thumbnail to start an asynchronous load.
 * The card and text fields keep the looked-up views alive, so the anonymous listeners can still
 * reach them after onCreateView has returned.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.galledor.letmeandroid.R;

public class ApiFragment extends Fragment {

    /**
     * Assigned by the inflate call in onCreateView; it must be set before setupCards or loadImage
     * run, since both call findViewById on it and would throw on null.
     */
    View rootView;
    /**
     * Each card is the tap target for the text field of the same name in the next group; all are
     * assigned in setupCards.
     */
    CardView androidOneCard, androidOneDotFiveCard, androidOneDotSixCard, androidTwoCard,
            androidTwoDotTwoCard, androidTwoDotThreeCard, androidThreeCard, androidFourCard,
            androidFourDotOneCard, androidFourDotFourCard, androidFiveCard, androidSixCard,
            androidSevenCard, androidEightCard, androidNineCard;
    /**
     * Kept as fields, not locals, because each card's listener reads and writes its text view long
     * after setupCards has returned.
     */
    TextView androidOneText, androidOneDotFiveText, androidOneDotSixText,
            androidTwoText, androidTwoDotTwoText, androidTwoDotThreeText,
            androidThreeText, androidFourText, androidFourDotOneText,
            androidFourDotFourText, androidFiveText, androidSixText,
            androidSevenText, androidEightText, androidNineText;
    private ImageView apiImageOne, apiImageTwo, apiImageThree, apiImageFour, apiImageFive, apiImageSix,
            apiImageSeven, apiImageEight, apiImageNine, apiImageTen, apiImageEleven, apiImageTwelve,
            apiImageThirteen, apiImageFourteen, apiImageFifteen;

    /**
     * Finds the image view with the given id inside rootView and builds the address from the
     * thumb_link string resource followed by imageId. It then asks Glide to fill the view, which
     * returns at once while the download finishes in the background.
     */
    private void loadImage(ImageView imageView, int id, String imageId) {
        imageView = rootView.findViewById(id);
        // Plain concatenation with no separator, so the resource must end exactly where the
        // identifier begins: a resource "base/" with id "abc" gives "base/abc".
        String imageUrl = getString(R.string.thumb_link) + imageId;
        // The placeholder drawable fills the view until the download completes.
        RequestOptions requestOption = new RequestOptions().placeholder(R.drawable.placeholderloading);
        com.bumptech.glide.Glide.with(rootView.getContext()).load(imageUrl).apply(requestOption).into(imageView);
    }

    /**
     * The framework rebuilds fragments through this no-argument constructor when restoring them,
     * so nothing can be passed in here.
     */
    public ApiFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_api, container, false);
        // Must come after the inflate above, since every card and text view is looked up in
        // rootView.
        setupCards();
        // Each call pairs one image view id with its thumbnail identifier; the loads are
        // independent, so their order does not matter.
        loadImage(apiImageOne, R.id.imageapione, "0B1R9AX00GI_ZNzY1bjZ4LWU5RGM");
        loadImage(apiImageTwo, R.id.imageapitwo, "0B1R9AX00GI_ZcktmV0R1dUpIVEU");
        loadImage(apiImageThree, R.id.imageapithree, "0B1R9AX00GI_Zc05UWWtDdnBXc3c");
        loadImage(apiImageFour, R.id.imageapifour, "0B1R9AX00GI_ZZ2ZpaFA2bmpnbkU");
        loadImage(apiImageFive, R.id.imageapifive, "0B1R9AX00GI_ZQkpISlhVMWJsRUE");
        loadImage(apiImageSix, R.id.imageapisix, "0B1R9AX00GI_ZUnAySkd4UWFDbHM");
        loadImage(apiImageSeven, R.id.imageapiseven, "0B1R9AX00GI_ZMDk1azZGQ25uSE0");
        loadImage(apiImageEight, R.id.imageapieight, "0B1R9AX00GI_ZQnpUbG95SWljNmc");
        loadImage(apiImageNine, R.id.imageapinine, "0B1R9AX00GI_ZMVFPTC11cGZ4WE0");
        loadImage(apiImageTen, R.id.imageapiten, "0B1R9AX00GI_ZcjlHbVJZOG8xNk0");
        loadImage(apiImageEleven, R.id.imageapieleven, "0B1R9AX00GI_ZNC1qM1g1TnhiNnc");
        loadImage(apiImageTwelve, R.id.imageapitwelve, "0B1R9AX00GI_ZRVhuMHJETk1aa2M");
        loadImage(apiImageThirteen, R.id.imageapithirteen, "0B1R9AX00GI_ZeUZsOUs2Rk1KWnc");
        loadImage(apiImageFourteen, R.id.imageapiforteen, "1hrODHNFWs_uQjM3ga49N8Of3tpybHTAD");
        loadImage(apiImageFifteen, R.id.imageapififteen, "1_xyS6sZkq7eYZkm3MDZHoP1kHq4wlwvb");
        // The returned view becomes this fragment's view; its cards and images now hold the
        // listeners and pending loads set up above.
        return rootView;
    }

    /**
     * Repeats one pattern per card: find the card and its text view, then register a listener that
     * flips the text's visibility. An id missing from the layout makes findViewById return null,
     * and the following setOnClickListener call then throws.
     */
    private void setupCards() {

        androidOneCard = rootView.findViewById(R.id.androidonecard);
        androidOneText = rootView.findViewById(R.id.textandroidone);
        androidOneCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VISIBLE becomes GONE and any other state becomes VISIBLE, so a text view
                // starting as GONE opens on the first tap and closes on the second. GONE also
                // frees the text's space, letting the card shrink.
                androidOneText.setVisibility((androidOneText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });

        // The same find-and-toggle pattern continues for each remaining card; every text field is
        // touched only by its own card's listener.
        androidOneDotFiveCard = rootView.findViewById(R.id.androidonedotfivecard);
        androidOneDotFiveText = rootView.findViewById(R.id.androidonedotfive);
        androidOneDotFiveCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidOneDotFiveText.setVisibility((androidOneDotFiveText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });

        androidOneDotSixCard = rootView.findViewById(R.id.androidonedotsixcard);
        androidOneDotSixText = rootView.findViewById(R.id.androidonedotsixtext);
        androidOneDotSixCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidOneDotSixText.setVisibility((androidOneDotSixText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });

        androidTwoCard = rootView.findViewById(R.id.androidtwocardd);
        androidTwoText = rootView.findViewById(R.id.androidtwotextt);
        androidTwoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidTwoText.setVisibility((androidTwoText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });

        androidTwoDotTwoCard = rootView.findViewById(R.id.androidtwodottwocard);
        androidTwoDotTwoText = rootView.findViewById(R.id.androidtwodottwotext);
        androidTwoDotTwoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidTwoDotTwoText.setVisibility((androidTwoDotTwoText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });

        androidTwoDotThreeCard = rootView.findViewById(R.id.androidtwodotthreecard);
        androidTwoDotThreeText = rootView.findViewById(R.id.androidtwodotthreetext);
        androidTwoDotThreeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidTwoDotThreeText.setVisibility((androidTwoDotThreeText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });


        androidThreeCard = rootView.findViewById(R.id.androidthreecard);
        androidThreeText = rootView.findViewById(R.id.androidthreetext);
        androidThreeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidThreeText.setVisibility((androidThreeText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });


        androidFourCard = rootView.findViewById(R.id.androidfourcard);
        androidFourText = rootView.findViewById(R.id.androidfourtext);
        androidFourCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidFourText.setVisibility((androidFourText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });

        androidFourDotOneCard = rootView.findViewById(R.id.androidfourdotonecardd);
        androidFourDotOneText = rootView.findViewById(R.id.androidfourdotonetext);
        androidFourDotOneCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidFourDotOneText.setVisibility((androidFourDotOneText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });

        androidFourDotFourCard = rootView.findViewById(R.id.androidfourdotfourcard);
        androidFourDotFourText = rootView.findViewById(R.id.androidfourdotfourtext);
        androidFourDotFourCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidFourDotFourText.setVisibility((androidFourDotFourText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });


        androidFiveCard = rootView.findViewById(R.id.androidfivecard);
        androidFiveText = rootView.findViewById(R.id.androidfivetext);
        androidFiveCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidFiveText.setVisibility((androidFiveText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });

        androidSixCard = rootView.findViewById(R.id.androidsixcard);
        androidSixText = rootView.findViewById(R.id.androidsixtext);
        androidSixCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidSixText.setVisibility((androidSixText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });
        androidSevenCard = rootView.findViewById(R.id.androidsevencard);
        androidSevenText = rootView.findViewById(R.id.androidseventext);
        androidSevenCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidSevenText.setVisibility((androidSevenText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });
        androidEightCard = rootView.findViewById(R.id.androideightcard);
        androidEightText = rootView.findViewById(R.id.androideighttext);
        androidEightCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidEightText.setVisibility((androidEightText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });

        androidNineCard = rootView.findViewById(R.id.androidninecard);
        androidNineText = rootView.findViewById(R.id.androidninetext);
        androidNineCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last card follows the same toggle rule as the first.
                androidNineText.setVisibility((androidNineText.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });

    }

}
