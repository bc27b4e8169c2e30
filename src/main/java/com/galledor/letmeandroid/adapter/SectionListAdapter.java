/*
 * Lists sections, each row showing a section name above its own horizontal RecyclerView of option
 * cards. Binding a row builds a new ItemCardAdapter for that section's items with the single-card
 * layout. The adapter's expanded flag is passed on as search mode, and card clicks go to the
 * section listener unchanged.
 */
package com.galledor.letmeandroid.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.model.Option;
import com.galledor.letmeandroid.model.Section;

import java.util.ArrayList;

public class SectionListAdapter extends RecyclerView.Adapter {

	private ArrayList<Section> sections;
	private Context context;
	private boolean expanded;
	private final SectionItemClickListener listener;

	public SectionListAdapter(Context context, ArrayList<Section> sections, boolean expanded, SectionItemClickListener listener) {
		this.context = context;
		this.sections = sections;
		this.listener = listener;
		this.expanded = expanded;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSectionHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSectionHolder((SectionViewHolder) holder, position);
	}

	@Override
	public int getItemCount() {
		return sections.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Each position is its own view type, so a row holder is only reused for the same section.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public SectionViewHolder createSectionHolder(ViewGroup parent, int viewType) {
		// Inflated without a parent, so the root's layout_ attributes are dropped and RecyclerView
		// supplies default layout params.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, null);
		return new SectionViewHolder(view, context);
	}

	public void bindSectionHolder(SectionViewHolder holder, int position) {
		holder.bindSection(position);
	}
    public class SectionViewHolder extends RecyclerView.ViewHolder {

		private TextView title;
		private RecyclerView recyclerView;
		private Context context;

		private SectionViewHolder(View view, Context context) {
			super(view);
			this.context = context;
			title = (TextView) view.findViewById(R.id.itemTitle);
			recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_list);
		}

		private void bindSection(int position) {
			String name = sections.get(position).getName();
			title.setText(name);

			ArrayList<Option> items = sections.get(position).getItems();

			// listener::onClick adapts SectionItemClickListener to
			// ItemCardAdapter.ItemClickListener, which has the same signature. A new adapter is
			// created on every bind.
			ItemCardAdapter adapter = new ItemCardAdapter(context, items, true, expanded, listener::onClick);

			// Fixed size and disabled nested scrolling keep the inner horizontal list from
			// resizing with its content or passing nested scrolls to the outer list.
			recyclerView.setHasFixedSize(true);
			recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
			recyclerView.setNestedScrollingEnabled(false);
			recyclerView.setAdapter(adapter);
		}
	}

	/**
	 * Mirrors ItemCardAdapter.ItemClickListener, so card clicks reach the caller with the card's
	 * image and palette colors.
	 */
	public interface SectionItemClickListener {
        void onClick(View view, ImageView image, Option option, int primaryColor, int accentColor);
	}
}
