/*
 * Fills a spinner with rows that each pair an image resource with a label, both read from two
 * parallel arrays by position. getView inflates the row layout only when no recycled view is
 * passed in, then writes the image and text for that position.
 */
package com.galledor.letmeandroid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galledor.letmeandroid.R;

public class CustomSpinnerAdapter extends BaseAdapter {

    private int[] images;
    private String[] texts;
    private Context context;

    public CustomSpinnerAdapter(Context context, int[] images, String[] texts)
    {
        this.images = images;
        this.texts = texts;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count comes from the image array alone, so texts must be at least as long or
        // getView throws ArrayIndexOutOfBoundsException for the later positions.
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only its image and text are rewritten below.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            assert inflater != null;
            convertView = inflater.inflate(R.layout.custom_spinner_item, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView_customspinner);
        TextView textView = (TextView) convertView.findViewById(R.id.textView_customspinner);
        imageView.setImageResource(images[position]);
        textView.setText(texts[position]);

        return convertView;
    }

}
