/*
 * Shows a list of Option cards in a RecyclerView. Each card loads a thumbnail built from the
 * option's code and takes two colors from that image for the click callback. The adapter inflates
 * one of two card layouts, chosen by singleCardLayout, and hands each holder its position to bind.
 * The holder's click handlers depend on SharedPreferences flags: while the stored first-click flag
 * is true, a click shows a tap-target tutorial instead of calling the listener, and a focal press
 * on that tutorial clears the flag. Touch down and up animate the card's elevation and track
 * whether a long press happened.
 */
package com.galledor.letmeandroid.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Vibrator;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.model.Option;
import com.galledor.letmeandroid.utils.GlideUtils;

import java.util.ArrayList;

public class ItemCardAdapter extends RecyclerView.Adapter {

	private ArrayList<Option> cards;
	private Context context;
	/**
	 * Chooses between the two card layouts in createCardHolder, and turns on the screen-width
	 * sizing in the holder constructor.
	 */
	private boolean singleCardLayout;
	private boolean searchMode;
	private final ItemClickListener listener;

	public ItemCardAdapter(Context context, ArrayList<Option> cards, boolean singleCardLayout, boolean searchMode, final ItemClickListener listener) {
		this.context = context;
		this.cards = cards;
		this.listener = listener;
		this.singleCardLayout = singleCardLayout;
		this.searchMode = searchMode;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createCardHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindCardHolder((CardViewHolder) holder, position);
	}

	@Override
	public int getItemCount() {
		return cards.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Every position is reported as its own view type, so RecyclerView only reuses a holder
		// for the same position; createCardHolder ignores the value.
		return position;
	}

	public CardViewHolder createCardHolder(ViewGroup parent, int viewType) {
		View view;
		if(singleCardLayout) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_single_card, parent, false);
		} else {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_single_card, parent, false);
		}
		// The holder gets the adapter's context. Both its constructor and showTutorial cast a
		// context to Activity, so this adapter must be built with an Activity or a
		// ClassCastException follows.
		return new CardViewHolder(view, context);
	}

	public void bindCardHolder(CardViewHolder holder, int position) {
		holder.bindCard(position);
	}

	public class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

		private CardView card;
		private ImageView image;
		private TextView title;
		private ProgressBar progressBar;
		/**
		 * Non-null while a prompt built by this holder is active. showTutorial returns early while
		 * it is set, and onTutorialEvent clears it.
		 */
		uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.Builder prompt;
		private final Context context;

		/**
		 * Set asynchronously by applyPalette once the thumbnail loads. Until then both stay 0, and
		 * a click passes 0 to the listener.
		 */
		private int primaryColor, accentColor;

		@SuppressLint("ClickableViewAccessibility")
		public CardViewHolder(View view, Context context) {
			super(view);
			this.context = context;
			title = (TextView) view.findViewById(R.id.tvTitle);
			image = (ImageView) view.findViewById(R.id.itemImage);
			progressBar = (ProgressBar) view.findViewById(R.id.thumb_progressbar);
			card = (CardView) view.findViewById(R.id.card_item);
			card.setOnClickListener(this);
			card.setOnTouchListener(this);
			card.setOnLongClickListener(this);

			boolean portrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
			DisplayMetrics dm = new DisplayMetrics();
			((Activity) (ItemCardAdapter.this.context)).getWindowManager().getDefaultDisplay().getMetrics(dm);

			// Cards are sized relative to the screen width
			if (singleCardLayout) {
				// In portrait only the width is set, to dm.widthPixels / 2.3; on a 1080 px wide
				// screen that is 469 px. In landscape the image height gets the same value, so the
				// thumbnail is square.
				if (portrait) {
					title.getLayoutParams().width = image.getLayoutParams().width = (int) (dm.widthPixels / 2.3);
				} else {
					double width = (int) (dm.widthPixels / 2.3);
					double height = (int) (dm.widthPixels / 2.3);
					title.getLayoutParams().width = image.getLayoutParams().width = (int) width;
					image.getLayoutParams().height = (int) height;
				}
			}
		}

		private void bindCard(int position) {
			Option option = cards.get(position);
			title.setText(option.getLabel());
			// The transition name is the option's text, so a shared-element transition can match
			// this image by that name.
			image.setTransitionName(option.getText());

			// The thumbnail URL is the thumb_link string resource followed by the option code. The
			// same URL keys the palette listener, whose callback runs applyPalette after the image
			// loads. The placeholder shows until then.
			GlideUtils.requestManager(context)
					.load(context.getResources().getString(R.string.thumb_link) + option.getCode())
					.centerCrop()
					.placeholder(R.drawable.placeholder_bg)
					.listener(com.github.florent37.glidepalette.GlidePalette.with(context.getResources().getString(R.string.thumb_link) + option.getCode())
							.intoCallBack(
									palette -> CardViewHolder.this.applyPalette(palette)))
					.into(image);
		}

		private void applyPalette(android.support.v7.graphics.Palette palette) {
			assert palette != null;
			// Both the dominant and the vibrant swatch fall back to colorAccent when the palette
			// has no such swatch.
			primaryColor = palette.getDominantColor(android.support.v4.content.ContextCompat.getColor(context, R.color.colorAccent));
			accentColor = palette.getVibrantColor(android.support.v4.content.ContextCompat.getColor(context, R.color.colorAccent));
			// Hides the loading spinner the first time colors arrive; later calls find it already
			// gone.
			if (progressBar.getVisibility() == View.VISIBLE) {
				progressBar.setVisibility(View.GONE);
			}
		}

		private void showTutorial(View view) {
			// Keeps a second prompt from stacking while one from this holder is still active.
			if (prompt != null) return;
			// Auto dismiss and auto finish are off and outside touches are captured, so the prompt
			// stays up until onTutorialEvent reacts to a press.
			prompt = new uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.Builder((Activity) context, R.style.MaterialTapTargetPromptTheme)
					.setPrimaryText("Dummy 3D Touch")
					.setSecondaryText("Tap and hold an item with your thumb to open a screen and un-hold your thumb again to close that screen.")
					.setAnimationInterpolator(new android.support.v4.view.animation.FastOutSlowInInterpolator())
					.setAutoDismiss(false)
					.setBackgroundColour(context.getResources().getColor(R.color.colorPrimary))
					.setAutoFinish(false)
					.setCaptureTouchEventOutsidePrompt(true)
					.setIcon(R.drawable.ic_touch_app_black_24dp);
			prompt.setTarget(view);
			prompt
					.setPromptStateChangeListener((target, state) -> CardViewHolder.this.onTutorialEvent(target, state))
					.show();
		}

		/**
		 * A focal press dismisses the prompt and clears the first-click flag; a non-focal press only forgets the
		 * prompt so it can be shown again.
		 */
		private void onTutorialEvent(uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt shownPrompt, int state) {
			if (state == uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
				shownPrompt.finish();
				prompt = null;
				setFirstClick(false);
			} else if (state == uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
				prompt = null;
			}
		}

		/**
		 * Called from onTouch when a gesture that included a long press ends.
		 */
		private void setTouchShown(boolean touchShown) {
			SharedPreferences.Editor editor = context.getSharedPreferences("Touch", Context.MODE_PRIVATE).edit();
			editor.putBoolean("touch", touchShown);
			editor.apply();
		}

		/**
		 * Reads false when the key has never been written.
		 */
		private boolean isLongTouchShown() {
			return context.getSharedPreferences("Touch", Context.MODE_PRIVATE).getBoolean("touch_long", false);
		}

		private void setLongTouchShown(boolean touchShown) {
			SharedPreferences.Editor editor = context.getSharedPreferences("Touch", Context.MODE_PRIVATE).edit();
			editor.putBoolean("touch_long", touchShown);
			editor.apply();
		}

		private boolean isFirstClick() {
			// Defaults to true, so every click shows the tutorial until it is closed with a focal
			// press.
			return context.getSharedPreferences("CardClick", Context.MODE_PRIVATE).getBoolean("card_first_click", true);
		}

		private void setFirstClick(boolean firstClick) {
			SharedPreferences.Editor editor = context.getSharedPreferences("CardClick", Context.MODE_PRIVATE).edit();
			editor.putBoolean("card_first_click", firstClick);
			editor.apply();
		}

		@Override
		public void onClick(View v) {
			if (isFirstClick()) {
				showTutorial(v);
			} else {
				// The position is read at click time rather than captured at bind, so the option
				// matches the card's current place in the list.
				listener.onClick(v, image, cards.get(getAdapterPosition()), primaryColor, accentColor);
			}
		}

		@Override
		public boolean onLongClick(View v) {
			// Before the tutorial is finished, a long press only consumes the event. Afterwards it
			// runs the normal click, records that a long touch happened and vibrates for 50 ms.
			if (!isFirstClick()) {
				onClick(v);
				setLongTouchShown(true);

				Vibrator vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
				assert vibrator != null;
				vibrator.vibrate(50);
			}
			// Returning true consumes the long press, so the card does not also fire onClick when
			// the finger lifts.
			return true;
		}

		@SuppressLint("ClickableViewAccessibility")
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Down raises translationZ to 16 over 150 ms and resets the long-touch flag for the
			// new gesture. Up or cancel lowers it back to 0 and, if a long press occurred during
			// the gesture, sets the "touch" flag.
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					ObjectAnimator scaleDown = ObjectAnimator.ofFloat(v, "translationZ", 16);
					scaleDown.setDuration(150);
					scaleDown.setInterpolator(new DecelerateInterpolator());
					scaleDown.start();

					setLongTouchShown(false);
					break;
				}
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP: {
					ObjectAnimator scaleDown = ObjectAnimator.ofFloat(v, "translationZ", 0);
					scaleDown.setDuration(150);
					scaleDown.setInterpolator(new AccelerateInterpolator());
					scaleDown.start();

					if (isLongTouchShown()) setTouchShown(true);
					break;
				}
			}
			// Returning false lets the click and long-click listeners still receive the gesture.
			return false;
		}
	}

	/**
	 * Receives the clicked card view, its image, the option and the palette colors, which are 0
	 * until the thumbnail's palette has been computed.
	 */
	public interface ItemClickListener {
        void onClick(View view, ImageView image, Option option, int primaryColor, int accentColor);
	}
}
