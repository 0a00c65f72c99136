/*
 * One ValueAnimator runs from 0 to 1 every 1.5 seconds at constant speed and passes each value to
 * setShimmerPosition. setShimmering(true) turns the band on just before the animator starts. On
 * detach the listener cancels the animator, turns the band off and removes itself.
 */
package com.oblenia.fusionlibrary;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Sweeps the light band of a ShimmerTextView from left to right, over and over, until the view
 * leaves its window.
 */
public class Shimmer {

	public void start(final ShimmerTextView textView) {
		final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		animator.setDuration(1500);
		animator.setInterpolator(new LinearInterpolator());
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				textView.setShimmerPosition((Float) animation.getAnimatedValue());
			}
		});
		textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			public void onViewAttachedToWindow(View view) {
			}

			public void onViewDetachedFromWindow(View view) {
				animator.cancel();
				textView.setShimmering(false);
				view.removeOnAttachStateChangeListener(this);
			}
		});
		textView.setShimmering(true);
		animator.start();
	}
}
