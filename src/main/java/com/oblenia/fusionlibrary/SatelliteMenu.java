/*
 * The constructor adds the main button and its toggle. addItems appends hidden item views centred
 * under the button. open gives each item an angle and animates it outward by translation, and
 * close cancels those animations and hides the items at once. The open flag, shared by the toggle
 * and both methods, decides what the next tap does, and the angles come from EvenDegreeProvider.
 */
package com.oblenia.fusionlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A round main button in the bottom-left corner that fans its items out on a quarter circle, up
 * and to the right of it. Tapping the main button opens or closes the menu; tapping an item
 * closes it and reports the item's id to the SateliteClickedListener. The main button is child 0;
 * the item views follow in the order they were added, each tagged with its item's id.
 */
public class SatelliteMenu extends FrameLayout {

	public interface SateliteClickedListener {
		void eventOccured(int id);
	}

	/**
	 * Sizes and radius are in dp, converted by dp(); DURATION is milliseconds for every animation
	 * here.
	 */
	private static final int MAIN_DP = 50, ITEM_DP = 40, RADIUS_DP = 130, DURATION = 250;
	private static final float TOTAL_DEGREES = 90;

	private final List<ImageView> itemViews = new ArrayList<ImageView>();
	private final IDegreeProvider degreeProvider = new EvenDegreeProvider();
	private final ImageView mainButton;
	private SateliteClickedListener listener;
	private boolean open;

	public SatelliteMenu(Context context) {
		this(context, null);
	}

	public SatelliteMenu(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SatelliteMenu(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mainButton = new ImageView(context);
		mainButton.setImageResource(android.R.drawable.ic_input_add);
		mainButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// Bottom-left gravity pins the button to the corner the arc opens from.
		addView(mainButton, new LayoutParams(dp(MAIN_DP), dp(MAIN_DP), Gravity.BOTTOM | Gravity.LEFT));
		mainButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				if (open) {
					close();
				} else {
					open();
				}
			}
		});
		// Room for the opened items when the menu wraps its content.
		setMinimumWidth(dp(MAIN_DP / 2 + RADIUS_DP + ITEM_DP / 2));
		// Example: 25 + 130 + 20 gives 175 dp in each direction, enough for a fully opened item.
		setMinimumHeight(dp(MAIN_DP / 2 + RADIUS_DP + ITEM_DP / 2));
	}

	public void addItems(List<SatelliteMenuItem> items) {
		// Half the size difference puts each item's centre on the main button's centre: (50 − 40)
		// / 2 is 5 dp at density 1.
		int margin = dp(MAIN_DP - ITEM_DP) / 2;
		for (final SatelliteMenuItem item : items) {
			ImageView view = new ImageView(getContext());
			view.setImageResource(item.getImgResourceId());
			view.setScaleType(ImageView.ScaleType.FIT_CENTER);
			view.setTag(item.getId());
			// Items stay hidden until open makes them visible.
			view.setVisibility(GONE);
			view.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// The menu is shut before the listener runs, so it is already closed whatever
					// the listener does.
					close();
					if (listener != null) {
						listener.eventOccured(item.getId());
					}
				}
			});
			LayoutParams params = new LayoutParams(dp(ITEM_DP), dp(ITEM_DP), Gravity.BOTTOM | Gravity.LEFT);
			params.leftMargin = margin;
			params.bottomMargin = margin;
			addView(view, params);
			itemViews.add(view);
		}
	}

	public void setOnItemClickedListener(SateliteClickedListener listener) {
		this.listener = listener;
	}

	// The items fly out from under the main button to their places on the arc.
	private void open() {
		open = true;
		float[] degrees = degreeProvider.getDegrees(itemViews.size(), TOTAL_DEGREES);
		float radius = dp(RADIUS_DP);
		for (int i = 0; i < itemViews.size(); i++) {
			ImageView view = itemViews.get(i);
			// Angle 0 gives translation (0, −radius), straight up, and 90 gives (radius, 0),
			// straight right; Y is negated because screen Y grows downward.
			double angle = Math.toRadians(degrees[i]);
			// Resetting translation makes every opening start under the button, even after a close
			// that cut a flight short.
			view.setTranslationX(0);
			view.setTranslationY(0);
			view.setVisibility(VISIBLE);
			view.animate().translationX((float) (radius * Math.sin(angle)))
					.translationY((float) (-radius * Math.cos(angle))).setDuration(DURATION);
		}
		// The main icon turns 45 degrees while open, and close turns it back to 0.
		mainButton.animate().rotation(45).setDuration(DURATION);
	}

	private void close() {
		open = false;
		for (ImageView view : itemViews) {
			// Cancelling stops any flight still running; the items vanish at once rather than
			// flying back.
			view.animate().cancel();
			view.setVisibility(GONE);
		}
		mainButton.animate().rotation(0).setDuration(DURATION);
	}

	private int dp(int value) {
		// Rounds to the nearest pixel: 50 dp at density 1.33 is 66.5 and becomes 67.
		return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
	}

	/** Spreads the items evenly from 0 degrees (straight up) to the total (90 is to the right). */
	private static class EvenDegreeProvider implements IDegreeProvider {
		public float[] getDegrees(int count, float total) {
			float[] degrees = new float[count];
			for (int i = 0; i < count; i++) {
				// Example: three items get 0, 45 and 90 degrees; a single item sits at 45; zero
				// items give an empty array.
				degrees[i] = count == 1 ? total / 2 : total * i / (count - 1);
			}
			return degrees;
		}
	}
}
