/*
 * Subclasses handle the two capture types in separate overloads; a renderer that ignores one type
 * leaves that overload empty, as BarGraphRenderer does for waveforms.
 */
package com.oblenia.fusionlibrary;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Draws one look of the VisualizerView from its latest captures: the waveform (AudioData) and
 * the spectrum (FFTData), within the view's bounds.
 */
public abstract class Renderer {

	public abstract void render(Canvas canvas, AudioData data, Rect rect);

	public abstract void render(Canvas canvas, FFTData data, Rect rect);
}
