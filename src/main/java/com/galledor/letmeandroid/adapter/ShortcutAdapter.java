/*
 * Shows Shortcut entries in two styles. An entry with non-empty info text is drawn as a regular
 * row, and one with empty info is drawn as a header. preferShortcut decides which shortcut string
 * a regular row shows. Every style property is set in both branches, so a rebound holder keeps
 * nothing from its earlier data.
 */
package com.galledor.letmeandroid.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.model.Shortcut;

import java.util.List;

public class ShortcutAdapter extends RecyclerView.Adapter {

	private List<Shortcut> items;
	/**
	 * When false, regular rows show the alternate shortcut. Headers always show getShortcut.
	 */
	private boolean preferShortcut;
	private Context context;

	public ShortcutAdapter(Context context, List<Shortcut> items, boolean preferShortcut) {
		this.items = items;
		this.context = context;
		this.preferShortcut = preferShortcut;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createShortcutHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindShortcutHolder((ShortcutViewHolder) holder, position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Each position gets its own view type, so holders are pooled per position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public ShortcutViewHolder createShortcutHolder(ViewGroup parent, int viewType) {
		// Inflated with the adapter's context and attached to the parent only for layout params.
		View view = LayoutInflater.from(context).inflate(R.layout.studio_shortcut_item, parent, false);
		return new ShortcutViewHolder(view);
	}

	public void bindShortcutHolder(ShortcutViewHolder holder, int position) {
		holder.bindShortcut(position);
	}

	public class ShortcutViewHolder extends RecyclerView.ViewHolder {

		private TextView infoView;
		private TextView shortcutView;
		private LinearLayout container;

		@SuppressLint("ClickableViewAccessibility")
		public ShortcutViewHolder(View view) {
			super(view);
			infoView = view.findViewById(R.id.tv_info);
			shortcutView = view.findViewById(R.id.tv_shortcut);
			container = view.findViewById(R.id.item_container);
		}

		private void bindShortcut(int position) {
			// Items without info text are shown as section headers
			if (items.get(position).getInfo().length() > 0) {
				this.container.setBackgroundColor(Color.WHITE);
				// Regular rows use as their text color the same value that header rows use as
				// their background.
				shortcutView.setTextColor(Color.parseColor("#424242"));
				shortcutView.setTypeface(Typeface.create("monospace", Typeface.BOLD));

				// The header branch hides the info view, so this branch must make it visible
				// again.
				infoView.setVisibility(View.VISIBLE);
				infoView.setText(items.get(position).getInfo());

				// With preferShortcut false, the alternate shortcut is shown instead of the main
				// one.
				shortcutView.setText(!preferShortcut ?
						items.get(position).getAlternateShortcut() : items.get(position).getShortcut());
			} else {
				container.setBackgroundColor(Color.parseColor("#424242"));
				shortcutView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
				shortcutView.setTextColor(Color.WHITE);
				// Headers show only the shortcut text, which carries the header label.
				infoView.setVisibility(View.GONE);

				shortcutView.setText(items.get(position).getShortcut());
			}

		}
	}

}
