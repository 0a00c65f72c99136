/*
 * Two looping animators feed the view. The wave animator restarts from 0 to 1 every second, and
 * the level animator runs from 0 to 1 over six seconds and then back, so the water rises and falls
 * over 12 seconds. setAnimating(true) comes before both starts. On detach the listener cancels
 * both, turns the effect off and removes itself.
 */
package com.oblenia.fusionlibrary;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Runs the wave of a TitanicTextView: the wave slides one wavelength a second while the water
 * level rises and falls; both stop when the view leaves its window.
 */
public class Titanic {

	public void start(final TitanicTextView textView) {
		// RESTART suits the wave because offset 1 looks the same as offset 0 one wavelength on, so
		// the jump back does not show.
		final ValueAnimator wave = loop(1000, ValueAnimator.RESTART);
		final ValueAnimator level = loop(6000, ValueAnimator.REVERSE);
		wave.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animator) {
				textView.setWaveOffset((Float) animator.getAnimatedValue());
			}
		});
		level.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animator) {
				textView.setLevel((Float) animator.getAnimatedValue());
			}
		});
		textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			public void onViewAttachedToWindow(View view) {
			}

			public void onViewDetachedFromWindow(View view) {
				wave.cancel();
				level.cancel();
				textView.setAnimating(false);
				view.removeOnAttachStateChangeListener(this);
			}
		});
		textView.setAnimating(true);
		wave.start();
		level.start();
	}

	/**
	 * Linear from 0 to 1, repeated without end in the given mode.
	 */
	private static ValueAnimator loop(long duration, int repeatMode) {
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		animator.setDuration(duration);
		animator.setInterpolator(new LinearInterpolator());
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(repeatMode);
		return animator;
	}
}
