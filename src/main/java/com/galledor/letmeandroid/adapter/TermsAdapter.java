/*
 * Shows glossary terms as colored cards, each with a title and an optional body. The card
 * background is parsed from the term's color string, and a term without a body has its title
 * centered instead.
 */
package com.galledor.letmeandroid.adapter;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.model.GlossaryTerm;

import java.util.ArrayList;

public class TermsAdapter extends RecyclerView.Adapter {

	private ArrayList<GlossaryTerm> items;

	public TermsAdapter(ArrayList<GlossaryTerm> items) {
		this.items = items;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createTermsHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindTermsHolder((TermsViewHolder) holder, position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Each position is its own view type, so a holder is only rebound to the same position.
		// bindTerms never resets body visibility or title gravity.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public TermsViewHolder createTermsHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.android_terms_list_item, parent, false);
		return new TermsViewHolder(view);
	}

	public void bindTermsHolder(TermsViewHolder holder, int position) {
		holder.bindTerms(position);
	}

	public class TermsViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Body visibility and title gravity are set only in one branch each, so they are never
		 * reset on rebind.
		 */
		private TextView titleView, bodyView;
		private CardView card;

		public TermsViewHolder(View view) {
			super(view);
			titleView = (TextView) view.findViewById(R.id.tvTitle);
			bodyView = (TextView) view.findViewById(R.id.tvBody);
			card = (CardView) view.findViewById(R.id.card_item);
		}

		private void bindTerms(int position) {
			GlossaryTerm term = items.get(position);

			titleView.setText(term.getTitle());
			// The body is made visible only when it is present. When it is absent, its visibility
			// stays as the layout sets it.
			if (term.getBody() != null) {
				bodyView.setVisibility(View.VISIBLE);
				bodyView.setText(term.getBody());
			} else {
				// With no body, the centered title fills the card alone.
				titleView.setGravity(Gravity.CENTER);
			}
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
			// as an unknown color name or a malformed hex value.
			card.setCardBackgroundColor(Color.parseColor(term.getColor()));
		}
	}
}
