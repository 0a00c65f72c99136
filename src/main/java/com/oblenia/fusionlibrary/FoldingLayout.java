/*
 * setFoldFactor clamps the factor, asks for a redraw and tells the listener when the fold leaves
 * or reaches flat. dispatchDraw then draws the children normally at 0, draws nothing at 1, and
 * otherwise draws them once per strip. Each pass maps the strip's rectangle onto a narrower
 * trapezoid with setPolyToPoly, clips to the strip in child coordinates and darkens it with
 * translucent black. The children are therefore drawn FOLDS times per frame.
 */
package com.oblenia.fusionlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that folds its content like a paper fan along its width. The fold factor runs from 0
 * (flat) to 1 (folded away): the content is cut into strips that turn in turn toward and away
 * from the viewer, each drawn in perspective and shaded by how far it is turned. The fold starts
 * when the factor leaves 0 (onStartFold) and ends when it comes back to 0 (onEndFold).
 */
public class FoldingLayout extends FrameLayout {

	/** The axis a fold moves along; this layout folds along its width (HORIZONTAL). */
	public enum Orientation { HORIZONTAL, VERTICAL }

	/**
	 * Number of strips. With two, the left strip recedes on its right edge and the right strip on
	 * its left, so the middle of the content sinks away.
	 */
	private static final int FOLDS = 2;

	private final Matrix matrix = new Matrix();
	private final Paint shade = new Paint();
	private final float[] src = new float[8], dst = new float[8];
	private OnFoldListener listener;
	private float foldFactor;

	public FoldingLayout(Context context) {
		super(context);
	}

	public FoldingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FoldingLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setFoldListener(OnFoldListener listener) {
		this.listener = listener;
	}

	public float getFoldFactor() {
		return foldFactor;
	}

	public void setFoldFactor(float factor) {
		// Example: 1.5 becomes 1 and -0.2 becomes 0.
		factor = factor > 0f ? Math.min(1f, factor) : 0f; // NaN counts as flat
		// Unchanged values return early, so the listener is never told twice about the same
		// boundary.
		if (factor == foldFactor) {
			return;
		}
		float old = foldFactor;
		foldFactor = factor;
		invalidate();
		// Start fires on leaving 0 and end on reaching 0; a jump from 0 straight to 0 is ruled out
		// by the early return.
		if (listener != null && old == 0f) {
			listener.onStartFold();
		}
		if (listener != null && factor == 0f) {
			listener.onEndFold();
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (foldFactor == 0f) {
			super.dispatchDraw(canvas);
			return;
		}
		float w = getWidth(), h = getHeight();
		// At factor 1 the strips have no width, so nothing is drawn; an unmeasured view also stops
		// here, before any division by its size.
		if (foldFactor == 1f || w == 0 || h == 0) {
			return;
		}
		// Example: w 400 and factor 0.5 give strips 200 wide in the content, each shown 100 wide.
		float strip = w / FOLDS, folded = strip * (1 - foldFactor);
		// The turned edge of a strip lies deeper by the strip's hidden length; perspective from a
		// camera 2 widths away shrinks that edge's height.
		float depth = (float) Math.sqrt(strip * strip - folded * folded);
		// Continuing the example: depth = sqrt(200² − 100²) ≈ 173, and with the camera at 800 and
		// h 400, inset = 200 × (1 − 800 / 973) ≈ 35.6 px off the far edge's top and bottom.
		float inset = h / 2 * (1 - w * 2 / (w * 2 + depth));
		// The folded strips are centred: 400 − 200 leaves 200 spare, so they start at x 100.
		float left = (w - folded * FOLDS) / 2;
		for (int i = 0; i < FOLDS; i++) {
			float sx = i * strip, dx = left + i * folded;
			// Even strips recede on their right edge and odd ones on their left, alternating like
			// a fan.
			boolean farRight = i % 2 == 0;
			set(src, sx, 0, sx + strip, 0, sx + strip, h, sx, h);
			set(dst, dx, farRight ? 0 : inset, dx + folded, farRight ? inset : 0,
					dx + folded, farRight ? h - inset : h, dx, farRight ? h : h - inset);
			// Four corner pairs give a full perspective mapping from the flat strip onto the
			// trapezoid.
			matrix.setPolyToPoly(src, 0, dst, 0, 4);
			canvas.save();
			canvas.concat(matrix);
			// The clip is set after concat, so it is in the children's own coordinates and lets
			// only this strip's part of the content through.
			canvas.clipRect(sx, 0, sx + strip, h);
			super.dispatchDraw(canvas);
			// The receding strip darkens more; at factor 0.5 the alpha is 80 against 40.
			shade.setColor(Color.argb((int) (foldFactor * (farRight ? 160 : 80)), 0, 0, 0));
			canvas.drawRect(sx, 0, sx + strip, h, shade);
			canvas.restore();
		}
	}

	private static void set(float[] points, float... values) {
		System.arraycopy(values, 0, points, 0, values.length);
	}
}
