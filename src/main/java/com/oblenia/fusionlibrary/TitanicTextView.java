/*
 * Titanic drives the view through setAnimating, setWaveOffset and setLevel, which store the value
 * and invalidate. onDraw paints the text through a BitmapShader holding one wave tile, moved by
 * offset and level, and clears the shader when off. The tile is rebuilt only when the text colour
 * or view height changes.
 */
package com.oblenia.fusionlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose letters fill with water while Titanic runs: below a sliding sine wave the
 * text has its full colour, above it a faded copy, so the title stays readable at any level.
 */
public class TitanicTextView extends TextView {

	private final Matrix shaderMatrix = new Matrix();
	private BitmapShader shader;
	private int shaderColor, shaderHeight;
	private boolean animating;
	private float waveOffset, level;

	public TitanicTextView(Context context) {
		super(context);
	}

	public TitanicTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TitanicTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	void setAnimating(boolean animating) {
		this.animating = animating;
		invalidate();
	}

	/** Sideways position of the wave, in wavelengths (0..1). */
	void setWaveOffset(float waveOffset) {
		this.waveOffset = waveOffset;
		invalidate();
	}

	/** Water level, 0 at the bottom of the view and 1 at its top. */
	void setLevel(float level) {
		this.level = level;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int height = getHeight();
		if (animating && height > 0) {
			int color = getCurrentTextColor();
			// The tile is a quarter of the view height, never under 2 px.
			int waveHeight = Math.max(2, height / 4);
			if (shader == null || color != shaderColor || height != shaderHeight) {
				// The height doubles as the wavelength, so one wave is as wide as the view is
				// tall.
				shader = makeWaveShader(color, height, waveHeight);
				shaderColor = color;
				shaderHeight = height;
			}
			// Shifting x by waveOffset × height moves exactly one wavelength per cycle. Shifting y
			// puts the wave's middle at (1 − level) × height: in a 100 px view at level 0.25 that
			// is 75 px down, with the 25 px tile starting at 62.5.
			shaderMatrix.setTranslate(waveOffset * height, (1 - level) * height - waveHeight / 2f);
			shader.setLocalMatrix(shaderMatrix);
			getPaint().setShader(shader);
		} else {
			getPaint().setShader(null);
		}
		super.onDraw(canvas);
	}

	// One wavelength of wave, repeated sideways; its top row (faded) and bottom row (full colour)
	// stretch up and down.
	private static BitmapShader makeWaveShader(int color, int wavelength, int waveHeight) {
		Bitmap bitmap = Bitmap.createBitmap(wavelength, waveHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The tile starts as the text colour at two fifths of its alpha, the faded part above the
		// water.
		canvas.drawColor(Color.argb(Color.alpha(color) * 2 / 5, Color.red(color), Color.green(color), Color.blue(color)));
		Path path = new Path();
		// The path starts at the bottom-left, follows the sine across and closes along the bottom
		// edge, so only the water under the wave line is filled.
		path.moveTo(0, waveHeight);
		for (int x = 0; x <= wavelength; x++) {
			// The amplitude is 0.8 of half the tile, keeping the line off both edges: for a 25 px
			// tile it stays between 2.5 and 22.5.
			path.lineTo(x, waveHeight / 2f * (1 + 0.8f * (float) Math.sin(2 * Math.PI * x / wavelength)));
		}
		path.lineTo(wavelength, waveHeight);
		path.close();
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		canvas.drawPath(path, paint);
		return new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
	}
}
