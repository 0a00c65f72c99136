/*
 * Turns each FFT capture into "divisions" vertical lines, one per band, drawn at the band's centre
 * with a length scaled from decibels; the waveform overload draws nothing.
 */
package com.oblenia.fusionlibrary;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Spectrum as vertical bars: the width is cut into "divisions" bands of FFT bins, and each band's
 * loudest bin sets its bar's height. The bars grow down from the top edge when top is true, else
 * up from the bottom edge, drawn with the given paint.
 */
public class BarGraphRenderer extends Renderer {

	private final int divisions;
	private final Paint paint;
	private final boolean top;

	public BarGraphRenderer(int divisions, Paint paint, boolean top) {
		this.divisions = divisions;
		this.paint = paint;
		this.top = top;
	}

	@Override
	public void render(Canvas canvas, AudioData data, Rect rect) {
		// Bars show the spectrum only.
	}

	@Override
	public void render(Canvas canvas, FFTData data, Rect rect) {
		// The capture holds the DC and Nyquist terms in bytes 0 and 1, then one real/imaginary
		// pair per frequency bin.
		int bins = data.bytes.length / 2;
		// At least one bin per bar. Example: a 1024-byte capture holds 512 bins, and 16 divisions
		// give 32 bins per bar; with more divisions than bins, the later bars' ranges lie past the
		// last bin and stay at zero height.
		int binsPerBar = Math.max(1, bins / divisions);
		for (int bar = 0; bar < divisions; bar++) {
			float peak = 0;
			// Starting at bin 1 skips bytes 0 and 1, which are not a real/imaginary pair; when
			// bins is not a multiple of divisions, the bins after the last full band are never
			// drawn.
			for (int bin = Math.max(1, bar * binsPerBar); bin < Math.min(bins, (bar + 1) * binsPerBar); bin++) {
				float real = data.bytes[2 * bin];
				float imaginary = data.bytes[2 * bin + 1];
				peak = Math.max(peak, real * real + imaginary * imaginary);
			}
			// 10 * log10 of the power gives 0 to about 45 dB for byte-sized components.
			float db = peak > 1 ? (float) (10 * Math.log10(peak)) : 0;
			// Example: a peak of 1000 is 30 dB, so the bar spans two thirds of the rect height; 45
			// dB or more fills it.
			float height = rect.height() * Math.min(db / 45f, 1f);
			// Bars sit at band centres: bar 0 of 16 is at 1/32 of the width.
			float x = rect.width() * (bar + 0.5f) / divisions;
			if (top) {
				canvas.drawLine(x, 0, x, height, paint);
			} else {
				canvas.drawLine(x, rect.height(), x, rect.height() - height, paint);
			}
		}
	}
}
