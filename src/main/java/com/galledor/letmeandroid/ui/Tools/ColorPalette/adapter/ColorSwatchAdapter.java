/*
 * Shows one row per color swatch from three parallel string arrays, where name, hex code and text
 * shade share an index. Each row is painted in its hex color and labeled with its name and code. A
 * long press copies the code to the clipboard and confirms it with a Snackbar. onCreateViewHolder
 * and onBindViewHolder only forward to inflateViewHolder and bindColorItem.
 */
package com.galledor.letmeandroid.ui.Tools.ColorPalette.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galledor.letmeandroid.R;

public class ColorSwatchAdapter extends RecyclerView.Adapter {
    private Context context;

    private String[] colorNames;

    private String[] hexCodes;

    private String[] textColors;

    public ColorSwatchAdapter(Context context, String[] colorNames, String[] hexCodes, String[] textColors) {
        this.context = context;
        this.colorNames = colorNames;
        this.hexCodes = hexCodes;
        this.textColors = textColors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindColorItem((ColorViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // The row count comes from textColors alone, so colorNames and hexCodes must be at least
        // as long, or binding throws ArrayIndexOutOfBoundsException.
        return textColors.length;
    }

    public ColorViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_palette, parent, false);
        return new ColorViewHolder(listItem);
    }

    public void bindColorItem(final ColorViewHolder holder, final int position) {
        // Holders are never reused, so the layout params set for position 10 below cannot carry
        // over to another row; nothing else resets them.
        holder.setIsRecyclable(false);
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else.
        holder.itemLayout.setBackgroundColor(Color.parseColor(hexCodes[position]));
        holder.nameText.setText(colorNames[position]);
        holder.valueText.setText(hexCodes[position]);

        // Only the exact, case-sensitive string "White" gives white text; every other value,
        // including "white", gives black.
        if (textColors[position].equals("White")) {
            holder.nameText.setTextColor(0xFFFFFFFF);
            holder.valueText.setTextColor(0xFFFFFFFF);
        } else {
            holder.nameText.setTextColor(0xFF000000);
            holder.valueText.setTextColor(0xFF000000);
        }

        // The eleventh row gets a 12-pixel top margin, and its params are replaced outright with
        // wrap-content width and height.
        if (position == 10) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 12, 0, 0);//left, top, right, bottom
            holder.itemLayout.setLayoutParams(lp);
        }


        // Setting onlongTouchListener
        holder.rootView.setLongClickable(true);
        // The listener captures position and holder, so it copies this row's own hex code;
        // returning true consumes the long press so no click follows it.
        holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(hexCodes[position]);

                Snackbar
                    .make(holder.rootView, context.getString(R.string.copy_before) + hexCodes[position] +
                        context.getString(R.string.copy_after), Snackbar.LENGTH_SHORT)
                    .show();

                return true;
            }
        });
    }

    /**
     * Looks up the row's views once, so binding does not repeat findViewById.
     */
    class ColorViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        private TextView valueText;

        private RelativeLayout itemLayout;

        private View rootView;

        private ColorViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.relative_item);
            nameText = (TextView) itemView.findViewById(R.id.tv_recycler_name);
            valueText = (TextView) itemView.findViewById(R.id.tv_recycler_value);
        }
    }
}
