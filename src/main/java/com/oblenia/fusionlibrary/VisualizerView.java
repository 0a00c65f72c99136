/*
 * Attaches an audio visualizer effect to a MediaPlayer's session and redraws on every capture.
 * link() creates and enables the effect. Its listener replaces audioData or fftData with a wrapper
 * of the latest bytes and invalidates the view, and onDraw then hands both to every renderer in
 * the list. release() frees the effect, and link() calls it first so that only one effect is held
 * at a time.
 */
package com.oblenia.fusionlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Captures what a MediaPlayer plays through android.media.audiofx.Visualizer and has each added
 * Renderer draw the latest waveform and spectrum.
 */
public class VisualizerView extends View {

	/**
	 * Samples per capture: the largest size Android's visualizer effect offers.
	 */
	private static final int CAPTURE_SIZE = 1024;

	/**
	 * Drawn in the order they were added; each one receives both the waveform and the spectrum.
	 */
	private final List<Renderer> renderers = new ArrayList<Renderer>();
	private final Rect rect = new Rect();
	private Visualizer visualizer;
	private AudioData audioData;
	private FFTData fftData;

	public VisualizerView(Context context) {
		super(context);
	}

	public VisualizerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Captures the player's audio session from now on; a previous link is released first.
	 */
	public void link(MediaPlayer player) {
		release();
		visualizer = new Visualizer(player.getAudioSessionId());
		// The capture size is set before setEnabled(true), because the platform refuses to change
		// it while the effect runs.
		visualizer.setCaptureSize(CAPTURE_SIZE);
		visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
			@Override
			public void onWaveFormDataCapture(Visualizer v, byte[] bytes, int samplingRate) {
				audioData = new AudioData(bytes);
				invalidate();
			}

			@Override
			public void onFftDataCapture(Visualizer v, byte[] bytes, int samplingRate) {
				fftData = new FFTData(bytes);
				invalidate();
			}
		}, Visualizer.getMaxCaptureRate() / 2, true, true);
		visualizer.setEnabled(true);
	}

	public void addRenderer(Renderer renderer) {
		renderers.add(renderer);
	}

	public void clearRenderers() {
		renderers.clear();
	}

	/**
	 * Stops capturing and frees the Visualizer; link() may be called again afterwards.
	 */
	public void release() {
		if (visualizer != null) {
			visualizer.release();
			visualizer = null;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		rect.set(0, 0, getWidth(), getHeight());
		for (Renderer renderer : renderers) {
			// Until the first capture of a kind arrives, its field is null and that pass is
			// skipped.
			if (audioData != null) {
				renderer.render(canvas, audioData, rect);
			}
			if (fftData != null) {
				renderer.render(canvas, fftData, rect);
			}
		}
	}
}
