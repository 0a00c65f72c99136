/*
 * Shimmer drives the view through setShimmering and setShimmerPosition, which only store the value
 * and invalidate. onDraw puts a horizontal gradient on the text paint, shifted by position, or
 * clears it when off. The gradient is rebuilt only when the text colour or the width changes;
 * otherwise its local matrix just moves it.
 */
package com.oblenia.fusionlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView across which a band of light moves while Shimmer runs. The band is a lighter tint
 * of the text colour (a darker one on light text), so the text keeps its colour elsewhere.
 */
public class ShimmerTextView extends TextView {

	private final Matrix shaderMatrix = new Matrix();
	private LinearGradient shader;
	private int shaderColor, shaderWidth;
	private boolean shimmering;
	private float position;

	public ShimmerTextView(Context context) {
		super(context);
	}

	public ShimmerTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ShimmerTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	void setShimmering(boolean shimmering) {
		this.shimmering = shimmering;
		invalidate();
	}

	/** Where the band is: 0 just left of the view, 1 just right of it. */
	void setShimmerPosition(float position) {
		this.position = position;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		if (shimmering && width > 0) {
			int color = getCurrentTextColor();
			// The band is a third of the width, never under 1 px, so the gradient always has some
			// length.
			float band = Math.max(1, width / 3f);
			if (shader == null || color != shaderColor || width != shaderWidth) {
				// Colour, highlight, colour with CLAMP: the ends carry the plain text colour out
				// on both sides of the band.
				shader = new LinearGradient(0, 0, band, 0, new int[] {color, highlight(color), color},
						new float[] {0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
				shaderColor = color;
				shaderWidth = width;
			}
			// Position 0 puts the band at −band, wholly off the left, and 1 puts it at width,
			// wholly off the right; with width 300 and band 100, position 0.5 covers 100 to 200,
			// the middle.
			shaderMatrix.setTranslate(-band + position * (width + band), 0);
			shader.setLocalMatrix(shaderMatrix);
			getPaint().setShader(shader);
		} else {
			getPaint().setShader(null);
		}
		super.onDraw(canvas);
	}

	private static int highlight(int color) {
		int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
		// Light text, a channel sum over 600, is pulled toward black and anything else toward
		// white, each channel going two thirds of the way: red 30 becomes (30 + 510) / 3 = 180.
		int target = r + g + b > 600 ? 0 : 255;
		return Color.argb(Color.alpha(color), (r + 2 * target) / 3, (g + 2 * target) / 3, (b + 2 * target) / 3);
	}
}
