/*
 * Shows adapter views as a vertical picker and turns touch drags and flings into item changes.
 * Touch moves go through doScroll, which shifts scrollOffset and steps currentItem each time the
 * offset passes half a row, reporting every step. When the finger lifts, the wheel either hands
 * off to a fling that a Scroller drives through animateStep, or goes straight to justify, which
 * animates the leftover offset back to zero. onDraw rebuilds every row from the adapter on each
 * frame, placing the rows around a centre band by currentItem and scrollOffset. Scrolling
 * listeners hear one start and one finish around each whole run of gesture and animation.
 */
package com.oblenia.fusionlibrary;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel. The current item sits in the highlighted middle row, with visibleItems
 * rows of its neighbours above and below it. Dragging the finger down moves to earlier items, up
 * to later ones; every step tells the changing listeners, and the wheel snaps to the nearest item
 * when the finger lifts or a fling runs out.
 */
public class WheelView extends View {

	/**
	 * IDLE waits for touch, DRAG follows the finger, and FLING and JUSTIFY are animation phases
	 * that animateStep advances.
	 */
	private static final int MODE_IDLE = 0, MODE_DRAG = 1, MODE_FLING = 2, MODE_JUSTIFY = 3;
	private static final int MIN_ITEM_DP = 40;

	private WheelViewAdapter viewAdapter;
	/**
	 * Rows shown on each side of the middle row; the default of 2 gives five rows in all.
	 */
	private int visibleItems = 2;
	private int currentItem = 0;
	// Pixels the rows are moved from their resting place; positive shows earlier items.
	private float scrollOffset;
	private int mode = MODE_IDLE;
	private boolean scrollingStarted;
	private float downY, lastY;
	private int lastScrollY;
	/**
	 * One reusable view per drawn slot, handed back to the adapter as the convert view on the next
	 * frame.
	 */
	private View[] itemCache = new View[0];

	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private final Paint linePaint = new Paint();
	private final Paint centerPaint = new Paint();
	/**
	 * Both shadows fade from the same colour that onDraw paints when there is no background,
	 * becoming transparent toward the middle row.
	 */
	private final GradientDrawable topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {0xDDF4F4F4, 0x00F4F4F4});
	private final GradientDrawable bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {0xDDF4F4F4, 0x00F4F4F4});
	private FrameLayout itemsParent;
	private Scroller scroller;
	private GestureDetector gestureDetector;
	private int touchSlop;

	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			dataChanged();
		}

		@Override
		public void onInvalidated() {
			dataChanged();
		}
	};

	/**
	 * A single fixed Runnable, so that removeCallbacks in stopAnimation can find and cancel
	 * whatever step was posted.
	 */
	private final Runnable animationStep = this::animateStep;

	public WheelView(Context context) {
		super(context);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		itemsParent = new FrameLayout(context);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// startFling ignores any fling that did not come out of a drag.
				startFling(velocityY);
				return true;
			}
		});
		gestureDetector.setIsLongpressEnabled(false);
		linePaint.setColor(0xFF3F7FBF);
		linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		centerPaint.setColor(0x403F7FBF);
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		if (viewAdapter != null) {
			viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		viewAdapter = adapter;
		if (viewAdapter != null) {
			viewAdapter.registerDataSetObserver(dataObserver);
		}
		// A fresh cache of the same size keeps views made by the old adapter from being offered to
		// the new one as convert views.
		itemCache = new View[itemCache.length];
		dataChanged();
	}

	public void setVisibleItems(int count) {
		// A negative count becomes zero, which leaves only the middle row.
		visibleItems = Math.max(0, count);
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Moves to index at once; the changing listeners hear of it when the index changes.
	 * An index outside the adapter's items is ignored.
	 */
	public void setCurrentItem(int index) {
		if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) {
			return;
		}
		// The offset is cleared even when index is already current, so a half-scrolled wheel
		// settles on it; no listener is told in that case.
		scrollOffset = 0;
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			notifyChanged(old, index);
		}
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	private void notifyChanged(int oldIndex, int newIndex) {
		// Iterates over a copy, so a listener may add listeners while it is being called.
		for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
			listener.onChanged(this, oldIndex, newIndex);
		}
	}

	private void dataChanged() {
		int count = itemsCount();
		// When the items shrink below the current index, the wheel moves to the last item, or to 0
		// for an empty adapter, without telling the changing listeners.
		if (currentItem >= count) {
			currentItem = Math.max(0, count - 1);
		}
		scrollOffset = 0;
		requestLayout();
		invalidate();
	}

	private int itemsCount() {
		return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
	}

	private int rows() {
		return 2 * visibleItems + 1;
	}

	/** Natural height of one row: the first item's height, at least MIN_ITEM_DP. */
	private int naturalItemHeight(int width) {
		int min = (int) (MIN_ITEM_DP * getResources().getDisplayMetrics().density);
		// Item 0 is built with no convert view only so it can be measured; its height then stands
		// for every row.
		View item = itemsCount() > 0 ? viewAdapter.getItem(0, null, itemsParent) : null;
		if (item == null) {
			return min;
		}
		item.measure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		return Math.max(min, item.getMeasuredHeight());
	}

	/** Each row takes an equal share of the view's height. */
	private int itemHeight() {
		int h = getHeight() - getPaddingTop() - getPaddingBottom();
		// For example, 500 px of content over five rows gives 100 px per row. Before layout the
		// height is 0, which is less than rows(), so the natural height is used instead.
		return h >= rows() ? h / rows() : naturalItemHeight(getWidth());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(widthMeasureSpec);
		// Asks for rows() natural rows plus padding; the parent's spec may still cut this down
		// through resolveSize.
		int height = naturalItemHeight(width) * rows() + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth(), height = getHeight();
		if (getBackground() == null) {
			canvas.drawColor(0xFFF4F4F4);
		}
		int itemHeight = itemHeight();
		// Top of the middle band, centred in the padded area: a height of 500, no padding and rows
		// of 100 give 200.
		int centerTop = getPaddingTop() + (height - getPaddingTop() - getPaddingBottom() - itemHeight) / 2;
		canvas.drawRect(0, centerTop, width, centerTop + itemHeight, centerPaint);
		// Two extra slots, one above and one below the visible rows, draw the rows that slide in
		// while scrolling; with visibleItems 2 there are seven slots, at offsets -3 to 3.
		int slots = rows() + 2;
		if (itemCache.length != slots) {
			itemCache = new View[slots];
		}
		for (int slot = 0; slot < slots; slot++) {
			int offset = slot - visibleItems - 1;
			int index = currentItem + offset;
			View item = null;
			if (viewAdapter != null) {
				// Slots before item 0 or past the last item get the adapter's empty item, so the
				// wheel's ends stay blank instead of wrapping around.
				item = index >= 0 && index < itemsCount() ? viewAdapter.getItem(index, itemCache[slot], itemsParent) : viewAdapter.getEmptyItem(itemCache[slot], itemsParent);
			}
			// A null from the adapter keeps the previous view cached for reuse, and nothing is
			// drawn in that slot.
			itemCache[slot] = item != null ? item : itemCache[slot];
			if (item == null) {
				continue;
			}
			item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
			item.layout(0, 0, width, itemHeight);
			canvas.save();
			// A positive scrollOffset shifts every row down, bringing earlier items toward the
			// middle.
			canvas.translate(0, centerTop + offset * itemHeight + scrollOffset);
			item.draw(canvas);
			canvas.restore();
		}
		// The shadows cover everything above and below the middle band, which is 200 px on each
		// side in the example above.
		int shade = Math.max(0, centerTop - getPaddingTop());
		topShadow.setBounds(0, 0, width, shade);
		topShadow.draw(canvas);
		bottomShadow.setBounds(0, height - shade, width, height);
		bottomShadow.draw(canvas);
		canvas.drawLine(0, centerTop, width, centerTop, linePaint);
		canvas.drawLine(0, centerTop + itemHeight, width, centerTop + itemHeight, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false while disabled or with no items declines the whole gesture, so its later
		// events are not delivered here.
		if (!isEnabled() || itemsCount() == 0) {
			return false;
		}
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (getParent() != null) {
				// Keeps a scrolling parent from taking over the gesture once it turns vertical.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			stopAnimation();
			downY = y;
			lastY = y;
			// A touch that lands during a fling or a snap stops it and resumes dragging at once,
			// without waiting for the touch slop.
			mode = scrollingStarted ? MODE_DRAG : MODE_IDLE;
			break;
		case MotionEvent.ACTION_MOVE:
			// Movement within touchSlop leaves the wheel still.
			if (mode != MODE_DRAG && Math.abs(y - downY) > touchSlop) {
				mode = MODE_DRAG;
				startScrolling();
			}
			if (mode == MODE_DRAG) {
				// A finger moving down gives a positive delta, which shows earlier items.
				doScroll(y - lastY);
				lastY = y;
			}
			break;
		}
		// A fling seen here on ACTION_UP starts its own animation.
		gestureDetector.onTouchEvent(event);
		int action = event.getActionMasked();
		// If the detector has just started a fling, mode is already FLING here, and the snap waits
		// until the fling ends.
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mode == MODE_DRAG) {
			justify();
		}
		return true;
	}

	private void startScrolling() {
		if (!scrollingStarted) {
			scrollingStarted = true;
			for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
				listener.onScrollingStarted(this);
			}
		}
	}

	private void finishScrolling() {
		mode = MODE_IDLE;
		if (scrollingStarted) {
			scrollingStarted = false;
			for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
				listener.onScrollingFinished(this);
			}
		}
	}

	/**
	 * Moves the rows by delta pixels, stepping the current item each time another item comes
	 * nearer to the middle. Returns false when the first or last item stopped the move.
	 */
	private boolean doScroll(float delta) {
		int itemHeight = itemHeight();
		int count = itemsCount();
		scrollOffset += delta;
		boolean free = true;
		// Example with 100 px rows at item 5: a delta of +260 becomes 160 at item 4, then 60 at
		// item 3, where the loop stops. Each step is reported with its old and new index.
		while (scrollOffset > itemHeight / 2f && currentItem > 0) {
			scrollOffset -= itemHeight;
			notifyChanged(currentItem, --currentItem);
		}
		while (scrollOffset < -itemHeight / 2f && currentItem < count - 1) {
			scrollOffset += itemHeight;
			notifyChanged(currentItem, ++currentItem);
		}
		// The rows cannot move past the first or last item, so the overshoot is dropped and the
		// caller learns that it hit a limit.
		if ((currentItem == 0 && scrollOffset > 0) || (currentItem >= count - 1 && scrollOffset < 0)) {
			scrollOffset = 0;
			free = false;
		}
		invalidate();
		return free;
	}

	private void startFling(float velocityY) {
		if (mode != MODE_DRAG) {
			return;
		}
		mode = MODE_FLING;
		lastScrollY = 0;
		// Only vertical velocity is used, with near-unbounded limits; the end check in doScroll is
		// what stops the fling at the first or last item.
		scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
		postOnAnimation(animationStep);
	}

	/** Snaps the nearest item into the middle row, then reports the end of scrolling. */
	private void justify() {
		// doScroll keeps the offset within half a row, so the current item is already the nearest
		// one; an offset of 30 gives a scroll of -30, which brings it back to 0.
		int distance = Math.round(-scrollOffset);
		if (distance == 0) {
			scrollOffset = 0;
			invalidate();
			finishScrolling();
			return;
		}
		mode = MODE_JUSTIFY;
		lastScrollY = 0;
		scroller.startScroll(0, 0, 0, distance, 200);
		postOnAnimation(animationStep);
	}

	private void animateStep() {
		// A step posted before the mode changed, for example before a new touch, does nothing.
		if (mode != MODE_FLING && mode != MODE_JUSTIFY) {
			return;
		}
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			// The Scroller reports the total distance, so each frame applies only the change since
			// the previous frame.
			boolean free = doScroll(y - lastScrollY);
			lastScrollY = y;
			// A fling that reaches an end stops at once instead of running on against it.
			if (!free && mode == MODE_FLING) {
				scroller.forceFinished(true);
			}
		}
		if (!scroller.isFinished()) {
			postOnAnimation(animationStep);
		} else if (mode == MODE_FLING) {
			// A fling always finishes with a snap, so the wheel never comes to rest between items.
			justify();
		} else {
			// Clears any pixel left over from rounding the snap distance.
			scrollOffset = 0;
			invalidate();
			finishScrolling();
		}
	}

	private void stopAnimation() {
		// Leaves mode and scrollingStarted unchanged; ACTION_DOWN sets the new mode right after
		// this call.
		removeCallbacks(animationStep);
		scroller.forceFinished(true);
	}
}
